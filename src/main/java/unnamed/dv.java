/*
 * Keeps one UTF-8 string per id in its own record store, named "dv" plus the id, always as record
 * 1; errors are swallowed in both directions.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public class dv {
	public static String load(int id, String def) {
		try {
			RecordStore rs = RecordStore.openRecordStore("dv" + id, true);
			if (rs.getNumRecords() > 0) {
				byte[] b = rs.getRecord(1);
				// getRecord gives null for a record stored with no bytes, which comes back as the
				// empty string.
				def = b == null ? "" : new String(b, "UTF-8");
			}
			rs.closeRecordStore();
		} catch (Exception ex) {
		}
		return def;
	}

	public static void save(int id, String s) {
		try {
			RecordStore rs = RecordStore.openRecordStore("dv" + id, true);
			byte[] b = s.getBytes("UTF-8");
			// The first record added to a fresh store gets id 1, so later saves overwrite it in
			// place.
			if (rs.getNumRecords() > 0)
				rs.setRecord(1, b, 0, b.length);
			else
				rs.addRecord(b, 0, b.length);
			rs.closeRecordStore();
		} catch (Exception ex) {
		}
	}
}
