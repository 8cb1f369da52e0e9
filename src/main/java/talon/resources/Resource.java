package talon.resources;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/**
 * Resource is an encapsulation for accessing and viewing contents.
 *
 */
@SuppressWarnings("unchecked")
public interface Resource {
  /**
   * Location used for reading the resource's contents.
   */
  URL getURL();
  OutputStream getOutputStream() throws IOException;
  /**
   * Local file path behind the resource, used for writing.
   */
  String getPathTranslated();
}
