/*
 * Checks the Auto settings form: that it shows the current flags, that save copies boxes and
 * fields into the statics, and that cancel leaves them.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsTest {
	@BeforeClass
	public static void start() {
		Game.start();
	}

	/**
	 * The order matches the boxes of cg, cg2 and cg3 read one group after another, 28 in all.
	 */
	static boolean[] flags() {
		return new boolean[] { AutoSettings.b0, AutoSettings.b1, AutoSettings.b2, AutoSettings.b3, AutoSettings.b4, AutoSettings.b5,
				AutoSettings.b6, AutoSettings.b7, AutoSettings.b8, AutoSettings.b9, AutoSettings.b10, AutoSettings.b11, AutoSettings.b12,
				AutoSettings.b13, AutoSettings.b14, AutoSettings.b15, AutoSettings.b16, AutoSettings.b17, AutoSettings.b18, dl.autoSMS,
				dl.outMP, dl.fixTeam, dl.re, dl.NhatXav2, dl.info, AutoSettings.TA, AutoSettings.TL, AutoSettings.TT };
	}

	/** The boxes of the three groups, in the order of flags(); flip turns each one over first. */
	static boolean[] boxes(boolean flip) {
		ChoiceGroup[] g = { AutoSettings.cg, AutoSettings.cg2, AutoSettings.cg3 };
		// More than 28 boxes in the three groups would overrun this array.
		boolean[] r = new boolean[28];
		for (int i = 0, n = 0; i < g.length; i++)
			for (int j = 0; j < g[i].size(); j++, n++) {
				if (flip)
					g[i].setSelectedIndex(j, !g[i].isSelected(j));
				r[n] = g[i].isSelected(j);
			}
		return r;
	}

	@Test
	public void autoShowsTheFlags() {
		AutoSettings.b0 = AutoSettings.b3 = AutoSettings.b18 = dl.info = AutoSettings.TA = true;
		AutoSettings.b1 = dl.autoSMS = AutoSettings.TT = false;
		Game.press("Auto");
		Game.until(() -> Game.shown() instanceof Form);
		Form f = (Form) Game.shown();
		assertEquals("35", f.getTitle());
		assertSame(AutoSettings.cg, f.get(0));
		assertArrayEquals(flags(), boxes(false));
	}

	@Test
	public void saveTakesTheFormKeepsEmptyNumbersAndCancelChangesNothing() throws Exception {
		AutoSettings s = new AutoSettings();
		s.update();
		// flipped holds every box turned over; cancel must leave every flag as before.
		boolean[] before = flags(), flipped = boxes(true);
		s.commandAction(s.cancel, s.fr);
		assertArrayEquals(before, flags());
		Game.until(() -> Game.shown() == main.b.a);

		s.update();
		boxes(true);
		// The x is skipped when parsed, so ea.khu becomes {5, 10}.
		s.akhu.setString("5;x;10");
		s.avp.setString("7");
		s.asms.setString("xin chào");
		s.achat.setString("vth 2");
		s.atime.setString("3000");
		s.akc.setString("150");
		s.commandAction(s.save, s.fr);
		assertArrayEquals(flipped, flags());
		assertEquals(3000, dl.timeChat);
		assertEquals(150, ec.kc);
		Game.until(() -> Game.shown() == main.b.a);
		s.update();
		// Empty number fields keep the earlier 3000 and 150 instead of zeroing them.
		s.atime.setString("");
		s.akc.setString("");
		s.commandAction(s.save, s.fr);
		assertEquals(3000, dl.timeChat);
		assertEquals(150, ec.kc);
		Game.until(() -> Game.shown() == main.b.a);
		// ea runs on its own thread, so the parsed lists are waited for rather than checked at
		// once.
		Game.until(() -> ea.khu.length == 2 && ea.khu[0] == 5 && ea.khu[1] == 10 && ea.vp.length == 1 && "xin chào".equals(ea.sms));
		// A fresh form shows the saved texts as typed, x included.
		AutoSettings n = new AutoSettings();
		assertEquals("5;x;10 7 xin chào vth 2", n.akhu.getString() + " " + n.avp.getString() + " " + n.asms.getString() + " " + n.achat.getString());
	}
}
