/*
 * Builds the simulation window for the quadratic-function model. The constructor links the model
 * and a new view, captures the window when running as an applet, and sets 25 frames per second and
 * one step per display. It then resets and adds two description pages. setViewLocale applies
 * translatable texts to the frame, slider formats and axis titles before the superclass does its
 * own locale work.
 */
package evbetro;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * A class to represent the simulation window
 */
@SuppressWarnings("serial")
  class kvadratna_funkcijaSimulation extends Simulation {

  public kvadratna_funkcijaSimulation(kvadratna_funkcija _model,String _windowName,Frame _frame,URL _codebase, boolean autoplayFirst) {
		super();
		fontUtil =new FontUtil(this);
		translatorUtil = new TranslatorUtilClass(this);
		// set internally whether the simulation is under Ejs or not
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { this.setUnderEjs(false); }
		// Initialize variables and methods and create the view
		setCodebase(_codebase);
		// The model's _simulation and _view are assigned here because the model constructor reads
		// the view back through getView() once this constructor returns.
		setModel(_model);
		_model._simulation = this;
		_model._view = new kvadratna_funkcijaView(this,_windowName,_frame);
		setView(_model._view);
		// Capture the view if the simulation runs as an applet
		if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"Frame"); }
		setFPS(25);
		setStepsPerDisplay(1);
		// Both branches reset and turn autoplay off; they differ only in whether autoplay is
		// disabled before or after the reset.
		if (autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Kvadratna funkcija","kvadratna_funkcija_Intro 1.html",558,349);
		addDescriptionPage("O programu","kvadratna_funkcija_Intro 2.html",558,349);
	} // end of constructor

  /**
   * "Frame" is the only window listed, matching getMainWindow and the name used when an applet
   * captures the window.
   */
  public java.util.ArrayList getWindowsList() {
     java.util.ArrayList _windows = new java.util.ArrayList();
     _windows.add("Frame");
     return _windows;
  }
  public String getMainWindow() { return "Frame";  }
  protected void setViewLocale() {
     getView().getElement("Frame")
                   .setProperty("title", translateString("View.Frame.title", "\"Kvadratna funkcija\""))
                   .setProperty("size", translateString("View.Frame.size", "\"559,512\""));
     // Elements without translatable properties are only looked up here; no property of theirs is
     // changed.
     getView().getElement("Panel");
     getView().getElement("reset");
     getView().getElement("SliderA")
                   .setProperty("format", translateString("View.SliderA.format", "\"a=0.0\""));
     getView().getElement("SliderB")
                   .setProperty("format", translateString("View.SliderB.format", "\"b=0.0\""));
     getView().getElement("SliderC")
                   .setProperty("format", translateString("View.SliderC.format", "\"c=0.0\""));
     getView().getElement("PlottingPanel")
                   .setProperty("titleX", translateString("View.PlottingPanel.titleX", "\"x (apscisa)\""))
                   .setProperty("titleY", translateString("View.PlottingPanel.titleY", "\"y (ordinata)\""));
     getView().getElement("AnalyticCurve");
     getView().getElement("Particle");
     getView().getElement("Particley");
     getView().getElement("Particlex");
     getView().getElement("ArrowHline");
     getView().getElement("ArrowVline");
     getView().getElement("Particle2");
     getView().getElement("slope");
     getView().getElement("Text");
     getView().getElement("Sliderscale");
    // ask the superclass to do its work
    super.setViewLocale();
  }
}
