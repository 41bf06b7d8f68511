// Stand-in for the outside library org.opensourcephysics: sets the look and feel.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /**
   * Sets an installed look and feel by its name, or one by its class name. An unknown one is
   * reported and the current one kept.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception e) {
      System.err.println("Look and feel not found: " + name);
    }
  }

  /**
   * No launcher runs this program.
   */
  public static boolean isLauncherMode() {
    return false;
  }
}
