/*
 * Draws every non-gameplay screen of the game (splash, menus, help, scores, settings, pause box,
 * loading bars, level intros, win, game over and the laughing-hyena scene) on a fixed 176x208 area
 * through MIDP Graphics. The sprites live in fields that loadImages fills and unloadImages
 * releases, so loadImages must run before any draw call that uses them. The draw methods read
 * shared state on GameCanvas (selection flag, static arrow states, unlocked levels, scores,
 * loading counters). Many also advance that state as a side effect, so calling them once per
 * repaint is what moves those screens along. Sprite-sheet frames are picked by setting a clip
 * rectangle, drawing the whole sheet at an offset, then restoring the full-screen clip; anchor 20
 * is Graphics.TOP | Graphics.LEFT.
 */
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Handles rendering of all game screens: menus, levels, overlays, and effects.
 * Loads/unloads sprites as needed.
 */
class ScreenRenderer {
    /** Main game canvas reference */
    GameCanvas game;
    /** Screen width and height */
    private int screenWidth;
    /**
     * The constructor fixes the size at 176x208 instead of asking the canvas, so every hard-coded
     * coordinate in the draw methods assumes exactly that size.
     */
    private int screenHeight;
    /** Current hyena animation frame index */
    int animationFrame;
    /** Current main menu selection index */
    int mainMenuIndex;
    /** Sprite and image objects for all game visuals */
    Image loadingIcon;
    Image spareImageI;
    Image spareImageG;
    // title
    Image titleImage;
    // help
    Image arrowImage;
    // anim
    Image laughHyenasImage;
    Image leafImage;
    Image kingImage;
    // title
    Image buttonImage;
    Image spareImageA;
    Image spareImageN;
    Image backgroundImage;
    Image simbaImage;
    int spareCounter;
    /**
     * Highlighted settings row; drawSettings places the button at y = 64 + settingsIndex * 25, so
     * 0 lands on the sound row (label y 70) and 1 on the main-menu row (label y 95).
     */
    int settingsIndex;
    int spareCounterM;
    int spareCounterB;
    Image pauseMenuImage;
    Image winTextImage;
    Image winImage;
    Image extraRocksImage;
    int spareValueL;
    /** Current selected options and cursor positions */
    int levelMenuIndex;
    /**
     * Highlighted level row; drawLevelSelect places the button at y = 79 + levelMenuIndex * 25, so
     * 0, 1 and 2 give 79, 104 and 129, just above the labels at 85, 110 and 135.
     */
    int spareValueC;
    int loadProgress;
    /**
     * Pause-menu cursor: 0 paints the first entry yellow and 1 the second; any other value leaves
     * both white.
     */
    int pauseIndex;
    /**
     * Game-over choice: 0 plays again from the first stage, 1 goes to the main menu.
     */
    int gameOverIndex;

    /**
     * Only stores the canvas and sets starting values; no images are loaded here, so loadImages
     * has to be called before drawing.
     */
    public ScreenRenderer(GameCanvas gameCanvas) {
        this.spareCounter = 0;
        this.settingsIndex = 0;
        this.spareCounterM = 0;
        this.spareCounterB = 0;
        this.spareValueL = 64;
        this.spareValueC = -60;
        this.loadProgress = 120;
        this.pauseIndex = 0;
        this.animationFrame = 0;
        this.game = gameCanvas;
        this.screenWidth = 176;
        this.screenHeight = 208;
    }

    /**
     * Each image is created only while its field is still null, so a repeat call after
     * unloadImages or after a failed attempt reloads just what is missing. When nothing throws,
     * game.loadingStep rises by 5 in total (2 + 1 + 1 + 1), spread between the groups so a loading
     * bar can advance mid-load. An exception from createImage, such as a missing resource, stops
     * loading at that point: later fields stay null and later step increments are skipped.
     */
    public void loadImages() {
        try {
            if(titleImage == null) {
                titleImage = Image.createImage("/title.png");
            }
            if(loadingIcon == null) {
                loadingIcon = Image.createImage("/loadmask.png");
            }
            if(buttonImage == null) {
                buttonImage = Image.createImage("/button1.png");
            }
            game.loadingStep += 2;
            if(laughHyenasImage == null) {
                laughHyenasImage = Image.createImage("/laughhyenas.png");
            }
            if(leafImage == null) {
                leafImage = Image.createImage("/la.png");
            }
            if(kingImage == null) {
                kingImage = Image.createImage("/noking.png");
            }
            game.loadingStep ++;
            if(extraRocksImage == null) {
                extraRocksImage = Image.createImage("/extrarocks.png");
            }
            if(winTextImage == null) {
                winTextImage = Image.createImage("/wintext.png");
            }
            if(winImage == null) {
                winImage = Image.createImage("/win.png");
            }
            if(backgroundImage == null) {
                backgroundImage = Image.createImage("/titlebg.png");
            }
            game.loadingStep++;
            if(simbaImage == null) {
                simbaImage = Image.createImage("/simba.png");
            }
            game.loadingStep++;
            if(arrowImage == null) {
                arrowImage = Image.createImage("/prevnext.png");
            }
            if(pauseMenuImage == null) {
                pauseMenuImage = Image.createImage("/pmenu.png");
            }
        } catch(Exception e) {
            // The failure is only printed and the method returns normally, so callers get no
            // signal; any later draw that uses a still-null image will throw when it reaches
            // drawImage.
            System.out.println("\u8bfb\u53d6\u56fe\u7247\u9519\u8bef");
            return;
        }
    }

    /**
     * Splash frame: background, the title cut to its 144x40 box and the Simba sprite cut to its
     * 94x92 box. game.loadingStep is bumped on every call, so the number of repaints is what
     * times the splash.
     */
    public void drawSimbaSplash(Graphics g){
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        // The clip limits drawing to the title box, so only the top-left 144x40 of titleImage
        // appears even if the sheet is larger.
        g.setClip(17, 13, 144, 40);
        g.drawImage(titleImage, 17, 13, 20);
        // Restoring the full-screen clip matters: without it the next setClip or drawString this
        // frame would still be confined to the title box.
        g.setClip(0,0,screenWidth,screenHeight);
        g.setClip(38, 75, 94, 92);
        g.drawImage(simbaImage, 38, 75, 20);
        g.setClip(0,0,screenWidth,screenHeight);
        game.loadingStep++;
    }

    public void drawLevelSelect(Graphics g){
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setClip(17, 13, 144, 40);
        g.drawImage(titleImage, 17, 13, 20);
        g.setClip(0,0,screenWidth,screenHeight);
        // Both branches draw the same highlight; the difference is that the second also clears
        // game.selectionChanged, consuming the change signal that input handling raised.
        if (!game.selectionChanged){
            g.setClip(24, 79 + levelMenuIndex * 25, 106, 25);
            g.drawImage(buttonImage, 24, 79 + levelMenuIndex * 25, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        } else {
            g.setClip(24, 79 + levelMenuIndex * 25, 106, 25);
            g.drawImage(buttonImage, 24, 79 + levelMenuIndex * 25, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            game.selectionChanged=false;
        }
        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(0,0,Font.SIZE_SMALL));
        g.drawString("\u571f\u72fc\u8ddf\u8e2a",52,85,Graphics.LEFT | Graphics.TOP);
        // Level names two and three appear only when their unlockedLevels entry is exactly the
        // string "1"; the first level's label is always drawn. Equals is called on the array
        // element, so each entry must be non-null.
        if(GameCanvas.unlockedLevels[0].equals("1")) {
            g.drawString("\u72e1\u733e\u68ee\u6797",58,110,Graphics.LEFT | Graphics.TOP);
        }
        if(GameCanvas.unlockedLevels[1].equals("1")) {
            g.drawString("\u706b\u70ed\u4e1b\u6797",60,135,Graphics.LEFT | Graphics.TOP);
        }
        // Soft-key label at y = 208 - 20 = 188, bottom-left.
        g.drawString("\u83dc\u5355", 9, screenHeight - 20, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Bar width is (140 / loadingStepCount) * (loadingStep + 3), with the integer division done
     * first: for loadingStepCount 10 each step is 14 px, so loadingStep 2 gives 14 * 5 = 70 px.
     * Every repaint also adds 2 to loadingStep, so the bar moves on its own besides the increments
     * made by loadImages and unloadImages.
     */
    public void drawLoadingScreen(Graphics g){
        g.setColor(255,255,255); // white
        g.fillRect(0,0,screenWidth,screenHeight); // fill screen
        g.setColor(255,255,0); // set loaded bar color
        g.fillRect(27, 110, (140 / game.loadingStepCount) * (game.loadingStep+3), 5);
        g.drawImage(loadingIcon, 25, 70, 20);
        game.loadingStep += 2;
    }

    /**
     * Same layout with a fixed 14 px per step and 5 steps per repaint: loadingStep 0 draws 42 px,
     * the next call (step 5) 112 px.
     */
    public void drawFastLoadingScreen(Graphics g){
        g.setColor(255,255,255);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.setColor(255,255,0);
        g.fillRect(27, 100, 14 * (game.loadingStep+3), 5);
        g.drawImage(loadingIcon, 25, 80, 20);
        // Leaves the colour black for whatever is drawn next.
        g.setColor(0,0,0);
        game.loadingStep += 5;
    }

    /**
     * Name-entry screen drawn over the background image only (no fill), followed by the score and
     * prompt lines centred at x = 88, 20 px apart.
     */
    public void drawNameEntry(Graphics g) {
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString(GameCanvas.score+"\u5206\u6570",screenWidth/2,60,Graphics.HCENTER);
        g.drawString("\u4f60\u5f97\u5230 A",screenWidth/2,80,Graphics.HCENTER);
        g.drawString("\u9ad8\u5206\u8bb0\u5f55!",screenWidth/2,100,Graphics.HCENTER);
        g.drawString("\u8f93\u5165\u4f60\u7684",screenWidth/2,120,Graphics.HCENTER);
        g.drawString("NAME:",screenWidth/2,140,Graphics.HCENTER);
        
        // character of the last pressed key
        game.currentChar = (char)game.letter;
        
        // append the character once per new key press
        if(game.handledKeyPresses != game.keyPresses) {
            // handledKeyPresses is synced to keyPresses right after appending, so however often
            // the screen repaints, each new key press adds exactly one character to name.
            game.name += game.currentChar;
            game.handledKeyPresses = game.keyPresses;
        }
        g.drawString(game.name, screenWidth/2, 160, Graphics.HCENTER);
        // Unlike the centred lines above, drawChar with anchor 20 puts the last character's
        // top-left corner at x = 88.
        g.drawChar(game.currentChar, screenWidth/2, 180, 20);
    }

    public void drawMainMenu(Graphics g) {
        // playTitle is called on every repaint while sound is enabled, not once on entry.
        if(GameCanvas.soundOn) game.sound.playTitle();
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight); // clear screen
        g.setColor(255,255,255);
        g.drawImage(backgroundImage, 0, 0, 20); // set background
        if (!game.selectionChanged){
            // Highlight y is 28 + mainMenuIndex * 25, so indexes 0..5 give 28..153, each 7 px above
            // its label (35..160); for example mainMenuIndex 3 gives y 103 behind the label at 110.
            g.setClip(28, 28 + mainMenuIndex * 25, 106, 25);
            g.drawImage(buttonImage, 28, 28 + mainMenuIndex * 25, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        } else {
            g.setClip(28, 28 + mainMenuIndex * 25, 106, 25);
            g.drawImage(buttonImage, 28, 28 + mainMenuIndex * 25, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            game.selectionChanged=false;
        }
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u65b0\u7684\u6e38\u620f",65,35,Graphics.LEFT | Graphics.TOP);
        g.drawString("\u5e2e\u52a9",77,60,Graphics.LEFT | Graphics.TOP);
        g.drawString("\u9ad8\u5206\u8bb0\u5f55",62,85,Graphics.LEFT | Graphics.TOP);
        g.drawString("\u8bbe\u7f6e",71,110,Graphics.LEFT | Graphics.TOP);
        g.drawString("\u5173\u4e8e",74,135,Graphics.LEFT | Graphics.TOP);
        g.drawString("\u9000\u51fa",79,160,Graphics.LEFT | Graphics.TOP);
    }

    public void drawHelpPage1(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u5e2e\u52a9",screenWidth/2, 30, Graphics.HCENTER);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u5728\u72ee\u5b50\u738b\u6728\u6cd5\u6c99\u53bb\u4e16\u540e,",screenWidth/2, 60, Graphics.HCENTER);
        g.drawString("\u8f9b\u5df4\u7684\u53d4\u53d4\u5200\u75a4\u4e00\u76f4",screenWidth/2, 80, Graphics.HCENTER);
        g.drawString("\u628a\u5b83\u5f53\u4f5c\u773c\u4e2d\u9489",screenWidth/2, 100, Graphics.HCENTER);
        g.drawString("\u60f3\u9664\u4e4b\u800c\u540e\u5feb\u3002",screenWidth/2, 120, Graphics.HCENTER);
        g.drawString("\u8f9b\u5df4\u5728\u571f\u72fc\u7684\u56f4\u8ffd",screenWidth/2, 140, Graphics.HCENTER);
        g.drawString("\u5835\u622a\u4e0b\u9003\u79bb\u4e86\u8363\u8000\u5927\u5730.",screenWidth/2, 160, Graphics.HCENTER);
        // Arrow state 1 draws the pressed look and then resets to 0, so it lasts one repaint; 0
        // draws the normal look; any other value (the about page uses 2) draws nothing. Clip
        // (10,190,12,10) with the sheet drawn at y 190 shows sheet rows 0-9, and at y 178 shows
        // rows 12-21.
        if(GameCanvas.leftArrowState == 1){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.leftArrowState = 0;
        } else if (GameCanvas.leftArrowState == 0){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        // The right arrow uses clip x 160 with the sheet drawn at x 148, exposing sheet columns
        // 12-23, while the left arrow shows columns 0-11; the sheet therefore holds left and right
        // side by side, each in a normal and a pressed row.
        if(GameCanvas.rightArrowState == 1){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.rightArrowState = 0;
        } else if (GameCanvas.rightArrowState == 0){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        g.drawString("\u6309\u786e\u5b9a\u952e\u9000\u51fa",50, 190, Graphics.LEFT | Graphics.TOP);
    }


    // next pg
    public void drawHelpPage2(Graphics g) {
        // Second help page, with the same layout and one-repaint pressed-arrow handling as the
        // first; its seven text lines run down to y 180.
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u5e2e\u52a9",screenWidth/2, 30, Graphics.HCENTER);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u8f9b\u5df4\u5fc5\u987b\u9003\u8131\u571f\u72fc\u7684",screenWidth/2, 60, Graphics.HCENTER);
        g.drawString("\u8ffd\u8e2a\uff0c\u5e76\u4e14\u8981\u5230\u8fbe\u5b83",screenWidth/2, 80, Graphics.HCENTER);
        g.drawString("\u670b\u53cb\u4e01\u6ee1\u548c\u5f6d\u5f6d\u4f4f\u7684",screenWidth/2, 100, Graphics.HCENTER);
        g.drawString("\u5730\u65b9\u3002\u5b83\u4eec\u4f1a\u6559\u7ed9\u8f9b\u5df4",screenWidth/2, 120, Graphics.HCENTER);
        g.drawString("\u4ed6\u4eec\u7684\u751f\u6d3b\u54f2\u5b66\u3002",screenWidth/2, 140, Graphics.HCENTER);
        g.drawString("Hakuna Matata - \u6ca1\u6709",screenWidth/2, 160, Graphics.HCENTER);
        g.drawString("\u5fe7\u8651\u7684\u751f\u6d3b\u6001\u5ea6.",screenWidth/2, 180, Graphics.HCENTER);
        if(GameCanvas.leftArrowState == 1){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.leftArrowState = 0;
        } else if (GameCanvas.leftArrowState == 0){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        if(GameCanvas.rightArrowState == 1){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.rightArrowState = 0;
        } else if (GameCanvas.rightArrowState == 0){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        g.drawString("\u6309\u786e\u5b9a\u952e\u9000\u51fa",50, 190, Graphics.LEFT | Graphics.TOP);
    }
    
    /**
     * Controls page for the navigation keys, using the same header, arrow and exit-hint layout as
     * the help pages.
     */
    public void drawControlsPage(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u63a7\u5236",screenWidth/2, 30, Graphics.HCENTER);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u5bfc\u822a\u952e:",screenWidth/2, 60, Graphics.HCENTER);
        g.drawString("\u5de6\u952e - \u5de6\u79fb",screenWidth/2, 80, Graphics.HCENTER);
        g.drawString("\u53f3\u952e - \u53f3\u79fb",screenWidth/2, 100, Graphics.HCENTER);
        g.drawString("\u4e0a\u952e - \u8df3\u8dc3",screenWidth/2, 120, Graphics.HCENTER);
        g.drawString("\u4e0b\u952e - \u8e72\u4e0b",screenWidth/2, 140, Graphics.HCENTER);
        if(GameCanvas.leftArrowState == 1){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.leftArrowState = 0;
        } else if (GameCanvas.leftArrowState == 0){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        if(GameCanvas.rightArrowState == 1){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.rightArrowState = 0;
        } else if (GameCanvas.rightArrowState == 0){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        g.drawString("\u6309\u786e\u5b9a\u952e\u9000\u51fa",50, 190, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Controls page for the number keys plus the soft key, one line more than drawControlsPage,
     * with the same arrow handling.
     */
    public void drawNumpadControlsPage(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u63a7\u5236",screenWidth/2, 30, Graphics.HCENTER);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u6570\u5b57\u952e:",screenWidth/2, 60, Graphics.HCENTER);
        g.drawString("4\u952e - \u5de6\u79fb",screenWidth/2, 80, Graphics.HCENTER);
        g.drawString("6\u952e - \u53f3\u79fb",screenWidth/2, 100, Graphics.HCENTER);
        g.drawString("2\u952e - \u8df3\u8dc3",screenWidth/2, 120, Graphics.HCENTER);
        g.drawString("8\u952e - \u8e72\u4e0b",screenWidth/2, 140, Graphics.HCENTER);
        g.drawString("\u53f3\u8f6f\u952e - \u6682\u505c",screenWidth/2, 160, Graphics.HCENTER);
        if(GameCanvas.leftArrowState == 1){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.leftArrowState = 0;
        } else if (GameCanvas.leftArrowState == 0){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        if(GameCanvas.rightArrowState == 1){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.rightArrowState = 0;
        } else if (GameCanvas.rightArrowState == 0){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        g.drawString("\u6309\u786e\u5b9a\u952e\u9000\u51fa",50, 190, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Scores table: row i sits at y = 60 + (i + 1) * 20, so i = 0 is at 80 and i = 4 at 160. The
     * loop bound comes from scores, so names must be at least as long.
     */
    public void drawHighScores(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u9ad8\u5206\u8bb0\u5f55",screenWidth/2, 30, Graphics.HCENTER);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u540d\u5b57", 30, 60, Graphics.LEFT | Graphics.TOP);
        g.drawString("\u5206\u6570", 120, 60, Graphics.LEFT | Graphics.TOP);
        for(int i = 0; i < GameCanvas.scores.length; i++){
            g.drawString((i + 1) + ") " + GameCanvas.names[i], 30, 60 + (i + 1) * 20, Graphics.LEFT | Graphics.TOP);   
            g.drawString(""+GameCanvas.scores[i], 120, 60 + (i + 1) * 20, Graphics.LEFT | Graphics.TOP);    
        }
        g.drawString("\u6309\u786e\u5b9a\u952e\u9000\u51fa",50, 190, Graphics.LEFT | Graphics.TOP);
    }
    
    /**
     * About screen with two pages picked by GameCanvas.aboutPage. Each page writes the arrow
     * states before the shared arrow code runs, hiding the arrow that has no page behind it.
     */
    public void drawAboutPage(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        int font1 = 11;
        int font2 = 15;
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u5173\u4e8e",screenWidth/2, 30, Graphics.HCENTER);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        // Page 0 sets leftArrowState to 2 so the left arrow is hidden, and forces the right one to
        // 0, so its pressed look never shows here. Page 1 does the reverse. Any other aboutPage
        // value draws no text and leaves the states as input set them.
        if(GameCanvas.aboutPage == 0){
            g.drawString("\u00a9 Example Studio.",screenWidth/2, 50, Graphics.HCENTER);
            g.drawString("\u7248\u6743\u6240\u6709.",screenWidth/2, 70, Graphics.HCENTER); 
            g.drawString("\u7248\u672c 1.1.8",screenWidth/2, 90, Graphics.HCENTER); 
            g.drawString("NOKIA-S60-\u4e2d\u6587",screenWidth/2, 110, Graphics.HCENTER); 
            GameCanvas.leftArrowState = 2;
            GameCanvas.rightArrowState = 0;
        } else if(GameCanvas.aboutPage == 1){
            g.drawString(" ",screenWidth/2, 50, Graphics.HCENTER);
            g.drawString("\u793a\u4f8b\u6c49\u5316\u7ec4",screenWidth/2, 70, Graphics.HCENTER);
            g.drawString("\u2605\u8bd1\u8005\u2605 \u6c49\u5316",screenWidth/2, 90, Graphics.HCENTER);
            g.drawString("\u66f4\u591a\u7cbe\u5f69\u6c49\u5316\u6e38\u620f\u5c31\u5728",screenWidth/2, 110, Graphics.HCENTER);
            g.drawString("bbs.forum.example",screenWidth/2, 130, Graphics.HCENTER);
            g.drawString("@studio.example",screenWidth/2, 150, Graphics.HCENTER);
            GameCanvas.leftArrowState = 0;
            GameCanvas.rightArrowState = 2;
        }
        if(GameCanvas.leftArrowState == 1){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.leftArrowState = 0;
        } else if (GameCanvas.leftArrowState == 0){
            g.setClip(10, 190, 12, 10);
            g.drawImage(arrowImage, 10, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        if(GameCanvas.rightArrowState == 1){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 178, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            GameCanvas.rightArrowState = 0;
        } else if (GameCanvas.rightArrowState == 0){
            g.setClip(160, 190, 12, 10);
            g.drawImage(arrowImage, 148, 190, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        }
        g.drawString("\u6309\u786e\u5b9a\u952e\u9000\u51fa",50, 190, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Settings screen: the highlight bar first, then the title, the sound and main-menu rows, and
     * the current sound status.
     */
    public void drawSettings(Graphics g) {
        g.setColor(0,0,0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        if (!game.selectionChanged){
            g.setClip(29, 64 + settingsIndex * 25, 106, 25);
            g.drawImage(buttonImage, 29, 64 + settingsIndex * 25, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        } else {
            g.setClip(29, 64 + settingsIndex * 25, 106, 25);
            g.drawImage(buttonImage, 29, 64 + settingsIndex * 25, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            game.selectionChanged=false;
        }
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u6e38\u620f\u8bbe\u7f6e", screenWidth/2 - 20, 40, Graphics.LEFT | Graphics.TOP);
        g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
        g.drawString("\u58f0\u97f3", screenWidth/2 - 23, 70, Graphics.LEFT | Graphics.TOP);
        g.drawString("\u4e3b\u83dc\u5355", screenWidth/2 - 25, 95, Graphics.LEFT | Graphics.TOP);
        // The status word is drawn at x = 88 + 10 = 98 on the sound row and reflects
        // GameCanvas.soundOn at every repaint.
        if(GameCanvas.soundOn){
            g.drawString("\u5f00", screenWidth/2 + 10, 70, Graphics.LEFT | Graphics.TOP);
        } else {
            g.drawString("\u5173", screenWidth/2 + 10, 70, Graphics.LEFT | Graphics.TOP);
        }
    }

    /**
     * Draws only the pause box at (56,66) and its two entries over whatever is already on screen,
     * with no clear, so it is meant to be drawn after the frame it covers.
     */
    public void drawPauseMenu(Graphics g) {
        DirectUtils.getDirectGraphics(g);
        g.drawImage(pauseMenuImage, 56, 66, 20);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
        g.drawString("\u6682\u505c",75,75,Graphics.LEFT | Graphics.TOP);
        // The selected entry is yellow and the other white; each branch resets colour and font, so
        // the order of the two checks doesn't matter.
        if(pauseIndex == 0){
            g.setColor(255,255,0);
            g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
            g.drawString("\u56de\u5230\u6e38\u620f",75,90,Graphics.LEFT | Graphics.TOP);
        } else {
            g.setColor(255,255,255);
            g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
            g.drawString("\u56de\u5230\u6e38\u620f",75,90,Graphics.LEFT | Graphics.TOP);
        } 
        if(pauseIndex == 1){
            g.setColor(255,255,0);
            g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
            g.drawString("\u4e3b\u83dc\u5355",75,105,Graphics.LEFT | Graphics.TOP);
        } else {
            g.setColor(255,255,255);
            g.setFont(Font.getFont(0, 0, Font.SIZE_SMALL));
            g.drawString("\u4e3b\u83dc\u5355",75,105,Graphics.LEFT | Graphics.TOP);
        } 
    }

    /**
     * The exit entry of the main menu: stops the tunes and closes the program.
     */
    public void exitGame(Graphics g) {
        game.sound.stopAll();
        game.midlet.quit();
    }
    
    /**
     * Only levels 1, 3 and 5 get an intro card, with background, Simba sprite and a title. These
     * are the same strings as the three rows of drawLevelSelect.
     */
    public void drawLevelIntro(Graphics g) {
            if(GameCanvas.stage==1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {
                g.drawImage(backgroundImage, 0, 0, 20);
                g.setClip(38, 75, 94, 92);
                g.drawImage(simbaImage, 38, 75, 20);
                g.setClip(0,0,screenWidth,screenHeight);
                g.setFont(Font.getFont(0, 1, Font.SIZE_SMALL));
                g.setColor(255,255,255);
                if(GameCanvas.stage==1){
                    g.drawString("\u571f\u72fc\u8ddf\u8e2a",screenWidth/2,45,Graphics.HCENTER);
                } else if(GameCanvas.stage==3) {
                    g.drawString("\u72e1\u733e\u68ee\u6797",screenWidth/2,45,Graphics.HCENTER);
                } else if(GameCanvas.stage==5) {
                    g.drawString("\u706b\u70ed\u4e1b\u6797",screenWidth/2,45,Graphics.HCENTER);
                }
            }
        // Counted for every level, including those that draw nothing, so the caller's frame-based
        // timing still advances.
        game.levelIntroFrames++;
    }

    /**
     * Win screen built from three clipped pieces: rocks strip (9,151,161x54), win text
     * (32,18,124x39) and win picture (20,57,148x144), each followed by a full-screen clip reset.
     */
    public void drawWinScreen(Graphics g) {
        g.setColor(255,255,255);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setClip(9, 151, 161, 54);
        g.drawImage(extraRocksImage, 9, 151, 20);
        g.setClip(0,0,screenWidth,screenHeight);
        g.setClip(32, 18, 124, 39);
        g.drawImage(winTextImage, 32, 18, 20);
        g.setClip(0,0,screenWidth,screenHeight);
        g.setClip(20, 57, 148, 144);
        g.drawImage(winImage, 20, 57, 20);
        g.setClip(0,0,screenWidth,screenHeight);
    }

    /**
     * Game-over screen with a large bold heading and the Simba sprite in the same 94x92 box used
     * by the splash and level intros.
     */
    public void drawGameOver(Graphics g) {
        g.setColor(255,255,255);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        g.setColor(255,255,255);
        g.setFont(Font.getFont(0, 1, Font.SIZE_LARGE)); // "\u6e38\u620f\u7ed3\u675f" "Game Over"
        g.drawString("\u6e38\u620f\u7ed3\u675f",screenWidth/2, 25, Graphics.HCENTER);
        g.setClip(38, 75, 94, 92);
        g.drawImage(simbaImage, 38, 75, 20);
        g.setClip(0,0,screenWidth,screenHeight);
    }

    /**
     * Drops every image reference and then asks the VM to collect, freeing the memory. Until
     * loadImages runs again, any draw method that uses these images will throw, because drawImage
     * rejects a null image.
     */
    public void unloadImages() {
        try {
            if(titleImage!=null) {
                titleImage = null;
            }
            if(loadingIcon!=null) {
                loadingIcon = null;
            }
            if(buttonImage!=null) {
                buttonImage = null;
            }
            if(laughHyenasImage!=null) {
                laughHyenasImage = null;
            }
            if(leafImage!=null) {
                leafImage = null;
            }
            if(kingImage!=null) {
                kingImage = null;
            }
            // Bumps the shared loading counter once, so a loading bar shown during unloading still
            // moves.
            game.loadingStep++;
            if(extraRocksImage!=null) {
                extraRocksImage = null;
            }
            if(winTextImage!=null) {
                winTextImage = null;
            }
            if(winImage!=null) {
                winImage = null;
            }
            if(backgroundImage!=null) {
                backgroundImage = null;
            }
            if(simbaImage!=null) {
                simbaImage = null;
            }
            if(pauseMenuImage!=null) {
                pauseMenuImage = null;
            }
            if(arrowImage!=null) {
                arrowImage = null;
            }
            System.gc();
            return;
        } catch(Exception e) {
            System.out.println("Error unloading anim images");
            return;
        }
    }

    /**
     * Each of the three hyenas is a 72x82 clip window on laughHyenasImage. The sheet is drawn at
     * windowX - 72 * frame, so the first hyena uses 27, -45 and -117 for frames 0, 1 and 2, and
     * the second 95, 23 and -49. The third window at 61 gets -11, -83 and 61, so it shows frames
     * 1, 2 and 0 and laughs out of step. The leaves shift by about 5 px between frames.
     */
    public void drawHyenaAnimation(Graphics g) {
        g.setColor(255,255,255);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(backgroundImage, 0, 0, 20);
        if(animationFrame==0) {
            g.drawImage(leafImage, 31, 45, 20);
            g.drawImage(leafImage, 76, 50, 20);
            g.drawImage(leafImage, 117, 45, 20);
            g.setClip(27, 94, 72, 82);
            g.drawImage(laughHyenasImage, 27, 94, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            g.setClip(95, 82, 72, 82);
            g.drawImage(laughHyenasImage, 95, 82, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            g.setClip(61, 78, 72, 82);
            g.drawImage(laughHyenasImage, -11, 78, 20);
            g.setClip(0,0,screenWidth,screenHeight); // default clip
        } else if(animationFrame==1) {
            g.drawImage(leafImage, 32, 50, 20);
            g.drawImage(leafImage, 75, 45, 20);
            g.drawImage(leafImage, 117, 50, 20);
            g.setClip(27, 94, 72, 82);
            g.drawImage(laughHyenasImage, -45, 94, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            g.setClip(95, 82, 72, 82);
            g.drawImage(laughHyenasImage, 23, 82, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            g.setClip(61, 78, 72, 82);
            g.drawImage(laughHyenasImage, -83, 78, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        } else if(animationFrame==2) {
            g.drawImage(leafImage, 31, 45, 20);
            g.drawImage(leafImage, 75, 50, 20);
            g.drawImage(leafImage, 117, 45, 20);
            g.setClip(27, 94, 72, 82);
            g.drawImage(laughHyenasImage, -117, 94, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            g.setClip(95, 82, 72, 82);
            g.drawImage(laughHyenasImage, -49, 82, 20);
            g.setClip(0,0,screenWidth,screenHeight);
            g.setClip(61, 78, 72, 82);
            g.drawImage(laughHyenasImage, 61, 78, 20);
            g.setClip(0,0,screenWidth,screenHeight);
        } else {
            animationFrame = 0;
        }
        g.drawImage(kingImage, 26, 21, 20);
        g.drawImage(kingImage, 88, 23, 20);
        g.setClip(9, 151, 161, 54);
        g.drawImage(extraRocksImage, 9, 151, 20);
        g.setClip(0,0,screenWidth,screenHeight);
        // Advances one frame per call, so the animation speed equals the repaint rate.
        animationFrame = animationFrame + 1;
        // frames cycle 0..2
        if(animationFrame > 2) animationFrame = 0;
    }
}
