package talon.resources;

import java.io.IOException;

import talon.util.net.URI;

/**
 * ResourceMapper maps a path or URI to a Resource.
 */
@SuppressWarnings("unchecked")
public interface ResourceMapper {
  Resource getResource(URI uri) throws IOException;
  Resource getResource(String path) throws IOException;
}
