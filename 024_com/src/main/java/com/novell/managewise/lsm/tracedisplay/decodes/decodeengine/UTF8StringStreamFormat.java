package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * used to differentiate between hex and display ASCII bytes 
 */
public class UTF8StringStreamFormat implements FormatIfc {
	private byte delimiter = 0;
	public UTF8StringStreamFormat() {
	}
	public UTF8StringStreamFormat(byte delimiter) {
		this.delimiter = delimiter;
	}
/* (non-Javadoc)
 * @see FormatIfc#getStrBuffVect(byte[], Mappings, java.util.ResourceBundle)
 */
public Vector getStrBuffVect(byte[] data, Mappings mappings,
	ResourceBundle rf) {
		int mask = 0x80;
		int currbits = 0;
		int utflen = 0;
		Vector v = new Vector();
		StringBuffer sb = new StringBuffer();
		int dataLen = data.length;

		for(int dataptr = 0; dataptr < dataLen;) {
			mask = 0x80;
			// Sign extension keeps bit 7, so bytes 0x80..0xFF still fail the mask test.
			currbits = data[dataptr] & 0xFFFFFFFF;
			if ((currbits & mask) != mask) {
				//this is a single byte UTF8 representation so do processing and continue
				if (data[dataptr] >= 0x1F && data[dataptr] <= 0x7E)
					sb.append((char)data[dataptr]);
				else
					sb.append('.');
				dataptr++;
				// The delimiter byte is appended before the buffer closes. A delimiter of 0x80 or
				// above is never matched, because only this branch checks it.
				if (data[dataptr-1] == delimiter) {
					v.addElement(sb);
					sb = new StringBuffer();
				}
			} else {
			//multi byte UTF8 character representation
			int leadbits = 0;
			// Counts the leading one bits of the lead byte. For example 0xE2 gives 3, and 0xFF
			// stops at 7.
			for (; (currbits & mask) == mask; mask = mask >>> 1) {//computing "lzcount" for currbits
				++leadbits; //count to get range of multi byte representation
				if(leadbits > 6)
					break; //more than 6 bytes have been claimed to be part of a unicode character so bail out

			}
			if (leadbits > 6) {
				// error since trying to compute size of UCS character
				// print "." for the byte at dataptr and go on with the next one

				sb.append('.'); //print out "." for the data begining at dataptr
				dataptr++;
			} else {
				utflen = leadbits;
				// Skips the whole claimed sequence without checking the continuation bytes. For
				// example 0xE2 moves three bytes ahead.
				dataptr += utflen;
				sb.append('.');
			}
			}

		}
		// The last buffer is always added, even when empty. So empty input, or input ending in a
		// delimiter, yields an empty entry.
		v.addElement(sb);
		return v;
	}

}
