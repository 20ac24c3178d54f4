/*
 * Decodes the Get Printer's Queue request and reply through the Service base, with its own tables
 * for both directions. The request table names a function code, a 2-byte subfunction length, a
 * subfunction code and a 1-byte printer number. The reply tables describe one 4-byte object ID:
 * reply_ names it and shows it in hex, while replySumm_ covers it with an unnamed entry. Each
 * decode method runs the base decode first, then picks or skips by length. Length 3 runs a new
 * DecodeEngine over the named table; length 4 runs the summary table for replies and skips five
 * header bytes for requests.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/* Service 17 - Get Printer's Queue */
public class Service_17_10 extends Service  {

    /**
     * 1+2+1+1 bytes, matching the four request_ entries that end with the printer number.
     */
    private static final int REQUEST_HDR_SIZE = 5;
    private static final int REQ_TABLE_SIZE = 4;
    private static final int REPLY_HDR_SIZE = 4;
    /**
     * Both reply tables hold one slot, for the 4-byte object ID.
     */
    private static final int REPLY_TABLE_SIZE = 1;

    private DecodeEngineInfo request_[] = null;
    /**
     * reply_ is used when length is 3 and replySumm_ when length is 4; both cover the same 4
     * bytes.
     */
    private DecodeEngineInfo reply_[] = null, replySumm_[] = null;

    public Service_17_10() {
        /* Table index */
        int request = 0;

        /* Formats for decode */
        DecFormat dectype = new DecFormat();
        DecByteFormat dectype_byte = new DecByteFormat();

        /*** Request Info ***/
        /* Allocate the table for decode engine */
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for(int i = 0 ; i < REQ_TABLE_SIZE ; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }

            request = 0;
            request_[request++].addElement("NW_FUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_SUBFUNCTION_LEN", 2, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_SUBFUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_PRINTER_NUMBER", 1, dectype_byte, null, false, 0, false, 0, 0);
        }


        /*** Reply Info ***/
        /* Declarations for decode */
        HexLongFormat dectypehex = new HexLongFormat();

        int reply = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int i = 0 ; i < REPLY_TABLE_SIZE ; i++) {
                reply_[ i ] = new DecodeEngineInfo();
            }

            reply = 0;
            // HexLongFormat shows the 4-byte object ID in hexadecimal.
            reply_[reply++].addElement("NW_OBJECT_ID", 4, dectypehex, null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int i = 0 ; i < REPLY_TABLE_SIZE ; i++) {
                replySumm_[ i ] = new DecodeEngineInfo();
            }

            // No name or format, so the 4 bytes are covered as one span.
            replySumm_[0].addElement(null, 4,null,null,false,0,false,0,0);
        }
    }

    /**
     * Unlike the request side, the reply has fields of its own. The base result is therefore
     * discarded and processHeader's count is returned.
     */
    public int decodeReply(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                            OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle,
                            Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr)  throws Exception  {
        service_name = new String(NCPBundle.getString("NW_GET_PRINTERS_QUEUE"));

        super.decodeReply(length, reqInfo, NCPStream, NCPLength, outputBuffer, 
                            NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr);

        // Length 3 selects reply_, 4 selects replySumm_, and anything else passes null as the
        // table.
        return new DecodeEngine().processHeader((length == 3) ?
                                                    reply_:
                                                    ((length == 4?
                                                    replySumm_:
                                                    null)),
                                                    NCPStream, vectorIndices, outputBuffer, 
                                                    decoded_length_ptr, NCPBundle, NCPErrorBundle, 
                                                    valueVector, length, 1);
    }

    /**
     * Runs the base request decode, then handles the printer-number request according to length.
     */
    public int decodeRequest(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                            OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                            Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr)   throws Exception {

        int decoded_length;

        service_name = new String(NCPBundle.getString("NW_GET_PRINTERS_QUEUE"));
        decoded_length = super.decodeRequest(length, reqInfo, NCPStream, NCPLength, outputBuffer, 
                            NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr);

        switch (length) {
        case 3:

            decoded_length = new DecodeEngine().processHeader(this.request_, NCPStream, vectorIndices, outputBuffer, decoded_length_ptr, NCPBundle, NCPErrorBundle, valueVector, length, 1);
            break;
        case 4:
            // Remaining bytes are NCPLength minus decoded_length. For example, 14 and 10 leave 4,
            // which is less than 5, so processSlicedPacket handles it and 0 is returned.
            if ((NCPLength - outputBuffer.decoded_length) < REQUEST_HDR_SIZE) {
                processSlicedPacket( length, outputBuffer, vectorIndices, decoded_length_ptr, NCPLength, NCPErrorBundle);
                return 0;
            } 
            
            // The stream and decoded_length advance together by the five header bytes.
            NCPStream.skip(REQUEST_HDR_SIZE); 
            outputBuffer.decoded_length += REQUEST_HDR_SIZE;
            // Marks the position after the header for a later reset().
            NCPStream.mark(0);
            break;
        // Other lengths do nothing here and keep the base result.
        default:
            break;
        }

        return decoded_length;
    }
}
