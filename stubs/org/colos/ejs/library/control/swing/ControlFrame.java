// Stand-in for the EJS library's ControlFrame: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** A JFrame. Closing it runs onExit, and with exit set ends the program. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(EjsControl.defaultScreen);

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (properties.containsKey("onExit")) control.run(properties.get("onExit"));
        frame.dispose();
        if ("true".equals(properties.get("exit"))) {
          try { System.exit(0); } catch (SecurityException exc) { /* an applet's sandbox refuses */ }
        }
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String name, Object value) {
    String[] numbers = value.toString().split(",");
    switch (name) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1])); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + Integer.parseInt(numbers[0]), screen.y + Integer.parseInt(numbers[1]));
        break;
      case "visible": frame.setVisible(toBoolean(value) && control.getElement(control.capturedWindow) != this); break;
      default: super.set(name, value);
    }
  }
}
