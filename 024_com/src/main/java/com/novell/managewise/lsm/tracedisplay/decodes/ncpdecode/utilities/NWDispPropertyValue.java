/*
 * Decodes a 130-byte property value, choosing how to display it from a flags byte at its end.
 * decode checks that the full size is present and peeks at the flags. It then either hands the
 * value to NWDispObjectIDTable as a list of object IDs or hex-dumps it through
 * DecodeEngine.processHeader with a static table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispPropertyValue implements UtilityIfc {

    public NWDispPropertyValue () { }
                                                        
    public int decode(int mode, ReqInfo rinfo, ByteArrayInputStream bi, 
                      int length, OutputBuffer decodedBuffer, ResourceBundle rb, 
                      ResourceBundle mb, Vector infoVector, Vector argVector, 
                      int [] pArgVector, int [] pPretokenInfoLen, int endianFlag) throws Exception { 
        boolean success = false;
        DecodeEngine de = new DecodeEngine();
        // When fewer than SIZE bytes are left, the static outOfData__ element of 130 unlabeled
        // bytes is processed instead.
        if ((length - decodedBuffer.decoded_length) < SIZE)
            return de.processHeader(outOfData__, bi, pArgVector, decodedBuffer, 
                                    pPretokenInfoLen, rb, mb, argVector, mode, endianFlag);

        // the flags byte at offset 129 tells whether the value holds object IDs
        bi.mark(0);
        bi.skip(129L);
        int value = bi.read();
        bi.reset();

        // The bit with value 2 selects object IDs. For example, a flags byte of 3 takes this
        // branch, and a flags byte of 1 goes to the hex dump.
        if ((value & 2) != 0) {
            // This constructor keeps the table's default of 50 entries, so that decoder needs 200
            // bytes left.
            NWDispObjectIDTable tempDispObjectID = new NWDispObjectIDTable("NW_PROPERTY_VALUE");
            return tempDispObjectID.decode(mode, rinfo, bi, length, decodedBuffer, rb, mb, 
                                           infoVector, argVector, pArgVector, pPretokenInfoLen, 
                                           endianFlag);
        }
        else {
            return de.processHeader(hexData__, bi, pArgVector, decodedBuffer, pPretokenInfoLen, 
                                    rb, mb, argVector, mode, endianFlag);
        }
    }

    private static DecodeEngineInfo outOfData__[] = new DecodeEngineInfo[1];
    private static DecodeEngineInfo hexData__[] = new DecodeEngineInfo[1];
    private static final int SIZE = 130;
    static{
        outOfData__[0] = new DecodeEngineInfo();
        outOfData__[0].addElement (null, SIZE, null, null, false, 0, false, 0, 0);
        
        hexData__[0] = new DecodeEngineInfo();
        hexData__[0].addElement ("NW_PROPERTY_VALUE", SIZE-2, new HDumpFormat(), 
                           null, false, 0, false, 0, 0);
    }
}
