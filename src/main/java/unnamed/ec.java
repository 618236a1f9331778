/*
 * Holds kc, one int setting shared as a static, which the settings form writes.
 */
package unnamed;

public class ec {
	public static int kc;
}
