/*
 * Decodes a path made of a component count followed by that many length-prefixed names. decode
 * peeks at the count without consuming it. DecodeEngine.processHeader then consumes and shows the
 * count field through a table chosen by mode, and DispPascalString is called once per component.
 * The count tables are static, shared by every instance and built on first construction by
 * fillCountTable_. A return of 0 from any step stops decoding and is passed back, while 1 means
 * every component was decoded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispPathComponent implements UtilityIfc{
    public NWDispPathComponent() { 
        fillCountTable_(); 
    }

    public NWDispPathComponent(int pathCountSize) { 
        pathCountSize_ = pathCountSize; 
        fillCountTable_(); 
    }

    public int decode(int mode, ReqInfo rinfo, ByteArrayInputStream ba, 
                      int length, OutputBuffer decodedBuffer, ResourceBundle rb, 
                      ResourceBundle mb, Vector infoVector, Vector argVector, 
                      int [] pArgVector, int [] pPretokenInfoLen, int endianFlag) throws Exception {
        int componentCount = 0;
        int rc ;
        // When fewer than pathCountSize_ bytes remain, componentCount stays 0, so no names are
        // decoded after the count field.
        if ((length - decodedBuffer.decoded_length) < pathCountSize_)
        {
            // not enough data
        }
        else
        {
            ba.mark(0);
            byte [] temp = new byte[pathCountSize_];
            ba.read(temp, 0, pathCountSize_);
            // Only the count is peeked at here, so the stream is back at the count field when
            // processHeader runs.
            ba.reset();
            componentCount = (int)Utility.toLong(Utility.swapBytes(temp));
        }
        switch (mode) {
        case 3:
            // The static tables keep the size given by whichever instance was built first, so this
            // instance's size is written into them before each use.
            decodeFull__[0].noOfBytes = pathCountSize_;
            DecodeEngine de = new DecodeEngine();
            rc = de.processHeader(decodeFull__, ba, pArgVector, decodedBuffer, pPretokenInfoLen, 
                                  rb, mb, argVector, 3, endianFlag);
            break;
        case 4:
            decodeSumm__[0].noOfBytes = pathCountSize_;
            de = new DecodeEngine();
            rc = de.processHeader(decodeSumm__, ba, pArgVector, decodedBuffer, pPretokenInfoLen, 
                                  rb, mb, argVector, 4, endianFlag);
            break;
        // Modes other than 3 and 4 decode nothing and make decode return 0.
        default: 
            rc = 0;
        }
        if (rc == 0)
            return 0;

        // Each name is decoded with the label NW_PATH_NAME and is read from where the previous one
        // ended.
        DispPascalString pathComponent = new DispPascalString("NW_PATH_NAME");
        for (int i=0; i<componentCount; i++)
        {
            rc = pathComponent.decode(mode, rinfo, ba, length, decodedBuffer, rb, mb, 
                                      infoVector, argVector, pArgVector, pPretokenInfoLen, endianFlag);
            if (rc == 0)
                return 0;
        }

        return 1;
    }

    private void fillCountTable_() {
        // The tables are built only once per class, and later constructors leave the existing
        // tables as they are.
        if (decodeSumm__ == null) {					//	--	first time here

            int SUMM_TABLE_SIZE = 1;
            decodeSumm__ = new DecodeEngineInfo[SUMM_TABLE_SIZE];
            for (int i=0; i<SUMM_TABLE_SIZE; i++)
                decodeSumm__[i] = new DecodeEngineInfo();

            int fci = 0;
            decodeSumm__[fci++].addElement (null, pathCountSize_, null, null, false, 0, false, 0, 0);
        }
        if (decodeFull__ == null) {					//	--	first time here

            int FULL_TABLE_SIZE = 1;
            decodeFull__ = new DecodeEngineInfo[FULL_TABLE_SIZE];
            for (int i=0; i<FULL_TABLE_SIZE; i++)
                decodeFull__[i] = new DecodeEngineInfo();

            int fci = 0;
            // The full view labels the count and formats it with DecLoHiFormat, while the summary
            // entry is unlabeled.
            decodeFull__[fci++].addElement ("NW_PATH_COMPONENT_COUNT", pathCountSize_, new DecLoHiFormat(), null, false, 0, false, 0, 0);
        }
    }

    private int pathCountSize_ = 1;     // number of bytes holding the count, defaults to one
    private static DecodeEngineInfo decodeFull__ [] = null;
    private static DecodeEngineInfo decodeSumm__ [] = null;

}
