import java.io.File;

import javax.swing.filechooser.FileFilter;

// Failivalija filter: näitab kaustu ja pildifaile
public class Pildifilter extends FileFilter {
public boolean accept(File f) {
String nimi = f.getName().toLowerCase();
return f.isDirectory() || nimi.endsWith(".jpg") || nimi.endsWith(".jpeg") || nimi.endsWith(".gif") || nimi.endsWith(".png");
 }
 
public String getDescription() {
return "Pildifailid (jpg, gif, png)";
 }
}
