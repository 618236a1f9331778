/*
 * Holds the add-on's switches and settings as shared statics, and passes NPC menu, move and
 * self-chat requests on to cb and ce.
 */
package unnamed;

public class dl {
	public static boolean TuDanh, autoCV, gb3, out;
	public static boolean autoSMS, outMP, fixTeam, re, NhatXav2, info;
	public static int map, khu, tblxu, cole;
	public static long timeChat = 5000;
	public static dk dkb = new dk();

	public static void npc(int npc, int menu) {
		cb.a().b(npc, menu);
	}

	public static void move(int x, int y) {
		ce.g().a(x, y);
	}

	public static void chatAlone(String s) {
		ce.g().b(s);
	}

	/**
	 * TuDanh is set before the thread starts, so a second call while it is true starts no second
	 * AutoFight.
	 */
	public static void all1() {
		if (!TuDanh) {
			TuDanh = true;
			new AutoFight().start();
		}
	}
}
