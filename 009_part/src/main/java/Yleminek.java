/*
 * Draws three 200x200 glows side by side, in red, blue and green, whose brightness falls off with
 * distance from one centre point. A mouse press moves that centre to the press position and
 * repaints. Every paint rebuilds all three images from the current hx and hy. Each image is built
 * as an int array of packed ARGB pixels and turned into an Image through MemoryImageSource.
 */
import java.applet.Applet;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.MemoryImageSource;

//*--------------------------------------------------------*
//| Yleminekud
//*--------------------------------------------------------* 
public class Yleminek extends Applet implements MouseListener { 
   /**
    * Used in each image's own coordinates, so a press at x 300 puts the glow centre beyond the
    * right edge of every 200-wide image.
    */
   int hx=100,hy=100; //x- ja y-koordinaat pildi sees, kust läheb "udu" laiali

   public Yleminek() {
    addMouseListener(this);
   }

  //-------------------------------------------------------- 
  //punakas "udu"
  //see meetod tekitab kujutise, kus varieerub punane komponent, teised komponendid on nullid
  //-------------------------------------------------------- 
   public Image looPilt1() {
     int w=200,h=200;
     int[] pilt=new int[w*h];  //pildi massiiv
     // pos walks the array row by row, which matches the scan length w passed to
     // MemoryImageSource.
     for(int pos=0,y=0;y<h;y++){
        for(int x=0;x<w;x++){
         // Distance to the centre, scaled so that 200 pixels maps to 255: with the centre at
         // (100,100), a pixel at (0,100) is 100 away, giving d 127 and intensity 128.
         int d=(int)(255*Math.sqrt((x-hx)*(x-hx)+(y-hy)*(y-hy))/w);
         int intensity=255-d;
         // Pixels 200 or more away from the centre would go negative, so they are clamped to
         // black.
         intensity=Math.max(intensity,0);
         int blue=intensity;
         int green=intensity;
         int red=intensity;
         blue=0;green=0;
                         //alfa <<24 ehk FF000000
         pilt[pos++]=0xFF000000|(red<<16)|blue;
       }
     }
     return createImage(new MemoryImageSource(w,h,pilt,0,w)); 
   }
   //--------------------------------------------------------
  //sinakas "udu"
  //sama mis eelmine ainult, et varieerub sinine komponent
   //-------------------------------------------------------- 
    public Image looPilt2() {
     int w=200,h=200;
     int[] pilt=new int[w*h];  
     for(int pos=0,y=0;y<h;y++){
        for(int x=0;x<w;x++){
   
         int d=(int)(255*Math.sqrt((x-hx)*(x-hx)+(y-hy)*(y-hy))/w);
         int intensity=255-d;
         intensity=Math.max(intensity,0);

         int blue=intensity;
         int green=intensity;
         int red=intensity;
         green=0;red=0;
                               //alfa <<24 ehk FF000000
         pilt[pos++]=0xFF000000|(red<<16)|blue;  
       }
     }
     return createImage(new MemoryImageSource(w,h,pilt,0,w)); 
   }

  //--------------------------------------------------------
  //rohekas "udu"
  //sama mis eelmine ainult, et varieerub roheline komponent
   //-------------------------------------------------------- 
    public Image looPilt3() {
     int w=200,h=200;
     int[] pilt=new int[w*h];  
     for(int pos=0,y=0;y<h;y++){
        for(int x=0;x<w;x++){
   
         int d=(int)(255*Math.sqrt((x-hx)*(x-hx)+(y-hy)*(y-hy))/w);
         int intensity=255-d;

         intensity=Math.max(intensity,0);

         int blue=intensity;
         int green=intensity;
         int red=intensity;
         blue=0;red=0;
                               //alfa <<24 ehk FF000000
         pilt[pos++]=0xFF000000|(red<<16)|(green<<8)|blue;  
       }
     }
     return createImage(new MemoryImageSource(w,h,pilt,0,w)); 
   }

 //--------------------------------------------------------
   public void paint(Graphics g) { 
    Image Pilt1,Pilt2,Pilt3; 
    Pilt1=looPilt1();
    Pilt2=looPilt2();
    Pilt3=looPilt3();
    g.drawImage(Pilt1,0,0,null);
    g.drawImage(Pilt2,200,0,null);
    g.drawImage(Pilt3,400,0,null);
   }

  /**
   * Skips the clear, so the three new images are drawn over the old ones without a blank flash.
   */
  public void update(Graphics g)
   {
    paint(g);
   }

 public void mousePressed(MouseEvent e) {
    hx=e.getX();
    hy=e.getY();
    repaint();
   }
  public void mouseReleased(MouseEvent e) { }
  public void mouseClicked(MouseEvent e)  { }
  public void mouseEntered(MouseEvent e)  { }
  public void mouseExited(MouseEvent e)   { }
   
  public static void main(String[] args)  {
    Frame frame = new Frame();
    Yleminek yleminekud = new Yleminek();
    frame.add(yleminekud);
    frame.setSize(600,200); 
    frame.setVisible(true);
   }
}
