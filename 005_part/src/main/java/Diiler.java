	/**
	 * Relays turns between two Yhendus connections on its own thread, which the constructor
	 * starts. It alternates suhtle(y1,y2) and suhtle(y2,y1) until a player sends "." or its stream
	 * ends, and that player's opponent is told they left.
	 */
	class Diiler extends Thread {
	Yhendus y1, y2; 

	public Diiler(Yhendus y1, Yhendus y2) {
		this.y1=y1;
		this.y2=y2;
		start(); 
	}

	//Suhtleme sisendina saadud kahe osapoolega
	public boolean suhtle(Yhendus y1, Yhendus y2) {
		String kaik = "";
		try { 
			y2.kirjuta("Oota vastase käiku."); 
			y1.kirjuta("Tee oma käik (lõpetamiseks \".\"):"); 
			kaik = y1.loe(); 
			if (kaik==null) {
				y2.kirjuta("Vastane lahkus."); 
				return false; }
			if (kaik.equals(".")) { 
				y2.kirjuta("Vastane lahkus."); 
				return false; 
				} 
			y2.kirjuta(kaik); 
		} catch (Exception e) {e.printStackTrace(); } 
		return true; 
	} 

	//Osapooled teevad kordamööda käike, kuni üks neist lahkub
	public void run() { 
		try { 
			while (true) {
				if (!suhtle(y1,y2)) break; 
				if (!suhtle(y2,y1)) break; 
			} 
		// Reached only after a player leaves; both connections are then closed.
		y1.close(); 
		y2.close(); 
		} catch (Exception e) {e.printStackTrace(); } 
	} 
}
