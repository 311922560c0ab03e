// Stand-in for the EJS library's EjsControl: the base of a view, its variables, elements and actions.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: a table of variables, the elements whose properties are bound to them, and the targets
 * whose methods the elements' actions call.
 */
public class EjsControl {
  /** The screen windows open on; null is the default one. */
  public static GraphicsConfiguration defaultScreen;
  /** A call "target.method()" or "method(\"argument\")". */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  /** The window that shows inside an applet instead of on its own, or null. */
  public String capturedWindow;
  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation;

  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    if (parentFrame != null) capturedWindow = windowName;
  }

  /** Opens the windows on that screen, if it exists. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) defaultScreen = screens[screen].getDefaultConfiguration();
  }

  public Simulation getSimulation() { return simulation; }
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Starts with an empty table of variables. */
  public void initialize() { variables.clear(); }

  /** Whether a user's changes run the variables' listeners. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are looked for at the user's code base too. */
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** The plot's menu is made when it opens, from the simulation's pages: nothing to add here. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(action);
  }

  public void setValue(String name, Object value) { variables.put(name, value); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public String getString(String name) { return (String) variables.get(name); }
  public Map<String, Object> getVariables() { return variables; }

  /** Writes a value that a user changed, and runs the variable's listeners. */
  public void write(String name, Object value) {
    variables.put(name, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(name, List.of())) run(action);
  }

  /** Runs a call on a target; one with no target runs on "_simulation". */
  public Object run(String action) {
    Matcher call = CALL.matcher(action);
    if (!call.matches()) throw new IllegalArgumentException("Not a call: " + action);
    Object target = targets.get(call.group(1) == null ? "_simulation" : call.group(1));
    try {
      if (call.group(3) == null) return target.getClass().getMethod(call.group(2)).invoke(target);
      return target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
    } catch (ReflectiveOperationException exc) { throw new IllegalStateException(action, exc); }
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Gives the view's variables the model's values, then every element its bound values. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** The elements keep what the view's reset gives them. */
  public void reset() { }
}
