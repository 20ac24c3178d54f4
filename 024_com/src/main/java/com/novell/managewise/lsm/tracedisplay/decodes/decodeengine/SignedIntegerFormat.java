package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for signed integer attributes of MLs . Attributes of this
 * format will be decoded based on their byte values long number and / or string
 * labels defined for the respective ML Mappings (if any)
 */
public class SignedIntegerFormat implements FormatIfc{

    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     * @param data byte array of attribute value.
     * @param storable instance of type Mappings
     * for the attribute
     * @param resourceBundle Bundle for internationalized strings.
     * @return Vector instance contains string buffers ,where
     * each string buffer contains the decoded value for the attribute
     */

    public Vector getStrBuffVect(byte[] data, Mappings storable, ResourceBundle resourceBundle)
    {
	// data must hold at least one byte, because data[0] is read for the sign.
	Vector v = new Vector(1);
	StringBuffer stringBuffer = new StringBuffer();
	// Length kept as a double for Math.pow.
	double l = data.length;
	long v1 = 0;
	long v2 = 0;
	v1 = Utility.toLong(data);
	v2 = v1;

	// check for MSB to get +/- add appropriate
	// value to v2 based on the bytes length
	if( (0x80 & data[0]) == 0x80 )  {
	  // data[0] carries the sign bit; subtracting 256^length gives two's complement. Two bytes
	  // read as 65534 become -2.
	  v1 = v1-(long)Math.pow(256.0,l);
	  v2 = v2-(long)Math.pow(256.0,l);
	  stringBuffer.append(String.valueOf(v1));
	}
	else {
	    stringBuffer.append(String.valueOf(v1));
	}

	if (storable != null) {
	    // Look up the keyString associated with the given
	    // key (long) and resoure bundle
	    String keyString = storable.getKeyString(v2);
	   if(keyString != null)
	    {
		stringBuffer.append(new StringBuffer("(").
		    append(resourceBundle.getString(keyString)).
		    append(")").toString());
	    }

	}
	v.addElement(stringBuffer) ;
	return v;
   }// end getStrBuffVect
}
