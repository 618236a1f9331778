/*
 * A loop that, every 250 ms while dl.autoCV holds and dl.gb3 is set, walks the character through
 * the points stored in ViTri in order. addF and resetF fill and clear that list. The loop moves to
 * the next point when aQ is missing or its b is at most 0, or when AutoFight raised thulinh. It
 * skips moving to a point within 100 units of the dk.xtl/dk.ytl point, and pauses while
 * AutoFight's restock conditions hold.
 */
package unnamed;

import main.GameMidlet;

public class AutoWalk extends Thread {
    public static t ViTri = new t();
    public int ik = 0;
    public long akaka = 0;
    /**
     * Both timers start at class load, so the first 30 s and 5 s waits count from then.
     */
    public static long checkautoa = System.currentTimeMillis();
    public static long dichuyen = System.currentTimeMillis();

    public void run() {
        while (dl.autoCV) {
            if (dl.gb3) {
                if (di.o == dl.map && di.l == dl.khu && ce.g().ac != null && ce.g().z > 0 && System.currentTimeMillis() - dk.vaoroi >= 5000 && GameMidlet.o && ViTri.size() > 0) {
                    if (AutoSettings.b18 && AutoFight.mapLangCo(di.o) && AutoFight.mapLangCo(dl.map) && AutoFight.getBagItem(572) == null) {
                        // Setting ik to -1 makes the bounds check reset it to 0, so the route
                        // restarts from its first point after restocking.
                        ik = -1;
                        dk.Sleep(1000);
                    } else if (AutoSettings.b7 && AutoFight.mapLangCo(di.o) && AutoFight.mapLangCo(dl.map) && AutoFight.checkta() == null) {
                        ik = -1;
                        dk.Sleep(1000);
                    } else {
                        if (dl.out) {
                            dl.all1();
                            dl.out = false;
                        }
                        // When dl.dkb is not running, one such pass replaces it with a new dk and
                        // sets adkk. The next pass, 30 s later, starts it and clears adkk.
                        if (System.currentTimeMillis() - checkautoa >= 30000 && !dl.dkb.isAlive()) {
                            if (!dk.adkk) {
                                dk.isRun = false;
                                dk.adkk = true;
                                dl.dkb = new dk();
                                dk.Sleep(2000);
                            } else {
                                dk.isRun = true;
                                dk.adkk = false;
                                dl.dkb.start();
                                dk.Sleep(2000);
                            }
                            checkautoa = System.currentTimeMillis();
                        }
                        // && binds tighter than ||, so the 5 s wait applies only to the thulinh
                        // case.
                        if (ce.g().aQ == null || ce.g().aQ.b <= 0 || AutoSettings.TL && AutoFight.thulinh && System.currentTimeMillis() - dichuyen >= 5000) {
                            ++ik;
                            if (AutoFight.thulinh) {
                                AutoFight.thulinh = false;
                                dichuyen = System.currentTimeMillis();
                            }
                        }
                        // This wraps to the first point after the last one, and also covers ViTri
                        // shrinking between passes.
                        if (ik < 0 || ik >= ViTri.size()) {
                            ik = 0;
                        }
                        dt pos = (dt) ViTri.elementAt(ik);
                        // Example: point (400, 200) against stored (450, 260) differs by 50 and
                        // 60, so no move is made and a chat line is posted. ik does not change, so
                        // this repeats until it advances.
                        if (dk.xtl == 0 && dk.ytl == 0 || abs(pos.x - dk.xtl) > 100 || abs(pos.y - dk.ytl) > 100) {
                            dl.move(pos.x, pos.y);
                        } else {
                            dl.chatAlone("Né thủ lĩnh");
                        }
                    }
                }
            }
            try {
                Thread.sleep(250);
            }
            catch (Exception ex) {
            }
        }
    }

    public static void addF(int x, int y) {
        ViTri.addElement(new dt(x, y));
    }

    public static int abs(int x) {
        return x > 0 ? x : -x;
    }

    public static void resetF() {
        ViTri.removeAllElements();
    }
}
