/*
 * Starts the quadratic-function simulation inside a browser applet. init() registers resource
 * search paths, builds the model, and copies the model's simulation and view into the launcher
 * fields. The reset, initialize and stop calls are forwarded to the model.
 */
package evbetro;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;

@SuppressWarnings("serial")
public class kvadratna_funkcijaApplet extends LauncherApplet {
  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("");
    // With a parent frame the model is given the window name "Frame" and that frame; otherwise
    // both are null. Either way autoplayFirst is true and there are no arguments.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
    	_model = new kvadratna_funkcija("Frame",getParentFrame(),getCodeBase(),this,null, true);
		_simulation = _model.getSimulation();
    	_view = _model.getView();    
    } else {
		_model = new kvadratna_funkcija(null,null,getCodeBase(),this,null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();    
    }
    _simulation.initEmersion();
  }
  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); } 
  public void stop() { _model._onExit(); } 
}
