/*
 * Records a start time at construction and reports the elapsed time and JVM heap figures. output
 * sends the report through Log, while stdout prints the same three lines to standard output.
 */
package talon.util;

/**
 * RuntimeUtil generates message about the current state of the runtime
 * environment.  This is VERY useful when debugging long running scripts.
 */
public class RuntimeUtil {
  
  /**
   * Wall-clock start time in milliseconds, set once by the constructor.
   */
  long epoch = 0;

  public RuntimeUtil() {
    epoch = System.currentTimeMillis();
  }

  public long getElapsed() {
    return (System.currentTimeMillis() - epoch);
  }

  /**
   * Integer division truncates, so 2999 ms reports as 2 seconds.
   */
  public long getElapsedSeconds() {
    return (System.currentTimeMillis() - epoch) / 1000;
  }

  /**
   * Seconds and milliseconds each read the clock separately, so the two figures can differ
   * slightly; the memory values are sampled at the time of the call.
   */
  public void output() {
    Log.message("Runtime info: Elapsed time: "+ getElapsedSeconds() + 
                " seconds ( or "+ getElapsed() +" milliseconds ) ");
    Log.message("Runtime info: Free memory (in bytes): "+ 
                Runtime.getRuntime().freeMemory());
    Log.message("Runtime info: Total memory (in bytes): "+ 
                Runtime.getRuntime().totalMemory());
  }

  /**
   * Same report as output, but bypassing the configured logger.
   */
  public void stdout() {
    System.out.println("Runtime info: Elapsed time: "+ getElapsedSeconds() + 
                " seconds ( or "+ getElapsed() +" milliseconds ) ");
    System.out.println("Runtime info: Free memory (in bytes): "+ 
                Runtime.getRuntime().freeMemory());
    System.out.println("Runtime info: Total memory (in bytes): "+ 
                Runtime.getRuntime().totalMemory());
  }

}
