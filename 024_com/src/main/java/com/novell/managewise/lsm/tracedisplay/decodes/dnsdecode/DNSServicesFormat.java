package com.novell.managewise.lsm.tracedisplay.decodes.dnsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Formats a services bit map: every set bit is displayed as its
 * bit number followed by the mapped service name.
 */
public class DNSServicesFormat implements FormatIfc {

	/**
	 * Returns an empty vector when no bit is set. The bundle must hold a string for the key of
	 * every set bit, or getString throws MissingResourceException.
	 */
	public Vector getStrBuffVect(byte[] ip_buff,
								 Mappings mappings,
								 ResourceBundle bundle) {
		int bitSize = ip_buff.length * 8;
		Vector decodedStrVect = new Vector(bitSize);

		long selectedBits[] = new long[bitSize];

		for(int byteIndx = 0; byteIndx < ip_buff.length;
			byteIndx ++) {
			for(int bitIndx = 0; bitIndx < 8; bitIndx ++) {
				// Check whether specified  bit is true
				if(((ip_buff[byteIndx] >> (7 - bitIndx))& 0x01) == 1) {
					StringBuffer strBuff = new StringBuffer();
					// Bits are numbered from the most significant bit of the first byte. Bit 0x80
					// of the second byte maps to 8, and 0x01 of the first byte maps to 7.
					int mapIndx = byteIndx * 8 + bitIndx;
					strBuff.append(mapIndx);
					strBuff.append("(");
					strBuff.append(bundle.getString(mappings.getKeyString(mapIndx)));
					strBuff.append(")");
					decodedStrVect.addElement(strBuff);
				}
			}
		}

		decodedStrVect.trimToSize();
		return(decodedStrVect);
	}
}
