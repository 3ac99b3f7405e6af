// Stand-in for Kawa 1's kawa.lang.Promise, written for this project: a delayed value whose thunk
// is run the first time it is forced, and whose value is kept.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
