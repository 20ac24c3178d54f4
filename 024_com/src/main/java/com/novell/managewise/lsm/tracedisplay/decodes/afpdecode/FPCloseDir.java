/*
 * Describes a 7-byte AFP request body for a DecodeEngine: a one-byte AFPUNUSED field, a two-byte
 * volume ID in decimal and a four-byte directory ID in hex. decodeRequest picks the per-field
 * table for mode 3 and a single summary entry for any other mode, then returns processHeader's
 * result. fillRqTable builds both tables lazily in one pass, and the instance keeps them for later
 * calls. decodeReply returns 1 without touching its arguments.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPCloseDir implements AFPCallsIfc {
    /**
     * Set only by fillRqTable, at the same moment as fullRqTable_, so both are either null or
     * built.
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
        // Any mode other than 3, including unexpected values, decodes with the one-entry summary
        // table.
        if (mode == 3) {
            // Either null check triggers the same fillRqTable call, which builds both tables, so
            // the first request in any mode pays the cost once.
            if (fullRqTable_ == null) {
                fillRqTable();
            }
            decodeRequestList = fullRqTable_;
        } else {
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
        fullRqTable_ = new DecodeEngineInfo[3];
        int m = 0;
        // Pre-creating each of the 3 slots is required because addElement is called on the
        // existing entry. A fourth addElement would overflow this array.
        for (m = 0; m < 3; m++) {
            fullRqTable_[m] = new DecodeEngineInfo();
        }
        DecFormat decFormatObj = new DecFormat();
        HByteFormat hByteOb = new HByteFormat();
        HexFormat hexOb = new HexFormat();
        AFPMaps.fillIconTypeEnum();

        fullRqTable_[element++].addElement("AFPUNUSED", 1, hByteOb, null, false,
                                           0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPVOLUMEID", 2, decFormatObj, null,
                                           false, 0, true, 0, 0);
        // The directory ID is formatted in hex, unlike the decimal volume ID before it.
        fullRqTable_[element++].addElement("AFPDIRECTORYID", 4, hexOb, null,
                                           false, 0, false, 0, 0);

        summRqTable_ = new DecodeEngineInfo[1];
        for (m = 0; m < 1; m++) {
            summRqTable_[m] = new DecodeEngineInfo();
        }
        element = 0;
        // The width 7 is 1 + 2 + 4, the sum of the full-mode field widths, so the two tables must
        // stay in step if a field is added or resized.
        summRqTable_[element++].addElement(null, 7, null, null,
                                           false, 0, false, 0, 0);
    }

}
