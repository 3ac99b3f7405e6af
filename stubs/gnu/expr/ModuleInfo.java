// Stand-in for Kawa 1's gnu.expr.ModuleInfo, written for this project: the registered instance of
// each module class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The instance registered for the class of that name, or null. */
  public static Object find(String className) {
    return instances.get(className);
  }
}
