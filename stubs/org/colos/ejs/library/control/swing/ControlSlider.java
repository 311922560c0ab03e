// Stand-in for the EJS library's ControlSlider: a slider of the view over a double variable.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/** A JSlider whose positions are hundredths of the value, with the value shown in its border. */
public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private double minimum, maximum = 1, value;
  private int ticks;
  private boolean closest, refreshing;
  private DecimalFormat format;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (refreshing) return;
      value = slider.getValue() / 100.0;
      if (closest && ticks > 1) {
        double step = (maximum - minimum) / (ticks - 1);
        value = minimum + Math.round((value - minimum) / step) * step;
      }
      write("variable", value);
      act("dragaction");
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent event) { act("pressaction"); }
      public void mouseReleased(MouseEvent event) { act("action"); }
    });
  }

  public Object getObject() { return slider; }

  protected void set(String name, Object value) {
    switch (name) {
      case "variable": case "value": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "ticks": ticks = (int) toDouble(value); break;
      case "closest": closest = toBoolean(value); break;
      case "format":
        // A negative value shows its minus after the pattern's prefix: "b=-3.7".
        String pattern = value.toString();
        int prefix = pattern.replaceAll("[0#.,].*", "").length();
        format = new DecimalFormat(pattern + ";" + pattern.substring(0, prefix) + "-" + pattern.substring(prefix));
        break;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      default: super.set(name, value);
    }
  }

  protected void refresh() {
    refreshing = true;
    slider.getModel().setRangeProperties((int) Math.round(value * 100), 0,
        (int) Math.round(minimum * 100), (int) Math.round(maximum * 100), false);
    if (ticks > 1) {
      slider.setMajorTickSpacing((int) Math.round((maximum - minimum) * 100 / (ticks - 1)));
      slider.setPaintTicks(true);
    }
    refreshing = false;
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
