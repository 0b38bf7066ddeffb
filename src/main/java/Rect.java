/*
 * Axis-aligned box with optional motion fields, set only by the ten-argument constructor. The
 * overlap tests check corner points against the other box shifted by offsetX and offsetY, so a box
 * can be tested at a displaced position without moving it.
 */
import javax.microedition.lcdui.Graphics;

public class Rect {
  int x;
  int y;
  int width;
  int height;
  int dx;
  int dy;
  int maxX;
  int maxY;
  boolean active;
  int state;
  
  public Rect(int x, int y, int width, int height) {
    this.width = width;
    this.height = height;
    this.x = x;
    this.y = y;
  }

  
  /**
   * Unlike the four-argument form, this one stores x + 10.
   */
  public Rect(int x, int y, int width, int height, int dx, int dy, int maxX, int maxY, boolean active, int state) {
    this.width = width;
    this.height = height;
    this.x = x + 10;
    this.y = y;
    this.dx = dx;
    this.dy = dy;
    this.maxX = maxX;
    this.maxY = maxY;
    this.active = active;
    this.state = state;
  }
  
  public void drawFrame(Graphics g) {
    g.setColor(255, 255, 0);
    g.drawRect(this.x, this.y, this.width, this.height);
  }
  
  public void fillAt(Graphics g, int offsetX, int offsetY) {
    g.setColor(200, 111, 121);
    g.fillRect(this.x + offsetX, this.y + offsetY, this.width, this.height);
  }



  
  public boolean collidesWith(Rect other, int offsetX, int offsetY) {
    if (overlapsRect(this.x, this.y, other, offsetX, offsetY)) {
      return true;
    }
    if (overlapsRect(this.x + this.width, this.y, other, offsetX, offsetY)) {
      return true;
    }
    if (overlapsRect(this.x, this.y + this.height, other, offsetX, offsetY)) {
      return true;
    }
    if (overlapsRect(this.x + this.width, this.y + this.height, other, offsetX, offsetY)) {
      return true;
    }
    return false;
  }



  
  /**
   * Reverses the roles of collidesWith: other's corners are tested against this box shifted. The
   * containment test still spans this box's width and height from each corner.
   */
  public boolean isHitBy(Rect other, int offsetX, int offsetY) {
    if (overlapsRect(other.x, other.y, this, offsetX, offsetY)) {
      return true;
    }
    if (overlapsRect(other.x + other.width, other.y, this, offsetX, offsetY)) {
      return true;
    }
    if (overlapsRect(other.x, other.y + other.height, this, offsetX, offsetY)) {
      return true;
    }
    if (overlapsRect(other.x + other.width, other.y + other.height, this, offsetX, offsetY)) {
      return true;
    }
    return false;
  }

  
  /**
   * Runs an inclusive point test first. Failing that, it returns true when the shifted other lies
   * horizontally within atX to atX + this.width and its bottom edge lies between atY and atY +
   * this.height. Example: this at 0,0 sized 20 by 20 misses other at 5,5 sized 4 by 4 at corner
   * 0,0, but passes the second test.
   */
  public boolean overlapsRect(int atX, int atY, Rect other, int offsetX, int offsetY) {
    boolean result = false;
    if (atX >= other.x + offsetX && atX <= other.x + other.width + offsetX) {
      if (atY >= other.y + offsetY && atY <= other.y + other.height + offsetY) {
        result = true;
      }
    } else if (other.x + offsetX >= atX && other.x + offsetX + other.width <= atX + this.width) {
      if (other.y + offsetY + other.height >= atY && other.y + offsetY + other.height <= atY + this.height) {
        result = true;
      }
    } 
    return result;
  }



  
  /**
   * Compares only x, with offsetX added to other.x. With x 0 and width 20 it passes 20 and 10, and
   * other at x 15 matches because 20 lies within 15 to 25.
   */
  public boolean touches(Rect other, int offsetX, int offsetY) {
    if (overlapsX(this.x + this.width, this.x + this.width - 10, other, offsetX, offsetY)) {
      return true;
    }
    return false;
  }
  
  public boolean overlapsX(int pointX1, int pointX2, Rect other, int parOffX, int parOffY) {
    boolean result = false;
    if (pointX1 >= other.x + parOffX && pointX1 <= other.x + 10 + parOffX) {
      result = true;
    } else if (other.x + parOffX >= pointX2 && other.x + parOffX + 10 <= pointX1) {
      result = true;
    } 
    return result;
  }
}
