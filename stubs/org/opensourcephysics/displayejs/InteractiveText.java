// Stand-in for the OSP library's InteractiveText: a text on the plot.
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** A text at (x, y): with position NORTH_WEST the point is its top-left corner, else its center. */
public class InteractiveText extends InteractiveElement {
  public String text = "", position = "CENTERED";
  public Font font;

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    float left = (float) panel.toX(x), top = (float) panel.toY(y);
    if (!position.equals("NORTH_WEST")) {
      left -= metrics.stringWidth(text) / 2f;
      top -= metrics.getHeight() / 2f;
    }
    g.setColor(color);
    g.drawString(text, left, top + metrics.getAscent());
  }
}
