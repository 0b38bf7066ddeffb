import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws one three-tile object and tracks whether it has hurt the player. The step and frame
 * counters live in this instance, not in the LevelObject passed to drawFrame. Every object drawn
 * through the same instance therefore follows the same timeline.
 */
public class Animation {
	Image iconImage;
	GameCanvas owner;
	/**
	 * Cleared on the first hit. drawFrame never sets it back to true.
	 */
	public boolean active = false;
	/**
	 * Latches on the first contact. Every damage branch requires it to be false, so this instance
	 * deals damage at most once until other code clears it.
	 */
	public boolean hit = false;
	/**
	 * Left at 0 until a hit. A hit sets it to 1 when the height passed to drawFrame equals
	 * player.age at that moment, otherwise to 2.
	 */
	public int combo = 0;
	/**
	 * Picks the image column for the peak frame of steps 3 and 9: column direction+3. For example,
	 * 0 gives column 3 (x offset -48) and 1 gives column 4 (x offset -64). The image strip must be
	 * wide enough for the largest value used.
	 */
	int direction = 0;
	/**
	 * Current step of a 12-step cycle, 0 to 11. Any other value matches no branch, so nothing is
	 * drawn, the boxes keep their last layout and the step never advances.
	 */
	int animStep2 = 0;
	/**
	 * Calls spent in the current step. A step ends on its 20th call, so a full cycle takes 12 x 20
	 * = 240 calls.
	 */
	int frameCount = 0;
	/**
	 * Shared by all instances. It is added to world coordinates to get screen positions, and also
	 * passed to collidesWith so hit tests use the same offset.
	 */
	static int scrollX = 0;
	static int scrollY = 0;
	/**
	 * The full clip restored after each tile. It must cover the whole drawable area, or drawing
	 * done after this method gets cut off.
	 */
	int clipWidth;
	int clipHeight;
	Hero player;
	/**
	 * Drops by 7 per hit unless owner.cheatTwo is set. From 68, nine hits leave 5 and a tenth goes
	 * to -2; no lower bound is applied here.
	 */
	int energy = 68;
	Rect bounds;
	int animStep = 0;

// Cycles the three 16x16 tiles of the object through their frames, moves their hit boxes
// in and out of play, and applies damage when the player touches an active box.
public void drawFrame(Graphics g, LevelObject obj, int height) {
	
	// Subtype 0 raises the outer tiles in steps 1-5 and the middle tile in steps 7-11. Any other
	// subtype does the reverse. Steps 0 and 6 are rest phases with all three boxes out of play.
	if(obj.subtype==0){
	
		
		// Rest step: each box shrinks to 0x0 and moves 50 px above its tile, so it no longer
		// covers the drawn frame. All tiles show frame 0.
		if (animStep2 == 0) {
			// Box x offsets +2, +31 and +61 match the tile draw positions below. Boxes are in
			// world coordinates, while drawing adds the scroll offset, so move both together when
			// relocating a tile.
			obj.leftBox.x=obj.mainBox.x+2;
			obj.leftBox.y=obj.mainBox.y-50; obj.leftBox.width=0; obj.leftBox.height=0;
			obj.centerBox.x=obj.mainBox.x+31;
			obj.centerBox.y=obj.mainBox.y-50; obj.centerBox.width=0; obj.centerBox.height=0;
			obj.rightBox.x=obj.mainBox.x+61;
			obj.rightBox.y=obj.mainBox.y-50; obj.rightBox.width=0; obj.rightBox.height=0;
			// The 16x16 clip lets only one column of the image strip show. Shifting the draw x
			// left by 16*k reveals frame k; here k is 0.
			g.setClip(scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, 16, 16);
			g.drawImage(iconImage,scrollX+obj.mainBox.x+2, scrollY+obj.mainBox.y-10, Graphics.TOP | Graphics.LEFT);
			// Back to the full area so that drawing after this method is not confined to the last
			// tile.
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
			// Each step runs for 20 calls before moving on. Every branch repeats this same counter
			// logic.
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
			// Offset -16 shows frame 1. Across steps 1-5 the outer tiles show frames 1, 2,
			// direction+3, 2, 1, so the rise and fall mirror each other around step 3.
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
			// Peak frame. With direction 0 the offset is -48, which shows column 3.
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
			// Second rest step between the two halves of the cycle. No box is live and every tile
			// shows frame 0.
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
		// From here to step 11 only the centre box is live. It runs the same 1, 2, direction+3, 2,
		// 1 frame sequence the outer tiles used.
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
			// Peak frame for the centre tile, chosen by direction in the same way as in step 3.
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
				// The last step wraps to 0 instead of incrementing, which keeps animStep2 within 0
				// to 11.
				animStep2=0;
				frameCount = 0;
			}
		}
		// The boxes were set earlier in this same call, so this test uses the current step's
		// layout. The scroll offsets are passed so the test matches what is on screen.
		if (player.bounds.collidesWith(obj.leftBox, scrollX, scrollY) && !hit) {
			// A hit clears active and sets hit together. Both flags stay that way for the rest of
			// this method and on later calls.
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.markDone();
			// Compares the caller's height with player.age at the instant of contact. A mismatch
			// still counts as a hit, just with combo 2.
			if (height == player.age) {combo=1;} else combo=2;
		} else if (player.bounds.collidesWith(obj.centerBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.markDone();
			if (height == player.age) {combo=1;} else combo=2;
		}
		// Not chained to the checks above. The !hit guard still stops a second charge when an
		// earlier branch already set hit in this call.
		if (player.bounds.collidesWith(obj.rightBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.markDone();
			if (height == player.age) {combo=1;} else combo=2;
		}
		
		
	} else 
	{
		// Mirror of subtype 0: the centre tile rises in steps 1-5 and the outer tiles in steps
		// 7-11. The timing is the same.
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
			// Only the centre box is live in steps 1-5 of this subtype. The outer boxes stay 0x0
			// and raised.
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
			// Peak frame for the centre tile. For example, direction 1 gives offset -64, which
			// shows column 4.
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
			// Rest step, the same as step 0: every box is out of play and every tile shows frame
			// 0.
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
		// The outer boxes are live from here to step 11, and the centre box is hidden.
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
			// Peak frame for the outer tiles, the same direction+3 column as the centre tile used
			// in step 3.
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
				// Wraps back to the first rest step and keeps the cycle at 240 calls.
				animStep2=0;
				frameCount = 0;
			}
		}
		// Same collision rules as subtype 0. Left and centre are chained, right is separate, and
		// all three are guarded by !hit.
		if (player.bounds.collidesWith(obj.leftBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.markDone();
			if (height == player.age) {combo=1;} else combo=2;
		} else if (player.bounds.collidesWith(obj.centerBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			if (!owner.cheatTwo)
			energy=energy-7;
			if (GameCanvas.soundOn)
			owner.sound.markDone();
			if (height == player.age) {combo=1;} else combo=2;
		}
		if (player.bounds.collidesWith(obj.rightBox, scrollX, scrollY) && !hit) {
			active = false;
			hit = true;
			// Here the sound comes before the energy change. Neither step reads what the other
			// changes, so the order makes no difference.
			if (GameCanvas.soundOn)
			owner.sound.markDone();
			if (!owner.cheatTwo)
			energy=energy-7;
			if (height == player.age) {combo=1;} else combo=2;
		}		
	}
}
}
