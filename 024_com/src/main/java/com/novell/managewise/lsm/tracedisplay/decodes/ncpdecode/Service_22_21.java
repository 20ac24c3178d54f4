/*
 * Decodes one traced request/reply pair into summary or detail output by describing each packet's
 * fixed fields as DecodeEngineInfo tables and handing the chosen table to a DecodeEngine. The
 * constructor builds four tables on every new object: a field-by-field table for the request, one
 * for the reply, and two one-entry summary tables that each span a whole header. decodeRequest and
 * decodeReply set the localized service name and run the inherited decode. They then pick the
 * summary table when broadType is 4 or the detail table when it is 3, and return whatever
 * processHeader returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each packet layout is fixed here, so every decode step is a single processHeader call over a
 * table built in the constructor.
 */
public class Service_22_21
        extends Service
        implements ServiceDefines {
    /*
     *
     * NW_GET_VOLUME_INFO_WITH_HANDLE
     *
     */
    private static final int REQUEST_HDR_SIZE = 5;
    /**
     * Must equal the number of addElement calls on request_ below, which is four. Adding a fifth
     * field without raising this makes request_[req_tableIndx++] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Sum of the reply field lengths: five 2-byte words (10), the 16-byte name and the 2-byte flag
     * give 10 + 16 + 2 = 28.
     */
    private static final int REPLY_HDR_SIZE = 28;
    /**
     * One slot per reply field; it has to match the seven addElement calls in the reply block.
     */
    private static final int REPLY_TABLE_SIZE = 7;
    /**
     * Detail request table, one element per slot, chosen when broadType is 3.
     */
    private DecodeEngineInfo[] request_ = null;
    /**
     * Summary request table of one slot, chosen when broadType is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * These are instance fields that start as null, so the null checks always pass here and every
     * object builds its own tables. One format object of each kind is shared by all the entries
     * that use it.
     */
    public Service_22_21() {
        int i = 0;
        //-------------------------------------
        //   REQUEST
        //-------------------------------------
        DecFormat decFormat = new DecFormat();
        AsciizFormat asciiFormat = new AsciizFormat();
        WordFormat wordFormat = new WordFormat();
        HByteFormat hexByteFormat = new HByteFormat();
        int req_tableIndx = 0;

        // Every slot gets a fresh DecodeEngineInfo first, because addElement is then called on the
        // slot and a null element would throw NullPointerException.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // Entries go in wire order, each with its byte count. The seventh argument is true on
            // every request entry except the last one, the directory handle.
            request_[req_tableIndx++].addElement("NW_FUNCTION_CODE",
                    1,
                    decFormat, null, false,
                    0, true, 0, 0);
            request_[req_tableIndx++].addElement("NW_SUBFUNCTION_LEN",
                    2,
                    decFormat, null, false,
                    0, true, 0, 0);
            request_[req_tableIndx++].addElement("NW_SUBFUNCTION_CODE",
                    1,
                    decFormat, null, false,
                    0, true, 0, 0);
            // One byte, formatted with HByteFormat instead of decimal like the three fields before
            // it.
            request_[req_tableIndx++].addElement("NW_DIRECTORY_HANDLE",
                    1,
                    hexByteFormat, null, false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REQUEST SUMMARY
        //-------------------------------------
        if (requestSumm_ == null) {
            // The summary table holds one unnamed entry with no format or map. Its length is
            // REQUEST_HDR_SIZE, which covers the whole request, 1 + 2 + 1 + 1 = 5 bytes.
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REPLY
        //-------------------------------------
        int reply_tableIndx = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // Five 2-byte WordFormat fields come first and take 10 bytes in all, before the name.
            reply_[reply_tableIndx++].addElement("NW_SECTORS_PER_CLUSTER",
                    2,
                    wordFormat, null, false,
                    0, true,
                    0, 0);
            reply_[reply_tableIndx++].addElement("NW_TOTAL_VOLUME_CLUSTERS",
                    2,
                    wordFormat, null, false,
                    0, true,
                    0, 0);
            reply_[reply_tableIndx++].addElement("NW_AVAILABLE_CLUSTERS",
                    2,
                    wordFormat, null, false,
                    0, true,
                    0, 0);
            reply_[reply_tableIndx++].addElement("NW_TOTAL_DIRECTORY_SLOTS",
                    2,
                    wordFormat, null, false,
                    0, true,
                    0, 0);
            reply_[reply_tableIndx++].addElement("NW_AVAILABLE_DIR_SLOTS",
                    2,
                    wordFormat, null, false,
                    0, true,
                    0, 0);
            // The name is given a fixed length of 16 and formatted with AsciizFormat.
            reply_[reply_tableIndx++].addElement("NW_VOLUME_NAME",
                    16,
                    asciiFormat, null, false,
                    0, true, 0, 0);
            // The last reply entry: 2 bytes formatted in decimal, with the NWMaps.VolumeMedia map
            // passed alongside. It is the only reply entry whose seventh argument is false.
            reply_[reply_tableIndx++].addElement("NW_REMOVEABLE_FLAG",
                    2,
                    decFormat, NWMaps.VolumeMedia,
                    false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REPLY SUMMARY
        //-------------------------------------
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }

            // Spans REPLY_HDR_SIZE, 28 bytes, which matches the 10 + 16 + 2 bytes of the detail
            // entries.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }
    }

    /**
     * reqInfo, length and sumText go only to the base class. processHeader gets bis, both length
     * arrays, the output buffer, both bundles and detText.
     */
    public int decodeReply(int broadType,
            ReqInfo reqInfo,
            ByteArrayInputStream bis,
            int length,
            OutputBuffer bufOut,
            ResourceBundle catRB,
            ResourceBundle catSB,
            Vector sumText,
            Vector detText,
            int[] sumLen,
            int[] detLen)
            throws Exception {
        // Looked up before the base call, so service_name is already set when super.decodeReply
        // runs. ResourceBundle.getString throws MissingResourceException when the key is absent,
        // and that exception leaves this method.
        service_name = new String(catRB.getString("NW_GET_VOLUME_INFO_WITH_HANDLE"));

        // Its return value is discarded; the result comes only from processHeader.
        super.decodeReply(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        // Never changed, so processHeader always receives 1 as its last argument.
        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // 4 selects the one-entry summary table and 3 the field-by-field table.
        switch (broadType) {
            case 4:
                decEngineInfo = replySumm_;
                break;
            case 3:
                decEngineInfo = reply_;
                break;
            // Any other broadType leaves decEngineInfo null, and it is passed to processHeader as
            // null.
            default:
                break;
        }

        // The engine reads bis according to the chosen table, and its return value becomes this
        // method's result.
        return decEngine.processHeader(decEngineInfo,
                bis,
                sumLen,
                bufOut,
                detLen,
                catRB,
                catSB,
                detText,
                broadType,
                (endFlag == true ? 1 : 0));
    }

    /**
     * Works like decodeReply on the request side, choosing between requestSumm_ and request_ with
     * the same broadType values.
     */
    public int decodeRequest(int broadType,
            ReqInfo reqInfo,
            ByteArrayInputStream bis,
            int len,
            OutputBuffer out,
            ResourceBundle catRB,
            ResourceBundle catSB,
            Vector sumText,
            Vector detText,
            int[] sumLen,
            int[] detLen)
            throws Exception {
        service_name = new String(catRB.getString("NW_GET_VOLUME_INFO_WITH_HANDLE"));

        super.decodeRequest(broadType, reqInfo, bis, len, out, catRB, catSB, sumText, detText, sumLen, detLen);

        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // For example, broadType 4 hands processHeader the single 5-byte summary entry, and
        // broadType 3 hands it the four request fields.
        switch (broadType) {
            case 4:
                decEngineInfo = requestSumm_;
                break;
            case 3:
                decEngineInfo = request_;
                break;
            default:
                break;
        }

        //-------------------------------------
        //   DECODE HEADER
        //-------------------------------------

        return decEngine.processHeader(decEngineInfo,
                bis,
                sumLen,
                out,
                detLen,
                catRB,
                catSB,
                detText,
                broadType,
                (endFlag == true ? 1 : 0));
    }
}
