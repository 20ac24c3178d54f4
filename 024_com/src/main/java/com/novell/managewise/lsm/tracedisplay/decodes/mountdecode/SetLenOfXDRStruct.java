package com.novell.managewise.lsm.tracedisplay.decodes.mountdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
<P>
<code>SetLenOfXDRStruct</code> This Class should be used to set 
the reference key ("noOfBytes") to the dataLen field, such 
that other Formatting classes can use this information.
</p>
*/
public class SetLenOfXDRStruct implements FormatIfc
{
    /**
     * The Decode Information object
     */
	private DecodeEngineInfo deInfo_;

    /**
     * The max length to be used if required
     */
	private int maxLen_;

    /**
     * The string key set for the following field
     */
	private String nxtKeyStr_;

    /**
     * The Constructor.
     * @param deInfo The Decode Information object
     * @param maxLen The maximum length, or 0 for no limit
     * @param nxtKeyStr The string key set for the following field
     */
	public SetLenOfXDRStruct( DecodeEngineInfo deInfo, int maxLen, String nxtKeyStr )
	{
		deInfo_ = deInfo;
		maxLen_ = maxLen;
		nxtKeyStr_ = nxtKeyStr;        
	}

    /**
     * This method sets the reference key ("noOfBytes") to the 
     * dataLen field.
     * Returns a Vector containing an empty StringBuffer.
     * @param data The data to be decoded
     * @param map The Mappings
     * @param resourceBundle Resource string file
     * @return A Vector containing an empty StringBuffer.
     */
	public Vector getStrBuffVect( byte data[], Mappings map, ResourceBundle resourceBundle ) 
	{
        // The field bytes are read as one number and cast to int, so anything above the low 32
        // bits is dropped.
        int dataLen = (int)  Utility.toLong( data );
        // A maxLen_ of 0 means no cap. A capped length is used as it stands and is not rounded up
        // to a multiple of 4.
        if( dataLen > maxLen_ && maxLen_ != 0 )
        {
            dataLen = maxLen_;
        } 
        else if( ( dataLen % 4 != 0 ) && dataLen >= 0 )
        {
            // Rounds up to the next multiple of 4. For example, 5 becomes 8 and 9 becomes 12.
            dataLen = dataLen + (4 - (dataLen%4));
        }
        else if (dataLen < 0)
        {
            // A negative length reaches this branch, and it is set to 0.
            dataLen = 0;
        }
		deInfo_.noOfBytes = dataLen;
		// The key for the following field is set only when there are bytes to decode. A zero
		// length clears it. When nxtKeyStr_ is null, keyForString is left untouched.
		if ( nxtKeyStr_ != null )
		{
            if( dataLen == 0 )
            {
                deInfo_.keyForString = null;
            }
            else
            {
                deInfo_.keyForString = nxtKeyStr_;
            }
		}
		// The single empty buffer means this field adds no visible text of its own.
		Vector v = new Vector( 1 );
		v.addElement( new StringBuffer() );
		return v;       
	}
}
