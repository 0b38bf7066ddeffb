import com.nokia.mid.ui.DirectUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the background and tile images for a stage and holds its reset state. bgX, bgY, scrollX,
 * scrollY and the color fields are static, so setStage resets them for every instance.
 */
public class Animation {
  Image bgImage;
  Image bg1Image;
  Image backgroundImage;
  Image cloudImage2;
  Image cloudImage;
  GameCanvas owner;
  boolean firstRun = true;
  boolean paused = false;
  boolean fastScroll = false;
  int animTick = 0;
  int introTimer = 0;
  int loadedCount;
  Rect selectedNode;
  public static int frameOffset = 0;
  public boolean active = false;
  public boolean flagTouched = false;
  public boolean birdTouched = false;
  public boolean exited = false;
  int baseY2 = 37;
  int birdTimer = 0;
  int scoreTimer = 0;
  int counter = 0;
  int bestLevel = 0;
  public boolean active3;
  public static boolean gameOver = false;
  public static boolean active2 = false;
  static int colorIndex = 0;
  static int scrollX = 0;
  static int scrollY = 0;

  static int bgX = -10;
  static int bgY = -20;
  static int bgRed = 0x20;
  static int bgBlue = 0x9C;
  static int alpha = 255;
  int clipWidth;
  int clipHeight;
  public Hashtable entities = new Hashtable();

  public Hashtable frameTable = new Hashtable();

  Hero player2;

  int energy = 8 + 25 + 35;
  int currentIndex = 1;
  boolean stateFlag = false;
  Rect midTile;
  Rect baseTile;
  Rect currentNode;
  Rect leftNode;
  Rect nodeD;
  int index;
  boolean finished = false;
  boolean birdRaised = false;
  boolean fireOn = false;
  int phase = 0;

  /**
   * Stages 1, 3 and 5 restore full lives and set energy to 68 (8 + 25 + 35). Stages 2 and 4 reset
   * storage and start with one life.
   */
  public void setStage(int stage) {
    // A new Hero replaces the previous player on every call, including for a stage number that
    // matches no case.
    player2 = new Hero(32, 96);

    switch (stage) {
      case 1:
        // === รีเซ็ตสถานะทั้งหมด ===
        GameCanvas.lives = GameCanvas.maxLives;
        player2.state = player2.STATE_STANDING;
        this.paused = false;
        this.fastScroll = false;
        this.finished = false;
        this.birdRaised = false;
        this.fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;
        active2 = false;
        gameOver = false;
        frameOffset = 0;

        // === Reset พลังงาน และตำแหน่ง ===
        int currentStage = GameCanvas.stage;
        // Energy is reset to the same 68 set by the field initializer.
        energy = 8 + 25 + 35;
        index = 0;
        bgRed = 0xC3;
        alpha = 0x66;
        bgBlue = 0x6B;
        introTimer = 115;
        loadedCount = 116;
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        firstRun = true;

        // === เคลียร์สิ่งเก่าที่ค้างไว้ ===
        frameTable.clear();
        // Both tables are emptied before loadTable so that the index lookups below cannot find
        // entries left over from the previous stage.
        entities.clear();

        // === โหลดข้อมูลจาก Table ===
        loadTable(currentStage);

        // === ดึง Rect ของตำแหน่งปัจจุบัน ===
        currentNode = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        // entities is keyed by the decimal string of an index. With index 0, loadTable must have
        // stored "2", "1", "0" and "10". A missing key makes get return null, and reading mainBox
        // then throws.
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        var dataNodeE1 = (LevelObject) entities.get(Integer.toString(index + 10));
        leftNode = dataNodeE1.mainBox;
        nodeD = dataNodeE1.mainBox;
        currentIndex = index;

        // === วางตำแหน่งตัวละคร ===
        player2.x = scrollX + baseTile.x + 20;
        // With scrollX at -5 and baseY2 at 37, the player starts at baseTile.x + 15 and baseTile.y
        // - 32.
        player2.y = scrollY + baseTile.y - baseY2 + 5;
        break;

      case 2: {
        GameCanvas.options[0] = "1";

        owner.storage.reset();
        this.bestLevel = 0;

        this.paused = false;
        this.fastScroll = false;
        this.finished = false;
        this.birdRaised = false;
        this.fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;
        active2 = false;
        gameOver = false;

        GameCanvas.lives = 1;
        player2.state = player2.STATE_STANDING;
        frameOffset = 0;

        bgRed = 0xC3;
        alpha = 0x66;
        bgBlue = 0x6B;

        index = -4;
        scrollX = -5;
        scrollY = 0;
        bgX = -10;
        bgY = -20;
        frameOffset = 0;

        entities.clear();

        loadTable(GameCanvas.stage);
        initFrameTable();

        introTimer = 46;

        loadedCount = 1;
        active = false;

        // ดึง Rect ของตำแหน่งปัจจุบัน
        currentNode = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        // With index -4, this lookup and the one above read keys "-2", "-3" and "-4".
        midTile = ((LevelObject) entities.get(Integer.toString(index + 1))).mainBox;
        baseTile = ((LevelObject) entities.get(Integer.toString(index))).mainBox;
        var dataNodeE1 = (LevelObject) entities.get(Integer.toString(index));
        leftNode = dataNodeE1.mainBox;
        nodeD = dataNodeE1.mainBox;
        currentIndex = index;

        // วาง player ให้อยู่ตำแหน่งเริ่มต้น
        player2.x = baseTile.x + 20;

        // This stage leaves out scrollX, so the player starts at baseTile.x + 20 and baseTile.y -
        // 32.
        player2.y = baseTile.y - baseY2 + 5;

        break;
      }
      case 3:
        // === รีเซ็ตสถานะทั้งหมด ===
        GameCanvas.lives = GameCanvas.maxLives;
        energy = 8 + 25 + 35;
        player2.state = player2.STATE_STANDING;
        this.paused = false;
        this.fastScroll = false;
        this.finished = false;
        this.active2 = false;
        gameOver = false;
        this.birdRaised = false;
        this.fireOn = false;
        birdTouched = false;
        frameOffset = 0;
        flagTouched = false;
        exited = false;

        // === Reset พลังงาน และตำแหน่ง ===
        index = 0;
        bgRed = 0xC3;
        alpha = 0x66;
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
        currentNode = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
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
        GameCanvas.options[1] = "1";

        owner.storage.reset();

        this.paused = false;
        this.fastScroll = false;

        GameCanvas.lives = 1;
        player2.state = player2.STATE_STANDING;
        finished = false;
        birdRaised = false;
        active2 = false;
        gameOver = false;
        fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;
        frameOffset = 0;

        bgRed = 0xC3;
        alpha = 0x66;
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
        currentNode = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
        // With index -1, these lookups read keys "1", "0", "-1" and "-2".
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
        player2.state = player2.STATE_STANDING;
        frameOffset = 0;
        finished = false;
        active2 = false;
        gameOver = false;
        birdRaised = false;
        fireOn = false;
        birdTouched = false;
        flagTouched = false;
        exited = false;

        // === Reset พลังงาน และตำแหน่ง ===
        index = 0;
        bgRed = 0xC3;
        alpha = 0x66;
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
        currentNode = ((LevelObject) entities.get(Integer.toString(index + 2))).mainBox;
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
      // With bgY at -20, the ground starts at y 160.
      g.setColor(22, 0, 132);
      g.fillRect(0, 0, clipWidth, groundHeight);
      g.setColor(0, 0, 0); // สีดิน
      g.fillRect(0, groundHeight, bgX + clipWidth, bgY + 260);

      g.drawImage(backgroundImage, bgX - 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(backgroundImage, bgX + 0, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(backgroundImage, bgX + 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(cloudImage, 20, 40, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX - 352, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX - 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX - 0, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX + 176, 0, Graphics.TOP | Graphics.LEFT);
      g.drawImage(bg1Image, bgX + 352, 0, Graphics.TOP | Graphics.LEFT);
      // backgroundImage and bg1Image are drawn 176 pixels apart. Once bgX has moved a full 176
      // either way, it snaps back to 0 and the copies still cover the view.
      if ((bgX + 176) <= 0) {
        bgX = 0;
      } else if ((bgX - 176) >= 0) {
        bgX = 0;
      }
      // bgY returns to 0 once it reaches -150 or lower.
      if ((bgY + 150 <= 0)) {
        bgY = 0;
      }
    } else if (GameCanvas.stage == 1 || GameCanvas.stage == 3 || GameCanvas.stage == 5) {

      // กันพัง
      try {
        if (currentIndex >= 40) {
          if (!paused) {
            // Each channel steps by 2 per paint toward a bound and then hovers around it instead
            // of stopping. From 0xC3, red falls 195, 193 ... 33, 31 and then alternates between 31
            // and 33, which keeps the value inside 0 to 255 for setColor.
            if (bgRed > 0x20) {
              bgRed = bgRed - 2;
            } else {
              bgRed = bgRed + 2;
            }

            // Green, held in alpha, climbs from 0x66 until it alternates between 250 and 252.
            // Blue, starting at 0x6B, ends up alternating between 249 and 251.
            if ((alpha + 2) <= (255 - 3)) {
              alpha = alpha + 2;
            } else {
              alpha = alpha - 2;
            }

            if ((bgBlue + 2) < (255 - 3)) {
              bgBlue = bgBlue + 2;
            } else {
              bgBlue = bgBlue - 2;
            }
          }
        }
        // Past index 80 this block pulls the colors the other way and sets paused, so the block
        // above stops running from the next paint until setStage clears paused. On the paint where
        // paused is set, both blocks apply.
        if (currentIndex >= 80) {
          if (!fastScroll) {
            if (bgRed + 2 < (255 - 3)) {
              bgRed = bgRed + 2;
            } else {
              bgRed = bgRed - 2;
            }

            if (alpha > 0x92) {
              alpha = alpha - 2;
            } else {
              alpha = alpha + 2;
            }

            if (bgBlue > 0x04) {
              bgBlue = bgBlue - 2;
            } else {
              bgBlue = bgBlue + 2;
            }

            paused = true;
          }
        }

        // Stage 5 shifts each channel by 8 on every paint where currentIndex is exactly 1, 8, 85
        // or 97, so the total shift depends on how many frames the index stays at that value.
        if (GameCanvas.stage == 5) {
          if (currentIndex == 1) {
            if (bgRed + 8 <= 247) {
              bgRed = bgRed + 8;
            } else {
              bgRed = bgRed - 8;
            }

            if (alpha - 8 > 8) {
              alpha = alpha - 8;
            } else {
              alpha = alpha + 8;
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

            if (alpha - 8 > 0x66) {
              alpha = alpha - 8;
            } else {
              alpha = alpha + 8;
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

            if (alpha - 8 > 0) {
              alpha = alpha - 8;
            } else {
              alpha = alpha + 8;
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

            if (alpha - 8 > 0x66) {
              alpha = alpha - 8;
            } else {
              alpha = alpha + 8;
            }

            if (bgBlue - 8 > 0x6B) {
              bgBlue = bgBlue - 8;
            } else {
              bgBlue = bgBlue + 8;
            }
          }

        }

        g.setColor(bgRed, alpha, bgBlue);
        // With bgY at -20, the sky ends and the ground begins at y 145.
        g.fillRect(0, 0, clipWidth, bgY + 165); // ท้องฟ้า

        g.setColor(0x6B, 0x19, 0x04);
        g.fillRect(0, bgY + 165, clipWidth, bgY + 260); // พื้น

        g.drawImage(bgImage, bgX - 352, bgY, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bgImage, bgX + 0, bgY, Graphics.TOP | Graphics.LEFT); // หลัก
        g.drawImage(bgImage, bgX + 352, bgY, Graphics.TOP | Graphics.LEFT);

        // This is the same wrap as above, using the 352-pixel spacing of bgImage.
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
      String Frame = (String) keys.nextElement();
      TilePosition pos = (TilePosition) frameTable.get(Frame);
      // Tiles are culled only horizontally. A tile is skipped when it starts right of the view or
      // when its 49-pixel width ends left of it.
      if (scrollX + pos.x > clipWidth)
        continue;
      if (scrollX + pos.x + 49 < 0)
        continue;
      // The clip limits drawing to one 49 by 47 cell of cloudImage2. It is reset to the full
      // canvas afterwards so that later drawing is not cut.
      g.setClip(scrollX + pos.x, scrollY + pos.y, 49, 47);
      g.drawImage(cloudImage2, scrollX + pos.x, scrollY + pos.y, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, clipWidth, clipHeight);
    }
  }

  // ตั้ง firstRun เป็น false
  public void markDone() {
    // setStage sets firstRun back to true for stages 1, 3 and 5.
    firstRun = false;
  }

}
