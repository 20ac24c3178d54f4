package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the Initialize Search service request and reply.
 */
public class Service_87_2 extends Service {
   // The Request Header Size is MIN size, it may vary, if path is included 
    private static final int REQUEST_HDR_SIZE = 4;
    // The Request Table has 4 entries for all parameters
    private static final int REQ_TABLE_SIZE = 4;
    // The Reply Header Size (NW_VOLUME_NUMBER, NW_DIRECTORY_NUMBER and NW_CURRENT_DIRECTORY_NUMBER)
    private static final int REPLY_HDR_SIZE = 9;
    // The Reply Table has 3 entries for all parameters
    private static final int REPLY_TABLE_SIZE = 3;

	// Array of Req/Reply Header Declarations
    private DecodeEngineInfo[] request_ = null;
    /**
     * Both tables are instance fields filled once by the constructor. Entry order follows the
     * header layout listed in the constructor comments.
     */
    private DecodeEngineInfo[] reply_ = null;

    /** The constructor will build the Request/Reply Header Declaration arrays. */
    public Service_87_2() {

        /** set formatters */
        DecFormat formatInt = new DecFormat();
        DecByteFormat formatByte = new DecByteFormat();
        HexLongLoHiFormat formatLong = new HexLongLoHiFormat();

        int i = 0;
        /**
         * Request Hdr
         * FUNCTION CODE            1 byte  
         * SUBFUNCTION CODE         1 byte
         * NAME SPACE               1 byte
         * (not displayed)          1 byte
         */
        if (request_ == null) {
            /* Allocate tables */
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // One DecodeEngineInfo per field. REQ_TABLE_SIZE must equal the number of addElement
            // calls below (four here), or request_[i++] runs past the array or leaves an entry
            // with no element.
            for (int j = 0; j < REQ_TABLE_SIZE; j++) {
                request_[j] = new DecodeEngineInfo();
            }

            /* name, byteCount, format, mapTables, mapBits, arrayCount, isDisplay, Params, returnValue */
            request_[i++].addElement("NW_FUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_NAME_SPACE", 1, formatInt, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            // The widths add up to REQUEST_HDR_SIZE, 1+1+1+1 = 4, which is the count skipped for
            // type 4 packets. Changing a width means changing that constant too.
            request_[i++].addElement(null, 1, null, null, false, 0, false, 0, 0); // unnamed byte, not displayed
        }

        /**
         * Reply Hdr
         * VOLUME NUMBER            1 byte
         * DIRECTORY NUMBER         4 bytes
         * CURRENT DIRECTORY NUMBER 4 bytes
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
            reply_[i++].addElement("NW_VOLUME_NUMBER", 1, formatByte, null, false, 0, true, 0, 0);
            reply_[i++].addElement("NW_DIRECTORY_NUMBER", 4, formatLong, null, false, 0, true, 0, 0);
            // The widths add up to REPLY_HDR_SIZE, 1+4+4 = 9. Like the last request entry, this
            // field is flagged isDisplay false.
            reply_[i++].addElement("NW_CURRENT_DIRECTORY_NUMBER", 4, formatLong, null, false, 0, false, 0, 0);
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

    	// Set the serviceName to be the text for 'NW_INITIALIZE_SEARCH' from the 
    	// NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_INITIALIZE_SEARCH"));

        // The base class result stays the return value unless the type 3 branch replaces it.
        int returnVal = super.decodeReply(packetType, reqInfo, replyStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);

        /** strip header */
        switch (packetType) {
            // Type 3 decodes every reply header field into the tables through processHeader, and
            // that result becomes the return value.
            case 3:
                DecodeEngine decWorker = new DecodeEngine();
                returnVal = decWorker.processHeader(reply_, replyStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1);
                break;
            // Type 4 adds no table entries for the header. It only moves past its 9 bytes.
            case 4:
                // Remaining bytes are len minus what is already decoded. For example, len 12 with
                // decoded_length 5 leaves 7, which is under 9, so the packet goes to
                // processSlicedPacket and 0 is returned.
                if ((len - stream.decoded_length) < REPLY_HDR_SIZE) {
                    processSlicedPacket(packetType, stream, entry, display, len, NCPmsgs);
                    return 0;
                } else {
                    replyStrm.skip((long) REPLY_HDR_SIZE);
                    stream.decoded_length += REPLY_HDR_SIZE;
                    // ByteArrayInputStream ignores the mark limit. The mark records the position
                    // just after the header, so a later reset() lands there.
                    replyStrm.mark(0);
                }
                break;
        }

        // For packet types other than 3 and 4 the switch does nothing, and the base class result
        // is returned with the stream where the base class left it.
        return returnVal;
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

    	// Set the serviceName to be the text for 'NW_INITIALIZE_SEARCH' from the 
    	// NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_INITIALIZE_SEARCH"));

        int returnVal = super.decodeRequest(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);

        /* strip header */
        switch (packetType) {
            case 3:
                DecodeEngine decWorker = new DecodeEngine();
                returnVal = decWorker.processHeader(request_, reqStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1);
                break;
            case 4:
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

        // A zero from the base class (type 4) or from processHeader (type 3) stops decoding before
        // the handle/path structure is read.
        if (returnVal == 0) {
            return 0;
        }

        /* strip NWDispHandlePathStruct from request */
        NWDispHandlePathStruct decNWDPDTB = new NWDispHandlePathStruct();
        // Reads the handle/path structure that follows the 4-byte header. Its result is what the
        // method returns.
        returnVal = decNWDPDTB.decode(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display, 1);
        return returnVal;
    }
}
