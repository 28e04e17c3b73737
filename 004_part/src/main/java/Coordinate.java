class Coordinate {
	// defining coordinates for clock
	public int x, y;
	public Coordinate(int x, int y) {
		set(x, y);
	}

	/**
	 * Updated in place; the applet recenters it on every paint.
	 */
	public void set(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
