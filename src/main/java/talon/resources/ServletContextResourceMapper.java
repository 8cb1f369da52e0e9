/*
 * Resolves a path against a servlet context. After the inherited log and getPath steps, it asks
 * the container for both the resource URL and its real file-system path. It returns a
 * TalonResource only when that real path exists as a file, and otherwise throws an IOException.
 */
package talon.resources;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletContext;

import talon.util.net.URI;

/**
 * ServletContextResourceMapper obtains resources relative
 * to a servlet context, requiring that they exist as files
 * on disk.
 *
 */
@SuppressWarnings("unchecked")
public class ServletContextResourceMapper extends BaseResourceMapper implements ResourceMapper {
  
  private ServletContext context = null;
  
  public ServletContextResourceMapper(ServletContext context) {
    this.context = context;
  }

  public Resource getResource(final URI uri) throws IOException {
    return getResource(uri.toString());
  }

  public Resource getResource(String path) throws IOException {
    log(path);
    path = getPath(path);
    URL resource = context.getResource(path);
    // The Servlet API returns null here when the container cannot translate the path to a real
    // file, for example when content is not unpacked on disk.
    String filepath = context.getRealPath(path);
    // The null test must come first, because a File cannot be built from null.
    if(filepath != null && new File(filepath).exists()) return new TalonResource(resource, filepath);
    else throw new IOException("File does not exit: " + filepath);
  }
    
}
