/*
 * Resolves a request path to a file under a configured root directory and returns it as a
 * TalonResource. The path goes through the inherited log and getPath steps and is then prefixed
 * with the root. The result must stay inside the root after canonicalisation and must exist on
 * disk, or an IOException is thrown. The URI overload delegates through the URI's string form.
 */
package talon.resources;

import java.io.File;
import java.io.IOException;

import talon.util.net.FileURL;
import talon.util.net.URI;

/**
 * DirectoryResourceMapper maps to a local directory. Useful if reading files
 * direcly from disk is required.
 */
@SuppressWarnings("unchecked")
public class DirectoryResourceMapper extends BaseResourceMapper  implements ResourceMapper{

  private String directory = null;

  public DirectoryResourceMapper() {
    // With root "/", every absolute path canonicalises under "/", so the containment check accepts
    // any file.
    this("/");
  }

  public DirectoryResourceMapper(final String directory) {
    this.directory = directory;
  }

  public Resource getResource(final URI uri) throws IOException {
    return getResource(uri.toString());
  }

  public Resource getResource(String path) throws IOException {
    log(path);
    path = getPath(path);
    // Plain concatenation adds no separator, so either the path or the root must supply it: root
    // "/srv/www" plus "a.html" gives "/srv/wwwa.html", which then fails the containment check.
    path = directory + path;
    // The containment check runs only for a non-empty root.
    if(directory != null && directory.length() > 0
       && !isWithin(new File(directory), new File(path))) {
      throw new IOException("File does not exist: " + path);
    }
    FileURL furl = new FileURL(path);    
    furl.require();
    return new TalonResource(furl.getURL(), path);
  }

  /**
   * Canonical paths resolve ".." and symlinks: base "/srv/www" and target "/srv/www/../etc" give
   * "/srv/etc", which is rejected.
   */
  private static boolean isWithin(final File base, final File target) throws IOException {
    String basePath = base.getCanonicalPath();
    String targetPath = target.getCanonicalPath();
    if(targetPath.equals(basePath)) return true;
    // Requiring a trailing separator stops a sibling such as "/srv/wwwx" from matching the prefix
    // "/srv/www".
    String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
    return targetPath.startsWith(prefix);
  }
    
}
