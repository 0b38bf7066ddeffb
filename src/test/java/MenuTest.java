/*
 * Exercises the menus through real key presses on the one shared MIDlet that Phone drives. Each
 * test starts from the main menu's first entry. Afterwards, defaults puts back the static settings
 * a test may have changed. fall is the common way to lose a life on the first level, and it is
 * used for the game-over and high-score tests.
 */
import static org.junit.Assert.*;

import com.nokia.mid.sound.Sound;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 4: the menus and screens, from the main menu with keys. */
public class MenuTest {

    /**
     * Colours read back from the off-screen frame: a highlighted button's fill and the paging
     * arrows.
     */
    static final int BUTTON = 0x963c00, ARROW = 0xf0f0f0;

    @BeforeClass
    public static void drive() {
        Phone.drive();
    }

    @Before
    public void mainMenu() {
        Phone.toMainMenu();
    }

    @After
    public void defaults() {
        // GameCanvas keeps these in statics that outlive a test, since the MIDlet starts once per
        // JVM, so a changed value would carry into the next test.
        GameCanvas.maxLives = 5;
        GameCanvas.soundOn = true;
        Phone.game.cheatOne = Phone.game.cheatTwo = false;
    }

    static void entry(int index) {
        // DOWN wraps at the bottom, so any valid index is reached from any start.
        while (Phone.game.menu.mainMenuIndex != index) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.FIRE);
    }

    /** Walks into the pit after tile 3: a life less. */
    static void fall() {
        Animation level = Phone.level();
        // Holds RIGHT to tile 3, then jumps from there, which comes down in the pit. It waits
        // until play either leaves states 6, 26 and 12 or respawns on tile 0.
        Phone.game.keyPressed(Phone.RIGHT);
        Phone.until(() -> GameCanvas.state != 6 || level.currentIndex == 3, 100);
        Phone.game.keyReleased(Phone.RIGHT);
        Phone.key(Phone.UP);
        Phone.until(() -> GameCanvas.state != 6 && GameCanvas.state != 26 && GameCanvas.state != 12
                || GameCanvas.state == 6 && !level.isSpawned && level.currentIndex == 0, 200);
    }

    @Test
    public void theMainMenuWrapsAndItsHighlightFollows() {
        Phone.key(Phone.UP);
        assertEquals(5, Phone.game.menu.mainMenuIndex);
        // Entries sit 25 px apart from y 28, and the sample is 2 px inside, so entry 5 is read at
        // y 155.
        assertEquals(BUTTON, Phone.pixel(30, 28 + 5 * 25 + 2));
        assertNotEquals(BUTTON, Phone.pixel(30, 28 + 2));
        Phone.key(Phone.DOWN);
        assertEquals(0, Phone.game.menu.mainMenuIndex);
        Phone.keys(Phone.DOWN, Phone.DOWN);
        assertEquals(BUTTON, Phone.pixel(30, 28 + 2 * 25 + 2));
    }

    @Test
    public void theLevelSelectOffersTheUnlockedLevelsOnly() {
        // Only the first level is open, so DOWN and UP both stay on entry 0.
        Phone.unlock("0", "0");
        Phone.key(Phone.FIRE);
        assertEquals(77, GameCanvas.state);
        Phone.keys(Phone.DOWN, Phone.UP);
        assertEquals(0, Phone.game.menu.levelMenuIndex);
        Phone.key(Phone.LEFT_SOFT);
        assertEquals(2, GameCanvas.state);

        // With the second level open the list has two entries: DOWN wraps from 1 to 0, and UP goes
        // back to 1, which starts stage 3.
        Phone.unlock("1", "0");
        Phone.key(Phone.FIRE);
        Phone.key(Phone.DOWN);
        assertEquals(1, Phone.game.menu.levelMenuIndex);
        Phone.key(Phone.DOWN);
        assertEquals(0, Phone.game.menu.levelMenuIndex);
        Phone.key(Phone.UP);
        assertEquals(1, Phone.game.menu.levelMenuIndex);
        Phone.key(Phone.FIRE);
        Phone.until(() -> GameCanvas.state == 6, 5);
        assertEquals(3, GameCanvas.stage);

        Phone.toMainMenu();
        Phone.unlock("1", "1");
        Phone.key(Phone.FIRE);
        while (Phone.game.menu.levelMenuIndex != 0) {
            Phone.key(Phone.DOWN);
        }
        // With all three open, UP from entry 0 wraps to entry 2, which starts stage 5.
        Phone.key(Phone.UP);
        assertEquals(2, Phone.game.menu.levelMenuIndex);
        Phone.key(Phone.FIRE);
        Phone.until(() -> GameCanvas.state == 6, 5);
        assertEquals(5, GameCanvas.stage);
        // Locks the levels again so later tests see the saved settings they expect.
        Phone.unlock("0", "0");
    }

    @Test
    public void theLevelSelectTakesTheCheatCodes() {
        Phone.key(Phone.FIRE);
        // Each code is typed as keypad digits while the level select is showing. The last one
        // raises maxLives, which the new game then uses for lives.
        Phone.type("12089");
        assertTrue(Phone.game.cheatOne);
        Phone.type("32087");
        assertTrue(Phone.game.cheatTwo);
        Phone.type("109307");
        assertEquals(7, GameCanvas.maxLives);
        Phone.key(Phone.FIRE);
        assertEquals(7, GameCanvas.lives);
    }

    @Test
    public void helpHasFourPagesWithArrows() {
        entry(1);
        assertEquals(3, GameCanvas.state);
        assertNotEquals("no left arrow on the first page", ARROW, Phone.pixel(12, 192));
        assertEquals(ARROW, Phone.pixel(162, 192));
        Phone.game.keyPressed(Phone.RIGHT);
        Phone.game.keyReleased(Phone.RIGHT);
        // The arrow flag is set by the press itself and cleared by the next painted frame.
        assertEquals(1, GameCanvas.rightArrowState);
        Phone.frame();
        assertEquals("pressed for one frame", 0, GameCanvas.rightArrowState);
        assertEquals(ARROW, Phone.pixel(12, 192));
        // These are three presses from page 1, one more than needed to reach page 3, so the assert
        // also shows that paging stops at the last page.
        Phone.keys(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT);
        assertEquals(3, GameCanvas.helpPage);
        assertNotEquals("no right arrow on the last page", ARROW, Phone.pixel(162, 192));
        Phone.key(Phone.LEFT);
        assertEquals(2, GameCanvas.helpPage);
        Phone.key(Phone.FIRE);
        assertEquals(2, GameCanvas.state);
    }

    @Test
    public void highScoresShowWithTheHallTune() {
        entry(2);
        assertEquals(8, GameCanvas.state);
        assertEquals(Sound.SOUND_PLAYING, SoundPlayer.hallSound.getState());
        Phone.key(Phone.FIRE);
        assertEquals(2, GameCanvas.state);
    }

    @Test
    public void theSoundSettingIsShownSavedAndLoadedAgain() {
        entry(3);
        assertEquals(9, GameCanvas.state);
        while (Phone.game.menu.settingsIndex != 0) {
            Phone.key(Phone.UP);
        }
        // Entry 0 toggles sound; DOWN and FIRE then leave the settings for the main menu.
        Phone.key(Phone.FIRE);
        assertFalse(GameCanvas.soundOn);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        assertEquals(2, GameCanvas.state);

        // Sound is forced on in memory and reloaded, so only the saved value can turn it off
        // again. Once off, the high scores screen must not start the hall tune.
        GameCanvas.soundOn = true;
        Phone.game.storage.loadSound();
        assertFalse("off after a restart", GameCanvas.soundOn);
        SoundPlayer.hallSound.stop();
        entry(2);
        assertNotEquals(Sound.SOUND_PLAYING, SoundPlayer.hallSound.getState());

        Phone.toMainMenu();
        entry(3);
        Phone.key(Phone.UP);
        Phone.key(Phone.FIRE);
        assertTrue(GameCanvas.soundOn);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        GameCanvas.soundOn = false;
        Phone.game.storage.loadSound();
        assertTrue("on after a restart", GameCanvas.soundOn);
    }

    @Test
    public void aboutHasTwoPages() {
        entry(4);
        assertEquals(5, GameCanvas.state);
        Phone.key(Phone.RIGHT);
        assertEquals(1, GameCanvas.aboutPage);
        assertNotEquals(ARROW, Phone.pixel(162, 192));
        Phone.keys(Phone.RIGHT, Phone.LEFT);
        assertEquals(0, GameCanvas.aboutPage);
        Phone.key(Phone.FIRE);
        assertEquals(2, GameCanvas.state);
    }

    @Test
    public void thePauseMenuResumesOrGoesToTheMainMenuThroughTheLoadingBar() {
        Phone.newGame(0, "");
        // RIGHT_SOFT pauses and FIRE resumes. The pause menu's second entry then shows the yellow
        // loading bar in state 27 before the main menu.
        Phone.key(Phone.RIGHT_SOFT);
        Phone.key(Phone.FIRE);
        assertEquals(6, GameCanvas.state);
        Phone.keys(Phone.RIGHT_SOFT, Phone.DOWN, Phone.FIRE);
        assertEquals(27, GameCanvas.state);
        assertEquals(0xffff00, Phone.pixel(30, 112));
        Phone.until(() -> GameCanvas.state == 2, 20);
    }

    @Test
    public void aLostGameShowsTheDeathAnimationThenGameOverWithItsTwoChoices() {
        Phone.newGame(0, "");
        // Walking right from the start reaches the pit without jumping. Three frames in, the death
        // animation is on screen, and play resumes within 60 frames.
        GameCanvas.score = 0;
        Phone.game.keyPressed(Phone.RIGHT);
        Phone.until(() -> GameCanvas.state == 26, 200);
        Phone.game.keyReleased(Phone.RIGHT);
        Phone.frames(3);
        assertEquals("the laughing hyenas", 0x786e46, Phone.pixel(30, 100));
        Phone.until(() -> GameCanvas.state == 6, 60);
        // Lives go from 4 to 1 after three falls, and a fourth fall reaches game over (21). The
        // score is zeroed each time so that losing ends at game over; the high-score test shows a
        // score that reaches the table leading to name entry (42) instead.
        for (int i = 0; i < 3; i++) {
            fall();
            GameCanvas.score = 0;
        }
        assertEquals(1, GameCanvas.lives);
        fall();
        assertEquals(21, GameCanvas.state);
        Phone.key(Phone.DOWN);
        assertEquals(1, Phone.game.menu.gameOverIndex);
        Phone.key(Phone.UP);
        // Game over's first entry restarts with 5 lives on tile 0; the second, chosen after five
        // more falls, returns to the main menu.
        Phone.key(Phone.FIRE);
        Phone.until(() -> GameCanvas.state == 6, 5);
        assertEquals(5, GameCanvas.lives);
        assertEquals(0, Phone.level().currentIndex);

        for (int i = 0; i < 5; i++) {
            GameCanvas.score = 0;
            fall();
        }
        assertEquals(21, GameCanvas.state);
        Phone.keys(Phone.DOWN, Phone.FIRE);
        Phone.until(() -> GameCanvas.state == 2, 20);
    }

    @Test
    public void aNewHighScoreTakesANameThatIsSavedInRms() {
        for (int i = 0; i < 5; i++) {
            // An all-zero table means the score from the falls ranks first: five lives, each fall
            // taking the 10-point star, make 50.
            GameCanvas.scores[i] = 0;
        }
        Phone.newGame(0, "");
        while (GameCanvas.state != 42) {
            fall();
        }
        assertEquals(50, GameCanvas.score);
        // Two UPs move the letter to C, and six FIREs fill six places. The letter carries over to
        // each place, giving CCCCCC.
        Phone.keys(Phone.UP, Phone.UP);
        for (int i = 0; i < 6; i++) {
            Phone.key(Phone.FIRE);
        }
        assertEquals(2, GameCanvas.state);
        assertEquals("CCCCCC", GameCanvas.names[0]);

        GameCanvas.names[0] = "";
        GameCanvas.scores[0] = 0;
        // Clearing the row in memory and reloading proves the name and score came from the record
        // store.
        Phone.game.storage.loadHighScores();
        assertEquals("CCCCCC", GameCanvas.names[0]);
        assertEquals(50, GameCanvas.scores[0]);
    }

    @Test
    public void aNewScoreGoesAboveTheFirstRowItBeatsAndTheRestMoveDown() {
        int[] table = {50, 40, 30, 20, 10};
        System.arraycopy(table, 0, GameCanvas.scores, 0, 5);
        String[] names = {"A", "B", "C", "D", "E"};
        System.arraycopy(names, 0, GameCanvas.names, 0, 5);
        Phone.newGame(0, "");
        GameCanvas.lives = 1;
        GameCanvas.score = 30;
        fall();
        assertEquals(42, GameCanvas.state);
        // 30 and the star on the way make 40, which ranks below the 40 already there.
        assertArrayEquals(new int[] {50, 40, 40, 30, 20}, GameCanvas.scores);
        // The new row starts with the name of the row it displaced, and the last row, E with 10,
        // drops off.
        assertArrayEquals(new String[] {"A", "B", "C", "C", "D"}, GameCanvas.names);
        // Six FIREs with no letter change enter the default letter in all six places.
        for (int i = 0; i < 6; i++) {
            Phone.key(Phone.FIRE);
        }
        assertEquals("AAAAAA", GameCanvas.names[2]);
    }
}
