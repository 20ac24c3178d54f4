/*
 * Formats one field for the decode engine as a single line holding its byte offset range, its raw
 * bytes in hex, and then either an alternate label when any flag bit is set or the field's own
 * label and value with the flag bits cleared. It reads and advances the static counters
 * SNAInfo.decodedByteCnt_ and SNAInfo.index_, so resetInfo must first supply a table that has an
 * entry at the current index.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.xiddecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class FlgdFormat implements FormatIfc
{
    /**
     * Mask tested against the field value; any bit in common selects the alternateStr branch.
     */
    public int flag;
    /**
     * Resource key shown when a flag bit is set; when it is null, only the offsets and bytes
     * appear.
     */
    public String alternateStr;
    private SNAInfo fieldInfo_[];
  
    public FlgdFormat()
    {
        super();
    }

    public Vector getStrBuffVect(byte byteRef[], Mappings keyMap_, 
                                 ResourceBundle res)
    {
        Vector retVal = new Vector(1);
        int len = byteRef.length;
    
        // Example: with decodedByteCnt_ at 4 and a 2-byte field, the text reads "4 - 5 = " and the
        // counter advances to 6.
        StringBuffer bufSeg = new StringBuffer
                              (Utility.appendTab(8)+
                               res.getString("SNA_BYTE_STR")+
                               SNAInfo.decodedByteCnt_);

        if (len>1)
        {
            bufSeg.append(" - "+(SNAInfo.decodedByteCnt_+len-1)+" = ");
        }
        else
        {
            // A single-byte field gets tab padding in place of an offset range.
            bufSeg.append(Utility.appendTab(5)+" = ");
        }
        SNAInfo.decodedByteCnt_ = SNAInfo.decodedByteCnt_+len;
        bufSeg.append(Utility.formatBytes(byteRef, 50,false,false)[0] + " ");
        long actualVal=Utility.toLong(byteRef);

        // Example: with flag 0x80, the value 0x81 takes this branch, while 0x01 falls through and
        // prints 1.
        if ((flag&actualVal) != 0)
        {
            if (alternateStr != null)
                bufSeg.append(res.getString(alternateStr));
            retVal.addElement(bufSeg);
            // index_ advances on both return paths so the next field reads the next SNAInfo entry.
            SNAInfo.index_++;
            return retVal;
        }
        if (fieldInfo_[SNAInfo.index_].lhsKeyStr != null)
            bufSeg.append(res.getString(fieldInfo_[SNAInfo.index_].lhsKeyStr));
        // The value is printed only for fields of up to 8 bytes, the width of a long.
        if ((fieldInfo_[SNAInfo.index_].printReqd) && (len<=8) )
        {
            actualVal=actualVal&(~flag);
            bufSeg.append(actualVal+"");
        }
        retVal.addElement(bufSeg);
        SNAInfo.index_++;
        return retVal;
    }

    public void resetInfo(SNAInfo fieldInfo[])
    {
        fieldInfo_ = fieldInfo;
    }
}
