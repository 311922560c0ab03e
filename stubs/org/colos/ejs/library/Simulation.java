// Stand-in for the EJS library's Simulation: runs the model's loop and joins the model to its view.
package org.colos.ejs.library;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/** Runs a model: its loop, its reset and initialization, and the changes its view hands on. */
public class Simulation {
  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private String[] arguments;
  private boolean autoplay, loopDisabled;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(100, e -> loop());
  private final List<JMenuItem> pages = new ArrayList<JMenuItem>();

  /** Where the EJS library's own files are; nothing here reads them. */
  public static void setPathToLibrary(String path) { }

  /** Whether the simulation runs under the EJS editor; nothing here differs. */
  public void setUnderEjs(boolean underEjs) { }

  /** The code base of an applet; the applet adds it to the resource search paths itself. */
  public void setCodebase(URL codebase) { }

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void processArguments(String[] args) { arguments = args; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  /** Holds the loop: it makes no step until enableLoop(). */
  public void disableLoop() { loopDisabled = true; }
  public void enableLoop() { loopDisabled = false; }

  /** One pass of the loop: the model's steps, then the model and the view update. */
  private void loop() {
    if (loopDisabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    updateAfterModelAction();
  }

  /** Stops the loop and brings the model and the view back to their start. */
  public void reset() {
    pause();
    model.reset();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    updateAfterModelAction();
  }

  /** Hands a view variable that a user changed to the model. */
  public void apply(String name) { view.read(name); }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** There are no translation files: the default is the text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Hooks for the subclass. */
  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }
  protected void setViewLocale() { }

  /** Lays out the applet once its windows have been captured in it. */
  public void initEmersion() {
    if (model._isApplet()) model._getApplet().validate();
  }

  /** Registers a page for the plot's menu, opened in a window of that size. */
  public void addDescriptionPage(String title, String file, int width, int height) {
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(e -> {
      JFrame window = new JFrame(title);
      try {
        JEditorPane page = new JEditorPane(ResourceLoader.findURL(file));
        page.setEditable(false);
        window.add(new JScrollPane(page));
      } catch (IOException exc) { window.add(new JLabel(file + ": " + exc.getMessage())); }
      window.setSize(width, height);
      window.setVisible(true);
    });
    pages.add(item);
  }

  /** The description pages' menu entries. */
  public List<JMenuItem> getDescriptionPages() { return pages; }
}
