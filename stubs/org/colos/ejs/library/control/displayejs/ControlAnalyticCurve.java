// Stand-in for the EJS library's ControlAnalyticCurve: a curve given by expressions, drawn on the plot.
package org.colos.ejs.library.control.displayejs;

import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * An InteractivePoligon through "points" points (functionx, functiony), as the variable named by
 * "variable" goes from min to max; the expressions may use the view's numeric variables.
 */
public class ControlAnalyticCurve extends ControlElement {
  private final InteractivePoligon curve = new InteractivePoligon();
  private String variable, functionx, functiony;
  private int points;
  private double min, max;

  public Object getObject() { return curve; }

  protected void set(String name, Object value) {
    switch (name) {
      case "variable": variable = value.toString(); break;
      case "functionx": functionx = value.toString(); break;
      case "functiony": functiony = value.toString(); break;
      case "points": points = (int) toDouble(value); break;
      case "min": min = toDouble(value); break;
      case "max": max = toDouble(value); break;
      case "stroke": curve.stroke = (float) toDouble(value); break;
      default: super.set(name, value);
    }
  }

  protected void refresh() {
    if (variable == null || functionx == null || functiony == null || points < 2) return;
    Map<String, Double> values = new HashMap<String, Double>();
    control.getVariables().forEach((name, value) -> {
      if (value instanceof Number) values.put(name, ((Number) value).doubleValue());
    });
    values.put(variable, min);
    Expression x = new ExpressionBuilder(functionx).variables(values.keySet()).build().setVariables(values);
    Expression y = new ExpressionBuilder(functiony).variables(values.keySet()).build().setVariables(values);
    double[][] line = new double[points][];
    for (int i = 0; i < points; i++) {
      double t = min + i * (max - min) / (points - 1);
      line[i] = new double[] { x.setVariable(variable, t).evaluate(), y.setVariable(variable, t).evaluate() };
    }
    curve.points = line;
  }
}
