/*
 * Decodes a traced request/reply pair into summary or detail output with DecodeEngineInfo tables
 * built in the constructor and a DecodeEngine. The request carries an 18-byte fixed part, ending
 * in a 10-byte network address and a 4-byte handle id, followed by a string decoded by
 * DispPascalString. The reply holds a 1-byte handle and a 1-byte rights mask. broadType 4 chooses
 * the summary tables and 3 the detail tables. decodeRequest only goes on to the string when
 * processHeader returns non-zero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The reply is one processHeader call; the request needs a second step for the trailing string.
 */
public class Service_22_24
        extends Service
        implements ServiceDefines {
    /*
     *
     * NW_RESTORE_AN_EXTRACTED_BASE_HD
     *
     */
    private static final int REQUEST_HDR_SIZE = 18;
    /**
     * Must equal the five addElement calls on request_, or request_[req_tableIndx++] overruns the
     * array.
     */
    private static final int REQ_TABLE_SIZE = 5;
    /**
     * One byte for the handle plus one byte for the mask.
     */
    private static final int REPLY_HDR_SIZE = 2;
    /**
     * One slot for each reply field.
     */
    private static final int REPLY_TABLE_SIZE = 2;
    /**
     * Describes only the fixed request part; the string after it is read in decodeRequest.
     */
    private DecodeEngineInfo[] request_ = null;
    /**
     * One-slot summary table, used when broadType is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Each object builds its own tables, since every field starts as null. One format object of
     * each kind is shared by the entries that use it.
     */
    public Service_22_24() {
        int i = 0;
        //-------------------------------------
        //   REQUEST
        //-------------------------------------
        DecFormat decFormat = new DecFormat();
        HexLongFormat hexLongFormat = new HexLongFormat();
        HByteFormat hexByteFormat = new HByteFormat();
        FlagFormat bitFormat = new FlagFormat();
        int req_tableIndx = 0;

        // Every slot gets a new DecodeEngineInfo before addElement is called on it.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // Entries in wire order with their byte counts.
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
            // The 10-byte address and the 4-byte id that follows have the same lengths and formats
            // as the reply fields in Service_22_23. Here the seventh argument is false on the
            // address and true on the id.
            request_[req_tableIndx++].addElement("NW_SERVER_NETWORK_ADDRESS",
                    10,
                    hexByteFormat, null, false,
                    0, false, 0, 0);
            request_[req_tableIndx++].addElement("NW_HANDLE_ID",
                    4,
                    hexLongFormat, null, false,
                    0, true, 0, 0);
        }

        //-------------------------------------
        //   REQUEST SUMMARY
        //-------------------------------------
        if (requestSumm_ == null) {
            // The single unnamed entry spans REQUEST_HDR_SIZE, 1 + 2 + 1 + 10 + 4 = 18 bytes.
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
            // argument.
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

            // Two bytes, matching the 1 + 1 of the detail entries.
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
        // Set before the base call. getString throws MissingResourceException if the key is
        // absent.
        service_name = new String(catRB.getString("NW_RESTORE_AN_EXTRACTED_BASE_HD"));

        // Its return value is ignored.
        super.decodeReply(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // 4 gives the single 2-byte summary entry and 3 the two reply fields; any other value
        // leaves null.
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

        // The engine's return value is returned unchanged.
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
     * Two ordered steps, header then string, both read from bis.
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
        service_name = new String(catRB.getString("NW_RESTORE_AN_EXTRACTED_BASE_HD"));

        // Its return value is ignored.
        super.decodeRequest(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // For example, broadType 4 hands processHeader the one 18-byte entry and 3 the five
        // request fields.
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
            // When processHeader returns zero, the string step is skipped and zero is returned.
            return 0;
        }

        //-------------------------------------
        //   DISPLAY PASCAL STRING
        //-------------------------------------

        DispPascalString dispPascalString = new DispPascalString("NW_VOLUME_NAME");

        // Built with only the key NW_VOLUME_NAME, it reads from the same bis after the header
        // bytes with 1 as the end flag. Its return value becomes the method's result.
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
