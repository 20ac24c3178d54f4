package com.novell.managewise.lsm.tracedisplay.decodes.nbpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
<P>
<code>LengthOfStringFormat</code>This Class provides Length of a String
given length of the length of the string.
For eg. (with byte length of the length of the string is 1.)
The first byte hold length of the string. the next length number of bytes
hold the string. This routine would return the length of the string from the
first byte.
</p>
*/
public class LengthOfStringFormat implements FormatIfc
{
    /**
     * The Length of the String
     */
    private long length_;

    /**
     * The Constructor.
     */
	public LengthOfStringFormat()
	{
        length_ = 0;
	}

    /**
     * Decodes the length of the string
     * @param data The data to be decoded
     * @param map The Mappings
     * @param resourceBundle Resource string file
     * @return A Vector containing a StringBuffer with the data.
     */
	public Vector getStrBuffVect( byte[] data, Mappings map, ResourceBundle resourceBundle )
	{
    	Vector v = new Vector( 1 );
        int dataLen = data.length;
        // The value is kept so getStringLength can report it after decoding. It stays 0 until the
        // first call.
        length_ =  Utility.toLong( data );//return string length
        StringBuffer buff = new StringBuffer( String.valueOf (length_) );
		// The mapping lookup is done only when the field is at most 8 bytes long, so that it fits
		// in a long.
		if ( map != null && dataLen <= 8 )
		{
			String key = map.getKeyString( length_ );
			if ( key != null )
			{
				// Appends the mapped text in brackets after the number, for example "5(text)". A
				// mapping hit needs a non-null resourceBundle.
				buff.append( new StringBuffer ( "(" ).append( resourceBundle.getString( key ) ).append( ")" ).toString ());
			}
		}
		v.addElement( buff );
        return v;
	}

    /**
     * Returns the Length of the String
     * @return Length of the String
     */
    public long getStringLength()
    {
        // Returns the length from the most recent getStrBuffVect call, or 0 before any call.
        return length_;
    }
}
