/*
 * Decodes a traced request/reply pair into summary or detail output with DecodeEngineInfo tables
 * built in the constructor and a DecodeEngine. broadType 4 chooses the one-entry summary tables
 * and 3 the field-by-field tables. The request is six fixed bytes followed by a string decoded by
 * DispPascalString, while the reply is two single-byte fields. decodeRequest runs processHeader
 * first and goes on to the string only when that call returns non-zero, so both steps read the
 * same stream in that order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The reply is decoded by one processHeader call; the request needs a second step for the trailing
 * string.
 */
public class Service_22_22
        extends Service
        implements ServiceDefines {
    /*
     *
     * NW_ALLOC_SPECIAL_TEMP_DIR_HAND
     *
     */
    private static final int REQUEST_HDR_SIZE = 6;
    /**
     * Must equal the five addElement calls on request_, or request_[req_tableIndx++] runs past the
     * end of the array.
     */
    private static final int REQ_TABLE_SIZE = 5;
    /**
     * A 1-byte handle plus a 1-byte rights mask give 2.
     */
    private static final int REPLY_HDR_SIZE = 2;
    /**
     * One slot for each of the two reply fields.
     */
    private static final int REPLY_TABLE_SIZE = 2;
    /**
     * Covers only the fixed request fields; the string after them is handled by DispPascalString
     * in decodeRequest.
     */
    private DecodeEngineInfo[] request_ = null;
    /**
     * One-slot summary table, chosen when broadType is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Each new object builds its own tables, because the fields start as null. The three format
     * objects are shared by every entry that uses them.
     */
    public Service_22_22() {
        int i = 0;
        //-------------------------------------
        //   REQUEST
        //-------------------------------------
        DecFormat decFormat = new DecFormat();
        HByteFormat hexByteFormat = new HByteFormat();
        FlagFormat bitFormat = new FlagFormat();
        int req_tableIndx = 0;

        // Fresh objects go in every slot first, because addElement is then called on each slot.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // Entries in wire order with their byte counts. The seventh argument is true on all of
            // them except the last.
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
            request_[req_tableIndx++].addElement("NW_SOURCE_DIRECTORY_HANDLE",
                    1,
                    hexByteFormat, null, false,
                    0, true, 0, 0);
            // Despite its key, this is described as a single byte formatted in hex, and it is the
            // last fixed request field.
            request_[req_tableIndx++].addElement("NW_HANDLE_NAME",
                    1,
                    hexByteFormat, null, false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REQUEST SUMMARY
        //-------------------------------------
        if (requestSumm_ == null) {
            // The single unnamed entry spans REQUEST_HDR_SIZE, 1 + 2 + 1 + 1 + 1 = 6 bytes, and
            // covers only the fixed part before the string.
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

            // One byte in hex, read before the rights mask.
            reply_[reply_tableIndx++].addElement("NW_NEW_DIRECTORY_HANDLE",
                    1,
                    hexByteFormat, null, false,
                    0, true, 0, 0);
            // FlagFormat, with the NWMaps.DirectoryAccessRightsFlags map passed as the fourth
            // argument. As the last reply entry it takes false for the seventh argument.
            reply_[reply_tableIndx++].addElement("NW_ACCESS_RIGHTS_MASK",
                    1,
                    bitFormat,
                    NWMaps.DirectoryAccessRightsFlags,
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

            // Two bytes, the 1 + 1 of the detail entries.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }
    }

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
        // Set before the base call. getString throws MissingResourceException if the bundle lacks
        // the key.
        service_name = new String(catRB.getString("NW_ALLOC_SPECIAL_TEMP_DIR_HAND"));

        // Its return value is ignored.
        super.decodeReply(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // 4 gives the 2-byte summary entry and 3 the two reply fields; any other value passes null
        // on.
        switch (broadType) {
            case 4:
                decEngineInfo = replySumm_;
                break;
            case 3:
                decEngineInfo = reply_;
                break;
            default:
                break;
        }

        // The engine's return value is returned as it stands.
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
     * Decoding has two ordered steps, the fixed header through processHeader and then the string,
     * and both read from bis.
     */
    public int decodeRequest(int broadType,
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
        service_name = new String(catRB.getString("NW_ALLOC_SPECIAL_TEMP_DIR_HAND"));

        // Its return value is ignored; only the later steps decide the result.
        super.decodeRequest(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // For example, broadType 4 gives the single 6-byte entry and 3 the five request fields;
        // other values leave the table null.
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

        if (decEngine.processHeader(decEngineInfo,
                bis,
                sumLen,
                bufOut,
                detLen,
                catRB,
                catSB,
                detText,
                broadType,
                (endFlag == true ? 1 : 0)) == 0) {
            // A zero from the header step ends decoding here, so DispPascalString never reads the
            // stream.
            return 0;
        }

        //-------------------------------------
        //   DISPLAY PASCAL STRING
        //-------------------------------------

        DispPascalString dispPascalString = new DispPascalString("NW_DIRECTORY_PATH",
                false);

        // Built with the key NW_DIRECTORY_PATH and false, it reads from the same bis after the
        // header bytes. It gets the same broadType, bundles, text vectors and length arrays, with
        // 1 as the end flag, and its return value is the method's result.
        return dispPascalString.decode(broadType,
                reqInfo,
                bis,
                length,
                bufOut,
                catRB,
                catSB,
                sumText,
                detText,
                sumLen,
                detLen,
                (endFlag == true ? 1 : 0));
    }
}
