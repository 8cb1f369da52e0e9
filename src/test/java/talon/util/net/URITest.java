/*
 * Pins down how URI parses schemes, builds URLs, resolves resources and compares itself, and how
 * FileURL turns file references into files.
 */
package talon.util.net;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

/**
 * URITest checks the rules of URI and FileURL that the resource mappers and their callers rest on.
 */
public class URITest {

  @Test public void uriRules() throws IOException {
    URI uri = new URI("http://host/x");
    assertEquals("http", uri.getScheme());
    assertNull(new URI("plain").getScheme());
    assertEquals("http://host/x", uri.getURL().toString());
    assertThrows(IOException.class, () -> new URI("plain").getURL());
    // A bare name resolves to a URL in URI's own package; a missing absolute name throws rather
    // than returning null.
    assertTrue(new URI("URI.class").getResource().toString().endsWith("talon/util/net/URI.class"));
    assertThrows(IOException.class, () -> new URI("/missing").getResource());
    // equals also accepts the String form.
    assertTrue(uri.equals("http://host/x"));
    assertEquals(new URI("http://host/x"), uri);
    assertEquals(new FileURL("/x"), new FileURL(new File("/x")));
    assertNotEquals(new URI("file:///x"), new FileURL("/x"));
  }

  @Test public void fileURLRules() {
    assertThrows(IOException.class, () -> new FileURL("/missing/file").require());
    assertEquals(new File("/a/b"), FileURL.toFile("file:///a/b"));
    assertEquals(new File("/a/b"), FileURL.toFile("file://a/b"));
    assertEquals(new File("/a/b"), FileURL.toFile("file:/a/b"));
    assertNull(FileURL.toFile("http://a/b"));
  }

}
