/*
 * Builds a single heading line naming a byte range and a localized label, without reading the
 * field bytes or the mappings.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class SNARuBytesHeadingFormat implements FormatIfc {
	private int startByteNumber = -1;
	private int byteRange = -1;
	private String keyString = null;

	public SNARuBytesHeadingFormat(int startByteNumberI, int byteRangeI, String keyStringI) {
		startByteNumber = startByteNumberI;
		byteRange = byteRangeI;
		keyString = keyStringI;
	}

	public Vector getStrBuffVect(byte[] el_, Mappings mp_, ResourceBundle resource_) {
		StringBuffer sb_ = new StringBuffer();
		// The end shown is start plus range, so start 4 and range 3 print "4   -   7 " before the
		// label; keyString must exist in the bundle.
		sb_.append(
			new StringBuffer()
				.append(startByteNumber)
				.append("   -   ")
				.append(startByteNumber + byteRange)
				.append(" ")
				.append(resource_.getString(keyString))
				.toString());

		Vector v_ = new Vector(1);
		v_.addElement(sb_);

		return v_;
	}
}
