/*
 * Decodes the body of an SLP attribute reply for the trace display, in a detail form (stage 3) or
 * a summary form (any other stage). Static tables list the fields in wire order: a 2-byte error
 * code, then a 2-byte attribute list length, then the list itself. An optional authentication
 * block follows, and its tables are built by MsgDecode helpers. Each decode call first rebinds the
 * attribute list entry's format to the header's character encoding. It then hands the matching
 * table to DecodeEngine.processHeader, and afterwards the auth table only when the header's aBit
 * is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeCharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeStringStreamFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// Process an AttrReply msg

class AttrReply extends MsgDecode {
    static private DecodeEngineInfo [] deTable__ = null;
    static private DecodeEngineInfo [] deTableSumm__ = null;
    /**
     * These authentication tables are used only when the header's aBit is set. Both are sized by
     * noOfAuthEntries and filled by MsgDecode helpers.
     */
    static private  DecodeEngineInfo []  deTableAuth__ = null,
            deTableAuthSumm__ = null;
    static private int noOfEntries = 3;
    static private int noOfAuthEntries = 4;
    private final static byte COMMA_VALUE = (byte)',';
    static {

        deTable__ = new DecodeEngineInfo[noOfEntries];
        deTableAuth__ = new DecodeEngineInfo[noOfAuthEntries];
        deTableSumm__ = new DecodeEngineInfo[noOfEntries];
        deTableAuthSumm__ = new DecodeEngineInfo[noOfAuthEntries];

        int i = -1;
        // Every main slot gets an empty DecodeEngineInfo first, because the length entry below
        // takes a reference to the next slot before that slot is filled.
        while(++i < noOfEntries) {
            deTable__[i] = new DecodeEngineInfo();
            deTableSumm__[i] = new DecodeEngineInfo();
        }

        i = -1;
        // The error code is turned into text through SlpUtil.ErrorMap.
        deTable__[++i].addElement("SLP_ERROR_CODE_STR",
            2, new DataToStringFormat(),
            SlpUtil.ErrorMap, false, 0, true, 0, 0);
        // With i at 1 here, the length format receives deTable__[2], the attribute list, whose own
        // declared size is 0. The 3 matches the value passed to processHeader for the detail
        // stage.
        deTable__[++i].addElement("SLP_LENGTH_OF_ATTR_LIST_STR",
            2, new LengthOfStringFormat(deTable__[i+1],
            3), null, false, 0, true, 0, 0);
        // The format is left null here, and decode sets it from the character encoding before
        // every use.
        deTable__[++i].addElement("SLP_ATTR_LIST_STR", 0,
            null, null, false, 0, false, 0, 0);

        i = -1;
        // In the summary table the error code is read as 2 unlabeled bytes with no format, and
        // only the attribute list carries a label.
        deTableSumm__[++i].addElement(null, 2,
		    null, null, false, 0, false, 0, 0);
        deTableSumm__[++i].addElement(null, 2,
            new LengthOfStringFormat(deTableSumm__[i+1], 4),
		    null, false, 0, false, 0, 0);
        deTableSumm__[++i].addElement("SLP_ATTR_LIST_SUMM_STR", 0,
		    null, null, false, 0, false, 0, 0);
        i = -1;
        while(++i < noOfAuthEntries) {
            deTableAuth__[i] = new DecodeEngineInfo();
            deTableAuthSumm__[i] = new DecodeEngineInfo();
        }

        // Passing -1 starts the helpers at slot 0, since they pre-increment. fillAuthBlock fills
        // slots 0 to 3 and fillAuthBlockSumm fills slots 0 to 2.
        MsgDecode.fillAuthBlock(deTableAuth__, -1);
        MsgDecode.fillAuthBlockSumm(deTableAuthSumm__, -1);
      }

    /* Derived class should implement the below function */
        public int decode(int stage, ByteArrayInputStream buffer, int [] outputBufs,
            OutputBuffer outputBuf, int [] offsetInOutputBuf,
            ResourceBundle summaryResourceBundle, ResourceBundle resourceBundle,
            Vector globalInfoSt, Vector hdrInfoSt) throws Exception {

        // The first element of hdrInfoSt must be this message's SlpHdrInfo, which supplies both
        // the aBit and the encoding.
        SlpHdrInfo hdrInfo = (SlpHdrInfo) (hdrInfoSt.elementAt(0));
        boolean authPresent = hdrInfo.aBit;
        int currStatus;
        // adjust the formats depending on the character encoding type
        switch(hdrInfo.charEncoding) {
            // Every branch, including default, replaces slot 2 in both tables, so a format chosen
            // for an earlier message with another encoding never carries over. Any encoding value
            // not listed falls back to a hex dump.
            case MsgDecode.US_ASCII_VAL:
                deTable__[2].formatClass = new StringStreamFormat(COMMA_VALUE);
                deTableSumm__[2].formatClass = new CharFormat();
            break;
            case MsgDecode.UTF8_VAL:
                deTable__[2].formatClass = new UTF8StringStreamFormat(COMMA_VALUE);
                deTableSumm__[2].formatClass = new UTF8CharFormat();
            break;
            case MsgDecode.UNICODE_VAL:
                deTable__[2].formatClass = new UnicodeStringStreamFormat(COMMA_VALUE);
                deTableSumm__[2].formatClass = new UnicodeCharFormat();
            break;
            default:
                deTable__[2].formatClass = new HDumpFormat();
                deTableSumm__[2].formatClass = new HDumpFormat();
        }
        DecodeEngine decHdr = new DecodeEngine();
        // Stage 3 uses the detail table with the arguments 3 and 1, and every other stage uses the
        // summary table with 4 and 0.
        if(stage == 3) {
            currStatus = decHdr.processHeader(deTable__,
                buffer, outputBufs, outputBuf, offsetInOutputBuf,
                resourceBundle, summaryResourceBundle, globalInfoSt,
                3, 1);
        } else {
            currStatus = decHdr.processHeader(deTableSumm__,
                buffer, outputBufs, outputBuf, offsetInOutputBuf,
                resourceBundle, summaryResourceBundle, globalInfoSt,
                4, 0);
        }
        // A status of 0 returns at once, so the auth block is skipped.
        if(currStatus == 0) {
            return currStatus;
        }
        if(authPresent == true) {
            if(stage == 3) {
                currStatus = decHdr.processHeader(deTableAuth__,
                    buffer, outputBufs, outputBuf, offsetInOutputBuf,
                    resourceBundle, summaryResourceBundle, globalInfoSt,
                    3, 1);
            }
            else {
                currStatus = decHdr.processHeader(deTableAuthSumm__,
                    buffer, outputBufs, outputBuf, offsetInOutputBuf,
                    resourceBundle, summaryResourceBundle, globalInfoSt,
                    4, 0);
            }
        }
        // With no auth block this is the status of the body decode, and otherwise it is the status
        // of the auth decode.
        return currStatus;
    }
}
