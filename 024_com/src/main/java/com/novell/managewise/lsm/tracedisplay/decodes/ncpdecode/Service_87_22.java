package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** 
  * This class decodes the Generate Directory Base And Volume Number service request and reply.
  */

public class Service_87_22 extends Service {
// The Request Header Size is MIN size, it may vary, if path is included 
    private static final int REQUEST_HDR_SIZE = 6;
// The Request Table has 5 entries for all parameters
    private static final int REQ_TABLE_SIZE = 5;
// The Reply Header Size (NW_NAME_SPACE_DIR_BASE, NW_DOS_DIRECTORY_BASE and NW_VOLUME_NUMBER)
    private static final int REPLY_HDR_SIZE = 9;
// The Reply Table has 3 entries for all parameters
    private static final int REPLY_TABLE_SIZE = 3;

// Array of Req/Reply Header Declarations
    private DecodeEngineInfo[] request_ = null;
    /**
     * Both tables are built once per instance by the constructor, in the order of the header
     * layout described there.
     */
    private DecodeEngineInfo[] reply_ = null;

/** The constructor will build the Request/Reply Header Declaration arrays.
  */

    public Service_87_22() {

/** set formatters */
        DecFormat formatInt = new DecFormat();
        DecByteFormat formatByte = new DecByteFormat();
        WordLoHiFormat formatWord = new WordLoHiFormat();
        HexLongLoHiFormat formatLong = new HexLongLoHiFormat();

        int i = 0;
/**
  * Request Hdr
  * FUNCTION CODE                     1 byte  
  * SUBFUNCTION CODE                  1 byte
  * SOURCE NAME SPACE                 1 byte
  * DESTINATION NAME SPACE            1 byte
  * DESTINATION NAME SPACE STAMP      2 bytes
  */
        if (request_ == null) {
            /* Allocate tables */
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // REQ_TABLE_SIZE must equal the five addElement calls below, or request_[i++] runs
            // past the array.
            for (int j = 0; j < REQ_TABLE_SIZE; j++) {
                request_[j] = new DecodeEngineInfo();
            }

            /* name, byteCount, format, mapTables, mapBits, arrayCount, isDisplay, Params, returnValue */
            request_[i++].addElement("NW_FUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SOURCE_NAME_SPACE", 1, formatInt, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            // Both name space bytes are shown through the same EnumbNamespace map.
            request_[i++].addElement("NW_DESTINATION_NAME_SPACE", 1, formatInt, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            // The widths sum to 1+1+1+1+2 = 6 = REQUEST_HDR_SIZE.
            request_[i++].addElement("NW_DESTINATION_NAME_SPACE_STAMP", 2, formatWord, null, false, 0, false, 0, 0);
        }

        /**
         * Reply Hdr
         * NAME SPACE: DIRECTORY BASE 4 bytes
         * DIRECTORY BASE           4 bytes
         * VOLUME NUMBER            1 byte
         */
        i = 0;
        if (reply_ == null) {
            /* Allocate tables */
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            // REPLY_TABLE_SIZE must match the three addElement calls below.
            for (int j = 0; j < REPLY_TABLE_SIZE; j++) {
                reply_[j] = new DecodeEngineInfo();
            }

            /* name, byteCount, format, mapTables, mapBits, arrayCount, isDisplay, Params, returnValue */
            reply_[i++].addElement("NW_NAME_SPACE_DIR_BASE", 4, formatLong, null, false, 0, true, 0, 0);
            reply_[i++].addElement("NW_DOS_DIRECTORY_BASE", 4, formatLong, null, false, 0, true, 0, 0);
            // The widths sum to 4+4+1 = 9 = REPLY_HDR_SIZE.
            reply_[i++].addElement("NW_VOLUME_NUMBER", 1, formatByte, null, false, 0, false, 0, 0);
        }
    }

    /* 
  * This Method decodes the service-specific parameters of the REPLY portion of a packet and adds 
  * the decoded values to the tables.
  * param  packetType  Type of packet, either Request(3) or Reply(4)
  * param  reqInfo     Information for the corresponding request
  * param  replyStrm   Stream containing the reply to be decoded
  * param  len         Length of the service (parameter and data area) portion of the reply
  * param  stream      Stream containing the decoded output and status
  * param  NWmsgs      Resource bundle containing NetWare static text (service names, maps, etc.)
  * param  NCPmsgs     Resource bundle containing      NCP static text (func names, maps, etc.)
  * param  names       Table containing information describing each parameter element
  * param  data        Decoded value each parameter element
  * param  entry       The number of entries in the names and data tables
  * param  display     Table containing indication if each element is to be displayed
  * return The amount of data that was decoded
  */
    public int decodeReply(int packetType, ReqInfo reqInfo, ByteArrayInputStream replyStrm, int len, OutputBuffer stream, ResourceBundle NWmsgs, ResourceBundle NCPmsgs, Vector names, Vector data, int[] entry, int[] display) throws Exception {
        // Set the serviceName to be the text for 'NW_GEN_DIR_BASE_AND_VOL_NUMBER' from the 
        // NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_GEN_DIR_BASE_AND_VOL_NUMBER"));

        // The base class result stays the return value unless the type 3 branch replaces it.
        int returnVal = super.decodeReply(packetType, reqInfo, replyStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);

        /* strip header */
        switch (packetType) {
            case 3:
                DecodeEngine decWorker = new DecodeEngine();
                // Type 3 decodes the reply header into the tables, and processHeader's result
                // becomes the return value.
                returnVal = decWorker.processHeader(reply_, replyStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1);
                break;
            case 4:
                // For example, len 15 with decoded_length 8 leaves 7, which is under 9, so the
                // reply goes to processSlicedPacket and 0 is returned.
                if ((len - stream.decoded_length) < REPLY_HDR_SIZE) {
                    processSlicedPacket(packetType, stream, entry, display, len, NCPmsgs);
                    return 0;
                } else {
                    replyStrm.skip((long) REPLY_HDR_SIZE);
                    stream.decoded_length += REPLY_HDR_SIZE;
                    // The mark sits just after the 9-byte header. Type 4 adds no table entries for
                    // these bytes.
                    replyStrm.mark(0);
                }
                break;
        }

        // The reply has no further fields after its header.
        return returnVal;
    }//end decodeReply

/* 
  * This Method decodes the service-specific parameters of the REQUEST portion of a packet and adds 
  * the decoded values to the tables.
  * param  packetType  Type of packet, either Request(3) or Reply(4)
  * param  reqInfo     Information for the corresponding request
  * param  reqStrm     Stream containing the request to be decoded
  * param  len         Length of the service (parameter and data area) portion of the request
  * param  stream      Stream containing the decoded output and status
  * param  NWmsgs      Resource bundle containing NetWare static text (service names, maps, etc.)
  * param  NCPmsgs     Resource bundle containing      NCP static text (func names, maps, etc.)
  * param  names       Table containing information describing each parameter element
  * param  data        Decoded value each parameter element
  * param  entry       The number of entries in the names and data tables
  * param  display     Table containing indication if each element is to be displayed
  * return The amount of data that was decoded
  */
    public int decodeRequest(int packetType, ReqInfo reqInfo, ByteArrayInputStream reqStrm, int len, OutputBuffer stream, ResourceBundle NWmsgs, ResourceBundle NCPmsgs, Vector names, Vector data, int[] entry, int[] display) throws Exception {
        // Set the serviceName to be the text for 'NW_GEN_DIR_BASE_AND_VOL_NUMBER' from the 
        // NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_GEN_DIR_BASE_AND_VOL_NUMBER"));

        // The base class result is discarded. The return value comes from the zero check below or
        // from the handle/path decode.
        super.decodeRequest(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);

        /* strip header */
        switch (packetType) {
            case 3:
                DecodeEngine decWorker = new DecodeEngine();
                // A zero from processHeader ends decoding before the handle/path structure is
                // read.
                if (decWorker.processHeader(request_, reqStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1) == 0) {
                    return 0;
                }

                break;
            case 4:
                // For example, len 9 with decoded_length 4 leaves 5, which is under 6, so the
                // request goes to processSlicedPacket and 0 is returned.
                if ((len - stream.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket(packetType, stream, entry, display, len, NCPmsgs);
                    return 0;
                } else {
                    reqStrm.skip((long) REQUEST_HDR_SIZE);
                    stream.decoded_length += REQUEST_HDR_SIZE;
                    reqStrm.mark(0);
                }
                break;
        }

        /* strip NWDispHandlePathStruct from request */
        NWDispHandlePathStruct decNWDPDTB = new NWDispHandlePathStruct();
        // The handle/path structure follows the 6-byte header. For packet types other than 3 and
        // 4, it is read from wherever the base class left the stream.
        return decNWDPDTB.decode(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display, 1);
    }
}
