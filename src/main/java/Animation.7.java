import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import java.util.Hashtable;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Animation {

    // ── sprite / graphics resources ──────────────────────────────────────────
    Image[]   sprites;

    Image playerImage;
    Image bg1Image;
    Image backgroundImage;
    Image burnImage;
    Image slideImage;
    Image image;
    Image tileImage;

    // ── state flags ───────────────────────────────────────────────────────────
    boolean firstRun   = true;
    boolean fastScroll = false;
    boolean holdJump   = false;

    // ── intro / level-Transition ────────────────────────────────────────────────────
    int      introTimer      = 0;

    Image    cloudImage2;
    Image    cloudImage;
    GameCanvas owner;

    Rect currentNode;

    // ── public level / render state ───────────────────────────────────────────
    
    public boolean active         = false;
    public boolean hitFlag        = false;
    public boolean gameOver2      = false;
    public boolean firing         = false;
    public boolean chasing        = false;
    static boolean nodeReached    = false;
    public boolean dying          = false;
    public boolean ignoreInput    = false;

    public boolean hit       = false;

    public boolean bouncing       = false;
    public boolean armed           = false;
    public boolean attacking       = false;
    public int     combo           = 0;
    /**
     * Used as the width of one sprite frame (46 px) when clipping and shifting strips.
     */
    int yOffsetBallon=46;
    /**
     * Used as the height of one sprite frame (37 px) and in every feet-on-tile placement.
     */
    int levelHeight=37;
    int frameIndex=0; 
    int birdTimer=0;
 
    int bouncex;
    int animTick          = 0;
    int idleTicks            = 0;
    int counter = 0;
    int bestLevel            = 0;
    public boolean 	active3=false;
    public static boolean gameOver=false;
    // ── scroll positions ──────────────────────────────────────────────────────
    static int scrollX  = 0;
    static int scrollY  = 0;
    // ── background scroll ─────────────────────────────────────────────────────
    static int   bgX                     = -10;
    static int   bgY                     = -20;
	static int   bgColorG                = 32;
	static int   bgColorB                = 156;
	static int   bgAlpha                 = 255;

    // ── clip/screen dimensions ────────────────────────────────────────────────
    int clipWidth;
    int clipHeight;


    // ── game objects ──────────────────────────────────────────────────────────

    public Hashtable entities    = new Hashtable();
    Hero  player2;

    int   nodeIndex       = 1;

    // animation
    public static int   frameOffset             = 0;
    /**
     * Upper bound on player2.frames for the chase scroll.
     */
    int   frameRate = 8;

    
    boolean isSpawned  = false;

    // ── level tile rectangles ─────────────────────────────────────────────────
    Rect bounds;
    Rect rect3;
    Rect rect2;                    // tile the player currently stands on
    Rect rect4;
    Rect rect5;

    boolean isEnded  = false;
    int bonusTimer = 0;
	boolean finished2;
	int count=0;

	void drawScene(Graphics g){
		DirectUtils.getDirectGraphics(g);
		g.setColor(22,0,132);
		g.fillRect(0,0,clipWidth,bgY+180);
		
	    player2.x += 2; 
		// Fixed ground line: 176 - 37 + 5 puts y at 144 while x advances 2 px per frame.
		player2.y  = 176 - levelHeight + 5;
		g.drawImage(backgroundImage, 0, 0,Graphics.TOP | Graphics.LEFT);
		
		
		g.drawImage(cloudImage,20, 40,Graphics.TOP | Graphics.LEFT);
		g.drawImage(bg1Image,0, 0,Graphics.TOP | Graphics.LEFT);
		
		// Top row: three 88-wide copies of sprites[13] at x = 1, 89 and 177, each clipped to its
		// own slot; the clip is reset after each so later draws are not cut off.
		g.setClip(1, -4, 88, 25);
		g.drawImage(sprites[13],1, -4,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(89, -4, 88, 25);
		g.drawImage(sprites[13],89, -4,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(177, -4, 88, 25);
		g.drawImage(sprites[13],177, -4,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		//score
		g.setColor(255,255,255);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		
		g.drawString("SCORE : "+GameCanvas.score,100,60, Graphics.HCENTER);
		
		g.setClip(-30, -40, 62, 184);
		g.drawImage(sprites[10],-30, -40,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(160, 55, 88, 25);
		g.drawImage(sprites[11],160, 55,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(159, 86, 88, 25);
		g.drawImage(sprites[11],159, 86,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(-17, 93, 49, 47);
		g.drawImage(cloudImage2,-17, 93,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(-2, 110, 49, 47);
		g.drawImage(cloudImage2,-2, 110,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(144, 56, 49, 47);
		g.drawImage(cloudImage2,144, 56,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);

		g.setClip(144, 91, 49, 47);
		g.drawImage(cloudImage2,144, 91,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		// Ground rows at y 176, 178 and 193 repeat in three 88-wide columns, covering 264 px
		// across.
		g.setClip(0,176,88,7);
		g.drawImage(sprites[11],0,176,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(0,178,88,25);
		g.drawImage(sprites[13],0,178,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(0,193,88,25);
		g.drawImage(sprites[13],0,193,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(88,176,88,7);
		g.drawImage(sprites[11],88,176,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(88,178,88,25);
		g.drawImage(sprites[13],88,178,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(88,193,88,25);
		g.drawImage(sprites[13],88,193,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(176,176,88,7);
		g.drawImage(sprites[11],176,176,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		
		
		g.setClip(176,178,88,25);
		g.drawImage(sprites[13],176,178,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		
		g.setClip(176,193,88,25);
		g.drawImage(sprites[13],176,193,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		//hero
		g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
		// Sprite strips are drawn through a one-frame clip window with the image shifted left by
		// frame times 46, so frameIndex 2 draws at x - 92 and shows strip columns 92 to 137.
		g.drawImage(tileImage, player2.x - frameIndex*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		if(GameCanvas.stage==2 || GameCanvas.stage==4)
		{System.out.println("in here"+GameCanvas.stage);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.setColor(255,255,255);
			if(GameCanvas.stage==2){
			g.drawString("Tricky Woods", clipWidth/2 , 176, Graphics.HCENTER);
			
			}
			else if(GameCanvas.stage==4){
				g.drawString("Fiery Jungle", clipWidth/2 , 176, Graphics.HCENTER);
			}
		}
		// frameIndex runs 0..3 for the four-frame hero strip.
		frameIndex++;
		if(frameIndex>3)
			frameIndex=0;
	
	}

	/**
	 * Each call advances the fade by one step of 4 and lifts the hero 3 px, with the sprites[4]
	 * piece drawn directly beneath the hero's 37 px height.
	 */
	void drawBonusLevel(Graphics g) {
		fastScroll = true;
		if(bgColorG>22)
			bgColorG-=4;
		// Alpha is lowered only while the result stays above 0, so it never reaches zero or goes
		// negative.
		if(bgAlpha-4 > 0)
			bgAlpha-=4;
		if(bgColorB<132)
			bgColorB+=4;
		paintBackground(g);
		player2.y-=3;
		g.setClip(44, player2.y+levelHeight, 44, 19);
		g.drawImage(sprites[4],44, player2.y+levelHeight, Graphics.TOP|Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		g.setClip(44, player2.y, yOffsetBallon, levelHeight);
		g.drawImage(playerImage,44, player2.y, Graphics.TOP|Graphics.LEFT);
		g.setClip(0, 0, clipWidth,clipHeight);
		g.setColor(255,255,255);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE));
		g.drawString("BONUS LEVEL",clipWidth/2,clipHeight-20, Graphics.HCENTER);
	}

	public void setupLevel() {
		firstRun=true;
		// Both neighbouring entries must exist under the decimal keys introTimer + 1 and
		// introTimer - 1; a missing key gives null and fails on .mainBox.
		bounds= ((LevelObject) (entities.get(Integer.toString(introTimer + 1)))).mainBox;
		rect3=((LevelObject) (entities.get(Integer.toString(introTimer + 1)))).mainBox;
		rect2=((LevelObject) (entities.get(Integer.toString(introTimer - 1)))).mainBox;
		LevelObject previous = (LevelObject) entities.get(Integer.toString(introTimer - 1));
		rect4=previous.mainBox;
		rect5=previous.mainBox;
		// The hero starts on the entry before introTimer, and scroll is reset before the hero is
		// placed 20 px into that tile.
		nodeIndex=introTimer-1;
		attacking=false;
		bestLevel            = 0;
		gameOver=false;
		scrollX=0;
		scrollY=0;
		bgX = -10;		
		bgY = -20;
		player2.x = scrollX + rect2.x + 20;
		// Sprite is 37 high, so its bottom sits 5 px below the tile top; with rect2.y = 150 and
		// scrollY = 0, y = 118 and the feet end at 155.
		player2.y = scrollY + rect2.y - levelHeight + 5;
		

	}
	/**
	 * Both facing setters record the current x in bouncex and change state only when it differs
	 * from the one they set.
	 */
	public void setFacingRight() {
		bouncex = player2.x;
		if(player2.state == player2.STATE_STANDING) {
			frameOffset = 5;
			player2.state = player2.STATE_RUNNING;
		}
	}
	public void setFacingLeft() {
		bouncex = player2.x;
		if(player2.state == player2.STATE_RUNNING){
			frameOffset = 0;
			player2.state = player2.STATE_STANDING;
		}
	}

	public void drawPlayer(Graphics g){
		DirectGraphics dg = DirectUtils.getDirectGraphics(g);
		if(active) {
			if(player2.state == player2.STATE_STANDING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				g.drawImage(tileImage, player2.x - animTick*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
				// Arrival test in screen space: the tile's right edge moves with scrollX, so once
				// x + 25 passes it the node counts as reached and the owner is asked to move on.
				if(player2.x+25 > scrollX + rect2.x + rect2.width) {
					nodeReached=true;
					chasing=false;
					firing=false;
					

					active3=false;
					active = true;
					gameOver2=false;
					isEnded=false;
					isSpawned=true;

					player2.rising=true;
					player2.falling=false;
					
					
					active3=false;
					
					
					if(player2.state == player2.STATE_STANDING)
						frameOffset = 0;
					else
						frameOffset = 5;
					
					owner.pendingMove=true;
				}
				// World and background scroll by the same step so they stay aligned.
				scrollX -= 7;
				bgX -= 7;
			}
			else if (player2.state == player2.STATE_RUNNING){
				// Flipping mirrors the whole strip and reverses its frame order, so slot 3 -
				// animTick keeps the 0..3 cycle playing forward when facing the other way.
				int facing = 3 - animTick;
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				dg.drawImage(tileImage, player2.x - facing*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
				// Mirror of the right-edge test: x + 12 passing the tile's left edge counts as
				// arrival when moving the other way.
				if(player2.x+12 < scrollX + rect2.x) {
					
					nodeReached=true;
					chasing=false;
					
					firing=false;
					
					active3=false;
					active = true;
					gameOver2=false;
					isEnded=false;
					isSpawned=true;

					player2.rising=true;
					player2.falling=false;
					active3=false;


					if(player2.state == player2.STATE_STANDING)
						frameOffset = 0;
					else
						frameOffset = 5;
					
					owner.pendingMove=true;
				}
				// Scrolling this way stops once scrollX gets back to 0 or above, so the view never
				// moves past the level start.
				if(scrollX < 0) {
					scrollX += 7;
					bgX += 7;
				}
			}
			animTick++;
			// animTick stays in 0..3, matching the four-frame strips drawn in the active branch.
			if(animTick > 3) {
				animTick=0;
				if(!GameCanvas.keyHeld)
					gameOver2=false;
				else
					gameOver2=false;
			}
			idleTicks=0;
		}
		else if(dying){
			if(player2.state == player2.STATE_STANDING){
				scrollX += 2;
				bgX += 2;
				if (count==0){	
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					g.drawImage(slideImage, player2.x-2*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else{	
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					g.drawImage(slideImage, player2.x-3*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
			else if(player2.state == player2.STATE_RUNNING){
				scrollX -= 2;
				bgX -= 2;
				if (count==0){
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					dg.drawImage(slideImage, player2.x-1*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else{
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					dg.drawImage(slideImage, player2.x-0*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
		}
		
			else if(hit) {
				if(player2.state == player2.STATE_STANDING) {
					// combo 2 turns a standing hero into running, combo 1 turns running back to
					// standing with the mirrored frame offset.
					if(combo == 2)
						player2.state = player2.STATE_RUNNING;
				}
				else if(player2.state == player2.STATE_RUNNING) {
					if(combo == 1) {
						player2.state = player2.STATE_STANDING;
						frameOffset = 5;
					}
				}
				if(player2.state == player2.STATE_STANDING){
					// While holdJump is set the hit pose plays without pushing the view back.
					if(!holdJump){
						scrollX += 2;
						bgX += 2;
					}
					if (count==0){	
						g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
						g.drawImage(slideImage, player2.x-2*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
					else{	
						g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
						g.drawImage(slideImage, player2.x-2*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
				}
				else if(player2.state == player2.STATE_RUNNING){
					if(!holdJump){
						scrollX -= 2;
						bgX -= 2;
					}
				if (count==0){
						g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
						dg.drawImage(slideImage, player2.x-1*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
					else{
						g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
						dg.drawImage(slideImage, player2.x-1*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
						g.setClip(0, 0, clipWidth,clipHeight);
					}
				}
				// count is checked before it is incremented, so starting from 0 the hit pose lasts
				// 11 frames and then hands over to bouncing.
				if(count>=10) {
					count=0;
					bouncing=true;
					hit=false;
				}
				count++;
			}
			else if(bouncing){
			// Bouncing lasts one frame: it draws the landing pose, clears the hit-related flags,
			// resets count and puts the feet back on the current tile.
			if(player2.state == player2.STATE_STANDING){
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				g.drawImage(slideImage, player2.x-2*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.STATE_RUNNING){
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				dg.drawImage(slideImage, player2.x-1*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			bouncing=false;
			armed=false;
			holdJump = false;
			count=0;
			player2.y = scrollY + rect2.y - levelHeight + 5;
			markDone();
			if(player2.state == player2.STATE_STANDING)
				frameOffset = 0;
			else
				frameOffset = 5;
		}
			
		else if(hitFlag) {
			// Burn frame is drawn unshifted, so only the first frame of burnImage shows; the flag
			// clears after one frame.
			if(player2.state == player2.STATE_STANDING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				g.drawImage(burnImage, player2.x, player2.y, Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.STATE_RUNNING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				dg.drawImage(burnImage, player2.x, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			hitFlag=false;
		}
		else if(firing) {
			if(player2.state == player2.STATE_STANDING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				g.drawImage(playerImage, player2.x - frameOffset*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.STATE_RUNNING) {
				// Same mirrored-strip rule as the running case above, with frameOffset counted
				// from the far end of the strip.
				int facing = 5 - frameOffset;
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				dg.drawImage(playerImage, player2.x - facing*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			idleTicks=0;
		}
		else if(chasing) {
			if(player2.state == player2.STATE_STANDING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				g.drawImage(image, player2.x - frameOffset*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
				// Chasing scrolls only while the hero's frame count is below frameRate (8).
				if(scrollX < 0 && player2.frames < frameRate && scrollX < 0) {
					scrollX -= 4;
					bgX -= 4;
				}
			}
			else if(player2.state == player2.STATE_RUNNING) {
				int facing = 4 - frameOffset;
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				dg.drawImage(image, player2.x - facing*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
				if(scrollX < 0 && player2.frames < frameRate) {
					scrollX += 4;
					bgX += 4;
				}
			}
		}
		else if(ignoreInput) {
			if(player2.state == player2.STATE_STANDING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				g.drawImage(slideImage, player2.x - yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			else if(player2.state == player2.STATE_RUNNING) {
				g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
				dg.drawImage(slideImage, player2.x - 2*yOffsetBallon, player2.y,Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
				g.setClip(0, 0, clipWidth,clipHeight);
			}
			idleTicks=0;
		}
		else { // after 100 idle ticks the idle frame is shown
			if(player2.state == player2.STATE_STANDING) {
				if (idleTicks < 100) {
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					g.drawImage(playerImage, player2.x-frameOffset*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else {
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					g.drawImage(slideImage, player2.x, player2.y,Graphics.TOP | Graphics.LEFT);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
			else if(player2.state == player2.STATE_RUNNING){
				if (idleTicks<100) {
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					dg.drawImage(playerImage, player2.x - frameOffset*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
				else {
					g.setClip(player2.x, player2.y, yOffsetBallon, levelHeight);
					dg.drawImage(slideImage, player2.x - 3*yOffsetBallon, player2.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
					g.setClip(0, 0, clipWidth,clipHeight);
				}
			}
			// idleTicks wraps after 120, so the idle frame shows for ticks 100 to 120 and the
			// normal pose then comes back.
			idleTicks++;
			if(idleTicks>120)
				idleTicks=0;
			System.gc();
		}
		player2.updateBounds(g);
		
		// Snaps the feet back onto the current tile only when it is active, in state 0 or 1, and
		// no chase, fire or finish is under way; otherwise the vertical position from earlier
		// steps is kept.
		if(rect2.active&&chasing==false&&firing==false&&finished2==false&&(rect2.state == 0 || rect2.state == 1))
			player2.y = scrollY + rect2.y - levelHeight + 5;
	}
	boolean advanceBonusPosition() {
		boolean reached;
		
		// Falls 5 px per call while the view drifts 2 px against the facing; from y = 176 with
		// scrollY = 0 it takes 8 calls to pass 212, then y is pinned at 176 and true is returned.
		player2.y+=5;
		if(player2.state == player2.STATE_STANDING) {
			scrollX -= 2;
			bgX -= 2;
			frameOffset=5;
		}
		else {
			scrollX += 2;
			bgX += 2;
			frameOffset=0;
		}
		if(player2.y > scrollY + 212) {
			reached = true;
			player2.y=176;
		}
		else
			reached = false;
		return reached;
	}

}
