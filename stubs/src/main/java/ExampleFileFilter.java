// Stand-in for Sun's Swing demo class ExampleFileFilter (outside code, no registry serves it): only what 005 JS calls.
// Accepts directories and files whose extension (any case) was added; shows the description in the file chooser.
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import javax.swing.filechooser.FileFilter;

public class ExampleFileFilter extends FileFilter {
	private Set<String> laiendid = new HashSet<String>();
	private String kirjeldus;

	public void addExtension(String laiend) {
		laiendid.add(laiend.toLowerCase());
	}

	public void setDescription(String kirjeldus) {
		this.kirjeldus = kirjeldus;
	}

	public boolean accept(File f) {
		String nimi = f.getName();
		int punkt = nimi.lastIndexOf('.');
		return f.isDirectory() || punkt > 0 && laiendid.contains(nimi.substring(punkt + 1).toLowerCase());
	}

	public String getDescription() {
		return kirjeldus;
	}
}
