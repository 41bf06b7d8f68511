// Stand-in for the outside library org.opensourcephysics: the full data tool.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
