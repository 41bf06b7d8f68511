// Stand-in for the outside library org.opensourcephysics: the tool that data is sent to.
package org.opensourcephysics.tools;

public class ToolForData {
  /**
   * No data is sent to a tool here, so the tool is not kept.
   */
  public static void setTool(ToolForData tool) {
  }
}
