// Stand-in for the EJS library's ControlButton: a button of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A JButton that runs its action when pressed. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> act("action")); }

  public Object getObject() { return button; }

  protected void set(String name, Object value) {
    if (name.equals("text")) button.setText(value.toString());
    else super.set(name, value);
  }
}
