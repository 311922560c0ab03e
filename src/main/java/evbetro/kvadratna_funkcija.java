/*
 * Runs an interactive plot of the quadratic y = a*x^2 + b*x + c whose coefficients can be changed
 * with sliders or by dragging points. The public fields form the model state, and reset() restores
 * the same values as their initializers. update() runs _constraints1() to recompute the vertex or
 * root, the title text and the tangent line. The _method_for_* callbacks feed view elements their
 * ranges, tick counts and visibility, and they write back coefficients when the user drags a
 * point. Each callback that changes state pauses the simulation loop around that change.
 */
package evbetro;

import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;

public class kvadratna_funkcija extends AbstractModel {
	public kvadratna_funkcijaSimulation _simulation = null;
	public kvadratna_funkcijaView _view = null;
	public kvadratna_funkcija _model = this;
  
	//====================================================
	// Methods to get the model file and some other useful methods
	// ======================================================
	public static String _getEjsModel()       { return "./kvadratna_funkcija.xml"; }
	public static String _getModelDirectory() { return ""; }
	public static Set<String> _getEjsResources() { 
		Set<String> eres = new HashSet<String>(); 
		eres.add("_examples/_data/kvadratna_funkcija.gif");
		return eres;
	} 
	
	/**
	 * Recognised flags are -_lookAndFeel followed by its value, -_decorateWindows and
	 * -_doNotDecorateWindows, and other arguments are skipped. The look and feel is applied only
	 * if one was given.
	 */
	public static void main(String[] args) {
		String lookandfeel = null;    
		boolean isdecorated = true;
		if (args != null) {
			for(int i = 0;i<args.length;i++) {
				if (args[i].equals("-_lookAndFeel")) {  lookandfeel = args[++i];  continue; }
				if (args[i].equals("-_decorateWindows")) {  isdecorated = true; continue; }
				if (args[i].equals("-_doNotDecorateWindows")) {  isdecorated = false; continue; }
			}
		}
		if (lookandfeel != null) {
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(isdecorated,lookandfeel);
		}
		// Add the current directory to the org.opensourcephysics.tools.ResourceLoader list.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(".");
		// The library path is set on both branches: inside the try when the osp_ejs property
		// exists, and afterwards when it does not or when reading it threw.
		boolean isUnderEjs = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				isUnderEjs = true;
				Simulation.setPathToLibrary("C:/Programi/EJS_4.0/bin/config/");
			}
		} catch (Exception exc) { isUnderEjs = false; }
		try { 
			// A missing or non-numeric screen property makes parseInt throw, and the empty catch
			// then keeps the default screen.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {}
		if (!isUnderEjs) Simulation.setPathToLibrary("C:/Programi/EJS_4.0/bin/config/");
		// Now launch the application 
		new kvadratna_funkcija(args);
	}

	// ======================================================
	// Constructors of this application
	// ======================================================
	public  kvadratna_funkcija() {
		// The no-argument form passes autoplayFirst false, while the args form below passes true;
		// the simulation only changes the order of reset and setAutoplay on that flag.
		this(null,null,null,null,null,false);
	}
	public  kvadratna_funkcija(String[] args) {
		this(null,null,null,null,args,true);
	}
	public  kvadratna_funkcija(String _windowName,Frame _frame,URL _codebase,LauncherApplet _applet, 
		java.lang.String[] args, boolean autoplayFirst) {
		super();
		// Assign the application arguments
		__theArguments = args;
		// Assign the applet. This is null if it is running as an application
		__theApplet = _applet;
		// Determine the decimal separator to avoid problems with decimal commas
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		if (numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		// Create the simulation window
		_simulation = new kvadratna_funkcijaSimulation(this,_windowName,_frame,_codebase,autoplayFirst);
		// The simulation constructor has already created the view and stored it in this model, so
		// this cast reads back that same view.
		_view = (kvadratna_funkcijaView) _simulation.getView();
		// Feed the _arguments to the simulation and parse them (if they exist)
		_simulation.processArguments(args);
	}
	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }
	public void _resetSolvers() {
	// initialize() calls this, so each initialization resets the initial conditions of the
	// external object.
	_external.resetIC();
	}
	public String _externalInitCommand(String _commandName) {
	    return "";
	}
	public synchronized void _externalSetValues(boolean _haltOnError,ExternalApp _externalApp) {
	}
	public synchronized void _externalGetValues(boolean _haltOnError,ExternalApp _externalApp) {
	}
	public double range = 20.0;
	public double xmin = -range/2.;
	public double xmax = range/2.;
	public double ymin = -range/2.;
	public double ymax = range/2.;
	public double t = 0.0;
	public double dt = 0.05;
	/**
	 * At the default range of 20 this is 0.25, and size2 is half of it; update() rescales size1 by
	 * scale.
	 */
	public double size = range/80;
	public double size1 = size;
	public double size2 = size/2;
	public double stroke = 2.0;
	public double scale = 1.0;
	public double arange = 10.0;
	public double brange = xmax;
	public double crange = ymax;
	public int npt = 100;
	public boolean dragp = false;
	public double xp = 0.0;
	public double yp = 0;
	public double a = 2;
	public double b = 0;
	public double c = 0;
	public String title = "y=ax^{2}+bx+c";
	/**
	 * _constraints1() sets this to 0.0 on every update, so the initial value only holds until the
	 * first update.
	 */
	public double zero = 0.2771855010660982;
	public double xp2 = 0.0;
	public double yp2 = -1.7346938775510203;
	public double xps = 1;
	public double yps = a*xps*xps+b*xps+c;
	public String l_play = "Pokreni";
	public String l_pause = "Zaustavi";
	public String l_reset = "Ponovo";
	public String l_init = "Postavi";
	public String label = l_play;
	public String l_step = "U koracima";
	public String l_slope = "nagib tangente";
	public String minus = "";
	public double xp1 = xp;
	public double yp1 = yp;
	public boolean dragb = false;
	public boolean dragc = false;
	public String s = "";
public void _constraints1(){
zero = 0.0;
if (a==0.) {
// When a is 0 the curve is the line b*x + c, so xp2 = -c/b is its root and yp2 = c is its
// y-intercept. If b is also 0 the quotient is infinite or NaN, but Particlex is only visible when
// b != 0. For a != 0 this is the vertex, for example a=2, b=4, c=1 gives xp = -1 and yp = (8-16)/8
// = -1.
xp1=xp2=-c/b; yp1=yp2=c;
} else { xp1=xp=-b/(2*a); yp1=yp=(4*a*c-b*b)/(4*a); }
title="y=f(x)= ";
if(a!=0) title = title +dvalue(a)+"*x^{2} ";
if(b!=0) {
	// A plus sign is inserted only when an x^2 term comes before a positive b. A negative b
	// carries its own minus from dvalue. Example: a=2, b=-3, c=0 gives "y=f(x)= 2.0*x^{2} -3.0*x".
	if ((a!=0)&&(b>0)) s="+"; else s="";
	title = title +s+dvalue(b)+"*x";
}
// The constant is printed when it is nonzero, or on its own when a and b are both 0, so the title
// is never left empty.
if(c<0) s=""; else if (a==0&&b==0) s=""; else s="+";
if((c!=0)||(a==0&&b==0)) title = title +s+dvalue(c);
size1 = size*scale;
yps = a*xps*xps+b*xps+c;
// The sign is flipped so that (x - xps) reads naturally: xps=1 gives "(x-1.0)", and xps=-2 gives
// "(x+2.0)" through Math.abs.
if (xps>0) minus="-"; else minus="+";
// The slope is the derivative 2*a*xps + b at xps. With a=2, b=0, xps=1 this gives "y=4.0*(x-1.0)".
if(a!=0) l_slope = "y="+dvalue(2*a*xps+b)+"*(x"+minus+dvalue(Math.abs(xps))+")";
}
public void hr_hr(){
l_play = "Pokreni";
l_init = "Postavi";
l_reset = "Ponovo";
l_pause = "Zaustavi";
l_step = "U koracima";
label = l_play;
}
public void locale(String text){
if (text.equals("hr_hr")) hr_hr();
_initialize();
}
public void playpause(){
	// The comparison is by reference, which works because label is only ever assigned l_play or
	// l_pause itself.
	if (label==l_play) {label = l_pause; _play();} else {label = l_play; _pause();} 
};
double dv;
// Rounds to one decimal place, half away from zero
public double dvalue(double x){
// Worked values: 2.46 becomes (int)(24.6+0.5) = 25, giving 2.5; -2.46 becomes (int)(-24.6-0.5) =
// -25, giving -2.5. The int cast truncates toward zero, which is why the offset takes the sign of
// x.
if(x>0) dv = 0.5; else if (x<0) dv = -0.5; else dv = 0.0;
return ((int)( 10*x+dv))/10.; }
public void _method_for_reset_action() {
  _simulation.disableLoop();
_reset();
  _simulation.enableLoop();
}
public double _method_for_SliderA_minimum() {
   return -arange;
}
public int _method_for_SliderA_ticks() {
   // One tick per integer from -arange to arange, so 21 at the default range of 10.
   return 2*(int)arange+1;
}
public double _method_for_SliderB_minimum() {
   return -brange;
}
public int _method_for_SliderB_ticks() {
   return 2*(int)brange+1;
}
public boolean _method_for_SliderB_enabled() {
   // B and C are locked while the vertex is being dragged, because that drag itself rewrites b and
   // c.
   return !dragp;
}
public void _method_for_SliderB_pressaction() {
  _simulation.disableLoop();
dragb = true;
  _simulation.enableLoop();
}
public void _method_for_SliderB_action() {
  _simulation.disableLoop();
dragb = false;
  _simulation.enableLoop();
}
public double _method_for_SliderC_minimum() {
   return -crange;
}
public int _method_for_SliderC_ticks() {
   return 2*(int)crange+1;
}
public boolean _method_for_SliderC_enabled() {
   return !dragp;
}
public void _method_for_SliderC_pressaction() {
  _simulation.disableLoop();
dragc = true;
  _simulation.enableLoop();
}
public void _method_for_SliderC_action() {
  _simulation.disableLoop();
dragc = false;
  _simulation.enableLoop();
}
public double _method_for_PlottingPanel_minimumX() {
   return xmin*scale;
}
public double _method_for_PlottingPanel_maximumX() {
   return xmax*scale;
}
public double _method_for_PlottingPanel_minimumY() {
   return ymin*scale;
}
public double _method_for_PlottingPanel_maximumY() {
   return ymax*scale;
}
public int _method_for_AnalyticCurve_points() {
   return (int)(npt*scale);
}
public double _method_for_AnalyticCurve_min() {
   return xmin*scale;
}
public double _method_for_AnalyticCurve_max() {
   return xmax*scale;
}
public String _method_for_AnalyticCurve_functiony() {
   return "a*x*x+b*x+c";
}
public boolean _method_for_Particle_visible() {
   return a!=0;
}
public void _method_for_Particle_pressaction() {
  _simulation.disableLoop();
dragp=true;
  _simulation.enableLoop();
}
public void _method_for_Particle_dragaction() {
  _simulation.disableLoop();
// Keeps a fixed and moves the vertex to the dragged point (xp, yp). Since the vertex y equals c -
// b^2/(4a), c is solved back from it. Example: a=2, xp=1, yp=3 gives b=-4 and c=3+16/8=5. This
// runs only while Particle is visible, which means a != 0.
b = -2*a*xp;
c = yp+b*b/(4*a);
  _simulation.enableLoop();
}
public void _method_for_Particle_action() {
  _simulation.disableLoop();
dragp=false;
  _simulation.enableLoop();
}
public boolean _method_for_Particley_visible() {
   return a==0;
}
public void _method_for_Particley_dragaction() {
  _simulation.disableLoop();
// In the linear case the y-intercept handle sets c directly.
c = yp2;
  _simulation.enableLoop();
}
public boolean _method_for_Particlex_visible() {
   return (a==0)&&(b!=0);
}
public void _method_for_Particlex_dragaction() {
  _simulation.disableLoop();
// Chooses b so that the line b*x + c crosses zero at the dragged x, using xp2 = -c/b solved for b.
b = -c/xp2;
  _simulation.enableLoop();
}
public double _method_for_ArrowHline_sizex() {
   return xmax-xmin;
}
public double _method_for_ArrowVline_sizey() {
   return ymax-ymin;
}
public boolean _method_for_Particle2_visible() {
   return a!=0;
}
public void _method_for_Particle2_action() {
  _simulation.disableLoop();
// On release the tangent point snaps to one decimal place.
xps = dvalue(xps);
  _simulation.enableLoop();
}
public double _method_for_slope_x() {
   return xmin*scale;
}
public double _method_for_slope_y() {
   // The tangent line evaluated at the left edge of the scaled plot, m*(x - xps) + yps with m =
   // 2*a*xps + b. Together with sizey = m*width, the segment ends on the tangent at the right
   // edge.
   return (2*a*xps+b)*(xmin*scale-xps) + yps;
}
public double _method_for_slope_sizex() {
   return (xmax-xmin)*scale;
}
public double _method_for_slope_sizey() {
   return (2*a*xps+b)*(xmax-xmin)*scale;
}
public boolean _method_for_slope_visible() {
   return a!=0;
}
public boolean _method_for_Text_visible() {
   return a!=0;
}
  public synchronized void reset() {
  // These values must stay the same as the field initializers above, since reset() is how the
  // model returns to its starting state.
  range = 20.0;
  xmin = -range/2.;
  xmax = range/2.;
  ymin = -range/2.;
  ymax = range/2.;
  t = 0.0;
  dt = 0.05;
  size = range/80;
  size1 = size;
  size2 = size/2;
  stroke = 2.0;
  scale = 1.0;
  arange = 10.0;
  brange = xmax;
  crange = ymax;
  npt = 100;
  dragp = false;
  xp = 0.0;
  yp = 0;
  a = 2;
  b = 0;
  c = 0;
  title = "y=ax^{2}+bx+c";
  zero = 0.2771855010660982;
  xp2 = 0.0;
  yp2 = -1.7346938775510203;
  xps = 1;
  yps = a*xps*xps+b*xps+c;
  l_play = "Pokreni";
  l_pause = "Zaustavi";
  l_reset = "Ponovo";
  l_init = "Postavi";
  label = l_play;
  l_step = "U koracima";
  l_slope = "nagib tangente";
  minus = "";
  xp1 = xp;
  yp1 = yp;
  dragb = false;
  dragc = false;
  s = "";
}
/** Initialize the simulation */
public synchronized void initialize() {
_resetSolvers();
}
public synchronized void step() {
}
public synchronized void update() {
// Derived values such as the vertex, title, size1, yps and tangent text are recomputed here, after
// the view or a drag has changed a, b, c, xps or scale.
_constraints1();
}
public void _freeMemory() {
System.gc();
}
}
