package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * for attributes of MLs holding UTF8 characters.
 * Printable ASCII characters are shown as they are, every other
 * character (including each multi-byte UTF8 sequence) as '.'.
 */

public class UTF8CharFormat implements FormatIfc
{
    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     *
     * @param value   byte array of attribute value.
     * @param storable not used for this class
     * @param resourceBundle not used for this class
     * @return Vector instance contains string buffers .
     * each string buffer contains the decoded attribute
     * and interpreted UTF8 characters.
     */
    public Vector getStrBuffVect (byte[] value, Mappings storable, ResourceBundle resourceBundle )
    {

		// A byte with more than six leading one bits cannot start a sequence.
		final int MAX_RECURSIVE_BYTES = 6;

		Vector classVect = new Vector(1);
		StringBuffer sb = new StringBuffer();
	
		int byteLen     = value.length;
                byte byteData;
		int dataIdx     = 0; // index of the current byte
		int tempVal     = 0;
	    int NUM_OF_RIGHT_SHIFTS = 0;
	    int recursiveBytes = 0;
	    int initialVal = 0x80;

		// Each step adds exactly one character: either one ASCII byte or one '.' for a whole
		// sequence.
		while((dataIdx < byteLen)) {
			tempVal = initialVal;
			// get the byte value
			byteData = value[dataIdx];
			recursiveBytes = NUM_OF_RIGHT_SHIFTS = 0; 
			// compare with 1000 0000 ie 0x80
			if( (byteData & tempVal) == tempVal ) {

			// count the leading one bits, shifting the mask right
		for(NUM_OF_RIGHT_SHIFTS = 0; (byteData & tempVal) == tempVal;	tempVal>>>=1) {
						// The count of leading ones is the sequence length: 110xxxxx skips 2
						// bytes, 1110xxxx skips 3.
						NUM_OF_RIGHT_SHIFTS++;
						recursiveBytes++;
						// 0xFE and 0xFF stop the count at 7.
						if(recursiveBytes > MAX_RECURSIVE_BYTES) 
							break;
		} // recursiveBytes > 6
					
	    if (recursiveBytes > MAX_RECURSIVE_BYTES) {
			// Such a byte costs one '.' and one byte, so decoding goes on with the next byte.
			dataIdx       = dataIdx + 1; // not a valid sequence start, skip one byte
			sb.append(".");
		} // recursiveBytes > 6
			else {
						// Following bytes are skipped unchecked; a stray 10xxxxxx byte counts one
						// and skips only itself.
						dataIdx       = dataIdx + NUM_OF_RIGHT_SHIFTS; // add the recursive bytes to byte data idx
						sb.append(".");
					}

	    } // byteData & tempVal != tempVal 
	    else { // do ASCII representation	
			// Only bytes below 0x80 get here, so the char cast keeps their value; 31 to 126 print
			// as is.
			if((char)byteData >= 31 && (char)byteData <= 126) 
                        {
				sb.append((char)byteData);
			} else
                        {
                                sb.append(".");
                        }
			dataIdx++;
		}
	    
	} // work completed with the dataIdx

		classVect.addElement(sb);
		return (classVect);
    } // end  getStrBuffVect()
}
