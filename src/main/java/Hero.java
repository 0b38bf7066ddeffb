/*
 * Drives a hero's jumps and flights by shifting the shared static scroll, background and frame
 * offsets in Animation; after construction, only the jump's landing frames change y. The caller
 * runs stepJump or stepFlight once per frame. The rising and falling flags pick the phase, and
 * state picks the scroll direction. updateBounds keeps the hit box at a fixed offset from x and y.
 */
import javax.microedition.lcdui.Graphics;

public class Hero {
  int x;
  int y;
  Rect bounds;
  GameCanvas game;
  Animation view;
  /**
   * These states are instance fields; every hero starts facing right.
   */
  int FACING_RIGHT = 0;
  int FACING_LEFT = 1;
  int state = this.FACING_RIGHT;
  
  int frames = 0;
  
  boolean rising = false;
  
  boolean falling = false;
  
  int fallFrames = 0;
  
  public Hero(int x, int y) {
    this.x = x;
    this.y = y;
    // The ten-argument Rect constructor adds 10 to x, so the box starts at x + 26, y + 19.
    // updateBounds later places it at x + 15, so it moves 11 pixels left on the first update.
    this.bounds = new Rect(this.x + 16, this.y + 19, 10, 13, 0, 0, 0, 0, false, 0);
  }



  
  /**
   * Leaves x and y at 0 and bounds null, so updateBounds only works on heroes made with the
   * coordinate constructor.
   */
  public Hero(GameCanvas game) {
    this.game = game;
  }


  
  /**
   * Draws nothing: it uses the Graphics only to set a colour, then moves the hit box to its fixed
   * offset from the hero.
   */
  public void updateBounds(Graphics g) {
    g.setColor(121, 3, 22);
    this.bounds.x = this.x + 15;
    this.bounds.y = this.y + 19;
  }
  
  /**
   * Both facings lower the scroll and background by 3; with any other state value, only falling is
   * set.
   */
  void land() {
    this.falling = true;
    if (this.state == this.FACING_RIGHT) {
      Animation.scrollY -= 3;
      Animation.bgY -= 3;
    } else if (this.state == this.FACING_LEFT) {
      Animation.scrollY -= 3;
      Animation.bgY -= 3;
    } 
  }

  
  /**
   * The world moves, not the hero: facing right scrolls left 7 and facing left scrolls right 7 per
   * frame. Nothing here sets rising, so the caller must set it and reset frames. With duration 10,
   * facing right starts falling at frame 5 and facing left at frame 6.
   */
  public void stepFlight(int duration) {
    this.frames++;
    if (this.state == this.FACING_RIGHT) {
      if (this.frames > duration / 2 - 1) {
        this.rising = false;
        this.falling = true;
      } 
      if (this.rising) {
        if (Animation.frameOffset < 2) {
          Animation.frameOffset++;
        }
        // With duration 10, the right-facing climb runs on frames 1 to 3, and frame 4 moves only
        // sideways with frameOffset forced to 3.
        if (this.frames < duration / 2 - 1) {
          Animation.scrollX -= 7;
          Animation.bgX -= 7;
          Animation.scrollY += 7;
          Animation.bgY += 7;
        } else {
          Animation.frameOffset = 3;
          Animation.scrollX -= 7;
          Animation.bgX -= 7;
        } 
      } else if (this.falling) {
        if (Animation.frameOffset < 5) {
          Animation.frameOffset++;
        }
        Animation.scrollX -= 7;
        Animation.bgX -= 7;
        Animation.scrollY -= 7;
        Animation.bgY -= 7;
      } 
    } else if (this.state == this.FACING_LEFT) {
      if (this.frames > duration / 2) {
        this.rising = false;
        this.falling = true;
      } 
      if (this.rising) {
        if (Animation.frameOffset < 2) {
          Animation.frameOffset++;
        }
        // Facing left, rising lasts one frame longer: with duration 10, frames 4 and 5 move only
        // sideways and frameOffset stays capped at 2.
        if (this.frames < duration / 2 - 1) {
          Animation.scrollX += 7;
          Animation.bgX += 7;
          Animation.scrollY += 7;
          Animation.bgY += 7;
        } else {
          Animation.scrollX += 7;
          Animation.bgX += 7;
        } 
      } else if (this.falling) {
        if (Animation.frameOffset < 5) {
          Animation.frameOffset++;
        }
        Animation.scrollX += 7;
        Animation.bgX += 7;
        Animation.scrollY -= 7;
        Animation.bgY -= 7;
      } 
    } 
  }


  
  /**
   * One jump frame moves 6 pixels sideways and 4 vertically, does nothing on the first call, and
   * switches to falling once frames passes duration / 2. With duration 8, frames 2 to 4 rise, 5 to
   * 8 fall, and 9 onward land. A duration of 0 or less is a drop: falling is set and the world
   * slides 2 pixels.
   */
  public void stepJump(int duration) {
    this.frames++;
    if (this.state == this.FACING_RIGHT) {
      if (duration > 0) {
        if (this.frames > duration / 2) {
          this.rising = false;
          this.falling = true;
        } 
        if (this.frames > 1) {
          if (this.rising) {
            Animation.scrollX -= 6;
            Animation.bgX -= 6;
            Animation.scrollY += 4;
            Animation.bgY += 4;
            if (Animation.frameOffset < 2) {
              Animation.frameOffset++;
            }
          }
          else if (this.falling) {
            if (Animation.frameOffset < 3) {
              Animation.frameOffset++;
            }
            if (this.frames <= duration) {
              Animation.scrollX -= 6;
              Animation.bgX -= 6;
              Animation.bgY -= 4;
              Animation.scrollY -= 4;
            } else {
              
              // The landing branch stops scrolling, resets scrollY to 0 and bgY to -20, and moves
              // the hero itself down 4 pixels per call, with frameOffset held at 4.
              Animation.frameOffset = 4;
              Animation.scrollY = 0;
              Animation.bgY = -20;
              this.y += 4;
            } 
          } 
        }
      } else {
        this.falling = true;
        Animation.scrollX -= 2;
        Animation.bgX -= 2;
      } 
    } else if (this.state == this.FACING_LEFT) {
      if (duration > 0) {
        if (this.frames > duration / 2) {
          this.rising = false;
          this.falling = true;
        } 
        if (this.frames > 1) {
          if (this.rising) {
            // While facing left, the world scrolls only while scrollX is negative; one 6-pixel step
            // can still carry it up to 5 past 0.
            if (Animation.scrollX < 0) {
              Animation.scrollX += 6;
              Animation.bgX += 6;
              Animation.scrollY += 4;
              Animation.bgY += 4;
            } 
            if (Animation.frameOffset < 2) {
              Animation.frameOffset++;
            }
          } else if (this.falling) {
            if (Animation.frameOffset < 3) {
              Animation.frameOffset++;
            }
            if (this.frames <= duration) {
              if (Animation.scrollX < 0) {
                Animation.scrollX += 6;
                Animation.bgX += 6;
                Animation.scrollY -= 4;
                Animation.bgY -= 4;
              } 
            } else {
              
              Animation.frameOffset = 4;
              Animation.scrollY = 0;
              Animation.bgY = -20;
              this.y += 4;
            } 
          } 
        }
      } else {
        this.falling = true;
        if (Animation.scrollX < 0) {
          Animation.scrollX += 2;
          Animation.bgX += 2;
        } 
      } 
    } 
  }
}
