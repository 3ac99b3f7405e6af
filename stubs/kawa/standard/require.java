// Stand-in for Kawa 1's kawa.standard.require, written for this project: find gives the
// registered instance of a module class, or makes and registers one.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static Object find(String className) {
    try {
      // Setting up the class lets a module register its own instance first.
      Class<?> type = Class.forName(className);
      Object module = ModuleInfo.find(className);
      if (module == null) {
        module = type.getConstructor().newInstance();
        ModuleInfo.register(module);
      }
      return module;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
