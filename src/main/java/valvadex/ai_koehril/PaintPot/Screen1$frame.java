/*
 * Routes calls on Screen1's Kawa procedures back into Java. A ModuleMethod carries only its
 * selector number, so each applyN overload for a given argument count switches on that number to
 * pick the call. Zero-argument selectors run Screen1's static initialisers for components and
 * values, or the click handlers of $main. One- to four-argument selectors reach $main's
 * form-environment, logging, error and event methods, and the seven-argument Dragged handler goes
 * through applyN. Each number must stay in step with the selector given to its ModuleMethod, and a
 * selector that matches nothing falls through to ModuleBody.
 */
package valvadex.ai_koehril.PaintPot;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module that Screen1's ModuleMethods are applied through. Each selector runs the method of
 * $main, or the static init method of Screen1, that the constructor numbered it for.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 whose instance methods the non-static selectors call. It must be set before any
   * such selector is applied, or the call throws NullPointerException.
   */
  public Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15: return Screen1.nullValueInit();
      // $define returns nothing, so the procedure answers null.
      case 16: $main.$define(); return null;
      case 17: return Screen1.dotSizeInit();
      case 18: return Screen1.fileNameInit();
      case 19: return Screen1.redInit();
      case 20: return Screen1.greenInit();
      case 21: return Screen1.blueInit();
      case 22: return Screen1.formPropsInit();
      case 23: return Screen1.canvas1ReplInit();
      case 24: return Screen1.canvas1Init();
      case 27: return Screen1.horizontalArrangement1ReplInit();
      case 28: return Screen1.horizontalArrangement1Init();
      case 29: return Screen1.redSliderReplInit();
      case 30: return Screen1.redSliderInit();
      case 32: return Screen1.greenSliderReplInit();
      case 33: return Screen1.greenSliderInit();
      case 35: return Screen1.blueSliderReplInit();
      case 36: return Screen1.blueSliderInit();
      case 38: return Screen1.randomColorReplInit();
      case 39: return Screen1.randomColorInit();
      case 40: return $main.randomColor$Click();
      case 41: return Screen1.horizontalArrangement3ReplInit();
      case 42: return Screen1.horizontalArrangement3Init();
      case 43: return Screen1.brushSizeLabelReplInit();
      case 44: return Screen1.brushSizeLabelInit();
      case 45: return Screen1.brushSizeSliderReplInit();
      case 46: return Screen1.brushSizeSliderInit();
      case 48: return Screen1.cameraButtonReplInit();
      case 49: return Screen1.cameraButtonInit();
      case 50: return $main.cameraButton$Click();
      case 51: return Screen1.horizontalArrangement2ReplInit();
      case 52: return Screen1.horizontalArrangement2Init();
      case 53: return Screen1.txtFileNameReplInit();
      case 54: return Screen1.txtFileNameInit();
      case 55: return Screen1.saveButtonReplInit();
      case 56: return Screen1.saveButtonInit();
      case 57: return $main.saveButton$Click();
      case 58: return Screen1.shareButtonReplInit();
      case 59: return Screen1.shareButtonInit();
      case 60: return $main.shareButton$Click();
      case 61: return Screen1.clearButtonReplInit();
      case 62: return Screen1.clearButtonInit();
      case 63: return $main.clearButton$Click();
      default: return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      // The void methods reached from here answer null to the Scheme caller.
      case 1: $main.androidLogForm(arg1); return null;
      // Selector 3 is also handled in apply2. Called with one argument, the lookup has no default;
      // called with two, the second argument is the default. The cast makes a name that is not a
      // Symbol throw ClassCastException.
      case 3: return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5: return $main.isBoundInFormEnvironment((Symbol) arg1);
      case 10: $main.addToFormDoAfterCreation(arg1); return null;
      case 11: $main.sendError(arg1); return null;
      case 12: $main.processException(arg1); return null;
      case 31: return $main.redSlider$PositionChanged(arg1);
      case 34: return $main.greenSlider$PositionChanged(arg1);
      case 37: return $main.blueSlider$PositionChanged(arg1);
      case 47: return $main.brushSizeSlider$PositionChanged(arg1);
      case 64: return $main.Camera1$AfterPicture(arg1);
      default: return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2: $main.addToFormEnvironment((Symbol) arg1, arg2); return null;
      case 3: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6: $main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return null;
      case 7: $main.addToEvents(arg1, arg2); return null;
      case 9: $main.addToGlobalVars(arg1, arg2); return null;
      case 14: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    // Touched takes x, y and a flag, so 26 is the only selector with three arguments.
    if (method.selector == 26) {
      return $main.Canvas1$Touched(arg1, arg2, arg3);
    }
    return super.apply3(method, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return null;
      // A first argument that is not a Component, a name that is not a String, or arguments not
      // given as an Object[] throws ClassCastException before dispatchEvent runs.
      case 13: return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // Dragged has seven arguments, more than apply4 takes, so they arrive as an array. Fewer than
    // seven elements makes the indexing throw ArrayIndexOutOfBoundsException.
    if (method.selector == 25) {
      return $main.Canvas1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
    }
    return super.applyN(method, args);
  }
}
