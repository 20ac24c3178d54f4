package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> 4-byte </code> attributes of MLs.
 * Attributes of this format will be decoded based on their byte
 * values as a swapped long number.
 */
public class SignedLongLoHiFormat implements FormatIfc{


     /**
     * Number of bytes whose values will be appended to each
     * string buffer.
     */
    private static final int NUM_OF_ENTRIES_IN_LINE  = 32;


    /**
    * @param bytes raw bytes, in low-high order.
    * @param resourceBundle will be needed if mapping is not null
    * (ie other than enum value to string).
    * @param mapping Mapping object, if any, for this attribute.
    * @return Vector instance contains string buffers.
    */

     public Vector getStrBuffVect(byte[] bytes, Mappings mapping, ResourceBundle resourceBundle)
     {
         int dataLength = bytes.length;

        //then interpret them
        Vector stringBuffers = new Vector(bytes.length/NUM_OF_ENTRIES_IN_LINE+1, bytes.length);
        StringBuffer buffer = null;
        long element;
        if (mapping == null) {
	  // Whole 4-byte groups only; 1 to 3 trailing bytes are skipped.
	  for(int i=0; i+4 <= dataLength; i+=4)  {
	    // Create new string buffer after every NUM_OF_ENTRIES_IN_LINE bytes
	    if (i%NUM_OF_ENTRIES_IN_LINE == 0) {
		buffer = new StringBuffer();
		stringBuffers.addElement(buffer);
	    }
	    // bytes[i+3] is the most significant byte. FE FF FF FF read as 4294967294 shows as -2
	    // after subtracting 2^32.
	    element = Utility.getInteger( bytes[i+3], bytes[i+2],bytes[i+1],bytes[i] );
	    if( (bytes[i+3]&0x80) == 0x80)
		element = element -(long)Math.pow(256.0,4.0);
	    buffer.append(element);
	    buffer.append(" ");
	  }
        }// End if
        else {
	  //A new string buffer for each long value plus its mapping
	  for(int i=0; i+4 <= dataLength; i+=4) {
	    element = Utility.getInteger( bytes[i+3], bytes[i+2],bytes[i+1],bytes[i] );
	    buffer = new StringBuffer();
	    if ((bytes[i+3]&0x80) ==0x80 ) {
		buffer.append(element -(long)Math.pow(256.0,4.0));
	    }
	    else
	      buffer.append(String.valueOf( element));
	    // The lookup uses the unadjusted value, so a value shown as -2 is looked up as 4294967294.
	    String keyString = mapping.getKeyString(element);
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
