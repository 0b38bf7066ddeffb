/*
 * Plays the first level with keys through Phone's frame-by-frame driving. A new game is started
 * before every test, and helpers walk or jump by holding keys. The tests check movement, falls,
 * hits, the hint panel and pausing. Some call level methods directly, such as setupLevel and the
 * bird swoops, after putting fields into chosen states.
 */
import static org.junit.Assert.*;

import com.nokia.mid.sound.Sound;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 3: the first level played through GameCanvas with keys. */
public class PlayTest {

    /**
     * Taken again after each new game, since newGame builds a fresh level.
     */
    Animation level;

    @BeforeClass
    public static void drive() {
        Phone.drive();
    }

    @Before
    public void firstLevel() {
        Phone.newGame(0, "");
        level = Phone.level();
        // As in the first game after the program starts: the hints have not been seen.
        level.bestLevel = 0;
    }

    @After
    public void noCheats() {
        Phone.game.cheatOne = Phone.game.cheatTwo = false;
    }

    LevelObject tile(int index) {
        // Entities are keyed by the tile index written as a string.
        return (LevelObject) level.entities.get(Integer.toString(index));
    }

    /** Walks right until the hero stands on the given tile. */
    void walkTo(int index) {
        walkUntil(() -> level.currentIndex == index && !level.isSpawned);
    }

    void walkUntil(java.util.function.BooleanSupplier condition) {
        Phone.game.keyPressed(Phone.RIGHT);
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // Fails after 100 frames, so a path that never reaches the condition cannot hang the
            // test.
            assertTrue("walked too long", i < 100);
            Phone.frame();
            Phone.game.keyRepeated(Phone.RIGHT);
        }
        Phone.game.keyReleased(Phone.RIGHT);
        Phone.frame();
    }

    /** Walks to the right end of the current tile and jumps. */
    void jumpFromTheEnd() {
        Rect here = level.baseTile;
        Phone.game.keyPressed(Phone.RIGHT);
        // Holds RIGHT until the hero's right side, x plus 32 on screen, passes the tile's right
        // end converted to screen coordinates.
        Phone.until(() -> level.player2.x + 25 + 7 > Animation.scrollX + here.x + here.width, 40);
        Phone.game.keyReleased(Phone.RIGHT);
        Phone.key(Phone.UP);
        Phone.until(() -> !level.chasing, 40);
    }

    @Test
    public void walksRightOntoTheNextTilesAndBackLeft() {
        int start = Animation.scrollX;
        walkTo(2);
        // scrollX falls as the hero walks right, by more than 120 px on the way to tile 2.
        assertTrue(Animation.scrollX < start - 120);
        assertEquals(level.player2.FACING_RIGHT, level.player2.state);
        assertSame(tile(2).mainBox, level.baseTile);

        int there = Animation.scrollX;
        Phone.hold(Phone.LEFT, 6);
        assertEquals(level.player2.FACING_LEFT, level.player2.state);
        assertTrue(Animation.scrollX > there + 30);
    }

    @Test
    public void jumpsOntoTheLinkedTileAndOverThePit() {
        // A jump from where the game starts lands on tile 0's dx link.
        Phone.key(Phone.UP);
        assertTrue(level.chasing);
        Phone.until(() -> !level.chasing, 40);
        assertEquals(tile(0).mainBox.dx, level.currentIndex);
        assertSame(tile(level.currentIndex).mainBox, level.baseTile);

        walkTo(3);
        // From the end of tile 3 the jump clears the pit onto its dy link, and no life is lost.
        jumpFromTheEnd();
        assertEquals(6, GameCanvas.state);
        assertEquals(tile(3).mainBox.dy, level.currentIndex);
        assertEquals(5, GameCanvas.lives);
    }

    @Test
    public void aJumpThatComesDownInThePitCostsALifeAndTheStarOnTheWayScores() {
        walkTo(3);
        // From where walkTo stops, the same jump comes down in the pit. It costs a life, while the
        // star on the way still adds 10.
        Phone.key(Phone.UP);
        Phone.until(() -> GameCanvas.state == 26, 40);
        assertEquals(4, GameCanvas.lives);
        assertEquals(10, GameCanvas.score);
    }

    @Test
    public void ducksWhileDownIsHeld() {
        Phone.game.keyPressed(Phone.DOWN);
        Phone.frame();
        assertTrue(level.ducking);
        Phone.game.keyReleased(Phone.DOWN);
        Phone.frame();
        assertFalse(level.ducking);
    }

    @Test
    public void aHyenaCostsEnergyAndPlaysTheHurtTuneUnlessTheCheatIsOn() {
        walkTo(3);
        jumpFromTheEnd();
        walkUntil(() -> level.hit);
        // The first hyena is met on tile 8 and takes 3 energy, from 68 to 65. The code that sets
        // cheatTwo keeps the energy at 68.
        assertEquals(8, level.currentIndex);
        assertEquals(65, level.energy);
        assertEquals(Sound.SOUND_PLAYING, SoundPlayer.hurtSound.getState());

        Phone.newGame(0, "32087");
        walkTo(3);
        jumpFromTheEnd();
        walkUntil(() -> level.hit);
        assertEquals(68, level.energy);
    }

    @Test
    public void showsHealthLivesAndTheHintPanel() {
        Phone.frame();
        assertEquals("health bar", 0xff0000, Phone.pixel(33, 15));
        // Hearts are drawn 12 px apart leftward from x 171, so five lives fill x 171 to 123 and x
        // 111 stays empty.
        assertEquals("first heart", 0xe61e3c, Phone.pixel(171, 4));
        assertEquals(0xe61e3c, Phone.pixel(171 - 4 * 12, 4));
        assertNotEquals(0xe61e3c, Phone.pixel(171 - 5 * 12, 4));

        walkTo(1);
        // Tile 1 opens hint 1 because bestLevel was reset. After 15 frames the panel has come to
        // rest at y 0.
        assertTrue(Animation.hintVisible);
        assertEquals(1, level.hintNumber);
        Phone.frames(15);
        assertEquals(0, level.hintScreen.y);
        assertEquals("Collect the stars,they", level.hintScreen.line1);
        assertEquals("hint panel", 0x46a0dc, Phone.pixel(5, 5));
    }

    @Test
    public void aFallCostsALifeAndRestartsAtTheFirstTile() {
        walkTo(3);
        Phone.game.keyPressed(Phone.RIGHT);
        // Walking off tile 3 goes through state 66 to state 26. The restart is on tile 0 with
        // energy 68.
        Phone.until(() -> GameCanvas.state == 66, 40);
        Phone.game.keyReleased(Phone.RIGHT);
        Phone.until(() -> GameCanvas.state == 26, 40);
        assertEquals(4, GameCanvas.lives);
        Phone.until(() -> GameCanvas.state == 6, 60);
        assertEquals(0, level.currentIndex);
        assertSame(tile(0).mainBox, level.baseTile);
        assertEquals(68, level.energy);
    }

    @Test
    public void pausesOnTheRightSoftKeyOrLosingFocusAndResumesInPlace() {
        walkTo(2);
        int x = Animation.scrollX;
        Phone.key(Phone.RIGHT_SOFT);
        assertEquals(7, GameCanvas.state);
        Phone.key(Phone.FIRE);
        assertEquals(6, GameCanvas.state);
        assertEquals(x, Animation.scrollX);

        // Losing focus pauses just as the soft key does.
        Phone.game.hideNotify();
        assertEquals(7, GameCanvas.state);
        Phone.key(Phone.FIRE);
        assertEquals(6, GameCanvas.state);
    }

    @Test
    public void aDeathRestartsAtTheCheckpointBelowIt() {
        // setupLevel(1) moves back to the checkpoint at or below the tile: 45 goes to 40, 85 to 80
        // and 12 to 0.
        int[][] cases = {{45, 40}, {85, 80}, {12, 0}};
        for (int[] c : cases) {
            level.currentIndex = c[0];
            level.setupLevel(1);
            assertEquals(c[1], level.currentIndex);
            assertSame(tile(c[1]).mainBox, level.baseTile);
        }
    }

    @Test
    public void aHintShowsOnlyTheFirstTimeItsTileIsReached() {
        level.currentIndex = 1;
        level.setupLevel(0);
        assertTrue(Animation.hintOpen);
        // The second call at the same tile leaves the hint closed, since it has been seen.
        Animation.hintOpen = false;
        level.setupLevel(0);
        assertFalse(Animation.hintOpen);
    }

    /** Runs a swoop until it turns back up (state 3); fails if it is still under way after 60 steps. */
    void swoop(Runnable step, java.util.function.IntSupplier state) {
        // Only state 2 counts as under way, so the loop stops on any other value and the assert
        // then requires 3.
        for (int i = 0; state.getAsInt() == 2; i++) {
            assertTrue("still swooping", i < 60);
            step.run();
        }
        assertEquals(3, state.getAsInt());
    }

    @Test
    public void aSwoopThatReachesTheBottomBeforeLiningUpWithTheHeroStillTurnsBack() throws Exception {
        // The vulture image and three boxes of the image's size are set up so the swoop methods
        // can draw and test overlap without the level having spawned them.
        level.vultureImage = Image.createImage("/vulture.png");
        level.prevTile = new Rect(0, 0, 42, 23);
        level.birdBox = new Rect(0, 0, 42, 23);
        level.currentNode = new Rect(0, 0, 42, 23);
        // The hero is well above y 140, where the swoops bottom out, so no hit ends them. The skull
        // and the vulture start 60 px to its right, the bees 56 px to its left.
        level.player2.y = 40;
        level.player2.x = 60;
        level.player2.updateBounds(Phone.screen);
        // deathCount is the state for moveBird and brightness the state for updateVulture; both
        // start in state 2.
        level.deathCount = level.brightness = 2;
        level.frameCounter = level.jumpTimer = 120;
        level.scrollX2 = level.pauseTimer = 88;
        swoop(() -> level.moveBird(Phone.screen, null, 0), () -> level.deathCount);
        swoop(() -> level.updateVulture(Phone.screen, null, 0), () -> level.brightness);
        // Both counters start at 120, and turning back leaves each of them at 60.
        assertEquals(60, level.frameCounter);
        assertEquals(60, level.jumpTimer);

        level.player2.x = 100;
        level.player2.updateBounds(Phone.screen);
        level.birdState = 2;
        level.targetY = 44;
        level.targetX = 88;
        // moveBirdAlt uses birdState as its state; after it turns back, targetY has moved from 44
        // to 100.
        swoop(() -> level.moveBirdAlt(Phone.screen, null, 0), () -> level.birdState);
        assertEquals(100, level.targetY);
    }
}
