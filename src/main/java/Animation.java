/*
 * Drives one level of a scrolling platform game on a 176 by 208 canvas: it loads images, builds
 * each stage's table of linked tiles and objects, paints the scene and the hero, and moves the
 * hero from tile to tile. setStage must run first, since it creates player2 and binds the tile
 * references that the painters and updateFrame read. Screen positions are world positions plus the
 * static scrollX and scrollY, which drawing, hit tests and hero motion all share and change. Many
 * counters, such as spawnTimer, count and direction, are single fields shared by all drawn
 * objects, so their timing depends on how many objects are painted.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Keeps every level setting, counter and image as plain fields with no locking, read and written
 * directly by the methods below. Several of them are static (scrollX, scrollY, bgX, bgY, the sky
 * colours, frameOffset, nodeReached, the hint flags and transitionTimer), so a change made through
 * one instance is seen by every instance.
 */
public class Animation {
    /**
     * Fifteen slots filled by loadImages. Slots 0 to 5 hold rock1 to rock6 shifted by one (slot k
     * is file k+1), slots 7 to 14 hold rock7 to rock14 under their own number, and slots 3 and 6
     * stay null. paintSprites reads slot type - 1 for several object types, so type 2 draws rock2
     * from slot 1 while type 10 draws rock9 from slot 9.
     */
    Image[] sprites;

    /**
     * Hero strip shown while firing and while standing. Each frame is one heroWidth (46 px) column
     * and frameOffset picks it, so frameOffset 5 shifts the image 230 px left inside the hero's
     * clip window.
     */
    Image playerImage;
    /**
     * Backdrop for stages 1, 3 and 5, drawn by paintBackground in three copies 352 px apart, the
     * first at bgX - 352.
     */
    Image bgImage;
    /**
     * Front layer for stages 2, 4 and 6, tiled five times 176 px apart by paintBackground;
     * drawScene draws it once at the origin.
     */
    Image bg1Image;
    /**
     * Layer behind bg1Image in stages 2, 4 and 6, three copies 176 px apart, and the full backdrop
     * of drawScene.
     */
    Image backgroundImage;
    /**
     * Ember drawn by drawFireball in a 20 by 21 window that sits just above the moving icon box.
     */
    Image fireballImage;
    /**
     * Digit strip read in 8 px cells: setDigitOffset turns a digit into its cell's x, and the
     * score painters shift the whole strip left by that amount.
     */
    Image fontImage;
    /**
     * Flame strip cut into 44 px columns. The two sweep painters use columns 0 to 4, while
     * drawFireIdle and drawFireball use only columns 0 and 1.
     */
    Image fireImage;
    /**
     * Strip of 16 px cells for the three-part hazard drawn by drawFrame; cells 0 to 2 are fixed
     * frames and the peak frame is cell 3 or 4, chosen by direction.
     */
    Image iconImage;
    /**
     * Two 44 px frames for kind 5 objects; render shows the second one only while armed and the
     * object's own active flag are both set.
     */
    Image hyenasImage;
    /**
     * Four 32 px frames for the bee swarm, cycled by moveBirdAlt through velocity.
     */
    Image beesImage;
    /**
     * Drawn without a clip by moveBird at (frameCounter, scrollX2), in screen coordinates with no
     * scroll added.
     */
    Image skullImage;
    /**
     * Two 10 px frames for collectible dots; render draws the first when direction is 0 and the
     * second when it is 1.
     */
    Image markerImage;
    /**
     * Not loaded by loadImages. paintSprites loads it on the first touch of a kind 10 object and
     * updateVulture sets it back to null when the vulture has left; its frames are 43 px wide.
     */
    Image vultureImage;
    /**
     * Drawn for kind 16 pickups until their label box has been collected.
     */
    Image potionImage;
    /**
     * Five 44 px frames for type 13 objects, selected in paintSprites by the shared bonus stage.
     */
    Image projectileImage;
    /**
     * Glow under the fireball source, shown 21 by 5 at mainBox.x + 11.
     */
    Image hotSpotImage;
    /**
     * Single pose shown for one call after a burning contact sets hitFlag.
     */
    Image burnImage;
    Image dieImage;

    /**
     * Strip of 46 px poses used for knockback, dying, ducking and the long-idle pose. A pose drawn
     * from column k facing right is drawn from column 3 - k when flipped, as in knockback (2 and
     * 1) and idle (0 and 3).
     */
    Image slideImage;
    Image hurtImage;
    /**
     * Jump strip drawn while chasing; facing right it uses column frameOffset, flipped it uses
     * column 4 - frameOffset.
     */
    Image image;
    /**
     * Four-frame walk strip; drawPlayer picks column animTick and drawScene picks column
     * frameIndex.
     */
    Image tileImage;
    /**
     * Top-left HUD frame; paintHealth draws the red energy bar over it.
     */
    Image healthBarImage;

    /**
     * Heart drawn once per life by paintLives.
     */
    Image lifeIcon;

    /**
     * Cut through a 49 by 47 window at every frameTable position by paintItems, and in fixed spots
     * by drawScene.
     */
    Image leavesImage;
    Image moonImage;
    /**
     * Static and loaded last, so it is set only when every earlier image loaded; unloadImages
     * leaves it in place.
     */
    static Image zazumImage;

    int baseY = 50;
    /**
     * Canvas that owns this object; it supplies loadingStep, sound, storage, the cheatOne and
     * cheatTwo switches and the levelDone and pendingMove signals written here.
     */
    GameCanvas owner;
    /**
     * Created in the constructor; drawHint slides it in and out and asks it for the hint text
     * through getHint.
     */
    HintScreen hintScreen;

    /**
     * Set on every start, restart, tile change and landing; within this class only markDone,
     * called at the end of a bounce, clears it.
     */
    boolean firstRun = true;
    /**
     * Gate for the stage 1, 3 and 5 sky colour steps: paintBackground's block for indices 40 and
     * up runs only while this is false, and the block for indices 80 and up sets it true. setStage
     * clears it.
     */
    boolean paused = false;
    /**
     * Raised by drawBonusLevel; while true, paintBackground skips the colour steps for indices 80
     * and up.
     */
    boolean fastScroll = false;
    /**
     * Turns on the rising "10" popup drawn at the end of render; cleared there once the popup's y
     * is 50 or less.
     */
    boolean showHelp = false;
    /**
     * Set by kind 15 contact so the knockback in drawPlayer does not scroll the world; the
     * one-call bounce clears it.
     */
    boolean holdJump = false;
    /**
     * Holds the score readout in view: while true drawScoreAnimated slides it down or keeps it
     * still, and once false it slides back up.
     */
    boolean marked = false;

    /**
     * Shared counter: drawPlayer uses it as the walk frame 0 to 3, and drawScoreAnimated counts it
     * past 10 to end the score hold.
     */
    int animTick = 0;
    /**
     * Current y of the "10" popup; it starts at the hero's y and drops 20 per render call.
     */
    int fadeOutTick = 0;
    /**
     * Screen x of the popup, taken from the collected dot's screen position at pickup time.
     */
    int fadeInTick = 0;
    /**
     * Pixel shift into fontImage for the digit being drawn, written by setDigitOffset just before
     * each digit.
     */
    int digitOffset;
    int digitWidth;
    int shakeTimer = 0;

    int loadedCount;

    int shakeAmount = 0;
    /**
     * End index of the current table: updateFrame finishes the level when a followed link is at or
     * past it, and setupLevel() starts from the key just below it. setStage sets 115 for stages 1,
     * 3 and 5, 46 for stage 2 and 47 for stage 4.
     */
    int introTimer = 0;
    /**
     * Replaced with a new Random on every enemy step and on every fireball launch.
     */
    Random random;

    /**
     * Skull hit box, 42 by 23, created when a kind 7 subtype 0 object is first touched; moveBird
     * moves it to the skull's screen position each step.
     */
    Rect prevTile;
    /**
     * Bee hit box, 42 by 23, created on the first touch of a kind 6 subtype 0 object and placed by
     * moveBirdAlt.
     */
    Rect birdBox;
    /**
     * Vulture hit box, 42 by 23, created with the first kind 10 touch and placed by updateVulture.
     */
    Rect currentNode;

    /**
     * Static column index into playerImage and image. The usual resets give 0 when facing right
     * and 5 when facing left, while advanceBonusPosition sets the reverse.
     */
    public static int frameOffset = 0;

    /**
     * Walking state: while set, drawPlayer scrolls the world 7 px per call under the hero. Most
     * damaging contacts clear it.
     */
    public boolean active = false;

    /**
     * Burning contact during a chase; drawPlayer shows burnImage for one call and clears it.
     */
    public boolean hitFlag = false;

    public boolean gameOver2 = false;
    /**
     * Drawn with playerImage; while set, the tile pin at the end of drawPlayer is skipped.
     */
    public boolean firing = false;
    /**
     * While set, updateFrame steps the hero with stepJump(12) and uses the +20 fall limits, and
     * kind 1 and 17 contact burns (hitFlag) instead of knocking back.
     */
    public boolean chasing = false;

    /**
     * Static. Set by drawPlayer when the walk passes either end of the current tile; while it is
     * set and no chase runs, updateFrame only steps a jump if the next tile's y matches the
     * current one.
     */
    static boolean nodeReached = false;

    /**
     * Drawn as a backward slide of 2 px per call with two slideImage poses.
     */
    public boolean dying = false;

    /**
     * While set, the skull, bees and vulture cannot hit the hero and a skull swoop is cut short.
     */
    public boolean ducking = false;
    /**
     * Knockback state, drawn for 11 calls by drawPlayer before bouncing takes over; most hazard
     * tests skip while it is set.
     */
    public boolean hit = false;
    /**
     * One-call landing state after knockback; drawPlayer clears it together with armed, holdJump
     * and count.
     */
    public boolean bouncing = false;
    public boolean inWater = false;
    /**
     * Set by kind 5 contact; keeps that object's second frame showing until the bounce clears it.
     */
    public boolean armed = false;
    /**
     * Set by kind 4 contact and cleared by both setupLevel modes and by setupLevel().
     */
    public boolean attacking = false;
    /**
     * Left at 0 until a hit. A hit sets it to 1 when the height passed to drawFrame equals
     * player2.FACING_RIGHT at that moment, otherwise to 2.
     * Set to 1 when the primary box was hit and 2 for the secondary. Kind 18 leaves it unchanged.
     */
    public int combo = 0;
    public boolean fastMode = false;

    /**
     * Skull latch: set with prevTile on the first kind 7 subtype 0 touch, keeps flagTimer running,
     * and cleared by moveBird once the skull has flown off the top.
     */
    public boolean flagTouched = false;
    /**
     * Bee latch, set with birdBox on the first kind 6 subtype 0 touch and cleared by moveBirdAlt
     * when the swarm has left.
     */
    public boolean birdTouched = false;
    /**
     * Vulture latch, set with currentNode on the first kind 10 subtype 0 touch and cleared by
     * updateVulture when it has left.
     */
    public boolean exited = false;

    public boolean hasShield = false;

    boolean inMenu;
    boolean menuActive;


    /**
     * baseY2 is the drop from the player's y to the top of the base tile, with 5 pixels added back
     * where it is used.
     * Used as the height of one sprite frame (37 px) and in every feet-on-tile placement.
     * Feeds the reset height after a level ends: 176 - 37 + 5 = 144 at this default.
     */
    int baseY2 = 37;
    int jumpCount = 0;
    /**
     * Picks the image column for the peak frame of steps 3 and 9: column direction+3. For example,
     * 0 gives column 3 (x offset -48) and 1 gives column 4 (x offset -64). The image strip must be
     * wide enough for the largest value used.
     * 0 and 1 pick the marker frame; kind 14 pushes right on 0 and left otherwise. The marker code
     * sets any other value back to 0.
     */
    int direction = 0;
    int animIndex = 0;
    int coinCount = 0;
    int bonusCount = 0;
    int keyCount = 0;

    /**
     * Skull x in screen pixels, moved 2 px per moveBird step.
     */
    int frameCounter = 0;
    /**
     * Skull y in screen pixels, moved 2 px per moveBird step.
     */
    int scrollX2 = 0;
    /**
     * Counts paintSprites object passes while flagTouched is set; past 100 it moves the skull and
     * starts over.
     */
    int flagTimer = 0;
    /**
     * Counts object passes while birdTouched is set; past 50 it moves the bees and starts over.
     */
    int birdTimer = 0;
    int startX = 0;
    // Frames the player has stayed in contact with a switch object
    int hitDelay = 0;
    int respawnTimer = 0;
    int bounceCount;

    int animStep = 0;
    int moveDir = 0;
    int scoreTimer = 0;
    int idleTicks = 0;
    int phase = 0;
    /**
     * Step 0 to 11 of drawFrame's cycle, one field for every kind 3 object, so all of them animate
     * in step.
     */
    int animStep2 = 0;
    /**
     * Calls spent on the current drawFrame step; 20 of them advance it, so a full cycle of 12
     * steps lasts 240 calls.
     */
    int frameCount = 0;
    int groundLimit = 200;
    /**
     * Sideways drift of the current fireball flight: 0 not yet chosen, 1 left, 2 right.
     */
    int comboTimer = 0;
    /**
     * Flicker rounds of drawFireIdle; after 10 rounds the flame goes dark.
     */
    int animFrame = 0;
    /**
     * Fire frame index 0 to 2, shared by drawFireSweep, drawFireSweepAlt, drawFireIdle and
     * drawFireball, so each of them advances it.
     */
    int spawnTimer = 0;
    /**
     * Dark-phase counter of drawFireIdle; 60 calls bring the flame back.
     */
    int speedLevel = 0;

    /**
     * Hold counter during a sweep flare; it keeps spawnTimer on the same column for 2 or 6 calls.
     */
    int multiplier = 1;
    /**
     * Idle calls since the last sweep flare; past 20 a new flare starts.
     */
    int counter = 0;
   
    /**
     * True while the sweep flare runs; drawFireSweep then shows tall flames and drawFireSweepAlt
     * short ones.
     */
    boolean trailOn = false;
    
 
    int enemyDelay = 0;
    /**
     * Highest index that has raised a hint; setupLevel raises a hint only while currentIndex is
     * above it, and setupLevel() and stage 2 of setStage put it back to 0.
     */
    int bestLevel = 0;
    int waitTimer = 0;
    
    /**
     * Alternate movement mode in updateFrame: the hero steps with stepFlight(frameRate) and lands
     * only on the leftNode and nodeD links.
     */
    public boolean active3 = false;

    /**
     * Static; set together with hintOpen when a hint is raised and cleared on restart and on every
     * setStage.
     */
    public static boolean hintVisible = false;
    /**
     * Static; drawHint slides the hint in while it is true and out while it is false, and clears
     * it once transitionTimer passes 60.
     */
    public static boolean hintOpen = false;
    
    /**
     * Id of the hint raised last, chosen by setupLevel from currentIndex.
     */
    public int hintNumber = 0;

    /**
     * Static. setupLevel sets 0 when it opens a hint, 60 on every restart and 61 at the closing
     * indices, which makes the next drawHint close any open hint.
     */
    public static int transitionTimer = 0;
    static int fadeTimer = 0;
    static int colorIndex = 0;

    Image gameImage;

    /**
     * These fields are static, so writes through this in setupLevel also change the value seen by
     * every other instance.
     * Shared by all instances. It is added to world coordinates to get screen positions, and also
     * passed to collidesWith so hit tests use the same offset.
     * Static, so every instance shares one scroll offset, and kind 4 contact changes it directly.
     * Both offsets are static and shared. Every collision test passes them, and the non-chasing
     * fall limits also add scrollY.
     */
    static int scrollX = 0;
    static int scrollY = 0;
    /**
     * Static horizontal background scroll; drawPlayer moves it with scrollX and paintBackground
     * snaps it to 0 after a full image width.
     */
    static int bgX = -10;
    /**
     * Static vertical background offset; sky and ground heights in paintBackground are measured
     * from it.
     */
    static int bgY = -20;
    /**
     * Static sky colour channels for stages 1, 3 and 5, stepped by paintBackground and
     * drawBonusLevel; setStage resets them to 0xC3, 0x66, 0x6B.
     */
    static int bgRed = 32;
    static int bgBlue = 156;
    static int bgGreen = 255;

    int maxZone = 120;
    /**
     * Top of the score digits: drawScore adds 5 per call and drawScoreFadeOut takes 5 away.
     */
    int scoreY = 0;
    /**
     * Canvas size, 176 by 208, set in the constructor and used to restore the full clip after
     * every windowed draw.
     */
    int clipWidth;
    int clipHeight;

    /**
     * Set by each dot pickup that raises the score readout, and cleared by drawScoreFadeOut when
     * the readout reaches the top.
     */
    boolean scoreVisible = false;

    /**
     * Both tables are keyed by decimal strings from Integer.toString. A lookup must build its key
     * the same way to find an entry.
     * Keys are the decimal strings of ints, such as "-4", "-1" or "116", so lookups must pass the
     * string form. Passing an Integer finds nothing. Hashtable rejects null keys and values, and
     * every put here uses a non-null string and a new object.
     * Keys are Integer.toString of a tile index (index 3 is stored under "3") and values are cast
     * to LevelObject. A missing key returns null, and the following .mainBox then throws
     * NullPointerException.
     */
    public Hashtable entities = new Hashtable();
    /**
     * Leaf positions filled by initFrameTable for stages 2 and 4 and drawn by paintItems; setStage
     * clears it for stages 1, 3 and 5.
     */
    public Hashtable frameTable = new Hashtable();

    /**
     * Hero position, facing and bounds box; setStage replaces it with a new Hero(32, 96) on every
     * call.
     */
    Hero player2;

    /**
     * Drops by 7 per hit unless owner.cheatTwo is set. From 68, nine hits leave 5 and a tenth goes
     * to -2; no lower bound is applied here.
     * Starts at 68. Hits take 5, or 3 for kind 5, unless cheatTwo is set. No lower bound is
     * applied in this class.
     * Each contact costs 10 unless cheatTwo is set. From 68 the sixth hit leaves 8 and the seventh
     * takes it to -2, and nothing here stops it at zero.
     */
    int energy = 68;
    int pendingKey = 0;

    /**
     * Key of the tile the hero stands on. The hint triggers, the restart checkpoints (below 40, 40
     * to 79, 80 and up) and the stage 5 colour shifts all read it.
     */
    int currentIndex = 1;

    /**
     * Key of the tile left behind by the last link taken, used to go back when the reached tile is
     * type 7.
     */
    int levelIndex;
    /**
     * Upper bound on player2.frames for the chase scroll.
     * The normal flight step uses frameRate + 10, which is 18 at the default. The active3 mode
     * uses frameRate alone, which is 8.
     */
    int frameRate = 8;

    boolean isSpawned = false;

    /**
     * Boxes of the tiles named by the current tile's dx link (midTile), dy link (bounds), maxX
     * link (leftNode) and maxY link (nodeD); updateFrame tests them in that order.
     */
    Rect midTile;
    /**
     * Box of the tile the hero stands on; its dx, dy, maxX and maxY fields are the keys of the
     * next tiles in entities.
     */
    Rect baseTile;
    Rect bounds;

    Rect leftNode;

    Rect nodeD;
    
    /**
     * Start key chosen by setStage: 0 for stages 1, 3 and 5, -4 for stage 2 and -1 for stage 4.
     */
    int index;

    boolean isEnded = false;

    boolean active4 = true;
    int tickCount = 0;
    
    int distance = 0;
    int altitude = 0;
    boolean pressed = false;
    /**
     * Skull patrol direction: 1 heads left to x 55, 2 heads right to x 120, 0 stands still until
     * the first swoop roll.
     */
    int idleCount = 0;
    /**
     * Per-step roll from 1 to 50; a 1 starts a skull swoop.
     */
    int fxTimer = 0;
    /**
     * Skull state for moveBird: 1 descend, 5 patrol, 2 swoop, 3 climb back, 4 leave.
     */
    int deathCount = 0;

    /**
     * Skull launch latch: the first kind 7 subtype 0 touch sets it and a subtype 1 touch clears
     * it.
     */
    boolean finished = false;

    /**
     * Bee patrol direction, same scheme as idleCount with the range 44 to 132.
     */
    int tick = 0;
    /**
     * Bee state for moveBirdAlt, same scheme as deathCount.
     */
    int birdState = 0;
    /**
     * Per-step roll from 1 to 50; a 1 starts a bee swoop.
     */
    int speed = 0;
    /**
     * Bee frame, cycling 0 to 3 each step.
     */
    int velocity = 0;
    /**
     * Bee launch latch, set by the first kind 6 subtype 0 touch and cleared by a subtype 1 touch.
     */
    boolean birdRaised = false;

    /**
     * Bee x in screen pixels.
     */
    int targetY = 0;
    /**
     * Bee y in screen pixels.
     */
    int targetX = 0;

    /**
     * Vulture patrol direction: 1 heads left to x 55, 2 heads right to x 120, 0 waits for the
     * first roll.
     */
    int spawnDelay = 0;
    /**
     * Vulture state, same scheme as deathCount: 1 descend, 5 patrol, 2 swoop, 3 climb back, 4
     * leave.
     */
    int brightness = 0;
    /**
     * Per-step roll from 1 to 50; a 1 starts a vulture swoop.
     */
    int stuckTimer = 0;

    /**
     * Vulture frame, toggling 0 and 1 each step.
     */
    int hitTimer = 0;

    /**
     * Vulture launch latch, set by the first kind 10 subtype 0 touch and cleared by a subtype 1
     * touch.
     */
    boolean fireOn = false;
    /**
     * Shared counter: the knockback timer and dying pose picker in drawPlayer, the vulture step
     * timer in paintSprites and the vulture facing in updateVulture.
     */
    int count = 0;
    /**
     * Vulture x in screen pixels.
     */
    int jumpTimer = 0;
    /**
     * Vulture y in screen pixels.
     */
    int pauseTimer = 0;

    int step = 1;
    
    int scoreAdd = 0;
    int bonusTimer = 0;
    /**
     * Set when the nodeReached gate refuses to move; updateFrame never clears it.
     */
    boolean finished2;
    Rect selectedNode;
    boolean stateFlag = false;
    /**
     * Bob direction shared by every vertically moving tile; true moves up 1 px per call, so all
     * bobbing tiles turn together.
     */
    boolean up;
    /**
     * Sway direction shared by every horizontally moving tile; true moves left 1 px per call.
     */
    boolean side;
    /**
     * Boat frame stage 0 to 5, one field for every type 13 object.
     */
    int bonus=0;
    /**
     * Calls spent in the current boat stage.
     */
    int key=0;
    int auxCounter=0;
    public static boolean sharedFlag = false;
    static int col = 0;
    Rect tileBox;
    int birdCount=0;
    int auxState=0;
    /**
     * Width of one hero frame; every hero clip window is heroWidth by baseY2, that is 46 by 37.
     */
    int heroWidth=46;
    /**
     * Walk frame 0 to 3 for drawScene.
     */
    int frameIndex=0;
    /**
     * Hero x recorded by setFacingLeft and setFacingRight.
     */
    int bouncex;

    /**
     * Stores the owner, fixes the drawing area at 176 by 208 and loads the images; any exception
     * is printed and swallowed, so the object is built even if some images are left null.
     */
    public Animation(GameCanvas gameCanvas) {
        owner = gameCanvas;
        clipWidth = 176;
        clipHeight = 208;

        try {
            hintScreen = new HintScreen();
            // Slots up to index 14 are needed by loadImages and paintSprites.
            sprites = new Image[15];
            // Runs inside the same try, so a failure while creating the HintScreen skips image
            // loading entirely.
            loadImages();
        } catch (Exception e) {
            System.out.println("error in loading images in GamePlay" + e);
        }
    }

    /**
     * Loads every image by absolute resource path in five groups, bumping owner.loadingStep after
     * each group; the first failure ends the method.
     */
    void loadImages() {
        try {
            int i;

            // slot 3 and 6 are left empty
            for (i = 0; i < 6; i++) {
                // Index 3 is skipped, so rock4.png is not loaded and slot 3 stays null; the loop
                // ends before 6, so slot 6 stays null as well.
                if (i != 3) {
                    // Slot i gets rock(i+1): slot 0 is rock1 and slot 5 is rock6.
                    sprites[i] = Image.createImage("/rock" + (i + 1) + ".png");
                }
            }

            // From here the slot number matches the file number, so rock7 lands in slot 7.
            sprites[7] = Image.createImage("/rock7.png");
            sprites[8] = Image.createImage("/rock8.png");
            sprites[9] = Image.createImage("/rock9.png");
            sprites[10] = Image.createImage("/rock10.png");
            sprites[11] = Image.createImage("/rock11.png");
            sprites[12] = Image.createImage("/rock12.png");
            sprites[13] = Image.createImage("/rock13.png");
            sprites[14] = Image.createImage("/rock14.png");

            // loadImages bumps owner.loadingStep five times, once after each group of images.
            owner.loadingStep++;

            playerImage = Image.createImage("/upjump.png");
            burnImage = Image.createImage("/burn.png");
            tileImage = Image.createImage("/walk.png");
            owner.loadingStep++;
            image = Image.createImage("/jump.png");
       
            slideImage = Image.createImage("/turn.png");
            iconImage = Image.createImage("/mushroom.png");
            hyenasImage = Image.createImage("/hyenas.png");
       
            healthBarImage = Image.createImage("/score.png");
            lifeIcon = Image.createImage("/life.png");
            owner.loadingStep++;
           
            markerImage = Image.createImage("/stars.png");
            backgroundImage = Image.createImage("/stars1.png");
            owner.loadingStep++;
           
            bgImage = Image.createImage("/bg.png");
            bg1Image = Image.createImage("/bg1.png");

            leavesImage = Image.createImage("/leaves1.png");
            potionImage = Image.createImage("/potion.png");
          
            projectileImage = Image.createImage("/stonefade.png");
            hotSpotImage = Image.createImage("/hot_spot.png");
            fireImage = Image.createImage("/fire.png");
            moonImage = Image.createImage("/moon.png");
            fireballImage = Image.createImage("/fireball.png");
            fontImage = Image.createImage("/fontnos.png");
            beesImage = Image.createImage("/bees.png");
            skullImage = Image.createImage("/skull.png");
            zazumImage = Image.createImage("/zazum.png");
            owner.loadingStep++;

        } catch (Exception e) {
            // The first image that fails to load ends loading. Every image after it stays null,
            // and the loadingStep bumps after that point are skipped.
            System.out.println("error loading images");
        }
    }

    /**
     * Drops the references to the images loaded by loadImages, except zazumImage, then asks for a
     * collection; vultureImage is left as it is. The painters read these fields without null
     * checks, so loadImages must run again before drawing. owner.loadingStep is bumped once.
     */
    void unloadImages() {
        int i;

        // Clears slots 0 to 5, including slot 3 which loadImages never fills; slot 6 is not
        // touched.
        for (i = 0; i < 6; i++) {
            sprites[i] = null;
        }

        sprites[7] = null;
        sprites[8] = null;
        sprites[9] = null;
        sprites[10] = null;
        sprites[11] = null;
        sprites[12] = null;
        sprites[13] = null;
        sprites[14] = null;

        playerImage = null;
        burnImage = null;
        tileImage = null;
        owner.loadingStep++;
        image = null;
        slideImage = null;
        iconImage = null;
        hyenasImage = null;
        healthBarImage = null;
        lifeIcon = null;
        markerImage = null;
        backgroundImage = null;
        bgImage = null;
        bg1Image = null;
        leavesImage = null;
        potionImage = null;
 
        projectileImage = null;
 
        hotSpotImage= null;
        
        fireImage = null;
        moonImage = null;
        fireballImage = null;
        fontImage = null;
        beesImage = null;
        skullImage = null;
   
        
        // System.gc is only a request; the VM decides when the images are reclaimed.
        System.gc();
    }

    /**
     * Slides the score readout down 5 px per call and draws it right-aligned so the last digit
     * ends at x 170.
     */
    public void drawScore(Graphics g) {
        scoreY += 5;
        // The decimal text of GameCanvas.score is drawn one character at a time.
        String s = Integer.toString(GameCanvas.score);

        for (int i = 0; i < s.length(); i++) {
            setDigitOffset(Integer.parseInt(s.substring(i, i + 1)));
            // An 8 by 10 window per digit: digit i of an n-digit score starts at 170 - 8n + 8i, so
            // a score of 250 puts its digits at 146, 154 and 162.
            g.setClip(170 - (8 * s.length()) + (i * 8), scoreY, 8, 10);
            // The whole strip is drawn shifted left by digitOffset so only that digit's cell falls
            // inside the window; for a 7 the strip starts 56 px left of the cell.
            g.drawImage(fontImage, (170 - (8 * s.length()) + (i * 8)) - digitOffset, scoreY, Graphics.LEFT | Graphics.TOP);
            // Restoring the full clip after each digit keeps later drawing from being cut to this
            // cell.
            g.setClip(0, 0, clipWidth, clipHeight);
        }

        
    }

    /**
     * Slides the score readout up 5 px per call with the same layout as drawScore and hides it
     * once its top reaches 0.
     */
    public void drawScoreFadeOut(Graphics g) {
        scoreY -= 5;
        String s = Integer.toString(GameCanvas.score);

        for (int i = 0; i < s.length(); i++) {
            setDigitOffset(Integer.parseInt(s.substring(i, i + 1)));
            g.setClip(170 - (8 * s.length()) + (i * 8), scoreY, 8, 10);
            g.drawImage(fontImage, (170 - (8 * s.length()) + (i * 8)) - digitOffset, scoreY, Graphics.LEFT | Graphics.TOP);
            g.setClip(0, 0, clipWidth, clipHeight);
        }

        // From a held y of 25 the readout passes 20, 15, 10 and 5 and reaches 0 on the fifth call,
        // which clears scoreVisible.
        if (scoreY <= 0) {
            scoreVisible = false;
        }
    }

    /**
     * Mode 0 settles the hero on baseTile after a landing; mode 1 costs a life, resets level
     * objects and sends the hero to a checkpoint. Before either, stages 1 and 3 compare
     * currentIndex with the hint triggers, and any other mode value runs only those checks.
     */
    public void setupLevel(int mode) {
  
        

        // Each hint fires once: currentIndex must equal the trigger and be above bestLevel, which
        // it then becomes. In stage 1, index 1 raises hint 1, 5 raises 2, 23 raises 6, 41 raises 3
        // and 69 raises 9.
        if (GameCanvas.stage == 1) {
            if (((this.currentIndex) == 1) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;

                this.hintNumber = 1;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 5) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 2;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 23) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 6;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 41) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 3;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 69) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 9;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 3) || ((this.currentIndex) == 8) || ((this.currentIndex) == 27) || ((this.currentIndex) == 47) || ((this.currentIndex) == 73)) {
                transitionTimer = 61;
            }

        } else if (GameCanvas.stage == 3) {
            // Stage 3 uses the same scheme: index 2 raises hint 10, 9 raises 11, 12 raises 5, 21
            // raises 7 and 81 raises 8.
            if (((this.currentIndex) == 2) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 10;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 9) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 11;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 12) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 5;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 21) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 7;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 81) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.hintNumber = 8;
                hintOpen = true;
                hintVisible = true;
            } else if (((this.currentIndex) == 28) || ((this.currentIndex) == 11) || (currentIndex == 7) || (currentIndex == 15) || (currentIndex == 92)) {
                transitionTimer = 61;
            }
        }

        // Landing: clears the jump and chase flags, then pins the hero's feet to baseTile.
        if (mode == 0) {
            this.isEnded = true;
            this.isSpawned = false;
            this.attacking = false;
            this.firing = false;
            this.chasing = false;
            this.active3 = false;
            // Facing chooses the frameOffset column used by the standing and jump frames: 0 facing
            // right, 5 otherwise.
            if ((this.player2.state) == (this.player2.FACING_RIGHT)) {
                frameOffset = 0;
            } else {
                frameOffset = 5;
            }
            // In stages 1, 3 and 5 every landing snaps the vertical scroll to 0 and the background
            // to -20 before the hero is placed, so the y below uses the reset scrollY.
            if (GameCanvas.stage == 1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {
                this.scrollY = 0;
                this.bgY = -20;
            }
            // Feet placement: with scrollY 0 and a baseTile at y 120, y = 120 - 37 + 5 = 88.
            this.player2.y = (this.scrollY + this.baseTile.y) - this.baseY2 + 5;
            // Resetting frames restarts the chase scroll limit in drawPlayer, which scrolls only
            // while frames is below frameRate.
            this.player2.frames = 0;
            // nodeReached is static, so clearing it through this also clears it for every
            // instance.
            this.nodeReached = false;
        } else if (mode == 1) {
            // Restart after a fall, a type 7 tile or a level reset through updateFrame.
            int i;
            LevelObject levelObject;

            // reset every level object to its initial type
            for (i = 0; i <= 120; i++) {
                // Only keys 0 to 120 are visited, so negative keys keep their state. Type 8, set
                // by a tripped kind 12 object, goes back to 2 and type 9, set by a tripped kind 14
                // object, back to 5.
                if (entities.containsKey(Integer.toString(i))) {
                    levelObject = (LevelObject) entities.get(Integer.toString(i));
                    if ((levelObject.type) == 8) {
                        levelObject.type = 2;
                    } else if ((levelObject.type) == 9) {
                        levelObject.type = 5;
                    }

                    // Clears the flag kind 5 contact sets, so those objects start again in their
                    // first frame.
                    if (levelObject.active) {
                        levelObject.active = false;
                    }
                }
            }

            this.player2.frames = 0;
            this.hit = false;
            this.bouncing = false;
            this.firing = false;
            this.hintOpen = false;
            this.hintVisible = false;
            this.chasing = false;
            this.active3 = false;
            this.nodeReached = false;
            this.active = false;
            this.isEnded = true;
            this.isSpawned = false;
            // Each mode 1 call costs one life, so an updateFrame call that restarts twice costs
            // two.
            GameCanvas.lives--;
            // 60 is one below the value at which drawHint closes an open hint.
            this.transitionTimer = 60;
            this.energy = 68;
            this.firstRun = true;

            // Stages 1, 3 and 5 restart at a checkpoint picked by currentIndex: below 40 reloads
            // the whole table and starts at key 0, 40 to 79 restarts at key 40 and 80 and above at
            // key 80.
            if (GameCanvas.stage == 1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {
                if ((this.currentIndex) < 40) {
                    // Reloading puts a fresh object under every key, which brings back collected
                    // dots and potions; the checkpoints at 40 and 80 skip it, so pickups taken
                    // there stay taken.
                    loadTable(GameCanvas.stage);
                    this.bounds = ((LevelObject) entities.get(Integer.toString(2))).mainBox;
                    this.midTile = ((LevelObject) entities.get(Integer.toString(1))).mainBox;
                    this.baseTile = ((LevelObject) entities.get(Integer.toString(0))).mainBox;
                    levelObject = ((LevelObject) entities.get(Integer.toString(0)));
                    this.leftNode = levelObject.mainBox;
                    this.nodeD = levelObject.mainBox;
                    this.currentIndex = 0;
                    // Start scroll -5 matches the start that setStage uses for these stages.
                    this.scrollX = -5;
                    this.scrollY = 0;
                } else if (((this.currentIndex) >= 40) && ((this.currentIndex) < 80)) {
                    // Checkpoint at key 40: bounds from key 42, midTile 41, leftNode 39 and nodeD
                    // 38, all from the table already loaded.
                    this.bounds = ((LevelObject) entities.get(Integer.toString(42))).mainBox;
                    this.midTile = ((LevelObject) entities.get(Integer.toString(41))).mainBox;
                    this.baseTile = ((LevelObject) entities.get(Integer.toString(40))).mainBox;
                    this.leftNode = ((LevelObject) entities.get(Integer.toString(39))).mainBox;
                    this.nodeD = ((LevelObject) entities.get(Integer.toString(38))).mainBox;
                    levelObject = ((LevelObject) entities.get(Integer.toString(40)));
                    this.currentIndex = 40;
                    // With scrollX = -baseTile.x the tile's left edge sits at screen x 0, and the
                    // hero, placed 10 px in, at x 10.
                    this.scrollX = -this.baseTile.x;
                    this.scrollY = 0;
                } else if ((this.currentIndex) >= 80) {
                    // Checkpoint at key 80, laid out like the one at 40 with keys 78 to 82.
                    this.bounds = ((LevelObject) entities.get(Integer.toString(82))).mainBox;
                    this.midTile = ((LevelObject) entities.get(Integer.toString(81))).mainBox;
                    this.baseTile = ((LevelObject) entities.get(Integer.toString(80))).mainBox;
                    this.leftNode = ((LevelObject) entities.get(Integer.toString(79))).mainBox;
                    this.nodeD = ((LevelObject) entities.get(Integer.toString(78))).mainBox;
                    levelObject = ((LevelObject) entities.get(Integer.toString(80)));
                    this.currentIndex = 80;
                    this.scrollX = -this.baseTile.x;
                    this.scrollY = 0;
                }
            } else {
                // Stages 2 and 4 restart from the top of a reloaded table: key 0 is both baseTile
                // and midTile, key 1 is bounds and key -1 gives both side links.
                loadTable(GameCanvas.stage);

                this.bounds = ((LevelObject) entities.get(Integer.toString(1))).mainBox;
                this.midTile = ((LevelObject) entities.get(Integer.toString(0))).mainBox;
                this.baseTile = ((LevelObject) entities.get(Integer.toString(0))).mainBox;
                this.leftNode = ((LevelObject) entities.get(Integer.toString(-1))).mainBox;
                this.nodeD = ((LevelObject) entities.get(Integer.toString(-1))).mainBox;

                levelObject = ((LevelObject) entities.get(Integer.toString(0)));
                this.currentIndex = -1;
                this.scrollX = -this.baseTile.x;
                this.scrollY = 0;
            }

            // These latches are cleared so the skull, bees and vulture can be set off again after
            // the restart.
            this.attacking = false;
            this.hintVisible = false;
            this.finished = false;
            this.birdRaised = false;
            this.fireOn = false;
            this.birdTouched = false;
            this.flagTouched = false;
            this.exited = false;

            // A player facing left is turned right before frameOffset is chosen, so a death while
            // facing left restarts with offset 0.
            if ((this.player2.state) == (this.player2.FACING_LEFT)) {
                this.player2.state = this.player2.FACING_RIGHT;
            }

            // After the turn above, this always picks 0 for the two facing states.
            if ((this.player2.state) == (this.player2.FACING_RIGHT)) {
                frameOffset = 0;
            } else {
                frameOffset = 5;
            }

            // The hero stands 10 px in from the tile's left edge on screen.
            this.player2.x = (this.scrollX + this.baseTile.x) + 10;
            this.player2.y = (this.scrollY + this.baseTile.y) - this.baseY2 + 5;

            // Stages 2 and 4 play the level tune and switch GameCanvas.state to 25, the value
            // updateFrame also sets when a level is finished; other stages play the lose sound and
            // switch to 26.
            if ((GameCanvas.stage == 2) || (GameCanvas.stage == 4)) {
                this.frameOffset = 0;
                 if (GameCanvas.soundOn) {
                    owner.sound.playLevel();
                }
                
                GameCanvas.state = 25;
            } else {
                  if (GameCanvas.soundOn) {
                    owner.sound.playLose();
                }
                
                GameCanvas.state = 26;
            }
        }
    }

    /**
     * While hintOpen is set, the hint slides down until its y reaches 0, then stays drawn. Once
     * hintOpen is cleared, it slides up.
     */
    void drawHint(Graphics g, int hintId) {
        // The hint text is fetched through getHint on every call while the hint is down.
        if (hintOpen) {
            if ((this.hintScreen.y) < 0) {
                // slideDown runs once per call until hintScreen.y is no longer negative.
                this.hintScreen.slideDown(g);
            } else if ((this.hintScreen.y) >= 0 || hintOpen) {
                // This branch is reached only with y at 0 or more, so the hint is drawn on every
                // such call.
                this.hintScreen.drawHint(g, this.hintScreen.getHint(hintId));
            }
        } else {
            // While closed, slideUp is called on every frame that reaches drawHint.
            this.hintScreen.slideUp(g);
        }
        // This is the only place in the class that clears hintOpen on a timer. setupLevel zeroes
        // the timer when it raises a hint.
        if ((this.transitionTimer) > 60) {
            hintOpen = false;
        }
    }

  

    // horizontal offset of a digit inside the font strip, 8 pixels per digit
    void setDigitOffset(int digit) {
        // Values outside 0 to 9 fall to the default and keep the previous offset; callers pass
        // single digits parsed from the score text.
        switch (digit) {
            case 0:
                digitOffset = 0;
                break;
            case 1:
                digitOffset = 8;
                break;
            case 2:
                digitOffset = 16;
                break;
            case 3:
                digitOffset = 24;
                break;
            case 4:
                digitOffset = 32;
                break;
            case 5:
                digitOffset = 40;
                break;
            case 6:
                digitOffset = 48;
                break;
            case 7:
                digitOffset = 56;
                break;
            case 8:
                digitOffset = 64;
                break;
            case 9:
                digitOffset = 72;
                break;
            default:
                break;
        }
    }

    /**
     * Moves the score readout through three phases: slide down while marked, hold at its lowest
     * point, then slide back up once marked clears.
     */
    void drawScoreAnimated(Graphics g) {
        g.setColor(0, 0, 0);
        // Font.getFont(0, 1, SIZE_SMALL) asks for the system face in bold.
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));

        if (marked) {
            // Slides down until scoreY passes 20; starting from 0 the readout reaches 25 after
            // five calls and then holds there.
            if ((this.scoreY) <= 20) {
                drawScore(g);
            } else if ((this.scoreY) > 20) {
                // Hold phase: the same digit layout as drawScore with scoreY left unchanged.
                String s = Integer.toString(GameCanvas.score);
                for (int i = 0; i < s.length(); i++) {
                    setDigitOffset(Integer.parseInt(s.substring(i, i + 1)));
                    g.setClip(170 - (8 * s.length()) + (i * 8), scoreY, 8, 10);
                    g.drawImage(fontImage, (170 - (8 * s.length()) + (i * 8)) - digitOffset, scoreY, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, clipWidth, clipHeight);
                }
            }

        } else {
            // Once marked is false the readout rises 5 px per call until scoreVisible goes false.
            drawScoreFadeOut(g);
        }

      

        // animTick is also the walk frame in drawPlayer, so the hold length depends on its value
        // at pickup; counted alone from 0, marked clears on the twelfth call.
        if ((this.animTick) > 10) {
            this.animTick = 0;
          
            this.marked = false;
        }

        this.animTick += 1;
    }

    /**
     * Fills frameTable with 33 leaf positions under keys "0" to "32"; the keys are the same on
     * every call, so a second call replaces entries instead of adding more.
     */
    public void initFrameTable() {
        int index = 0;
        // index is bumped after each put, so each entry's key is its place in this list; the first
        // group holds keys 0 to 8.
        frameTable.put(Integer.toString(index), new TilePosition(0, 1, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(8, 2, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(12, 0, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(8, -1, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(10, -2, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(6, -4, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(14, -5, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(12, -6, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(6, -6, 1));
        index++;

        // Second group, keys 9 to 15.
        frameTable.put(Integer.toString(index), new TilePosition(14, -1, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(16, -1, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(18, -1, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(20, -3, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(26, -2, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(24, -5, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(26, -6, 1));
        index++;

        // Third group, keys 16 to 24.
        frameTable.put(Integer.toString(index), new TilePosition(20, -8, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(34, -7, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(28, -9, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(18, -9, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(12, -8, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(10, -6, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(28, -10, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(16, -10, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(4, -8, 1));
        index++;

        // Last group, keys 25 to 32.
        frameTable.put(Integer.toString(index), new TilePosition(12, 4, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(13, 3, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(13, 4, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(26, -1, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(24, -4, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(20, -6, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(28, -8, 1));
        index++;
        frameTable.put(Integer.toString(index), new TilePosition(24, -9, 1));
        index++;
    }



    /**
     * Puts one LevelObject per tile for the given stage under consecutive string keys. Entries
     * under the same keys are replaced and other keys stay, which is why setStage clears entities
     * first. Stage numbers other than 1 to 5 add nothing.
     */
    public void loadTable(int level) {
        int index = 0;
        int key;
        // Each case sets its start key and every put uses key++, so entries get consecutive keys
        // in the order written.
        switch (level) {
            case 1:
                // Stage 1 fills keys -1 to 116, 118 entries. setStage starts on key 0 with keys 1,
                // 2 and 10 as neighbours, and introTimer 115 marks the finish.
                key = -1;
                // updateFrame and the setup methods use the dx, dy, maxX and maxY fields of each
                // reached tile's mainBox as keys into this same table, all four at once, so each
                // of them must name a key present here.
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 10, 0, 0, 0, 0, 1, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 1, 0, 0, 0, 1, 2, -1, -1));
                entities.put(Integer.toString(key++), new LevelObject(2, 4, 88, false, 1, 0, 0, 0, 1, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(4, 4, 88, false, 1, 0, 0, 0, 3, 4, 0, 1));
                entities.put(Integer.toString(key++), new LevelObject(6, 4, 88, false, 1, 0, 9, 1, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(8, 5, 44, false, 7, 0, 0, 0, 5, 6, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(9, 4, 88, false, 1, 0, 11, 2, 6, 7, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(11, 4, 88, false, 1, 0, 9, 3, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(13, 4, 88, false, 1, 0, 0, 0, 8, 9, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(15, 4, 88, false, 1, 0, 5, 0, 9, 10, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(17, 4, 88, false, 1, 0, 0, 0, 10, 11, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(19, 5, 44, false, 7, 0, 0, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(20, 4, 44, false, 5, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(21, 5, 44, false, 7, 0, 0, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(22, 4, 44, false, 5, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(23, 5, 44, false, 7, 0, 0, 0, 15, 16, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(24, 4, 88, false, 1, 0, 0, 0, 16, 17, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(26, 4, 88, false, 1, 0, 5, 0, 17, 18, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(28, 4, 88, false, 1, 0, 11, 1, 18, 19, 16, 15));
                entities.put(Integer.toString(key++), new LevelObject(30, 4, 88, false, 1, 0, 5, 0, 19, 20, 17, 16));
                entities.put(Integer.toString(key++), new LevelObject(32, 4, 88, false, 1, 0, 11, 1, 20, 21, 18, 17));
                entities.put(Integer.toString(key++), new LevelObject(34, 4, 44, false, 2, 0, 12, 0, 21, 22, 19, 18));
                entities.put(Integer.toString(key++), new LevelObject(35, 4, 88, false, 1, 0, 11, 20, 22, 23, 20, 19));
                entities.put(Integer.toString(key++), new LevelObject(37, 4, 88, false, 1, 0, 5, 0, 23, 24, 21, 20));
                entities.put(Integer.toString(key++), new LevelObject(39, 4, 88, false, 1, 0, 0, 0, 24, 25, 22, 21));
                entities.put(Integer.toString(key++), new LevelObject(41, 5, 44, false, 7, 0, 0, 0, 25, 26, 23, 22));
                entities.put(Integer.toString(key++), new LevelObject(42, 4, 88, false, 1, 0, 11, 2, 26, 27, 24, 23));
                entities.put(Integer.toString(key++), new LevelObject(44, 5, 44, false, 7, 0, 0, 0, 27, 28, 25, 24));
                entities.put(Integer.toString(key++), new LevelObject(45, 4, 44, false, 5, 0, 0, 0, 28, 29, 26, 25));
                entities.put(Integer.toString(key++), new LevelObject(46, 5, 44, false, 7, 0, 0, 0, 29, 30, 27, 26));
                entities.put(Integer.toString(key++), new LevelObject(47, 4, 44, true, 5, 0, 0, 0, 30, 31, 28, 27));
                entities.put(Integer.toString(key++), new LevelObject(48, 5, 44, false, 7, 0, 0, 0, 31, 32, 29, 28));
                entities.put(Integer.toString(key++), new LevelObject(49, 4, 44, false, 5, 0, 0, 0, 32, 33, 30, 29));
                entities.put(Integer.toString(key++), new LevelObject(50, 5, 44, false, 7, 0, 0, 0, 33, 34, 31, 30));
                entities.put(Integer.toString(key++), new LevelObject(51, 4, 88, false, 1, 0, 0, 0, 34, 35, 32, 31));
                entities.put(Integer.toString(key++), new LevelObject(53, 4, 88, false, 1, 0, 5, 0, 35, 36, 33, 32));
                entities.put(Integer.toString(key++), new LevelObject(55, 4, 88, false, 1, 0, 0, 0, 36, 37, 34, 33));
                entities.put(Integer.toString(key++), new LevelObject(57, 5, 44, false, 7, 0, 0, 0, 37, 38, 35, 34));
                entities.put(Integer.toString(key++), new LevelObject(58, 4, 44, true, 5, 0, 0, 0, 38, 39, 36, 35));
                entities.put(Integer.toString(key++), new LevelObject(59, 5, 44, false, 7, 0, 0, 0, 39, 40, 37, 36));
                entities.put(Integer.toString(key++), new LevelObject(60, 4, 88, false, 1, 0, 0, 0, 40, 41, 38, 37));
                entities.put(Integer.toString(key++), new LevelObject(62, 4, 88, false, 1, 0, 11, 2, 41, 42, 39, 38));
                entities.put(Integer.toString(key++), new LevelObject(64, 4, 88, false, 1, 0, 9, 3, 42, 43, 40, 39));
                entities.put(Integer.toString(key++), new LevelObject(66, 4, 88, false, 1, 0, 0, 0, 43, 44, 41, 40));
                entities.put(Integer.toString(key++), new LevelObject(68, 4, 44, false, 1, 0, 6, 1, 44, 45, 42, 41));
                entities.put(Integer.toString(key++), new LevelObject(69, 4, 88, false, 1, 0, 6, 0, 45, 46, 43, 42));
                entities.put(Integer.toString(key++), new LevelObject(71, 4, 88, false, 1, 0, 5, 0, 46, 47, 44, 43));
                entities.put(Integer.toString(key++), new LevelObject(73, 5, 44, false, 7, 0, 0, 0, 47, 48, 45, 44));
                entities.put(Integer.toString(key++), new LevelObject(74, 4, 88, false, 1, 0, 11, 1, 48, 49, 46, 45));
                entities.put(Integer.toString(key++), new LevelObject(76, 4, 88, false, 1, 0, 0, 0, 49, 50, 47, 46));
                entities.put(Integer.toString(key++), new LevelObject(78, 4, 88, false, 1, 0, 5, 0, 50, 50, 48, 47));
                entities.put(Integer.toString(key++), new LevelObject(80, 4, 88, false, 1, 0, 9, 1, 51, 52, 49, 48));
                entities.put(Integer.toString(key++), new LevelObject(82, 5, 44, false, 7, 0, 0, 0, 52, 53, 50, 49));
                entities.put(Integer.toString(key++), new LevelObject(83, 4, 44, true, 5, 0, 6, 1, 53, 54, 51, 50));
                entities.put(Integer.toString(key++), new LevelObject(84, 5, 44, false, 7, 0, 0, 0, 54, 55, 52, 51));
                entities.put(Integer.toString(key++), new LevelObject(85, 4, 44, false, 5, 0, 16, 0, 55, 56, 53, 52));
                entities.put(Integer.toString(key++), new LevelObject(86, 5, 44, false, 7, 0, 0, 0, 56, 57, 54, 53));
                entities.put(Integer.toString(key++), new LevelObject(87, 4, 44, true, 5, 0, 0, 0, 57, 58, 55, 54));
                entities.put(Integer.toString(key++), new LevelObject(88, 5, 44, false, 7, 0, 0, 0, 58, 59, 56, 55));
                entities.put(Integer.toString(key++), new LevelObject(89, 4, 88, false, 1, 0, 9, 1, 59, 60, 57, 56));
                entities.put(Integer.toString(key++), new LevelObject(91, 5, 44, false, 7, 0, 0, 0, 60, 61, 58, 57));
                entities.put(Integer.toString(key++), new LevelObject(92, 4, 44, true, 5, 0, 0, 0, 61, 62, 59, 58));
                entities.put(Integer.toString(key++), new LevelObject(93, 5, 44, false, 7, 0, 0, 0, 62, 63, 60, 59));
                entities.put(Integer.toString(key++), new LevelObject(94, 4, 88, false, 1, 0, 9, 1, 63, 64, 61, 60));
                entities.put(Integer.toString(key++), new LevelObject(96, 4, 88, false, 1, 0, 5, 0, 64, 65, 62, 61));
                entities.put(Integer.toString(key++), new LevelObject(98, 4, 88, false, 1, 0, 11, 2, 65, 66, 63, 62));
                entities.put(Integer.toString(key++), new LevelObject(100, 4, 88, false, 1, 0, 0, 0, 66, 67, 64, 63));
                entities.put(Integer.toString(key++), new LevelObject(102, 5, 44, false, 7, 0, 0, 0, 67, 68, 65, 64));
                entities.put(Integer.toString(key++), new LevelObject(103, 4, 44, false, 5, 0, 0, 0, 68, 69, 66, 65));
                entities.put(Integer.toString(key++), new LevelObject(104, 5, 44, false, 7, 0, 0, 0, 69, 70, 67, 66));
                entities.put(Integer.toString(key++), new LevelObject(105, 4, 44, false, 5, 0, 0, 0, 70, 71, 68, 67));
                entities.put(Integer.toString(key++), new LevelObject(106, 5, 44, false, 7, 0, 0, 0, 71, 72, 69, 68));
                entities.put(Integer.toString(key++), new LevelObject(107, 4, 88, false, 1, 0, 9, 3, 72, 73, 70, 69));
                entities.put(Integer.toString(key++), new LevelObject(109, 5, 44, false, 7, 0, 0, 0, 73, 74, 71, 70));
                entities.put(Integer.toString(key++), new LevelObject(110, 4, 44, false, 6, 0, 4, 0, 74, 75, 72, 71));
                entities.put(Integer.toString(key++), new LevelObject(111, 5, 44, false, 7, 0, 0, 0, 75, 76, 73, 72));
                entities.put(Integer.toString(key++), new LevelObject(112, 4, 44, false, 5, 0, 6, 1, 76, 77, 74, 73));
                entities.put(Integer.toString(key++), new LevelObject(113, 5, 44, false, 7, 0, 0, 0, 77, 78, 75, 74));
                entities.put(Integer.toString(key++), new LevelObject(114, 4, 88, false, 1, 0, 6, 0, 78, 79, 76, 75));
                entities.put(Integer.toString(key++), new LevelObject(116, 4, 88, false, 1, 0, 5, 0, 79, 80, 77, 76));
                entities.put(Integer.toString(key++), new LevelObject(118, 4, 88, false, 1, 0, 5, 0, 80, 81, 78, 77));
                entities.put(Integer.toString(key++), new LevelObject(120, 4, 88, false, 1, 0, 0, 0, 81, 82, 79, 78));
                entities.put(Integer.toString(key++), new LevelObject(122, 4, 88, false, 1, 0, 6, 1, 82, 83, 80, 79));
                entities.put(Integer.toString(key++), new LevelObject(124, 5, 44, false, 7, 0, 0, 0, 83, 84, 81, 80));
                entities.put(Integer.toString(key++), new LevelObject(125, 4, 44, false, 6, 0, 4, 0, 84, 85, 82, 81));
                entities.put(Integer.toString(key++), new LevelObject(126, 5, 44, false, 7, 0, 0, 0, 85, 86, 83, 82));
                entities.put(Integer.toString(key++), new LevelObject(127, 4, 44, false, 5, 0, 0, 0, 86, 87, 84, 83));
                entities.put(Integer.toString(key++), new LevelObject(128, 5, 44, false, 7, 0, 0, 0, 87, 88, 85, 84));
                entities.put(Integer.toString(key++), new LevelObject(129, 4, 44, false, 6, 0, 4, 0, 88, 89, 86, 85));
                entities.put(Integer.toString(key++), new LevelObject(130, 5, 44, false, 7, 0, 0, 0, 89, 90, 87, 86));
                entities.put(Integer.toString(key++), new LevelObject(131, 4, 44, false, 5, 0, 0, 0, 90, 91, 88, 87));
                entities.put(Integer.toString(key++), new LevelObject(132, 5, 44, false, 7, 0, 0, 0, 91, 92, 89, 88));
                entities.put(Integer.toString(key++), new LevelObject(133, 4, 88, false, 1, 0, 0, 0, 92, 93, 90, 89));
                entities.put(Integer.toString(key++), new LevelObject(135, 4, 88, false, 1, 0, 5, 0, 93, 94, 91, 90));
                entities.put(Integer.toString(key++), new LevelObject(137, 4, 88, false, 1, 0, 5, 0, 94, 95, 92, 91));
                entities.put(Integer.toString(key++), new LevelObject(139, 4, 88, false, 1, 0, 5, 0, 95, 96, 93, 92));
                entities.put(Integer.toString(key++), new LevelObject(141, 4, 88, false, 1, 0, 5, 0, 96, 97, 94, 93));
                entities.put(Integer.toString(key++), new LevelObject(143, 4, 88, false, 1, 0, 9, 2, 97, 98, 95, 94));
                entities.put(Integer.toString(key++), new LevelObject(145, 4, 88, false, 1, 0, 11, 3, 98, 99, 96, 95));
                entities.put(Integer.toString(key++), new LevelObject(147, 4, 88, false, 1, 0, 5, 0, 99, 100, 97, 96));
                entities.put(Integer.toString(key++), new LevelObject(149, 4, 88, false, 1, 0, 9, 3, 100, 101, 98, 97));
                entities.put(Integer.toString(key++), new LevelObject(151, 5, 44, false, 7, 0, 0, 0, 101, 102, 99, 98));
                entities.put(Integer.toString(key++), new LevelObject(152, 4, 44, false, 6, 0, 4, 0, 102, 103, 100, 99));
                entities.put(Integer.toString(key++), new LevelObject(153, 5, 44, false, 7, 0, 0, 0, 103, 104, 101, 100));
                entities.put(Integer.toString(key++), new LevelObject(154, 4, 44, false, 5, 0, 11, 1, 104, 105, 102, 101));
                entities.put(Integer.toString(key++), new LevelObject(155, 5, 44, false, 7, 0, 0, 0, 105, 106, 103, 102));
                entities.put(Integer.toString(key++), new LevelObject(156, 4, 88, false, 1, 0, 9, 2, 106, 107, 104, 103));
                entities.put(Integer.toString(key++), new LevelObject(158, 4, 88, false, 1, 0, 5, 0, 107, 108, 105, 104));
                entities.put(Integer.toString(key++), new LevelObject(160, 4, 88, false, 1, 0, 11, 1, 108, 109, 106, 105));
                entities.put(Integer.toString(key++), new LevelObject(162, 4, 88, false, 1, 0, 5, 0, 109, 110, 107, 106));
                entities.put(Integer.toString(key++), new LevelObject(164, 4, 88, false, 1, 0, 9, 2, 110, 111, 108, 107));
                entities.put(Integer.toString(key++), new LevelObject(166, 4, 88, false, 1, 0, 11, 3, 111, 112, 109, 108));
                entities.put(Integer.toString(key++), new LevelObject(168, 5, 44, false, 7, 0, 0, 0, 112, 113, 110, 109));
                entities.put(Integer.toString(key++), new LevelObject(169, 4, 44, false, 6, 0, 4, 0, 113, 114, 111, 110));
                entities.put(Integer.toString(key++), new LevelObject(170, 5, 44, false, 7, 0, 0, 0, 114, 115, 112, 111));
                entities.put(Integer.toString(key++), new LevelObject(171, 4, 44, false, 5, 0, 9, 1, 115, 116, 113, 112));
                entities.put(Integer.toString(key++), new LevelObject(172, 5, 44, false, 7, 0, 0, 0, 116, 116, 114, 113));
                entities.put(Integer.toString(key++), new LevelObject(173, 4, 44, false, 5, 0, 0, 0, 91, 91, 115, 114));
                break;
            case 2:
                // Stage 2 fills keys -4 to 51, 56 entries; setStage starts on key -4 and
                // introTimer 46 marks the finish.
                key = -4;
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 14, 0, 0, 0, -3, -2, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(2, 4, 88, false, 14, 0, 0, 0, -2, -1, -4, -4));
                entities.put(Integer.toString(key++), new LevelObject(4, 4, 88, false, 14, 0, 0, 0, -1, 0, -3, -4));
                entities.put(Integer.toString(key++), new LevelObject(6, 4, 88, false, 14, 0, 0, 0, 0, 0, -2, -2));
                entities.put(Integer.toString(key++), new LevelObject(8, 4, 88, false, 14, 0, 0, 0, 1, 2, -1, -2));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 88, false, 14, 0, 0, 0, 2, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(12, 3, 44, false, 15, 0, 19, 1, 3, 3, 1, 0));
                entities.put(Integer.toString(key++), new LevelObject(14, 2, 44, false, 15, 0, 19, 1, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(12, 1, 44, false, 15, 0, 19, 1, 6, 7, 3, 3));
                entities.put(Integer.toString(key++), new LevelObject(16, 1, 44, false, 15, 0, 19, 1, 7, 7, 3, 3));
                entities.put(Integer.toString(key++), new LevelObject(10, 0, 44, false, 15, 1, 19, 1, 8, 8, 4, 4));
                entities.put(Integer.toString(key++), new LevelObject(14, 0, 298, false, 16, 0, 19, 1, 8, 9, 4, 5));
                entities.put(Integer.toString(key++), new LevelObject(12, -1, 44, true, 15, 0, 19, 1, 10, 10, 6, 7));
                entities.put(Integer.toString(key++), new LevelObject(22, -1, 44, true, 15, 0, 19, 1, 11, 11, 7, 7));
                entities.put(Integer.toString(key++), new LevelObject(14, -2, 176, false, 17, 19, 1, 0, 12, 13, 8, 8));
                entities.put(Integer.toString(key++), new LevelObject(24, -2, 44, false, 15, 0, 19, 1, 14, 15, 9, 9));
                entities.put(Integer.toString(key++), new LevelObject(12, -3, 44, false, 15, 0, 19, 1, 16, 16, 10, 10));
                entities.put(Integer.toString(key++), new LevelObject(18, -3, 44, false, 15, 0, 19, 1, 17, 18, 10, 10));
                entities.put(Integer.toString(key++), new LevelObject(22, -3, 44, false, 15, 0, 19, 1, 18, 18, 11, 11));
                entities.put(Integer.toString(key++), new LevelObject(26, -3, 44, false, 15, 0, 19, 1, 19, 19, 11, 11));
                entities.put(Integer.toString(key++), new LevelObject(10, -4, 44, false, 12, 0, 19, 1, 20, 20, 12, 12));
                entities.put(Integer.toString(key++), new LevelObject(16, -4, 44, false, 15, 0, 19, 1, 21, 22, 13, 13));
                entities.put(Integer.toString(key++), new LevelObject(20, -4, 44, false, 15, 0, 19, 1, 22, 23, 13, 13));
                entities.put(Integer.toString(key++), new LevelObject(28, -4, 44, true, 15, 0, 19, 1, 24, 24, 15, 15));
                entities.put(Integer.toString(key++), new LevelObject(8, -5, 44, false, 15, 0, 19, 1, 25, 25, 16, 16));
                entities.put(Integer.toString(key++), new LevelObject(14, -5, 44, false, 15, 0, 19, 1, 26, 27, 17, 17));
                entities.put(Integer.toString(key++), new LevelObject(18, -5, 44, false, 15, 0, 19, 1, 27, 27, 17, 18));
                entities.put(Integer.toString(key++), new LevelObject(22, -5, 44, true, 15, 0, 19, 1, 28, 28, 18, 18));
                entities.put(Integer.toString(key++), new LevelObject(30, -5, 44, false, 15, 0, 19, 1, 29, 29, 19, 19));
                entities.put(Integer.toString(key++), new LevelObject(6, -6, 44, false, 15, 0, 19, 1, 30, 30, 20, 20));
                entities.put(Integer.toString(key++), new LevelObject(12, -6, 44, false, 15, 0, 19, 1, 30, 30, 21, 21));
                entities.put(Integer.toString(key++), new LevelObject(16, -6, 44, false, 15, 0, 19, 1, 31, 31, 21, 21));
                entities.put(Integer.toString(key++), new LevelObject(24, -6, 44, false, 15, 0, 19, 1, 32, 33, 23, 23));
                entities.put(Integer.toString(key++), new LevelObject(28, -6, 44, true, 15, 0, 19, 1, 33, 34, 24, 24));
                entities.put(Integer.toString(key++), new LevelObject(8, -7, 44, false, 15, 0, 19, 1, 35, 35, 25, 25));
                entities.put(Integer.toString(key++), new LevelObject(18, -7, 44, false, 15, 0, 19, 1, 36, 37, 27, 27));
                entities.put(Integer.toString(key++), new LevelObject(22, -7, 44, false, 15, 0, 19, 1, 37, 38, 28, 28));
                entities.put(Integer.toString(key++), new LevelObject(26, -7, 44, false, 15, 0, 19, 1, 38, 38, 28, 29));
                entities.put(Integer.toString(key++), new LevelObject(30, -7, 44, false, 15, 0, 19, 1, 39, 39, 29, 29));
                entities.put(Integer.toString(key++), new LevelObject(6, -8, 44, true, 15, 0, 19, 1, 40, 41, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(16, -8, 44, false, 15, 0, 19, 1, 42, 42, 31, 31));
                entities.put(Integer.toString(key++), new LevelObject(20, -8, 44, false, 15, 0, 19, 1, 43, 43, 31, 32));
                entities.put(Integer.toString(key++), new LevelObject(24, -8, 44, false, 15, 0, 19, 1, 43, 44, 32, 33));
                entities.put(Integer.toString(key++), new LevelObject(34, -8, 44, false, 15, 0, 19, 1, 45, 46, 34, 34));
                entities.put(Integer.toString(key++), new LevelObject(4, -9, 44, false, 15, 0, 19, 1, 47, 47, 35, 35));
                entities.put(Integer.toString(key++), new LevelObject(8, -9, 44, false, 15, 0, 19, 1, 47, 48, 35, 35));
                entities.put(Integer.toString(key++), new LevelObject(12, -9, 44, false, 15, 0, 19, 1, 48, 48, 36, 36));
                entities.put(Integer.toString(key++), new LevelObject(22, -9, 44, false, 15, 0, 19, 1, 49, 50, 37, 37));
                entities.put(Integer.toString(key++), new LevelObject(26, -9, 44, false, 15, 0, 19, 1, 50, 50, 38, 38));
                entities.put(Integer.toString(key++), new LevelObject(32, -9, 44, true, 15, 0, 19, 1, 51, 51, 39, 39));
                entities.put(Integer.toString(key++), new LevelObject(36, -9, 44, false, 15, 0, 19, 1, 51, 51, 39, 39));
                entities.put(Integer.toString(key++), new LevelObject(6, -10, 44, true, 15, 0, 19, 1, 30, 30, 40, 41));
                entities.put(Integer.toString(key++), new LevelObject(10, -10, 44, false, 15, 0, 19, 1, 30, 30, 41, 42));
                entities.put(Integer.toString(key++), new LevelObject(18, -10, 44, false, 15, 0, 19, 1, 30, 30, 43, 43));
                entities.put(Integer.toString(key++), new LevelObject(24, -10, 44, false, 15, 0, 19, 1, 30, 30, 43, 44));
                entities.put(Integer.toString(key++), new LevelObject(30, -10, 44, false, 15, 0, 19, 1, 30, 30, 45, 45));
                break;
            case 3:
                // Stage 3 fills keys -1 to 116, 118 entries, laid out for the same start keys and
                // finish index as stage 1.
                key = -1;
                entities.put(Integer.toString(key++), new LevelObject(0, 5, 44, false, 7, 0, 0, 0, 0, 1, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(1, 4, 44, true, 5, 0, 0, 0, 1, 2, -1, -1));
                entities.put(Integer.toString(key++), new LevelObject(2, 5, 44, false, 7, 0, 0, 0, 1, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(3, 4, 88, false, 1, 0, 11, 3, 3, 4, 0, 1));
                entities.put(Integer.toString(key++), new LevelObject(5, 4, 88, false, 1, 0, 0, 0, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(7, 5, 44, false, 7, 0, 0, 0, 5, 6, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(8, 4, 44, true, 5, 0, 0, 0, 6, 7, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(9, 5, 44, false, 7, 0, 0, 0, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 44, false, 13, 0, 0, 0, 8, 9, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(11, 5, 44, false, 7, 0, 0, 0, 9, 10, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(12, 4, 88, false, 1, 0, 11, 3, 10, 11, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(14, 4, 44, false, 2, 0, 18, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(15, 4, 88, false, 1, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(17, 4, 88, false, 1, 0, 5, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(19, 4, 88, false, 1, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(21, 5, 44, false, 7, 0, 1, 0, 15, 16, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(22, 4, 88, false, 1, 0, 0, 0, 16, 17, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(24, 5, 44, false, 7, 0, 0, 0, 17, 18, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(25, 4, 88, false, 6, 0, 4, 0, 18, 19, 16, 15));
                entities.put(Integer.toString(key++), new LevelObject(26, 5, 44, false, 7, 0, 0, 0, 19, 20, 17, 16));
                entities.put(Integer.toString(key++), new LevelObject(27, 4, 88, false, 5, 0, 0, 0, 20, 21, 18, 17));
                entities.put(Integer.toString(key++), new LevelObject(28, 5, 44, false, 7, 0, 0, 0, 21, 22, 19, 18));
                entities.put(Integer.toString(key++), new LevelObject(29, 4, 44, false, 5, 0, 7, 1, 22, 23, 20, 19));
                entities.put(Integer.toString(key++), new LevelObject(30, 5, 44, false, 7, 0, 0, 0, 23, 24, 21, 20));
                entities.put(Integer.toString(key++), new LevelObject(31, 4, 88, false, 1, 0, 7, 0, 24, 25, 22, 21));
                entities.put(Integer.toString(key++), new LevelObject(33, 4, 88, false, 1, 0, 0, 0, 25, 26, 23, 22));
                entities.put(Integer.toString(key++), new LevelObject(35, 4, 88, false, 1, 0, 11, 2, 26, 27, 24, 23));
                entities.put(Integer.toString(key++), new LevelObject(37, 4, 88, false, 1, 0, 5, 0, 27, 28, 25, 24));
                entities.put(Integer.toString(key++), new LevelObject(39, 4, 88, false, 1, 0, 7, 1, 28, 29, 26, 25));
                entities.put(Integer.toString(key++), new LevelObject(41, 5, 44, false, 7, 0, 1, 0, 29, 30, 27, 26));
                entities.put(Integer.toString(key++), new LevelObject(42, 4, 88, false, 1, 0, 0, 0, 30, 31, 28, 27));
                entities.put(Integer.toString(key++), new LevelObject(44, 4, 88, false, 1, 0, 5, 0, 31, 32, 29, 28));
                entities.put(Integer.toString(key++), new LevelObject(46, 4, 88, false, 1, 0, 5, 0, 32, 33, 30, 29));
                entities.put(Integer.toString(key++), new LevelObject(48, 5, 44, false, 7, 0, 0, 0, 33, 34, 31, 30));
                entities.put(Integer.toString(key++), new LevelObject(49, 4, 44, false, 5, 0, 14, 0, 34, 35, 32, 31));
                entities.put(Integer.toString(key++), new LevelObject(50, 4, 44, false, 2, 0, 0, 0, 35, 36, 33, 32));
                entities.put(Integer.toString(key++), new LevelObject(51, 5, 44, false, 7, 0, 0, 0, 36, 37, 34, 33));
                entities.put(Integer.toString(key++), new LevelObject(52, 4, 44, false, 2, 0, 0, 0, 37, 38, 35, 34));
                entities.put(Integer.toString(key++), new LevelObject(53, 4, 44, false, 5, 0, 14, 0, 38, 39, 36, 35));
                entities.put(Integer.toString(key++), new LevelObject(54, 5, 44, false, 7, 0, 0, 0, 39, 40, 37, 36));
                entities.put(Integer.toString(key++), new LevelObject(55, 4, 88, false, 1, 0, 0, 0, 40, 41, 38, 37));
                entities.put(Integer.toString(key++), new LevelObject(57, 4, 88, false, 1, 0, 9, 3, 41, 42, 39, 38));
                entities.put(Integer.toString(key++), new LevelObject(59, 4, 88, false, 1, 0, 11, 3, 42, 43, 40, 39));
                entities.put(Integer.toString(key++), new LevelObject(61, 4, 88, false, 1, 0, 0, 0, 43, 44, 41, 40));
                entities.put(Integer.toString(key++), new LevelObject(63, 4, 88, false, 1, 0, 5, 0, 44, 45, 42, 41));
                entities.put(Integer.toString(key++), new LevelObject(65, 5, 88, false, 7, 0, 0, 0, 45, 46, 43, 42));
                entities.put(Integer.toString(key++), new LevelObject(66, 4, 44, true, 5, 0, 0, 0, 46, 47, 44, 43));
                entities.put(Integer.toString(key++), new LevelObject(67, 5, 44, false, 7, 0, 0, 0, 47, 48, 45, 44));
                entities.put(Integer.toString(key++), new LevelObject(68, 4, 44, false, 6, 0, 4, 0, 48, 49, 46, 45));
                entities.put(Integer.toString(key++), new LevelObject(69, 5, 88, false, 7, 0, 0, 0, 49, 50, 47, 46));
                entities.put(Integer.toString(key++), new LevelObject(70, 4, 88, false, 5, 0, 0, 0, 50, 51, 48, 47));
                entities.put(Integer.toString(key++), new LevelObject(71, 5, 88, false, 7, 0, 0, 0, 51, 52, 49, 48));
                entities.put(Integer.toString(key++), new LevelObject(72, 4, 88, false, 1, 0, 11, 3, 52, 53, 50, 49));
                entities.put(Integer.toString(key++), new LevelObject(74, 4, 88, false, 1, 0, 5, 0, 53, 54, 51, 50));
                entities.put(Integer.toString(key++), new LevelObject(76, 4, 44, false, 2, 0, 0, 0, 54, 55, 52, 51));
                entities.put(Integer.toString(key++), new LevelObject(77, 4, 44, false, 2, 0, 12, 0, 55, 56, 53, 52));
                entities.put(Integer.toString(key++), new LevelObject(78, 4, 44, false, 2, 0, 0, 0, 56, 57, 54, 53));
                entities.put(Integer.toString(key++), new LevelObject(79, 4, 88, false, 1, 0, 9, 3, 57, 58, 55, 54));
                entities.put(Integer.toString(key++), new LevelObject(81, 4, 88, false, 1, 0, 5, 0, 58, 59, 56, 55));
                entities.put(Integer.toString(key++), new LevelObject(83, 4, 88, false, 1, 0, 0, 0, 59, 60, 57, 56));
                entities.put(Integer.toString(key++), new LevelObject(85, 4, 88, false, 1, 0, 11, 3, 60, 61, 58, 57));
                entities.put(Integer.toString(key++), new LevelObject(87, 5, 44, false, 7, 0, 1, 0, 61, 62, 59, 58));
                entities.put(Integer.toString(key++), new LevelObject(88, 4, 88, false, 1, 0, 0, 0, 62, 63, 60, 59));
                entities.put(Integer.toString(key++), new LevelObject(90, 5, 44, false, 7, 0, 0, 0, 63, 64, 61, 60));
                entities.put(Integer.toString(key++), new LevelObject(91, 4, 44, false, 5, 0, 16, 0, 64, 65, 62, 61));
                entities.put(Integer.toString(key++), new LevelObject(92, 5, 44, false, 7, 0, 0, 0, 65, 66, 63, 62));
                entities.put(Integer.toString(key++), new LevelObject(93, 4, 44, true, 5, 0, 0, 0, 66, 67, 64, 63));
                entities.put(Integer.toString(key++), new LevelObject(94, 5, 44, false, 7, 0, 0, 0, 67, 68, 65, 64));
                entities.put(Integer.toString(key++), new LevelObject(95, 4, 44, false, 6, 0, 4, 0, 68, 69, 66, 65));
                entities.put(Integer.toString(key++), new LevelObject(96, 5, 44, false, 7, 0, 0, 0, 69, 70, 67, 66));
                entities.put(Integer.toString(key++), new LevelObject(97, 4, 44, true, 5, 0, 0, 0, 70, 71, 68, 67));
                entities.put(Integer.toString(key++), new LevelObject(98, 5, 44, false, 7, 0, 0, 0, 71, 72, 69, 68));
                entities.put(Integer.toString(key++), new LevelObject(99, 4, 44, false, 5, 0, 0, 0, 72, 73, 70, 69));
                entities.put(Integer.toString(key++), new LevelObject(100, 5, 44, false, 7, 0, 0, 0, 73, 74, 71, 70));
                entities.put(Integer.toString(key++), new LevelObject(101, 4, 88, false, 1, 0, 0, 0, 74, 75, 72, 71));
                entities.put(Integer.toString(key++), new LevelObject(103, 4, 88, false, 1, 0, 5, 0, 75, 76, 73, 72));
                entities.put(Integer.toString(key++), new LevelObject(105, 4, 88, false, 1, 0, 5, 0, 76, 77, 74, 73));
                entities.put(Integer.toString(key++), new LevelObject(107, 4, 44, false, 2, 0, 0, 0, 77, 78, 75, 74));
                entities.put(Integer.toString(key++), new LevelObject(108, 4, 44, false, 2, 0, 0, 0, 78, 79, 76, 75));
                entities.put(Integer.toString(key++), new LevelObject(109, 4, 44, false, 5, 0, 0, 0, 79, 80, 77, 76));
                entities.put(Integer.toString(key++), new LevelObject(110, 4, 44, false, 2, 0, 11, 3, 80, 81, 78, 77));
                entities.put(Integer.toString(key++), new LevelObject(111, 4, 44, false, 2, 0, 0, 0, 81, 82, 79, 78));
                entities.put(Integer.toString(key++), new LevelObject(112, 4, 44, false, 2, 0, 0, 0, 82, 83, 80, 79));
                entities.put(Integer.toString(key++), new LevelObject(113, 4, 44, false, 5, 0, 0, 0, 83, 84, 81, 80));
                entities.put(Integer.toString(key++), new LevelObject(114, 4, 44, false, 2, 0, 0, 0, 84, 85, 82, 81));
                entities.put(Integer.toString(key++), new LevelObject(115, 4, 44, false, 2, 0, 0, 0, 85, 86, 83, 82));
                entities.put(Integer.toString(key++), new LevelObject(116, 4, 44, false, 2, 0, 0, 0, 86, 87, 84, 83));
                entities.put(Integer.toString(key++), new LevelObject(117, 4, 88, false, 1, 0, 11, 3, 87, 88, 85, 84));
                entities.put(Integer.toString(key++), new LevelObject(119, 5, 44, false, 7, 0, 0, 0, 88, 89, 86, 85));
                entities.put(Integer.toString(key++), new LevelObject(120, 4, 88, false, 1, 0, 11, 3, 89, 90, 87, 86));
                entities.put(Integer.toString(key++), new LevelObject(122, 4, 88, false, 1, 0, 5, 0, 90, 91, 88, 87));
                entities.put(Integer.toString(key++), new LevelObject(124, 5, 44, false, 7, 0, 1, 0, 91, 92, 89, 88));
                entities.put(Integer.toString(key++), new LevelObject(125, 4, 44, false, 2, 0, 0, 0, 92, 93, 90, 89));
                entities.put(Integer.toString(key++), new LevelObject(126, 4, 88, false, 1, 0, 3, 0, 93, 94, 91, 90));
                entities.put(Integer.toString(key++), new LevelObject(128, 4, 88, false, 1, 0, 3, 1, 94, 95, 92, 91));
                entities.put(Integer.toString(key++), new LevelObject(130, 5, 44, false, 7, 0, 1, 0, 95, 96, 93, 92));
                entities.put(Integer.toString(key++), new LevelObject(131, 4, 88, false, 1, 0, 11, 3, 96, 97, 94, 93));
                entities.put(Integer.toString(key++), new LevelObject(133, 4, 88, false, 1, 0, 5, 3, 97, 98, 95, 94));
                entities.put(Integer.toString(key++), new LevelObject(135, 4, 88, false, 1, 0, 11, 3, 98, 99, 96, 95));
                entities.put(Integer.toString(key++), new LevelObject(137, 4, 88, false, 1, 0, 5, 0, 99, 100, 97, 96));
                entities.put(Integer.toString(key++), new LevelObject(139, 4, 88, false, 1, 0, 9, 3, 100, 101, 98, 97));
                entities.put(Integer.toString(key++), new LevelObject(141, 4, 88, false, 1, 0, 11, 3, 101, 102, 99, 98));
                entities.put(Integer.toString(key++), new LevelObject(143, 5, 44, false, 7, 0, 0, 0, 102, 103, 100, 99));
                entities.put(Integer.toString(key++), new LevelObject(144, 4, 44, false, 5, 0, 0, 0, 103, 104, 101, 100));
                entities.put(Integer.toString(key++), new LevelObject(145, 5, 44, false, 7, 0, 0, 0, 104, 105, 102, 101));
                entities.put(Integer.toString(key++), new LevelObject(146, 4, 44, true, 5, 0, 0, 0, 105, 106, 103, 102));
                entities.put(Integer.toString(key++), new LevelObject(147, 5, 44, false, 7, 0, 0, 0, 106, 107, 104, 103));
                entities.put(Integer.toString(key++), new LevelObject(148, 4, 44, false, 6, 0, 4, 0, 107, 108, 105, 104));
                entities.put(Integer.toString(key++), new LevelObject(149, 5, 44, false, 7, 0, 0, 0, 108, 109, 106, 105));
                entities.put(Integer.toString(key++), new LevelObject(150, 4, 44, false, 5, 0, 14, 0, 109, 110, 107, 106));
                entities.put(Integer.toString(key++), new LevelObject(151, 5, 44, false, 7, 0, 0, 0, 110, 111, 108, 107));
                entities.put(Integer.toString(key++), new LevelObject(152, 4, 88, false, 1, 0, 11, 3, 111, 112, 109, 108));
                entities.put(Integer.toString(key++), new LevelObject(154, 4, 88, false, 1, 0, 5, 0, 112, 113, 110, 109));
                entities.put(Integer.toString(key++), new LevelObject(156, 5, 44, false, 7, 0, 0, 0, 113, 114, 111, 110));
                entities.put(Integer.toString(key++), new LevelObject(157, 4, 44, false, 13, 0, 0, 0, 114, 115, 112, 111));
                entities.put(Integer.toString(key++), new LevelObject(158, 5, 44, false, 7, 0, 0, 0, 115, 116, 113, 112));
                entities.put(Integer.toString(key++), new LevelObject(159, 4, 44, false, 5, 0, 0, 0, 116, 116, 114, 113));
                entities.put(Integer.toString(key++), new LevelObject(160, 5, 44, false, 7, 0, 0, 0, 91, 91, 115, 114));
                break;
            case 4:
                // Stage 4 fills keys -4 to 48, 53 entries; setStage starts on key -1 and
                // introTimer 47 marks the finish.
                key = -4;
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 14, 0, 0, 0, -3, -2, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(2, 4, 88, false, 14, 0, 0, 0, -2, -1, -4, -4));
                entities.put(Integer.toString(key++), new LevelObject(4, 4, 88, false, 14, 0, 0, 0, -1, 0, -3, -4));
                entities.put(Integer.toString(key++), new LevelObject(6, 4, 88, false, 14, 0, 0, 0, 0, 0, -2, -2));
                entities.put(Integer.toString(key++), new LevelObject(8, 4, 88, false, 14, 0, 0, 0, 1, 2, -1, -2));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 88, false, 14, 0, 0, 0, 2, 17, 0, -1));
                entities.put(Integer.toString(key++), new LevelObject(12, 4, 88, false, 14, 0, 0, 0, 3, 17, 1, 0));
                entities.put(Integer.toString(key++), new LevelObject(14, 4, 88, false, 14, 0, 0, 0, 4, 18, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(16, 4, 88, false, 14, 0, 0, 0, 5, 18, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(18, 4, 88, false, 14, 0, 0, 0, 6, 18, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(20, 4, 88, false, 14, 0, 0, 0, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(22, 4, 88, false, 14, 0, 0, 0, 8, 19, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(24, 4, 88, false, 14, 0, 0, 0, 9, 19, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(26, 4, 88, false, 14, 0, 0, 0, 10, 19, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(28, 4, 88, false, 14, 0, 0, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(30, 4, 88, false, 14, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(32, 4, 88, false, 14, 0, 0, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(34, 4, 88, false, 14, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(36, 4, 88, false, 14, 0, 0, 0, 15, 19, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(38, 4, 88, false, 14, 0, 0, 0, 16, 19, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(40, 4, 88, false, 14, 0, 0, 0, 20, 19, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(12, 3, 44, false, 15, 0, 19, 1, 20, 20, 2, 4));
                entities.put(Integer.toString(key++), new LevelObject(16, 3, 44, false, 6, 0, 4, 0, 21, 21, 6, 8));
                entities.put(Integer.toString(key++), new LevelObject(24, 3, 44, false, 15, 0, 19, 1, 22, 22, 14, 16));
                entities.put(Integer.toString(key++), new LevelObject(10, 2, 44, false, 15, 0, 19, 1, 23, 23, 17, 17));
                entities.put(Integer.toString(key++), new LevelObject(18, 2, 44, false, 15, 0, 19, 1, 24, 24, 18, 18));
                entities.put(Integer.toString(key++), new LevelObject(26, 2, 44, false, 15, 0, 19, 1, 25, 25, 19, 19));
                entities.put(Integer.toString(key++), new LevelObject(12, 1, 44, false, 6, 0, 4, 0, 26, 26, 20, 20));
                entities.put(Integer.toString(key++), new LevelObject(20, 1, 44, false, 15, 0, 15, 0, 27, 27, 21, 21));
                entities.put(Integer.toString(key++), new LevelObject(24, 1, 44, false, 15, 0, 15, 0, 28, 28, 22, 22));
                entities.put(Integer.toString(key++), new LevelObject(14, 0, 44, false, 15, 0, 19, 1, 29, 29, 23, 23));
                entities.put(Integer.toString(key++), new LevelObject(18, 0, 44, false, 15, 0, 19, 1, 29, 29, 24, 24));
                entities.put(Integer.toString(key++), new LevelObject(26, 0, 44, false, 15, 0, 19, 1, 30, 30, 25, 25));
                entities.put(Integer.toString(key++), new LevelObject(16, -1, 44, false, 15, 0, 15, 0, 31, 31, 26, 26));
                entities.put(Integer.toString(key++), new LevelObject(24, -1, 44, false, 15, 0, 19, 1, 32, 32, 28, 28));
                entities.put(Integer.toString(key++), new LevelObject(14, -2, 44, false, 15, 0, 19, 1, 33, 33, 29, 29));
                entities.put(Integer.toString(key++), new LevelObject(22, -2, 44, false, 6, 0, 4, 0, 34, 34, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(12, -3, 44, false, 15, 0, 15, 0, 35, 35, 31, 31));
                entities.put(Integer.toString(key++), new LevelObject(20, -3, 44, false, 15, 0, 15, 0, 36, 36, 32, 32));
                entities.put(Integer.toString(key++), new LevelObject(14, -4, 44, false, 15, 0, 19, 1, 37, 37, 33, 33));
                entities.put(Integer.toString(key++), new LevelObject(22, -4, 44, false, 15, 0, 19, 4, 38, 38, 34, 34));
                entities.put(Integer.toString(key++), new LevelObject(16, -5, 44, false, 15, 0, 15, 0, 39, 39, 35, 35));
                entities.put(Integer.toString(key++), new LevelObject(24, -5, 44, false, 15, 0, 15, 0, 40, 40, 36, 36));
                entities.put(Integer.toString(key++), new LevelObject(14, -6, 44, false, 15, 0, 19, 1, 41, 41, 37, 37));
                entities.put(Integer.toString(key++), new LevelObject(22, -6, 44, false, 15, 0, 19, 1, 42, 42, 38, 38));
                entities.put(Integer.toString(key++), new LevelObject(16, -7, 44, false, 15, 0, 19, 1, 43, 43, 39, 39));
                entities.put(Integer.toString(key++), new LevelObject(24, -7, 176, false, 15, 0, 19, 1, 45, 46, 40, 40));
                entities.put(Integer.toString(key++), new LevelObject(14, -8, 44, false, 6, 0, 4, 0, 47, 47, 41, 41));
                entities.put(Integer.toString(key++), new LevelObject(18, -8, 44, false, 15, 0, 15, 0, 48, 48, 41, 41));
                entities.put(Integer.toString(key++), new LevelObject(22, -8, 44, false, 15, 0, 15, 0, 48, 48, 42, 42));
                entities.put(Integer.toString(key++), new LevelObject(26, -8, 44, false, 15, 0, 19, 1, 48, 48, 42, 42));
                entities.put(Integer.toString(key++), new LevelObject(12, -9, 44, false, 15, 0, 19, 1, 48, 48, 43, 43));
                entities.put(Integer.toString(key++), new LevelObject(20, -9, 44, false, 15, 0, 19, 4, 47, 47, 44, 45));
                break;
            case 5:
                // Stage 5 fills keys -1 to 116, 118 entries, with the same start keys and finish
                // index as stages 1 and 3.
                key = -1;
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 10, 0, 0, 0, 0, 1, 30, 30));
                entities.put(Integer.toString(key++), new LevelObject(0, 4, 88, false, 1, 0, 11, 1, 1, 2, -1, -1));
                entities.put(Integer.toString(key++), new LevelObject(2, 5, 44, false, 7, 0, 1, 0, 1, 2, 0, 0));
                entities.put(Integer.toString(key++), new LevelObject(3, 4, 44, false, 5, 0, 14, 0, 3, 4, 0, 1));
                entities.put(Integer.toString(key++), new LevelObject(4, 5, 44, false, 7, 0, 1, 0, 4, 5, 2, 1));
                entities.put(Integer.toString(key++), new LevelObject(5, 4, 44, false, 5, 0, 14, 0, 5, 6, 3, 2));
                entities.put(Integer.toString(key++), new LevelObject(6, 5, 44, false, 7, 0, 1, 0, 6, 7, 4, 3));
                entities.put(Integer.toString(key++), new LevelObject(7, 4, 88, false, 1, 0, 11, 3, 7, 8, 5, 4));
                entities.put(Integer.toString(key++), new LevelObject(9, 5, 44, false, 7, 0, 0, 0, 8, 9, 6, 5));
                entities.put(Integer.toString(key++), new LevelObject(10, 4, 44, false, 5, 0, 11, 2, 9, 10, 7, 6));
                entities.put(Integer.toString(key++), new LevelObject(11, 5, 44, false, 7, 0, 0, 0, 10, 11, 8, 7));
                entities.put(Integer.toString(key++), new LevelObject(12, 4, 44, true, 5, 0, 0, 0, 11, 12, 9, 8));
                entities.put(Integer.toString(key++), new LevelObject(13, 5, 44, false, 7, 0, 0, 0, 12, 13, 10, 9));
                entities.put(Integer.toString(key++), new LevelObject(14, 4, 44, false, 6, 0, 4, 0, 13, 14, 11, 10));
                entities.put(Integer.toString(key++), new LevelObject(15, 5, 44, false, 7, 0, 0, 0, 14, 15, 12, 11));
                entities.put(Integer.toString(key++), new LevelObject(16, 4, 44, false, 5, 0, 0, 0, 15, 16, 13, 12));
                entities.put(Integer.toString(key++), new LevelObject(17, 4, 44, false, 2, 0, 12, 0, 16, 17, 14, 13));
                entities.put(Integer.toString(key++), new LevelObject(18, 4, 44, false, 2, 0, 0, 0, 17, 18, 15, 14));
                entities.put(Integer.toString(key++), new LevelObject(19, 4, 44, false, 5, 0, 14, 0, 18, 19, 16, 15));
                entities.put(Integer.toString(key++), new LevelObject(20, 5, 44, false, 7, 0, 0, 0, 19, 20, 17, 16));
                entities.put(Integer.toString(key++), new LevelObject(21, 4, 88, false, 1, 0, 0, 0, 20, 21, 18, 17));
                entities.put(Integer.toString(key++), new LevelObject(23, 4, 88, false, 1, 0, 11, 3, 21, 22, 19, 18));
                entities.put(Integer.toString(key++), new LevelObject(25, 4, 88, false, 1, 0, 5, 0, 22, 23, 20, 19));
                entities.put(Integer.toString(key++), new LevelObject(27, 4, 88, false, 1, 0, 9, 3, 23, 24, 21, 20));
                entities.put(Integer.toString(key++), new LevelObject(29, 4, 44, false, 2, 0, 0, 0, 24, 25, 22, 21));
                entities.put(Integer.toString(key++), new LevelObject(30, 4, 44, false, 2, 0, 18, 0, 25, 26, 23, 22));
                entities.put(Integer.toString(key++), new LevelObject(31, 4, 88, false, 1, 0, 0, 0, 26, 27, 24, 23));
                entities.put(Integer.toString(key++), new LevelObject(33, 4, 44, false, 2, 0, 0, 0, 27, 28, 25, 24));
                entities.put(Integer.toString(key++), new LevelObject(34, 4, 44, false, 2, 0, 18, 0, 28, 29, 26, 25));
                entities.put(Integer.toString(key++), new LevelObject(35, 4, 44, false, 2, 0, 0, 0, 29, 30, 27, 26));
                entities.put(Integer.toString(key++), new LevelObject(36, 4, 44, false, 2, 0, 18, 0, 30, 31, 28, 27));
                entities.put(Integer.toString(key++), new LevelObject(37, 4, 88, false, 1, 0, 16, 0, 31, 32, 29, 28));
                entities.put(Integer.toString(key++), new LevelObject(39, 5, 44, false, 7, 0, 0, 0, 32, 33, 30, 29));
                entities.put(Integer.toString(key++), new LevelObject(40, 4, 44, false, 6, 0, 4, 0, 33, 34, 31, 30));
                entities.put(Integer.toString(key++), new LevelObject(41, 5, 44, false, 7, 0, 0, 0, 34, 35, 32, 31));
                entities.put(Integer.toString(key++), new LevelObject(42, 4, 44, false, 6, 0, 4, 0, 35, 36, 33, 32));
                entities.put(Integer.toString(key++), new LevelObject(43, 5, 44, false, 7, 0, 0, 0, 36, 37, 34, 33));
                entities.put(Integer.toString(key++), new LevelObject(44, 4, 88, false, 1, 0, 11, 3, 37, 38, 35, 34));
                entities.put(Integer.toString(key++), new LevelObject(46, 4, 88, false, 1, 0, 0, 0, 38, 39, 36, 35));
                entities.put(Integer.toString(key++), new LevelObject(48, 4, 88, false, 1, 0, 0, 0, 39, 40, 37, 36));
                entities.put(Integer.toString(key++), new LevelObject(50, 5, 44, false, 7, 0, 0, 0, 40, 41, 38, 37));
                entities.put(Integer.toString(key++), new LevelObject(51, 4, 44, false, 5, 0, 0, 0, 41, 42, 39, 38));
                entities.put(Integer.toString(key++), new LevelObject(52, 5, 44, false, 7, 0, 0, 0, 42, 43, 40, 39));
                entities.put(Integer.toString(key++), new LevelObject(53, 4, 88, false, 1, 0, 11, 2, 43, 44, 41, 40));
                entities.put(Integer.toString(key++), new LevelObject(55, 4, 88, false, 1, 0, 5, 0, 44, 45, 42, 41));
                entities.put(Integer.toString(key++), new LevelObject(57, 5, 44, false, 7, 0, 0, 0, 45, 46, 43, 42));
                entities.put(Integer.toString(key++), new LevelObject(58, 4, 44, false, 5, 0, 0, 0, 46, 47, 44, 43));
                entities.put(Integer.toString(key++), new LevelObject(59, 5, 44, false, 7, 0, 0, 0, 47, 48, 45, 44));
                entities.put(Integer.toString(key++), new LevelObject(60, 4, 44, true, 5, 0, 0, 0, 48, 49, 46, 45));
                entities.put(Integer.toString(key++), new LevelObject(61, 5, 44, false, 7, 0, 0, 0, 49, 50, 47, 46));
                entities.put(Integer.toString(key++), new LevelObject(62, 5, 44, false, 13, 0, 0, 0, 50, 51, 48, 47));
                entities.put(Integer.toString(key++), new LevelObject(63, 5, 44, false, 7, 0, 0, 0, 51, 52, 49, 48));
                entities.put(Integer.toString(key++), new LevelObject(64, 4, 88, false, 1, 0, 0, 0, 52, 53, 50, 49));
                entities.put(Integer.toString(key++), new LevelObject(66, 4, 88, false, 1, 0, 11, 2, 53, 54, 51, 50));
                entities.put(Integer.toString(key++), new LevelObject(68, 5, 44, false, 7, 0, 0, 0, 54, 55, 52, 51));
                entities.put(Integer.toString(key++), new LevelObject(69, 4, 44, false, 5, 0, 0, 0, 55, 56, 53, 52));
                entities.put(Integer.toString(key++), new LevelObject(70, 4, 44, false, 2, 0, 18, 0, 56, 57, 54, 53));
                entities.put(Integer.toString(key++), new LevelObject(71, 4, 44, false, 5, 0, 7, 1, 57, 58, 55, 54));
                entities.put(Integer.toString(key++), new LevelObject(72, 4, 44, false, 2, 0, 18, 0, 58, 59, 56, 55));
                entities.put(Integer.toString(key++), new LevelObject(73, 4, 44, false, 5, 0, 7, 1, 59, 60, 57, 56));
                entities.put(Integer.toString(key++), new LevelObject(74, 4, 44, false, 2, 0, 18, 0, 60, 61, 58, 57));
                entities.put(Integer.toString(key++), new LevelObject(75, 5, 44, false, 7, 0, 0, 0, 61, 62, 59, 58));
                entities.put(Integer.toString(key++), new LevelObject(76, 4, 88, false, 1, 0, 7, 0, 62, 63, 60, 59));
                entities.put(Integer.toString(key++), new LevelObject(78, 4, 88, false, 1, 0, 5, 0, 63, 64, 61, 60));
                entities.put(Integer.toString(key++), new LevelObject(80, 4, 88, false, 1, 0, 0, 0, 64, 65, 62, 61));
                entities.put(Integer.toString(key++), new LevelObject(82, 5, 44, false, 7, 0, 12, 0, 65, 66, 63, 62));
                entities.put(Integer.toString(key++), new LevelObject(83, 4, 88, false, 1, 0, 11, 3, 66, 67, 64, 63));
                entities.put(Integer.toString(key++), new LevelObject(85, 5, 44, false, 7, 0, 0, 0, 67, 68, 65, 64));
                entities.put(Integer.toString(key++), new LevelObject(86, 4, 44, true, 5, 0, 0, 0, 68, 69, 66, 65));
                entities.put(Integer.toString(key++), new LevelObject(87, 5, 44, false, 7, 0, 0, 0, 69, 70, 67, 66));
                entities.put(Integer.toString(key++), new LevelObject(88, 4, 44, false, 5, 0, 0, 0, 70, 71, 68, 67));
                entities.put(Integer.toString(key++), new LevelObject(89, 5, 44, false, 7, 0, 0, 0, 71, 72, 69, 68));
                entities.put(Integer.toString(key++), new LevelObject(90, 4, 44, true, 5, 0, 0, 0, 72, 73, 70, 69));
                entities.put(Integer.toString(key++), new LevelObject(91, 5, 44, false, 7, 0, 0, 0, 73, 74, 71, 70));
                entities.put(Integer.toString(key++), new LevelObject(92, 4, 88, false, 1, 0, 0, 0, 74, 75, 72, 71));
                entities.put(Integer.toString(key++), new LevelObject(94, 4, 88, false, 1, 0, 7, 1, 75, 76, 73, 72));
                entities.put(Integer.toString(key++), new LevelObject(96, 5, 44, false, 7, 0, 0, 0, 76, 77, 74, 73));
                entities.put(Integer.toString(key++), new LevelObject(97, 4, 44, false, 5, 0, 14, 0, 77, 78, 75, 74));
                entities.put(Integer.toString(key++), new LevelObject(98, 4, 44, false, 2, 0, 7, 1, 78, 79, 76, 75));
                entities.put(Integer.toString(key++), new LevelObject(99, 4, 44, false, 2, 0, 11, 2, 79, 80, 77, 76));
                entities.put(Integer.toString(key++), new LevelObject(100, 5, 44, false, 7, 0, 0, 0, 80, 81, 78, 77));
                entities.put(Integer.toString(key++), new LevelObject(101, 4, 88, false, 1, 0, 0, 0, 81, 82, 79, 78));
                entities.put(Integer.toString(key++), new LevelObject(103, 4, 44, false, 2, 0, 11, 2, 82, 83, 80, 79));
                entities.put(Integer.toString(key++), new LevelObject(104, 5, 44, false, 7, 0, 0, 0, 83, 84, 81, 80));
                entities.put(Integer.toString(key++), new LevelObject(105, 4, 88, false, 1, 0, 11, 2, 84, 85, 82, 81));
                entities.put(Integer.toString(key++), new LevelObject(107, 4, 88, false, 1, 0, 3, 0, 85, 86, 83, 82));
                entities.put(Integer.toString(key++), new LevelObject(109, 4, 88, false, 1, 0, 3, 1, 86, 87, 84, 83));
                entities.put(Integer.toString(key++), new LevelObject(111, 5, 44, false, 7, 0, 17, 0, 87, 88, 85, 84));
                entities.put(Integer.toString(key++), new LevelObject(112, 4, 44, false, 5, 0, 0, 0, 88, 89, 86, 85));
                entities.put(Integer.toString(key++), new LevelObject(113, 4, 44, false, 2, 0, 18, 0, 89, 90, 87, 86));
                entities.put(Integer.toString(key++), new LevelObject(114, 4, 44, false, 5, 0, 0, 0, 90, 91, 88, 87));
                entities.put(Integer.toString(key++), new LevelObject(115, 4, 44, false, 2, 0, 18, 0, 91, 92, 89, 88));
                entities.put(Integer.toString(key++), new LevelObject(116, 4, 44, false, 5, 0, 0, 0, 92, 93, 90, 89));
                entities.put(Integer.toString(key++), new LevelObject(117, 4, 44, false, 2, 0, 18, 0, 93, 94, 91, 90));
                entities.put(Integer.toString(key++), new LevelObject(118, 4, 44, false, 5, 0, 0, 0, 94, 95, 92, 91));
                entities.put(Integer.toString(key++), new LevelObject(119, 5, 44, false, 7, 0, 12, 0, 95, 96, 93, 92));
                entities.put(Integer.toString(key++), new LevelObject(120, 4, 44, false, 13, 0, 0, 0, 96, 97, 94, 93));
                entities.put(Integer.toString(key++), new LevelObject(121, 5, 44, false, 7, 0, 0, 0, 97, 98, 95, 94));
                entities.put(Integer.toString(key++), new LevelObject(122, 4, 44, true, 5, 0, 16, 0, 98, 99, 96, 95));
                entities.put(Integer.toString(key++), new LevelObject(123, 5, 44, false, 7, 0, 0, 0, 99, 100, 97, 96));
                entities.put(Integer.toString(key++), new LevelObject(124, 4, 44, false, 6, 0, 4, 0, 100, 101, 98, 97));
                entities.put(Integer.toString(key++), new LevelObject(125, 5, 44, false, 7, 0, 0, 0, 101, 102, 99, 98));
                entities.put(Integer.toString(key++), new LevelObject(126, 4, 88, false, 1, 0, 0, 0, 102, 103, 100, 99));
                entities.put(Integer.toString(key++), new LevelObject(128, 4, 88, false, 1, 0, 0, 0, 103, 104, 101, 100));
                entities.put(Integer.toString(key++), new LevelObject(130, 5, 44, false, 7, 0, 12, 0, 104, 105, 102, 101));
                entities.put(Integer.toString(key++), new LevelObject(131, 4, 44, true, 5, 0, 0, 1, 105, 106, 103, 102));
                entities.put(Integer.toString(key++), new LevelObject(132, 5, 44, false, 7, 0, 0, 0, 106, 107, 104, 103));
                entities.put(Integer.toString(key++), new LevelObject(133, 4, 44, true, 5, 0, 0, 0, 107, 108, 105, 104));
                entities.put(Integer.toString(key++), new LevelObject(134, 5, 44, false, 7, 0, 0, 0, 108, 109, 106, 105));
                entities.put(Integer.toString(key++), new LevelObject(135, 4, 44, false, 13, 0, 0, 0, 109, 110, 107, 106));
                entities.put(Integer.toString(key++), new LevelObject(136, 5, 44, false, 7, 0, 0, 0, 110, 111, 108, 107));
                entities.put(Integer.toString(key++), new LevelObject(137, 4, 88, false, 1, 0, 0, 0, 111, 112, 109, 108));
                entities.put(Integer.toString(key++), new LevelObject(139, 4, 88, false, 1, 0, 5, 0, 112, 113, 110, 109));
                entities.put(Integer.toString(key++), new LevelObject(141, 5, 44, false, 7, 0, 17, 0, 113, 114, 111, 110));
                entities.put(Integer.toString(key++), new LevelObject(142, 4, 44, false, 6, 0, 4, 0, 114, 115, 112, 111));
                entities.put(Integer.toString(key++), new LevelObject(143, 5, 44, false, 7, 0, 0, 0, 115, 116, 113, 112));
                entities.put(Integer.toString(key++), new LevelObject(144, 4, 44, false, 5, 0, 0, 0, 116, 116, 114, 113));
                entities.put(Integer.toString(key++), new LevelObject(145, 5, 44, false, 7, 0, 0, 0, 91, 91, 115, 114));
                break;
            default:
                break;
        }
    }


  /**
   * Stages 1, 3 and 5 restore full lives and set energy to 68 (8 + 25 + 35). Stages 2 and 4 unlock
   * and save a level select entry and start with one life.
   */
  public void setStage(int stage) {
    // A new Hero replaces the old one on every call, so position and facing start fresh.
    player2 = new Hero(32, 96);

    // The switch uses the stage argument, but loadTable reads GameCanvas.stage, so the two must
    // match for the right table to be loaded.
    switch (stage) {
      case 1: {
        // === รีเซ็ตสถานะทั้งหมด ===
        GameCanvas.lives = GameCanvas.maxLives;
        // Facing right first, so frameOffset 0 below matches the pose.
        player2.state = player2.FACING_RIGHT;
        this.paused = false;
        this.fastScroll = false;
        this.finished = false;
        this.birdRaised = false;
        this.fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;
        hintOpen = false;
        hintVisible = false;
        frameOffset = 0;

        // === Reset พลังงาน และตำแหน่ง ===
        // Energy is reset to the same 68 set by the field initializer.
        energy = 8 + 25 + 35;
        index = 0;
        // These start colours are the values the stage 5 colour shifts return to at indices 8 and
        // 97.
        bgRed = 0xC3;
        bgGreen = 0x66;
        bgBlue = 0x6B;
        // 115 is the finish index for this stage's table of keys up to 116.
        introTimer = 115;
        loadedCount = 116;
        // Start scroll is -5 horizontally and 0 vertically.
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        firstRun = true;

        // === เคลียร์สิ่งเก่าที่ค้างไว้ ===
        frameTable.clear();
        // frameTable stays empty for this stage, so paintItems draws no leaves.
        entities.clear();

        // === โหลดข้อมูลจาก Table ===
        loadTable(GameCanvas.stage);

        // === ดึง Rect ของตำแหน่งปัจจุบัน ===
        bounds = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        // var infers LevelObject from the cast; the object under key 10 gives both side links at
        // the start.
        var dataNodeE1 = (LevelObject) entities.get(Integer.toString(index + 10));
        leftNode = dataNodeE1.mainBox;
        nodeD = dataNodeE1.mainBox;
        // currentIndex starts at 0, the key of baseTile.
        currentIndex = index;

        // === วางตำแหน่งตัวละคร ===
        player2.x = scrollX + baseTile.x + 20;
        // Feet on the start tile: with scrollY 0 this is baseTile.y - 32.
        player2.y = scrollY + baseTile.y - baseY2 + 5;
        break;
      }

      // Stage 2 gives a single life and leaves energy as it was, so energy carries over from
      // earlier play.
      case 2: {
        GameCanvas.unlockedLevels[0] = "1";

        owner.storage.saveSettings();
        // Resetting bestLevel lets the hint triggers fire again.
        this.bestLevel = 0;

        this.paused = false;
        this.fastScroll = false;
        this.finished = false;
        this.birdRaised = false;
        this.fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;
        hintOpen = false;
        hintVisible = false;

        GameCanvas.lives = 1;
        player2.state = player2.FACING_RIGHT;
        frameOffset = 0;

        bgRed = 0xC3;
        bgGreen = 0x66;
        bgBlue = 0x6B;

        // Start key -4 is the first key of the stage 2 table: bounds is key -2, midTile -3, and
        // baseTile and both side links key -4.
        index = -4;
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        frameOffset = 0;

        entities.clear();

        loadTable(GameCanvas.stage);
        // initFrameTable adds the 33 leaf positions; frameTable is not cleared first, but its keys
        // repeat, so the contents come out the same.
        initFrameTable();

        // 46 is the finish index for this stage; its keys go up to 51, so tiles near the end can
        // still name neighbours past it.
        introTimer = 46;

        loadedCount = 1;
        active = false;

        // ดึง Rect ของตำแหน่งปัจจุบัน
        bounds = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        var dataNodeE1 = (LevelObject) entities.get(Integer.toString(index));
        leftNode = dataNodeE1.mainBox;
        nodeD = dataNodeE1.mainBox;
        currentIndex = index;

        // วาง player ให้อยู่ตำแหน่งเริ่มต้น
        player2.x = baseTile.x + 20;

        player2.y = baseTile.y - baseY2 + 5;

        break;
      }
      case 3:
        // === รีเซ็ตสถานะทั้งหมด ===
        GameCanvas.lives = GameCanvas.maxLives;
        energy = 8 + 25 + 35;
        player2.state = player2.FACING_RIGHT;
        this.paused = false;
        this.fastScroll = false;
        this.finished = false;
        this.hintOpen = false;
        hintVisible = false;
        this.birdRaised = false;
        this.fireOn = false;
        birdTouched = false;
        frameOffset = 0;
        flagTouched = false;
        exited = false;

        // === Reset พลังงาน และตำแหน่ง ===
        index = 0;
        bgRed = 0xC3;
        bgGreen = 0x66;
        bgBlue = 0x6B;
        introTimer = 115;
        loadedCount = 115;
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        firstRun = true;

        // === เคลียร์สิ่งเก่าที่ค้างไว้ ===
        frameTable.clear();
        entities.clear();

        // === โหลดข้อมูลจาก Table ===
        loadTable(GameCanvas.stage);

        // === ดึง Rect ของตำแหน่งปัจจุบัน ===
        bounds = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        var dataNodeE = (LevelObject) entities.get(Integer.toString(index + 10));
        leftNode = dataNodeE.mainBox;
        nodeD = dataNodeE.mainBox;
        currentIndex = index;

        // === วางตำแหน่งตัวละคร ===
        player2.x = scrollX + baseTile.x + 20;
        player2.y = scrollY + baseTile.y - baseY2 + 5;
        break;

      case 4:
        GameCanvas.unlockedLevels[1] = "1";

        owner.storage.saveSettings();

        this.paused = false;
        this.fastScroll = false;

        GameCanvas.lives = 1;
        player2.state = player2.FACING_RIGHT;
        finished = false;
        birdRaised = false;
        hintOpen = false;
        hintVisible = false;
        fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;
        frameOffset = 0;

        bgRed = 0xC3;
        bgGreen = 0x66;
        bgBlue = 0x6B;

        index = -1;
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        frameOffset = 0;

        entities.clear();

        loadTable(GameCanvas.stage);
        initFrameTable();

        introTimer = 47;

        loadedCount = 0;
        active = false;

        // ดึง Rect ของตำแหน่งปัจจุบัน
        bounds = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        var dataNodeE2 = (LevelObject) entities.get(Integer.toString(index - 1));
        leftNode = dataNodeE2.mainBox;
        nodeD = dataNodeE2.mainBox;
        currentIndex = index;

        // วาง player ให้อยู่ตำแหน่งเริ่มต้น
        player2.x = baseTile.x + 20;

        player2.y = baseTile.y - baseY2 + 5;

        break;
      case 5:
        // === รีเซ็ตสถานะทั้งหมด ===
        GameCanvas.lives = GameCanvas.maxLives;
        energy = 8 + 25 + 35;
        this.paused = false;
        this.fastScroll = false;
        player2.state = player2.FACING_RIGHT;
        frameOffset = 0;
        finished = false;
        hintOpen = false;
        hintVisible = false;
        birdRaised = false;
        fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;

        // === Reset พลังงาน และตำแหน่ง ===
        index = 0;
        bgRed = 0xC3;
        bgGreen = 0x66;
        bgBlue = 0x6B;
        introTimer = 115;
        loadedCount = 115;
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        firstRun = true;

        // === เคลียร์สิ่งเก่าที่ค้างไว้ ===
        frameTable.clear();
        entities.clear();

        // === โหลดข้อมูลจาก Table ===
        loadTable(GameCanvas.stage);

        // === ดึง Rect ของตำแหน่งปัจจุบัน ===
        bounds = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        var dataNodeE5 = (LevelObject) entities.get(Integer.toString(index + 10));
        leftNode = dataNodeE5.mainBox;
        nodeD = dataNodeE5.mainBox;
        currentIndex = index;

        // === วางตำแหน่งตัวละคร ===
        player2.x = scrollX + baseTile.x + 20;
        player2.y = scrollY + baseTile.y - baseY2 + 5;
        break;

    }
  }

  // วาดพื้น
  public void paintBackground(Graphics g) {
    if (GameCanvas.stage == 2 || GameCanvas.stage == 4 || GameCanvas.stage == 6) {

      // 🧱 พื้นดิน (เคลื่อนที่ตาม bgY)
      int groundHeight = bgY + 180; // ความสูงพื้นดิน
      g.setColor(22, 0, 132);
      g.fillRect(0, 0, clipWidth, groundHeight);
      g.setColor(0, 0, 0); // สีดิน
      g.fillRect(0, groundHeight, bgX + clipWidth, bgY + 260);

      g.drawImage(backgroundImage, bgX - 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(backgroundImage, bgX + 0, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(backgroundImage, bgX + 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(moonImage, 20, 40, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX - 352, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX - 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX + 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX + 352, 0, Graphics.TOP | Graphics.LEFT);
      if ((bgX + 176) <= 0) {
        bgX = 0;
      } else if ((bgX - 176) >= 0) {
        bgX = 0;
      }
      if ((bgY + 150 <= 0)) {
        bgY = 0;
      }
    } else if (GameCanvas.stage == 1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {

      // กันพัง
      try {
        if (currentIndex >= 40) {
          if (!paused) {
            if (bgRed > 0x20) {
              bgRed = bgRed - 2;
            } else {
              bgRed = bgRed + 2;
            }

            // Green climbs from 0x66 until it alternates between 250 and 252.
            // Blue, starting at 0x6B, ends up alternating between 249 and 251.
            if ((bgGreen + 2) <= (255 - 3)) {
              bgGreen = bgGreen + 2;
            } else {
              bgGreen = bgGreen - 2;
            }

            if ((bgBlue + 2) < (255 - 3)) {
              bgBlue = bgBlue + 2;
            } else {
              bgBlue = bgBlue - 2;
            }
          }
        }
        if (currentIndex >= 80) {
          if (!fastScroll) {
            if (bgRed + 2 < (255 - 3)) {
              bgRed = bgRed + 2;
            } else {
              bgRed = bgRed - 2;
            }

            if (bgGreen > 0x92) {
              bgGreen = bgGreen - 2;
            } else {
              bgGreen = bgGreen + 2;
            }

            if (bgBlue > 0x04) {
              bgBlue = bgBlue - 2;
            } else {
              bgBlue = bgBlue + 2;
            }

            paused = true;
          }
        }

        if (GameCanvas.stage == 5) {
          if (currentIndex == 1) {
            if (bgRed + 8 <= 247) {
              bgRed = bgRed + 8;
            } else {
              bgRed = bgRed - 8;
            }

            if (bgGreen - 8 > 8) {
              bgGreen = bgGreen - 8;
            } else {
              bgGreen = bgGreen + 8;
            }

            if (bgBlue - 8 > 8) {
              bgBlue = bgBlue - 8;
            } else {
              bgBlue = bgBlue + 8;
            }
          }
          if (currentIndex == 8) {
            if (bgRed + 8 < 0xC3) {
              bgRed = bgRed + 8;
            } else {
              bgRed = bgRed - 8;
            }

            if (bgGreen - 8 > 0x66) {
              bgGreen = bgGreen - 8;
            } else {
              bgGreen = bgGreen + 8;
            }

            if (bgBlue - 8 > 0x6B) {
              bgBlue = bgBlue - 8;
            } else {
              bgBlue = bgBlue + 8;
            }
          }
          if (currentIndex == 85) {
            if (bgRed + 8 < 0xFF) {
              bgRed = bgRed + 8;
            } else {
              bgRed = bgRed - 8;
            }

            if (bgGreen - 8 > 0) {
              bgGreen = bgGreen - 8;
            } else {
              bgGreen = bgGreen + 8;
            }

            if (bgBlue - 8 > 0) {
              bgBlue = bgBlue - 8;
            } else {
              bgBlue = bgBlue + 8;
            }
          }
          if (currentIndex == 97) {
            if (bgRed + 8 < 0xC3) {
              bgRed = bgRed + 8;
            } else {
              bgRed = bgRed - 8;
            }

            if (bgGreen - 8 > 0x66) {
              bgGreen = bgGreen - 8;
            } else {
              bgGreen = bgGreen + 8;
            }

            if (bgBlue - 8 > 0x6B) {
              bgBlue = bgBlue - 8;
            } else {
              bgBlue = bgBlue + 8;
            }
          }

        }

        g.setColor(bgRed, bgGreen, bgBlue);
        g.fillRect(0, 0, clipWidth, bgY + 165); // ท้องฟ้า

        g.setColor(0x6B, 0x19, 0x04);
        g.fillRect(0, bgY + 165, clipWidth, bgY + 260); // พื้น

        g.drawImage(bgImage, bgX - 352, bgY, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bgImage, bgX + 0, bgY, Graphics.TOP | Graphics.LEFT); // หลัก
        g.drawImage(bgImage, bgX + 352, bgY, Graphics.TOP | Graphics.LEFT);

        if ((bgX + 352) <= 0) {
          bgX = 0;
        } else if ((bgX - 352) >= 0) {
          bgX = 0;
        }
      } catch (Exception e) {
        System.out.println(e);
      }
    }
  }

  // วาดภาพของแต่ละตำแหน่งใน frameTable ที่อยู่ในจอ
  public void paintItems(Graphics g) {
    DirectUtils.getDirectGraphics(g);

    Enumeration keys = frameTable.keys();
    while (keys.hasMoreElements()) {
      String tileKey = (String) keys.nextElement();
      TilePosition pos = (TilePosition) frameTable.get(tileKey);
      if (scrollX + pos.x > clipWidth)
        continue;
      if (scrollX + pos.x + 49 < 0)
        continue;
      // The clip limits drawing to one 49 by 47 cell of leavesImage. It is reset to the full
      // canvas afterwards so that later drawing is not cut.
      g.setClip(scrollX + pos.x, scrollY + pos.y, 49, 47);
      g.drawImage(leavesImage, scrollX + pos.x, scrollY + pos.y, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, clipWidth, clipHeight);
    }
  }

  // ตั้ง firstRun เป็น false
  public void markDone() {
    firstRun = false;
  }


    // Cycles the three 16x16 tiles of the object through their frames, moves their hit boxes
    // in and out of play, and applies damage when the player touches an active box.
public void drawFrame(Graphics g, LevelObject obj, int height) {
	
	if(obj.subtype==0){
	
		
		if (animStep2 == 0) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 1) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 2) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 3) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-16*(direction+3), scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-16*(direction+3), scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 4) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 5) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 6) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);			
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
	}else if (animStep2 == 7) {
		obj.leftBox.x=obj.mainBox.x+2;
		obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
		obj.centerBox.x=obj.mainBox.x+31;
		obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
		obj.rightBox.x=obj.mainBox.x+61;
		obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
		g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
		g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
		g.setClip(0,
				0,
				clipWidth,
				clipHeight);
		g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
		g.drawImage(iconImage, scrollX+obj.mainBox.x+31-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
		g.setClip(0,
				0,
				clipWidth,
				clipHeight);
		g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
		g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
		g.setClip(0,
				0,
				clipWidth,
				clipHeight);
		frameCount++;
		if (frameCount >= 20) {
			animStep2++;
			frameCount = 0;
		}
		} else if (animStep2 == 8) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 9) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-16*(direction+3), scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 10) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 11) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2=0;
				frameCount = 0;
			}
		}
		if (player2.bounds.collidesWith(obj.leftBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.playHurt();
			// Compares the caller's height with player2.FACING_RIGHT at the instant of contact. A mismatch
			// still counts as a hit, just with combo 2.
			if (height == player2.FACING_RIGHT) {combo=1;} else combo=2;
		} else if (player2.bounds.collidesWith(obj.centerBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.playHurt();
			if (height == player2.FACING_RIGHT) {combo=1;} else combo=2;
		}
		if (player2.bounds.collidesWith(obj.rightBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.playHurt();
			if (height == player2.FACING_RIGHT) {combo=1;} else combo=2;
		}
		
		
	} else 
	{
		if (animStep2 == 0) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 1) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0, 0,	clipWidth,	clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 2) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 3) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-16*(direction+3), scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 4) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 5) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-10; obj.centerBox.width=16; obj.centerBox.height=16;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		} else if (animStep2 == 6) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);			
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
	}else if (animStep2 == 7) {
		obj.leftBox.x=obj.mainBox.x+2;
		obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
		obj.centerBox.x=obj.mainBox.x+31;
		obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
		obj.rightBox.x=obj.mainBox.x+61;
		obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
		g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
		g.drawImage(iconImage, scrollX+obj.mainBox.x+2-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
		g.setClip(0,
				0,
				clipWidth,
				clipHeight);
		g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
		g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
		g.setClip(0,
				0,
				clipWidth,
				clipHeight);
		g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
		g.drawImage(iconImage, scrollX+obj.mainBox.x+61-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
		g.setClip(0,
				0,
				clipWidth,
				clipHeight);
		frameCount++;
		if (frameCount >= 20) {
			animStep2++;
			frameCount = 0;
		}
		} else if (animStep2 == 8) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 9) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-16*(direction+3), scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-16*(direction+3), scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 10) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-32, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2++;
				frameCount = 0;
			}
		}else if (animStep2 == 11) {
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-10; obj.leftBox.width=16; obj.leftBox.height=16;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-10; obj.rightBox.width=16; obj.rightBox.height=16;
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+2-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+31, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+31-0, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			g.setClip(scrollX+obj.mainBox.x+61, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage, scrollX+obj.mainBox.x+61-16, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			g.setClip(0,
					0,
					clipWidth,
					clipHeight);
			frameCount++;
			if (frameCount >= 20) {
				animStep2=0;
				frameCount = 0;
			}
		}
		if (player2.bounds.collidesWith(obj.leftBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.playHurt();
			if (height == player2.FACING_RIGHT) {combo=1;} else combo=2;
		} else if (player2.bounds.collidesWith(obj.centerBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.playHurt();
			if (height == player2.FACING_RIGHT) {combo=1;} else combo=2;
		}
		if (player2.bounds.collidesWith(obj.rightBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (GameCanvas.soundOn)
			owner.sound.playHurt();
			if (!owner.cheatTwo)
			energy=energy-7;
			if (height == player2.FACING_RIGHT) {combo=1;} else combo=2;
		}		
	}
}

    // Draws each level object by kind, checks the player's collisions with them,
    // and draws the floating "10" score popup.

    public void render(Graphics graphics, LevelObject ld) {
        int i = 0;
        int j = 0;
        if (ld.kind == 16) {
            if(ld.label != null) {
            graphics.setClip(scrollX + ld.mainBox.x + (ld.mainBox.width / 2) - 10, scrollY + ld.mainBox.y - 20, 44, 40);
            graphics.drawImage(potionImage, (scrollX + ld.mainBox.x + (ld.mainBox.width / 2) - 10), scrollY + ld.mainBox.y - 20, Graphics.TOP | Graphics.LEFT);
            graphics.setClip(0, 0, clipWidth, clipHeight);

           
            if (player2.bounds.collidesWith(ld.label, scrollX, scrollY) ) {
                if (GameCanvas.soundOn) {
                    owner.sound.playHealth();
                }
                if (GameCanvas.lives < 5)
                {
                   GameCanvas.lives++;
                }    
                ld.label = null;
            }
          }
        } else if (ld.kind == 15) {
            drawFireIdle(graphics, ld);

            if (player2.bounds.collidesWith(ld.primary, scrollX, 0) && (hit == false)) {
                active = false;
                hit = true;
                holdJump = true;
                combo = 1;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.secondary, scrollX, 0) && (hit == false)) {
                active = false;
                hit = true;
                holdJump = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 2;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }
            }

        } else if (ld.kind == 1) {
            drawFireSweep(graphics, ld);

            if (player2.bounds.collidesWith(ld.primary, scrollX, scrollY) && (chasing == false)) {
                active = false;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 1;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.secondary, scrollX, scrollY) && (chasing == false)) {
                active = false;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 2;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.primary, scrollX, scrollY)) {
                active = false;
                hitFlag = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 1;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.secondary, scrollX, scrollY)) {
                active = false;
                hitFlag = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 2;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }
            }

            ld.primary.y = (scrollY + ld.mainBox.y);
            ld.primary.height = 16;
            ld.secondary.y = (scrollY + ld.mainBox.y);
            ld.secondary.height = 16;

        } else if (ld.kind == 2)
        {

        } else if (ld.kind == 3) {

            drawFrame(graphics, ld, player2.state);

        } else if (ld.kind == 4) {
            if (player2.bounds.collidesWith(ld.primary, scrollX, scrollY)) {

                active = false;
                attacking = true;

                // While in contact, scrollX moves one pixel per call: down when the player is
                // facing right, up otherwise. scrollX is static, so the shift also moves every object
                // drawn after this one in the same frame.
                if (player2.state == player2.FACING_RIGHT) {
                    scrollX--;
                    if (((player2.bounds.x + player2.bounds.width) > (scrollX + ld.primary.x + ld.primary.width))) {

                        if (GameCanvas.soundOn) {
                            owner.sound.playHurt();
                        }

                        finished2 = true;
                        return;

                    }

                } else {
                    scrollX++;
                    if ((player2.bounds.x + player2.bounds.width) < (scrollX + ld.primary.x)) {

                        if (GameCanvas.soundOn) {
                            owner.sound.playHurt();
                        }
                        finished2 = true;
                        return;
                    }
                }

            }
        } else if (ld.kind == 5) {

            if (player2.bounds.collidesWith(ld.primary, scrollX, scrollY) && (hit == false) && !owner.cheatOne) {
                active = false;
                armed = true;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 3;
                }
                combo = 1;
                ld.active = true;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }
            } else if (player2.bounds.collidesWith(ld.secondary, scrollX, scrollY) && (hit == false) && !owner.cheatOne) {
                active = false;
                armed = true;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 3;
                }
                combo = 2;
                ld.active = true;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }
            }

            if (armed && ld.active) {
                graphics.setClip(scrollX + ld.primary.x, scrollY + ld.primary.y - 25, 44, 40);
                graphics.drawImage(hyenasImage, (scrollX - 44 + ld.primary.x), scrollY + ld.primary.y - 25, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, clipWidth, clipHeight);
            } else {
                graphics.setClip(scrollX + ld.primary.x, scrollY + ld.primary.y - 25, 44, 40);
                graphics.drawImage(hyenasImage, (scrollX + ld.primary.x), scrollY + ld.primary.y - 25, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, clipWidth, clipHeight);
                ld.active = false;
            }

        }
        else if ((ld.kind == 6) || (ld.kind == 7) || (ld.kind == 8)) {
        } else if (ld.kind == 9) {
            if (ld.subtype == 1) {
                if (ld.dot1 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;


                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        ld.dot1 = null;

                        scoreVisible = true;
                        marked = true;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }

            } else if (ld.subtype == 2) {

                if (ld.dot1 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot2 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x - 10), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot2, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot2.x;
                        GameCanvas.score += 10;
                        
                        ld.dot2 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }

            } else if (ld.subtype == 3) {
                if (ld.dot1 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot2 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x - 10), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot2, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot2.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot2 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot3 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot3.x, scrollY + ld.dot3.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot3.x), (scrollY + ld.dot3.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot3.x, scrollY + ld.dot3.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot3.x - 10), (scrollY + ld.dot3.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot3, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot3.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot3 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
            }
        } else if (ld.kind == 10)
        {
        } else if ((ld.kind == 11)) {

            if ((ld.subtype == 1)) {
                if (ld.dot1 != null) {
                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }

            } else if ((ld.subtype == 2)) {
                if (ld.dot1 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot2 != null) {


                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x - 10), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot2, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot2.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot2 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
            } else if ((ld.subtype == 3)) {
                if (ld.dot1 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot2 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x - 10), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot2, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot2.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot2 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot3 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot3.x, scrollY + ld.dot3.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot3.x), (scrollY + ld.dot3.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot3.x, scrollY + ld.dot3.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot3.x - 10), (scrollY + ld.dot3.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot3, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot3.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot3 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
            }

        } else if (ld.kind == 12) {

            if (player2.bounds.collidesWith(ld.mainBox, scrollX, scrollY)) {

                hitDelay++;

                if (hitDelay >= 15) {
                    ld.type = 8;
                    hitDelay = 0;
                    finished2 = true;
                    if (GameCanvas.soundOn) {
                        owner.sound.playHurt();
                    }
                    return;
                }

            }
        } else if (ld.kind == 13) {

        } else if (ld.kind == 14) {


            if (player2.bounds.collidesWith(ld.mainBox, scrollX, scrollY)) {
                hitDelay++;
                if (hitDelay >= 60) {
                    ld.type = 9;
                    finished2 = true;
                    hitDelay = 0;
                    if (GameCanvas.soundOn) {
                        owner.sound.playHurt();
                    }
                    return;
                } else if (direction == 0) {
                    ld.mainBox.x += 2;
                } else {
                    ld.mainBox.x -= 2;
                }

            }
        } else if (ld.kind == 17) {
            // Same hit, hitFlag and energy rules as kind 1, only drawn with drawFireSweepAlt.
            drawFireSweepAlt(graphics, ld);



            if (player2.bounds.collidesWith(ld.primary, scrollX, scrollY) && (chasing == false)) {
                active = false;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 1;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.secondary, scrollX, scrollY) && (chasing == false)) {
                active = false;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 2;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.primary, scrollX, scrollY)) {
                active = false;
                hitFlag = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 1;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            } else if (player2.bounds.collidesWith(ld.secondary, scrollX, scrollY)) {
                active = false;
                hitFlag = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                combo = 2;
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }
            }

            ld.primary.y = (scrollY + ld.mainBox.y);
            ld.primary.height = 16;
            ld.secondary.y = (scrollY + ld.mainBox.y);
            ld.secondary.height = 16;

        } else if (ld.kind == 18) {
            drawFireball(graphics, ld);

            if (player2.bounds.collidesWith(ld.icon, scrollX, 0) && (hit == false)) {
                active = false;
                hit = true;
                if (!owner.cheatTwo) {
                    energy -= 5;
                }
                if (GameCanvas.soundOn) {
                    owner.sound.playHurt();
                }

            }

        } else if (ld.kind == 19) {
            if (ld.subtype == 1) {
                if (ld.dot1 != null) {
                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;
                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }

            } else if (ld.subtype == 4)
            {
                if (ld.dot1 != null) {


                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot1, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot1.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot1 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot2 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot2.x, scrollY + ld.dot2.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot2.x - 10), (scrollY + ld.dot2.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }


                    if (player2.bounds.collidesWith(ld.dot2, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot2.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot2 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot3 != null) {
                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot3.x, scrollY + ld.dot3.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot3.x), (scrollY + ld.dot3.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot3.x, scrollY + ld.dot3.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot3.x - 10), (scrollY + ld.dot3.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot3, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot3.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot3 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
                if (ld.dot4 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot4.x, scrollY + ld.dot4.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot4.x), (scrollY + ld.dot4.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot4.x, scrollY + ld.dot4.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot4.x - 10), (scrollY + ld.dot4.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        direction = 0;
                    }

                    if (player2.bounds.collidesWith(ld.dot4, scrollX, scrollY)) {
                        graphics.setColor(0, 255, 0);
                        showHelp = true;

                        fadeOutTick = player2.y;
                        fadeInTick = scrollX + ld.dot4.x;
                        GameCanvas.score += 10;
                        
                        scoreVisible = true;
                        marked = true;
                        ld.dot4 = null;
                        if (GameCanvas.soundOn) {
                            owner.sound.playHit();
                        }
                    }
                }
            }
        }

        // Score popup rises 20 pixels per frame until it passes y = 50
        if (showHelp) {
            if (fadeOutTick > 50) {
                graphics.setColor(255, 255, 0);
                graphics.drawString("10", fadeInTick, fadeOutTick, Graphics.TOP | Graphics.LEFT);
                fadeOutTick -= 20;
            } else {
                showHelp = false;

            }
        }
    }

    /**
     * Draws the HUD and every LevelObject in entities, and also advances object motion, boat frames and shot
     * timers, so game speed follows paint rate.
     */

                                public void paintHealth(Graphics g){    g.drawImage(healthBarImage,0,0,Graphics.TOP|Graphics.LEFT);
                                g.setColor(255,0,0);
                             if(energy>68)energy=68;
                               g.fillRect(32,13,energy,7);
                                             }

                               public void paintLives(Graphics g)
                               {
                              
                               // Hearts step 12 px left from x=171, so the third lifeIcon (i=2) sits
                               // at 147; zero lives draws none.
                               for( int i = 0; i < GameCanvas.lives; i++)
                               {
                               g.drawImage(lifeIcon, 171 - i * 12, 0, Graphics.HCENTER);
                                }
                                 }

                public void paintSprites(Graphics g)   {
                DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                Enumeration en1 = entities.keys();
                String hk ;
           
           while(en1.hasMoreElements())
            {  hk = (String)en1.nextElement();
            LevelObject he2 = (LevelObject)entities.get(hk);

                 if (he2.type == 1) //score coins
                  {
                      if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[he2.type-1].getWidth()>=0)){ 
                  
                       g.setColor(255,255,255);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 7);

                 g.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                 
                g.setClip(0, 0, clipWidth, clipHeight);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y+2, 88, 25);
                 g.drawImage(sprites[2], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y+2 ,Graphics.TOP|Graphics.LEFT);
                g.setClip(0, 0, clipWidth, clipHeight);

                             render(g,he2);
                                                       }
                }
        else
        if (he2.type<7) //worm
            {  
        if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[he2.type-1].getWidth()>=0)){
         if(he2.facingLeft && he2.subtype==0){
            if(up){
                    he2.mainBox.y-=1;
                  if(he2.mainBox.y<he2.baseY-22)  up=false;
        }
        else if(!up){
        he2.mainBox.y+=1;
                 if(he2.mainBox.y>he2.baseY) up=true;
        }
        }
        if(he2.facingLeft && he2.subtype==1){
            if(side){
                    he2.mainBox.x-=1;
                    if(player2.bounds.collidesWith(he2.mainBox,scrollX, scrollY)) player2.x-=1;
                  if(he2.mainBox.x<he2.baseY)  side=false;
        }
        else if(!side){
        he2.mainBox.x+=1;
        if(player2.bounds.collidesWith(he2.mainBox,scrollX,scrollY)) player2.x+=1;
                 if(he2.mainBox.x>he2.baseY+30) side=true;
        }
        }
        if(he2.variant==0){
        g.setColor(255,255,255);
        g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
		g.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y,Graphics.TOP|Graphics.LEFT);
        g.setClip(0, 0, clipWidth, clipHeight);
           }else{
             g.setColor(255,255,255);
             g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
          dg.drawImage( sprites[he2.type-1], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
          g.setClip(0, 0, clipWidth, clipHeight);
           }
         render(g,he2);
        } //end if worm
            }
               else
                if (he2.type==7) //flag
            {
              if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+he2.mainBox.width>=0)){
               render(g,he2);

            }
            }
                   else
                if (he2.type==10) //vulture
            {     g.setClip(scrollX+he2.mainBox.x-15, scrollY+he2.mainBox.y-184, 62, 184);
                  g.drawImage(sprites[he2.type-1],scrollX+he2.mainBox.x-15, scrollY+he2.mainBox.y-184, Graphics.TOP|Graphics.LEFT);
                  g.setClip(0, 0, clipWidth, clipHeight);
            }
                   else
                if ((he2.type>7) && ((he2.type<10))) //boy
                  {  
                     if(he2.variant==0){
                     g.setColor(255,255,255);
                     g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 68, 31);

                 g.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                
                g.setClip(0, 0, clipWidth, clipHeight);

                  }else{
                     g.setColor(255,255,255);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 68, 31);
               dg.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                g.setClip(0, 0, clipWidth, clipHeight);
                     }
                }
                 else
                if (he2.type==11) //projectile1
                  {
                   g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+127, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x+127,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+254, scrollY+he2.mainBox.y, 44, 7);
               g.drawImage(sprites[1], scrollX+he2.mainBox.x+254,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               render(g,he2);
 }
            else
            if (he2.type==12) //projectile2
            {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+88, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x+88,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);
               render(g,he2);
 }
            else
            if (he2.type==13) //boat
            {
           // each bonus step shows the next 44px frame of the strip
           if(bonus==0){
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectileImage, scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
                }
           else if(bonus==1)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectileImage, scrollX+he2.mainBox.x-44,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==2)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectileImage, scrollX+he2.mainBox.x-88,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==3)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectileImage, scrollX+he2.mainBox.x-132,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==4)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);
               g.drawImage(projectileImage, scrollX+he2.mainBox.x-176,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==5 && player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY))
           {
               active=false;chasing=false;firing=false;finished2=true;
               return;
           } key++;

              if(key>40&&bonus==0)
              {key=0;he2.mainBox.y=176;
              bonus=1;
              }
          else if(key>1&&bonus==1)
          {key=0;he2.mainBox.y=176;
              bonus=2;
           }
          else if(key>1&&bonus==2)
              {key=0;he2.mainBox.y=176;
              bonus=3;
               }
          else if(key>1&&bonus==3)
          {key=0;he2.mainBox.y=176;
              bonus=4;
           }
          else if(key>1&&bonus==4)
              {key=0;he2.mainBox.y=176;
              bonus=5;
                 }
          else if(key>20&&bonus==5){
              key=0;he2.mainBox.y=176;bonus=0;
          }
 }
              else if (he2.type == 14) //score coins
                  {
                      if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[0].getWidth()>=0)){

                       g.setColor(255,255,255);

                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 25);

                 g.drawImage(sprites[11], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

                g.setClip(0, 0, clipWidth, clipHeight);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y+2, 88, 25);
                 g.drawImage(sprites[13], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y+2 ,Graphics.TOP|Graphics.LEFT);
                g.setClip(0, 0, clipWidth, clipHeight);
                
               render(g,he2);
                                                         }
             }
              else
        if ((he2.type==15)) // crab
              {
           if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[11].getWidth()>=0)){

                if(he2.facingLeft && he2.subtype==0){
            if(up){
                    he2.mainBox.y-=1;
                  if(he2.mainBox.y<he2.baseY-22)  up=false;
        }
        else if(!up){
        he2.mainBox.y+=1;
                 if(he2.mainBox.y>he2.baseY) up=true;
        }
        }
        if(he2.facingLeft && he2.subtype==1){
            if(side){
                    he2.mainBox.x-=1;
                    if(player2.bounds.collidesWith(he2.mainBox,scrollX, scrollY)) player2.x-=1;
                  if(he2.mainBox.x<he2.baseY)  side=false;
        }
        else if(!side){
        he2.mainBox.x+=1;
        if(player2.bounds.collidesWith(he2.mainBox,scrollX,scrollY)) player2.x+=1;
                 if(he2.mainBox.x>he2.baseY+30) side=true;
        }
        }
                if(he2.variant==0){
                 g.setColor(255, 255, 255);
                 g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
                 g.drawImage(sprites[14], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y,Graphics.TOP|Graphics.LEFT);
                 g.setClip(0, 0, clipWidth, clipHeight);
                } else{
                g.setColor(255, 255, 255);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
                 dg.drawImage(sprites[14], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
                 g.setClip(0, 0, clipWidth, clipHeight);
                }

               render(g,he2);
            }
   }
     else
        if (he2.type==16) //projectile1
                  {
                   g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+127, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x+127,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+254, scrollY+he2.mainBox.y, 44, 7);
               g.drawImage(sprites[12], scrollX+he2.mainBox.x+254,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               render(g,he2);
 }
        else
        if (he2.type==17) //projectile2
        {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               g.setClip(scrollX+he2.mainBox.x+88, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x+88,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               render(g,he2);
        }
               if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==7&&he2.subtype==0&&!flagTouched)
              {
                  prevTile= new Rect(0, 0, 42, 23);flagTouched=true;
                  
                        if(!finished){
                       deathCount=1;finished=true;
                        }


                  }
                  if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==7&&he2.subtype==1&&flagTouched){
                          deathCount=4;finished=false;
                      }
               // The timer counts once per object per call, not once per frame, so more objects in
               // entities make shots come sooner; it fires on the 101st count with whichever object is
               // current.
               if(flagTouched){
                               flagTimer++;
                               if(flagTimer>100){
                                              moveBird(g,he2,player2.state);
                                              flagTimer=0;
                                                }
                              }
         
              if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==6&&he2.subtype==0&&!birdTouched)
              {
                  birdBox= new Rect(0, 0, 42, 23);birdTouched=true;
                  
                        if(!birdRaised){
                       birdState=1;birdRaised=true;
                        }
               }
                  if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==6&&he2.subtype==1&&birdTouched){
                          birdState=4;birdRaised=false;
                      }
               if(birdTouched){
                               birdTimer++;
                               if(birdTimer>50){
                                              moveBirdAlt(g,he2,player2.state);
                                              birdTimer=0;
                                                }
                              }
           // exited latches, so the image is loaded on the first touch only; if loading fails, a
           // message is printed and vultureImage keeps its old value.
           if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==10&&he2.subtype==0&&!exited)
              {
                  try {
                   vultureImage = Image.createImage("/vulture.png");
               } catch (Exception ex) {System.out.println("Error loading vulture");
               }
                  currentNode= new Rect(0, 0, 42, 23);exited=true;
                  
                        if(!fireOn){
                       brightness=1;fireOn=true;
                        }
               }
                  if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==10&&he2.subtype==1&&exited){
                          brightness=4;fireOn=false;
                      }
               if(exited){
                               count++;
                               if(count>50){
                                              updateVulture(g,he2,player2.state);
                                              count=0;
                                                }
                              }

               }
                                       
                         direction++;
                        if(direction>1) direction=0;     
        }

	void drawScene(Graphics g){
		DirectUtils.getDirectGraphics(g);
		g.setColor(22,0,132);
		g.fillRect(0,0,clipWidth,bgY+180);
		
	    player2.x += 2; 
		player2.y  = 176 - baseY2 + 5;
		g.drawImage(backgroundImage, 0, 0,Graphics.TOP | Graphics.LEFT);
		
		
		g.drawImage(moonImage,20, 40,Graphics.TOP | Graphics.LEFT);
		g.drawImage(bg1Image,0, 0,Graphics.TOP | Graphics.LEFT);
		
		g.setClip(1, -4, 88, 25);
		g.drawImage(sprites[13],1, -4,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(89, -4, 88, 25);
		g.drawImage(sprites[13],89, -4,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(177, -4, 88, 25);
		g.drawImage(sprites[13],177, -4,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		//score
		g.setColor(255,255,255);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		
		g.drawString("SCORE : "+GameCanvas.score,100,60, Graphics.HCENTER);
		
		g.setClip(-30, -40, 62, 184);
		g.drawImage(sprites[10],-30, -40,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(160, 55, 88, 25);
		g.drawImage(sprites[11],160, 55,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(159, 86, 88, 25);
		g.drawImage(sprites[11],159, 86,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(-17, 93, 49, 47);
		g.drawImage(leavesImage,-17, 93,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(-2, 110, 49, 47);
		g.drawImage(leavesImage,-2, 110,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(144, 56, 49, 47);
		g.drawImage(leavesImage,144, 56,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(144, 91, 49, 47);
		g.drawImage(leavesImage,144, 91,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(0,176,88,7);
		g.drawImage(sprites[11],0,176,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(0,178,88,25);
		g.drawImage(sprites[13],0,178,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(0,193,88,25);
		g.drawImage(sprites[13],0,193,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(88,176,88,7);
		g.drawImage(sprites[11],88,176,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(88,178,88,25);
		g.drawImage(sprites[13],88,178,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(88,193,88,25);
		g.drawImage(sprites[13],88,193,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(176,176,88,7);
		g.drawImage(sprites[11],176,176,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(176,178,88,25);
		g.drawImage(sprites[13],176,178,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(176,193,88,25);
		g.drawImage(sprites[13],176,193,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		//hero
		g.setClip(player2.x, player2.y, heroWidth, baseY2);
		g.drawImage(tileImage, player2.x - frameIndex*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		if(GameCanvas.stage==2 || GameCanvas.stage==4)
		{System.out.println("in here"+GameCanvas.stage);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.setColor(255,255,255);
			if(GameCanvas.stage==2){
			g.drawString("Tricky Woods", clipWidth/2 , 176, Graphics.HCENTER);
			
			}
			else if(GameCanvas.stage==4){
				g.drawString("Fiery Jungle", clipWidth/2 , 176, Graphics.HCENTER);
			}
		}
		frameIndex++;
		if(frameIndex>3)
			frameIndex=0;
	
	}

	void drawBonusLevel(Graphics g) {
		fastScroll = true;
		if(bgRed>22)
			bgRed-=4;
		// Green is lowered only while the result stays above 0, so it never reaches zero or goes
		// negative.
		if(bgGreen-4 > 0)
			bgGreen-=4;
		if(bgBlue<132)
			bgBlue+=4;
		paintBackground(g);
		player2.y-=3;
		g.setClip(44, player2.y+baseY2, 44, 19);
		g.drawImage(sprites[4],44, player2.y+baseY2, Graphics.TOP|Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		g.setClip(44, player2.y, heroWidth, baseY2);
		g.drawImage(playerImage,44, player2.y, Graphics.TOP|Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		g.setColor(255,255,255);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
		g.drawString("BONUS LEVEL",clipWidth/2,clipHeight-20, Graphics.HCENTER);
	}

	public void setupLevel() {
		firstRun=true;
		bounds= ((LevelObject) (entities.get(Integer.toString(introTimer + 1)))).mainBox;
		midTile=((LevelObject) (entities.get(Integer.toString(introTimer + 1)))).mainBox;
		baseTile=((LevelObject) (entities.get(Integer.toString(introTimer - 1)))).mainBox;
		LevelObject previous = (LevelObject) entities.get(Integer.toString(introTimer - 1));
		leftNode=previous.mainBox;
		nodeD=previous.mainBox;
		currentIndex=introTimer-1;
		attacking=false;
		bestLevel            = 0;
		hintVisible=false;
		scrollX=0;
		scrollY=0;
		bgX = -10;		
		bgY = -20;
		player2.x = scrollX + baseTile.x + 20;
		// Sprite is 37 high, so its bottom sits 5 px below the tile top; with baseTile.y = 150 and
		// scrollY = 0, y = 118 and the feet end at 155.
		player2.y = scrollY + baseTile.y - baseY2 + 5;
		

	}

	/**
	 * Both facing setters record the current x in bouncex and change state only when it differs
	 * from the one they set. Facing right, the world scrolls left under the hero; FACING_LEFT is
	 * the mirrored pose.
	 */
	public void setFacingLeft() {
		bouncex = player2.x;
		if(player2.state == player2.FACING_RIGHT) {
			frameOffset = 5;
			player2.state = player2.FACING_LEFT;
		}
	}

	public void setFacingRight() {
		bouncex = player2.x;
		if(player2.state == player2.FACING_LEFT){
			frameOffset = 0;
			player2.state = player2.FACING_RIGHT;
		}
	}

	public void drawPlayer(Graphics g){
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		if(active) {
			if(player2.state == player2.FACING_RIGHT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				g.drawImage(tileImage, player2.x - animTick*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
				if(player2.x+25 > scrollX + baseTile.x + baseTile.width) {
					nodeReached=true;
					chasing=false;
					firing=false;
					

					active3=false;
					active = true;
					gameOver2=false;
					isEnded=false;
					isSpawned=true;

					player2.rising=true;
					player2.falling=false;
					
					
					active3=false;
					
					
					if(player2.state == player2.FACING_RIGHT)
						frameOffset = 0;
					else
						frameOffset = 5;
					
					owner.pendingMove=true;
				}
				scrollX -= 7;
				bgX -= 7;
			}
			else if (player2.state == player2.FACING_LEFT){
				int facing = 3 - animTick;
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				dg.drawImage(tileImage, player2.x - facing*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
				if(player2.x+12 < scrollX + baseTile.x) {
					
					nodeReached=true;
					chasing=false;
					
					firing=false;
					
					active3=false;
					active = true;
					gameOver2=false;
					isEnded=false;
					isSpawned=true;

					player2.rising=true;
					player2.falling=false;
					active3=false;


					if(player2.state == player2.FACING_RIGHT)
						frameOffset = 0;
					else
						frameOffset = 5;
					
					owner.pendingMove=true;
				}
				// Scrolling this way stops where another step would take scrollX above 0, so the view
				// never moves past the level start.
				if(scrollX + 7 <= 0) {
					scrollX += 7;
					bgX += 7;
				}
			}
			animTick++;
			if(animTick > 3) {
				animTick=0;
				if(!GameCanvas.keyHeld)
					gameOver2=false;
				else
					gameOver2=false;
			}
			idleTicks=0;
		}
		else if(dying){
			if(player2.state == player2.FACING_RIGHT){
				scrollX += 2;
				bgX += 2;
				if (count==0){	
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					g.drawImage(slideImage, player2.x-2*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else{	
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					g.drawImage(slideImage, player2.x-3*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
			else if(player2.state == player2.FACING_LEFT){
				scrollX -= 2;
				bgX -= 2;
				if (count==0){
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					dg.drawImage(slideImage, player2.x-1*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else{
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					dg.drawImage(slideImage, player2.x-0*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
		}
		
			else if(hit) {
				if(player2.state == player2.FACING_RIGHT) {
					// combo 2 turns a hero facing right to the left, combo 1 turns one facing left
					// back to the right with the mirrored frame offset.
					if(combo == 2)
						player2.state = player2.FACING_LEFT;
				}
				else if(player2.state == player2.FACING_LEFT) {
					if(combo == 1) {
						player2.state = player2.FACING_RIGHT;
						frameOffset = 5;
					}
				}
				if(player2.state == player2.FACING_RIGHT){
					if(!holdJump){
						scrollX += 2;
						bgX += 2;
					}
					if (count==0){	
						g.setClip(player2.x, player2.y, heroWidth, baseY2);
						g.drawImage(slideImage, player2.x-2*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
					else{	
						g.setClip(player2.x, player2.y, heroWidth, baseY2);
						g.drawImage(slideImage, player2.x-2*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
				}
				else if(player2.state == player2.FACING_LEFT){
					if(!holdJump){
						scrollX -= 2;
						bgX -= 2;
					}
				if (count==0){
						g.setClip(player2.x, player2.y, heroWidth, baseY2);
						dg.drawImage(slideImage, player2.x-1*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
					else{
						g.setClip(player2.x, player2.y, heroWidth, baseY2);
						dg.drawImage(slideImage, player2.x-1*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
				}
				if(count>=10) {
					count=0;
					bouncing=true;
					hit=false;
				}
				count++;
			}
			else if(bouncing){
			if(player2.state == player2.FACING_RIGHT){
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				g.drawImage(slideImage, player2.x-2*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.FACING_LEFT){
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				dg.drawImage(slideImage, player2.x-1*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			bouncing=false;
			armed=false;
			holdJump = false;
			count=0;
			player2.y = scrollY + baseTile.y - baseY2 + 5;
			markDone();
			if(player2.state == player2.FACING_RIGHT)
				frameOffset = 0;
			else
				frameOffset = 5;
		}
			
		else if(hitFlag) {
			if(player2.state == player2.FACING_RIGHT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				g.drawImage(burnImage, player2.x, player2.y, Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.FACING_LEFT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				dg.drawImage(burnImage, player2.x, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			hitFlag=false;
		}
		else if(firing) {
			if(player2.state == player2.FACING_RIGHT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				g.drawImage(playerImage, player2.x - frameOffset*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.FACING_LEFT) {
				// Same mirrored-strip rule as the left-facing walk above, with frameOffset counted
				// from the far end of the strip.
				int facing = 5 - frameOffset;
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				dg.drawImage(playerImage, player2.x - facing*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			idleTicks=0;
		}
		else if(chasing) {
			if(player2.state == player2.FACING_RIGHT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				g.drawImage(image, player2.x - frameOffset*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
				if(player2.frames < frameRate) {
					scrollX -= 4;
					bgX -= 4;
				}
			}
			else if(player2.state == player2.FACING_LEFT) {
				int facing = 4 - frameOffset;
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				dg.drawImage(image, player2.x - facing*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
				if(scrollX + 4 <= 0 && player2.frames < frameRate) {
					scrollX += 4;
					bgX += 4;
				}
			}
		}
		else if(ducking) {
			if(player2.state == player2.FACING_RIGHT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				g.drawImage(slideImage, player2.x - heroWidth, player2.y,Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.FACING_LEFT) {
				g.setClip(player2.x, player2.y, heroWidth, baseY2);
				dg.drawImage(slideImage, player2.x - 2*heroWidth, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			idleTicks=0;
		}
		else { // after 100 idle ticks the idle frame is shown
			if(player2.state == player2.FACING_RIGHT) {
				if (idleTicks < 100) {
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					g.drawImage(playerImage, player2.x-frameOffset*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else {
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					g.drawImage(slideImage, player2.x, player2.y,Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
			else if(player2.state == player2.FACING_LEFT){
				if (idleTicks<100) {
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					dg.drawImage(playerImage, player2.x - frameOffset*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else {
					g.setClip(player2.x, player2.y, heroWidth, baseY2);
					dg.drawImage(slideImage, player2.x - 3*heroWidth, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
			idleTicks++;
			if(idleTicks>120)
				idleTicks=0;
			System.gc();
		}
		player2.updateBounds(g);
		
		if(baseTile.active&&chasing==false&&firing==false&&finished2==false&&(baseTile.state == 0 || baseTile.state == 1))
			player2.y = scrollY + baseTile.y - baseY2 + 5;
	}

	boolean advanceBonusPosition() {
		boolean reached;
		
		player2.y+=5;
		if(player2.state == player2.FACING_RIGHT) {
			scrollX -= 2;
			bgX -= 2;
			frameOffset=5;
		}
		else {
			scrollX += 2;
			bgX += 2;
			frameOffset=0;
		}
		if(player2.y > scrollY + 212) {
			reached = true;
			player2.y=176;
		}
		else
			reached = false;
		return reached;
	}


    // Moves the player and follows the tile link it touches; an index at or past introTimer ends the level.
    public void updateFrame() {
        if (!this.active3) {
            if (this.chasing) {
                this.player2.stepJump(12);
            } else if (this.nodeReached) {
                if (this.player2.state == this.player2.FACING_RIGHT) {
                    // While facing right, the gate compares midTile; while in any other state it
                    // compares leftNode.
                    if (this.midTile.y == this.baseTile.y) {
                        this.player2.stepJump(0);
                    } else {
                        this.finished2 = true;
                        return;
                    }
                } else if (this.leftNode.y == this.baseTile.y) {
                    this.player2.stepJump(0);
                } else {
                    this.finished2 = true;
                    return;
                }
            } else {
                this.player2.stepFlight(this.frameRate + 10);
            }
            if (this.chasing) {
                // While facing right, the fall limits come from midTile and bounds. While facing
                // left, they come from leftNode and nodeD.
                if (this.player2.state == this.player2.FACING_RIGHT && this.player2.falling) {
                    if (this.player2.y > this.midTile.y + this.midTile.height + 20
                        || this.player2.y > this.bounds.y + this.bounds.height + 20) {
                        setupLevel(1);
                    }
                    if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dx;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next2 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next2.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next2.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dy;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next3 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next3.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next3.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxX;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next4 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next4.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next4.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxY;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next5 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next5.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next5.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                        this.firstRun = true;
                        this.player2.falling = true;
                        setupLevel(0);
                    }
                } else if (this.player2.state == this.player2.FACING_LEFT && this.player2.falling) {
                    if (this.player2.y > this.leftNode.y + this.leftNode.height + 20
                        || this.player2.y > this.nodeD.y + this.nodeD.height + 20) {
                        setupLevel(1);
                    }
                    // Same midTile, bounds, leftNode, nodeD, baseTile order and branch-specific
                    // setupLevel calls as in the right-facing case above.
                    if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dx;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next6 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next6.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next6.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dy;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next7 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next7.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next7.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxX;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next8 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next8.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next8.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxY;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next9 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next9.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next9.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                        this.firstRun = true;
                        this.player2.falling = true;
                        setupLevel(0);
                    }
                }
            } else if (this.player2.state == this.player2.FACING_RIGHT && this.player2.falling) {
                if (this.player2.y > this.scrollY + this.leftNode.y + this.leftNode.height + 10
                    || this.player2.y > this.scrollY + this.nodeD.y + this.nodeD.height + 10) {
                    setupLevel(1);
                }
                if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dx;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next10 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next10.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next10.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dy;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next11 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next11.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next11.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxX;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next12 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next12.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next12.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxY;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next13 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next13.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next13.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            } else if (this.player2.state == this.player2.FACING_LEFT && this.player2.falling) {
                if (this.player2.y > this.scrollY + this.leftNode.y + this.leftNode.height + 10
                    || this.player2.y > this.scrollY + this.nodeD.y + this.nodeD.height + 10) {
                    setupLevel(1);
                }
                if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dx;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next14 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next14.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next14.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dy;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next15 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next15.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next15.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxX;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next16 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next16.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next16.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxY;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next17 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next17.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next17.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            }
        } else if (this.active3) {
            this.player2.stepFlight(this.frameRate);
            if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)
                && this.player2.falling) {
                this.currentIndex = this.baseTile.maxX;
                if (this.currentIndex >= this.introTimer) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                    this.owner.levelDone = true;
                    this.player2.x = 0;
                    this.player2.y = 176 - this.baseY2 + 5;
                    GameCanvas.state = 25;
                } else {
                    this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                    this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                    this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                    this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                    this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)
                && this.player2.falling) {
                this.currentIndex = this.baseTile.maxY;
                if (this.currentIndex >= this.introTimer) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                    this.owner.levelDone = true;
                    this.player2.x = 0;
                    this.player2.y = 176 - this.baseY2 + 5;
                    GameCanvas.state = 25;
                } else {
                    this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                    this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                    this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                    this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                    this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            }
        }
    }

	// States: 1 descend, 5 hover, 2 swoop at the player, 3 climb back, 4 fly off screen
	public void moveBird(Graphics g, LevelObject levelObj, int idx) {
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		random = new Random();
		g.drawImage(skullImage, frameCounter, scrollX2, Graphics.TOP|Graphics.LEFT);
		if (deathCount == 1) {
			if (frameCounter < 44) {
				frameCounter += 2;
			}
			if (scrollX2 < 88) {
				scrollX2 += 2;
			}
			if (frameCounter >= 44 && scrollX2 >= 88) {
				deathCount = 5;
			}
		} else if (deathCount == 5) {
			if (idleCount == 1) {
				if (frameCounter > 55) {
					frameCounter -= 2;
				} else {
					idleCount = 1 + Math.abs(random.nextInt() >>> 1) % 2;
				}
			} else if (idleCount == 2) {
				if (frameCounter < 120) {
					frameCounter += 2;
				} else {
					idleCount = 1 + Math.abs(random.nextInt() >>> 1) % 2;
				}
			}
			fxTimer = 1 + Math.abs(random.nextInt() >>> 1) % 50;
			if (fxTimer == 1) {
				idleCount = 1 + Math.abs(random.nextInt() >>> 1) % 2;
				deathCount = 2;
			}
		} else if (deathCount == 2) {
			if (frameCounter < player2.x) {
				if (frameCounter < player2.x) {
					frameCounter += 2;
				}
				if (scrollX2 < 140) {
					scrollX2 += 2;
				}
				if (frameCounter >= player2.x && scrollX2 >= 140) {
					deathCount = 3;
				}
			} else if (frameCounter >= player2.x) {
				if (frameCounter > player2.x) {
					frameCounter -= 2;
				}
				if (scrollX2 < 140) {
					scrollX2 += 2;
				}
				if (frameCounter <= player2.x && scrollX2 <= 140) {
					deathCount = 3;
				}
			}
			// ducking cuts the swoop short and sends the sprite back up.
			if (ducking) {
				deathCount = 3;
			}
		} else if (deathCount == 3) {
			if (scrollX2 > 44) {
				scrollX2 -= 2;
			} else {
				deathCount = 1;
			}
		} else if (deathCount == 4) {

			if (scrollX2+23 > 0) {
				scrollX2 -= 2;
			} else {

				flagTouched = false;
			}

		}
		prevTile.x = frameCounter;
		prevTile.y = scrollX2;
		// A hit sends the sprite into its climb-back state. combo records whether the player was
		// facing right (1) or not (2).
		if (!ducking && player2.bounds.collidesWith(prevTile,0,0)) {
			deathCount = 3;
			hit = true;
			active = false;
			chasing = false;
			if(player2.state==player2.FACING_RIGHT)
			combo = 1;
			else combo = 2;
			if (!owner.cheatTwo)
			energy -= 10;
			if (GameCanvas.soundOn) {
				owner.sound.playHurt();
			}
		}
	}

	public void moveBirdAlt(Graphics g, LevelObject levelObj, int idx) {
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		random = new Random();
		g.setClip(targetY, targetX, 32, 32);
		g.drawImage(beesImage, targetY - 32*velocity, targetX, Graphics.TOP|Graphics.LEFT);
		g.setClip(0,0,clipWidth,clipHeight);
		velocity++;
		if(velocity>3)velocity=0;
		if (birdState == 1) {
			if (targetY < 44) targetY += 4;
			if (targetX < 88) targetX += 4;
			if (targetY >= 44 && targetX >= 88) birdState = 5;
		} else if (birdState == 5) {
			if (tick == 1) {
				if (targetY > 44) { targetY -= 4; } else { tick = 1 + Math.abs(random.nextInt() >>> 1) % 2; }
			} else if (tick == 2) {
				if (targetY < 132) { targetY += 4; } else { tick = 1 + Math.abs(random.nextInt() >>> 1) % 2; }
			}
			speed = 1 + Math.abs(random.nextInt() >>> 1) % 50;
			if (speed == 1) { tick = 1 + Math.abs(random.nextInt() >>> 1) % 2; birdState = 2; }
		} else if (birdState == 2) {
			if (targetY < player2.x) {
				if (targetY < player2.x) targetY += 4;
				if (targetX < 140) targetX += 4;
				if (targetY >= player2.x && targetX >= 140) birdState = 3;
			} else if (targetY >= player2.x && targetX <= 140) {
				if (targetY > player2.x) targetY -= 4;
				if (targetX < 140) targetX += 4;
				if (targetY <= player2.x && targetX <= 140) birdState = 3;
			}
		} else if (birdState == 3) {
			if (targetX > 44) targetX -= 4;
			else birdState = 1;
		} else if (birdState == 4) {
			if (targetX+23 > 0) targetX -= 4;
			else birdTouched = false;
		}
		birdBox.x = targetY;
		birdBox.y = targetX;
		if (!ducking && player2.bounds.collidesWith(birdBox,0,0)) {
			birdState = 3;
			hit = true;
			active = false;
			chasing = false;
			if(player2.state==player2.FACING_RIGHT)
			combo = 1;
			else combo = 2;
			if (!owner.cheatTwo)
			energy -= 10;
			if (GameCanvas.soundOn) {
				owner.sound.playHurt();
			}
		}
	}

	public void updateVulture(Graphics g, LevelObject levelObj, int idx) {
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		random = new Random();
		if(count==0) {
			g.setClip(jumpTimer,pauseTimer,43,44);
			g.drawImage(vultureImage, jumpTimer-43*hitTimer, pauseTimer,Graphics.TOP|Graphics.LEFT);
			g.setClip(0,0,clipWidth,clipHeight);
		} else {
			g.setClip(jumpTimer,pauseTimer,43,44);
			dg.drawImage(vultureImage, jumpTimer-43*hitTimer, pauseTimer, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
			g.setClip(0,0,clipWidth,clipHeight);
		}
		hitTimer++;
		if(hitTimer>1)hitTimer=0;
		if (brightness == 1) {
			if (jumpTimer < 44) { jumpTimer += 4; count=0; }
			if (pauseTimer < 88) pauseTimer += 4;
			if (jumpTimer >= 44 && pauseTimer >= 88) brightness = 5;
		} else if (brightness == 5) {
			if (spawnDelay == 1) {
				if (jumpTimer > 55) { jumpTimer -= 4; count=1; } else { spawnDelay = 1 + Math.abs(random.nextInt() >>> 1) % 2; }
			} else if (spawnDelay == 2) {
				if (jumpTimer < 120) { jumpTimer += 4; count=0; } else { spawnDelay = 1 + Math.abs(random.nextInt() >>> 1) % 2; }
			}
			stuckTimer = 1 + Math.abs(random.nextInt() >>> 1) % 50;
			if (stuckTimer == 1) { spawnDelay = 1 + Math.abs(random.nextInt() >>> 1) % 2; brightness = 2; }
		} else if (brightness == 2) {
			if (jumpTimer < player2.x) {
				if (jumpTimer < player2.x) { jumpTimer += 4; count=0; }
				if (pauseTimer < 140) pauseTimer += 4;
				if (jumpTimer >= player2.x && pauseTimer >= 140) brightness = 3;
			} else if (jumpTimer >= player2.x) {
				if (jumpTimer > player2.x) { jumpTimer -= 4; count=1; }
				if (pauseTimer < 140) pauseTimer += 4;
				if (jumpTimer <= player2.x && pauseTimer <= 140) brightness = 3;
			}
		} else if (brightness == 3) {
			if (pauseTimer > 44) pauseTimer -= 4;
			else brightness = 1;
		} else if (brightness == 4) {
			if (pauseTimer+23 > 0) pauseTimer -= 4;
			else {
				exited = false;
				try { vultureImage = null; System.gc(); } catch (Exception e) { System.out.println("Error unloading vulture"); }
			}
		}
		currentNode.x = jumpTimer;
		currentNode.y = pauseTimer;
		if (!ducking && player2.bounds.collidesWith(currentNode,0,0)) {
			brightness = 3;
			hit = true;
			if(player2.state==player2.FACING_RIGHT)
			combo = 1;
			else combo = 2;
			if (!owner.cheatTwo)
			energy -= 10;
			if (GameCanvas.soundOn) {
				owner.sound.playHurt();
			}
		}
	}

	void drawFireSweep(Graphics g, LevelObject levelObj) {
		g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-85, 44, 92);
		if (spawnTimer == 0) {
			spawnTimer++;
			if (trailOn) {
				multiplier++;
				if(multiplier<3)
				spawnTimer=0;
				else if(multiplier==3)
				multiplier=1;
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 62;      levelObj.primary.height = 30;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 62;    levelObj.secondary.height = 30;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-88, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			} else {
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.primary.height = 20;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.secondary.height = 20;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			}
		} else if (spawnTimer == 1) {
			spawnTimer++;
			if (trailOn) {
				multiplier++;
				if(multiplier<3)
				spawnTimer=1;
				else if(multiplier==3)
				multiplier=1;
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 47;      levelObj.primary.height = 45;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 47;      levelObj.secondary.height = 45;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-132, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			} else {
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 67;      levelObj.primary.height = 25;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 67;      levelObj.secondary.height = 25;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-44, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			}
		} else if (spawnTimer == 2) {
			spawnTimer++;
			if (trailOn) {
				multiplier++;
				if(multiplier<7)
				spawnTimer=2;
				else if(multiplier==7) { multiplier=1; trailOn=false; }
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 24;      levelObj.primary.height = 68;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 24;      levelObj.secondary.height = 68;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-176, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			} else {
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.primary.height = 20;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.secondary.height = 20;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-0, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			}
		}
		if(!trailOn) counter++;
		if(counter>20) {spawnTimer=0; trailOn=true; counter=0;}
		if (spawnTimer > 2) spawnTimer = 0;
		g.setClip(0,0,clipWidth,clipHeight);
	}

	void drawFireSweepAlt(Graphics g, LevelObject levelObj) {
		g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-85, 44, 92);
		if (spawnTimer == 0) {
			spawnTimer++;
			if (trailOn) {
				multiplier++;
				if(multiplier<3)
				spawnTimer=0;
				else if(multiplier==3)
				multiplier=1;
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.primary.height = 20;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 72;    levelObj.secondary.height = 20;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			} else {
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 62;      levelObj.primary.height = 30;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 62;      levelObj.secondary.height = 30;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-88, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			}
		} else if (spawnTimer == 1) {
			spawnTimer++;
			if (trailOn) {
				multiplier++;
				if(multiplier<3)
				spawnTimer=1;
				else if(multiplier==3)
				multiplier=1;
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 67;      levelObj.primary.height = 25;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 67;      levelObj.secondary.height = 25;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-44, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			} else {
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 47;      levelObj.primary.height = 45;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 47;      levelObj.secondary.height = 45;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-132, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			}
		} else if (spawnTimer == 2) {
			spawnTimer++;
			if (trailOn) {
				multiplier++;
				if(multiplier<7)
				spawnTimer=2;
				else if(multiplier==7) { multiplier=1; trailOn=false; }
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.primary.height = 20;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 72;      levelObj.secondary.height = 20;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-0, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			} else {
				levelObj.primary.y = scrollY + levelObj.mainBox.y-85 + 24;      levelObj.primary.height = 68;
				levelObj.secondary.y = scrollY + levelObj.mainBox.y-85 + 24;      levelObj.secondary.height = 68;
				g.drawImage(fireImage, scrollX+levelObj.mainBox.x-176, scrollY+levelObj.mainBox.y-85, Graphics.TOP|Graphics.LEFT);
			}
		}
		if(!trailOn) counter++;
		if(counter>20) {spawnTimer=0; trailOn=true; counter=0;}
		if (spawnTimer > 2) spawnTimer = 0;
		g.setClip(0,0,clipWidth,clipHeight);
	}

	void drawFireIdle(Graphics g, LevelObject levelObj) {
		g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-92, 44, 92);
		if (spawnTimer == 0) {
			spawnTimer++;
			levelObj.primary.y = scrollY + levelObj.mainBox.y-20;	levelObj.primary.height = 20;
			levelObj.secondary.y = scrollY + levelObj.mainBox.y-20;	levelObj.secondary.height = 20;
			g.drawImage(fireImage, scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-92, Graphics.TOP|Graphics.LEFT);
		} else if (spawnTimer == 1) {
			levelObj.primary.y = scrollY + levelObj.mainBox.y-25;	levelObj.primary.height = 25;
			levelObj.secondary.y = scrollY + levelObj.mainBox.y-25;	levelObj.secondary.height = 25;
			g.drawImage(fireImage, scrollX+levelObj.mainBox.x-44, scrollY+levelObj.mainBox.y-92, Graphics.TOP|Graphics.LEFT);
			animFrame++;
			if (animFrame >= 10) { animFrame = 0; spawnTimer++; } else spawnTimer = 0;
		} else if (spawnTimer == 2) {
			levelObj.primary.y = scrollY + levelObj.mainBox.y+20;	levelObj.primary.height = 0;
			levelObj.secondary.y = scrollY + levelObj.mainBox.y+20;	levelObj.secondary.height = 0;
			speedLevel++;
			if (speedLevel >= 60) { speedLevel = 0; spawnTimer++; }
		} else {
			spawnTimer = 0;
		}
		if (spawnTimer > 2) spawnTimer = 0;
		g.setClip(0,0,clipWidth,clipHeight);
	}

	void drawFireball(Graphics g, LevelObject levelObj) {
		g.setClip(scrollX+levelObj.mainBox.x+11, scrollY+levelObj.mainBox.y, 21, 5);
		g.drawImage(hotSpotImage, scrollX+levelObj.mainBox.x+11, scrollY+levelObj.mainBox.y, Graphics.TOP|Graphics.LEFT);
		g.setClip(0,0,clipWidth,clipHeight);
		g.setClip(scrollX+levelObj.icon.x, scrollY+levelObj.icon.y-21, 20, 21);
		g.drawImage(fireballImage, scrollX+levelObj.icon.x, scrollY+levelObj.icon.y-21, Graphics.TOP|Graphics.LEFT);
		g.setClip(0,0,clipWidth,clipHeight);
		if (levelObj.icon.y < 120) {
			// pick a random sideways drift once per flight
			if (comboTimer == 0) {
				random = new Random();
				comboTimer = 1 + Math.abs(random.nextInt()>>>1) % 2;
			}
			if (comboTimer == 1) levelObj.icon.x -= 4;
			else levelObj.icon.x += 4;
			levelObj.icon.y -= 4;
		} else levelObj.icon.y -= 4;
		if (levelObj.icon.y <= 40) {
			comboTimer = 0;
			levelObj.icon.x = levelObj.mainBox.x + 11;
			levelObj.icon.y = levelObj.mainBox.y;
		}
		if (spawnTimer == 0) {
			spawnTimer++;
			g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-62, 44, 92);
			g.drawImage(fireImage, scrollX+levelObj.mainBox.x-0, scrollY+levelObj.mainBox.y-62, Graphics.TOP|Graphics.LEFT);
			g.setClip(0,0,clipWidth,clipHeight);
		} else if (spawnTimer == 1) {
			spawnTimer++;
			g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-62, 44, 92);
			g.drawImage(fireImage, scrollX+levelObj.mainBox.x-44, scrollY+levelObj.mainBox.y-62, Graphics.TOP|Graphics.LEFT);
			g.setClip(0,0,clipWidth,clipHeight);
		} else if (spawnTimer == 2) {
			spawnTimer++;
			g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-62, 44, 92);
			g.drawImage(fireImage, scrollX+levelObj.mainBox.x-0, scrollY+levelObj.mainBox.y-62, Graphics.TOP|Graphics.LEFT);
			g.setClip(0,0,clipWidth,clipHeight);
		}
		if (spawnTimer > 2) spawnTimer = 0;
	}
}
