// Stand-in for the OSP library's ResourceLoader: finds the program's resources.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources in the search paths, folders or URLs, and then on the class path. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The URL of the resource, or null where it is not found. */
  public static URL findURL(String name) {
    for (String path : searchPaths) {
      try {
        URL url = path.contains(":/") ? new URL(new URL(path.endsWith("/") ? path : path + "/"), name.replace(" ", "%20"))
            : new File(path.isEmpty() ? "." : path, name).toURI().toURL();
        url.openStream().close();
        return url;
      } catch (IOException | SecurityException exc) { /* not in this path */ }
    }
    return ResourceLoader.class.getResource("/" + name);
  }
}
