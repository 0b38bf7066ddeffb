/*
 * Plays a stage by itself for tests. playUntil runs one frame at a time, and whenever the hero is
 * standing still in state 6 it hands over to move. move picks a tile from the base tile's two
 * links, then either holds RIGHT onto it or walks to a take-off point and presses UP. The static
 * level is set only by playUntil and read by every other method, so those need playUntil to have
 * run first.
 */
import java.util.function.BooleanSupplier;

/**
 * Test helper: plays a stage with the keys a player would press. Standing on a tile, it picks the
 * next linked tile (not a pit, and a dangerous one only if nothing else is linked), walks onto it
 * when it joins the current one, else walks to where a jump lands on it and jumps, waiting for
 * the mushrooms, the flames or the boat when the tiles it leaves, crosses or lands on have them.
 */
class Autopilot {

    static Animation level;

    static LevelObject tile(int index) {
        return (LevelObject) level.entities.get(Integer.toString(index));
    }

    static boolean standing() {
        // True only in state 6 with all six motion flags clear, so move never starts while a jump,
        // hit or spawn is still under way.
        return GameCanvas.state == 6 && !level.chasing && !level.firing && !level.hit && !level.bouncing
                && !level.active && !level.isSpawned;
    }

    static int feet() {
        // Feet in level coordinates: screen x plus 15, less the scroll offset, which is the frame
        // the tiles' boxes use.
        return level.player2.x + 15 - Animation.scrollX;
    }

    static boolean facingLeft() {
        return level.player2.state == level.player2.FACING_LEFT;
    }

    /** Plays until the condition holds; fails after max frames. */
    static void playUntil(BooleanSupplier done, int max) {
        level = Phone.level();
        for (int frames = 0; !done.getAsBoolean(); frames++) {
            if (frames > max) {
                throw new AssertionError("stage " + GameCanvas.stage + " tile " + level.currentIndex + " state " + GameCanvas.state);
            }
            if (standing()) {
                move();
            } else {
                Phone.frame();
            }
        }
    }

    static int reach(Rect from, Rect to) {
        // Jump length in pixels: 92 while currentIndex is below loadedCount. Otherwise it is 63
        // when the target is more than 30 px higher (from.y 100, to.y 60 gives 63) and 105 for a
        // target that is level or lower.
        return level.currentIndex < level.loadedCount ? 92 : to.y < from.y - 30 ? 63 : 105;
    }

    static boolean jumpsLeft(Rect from, Rect to) {
        return to.x + to.width / 2 < feet() + 5 && (to.x + to.width < feet() + 10 || level.currentIndex >= level.loadedCount);
    }

    static void move() {
        Rect b = level.baseTile;
        LevelObject here = tile(level.currentIndex), next = null;
        LevelObject[] links = {tile(b.dx), tile(b.dy)};
        for (int pass = 0; pass < 3 && next == null; pass++) {
            for (LevelObject o : links) {
                // Pass 0 skips kinds 4, 12 and 14, and pass 1 admits them. Pass 2 takes the first
                // remaining link even when no take-off fits. Type 7 links and links back to the
                // base box are never taken.
                if (next != null || o == null || o.type == 7 || o.mainBox == b || pass == 0 && (o.kind == 4 || o.kind == 12 || o.kind == 14)) {
                    continue;
                }
                Rect r = o.mainBox;
                int reach = reach(b, r), lo = r.x - 6, hi = r.x + Math.min(r.width, 40) - 14;
                // The take-offs that land on either end of the target's span. For r.x 200, width
                // 60 and reach 105 rightward, the span is 194 to 226 and the take-offs are 89 to
                // 121. These overlap a base at x 50, width 80, whose allowed take-offs run 45 to
                // 118.
                int s0 = jumpsLeft(b, r) ? lo + reach : lo - reach, s1 = jumpsLeft(b, r) ? hi + reach : hi - reach;
                if (pass == 2 || Math.max(s0, s1) >= b.x - 5 && Math.min(s0, s1) <= b.x + b.width - 12) {
                    next = o;
                }
            }
        }
        if (next == null) {
            Phone.frame();
            return;
        }
        Rect r = next.mainBox;
        boolean mushrooms = next.kind == 3 || here != null && here.kind == 3;
        // Walking case: the dx link at nearly the same height, starting right of the base box
        // within 12 px of its end, with no mushrooms involved.
        if (level.currentIndex < level.loadedCount && next == links[0] && !mushrooms && Math.abs(r.y - b.y) < 3
                && r.x > b.x && r.x <= b.x + b.width + 12) {
            if (facingLeft()) {
                Phone.key(Phone.RIGHT);
            }
            Phone.game.keyPressed(Phone.RIGHT);
            for (int i = 0; level.baseTile == b && GameCanvas.state == 6 && i < 300; i++) {
                Phone.frame();
                Phone.game.keyRepeated(Phone.RIGHT);
            }
            Phone.game.keyReleased(Phone.RIGHT);
            return;
        }
        int reach = reach(b, r);
        boolean left = jumpsLeft(b, r);
        // An active target narrows the landing span to 8 px in from each end instead of 2.
        int margin = r.active ? 8 : 2;
        for (int i = 0; i < 600 && GameCanvas.state == 6 && level.baseTile == b; i++) {
            if (!standing()) {
                Phone.frame();
                continue;
            }
            int land = left ? feet() - reach : feet() + reach;
            int lo = r.x - 8 + margin, hi = r.x + Math.min(r.width, 40) - 12 - margin;
            // safe is false while any of four waits holds. These are the mushroom step outside its
            // allowed values, a kind 15 target outside its timer window, a type 13 target outside
            // its bonus window, and a kind 1 first link with its trail on or counter above 6.
            boolean safe = !(mushrooms && !(level.animStep2 == 0 || level.animStep2 == 6
                    || (level.animStep2 == 11 || level.animStep2 == 5) && level.frameCount > 16))
                    && !(next.kind == 15 && !(level.spawnTimer == 2 && level.speedLevel < 40))
                    && !(next.type == 13 && !(level.bonus == 5 && level.key < 6))
                    && !(links[0] != null && links[0].kind == 1 && (level.trailOn || level.counter > 6));
            boolean toRight = land < lo;
            boolean edge = toRight ? level.player2.x + 33 >= Animation.scrollX + b.x + b.width
                    : level.player2.x + 4 <= Animation.scrollX + b.x;
            boolean loose = land >= r.x - 8 && land <= r.x + Math.min(r.width, 40) - 12;
            // Jumps when land is in the tight span, when at the edge or after 200 frames it is in
            // the loose span, or after 400 frames regardless, but only once safe.
            if (land >= lo && land <= hi || (edge || i > 200) && loose || i > 400) {
                if (!safe) {
                    Phone.frame();
                    continue;
                }
                if (left != facingLeft()) {
                    Phone.key(left ? Phone.LEFT : Phone.RIGHT);
                }
                Phone.key(Phone.UP);
                for (int j = 0; j < 300 && (level.chasing || level.firing) && GameCanvas.state == 6; j++) {
                    Phone.frame();
                }
                return;
            }
            // Waits instead of walking on a kind 4 tile, while the mushrooms are not ready, or at
            // the edge.
            if (here != null && here.kind == 4 || mushrooms && !safe || edge) {
                Phone.frame();
                continue;
            }
            int key = toRight ? Phone.RIGHT : Phone.LEFT;
            Phone.game.keyPressed(key);
            Phone.frame();
            Phone.game.keyReleased(key);
        }
    }
}
