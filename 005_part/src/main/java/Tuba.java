import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Jututuba: nimi ja toas viibijad. */
public class Tuba {
	String nimi;
	Map<String, Kasutaja> toasViibijad = new ConcurrentHashMap<String, Kasutaja>();

	public Tuba(String nimi) {
		this.nimi = nimi;
	}

	// teade kõigile toas viibijatele
	public void broadcast(String teade) {
		for (Kasutaja k : toasViibijad.values())
			k.kirjuta(teade);
	}
}
