// Stand-in for the game client's skill: reach in x and y around the target, most mobs hit at once.
package unnamed;

public class cy {
	public int g, h, i;

	public cy(int g, int h, int i) {
		this.g = g;
		this.h = h;
		this.i = i;
	}
}
