/*
 * Decodes a fixed-size table of four-byte object IDs from a trace buffer. Only the leading
 * non-zero entries are shown under a label, and the rest of the table is passed through unlabeled.
 * The decode method first checks that the whole table is present. It then peeks ahead to count the
 * entries and describes the layout to DecodeEngine.processHeader as two elements.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispObjectIDTable implements UtilityIfc {
    
    public NWDispObjectIDTable (String dispString) { 
        dispString_ = dispString; 
    }

    public NWDispObjectIDTable (String dispString, int tableSize) { 
        dispString_ = dispString; 
        maxEntries_ = tableSize;
    }

    public int decode (int mode, ReqInfo rinfo, ByteArrayInputStream ba, int length, 
                       OutputBuffer decodedBuffer, ResourceBundle rb, ResourceBundle mb,
                       Vector infoVector, Vector argVector, int [] pArgVector, 
                       int [] pPretokenInfoLen, int endianFlag) throws Exception {
        
        boolean moreData = false;
        int currentEntries = 0;
        
        DecodeEngineInfo dinfoOutOfData[] = new DecodeEngineInfo[2];
        dinfoOutOfData[0] = new DecodeEngineInfo();
        DecodeEngine de = new DecodeEngine();
        // The whole table of maxEntries_ four-byte entries must remain in the buffer, which is 200
        // bytes with the default of 50. A shorter remainder is described as one unlabeled element
        // of the full size.
        if ((length - decodedBuffer.decoded_length) < maxEntries_*4)
        {
            dinfoOutOfData[0].addElement (null, maxEntries_*4, null, null, false, 0, false, 0, 0);
            return de.processHeader(dinfoOutOfData, ba, pArgVector, decodedBuffer, 
                                    pPretokenInfoLen, rb, mb, argVector, mode, endianFlag);
        }
        dinfoOutOfData[1] = new DecodeEngineInfo();

        // find out number of valid entries in table
        ba.mark(0);
        byte [] temp = new byte[4]; 
        // Counting stops at the first all-zero entry, and that entry is not counted. If no entry
        // is zero, currentEntries ends at maxEntries_.
        for(currentEntries = 0; currentEntries < maxEntries_; currentEntries++)
        {
            ba.read(temp, 0, 4);
            if (temp[0] == 0 && temp[1] == 0 && temp[2] == 0 && temp[3] == 0)
                break;
        }
        // Rewinding to the mark returns the stream to where it was, so processHeader consumes the
        // table from its start.
        ba.reset();
        
        dinfoOutOfData[0].addElement (dispString_, currentEntries*4, new LongFormat(), null, false, 0, false, 0, 0);
        // The zero entry and everything after it fill the remaining bytes. For example, with 50
        // entries and the third one zero, 8 bytes are shown as IDs and 192 follow unlabeled.
        dinfoOutOfData[1].addElement (null, (maxEntries_-currentEntries)*4, null, null, false, 0, false, 0, 0);
        return de.processHeader(dinfoOutOfData, ba, pArgVector, decodedBuffer, pPretokenInfoLen, rb, mb, 
                                argVector, mode, endianFlag);
    }


    private int     maxEntries_  = 50;                      // maximum number of entries in the table
    private String  dispString_  = null;                    // label shown for the table entries
}
