// Stand-in for the outside library org.colos.ejs.library: a window of the view. Where the caller
// hands in its own frame for this window, the contents go into a panel instead.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private Container window;
  private boolean waiting, showWhenReleased, exit;

  @Override
  protected void added() {
    if (isReplaced()) {
      window = new JPanel(new BorderLayout());
      return;
    }
    JFrame frame = new JFrame();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        invokeAction("onExit");
        if (exit) System.exit(0);
        frame.setVisible(false);
      }
    });
    window = frame;
  }

  @Override
  public Object getObject() {
    return window;
  }

  /**
   * The reset has come: a window that waited for it is shown now, if it should be.
   */
  public void release() {
    if (waiting) window.setVisible(showWhenReleased);
    waiting = false;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "waitForReset": waiting = (Boolean) value; break;
      case "exit": exit = (Boolean) value; break;
      case "title": if (window instanceof JFrame) ((JFrame) window).setTitle((String) value); break;
      case "size":
        if (window instanceof JFrame) window.setSize(dimension(value));
        else super.set(property, value);
        break;
      case "visible":
        if (waiting) showWhenReleased = (Boolean) value;
        else super.set(property, value);
        break;
      default: super.set(property, value);
    }
  }
}
