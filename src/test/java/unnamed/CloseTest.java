package unnamed;

import static org.junit.Assert.*;

import main.GameMidlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Closing ends the MIDlet: a class, and so a JVM, of its own. */
public class CloseTest {
	@Test
	public void warningCommandClosesTheProgram() {
		Game.start();
		AutoSettings s = new AutoSettings();
		s.commandAction(s.cmd, s.f);
		assertNull(MIDletBridge.getMIDletContext(GameMidlet.l));
	}
}
