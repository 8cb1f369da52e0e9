package talon.components;

/**
 * Log4JLogger writes through log4j: a category names the log4j logger that a call goes to.
 */
@SuppressWarnings("unchecked")
public class Log4JLogger implements Logger {

  private org.apache.log4j.Logger logger = null;

  /**
   * Calls without a category go to log4j's root logger.
   */
  public Log4JLogger() {
    this(org.apache.log4j.Logger.getRootLogger());
  }

  public Log4JLogger(final org.apache.log4j.Logger logger) {
    this.logger = logger;
  }

  /**
   * A Class names its category by its name, a String as it is, any other object by its class.
   */
  private static org.apache.log4j.Logger category(Object category) {
    if(category instanceof Class) return org.apache.log4j.Logger.getLogger((Class)category);
    if(category instanceof String) return org.apache.log4j.Logger.getLogger((String)category);
    return org.apache.log4j.Logger.getLogger(category.getClass());
  }

  public void message(Object message) {
    logger.info(message);
  }

  public void message(Object message, Object category) {
    category(category).info(message);
  }

  public void debug(Object message) {
    logger.debug(message);
  }

  public void debug(Object message, Object category) {
    category(category).debug(message);
  }

  public void warn(Object message) {
    logger.warn(message);
  }

  public void warn(Object message, Object category) {
    category(category).warn(message);
  }

  public void error(Object message) {
    logger.error(message);
  }

  public void error(Object message, Throwable throwable) {
    logger.error(message, throwable);
  }

  public void error(Object message, Object category, Throwable throwable) {
    category(category).error(message, throwable);
  }

  public Logger getLogger(Object object) {
    return new Log4JLogger(category(object));
  }

}
