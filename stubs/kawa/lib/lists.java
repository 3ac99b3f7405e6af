// Stand-in for Kawa 1's kawa.lib.lists, written for this project: the list operations of Scheme.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Part(0, true);
  public static final Procedure cdr = new Part(1, false);
  public static final Procedure cadr = new Part(1, true);
  public static final Procedure caddr = new Part(2, true);
  public static final Procedure cadddr = new Part(3, true);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list of the same items in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = Pair.make(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }

  /** Skips some pairs of a list, then gives the item there or the rest of the list. */
  private static class Part extends Procedure {
    private final int skip;
    private final boolean item;

    Part(int skip, boolean item) {
      this.skip = skip;
      this.item = item;
    }

    @Override
    public Object applyN(Object[] args) {
      // Extra arguments are ignored, and a non-pair throws ClassCastException here, where Kawa's
      // car and its kin check arity and report WrongType.
      Object list = args[0];
      for (int i = 0; i < skip; i++) {
        list = ((Pair) list).getCdr();
      }
      return item ? ((Pair) list).getCar() : list;
    }
  }
}
