/*
 * Shared base for the SLP message decoders: it fixes the decode signature each message type
 * implements. It also supplies static helpers that fill DecodeEngineInfo tables for authentication
 * blocks and URL entries, in both detail and summary forms. The helpers write into slots the
 * caller has already created and return the index of the last slot they filled. The two auth
 * helpers take the index before the first slot to fill, while the two URL helpers take the first
 * slot itself.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// Represents the methods which are used throughout for processin and 
// decoding the SLP messages
abstract class MsgDecode {
    // Character Encoding constants
    protected static final int US_ASCII_VAL = 1;
    /**
     * Subclasses compare SlpHdrInfo.charEncoding with these three values, and any other value
     * falls back to hex dump formats.
     */
    protected static final int UTF8_VAL = 2;
    protected static final int UNICODE_VAL = 3;

    /**
     * Implementations pick a detail or summary table by stage and return the status from
     * DecodeEngine.processHeader. AttrReply stops after a status of 0.
     */
    public abstract int decode(int stage, 
                               ByteArrayInputStream buf, 
                               int [] delindices, OutputBuffer outputBuf,
                               int [] offsetInOutputBuf,
                               ResourceBundle summaryResourceBundle,
                               ResourceBundle resourceBundle, 
                               Vector globalInfoSt,
                               Vector dHdrInfoSt) throws Exception ;

    // Creates a decodrengineinfo table for authblocks
    static int fillAuthBlock(DecodeEngineInfo dEngInfo[], int i) {
        // Starting from -1, this fills slots 0 to 3 and returns 3. The slots are an 8-byte
        // timestamp shown in hex, a 2-byte decimal field, a 2-byte length, and the structured auth
        // data tied to that length.
        DecFormat df = new DecFormat();

        ++i;
        dEngInfo[i].addElement("SLP_TIMESTAMP_STR", 8,
            new HDumpFormat(), null, false, 0, true, 0, 0);
        ++i;
        dEngInfo[i].addElement("SLP_BSD_STR", 2,
            df, null, false, 0, true, 0, 0);
        ++i;
        // The length entry captures dEngInfo[i+1], so the array must already hold an object in
        // that slot.
        dEngInfo[i].addElement("SLP_STRUCTURED_AUTH_LENGTH_STR",
            2, new LengthOfStringFormat(dEngInfo[i+1], 3),
            null, false, 0, true, 0, 0);
        ++i;
        dEngInfo[i].addElement("SLP_STRUCTURED_AUTH_STR",
            0, new HDumpFormat(),
            null, false, 0, true, 0, 0);
        return i;
    }

    // Creates a decodrengineinfo table for summary authblocks
    static int fillAuthBlockSumm(DecodeEngineInfo dEngInfo[], int i) {
        DecFormat df = new DecFormat();

        ++i;
        // These 10 unlabeled bytes span the detail table's 8-byte timestamp and 2-byte field
        // together. Starting from -1, this helper fills slots 0 to 2 and returns 2.
        dEngInfo[i].addElement(null,
            10,
            null, null, false, 0, false, 0, 0);
        ++i;
        dEngInfo[i].addElement(null,
            2,
            new LengthOfStringFormat(dEngInfo[i+1], 4),
            null, false, 0, false, 0, 0);
        ++i;
        dEngInfo[i].addElement(null,
            0, null,
            null, false, 0, false, 0, 0);
        return i;
    }

    // Create a table for url block entries
    static int fillUrlTable(DecodeEngineInfo dEngInfo[], int i) {

        // Here the index is post-incremented. From i = 0 this fills slot 0, then slot 1, whose
        // length format receives dEngInfo[2] because the index advances before the arguments are
        // evaluated. Slot 2 then gets the URL, and 2 is returned.
        dEngInfo[i++].addElement("SLP_LIFETIME_STR",
            2, new DecFormat(),
            null, false, 0, true, 0, 0);
        dEngInfo[i++].addElement("SLP_LENGTH_OF_URL",
                                 2,
                                 new LengthOfStringFormat(dEngInfo[i], 3),
                                 null, false, 0, true, 0, 0);
        dEngInfo[i].addElement("SLP_URL_STR", 0, null,
                               null, false, 0, true, 0, 0);
        return i;
    }

    // Creates a decodrengineinfo table for summary urlblocks
    static int fillUrlTableSumm(DecodeEngineInfo dEngInfo[], int i,
        boolean printUrl) {

        // The layout matches fillUrlTable but carries no labels: the 2-byte lifetime is skipped,
        // and the length is linked using the summary value 4.
        dEngInfo[i++].addElement(null,
                                 2,
                                 null, null, false, 0, false, 0, 0);
        dEngInfo[i++].addElement(null,
                                 2,
                                 new LengthOfStringFormat(dEngInfo[i], 4),
                                 null, false, 0, false, 0, 0);
        // printUrl only decides whether the URL entry carries the SLP_URL_SUMM_STR label.
        if(printUrl == false) {
            dEngInfo[i].addElement(null, 0, null, null, false, 0,
                false, 0, 0);
        }
        else {
            dEngInfo[i].addElement("SLP_URL_SUMM_STR",
                0, null, null, false, 0,
                false, 0, 0);
        }
        return i;
    }
}
