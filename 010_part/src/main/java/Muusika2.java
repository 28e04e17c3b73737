import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;

public class Muusika2 extends Applet implements MouseMotionListener, Runnable,ActionListener {
	
	Label fn = new Label("Faili nimi:");
	Label ss = new Label("Sagedus:");	
	Label kd = new Label("Korda:");
	Button piiksu = new Button ("Piiksu");
	Button salvesta = new Button ("Salvesta");
	Button kaja = new Button ("Kaja");
	Button madalam = new Button ("Madalam");
	Button pikenda = new Button ("Pikenda");
	Button poora =  new Button("Pööra");
	TextField fail = new TextField("toodeldud.au");
	TextField pkorgus = new TextField("440");
	TextField kordi = new TextField("2");
	
	ByteArrayOutputStream hoidla = new ByteArrayOutputStream();
	int kandesagedus = 10000; 
	byte[] andmed = new byte[kandesagedus/4];
	int korgus = 800; 
	int korgus2 = 500;
	double eelsag;
	double eelsag1;
	SourceDataLine line;
	AudioFormat formaat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, kandesagedus, 8, 1, 1, kandesagedus, false); 
	
	public Muusika2() {	
		addMouseMotionListener(this);		
		Panel panel1 = new Panel(new GridLayout(1,2));
		Panel panel2 = new Panel(new GridLayout(1,2));
	
		panel1.add(fn);
		panel1.add(fail);
		
		panel1.add(ss);
		panel1.add(pkorgus);
		panel1.add(piiksu);
	    piiksu.addActionListener(this);
		
		panel1.add(kd);
		panel1.add(kordi);
		panel1.add(pikenda);
		pikenda.addActionListener(this);
		
		panel2.add(kaja);
		kaja.addActionListener(this);
		
		panel2.add(poora);
		poora.addActionListener(this);
		
		panel2.add(madalam);
		madalam.addActionListener(this);
		
		panel2.add(salvesta);
		salvesta.addActionListener(this);
		      	   		
		setLayout(new BorderLayout());
		
		add(panel1, BorderLayout.NORTH);
		add(panel2, BorderLayout.SOUTH);
		
		try {
		 line = (SourceDataLine) AudioSystem.getLine(new DataLine.Info(SourceDataLine.class, formaat, AudioSystem.NOT_SPECIFIED));
		
		 line.open(formaat);
		 line.start();			 
		}
		  catch (Exception e) {
			e.printStackTrace();
		}			
		koostaAndmed();		
		new Thread(this).start();		
	}		
	void koostaAndmed() {
		int korgus = this.korgus; 
		int korgus2 = this.korgus2; 
		for(int i=0; i<andmed.length; i++) {
			andmed[i] = (byte) (50 * Math.sin((2.0 * Math.PI * i * korgus/kandesagedus)+eelsag1) + (50 * Math.sin((2.0 * Math.PI * i *korgus2/kandesagedus)+eelsag))) ;
			
		}	
		hoidla.write(andmed, 0, andmed.length);
		eelsag=eelsag + (2.0 * Math.PI * andmed.length *korgus2/kandesagedus);
		eelsag1=eelsag1 + (2.0 * Math.PI * andmed.length *korgus/kandesagedus);
	}
	
	public void mouseDragged (MouseEvent e) {
	}
	public void mouseMoved (MouseEvent e) {	
		korgus = e.getY();
		korgus2 = e.getX();
	}
	
	public void actionPerformed(ActionEvent e){
		
		try {
		if(e.getSource()==piiksu){		
		
			try { 
				int i = (int) Double.parseDouble(pkorgus.getText()); 
				int sampleRate = 10000; 
				 double volT = 2; 
				 byte buffer[] = new byte[5*sampleRate]; 
				 for (int j = 0; j < buffer.length; j++) { 
				  double t = j; 
				  double vol = Math.pow(2,(t*volT)/buffer.length); 
				  double inHz = i; 
				  double outHz = inHz * vol; 
				  buffer[j] = (byte) (100 * Math.sin(2.0*Math.PI*t*outHz/sampleRate)); 				  
				 } 

			 AudioFormat format = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,sampleRate, 8, 1, 1, sampleRate, false); 
			
			 SourceDataLine clip = (SourceDataLine) AudioSystem.getLine(new DataLine.Info(SourceDataLine.class, format, AudioSystem.NOT_SPECIFIED));
			 clip.open(format); 
				
				clip.start(); 
			
				clip.write(buffer,0,buffer.length); 
				
				clip.close(); 

			}
			  catch (Exception ex) {
				ex.printStackTrace();
				}					
			}
				
		    if (e.getSource()==poora){
		    AudioInputStream salvestus = AudioSystem.getAudioInputStream(new File(fail.getText())); 
		    ByteArrayOutputStream fail = new ByteArrayOutputStream();			
			int nr = salvestus.read();
		    while(nr != -1){
		      fail.write(nr);
		      nr = salvestus.read();
		    }
		    
		    byte [] andmed = fail.toByteArray();
		    byte [] andmed1 = new byte[andmed.length*2];
		    int x = 0;
		    for (int i=0;i<andmed.length;i++){
		    	andmed1[x]=andmed[i];
		    	x++;		    }	    
		   for (int i=andmed.length-1;i>=0;i--){	    	
		    	andmed1[x]=andmed[i];
		    	x++;
		    }	    
		 		    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(andmed1), 
		    		salvestus.getFormat(), 	andmed1.length), AudioFileFormat.Type.AU, new File("poora.au")); 
		    }
		    	    
		    if (e.getSource()==pikenda){
		    	AudioInputStream salvestus = AudioSystem.getAudioInputStream(new File(fail.getText())); 
			    ByteArrayOutputStream fail = new ByteArrayOutputStream();			    
			    int kordi2 = (int) Double.parseDouble(kordi.getText()); 			    
				int nr = salvestus.read();
			    while(nr != -1){
			      fail.write(nr);
			      nr = salvestus.read();}
			    
			    byte [] andmed = fail.toByteArray();
			    byte [] andmed2 = new byte[kordi2*andmed.length];
			    int s = 0;
			    for (int i=0;i<andmed.length;i++){
			    	andmed2[s]=andmed[i];
			    	s++;		    }
			    for (int l=1;l<kordi2;l++){
				    for (int i=0;i<andmed.length;i++){
				    	andmed2[s]=andmed[i];
				    	s++;		    }	    
			    }			   
			 		    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(andmed2), 
			    		salvestus.getFormat(), 	andmed2.length), AudioFileFormat.Type.AU, new File("pikenda.au")); 
		    }
		    
		    if (e.getSource()==kaja){
		    	
		    	AudioInputStream salvestus = AudioSystem.getAudioInputStream(new File(fail.getText())); 
			    ByteArrayOutputStream fail = new ByteArrayOutputStream();
			    
			    int nr = salvestus.read();
			    while(nr != -1){
			      fail.write(nr);
			      nr = salvestus.read();
			    }			    
			    byte [] andmed = fail.toByteArray();
			    byte [] andmed2 = new byte[andmed.length*2];
			    int x = 0;
			    for (int i=0;i<andmed.length;i++){
			    	andmed2[x]=andmed[i];
			    	x++;		    }
			    System.out.println(andmed.length);
			    for (int i=0;i<andmed.length;i++){
			    	if (i==(andmed.length-6500)){
			    		for (i=(andmed.length-6500);i<(andmed.length-300);i++){
					    	andmed[i]=(byte) (andmed[i]/10); 
					    	andmed2[x]=andmed[i];
					    	x++;
					    }
			    	}
			    	andmed2[x]=andmed[i];
			    	x++;
			    }	    
			   
			   
			 		    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(andmed2), 
			    		salvestus.getFormat(), 	andmed2.length), AudioFileFormat.Type.AU, new File("kaja.au")); 
		    }
		    
		    if (e.getSource()==madalam){
		    	AudioInputStream salvestus = AudioSystem.getAudioInputStream(new File(fail.getText())); 
			    ByteArrayOutputStream fail = new ByteArrayOutputStream();
				int nr = salvestus.read();
			    while(nr != -1){
			      fail.write(nr);
			      nr = salvestus.read();
			    }
			    
			    byte [] andmed = fail.toByteArray();
			    byte [] andmed2 = new byte[andmed.length*2];
			    int x = 0;
			    for (int i=0;i<andmed.length;i++){
			    	andmed2[x]=andmed[i];
			    	x++;		    }
			    for (int i=0;i<andmed.length;i++){
			    	andmed[i]=(byte) (andmed[i]/2);
			    	andmed2[x]=andmed[i];
			    	x++;
			    }	    
			   
			 		    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(andmed2), 
			    		salvestus.getFormat(), 	andmed2.length), AudioFileFormat.Type.AU, new File("madalda.au")); 
		    }
		    
			if (e.getSource()==salvesta){
				
				try{
						byte[] f = hoidla.toByteArray();
						File fail = new File ("toodeldud.au");
				 	    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(f), 
				    		formaat, f.length), AudioFileFormat.Type.AU, fail);
				
				}
				catch (Exception exception) {exception.printStackTrace();}
			
			}
		}catch(Exception ee){
		}
	
	}

	public void run() {
		while (true) {
			koostaAndmed();
			try {
			 line.write(andmed, 0, andmed.length);
			 }
			 catch (Exception e) {
				e.printStackTrace();
			}			
		}
	}
	
	public static void main(String[] args) {
		Frame peaAken = new Frame("Muusika");
		peaAken.add(new Muusika2());
		peaAken.setSize(480, 500);
		peaAken.setVisible(true);
	}
}
