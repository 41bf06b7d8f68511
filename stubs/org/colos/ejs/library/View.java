// Stand-in for the outside library org.colos.ejs.library: what the runtime and the model call on
// a view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  Component getComponent(String name);

  void update();

  void reset();

  void read(String variable);
}
