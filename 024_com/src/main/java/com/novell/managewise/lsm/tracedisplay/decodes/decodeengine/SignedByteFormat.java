package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> signed 1-byte </code> attributes of MLs.
 * Attributes of this format are decoded as signed (+/-) values.
 */
public class SignedByteFormat implements FormatIfc{


     /**
     * Number of signed byte values that will be appended to each
     * string buffer.
     */
    private static final int NUM_OF_ENTRIES_IN_LINE  = 32;


    /**
    * @param data byte values to be interpreted
    * @param resourceBundle will be needed if mapping is not null
    * (ie other than enum value to string).
    * @param mapping Mapping object, required if any for
    *  this attribute.
    * @return Vector instance contains string buffers.
    */
     public Vector getStrBuffVect(byte[] data, Mappings mapping, ResourceBundle resourceBundle)
     {
	int dataLength = data.length;
	// Capacity is the number of lines needed without a mapping; the vector is trimmed before
	// return.
	Vector stringBuffers = new Vector(data.length/NUM_OF_ENTRIES_IN_LINE+1, data.length);
	StringBuffer buffer = null;
	if (mapping == null) {
	  for(int i=0; i < dataLength; i++)	{
	    // Create new string buffer after every NUM_OF_ENTRIES_IN_LINE entries
	    if (i%NUM_OF_ENTRIES_IN_LINE == 0) {
		// A new line every 32 values: 70 bytes give lines of 32, 32 and 6.
		buffer = new StringBuffer();
		stringBuffers.addElement(buffer);
	    }
	    // Bytes print signed, so 0xFF shows as -1.
	    buffer.append(String.valueOf(data[i]));
	    buffer.append(" ");
	  }
	}// End if
	else {
	    // mapping is not null
	    //A new string buffer for each byte value plus its mapping
	  for(int i=0; i < dataLength; i++)	{
	    buffer = new StringBuffer();
	    buffer.append(String.valueOf(data[i]));
	    // The key is the signed byte, so 0xFF is looked up as -1, not 255.
	    String keyString = mapping.getKeyString(data[i]);
	    if(keyString != null)
	    {
		buffer.append(new StringBuffer("(").
		    append(resourceBundle.getString(keyString)).
		    append(")").toString());
	    }
	    stringBuffers.addElement(buffer);
	  } // end for
	} // end else mapping not null
	stringBuffers.trimToSize();
	return (stringBuffers);

     }// end getStrBuffVect

}
