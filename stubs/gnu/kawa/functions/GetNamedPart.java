// Stand-in for Kawa 1's gnu.kawa.functions.GetNamedPart, written for this project: an object and
// a method name give a procedure that calls that public method on the object. Numbers are met
// as the method's int or float parameters, and text as its String ones.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    return new MethodCall(args[0], args[1].toString());
  }

  private static class MethodCall extends Procedure {
    private final Object target;
    private final String name;

    MethodCall(Object target, String name) {
      this.target = target;
      this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
      // The first public method with that name and count is used, in getMethods order. Kawa
      // chooses among overloads by argument type and converts a number to any primitive parameter,
      // not only int and float.
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == args.length) {
          Class<?>[] types = method.getParameterTypes();
          Object[] parameters = new Object[args.length];
          for (int i = 0; i < args.length; i++) {
            parameters[i] = asParameter(types[i], args[i]);
          }
          try {
            return method.invoke(target, parameters);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no method " + name + " of " + args.length + " arguments in " + target.getClass().getName());
    }
  }

  private static Object asParameter(Class<?> type, Object value) {
    if (value instanceof Number && type == int.class) {
      return ((Number) value).intValue();
    }
    if (value instanceof Number && type == float.class) {
      return ((Number) value).floatValue();
    }
    if (value instanceof CharSequence && type == String.class) {
      return value.toString();
    }
    return value;
  }
}
