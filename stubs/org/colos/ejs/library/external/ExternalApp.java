// Stand-in for the EJS library's ExternalApp: an external application linked to a model.
package org.colos.ejs.library.external;

/** An external application; none is linked here. */
public class ExternalApp {
  /** Resets the initial conditions of the application: there is none to reset. */
  public void resetIC() { }
}
