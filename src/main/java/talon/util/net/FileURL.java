package talon.util.net;

import java.io.File;
import java.io.IOException;

/**
 * FileURL specifically references resources that are local to the runtime
 * file system.
 */
@SuppressWarnings("unchecked")
public class FileURL extends URI {

  private File file = null;
  
  public FileURL(File file) {
    super("file://" + file.getAbsolutePath());
    this.file = file;
  }

  public FileURL(String file) {
    this(new File(file));
  }

  /**
   * Requires that the file exists.
   */
  public void require() throws IOException {
    // Existence is checked at call time, not at construction.
    if(!file.exists()) throw new IOException("File does not exist: " + toString());
  }

  public static File toFile(String location) {
    if(location.startsWith("file:///")) 
      return new File(location.substring("file://".length(), location.length()));
    else if(location.startsWith("file://")) 
      return new File(location.substring("file:/".length(), location.length()));
    else if(location.startsWith("file:/")) 
      return new File(location.substring("file:".length(), location.length()));
    else return null;
  }
    
}
