package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interpreter of the format DATE. The date is a WORD value, high byte first,
 * wherein the first 7 bits indicate the year value, the next 4 bits indicate the
 * month value and the last five bits indicate the day value. Year starts from
 * 1980 hence need to add to the year value.
 *
 */
public class DateFormat implements FormatIfc
{

    /**
     * Gets the StringBufferVector (a vector containing only one element in this
     * case) of string buffer after interpreting the data.
     *
     * @param data Data in bytes without any displacement referenced.
     * @param indexMap Used to map the data with indices 
     * @param b Resource bundle used to get a corresponding string for the key.
     * @return Vector The vector corresonding to an interpretation of the input
     * data.
     */
    public Vector getStrBuffVect(byte[] data, Mappings indexMap, ResourceBundle b)
    {
        Vector strbuffs = new Vector(1);
        // Only the first two bytes are read; shorter data throws.
        int date =
            Utility.getInteger(
            data[0],
            data[1]);
        // Bits 15-9 hold the year since 1980, bits 8-5 the month, bits 4-0 the day. Bytes 0x2a,
        // 0x4f give year 21+1980=2001, month 2, day 15.
        int year = ((date & 0xfe00) >> 9) + 1980;
        int month = (date & 0x01e0) >> 5;
        int day = (date & 0x001f);
        StringBuffer datestr = new StringBuffer();
        // Months 0 and 13-15 fit the 4-bit field but have no name. They print as the NW_MONTH
        // string followed by the number.
        if(month >= 1 && month <= 12)
            datestr.append(
                new StringBuffer(
                b.getString(
                Utility.getKeyString(Utility.monthVal_,Utility.monthStr_,month))
                ).append(" ").toString());
        else
            datestr.append(
                new StringBuffer(b.getString("NW_MONTH")).append(
                month).append(" ").toString());
        // Day 0 is the only value the 5-bit field allows outside 1..31. It gets the NW_DAY prefix.
        if(day >= 1  && day <= 31)
            datestr.append(new StringBuffer().append(day).append(", ").toString());
        else
            datestr.append(
                new StringBuffer(b.getString("NW_DAY")).append(day).append(
                ", ").toString());
        // The output ends with a space after the year.
        datestr.append(new StringBuffer().append(year).append(" ").toString());
        strbuffs.addElement(datestr);
        return(strbuffs);
    }
}
