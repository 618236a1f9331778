// Stand-in for the game client's bag item: its template and its bag slot.
package unnamed;

public class ak {
	public al a;
	public int d;

	public ak(al a, int d) {
		this.a = a;
		this.d = d;
	}
}
