/*
 * Loads images from one packed resource that holds a table of named entries followed by the image
 * bytes. The constructor reads the entry table once. getImage then looks a name up in it, reopens
 * the resource, reads that entry's bytes at the recorded offset and decodes them into an Image.
 * Read and decode errors inside getImage are swallowed and give null.
 */
import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class PackedImageLoader  { 
     
    private byte[] buffer;
    private boolean bufferAllocated;
    private String resourcePath, entryName = "";    
    private int bufferOffset, bufferSize;

    public Image image;    
    private byte[] imageData;
    /**
     * Filled by readEntryTable in the order the entries appear in the table.
     */
    private PackEntry[] entries;
    
    public PackedImageLoader(String resPath) {
        readEntryTable(resPath);      
    }
    
    
    public Image getImage(String imageName) {
        
        // Linear search by exact name; if a name repeats, the first match wins.
        int entryIndex = -1;
        entryName = imageName;
       
        for(int e = 0; e < entries.length; e++) {
            
            if(entries[e].name.equals(imageName)) {
                
                entryIndex = e;
                break;
            }
        }
        
        // Cleared before the search result is checked, so an unknown name or a failed read returns
        // null rather than the previous image.
        image = null;
        imageData = null;
        
        if (entryIndex == -1) {
            return null;
        }  
        
        try {      
            
            imageData = new byte[entries[entryIndex].size];
            
            InputStream is = getClass().getResourceAsStream(resourcePath);
            
            if (is != null) {
                
                // A stream may skip or read fewer bytes than asked, so both are read in full.
                DataInputStream in = new DataInputStream(is);
                // The offset counts from the very start of the resource, table included, because
                // each call opens a fresh stream. Reading that many bytes into a throwaway array
                // moves to the entry.
                in.readFully(new byte[entries[entryIndex].offset]);
                in.readFully(imageData);
                in.close();                
            }
                   
            image = Image.createImage(imageData,0,imageData.length);    

        }
               
        catch(Exception e) {} 

        return image;       
    }
    
    
    // Table layout: entry count, then per entry a name (length-prefixed), offset and size
    private void readEntryTable(String resPath) {
        
        resourcePath = resPath;
        
        try {          
            
            DataInputStream is = new DataInputStream(getClass().getResourceAsStream(resourcePath));
            
            if (is != null) 
            {
                // The count is a signed 16-bit value and each name length a signed byte, so a name
                // holds at most 127 bytes.
                int noEntries = is.readShort();          
                entries = new PackEntry[noEntries];
                
                for(int e = 0; e < noEntries; e++) {
                    
                    byte[] keyBuffer = new byte[is.readByte()];
                    is.read(keyBuffer,0,keyBuffer.length);                                        
                    entries[e] = new PackEntry();
                    // Name bytes are decoded with the platform's default charset.
                    entries[e].name = new String(keyBuffer);
                    entries[e].offset = is.readInt();    
                    entries[e].size = is.readInt();                    
                }
                
                is.close();
            }
        }

        catch(Exception e) {}
    }
    
    
    public void allocateBuffer(int size) {
        bufferAllocated = true;
        bufferSize = size;
        buffer = new byte[bufferSize];
        bufferOffset = -bufferSize;
    }
   
}
