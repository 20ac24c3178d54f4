package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> string </code> attributes of MLs .
 * The byte value is split into strings at the delimiter byte,
 * carriage returns and line feeds are shown as blanks and other
 * non printable characters as '.'.
 */

public class StringStreamFormat implements FormatIfc
{

    private byte delimiter ;

    /**
     * Without an argument the zero byte is the delimiter.
     */
    public  StringStreamFormat()
    {
	// no delimiter value means the zero byte
	// is the delimiter
	this.delimiter=0;
    }
    /**
     * Constructor for the stream with delimeter.
     * @param delimiter set delimeter in the stream.
     */
    public StringStreamFormat( byte delimiter)
    {
	this.delimiter=delimiter;
    }

    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     *
     * @param bytes byte array of attribute value.
     * @param storable not used for this class
     * @param resourceBundle not used for this class
     * @return Vector instance contains string buffers ,where
     * each string buffer contains one decoded string.
     */
    public Vector getStrBuffVect(byte[] bytes, Mappings storable, ResourceBundle resourceBundle)
    {

	int length = bytes.length;                 //Array length
	if ( length <= 0 ) {
	    return ( new Vector());
	}
	
	Vector vector = new Vector(10,10);             // Vector instance to hold string buffers
		
	int i =0;                  //index to iterate through string
	StringBuffer stringBuffer; //StringBuffer
	// A zero byte at the start, or right after a delimiter, ends the decode; a leading zero gives
	// an empty vector.
	while ( bytes[i] != 0) {
	    stringBuffer = new StringBuffer(); // buffer instance for each loop
	    for (; i < length; i++) {
		// Rewrites the caller's array: carriage returns and line feeds become spaces.
		if(bytes[i] == '\r' || bytes[i] == '\n')
		    bytes[i] = ' ';
		// Bytes are signed, so anything from 0x80 up is negative and shown as '.'.
		if ( (bytes[i] >= 31 && bytes[i] <= 126)) {
		    stringBuffer.append((char)bytes[i]);
		} else if (bytes[i] != 0) {
		    stringBuffer.append(".");
		}
		// The delimiter is appended before the split when printable: with ',' the bytes "a,b" give
		// "a," and "b".
		if(bytes[i] == delimiter) {
		    i++;
		    break;
		}
		
	    }
	    vector.addElement(stringBuffer);
	    // Stops at the end of the array so bytes[length] is never read.
	    if (i == length) break;
	}

	vector.trimToSize();
	return vector;
    }

}
