package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Formatter that shows each byte as one character, with no charset decoding.
 */
public class Ascii2StringFormat implements FormatIfc {

    /**
     * Return a Vector that contains a single StringBuffer containing a
     * "display-ready" representation of b[].  In this case, the b[] byte
     * array comes in as a HOST ORDER DECODED ASCII STRING.  All we are going
     * to do here is convert the string to a StringBuffer for display later on.
     *
     * @param b -- the host order decoded string to be added to a
     * StringBuffer.
     * @param valueMappings -- not used.
     * @param rb -- not used.
     * @return a vector containing a StringBuffer representation of b[].
     */

    public Vector getStrBuffVect(final byte b[], final Mappings valueMappings, final 
				ResourceBundle rb) {
	Vector v = new Vector(1);
	StringBuffer s = new StringBuffer();

	// An empty array yields one empty StringBuffer; a null array throws NullPointerException.
	int j = b.length;
	char c[] = new char[j];

	for (int i=0; i<j; i++) {
	    // The cast sign-extends, so only bytes 0x00 to 0x7F keep their code; byte 0x80 becomes
	    // U+FF80.
	    c[i] = (char)b[i];
	}

	String ts = new String(c);
	s.append(ts);
	v.addElement(s);
	return v;
    }
}
