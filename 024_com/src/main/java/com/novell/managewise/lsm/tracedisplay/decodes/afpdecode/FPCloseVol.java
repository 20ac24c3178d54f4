/*
 * Describes a 3-byte AFP request body for a DecodeEngine: a one-byte AFPUNUSED field shown with
 * HByteFormat, then a two-byte volume ID shown in decimal. decodeRequest hands processHeader the
 * per-field table when mode is 3, and otherwise a single summary entry. It returns the engine's
 * value. fillRqTable creates both tables the first time either is needed, and the instance reuses
 * them. decodeReply returns 1 without using its arguments.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPCloseVol implements AFPCallsIfc {
    /**
     * Assigned only inside fillRqTable, together with fullRqTable_.
     */
    DecodeEngineInfo summRqTable_[] = null;

    DecodeEngineInfo fullRqTable_[] = null;

    public int decodeReply(ByteArrayInputStream inputStream, int genError[],
                           OutputBuffer output, int AFPError[], ResourceBundle errTbl,
                           ResourceBundle decTbl, int mode, Vector errorList,
                           int pduSize) throws Exception {
        return 1;
    }

    public int decodeRequest(ByteArrayInputStream inputStream, int genError[],
                             OutputBuffer output, int AFPError[], ResourceBundle errTbl,
                             ResourceBundle decTbl, int mode, Vector errorList,
                             int pduSize) throws Exception {
        DecodeEngineInfo decodeRequestList[] = null;
        // Mode 3 is the only value that selects full per-field decoding.
        if (mode == 3) {
            // A single fillRqTable call builds both tables, so after the first request neither
            // branch rebuilds anything.
            if (fullRqTable_ == null)
                fillRqTable();
            decodeRequestList = fullRqTable_;
        } else {
            if (summRqTable_ == null)
                fillRqTable();
            decodeRequestList = summRqTable_;
        }
        DecodeEngine decFrameObj = new DecodeEngine();
        int retVal = decFrameObj.processHeader(decodeRequestList, inputStream,
                                               genError, output,
                                               AFPError, errTbl, decTbl, errorList,
                                               mode, 1);
        return retVal;
    }

    private void fillRqTable() {
        int element = 0;
        fullRqTable_ = new DecodeEngineInfo[2];
        int m = 0;
        // Each slot needs a DecodeEngineInfo before addElement fills it; two slots for exactly two
        // addElement calls.
        for (m = 0; m < 2; m++) {
            fullRqTable_[m] = new DecodeEngineInfo();
        }

        DecFormat decFormatObj = new DecFormat();
        HByteFormat hByteOb = new HByteFormat();

        fullRqTable_[element++].addElement("AFPUNUSED", 1, hByteOb, null, false,
                                           0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPVOLUMEID", 2, decFormatObj, null,
                                           false, 0, true, 0, 0);

        summRqTable_ = new DecodeEngineInfo[1];
        for (m = 0; m < 1; m++) {
            summRqTable_[m] = new DecodeEngineInfo();
        }
        element = 0;
        // Width 3 is the total of the 1 + 2 byte fields above, covered here by one unnamed entry.
        summRqTable_[element++].addElement(null, 3, null, null,
                                           false, 0, false, 0, 0);
    }

}
