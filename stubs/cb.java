// Stand-in for the game client's server connection: no server; each request is a line
// in the log k, printed on standard output and shown on the game screen.
package unnamed;

public class cb {
	private static final cb c = new cb();
	public static t k = new t();

	public static cb a() {
		return c;
	}

	static void log(String s) {
		k.addElement(s);
		System.out.println(s);
		main.b.a.repaint();
	}

	public void j(String s) {
		log("chat " + s);
	}

	public void a(int shop, int index, int count) {
		log("buy " + shop + " " + index + " " + count);
	}

	public void a(int zone, int slot) {
		log("zone " + zone + " " + slot);
	}

	public void f(int slot) {
		log("use " + slot);
	}

	public void a(t mobs, t players, int type) {
		String s = "attack " + type;
		for (int i = 0; i < mobs.size(); i++) {
			cz m = (cz) mobs.elementAt(i);
			s += " " + m.d + "," + m.e_2;
		}
		log(s + " " + players.size());
	}

	public void b(int npc, int menu) {
		log("npc " + npc + " " + menu);
	}
}
