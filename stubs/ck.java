// Stand-in for the game client's map scene: the mobs on the map.
package unnamed;

public class ck {
	public static t J = new t();

	public static void ct() {
		cb.log("ct");
	}
}
