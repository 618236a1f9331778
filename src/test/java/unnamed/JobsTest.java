/*
 * The world is shared statics and the jobs run on their own threads, so each test first resets
 * that world, then fires commands through Game.press and watches the request log cb.k.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The fight and walk jobs, started by the game's commands Đánh and Đi; their requests read from the log cb.k. */
public class JobsTest {
	@BeforeClass
	public static void start() {
		Game.start();
	}

	@Before
	public void reset() {
		// Jobs are stopped before the log is cleared, so a job left over from an earlier test
		// cannot write into the new one.
		Game.stop();
		cb.k.clear();
		ck.J.clear();
		AutoWalk.resetF();
		di.o = 20;
		di.l = 5;
		ce c = ce.g();
		c.z = c.x = 1000;
		c.aQ = null;
		c.aT = null;
		// This is the example world's bag: items 37 and 490, then food 23.
		c.aB = bag(10, 37, 490, 23);
		dk.xtl = dk.ytl = 0;
		dk.vaoroi = 0;
		AutoFight.thulinh = false;
		AutoSettings.TL = AutoSettings.b3 = AutoSettings.b18 = false;
		AutoSettings.b2 = AutoSettings.b4 = AutoSettings.b9 = AutoSettings.b10 = true;
	}

	/**
	 * The mob is added to ck.J so that the jobs can see it; its last argument 2 marks the boss.
	 */
	static cz mob(int x, int y, int w) {
		cz m = new cz(x, y, w);
		ck.J.addElement(m);
		return m;
	}

	/** A bag of size slots holding the items ids from slot 0 on; item 23 is food. */
	static ak[] bag(int size, int... ids) {
		ak[] b = new ak[size];
		for (int i = 0; i < ids.length; i++)
			b[i] = new ak(new al(ids[i], ids[i] == 23 ? 18 : 0), i);
		return b;
	}

	static int count(String line) {
		int n = 0;
		// toArray takes a snapshot, so a job adding lines meanwhile cannot break the loop.
		for (Object o : cb.k.toArray())
			n += line.equals(o) ? 1 : 0;
		return n;
	}

	static void until(String line) {
		Game.until(() -> cb.k.contains(line));
	}

	@Test
	public void fightsTheFocusAndTheLiveMobsInReach() {
		ce.g().aQ = mob(320, 240, 0);
		mob(330, 240, 0).g = 1;
		mob(250, 240, 0);
		mob(400, 281, 0);
		mob(380, 250, 0);
		mob(390, 240, 0);
		ce.g().aT = new ce();
		Game.press("Đánh");
		// The skill cy(80, 40, 3) set in GameMidlet hits at most three mobs: the focus, then
		// 250,240 and 380,250 in ck.J order; 330 is dead (g 1), 400,281 lies 41 off in y, and 390
		// would be a fourth.
		until("attack 2 1");
		assertEquals("attack 1 320,240 250,240 380,250 0", cb.k.firstElement());
	}

	@Test
	public void drinksPotionsOnlyWhenLowAndNotTooOften() {
		ce c = ce.g();
		c.aQ = mob(320, 240, 0);
		// Exactly at 900 and 200 no potion is drunk.
		c.z = 900;
		c.x = 200;
		Game.press("Đánh");
		Game.until(() -> cb.k.size() > 5);
		assertFalse(cb.k.toString().contains("potion"));
		Game.stop();
		c.z = 899;
		c.x = 199;
		Game.press("Đánh");
		Game.until(() -> cb.k.size() > 15);
		// One below both values gives potions, but only two in more than 15 requests, so drinking
		// is spaced out.
		assertEquals(2, count("potion 16") + count("potion 17"));
		Game.stop();
		c.z = c.x = 1000;
		// With b2 and b4 off and b3 on, potion 16 comes even at full values.
		AutoSettings.b2 = AutoSettings.b4 = false;
		AutoSettings.b3 = true;
		Game.press("Đánh");
		until("potion 16");
	}

	@Test
	public void dodgesTheBoss() {
		AutoSettings.TL = true;
		mob(900, 240, 2);
		ce.g().aQ = mob(950, 240, 0);
		Game.press("Đánh");
		// With TL on, a boss near the focus makes the fight chat its position and attack nothing.
		Game.until(() -> AutoFight.thulinh);
		assertEquals("chat tha 900 240", cb.k.firstElement());
		assertFalse(cb.k.toString().contains("attack"));
		// The second point lies near the boss at 900, so the walk reports the dodge, and by then
		// has not moved to the first point.
		AutoWalk.addF(100, 240);
		AutoWalk.addF(920, 240);
		AutoWalk.dichuyen = 0;
		Game.press("Đi");
		until("> Né thủ lĩnh");
		assertFalse(cb.k.contains("move 100 240"));
	}

	@Test
	public void goesBackToTheSpot() {
		Game.press("Đánh");
		// Leaving zone 5 makes the fight ask to go back there; the second number follows the bag.
		di.l = 20;
		until("zone 5 0");
		ce.g().aB = bag(10, 23, 35);
		until("zone 5 1");
		Game.stop();
		// Starting in map 136 and moving to 137 leads to two steps, 44 then 24 along y 264.
		di.o = 136;
		Game.press("Đánh");
		di.o = 137;
		ce.g().aB = bag(10, 37, 490, 23);
		until("move 24 264");
		assertEquals("move 44 264", cb.k.elementAt(cb.k.indexOf("move 24 264") - 1));
		di.o = 20;
		// Back in map 20, away from the spot, the item in slot 1 is used before the message.
		until("> Dùng cổ lệnh");
		assertEquals("use 1", cb.k.elementAt(cb.k.indexOf("> Dùng cổ lệnh") - 1));
		ce.g().aB = bag(10, 37);
		// With only item 37 left and luong set to au, one purchase is made, however often NPC menu
		// 26 14 is opened.
		AutoFight.luong = ce.g().au;
		until("buy 14 0 1");
		Game.until(() -> count("npc 26 14") > 2);
		assertEquals(1, count("buy 14 0 1"));
	}

	@Test
	public void tellsWhyNoCoLenhIsUsed() {
		// Each cause of not using the item gets its own message: none in the bag, then a bag with
		// 3 of 8 slots used, then b9 off.
		di.o = 136;
		Game.press("Đánh");
		di.o = 20;
		AutoSettings.b10 = false;
		ce.g().aB = bag(10, 37);
		until("> Hành trang không có cổ lệnh");
		ce.g().aB = bag(8, 37, 490, 23);
		until("> Hành trang đã gần đầy");
		AutoSettings.b9 = false;
		until("> Auto dùng cổ lệnh đã tắt");
		assertEquals(0, count("use 1"));
	}

	@Test
	public void restocksInLangCo() {
		// In map 138 a bag holding only item 37 buys 5, and with seven of them it buys 3; one
		// purchase each, despite repeated NPC menus.
		di.o = 138;
		ce.g().aB = bag(10, 37);
		Game.press("Đánh");
		until("buy 9 7 5");
		Game.until(() -> count("npc 4 9") > 2);
		assertEquals(1, count("buy 9 7 5"));
		ce.g().aB = bag(10, 37, 37, 37, 37, 37, 37, 37);
		AutoFight.lastta = 0;
		until("buy 9 7 3");
		ce.g().aB = bag(10, 23);
		AutoSettings.b18 = true;
		// With b18 on, no purchase is made while xutbl is one below ar; equal to it, one is made.
		AutoFight.xutbl = ce.g().ar - 1;
		Game.until(() -> count("npc 4 8") > 2);
		assertFalse(cb.k.contains("buy 8 0 1"));
		AutoFight.xutbl = ce.g().ar;
		until("buy 8 0 1");
	}

	@Test
	public void walksTheSavedPositionsInTurn() {
		ce c = ce.g();
		// Vị trí saves the current position, so two saves at x 100 and 200 give a route walked in
		// that order.
		c.u = 100;
		Game.press("Vị trí");
		c.u = 200;
		Game.press("Vị trí");
		AutoWalk.checkautoa = 0;
		Game.press("Đi");
		until("move 200 240");
		assertEquals("move 100 240", cb.k.firstElement());
		Game.until(() -> AutoWalk.checkautoa > 0 && dk.adkk);
		AutoWalk.checkautoa = 0;
		Game.until(() -> dl.dkb.isAlive());
		// A zone change while walking is stamped by the shared dk thread dkb.
		di.l = 6;
		Game.until(() -> dk.vaoroi > 0);
		Game.stop();
		// Xóa empties the saved route.
		Game.press("Xóa");
		assertTrue(AutoWalk.ViTri.isEmpty());
	}

	@Test
	public void walksOnAfterTheRestockWithAMobInFocusAndAfterXoa() {
		// In map 138 the walk restocks first; it moves on only once the bag holds food 23,
		// although a mob is in focus.
		di.o = 138;
		ce c = ce.g();
		c.aB = bag(10, 37);
		c.aQ = mob(320, 240, 0);
		AutoSettings.b7 = true;
		AutoWalk.addF(100, 240);
		Game.press("Đi");
		dk.Sleep(500);
		c.aB = bag(10, 37, 23);
		until("move 100 240");
		// After Xóa a newly saved point is still walked, without restarting Đi.
		Game.press("Xóa");
		dk.Sleep(500);
		AutoWalk.addF(200, 240);
		until("move 200 240");
	}
}
