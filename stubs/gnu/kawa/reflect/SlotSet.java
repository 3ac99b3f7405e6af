// Stand-in for Kawa 1's gnu.kawa.reflect.SlotSet, written for this project: set-field! sets the
// public field of an object by its exact name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet extends Procedure {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  @Override
  public Object applyN(Object[] args) throws Exception {
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    return null;
  }
}
