/*
 * Hangs a capturing appender on log4j's root logger around each test and renders every event as
 * "LEVEL logger message". The tests then compare what Log, Log.getLogger, RuntimeUtil's report and
 * TestMisc hand to log4j. Events from named loggers still reach the root appender through log4j's
 * additivity.
 */
package talon.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.arrowhead.testlet.TestletContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import talon.tests.TestMisc;

/**
 * LogTest reads what the Log facade and its callers hand to log4j.
 */
public class LogTest {

  /**
   * JUnit builds a new instance for each test, so this list holds only the current test's events.
   */
  private final List<LoggingEvent> events = new ArrayList<LoggingEvent>();

  private final AppenderSkeleton appender = new AppenderSkeleton() {
    protected void append(LoggingEvent event) { events.add(event); }
    public void close() {}
    public boolean requiresLayout() { return false; }
  };

  /**
   * Removed again after each test so that appenders don't pile up on the shared root logger.
   */
  @Before public void attach() { Logger.getRootLogger().addAppender(appender); }

  @After public void detach() { Logger.getRootLogger().removeAppender(appender); }

  private List<String> seen() {
    List<String> seen = new ArrayList<String>();
    for(LoggingEvent event : events) {
      seen.add(event.getLevel() + " " + event.getLoggerName() + " " + event.getMessage());
    }
    return seen;
  }

  /**
   * Use only for events logged with a throwable, since other events carry no throwable
   * information.
   */
  private Throwable thrown(int index) {
    return events.get(index).getThrowableInformation().getThrowable();
  }

  @Test public void facadeLogsAtEachLevelUnderEachCategoryWithItsThrowable() {
    Exception failure = new Exception("boom");
    Log.message("m");
    Log.message("m", LogTest.class);
    Log.debug("d");
    Log.debug("d", "named");
    Log.warn("w");
    Log.warn("w", new StringBuffer());
    Log.error("e");
    Log.error(failure);
    Log.error(null);
    Log.error("e", "named", failure);
    // A Class category gives its name and a String stays as it is, while a StringBuffer gives its
    // class name. Log.error(failure) logs the exception's message "boom", and Log.error(null) logs
    // "null", both on root.
    assertEquals(Arrays.asList("INFO root m", "INFO talon.util.LogTest m", "DEBUG root d",
                               "DEBUG named d", "WARN root w", "WARN java.lang.StringBuffer w",
                               "ERROR root e", "ERROR root boom", "ERROR root null", "ERROR named e"),
                 seen());
    // Index 7 is Log.error(failure) and index 9 is the categorized error; both must carry the very
    // same exception object.
    assertSame(failure, thrown(7));
    assertSame(failure, thrown(9));
  }

  @Test public void getLoggerLogsUnderTheObjectsCategory() {
    Log.getLogger(this).warn("w");
    assertEquals(Arrays.asList("WARN talon.util.LogTest w"), seen());
  }

  @Test public void runtimeReportLogsThreeLines() {
    new RuntimeUtil().output();
    List<String> seen = seen();
    assertEquals(3, seen.size());
    // The pattern requires the trailing space after the elapsed-time line.
    assertTrue(seen.get(0).matches("INFO root Runtime info: Elapsed time: \\d+ seconds \\( or \\d+ milliseconds \\) "));
    assertTrue(seen.get(1).matches("INFO root Runtime info: Free memory \\(in bytes\\): \\d+"));
    assertTrue(seen.get(2).matches("INFO root Runtime info: Total memory \\(in bytes\\): \\d+"));
  }

  @Test public void testMiscPrintsItsExceptionOnLog4jsConsole() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Swapped before the testlet runs so that whatever log4j prints to the console lands in the
    // buffer; autoflush keeps the buffer current.
    System.setOut(new PrintStream(buffer, true));
    try {
      new TestMisc().initialize(new TestletContext());
    } finally {
      System.setOut(out);
      // Clears log4j's configuration so that nothing left writing to the swapped stream outlives
      // this test.
      LogManager.resetConfiguration();
    }
    assertTrue(buffer.toString().contains(
        "ERROR root  -  hello world \njava.lang.Exception:  hello world \n\tat talon.tests.TestMisc"));
  }

}
