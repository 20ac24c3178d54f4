/*
 * Turns a buffer of two-byte characters, high byte first, into one line of text: a pair whose
 * first byte is zero shows its second byte when that lies in 0x1F..0x7E, and any other pair shows
 * '.'. With mappings and a buffer under eight bytes, the name found for the whole value is
 * appended in parentheses.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * used to differentiate between hex and display unicode bytes 
 */
public class UnicodeCharFormat implements FormatIfc {
	/* (non-Javadoc)
	 * @see FormatIfc#getStrBuffVect(byte[], Mappings, java.util.ResourceBundle)
	 */
	public Vector getStrBuffVect(
		byte[] data,
		Mappings mappings,
		ResourceBundle rf) {
		// gets the character string buffer vector
		Vector memory = new Vector(1);
		StringBuffer membuff = new StringBuffer();
		byte[] outter = null;
		outter = data;
		int lim = outter.length;
		char uc = 0;
		long l = 0;
		String state = null;
		for (int i = 0; i < lim; ++i) {
			// The post-increment here plus the loop's ++i step two bytes per pass; e.g. 00 41 01
			// 42 gives "A.", and a lone trailing zero byte adds nothing.
			if (outter[i++] == 0) { //ignore hi bit element
				if (i < lim)
					if (((char) outter[i] >= 0x1F) && ((char) outter[i] <= 0x7E)) {
						uc = (char) outter[i];
						membuff.append(uc);
					} else {
						membuff.append(".");
					}

			} else {
				membuff.append(".");
			}
		}
		if (mappings != null && lim<8) {
			l = Utility.toLong(data);
			state = mappings.getKeyString(l);
			if (state != null) {
				membuff.append(" ");
				membuff.append("(");
				membuff.append(rf.getString(state));
				membuff.append(")");
			}
		}
		memory.addElement(membuff);
		return memory;
	}

}
