/*
 * Starts the game through Phone.start while a side thread polls the running MIDlet, recording each
 * new loading progress value and each new GameCanvas.state, then checks those sequences and what
 * loading left behind. Progress values must rise strictly from entry to entry, and the states seen
 * must be exactly 1 then 2.
 */
import static org.junit.Assert.*;

import com.nokia.mid.sound.Sound;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

    @Test
    public void loadsEverythingThenShowsTheTitleWithItsTuneThenTheMainMenu() throws Exception {
        List<Integer> stages = new ArrayList<>(), states = new ArrayList<>();
        Thread watch = new Thread(() -> {
            while (!Thread.interrupted()) {
                if (MIDletBridge.getCurrentMIDlet() instanceof LionKing) {
                    LionKing.LoadingCanvas loading = ((LionKing) MIDletBridge.getCurrentMIDlet()).loadingScreen;
                    // A value is added only when it differs from the last one recorded, so
                    // repeated polls collapse; reading 3, 3, 4 records 3, 4.
                    if (loading != null && (stages.isEmpty() || stages.get(stages.size() - 1) != loading.progress)) {
                        stages.add(loading.progress);
                    }
                    if (states.isEmpty() || states.get(states.size() - 1) != GameCanvas.state) {
                        states.add(GameCanvas.state);
                    }
                }
                Thread.yield();
            }
        });
        watch.start();
        Phone.start();
        // Interrupting and then joining stops the watcher before the lists are read, so no entry
        // is added during the checks.
        watch.interrupt();
        watch.join();

        for (int i = 1; i < stages.size(); i++) {
            assertTrue("loading stages " + stages, stages.get(i) > stages.get(i - 1));
        }
        // The stages' work: canvas, menus, hero, level, storage, saved data, defaults, handover.
        assertNotNull(Phone.game.scene);
        assertNotNull(Phone.game.storage);
        assertEquals("Anon", GameCanvas.names[4]);
        assertEquals("0", GameCanvas.unlockedLevels[1]);
        assertNull(Phone.midlet.loadingScreen);
        assertTrue(Phone.game.thread.isAlive());
        assertSame(Phone.game, Phone.midlet.display.getCurrent());
        assertEquals(List.of(1, 2), states);
        assertEquals(Sound.SOUND_PLAYING, SoundPlayer.titleSound.getState());
        for (Object owner : new Object[] {Phone.game.level, Phone.game.menu}) {
            for (Field f : owner.getClass().getDeclaredFields()) {
                // Image fields matching this pattern may stay null; spareImage followed by any
                // single character is also exempt.
                if (f.getType() == Image.class && !f.getName().matches("vultureImage|dieImage|hurtImage|gameImage|spareImage.")) {
                    f.setAccessible(true);
                    assertNotNull(f.getName(), f.get(owner));
                }
            }
        }
        for (int i = 0; i < 15; i++) {
            // Slots 3 and 6 must be null, and each of the other thirteen must hold a sprite.
            assertTrue("sprite " + i, (i == 3 || i == 6) == (Phone.game.level.sprites[i] == null));
        }
        assertNotNull(SoundPlayer.hurtSound);
    }
}
