/*
 * Describes an AFP request body for a DecodeEngine. It has six fixed fields (a filler byte, then
 * source and destination volume and directory IDs, then a path-type byte), followed by three
 * length-counted names, the second and third each preceded by its own type byte. Mode 3 decodes
 * with the 20-entry per-field table, and other modes with a 15-entry table that folds the fixed
 * fields into one 14-byte entry. fillRqTable builds both tables on first use, and the instance
 * keeps them. decodeReply returns 1 without reading its arguments.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPCopyFile implements AFPCallsIfc {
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
        // Only mode 3 selects the 20-entry table; any other mode uses the 15-entry summary.
        if (mode == 3) {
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
        fullRqTable_ = new DecodeEngineInfo[20];
        int m = 0;
        // The slots must exist before filling, because each AfpLengthOfStringFormat below takes a
        // reference to a slot three entries ahead, before that slot gets its addElement.
        for (m = 0; m < 20; m++) {
            fullRqTable_[m] = new DecodeEngineInfo();
        }

        DecFormat decFormatObj = new DecFormat();
        CharFormat charFormatObj = new CharFormat();
        HexFormat hexOb = new HexFormat();
        HByteFormat hByteOb = new HByteFormat();
        new AsciizFormat();
        // All three path-type entries share this one Mappings object.
        Mappings pathTypeObj = AFPMaps.fillPathEnum();
        // The fixed fields are 1 + 2 + 4 + 2 + 4 + 1 = 14 bytes, the width of the first summary
        // entry.
        fullRqTable_[element++].addElement("AFPUNUSED", 1, hByteOb, null, false,
                                           0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPSOURCEVOLUMEID", 2, decFormatObj,
                                           null, false, 0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPSOURCEDIRECTORYID", 4, hexOb,
                                           null, false, 0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPDESTVOLUMEID", 2, decFormatObj,
                                           null, false, 0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPDESTDIRECTORYID", 4, hexOb, null,
                                           false, 0, true, 0, 0);
        fullRqTable_[element++].addElement("AFPSOURCEPATHTYPE", 1,
                                           decFormatObj,
                                           pathTypeObj, false, 0,
                                           true, 0, 0);

        // Each name uses four slots: a header, an unnamed width-0 entry, AFP_LEN and AFP_VAL. Here
        // element is 6, so plen is 9 (the AFP_VAL slot) and len is -9.
        int len = -(element + 3);
        int plen = element + 3;

        // The format is bound to slot 9 while that slot is still empty. It is attached to the
        // AFP_LEN entry two calls below.
        AfpLengthOfStringFormat lenOb = new AfpLengthOfStringFormat(fullRqTable_[
                plen], 3, false);

        // The header's width is the negated index of its AFP_VAL slot, so the element + 3 formula
        // holds only while the four-entry layout is kept.
        fullRqTable_[element++].addElement("AFPSOURCEPATHNAME", len, null, null,
                                           false, 1, false,
                                           0, 1);
        fullRqTable_[element++].addElement(null, 0,
                                           null, null, false, 0, true, 1, 0);
        fullRqTable_[element++].addElement("AFP_LEN", 1, lenOb, null, false,
                                           0, true, 0, 0);
        fullRqTable_[element++].addElement("AFP_VAL", 0,
                                           charFormatObj, null, false, 0,
                                           true, 0, 0);

        // The destination path type sits at slot 10.
        fullRqTable_[element++].addElement("AFPDESTPATHTYPE", 1,
                                           decFormatObj, pathTypeObj, false,
                                           0, true, 0, 0);

        // element is 11, so plen is 14 and len is -14; this name occupies slots 11 to 14.
        len = -(element + 3);
        plen = element + 3;
        lenOb = new AfpLengthOfStringFormat(fullRqTable_[plen], 3, false);
        fullRqTable_[element++].addElement("AFPDESTPATHNAME", len, null, null,
                                           false, 1, false, 0, 1);
        fullRqTable_[element++].addElement(null, 0,
                                           null, null, false, 0, true, 1, 0);
        fullRqTable_[element++].addElement("AFP_LEN", 1, lenOb, null, false,
                                           0, true, 0,
                                           0);
        fullRqTable_[element++].addElement("AFP_VAL", 0,
                                           charFormatObj, null, false, 0, true,
                                           0, 0);

        fullRqTable_[element++].addElement("AFPNEWNAMETYPE", 1, decFormatObj,
                                           pathTypeObj, false,
                                           0, true, 0, 0);

        // element is 16, so plen is 19 and len is -19; slots 16 to 19 use the last of the 20
        // slots.
        len = -(element + 3);
        plen = element + 3;
        lenOb = new AfpLengthOfStringFormat(fullRqTable_[plen], 3, false);
        fullRqTable_[element++].addElement("AFPNEWNAME", len, null, null, false,
                                           1, false, 0, 1);
        fullRqTable_[element++].addElement(null, 0,
                                           null, null, false, 0, true, 1, 0);
        fullRqTable_[element++].addElement("AFP_LEN", 1, lenOb, null, false, 0,
                                           true, 0, 0);
        fullRqTable_[element++].addElement("AFP_VAL", 0, charFormatObj, null,
                                           false, 0, false, 0, 0);
        // The 15 slots are one fixed entry, three four-entry name blocks and two one-byte entries
        // between the blocks.
        summRqTable_ = new DecodeEngineInfo[15];
        for (m = 0; m < 15; m++) {
            summRqTable_[m] = new DecodeEngineInfo();
        }
        element = 0;
        summRqTable_[element++].addElement(null, 14, null, null,
                                           false, 0, false, 0, 0);

        // element is 1, so this block takes slots 1 to 4 with plen 4 and len -4.
        len = -(element + 3);
        plen = element + 3;
        // The summary blocks pass 4 to AfpLengthOfStringFormat where the full table passes 3.
        lenOb = new AfpLengthOfStringFormat(summRqTable_[plen], 4, false);
        summRqTable_[element++].addElement(null, len, null, null, false, 1,
                                           false, 0, 1);
        summRqTable_[element++].addElement(null,
                                           0,
                                           null, null, false, 0, true, 1, 0);
        summRqTable_[element++].addElement(null, 1, lenOb, null, false, 0,
                                           false, 0, 0);
        summRqTable_[element++].addElement("AFP_SC", 0, charFormatObj, null,
                                           false, 0, false, 0, 0);

        // This unnamed one-byte entry at slot 5 lines up with the destination path-type byte of
        // the full table.
        summRqTable_[element++].addElement(null, 1, null, null, false, 0, false,
                                           0, 0);

        // element is 6: slots 6 to 9, plen 9, len -9.
        len = -(element + 3);
        plen = element + 3;
        lenOb = new AfpLengthOfStringFormat(summRqTable_[plen], 4, false);
        summRqTable_[element++].addElement(null, len, null, null, false, 1,
                                           false,
                                           0, 1);
        summRqTable_[element++].addElement(null,
                                           0,
                                           null, null, false, 0, true, 1, 0);
        summRqTable_[element++].addElement(null, 1, lenOb,
                                           null, false,
                                           0, false, 0, 0);
        summRqTable_[element++].addElement("AFP_SC", 0, charFormatObj, null,
                                           false, 0,
                                           false, 0, 0);
        // Slot 10 lines up with the one-byte AFPNEWNAMETYPE field.
        summRqTable_[element++].addElement(null, 1, null, null, false, 0, false,
                                           0, 0);

        // element is 11: slots 11 to 14, plen 14, len -14, which fills the last of the 15 slots.
        len = -(element + 3);
        plen = element + 3;
        lenOb = new AfpLengthOfStringFormat(summRqTable_[plen], 4, false);
        summRqTable_[element++].addElement(null, len, null, null, false, 1,
                                           false, 0, 1);
        summRqTable_[element++].addElement(null,
                                           0,
                                           null, null, false, 0, true, 1, 0);
        summRqTable_[element++].addElement(null, 1, lenOb, null,
                                           false, 0,
                                           false, 0, 0);
        summRqTable_[element++].addElement("AFP_SC", 0, charFormatObj, null,
                                           false, 0,
                                           false, 0, 0);
    }
}
