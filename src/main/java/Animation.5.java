import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Draws each level object by kind, checks the player's collisions with them,
// and draws the floating "10" score popup.
public class Animation {

    GameCanvas owner;
    Image arrowImage;
    Image markerImage;
    Image effectImage;

    public boolean active = false;
    public boolean hitFlag = false;
    /**
     * Decides whether contact with kinds 1 and 17 sets hit or hitFlag.
     */
    public boolean chasing = false;
    public boolean hit = false;
    public boolean armed = false;
    public boolean attacking = false;
    /**
     * Set to 1 when the primary box was hit and 2 for the secondary. Kind 18 leaves it unchanged.
     */
    public int combo = 0;
    /**
     * 0 and 1 pick the marker frame; kind 14 pushes right on 0 and left otherwise. The marker code
     * sets any other value back to 0.
     */
    int direction = 0;
    boolean showHelp = false;
    // Frames the player has stayed in contact with a switch object
    int hitDelay = 0;
    boolean holdJump = false;
    boolean marked = false;
    /**
     * fadeOutTick holds the popup's y and fadeInTick its x.
     */
    int fadeOutTick = 0;
    int fadeInTick = 0;
    public static boolean active2 = false;
    /**
     * Static, so every instance shares one scroll offset, and kind 4 contact changes it directly.
     */
    static int scrollX = 0;
    static int scrollY = 0;
    int clipWidth;
    int clipHeight;
    boolean scoreVisible = false;
    Hero player2;
    /**
     * Starts at 68. Hits take 5, or 3 for kind 5, unless cheatTwo is set. No lower bound is
     * applied in this class.
     */
    int energy = 68;
    Rect bounds;
    int count = 0;
    boolean finished2;

    /**
     * Handles one object: draws it, tests the player against it, and updates energy, lives, score
     * and scroll. Kinds 2, 6, 7, 8, 10 and 13 do nothing. The early returns in kinds 4, 12 and 14
     * skip the popup at the end.
     */
    public void render(Graphics graphics, LevelObject ld) {
        int i = 0;
        int j = 0;
        if (ld.kind == 16) {
            // The label is nulled on pickup, so a collected object is neither drawn nor collected
            // again.
            if(ld.label != null) {
            // This is a 44 by 40 window starting 10 pixels left of the box's centre and 20 above
            // its top. With mainBox.x 100, width 20 and scrollX -30, x = 70.
            graphics.setClip(scrollX + ld.mainBox.x + (ld.mainBox.width / 2) - 10, scrollY + ld.mainBox.y - 20, 44, 40);
            graphics.drawImage(effectImage, (scrollX + ld.mainBox.x + (ld.mainBox.width / 2) - 10), scrollY + ld.mainBox.y - 20, Graphics.TOP | Graphics.LEFT);
            // The clip is reset to the full clipWidth by clipHeight area after every draw so later
            // drawing in this frame is not cut to the last window.
            graphics.setClip(0, 0, clipWidth, clipHeight);

           
            if (player2.bounds.collidesWith(ld.label, scrollX, scrollY) ) {
                if (GameCanvas.soundOn) {
                    owner.sound.playHealth();
                }
                // Lives stop at 5, but the pickup is still used up at 5 lives because the label is
                // nulled either way.
                if (GameCanvas.lives < 5)
                {
                   GameCanvas.lives++;
                }    
                ld.label = null;
            }
          }
        } else if (ld.kind == 15) {
            drawPairHigh(graphics, ld);

            // The vertical offset is 0 here, unlike kind 1, so scrollY plays no part in this test.
            // The hit guard means only the first contact costs energy while hit stays true. In
            // this class, holdJump is set only by this kind.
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
            drawPairLow(graphics, ld);

            // Without chasing, contact sets hit; with chasing, it sets hitFlag instead. Primary is
            // tested first, so when both boxes touch the player combo is 1. There is no hit guard,
            // so 5 energy is taken on every call while the boxes overlap.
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

            // The boxes are repositioned after the checks, so this call tested the positions left
            // by the previous call. Height is forced to 16 each time.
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
                // standing, up otherwise. scrollX is static, so the shift also moves every object
                // drawn after this one in the same frame.
                if (player2.state == player2.STATE_STANDING) {
                    scrollX--;
                    // This ends once the player's right edge is past the box's right edge on
                    // screen. For example, box x 300, width 40 and scrollX -250 give 90, so a
                    // right edge of 91 ends it. The return leaves the score popup undrawn for this
                    // frame.
                    if (((player2.bounds.x + player2.bounds.width) > (scrollX + ld.primary.x + ld.primary.width))) {

                        if (GameCanvas.soundOn) {
                            owner.sound.playHurt();
                        }

                        // finished2 is only ever set to true in this class, by kinds 4, 12 and 14.
                        finished2 = true;
                        return;

                    }

                } else {
                    scrollX++;
                    // Moving the other way, it ends once the player's right edge falls left of the
                    // box's left edge on screen.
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

            // cheatOne skips the whole contact, with no frame change and no sound; cheatTwo only
            // spares the energy. Each hit here costs 3, not 5, and while hit stays true further
            // contact costs nothing.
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
                // The clip stays at the object's own x while the image moves 44 pixels left, so
                // only image columns 44 to 87 show: the second 44 by 40 frame of the strip. With
                // primary.x = 200 and scrollX = -50, the clip starts at 150 and the image at 106.
                graphics.drawImage(arrowImage, (scrollX - 44 + ld.primary.x), scrollY + ld.primary.y - 25, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, clipWidth, clipHeight);
            } else {
                graphics.setClip(scrollX + ld.primary.x, scrollY + ld.primary.y - 25, 44, 40);
                graphics.drawImage(arrowImage, (scrollX + ld.primary.x), scrollY + ld.primary.y - 25, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, clipWidth, clipHeight);
                // The per-object flag is cleared whenever the first frame is drawn. The second
                // frame therefore needs both the shared armed field and this object's own flag, so
                // a kind 5 object that was never touched keeps showing the first frame.
                ld.active = false;
            }

        }
        else if ((ld.kind == 6) || (ld.kind == 7) || (ld.kind == 8)) {
        } else if (ld.kind == 9) {
            // The subtype sets how many markers are kept: 1 uses dot1, 2 uses dot1 and dot2, 3
            // uses dot1 to dot3. Any other subtype draws and collects nothing.
            if (ld.subtype == 1) {
                if (ld.dot1 != null) {

                    if (direction == 0) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else if (direction == 1) {
                        graphics.setClip(scrollX + ld.dot1.x, scrollY + ld.dot1.y, 10, 10);
                        // In a 10 by 10 clip, drawing 10 pixels to the left shows columns 10 to 19
                        // of the marker image, the second frame. Direction 0 shows columns 0 to 9.
                        graphics.drawImage(markerImage, (scrollX + ld.dot1.x - 10), (scrollY + ld.dot1.y), Graphics.TOP | Graphics.LEFT);
                        graphics.setClip(0, 0, clipWidth, clipHeight);
                    } else {
                        // Any direction other than 0 or 1 is set back to 0 and this marker is not
                        // drawn this call, but the collision test below still runs.
                        direction = 0;
                    }


                    // The marker is nulled after scoring, so it adds 10 only once. The popup
                    // starts at the player's y and the marker's screen x. A second marker
                    // collected in the same call restarts the popup from that marker.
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

                // The count is not reset when contact ends, so separate touches add up. Kind 14
                // uses the same field, so time spent on one switch counts toward the other.
                hitDelay++;

                if (hitDelay >= 15) {
                    // Only type changes, not kind, so later calls still handle this object as kind
                    // 12. The return skips the popup for this frame.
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
                // Below 60 frames, the box slides 2 pixels per frame of contact: right when
                // direction is 0, left for any other value. Counting from zero, 59 frames of
                // contact can move it 118 pixels before the 60th ends it.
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
            // Same hit, hitFlag and energy rules as kind 1, only drawn with drawPairGround.
            drawPairGround(graphics, ld);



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
            drawSingle(graphics, ld);

            // This uses the same vertical offset 0 and hit guard as kind 15, but combo keeps its
            // old value.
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
            // Kind 19 handles only subtype 1, with one marker, and subtype 4, with four.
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
            // From a start of y = 130, the popup is drawn at 130, 110, 90 and 70, then hidden on
            // reaching 50. A start at or below 50 is hidden without being drawn.
            if (fadeOutTick > 50) {
                // The colour must be set here because the collection branches above leave it
                // green.
                graphics.setColor(255, 255, 0);
                graphics.drawString("10", fadeInTick, fadeOutTick, Graphics.TOP | Graphics.LEFT);
                fadeOutTick -= 20;
            } else {
                showHelp = false;

            }
        }
    }

}
