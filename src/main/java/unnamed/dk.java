/*
 * Polls the map id di.o and zone di.l every 500 ms while isRun is true, and stamps vaoroi with the
 * time in milliseconds of the last change it sees.
 */
package unnamed;

import main.GameMidlet;

public class dk extends Thread {
	public static long vaoroi = 0;
	public static int xtl = 0, ytl = 0;
	public static boolean isRun = false, adkk = false;

	/**
	 * An interrupt just ends the pause early, with no error; Game.until interrupts these threads
	 * to shorten their waits.
	 */
	public static void Sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException ex) {
		}
	}

	public static void Destroy() {
		GameMidlet.l.notifyDestroyed();
	}

	public void run() {
		// The snapshot is taken at thread start, so only later changes set vaoroi.
		int map = di.o, khu = di.l;
		while (isRun) {
			if (di.o != map || di.l != khu) {
				map = di.o;
				khu = di.l;
				vaoroi = System.currentTimeMillis();
			}
			Sleep(500);
		}
	}
}
