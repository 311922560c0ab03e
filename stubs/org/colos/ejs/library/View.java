// Stand-in for the EJS library's View: what the simulation asks of a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** A view: elements by name, and the values it exchanges with the model. */
public interface View {
  ControlElement getElement(String name);
  void reset();
  void update();
  /** Reads every view variable into the model. */
  void read();
  /** Reads one view variable into the model. */
  void read(String name);
  /** Gives the model's values to the view's variables. */
  void propagateValues();
}
