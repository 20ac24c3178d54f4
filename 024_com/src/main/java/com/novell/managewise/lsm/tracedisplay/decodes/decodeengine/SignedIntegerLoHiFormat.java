package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for signed integer
 * attributes of MLs when their  values are arranged in low-high order . Attributes of this format will be
 * decoded based on their swapped values' long number
 */
public class SignedIntegerLoHiFormat implements FormatIfc{

    /**
     * The mapping and bundle are not used; only the number is shown.
     */
    public Vector getStrBuffVect(byte[] data, Mappings storable, ResourceBundle resourceBundle)
    {
	Vector strBufVect = new Vector(1);
	StringBuffer buffer = new StringBuffer();
	// Swapped so the sign is taken from v[0]; FE FF becomes FF FE and shows as -2, as in
	// SignedIntegerFormat.
	byte v[]= Utility.swapBytes( data);
	int k = v.length;
	long v1 = 0;
	v1 = Utility.toLong(v);

	// check for MSB to get +/- add appropriate
	// value to v1 based on the bytes length
	if( (0x80 & v[0]) == 0x80 )  {
	  v1 = v1-(long)Math.pow(256.0, (double) k);
	}
	buffer.append( String.valueOf(v1));
	strBufVect.addElement(buffer) ;
	return(strBufVect);
    }// end getStrBuffVect


}
