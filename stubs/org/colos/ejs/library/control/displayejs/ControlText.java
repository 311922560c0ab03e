// Stand-in for the EJS library's ControlText: a text on the plot.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/** An InteractiveText. */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() { return text; }

  protected void set(String name, Object value) {
    switch (name) {
      case "text": text.text = value.toString(); break;
      case "font": text.font = toFont(value); break;
      case "elementposition": text.position = value.toString(); break;
      default: super.set(name, value);
    }
  }
}
