import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the real MIDlet once per JVM in MicroEmulator's headless host and waits for
 * the main menu. drive() then hands the frames to the test: another screen is shown, so the host
 * stops painting the canvas, and each frame() runs GameCanvas.paint once, as the game thread does,
 * with the keys sent to the canvas's own key methods in between.
 */
class Phone {

    static LionKing midlet;
    static GameCanvas game;
    static Graphics screen;
    static Image image;

    static int FIRE, UP, DOWN, LEFT, RIGHT;
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;

    static void start() {
        if (midlet != null) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "LionKing"});
        waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof LionKing, 10000);
        midlet = (LionKing) MIDletBridge.getCurrentMIDlet();
        waitFor(() -> GameCanvas.state == 2, 20000);
        game = midlet.game;
        FIRE = game.getKeyCode(Canvas.FIRE);
        UP = game.getKeyCode(Canvas.UP);
        DOWN = game.getKeyCode(Canvas.DOWN);
        LEFT = game.getKeyCode(Canvas.LEFT);
        RIGHT = game.getKeyCode(Canvas.RIGHT);
    }

    static void drive() {
        start();
        midlet.display.setCurrent(new Form(""));
        sleep(300);
        image = Image.createImage(176, 208);
        screen = image.getGraphics();
    }

    static Animation level() {
        return game.level;
    }

    static void frame() {
        game.paint(screen);
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            frame();
        }
    }

    /** Presses and releases a key, then lets one frame run. */
    static void key(int code) {
        game.keyPressed(code);
        game.keyReleased(code);
        frame();
    }

    static void keys(int... codes) {
        for (int code : codes) {
            key(code);
        }
    }

    /** Holds a key for n frames; the keypad repeats a held key. */
    static void hold(int code, int n) {
        game.keyPressed(code);
        for (int i = 0; i < n; i++) {
            frame();
            game.keyRepeated(code);
        }
        game.keyReleased(code);
        frame();
    }

    static void type(String digits) {
        for (char c : digits.toCharArray()) {
            key(Canvas.KEY_NUM0 + (c - '0'));
        }
    }

    /** Runs frames until the condition holds; fails after max frames. */
    static void until(BooleanSupplier condition, int max) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == max) {
                throw new AssertionError("gave up after " + max + " frames in state " + GameCanvas.state);
            }
            frame();
        }
    }

    /** Saves the level select's second and third entries as locked ("0") or unlocked ("1"). */
    static void unlock(String second, String third) {
        GameCanvas.unlockedLevels[0] = second;
        GameCanvas.unlockedLevels[1] = third;
        game.storage.saveSettings();
    }

    /** From play, a menu or a finished game back to the main menu's first entry. */
    static void toMainMenu() {
        for (int i = 0; GameCanvas.state != 2; i++) {
            if (i > 2000) {
                throw new AssertionError("no way back from state " + GameCanvas.state);
            }
            switch (GameCanvas.state) {
                case 6:
                    key(RIGHT_SOFT);
                    break;
                case 7:
                    game.menu.pauseIndex = 1;
                    key(FIRE);
                    break;
                case 3: case 5: case 8: case 42:
                    key(FIRE);
                    break;
                case 77:
                    key(LEFT_SOFT);
                    break;
                default:
                    frame();
            }
        }
        while (game.menu.mainMenuIndex != 0) {
            key(UP);
        }
    }

    /** New game: main menu, level select, the chosen entry (0, 1 or 2), then play. */
    static void newGame(int entry, String cheats) {
        toMainMenu();
        key(FIRE);
        type(cheats);
        while (game.menu.levelMenuIndex != entry) {
            key(DOWN);
        }
        key(FIRE);
        // A hit or jump still under way when the last game was left plays out first.
        until(() -> GameCanvas.state == 6 && !game.level.hit && !game.level.bouncing && !game.level.chasing, 40);
    }

    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out in state " + GameCanvas.state);
            }
            sleep(20);
        }
    }
}
