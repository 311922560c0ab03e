// Stand-in for the EJS library's ControlPlottingPanel: the view's plot.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** A PlottingPanel2D; with "menu" a right click lists the simulation's description pages. */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();
  private boolean menu;

  public ControlPlottingPanel() {
    panel.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { showMenu(event); }
      public void mouseReleased(MouseEvent event) { showMenu(event); }
    });
  }

  private void showMenu(MouseEvent event) {
    if (!menu || !event.isPopupTrigger()) return;
    JPopupMenu popup = new JPopupMenu();
    for (JMenuItem page : control.getSimulation().getDescriptionPages()) popup.add(page);
    popup.show(panel, event.getX(), event.getY());
  }

  public Object getObject() { return panel; }

  protected void set(String name, Object value) {
    switch (name) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      case "titleFont": panel.titleFont = toFont(value); break;
      case "showAxes": panel.showAxes = toBoolean(value); break;
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "menu": menu = toBoolean(value); break;
      default: super.set(name, value);
    }
  }

  protected void refresh() { panel.repaint(); }
}
