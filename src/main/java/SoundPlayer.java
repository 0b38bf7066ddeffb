/*
 * Loads the game's eight tone-format sounds once and plays them on request, subject to the global
 * sound switch in GameCanvas. The sounds are static fields, so every instance shares the set
 * loaded last. Every play method except playTitle first stops all sounds, so only one of them
 * plays at a time.
 */
import com.nokia.mid.sound.Sound;

import java.io.DataInputStream;

import javax.microedition.midlet.MIDlet;

public class SoundPlayer {
    
    GameCanvas game;
    static Sound titleSound, hitSound, healthSound, winSound,
            loseSound, hallSound, hurtSound, levelSound;
    
    
    public SoundPlayer(GameCanvas obj) {
        
        try {
            this.game = obj;
            // One 1000-byte scratch buffer serves all eight loads; each load copies its bytes out
            // before the next one reuses the buffer.
            byte[] tempBuffer = new byte[1000];
            
            // Loading stops at the first failure, and the sounds after it keep whatever value they
            // had, null on a first run.
            titleSound = loadSound(game.midlet, "/otts/title.ott", tempBuffer);
            hitSound = loadSound(game.midlet, "/otts/hit.ott", tempBuffer);
            healthSound = loadSound(game.midlet, "/otts/health.ott", tempBuffer);
            winSound = loadSound(game.midlet, "/otts/win.ott", tempBuffer);
            loseSound = loadSound(game.midlet, "/otts/lose.ott", tempBuffer);
            hallSound = loadSound(game.midlet, "/otts/hall.ott", tempBuffer);
            levelSound = loadSound(game.midlet, "/otts/level.ott", tempBuffer);
            hurtSound = loadSound(game.midlet, "/otts/hurt.ott", tempBuffer);
        }
        catch(Exception e) {
            
            e.printStackTrace();
        }
        
        
    }
    
    
    public static Sound loadSound(MIDlet obj, String path, byte[] tempBuffer)
    throws Exception {
        
        DataInputStream dis = new DataInputStream(obj.getClass().getResourceAsStream(path));
        
        byte[] soundData = null;
        // A single read fills at most the 1000-byte scratch buffer, and the array is sized to the
        // count it returned; a 240-byte file gives a 240-byte array. An empty stream returns -1,
        // and the negative size throws.
        soundData = new byte[dis.read(tempBuffer)];
        System.arraycopy(tempBuffer, 0, soundData, 0, soundData.length);
        
        Sound finalSound = new Sound(soundData, Sound.FORMAT_TONE);
        dis.close();
        return finalSound;
    }
    
    
    
    /**
     * Requires all eight sounds to be loaded, since each one is stopped without a check.
     */
    public void stopAll() {
        titleSound.stop();
        hitSound.stop();
        healthSound.stop();
        hurtSound.stop();
        winSound.stop();
        loseSound.stop();
        hallSound.stop();
        levelSound.stop();
    }
    
    public void playHall() {
        stopAll();
        playSound(hallSound);
    }
    
    public void playHealth() {
        
        stopAll();
        playSound(healthSound);
    }
    
    public void playTitle() {
        
        // Unlike the other play methods, it starts without stopping what is already playing.
        playSound(titleSound);
    }
    
    public void playWin() {
        
        stopAll();
        playSound(winSound);
    }
    
    public void playLose() {
        
        stopAll();
        playSound(loseSound);
    }
    
    public void playHit() {
        
        stopAll();
        playSound(hitSound);
    }
    
    public void playHurt() {
        
        stopAll();
        playSound(hurtSound);
    }
    
    public void playLevel() {      
        stopAll();
        playSound(levelSound);
    }
    
    
    public void playSound(Sound soundToPlay) {
        
        // A sound that is already playing is not restarted, and play(1) plays it once.
        if(GameCanvas.soundOn && (soundToPlay.getState() != Sound.SOUND_PLAYING)) {
           soundToPlay.play(1);
        }
    }
    
   
}
