// Stand-in for Kawa 1's gnu.mapping.WrongType, written for this project: an argument of the wrong
// type given to a named procedure.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
    super("Value '" + argument + "' for argument " + argumentNumber + " of " + procedureName + " has wrong type", cause);
  }
}
