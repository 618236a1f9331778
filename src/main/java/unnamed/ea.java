/*
 * Parses the zone and item lists captured at construction and publishes them, with the two texts,
 * to the statics when run, so another thread can do the work.
 */
package unnamed;

public class ea implements Runnable {
	public static int[] khu = new int[0], vp = new int[0];
	public static String sms, chat;
	private final String tkhu, tvp, tsms, tchat;

	public ea(String khu, String vp, String sms, String chat) {
		tkhu = khu;
		tvp = vp;
		tsms = sms;
		tchat = chat;
	}

	public void run() {
		khu = list(tkhu);
		vp = list(tvp);
		sms = tsms;
		chat = tchat;
	}

	/**
	 * Splits on ';' and keeps each trimmed piece that parses as an int: "5;x;10" gives {5, 10},
	 * and "" gives an empty array.
	 */
	private static int[] list(String s) {
		// A string of length n has at most n + 1 pieces, so this is enough.
		int[] r = new int[s.length() + 1];
		int n = 0;
		for (int i = 0; i <= s.length(); ) {
			int j = s.indexOf(';', i);
			if (j < 0)
				j = s.length();
			try {
				r[n] = Integer.parseInt(s.substring(i, j).trim());
				n++;
			} catch (NumberFormatException ex) {
			}
			i = j + 1;
		}
		int[] a = new int[n];
		System.arraycopy(r, 0, a, 0, n);
		return a;
	}
}
