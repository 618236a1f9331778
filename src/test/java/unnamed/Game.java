/*
 * start launches the headless emulator only while no MIDlet is up, then waits for the game screen;
 * press fires a command at that screen as its player would; until polls a condition for up to five
 * seconds; stop clears the jobs' run flags and waits until no AutoFight, AutoWalk or dk thread is
 * left.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.GameMidlet;

import org.microemu.app.Headless;

/** Starts the example game once in this JVM and drives it as its player would. */
class Game {
	static void start() {
		// Records kept in memory do not outlast the JVM, and the system class loader lets the
		// tests see the same statics as the MIDlet.
		if (GameMidlet.l == null)
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "main.GameMidlet" });
		until(() -> shown() == main.b.a);
	}

	static Displayable shown() {
		return Display.getDisplay(GameMidlet.l).getCurrent();
	}

	static void press(String label) {
		GameMidlet.l.commandAction(new Command(label, Command.SCREEN, 1), main.b.a);
	}

	/** Waits for done, cutting the add-on threads' pauses short meanwhile. */
	static void until(BooleanSupplier done) {
		// Each pass interrupts the job threads so that their sleeps end at once, which speeds the
		// polling.
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (worker(t))
					t.interrupt();
			dk.Sleep(20);
		}
		// The test fails here if the condition still fails after five seconds.
		assertTrue(done.getAsBoolean());
	}

	static void stop() {
		dl.TuDanh = dl.autoCV = dk.isRun = false;
		until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(Game::worker));
	}

	static boolean worker(Thread t) {
		return t instanceof AutoFight || t instanceof AutoWalk || t instanceof dk;
	}
}
