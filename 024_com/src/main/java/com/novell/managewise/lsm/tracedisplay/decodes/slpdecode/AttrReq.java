/*
 * Decodes the body of an SLP attribute request for the trace display. The detail table walks four
 * length-prefixed fields in order: the previous responder list, the URL, the scope list and the
 * select list. Each 2-byte length entry is linked to the string slot after it. The summary table
 * has only four entries, and decode never changes their formats. On each call decode rebinds the
 * formats of detail slots 1, 3, 5 and 7 to the header's character encoding, then passes the
 * stage's table to DecodeEngine.processHeader and returns its status unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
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

// Process a AttrReq msg and it's summary msg

class AttrReq extends MsgDecode {
    static private DecodeEngineInfo [] deTable__ = null;
    /**
     * The detail table holds four pairs of a length entry and its string, giving 8 slots. The
     * summary table holds 4 slots.
     */
    static private final int noOfEntries =8;
    static private DecodeEngineInfo [] deTableSumm__ = null;
    static private final int noOfEntriesSumm = 4;
    private final static byte COMMA_VALUE = (byte)',';
    static {
        deTable__ = new DecodeEngineInfo[noOfEntries];

        int i = -1;
        int currItemId = -1;
        // All slots are created before any addElement, because each length entry takes a reference
        // to the following slot. For example, slot 0 is linked to deTable__[1] while that slot is
        // still empty.
        while(++i < noOfEntries) {
            deTable__[i] = new DecodeEngineInfo();
        }

        // currItemId starts at -1 and is pre-incremented, so this call fills slot 0 and its length
        // format receives slot 1.
        deTable__[++currItemId].addElement("SLP_LEN_OF_PREV_RESP_ADDR_SPEC_STR",
            2, new LengthOfStringFormat(
            deTable__[currItemId+1], 3), null,  false, 0, true, 0, 0);
        deTable__[++currItemId].addElement("SLP_PREV_RESP_ADDR_SPEC_STR",
            0, null, null,  false, 0, true, 0, 0);
        deTable__[++currItemId].addElement("SLP_LENGTH_OF_URL",
            2, new LengthOfStringFormat(
            deTable__[currItemId+1], 3), null,  false, 0, true, 0, 0);
        deTable__[++currItemId].addElement("SLP_URL_STR",
            0, null, null,  false, 0, true, 0, 0);
        deTable__[++currItemId].addElement("SLP_LENGTH_OF_SCOPE_STR",
            2, new LengthOfStringFormat(
            deTable__[currItemId+1], 3), null, false, 0, true, 0, 0);
        deTable__[++currItemId].addElement("SLP_SCOPE_STR",
            0, null, null, false, 0, true, 0, 0);
        deTable__[++currItemId].addElement("SLP_LENGTH_OF_SELECT_LIST_STR",
            2, new LengthOfStringFormat(
            deTable__[currItemId+1], 3), null,  false, 0, true, 0, 0);
        // Like the last entry of each detail table in this package, this one passes false where
        // the earlier entries pass true.
        deTable__[++currItemId].addElement("SLP_SELECT_LIST_STR",
            0, null, null, false, 0, false, 0, 0);

        // For summary table
        deTableSumm__ = new DecodeEngineInfo[noOfEntriesSumm];
        currItemId = -1;
        i = -1;
        while(++i < noOfEntriesSumm) {
            deTableSumm__[i] = new DecodeEngineInfo();
        }

        // The first summary entry differs from every other entry here: it uses a size of -3 and
        // nonzero values in its sixth and ninth arguments. The entry after it has size 0 and no
        // format.
        deTableSumm__[++currItemId].addElement(null, -3,
            null, null,  false, 4, false, 0, 1);
        deTableSumm__[++currItemId].addElement(null, 0, null,
            null, false, 0, false, 0, 0);
        // This length entry is linked to the final summary slot with the summary value 4. No
        // summary entry has a label, and decode never sets a format on any of them.
        deTableSumm__[++currItemId].addElement(null,
            2, new LengthOfStringFormat(
            deTableSumm__[currItemId+1], 4), null, false, 0, false, 0, 0);
        deTableSumm__[++currItemId].addElement(null, 0, null,
            null,  false, 0, false, 0, 0);
    }

    public int decode(int stage, ByteArrayInputStream buffer, int [] outputBufs,
        OutputBuffer outputBuf, int [] offsetInOutputBuf,
        ResourceBundle summaryResourceBundle, ResourceBundle resourceBundle,
        Vector globalInfoSt, Vector hdrInfoSt) throws Exception {

        DecodeEngine decHdr = new DecodeEngine();
        SlpHdrInfo hdrInfo = (SlpHdrInfo) (hdrInfoSt.elementAt(0));

        // adjust the formats depending on the character encoding type
        switch(hdrInfo.charEncoding) {
            // Slots 3 and 5 (URL and scope list) get character formats, while slots 1 and 7
            // (previous responder list and select list) get stream formats split on commas. All
            // four are replaced in every branch, so nothing from a previous message's encoding
            // remains.
            case MsgDecode.US_ASCII_VAL:
                deTable__[3].formatClass = new CharFormat();
                deTable__[5].formatClass = new CharFormat();
                deTable__[1].formatClass= new StringStreamFormat(COMMA_VALUE);
                deTable__[7].formatClass = new StringStreamFormat(COMMA_VALUE);
            break;
            case MsgDecode.UTF8_VAL:
                deTable__[3].formatClass = new UTF8CharFormat();
                deTable__[5].formatClass = new UTF8CharFormat();
                deTable__[1].formatClass=
                    new UTF8StringStreamFormat(COMMA_VALUE);
                deTable__[7].formatClass =
                    new UTF8StringStreamFormat(COMMA_VALUE);
            break;
            case MsgDecode.UNICODE_VAL:
                deTable__[3].formatClass = new UnicodeCharFormat();
                deTable__[5].formatClass = new UnicodeCharFormat();
                deTable__[1].formatClass=
                    new UnicodeStringStreamFormat(COMMA_VALUE);
                deTable__[7].formatClass =
                    new UnicodeStringStreamFormat(COMMA_VALUE);
            break;
            // An unknown encoding value shows all four strings as hex dumps.
            default:
                deTable__[3].formatClass = new HDumpFormat();
                deTable__[5].formatClass = new HDumpFormat();
                deTable__[1].formatClass = new HDumpFormat();
                deTable__[7].formatClass = new HDumpFormat();
        }
        // Any stage other than 3 falls to the summary table.
        if(stage == 3) {
            // Try decoding the header
            return decHdr.processHeader(deTable__, buffer,
                outputBufs, outputBuf, offsetInOutputBuf,
                resourceBundle, summaryResourceBundle, globalInfoSt,
                3, 1);
        }
        else {
            return decHdr.processHeader(deTableSumm__, buffer,
                outputBufs, outputBuf, offsetInOutputBuf,
                resourceBundle, summaryResourceBundle, globalInfoSt,
                4, 0);
        }
     }
}
