import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class PackedImageLoaderTest {

    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void findsAnImageByNameInAPackedFile() throws Exception {
        Phone.start();
        byte[] first = png(7, 3), second = png(12, 5);
        String[] names = {"first", "second"};
        int table = 2 + (1 + 5 + 8) + (1 + 6 + 8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(2);
        int offset = table;
        for (int i = 0; i < 2; i++) {
            byte[] data = i == 0 ? first : second;
            out.writeByte(names[i].length());
            out.write(names[i].getBytes(StandardCharsets.US_ASCII));
            out.writeInt(offset);
            out.writeInt(data.length);
            offset += data.length;
        }
        out.write(first);
        out.write(second);
        File pack = new File(PackedImageLoaderTest.class.getResource("/").toURI().getPath(), "test.pak");
        try (FileOutputStream file = new FileOutputStream(pack)) {
            file.write(bytes.toByteArray());
        }

        PackedImageLoader loader = new PackedImageLoader("/test.pak");
        Image image = loader.getImage("second");
        assertEquals(12, image.getWidth());
        assertEquals(5, image.getHeight());
        assertEquals(7, loader.getImage("first").getWidth());
        assertNull(loader.getImage("third"));
    }
}
