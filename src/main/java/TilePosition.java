/**
 * Tile grid position scaled to pixels, 44 per cell, plus index.
 */
class TilePosition {

    int x, y, index;

    public TilePosition(int x, int y, int index) {
        this.x = x * 44;
        this.y = y * 44;
        this.index = index;
    }
}
