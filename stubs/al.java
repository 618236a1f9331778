// Stand-in for the game client's item template: item id and item type (16 HP, 17 MP, 18 food).
package unnamed;

public class al {
	public int a, b;

	public al(int a, int b) {
		this.a = a;
		this.b = b;
	}
}
