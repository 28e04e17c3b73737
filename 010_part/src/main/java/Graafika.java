import com.sun.image.codec.jpeg.JPEGCodec;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BandCombineOp;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.PixelGrabber;
import java.awt.image.RescaleOp;
import java.io.FileOutputStream;

public class Graafika extends Applet implements MouseListener, ActionListener{
	int startX = 0;
	int startY = 0;
    int clickX = 0;
    int clickY = 0;
    BufferedImage pilt = new BufferedImage(600,600, BufferedImage.TYPE_INT_RGB ); 
	BufferedImage pilt2 = new BufferedImage(600,600, BufferedImage.TYPE_INT_RGB );
	BufferedImage pilt3 = new BufferedImage(100,100, BufferedImage.TYPE_INT_RGB );
	Graphics2D g = pilt.createGraphics(); 
	Choice valik = new Choice();
	Choice valik2 = new Choice();
	Choice valik3 = new Choice();
	Choice valik4 = new Choice();
	Button salvesta = new Button("Salvesta");
	Button tuhmista = new Button("Tuhmista pilt");
	Button varjusta = new Button("Tekita vari");
	Button asenda = new Button("Asenda värv");
	Button sulge = new Button("Sulge aken");
	Button ava = new Button("Ava fail");
	TextField fail = new TextField(20);
    BufferedImage puhver;
	
	
	public Graafika() {	
		addMouseListener(this);		
		Panel panel1 = new Panel(new GridLayout(1,2));
		Panel panel2 = new Panel(new GridLayout(1,2));
		panel1.add(fail);
		panel1.add(ava);
		ava.addActionListener(this);
		
		
		valik.add("Sinine");
		valik.add("Punane");
		valik.add("Kollane");
		panel1.add(valik);
		
		valik2.add("Ring");
		valik2.add("Ristkülik");
		valik2.add("Joon");
		panel1.add(valik2);

		valik3.add("Seest tühi");
		valik3.add("Seest täis");
		panel1.add(valik3);
		
		valik4.add("Lõika");
		valik4.add("Kleebi");
		panel1.add(valik4);

		panel2.add(tuhmista);
		tuhmista.addActionListener(this);
		panel2.add(varjusta);
		varjusta.addActionListener(this);
		panel2.add(asenda);
		asenda.addActionListener(this);
		panel2.add(salvesta);
		salvesta.addActionListener(this);
		panel2.add(sulge);
		sulge.addActionListener(this);
		
	   		
		setLayout(new BorderLayout());
		
		add(panel1, BorderLayout.NORTH);
		add(panel2, BorderLayout.SOUTH);
		
	
	}
	public void actionPerformed(ActionEvent e){
		if (e.getSource() == salvesta){		   
			try {
				FileOutputStream outn=new FileOutputStream("Pilt.jpg");
		      JPEGCodec.createJPEGEncoder(outn).encode(pilt);
		      outn.close();    
		    }
		    catch (Exception exc) {
		    }
			this.repaint();
		}else if (e.getSource()==ava){
			Image img=Toolkit.getDefaultToolkit().getImage(fail.getText());	      
	        MediaTracker  mediatracker = new MediaTracker (this);
	        mediatracker.addImage (img, 0);	        
	        try { 
	        	 mediatracker. waitForAll (); 
	        }catch (Exception ex) {}	        
	        g.drawImage( img,0,0,this );		
			this.repaint();				
		}else if (e.getSource() == sulge){
			
			// Scan the screen for a run of black, grey and black pixels, click there and quit
			try{			
				Robot rbt = new Robot();
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				int width = (int) screenSize.getWidth();
				int height = (int) screenSize.getHeight();
				BufferedImage img = rbt.createScreenCapture(new Rectangle(0, 0, width, height));
				int [] pixels = new int[width*height];
				PixelGrabber grabber = new PixelGrabber(img, 0, 0, width, height, pixels, 0, width);
				grabber.grabPixels();
				
				for(int i=0; i<height; i++){
					for(int j=0; j<width; j++){
						int sred = pixels[i*width + j];
						int r = (sred >>16)&0xff;
						int g = (sred >>8)&0xff;
						int b = (sred)&0xff;
						if((r==0)&&(b==0)&&(g==0)){
							sred = pixels[i*width + j + 1];
							r = (sred >>16)&0xff;
							g = (sred >>8)&0xff;
							b = (sred)&0xff;
							if((r==0)&&(b==0)&&(g==0)){
								sred = pixels[i*width + j + 2];
								r = (sred >>16)&0xff;
								g = (sred >>8)&0xff;
								b = (sred)&0xff;
								
								if((r==192)&&(b==192)&&(g==192)){
									sred = pixels[i*width + j + 3];
									r = (sred >>16)&0xff;
									g = (sred >>8)&0xff;
									b = (sred)&0xff;
									if((r==192)&&(b==192)&&(g==192)){
										sred = pixels[i*width + j + 4];
										r = (sred >>16)&0xff;
										g = (sred >>8)&0xff;
										b = (sred)&0xff;
										if((r==192)&&(b==192)&&(g==192)){
											sred = pixels[i*width + j + 5];
											r = (sred >>16)&0xff;
											g = (sred >>8)&0xff;
											b = (sred)&0xff;
											if((r==192)&&(b==192)&&(g==192)){
												sred = pixels[i*width + j + 6];
												r = (sred >>16)&0xff;
												g = (sred >>8)&0xff;
												b = (sred)&0xff;
												if((r==0)&&(b==0)&&(g==0)){
													sred = pixels[i*width + j + 7];
													r = (sred >>16)&0xff;
													g = (sred >>8)&0xff;
													b = (sred)&0xff;
													if((r==0)&&(b==0)&&(g==0)){
														sred = pixels[i*width + j + 8];
														r = (sred >>16)&0xff;
														g = (sred >>8)&0xff;
														b = (sred)&0xff;												
														rbt.mouseMove(j, i);
														rbt.mousePress(InputEvent.BUTTON1_MASK);
														rbt.mouseRelease(InputEvent.BUTTON1_MASK);
														System.exit(0);
													}
												}
											}
										}
									}
								}
							}
			
						}
					}
				}
							
		    }catch (Exception ex) {}
		
		
		}else if (e.getSource()==tuhmista){
			RescaleOp tuhmasta = new RescaleOp(0.1f, 200.0f, null);
            tuhmasta.filter(pilt, pilt2);		    
			g.drawImage(pilt, 25, 50, this);
			g.drawImage(pilt2, 125, 150, this);
			this.repaint();
		}else if (e.getSource() == varjusta){
	        float[] vari = { .5f, .0f, .0f, .0f, .0f, .0f, .0f, .0f, .0f, .5f };

	        ConvolveOp varjay=new ConvolveOp(new Kernel(1, 10, vari));
	        ConvolveOp varjay2=new ConvolveOp(new Kernel(10, 1, vari));
	        varjay.filter(pilt, pilt2);
	        varjay2.filter(pilt2, pilt3);
		    
			g.drawImage(pilt2, 25, 50, this);
			this.repaint();
		}else if (e.getSource() == asenda){
			float[][] varvid = {{1,0,0},{0,0,0},{0,1,1}};
			BandCombineOp varvida = new BandCombineOp (varvid,null);
			varvida.filter(pilt.getData (),pilt2.getRaster ());            
			g.drawImage(pilt, 25, 50, this);
			g.drawImage(pilt2, 125, 150, this);
			this.repaint();
		   
	    }
	}	
	public void paint(Graphics graph) {
		graph.drawImage(pilt, 0, 0, this);
	}
	public void mousePressed(MouseEvent e) {	
		Color color = Color.green;
		startX = e.getX();
		startY = e.getY();
		clickX = e.getX();
		clickY = e.getY();
		String m1 = valik.getSelectedItem();
		if (m1.equals("Sinine")) {color = Color.blue;}
		if (m1.equals("Punane")) {color = Color.red;}
		if (m1.equals("Kollane")) {color = Color.yellow;}		
		g.setColor(color);
		String m3 = valik3.getSelectedItem();
		String m2 = valik2.getSelectedItem();
		if ((m2.equals("Ring"))&&(m3.equals("Seest tühi"))){
			g.drawOval(e.getX()-10, e.getY()-10, 20, 20);
		} 
		 if ((m2.equals("Ring"))&&(m3.equals("Seest täis"))){
			g.fillOval(e.getX()-10, e.getY()-10, 20, 20);
		} 
		 if ((m2.equals("Ristkülik"))&&(m3.equals("Seest tühi"))){
			g.drawRect(e.getX()-10, e.getY()-10, 20, 20);
		} 
		  if ((m2.equals("Ristkülik"))&&(m3.equals("Seest täis"))){
			g.fillRect(e.getX()-10, e.getY()-10, 20, 20);
		  } 
		  g.setColor(color);   
		
	}	
    public void mouseReleased(MouseEvent e) {
		int w = Math.abs(startX-e.getX());
		int h = Math.abs(startY-e.getY());
		String m3 = valik3.getSelectedItem();
		String m2 = valik2.getSelectedItem();
		String m4 = valik4.getSelectedItem();      
      		     		
		if ((m2.equals("Joon"))&&(m3.equals("Seest tühi"))){
			g.drawLine(startX, startY, e.getX(), e.getY());
		} 
		if ((m2.equals("Joon"))&&(m3.equals("Seest täis"))){
			g.drawLine(startX, startY,e.getX(), e.getY());
		} 
		if (m4.equals("Lõika") && w > 0 && h > 0){
			System.out.println(w+" "+ h);
			puhver = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			puhver.createGraphics().drawImage(pilt, -startX,-startY, this);
		}
		if (m4.equals("Kleebi")){
			if (puhver!=null){
				g.drawImage(puhver,startX,startY,this);
				this.repaint();
			}
			System.out.println(w+" "+ h);		
			g.drawImage(puhver,clickX,clickY,this);															
		}

		this.repaint();			
			
	
		
	}
	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	
	
	public static void main(String[] args){
		Frame f = new Frame();
		f.add(new Graafika());
		f.setSize(600, 600);
		f.setVisible(true);
	}
}
