/*
 * Calls Screen1's runtime procedures directly through their procedure fields, apply1 to apply4.
 * The tests check error alerts, logging, event delegation, symbol joining and form-environment
 * lookup. Each test gets a freshly launched screen, and alerts and logs are read through
 * Robolectric's shadows.
 */
package valvadex.ai_koehril.PaintPot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
  private final Screen1 screen = ScreenDriver.launch();

  @Test
  public void anErrorThatIsNotTheRuntimesIsTitledRuntimeError() throws Throwable {
    // An exception from outside the runtime gets the generic title, with its own message as the
    // text.
    screen.process$Mnexception.apply1(new IllegalStateException("no paint"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("no paint", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
  }

  @Test
  public void sendErrorWritesToTheLog() throws Throwable {
    screen.send$Mnerror.apply1("the canvas is gone");
    // The message is expected as the first log entry under the RetValManager tag.
    assertEquals("the canvas is gone", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void eventsOfObjectsNotBoundUnderTheirNameAreDropped() throws Throwable {
    // A button made on the screen but never added to the form environment under any name.
    Button ghost = new Button(screen);
    SimpleSymbol ghostName = misc.string$To$Symbol("Ghost");
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost is not bound, and the other names registered for Click are bound to other buttons.
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    // The paint is still black, so no other Click handler, such as Random's, ran in Ghost's place.
    assertEquals(Color.BLACK, screen.Canvas1.PaintColor());
    // The unbound name was unregistered: once bound, it still gets no event until registered again.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(ghostName, ghost);
    // Binding Ghost$Click to the Random handler gives Ghost a handler whose effect could be seen.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Ghost$Click"), screen.randomColor$Click);
    assertFalse(EventDispatcher.dispatchEvent(ghost, "Click"));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertTrue(EventDispatcher.dispatchEvent(ghost, "Click"));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // Joining the names Canvas1 and $Dragged gives the interned symbol, so the result is the very
    // constant and assertSame holds.
    assertSame(Screen1.CANVAS1_DRAGGED_HANDLER, Screen1.symbolAppend$V(new Object[] {Screen1.CANVAS1, misc.string$To$Symbol("$Dragged")}));
    try {
      // A plain string among the symbols fails in symbol->string with WrongType instead of being
      // joined.
      Screen1.symbolAppend$V(new Object[] {Screen1.CANVAS1, "$Dragged"});
      fail();
    } catch (WrongType e) {
      assertTrue(e.getMessage().contains("symbol->string"));
    }
  }

  @Test
  public void theScreensProceduresReachTheirMethods() throws Throwable {
    assertSame(screen.Canvas1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.CANVAS1));
    // With no default, an unbound name gives #f, Boolean.FALSE. The two-argument form below
    // returns the given default instead.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Ghost")));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Ghost"), "none"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(Screen1.CANVAS1));
    // Handlers are found by component name and event name.
    assertSame(screen.Canvas1$Dragged, screen.lookup$Mnhandler.apply2("Canvas1", "Dragged"));
    // TRUE here means a handler was found and run.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.randomColor, "randomColor", "Click", new Object[0]));
    // Before the screen is created there is no form environment, and the default is given.
    Screen1 unmade = Robolectric.buildActivity(Screen1.class).get();
    assertEquals("none", unmade.lookup$Mnin$Mnform$Mnenvironment.apply2(Screen1.CANVAS1, "none"));
  }
}
