// Stand-in for the game client's game screen: shows the last dozen lines of the request log cb.k;
// the arrow keys walk the character 24 pixels.
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.cb;
import unnamed.ce;

public class b extends Canvas {
	public static b a;

	protected void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		int n = cb.k.size(), first = Math.max(0, n - 12), h = g.getFont().getHeight();
		for (int i = first; i < n; i++)
			g.drawString((String) cb.k.elementAt(i), 2, (i - first) * h, Graphics.TOP | Graphics.LEFT);
	}

	protected void keyPressed(int key) {
		int k = getGameAction(key);
		ce c = ce.g();
		c.a(c.u + (k == LEFT ? -24 : k == RIGHT ? 24 : 0), c.v + (k == UP ? -24 : k == DOWN ? 24 : 0));
	}
}
