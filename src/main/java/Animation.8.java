import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Keeps per-level state and walks the player between linked tiles. The tiles are stored as
 * LevelObject entries in entities.
 */
public class Animation {
    Image image;
    GameCanvas owner;
    /**
     * updateFrame only ever sets this to true, on every tile change, landing and level end. It
     * never clears it.
     */
    boolean firstRun = true;
    /**
     * Acts as the exclusive upper bound for tile indices: a link at or past this value ends the
     * level. At its initial 0, every non-negative link counts as the exit.
     */
    int introTimer = 0;
    Rect currentNode;
    
    public boolean chasing = false;
    /**
     * Static, so all instances share it even though updateFrame reads it through this.
     */
    static boolean ducking = false;
    public  boolean active2 = false;
    public boolean active3 = false;
    public static boolean armed = false;
    /**
     * Feeds the reset height after a level ends: 176 - 37 + 5 = 144 at this default.
     */
    int baseY2 = 37;
    int birdTimer = 0;
    int counter = 0;
    /**
     * Both offsets are static and shared. Every collision test passes them, and the non-chasing
     * fall limits also add scrollY.
     */
    static  int scrollX = 0;
    static  int scrollY = 0;
    static int bgBlue = 156;
    

    /**
     * Keys are Integer.toString of a tile index (index 3 is stored under "3") and values are cast
     * to LevelObject. A missing key returns null, and the following .mainBox then throws
     * NullPointerException.
     */
    public Hashtable entities = new Hashtable();
    Hero player2;
    /**
     * Starts at 1. Before each move it is copied into levelIndex, so a rejected target can fall
     * back to it.
     */
    int currentIndex = 1;
    /**
     * Holds the index in use before the latest move. The rollback for a type 7 target reads it.
     */
    int levelIndex;

    /**
     * The normal flight step uses frameRate + 10, which is 18 at the default. The active3 mode
     * uses frameRate alone, which is 8.
     */
    int frameRate = 8;

    /**
     * baseTile is the current tile. Its dx, dy, maxX and maxY fields are used as entity indices,
     * not geometry, and name the neighbours held in midTile, bounds, leftNode and nodeD
     * respectively.
     */
    Rect midTile;
    Rect baseTile;
    Rect bounds;
    Rect leftNode;
    Rect nodeD;
    boolean finished = false;
    int count = 0;
    int bonusTimer = 0;

    /**
     * Set when the ducking gate refuses to move; updateFrame never clears it.
     */
    boolean finished2;

    // Moves the player and follows the tile link it touches; an index at or past introTimer ends the level.
    public void updateFrame() {
        // active3 selects a separate mode that only follows the leftNode and nodeD links.
        if (!this.active3) {
            if (this.chasing) {
                this.player2.stepJump(12);
            } else if (this.ducking) {
                if (this.player2.state == this.player2.STATE_STANDING) {
                    // While standing, the gate compares midTile; while in any other state it
                    // compares leftNode.
                    if (this.midTile.y == this.baseTile.y) {
                        this.player2.stepJump(0);
                    } else {
                        this.finished2 = true;
                        return;
                    }
                } else if (this.leftNode.y == this.baseTile.y) {
                    this.player2.stepJump(0);
                } else {
                    this.finished2 = true;
                    return;
                }
            } else {
                this.player2.stepFlight(this.frameRate + 10);
            }
            // Only a falling player is tested for links. The else-if chain means at most one link
            // is followed per frame.
            if (this.chasing) {
                // While standing, the fall limits come from midTile and bounds. While running,
                // they come from leftNode and nodeD.
                if (this.player2.state == this.player2.STATE_STANDING && this.player2.falling) {
                    // The limit is a neighbour's bottom edge plus 20, without scrollY. For
                    // example, y 100 and height 16 give 136, so player y 137 triggers
                    // setupLevel(1). No return follows, so the link tests below still run in the
                    // same frame.
                    if (this.player2.y > this.midTile.y + this.midTile.height + 20
                        || this.player2.y > this.bounds.y + this.bounds.height + 20) {
                        setupLevel(1);
                    }
                    // Tests run in a fixed order and the first hit wins: midTile (dx), bounds
                    // (dy), leftNode (maxX), nodeD (maxY), then baseTile itself. Reordering
                    // changes which link is taken when boxes overlap.
                    if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                        // The previous index is saved before currentIndex is overwritten, or the
                        // type 7 rollback would have nothing to return to.
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dx;
                        // With introTimer 5, a link of 5 ends the level and a link of 4 moves to
                        // tile 4.
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            // On exit, baseTile and the neighbours are left unchanged; only the
                            // player position and the shared GameCanvas.state are reset.
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            // Any index below introTimer must have an entry under its decimal
                            // string, or this cast-and-dereference throws.
                            LevelObject next2 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next2.mainBox;
                            // All four neighbour lookups run without a bound check. The map
                            // therefore needs an entry for every link of the new tile, including
                            // one at or past introTimer.
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            // A type 7 target is not kept. The index reverts to levelIndex, the
                            // old tile's neighbours are looked up again, and setupLevel(1) runs.
                            if (next2.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        // In the midTile and bounds branches this call runs after every outcome,
                        // including a level exit and a type 7 rollback that already called
                        // setupLevel(1).
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dy;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next3 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next3.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next3.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxX;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next4 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next4.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next4.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxY;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next5 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next5.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next5.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                        this.firstRun = true;
                        this.player2.falling = true;
                        setupLevel(0);
                    }
                } else if (this.player2.state == this.player2.STATE_RUNNING && this.player2.falling) {
                    if (this.player2.y > this.leftNode.y + this.leftNode.height + 20
                        || this.player2.y > this.nodeD.y + this.nodeD.height + 20) {
                        setupLevel(1);
                    }
                    // Same midTile, bounds, leftNode, nodeD, baseTile order and branch-specific
                    // setupLevel calls as in the standing case above.
                    if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dx;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next6 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next6.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next6.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.dy;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next7 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next7.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next7.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            }
                        }
                        setupLevel(0);
                    } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxX;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next8 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next8.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next8.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                        this.levelIndex = this.currentIndex;
                        this.currentIndex = this.baseTile.maxY;
                        if (this.currentIndex >= this.introTimer) {
                            this.firstRun = true;
                            setupLevel(0);
                            this.owner.levelDone = true;
                            this.player2.x = 0;
                            this.player2.y = 176 - this.baseY2 + 5;
                            GameCanvas.state = 25;
                        } else {
                            LevelObject next9 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                            this.baseTile = next9.mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            this.firstRun = true;
                            if (next9.type == 7) {
                                this.currentIndex = this.levelIndex;
                                this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                                this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                                this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                                this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                                this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                                setupLevel(1);
                            } else {
                                setupLevel(0);
                            }
                        }
                    } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                        this.firstRun = true;
                        this.player2.falling = true;
                        setupLevel(0);
                    }
                }
            } else if (this.player2.state == this.player2.STATE_STANDING && this.player2.falling) {
                if (this.player2.y > this.scrollY + this.leftNode.y + this.leftNode.height + 10
                    || this.player2.y > this.scrollY + this.nodeD.y + this.nodeD.height + 10) {
                    setupLevel(1);
                }
                // Same link order, exit test and type 7 rollback as in the chasing branches.
                if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dx;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next10 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next10.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next10.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dy;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next11 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next11.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next11.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxX;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next12 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next12.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next12.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxY;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next13 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next13.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next13.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            } else if (this.player2.state == this.player2.STATE_RUNNING && this.player2.falling) {
                if (this.player2.y > this.scrollY + this.leftNode.y + this.leftNode.height + 10
                    || this.player2.y > this.scrollY + this.nodeD.y + this.nodeD.height + 10) {
                    setupLevel(1);
                }
                if (this.player2.bounds.collidesWith(this.midTile, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dx;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next14 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next14.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next14.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.bounds, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.dy;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next15 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next15.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next15.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        }
                    }
                    setupLevel(0);
                } else if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxX;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next16 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next16.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next16.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)) {
                    this.levelIndex = this.currentIndex;
                    this.currentIndex = this.baseTile.maxY;
                    if (this.currentIndex >= this.introTimer) {
                        this.firstRun = true;
                        setupLevel(0);
                        this.owner.levelDone = true;
                        this.player2.x = 0;
                        this.player2.y = 176 - this.baseY2 + 5;
                        GameCanvas.state = 25;
                    } else {
                        LevelObject next17 = (LevelObject) this.entities.get(Integer.toString(this.currentIndex));
                        this.baseTile = next17.mainBox;
                        this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                        this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                        this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                        this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                        this.firstRun = true;
                        if (next17.type == 7) {
                            this.currentIndex = this.levelIndex;
                            this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.currentIndex))).mainBox;
                            this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                            this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                            this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                            this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                            setupLevel(1);
                        } else {
                            setupLevel(0);
                        }
                    }
                } else if (this.player2.bounds.collidesWith(this.baseTile, this.scrollX, this.scrollY)) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            }
        } else if (this.active3) {
            this.player2.stepFlight(this.frameRate);
            // Only leftNode and nodeD are followed here, and only while falling. levelIndex is not
            // saved and type is not checked, so the target is kept whatever its type.
            if (this.player2.bounds.collidesWith(this.leftNode, this.scrollX, this.scrollY)
                && this.player2.falling) {
                this.currentIndex = this.baseTile.maxX;
                if (this.currentIndex >= this.introTimer) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                    this.owner.levelDone = true;
                    this.player2.x = 0;
                    this.player2.y = 176 - this.baseY2 + 5;
                    GameCanvas.state = 25;
                } else {
                    // baseTile must be replaced first, because the four lookups after it read
                    // their links from the new tile. The key equals the currentIndex set just
                    // above.
                    this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                    this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                    this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                    this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                    this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                    this.firstRun = true;
                    // Falling is forced true after each move or exit in this mode, before
                    // setupLevel(0).
                    this.player2.falling = true;
                    setupLevel(0);
                }
            } else if (this.player2.bounds.collidesWith(this.nodeD, this.scrollX, this.scrollY)
                && this.player2.falling) {
                // Same as the leftNode case, but it follows baseTile.maxY.
                this.currentIndex = this.baseTile.maxY;
                if (this.currentIndex >= this.introTimer) {
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                    this.owner.levelDone = true;
                    this.player2.x = 0;
                    this.player2.y = 176 - this.baseY2 + 5;
                    GameCanvas.state = 25;
                } else {
                    this.baseTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                    this.midTile = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dx))).mainBox;
                    this.bounds = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.dy))).mainBox;
                    this.leftNode = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxX))).mainBox;
                    this.nodeD = ((LevelObject) this.entities.get(Integer.toString(this.baseTile.maxY))).mainBox;
                    this.firstRun = true;
                    this.player2.falling = true;
                    setupLevel(0);
                }
            }
        }
    }
}
