/**
 * One row of PackedImageLoader's entry table: an image's name, and where its bytes lie in the
 * packed file.
 */
class PackEntry {

    String name;
    int offset, size;
}
