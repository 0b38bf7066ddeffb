/*
 * Builds a packed image file in memory and writes it into a jar. It then loads PackedImageLoader
 * through a class loader that finds the file inside that jar. png supplies hard-to-compress
 * images, so one of them is large, and pack lays out the count, the entry table and the image
 * bytes in the order the loader reads them.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PackedImageLoaderTest {

    /** A PNG of random pixels, so that it hardly compresses. */
    static byte[] png(int width, int height) throws Exception {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Seed 1 makes the pixels, and so the byte counts, the same on every run.
        Random random = new Random(1);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                picture.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    /** The entry table, then the images one after the other. */
    static byte[] pack(String[] names, byte[]... images) throws Exception {
        // Data starts after the 2-byte count and, per entry, 1 length byte, the name and two
        // 4-byte ints. For "first" and "second" that is 2 + 14 + 15 = 31, the offset of the first
        // image; the second image starts at 31 plus the first image's length.
        int offset = 2;
        for (String name : names) {
            offset += 1 + name.length() + 8;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(names.length);
        for (int i = 0; i < names.length; i++) {
            // The length goes in a single byte, so each name has to be under 256 ASCII characters.
            out.writeByte(names[i].length());
            out.write(names[i].getBytes(StandardCharsets.US_ASCII));
            out.writeInt(offset);
            out.writeInt(images[i].length);
            offset += images[i].length;
        }
        for (byte[] image : images) {
            out.write(image);
        }
        return bytes.toByteArray();
    }

    @Test
    public void findsAnImageByNameInAPackedFileInAJarWhoseStreamHandsALargeOneOverInPieces() throws Exception {
        Phone.start();
        File classes = new File(PackedImageLoader.class.getResource("/PackedImageLoader.class").toURI()).getParentFile();
        File jar = new File(classes.getParentFile(), "test-pack.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("images.pak"));
            out.write(pack(new String[] {"first", "second"}, png(7, 3), png(300, 200)));
        }
        // The loader and its entry class come from a class loader that also sees the jar, as in a
        // phone's jar, where a resource is read through an inflating stream.
        URLClassLoader fromJar = new URLClassLoader(new URL[] {classes.toURI().toURL(), jar.toURI().toURL()}, getClass().getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Classes whose names start with Pack are defined by this loader, so that the
                // loader's resources are looked up where the jar is visible. Everything else goes
                // to the parent, so that the Image class is shared and the cast below works.
                return name.startsWith("Pack") ? findClass(name) : super.loadClass(name, resolve);
            }
        };
        Object loader = fromJar.loadClass("PackedImageLoader").getConstructor(String.class).newInstance("/images.pak");
        java.lang.reflect.Method getImage = loader.getClass().getMethod("getImage", String.class);
        // The 300 by 200 image is much larger than the small one, so a full read depends on the
        // loader putting together the pieces the jar's stream returns.
        Image image = (Image) getImage.invoke(loader, "second");
        assertEquals(300, image.getWidth());
        assertEquals(200, image.getHeight());
        assertEquals(7, ((Image) getImage.invoke(loader, "first")).getWidth());
        // A name that is not in the table gives null.
        assertNull(getImage.invoke(loader, "third"));
    }
}
