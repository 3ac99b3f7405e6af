/*
 * Builds a drawing screen on the App Inventor runtime. A canvas draws lines while a finger drags
 * and filled dots where it taps. Three 0..255 sliders and a random button set the paint color, a
 * slider sets the brush size, a camera picture can become the canvas background, and save, share
 * and clear buttons act on the drawing. run records the global variables, components, property
 * setters, handler bindings and events: it applies each at once when the runtime reports a REPL,
 * and otherwise queues it on lists that $define replays in a fixed order. dispatchEvent routes
 * each runtime event to the handler bound under its component$Event name, and the handlers share
 * state through the g$ globals.
 */
package valvadex.ai_koehril.PaintPot;

import android.graphics.Color;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * This application allows the user to draw on a canvas by touching the screen.
 * It also supports a random color picker,
 * and a Camera to make a picture and use it as the canvas background.
 * The drawing can be saved and shared.
 *
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Zero-argument ModuleMethods, one for each global-variable initializer, the form-property
   * setter and each component's property setter. run hands them to the REPL or to the recording
   * lists, and $define calls them later. They are static but assigned in the constructor, so each
   * new Screen1 replaces them with methods tied to its own frame. The ReplThunk variants go to
   * addComponentWithinRepl and the plain ones go to addToComponents.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod canvas1ReplThunk;
  static ModuleMethod canvas1Thunk;
  static ModuleMethod dotSizeThunk;
  static ModuleMethod fileNameThunk;
  static ModuleMethod redThunk;
  static ModuleMethod greenThunk;
  static ModuleMethod blueThunk;
  static ModuleMethod formPropsThunk;
  /**
   * Holds the running form. run clears it, and $define sets it to this only after run has finished
   * recording, so it stays null while recording runs.
   */
  public static Screen1 Screen1;
  static ModuleMethod horizontalArrangement1ReplThunk;
  static ModuleMethod horizontalArrangement1Thunk;
  static ModuleMethod redSliderReplThunk;
  static ModuleMethod redSliderThunk;
  static ModuleMethod greenSliderReplThunk;
  static ModuleMethod greenSliderThunk;
  static ModuleMethod blueSliderReplThunk;
  static ModuleMethod blueSliderThunk;
  static ModuleMethod randomColorReplThunk;
  static ModuleMethod randomColorThunk;
  static ModuleMethod horizontalArrangement3ReplThunk;
  static ModuleMethod horizontalArrangement3Thunk;
  static ModuleMethod brushSizeLabelReplThunk;
  static ModuleMethod brushSizeLabelThunk;
  static ModuleMethod brushSizeSliderReplThunk;
  static ModuleMethod brushSizeSliderThunk;
  static ModuleMethod cameraButtonReplThunk;
  static ModuleMethod cameraButtonThunk;
  static ModuleMethod horizontalArrangement2ReplThunk;
  static ModuleMethod horizontalArrangement2Thunk;
  static ModuleMethod txtFileNameReplThunk;
  static ModuleMethod txtFileNameThunk;
  static ModuleMethod saveButtonReplThunk;
  static ModuleMethod saveButtonThunk;
  static ModuleMethod shareButtonReplThunk;
  static ModuleMethod shareButtonThunk;
  static ModuleMethod clearButtonReplThunk;
  static ModuleMethod clearButtonThunk;
  /**
   * Named ModuleMethods that wrap the form's own helper methods and its event handlers. The
   * handler methods are bound in the form environment under names such as Canvas1$Dragged, and
   * dispatchEvent finds them there.
   */
  public final ModuleMethod $define;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod Canvas1$Dragged;
  public final ModuleMethod Canvas1$Touched;
  public final ModuleMethod redSlider$PositionChanged;
  public final ModuleMethod greenSlider$PositionChanged;
  public final ModuleMethod blueSlider$PositionChanged;
  public final ModuleMethod randomColor$Click;
  public final ModuleMethod brushSizeSlider$PositionChanged;
  public final ModuleMethod cameraButton$Click;
  public final ModuleMethod saveButton$Click;
  public final ModuleMethod shareButton$Click;
  public final ModuleMethod clearButton$Click;
  public final ModuleMethod Camera1$AfterPicture;
  /**
   * Maps symbols to objects: Screen1 itself, each created component by its name, and each event
   * handler by its component$Event name. $define looks containers up here when it creates
   * children, and dispatchEvent checks component identity against it.
   */
  public Environment form$Mnenvironment;
  /**
   * Pairs of (component name . event name) collected by addToEvents outside the REPL. The list is
   * newest first because addToEvents conses onto the front, and $define walks it once to register
   * delegation for each pair.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds the g$ globals (dot size, file name and the red, green and blue channels), plus the null
   * value once $define has called their initializer thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Four-element records (container name, class name, component name, property thunk or FALSE),
   * newest first. $define reverses the list so components are built in the order run declared
   * them.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Two-element records (variable symbol, value thunk), newest first. $define reverses the list,
   * calls each thunk and stores the result in the global-variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Promises to force after the globals exist and before any component is created. run adds just
   * one, the promise that sets AppName, Icon and Title.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. run sets each one to null and $define fills it by reflection through SlotSet
   * using the component's symbol name. Each field name must therefore stay identical to the symbol
   * passed to addToComponents, for example redSlider.
   */
  public Label brushSizeLabel;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Button randomColor;
  public Slider brushSizeSlider;
  public Slider redSlider;
  public Slider greenSlider;
  public Slider blueSlider;
  public Button clearButton;
  public Button shareButton;
  public Sharing Sharing1;
  public Button saveButton;
  public Button cameraButton;
  public TextBox txtFileName;
  public Canvas Canvas1;
  public Camera Camera1;

  /**
   * Interned symbols, class-name strings, numbers and argument-type lists shared by the setup code
   * and the handlers. The static initializer below builds them all.
   */
  static final SimpleSymbol SCREEN1_SYMBOL;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol DOT_SIZE_VAR;
  /**
   * Value 2. It is the initial g$dotSize and the brush slider's starting thumb, so the dot radius
   * and the slider agree before the user touches the slider.
   */
  static final IntNum DEFAULT_BRUSH_SIZE;
  static final SimpleSymbol FILE_NAME_VAR;
  static final SimpleSymbol RED_VAR;
  /**
   * Value 255. It is the top of each color slider, the starting thumb position, the initial value
   * of g$red, g$green and g$blue, and the upper bound for the random color picks.
   */
  static final IntNum MAX_COLOR_VALUE;
  static final SimpleSymbol GREEN_VAR;
  static final SimpleSymbol BLUE_VAR;
  static final SimpleSymbol APP_NAME_PROPERTY;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol ICON_PROPERTY;
  static final SimpleSymbol TITLE_PROPERTY;
  static final FString CANVAS1_TYPE_REPL;
  static final SimpleSymbol CANVAS1;
  static final SimpleSymbol HEIGHT_PROPERTY;
  /**
   * Used as the Width of every arrangement, every slider and the text box, and as both the Height
   * and the Width of the canvas.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol NUMBER_TYPE;
  static final SimpleSymbol WIDTH_PROPERTY;
  static final FString CANVAS1_TYPE;
  static final SimpleSymbol DRAW_LINE_METHOD;
  static final SimpleSymbol PREV_X_PARAM;
  static final SimpleSymbol PREV_Y_PARAM;
  static final SimpleSymbol CURRENT_X_PARAM;
  static final SimpleSymbol CURRENT_Y_PARAM;
  /**
   * Type list matching DrawLine's four numeric arguments. It is passed with each call so the
   * runtime can coerce prevX, prevY, currentX and currentY.
   */
  static final PairWithPosition DRAW_LINE_ARG_TYPES;
  static final SimpleSymbol CANVAS1_DRAGGED_HANDLER;
  static final SimpleSymbol DRAGGED_EVENT;
  static final SimpleSymbol DRAW_CIRCLE_METHOD;
  static final SimpleSymbol X_PARAM;
  static final SimpleSymbol Y_PARAM;
  static final PairWithPosition DRAW_CIRCLE_ARG_TYPES;
  static final SimpleSymbol CANVAS1_TOUCHED_HANDLER;
  static final SimpleSymbol TOUCHED_EVENT;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final FString RED_SLIDER_TYPE_REPL;
  static final SimpleSymbol RED_SLIDER;
  static final SimpleSymbol COLOR_LEFT_PROPERTY;
  static final IntNum RED_SLIDER_COLOR_LEFT;
  static final SimpleSymbol COLOR_RIGHT_PROPERTY;
  static final IntNum RED_SLIDER_COLOR_RIGHT;
  static final SimpleSymbol MAX_VALUE_PROPERTY;
  static final SimpleSymbol MIN_VALUE_PROPERTY;
  static final IntNum MIN_COLOR_VALUE;
  static final SimpleSymbol THUMB_POSITION_PROPERTY;
  static final FString RED_SLIDER_TYPE;
  static final SimpleSymbol PAINT_COLOR_PROPERTY;
  static final PairWithPosition RED_MAKE_LIST_ARG_TYPES;
  static final PairWithPosition RED_MAKE_COLOR_ARG_TYPES;
  static final SimpleSymbol RANDOM_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR_PROPERTY;
  static final SimpleSymbol RED_SLIDER_POSITION_CHANGED_HANDLER;
  static final SimpleSymbol POSITION_CHANGED_EVENT;
  static final FString GREEN_SLIDER_TYPE_REPL;
  static final SimpleSymbol GREEN_SLIDER;
  static final IntNum GREEN_SLIDER_COLOR_LEFT;
  static final IntNum GREEN_SLIDER_COLOR_RIGHT;
  static final FString GREEN_SLIDER_TYPE;
  static final PairWithPosition GREEN_MAKE_LIST_ARG_TYPES;
  static final PairWithPosition GREEN_MAKE_COLOR_ARG_TYPES;
  static final SimpleSymbol GREEN_SLIDER_POSITION_CHANGED_HANDLER;
  static final FString BLUE_SLIDER_TYPE_REPL;
  static final SimpleSymbol BLUE_SLIDER;
  static final IntNum BLUE_SLIDER_COLOR_LEFT;
  static final IntNum BLUE_SLIDER_COLOR_RIGHT;
  static final FString BLUE_SLIDER_TYPE;
  static final PairWithPosition BLUE_MAKE_LIST_ARG_TYPES;
  static final PairWithPosition BLUE_MAKE_COLOR_ARG_TYPES;
  static final SimpleSymbol BLUE_SLIDER_POSITION_CHANGED_HANDLER;
  static final FString RANDOM_COLOR_TYPE_REPL;
  static final SimpleSymbol TEXT_PROPERTY;
  static final FString RANDOM_COLOR_TYPE;
  static final PairWithPosition RANDOM_RED_ARG_TYPES;
  static final PairWithPosition RANDOM_GREEN_ARG_TYPES;
  static final PairWithPosition RANDOM_BLUE_ARG_TYPES;
  static final PairWithPosition RANDOM_MAKE_LIST_ARG_TYPES;
  static final PairWithPosition RANDOM_MAKE_COLOR_ARG_TYPES;
  static final SimpleSymbol RANDOM_COLOR_CLICK_HANDLER;
  static final SimpleSymbol CLICK_EVENT;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE_REPL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3;
  static final FString HORIZONTAL_ARRANGEMENT3_TYPE;
  static final FString BRUSH_SIZE_LABEL_TYPE_REPL;
  static final SimpleSymbol BRUSH_SIZE_LABEL;
  static final FString BRUSH_SIZE_LABEL_TYPE;
  static final FString BRUSH_SIZE_SLIDER_TYPE_REPL;
  static final SimpleSymbol BRUSH_SIZE_SLIDER;
  static final IntNum BRUSH_SIZE_SLIDER_COLOR_LEFT;
  static final IntNum BRUSH_SIZE_SLIDER_COLOR_RIGHT;
  static final IntNum MIN_BRUSH_SIZE;
  static final FString BRUSH_SIZE_SLIDER_TYPE;
  static final SimpleSymbol THUMB_POSITION_PARAM;
  static final SimpleSymbol LINE_WIDTH_PROPERTY;
  static final SimpleSymbol BRUSH_SIZE_SLIDER_POSITION_CHANGED_HANDLER;
  static final FString CAMERA_BUTTON_TYPE_REPL;
  static final SimpleSymbol CAMERA_BUTTON;
  static final FString CAMERA_BUTTON_TYPE;
  static final SimpleSymbol CAMERA1;
  static final SimpleSymbol TAKE_PICTURE_METHOD;
  static final SimpleSymbol CAMERA_BUTTON_CLICK_HANDLER;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final FString TXT_FILE_NAME_TYPE_REPL;
  static final SimpleSymbol TXT_FILE_NAME;
  static final SimpleSymbol HINT_PROPERTY;
  static final FString TXT_FILE_NAME_TYPE;
  static final FString SAVE_BUTTON_TYPE_REPL;
  static final SimpleSymbol SAVE_BUTTON;
  static final FString SAVE_BUTTON_TYPE;
  static final SimpleSymbol SAVE_AS_METHOD;
  static final PairWithPosition JOIN_ARG_TYPES;
  static final PairWithPosition SAVE_AS_ARG_TYPES;
  static final SimpleSymbol SHARE_BUTTON;
  static final SimpleSymbol ENABLED_PROPERTY;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol VISIBLE_PROPERTY;
  static final SimpleSymbol SAVE_BUTTON_CLICK_HANDLER;
  static final FString SHARE_BUTTON_TYPE_REPL;
  static final FString SHARE_BUTTON_TYPE;
  static final SimpleSymbol SHARING1;
  static final SimpleSymbol SHARE_FILE_METHOD;
  static final PairWithPosition SHARE_FILE_ARG_TYPES;
  static final SimpleSymbol SHARE_BUTTON_CLICK_HANDLER;
  static final FString CLEAR_BUTTON_TYPE_REPL;
  static final SimpleSymbol CLEAR_BUTTON;
  static final FString CLEAR_BUTTON_TYPE;
  static final SimpleSymbol CLEAR_METHOD;
  static final SimpleSymbol CLEAR_BUTTON_CLICK_HANDLER;
  static final FString SHARING1_TYPE_REPL;
  static final FString SHARING1_TYPE;
  static final FString CAMERA1_TYPE_REPL;
  static final FString CAMERA1_TYPE;
  static final SimpleSymbol BACKGROUND_IMAGE_PROPERTY;
  static final SimpleSymbol IMAGE_PARAM;
  static final SimpleSymbol CAMERA1_AFTER_PICTURE_HANDLER;
  static final SimpleSymbol AFTER_PICTURE_EVENT;
  static final SimpleSymbol ANDROID_LOG_FORM_NAME;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
  static final SimpleSymbol ADD_TO_EVENTS_NAME;
  static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
  static final SimpleSymbol SEND_ERROR_NAME;
  static final SimpleSymbol DISPATCH_EVENT_NAME;
  static final SimpleSymbol LOOKUP_HANDLER_NAME;
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LIST_TYPE;

  static {
    // Builds every constant once, when the class loads. Each SimpleSymbol goes through readResolve
    // so that a name resolves to the shared interned symbol, which keeps environment lookups
    // consistent with symbols made elsewhere.
    try {
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER_NAME = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_NAME = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_NAME = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_NAME = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_NAME = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      AFTER_PICTURE_EVENT = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
      CAMERA1_AFTER_PICTURE_HANDLER = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
      IMAGE_PARAM = (SimpleSymbol) new SimpleSymbol("$image").readResolve();
      BACKGROUND_IMAGE_PROPERTY = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      // Each component gets two equal class-name strings, one for addComponentWithinRepl and one
      // for addToComponents. Invoke.make in $define builds the component from this name.
      CAMERA1_TYPE = new FString("com.google.appinventor.components.runtime.Camera");
      CAMERA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Camera");
      SHARING1_TYPE = new FString("com.google.appinventor.components.runtime.Sharing");
      SHARING1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sharing");
      CLEAR_BUTTON_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("clearButton$Click").readResolve();
      CLEAR_METHOD = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
      CLEAR_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      CLEAR_BUTTON = (SimpleSymbol) new SimpleSymbol("clearButton").readResolve();
      CLEAR_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SHARE_BUTTON_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("shareButton$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // One-element type list, because ShareFile takes a single text argument: the value held in
      // g$fileName.
      SHARE_FILE_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          741468);
      SHARE_FILE_METHOD = (SimpleSymbol) new SimpleSymbol("ShareFile").readResolve();
      SHARING1 = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
      SHARE_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SHARE_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      SAVE_BUTTON_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("saveButton$Click").readResolve();
      VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      ENABLED_PROPERTY = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      SHARE_BUTTON = (SimpleSymbol) new SimpleSymbol("shareButton").readResolve();
      // SaveAs takes one text argument, the file name produced by the join step.
      SAVE_AS_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          696528);
      // Two text arguments for the join step, which appends .jpg to the text box contents through
      // string-append.
      JOIN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          696511),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          696505);
      SAVE_AS_METHOD = (SimpleSymbol) new SimpleSymbol("SaveAs").readResolve();
      SAVE_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      SAVE_BUTTON = (SimpleSymbol) new SimpleSymbol("saveButton").readResolve();
      SAVE_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TXT_FILE_NAME_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
      HINT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      TXT_FILE_NAME = (SimpleSymbol) new SimpleSymbol("txtFileName").readResolve();
      TXT_FILE_NAME_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CAMERA_BUTTON_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("cameraButton$Click").readResolve();
      TAKE_PICTURE_METHOD = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
      CAMERA1 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
      CAMERA_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      CAMERA_BUTTON = (SimpleSymbol) new SimpleSymbol("cameraButton").readResolve();
      CAMERA_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BRUSH_SIZE_SLIDER_POSITION_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("brushSizeSlider$PositionChanged").readResolve();
      LINE_WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("LineWidth").readResolve();
      THUMB_POSITION_PARAM = (SimpleSymbol) new SimpleSymbol("$thumbPosition").readResolve();
      BRUSH_SIZE_SLIDER_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      MIN_BRUSH_SIZE = IntNum.make(1);
      BRUSH_SIZE_SLIDER_COLOR_RIGHT = IntNum.make(16777215);
      // IntNum words are two's complement with the low word first. A zero high word makes the
      // value the unsigned reading of the low word, so it stays positive: for the red slider,
      // Color.RED (-65536) becomes 4294901760.
      BRUSH_SIZE_SLIDER_COLOR_LEFT = IntNum.make(new int[] {Color.GRAY, 0});
      BRUSH_SIZE_SLIDER = (SimpleSymbol) new SimpleSymbol("brushSizeSlider").readResolve();
      BRUSH_SIZE_SLIDER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      BRUSH_SIZE_LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      BRUSH_SIZE_LABEL = (SimpleSymbol) new SimpleSymbol("brushSizeLabel").readResolve();
      BRUSH_SIZE_LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      HORIZONTAL_ARRANGEMENT3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      RANDOM_COLOR_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("randomColor$Click").readResolve();
      // make-color takes one argument: the list of the three channels.
      RANDOM_MAKE_COLOR_ARG_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430671);
      // Three untyped slots for the make a list call that packs red, green and blue. The red,
      // green and blue handlers use lists of the same shape.
      RANDOM_MAKE_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430648),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430644),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430639);
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Two numeric bounds for a random integer call. The red, green and blue picks each carry
      // their own list of this shape.
      RANDOM_BLUE_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430404),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430396);
      RANDOM_GREEN_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430289),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430281);
      RANDOM_RED_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430173),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          430165);
      RANDOM_COLOR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      RANDOM_COLOR_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BLUE_SLIDER_POSITION_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("blueSlider$PositionChanged").readResolve();
      BLUE_MAKE_COLOR_ARG_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          393521);
      BLUE_MAKE_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          393498),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          393494),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          393489);
      BLUE_SLIDER_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      BLUE_SLIDER_COLOR_RIGHT = IntNum.make(16777215);
      BLUE_SLIDER_COLOR_LEFT = IntNum.make(new int[] {Color.BLUE, 0});
      BLUE_SLIDER = (SimpleSymbol) new SimpleSymbol("blueSlider").readResolve();
      BLUE_SLIDER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      GREEN_SLIDER_POSITION_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("greenSlider$PositionChanged").readResolve();
      GREEN_MAKE_COLOR_ARG_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          315699);
      GREEN_MAKE_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          315676),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          315672),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          315667);
      GREEN_SLIDER_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      GREEN_SLIDER_COLOR_RIGHT = IntNum.make(16777215);
      GREEN_SLIDER_COLOR_LEFT = IntNum.make(new int[] {Color.GREEN, 0});
      GREEN_SLIDER = (SimpleSymbol) new SimpleSymbol("greenSlider").readResolve();
      GREEN_SLIDER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      POSITION_CHANGED_EVENT = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
      RED_SLIDER_POSITION_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("redSlider$PositionChanged").readResolve();
      BACKGROUND_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      RANDOM_COLOR = (SimpleSymbol) new SimpleSymbol("randomColor").readResolve();
      RED_MAKE_COLOR_ARG_TYPES = PairWithPosition.make(LIST_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          237871);
      RED_MAKE_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          237848),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          237844),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          237839);
      PAINT_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
      RED_SLIDER_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      THUMB_POSITION_PROPERTY = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
      MIN_COLOR_VALUE = IntNum.make(0);
      MIN_VALUE_PROPERTY = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
      MAX_VALUE_PROPERTY = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      RED_SLIDER_COLOR_RIGHT = IntNum.make(16777215);
      COLOR_RIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("ColorRight").readResolve();
      RED_SLIDER_COLOR_LEFT = IntNum.make(new int[] {Color.RED, 0});
      COLOR_LEFT_PROPERTY = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
      RED_SLIDER = (SimpleSymbol) new SimpleSymbol("redSlider").readResolve();
      RED_SLIDER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TOUCHED_EVENT = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
      CANVAS1_TOUCHED_HANDLER = (SimpleSymbol) new SimpleSymbol("Canvas1$Touched").readResolve();
      // DrawCircle takes three numbers and a boolean: the touch x and y, g$dotSize and TRUE.
      DRAW_CIRCLE_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(BOOLEAN_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          131229),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          131222),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          131215),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          131207);
      Y_PARAM = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
      X_PARAM = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
      DRAW_CIRCLE_METHOD = (SimpleSymbol) new SimpleSymbol("DrawCircle").readResolve();
      DRAGGED_EVENT = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
      CANVAS1_DRAGGED_HANDLER = (SimpleSymbol) new SimpleSymbol("Canvas1$Dragged").readResolve();
      DRAW_LINE_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          123072),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          123065),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          123058),
          "/tmp/1541606848282_0.03751180478251703-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPot/Screen1.yail",
          123050);
      CURRENT_Y_PARAM = (SimpleSymbol) new SimpleSymbol("$currentY").readResolve();
      CURRENT_X_PARAM = (SimpleSymbol) new SimpleSymbol("$currentX").readResolve();
      PREV_Y_PARAM = (SimpleSymbol) new SimpleSymbol("$prevY").readResolve();
      PREV_X_PARAM = (SimpleSymbol) new SimpleSymbol("$prevX").readResolve();
      DRAW_LINE_METHOD = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
      CANVAS1_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
      WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT = IntNum.make(-2);
      HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      CANVAS1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
      CANVAS1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
      TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      ICON_PROPERTY = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      BLUE_VAR = (SimpleSymbol) new SimpleSymbol("g$blue").readResolve();
      GREEN_VAR = (SimpleSymbol) new SimpleSymbol("g$green").readResolve();
      MAX_COLOR_VALUE = IntNum.make(255);
      RED_VAR = (SimpleSymbol) new SimpleSymbol("g$red").readResolve();
      FILE_NAME_VAR = (SimpleSymbol) new SimpleSymbol("g$fileName").readResolve();
      DEFAULT_BRUSH_SIZE = IntNum.make(2);
      DOT_SIZE_VAR = (SimpleSymbol) new SimpleSymbol("g$dotSize").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // A failure here surfaces through rethrow$, which throws the original Throwable unchanged
      // instead of wrapping it.
      throw rethrow$(thrown);
    }
  }

  /**
   * These methods return the starting values of the global variables. The REPL branch of run
   * stores the same constants directly.
   */
  static IntNum dotSizeInit() {
    return DEFAULT_BRUSH_SIZE;
  }

  /**
   * g$fileName starts out blank and holds nothing useful until saveButton$Click stores what SaveAs
   * returns.
   */
  static String fileNameInit() {
    return "";
  }

  /**
   * Each color channel starts at 255, which matches where the three sliders place their thumbs.
   */
  static IntNum redInit() {
    return MAX_COLOR_VALUE;
  }

  static IntNum greenInit() {
    return MAX_COLOR_VALUE;
  }

  static IntNum blueInit() {
    return MAX_COLOR_VALUE;
  }

  /**
   * Sets Screen1's AppName, Icon and Title. Outside the REPL this runs through a Promise that
   * $define forces after the globals exist. Inside the REPL, run makes the same three calls
   * directly.
   */
  static Object formPropsInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, APP_NAME_PROPERTY, "PaintPot", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_PROPERTY, "cameraIconUpload.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_PROPERTY, "Draw!", TEXT_TYPE);
  }

  /**
   * Makes the canvas fill its container in both directions. canvas1ReplInit below is identical and
   * serves the REPL path.
   */
  static Object canvas1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1, HEIGHT_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CANVAS1, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  static Object canvas1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(CANVAS1, HEIGHT_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(CANVAS1, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Handles a drag by drawing a segment from the previous touch point to the current one, so a
   * stroke is a chain of short lines in the canvas LineWidth set by the brush slider. Example:
   * prev (10, 20) and current (14, 25) draw a line from (10, 20) to (14, 25).
   */
  public Object Canvas1$Dragged(Object $startX, Object $startY, Object $prevX, Object $prevY, Object $currentX, Object $currentY, Object $draggedAnySprite) throws Throwable {
    // Each coordinate used is sanitized before the form becomes current and is then checked for
    // the Package marker.
    Object prevX = runtime.sanitizeComponentData($prevX);
    Object prevY = runtime.sanitizeComponentData($prevY);
    Object currentX = runtime.sanitizeComponentData($currentX);
    Object currentY = runtime.sanitizeComponentData($currentY);
    // Makes this form current so the runtime's global lookups and component calls resolve against
    // it. Every handler does this before it touches a component.
    runtime.setThisForm();
    // A sanitized value that is a Package is reported through signalRuntimeError as an unbound
    // variable, and that call's result replaces it. The same check repeats for the other three
    // coordinates.
    if (prevX instanceof Package) {
      prevX = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PREV_X_PARAM), " is not bound in the current context"), "Unbound Variable");
    }
    if (prevY instanceof Package) {
      prevY = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(PREV_Y_PARAM), " is not bound in the current context"), "Unbound Variable");
    }
    if (currentX instanceof Package) {
      currentX = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(CURRENT_X_PARAM), " is not bound in the current context"), "Unbound Variable");
    }
    if (currentY instanceof Package) {
      currentY = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(CURRENT_Y_PARAM), " is not bound in the current context"), "Unbound Variable");
    }
    // The argument order matters: DrawLine takes start x, start y, end x and end y, so the
    // previous point must come before the current one.
    return runtime.callComponentMethod(CANVAS1, DRAW_LINE_METHOD, LList.list4(prevX, prevY, currentX, currentY), DRAW_LINE_ARG_TYPES);
  }

  /**
   * Handles a single tap by drawing a filled dot centered on the touch point.
   */
  public Object Canvas1$Touched(Object $x, Object $y, Object $touchedAnySprite) throws Throwable {
    Object x = runtime.sanitizeComponentData($x);
    Object y = runtime.sanitizeComponentData($y);
    runtime.setThisForm();
    if (x instanceof Package) {
      x = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(X_PARAM), " is not bound in the current context"), "Unbound Variable");
    }
    if (y instanceof Package) {
      y = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Y_PARAM), " is not bound in the current context"), "Unbound Variable");
    }
    // The radius is read from g$dotSize at tap time, falling back to the runtime's null value if
    // it is unset, and TRUE asks for a filled circle. Example: after the brush slider moves to 6,
    // a tap at (50, 80) draws a filled circle of radius 6 there.
    return runtime.callComponentMethod(CANVAS1, DRAW_CIRCLE_METHOD, LList.list4(x, y, runtime.lookupGlobalVarInCurrentFormEnvironment(DOT_SIZE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), DRAW_CIRCLE_ARG_TYPES);
  }

  /**
   * Top arrangement that holds the three color sliders and the random button. It spans the full
   * width.
   */
  static Object horizontalArrangement1ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Colors the slider track with the red left and right values and limits it to 0..255. MaxValue
   * and MinValue are set before ThumbPosition, so the thumb is placed at 255 inside a range that
   * already includes it.
   */
  static Object redSliderReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, COLOR_LEFT_PROPERTY, RED_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, COLOR_RIGHT_PROPERTY, RED_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, MAX_VALUE_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, MIN_VALUE_PROPERTY, MIN_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RED_SLIDER, THUMB_POSITION_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
  }

  /**
   * Same settings as redSliderReplInit. The two differ only in which branch of run hands them out.
   */
  static Object redSliderInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, COLOR_LEFT_PROPERTY, RED_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, COLOR_RIGHT_PROPERTY, RED_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, MAX_VALUE_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, MIN_VALUE_PROPERTY, MIN_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RED_SLIDER, THUMB_POSITION_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
  }

  /**
   * Recomputes the paint color whenever the red slider moves. It stores the slider's position in
   * g$red and then combines all three globals. Example: g$red 200, g$green 100 and g$blue 50 give
   * make-color of the list (200 100 50).
   */
  public Object redSlider$PositionChanged(Object $thumbPosition) throws Throwable {
    runtime.setThisForm();
    // ThumbPosition is read back from the component rather than from the event argument, so the
    // stored value is whatever the slider reports at this moment.
    runtime.addGlobalVarToCurrentFormEnvironment(RED_VAR, runtime.getProperty$1(RED_SLIDER, THUMB_POSITION_PROPERTY));
    // make a list builds a YAIL list of red, green and blue, and make-color turns it into a color
    // number. That number becomes the canvas PaintColor used by later lines and dots. Each global
    // is looked up at call time, so values set by other handlers are included.
    runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR_PROPERTY, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(RED_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(GREEN_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(BLUE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)), RED_MAKE_LIST_ARG_TYPES, "make a list")), RED_MAKE_COLOR_ARG_TYPES, "make-color"), NUMBER_TYPE);
    // Copies the canvas PaintColor into the random button's background, so the button always shows
    // the current paint color.
    return runtime.setAndCoerceProperty$Ex(RANDOM_COLOR, BACKGROUND_COLOR_PROPERTY, runtime.getProperty$1(CANVAS1, PAINT_COLOR_PROPERTY), NUMBER_TYPE);
  }

  static Object greenSliderReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, COLOR_LEFT_PROPERTY, GREEN_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, COLOR_RIGHT_PROPERTY, GREEN_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, MAX_VALUE_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, MIN_VALUE_PROPERTY, MIN_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, THUMB_POSITION_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
  }

  static Object greenSliderInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, COLOR_LEFT_PROPERTY, GREEN_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, COLOR_RIGHT_PROPERTY, GREEN_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, MAX_VALUE_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, MIN_VALUE_PROPERTY, MIN_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, THUMB_POSITION_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
  }

  /**
   * Same pattern as the red handler, but it stores g$green. The canvas color is still built from
   * all three globals.
   */
  public Object greenSlider$PositionChanged(Object $thumbPosition) throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(GREEN_VAR, runtime.getProperty$1(GREEN_SLIDER, THUMB_POSITION_PROPERTY));
    runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR_PROPERTY, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(RED_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(GREEN_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(BLUE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)), GREEN_MAKE_LIST_ARG_TYPES, "make a list")), GREEN_MAKE_COLOR_ARG_TYPES, "make-color"), NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RANDOM_COLOR, BACKGROUND_COLOR_PROPERTY, runtime.getProperty$1(CANVAS1, PAINT_COLOR_PROPERTY), NUMBER_TYPE);
  }

  static Object blueSliderReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, COLOR_LEFT_PROPERTY, BLUE_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, COLOR_RIGHT_PROPERTY, BLUE_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, MAX_VALUE_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, MIN_VALUE_PROPERTY, MIN_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, THUMB_POSITION_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
  }

  static Object blueSliderInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, COLOR_LEFT_PROPERTY, BLUE_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, COLOR_RIGHT_PROPERTY, BLUE_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, MAX_VALUE_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, MIN_VALUE_PROPERTY, MIN_COLOR_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, THUMB_POSITION_PROPERTY, MAX_COLOR_VALUE, NUMBER_TYPE);
  }

  /**
   * Same pattern again, storing g$blue before rebuilding the color from red, green and blue.
   */
  public Object blueSlider$PositionChanged(Object $thumbPosition) throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(BLUE_VAR, runtime.getProperty$1(BLUE_SLIDER, THUMB_POSITION_PROPERTY));
    runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR_PROPERTY, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(RED_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(GREEN_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(BLUE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)), BLUE_MAKE_LIST_ARG_TYPES, "make a list")), BLUE_MAKE_COLOR_ARG_TYPES, "make-color"), NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RANDOM_COLOR, BACKGROUND_COLOR_PROPERTY, runtime.getProperty$1(CANVAS1, PAINT_COLOR_PROPERTY), NUMBER_TYPE);
  }

  /**
   * Labels the button Random. The REPL and non-REPL versions set the same text.
   */
  static Object randomColorReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(RANDOM_COLOR, TEXT_PROPERTY, "Random", TEXT_TYPE);
  }

  static Object randomColorInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(RANDOM_COLOR, TEXT_PROPERTY, "Random", TEXT_TYPE);
  }

  /**
   * Picks a random color and applies it to the canvas and the button. It then moves the three
   * sliders to the chosen values, so the thumbs and the g$ globals agree.
   */
  public Object randomColor$Click() throws Throwable {
    runtime.setThisForm();
    // Each channel gets its own random integer call with bounds 0 and 255, so the three picks are
    // independent.
    runtime.addGlobalVarToCurrentFormEnvironment(RED_VAR, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(MIN_COLOR_VALUE, MAX_COLOR_VALUE), RANDOM_RED_ARG_TYPES, "random integer"));
    runtime.addGlobalVarToCurrentFormEnvironment(GREEN_VAR, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(MIN_COLOR_VALUE, MAX_COLOR_VALUE), RANDOM_GREEN_ARG_TYPES, "random integer"));
    runtime.addGlobalVarToCurrentFormEnvironment(BLUE_VAR, runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(MIN_COLOR_VALUE, MAX_COLOR_VALUE), RANDOM_BLUE_ARG_TYPES, "random integer"));
    // Built from the globals just assigned, in exactly the way the slider handlers build it.
    runtime.setAndCoerceProperty$Ex(CANVAS1, PAINT_COLOR_PROPERTY, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(RED_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(GREEN_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(BLUE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)), RANDOM_MAKE_LIST_ARG_TYPES, "make a list")), RANDOM_MAKE_COLOR_ARG_TYPES, "make-color"), NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RANDOM_COLOR, BACKGROUND_COLOR_PROPERTY, runtime.getProperty$1(CANVAS1, PAINT_COLOR_PROPERTY), NUMBER_TYPE);
    // The sliders move only after the color is set, and each thumb ends at the value drawn for its
    // channel.
    runtime.setAndCoerceProperty$Ex(RED_SLIDER, THUMB_POSITION_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(RED_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(GREEN_SLIDER, THUMB_POSITION_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(GREEN_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BLUE_SLIDER, THUMB_POSITION_PROPERTY, runtime.lookupGlobalVarInCurrentFormEnvironment(BLUE_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), NUMBER_TYPE);
  }

  static Object horizontalArrangement3ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement3Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Static text shown beside the brush slider.
   */
  static Object brushSizeLabelReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_LABEL, TEXT_PROPERTY, "Brush size:", TEXT_TYPE);
  }

  static Object brushSizeLabelInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_LABEL, TEXT_PROPERTY, "Brush size:", TEXT_TYPE);
  }

  /**
   * Sets the brush slider's track colors and full width, a minimum of 1 and a starting thumb of 2
   * to match g$dotSize. No MaxValue is set here, so the Slider component's default maximum
   * applies.
   */
  static Object brushSizeSliderReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, COLOR_LEFT_PROPERTY, BRUSH_SIZE_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, COLOR_RIGHT_PROPERTY, BRUSH_SIZE_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, MIN_VALUE_PROPERTY, MIN_BRUSH_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, THUMB_POSITION_PROPERTY, DEFAULT_BRUSH_SIZE, NUMBER_TYPE);
  }

  static Object brushSizeSliderInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, COLOR_LEFT_PROPERTY, BRUSH_SIZE_SLIDER_COLOR_LEFT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, COLOR_RIGHT_PROPERTY, BRUSH_SIZE_SLIDER_COLOR_RIGHT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, MIN_VALUE_PROPERTY, MIN_BRUSH_SIZE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BRUSH_SIZE_SLIDER, THUMB_POSITION_PROPERTY, DEFAULT_BRUSH_SIZE, NUMBER_TYPE);
  }

  /**
   * Applies a new brush size to both drawing paths: g$dotSize sets the radius used by taps and the
   * canvas LineWidth sets the width used by drags. Unlike the color handlers, it uses the event's
   * thumbPosition argument. Example: thumb 7 gives radius 7 and line width 7.
   */
  public Object brushSizeSlider$PositionChanged(Object $thumbPosition) throws Throwable {
    Object thumbPosition = runtime.sanitizeComponentData($thumbPosition);
    runtime.setThisForm();
    // The Package check runs twice, once for each use, and raises the same unbound-variable error
    // each time.
    runtime.addGlobalVarToCurrentFormEnvironment(DOT_SIZE_VAR, thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(THUMB_POSITION_PARAM), " is not bound in the current context"), "Unbound Variable") : thumbPosition);
    return runtime.setAndCoerceProperty$Ex(CANVAS1, LINE_WIDTH_PROPERTY, thumbPosition instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(THUMB_POSITION_PARAM), " is not bound in the current context"), "Unbound Variable") : thumbPosition, NUMBER_TYPE);
  }

  static Object cameraButtonReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CAMERA_BUTTON, TEXT_PROPERTY, "Camera", TEXT_TYPE);
  }

  static Object cameraButtonInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CAMERA_BUTTON, TEXT_PROPERTY, "Camera", TEXT_TYPE);
  }

  /**
   * Asks Camera1 to take a picture with no arguments. The picture is handled in
   * Camera1$AfterPicture, not through this call's return value.
   */
  public Object cameraButton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CAMERA1, TAKE_PICTURE_METHOD, LList.Empty, LList.Empty);
  }

  static Object horizontalArrangement2ReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  static Object horizontalArrangement2Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
  }

  /**
   * Full-width text box showing the hint filename. saveButton$Click reads its Text.
   */
  static Object txtFileNameReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TXT_FILE_NAME, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TXT_FILE_NAME, HINT_PROPERTY, "filename", TEXT_TYPE);
  }

  static Object txtFileNameInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TXT_FILE_NAME, WIDTH_PROPERTY, FILL_PARENT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TXT_FILE_NAME, HINT_PROPERTY, "filename", TEXT_TYPE);
  }

  static Object saveButtonReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SAVE_BUTTON, TEXT_PROPERTY, "Save", TEXT_TYPE);
  }

  static Object saveButtonInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SAVE_BUTTON, TEXT_PROPERTY, "Save", TEXT_TYPE);
  }

  /**
   * Saves the canvas as an image and records the result for sharing. It then swaps the buttons so
   * Share is offered and Save is hidden until a share happens. Example: the text sketch becomes
   * sketch.jpg, and whatever SaveAs returns is stored in g$fileName.
   */
  public Object saveButton$Click() throws Throwable {
    runtime.setThisForm();
    // join appends .jpg to the typed name exactly as typed, without checking for an existing
    // extension, so a.jpg becomes a.jpg.jpg.
    runtime.addGlobalVarToCurrentFormEnvironment(FILE_NAME_VAR, runtime.callComponentMethod(CANVAS1, SAVE_AS_METHOD, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.getProperty$1(TXT_FILE_NAME, TEXT_PROPERTY), ".jpg"), JOIN_ARG_TYPES, "join")), SAVE_AS_ARG_TYPES));
    // Share is both enabled and made visible, because shareButtonInit starts it hidden.
    runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, ENABLED_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SAVE_BUTTON, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    // Clears the text box so the next save starts from a fresh name.
    return runtime.setAndCoerceProperty$Ex(TXT_FILE_NAME, TEXT_PROPERTY, "", TEXT_TYPE);
  }

  /**
   * Labels the button Share and starts it hidden, so sharing is offered only after a save has
   * stored g$fileName.
   */
  static Object shareButtonReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, TEXT_PROPERTY, "Share", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object shareButtonInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, TEXT_PROPERTY, "Share", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Shares the file recorded by the last save, then hides Share and shows Save again, so saves and
   * shares alternate.
   */
  public Object shareButton$Click() throws Throwable {
    runtime.setThisForm();
    // g$fileName is read at click time, and it holds the SaveAs result stored by saveButton$Click.
    runtime.callComponentMethod(SHARING1, SHARE_FILE_METHOD, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(FILE_NAME_VAR, runtime.$Stthe$Mnnull$Mnvalue$St)), SHARE_FILE_ARG_TYPES);
    runtime.setAndCoerceProperty$Ex(SHARE_BUTTON, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(SAVE_BUTTON, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
  }

  static Object clearButtonReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLEAR_BUTTON, TEXT_PROPERTY, "Clear", TEXT_TYPE);
  }

  static Object clearButtonInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLEAR_BUTTON, TEXT_PROPERTY, "Clear", TEXT_TYPE);
  }

  /**
   * Calls only Canvas1's Clear method. No global variable or slider changes.
   */
  public Object clearButton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(CANVAS1, CLEAR_METHOD, LList.Empty, LList.Empty);
  }

  /**
   * Sets the image returned by Camera1 as the canvas BackgroundImage, coerced to text.
   */
  public Object Camera1$AfterPicture(Object $image) throws Throwable {
    Object image = runtime.sanitizeComponentData($image);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(CANVAS1, BACKGROUND_IMAGE_PROPERTY, image instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(IMAGE_PARAM), " is not bound in the current context"), "Unbound Variable") : image, TEXT_TYPE);
  }

  /**
   * Logging hook called by the environment helpers and the error paths. Its body takes no action.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binds a name in the form environment and replaces any earlier binding for the same symbol. run
   * uses it for handlers, and $define uses it for Screen1 and each new component.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the bound value, or defaultValue when the environment has not been created yet or the
   * name is unbound. Callers therefore never get an unbound-symbol error from this method.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Defaults to Boolean.FALSE, so a missing name yields FALSE. dispatchEvent and lookupHandler
   * rely on this overload.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, it goes straight to the environment, so it expects run to have
   * created form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Binds one global variable. $define calls it once for each recorded (variable, thunk) pair,
   * passing the thunk's result.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends the pair, so the list ends up newest first. A repeated call adds a second pair.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends one component record. $define later reverses the list, so a container recorded
   * earlier is built before its children.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (variable, thunk) record. The thunk is not called until $define runs.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a thunk or promise. $define forces them in the order they were recorded.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text to RetValManager, turning a null error into a null message instead of
   * failing.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error dialog for the exception passed in. The message comes from calling
   * getMessage by name, so ex only needs to have such a method. The dialog receives the
   * YailRuntimeError's own error type, or Runtime Error for anything else, together with End
   * Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Called by the event dispatcher for each component event. It returns true only when the
   * component's name is bound here to this very object and its handler ran without throwing. If
   * the name is unbound, the event is unregistered for this form so it stops arriving. If the name
   * is bound to a different object, the event is dropped and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The args array becomes a Scheme list starting at index 0, so the handler's parameters
          // line up with the event's arguments, for example seven values for Canvas1$Dragged.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable exception) {
          // A handler that throws is logged, its stack trace printed and the error shown through
          // processException; result stays false.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  /**
   * Builds the full event name from the component and event names through EventDispatcher, turns
   * it into a symbol and looks it up in the form environment. A handler is found only if that name
   * matches the symbol it was bound under in run, such as redSlider$PositionChanged; otherwise the
   * result is FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the form outside the REPL. run() records the globals, components and events, and the
   * records are then replayed in a fixed order: register events, create globals including the null
   * value, force the after-creation promises, create all components, run their property thunks,
   * and call callInitialize on each. Only a YailRuntimeError during replay reaches
   * processException; any other failure is rethrown.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions thrown while recording are reported but do not stop the replay, which then
        // works with whatever was recorded.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1.Screen1 = this;
      // Screen1 must be bound before any component is created, because top-level components name
      // Screen1 as their container and the lookup below would otherwise return FALSE.
      addToFormEnvironment(SCREEN1_SYMBOL, this);
      // Registers delegation for every recorded (component . event) pair, newest first. An element
      // that is not a Pair raises WrongType.
      Object registrations = this.events$Mnto$Mnregister;
      while (registrations != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) registrations;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, registrations);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
        registrations = pair.getCdr();
      }
      try {
        // The null value is consed on after run has finished, so after the reversal below it is
        // created last.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        // The reversal restores recording order: g$dotSize, g$fileName, g$red, g$green, g$blue and
        // then the null value.
        Object remainingVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (remainingVars != LList.Empty) {
          Pair varPair = (Pair) remainingVars;
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          // Each variable is bound to the result of calling its thunk now; for example, g$red gets
          // 255.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
          remainingVars = varPair.getCdr();
        }
        // Forces the after-creation promises in recording order. With the one promise run records,
        // this sets AppName, Icon and Title on Screen1 before any child component exists.
        Object remainingThunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (remainingThunks != LList.Empty) {
          Pair thunkPair = (Pair) remainingThunks;
          misc.force(thunkPair.getCar());
          remainingThunks = thunkPair.getCdr();
        }
        // The list is reversed once and reused by all three passes below, so each pass walks the
        // components in declaration order: Canvas1; HorizontalArrangement1 and its sliders and
        // button; HorizontalArrangement3 and its contents; HorizontalArrangement2 and its
        // contents; Sharing1; Camera1.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        Object remainingToCreate = components;
        while (remainingToCreate != LList.Empty) {
          Pair componentPair = (Pair) remainingToCreate;
          Object componentData = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentData);
          Object componentType = lists.cadr.apply1(componentData);
          Object containerName = lists.car.apply1(componentData);
          // The container was either created earlier in this loop or is Screen1 itself. A child
          // recorded before its container would get FALSE here.
          Object container = lookupInFormEnvironment((Symbol) containerName);
          // Instantiates the class named by componentType, passing the container to its
          // constructor.
          Object newComponent = Invoke.make.apply2(componentType, container);
          // Stores the new object in the field with the component's name, then binds it in the
          // form environment, which is what dispatchEvent later compares against.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, newComponent);
          addToFormEnvironment((Symbol) componentName, newComponent);
          remainingToCreate = componentPair.getCdr();
        }
        // Property setup starts only after every component exists.
        Object remainingToSetUp = components;
        while (remainingToSetUp != LList.Empty) {
          Pair initPair = (Pair) remainingToSetUp;
          Object componentData = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentData);
          // FALSE marks a component with no property thunk, as with Sharing1 and Camera1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          remainingToSetUp = initPair.getCdr();
        }
        // Every component, including those without a property thunk, is passed to callInitialize
        // after all properties have been set.
        Object remainingToInitialize = components;
        while (remainingToInitialize != LList.Empty) {
          Pair initializePair = (Pair) remainingToInitialize;
          Object componentData = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentData);
          callInitialize(SlotGet.field.apply2(this, componentName));
          remainingToInitialize = initializePair.getCdr();
        }
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError from any replay step is shown to the user, and the replay stops at
        // the step where it occurred.
        processException(exception);
      }
    } catch (Throwable thrown) {
      // Any other Throwable, including checked exceptions, leaves $define unchanged through
      // rethrow$.
      throw rethrow$(thrown);
    }
  }

  /**
   * Joins the names of any number of symbols into one symbol; for example, Canvas1 and $Dragged
   * give Canvas1$Dragged. Names are gathered in reverse and flipped back with reverseInPlace
   * before string-append, so argument order is kept. A non-symbol argument throws WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object remaining = LList.makeList(argsArray, 0);
    while (remaining != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) remaining;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, remaining);
      }
      remaining = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Value thunk body for the runtime's null-value global; it returns Java null.
   */
  static Object nullValueInit() {
    return null;
  }

  /**
   * Registers the module and creates the ModuleMethods for the helpers, thunks and handlers. Each
   * one is tied to a single frame object whose $main points back at this form.
   */
  public Screen1() {
    ModuleInfo.register(this);
    // Each ModuleMethod below carries this frame and a distinct index that identifies it when the
    // frame is called.
    Screen1$frame recordingEntry = new Screen1$frame();
    recordingEntry.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(recordingEntry, 1, ANDROID_LOG_FORM_NAME, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(recordingEntry, 2, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(recordingEntry, 3, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(recordingEntry, 5, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(recordingEntry, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(recordingEntry, 7, ADD_TO_EVENTS_NAME, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(recordingEntry, 8, ADD_TO_COMPONENTS_NAME, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(recordingEntry, 9, ADD_TO_GLOBAL_VARS_NAME, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(recordingEntry, 10, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
    this.send$Mnerror = new ModuleMethod(recordingEntry, 11, SEND_ERROR_NAME, 4097);
    this.process$Mnexception = new ModuleMethod(recordingEntry, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(recordingEntry, 13, DISPATCH_EVENT_NAME, 16388);
    this.lookup$Mnhandler = new ModuleMethod(recordingEntry, 14, LOOKUP_HANDLER_NAME, 8194);
    // These static thunks are reassigned on every construction, so the records made by run use the
    // latest instance's frame.
    nullValueThunk = new ModuleMethod(recordingEntry, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime6374447802325743033.scm:553");
    this.$define = new ModuleMethod(recordingEntry, 16, "$define", 0);
    dotSizeThunk = new ModuleMethod(recordingEntry, 17, null, 0);
    fileNameThunk = new ModuleMethod(recordingEntry, 18, null, 0);
    redThunk = new ModuleMethod(recordingEntry, 19, null, 0);
    greenThunk = new ModuleMethod(recordingEntry, 20, null, 0);
    blueThunk = new ModuleMethod(recordingEntry, 21, null, 0);
    formPropsThunk = new ModuleMethod(recordingEntry, 22, null, 0);
    canvas1ReplThunk = new ModuleMethod(recordingEntry, 23, null, 0);
    canvas1Thunk = new ModuleMethod(recordingEntry, 24, null, 0);
    this.Canvas1$Dragged = new ModuleMethod(recordingEntry, 25, CANVAS1_DRAGGED_HANDLER, 28679);
    this.Canvas1$Touched = new ModuleMethod(recordingEntry, 26, CANVAS1_TOUCHED_HANDLER, 12291);
    horizontalArrangement1ReplThunk = new ModuleMethod(recordingEntry, 27, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(recordingEntry, 28, null, 0);
    redSliderReplThunk = new ModuleMethod(recordingEntry, 29, null, 0);
    redSliderThunk = new ModuleMethod(recordingEntry, 30, null, 0);
    this.redSlider$PositionChanged = new ModuleMethod(recordingEntry, 31, RED_SLIDER_POSITION_CHANGED_HANDLER, 4097);
    greenSliderReplThunk = new ModuleMethod(recordingEntry, 32, null, 0);
    greenSliderThunk = new ModuleMethod(recordingEntry, 33, null, 0);
    this.greenSlider$PositionChanged = new ModuleMethod(recordingEntry, 34, GREEN_SLIDER_POSITION_CHANGED_HANDLER, 4097);
    blueSliderReplThunk = new ModuleMethod(recordingEntry, 35, null, 0);
    blueSliderThunk = new ModuleMethod(recordingEntry, 36, null, 0);
    this.blueSlider$PositionChanged = new ModuleMethod(recordingEntry, 37, BLUE_SLIDER_POSITION_CHANGED_HANDLER, 4097);
    randomColorReplThunk = new ModuleMethod(recordingEntry, 38, null, 0);
    randomColorThunk = new ModuleMethod(recordingEntry, 39, null, 0);
    this.randomColor$Click = new ModuleMethod(recordingEntry, 40, RANDOM_COLOR_CLICK_HANDLER, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod(recordingEntry, 41, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod(recordingEntry, 42, null, 0);
    brushSizeLabelReplThunk = new ModuleMethod(recordingEntry, 43, null, 0);
    brushSizeLabelThunk = new ModuleMethod(recordingEntry, 44, null, 0);
    brushSizeSliderReplThunk = new ModuleMethod(recordingEntry, 45, null, 0);
    brushSizeSliderThunk = new ModuleMethod(recordingEntry, 46, null, 0);
    this.brushSizeSlider$PositionChanged = new ModuleMethod(recordingEntry, 47, BRUSH_SIZE_SLIDER_POSITION_CHANGED_HANDLER, 4097);
    cameraButtonReplThunk = new ModuleMethod(recordingEntry, 48, null, 0);
    cameraButtonThunk = new ModuleMethod(recordingEntry, 49, null, 0);
    this.cameraButton$Click = new ModuleMethod(recordingEntry, 50, CAMERA_BUTTON_CLICK_HANDLER, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(recordingEntry, 51, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod(recordingEntry, 52, null, 0);
    txtFileNameReplThunk = new ModuleMethod(recordingEntry, 53, null, 0);
    txtFileNameThunk = new ModuleMethod(recordingEntry, 54, null, 0);
    saveButtonReplThunk = new ModuleMethod(recordingEntry, 55, null, 0);
    saveButtonThunk = new ModuleMethod(recordingEntry, 56, null, 0);
    this.saveButton$Click = new ModuleMethod(recordingEntry, 57, SAVE_BUTTON_CLICK_HANDLER, 0);
    shareButtonReplThunk = new ModuleMethod(recordingEntry, 58, null, 0);
    shareButtonThunk = new ModuleMethod(recordingEntry, 59, null, 0);
    this.shareButton$Click = new ModuleMethod(recordingEntry, 60, SHARE_BUTTON_CLICK_HANDLER, 0);
    clearButtonReplThunk = new ModuleMethod(recordingEntry, 61, null, 0);
    clearButtonThunk = new ModuleMethod(recordingEntry, 62, null, 0);
    this.clearButton$Click = new ModuleMethod(recordingEntry, 63, CLEAR_BUTTON_CLICK_HANDLER, 0);
    this.Camera1$AfterPicture = new ModuleMethod(recordingEntry, 64, CAMERA1_AFTER_PICTURE_HANDLER, 4097);
  }

  /**
   * Records the whole screen. After it prepares empty environments and lists, each global
   * variable, the form properties, each component, each handler binding and each event goes
   * through the same branch: in the REPL it is applied at once through the runtime, and otherwise
   * it goes onto the lists that $define replays. Components are declared parent first, which is
   * the order $define builds them in.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Two separate environments are named after the form, the second with a -global-vars suffix:
    // Screen1 and Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYMBOL));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(SCREEN1_SYMBOL), "-global-vars").toString());
    // Refers to the static Screen1 field, which stays null until $define has finished recording.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN1_SYMBOL;
    // All four lists start empty, so running this again drops the earlier records.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The REPL flag is checked again in every branch. Values.writeValues sends results to the
    // current consumer, which run() sets to one that discards them.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(DOT_SIZE_VAR, DEFAULT_BRUSH_SIZE), $result);
    } else {
      // Outside the REPL only the thunk is recorded; the value 2 is produced when $define calls
      // it.
      addToGlobalVars(DOT_SIZE_VAR, dotSizeThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(FILE_NAME_VAR, ""), $result);
    } else {
      addToGlobalVars(FILE_NAME_VAR, fileNameThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(RED_VAR, MAX_COLOR_VALUE), $result);
    } else {
      addToGlobalVars(RED_VAR, redThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GREEN_VAR, MAX_COLOR_VALUE), $result);
    } else {
      addToGlobalVars(GREEN_VAR, greenThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(BLUE_VAR, MAX_COLOR_VALUE), $result);
    } else {
      addToGlobalVars(BLUE_VAR, blueThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, APP_NAME_PROPERTY, "PaintPot", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, ICON_PROPERTY, "cameraIconUpload.png", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYMBOL, TITLE_PROPERTY, "Draw!", TEXT_TYPE), $result);
    } else {
      // Wrapped in a Promise so that misc.force in $define evaluates the thunk once.
      addToFormDoAfterCreation(new Promise(formPropsThunk));
    }
    // The field is cleared before the component is recorded, and $define fills it in again.
    this.Canvas1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is added inside Screen1 at once, together with its REPL property
      // thunk.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, CANVAS1_TYPE_REPL, CANVAS1, canvas1ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYMBOL, CANVAS1_TYPE, CANVAS1, canvas1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CANVAS1_DRAGGED_HANDLER, this.Canvas1$Dragged);
    } else {
      // Handler bindings go straight into the form environment even outside the REPL, which is why
      // form$Mnenvironment is created at the top of this method.
      addToFormEnvironment(CANVAS1_DRAGGED_HANDLER, this.Canvas1$Dragged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Dragged");
    } else {
      // The event is only queued here; delegation is registered in $define once recording is
      // complete.
      addToEvents(CANVAS1, DRAGGED_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CANVAS1_TOUCHED_HANDLER, this.Canvas1$Touched);
    } else {
      addToFormEnvironment(CANVAS1_TOUCHED_HANDLER, this.Canvas1$Touched);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Canvas1", "Touched");
    } else {
      addToEvents(CANVAS1, TOUCHED_EVENT);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
    }
    this.redSlider = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each child names its arrangement as its container and is declared right after it; for
      // example, the sliders follow HorizontalArrangement1.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, RED_SLIDER_TYPE_REPL, RED_SLIDER, redSliderReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, RED_SLIDER_TYPE, RED_SLIDER, redSliderThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RED_SLIDER_POSITION_CHANGED_HANDLER, this.redSlider$PositionChanged);
    } else {
      addToFormEnvironment(RED_SLIDER_POSITION_CHANGED_HANDLER, this.redSlider$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "redSlider", "PositionChanged");
    } else {
      addToEvents(RED_SLIDER, POSITION_CHANGED_EVENT);
    }
    this.greenSlider = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, GREEN_SLIDER_TYPE_REPL, GREEN_SLIDER, greenSliderReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, GREEN_SLIDER_TYPE, GREEN_SLIDER, greenSliderThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(GREEN_SLIDER_POSITION_CHANGED_HANDLER, this.greenSlider$PositionChanged);
    } else {
      addToFormEnvironment(GREEN_SLIDER_POSITION_CHANGED_HANDLER, this.greenSlider$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "greenSlider", "PositionChanged");
    } else {
      addToEvents(GREEN_SLIDER, POSITION_CHANGED_EVENT);
    }
    this.blueSlider = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, BLUE_SLIDER_TYPE_REPL, BLUE_SLIDER, blueSliderReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, BLUE_SLIDER_TYPE, BLUE_SLIDER, blueSliderThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BLUE_SLIDER_POSITION_CHANGED_HANDLER, this.blueSlider$PositionChanged);
    } else {
      addToFormEnvironment(BLUE_SLIDER_POSITION_CHANGED_HANDLER, this.blueSlider$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "blueSlider", "PositionChanged");
    } else {
      addToEvents(BLUE_SLIDER, POSITION_CHANGED_EVENT);
    }
    this.randomColor = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, RANDOM_COLOR_TYPE_REPL, RANDOM_COLOR, randomColorReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, RANDOM_COLOR_TYPE, RANDOM_COLOR, randomColorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RANDOM_COLOR_CLICK_HANDLER, this.randomColor$Click);
    } else {
      addToFormEnvironment(RANDOM_COLOR_CLICK_HANDLER, this.randomColor$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "randomColor", "Click");
    } else {
      addToEvents(RANDOM_COLOR, CLICK_EVENT);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT3_TYPE_REPL, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT3_TYPE, HORIZONTAL_ARRANGEMENT3, horizontalArrangement3Thunk);
    }
    this.brushSizeLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BRUSH_SIZE_LABEL_TYPE_REPL, BRUSH_SIZE_LABEL, brushSizeLabelReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, BRUSH_SIZE_LABEL_TYPE, BRUSH_SIZE_LABEL, brushSizeLabelThunk);
    }
    this.brushSizeSlider = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, BRUSH_SIZE_SLIDER_TYPE_REPL, BRUSH_SIZE_SLIDER, brushSizeSliderReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, BRUSH_SIZE_SLIDER_TYPE, BRUSH_SIZE_SLIDER, brushSizeSliderThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BRUSH_SIZE_SLIDER_POSITION_CHANGED_HANDLER, this.brushSizeSlider$PositionChanged);
    } else {
      addToFormEnvironment(BRUSH_SIZE_SLIDER_POSITION_CHANGED_HANDLER, this.brushSizeSlider$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "brushSizeSlider", "PositionChanged");
    } else {
      addToEvents(BRUSH_SIZE_SLIDER, POSITION_CHANGED_EVENT);
    }
    this.cameraButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3, CAMERA_BUTTON_TYPE_REPL, CAMERA_BUTTON, cameraButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT3, CAMERA_BUTTON_TYPE, CAMERA_BUTTON, cameraButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CAMERA_BUTTON_CLICK_HANDLER, this.cameraButton$Click);
    } else {
      addToFormEnvironment(CAMERA_BUTTON_CLICK_HANDLER, this.cameraButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "cameraButton", "Click");
    } else {
      addToEvents(CAMERA_BUTTON, CLICK_EVENT);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYMBOL, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk);
    }
    this.txtFileName = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, TXT_FILE_NAME_TYPE_REPL, TXT_FILE_NAME, txtFileNameReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, TXT_FILE_NAME_TYPE, TXT_FILE_NAME, txtFileNameThunk);
    }
    this.saveButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, SAVE_BUTTON_TYPE_REPL, SAVE_BUTTON, saveButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, SAVE_BUTTON_TYPE, SAVE_BUTTON, saveButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SAVE_BUTTON_CLICK_HANDLER, this.saveButton$Click);
    } else {
      addToFormEnvironment(SAVE_BUTTON_CLICK_HANDLER, this.saveButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "saveButton", "Click");
    } else {
      addToEvents(SAVE_BUTTON, CLICK_EVENT);
    }
    this.shareButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, SHARE_BUTTON_TYPE_REPL, SHARE_BUTTON, shareButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, SHARE_BUTTON_TYPE, SHARE_BUTTON, shareButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SHARE_BUTTON_CLICK_HANDLER, this.shareButton$Click);
    } else {
      addToFormEnvironment(SHARE_BUTTON_CLICK_HANDLER, this.shareButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "shareButton", "Click");
    } else {
      addToEvents(SHARE_BUTTON, CLICK_EVENT);
    }
    this.clearButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, CLEAR_BUTTON_TYPE_REPL, CLEAR_BUTTON, clearButtonReplThunk), $result);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, CLEAR_BUTTON_TYPE, CLEAR_BUTTON, clearButtonThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CLEAR_BUTTON_CLICK_HANDLER, this.clearButton$Click);
    } else {
      addToFormEnvironment(CLEAR_BUTTON_CLICK_HANDLER, this.clearButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "clearButton", "Click");
    } else {
      addToEvents(CLEAR_BUTTON, CLICK_EVENT);
    }
    this.Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Sharing1 has no property thunk, which FALSE marks, and the setup pass in $define skips it.
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, SHARING1_TYPE_REPL, SHARING1, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYMBOL, SHARING1_TYPE, SHARING1, Boolean.FALSE);
    }
    this.Camera1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYMBOL, CAMERA1_TYPE_REPL, CAMERA1, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYMBOL, CAMERA1_TYPE, CAMERA1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(CAMERA1_AFTER_PICTURE_HANDLER, this.Camera1$AfterPicture);
    } else {
      addToFormEnvironment(CAMERA1_AFTER_PICTURE_HANDLER, this.Camera1$AfterPicture);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1", "AfterPicture");
    } else {
      addToEvents(CAMERA1, AFTER_PICTURE_EVENT);
    }
    // Called last, after every record or REPL action has been made.
    runtime.initRuntime();
  }

  /**
   * Entry point used by $define. It swaps in a discarding consumer, runs the recording, and hands
   * any failure and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    // VoidConsumer drops the values written by the REPL branches.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }

  /**
   * Throws any Throwable unchecked: the cast to T is erased at run time, so a checked exception
   * propagates without being declared or wrapped. It never returns; the RuntimeException return
   * type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
