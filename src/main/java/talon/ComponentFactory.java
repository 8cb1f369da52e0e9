package talon;

import talon.components.Log4JLogger;
import talon.components.Logger;

/**
 * ComponentFactory creates the components that the library's parts share.
 */
@SuppressWarnings("unchecked")
public class ComponentFactory {

  public static Logger getLogger() {
    return new Log4JLogger();
  }

}
