/*
 * Both mappers share args[0] as their root, so each later argument is looked up twice and the two
 * outputs can be compared side by side. A failed lookup is logged and the loop moves on, and the
 * runtime report closes the run.
 */
package talon;

import java.io.IOException;
import java.io.InputStream;

import org.arrowhead.testlet.TestletContext;
import org.eclipse.jetty.servlet.ServletContextHandler;

import talon.resources.DirectoryResourceMapper;
import talon.resources.Resource;
import talon.resources.ResourceMapper;
import talon.resources.ServletContextResourceMapper;
import talon.tests.TestMisc;
import talon.util.Log;
import talon.util.RuntimeUtil;

/**
 * Example runs the misc testlet as a runner would, then maps each path under a folder through both
 * resource mappers: java talon.Example FOLDER PATH...
 */
public class Example {

  public static void main(String[] args) throws Exception {
    RuntimeUtil runtime = new RuntimeUtil();
    new TestMisc().initialize(new TestletContext());
    ServletContextHandler handler = new ServletContextHandler();
    // Set to the same folder as the directory mapper so that both mappers resolve a path against
    // one root.
    handler.setResourceBase(args[0]);
    ResourceMapper[] mappers = { new DirectoryResourceMapper(args[0]),
                                 new ServletContextResourceMapper(handler.getServletContext()) };
    // Starts at 1 because args[0] is the folder; with no paths, only the testlet and the report
    // run.
    for(int i = 1; i < args.length; i++) {
      for(ResourceMapper mapper : mappers) {
        try {
          Resource resource = mapper.getResource(args[i]);
          System.out.println(resource.getURL() + " -> " + resource.getPathTranslated());
          try(InputStream in = resource.getURL().openStream()) {
            System.out.println(new String(in.readAllBytes(), "UTF-8"));
          }
        } catch(IOException e) {
          // A missing file or a path that steps out of the folder ends up here, as the mapper
          // tests expect; the next mapper or path still runs.
          Log.error(e);
        }
      }
    }
    runtime.output();
  }

}
