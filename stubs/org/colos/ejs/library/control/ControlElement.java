// Stand-in for the EJS library's ControlElement: an element of a view, set through its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/**
 * An element of a view. A property's value is a variable (a bare name or "%name%"), a call on a
 * target ("%_model.method()%"), a string ("\"text\"") or a constant; the first two are bound and
 * are evaluated again at each update.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected final Map<String, String> properties = new LinkedHashMap<String, String>();

  /** The Swing component or drawable that the element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    set(name, evaluate(value));
    refresh();
    return this;
  }

  /** Gives the element its bound values again. */
  void update() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      String value = property.getValue();
      if (value.startsWith("%") || control.getVariables().containsKey(value)) set(property.getKey(), evaluate(value));
    }
    refresh();
  }

  private Object evaluate(String value) {
    int last = value.length() - 1;
    if (last > 0 && value.charAt(0) == '%' && value.charAt(last) == '%') {
      String inner = value.substring(1, last);
      return inner.endsWith(")") ? control.run(inner) : control.getVariables().get(inner);
    }
    if (last > 0 && value.charAt(0) == '"' && value.charAt(last) == '"') return value.substring(1, last);
    return control.getVariables().getOrDefault(value, value);
  }

  /** Applies a property's value; the subclasses add their own properties. */
  protected void set(String name, Object value) {
    Object object = getObject();
    if (name.equals("parent")) {
      Object parent = control.getElement(value.toString()).getObject();
      if (parent instanceof PlottingPanel2D) ((PlottingPanel2D) parent).addDrawable((InteractiveElement) object);
      else {
        String position = properties.get("position");
        ((Container) parent).add((Component) object,
            position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
        ((Component) object).revalidate();
      }
    } else if (object instanceof InteractiveElement) {
      InteractiveElement element = (InteractiveElement) object;
      switch (name) {
        case "x": element.x = toDouble(value); break;
        case "y": element.y = toDouble(value); break;
        case "sizex": element.sizex = toDouble(value); break;
        case "sizey": element.sizey = toDouble(value); break;
        case "visible": element.visible = toBoolean(value); break;
        case "enabled": element.enabled = toBoolean(value); break;
        case "color": element.color = toColor(value); break;
        case "secondaryColor": element.secondaryColor = toColor(value); break;
        default:
      }
    } else if (name.equals("enabled")) ((Component) object).setEnabled(toBoolean(value));
    else if (name.equals("background")) ((Component) object).setBackground(toColor(value));
    else if (name.equals("layout")) {
      Container container = object instanceof JFrame ? ((JFrame) object).getContentPane() : (Container) object;
      container.setLayout("hbox".equals(value) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
    }
  }

  /** Shows the element's new values. */
  protected void refresh() { }

  /** A user's gesture: the element's action of that name, then its second action. */
  protected void act(String action) {
    for (String call : new String[] { properties.get(action), properties.get("_ejs_SecondAction_") }) {
      if (call != null) control.run(call);
    }
  }

  /** Writes a user's change into the variable that the property is bound to. */
  protected void write(String property, double value) { control.write(properties.get(property), value); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Not a color: " + value); }
  }

  /** A font given as "name,STYLE,size". */
  protected static Font toFont(Object value) { return Font.decode(value.toString().replace(',', '-')); }
}
