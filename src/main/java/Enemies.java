import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemies{
	Hero player2;
	int clipWidth;
	GameCanvas owner;
	int clipHeight;
	public boolean exited=false;
	boolean trailOn = false;
	static int scrollY=0;
	Image fireImage;
	Image fireballImage;
	/**
	 * Each contact costs 10 unless cheatTwo is set. From 68 the sixth hit leaves 8 and the seventh
	 * takes it to -2, and nothing here stops it at zero.
	 */
	int energy = 68;
	int fxTimer = 0;
	Image skullImage;
	int frameCounter;
	int deathCount = 0;
	int velocity;
	int pauseTimer;
	int spawnDelay;
	int stuckTimer;
	int jumpTimer;
	int counter = 0;
	Rect bounds;
	Rect prevTile;
	Rect currentNode;
	int tick;
	Random random;
	int scrollX2 = 0;
	int idleCount = 0;
	int birdState = 0;
	int targetX;
	int targetY;
	int speed;
	Rect birdBox;
	Image beesImage;
	public boolean flagTouched = false;
	public boolean birdTouched = false;
	Image hudImage;
	int brightness;
	int hitTimer;
	int count;
	int comboTimer = 0;
	Image hotSpotImage;
	int multiplier = 1;
	int speedLevel = 0;
	int animFrame = 0;
	int spawnTimer = 0;
	public boolean ignoreInput = false;
	public boolean active = false;
	public boolean hit = false;
	public boolean chasing = false;
	public static boolean active2 = false;
	public int combo = 0;
    static int scrollX = 0;

	// States: 1 descend, 5 hover, 2 swoop at the player, 3 climb back, 4 fly off screen
	public void moveBird(Graphics g, LevelObject levelObj, int idx) {
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		random = new Random();
		// frameCounter is the x and scrollX2 the y of this sprite, and prevTile is moved to the
		// same point for the hit test.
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
					// Yields 1 or 2, since the unsigned shift makes the value non-negative before
					// the modulo. Rolling the direction already held at an edge just rolls again
					// next tick, so the sprite can linger at 55 or 120.
					idleCount = 1 + Math.abs(random.nextInt() >>> 1) % 2;
				}
			} else if (idleCount == 2) {
				if (frameCounter < 120) {
					frameCounter += 2;
				} else {
					idleCount = 1 + Math.abs(random.nextInt() >>> 1) % 2;
				}
			}
			// 1 to 50, so each hovering tick has a 1-in-50 chance to start a swoop.
			fxTimer = 1 + Math.abs(random.nextInt() >>> 1) % 50;
			if (fxTimer == 1) {
				idleCount = 1 + Math.abs(random.nextInt() >>> 1) % 2;
				deathCount = 2;
			}
		} else if (deathCount == 2) {
			// Steer 2 px per tick toward the player's x while dropping toward y 140.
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
				if (frameCounter <= player2.x && scrollX2 < 140) {
					deathCount = 3;
				}
			}
			// ignoreInput cuts the swoop short and sends the sprite back up.
			if (ignoreInput) {
				deathCount = 3;
			}
		} else if (deathCount == 3) {
			if (scrollX2 > 44) {
				scrollX2 -= 2;
			} else {
				deathCount = 1;
			}
		} else if (deathCount == 4) {

			// Climbs until y+23 is no longer positive, that is y <= -23, then stops and clears
			// flagTouched.
			if (scrollX2+23 > 0) {
				scrollX2 -= 2;
			} else {

				flagTouched = false;
			}

		}
		prevTile.x = frameCounter;
		prevTile.y = scrollX2;
		// A hit sends the sprite into its climb-back state. combo records whether the player was
		// standing (1) or not (2).
		if (!ignoreInput && player2.bounds.collidesWith(prevTile,0,0)) {
			deathCount = 3;
			hit = true;
			active = false;
			chasing = false;
			if(player2.state==player2.STATE_STANDING)
			combo = 1;
			else combo = 2;
			if (!owner.cheatTwo)
			energy -= 10;
			if (GameCanvas.soundOn) {
				owner.sound.play();
			}
		}
	}
	
	
	
	
	public void moveBirdAlt(Graphics g, LevelObject levelObj, int idx) {
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		random = new Random();
		// targetY is the x and targetX the y here. The 32x32 clip shows one frame of a strip of
		// 32-px frames, and velocity cycles 0 to 3; with velocity 2 the strip is drawn 64 px left
		// and its third frame shows.
		g.setClip(targetY, targetX, 32, 32);
		g.drawImage(beesImage, targetY - 32*velocity, targetX, Graphics.TOP|Graphics.LEFT);
		// Restore the full clip before anything else is drawn, or later draws would be cut to this
		// window.
		g.setClip(0,0,clipWidth,clipHeight);
		velocity++;
		if(velocity>3)velocity=0;
		// Same state machine as moveBird at 4 px per tick, hovering between x 44 and 132.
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
			if (targetY < player2.x && targetX < 140) {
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
		if (!ignoreInput && player2.bounds.collidesWith(birdBox,0,0)) {
			birdState = 3;
			hit = true;
			active = false;
			chasing = false;
			if(player2.state==player2.STATE_STANDING)
			combo = 1;
			else combo = 2;
			if (!owner.cheatTwo)
			energy -= 10;
			if (GameCanvas.soundOn) {
				owner.sound.play();
			}
		}
	}
	
	public void updateVulture(Graphics g, LevelObject levelObj, int idx) {
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		random = new Random();
		if(count==0) {
			// 43x44 window onto a two-frame strip, with hitTimer alternating 0 and 1. count 1
			// means the last horizontal step was leftward, and the frame is drawn mirrored.
			g.setClip(jumpTimer,pauseTimer,43,44);
			g.drawImage(hudImage, jumpTimer-43*hitTimer, pauseTimer,Graphics.TOP|Graphics.LEFT);
			g.setClip(0,0,clipWidth,clipHeight);
		} else {
			g.setClip(jumpTimer,pauseTimer,43,44);
			dg.drawImage(hudImage, jumpTimer-43*hitTimer, pauseTimer, Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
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
			if (jumpTimer < player2.x && pauseTimer < 140) {
				if (jumpTimer < player2.x) { jumpTimer += 4; count=0; }
				if (pauseTimer < 140) pauseTimer += 4;
				if (jumpTimer >= player2.x && pauseTimer >= 140) brightness = 3;
			} else if (jumpTimer >= player2.x && pauseTimer < 140) {
				if (jumpTimer > player2.x) { jumpTimer -= 4; count=1; }
				if (pauseTimer < 140) pauseTimer += 4;
				if (jumpTimer <= player2.x && pauseTimer < 140) brightness = 3;
			}
		} else if (brightness == 3) {
			if (pauseTimer > 44) pauseTimer -= 4;
			else brightness = 1;
		} else if (brightness == 4) {
			// Once the vulture is above y -23 its image is released and exited is cleared; the
			// catch only logs.
			if (pauseTimer+23 > 0) pauseTimer -= 4;
			else {
				exited = false;
				try { hudImage = null; System.gc(); } catch (Exception e) { System.out.println("Error unloading vulture"); }
			}
		}
		currentNode.x = jumpTimer;
		currentNode.y = pauseTimer;
		// Unlike the two bird handlers, a hit here leaves active and chasing as they are.
		if (!ignoreInput && player2.bounds.collidesWith(currentNode,0,0)) {
			brightness = 3;
			hit = true;
			if(player2.state==player2.STATE_STANDING)
			combo = 1;
			else combo = 2;
			if (!owner.cheatTwo)
			energy -= 10;
			if (GameCanvas.soundOn) {
				owner.sound.play();
			}
		}
	}
	
	/**
	 * fireImage is a strip of 44-px frames seen through a 44x92 window, and drawing it 44*k px
	 * left shows frame k. The hit boxes always end at mainBox.y+7 (62+30 = 92 below the window
	 * top) while their top follows the flame.
	 */
	void drawFireSweep(Graphics g, LevelObject levelObj) {
		g.setClip(scrollX+levelObj.mainBox.x, scrollY+levelObj.mainBox.y-85, 44, 92);
		if (spawnTimer == 0) {
			spawnTimer++;
			// Burst: spawnTimer is pushed back while multiplier counts up, so frames 2 and 3 last
			// two ticks each and frame 4 lasts six. When multiplier reaches 7 the burst ends, 10
			// ticks in all.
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
				// Idle: frames 0, 1, 0 repeat, one tick each.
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
		// After 21 idle ticks the burst restarts from frame 2.
		if(!trailOn) counter++;
		if(counter>20) {spawnTimer=0; trailOn=true; counter=0;}
		if (spawnTimer > 2) spawnTimer = 0;
		g.setClip(0,0,clipWidth,clipHeight);
	}
	
	/**
	 * Same timing as drawFireSweep with the branches swapped. The tall frames 2 to 4 cycle during
	 * the 21-tick wait, and the low frames play during the 10-tick burst.
	 */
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
		// The window sits 92 px above mainBox.y, so the hit boxes end at mainBox.y (-20+20,
		// -25+25).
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
			// spawnTimer drops back to 0 until this state has run 10 times, so frames 0 and 1
			// alternate for about 20 ticks before the flame goes out.
			if (animFrame >= 10) { animFrame = 0; spawnTimer++; } else spawnTimer = 0;
		} else if (spawnTimer == 2) {
			// Height 0 at mainBox.y+20 leaves no hit area while the flame is out, and nothing is
			// drawn for these 60 ticks.
			levelObj.primary.y = scrollY + levelObj.mainBox.y+20;	levelObj.primary.height = 0;
			levelObj.secondary.y = scrollY + levelObj.mainBox.y+20;	levelObj.secondary.height = 0;
			speedLevel++;
			if (speedLevel >= 60) { speedLevel = 0; spawnTimer++; }
		} else {
			// Any out-of-range spawnTimer restarts the cycle.
			spawnTimer = 0;
		}
		if (spawnTimer > 2) spawnTimer = 0;
		g.setClip(0,0,clipWidth,clipHeight);
	}
	
	void drawFireball(Graphics g, LevelObject levelObj) {
		// Hot spot 21x5 at mainBox.x+11; the 20x21 fireball is drawn with its bottom at icon.y.
		g.setClip(scrollX+levelObj.mainBox.x+11, scrollY+levelObj.mainBox.y, 21, 5);
		g.drawImage(hotSpotImage, scrollX+levelObj.mainBox.x+11, scrollY+levelObj.mainBox.y, Graphics.TOP|Graphics.LEFT);
		g.setClip(0,0,clipWidth,clipHeight);
		g.setClip(scrollX+levelObj.icon.x, scrollY+levelObj.icon.y-21, 20, 21);
		g.drawImage(fireballImage, scrollX+levelObj.icon.x, scrollY+levelObj.icon.y-21, Graphics.TOP|Graphics.LEFT);
		g.setClip(0,0,clipWidth,clipHeight);
		// Smaller y is higher. Above the line y 120 the fireball drifts 4 px sideways per tick as
		// well as rising; below it, it rises straight.
		if (levelObj.icon.y < 120) {
			// pick a random sideways drift once per flight
			if (comboTimer == 0) {
				random = new Random();
				// comboTimer 0 means no drift has been chosen; 1 drifts left, 2 right.
				comboTimer = 1 + Math.abs(random.nextInt()>>>1) % 2;
			}
			if (comboTimer == 1) levelObj.icon.x -= 4;
			else levelObj.icon.x += 4;
			levelObj.icon.y -= 4;
		} else levelObj.icon.y -= 4;
		// At y 40 or less the fireball returns to its launch point at mainBox.x+11, and a fresh
		// drift is picked on the next flight.
		if (levelObj.icon.y <= 40) {
			comboTimer = 0;
			levelObj.icon.x = levelObj.mainBox.x + 11;
			levelObj.icon.y = levelObj.mainBox.y;
		}
		// Flame frames 0, 1, 0 in turn, one tick each, with the window 62 px above mainBox.y.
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
