/*
 * Builds base/a.txt holding "alpha" with outside.txt beside base. Each mapper must read a.txt
 * through its resource URL, report a translated path, and refuse both a missing file and a step
 * out of base. A third test writes through a resource and reads it back.
 */
package talon.resources;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import talon.util.net.FileURL;
import talon.util.net.URI;

/**
 * ResourceMapperTest maps the files of a folder through both mappers, with a file beside the folder.
 */
public class ResourceMapperTest {

  /**
   * JUnit gives each test a fresh folder and deletes it afterward, so the write test cannot change
   * what the others read.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private File base = null;
  private File file = null;

  @Before public void files() throws IOException {
    base = folder.newFolder("base");
    file = new File(base, "a.txt");
    Files.writeString(file.toPath(), "alpha");
    // outside.txt really exists, so a refused "/../outside.txt" shows the mapper stops the climb
    // out of base, not merely that the file is missing.
    Files.writeString(folder.newFile("outside.txt").toPath(), "out");
  }

  private static String read(Resource resource) throws IOException {
    try(InputStream in = resource.getURL().openStream()) {
      return new String(in.readAllBytes(), "UTF-8");
    }
  }

  @Test public void directoryMapperMapsFilesUnderItsFolderOnly() throws IOException {
    DirectoryResourceMapper mapper = new DirectoryResourceMapper(base.getPath());
    Resource resource = mapper.getResource("/a.txt");
    assertEquals("alpha", read(resource));
    // The directory mapper reports the path as built from base, while the servlet mapper below
    // must report the canonical path.
    assertEquals(file.getPath(), resource.getPathTranslated());
    // A trailing slash on the root and a relative URI without a leading slash still land on a.txt.
    assertEquals("alpha", read(new DirectoryResourceMapper(base.getPath() + "/").getResource(new URI("a.txt"))));
    // With no root, an absolute file URL maps straight to its file.
    assertEquals("alpha", read(new DirectoryResourceMapper().getResource(new FileURL(file))));
    assertThrows(IOException.class, () -> mapper.getResource("/missing.txt"));
    assertThrows(IOException.class, () -> mapper.getResource("/../outside.txt"));
  }

  @Test public void servletContextMapperMapsRealFilesOnly() throws IOException {
    ServletContextHandler handler = new ServletContextHandler();
    handler.setResourceBase(base.getPath());
    ServletContextResourceMapper mapper = new ServletContextResourceMapper(handler.getServletContext());
    Resource resource = mapper.getResource(new URI("/a.txt"));
    assertEquals("alpha", read(resource));
    assertEquals(file.getCanonicalPath(), resource.getPathTranslated());
    assertThrows(IOException.class, () -> mapper.getResource("/missing.txt"));
    assertThrows(IOException.class, () -> mapper.getResource("/../outside.txt"));
  }

  @Test public void resourceWritesThroughItsStreamAndReadsBackThroughItsURL() throws IOException {
    Resource resource = new DirectoryResourceMapper(base.getPath()).getResource("/a.txt");
    try(OutputStream out = resource.getOutputStream()) {
      out.write("written".getBytes("UTF-8"));
    }
    // Reading back only "written" shows the stream replaces the file's contents instead of
    // appending to them.
    assertEquals("written", read(resource));
  }

}
