// Stand-in for the game client's MIDlet: builds a small example world and puts the add-on's
// five commands on the game screen.
package main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.*;

public class GameMidlet extends MIDlet implements CommandListener {
	public static GameMidlet l;
	public static boolean o;

	protected void startApp() {
		l = this;
		o = true;
		di.o = 20;
		di.l = 5;
		ce c = ce.g();
		c.u = 300;
		c.v = 240;
		c.z = 600;
		c.B = 1000;
		c.x = 100;
		c.y = 1000;
		c.au = 12;
		c.ar = 15000;
		c.ac = this;
		c.az_2 = new cy(80, 40, 3);
		c.aB = new ak[10];
		c.aB[0] = new ak(new al(37, 0), 0);
		c.aB[1] = new ak(new al(490, 0), 1);
		c.aB[2] = new ak(new al(23, 18), 2);
		ck.J.addElement(c.aQ = new cz(320, 240, 0));
		ck.J.addElement(new cz(380, 250, 0));
		ck.J.addElement(new cz(700, 240, 0));
		ck.J.addElement(new cz(900, 240, 2));
		b.a = new b();
		String[] s = { "Auto", "Đánh", "Đi", "Vị trí", "Xóa" };
		for (int i = 0; i < s.length; i++)
			b.a.addCommand(new Command(s[i], Command.SCREEN, i + 1));
		b.a.setCommandListener(this);
		Display.getDisplay(this).setCurrent(b.a);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void commandAction(Command c, Displayable d) {
		String s = c.getLabel();
		if (s.equals("Auto"))
			new AutoSettings().update();
		else if (s.equals("Đánh") && dl.TuDanh)
			dl.TuDanh = false;
		else if (s.equals("Đánh")) {
			dl.map = di.o;
			dl.khu = di.l;
			dl.all1();
		} else if (s.equals("Đi") && dl.autoCV)
			dl.autoCV = dl.gb3 = false;
		else if (s.equals("Đi")) {
			dl.map = di.o;
			dl.khu = di.l;
			dl.autoCV = dl.gb3 = true;
			new AutoWalk().start();
		} else if (s.equals("Vị trí"))
			AutoWalk.addF(ce.g().u, ce.g().v);
		else if (s.equals("Xóa"))
			AutoWalk.resetF();
	}
}
