/*
 * Describes a 3-byte AFP request body for a DecodeEngine: a one-byte AFPUNUSED field shown with
 * HByteFormat, then a two-byte AFPOFORKREFNUM shown in decimal. In mode 3 decodeRequest passes the
 * two-entry table to processHeader; in other modes it passes a one-entry summary table. It returns
 * the engine's result. Both tables are created together on first use and cached on the instance.
 * decodeReply returns 1 without reading input.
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

public class FPCloseFork implements AFPCallsIfc {
    /**
     * Stays null until the first decodeRequest, when fillRqTable assigns it alongside
     * fullRqTable_.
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
        // Mode 3 means full per-field output here; every other mode value gets the summary table.
        if (mode == 3) {
            if (fullRqTable_ == null) {
                fillRqTable();
            }
            decodeRequestList = fullRqTable_;
        } else {
            // Both tables come from the same fillRqTable call, so this check and the one above are
            // interchangeable after the first request.
            if (summRqTable_ == null) {
                fillRqTable();
            }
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
        // addElement is called on existing entries, so all 2 slots must be created first. The slot
        // count must match the number of addElement calls below.
        for (m = 0; m < 2; m++) {
            fullRqTable_[m] = new DecodeEngineInfo();
        }
        DecFormat decFormatObj = new DecFormat();
        HByteFormat hByteOb = new HByteFormat();

        fullRqTable_[element++].addElement("AFPUNUSED", 1, hByteOb, null, false,
                                           0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPOFORKREFNUM", 2, decFormatObj,
                                           null, false, 0, true, 0, 0);

        summRqTable_ = new DecodeEngineInfo[1];
        for (m = 0; m < 1; m++) {
            summRqTable_[m] = new DecodeEngineInfo();
        }
        element = 0;
        // One entry of width 3 stands for the 1-byte and 2-byte fields of the full table. Its
        // width must follow any change there.
        summRqTable_[element++].addElement(null, 3, null, null,
                                           false, 0, false, 0, 0);
    }

}
