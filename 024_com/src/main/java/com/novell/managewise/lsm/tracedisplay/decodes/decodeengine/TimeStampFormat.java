package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class defines the <CODE> FormatIfc </CODE> methods applicable
 * specifically for <code> Timestamp </code>attributes of MLs.
 */
public class TimeStampFormat implements FormatIfc
{

    /**
     * @see FormatIfc#getStrBuffVect(byte[],Mappings,ResourceBundle)
     *
     * @param value byte array of attribute value.
     * @param storable instance of type Mappings
     * for the attribute
     * @param resourceBundle Bundle for internationalized strings.
     * @return Vector instance contains string buffers ,where
     * each string buffer contains the decoded timestamp for the attribute.
     */
    public Vector getStrBuffVect(byte[] value, Mappings storable,ResourceBundle resourceBundle )
    {
	Vector classVect = new Vector(1);  //Vector instance
	int byteLen = value.length ; // byte length of the attribute value
	// The timestamp text comes from Utility.getTimeStamp using the bundle.
	StringBuffer bytesSB = new StringBuffer(Utility.getTimeStamp(value, resourceBundle));
	// StringBuffer instance with decoded timestamp
	if ( storable != null ) {
	    // Only values of up to 8 bytes fit a long key; longer ones show no mapping.
	    if( byteLen <= 8) {
		String keystr = storable.getKeyString(Utility.toLong(value)) ;
		if(keystr != null) {
		    // Mapping text follows the timestamp in parentheses.
		    bytesSB.append(new StringBuffer("(").
			    append(resourceBundle.getString(keystr)).append(")").toString());
		}
	    }
	}
	classVect.addElement(bytesSB);
	return (classVect);
    }

}
