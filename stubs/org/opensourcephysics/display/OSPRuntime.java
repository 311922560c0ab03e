// Stand-in for the OSP library's OSPRuntime: the look and feel the program starts in.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program. */
public class OSPRuntime {
  /**
   * Sets the look and feel: an installed one's name (NIMBUS, METAL, ...), SYSTEM, or a class name;
   * with decorated, it draws the windows' decorations. An unknown name keeps the default.
   */
  public static void setLookAndFeel(boolean decorated, String name) {
    String className = name.equals("SYSTEM") ? UIManager.getSystemLookAndFeelClassName() : name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) { return; }
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
  }
}
