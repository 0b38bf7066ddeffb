/*
 * Shows a hint panel that slides down from above the screen and prints a short tip on it. The
 * panel's top edge y starts at -60 and moves 5 pixels per call of slideDown or slideUp. drawHint
 * paints the panel image and up to three text lines at that position. getHint picks a tip by
 * number, and wrapText cuts it into three 22-character lines held in shared fields that drawHint
 * then draws. The panel image, the visibility flag and a frame counter live in Animation and are
 * shared with it.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HintScreen {
    
    /**
     * y = -60 is the hidden position above the screen, and slideUp treats any y at or above it as
     * hidden.
     */
    int baseX, x = 0, y = -60;
    /**
     * line1 to line3 hold the latest wrap result and are overwritten on every drawHint call.
     */
    String hintText, line1, line2, line3;
    int wrapMode = 0;
    
    public void onShow() {
        
        
    }
    
    public void onHide() {
        
    }
    
    public String getHint(int hintNum) {
        
        
        // Each text is padded with spaces so that every 22-character slice is one display line;
        // case 1, for example, splits into "Collect the stars,they", "will guide you to your" and
        // "friends.". A number outside 1 to 11 leaves hintText unchanged, so the previous hint is
        // returned, or null before any match.
        switch (hintNum) {
            case 1:
                hintText = "Collect the stars,theywill guide you to yourfriends.";         
                break;
                
            case 2:
                hintText = "Beware of the hyenas! They are as vicious astheir laugh.";
                break;
                
            case 3:
                hintText = "Here come the bees!   Duck quickly, they    have deadly stings.";
                break;
               
            case 4:
                hintText = "Quick. Look for healthperks before the      vultures feast on you.";
                break;
                
            case 5:
                hintText = "Jump high! Don't let  the crackling flames  consume you.";
                break;
                
            case 6:
                hintText = "Mind the path. Hop,   skip, and jump to saveyourself.";
                break;
                
            case 7:
                hintText = "Duck! The elephants   skulls are on your    trail.";
                break;
                
            case 8:
                hintText = "Avoid stepping on the mushrooms as they are poisonous.";
                break;
                
            case 9:
                hintText = "Watch your step aroundthe moss covered      rocks.";
                break;
                
            case 10:
                hintText = "Beware! Now you see   them, now you don't!  Such rocks loom ahead.";
                break;
                
            case 11:
                hintText = "Watch out for the     fireballs. You'll get burnt if you don't.";
                break;       
            
        }
           
        return hintText;
    }
   
  
    public void slideDown(Graphics g) {
        // No lower limit is checked here, so the caller decides when to stop; 12 calls bring y
        // from -60 to 0.
        y += 5;
        g.drawImage(Animation.zazumImage, x, y, Graphics.LEFT|Graphics.TOP);
       
        
       
    }
    
    public void slideUp(Graphics g) {
        
        // From y = 0 it takes 12 calls to get back to -60.
        y -= 5;
        g.drawImage(Animation.zazumImage, x, y, Graphics.LEFT|Graphics.TOP);
       
        // Once the panel is back at its hidden position, Animation.hintVisible is cleared.
        if(y <= -60) {
            Animation.hintVisible = false;
        }
    }
    
     
    public void drawHint(Graphics g, String hint) {
        
        g.drawImage(Animation.zazumImage, x, y, Graphics.LEFT|Graphics.TOP);
       
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
                Font.SIZE_SMALL));
        
        
        // The mode depends on both the hint length and how many frames drawHint has run, read from
        // Animation.transitionTimer, which this method advances at its end.
        if((Animation.transitionTimer > 20) && (hint.length() > 60)) {
            
            // All three lines are cleared before wrapping so that a shorter hint never shows text
            // left over from the previous one.
            line1 = "";
            line2 = "";
            line3 = "";
            
            wrapMode = 1;
           
        }
        else {
            
            line1 = "";
            line2 = "";
            line3 = "";
            
            wrapMode = 0;
            
        }
        

        wrapText(hint, wrapMode);

        if(wrapMode == 0) {
            // Lines start 54 pixels right of the panel's left edge and 8 pixels below its top, 12
            // pixels apart.
            g.drawString(line1, x+54,y+8,Graphics.LEFT|Graphics.TOP);
            g.drawString(line2, x+54,y+20,Graphics.LEFT|Graphics.TOP);
            g.drawString(line3, x+54,y+32,Graphics.LEFT|Graphics.TOP);
        }
        
        else if (wrapMode == 1) {
            g.drawString(line1, x+54,y+8,Graphics.LEFT|Graphics.TOP);
            g.drawString(line2, x+54,y+20,Graphics.LEFT|Graphics.TOP);
            g.drawString(line3, x+54,y+32,Graphics.LEFT|Graphics.TOP);
        }
        
        // Counted once per drawn frame, so the mode test above sees the frame count.
        Animation.transitionTimer += 1;
       
    }
    
    
    
    
    // Splits the text into three fixed-width lines of 22 characters each
    void wrapText(String text, int wrapMode) {
        
        // Each line takes its own window of characters, 0 to 22, 22 to 44 and 44 to 66, cut short
        // at the end of the text and empty when the text does not reach it. Text past 66
        // characters is dropped. For a 50-character hint, line1 gets characters 0 to 22, line2
        // gets 22 to 44 and line3 the last 6.
        if(wrapMode == 0) {
            
            if((text.length() > 0) && (text.length() <= 22)) {
                line1 = text.substring(0, text.length());  
            }
            else if(text.length() > 22) {
                line1 = text.substring(0, 22);  
            }
            else {
                line1 = "";
            }
            
            
            if((text.length() > 22) && (text.length() <= 44)) {
                line2 = text.substring(22, text.length()); 
            }
            else if(text.length() > 40) {
                line2 = text.substring(22, 44); 
            }
            else {
                line2 = "";
            }
            
            if((text.length() > 44) && (text.length() <= 66)) {
                line3 = text.substring(44, text.length()); 
            }
            else if(text.length() > 66) {
                line3 = text.substring(44, 66); 
            }
            else {
                line3 = "";
            }
        }
        
        
    }
 
}
