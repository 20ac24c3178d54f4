package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> String </code> attributes of SNAMLs.
 * Attributes of this format will be decoded based on the
 * fields information given for each of the attribute.
 * @see SNAFormat
 */
public class SNAStrFormat implements FormatIfc
{
    /**
     * Indexed by SNAInfo.index_, shared with SNAFormat, so entries must follow the decode order.
     */
    protected SNAInfo [] fieldInfo ; // fields information

    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     * The bytes are shown followed by their EBCDIC text in quotes.
     * @param value byte array of attribute value.
     * @param storable not used.
     * @param resourceBundle Bundle for internationalized strings.
     * @return Vector instance contains string buffers ,where
     * each string buffer contains the decoded value for the attribute.
     */
    public Vector getStrBuffVect (byte[] value, Mappings storable,
	    ResourceBundle resourceBundle )
    {
	final int spaceAfterBytes=5; // number of blank
	//                     spaces after the bytevalue string

	Vector classVect = new Vector(1);
	// An empty value still adds a line and advances index_; its label then shows only the start
	// byte.
	int byteLen = value.length ; // byte length of the attribute value
	StringBuffer bytesSB ;
	bytesSB = new StringBuffer( Utility.appendTab( 8) +
		resourceBundle.getString("SNA_BYTE_STR")+ SNAInfo.decodedByteCnt_) ;

	if( byteLen > 1) {
	    bytesSB.append(" - "+(SNAInfo.decodedByteCnt_+ byteLen-1) + " = ") ;
	}
	else {
	    bytesSB.append(Utility.appendTab( spaceAfterBytes)+" = ");
	}
	// Advanced after the label so the next attribute numbers on from here.
	SNAInfo.decodedByteCnt_ += byteLen ;
	bytesSB.                  // string eq. of byte value
	    append(Utility.formatBytes(value, 50, false, false)[0]+" ");

	if(fieldInfo[SNAInfo.index_].lhsKeyStr != null) {
	    bytesSB.append(resourceBundle.
		    getString(fieldInfo[SNAInfo.index_].lhsKeyStr));
	}
	// The EBCDIC text is quoted after the label; the mapping argument is never consulted.
	bytesSB.append("'"+Utility.ebcToAsc( value)+"'");
	classVect.addElement(bytesSB);
	// One step per attribute, kept in step with the SNAFormat classes that share the counter.
	SNAInfo.index_ ++;
	return (classVect);
    }

    /**
     * Sets the fields information used for decoding the attribute.
     */
    public void resetInfo(SNAInfo[] sInfo) {
	fieldInfo = sInfo ;
    }

}
