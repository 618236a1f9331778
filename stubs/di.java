// Stand-in for the game client's map: its id and zone, set by the example world or a test.
package unnamed;

public class di {
	public static int o, l;
}
