import static org.junit.Assert.*;

import com.nokia.mid.sound.Sound;

import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 5: from stage to stage, played with keys (and the cheats the level select takes). */
public class StageTest {

    static final String CHEATS = "32087" + "12089" + "109307";

    @BeforeClass
    public static void drive() {
        Phone.drive();
    }

    static void finishStageOne() {
        Phone.unlock("0", "0");
        Phone.newGame(0, CHEATS);
        Autopilot.playUntil(() -> GameCanvas.state == 25, 20000);
    }

    @Test
    public void finishingStageOneRisesThroughTheBonusSceneIntoStageTwoAndUnlocksIt() {
        finishStageOne();
        assertEquals(1, GameCanvas.stage);
        int y = Phone.level().player2.y;
        Phone.frames(5);
        assertEquals("the hero rises", y - 15, Phone.level().player2.y);
        Phone.until(() -> GameCanvas.state == 6, 100);
        assertEquals(2, GameCanvas.stage);
        assertEquals(1, GameCanvas.lives);

        GameCanvas.unlockedLevels[0] = "0";
        Phone.game.storage.loadSettings();
        assertEquals("the second level select entry, saved", "1", GameCanvas.unlockedLevels[0]);
    }

    @Test
    public void stageTwoPlayedToItsEndWalksOnToStageThree() {
        // A fall ends stage 2 as well (its one life); a game where the autopilot falls is played
        // again, as some of the climb's tiles move.
        for (int attempt = 0; attempt < 5 && !(GameCanvas.state == 25 && GameCanvas.stage == 2 && GameCanvas.lives == 1); attempt++) {
            finishStageOne();
            Phone.until(() -> GameCanvas.state == 6, 100);
            Autopilot.playUntil(() -> GameCanvas.state == 25, 20000);
        }
        assertEquals(2, GameCanvas.stage);
        assertEquals("finished, not fallen", 1, GameCanvas.lives);
        int x = Phone.level().player2.x;
        Phone.frames(3);
        assertEquals("the walk scene", x + 6, Phone.level().player2.x);
        Phone.until(() -> GameCanvas.state == 6, 200);
        assertEquals(3, GameCanvas.stage);
        assertEquals(7, GameCanvas.lives);
    }

    @Test
    public void theBoatSinksUnderAHeroWhoStaysOnIt() {
        Phone.unlock("1", "0");
        Phone.newGame(1, CHEATS);
        Autopilot.playUntil(() -> Phone.level().currentIndex == 7, 5000);
        assertEquals(13, Autopilot.tile(7).type);
        Phone.until(() -> GameCanvas.state == 66, 100);
        Phone.until(() -> GameCanvas.state == 26, 100);
        assertEquals(6, GameCanvas.lives);
    }

    @Test
    public void finishingStageFiveWinsWithTheWinTuneThenGameOverThenTheHighScores() {
        Phone.unlock("1", "1");
        for (int i = 0; i < 5; i++) {
            GameCanvas.scores[i] = 0;
        }
        // The bees, the skull and the vulture move at random, and now and then their hit throws the
        // autopilot's jump off; a game that ends that way is played again from the level select.
        for (int attempt = 0; GameCanvas.state != 25 && attempt < 4; attempt++) {
            Phone.newGame(2, CHEATS);
            try {
                Autopilot.playUntil(() -> GameCanvas.state == 25 || GameCanvas.state == 21 || GameCanvas.state == 42, 40000);
            } catch (AssertionError stuck) {
                Phone.toMainMenu();
            }
        }
        assertEquals(25, GameCanvas.state);
        assertEquals(5, GameCanvas.stage);
        Phone.until(() -> GameCanvas.state == 32, 200);
        assertEquals(Sound.SOUND_PLAYING, SoundPlayer.winSound.getState());
        Phone.frames(53);
        assertEquals("the game over screen", 0xdca032, Phone.pixel(40, 80));
        Phone.until(() -> GameCanvas.state != 32, 40);
        assertEquals("name entry for the new high score", 42, GameCanvas.state);
    }
}
