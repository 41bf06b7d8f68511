// Stand-in for the outside library org.colos.ejs.library: a value of the view's variable table.
package org.colos.ejs.library.control.value;

public class Value {
  private final Object object;

  public Value(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }
}
