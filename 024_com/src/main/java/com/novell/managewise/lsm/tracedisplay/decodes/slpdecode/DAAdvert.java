/*
 * Decodes the body of an SLP directory agent advertisement for the trace display. Both tables
 * follow the same wire layout: a 2-byte error code, then a length-prefixed URL, then a
 * length-prefixed scope list. Each length entry is linked to the slot after it. The detail table
 * maps the error code to text and labels every field, while the summary table labels only the URL.
 * Each decode call resets the summary URL's label and rebinds the string formats to the header's
 * character encoding. It then passes the stage's table to DecodeEngine.processHeader and returns
 * its status.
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

// Process a DAAdvert msg and it's summary msg

class DAAdvert extends MsgDecode {
    static private DecodeEngineInfo [] deTable__ = null;
    static private DecodeEngineInfo [] deTableSumm__ = null;
    /**
     * Both tables have five slots: error code, URL length, URL, scope length and scope list.
     */
    static private int noOfEntries = 5;
    private final static byte COMMA_VALUE = (byte)',';

    static {
        deTable__ = new DecodeEngineInfo[noOfEntries];

        int i = -1;
        // All slots exist before filling, because each length entry captures the next slot, which
        // is only filled afterwards.
        while(++i < noOfEntries) {
            deTable__[i] = new DecodeEngineInfo();
        }

        i = -1;
        // The error code text comes from SlpUtil.ErrorMap through DataToStringFormat.
        deTable__[++i].addElement("SLP_ERROR_CODE_STR",
                                  2, 
                                  new DataToStringFormat(),
                                  SlpUtil.ErrorMap, false, 0, true, 0, 0);
        // With i at 1 here, the length format receives deTable__[2], the URL, whose own declared
        // size is 0.
        deTable__[++i].addElement("SLP_LENGTH_OF_URL", 
                                  2, 
                                  new LengthOfStringFormat(deTable__[i+1], 3), 
                                  null, false, 0, true, 0, 0);
        deTable__[++i].addElement("SLP_URL_STR",
                                  0, null, null, false, 0, true, 0, 0);
        deTable__[++i].addElement("SLP_LENGTH_OF_SCOPE_LIST_STR",
                                  2, 
                                  new LengthOfStringFormat(deTable__[i+1], 3),
                                  null, false, 0, true, 0, 0);
        // As in the other detail tables of this package, the final entry passes false where the
        // earlier ones pass true.
        deTable__[++i].addElement("SLP_SCOPE_LIST_STR",
                                  0, null, null, false, 0, false, 0, 0);

        deTableSumm__ = new DecodeEngineInfo[noOfEntries];
        i = -1;
        while(++i < noOfEntries) {
            deTableSumm__[i] = new DecodeEngineInfo();
        }

        i = -1;
        // The summary skips the error code as 2 unlabeled bytes with no format.
        deTableSumm__[++i].addElement(null, 2, 
                                  null, null, false, 0, false, 0, 0);
        deTableSumm__[++i].addElement(null, 2,
                           new LengthOfStringFormat(deTableSumm__[i+1], 4), 
                                  null, false, 0, false, 0, 0);
        // decode reassigns this label on every call, because its default encoding branch clears
        // it.
        deTableSumm__[++i].addElement("SLP_URL_SUMM_STR",
                                  0, null, null, false, 0, false, 0, 0);
        deTableSumm__[++i].addElement(null, 2,
                           new LengthOfStringFormat(deTableSumm__[i+1], 4), 
                                  null, false, 0, false, 0, 0);
        // In the summary the scope list entry has no label and no format.
        deTableSumm__[++i].addElement(null, 0, 
                                  null, null,  false, 0, false, 0, 0);
    }


    /* Derived class should implement the below function */
    public int decode(int stage, ByteArrayInputStream buffer, 
                      int [] delimIndices,
                      OutputBuffer outputBuf, int [] offsetInOutputBuf,
                      ResourceBundle summaryResourceBundle, 
                      ResourceBundle resourceBundle,
                      Vector globalInfoSt, Vector hdrInfoSt) throws Exception {

        DecodeEngine decHdr = new DecodeEngine();        
        SlpHdrInfo hdrInfo = (SlpHdrInfo) (hdrInfoSt.elementAt(0));

        // adjust the formats depending on the character encoding type
        deTableSumm__[2].keyForString = "SLP_URL_SUMM_STR";
        switch(hdrInfo.charEncoding) {
            // For each known encoding, the detail URL and scope list are split on commas, while
            // the summary URL gets a character format.
            case MsgDecode.US_ASCII_VAL:
                deTable__[2].formatClass = new StringStreamFormat(COMMA_VALUE);
                deTable__[4].formatClass = new StringStreamFormat(COMMA_VALUE);
                deTableSumm__[2].formatClass = new CharFormat();
            break;
            case MsgDecode.UTF8_VAL:
                deTable__[2].formatClass = new UTF8StringStreamFormat(COMMA_VALUE);
                deTable__[4].formatClass = 
                    new UTF8StringStreamFormat(COMMA_VALUE);
                deTableSumm__[2].formatClass = new UTF8CharFormat();
            break;
            case MsgDecode.UNICODE_VAL:
                deTable__[2].formatClass = new UnicodeStringStreamFormat(COMMA_VALUE);
                deTable__[4].formatClass = 
                    new UnicodeStringStreamFormat(COMMA_VALUE);
                deTableSumm__[2].formatClass = new UnicodeCharFormat();
            break;
            default:
                deTable__[2].formatClass = new HDumpFormat();
                deTable__[4].formatClass = new HDumpFormat();
                // For an unknown encoding, the detail entries get hex dumps. The summary URL entry
                // has its label cleared and also gets a hex dump.
                deTableSumm__[2].keyForString = null;
                deTableSumm__[2].formatClass = new HDumpFormat();
        }

        // Stage 3 selects the detail table with 3 and 1, and every other stage selects the summary
        // table with 4 and 0.
        if(stage == 3) {
            // Try decoding the header
            return decHdr.processHeader(deTable__, buffer, 
                                        delimIndices, outputBuf, offsetInOutputBuf,
                                        resourceBundle, 
                                        summaryResourceBundle, globalInfoSt,
                                        3, 
                                        1);
        }
        else {
            return decHdr.processHeader(deTableSumm__, buffer, 
                                        delimIndices, outputBuf, offsetInOutputBuf,
                                        resourceBundle,
                                        summaryResourceBundle, globalInfoSt,
                                        4, 
                                        0);
        }
    }
}
