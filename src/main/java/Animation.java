import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Animation {
    Image[] sprites;

    Image playerImage;
    Image bgImage;
    Image bg1Image;
    Image backgroundImage;
    Image fireballImage;
    Image fontImage;
    Image fireImage;
    Image iconImage;
    Image arrowImage;
    Image beesImage;
    Image skullImage;
    Image markerImage;
    Image hudImage;
    Image effectImage;
    Image projectileImage;
    Image hotSpotImage;
    Image burnImage;
    Image dieImage;

    Image slideImage;
    Image hurtImage;
    Image image;
    Image tileImage;
    Image healthBarImage;

    Image lifeIcon;

    Image cloudImage2;
    Image cloudImage;
    static Image zazumImage;

    int baseY = 50;
    GameCanvas canvas;
    HintScreen player;

    boolean firstRun = true;
    boolean paused = false;
    boolean fastScroll = false;
    boolean showHelp = false;
    boolean holdJump = false;
    boolean marked = false;

    int animTick = 0;
    int fadeOutTick = 0;
    int fadeInTick = 0;
    int digitOffset;
    int digitWidth;
    int shakeTimer = 0;

    int loadedCount;

    int shakeAmount = 0;
    int introTimer = 0;
    Random random;

    Rect prevTile;
    Rect birdBox;
    Rect currentNode;

    public static int frameOffset = 0;

    public boolean active = false;

    public boolean hitFlag = false;

    public boolean gameOver2 = false;
    public boolean firing = false;
    public boolean chasing = false;

    static boolean ducking = false;

    public boolean dying = false;

    public boolean ignoreInput = false;
    public boolean hit = false;
    public boolean bouncing = false;
    public boolean inWater = false;
    public boolean armed = false;
    public boolean attacking = false;
    public int combo = 0;
    public boolean fastMode = false;

    public boolean flagTouched = false;
    public boolean birdTouched = false;
    public boolean exited = false;

    public boolean hasShield = false;

    boolean inMenu;
    boolean menuActive;

    int spawnX = 46;

    /**
     * baseY2 is the drop from the player's y to the top of the base tile, with 5 pixels added back
     * where it is used.
     */
    int baseY2 = 37;
    int jumpCount = 0;
    int direction = 0;
    int animIndex = 0;
    int coinCount = 0;
    int bonusCount = 0;
    int keyCount = 0;

    int frameCounter = 0;
    int scrollX2 = 0;
    int flagTimer = 0;
    int birdTimer = 0;
    int startX = 0;
    int hitDelay = 0;
    int respawnTimer = 0;
    int bounceCount;

    int animStep = 0;
    int moveDir = 0;
    int scoreTimer = 0;
    int idleTicks = 0;
    int phase = 0;
    int animStep2 = 0;
    int frameCount = 0;
    int groundLimit = 200;
    int comboTimer = 0;
    int animFrame = 0;
    int spawnTimer = 0;
    int speedLevel = 0;

    int multiplier = 1;
    int counter = 0;
   
    boolean trailOn = false;
    
 
    int enemyDelay = 0;
    int bestLevel = 0;
    int waitTimer = 0;
    
    public boolean active3 = false;

    public static boolean gameOver = false;
    public static boolean active2 = false;
    
    public int nextLevel = 0;

    public static int transitionTimer = 0;
    static int fadeTimer = 0;
    static int colorIndex = 0;

    Image gameImage;

    /**
     * These fields are static, so writes through this in setupLevel also change the value seen by
     * every other instance.
     */
    static int scrollX = 0;
    static int scrollY = 0;
    static int bgX = -10;
    static int bgY = -20;
    static int bgRed = 32;
    static int bgBlue = 156;
    static int alpha = 255;

    int maxZone = 120;
    int scoreY = 0;
    int clipWidth;
    int clipHeight;

    boolean scoreVisible = false;

    /**
     * Both tables are keyed by decimal strings from Integer.toString. A lookup must build its key
     * the same way to find an entry.
     */
    public Hashtable entities = new Hashtable();
    public Hashtable frameTable = new Hashtable();

    Hero player2;

    int energy = 68;
    int pendingKey = 0;

    int currentIndex = 1;

    int levelIndex;
    int frameRate = 8;

    boolean isSpawned = false;

    Rect midTile;
    Rect baseTile;
    Rect bounds;

    Rect leftNode;

    Rect nodeD;
    
    int index;

    boolean isEnded = false;

    boolean active4 = true;
    int tickCount = 0;
    
    int distance = 0;
    int altitude = 0;
    boolean pressed = false;
    int idleCount = 0;
    int fxTimer = 0;
    int deathCount = 0;

    boolean finished = false;

    int tick = 0;
    int birdState = 0;
    int speed = 0;
    int velocity = 0;
    boolean birdRaised = false;

    int targetY = 0;
    int targetX = 0;

    int spawnDelay = 0;
    int brightness = 0;
    int stuckTimer = 0;

    int hitTimer = 0;

    boolean fireOn = false;
    int count = 0;
    int jumpTimer = 0;
    int pauseTimer = 0;

    int step = 1;
    
    int scoreAdd = 0;
    int bonusTimer = 0;
    boolean finished2;

    /**
     * The constructor fixes the screen clip at 176x208 and loads all images. A failure is printed
     * rather than thrown, so the object can exist with some images null.
     */
    public Animation(GameCanvas gameCanvas) {
        canvas = gameCanvas;
        clipWidth = 176;
        clipHeight = 208;

        try {
            player = new HintScreen();
            sprites = new Image[15];
            loadImages();
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("error in loading images in GamePlay").append(e).toString());
        }
    }

    void loadImages() {
        try {
            int i;

            // slot 3 and 6 are left empty
            for (i = 0; i < 6; i++) {
                if (i != 3) {
                    // The file number is i + 1 here, so index 0 loads rock1.png and index 5 loads
                    // rock6.png. From index 7 on, the file number equals the index.
                    sprites[i] = Image.createImage(new StringBuffer().append("/rock").append(i + 1).append(".png").toString());
                }
            }

            sprites[7] = Image.createImage("/rock7.png");
            sprites[8] = Image.createImage("/rock8.png");
            sprites[9] = Image.createImage("/rock9.png");
            sprites[10] = Image.createImage("/rock10.png");
            sprites[11] = Image.createImage("/rock11.png");
            sprites[12] = Image.createImage("/rock12.png");
            sprites[13] = Image.createImage("/rock13.png");
            sprites[14] = Image.createImage("/rock14.png");

            // loadImages bumps canvas.pauseTimer five times, once after each group of images.
            canvas.pauseTimer++;

            playerImage = Image.createImage("/upjump.png");
            burnImage = Image.createImage("/burn.png");
            tileImage = Image.createImage("/walk.png");
            canvas.pauseTimer++;
            image = Image.createImage("/jump.png");
       
            slideImage = Image.createImage("/turn.png");
            iconImage = Image.createImage("/mushroom.png");
            arrowImage = Image.createImage("/hyenas.png");
       
            healthBarImage = Image.createImage("/score.png");
            lifeIcon = Image.createImage("/life.png");
            canvas.pauseTimer++;
           
            markerImage = Image.createImage("/stars.png");
            backgroundImage = Image.createImage("/stars1.png");
            canvas.pauseTimer++;
           
            bgImage = Image.createImage("/bg.png");
            bg1Image = Image.createImage("/bg1.png");

            cloudImage2 = Image.createImage("/leaves1.png");
            effectImage = Image.createImage("/potion.png");
          
            projectileImage = Image.createImage("/stonefade.png");
            hotSpotImage = Image.createImage("/hot_spot.png");
            fireImage = Image.createImage("/fire.png");
            cloudImage = Image.createImage("/moon.png");
            fireballImage = Image.createImage("/fireball.png");
            fontImage = Image.createImage("/fontnos.png");
            beesImage = Image.createImage("/bees.png");
            skullImage = Image.createImage("/skull.png");
            zazumImage = Image.createImage("/zazum.png");
            canvas.pauseTimer++;

        } catch (Exception e) {
            // The first image that fails to load ends loading. Every image after it stays null,
            // and the pauseTimer bumps after that point are skipped.
            System.out.println("error loading images");
        }
    }

    void unloadImages() {
        int i;

        // Slot 3 is already null, so clearing it does no harm. Slot 6 is never touched.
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
        canvas.pauseTimer++;
        image = null;
        slideImage = null;
        iconImage = null;
        arrowImage = null;
        healthBarImage = null;
        lifeIcon = null;
        markerImage = null;
        backgroundImage = null;
        bgImage = null;
        bg1Image = null;
        cloudImage2 = null;
        effectImage = null;
 
        projectileImage = null;
 
        hotSpotImage= null;
        
        fireImage = null;
        cloudImage = null;
        fireballImage = null;
        fontImage = null;
        beesImage = null;
        // zazumImage is static and is not cleared here, so it stays loaded after the other images
        // are dropped.
        skullImage = null;
   
        
        System.gc();
    }

    /**
     * Each call moves the score down 5 pixels before drawing it.
     */
    public void drawScore(Graphics g) {
        scoreY += 5;
        String s = Integer.toString(GameCanvas.score);

        for (int i = 0; i < s.length(); i++) {
            setDigitOffset(Integer.parseInt(s.substring(i, i + 1)));
            // Digits are right-aligned so the last one ends at x 170, 8 pixels apart. A score of
            // 120 draws at x 146, 154 and 162.
            g.setClip(170 - (8 * s.length()) + (i * 8), scoreY, 8, 10);
            // The whole font strip is drawn shifted left by digitOffset. The 8x10 clip then leaves
            // only the wanted glyph visible.
            g.drawImage(fontImage, (170 - (8 * s.length()) + (i * 8)) - digitOffset, scoreY, Graphics.LEFT | Graphics.TOP);
            // The full-screen clip is restored after every digit, so later drawing is not confined
            // to the last glyph cell.
            g.setClip(0, 0, clipWidth, clipHeight);
        }

        
    }

    /**
     * This mirrors drawScore but moves the score up 5 pixels per call.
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

        // scoreVisible is cleared once the score reaches the top edge. Starting from 25, that
        // takes five calls.
        if (scoreY <= 0) {
            scoreVisible = false;
        }
    }

    /**
     * Handles two things. First, crossing certain level objects on stage 1 or 3 raises a one-time
     * hint. Then mode 0 re-seats the player on the base tile, and mode 1 restarts after a death.
     */
    public void setupLevel(int mode) {
  
        

        if (GameCanvas.stage == 1) {
            // A hint fires only when currentIndex is strictly above bestLevel, and bestLevel is
            // then raised to it. After reaching 23, passing 5 again does nothing. The trigger
            // indices must therefore be reached in increasing order for each to fire.
            if (((this.currentIndex) == 1) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;

                this.nextLevel = 1;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 5) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 2;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 23) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 6;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 41) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 3;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 69) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 9;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 3) || ((this.currentIndex) == 8) || ((this.currentIndex) == 27) || ((this.currentIndex) == 47) || ((this.currentIndex) == 73)) {
                transitionTimer = 61;
            }

        } else if (GameCanvas.stage == 3) {
            if (((this.currentIndex) == 2) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 10;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 9) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 11;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 12) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 5;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 21) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 7;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 81) && ((this.currentIndex) > this.bestLevel)) {
                transitionTimer = 0;
                this.bestLevel = this.currentIndex;
                this.nextLevel = 8;
                active2 = true;
                gameOver = true;
            } else if (((this.currentIndex) == 28) || ((this.currentIndex) == 11) || (currentIndex == 7) || (currentIndex == 15) || (currentIndex == 92)) {
                transitionTimer = 61;
            }
        }

        // Mode 0 keeps the current scroll position on other stages. Stages 1, 3 and 5 snap
        // vertical scroll back to 0.
        if (mode == 0) {
            this.isEnded = true;
            this.isSpawned = false;
            this.attacking = false;
            this.firing = false;
            this.chasing = false;
            this.active3 = false;
            if ((this.player2.state) == (this.player2.STATE_STANDING)) {
                frameOffset = 0;
            } else {
                frameOffset = 5;
            }
            if (GameCanvas.stage == 1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {
                this.scrollY = 0;
                this.bgY = -20;
            }
            // baseY2 is 37, so the player's top sits 32 pixels above the base tile. For example,
            // baseTile.y 150 with scrollY 0 gives y 118.
            this.player2.y = (this.scrollY + this.baseTile.y) - this.baseY2 + 5;
            this.player2.frames = 0;
            this.ducking = false;
        } else if (mode == 1) {
            int i;
            LevelObject levelObject;

            // reset every level object to its initial type
            for (i = 0; i <= 120; i++) {
                // Keys outside "0".."120" are never visited. Missing keys are skipped. Type 8
                // reverts to 2 and type 9 reverts to 5, and every object is made inactive.
                if (entities.containsKey(Integer.toString(i))) {
                    levelObject = (LevelObject) entities.get(Integer.toString(i));
                    if ((levelObject.type) == 8) {
                        levelObject.type = 2;
                    } else if ((levelObject.type) == 9) {
                        levelObject.type = 5;
                    }

                    if (levelObject.active) {
                        levelObject.active = false;
                    }
                }
            }

            this.player2.frames = 0;
            this.hit = false;
            this.bouncing = false;
            this.firing = false;
            this.active2 = false;
            this.gameOver = false;
            this.chasing = false;
            this.active3 = false;
            this.ducking = false;
            this.active = false;
            this.isEnded = true;
            this.isSpawned = false;
            // Lives are decremented with no lower bound checked here.
            GameCanvas.lives--;
            this.transitionTimer = 60;
            this.energy = 68;
            this.firstRun = true;

            if (GameCanvas.stage == 1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {
                // The restart point depends on how far the player got. Below 40 the table is
                // reloaded and play resumes at object 0. From 40 to 79 it resumes at object 40,
                // and from 80 at object 80, both keeping the current table. Every key read here
                // must exist, or the mainBox access throws a NullPointerException.
                if ((this.currentIndex) < 40) {
                    loadTable(GameCanvas.stage);
                    this.bounds = ((LevelObject) entities.get(Integer.toString(2))).mainBox;
                    this.midTile = ((LevelObject) entities.get(Integer.toString(1))).mainBox;
                    this.baseTile = ((LevelObject) entities.get(Integer.toString(0))).mainBox;
                    levelObject = ((LevelObject) entities.get(Integer.toString(0)));
                    this.leftNode = levelObject.mainBox;
                    this.nodeD = levelObject.mainBox;
                    this.currentIndex = 1;
                    this.scrollX = -5;
                    this.scrollY = 0;
                } else if (((this.currentIndex) >= 40) && ((this.currentIndex) < 80)) {
                    this.bounds = ((LevelObject) entities.get(Integer.toString(42))).mainBox;
                    this.midTile = ((LevelObject) entities.get(Integer.toString(41))).mainBox;
                    this.baseTile = ((LevelObject) entities.get(Integer.toString(40))).mainBox;
                    this.leftNode = ((LevelObject) entities.get(Integer.toString(39))).mainBox;
                    this.nodeD = ((LevelObject) entities.get(Integer.toString(38))).mainBox;
                    levelObject = ((LevelObject) entities.get(Integer.toString(40)));
                    this.currentIndex = 40;
                    this.scrollX = -this.baseTile.x;
                    this.scrollY = 0;
                } else if ((this.currentIndex) >= 80) {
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
                // Stages other than 1, 3 and 5 always reload. They expect an object under key "-1"
                // for leftNode and nodeD, and currentIndex is set to -1.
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

            this.attacking = false;
            this.gameOver = false;
            this.finished = false;
            this.birdRaised = false;
            this.fireOn = false;
            this.birdTouched = false;
            this.flagTouched = false;
            this.exited = false;

            // A running player is forced to standing before frameOffset is chosen, so a death
            // while running restarts with offset 0.
            if ((this.player2.state) == (this.player2.STATE_RUNNING)) {
                this.player2.state = this.player2.STATE_STANDING;
            }

            if ((this.player2.state) == (this.player2.STATE_STANDING)) {
                frameOffset = 0;
            } else {
                frameOffset = 5;
            }

            // With scrollX set to -baseTile.x this puts the player at x 10. In the below-40 branch
            // scrollX is -5, so x is baseTile.x + 5.
            this.player2.x = (this.scrollX + this.baseTile.x) + 0xA;
            this.player2.y = (this.scrollY + this.baseTile.y) - this.baseY2 + 5;

            // Stages 2 and 4 go to state 25 with the level sound. All other stages go to state 26
            // with the lose sound. Sound plays only when GameCanvas.soundOn is set.
            if ((GameCanvas.stage == 2) || (GameCanvas.stage == 4)) {
                this.frameOffset = 0;
                 if (GameCanvas.soundOn) {
                    canvas.sound.playLevel();
                }
                
                GameCanvas.state = 25;
            } else {
                  if (GameCanvas.soundOn) {
                    canvas.sound.playLose();
                }
                
                GameCanvas.state = 26;
            }
        }
    }

    /**
     * While active2 is set, the hint slides down until its y reaches 0, then stays drawn. Once
     * active2 is cleared, it slides up.
     */
    void drawPlayer(Graphics g, int hintId) {
        if (active2) {
            if ((this.player.y) < 0) {
                this.player.slideDown(g);
            } else if ((this.player.y) >= 0 || active2) {
                this.player.drawHint(g, this.player.getHint(hintId));
            }
        } else {
            this.player.slideUp(g);
        }
        // This is the only place in the class that clears active2 on a timer. setupLevel zeroes
        // the timer when it raises a hint.
        if ((this.transitionTimer) > 60) {
            active2 = false;
        }
    }

  

    // horizontal offset of a digit inside the font strip, 8 pixels per digit
    void setDigitOffset(int digit) {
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
            // A value outside 0 to 9 leaves the previous digitOffset in place.
            default:
                break;
        }
    }

    /**
     * While marked is set, the score drops 5 pixels per call and then holds. Starting from 0 it
     * goes 5, 10, 15, 20, 25 and stays at 25, because only the scoreY <= 20 branch moves it.
     */
    void drawScoreAnimated(Graphics g) {
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));

        // When marked is not set, the score climbs back up through drawScoreFadeOut.
        if (marked) {
            if ((this.scoreY) <= 20) {
                drawScore(g);
            } else if ((this.scoreY) > 20) {
                String s = Integer.toString(GameCanvas.score);
                for (int i = 0; i < s.length(); i++) {
                    setDigitOffset(Integer.parseInt(s.substring(i, i + 1)));
                    g.setClip(170 - (8 * s.length()) + (i * 8), scoreY, 8, 10);
                    g.drawImage(fontImage, (170 - (8 * s.length()) + (i * 8)) - digitOffset, scoreY, Graphics.LEFT | Graphics.TOP);
                    g.setClip(0, 0, clipWidth, clipHeight);
                }
            }

        } else {
            drawScoreFadeOut(g);
        }

      

        // animTick is checked before it is incremented. The reset happens on the call that finds
        // it at 11, about twelve calls after it starts from 0. It keeps counting during the
        // fade-out as well.
        if ((this.animTick) > 10) {
            this.animTick = 0;
          
            this.marked = false;
        }

        this.animTick += 1;
    }

    /**
     * This fills 33 entries under keys "0" to "32", in the order written. Moving a line changes
     * which key it gets. Calling it again overwrites the same keys.
     */
    public void initFrameTable() {
        int index = 0;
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

}
