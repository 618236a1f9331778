// Stand-in for the game client's list class: a plain Vector.
package unnamed;

public class t extends java.util.Vector {
}
