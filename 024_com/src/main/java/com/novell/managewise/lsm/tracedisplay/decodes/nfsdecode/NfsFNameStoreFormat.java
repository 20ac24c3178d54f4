/*
 * Shows a file name field as printable text and hands that text to NfsCache.setName under the
 * console id and xid_, so a later lookup can find it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class NfsFNameStoreFormat implements FormatIfc
{
	private int xid_;
	private int console_id_;

	public NfsFNameStoreFormat(int console_id, int xid) {
		xid_ = 0;
		console_id_ = 0;
		xid_ = xid;
		console_id_ = console_id;
	}

	public Vector getStrBuffVect(
					byte[] b,
					Mappings m,
					ResourceBundle p
	){

		Vector temp = new Vector(1);
		StringBuffer s = new StringBuffer();

		int bytes = b.length;
		for(int i=0; i<bytes; i++) {

			// Only characters from 0x1F to '~' are kept; a negative byte casts to a char at or
			// above 0xFF80 and is dropped, as are bytes below 0x1F.
			if ((char)b[i] >= '\u001f' && (char)b[i] <= '~')
				s.append((char)b[i]);
		}

		temp.addElement(s);
		String name = s.toString();

		NfsCache.setName(console_id_, xid_, name);

		return temp;
	}
}
