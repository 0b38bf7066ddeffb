/*
 * Starts on a loading canvas whose repaints build the game in stages, then hands the display to
 * the game canvas and its thread. Each paint draws a progress bar and runs one stage, and each
 * stage requests another repaint. Painting therefore drives loading from creating the GameCanvas,
 * through changeState 1 to 9, to startGame. quit releases level and menu images before ending the
 * MIDlet.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class LionKing extends MIDlet {
  public Display display = Display.getDisplay(this);
  
  public GameCanvas game;
  /**
   * Built in a field initializer, so its mask image loads when the MIDlet object is constructed,
   * before startApp.
   */
  LoadingCanvas loadingScreen = new LoadingCanvas(this, this);

  
  protected void startApp() {
    display.setCurrent(this.loadingScreen);
  }



  public void resumeGame() {}



  protected void pauseApp() {}


  
  protected void destroyApp(boolean unconditional) {
    // Releases the level and menu resources before the display is cleared; while loading, the
    // game or its level may not be made yet.
    if (this.game != null && this.game.level != null) {
      this.game.level.unloadImages();
      this.game.menu.unloadImages();
    }
    
    System.gc();
    display.setCurrent(null);
  }


  
  /**
   * Needs the game created by loading stage 0. The thread is created and started only when none
   * exists, so a second call just shows the canvas again.
   */
  void startGame() {
    this.loadingScreen = null;

    
    if (this.game.thread == null) {
      this.game.thread = new Thread(this.game);
      this.game.thread.start();
    } 
    display.setCurrent(this.game);

    
    System.gc();
  }



  
  public void quit() {
    destroyApp(true);
    notifyDestroyed();
  }
  
  static class LoadingCanvas extends FullCanvas {
    private final LionKing lionKing;
    Image loadMask;
    LionKing midlet;
    int progress;
    
    public LoadingCanvas(LionKing lionKing, LionKing midlet) {
      this.lionKing = lionKing;
      progress = 0;
      this.midlet = midlet;
      try {
        this.loadMask = Image.createImage("/loadmask.png");
      }
      catch (Exception e) {}
    }

    
    // Performs one loading stage per repaint, then hands over to the game.
    void advanceLoading() {
      switch (this.progress) {
        
        case 0:
          // Stage 0 assigns the game through midlet, while later stages reach it through lionKing.
          // Both are the same object here, since the MIDlet passes itself for both parameters.
          this.midlet.game = new GameCanvas(this.midlet);
          this.progress++;
          repaint();
          break;

        
        case 1:
          this.lionKing.game.changeState(1);
          this.progress++;
          repaint();
          break;

        
        case 2:
          this.lionKing.game.changeState(2);
          this.progress++;
          repaint();
          break;

        
        case 3:
          this.lionKing.game.changeState(3);
          this.progress++;
          repaint();
          break;

        
        case 4:
          this.lionKing.game.changeState(4);
          this.progress++;
          repaint();
          break;

        
        case 5:
          this.lionKing.game.changeState(5);
          this.progress++;
          repaint();
          break;

        
        case 6:
          this.lionKing.game.changeState(6);
          this.progress++;
          repaint();
          break;

        
        case 7:
          this.lionKing.game.changeState(7);
          this.progress++;
          repaint();
          break;

        
        case 8:
          this.lionKing.game.changeState(8);
          this.progress++;
          repaint();
          break;

        
        case 9:
          this.lionKing.game.changeState(9);
          this.progress++;
          repaint();
          break;

        
        // Stage 10 moves progress to 11, so later paints fall through to default and load nothing
        // more.
        case 10:
          this.progress++;
          this.midlet.startGame();
          break;

        default:
          break;
      } 
    }

    
    public void paint(Graphics g) {
      g.setColor(255, 255, 255);
      g.fillRect(0, 0, 176, 208);
      g.setColor(255, 255, 0);
      // The bar grows 13 pixels per stage from x 27: it is 130 wide when stage 10 runs and 143
      // once loading is done.
      g.fillRect(27, 100, 13 * this.progress, 5);
      g.drawImage(this.loadMask, 25, 80, Graphics.TOP | Graphics.LEFT);
      g.setColor(0, 0, 0);



      
      advanceLoading();
    }
  }
}
