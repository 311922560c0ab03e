// Stand-in for the EJS library's ControlArrow: an arrow or a segment on the plot.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An InteractiveArrow. */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  public Object getObject() { return arrow; }

  protected void set(String name, Object value) {
    if (name.equals("style")) arrow.style = value.toString();
    else super.set(name, value);
  }
}
