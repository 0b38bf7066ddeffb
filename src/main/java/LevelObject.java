/**
 * Builds one level piece from tile coordinates: it multiplies them by 44 into pixels, keeps its
 * parameters, and makes mainBox, a strip 5 pixels high. mainBox carries speed, delay, duration,
 * count, facingLeft and subtype as the Rect's dx, dy, maxX, maxY, active and state. kind then
 * decides which extra rectangles are created, all placed from the unshifted pixel x and y. Kinds,
 * and subtypes of kinds 9, 11 and 19, that have no branch leave those fields null.
 */
public class LevelObject {

  int tileX;
  
  int tileY;
  
  int tileWidth;
  
  boolean facingLeft;
  
  int type;
  
  int variant;
  
  int kind;
  
  int subtype;
  
  int speed;
  
  int delay;
  
  int duration;
  
  int count;
  
  int baseY;
  
  boolean active;
  
  Rect mainBox;
  
  Rect primary;
  
  Rect secondary;
  
  Rect dot1;
  
  Rect dot2;
  
  Rect dot3;
  
  Rect dot4;
  
  Rect leftBox;
  
  Rect centerBox;
  
  Rect rightBox;
  
  Rect topBox;
  
  Rect label;
  
  Rect icon;

  
  public LevelObject(int x, int y, int width, boolean facingLeft, int type, int variant, int kind, int subtype, int speed, int delay, int duration, int count) {
    this.active = false;
    // tile coordinates to pixels
    x *= 44;
    y *= 44;
    this.tileX = x;
    this.tileY = y;
    this.tileWidth = width;
    this.facingLeft = facingLeft;
    this.type = type;
    this.variant = variant;
    this.kind = kind;
    this.subtype = subtype;
    this.speed = speed;
    this.delay = delay;
    this.duration = duration;
    this.count = count;
    // baseY holds pixel y, except when facing left with subtype 1, where it takes pixel x: tile
    // (3, 2) then gives 132 rather than 88.
    if (facingLeft && subtype == 0) {
      this.baseY = y;
    } else if (facingLeft && subtype == 1) {
      this.baseY = x;
    } else {
      this.baseY = y;
    } 
    // Type 7 lifts only mainBox by 25; the extra boxes below still use the unshifted y.
    if (type == 7) {
      this.tileY -= 25;
    }
    // The Rect constructor adds 10 to x, so with width 44 the strip runs from x + 10 to x + 44.
    this.mainBox = new Rect(this.tileX, this.tileY, width - 10, 5, speed, delay, duration, count, facingLeft, subtype);
    if (kind == 1) {
      this.primary = new Rect(x, y - 85, 22, 16);
      this.secondary = new Rect(x + 22, y - 85, 22, 16);
    } 
    if (kind == 3) {
      this.leftBox = new Rect(x - 4, y - 10, 24, 16);
      this.centerBox = new Rect(x + 23, y - 10, 24, 16);
      this.rightBox = new Rect(x + 53, y - 10, 24, 16);
    } 
    if (kind == 4) {
      this.primary = new Rect(x, y, 44, 5);
    }
    if (kind == 5) {
      this.primary = new Rect(x + 20, y - 5, 20, 16);
      this.secondary = new Rect(x + 40, y - 5, 20, 16);
    } 
    if (kind == 6) {
      this.primary = new Rect(x, y - 100, 32, 32);
    }
    if (kind == 8) {
      this.primary = new Rect(x + width, y - 100, 12, 12);
    }
    // Subtype 1, 2 or 3 gives that many 10 by 10 dots. Kind 11 below builds the same shapes, with
    // dot1 and dot2 swapped for subtype 2.
    if (kind == 9) {
      if (subtype == 1) {
        this.dot1 = new Rect(x + width / 2, y - 30, 10, 10);
      } else if (subtype == 2) {
        this.dot1 = new Rect(x, y - 40, 10, 10);
        this.dot2 = new Rect(x, y - 30, 10, 10);
      } else if (subtype == 3) {
        this.dot1 = new Rect(x, y - 30, 10, 10);
        this.dot2 = new Rect(x + 30, y - 40, 10, 10);
        this.dot3 = new Rect(x + 60, y - 30, 10, 10);
      } 
    }
    if (kind == 10) {
      this.primary = new Rect(x + width, y - 80, 54, 41);
    }
    if (kind == 11) {
      if (subtype == 1) {
        this.dot1 = new Rect(x + width / 2, y - 30, 10, 10);
      } else if (subtype == 2) {
        this.dot1 = new Rect(x, y - 30, 10, 10);
        this.dot2 = new Rect(x, y - 40, 10, 10);
      } else if (subtype == 3) {
        this.dot1 = new Rect(x, y - 30, 10, 10);
        this.dot2 = new Rect(x + 30, y - 40, 10, 10);
        this.dot3 = new Rect(x + 60, y - 30, 10, 10);
      } 
    }
    if (kind == 15) {
      this.primary = new Rect(x, y, 22, 16);
      this.secondary = new Rect(x + 22, y, 22, 16);
    } 
    if (kind == 16) {
      this.label = new Rect(x + width / 2 - 10, y - 20, 17, 10);
    }
    // Same two side-by-side 22 by 16 boxes as kind 1, 85 pixels above the tile.
    if (kind == 17) {
      this.primary = new Rect(x, y - 85, 22, 16);
      this.secondary = new Rect(x + 22, y - 85, 22, 16);
    } 
    if (kind == 18) {
      this.icon = new Rect(x + 11, y - 21, 20, 21);
    }
    // Subtype 4 places four dots in a diamond centred on x + 25, y - 15; subtypes other than 1 and
    // 4 add none.
    if (kind == 19) {
      if (subtype == 1) {
        this.dot1 = new Rect(x + 20, y - 20, 10, 10);
      } else if (subtype == 4) {
        this.dot1 = new Rect(x + 20, y - 30, 10, 10);
        this.dot2 = new Rect(x + 15, y - 20, 10, 10);
        this.dot3 = new Rect(x + 25, y - 20, 10, 10);
        this.dot4 = new Rect(x + 20, y - 10, 10, 10);
      } 
    }
  }
}
