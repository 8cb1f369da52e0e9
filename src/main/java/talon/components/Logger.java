package talon.components;

/**
 * Logger is the logging component behind the talon.util.Log facade.
 */
@SuppressWarnings("unchecked")
public interface Logger {
  void message(Object message);
  void message(Object message, Object category);
  void debug(Object message);
  void debug(Object message, Object category);
  void warn(Object message);
  void warn(Object message, Object category);
  void error(Object message);
  void error(Object message, Throwable throwable);
  void error(Object message, Object category, Throwable throwable);
  /**
   * Returns a Logger whose calls without a category go to the object's category.
   */
  Logger getLogger(Object object);
}
