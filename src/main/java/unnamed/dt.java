/*
 * A mutable pair of int coordinates.
 */
package unnamed;

public class dt {
	public int x, y;

	public dt(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
