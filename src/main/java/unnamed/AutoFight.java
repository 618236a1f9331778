/*
 * A background loop that, every 200 ms while dl.TuDanh stays true, checks the object returned by
 * ce.g() and does one of three things: restock, walk back toward the stored dl.map and dl.khu, or,
 * once there, run the timed e(16)/e(17) calls and attack. The remap methods pick a walk path or an
 * NPC purchase from di.o, and danhQuai and danhNguoi send their targets through cb.a().a. Static
 * timestamps shared across passes throttle each repeated action. thulinh is a flag this loop
 * raises and AutoWalk reads and clears.
 */
package unnamed;

import main.GameMidlet;

public class AutoFight extends Thread {
	/**
	 * Each holds the millisecond time of the last matching action; starting at 0 lets the first
	 * call pass at once.
	 */
	public static long lastHPa = 0;
	public static long lastHPb = 0;
	public static long lastMP = 0;
	/**
	 * luong and xutbl copy au and ar on each in-map pass. The purchase steps only act when the
	 * live value still equals the copy.
	 */
	public static int	luong = 0;
	public static int	xutbl = 0;
	public static long lastta = 0;
	public static long lastcl = 0;
	public static long lasttbl = 0;
	public static long lasttranhquai = 0;
	/**
	 * Raised when the current target stands within 100 units of the stored dk.xtl/dk.ytl point;
	 * AutoWalk advances its route when it sees it and resets it.
	 */
	public static boolean thulinh = false;
	public void run() {
		while (dl.TuDanh) {
			// Acts only when z is positive, ac is set, 4000 ms have passed since dk.vaoroi and
			// GameMidlet.o is true; otherwise the pass just sleeps.
			if (ce.g().z > 0 && ce.g().ac != null && System.currentTimeMillis() - dk.vaoroi >= 4000 && GameMidlet.o) {
				// Restocking wins over everything else inside maps 134 to 138: a missing item 572
				// triggers remaptbl, and a missing item with a.b of 18 triggers remapta.
				if (AutoSettings.b18 && mapLangCo(di.o) && mapLangCo(dl.map) && getBagItem(572) == null) {
					remaptbl();
				}else if(AutoSettings.b7 && mapLangCo(di.o) && mapLangCo(dl.map) && checkta() == null){
					remapta();
				}else if (di.o == dl.map && di.l == dl.khu && GameMidlet.o) {
					if(AutoSettings.b10 || AutoSettings.b18){
						luong = ce.g().au;
						xutbl = ce.g().ar;
					}
					// Example: B = 1000 gives 1000 * 90 / 100 = 900, so z of 899 calls e(16) at
					// most once every 3000 ms.
					if (AutoSettings.b2 && ce.g().z < ce.g().B * 90 / 100 && System.currentTimeMillis() - lastHPa >= 3000) {
						ce.g().e(16);
						lastHPa = System.currentTimeMillis();
					}
					// This is an independent timer that calls e(16) every 20000 ms whatever z is.
					if (AutoSettings.b3 && System.currentTimeMillis() - lastHPb >= 20000) {
						ce.g().e(16);
						lastHPb = System.currentTimeMillis();
					}
					// Example: y = 500 gives 100, so x below 100 calls e(17) at most once a
					// second.
					if (AutoSettings.b4 && ce.g().x < ce.g().y * 20 / 100 && System.currentTimeMillis() - lastMP >= 1000) {
						ce.g().e(17);
						lastMP = System.currentTimeMillis();
					}
					if(AutoSettings.TL && System.currentTimeMillis() - lasttranhquai >= 2000){
						TranhQuai();
						lasttranhquai = System.currentTimeMillis();
					}
					// With TL on and a point stored, a target within 100 units of it on both axes
					// is not attacked; thulinh is raised instead.
					if (ce.g().aQ != null) {						
							if(AutoSettings.TL){
								if(dk.xtl == 0 && dk.ytl == 0)
									danhQuai();
								else{
									if(AutoWalk.abs(ce.g().aQ.d - dk.xtl) <= 100 && AutoWalk.abs(ce.g().aQ.e_2 - dk.ytl) <= 100)
										thulinh = true;
									else
										danhQuai();
								}
							}else
								danhQuai();						
					}
					if (ce.g().aT != null) {
						danhNguoi();
					}
				} else {
					// This branch runs when the character is not in the stored map and zone, so it
					// walks there or switches zone.
					remaplc(dl.map, dl.khu);
				}
			}
			try {
				Thread.sleep(200);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Returns the first slot holding iditem, or -1. The di.l != dl.khu test makes it match only
	 * while the current zone differs from dl.khu.
	 */
	public static int getBagIndex(int iditem) {
		ak[] bag = ce.g().aB;

		for (int i = 0; i < bag.length; i++) {
			if (bag[i] != null && bag[i].a.a == iditem && di.l != dl.khu) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Skips monsters whose g is 0 or 1. A w==2 monster at a new position, or with no point yet
	 * stored, has its position stored and sent via cb.a().j. One already stored causes a 1 s
	 * pause, ck.ct(), then a 3 s pause.
	 */
	public void TranhQuai() {
		for (int i = 0; i < ck.J.size(); i++) {
			cz m = (cz) ck.J.elementAt(i);
			if (m.g == 1 || m.g == 0) {
				continue;
			}
			if(m.w == 2 && AutoSettings.TL && (!(dk.xtl == m.d && dk.ytl == m.e_2) && !(dk.xtl == 0 && dk.ytl == 0) || dk.xtl == 0 && dk.ytl == 0)){
				dk.xtl = m.d;
				dk.ytl = m.e_2;
				cb.a().j("tha"+" "+dk.xtl+" "+dk.ytl);
			}else
			if(m.w == 2 && dk.xtl == m.d && dk.ytl == m.e_2 && !(dk.xtl == 0 && dk.ytl == 0)){
				dk.Sleep(1000);
				ck.ct();
				dk.Sleep(3000);
			}
		}
	}
	/**
	 * Does a linear scan of aB and returns the first entry whose a.a equals p, or null.
	 */
	public static ak getBagItem(int p) {
		ak[] checktaitem = ce.g().aB;
		for (int i = 0; i < checktaitem.length; i++) {
			if (checktaitem[i] != null && checktaitem[i].a.a == p)
				return checktaitem[i];
		}
		return null;
	}

	/**
	 * In map 138 it calls dl.npc(4, 8). When ar is at least 9000 and unchanged since run's copy,
	 * it calls cb.a().a(8, dl.tblxu, 1), at most once per 10 s. In maps 134 to 137 it makes two
	 * dl.move steps 50 units apart toward fixed coordinates.
	 */
	public void remaptbl() {
		if (di.o == 138) {
			dk.Sleep(1000);
			dl.npc(4, 8);
			dk.Sleep(1000);
			if(ce.g().ar >= 9000 && ce.g().ar == xutbl){
				if(System.currentTimeMillis() - lasttbl >= 10000){
					cb.a().a(8, dl.tblxu, 1);
					lasttbl = System.currentTimeMillis();
					dk.Sleep(1000);
				}
			}
			dk.Sleep(1000);
		}else if(di.o == 137){
			dl.move(44, 264);
			dk.Sleep(500);
			dl.move(24, 264);
			dk.Sleep(1500);
		}else if(di.o == 135){
			dl.move(2591, 240);
			dk.Sleep(500);
			dl.move(2641, 240);
			dk.Sleep(1500);
		}else if(di.o == 134){
			dl.move(1008, 720);
			dk.Sleep(500);
			dl.move(1058, 720);
			dk.Sleep(1500);
		}else if(di.o == 136){
			dl.move(1009, 1128);
			dk.Sleep(500);
			dl.move(1059, 1128);
			dk.Sleep(1500);
		}
	}

	/**
	 * Works like getBagItem, but matches a.b equal to 18.
	 */
	public static ak checkta() {
		ak[] checktaitem = ce.g().aB;
		for (int i = 0; i < checktaitem.length; i++) {
			if (checktaitem[i] != null && checktaitem[i].a.b ==18)
				return checktaitem[i];
		}
		return null;
	}

	public static int gethanhtrang() {
		ak[] checktaitem = ce.g().aB;
		int emptySlots = 0;
		for (int i = 0; i < checktaitem.length; i++) {
			if (checktaitem[i] == null)
				emptySlots++;
		}
		return emptySlots;
	}

	public static boolean mapLangCo(int maplc) {
		if (maplc >= 134 && maplc <= 138) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same paths as remaptbl, but calls dl.npc(4, 9) and cb.a().a(9, 7, n). n is the count of null
	 * slots capped at 5: 3 free slots gives 3, and 8 gives 5.
	 */
	public void remapta() {
		if (di.o == 138) {
			dk.Sleep(1000);
			dl.npc(4, 9);
			dk.Sleep(1000);
			if(System.currentTimeMillis() - lastta >= 10000){
				if(gethanhtrang() >= 5){
					cb.a().a(9, 7, 5);
					lastta = System.currentTimeMillis();
				}
				else{
					cb.a().a(9, 7, gethanhtrang());
					lastta = System.currentTimeMillis();
				}
			}
			dk.Sleep(1000);
		} else if(di.o == 137){
			dl.move(44, 264);
			dk.Sleep(500);
			dl.move(24, 264);
			dk.Sleep(1500);
		}else if(di.o == 135){
			dl.move(2591, 240);
			dk.Sleep(500);
			dl.move(2641, 240);
			dk.Sleep(1500);
		}else if(di.o == 134){
			dl.move(1008, 720);
			dk.Sleep(500);
			dl.move(1058, 720);
			dk.Sleep(1500);
		}else if(di.o == 136){
			dl.move(1009, 1128);
			dk.Sleep(500);
			dl.move(1059, 1128);
			dk.Sleep(1500);
		}
	}

	/**
	 * Handles three cases. In the right map but the wrong zone, it passes the slot of item 37, or
	 * else 35, to cb.a().a. With a target in 134 to 138 while inside that range, it walks fixed
	 * points. Outside that range it needs at least 6 null slots, then uses item 490 or buys one
	 * via dl.npc(26, 14).
	 */
	public void remaplc(int maplc, int khulc) {
		if (di.o == maplc && di.l != khulc) {
			if (getBagIndex(37) >= 0 || getBagIndex(35) >= 0) {
				int slot = -1;
				// The || short-circuits, so slot keeps the index of item 37 whenever that item is
				// present.
				if ((slot = getBagIndex(37)) >= 0 || (slot = getBagIndex(35)) >= 0) {
					cb.a().a(khulc, slot);
					dk.Sleep(2000);
				}
			}
		} else if (mapLangCo(maplc)) {
			if (mapLangCo(di.o)) {
				if(di.o == 138){
					dl.move(36,432);
					dk.Sleep(500);
					dl.move(15,432);
					dk.Sleep(1500);
				}else if(di.o == 137 && maplc != 137){
					dl.move(44, 264);
					dk.Sleep(500);
					dl.move(24, 264);
					dk.Sleep(1500);
				}else if(di.o == 135 && maplc != 135){
					dl.move(2591, 240);
					dk.Sleep(500);
					dl.move(2641, 240);
					dk.Sleep(1500);
				}else if(di.o == 134 && maplc != 134){
					dl.move(1008, 720);
					dk.Sleep(500);
					dl.move(1058, 720);
					dk.Sleep(1500);
				}else if(di.o == 136 && maplc != 136){
					dl.move(1009, 1128);
					dk.Sleep(500);
					dl.move(1059, 1128);
					dk.Sleep(1500);
				}
			} else {
				if(AutoSettings.b9){
					if (gethanhtrang() >= 6) {				
						ak cole = getBagItem(490);
						if (cole != null && cole.a.a ==490) {
							cb.a().f(cole.d);
							dl.chatAlone("Dùng cổ lệnh");
							dk.Sleep(5000);
						}else if(AutoSettings.b10 && ce.g().au >= 10 && ce.g().au == luong){
							dk.Sleep(1000);
					        dl.npc(26, 14);
					        dk.Sleep(2000);
					        if(System.currentTimeMillis() - lastcl >= 10000){
					        	cb.a().a(14, dl.cole, 1);
					        	lastcl = System.currentTimeMillis();
					        }
					        dk.Sleep(1000);
						} else {
							dl.chatAlone("Hành trang không có cổ lệnh");
							dk.Sleep(5000);
						}
					} else {
						dl.chatAlone("Hành trang đã gần đầy");
						dk.Sleep(5000);
					}
				}else{
					dl.chatAlone("Auto dùng cổ lệnh đã tắt");
					dk.Sleep(5000);
				}
			}
		}
	}

	/**
	 * The list starts with aQ and adds other monsters, skipping g of 0 or 1, whose d and e_2 lie
	 * within az_2.g and az_2.h of aQ, up to az_2.i entries. Example: g = 50 and aQ.d = 300 accepts
	 * d from 250 to 350.
	 */
	public void danhQuai() {
		t targets = new t();
		int rx = ce.g().az_2.g;
		int ry = ce.g().az_2.h;
		targets.addElement(ce.g().aQ);
		for (int i = 0; i < ck.J.size() && targets.size() < ce.g().az_2.i; i++) {
			cz monster = (cz) ck.J.elementAt(i);
			if (monster.g == 1 || monster.g == 0) {
				continue;
			}
			if(!monster.equals(ce.g().aQ) && (ce.g().aQ.d - rx) <= monster.d && monster.d <= (ce.g().aQ.d +rx) && (ce.g().aQ.e_2 - ry) <= monster.e_2 && monster.e_2 <= (ce.g().aQ.e_2 + ry)){
				targets.addElement(monster);
			}
		}
		// Monsters go in the first list with mode 1; danhNguoi sends aT in the second list with
		// mode 2.
		cb.a().a(targets, new t(), 1);
	}

	public void danhNguoi() {
		t players = new t();
		players.addElement(ce.g().aT);
		cb.a().a(new t(), players, 2);
	}
}
