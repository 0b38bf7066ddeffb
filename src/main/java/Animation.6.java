import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws the HUD and every LevelObject in ht, and also advances object motion, boat frames and shot
 * timers, so game speed follows paint rate.
 */
public class Animation  {
    Image[] sprites;
    Image hudImage;
    Image projectile;
    Image red;
    Image heart;
    Rect prevTile;
    Rect birdBox;
    Rect currentNode;
    public boolean active = false,firing =false,chasing =false;
    public boolean flagTouched = false,birdTouched=false,exited=false;
    boolean up;
    boolean side;
    int direction=0;
    int bonus=0;
    int key=0;
    int flagTimer=0;
    int birdTimer=0;
    int count=0;
    int auxCounter=0;
    public static boolean sharedFlag = false;
    static int col = 0;
    static int scrollX = 0,scrollY=0;
    int clipWidth,clipHeight;
    public Hashtable ht = new Hashtable();
    Hero player2;
    int energy=68;
    Rect tileBox;
    int birdCount=0;
    int deathCount=0;
    boolean finished=false;
    int birdState=0;
    boolean birdRaised=false;
    int brightness=0;
    boolean fireOn=false;
    int auxState=0;
    boolean finished2;

                                /**
                                 * The bar is 68 px at most, and the clamp writes back into energy;
                                 * e.g. energy 90 becomes 68.
                                 */
                                public void paintHealth(Graphics g){    g.drawImage(red,0,0,g.TOP|g.LEFT);
                                g.setColor(255,0,0);
                             if(energy>68)energy=68;
                               g.fillRect(32,13,energy,7);
                                             }

                               public void paintLives(Graphics g)
                               {
                              
                               // Hearts step 12 px left from x=171, so the third heart (i=2) sits
                               // at 147; zero lives draws none.
                               for( int i = 0; i < GameCanvas.lives; i++)
                               {
                               g.drawImage(heart, 171 - i * 12, 0, 1);
                                }
                                 }

                /**
                 * Hashtable gives keys in no fixed order, so which object is drawn over which is
                 * not fixed either.
                 */
                public void paintSprites(Graphics g)   {
                DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                Enumeration en1 = ht.keys();
                String hk ;
           
           while(en1.hasMoreElements())
            {  hk = (String)en1.nextElement();
            LevelObject he2 = (LevelObject)ht.get(hk);

                 if (he2.type == 1) //score coins
                  {
                      // Horizontal cull: only objects whose screen x lies between minus the sprite
                      // width and clipWidth are drawn.
                      if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[he2.type-1].getWidth()>=0)){ 
                  
                       g.setColor(255,255,255);
                // The clip crops the strip to one frame, and it is reset right after each draw so
                // later draws are not cut to this box.
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 7);

                 g.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                 
                g.setClip(0, 0, clipWidth, clipHeight);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y+2, 88, 25);
                 g.drawImage(sprites[2], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y+2 ,Graphics.TOP|Graphics.LEFT);
                g.setClip(0, 0, clipWidth, clipHeight);

                             render(g,he2);
                                                       }
                }
        else
        if (he2.type<7) //worm
            {  
        if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[he2.type-1].getWidth()>=0)){
         // up and side are single fields shared by every object, so all bobbing or sliding objects
         // turn around together.
         if(he2.facingLeft && he2.subtype==0){
            if(up){
                    he2.mainBox.y-=1;
                  // Turns only once past the bound, so y runs from baseY-23 to baseY+1.
                  if(he2.mainBox.y<he2.baseY-22)  up=false;
        }
        else if(!up){
        he2.mainBox.y+=1;
                 if(he2.mainBox.y>he2.baseY) up=true;
        }
        }
        // Subtype 1 slides sideways with baseY as its x anchor, from baseY-1 to baseY+31, and a
        // player touching it is carried the same pixel.
        if(he2.facingLeft && he2.subtype==1){
            if(side){
                    he2.mainBox.x-=1;
                    if(player2.bounds.collidesWith(he2.mainBox,scrollX, scrollY)) player2.x-=1;
                  if(he2.mainBox.x<he2.baseY)  side=false;
        }
        else if(!side){
        he2.mainBox.x+=1;
        if(player2.bounds.collidesWith(he2.mainBox,scrollX,scrollY)) player2.x+=1;
                 if(he2.mainBox.x>he2.baseY+30) side=true;
        }
        }
        // variant 0 draws the sprite as is; any other value mirrors it with FLIP_HORIZONTAL.
        if(he2.variant==0){
        g.setColor(255,255,255);
        g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
		g.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y,Graphics.TOP|Graphics.LEFT);
        g.setClip(0, 0, clipWidth, clipHeight);
           }else{
             g.setColor(255,255,255);
             g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
          dg.drawImage( sprites[he2.type-1], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
          g.setClip(0, 0, clipWidth, clipHeight);
           }
         render(g,he2);
        } //end if worm
            }
               else
                if (he2.type==7) //flag
            {
              if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+he2.mainBox.width>=0)){
               render(g,he2);

            }
            }
                   else
                if (he2.type==10) //vulture
            {     g.setClip(scrollX+he2.mainBox.x-15, scrollY+he2.mainBox.y-184, 62, 184);
                  g.drawImage(sprites[he2.type-1],scrollX+he2.mainBox.x-15, scrollY+he2.mainBox.y-184, Graphics.TOP|Graphics.LEFT);
                  g.setClip(0, 0, clipWidth, clipHeight);
            }
                   else
                if ((he2.type>7) && ((he2.type<10))) //boy
                  {  
                     if(he2.variant==0){
                     g.setColor(255,255,255);
                     g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 68, 31);

                 g.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                
                g.setClip(0, 0, clipWidth, clipHeight);

                  }else{
                     g.setColor(255,255,255);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 68, 31);
               dg.drawImage(sprites[he2.type-1], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);
                g.setClip(0, 0, clipWidth, clipHeight);
                     }
                }
                 else
                if (he2.type==11) //projectile1
                  {
                   // Three clipped pieces laid end to end: 127 + 127 + 44 = 298 px wide.
                   g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+127, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x+127,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+254, scrollY+he2.mainBox.y, 44, 7);
               g.drawImage(sprites[1], scrollX+he2.mainBox.x+254,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               render(g,he2);
 }
            else
            if (he2.type==12) //projectile2
            {
               // Two 88 px pieces side by side, 176 px in all.
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+88, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[0], scrollX+he2.mainBox.x+88,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);
               render(g,he2);
 }
            else
            if (he2.type==13) //boat
            {
           // each bonus step shows the next 44px frame of the strip
           if(bonus==0){
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectile, scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
                }
           else if(bonus==1)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectile, scrollX+he2.mainBox.x-44,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==2)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectile, scrollX+he2.mainBox.x-88,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==3)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);

               g.drawImage(projectile, scrollX+he2.mainBox.x-132,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==4)
           {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 44, 19);
               g.drawImage(projectile, scrollX+he2.mainBox.x-176,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
                                                                
               g.setClip(0, 0, clipWidth, clipHeight);
           }
           else if(bonus==5 && player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY))
           {
               active=false;chasing=false;firing=false;finished2=true;
               return;
           } key++;

              // Frame 0 holds for 41 calls and frames 1 to 4 for 2 calls each. The blank step 5
              // holds for 21 calls before looping. Each step also puts the box back at y=176.
              if(key>40&&bonus==0)
              {key=0;he2.mainBox.y=176;
              bonus=1;
              }
          else if(key>1&&bonus==1)
          {key=0;he2.mainBox.y=176;
              bonus=2;
           }
          else if(key>1&&bonus==2)
              {key=0;he2.mainBox.y=176;
              bonus=3;
               }
          else if(key>1&&bonus==3)
          {key=0;he2.mainBox.y=176;
              bonus=4;
           }
          else if(key>1&&bonus==4)
              {key=0;he2.mainBox.y=176;
              bonus=5;
                 }
          else if(key>20&&bonus==5){
              key=0;he2.mainBox.y=176;bonus=0;
          }
 }
              else if (he2.type == 14) //score coins
                  {
                      if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[0].getWidth()>=0)){

                       g.setColor(255,255,255);

                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 25);

                 g.drawImage(sprites[11], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

                g.setClip(0, 0, clipWidth, clipHeight);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y+2, 88, 25);
                 g.drawImage(sprites[13], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y+2 ,Graphics.TOP|Graphics.LEFT);
                g.setClip(0, 0, clipWidth, clipHeight);
                
               render(g,he2);
                                                         }
             }
              else
        if ((he2.type==15)) // crab
              {
           // Same bob and slide as the worm branch, drawn from sprites[14].
           if((scrollX+he2.mainBox.x<=clipWidth)&&(scrollX+he2.mainBox.x+sprites[11].getWidth()>=0)){

                if(he2.facingLeft && he2.subtype==0){
            if(up){
                    he2.mainBox.y-=1;
                  if(he2.mainBox.y<he2.baseY-22)  up=false;
        }
        else if(!up){
        he2.mainBox.y+=1;
                 if(he2.mainBox.y>he2.baseY) up=true;
        }
        }
        if(he2.facingLeft && he2.subtype==1){
            if(side){
                    he2.mainBox.x-=1;
                    if(player2.bounds.collidesWith(he2.mainBox,scrollX, scrollY)) player2.x-=1;
                  if(he2.mainBox.x<he2.baseY)  side=false;
        }
        else if(!side){
        he2.mainBox.x+=1;
        if(player2.bounds.collidesWith(he2.mainBox,scrollX,scrollY)) player2.x+=1;
                 if(he2.mainBox.x>he2.baseY+30) side=true;
        }
        }
                if(he2.variant==0){
                 g.setColor(255, 255, 255);
                 g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
                 g.drawImage(sprites[14], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y,Graphics.TOP|Graphics.LEFT);
                 g.setClip(0, 0, clipWidth, clipHeight);
                } else{
                g.setColor(255, 255, 255);
                g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 96, 90);
                 dg.drawImage(sprites[14], scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, Graphics.TOP | Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL );
                 g.setClip(0, 0, clipWidth, clipHeight);
                }

               render(g,he2);
            }
   }
     else
        if (he2.type==16) //projectile1
                  {
                   g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+127, scrollY+he2.mainBox.y, 127, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x+127,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);

               g.setClip(0, 0, clipWidth, clipHeight);
               g.setClip(scrollX+he2.mainBox.x+254, scrollY+he2.mainBox.y, 44, 7);
               g.drawImage(sprites[12], scrollX+he2.mainBox.x+254,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               render(g,he2);
 }
        else
        if (he2.type==17) //projectile2
        {
               g.setClip(scrollX+he2.mainBox.x, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               g.setClip(scrollX+he2.mainBox.x+88, scrollY+he2.mainBox.y, 88, 7);
               g.drawImage(sprites[11], scrollX+he2.mainBox.x+88,scrollY+he2.mainBox.y ,Graphics.TOP|Graphics.LEFT);
               g.setClip(0, 0, clipWidth, clipHeight);

               render(g,he2);
        }
               // These checks run for every object, whatever its type, and test kind, not type.
               // Subtype 0 latches flagTouched and sets deathCount to 1 only once per finished
               // cycle. Subtype 1 sets deathCount to 4 but leaves flagTouched set.
               if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==7&&he2.subtype==0&&!flagTouched)
              {
                  prevTile= new Rect(0, 0, 42, 23);flagTouched=true;
                  
                        if(!finished){
                       deathCount=1;finished=true;
                        }


                  }
                  if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==7&&he2.subtype==1&&flagTouched){
                          deathCount=4;finished=false;
                      }
               // The timer counts once per object per call, not once per frame, so more objects in
               // ht make shots come sooner; it fires on the 101st count with whichever object is
               // current.
               if(flagTouched){
                               flagTimer++;
                               if(flagTimer>100){
                                              shootFromFlag(g,he2,player2.state);
                                              flagTimer=0;
                                                }
                              }
         
              // Same latch scheme as the flag, using kind 6 and the bird fields.
              if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==6&&he2.subtype==0&&!birdTouched)
              {
                  birdBox= new Rect(0, 0, 42, 23);birdTouched=true;
                  
                        if(!birdRaised){
                       birdState=1;birdRaised=true;
                        }
               }
                  if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==6&&he2.subtype==1&&birdTouched){
                          birdState=4;birdRaised=false;
                      }
               if(birdTouched){
                               birdTimer++;
                               // Fires on the 51st count, counted per object as with flagTimer.
                               if(birdTimer>50){
                                              shootFromBird(g,he2,player2.state);
                                              birdTimer=0;
                                                }
                              }
           // exited latches, so the image is loaded on the first touch only; if loading fails, a
           // message is printed and hudImage keeps its old value.
           if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==10&&he2.subtype==0&&!exited)
              {
                  try {
                   hudImage = Image.createImage("/vulture.png");
               } catch (Exception ex) {System.out.println("Error loading vulture");
               }
                  currentNode= new Rect(0, 0, 42, 23);exited=true;
                  
                        if(!fireOn){
                       brightness=1;fireOn=true;
                        }
               }
                  if(player2.bounds.collidesWith(he2.mainBox, scrollX, scrollY)&& he2.kind==10&&he2.subtype==1&&exited){
                          brightness=4;fireOn=false;
                      }
               // Same per-object counting as the bird timer, firing on the 51st count.
               if(exited){
                               count++;
                               if(count>50){
                                              shootFromVulture(g,he2,player2.state);
                                              count=0;
                                                }
                              }

               }
                                       
                         // Alternates 0 and 1 once per complete call.
                         direction++;
                        if(direction>1) direction=0;     
        }

  }
