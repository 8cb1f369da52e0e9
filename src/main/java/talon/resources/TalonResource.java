/*
 * Pairs a URL, used for reading, with a translated file path, used for writing. Mappers build it
 * after checking that the path exists.
 */
package talon.resources;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/**
 * TalonResource is a Resource backed by a URL and a translated file path.
 * 
 */
@SuppressWarnings("unchecked")
public class TalonResource implements Resource {

  private URL location = null;
  private String pathTranslated = null;
  
  public TalonResource(final URL location, final String pathTranslated) {
    this.location = location;
    this.pathTranslated = pathTranslated;
  }
  
  public URL getURL() {
    return location;
  }

  /**
   * FileOutputStream creates the file or truncates an existing one, so callers replace its
   * contents rather than append to them.
   */
  public OutputStream getOutputStream() throws IOException {
    return new FileOutputStream(pathTranslated);
  }
  
  public String getPathTranslated() {
    return pathTranslated;
  }
    
}
