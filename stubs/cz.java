// Stand-in for the game client's mob: state (0, 1 dead or dying), position, kind (2 the boss), HP.
package unnamed;

public class cz {
	public int g = 2, d, e_2, w, b = 100;

	public cz(int d, int e_2, int w) {
		this.d = d;
		this.e_2 = e_2;
		this.w = w;
	}
}
