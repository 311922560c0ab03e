// Stand-in for the EJS library's LauncherApplet: the applet that holds a simulation.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

/** An applet that runs a model and shows its main window inside itself. */
@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** Shows the content of the view's window of that name inside the applet instead of on its own. */
  public void captureWindow(AbstractModel model, String name) {
    EjsControl view = (EjsControl) model.getView();
    view.capturedWindow = name;
    JFrame window = (JFrame) view.getElement(name).getObject();
    window.setVisible(false);
    setContentPane(window.getContentPane());
  }
}
