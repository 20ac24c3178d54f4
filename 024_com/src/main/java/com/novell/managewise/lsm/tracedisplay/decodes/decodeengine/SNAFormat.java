package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> SNA </code> attributes of SNAMLs.
 * Attributes of this format will be decoded based on the
 * fields information given for each of the attribute.
 */

public class SNAFormat implements FormatIfc
{
    /**
     * Indexed by the shared SNAInfo.index_ cursor, so it must hold one entry per attribute, in the
     * order the attributes are decoded.
     */
    protected SNAInfo [] fieldInfo ; // fields information

    /**
     * Interpret the bit-wise values of a one byte SNA attribute
     * value as per the given bit information.
     * It builds the descriptive string value for
     * each bit field of the byte value of the attribute
     * and adds it to the given vector.
     *
     * @param value: byte array value of an attribute.
     * @param snaBitInfo : bit fields information.
     * @param  classVect : Vector instance receiving the string buffers.
     * @param  clsRb : resource bundle for getting internationalized
     * strings.
     */
    protected void doBitWise_(byte [] value, SNABitInfo[] snaBitInfo, Vector classVect,
	    ResourceBundle clsRb) {

	// Only single-byte values are split into bit fields; a longer value gets no bit lines.
	if ( value.length > 1 )
	    return ;

	int sLen = snaBitInfo.length;
	StringBuffer bits ;
	int i = 0;
	int maskval;
	while( i < sLen ) {
	    bits = new StringBuffer( Utility.appendTab(12) +
		    Utility.bitStr( value[0], snaBitInfo[i].bitPos,
			snaBitInfo[i].bitRange) + Utility.appendTab(4));
	    if (snaBitInfo[i].lhsKeyStr != null )
		bits.append(clsRb.getString(snaBitInfo[i].lhsKeyStr));
	    if(snaBitInfo[i].maps == null) {
		classVect.addElement(bits);
		i++;
		continue;
	    }
	    // Bit positions count from the most significant bit, so bitPos 2 gives mask 0x20.
	    maskval= 0x80 >> snaBitInfo[i].bitPos ;
	    if( snaBitInfo[i].bitRange > 1) {
		maskval = getBitMask_( snaBitInfo[i].bitPos, snaBitInfo[i].bitRange) ;
	    }
	    if(snaBitInfo[i].maps != null) {
		// getBitVal_ right-aligns the field, so the mapping is keyed by the field's own value, not
		// by the whole byte.
		String keystr= snaBitInfo[i].maps.getKeyString( getBitVal_(
			    maskval, value[0]) );
		if(keystr != null) {
		    bits.append(clsRb.getString(keystr));
		}
	    }
	    classVect.addElement(bits);
	    i++;
	}
}

    /**
     * Get a bit mask value based on bitrange and
     * starting bit position.
     */
    protected int getBitMask_(int bpos, int brange) {
	// Builds brange one-bits, moves them up to bit 7, then down by bpos: bpos 2, brange 3 gives 7,
	// then 0xE0, then 0x38. bpos + brange must not exceed 8.
	int num= 1;
	while( brange-- > 0)
	    num= num* 2;
	num = num - 1;
	int i= 0;
	while( i < 8 ) {
	    if(  (0x80 & num) == 0)  {
		num= num << 1;
		i++;
	    } else break;
	}
	return ( num >> bpos);
    }

    /**
     * Get a bit value based on bitmask and
     * byte value of an attribute value.
     */
    protected int getBitVal_(int bitMask, int byteVal) {
	// Shifts mask and byte right together until the mask's low bit is set. Mask 0x38 on byte 0xB4
	// leaves mask 7 and byte 0x16, giving 6. A zero mask stops after 8 shifts and yields 0.
	int i=0;
	while( i < 8) {
	    if(  (0x1 & bitMask) == 0 ) {
		bitMask = bitMask >> 1;
		byteVal = byteVal >>> 1;
		i++;
	    }
	    else break;
	}
	// The mask confines the result to the field, so a sign-extended negative byte still gives the
	// right value.
	return ( byteVal & bitMask);
    }


    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     * NOTE: -For the attributes with bit information,
     *        the above "doBitWise_"  method is called .
     *       - Attribute value decoding is done based on the
     * fieldInfo instance variable.
     * @param value byte array of attribute value.
     * @param storable instance of type Mappings
     * for SNAML attribute
     * @param resourceBundle Bundle for internationalized strings.
     * @return Vector instance contains string buffers ,where
     * each string buffer contains the decoded value for the attribute
     * and interpreted bit-wise values (corresponding to fields info.).
     */
    public Vector getStrBuffVect (byte[] value, Mappings storable,
	    ResourceBundle resourceBundle ) {

	final int maxAttBytesLen=8; // maximum number of bytes
	//                             possible for the attribute value
	final int maxStrBufCapacity =50; // maximum length of the display string
	final int spaceAfterBytes = 5; // blank spaces after the
	// bytevalue string

	Vector classVect = new Vector(1);
	int byteLen = value.length ; // byte length of the attribute value
	// An empty value adds no line and advances neither the byte counter nor index_.
	if( byteLen == 0) return (classVect);
	StringBuffer bytesSB ;
	bytesSB = new StringBuffer( Utility.appendTab( 8) +
		resourceBundle.getString("SNA_BYTE_STR")+ SNAInfo.decodedByteCnt_) ;

	// Label shows the byte range: counter 4 and length 3 give "4 - 6 = ".
	if( byteLen > 1)
	    bytesSB.append(" - "+(SNAInfo.decodedByteCnt_+ byteLen-1) + " = ") ;
	else {
	    bytesSB.append(Utility.appendTab(spaceAfterBytes)+" = ");
	}
	// Advanced after the label is built, so the next attribute starts numbering after these bytes.
	SNAInfo.decodedByteCnt_ += byteLen ;

	bytesSB.                  // string eq. of byte value
	    append(Utility.formatBytes(value, maxStrBufCapacity, false, false)[0]+" ");

	// add field name  - before actual value display
	if(fieldInfo[SNAInfo.index_].lhsKeyStr != null) {
	    bytesSB.append( resourceBundle.
		    getString(fieldInfo[SNAInfo.index_].lhsKeyStr));
	}
	long longVal = Utility.toLong(value) ;

	boolean piped = false; // if true the line is put in parentheses
	//                        when a mapping string is found
	if( (fieldInfo[SNAInfo.index_].printReqd == true) && byteLen <= maxAttBytesLen) {
	    piped = true;
	    bytesSB.append(String.valueOf(longVal));
	}
	if ( storable != null ) {
	    if( byteLen <= maxAttBytesLen) {
		String keystr = storable.getKeyString(longVal) ;
		if(keystr != null) {
		    bytesSB.append(resourceBundle.getString(keystr));
		    // Parentheses wrap the whole line only when both the number and the mapping text were
		    // added.
		    if( piped) {
			bytesSB.append(")") ;
			bytesSB.insert(0, "(");
		    }
		}
	    }
	}
	classVect.addElement(bytesSB);

	// Bit lines follow the byte line in the returned vector.
	if(fieldInfo[SNAInfo.index_].bitInfo != null) {
	    doBitWise_( value, fieldInfo[SNAInfo.index_].bitInfo, classVect, resourceBundle);
	}
	// One step per attribute; SNAInfo.setByteCount sets it back to 0.
	SNAInfo.index_ ++;
	return (classVect);
    }

    /**
     * Sets the fields information used for decoding the attribute.
     */
    public void resetInfo(SNAInfo[] sInfo)
    {
	// index_ is not reset here; that is done by SNAInfo.setByteCount.
	fieldInfo = sInfo ;
    }

}
