// Stand-in, written for this project, for the runtime that compiled screens call: the active
// form, its components and global variables, property and method calls with their arguments
// coerced, and the primitives make-yail-list, make-color and random-integer.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class runtime extends ModuleBody {
  /** False: this is the built app. Only a live-testing host would set it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  private static final runtime instance = new runtime();
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod(instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod make$Mncolor = new ModuleMethod(instance, 2, "make-color", 4097);
  public static final ModuleMethod random$Mninteger = new ModuleMethod(instance, 3, "random-integer", 8194);

  /** What coerce gives for a value that can't be had as the type asked for. */
  private static final Object NOT_COERCED = new Object();
  private static final Random random = new Random();

  static {
    ModuleInfo.register(instance);
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    switch (method.selector) {
      case 1:
        // This stub gives a plain list, where the library's make-yail-list gives a YailList, whose
        // first element is its list header.
        return LList.makeList(args, 0);
      case 2:
        return makeColor(toArray(args[0]));
      default:
        return randomInteger(((Number) args[0]).intValue(), ((Number) args[1]).intValue());
    }
  }

  /** Red, green, blue and optionally alpha, each 0 to 255, as an ARGB colour; alpha is 255 when absent. */
  private static IntNum makeColor(Object[] parts) {
    int alpha = parts.length > 3 ? ((Number) parts[3]).intValue() : 255;
    return IntNum.make(alpha << 24 | ((Number) parts[0]).intValue() << 16 | ((Number) parts[1]).intValue() << 8 | ((Number) parts[2]).intValue());
  }

  /** A whole number between the bounds, both included. */
  private static IntNum randomInteger(int bound1, int bound2) {
    int low = Math.min(bound1, bound2);
    return IntNum.make(low + random.nextInt(Math.max(bound1, bound2) - low + 1));
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  /** The component bound under a symbol in the form environment; a component is itself. */
  private static Object component(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Environment components = environment("form$Mnenvironment");
    if (!components.isBound((Symbol) component)) {
      signalRuntimeError("There is no component named " + component, "Unknown Component");
    }
    return components.get((Symbol) component);
  }

  /** Calls the component's method of that name. */
  private static Object call(Object component, Object name, Object... args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(component(component), name)).applyN(args);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      signalRuntimeError("The property " + property + " was expecting a " + type + " value but got " + getDisplayRepresentation(value), "Bad Property Value");
    }
    return call(component, property, coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return call(component, property);
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    return call(component, method, coerceAll(args, types, method));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceAll(args, types, name));
  }

  private static Object[] coerceAll(Object args, Object types, Object name) {
    Object[] values = toArray(args);
    Object[] valueTypes = toArray(types);
    for (int i = 0; i < values.length; i++) {
      Object coerced = coerce(values[i], valueTypes[i]);
      if (coerced == NOT_COERCED) {
        signalRuntimeError("The operation " + name + " cannot accept the argument " + getDisplayRepresentation(values[i]) + " as a " + valueTypes[i], "Bad Argument");
      }
      values[i] = coerced;
    }
    return values;
  }

  /** The value as the type named by the symbol: number, text, boolean, list or any. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return value instanceof CharSequence ? Double.valueOf(value.toString()) : NOT_COERCED;
        } catch (NumberFormatException e) {
          return NOT_COERCED;
        }
      case "text":
        return value == null ? NOT_COERCED : getDisplayRepresentation(value);
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "list":
        return value instanceof LList ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  private static Object[] toArray(Object list) {
    List<Object> items = new ArrayList<>();
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      items.add(((Pair) rest).getCar());
    }
    return items.toArray();
  }

  /** Event arguments as the screen's values: the numbers, text and booleans that components give. */
  public static Object sanitizeComponentData(Object data) {
    // This stub returns the data unchanged, where the library's runtime turns values such as Java
    // collections into YAIL lists.
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** Makes the component in its container, sets the form's field, binds it and runs its init thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return null;
  }
}
