package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.BoolByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the Search For File Or Subdirectory Set service request and reply.
 */
public class Service_87_20 extends Service {
   // The Request Header Size is MIN size, it may vary, if path is included 
    private static final int REQUEST_HDR_SIZE = 21;
   // Bytes needed before the return info mask can be read
    private static final int MASK_AVAIL_SIZE = 10;
    // The Request Table has 8 entries for all parameters
    private static final int REQ_TABLE_SIZE = 8;
    // The Reply Header Size (NEXT_SEARCH_SEQUENCE and MORE_ENTRIES)
    private static final int REPLY_HDR_SIZE = 10;
    // The Reply Table has 2 entries for all parameters
    private static final int REPLY_TABLE_SIZE = 2;

    // Array of Req/Reply Header Declarations
    private DecodeEngineInfo[] request_ = null;
    /**
     * Both tables are built once per instance by the constructor, in the order of the header
     * layout described there.
     */
    private DecodeEngineInfo[] reply_ = null;

    /** The constructor will build the Request/Reply Header Declaration arrays. */
    public Service_87_20() {
        /** set formatters */
        DecFormat formatInt = new DecFormat();
        DecByteFormat formatByte = new DecByteFormat();
        FlagWordLoHiFormat formatWord = new FlagWordLoHiFormat();
        WordLoHiFormat formatN_Word = new WordLoHiFormat();
        FlagLongLoHiFormat formatLong = new FlagLongLoHiFormat();
        BoolByteFormat formatBool = new BoolByteFormat();

        int i = 0;

        /**
         * Request Hdr
         * FUNCTION CODE            1 byte  
         * SUBFUNCTION CODE         1 byte
         * NAME SPACE               1 byte
         * DATA_STREAM              byte
         * SEARCH_ATTRIBUTES        2 byte (WORD)
         * RETURN_INFO_MASK         4 byte (LONG)
         * RETURN_INFO_COUNT        2 byte
         * SEARCH SEQUENCE          9 byte
         * followed by the search pattern as a pascal string
         */
        if (request_ == null) {
            /* Allocate tables */
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // REQ_TABLE_SIZE must equal the eight addElement calls below, or request_[i++] runs
            // past the array.
            for (int j = 0; j < REQ_TABLE_SIZE; j++) {
                request_[j] = new DecodeEngineInfo();
            }

            /* name, byteCount, format, mapTables, mapBits, arrayCount, isDisplay, Params, returnValue */
            request_[i++].addElement("NW_FUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_NAME_SPACE", 1, formatInt, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            request_[i++].addElement("NW_DATA_STREAM", 1, formatByte, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SEARCH_ATTRIBUTES", 2, formatWord, NWMaps.SearchAttrib, false, 0, true, 0, 0);
            request_[i++].addElement("NW_RETURN_INFO_MASK", 4, formatLong, NWMaps.ReturnInfoMaskBits, false, 0, true, 0, 0);
            request_[i++].addElement("NW_RETURN_INFO_COUNT", 2, formatN_Word, null, false, 0, true, 0, 0);
            // The widths sum to 1+1+1+1+2+4+2+9 = 21 = REQUEST_HDR_SIZE. The return info mask
            // starts at offset 6 (1+1+1+1+2), and the type 4 branch of decodeRequest relies on
            // that offset.
            request_[i++].addElement("NW_SEARCH_SEQUENCE", 9, formatByte, null, false, 0, false, 0, 0);
        }

        /**
         * Reply Hdr
         * NEXT SEARCH SEQUENCE     9 bytes
         * MORE ENTRIES             1 byte
         */
        i = 0;
        if (reply_ == null) {
            /* Allocate tables */
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int j = 0; j < REPLY_TABLE_SIZE; j++) {
                reply_[j] = new DecodeEngineInfo();
            }

            reply_[i++].addElement("NW_NEXT_SEARCH_SEQUENCE", 9, formatByte, null, false, 0, true, 0, 0);
            // The widths sum to 9+1 = 10 = REPLY_HDR_SIZE.
            reply_[i++].addElement("NW_MORE_ENTRIES", 1, formatBool, null, false, 0, false, 0, 0);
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

        // Set the serviceName to be the text for 'NW_SRCH_FOR_FILE_OR_SUBDIR_SET' from the 
        // NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_SRCH_FOR_FILE_OR_SUBDIR_SET"));

        // The base class result is discarded. The return value comes from the zero check below or
        // from the info structure decode.
        super.decodeReply(packetType, reqInfo, replyStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);

        /* strip header */
        switch (packetType) {
            case 3:
                DecodeEngine decWorker = new DecodeEngine();
                // A zero from processHeader ends decoding before the info structure is read.
                if (decWorker.processHeader(reply_, replyStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1) == 0) {
                    return 0;
                }

                break;
            case 4:
                // For example, len 30 with decoded_length 25 leaves 5, which is under 10, so the
                // reply goes to processSlicedPacket and 0 is returned.
                if ((len - stream.decoded_length) < REPLY_HDR_SIZE) {
                    processSlicedPacket(packetType, stream, entry, display, len, NCPmsgs);
                    return 0;
                } else {
                    replyStrm.skip((long) REPLY_HDR_SIZE);
                    stream.decoded_length += REPLY_HDR_SIZE;
                    replyStrm.mark(0);
                }
                break;
        }

        /* strip NWDispNetWareInfoStruct from reply */
        NWDispNetWareInfoStruct decNWDPDTB = new NWDispNetWareInfoStruct(true);
        // The info structure is decoded with the constructor flag true and with reqInfo. Its
        // result is the method's return value.
        return decNWDPDTB.decode(packetType, reqInfo, replyStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display, 1);
    }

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

        // Set the serviceName to be the text for 'NW_SRCH_FOR_FILE_OR_SUBDIR_SET' from the 
        // NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_SRCH_FOR_FILE_OR_SUBDIR_SET"));

        // The base class result is discarded here as well.
        super.decodeRequest(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);
        /* strip header */
        switch (packetType) {
            case 3:
                DecodeEngine decWorker = new DecodeEngine();
                if (decWorker.processHeader(request_, reqStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1) == 0) {
                    return 0;
                }

                break;
            case 4:
                // MASK_AVAIL_SIZE is the 6 bytes before the mask plus the 4 mask bytes. With fewer
                // remaining, the mask is not read and setSpecificInfo is not called.
                if (!(len - stream.decoded_length < MASK_AVAIL_SIZE)) {
                    // The return info mask is in the request; queue for possible later use
                    reqStrm.mark(0);
                    // The mark is set before skipping so that reset() below returns to the start
                    // of the header. This peek leaves stream.decoded_length unchanged.
                    reqStrm.skip(6L); // Skip ahead to the return info mask field

                    byte[] temparray = new byte[4];
                    reqStrm.read(temparray, 0, 4);
                    // Rewinding means the skip of REQUEST_HDR_SIZE below still starts at the
                    // beginning of the header.
                    reqStrm.reset();
                    // The bytes are passed highest index first. Wire bytes 01 02 00 00 become
                    // getInteger(00, 00, 02, 01), and the long result is narrowed to int.
                    reqInfo.setSpecificInfo(new Integer(Utility.getInteger(temparray[3], temparray[2], temparray[1], temparray[0]))); // Return mask for this request
                }

                // With 10 to 20 bytes remaining, the mask is already stored, yet the header is
                // still treated as sliced and 0 is returned.
                if ((len - stream.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket(packetType, stream, entry, display, len, NCPmsgs);
                    return 0;
                } else {
                    reqStrm.skip((long) REQUEST_HDR_SIZE);
                    stream.decoded_length += REQUEST_HDR_SIZE;
                    reqStrm.mark(0);
                }
        }

        /* read Pascal style search pattern string */
        DispPascalString probe = new DispPascalString("NW_SEARCH_PATTERN", true);

        // The pattern is read right after the 21-byte header. For packet types other than 3 and 4,
        // it is read from wherever the base class left the stream.
        return probe.decode(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display, 1);
    }
}
