/*
 * Runs the whole game as a screen state machine keyed on the static int state. The run loop sleeps
 * 50 ms, then repaints and services the repaint, so paint is called about twenty times a second;
 * each call draws the current screen and may move state on. keyPressed, keyReleased and
 * keyRepeated change state, menu cursors and the movement flags on level, which paint reads on the
 * following frame. changeState builds the helpers in steps: menu must exist before step 5 and
 * before any paint, and storage before step 7. The static score, name and unlock arrays hold the
 * high-score table and level unlocks.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Extends the full-screen canvas, so soft keys reach keyPressed as raw codes such as -6 and -7.
 * Implements Runnable for the repaint loop in run.
 */
public class GameCanvas extends FullCanvas implements Runnable {

    boolean running = false;
    /**
     * Game-play engine. States 6, 25 and 66 draw the level through it, and the key handlers set
     * flags on it (active, firing, chasing, ducking, facing) that it reads on the next frame.
     */
    Animation level;
    /**
     * Draws every screen outside play and owns the cursor indices for the main, pause, settings,
     * game-over and level-select menus. It is created by changeState(2) and is needed by paint
     * from the first frame, since the starting state 1 draws through it.
     */
    public ScreenRenderer menu;
    /**
     * Only its facing state is read in this class, by the UP attack handler, to choose the attack
     * frame offset.
     */
    Hero scene;
    /**
     * Set once title music has been started, so the intro frames in state 1 do not call playTitle
     * again on every repaint.
     */
    boolean soundReady = false;
    LionKing midlet;

    Image image;

    /**
     * Counts FIRE presses on the name-entry screen. The sixth press commits the name and resets
     * both counters to 0.
     */
    public int keyPresses = 0;
    public int handledKeyPresses = 0;
    /**
     * Frame counter shared by the game-over screen (state 21, 20 frames) and the victory sequence
     * (state 32, 82 frames). Each resets it to 0 when it hands over.
     */
    int counter = 0;
    /**
     * Current screen; paint and keyPressed both switch on it. Values: 0 splash, 1 intro, 2 main
     * menu, 3 help, 5 about, 6 playing, 7 pause, 8 high scores, 9 settings, 12 level start, 20
     * next stage, 21 game over, 23 exit, 25 scene or bonus stage, 26 death animation, 27 loading
     * back to the menu, 32 victory, 42 name entry, 66 after a level finishes, 77 level select.
     */
    public static int state = 1;

    /**
     * High-score table, best first. Insertion scans for the first entry the new score beats,
     * shifts the rest down one and drops the last, so names and scores must both stay five long
     * and move together.
     */
    public static String names[] = new String[5];
    public static int scores[] = new int[5];
    /**
     * Level-select unlock flags, each "1" when unlocked. Entry 0 opens menu row 1 (stage 3) and
     * entry 1 opens row 2 (stage 5).
     */
    public static String unlockedLevels[] = new String[2];

    boolean loaded = false;
    /**
     * State 1 keeps drawing the intro while this is at most 31, then resets it to 0 and moves to
     * the main menu.
     */
    public int levelIntroFrames = 0;
    public int tick = 0;
    /**
     * Reset to 0 whenever a level is started or restarted from a menu, the game-over screen or
     * state 12.
     */
    public int stepCount = 0;
    /**
     * Reset to 0 when FIRE leaves help, so help reopens on its first page; state 3 draws one page
     * per value.
     */
    public static int helpPage = 0;
    public static int aboutPage = 0;

    public int index = 0;

    /**
     * Row the latest score was inserted at in the high-score table, or -1 when it beat none. Name
     * entry writes the typed name into names at this row.
     */
    int insertIndex = -1;
    /**
     * Arrow states for the help and about pages. The side whose page index has reached its end is
     * set to 2; otherwise a press sets its own side to 1 and the other side to 0. Opening either
     * screen sets left to 2 and right to 0.
     */
    static int leftArrowState;
    static int rightArrowState;

    public static int stage = 1;                     //Stage currently loaded, set to first stage by default
    public boolean selectionChanged = false;
    public boolean levelDone = false;
    public boolean typing = false;

    public SaveStore storage;

    /**
     * Lives left. Only stages 1, 3 and 5 check it after a death, and new games reset it to
     * maxLives.
     */
    public static int lives = 5;
    public static int score = 0;                    // Player score

    /**
     * Character code chosen on the name-entry screen. UP and DOWN step it through 'A'..'Z' and
     * stop at either end rather than wrapping.
     */
    public int letter = 'A';
    public char currentChar;
    public boolean nameEntered = false;
    public String name = "";

    /**
     * Sound switch; each sound call in this class checks it first. FIRE on the first settings row
     * toggles it, and the second row saves it.
     */
    static boolean soundOn = true;
    /**
     * Set while a LEFT or RIGHT key auto-repeats during play, and cleared when that key is
     * released.
     */
    public static boolean keyHeld = false;

    /**
     * Gate for state 12: at 1 the level starts on that frame, while at 0 paint sets it to 1 and
     * the start comes one frame later. Level select stores 0, so a stage picked there starts a
     * frame later unless FIRE arrives first.
     */
    int ready = 1;
    /**
     * Frames spent in the death animation; the decision about what follows runs once it reaches
     * 25.
     */
    int delay = 0;
    /**
     * Progress through the splash (state 0) and loading (state 27) screens, compared against
     * loadingStepCount and reset to 0 on leaving either.
     */
    int loadingStep = 0;
    int subState = 0;
    int loadingStepCount = 12;

    /**
     * Set by an UP attack. While it holds and the level is past its first run, paint advances the
     * attack with updateFrame each frame instead of scrolling, and clears it once the level
     * reports isEnded.
     */
    boolean pendingMove = false;
    /**
     * Set when LEFT turns a right-facing player round. It is cleared by paint once scrolling
     * brings the player to x 104 or beyond with y at most 135, or by a RIGHT press. rightward
     * mirrors it for the other side at x 32.
     */
    boolean leftward = false;
    boolean rightward = false;

    // Cheat codes
    public boolean cheatOne;
    public boolean cheatTwo;
    /**
     * Digits typed on the level-select screen. Each digit key appends one character, and after
     * every press the buffer is compared with the three code fields below.
     */
    public static String inputBuffer = "";
    public static String cheatCodeOne = "12089";
    public static String cheatCodeTwo = "32087";
    public static String cheatCodeThree = "109307";

    /**
     * Lives given to each new game; the third code on the level-select screen raises it from 5 to
     * 7.
     */
    static int maxLives = 5;

    Thread thread;
    SoundPlayer sound;

    /**
     * Set to 1 at the end of each keyPressed and back to 0 by keyReleased, so a second press
     * arriving before the first key is released is ignored.
     */
    int keyBusy = 0;

    /**
     * Keeps the midlet and creates the sound player; menu, scene, level and storage are built
     * later through changeState.
     */
    public GameCanvas(LionKing midlet) {
        this.midlet = midlet;
        sound = new SoundPlayer(this);
    }

    /**
     * Builds or loads one piece per call, selected by step number 2 to 8; other numbers do
     * nothing. Steps depend on earlier ones. Step 5 loads images into the menu made in step 2.
     * Step 7 reads saved scores, unlock flags and the sound setting through the storage made in
     * step 6. Step 8 then replaces null unlock flags and names with defaults.
     */
    void changeState(int newstate) {

        switch (newstate) {

            case 2:
                menu = new ScreenRenderer(this);
                break;

            case 3:
                scene = new Hero(this);
                break;

            case 4:
                level = new Animation(this);
                break;

            case 5:
                menu.loadImages();
                break;

            case 6:
                storage = new SaveStore(this);
                break;

            case 7: // Load from persistent memory
                storage.loadHighScores();
                storage.loadSettings();
                storage.loadSound();
                break;

            case 8: // Fill in defaults for missing saved data
                
                // unlockedLevels must be non-null before the level select runs, because its key
                // handling calls equals on them.
                for(int t = 0; t < unlockedLevels.length; t++) {
                    if(unlockedLevels[t] == null) {
                        unlockedLevels[t] = "0";
                    }
                }
                
                // Score slots are left as loaded; only the name array gets a default here.
                for(int t = 0; t < names.length; t++) {
                    if(names[t] == null) {
                        names[t] = "Anon";
                    }
                }
                break;
        }
    }

    /**
     * Frame loop: every 50 ms it requests a repaint and waits for paint to finish through
     * serviceRepaints, so one frame's paint completes before the next sleep starts. An interrupted
     * sleep only prints a message and the loop goes on.
     */
    public void run() {

        while (true) {

            try {
                Thread.sleep(50);
            } catch (Exception e) {
                System.out.println("Error in thread");
            }

            repaint();
            serviceRepaints();
        }
    }

    /**
     * Draws one frame of the current state and advances the state machine. The timed screens
     * change state here rather than in the key handlers. Garbage is collected on every frame
     * except during play.
     */
    public void paint(Graphics g)  // Called by Repaint ()
    {

        if (state != 6) {
            System.gc();
        }

        switch (state) {

            case 0:

                // Hands over once loadingStep reaches loadingStepCount (12), then resets it for the
                // next use.
                if (loadingStep < loadingStepCount) {
                    menu.drawSimbaSplash(g);
                } else {
                    loadingStep = 0;
                    state = 1;
                }
                break;

            case 1:  // Intro

                // The intro runs while levelIntroFrames is 0..31, and title music starts on the
                // first such frame if sound is on.
                if (levelIntroFrames <= 31) {


                    if (soundOn == true && soundReady == false) {

                        sound.playTitle();
                        soundReady = true;
                    }


                    menu.drawLevelIntro(g);
                } else {
                    levelIntroFrames = 0;
                    state = 2;
                }
                break;

            case 2:  // Main menu

                menu.drawMainMenu(g);

                break;

            case 3: // Instructions  


                if (helpPage == 0) {

                    menu.drawHelpPage1(g);

                } else if (helpPage == 1) {

                    menu.drawHelpPage2(g);

                } else if (helpPage == 2) {

                    menu.drawControlsPage(g);

                } else if (helpPage == 3) {

                    menu.drawNumpadControlsPage(g);
                }


                break;

            case 5: // About



                menu.drawAboutPage(g);



                break;

            case 6: // Playing

                // An empty energy bar restarts the level with setupLevel(1) and switches to the
                // death animation, returning before anything is drawn this frame.
                if (level.energy <= 0) {

                    level.setupLevel(1);
                    state = 26;
                    return;
                }



                // A finished level moves to state 66 but still draws this frame as usual.
                if (level.finished2 == true) {

                    level.chasing = false;
                    state = 66;
                }

                // Clears the 176 by 208 screen to dark blue, then draws background, sprites, items
                // and player in that order, so the player sits on top.
                g.setColor(13, 6, 94);
                g.fillRect(0, 0, 176, 208);
                level.paintBackground(g);
                level.paintSprites(g);
                level.paintItems(g);
                level.drawPlayer(g);

                level.markDone();


                // Only one of three things happens per frame: an attack in progress advances, or a
                // left-facing or right-facing player is scrolled.
                if (pendingMove && level.firstRun == false) {
                   
                    if(level.isEnded == false) {
                        level.updateFrame();
                    }
                    else {
                        pendingMove = false;
                    }
                   
                   
                } else if (level.player2.state == level.player2.FACING_LEFT) {


                    // For a left-facing player, while x is below 104 and scrollX is below -116,
                    // the world and player shift 11 pixels right together. For example, x 82 and
                    // scrollX -140 become 93 and -129, then 104 and -118. The next frame stops
                    // because x is no longer below 104.
                    if (level.player2.x < 104 && Animation.scrollX + 116 < 0) {
                        Animation.scrollX += 11;
                        Animation.bgX += 11;
                        level.player2.x += 11;
                    }

                    if (level.player2.x >= 104 && level.player2.y <= 135) {
                        leftward = false;
                    }
                } else if (level.player2.state == level.player2.FACING_RIGHT) {

                    // For a right-facing player, the world and player shift 11 pixels left until x
                    // is no longer above 32. From x 54 that takes two frames, to 43 and then 32.
                    if (level.player2.x > 32) {
                        Animation.scrollX -= 11;
                        Animation.bgX -= 11;
                        level.player2.x -= 11;
                    }

                    if (level.player2.x <= 32 && level.player2.y <= 135) {
                        rightward = false;
                    }
                }




                // While a hint is showing, it takes the place of the health and lives displays.
                if (Animation.hintVisible == true) {

                    level.drawHint(g, level.hintNumber);
                } else {
                    level.paintHealth(g);

                    level.paintLives(g);
                }

                if (level.scoreVisible == true) {

                    level.drawScoreAnimated(g);
                }



                break;

            case 7: // Pause menu

                menu.drawPauseMenu(g);
                break;

            case 8: // High scores

                menu.drawHighScores(g);


                break;

            case 9: // Settings

                menu.drawSettings(g);
                break;

            case 12: // Reset

                // At ready 1 the spare menu image is dropped and memory collected before play
                // begins. Stages up to 6 start play; anything higher goes to the victory sequence.
                if (ready == 1) {

                    if (menu.spareImageA != null) {
                        menu.spareImageA = null;
                    }

                    System.gc();

                    stepCount = 0;

                    if (stage <= 6) {
                        state = 6;
                    } else {

                        if (soundOn == true) {
                            sound.playWin();
                        }


                        state = 32;
                    }
                } else {
                    ready = 1;
                }

                break;

            case 20: // Load next level

                // Advances one stage and goes straight to state 25, which chooses between a scene
                // stage and a bonus stage by stage number.
                stage += 1;

                levelDone = false;
                stepCount = 0;

                state = 25;

                break;

            case 21: // Game Over


                // Shows the game-over screen for 20 frames, at least one second at the 50 ms tick,
                // then returns to the main menu.
                if (counter < 20) {
                    menu.drawGameOver(g);
                    counter += 1;
                } else {
                    state = 2;
                    counter = 0;
                }
                break;

            case 23:

                menu.exitGame(g);
                break;

            case 25:


                // Stages 2, 4 and 5 are scene stages walked to the right edge. Every other stage
                // draws the bonus stage, which ends when the player leaves the top.
                if (stage == 2 || stage == 4 || stage == 5) {

                    level.drawScene(g);



                    // The level ends when the player's x plus heroWidth reaches the 176-pixel right
                    // edge. Past stage 5 the game is won.
                    if (level.player2.x + level.heroWidth >= 176) {


                        // Finishing stage 4 makes stage 5, which is set up and started through
                        // state 12. Finishing stage 5 makes 6, so the win tune plays and victory
                        // follows.
                        stage++;

                        if (stage > 5) {

                            if (soundOn == true) {
                                sound.playWin();
                            }




                            state = 32;
                        } else {
                            level.setStage(stage);
                            state = 12;
                        }
                    }
                } else {


                    level.drawBonusLevel(g);

                    // Ends when y + baseY2 + 24 is at most 0; for example, y -40 with baseY2 16
                    // gives 0 and ends it. The next stage wraps to 1 after 5, and play resumes
                    // directly in state 6 without the state 12 step.
                    if ((level.player2.y + level.baseY2) + 24 <= 0) {

                        stage += 1;

                        if (stage > 5) {

                            stage = 1;

                        }

                        if (soundOn == true) {
                            sound.playLevel();
                        }

                        level.setStage(stage);

                        state = 6;
                    }
                }
                break;

            case 26: // Death animation

                // The death animation keeps drawing until delay reaches 25, and only then decides
                // what follows.
                if (delay < 25) {

                    menu.drawHyenaAnimation(g);

                } else {

                    if (stage == 1 || stage == 3 || stage == 5) { // check if the player has any extra lives left

                        // With lives left, the level restarts through state 12 with energy set
                        // back to 68.
                        if (lives > 0) {

                            level.energy = 68;
                            state = 12; // level
                        } else { // They can't play it again                 

                            // Check high scores

                            if (score > 0) {

                                // Finds the first slot the score beats; a tie goes below the
                                // existing entry, since only a higher score wins. Example: table
                                // 500, 400, 300, 200, 100 and score 350 stops at i 2. It moves 300
                                // and 200 down to slots 3 and 4, drops 100 and writes 350 at slot
                                // 2. names moves in step, leaving the old name at slot 2 until
                                // name entry replaces it.
                                for (int i = 0; i < 5; i++) {

                                    if (score > scores[i]) {
                                        insertIndex = i;

                                        // Shuffle rest of list down

                                        for (int t = 4; t > i; t--) {
                                            scores[t] = scores[t - 1];
                                            names[t] = names[t - 1];
                                        }

                                        scores[i] = score;

                                        break;
                                    } else {
                                        insertIndex = -1;
                                    }
                                }

                                // A placed score clears name and goes to name entry; otherwise the
                                // game-over screen follows.
                                if (insertIndex != -1) {
                                    name = "";
                                    state = 42;
                                } else {
                                    state = 21;
                                }
                            } else {
                                state = 21;
                            }
                        }
                    } else { // Other stages are simply retried

                        if (soundOn == true) {
                            sound.playLevel();
                        }

                        // Lives are not consulted on this path, and stage is unchanged, so state
                        // 25 draws the same stage again.
                        state = 25;
                    }

                    delay = 0;
                }


                // delay counts every frame spent in this state, including the frame that decides.
                delay++;

                break;

            case 27: // Reset game


                // Uses <= so this state shows one more frame than state 0 before reaching the main
                // menu. loadingStep is reset for the next use.
                if (loadingStep <= loadingStepCount) {
                    menu.drawLoadingScreen(g);
                } else {
                    loadingStep = 0;
                    state = 2;
                }
                break;

            case 32: // Victory

                // Victory plays 52 frames of the win screen (counter 0 to 51) and then 30 of the
                // game-over screen (52 to 81). On the next frame it checks the high-score table.
                if (counter <= 51) {
                    menu.drawWinScreen(g);
                    counter += 1;
                } else if (counter > 51 && counter <= 81) {

                    menu.drawGameOver(g);
                    counter += 1;

                } else {

                    counter = 0;


                    // Uses the same insertion as after a final death, except that a score that
                    // places nowhere returns to the main menu instead of the game-over screen.
                    if (score > 0) {

                        for (int i = 0; i < 5; i++) {

                            if (score > scores[i]) {
                                insertIndex = i;

                                // Shuffle rest of list down

                                for (int t = 4; t > i; t--) {
                                    scores[t] = scores[t - 1];
                                    names[t] = names[t - 1];
                                }

                                scores[i] = score;

                                break;
                            } else {
                                insertIndex = -1;
                            }
                        }

                        if (insertIndex != -1) {

                            name = "";
                            state = 42;

                        } else {
                            state = 2;
                        }

                    } else {
                        state = 2;
                    }
                }
                break;

            case 42: // Name entry

                menu.drawNameEntry(g);
                break;

            case 66: // Change to next level

                // While advanceBonusPosition returns false, the level stays inactive and the scene
                // is drawn with health and lives. Once it returns true, the level is reset and the
                // death animation state takes over.
                if (level.advanceBonusPosition()) {
                    level.setupLevel(1);
                    level.finished2 = false;
                    state = 26;
                    return;
                } else {
                    level.active = false;
                }


                g.setColor(13, 6, 94);
                g.fillRect(0, 0, 176, 208);
                level.paintBackground(g);
                level.paintSprites(g);
                level.paintItems(g);
                level.drawPlayer(g);

                level.paintHealth(g);
                level.paintLives(g);
                break;

            // Level select

            case 77:

                menu.drawLevelSelect(g);
                break;
        }
    }

    /**
     * Called when the canvas leaves the screen. Play is switched to the pause menu so the game
     * does not run unseen; other screens stay as they are.
     */
    protected void hideNotify() {

        if (state == 6) {
            state = 7;  // when not focused on game pause it
        }

        repaint();
    }

    /**
     * Handles a press in four passes that share state: LEFT/RIGHT, then UP/DOWN and soft keys by
     * state, then FIRE, then digits on the level-select screen. A state set by an earlier pass is
     * seen by later ones. For example, pressing 5 on the main menu with the first row selected
     * enters level select through FIRE and then appends "5" to the buffer in the same call.
     * Pressing 5 on level select starts a stage first, so no digit is added.
     */
    protected void keyPressed(int key) {


        // Presses are ignored until keyReleased clears keyBusy.
        if (keyBusy == 0) {



            // LEFT

            if (key == getKeyCode(LEFT) || key == KEY_NUM4) {
               
                switch (state) {

                    case 3:

                        if (helpPage != 0) {
                            helpPage--;
                        }


                        if (helpPage == 0) {
                            // helpPage stays within 0..3, one value per help page drawn in state
                            // 3.
                            leftArrowState = 2;
                        } else {
                            leftArrowState = 1;
                            rightArrowState = 0;
                        }

                        break;

                    case 5:

                        // aboutPage stays within 0..1.
                        if (aboutPage != 0) {
                            aboutPage--;
                        }


                        if (aboutPage == 0) {
                            leftArrowState = 2;
                        } else {
                            leftArrowState = 1;
                            rightArrowState = 0;
                        }

                        break;

                    case 6:
                        // Turning or walking is refused while firing, chasing, hit, bouncing or
                        // attacking. Otherwise the player is made active, the walk animation
                        // restarts at step 0 and idleTicks resets.
                        if (level.firing == false && level.chasing == false && level.hit == false && level.bouncing == false && level.attacking == false) {
                            level.active = true;
                            level.animStep = 0;
                            rightward = false;

                            if (level.player2.state == level.player2.FACING_RIGHT) {

                                // leftward is set only when the player faces right.
                                leftward = true;

                            }

                            level.setFacingLeft();

                            level.idleTicks = 0;
                        }

                        break;

                }
            }


            // RIGHT

            if (key == getKeyCode(RIGHT) || key == KEY_NUM6) {
               

                switch (state) {

                    case 3:

                        if (helpPage != 3) {
                            helpPage++;
                        }


                        if (helpPage == 3) {
                            rightArrowState = 2;
                        } else {
                            rightArrowState = 1;
                            leftArrowState = 0;
                        }


                        break;

                    case 5:

                        if (aboutPage != 1) {
                            aboutPage++;
                        }


                        if (aboutPage == 1) {
                            rightArrowState = 2;
                        } else {
                            rightArrowState = 1;
                            leftArrowState = 0;
                        }


                        break;

                    case 6:
                        // Mirrors LEFT during play, with the same five blocking flags.
                        if (level.firing == false && level.chasing == false && level.hit == false && level.bouncing == false && level.attacking == false) {
                            level.active = true;
                            level.animStep = 0;
                            leftward = false;


                            // rightward is set only when the player faces left.
                            if (level.player2.state == level.player2.FACING_LEFT) {
                                rightward = true;
                            }

                            level.setFacingRight();

                            level.idleTicks = 0;
                        }
                        break;
                }
            }


            // Left soft key leaves the level select

            if (key == -6) {
                if (state == 77) {
                    state = 2;
                }
            }


            switch (state) {

                case 2:

                    // The six main-menu rows, 0 to 5, wrap at both ends, and selectionChanged is
                    // raised on every move.
                    if (key == getKeyCode(UP) || key == KEY_NUM2) {
                       
                        selectionChanged = true;
                        if (menu.mainMenuIndex > 0) // Move up the menu until you reach the top
                        {
                            menu.mainMenuIndex--;

                        } else // Wrap around to the bottom
                        {
                            menu.mainMenuIndex = 5;
                        }
                    } else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {
                     

                        selectionChanged = true;

                        if (menu.mainMenuIndex < 5) // Move down the menu until you reach the maximum
                        {
                            menu.mainMenuIndex++;

                        } else // Wrap around to the top
                        {
                            menu.mainMenuIndex = 0;
                        }
                    }


                    break;

                case 6:

                    if (key == getKeyCode(UP) || key == KEY_NUM2) {
                        
                        // An attack starts only when no shot, chase, hit, bounce or finish is in
                        // progress. While currentIndex is below loadedCount the attack becomes a
                        // chase, otherwise a shot. Either way the player starts rising, and
                        // pendingMove makes paint advance the attack each frame.
                        if (level.firing == false && level.chasing == false && level.hit == false && level.bouncing == false && level.finished2 == false) {
                            if (state == 6) {

                                // attack
                                if (level.currentIndex < level.loadedCount) {
                                    level.chasing = true;
                                    level.firing = false;
                                } else {
                                    level.firing = true;
                                    level.chasing = false;
                                }

                                level.active = false;
                                level.gameOver2 = false;
                                level.isEnded = false;

                                level.isSpawned = true;
                                level.player2.rising = true;
                                level.player2.falling = false;

                                // The attack frames start at offset 0 when scene faces
                                // right, otherwise at 5.
                                if (scene.state == scene.FACING_RIGHT) {
                                    Animation.frameOffset = 0;
                                } else {
                                    Animation.frameOffset = 5;
                                }

                                pendingMove = true;

                            }
                        }



                    } else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {

                        // Ducking is refused only while chasing or hit, and it cancels any shot.
                        if (level.chasing == false && level.hit == false) {
                            level.active = false;
                            level.gameOver2 = false;
                            level.firing = false;
                            // ducking stays set until DOWN is released.
                            level.ducking = true;
                        }

                    } else if (key == -7) {

                        // Key -7 during play opens the pause menu with its cursor on the first
                        // row.
                        switch (state) {
                            case 6:

                                // pause

                                menu.pauseIndex = 0;
                                state = 7;
                                break;
                        }
                    }
                    break;



                case 7: // Pause menu

                    // The pause menu has two rows that wrap at both ends.
                    if (key == getKeyCode(UP) || key == KEY_NUM2) {
                       
                        if (menu.pauseIndex > 0) {
                            menu.pauseIndex--;
                        } else {
                            menu.pauseIndex = 1;
                        }
                    } else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {
                      
                        if (menu.pauseIndex < 1) {
                            menu.pauseIndex++;
                        } else {
                            menu.pauseIndex = 0;
                        }
                    }

                    break;

                case 9: // Settings

                    // Settings has two rows, and UP and DOWN wrap between them.
                    if (key == getKeyCode(UP) || key == KEY_NUM2) {

                        selectionChanged = true;

                        if (menu.settingsIndex > 0) {
                            menu.settingsIndex--;
                        } else {
                            menu.settingsIndex = 1;
                        }
                    } else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {

                        selectionChanged = true;

                        if (menu.settingsIndex < 1) {
                            menu.settingsIndex++;
                        } else {
                            menu.settingsIndex = 0;
                        }
                    }

                    break;

                case 21: // Game over

                    if (key == getKeyCode(DOWN) || key == KEY_NUM8) {
						 
                        // gameOverIndex acts as a two-way choice, 0 or 1, wrapping at both ends.
                        menu.gameOverIndex++;

                        if (menu.gameOverIndex > 1) {
                            menu.gameOverIndex = 0;
                        }

                    } else if (key == getKeyCode(UP) || key == KEY_NUM2) {
                        														

                        menu.gameOverIndex--;
                        if (menu.gameOverIndex < 0) {
                            menu.gameOverIndex = 1;
                        }


                    }

                    break;

                case 42: // Name entry

                    if (key == getKeyCode(UP) || key == KEY_NUM2) {

                        if (letter < 'Z') {
                            letter++;
                        }

                    } else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {
                        if (letter > 'A') {
                            letter--;
                        }
                    }

                    break;

                // Level select

                case 77:

                    if (key == getKeyCode(UP) || key == KEY_NUM2) {

                        selectionChanged = true;

                        // Entry 1 is unlocked when unlockedLevels[0] is "1", and entry 2 when
                        // unlockedLevels[1] is "1". Going up from 0 wraps to the highest unlocked
                        // entry.
                        if (menu.levelMenuIndex == 0) {
                            if (unlockedLevels[1].equals("1")) {
                                menu.levelMenuIndex = 2;
                            } else if (unlockedLevels[0].equals("1")) {
                                menu.levelMenuIndex = 1;
                            }

                        } else if (menu.levelMenuIndex == 2) {
                            if (unlockedLevels[0].equals("1")) {
                                menu.levelMenuIndex -= 1;
                            } else {
                                menu.levelMenuIndex = 0;
                            }

                        } else {
                            menu.levelMenuIndex = 0;
                        }

                    } else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {

                        selectionChanged = true;

                        // DOWN moves to the next row only when it is unlocked and wraps to 0
                        // otherwise; from row 0, a locked row 1 leaves the cursor at 0. Example:
                        // flags "1" and "0" cycle DOWN through rows 0, 1, 0.
                        if (menu.levelMenuIndex == 0) {
                            if (unlockedLevels[0].equals("1")) {
                                menu.levelMenuIndex += 1;
                            }

                        } else if (menu.levelMenuIndex == 1) {
                            if (unlockedLevels[1].equals("1")) {
                                menu.levelMenuIndex += 1;
                            } else {
                                menu.levelMenuIndex = 0;
                            }

                        } else {
                            menu.levelMenuIndex = 0;
                        }
                    }

                    break;
            }






            // FIRE


            if (key == getKeyCode(FIRE) || key == KEY_NUM5) {
                            													
              
                // FIRE acts by state: in menus it follows the selected row, on name entry it
                // counts presses, and on level select it starts the chosen stage.
                switch (state) {
                    case 3:

                        // Leaving help resets both the main menu cursor and the help page.
                        menu.mainMenuIndex = 0;
                        helpPage = 0;
                        state = 2;
                        break;

                    case 5:

                        menu.mainMenuIndex = 0;
                        state = 2;
                        break;

                    case 7:


                        // Row 0 resumes play; row 1 goes through the loading screen (state 27) to
                        // the main menu.
                        switch (menu.pauseIndex) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                subState = 0;
                                state = 27;
                                break;
                        }


                        break;

                    case 9: // Settings


                        switch (menu.settingsIndex) {

                            case 0:

                                // Toggling only changes the in-memory flag; it is written to
                                // storage when row 1 is chosen.
                                if (soundOn == true) {
                                    soundOn = false;
                                } else {
                                    soundOn = true;
                                }

                                break;

                            case 1:
                                if (soundOn == true) {
                                    // loadSound reads 0 as off and any other value as on.
                                    storage.saveSound(1);
                                } else {
                                    storage.saveSound(0);
                                }
                                state = 2;
                                break;

                        }

                        break;



                    case 2: // Main menu

                        // Rows map to screens: 0 level select, 1 help, 2 high scores (with the
                        // hall tune), 3 settings, 4 about, 5 exit.
                        switch (menu.mainMenuIndex) {


                            case 0: // Select level

                                // Reloads unlockedLevels so the unlocked entries are current before
                                // the level select is drawn.
                                storage.loadSettings();
                                state = 77;

                                break;


                            case 1:
                                state = 3;
                                rightArrowState = 0;
                                leftArrowState = 2;

                                break;



                            case 2:


                                if (soundOn == true) {
                                    sound.playHall();
                                }


                                state = 8;
                                break;

                            case 3:
                                state = 9;

                                break;


                            case 4:
                                state = 5;
                                aboutPage = 0;
                                rightArrowState = 0;
                                leftArrowState = 2;

                                break;

                            case 5:

                                index = 0;
                                state = 23;
                                break;
                        }

                        break;

                    case 8: // High scores


                        menu.mainMenuIndex = 0;
                        state = 2;

                        break;

                    case 12:

                        // A FIRE press during the one-frame wait does the same cleanup paint
                        // would, and lets the level start on the next frame.
                        if (ready == 0) {

                            if (menu.spareImageA != null) {
                                menu.spareImageA = null;
                            }

                            System.gc();

                            ready = 1;
                        }
                        break;

                    case 21:

                        // Row 0 restarts from stage 1 with full lives and no score through state
                        // 12. Row 1 resets lives and score and returns to the main menu via the
                        // loading screen. The cursor goes back to row 0 afterwards.
                        switch (menu.gameOverIndex) {
                            case 0:
                                typing = false;
                                levelDone = false;
                                lives = maxLives;
                                stage = 1;
                                level.setStage(stage);
                                ready = 1;
                                stepCount = 0;
                                score = 0;
                                state = 12;
                                break;
                            case 1:
                                lives = maxLives;
                                score = 0;
                                typing = false;
                                levelDone = false;
                                subState = 0;
                                state = 27;
                                break;
                        }

                        menu.gameOverIndex = 0;

                        break;

                    case 24:

                        // While typing, the fifth FIRE press appends currentChar, resets the game
                        // to stage 1 with full lives and moves to the game-over screen. Without
                        // typing, FIRE shows the high scores.
                        if (typing) {

                            keyPresses++;

                            if (keyPresses == 5) {


                                keyPresses = 0;
                                handledKeyPresses = 0;

                                name = name + currentChar;
                                nameEntered = false;

                                typing = false;
                                levelDone = false;

                                lives = maxLives;
                                stage = 1;
                                ready = 1;
                                stepCount = 0;

                                state = 21;
                            }

                        } else {
                            state = 8;
                        }

                        break;

                    case 42: // Name entry

                        // The sixth press commits. currentChar is appended, the name is written
                        // into the row held by insertIndex, all five rows are saved, and the main
                        // menu follows. Example: after five presses keyPresses is 5, and the next
                        // press makes 6 and commits.
                        keyPresses++;

                        if (keyPresses >= 6) {


                            keyPresses = 0;
                            handledKeyPresses = 0;

                            name = name + currentChar;
                            names[insertIndex] = name;

                            for (int i = 0; i < 5; i++) {
                                storage.saveHighScore(scores[i], i, names[i]);
                            }

                            state = 2;
                        }


                        break;

                    // Level select

                    case 77:

                        // Rows 0, 1 and 2 start stages 1, 3 and 5 with score 0 and attack frame
                        // offset 0. Row 0 also clears name, and ready 0 makes state 12 wait one
                        // frame before play.
                        switch (menu.levelMenuIndex) {
                            case 0:
                                score = 0;
                                stage = 1;
                                Animation.frameOffset = 0;
                                name = "";
                                level.setStage(stage);
                                ready = 0;
                                index = 0;
                                stepCount = 0;
                                state = 12;
                                break;
                            case 1:

                                score = 0;
                                stage = 3;
                                Animation.frameOffset = 0;
                                level.setStage(stage);
                                ready = 0;
                                index = 0;
                                stepCount = 0;
                                state = 12;
                                break;
                            case 2:

                                score = 0;
                                stage = 5;
                                Animation.frameOffset = 0;
                                level.setStage(stage);
                                ready = 0;
                                index = 0;
                                stepCount = 0;
                                state = 12;
                                break;
                        }

                        break;
                }
            }  // FIRE


            // Level select

            if (state == 77) {

                // Keys 0 to 9 append their digit; any other key adds nothing but still runs the
                // checks below.
                if (key == KEY_NUM1) {

                    inputBuffer += "1";
                }
                if (key == KEY_NUM2) {
                    inputBuffer += "2";
                }
                if (key == KEY_NUM3) {
                    inputBuffer += "3";
                }
                if (key == KEY_NUM4) {
                    inputBuffer += "4";
                }
                if (key == KEY_NUM5) {
                    inputBuffer += "5";
                }
                if (key == KEY_NUM6) {
                    inputBuffer += "6";
                }
                if (key == KEY_NUM7) {
                    inputBuffer += "7";
                }
                if (key == KEY_NUM8) {
                    inputBuffer += "8";
                }
                if (key == KEY_NUM9) {
                    inputBuffer += "9";
                }
                if (key == KEY_NUM0) {
                    inputBuffer += "0";
                }


                // Each match clears the buffer and applies its effect, so digits typed after a
                // match start a new sequence.
                if (inputBuffer.equals(cheatCodeOne)) {
                    inputBuffer = "";
                    cheatOne = true;
                }

                if (inputBuffer.equals(cheatCodeTwo)) {
                    inputBuffer = "";
                    cheatTwo = true;
                }

                if (inputBuffer.equals(cheatCodeThree)) {
                    inputBuffer = "";
                    maxLives = 7;
                }

                // Eight digits is longer than any code, so the buffer is emptied and entry starts
                // over rather than never matching again.
                if (inputBuffer.length() == 8) {
                    inputBuffer = "";
                }
            }

            keyBusy = 1;
        }
    }

    /**
     * Reopens keyPressed for the next key. During play it then ends the movement or ducking the
     * released key started, unless a shot, chase, hit or finish is under way.
     */
    protected void keyReleased(int key) {

        keyBusy = 0;

        if (state == 6) {

            if (key == getKeyCode(LEFT) || key == KEY_NUM4) {
                if (level.firing == false && level.chasing == false && level.hit == false && level.finished2 == false) {
                    level.active = false;
                    // Only LEFT clears pressed.
                    level.pressed = false;
                    level.animStep = 0;
                    keyHeld = false;
                }
            } else if (key == getKeyCode(RIGHT) || key == KEY_NUM6) {
                if (level.firing == false && level.chasing == false && level.hit == false && level.finished2 == false) {
                    level.active = false;
                    level.animStep = 0;
                    keyHeld = false;
                }
            }

            else if (key == getKeyCode(DOWN) || key == KEY_NUM8) {
                if (level.firing == false && level.chasing == false && level.hit == false && level.finished2 == false) {
                    level.active = false;
                    level.firing = false;
                    level.ducking = false;
                }
            }
        }
    }

    /**
     * Auto-repeat of LEFT or RIGHT during play keeps the player active and facing that way, and
     * marks keyHeld. Unlike keyPressed, it leaves animStep, idleTicks and the turn flags alone.
     */
    protected void keyRepeated(int key) {

        if (state == 6) {

            if (key == getKeyCode(LEFT) || key == KEY_NUM4) {

                if (level.firing == false && level.chasing == false && level.hit == false && level.bouncing == false && level.attacking == false) {

                    level.active = true;

                    level.setFacingLeft();

                    keyHeld = true;
                }
            } else if (key == getKeyCode(RIGHT) || key == KEY_NUM6) {

                if (level.firing == false && level.chasing == false && level.hit == false && level.bouncing == false && level.attacking == false) {
                    level.active = true;
                    level.setFacingRight();

                    keyHeld = true;
                }
            }
        }
    }
}
