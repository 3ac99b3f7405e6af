// Stand-in for Kawa 1's gnu.kawa.reflect.Invoke, written for this project: make builds an object
// of the class named by its first argument with the public constructor that takes the others.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = Class.forName(args[0].toString());
    Object[] parameters = new Object[args.length - 1];
    System.arraycopy(args, 1, parameters, 0, parameters.length);
    // The first constructor that takes the arguments without conversion is used, in
    // getConstructors order, where Kawa chooses the most specific one.
    for (Constructor<?> constructor : type.getConstructors()) {
      if (takes(constructor.getParameterTypes(), parameters)) {
        try {
          return constructor.newInstance(parameters);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new IllegalArgumentException("no public constructor of " + type.getName() + " for these arguments");
  }

  private static boolean takes(Class<?>[] types, Object[] parameters) {
    if (types.length != parameters.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      if (parameters[i] != null && !types[i].isInstance(parameters[i])) {
        return false;
      }
    }
    return true;
  }
}
