package talon.tests;

import org.apache.log4j.BasicConfigurator;
import org.arrowhead.testlet.AbstractTestlet;
import org.arrowhead.testlet.TestletContext;

import talon.util.Log;

/**
 *  The misc testlet configures logging and logs a sample exception.
 */
public class TestMisc extends AbstractTestlet {
  
    public void initialize(TestletContext context) throws Exception {
        // Gives log4j a console appender before anything is logged.
        BasicConfigurator.configure();
        
        // Exercises Log.error(Throwable), whose message comes from the exception.
        Log.error(new Exception(" hello world "));        
    }
    
}
