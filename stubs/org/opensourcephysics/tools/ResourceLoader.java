// Stand-in for the outside library org.opensourcephysics: finds resources.
package org.opensourcephysics.tools;

public class ResourceLoader {
  /**
   * Resources are found on the class path here, so no other path is searched.
   */
  public static void addSearchPath(String path) {
  }
}
