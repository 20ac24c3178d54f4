package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Shows a signed seconds count, taken from up to 4 bytes and counted from 1 January of
 * relativeYear, as a long GMT date and time. An all-ones value shows a "no event" text instead.
 */
public class GreenwichMeanTimeFormat implements FormatIfc
{
    private boolean loHi = false;
    private int relativeYear = 0;

    public GreenwichMeanTimeFormat()
    {
        relativeYear = 1970;
    }

    /**
     * @param int value
     */
    public GreenwichMeanTimeFormat( int relativeYear )
    {
        this.relativeYear = relativeYear;
    }

    /**
     * @param int value
     * @param boolean value
     */
    public GreenwichMeanTimeFormat( int relativeYear, boolean loHi )
    {
        this.relativeYear = relativeYear;
        this.loHi = loHi;
    }

    /**
     *
     * Method Description: converts the byte value into the date format and
     *                    returns the String buffer.
     * Method Input:     byte [] - the byte value.
     *               Mappings keys_vals - the Mappings value
     *               ResourceBundle bundle_rb - the resource bundle object
     * Method Output:    Vector
     * @return Vector object containing the vectors of the string buffers
     */
    public Vector getStrBuffVect( byte [] raw_bytes, Mappings keys_vals, ResourceBundle bundle_rb )
    {
        Vector ret_vect = new Vector( 1 );
        byte [] num_bytes = null;
        int i;
        long value;

        int raw_bytes_len = raw_bytes.length;
        // Only the first 4 bytes are used, and shorter input is used as it is.
        if( raw_bytes_len > 4 )
        {
            num_bytes = new byte[4];
            for( i = 0; i < 4; i++ )
            {
                num_bytes[i] = raw_bytes[i];
            }
            raw_bytes_len = 4;
        }
        else
        {
            num_bytes = raw_bytes;
            raw_bytes_len = num_bytes.length;
        }
        byte [] temp = num_bytes;
        // With loHi the bytes are reversed, so the most significant byte comes first.
        if( loHi )
        {
            temp = new byte[raw_bytes_len];
            for( i = 0; i < raw_bytes_len; i++ )
            {
                temp[i] = num_bytes[raw_bytes_len - 1 - i];
            }
        }
        value = Utility.toLong( temp );

        // A set top bit means the value is negative. With 4 bytes, 4294967294 minus 256^4 gives
        // -2. raw_bytes must hold at least one byte, because temp[0] is always read.
        if( ( temp[0] & 0x80 ) == 0x80 ) //check to see if the number is negative
        {
            value = value - ( long )Math.pow( 256, raw_bytes_len );
        }
        // An all-bits-set value shows the NW_NO_EVENT_SET text instead of a date.
        if( value == -1 || value == 4294967295L )
        {
            StringBuffer sb = new StringBuffer();
            sb.append( bundle_rb.getString( "NW_NO_EVENT_SET" ) );
            ret_vect.addElement( sb );
        }
        else
        {
            Calendar gmt_cal = Calendar.getInstance( TimeZone.getTimeZone( "GMT" ) );
            // Starting from the epoch in GMT and changing only the year gives midnight of 1
            // January of relativeYear.
            gmt_cal.setTime( new Date( 0 ) );
            gmt_cal.set( Calendar.YEAR, relativeYear );
            long referenceDate = gmt_cal.getTime().getTime();
            // Seconds become milliseconds.
            referenceDate += ( value * 1000 );
            Date d = new Date( referenceDate );

            java.text.DateFormat dateFormat;
            dateFormat = java.text.DateFormat.getDateTimeInstance(
                    java.text.DateFormat.LONG,
                    java.text.DateFormat.LONG );
            // Uses the default locale but always GMT, so the output does not shift with the local
            // time zone.
            dateFormat.setTimeZone( TimeZone.getTimeZone( "GMT" ) );
            StringBuffer formatedDateStrBuff = new StringBuffer( dateFormat.format( d ) );

            ret_vect.addElement( formatedDateStrBuff );
        }
        return ret_vect;
    }
}
