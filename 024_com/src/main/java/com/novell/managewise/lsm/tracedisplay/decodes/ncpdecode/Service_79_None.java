/*
 * Decodes the NW_SET_EXTENDED_FILE_ATTRIB service. Replies get no decoding of their own beyond the
 * superclass. A type 3 request is read in stages from one stream: the function code table, then
 * the extended attributes from NWDispExtendedFileAttributes, then a table with the directory
 * handle and search attributes. A type 4 request reads a single 4-byte summary entry. Any request
 * whose stages have not returned 0 ends with a file name read by DispPascalString.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_79_None extends Service implements ServiceDefines {

    private static final int       REQUEST_HDR_SIZE  = 1;             // hdr
                                                                       // size
    private static final int       REQ_TABLE_SIZE    = 1;             // table
                                                                       // size

    private static final int       REQUEST2_HDR_SIZE = 2;             // hdr
                                                                       // size
    private static final int       REQ2_TABLE_SIZE   = 2;             // table
                                                                       // size

    private DecodeEngineInfo[]     request_          = null;
    private DecodeEngineInfo[]     request2_         = null;
    private DecodeEngineInfo[]     requestSumm_      = null;

    /**
     * The constructor fills three tables. request_ and request2_ are used in sequence for packet
     * type 3, with the extended attributes read between them. requestSumm_ is used alone for type
     * 4.
     */
    public Service_79_None() {

        DecFormat fmt = new DecFormat();
        HByteFormat hbFormat = new HByteFormat();
        int i = 0;

        if (request_ == null) {

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int b = 0; b < REQ_TABLE_SIZE; b++) {
                request_[b] = new DecodeEngineInfo();
            }
            i = 0;
            request_[i++].addElement("NW_FUNCTION_CODE", (byte) 1, fmt, null, false,
                    0, false, 0, 0);
        }

        if (request2_ == null) {

            request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];

            for (int b = 0; b < REQ2_TABLE_SIZE; b++) {
                request2_[b] = new DecodeEngineInfo();
            }
            i = 0;
            request2_[i++].addElement("NW_DIRECTORY_HANDLE", (byte) 1,
                    hbFormat, null, false, 0, true, 0, 0);
            // The search attributes byte is shown in hex and mapped through NWMaps.SearchAttrib.
            request2_[i++].addElement("NW_SEARCH_ATTRIBUTES", (byte) 1,
                    hbFormat, NWMaps.SearchAttrib, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {

            requestSumm_ = new DecodeEngineInfo[1];

            for (int b = 0; b < 1; b++) {
                requestSumm_[b] = new DecodeEngineInfo();
            }
            i = 0;
            // One unnamed 4-byte entry covers the type 4 request before the file name.
            requestSumm_[i].addElement(null, 4, null, null, false, 0, false, 0, 0);
        }
    }

    /**
     * Reply decoding is entirely the superclass's work, done under this service's name.
     */
    public int decodeReply(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_SET_EXTENDED_FILE_ATTRIB"));

        return super.decodeReply(packetType, reqInfo, strm, numPktBytes,
                rec_op, msgs, dictionary, last_op, reqs_not_yet_responded,
                opsum, resofs);
    }

    /**
     * Decodes a request in stages and returns 0 as soon as any stage yields 0.
     */
    public int decodeRequest(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_SET_EXTENDED_FILE_ATTRIB"));

        // The superclass result is kept. For packet types other than 3 and 4 it is the value
        // checked after the switch and, if nonzero, is then replaced by the file name result.
        int evalTranRes = super.decodeRequest(packetType, reqInfo, strm,
                numPktBytes, rec_op, msgs, dictionary, last_op,
                reqs_not_yet_responded, opsum, resofs);

        int servOperReplyFields = 1;

        DecodeEngine tempDecodeEngine = new DecodeEngine();
        Object nwField = null;

        switch (packetType) {

        case 3:
            evalTranRes = tempDecodeEngine.processHeader(request_, strm, opsum,
                    rec_op, resofs, msgs, dictionary, reqs_not_yet_responded,
                    packetType, servOperReplyFields);

            if (evalTranRes == 0) return 0;

            // The extended attributes field is built without a label argument here.
            // Service_77_None passes NW_FILE_EXECUTE_TYPE instead.
            nwField = new NWDispExtendedFileAttributes();

            evalTranRes = ((NWDispExtendedFileAttributes) nwField).decode(
                packetType, reqInfo, strm, numPktBytes, rec_op, msgs,
                dictionary, last_op, reqs_not_yet_responded, opsum, resofs,
                servOperReplyFields);

            if (evalTranRes == 0) return 0;

            // request2_ starts right after the bytes that the extended attributes decode consumed.
            evalTranRes = tempDecodeEngine.processHeader(request2_, strm,
                    opsum, rec_op, resofs, msgs, dictionary,
                    reqs_not_yet_responded, packetType, servOperReplyFields);
            break;

        case 4:

            evalTranRes = tempDecodeEngine.processHeader(requestSumm_, strm,
                    opsum, rec_op, resofs, msgs, dictionary,
                    reqs_not_yet_responded, packetType, servOperReplyFields);
            break;

        default:
            break;
        }

        // This check covers all packet types, so a 0 from the superclass for an unhandled type
        // also stops decoding before the file name.
        if (evalTranRes == 0) return 0;

        // display the filename
        DispPascalString ps4 = new DispPascalString("NW_FILE_NAME",
                false);

        // The file name is the last thing read, and its result becomes the method's result.
        evalTranRes = ps4
            .decode(packetType, reqInfo, strm, numPktBytes, rec_op, msgs,
                    dictionary, last_op, reqs_not_yet_responded, opsum, resofs,
                    servOperReplyFields);

        return evalTranRes;
    }
}
