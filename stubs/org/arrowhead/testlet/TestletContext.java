// Stand-in for the testlet framework, which no registry serves: a plain type that a runner hands in.
package org.arrowhead.testlet;

/**
 * TestletContext is what a runner hands to each testlet it initializes.
 */
public class TestletContext {
}
