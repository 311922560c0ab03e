/*
 * Builds and drives the Swing window for a simulation that draws a curve through a fixed plotting
 * area, with sliders bound to the model fields a, b and c and draggable markers on the plot. The
 * constructor resets the model, creates every view element once on the event-dispatch thread, and
 * then registers a listener per shared variable name. Values travel both ways by name.
 * read(String) copies one named view value into the matching public model field, and
 * propagateValues() pushes every model field, plus the play and pause state, back to the elements
 * bound to those names. reset() restores each element's constant properties before the base reset
 * runs.
 */
package evbetro;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * View bound to one simulation and its model; every element it creates is registered under a
 * string name, and that name is how reset() and the bindings find it again.
 */
class kvadratna_funkcijaView extends EjsControl 
									implements View
{
  /**
   * Owning simulation, kept for its play and pause state and for translateString lookups of the
   * frame title, labels, formats and axis titles.
   */
  private kvadratna_funkcijaSimulation _simulation;
  /**
   * The simulation's model cast to its concrete type, so read(String) and propagateValues() can
   * reach its public fields directly.
   */
  private kvadratna_funkcija _model; 
  

	/**
	 * Swing and drawing objects returned by createControl; they stay null until that method has
	 * run.
	 */
	public Component Frame;
	public JPanel Panel;
	public JButton reset;
	public JSlider SliderA;
	public JSlider SliderB;
	public JSlider SliderC;
	public PlottingPanel2D PlottingPanel;
	public InteractivePoligon AnalyticCurve;
	public InteractiveParticle Particle;
	public InteractiveParticle Particley;
	public InteractiveParticle Particlex;
	public InteractiveArrow ArrowHline;
	public InteractiveArrow ArrowVline;
	public InteractiveParticle Particle2;
	public InteractiveArrow slope;
	public InteractiveText Text;
	public JSlider Sliderscale;

  /**
   * Construction order matters: the targets must be registered before any element action string
   * that starts with "_model." or "_simulation" is set up, and updates back to the simulation stay
   * off until every element exists.
   */
  public kvadratna_funkcijaView(kvadratna_funkcijaSimulation _simulation, String _xmlName, Frame _frame)
  {
    super(_simulation,_xmlName,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a kvadratna_funkcija.
    _model = (kvadratna_funkcija) _simulation.getModel();
    // Registers the simulation and the model under the names used inside the action and property
    // strings in createControl, such as "_model._onExit()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Puts the model into its starting state before initialize() and the first update(), so the
    // first values the view reads are the reset ones.
    _model.reset();
    initialize();
    // Disabled while elements are built so that setting their initial values does not write back
    // into the simulation; it is enabled again once construction is done.
    setUpdateSimulation(false);
    try {
      // Reads the jnlp.codebase system property as a URL. If the property is unset or malformed,
      // the exception is ignored and the codebase is left as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {/* do nothing */}
    // First update before any element exists, so the model's reset values are ready for the
    // controls when they are created.
    update();
    // Swing components must be built on the event-dispatch thread. Off that thread the call blocks
    // in invokeAndWait. If that call is interrupted or createControl throws, the exception is
    // swallowed and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
    	try {
				SwingUtilities.invokeAndWait(new Runnable() {
							public void run() { createControl();
						}});
			} catch (InvocationTargetException exc) {
			} catch (InterruptedException exc)      {
			}
    }
    addElementsMenuEntries();
    // Second update, now that the elements exist, so they show the current model values before
    // user edits are allowed back into the simulation.
    update();
    setUpdateSimulation(true);
    // Add listeners
    addListener("range", "apply(\"range\")");
    // This line, the one for range above it and each one below register one listener per shared
    // variable name. The list matches the names handled by read(String) and propagateValues(), so
    // a new model variable needs an entry in all three places.
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size1", "apply(\"size1\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("scale", "apply(\"scale\")");
    addListener("arange", "apply(\"arange\")");
    addListener("brange", "apply(\"brange\")");
    addListener("crange", "apply(\"crange\")");
    addListener("npt", "apply(\"npt\")");
    addListener("dragp", "apply(\"dragp\")");
    addListener("xp", "apply(\"xp\")");
    addListener("yp", "apply(\"yp\")");
    addListener("a", "apply(\"a\")");
    addListener("b", "apply(\"b\")");
    addListener("c", "apply(\"c\")");
    addListener("title", "apply(\"title\")");
    addListener("zero", "apply(\"zero\")");
    addListener("xp2", "apply(\"xp2\")");
    addListener("yp2", "apply(\"yp2\")");
    addListener("xps", "apply(\"xps\")");
    addListener("yps", "apply(\"yps\")");
    addListener("l_play", "apply(\"l_play\")");
    addListener("l_pause", "apply(\"l_pause\")");
    addListener("l_reset", "apply(\"l_reset\")");
    addListener("l_init", "apply(\"l_init\")");
    addListener("label", "apply(\"label\")");
    addListener("l_step", "apply(\"l_step\")");
    addListener("l_slope", "apply(\"l_slope\")");
    addListener("minus", "apply(\"minus\")");
    addListener("xp1", "apply(\"xp1\")");
    addListener("yp1", "apply(\"yp1\")");
    addListener("dragb", "apply(\"dragb\")");
    addListener("dragc", "apply(\"dragc\")");
    addListener("s", "apply(\"s\")");
  }

  /**
   * Bulk read is a no-op; view values reach the model only one name at a time through
   * read(String).
   */
  public void read() { }

  /**
   * Copies the single view value named _name into the model field of the same name. Each test is
   * independent, an unknown name changes nothing, and the getter matches the field type: getDouble
   * for numbers, getInt for npt, getBoolean for the drag flags and getString for title and the
   * labels. For example, read("b") sets _model.b = getDouble("b") and skips every other branch.
   */
  public void read(String _name) {
		if ("range".equals(_name)) {
			_model.range = getDouble("range");
		}
		if ("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
		}
		if ("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
		}
		if ("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin");
		}
		if ("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
		}
		if ("size".equals(_name)) {
			_model.size = getDouble("size");
		}
		if ("size1".equals(_name)) {
			_model.size1 = getDouble("size1");
		}
		if ("size2".equals(_name)) {
			_model.size2 = getDouble("size2");
		}
		if ("stroke".equals(_name)) {
			_model.stroke = getDouble("stroke");
		}
		if ("scale".equals(_name)) {
			_model.scale = getDouble("scale");
		}
		if ("arange".equals(_name)) {
			_model.arange = getDouble("arange");
		}
		if ("brange".equals(_name)) {
			_model.brange = getDouble("brange");
		}
		if ("crange".equals(_name)) {
			_model.crange = getDouble("crange");
		}
		if ("npt".equals(_name)) {
			// npt is the only integer field, so it uses getInt instead of getDouble.
			_model.npt = getInt("npt");
		}
		if ("dragp".equals(_name)) {
			// dragp, dragb and dragc are boolean flags. dragb and dragc also drive the visibility
			// of the two magenta segments defined in createControl.
			_model.dragp = getBoolean("dragp");
		}
		if ("xp".equals(_name)) {
			_model.xp = getDouble("xp");
		}
		if ("yp".equals(_name)) {
			_model.yp = getDouble("yp");
		}
		if ("a".equals(_name)) {
			_model.a = getDouble("a");
		}
		if ("b".equals(_name)) {
			_model.b = getDouble("b");
		}
		if ("c".equals(_name)) {
			_model.c = getDouble("c");
		}
		if ("title".equals(_name)) {
			// title is text, and the plotting panel's title is bound to it through %title%.
			_model.title = getString("title");
		}
		if ("zero".equals(_name)) {
			_model.zero = getDouble("zero");
		}
		if ("xp2".equals(_name)) {
			_model.xp2 = getDouble("xp2");
		}
		if ("yp2".equals(_name)) {
			_model.yp2 = getDouble("yp2");
		}
		if ("xps".equals(_name)) {
			_model.xps = getDouble("xps");
		}
		if ("yps".equals(_name)) {
			_model.yps = getDouble("yps");
		}
		if ("l_play".equals(_name)) {
			_model.l_play = getString("l_play");
		}
		if ("l_pause".equals(_name)) {
			_model.l_pause = getString("l_pause");
		}
		if ("l_reset".equals(_name)) {
			_model.l_reset = getString("l_reset");
		}
		if ("l_init".equals(_name)) {
			_model.l_init = getString("l_init");
		}
		if ("label".equals(_name)) {
			_model.label = getString("label");
		}
		if ("l_step".equals(_name)) {
			_model.l_step = getString("l_step");
		}
		if ("l_slope".equals(_name)) {
			_model.l_slope = getString("l_slope");
		}
		if ("minus".equals(_name)) {
			_model.minus = getString("minus");
		}
		if ("xp1".equals(_name)) {
			_model.xp1 = getDouble("xp1");
		}
		if ("yp1".equals(_name)) {
			_model.yp1 = getDouble("yp1");
		}
		if ("dragb".equals(_name)) {
			_model.dragb = getBoolean("dragb");
		}
		if ("dragc".equals(_name)) {
			_model.dragc = getBoolean("dragc");
		}
		if ("s".equals(_name)) {
			_model.s = getString("s");
		}
  }

  /**
   * Writes the model's current state into the view under the same names that read(String) uses, so
   * bound elements redraw from model values.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are only written here and never read back. The reset button's
    // enabled property is bound to _isPaused, so that button only works while the simulation is
    // paused.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("range", _model.range);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("size", _model.size);
    setValue("size1", _model.size1);
    setValue("size2", _model.size2);
    setValue("stroke", _model.stroke);
    setValue("scale", _model.scale);
    setValue("arange", _model.arange);
    setValue("brange", _model.brange);
    setValue("crange", _model.crange);
    setValue("npt", _model.npt);
    setValue("dragp", _model.dragp);
    setValue("xp", _model.xp);
    setValue("yp", _model.yp);
    setValue("a", _model.a);
    setValue("b", _model.b);
    setValue("c", _model.c);
    setValue("title", _model.title);
    setValue("zero", _model.zero);
    setValue("xp2", _model.xp2);
    setValue("yp2", _model.yp2);
    setValue("xps", _model.xps);
    setValue("yps", _model.yps);
    setValue("l_play", _model.l_play);
    setValue("l_pause", _model.l_pause);
    setValue("l_reset", _model.l_reset);
    setValue("l_init", _model.l_init);
    setValue("label", _model.label);
    setValue("l_step", _model.l_step);
    setValue("l_slope", _model.l_slope);
    setValue("minus", _model.minus);
    setValue("xp1", _model.xp1);
    setValue("yp1", _model.yp1);
    setValue("dragb", _model.dragb);
    setValue("dragc", _model.dragc);
    setValue("s", _model.s);
  }


  /**
   * Creates each element once, in parent-before-child order: Frame first, then Panel and the
   * plotting panel inside it, then the controls and drawables inside those. Plain values such as
   * "a" or "arange" bind a property to the model variable of that name, and values wrapped in %
   * refer to model methods or variables. Every element gets updateAfterModelAction() as a second
   * action after its own.
   */
  private void createControl() { // Called once to create the control
		// A hidden 100 by 100 frame registered under the name shown; it is never made visible
		// here.
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true").setProperty("visible", "false")
				.setProperty("background", "green").setProperty("size", "100,100");
		// Main window with border layout. Closing it exits and first runs _model._onExit(). Its
		// title and size come from translateString with the quoted defaults.
		Frame = (Component) addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit", "true").setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true")
				.setProperty("title",_simulation.translateString("View.Frame.title","\"Kvadratna funkcija\""))
				.setProperty("layout","border")
				.setProperty("visible", "true").setProperty("location", "38,108")
				.setProperty("size", _simulation.translateString("View.Frame.size","\"559,512\""))
				.getObject();
		// Bottom strip of the frame, laid out horizontally, holding the reset button and the three
		// coefficient sliders.
		Panel = (JPanel) addElement(new ControlPanel(),"Panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south").setProperty("parent","Frame")
				.setProperty("layout","hbox")
				.getObject();
		// Runs the model's reset action method. Its label is bound to the model's l_reset text,
		// and it is enabled only while paused.
		reset = (JButton) addElement(new ControlButton(),"reset")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
				.setProperty("enabled", "_isPaused").setProperty("action","_model._method_for_reset_action()")
				.getObject();
		// Bound to a. Its range runs from a model-computed minimum up to arange, with ticks from
		// the model and snapping to the closest tick. Its value property is also set to 2.0 here
		// and again in reset().
		SliderA = (JSlider) addElement(new ControlSlider(),"SliderA")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","a").setProperty("value","2.0")
				.setProperty("minimum","%_model._method_for_SliderA_minimum()%")
				.setProperty("maximum","arange").setProperty("format",_simulation.translateString("View.SliderA.format","\"a=0.0\""))
				.setProperty("ticks","%_model._method_for_SliderA_ticks()%").setProperty("closest","true")
				.getObject();
		// Bound to b with maximum brange. Unlike SliderA, its enabled state and its press and
		// release actions come from model methods.
		SliderB = (JSlider) addElement(new ControlSlider(),"SliderB")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","b").setProperty("minimum","%_model._method_for_SliderB_minimum()%")
				.setProperty("maximum","brange").setProperty("format",_simulation.translateString("View.SliderB.format","\"b=0.0\""))
				.setProperty("ticks","%_model._method_for_SliderB_ticks()%").setProperty("closest","true")
				.setProperty("enabled", "%_model._method_for_SliderB_enabled()%")
				.setProperty("pressaction","_model._method_for_SliderB_pressaction()")
				.setProperty("action","_model._method_for_SliderB_action()")
				.getObject();
		// Bound to c with maximum crange, set up like SliderB but with its own model methods for
		// minimum, ticks, enabled state and actions.
		SliderC = (JSlider) addElement(new ControlSlider(),"SliderC")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","c").setProperty("minimum","%_model._method_for_SliderC_minimum()%")
				.setProperty("maximum","crange").setProperty("format",_simulation.translateString("View.SliderC.format","\"c=0.0\""))
				.setProperty("ticks","%_model._method_for_SliderC_ticks()%").setProperty("closest","true")
				.setProperty("enabled", "%_model._method_for_SliderC_enabled()%")
				.setProperty("pressaction","_model._method_for_SliderC_pressaction()")
				.setProperty("action","_model._method_for_SliderC_action()")
				.getObject();
		// Central plot. Autoscale is off on both axes, so the visible area is exactly the four
		// model-computed limits, and it shows Cartesian axes with translated axis titles.
		PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center").setProperty("parent","Frame")
				.setProperty("autoscaleX","false").setProperty("autoscaleY","false")
				.setProperty("minimumX","%_model._method_for_PlottingPanel_minimumX()%")
				.setProperty("maximumX","%_model._method_for_PlottingPanel_maximumX()%")
				.setProperty("minimumY","%_model._method_for_PlottingPanel_minimumY()%")
				.setProperty("maximumY","%_model._method_for_PlottingPanel_maximumY()%")
				.setProperty("menu","true").setProperty("title",_simulation.translateString("View.PlottingPanel.title","%title%"))
				.setProperty("titleFont","MS Reference Sans Serif,PLAIN,18").setProperty("showAxes","true")
				.setProperty("axesType","CARTESIAN3").setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"x (apscisa)\""))
				.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"y (ordinata)\""))
				.getObject();
		// Plots the points (x, f(x)), with x as the parameter, its range and point count from
		// model methods, and the y expression returned by a model method. It is drawn blue with
		// line width stroke and cannot be picked with the mouse.
		AnalyticCurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"AnalyticCurve")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("points","%_model._method_for_AnalyticCurve_points()%").setProperty("min","%_model._method_for_AnalyticCurve_min()%")
				.setProperty("max","%_model._method_for_AnalyticCurve_max()%").setProperty("variable","x")
				.setProperty("functionx","x").setProperty("functiony","%_model._method_for_AnalyticCurve_functiony()%")
				.setProperty("color","blue").setProperty("stroke","stroke")
				.setProperty("enabled","false")
				.getObject();
		// Red marker at (xp, yp), size1 wide and high. It is the one element with press, drag and
		// release actions, all model methods, and its visibility also comes from the model.
		Particle = (InteractiveParticle) addElement(new ControlParticle(),"Particle")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","xp").setProperty("y","yp")
				.setProperty("sizex","size1").setProperty("sizey","size1")
				.setProperty("visible","%_model._method_for_Particle_visible()%").setProperty("enabled","true")
				.setProperty("pressaction","_model._method_for_Particle_pressaction()")
				.setProperty("dragaction","_model._method_for_Particle_dragaction()")
				.setProperty("action","_model._method_for_Particle_action()").setProperty("secondaryColor","red")
				.setProperty("color","red")
				.getObject();
		// Cyan marker at (zero, yp2). Dragging it calls a model method; it has no press or release
		// action.
		Particley = (InteractiveParticle) addElement(new ControlParticle(),"Particley")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","zero").setProperty("y","yp2")
				.setProperty("sizex","size1").setProperty("sizey","size1")
				.setProperty("visible","%_model._method_for_Particley_visible()%").setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_Particley_dragaction()")
				.setProperty("color","cyan")
				.getObject();
		// Green marker at (xp2, zero), the horizontal counterpart of Particley, with its own drag
		// action.
		Particlex = (InteractiveParticle) addElement(new ControlParticle(),"Particlex")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","xp2").setProperty("y","zero")
				.setProperty("sizex","size1").setProperty("sizey","size1")
				.setProperty("visible","%_model._method_for_Particlex_visible()%").setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_Particlex_dragaction()")
				.setProperty("color","green")
				.getObject();
		// Horizontal segment starting at (xmin, yp1), with a model-computed length and a height of
		// zero. It is visible only while dragc is true and cannot be picked.
		ArrowHline = (InteractiveArrow) addElement(new ControlArrow(),"ArrowHline")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","xmin").setProperty("y","yp1")
				.setProperty("sizex","%_model._method_for_ArrowHline_sizex()%").setProperty("sizey","zero")
				.setProperty("visible","dragc").setProperty("enabled","false")
				.setProperty("style","SEGMENT").setProperty("color","magenta")
				.setProperty("secondaryColor","magenta")
				.getObject();
		// Vertical segment starting at (xp1, ymin), with a width of zero and a model-computed
		// height. It is visible only while dragb is true.
		ArrowVline = (InteractiveArrow) addElement(new ControlArrow(),"ArrowVline")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","xp1").setProperty("y","ymin")
				.setProperty("sizex","zero").setProperty("sizey","%_model._method_for_ArrowVline_sizey()%")
				.setProperty("visible","dragb").setProperty("enabled","false")
				.setProperty("style","SEGMENT").setProperty("color","magenta")
				.setProperty("secondaryColor","magenta")
				.getObject();
		// Green marker of size size at (xps, yps), the same point the Text label uses. Its release
		// action is a model method.
		Particle2 = (InteractiveParticle) addElement(new ControlParticle(),"Particle2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","xps").setProperty("y","yps")
				.setProperty("sizex","size").setProperty("sizey","size")
				.setProperty("visible","%_model._method_for_Particle2_visible()%").setProperty("enabled","true")
				.setProperty("action","_model._method_for_Particle2_action()").setProperty("secondaryColor","green")
				.setProperty("color","green")
				.getObject();
		// Cyan arrow whose start, extent and visibility all come from model methods; it cannot be
		// picked.
		slope = (InteractiveArrow) addElement(new ControlArrow(),"slope")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","%_model._method_for_slope_x()%").setProperty("y","%_model._method_for_slope_y()%")
				.setProperty("sizex","%_model._method_for_slope_sizex()%").setProperty("sizey","%_model._method_for_slope_sizey()%")
				.setProperty("visible","%_model._method_for_slope_visible()%").setProperty("enabled","false")
				.setProperty("color","cyan").setProperty("secondaryColor","cyan")
				.getObject();
		// Shows the model's l_slope text at (xps, yps), placed to the north-west of that point so
		// that it sits beside Particle2.
		Text = (InteractiveText) addElement(new ControlText(),"Text")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","xps").setProperty("y","yps")
				.setProperty("visible","%_model._method_for_Text_visible()%").setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Text.text","%l_slope%"))
				.setProperty("elementposition","NORTH_WEST").setProperty("font","MS Reference Sans Serif,PLAIN,12")
				.getObject();
		// Vertical slider on the frame's east side, bound to scale and limited to 1 to 100.
		Sliderscale = (JSlider) addElement(new ControlSlider(),"Sliderscale")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east").setProperty("parent","Frame")
				.setProperty("variable","scale").setProperty("minimum","1.0")
				.setProperty("maximum","100.0").setProperty("orientation","VERTICAL")
				.getObject();
	}

  /**
   * Re-applies only the constant properties set in createControl. Bound and model-computed
   * properties are left for the next update. The title is looked up again through translateString,
   * and the base reset runs last.
   */
  public void reset() {
		getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Kvadratna funkcija\""))
				.setProperty("visible", "true");
		// Panel and reset have no constant properties to restore here, so these two lookups set
		// nothing.
		getElement("Panel");
		getElement("reset");
		// Puts SliderA's value back to 2.0, the same value used at creation.
		getElement("SliderA").setProperty("value","2.0")
				.setProperty("format",_simulation.translateString("View.SliderA.format","\"a=0.0\""))
				.setProperty("closest","true");
		getElement("SliderB").setProperty("format",_simulation.translateString("View.SliderB.format","\"b=0.0\""))
				.setProperty("closest","true");
		getElement("SliderC").setProperty("format",_simulation.translateString("View.SliderC.format","\"c=0.0\""))
				.setProperty("closest","true");
		getElement("PlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
				.setProperty("menu","true").setProperty("titleFont","MS Reference Sans Serif,PLAIN,18")
				.setProperty("showAxes","true").setProperty("axesType","CARTESIAN3")
				.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"x (apscisa)\""))
				.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"y (ordinata)\""));
		getElement("AnalyticCurve").setProperty("variable","x")
				.setProperty("functionx","x").setProperty("color","blue")
				.setProperty("enabled","false");
		getElement("Particle").setProperty("enabled","true").setProperty("secondaryColor","red")
				.setProperty("color","red");
		getElement("Particley").setProperty("enabled","true").setProperty("color","cyan");
		getElement("Particlex").setProperty("enabled","true").setProperty("color","green");
		getElement("ArrowHline").setProperty("enabled","false").setProperty("style","SEGMENT")
				.setProperty("color","magenta").setProperty("secondaryColor","magenta");
		getElement("ArrowVline").setProperty("enabled","false").setProperty("style","SEGMENT")
				.setProperty("color","magenta").setProperty("secondaryColor","magenta");
		getElement("Particle2").setProperty("enabled","true")
				.setProperty("secondaryColor","green").setProperty("color","green");
		getElement("slope").setProperty("enabled","false")
				.setProperty("color","cyan").setProperty("secondaryColor","cyan");
		getElement("Text").setProperty("enabled","false").setProperty("elementposition","NORTH_WEST")
				.setProperty("font","MS Reference Sans Serif,PLAIN,12");
		getElement("Sliderscale").setProperty("minimum","1.0").setProperty("maximum","100.0")
				.setProperty("orientation","VERTICAL");
		// Runs after every element's constants have been restored.
		super.reset();
	}


}
