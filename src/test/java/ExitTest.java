/*
 * Picks the main menu's last entry by wrapping up from the first with UP. It then checks for state
 * 23, that the MIDlet is no longer current, and that the level background and title images are
 * released.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Issue 4: the main menu's last entry ends the program. */
public class ExitTest {

    @Test
    public void exitEndsTheMidlet() {
        Phone.drive();
        Phone.keys(Phone.UP, Phone.FIRE);
        assertEquals(23, GameCanvas.state);
        assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
        assertNull(Phone.level().bgImage);
        assertNull(Phone.game.menu.titleImage);
    }
}
