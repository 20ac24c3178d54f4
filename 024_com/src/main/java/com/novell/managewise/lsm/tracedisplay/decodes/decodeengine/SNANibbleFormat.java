package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> 4-byte </code> attributes of SNAMLs.
 * Attributes of this format will be decoded based on the
 * fields information given for each of the attribute.
 * @see SNAFormat
 */
public class SNANibbleFormat extends SNAFormat{

    /**
     * Interprets the value of the attribute, which
     * should be of 4-bytes length, as per the given bit information.
     * It builds the descriptive string value for
     * each bit field of the attribute value
     * and adds it to the given vector.
     *
     * @param value: byte array value(must be of 4-bytes length) of an attribute.
     * @param snaBitInfo : bit fields information.
     * @param  classVect : Vector instance receiving the string buffers.
     * @param  clsRb : resource bundle for getting internationalized
     * strings.
     */

    protected void doBitWise_(byte [] value, SNABitInfo[] snaBitInfo, Vector classVect,
	    ResourceBundle clsRb) {

	// Only 4-byte values are split into bit fields; any other length adds no bit lines.
	if ( value.length != 4 )
	    return ;
	// All four bytes are combined into one value and every bit field is read from it.
	long longval=Utility.getInteger(value[0], value[1],value[2], value[3]);
	int sLen = snaBitInfo.length;
	int i=0;
	StringBuffer bits ;
	int maskval;
	while( i < sLen ) {
	    bits = new StringBuffer( Utility.appendTab(12) +
		    Utility.nblStr((int)longval, snaBitInfo[i].bitPos, snaBitInfo[i].bitRange) +
		    Utility.appendTab(4) );

	    if (snaBitInfo[i].lhsKeyStr != null )
		bits.append( clsRb.getString(snaBitInfo[i].lhsKeyStr));

	    if(snaBitInfo[i].maps == null) {
		classVect.addElement(bits);
		i++;
		continue;
	    }
	    // The mask is built with the same inherited helpers as in SNAFormat, so bitPos and
	    // bitRange give a mask within 8 bits.
	    maskval= 0x80 >> snaBitInfo[i].bitPos ;
	    if( snaBitInfo[i].bitRange > 1) {
		maskval = getBitMask_( snaBitInfo[i].bitPos, snaBitInfo[i].bitRange) ;
	    }
	    if(snaBitInfo[i].maps != null) {
		// The combined value is passed as an int; only the bits under the mask reach the mapping.
		String keystr= snaBitInfo[i].maps.getKeyString( getBitVal_(maskval,(int) longval));
		if( keystr != null) {
		    bits.append( clsRb.getString(keystr));
		}
	    }
	    classVect.addElement(bits);
	    i++;
	}
	return;
    }

}
