// Stand-in for the game client's character: the player's state, set by the example world or a test.
// Its requests change nothing but the position; each is logged through cb.
package unnamed;

public class ce {
	private static final ce me = new ce();
	public int z, B, x, y, au, ar, u, v;
	public Object ac;
	public cz aQ;
	public ce aT;
	public ak[] aB;
	public cy az_2;

	public static ce g() {
		return me;
	}

	public void e(int type) {
		cb.log("potion " + type);
	}

	public void a(int x, int y) {
		if (x != u || y != v) {
			u = x;
			v = y;
			cb.log("move " + x + " " + y);
		}
	}

	public void b(String s) {
		cb.log("> " + s);
	}
}
