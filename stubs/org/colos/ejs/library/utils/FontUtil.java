// Stand-in for the EJS library's FontUtil: the simulation's font helper, with nothing to do here.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {
  public FontUtil(Simulation simulation) { }
}
