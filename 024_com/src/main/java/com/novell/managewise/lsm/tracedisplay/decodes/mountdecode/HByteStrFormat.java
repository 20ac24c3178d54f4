/*
 * Formats a byte array into four display buffers via Utility.formatBytes, then optionally adds a
 * parenthesized label line; the label set by setString stays on the object and is reused by every
 * later call until replaced.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.mountdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class HByteStrFormat implements FormatIfc {

    private String str_ = null;

    public void setString(String str) {
	str_ = str;
    }

    public Vector getStrBuffVect(byte[] arr, Mappings mapObj, ResourceBundle rb) {
	Vector v = new Vector();
	
	StringBuffer [] tmpsb = Utility.formatBytes(arr, 8, false, true);
	
	// Only the first four buffers formatBytes returns are kept, in order.
	v.addElement(tmpsb[0]);
	v.addElement(tmpsb[1]);
	v.addElement(tmpsb[2]);
	v.addElement(tmpsb[3]);
	
	// With no label set, the vector holds just the four byte buffers.
	if (str_ != null) {
	    StringBuffer sb = new StringBuffer();
	    sb.append("(");
	    sb.append(str_);
	    sb.append(")");
	    v.addElement(sb);
	}
	return v;
    }
}
