// Stand-in for the testlet framework, which no registry serves: only what talon.tests.TestMisc calls.
package org.arrowhead.testlet;

/**
 * AbstractTestlet is the base of a testlet, which a runner initializes with its context.
 */
public abstract class AbstractTestlet {

  public abstract void initialize(TestletContext context) throws Exception;

}
