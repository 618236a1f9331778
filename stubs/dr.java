// Stand-in for the game client's hidden text table: decodes nothing, gives the index as text.
package unnamed;

public class dr {
	public static String read(int i) {
		return "" + i;
	}
}
