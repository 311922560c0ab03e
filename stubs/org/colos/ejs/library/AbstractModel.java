// Stand-in for the EJS library's AbstractModel: the base of a simulation's model.
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/** A model: its values, and the simulation and view that run and show them. */
public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** The external applications; none is linked here. */
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Stops the loop and frees the model's memory. */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }
}
