/*
 * A static facade that forwards each call to a single Logger. That Logger is taken from
 * ComponentFactory once, when the class initialises, and every caller shares it.
 */
package talon.util;

import talon.ComponentFactory;
import talon.components.Logger;

/**
 * Static facade over the logger supplied by the ComponentFactory.
 */
@SuppressWarnings("unchecked")
public class Log {

  /**
   * Assigned once in the static initialiser; later changes to the factory's logger do not reach
   * this field.
   */
  private static Logger logger = ComponentFactory.getLogger();
    
  public static void message(Object message) {
    logger.message(message);
  }

  public static void message(Object message, Object category) {
    logger.message(message, category);
  }

  public static void debug(Object message) {
    logger.debug(message);
  }

  public static void debug(Object message, Object category) {
    logger.debug(message, category);
  }
    
  public static void warn(Object message) {
    logger.warn(message);
  }

  public static void warn(Object message, Object category) {
    logger.warn(message, category);
  }
    
  /**
   * The throwable's own message becomes the log text. A null throwable logs the literal "null",
   * and a throwable without a message passes a null message.
   */
  public static void error(Throwable throwable) {
    String message = "null";
    if(throwable != null) message = throwable.getMessage();
    logger.error(message, throwable);
  }
    
  public static void error(Object message) {
    logger.error(message);
  }
    
  public static void error(Object message, Object category, Throwable throwable) {
    logger.error(message, category, throwable);
  }
    
  /**
   * Delegates to the shared logger, which supplies a logger for the given object.
   */
  public static Logger getLogger(Object object) {
    return logger.getLogger(object);
  }
    
}
