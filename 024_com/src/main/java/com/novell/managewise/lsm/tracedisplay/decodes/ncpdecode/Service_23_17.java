/*
 * Decodes both the request and the reply of the NCP service whose display name comes from the
 * NW_GET_FILE_SERVER_INFORMATION key. The constructor builds a 4-byte request table and two reply
 * tables over the same 128 bytes. One reply table labels each server field for packet type 3, and
 * the other covers the bytes in two unnamed entries for packet type 4. decodeReply lets the base
 * class run first, then hands the chosen table to DecodeEngine.processHeader. decodeRequest does
 * the same for type 3, but for type 4 it only steps past the 4 request bytes, or defers to
 * processSlicedPacket when fewer remain in the buffer.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_17 extends Service {

    /**
     * 18 entries: 17 named reply fields plus one trailing unnamed entry.
     */
    private static final int REPLY_TABLE_SIZE = 18;
    private static final int REQ_TABLE_SIZE = 3;
    private static final int REPLY_HDR_SIZE = 128;
    /**
     * 1+2+1 = 4 bytes of request_; decodeRequest also uses this as the number of bytes that must
     * remain before the summary can step past them.
     */
    private static final int REQUEST_HDR_SIZE = 4;

    private DecodeEngineInfo[] reply_     = null;
    private DecodeEngineInfo[] replySumm_ = null;
    private DecodeEngineInfo[] request_   = null;

    public Service_23_17 ()    /* Constructor method */
    {
        int i;
        int ptr = 0;	 	    // Index of the next field description


        DecFormat decFormat = new DecFormat();
        WordFormat wordFormat = new WordFormat();
        DecByteFormat byteFormat  = new DecByteFormat();
        AsciizFormat asciizFormat = new AsciizFormat();


        if (request_ == null) {
            request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
            for(i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            request_[ptr++].addElement( "NW_FUNCTION_CODE",       1, decFormat, null,false, 0,  true, 0, 0);
            request_[ptr++].addElement("NW_SUBFUNCTION_LEN",     2, decFormat, null, false, 0,  true, 0, 0);
            request_[ptr  ].addElement("NW_SUBFUNCTION_CODE",    1, decFormat, null, false, 0,  false, 0, 0);
        }

        // After the request table ptr is 2, because its last add did not increment; without this
        // reset reply_ would fill from index 2 and overrun its 18 slots.
        ptr = 0;
        if ( reply_== null ) {
            reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
            for(i=0; i< REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            // A 48-byte zero-terminated name read with AsciizFormat.
            reply_[ptr++].addElement("NW_SERVER_NAME",     48, asciizFormat, null,  false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_MAJOR_NETWARE_VERSION",    1,    byteFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_MINOR_NETWARE_VERSION",    1,    byteFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_MAX_NUMBER_SERVICE_CONNECT",    2,    wordFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_CONNECTIONS_IN_USE",  2,    wordFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_NUMBER_OF_MOUNTED_VOLUMES",    2,    wordFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_REVISION_LEVEL",       1,    byteFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_SFT_LEVEL",     1,    byteFormat, null,  false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_TTS_LEVEL",      1,    byteFormat,  null,   false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_MAX_CONNECTIONS_USED",  2,    wordFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_ACCOUNTING_VERSION",    1,    byteFormat, null,     false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_VAP_VERSION",      1,    byteFormat, null,      false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_QUEUING_VERSION", 1,    byteFormat, null, false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_PRINT_SERVER_VERSION",  1,    byteFormat, null,  false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_VIRTUAL_CONSOLE_VERSION", 1,    byteFormat, null,  false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_SECURITY_RESTRICTION_VER",  1,    byteFormat, null,  false, 0, true, 0, 0);
            reply_[ptr++].addElement("NW_INTERNET_BRIDGE_SUPPORT_VER",  1,    byteFormat, null,  false, 0, false, 0, 0);
            // The named fields total 68 bytes: 48, then 1+1, three words (6), three bytes (3), one
            // word (2) and seven single bytes (7). So this entry covers 128 - 68 = 60 bytes, and
            // the table spans the full reply.
            reply_[ptr++].addElement(null, REPLY_HDR_SIZE - 68, null,  null,  false, 0, false, 0, 0);
        }

        // ptr is 18 here, so it must be reset before filling replySumm_.
        ptr = 0;
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo [2];
            for(i=0; i< 2; i++)
                replySumm_[i] = new DecodeEngineInfo();

            // The summary reads the same 48-byte name area with AsciizFormat but gives it no label
            // key.
            replySumm_[ptr++].addElement(null,          48, asciizFormat,null,  false, 0, false, 0, 0);
            // The remaining 128 - 48 = 80 bytes, so both reply tables cover the same length.
            replySumm_[ptr++].addElement( null, REPLY_HDR_SIZE - 48, null,  null,  false, 0, false, 0, 0);
        }
    }

    public int decodeReply (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer decOut
            , ResourceBundle sTable, ResourceBundle iTable
            , Vector slicedFieldStack, Vector slicedPktStack
            , int [] thisSliceInfo, int[] prevSliceInfo)
            throws Exception {
        int rc ;

        service_name = new String(sTable.getString("NW_GET_FILE_SERVER_INFORMATION"));

        // This result is replaced by processHeader below, so the code returned comes from the
        // table decode.
        rc = super.decodeReply(packet_type, reqInfo, cStream, buffer_size, decOut
                , sTable, iTable, slicedFieldStack, slicedPktStack, thisSliceInfo, prevSliceInfo);

        int fieldId = 1;         // Field Id
        DecodeEngine dec = new DecodeEngine ();
        DecodeEngineInfo [] dtable =  null;  // Description Table

        switch (packet_type) {

            case 3:
                dtable  = reply_;
                break;

            case 4:
                dtable  = replySumm_;
                break;
            default:
                dtable = null;
                break;
        }

        rc = dec.processHeader( dtable, cStream, thisSliceInfo, decOut,
                prevSliceInfo, sTable, iTable, slicedFieldStack, packet_type, fieldId);
        return rc;
    }

    public int decodeRequest (int packet_type, ReqInfo reqInfo, ByteArrayInputStream cStream, int buffer_size, OutputBuffer decOut
            , ResourceBundle sTable, ResourceBundle iTable
            , Vector slicedFieldStack, Vector slicedPktStack
            , int [] thisSliceInfo, int[] prevSliceInfo)
            throws Exception {

        int rc = 0;

        service_name = new String(sTable.getString("NW_GET_FILE_SERVER_INFORMATION"));

        rc = super.decodeRequest(packet_type, reqInfo, cStream, buffer_size,
                decOut, sTable, iTable, slicedFieldStack, slicedPktStack,
                thisSliceInfo, prevSliceInfo);

        switch (packet_type) {

            case 3:
                // The literals 3 and 1 equal packet_type in this branch and the field id used
                // elsewhere.
                rc = new DecodeEngine().processHeader(request_, cStream,
                        thisSliceInfo, decOut, prevSliceInfo, sTable,
                        iTable, slicedFieldStack, 3,
                        1);
                break;
            case 4:
                // Bytes left in this buffer are buffer_size minus those already decoded. For
                // example, buffer_size 60 with decoded_length 58 leaves 2, fewer than 4, so the
                // sliced-packet path runs and 0 is returned.
                if ((buffer_size - decOut.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket(packet_type, decOut, thisSliceInfo,
                            prevSliceInfo, buffer_size, iTable);
                    return 0;
                }
                else {
                    // The request data is not shown in the summary, so skip it
                    cStream.skip(REQUEST_HDR_SIZE);
                    // This keeps decoded_length in step with the stream position, so later
                    // remaining-byte checks stay correct.
                    decOut.decoded_length += REQUEST_HDR_SIZE;
                    // ByteArrayInputStream.mark ignores its argument and marks the current
                    // position, just past the request bytes, so a later reset() returns here.
                    cStream.mark(0);
                }
                break;
            default:
                break;
        }
        // Type 3 returns the processHeader code; type 4 after the skip and any other type return
        // the base class code.
        return rc;
    }
}
