package talon.resources;

import java.io.File;

import talon.util.Log;
import talon.util.net.FileURL;

/**
 * BaseResourceMapper holds what the resource mappers share: logging a request and reading its path.
 */
@SuppressWarnings("unchecked")
public abstract class BaseResourceMapper {

  /**
   * Logs the requested path at debug level, under the mapper's class.
   */
  protected void log(String path) {
    Log.debug("Resource requested: " + path, getClass());
  }

  /**
   * A "file:" reference gives its file's path; any other path comes back as it is.
   */
  protected String getPath(String path) {
    File file = FileURL.toFile(path);
    return file == null ? path : file.getPath();
  }

}
