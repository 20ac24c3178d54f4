/*
 * Decodes the Close Spool File request and reply through the Service base. The constructor lays
 * out four request fields in order: function code, 2-byte subfunction length, subfunction code and
 * a 1-byte abort queue flag shown through BoolByteFormat. When length is 3, decodeRequest runs a
 * new DecodeEngine over that table. When length is 4 it skips the same five bytes, keeping the
 * stream and outputBuffer.decoded_length in step. Replies use the base decode after the name is
 * set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.BoolByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/* Service 17-1 Close Spool File */
public class Service_17_1 extends Service {
    /**
     * 1+2+1+1 bytes: function code, subfunction length, subfunction code and abort queue flag,
     * matching the four request_ entries.
     */
    private static final int REQUEST_HDR_SIZE = 5;
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Field table in wire order, filled once by the constructor.
     */
    private DecodeEngineInfo request_[] = null;

    public Service_17_1() {
        /* Table index */
        int request = 0;

        /* Formats for decode */
        DecFormat dectype = new DecFormat();
        BoolByteFormat dectype2 = new BoolByteFormat();

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0 ; i < REQ_TABLE_SIZE ; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }

            request = 0;
            request_[request++].addElement("NW_FUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_SUBFUNCTION_LEN", 2, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_SUBFUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            // The last entry takes the final index without an increment; the counter is not read
            // afterwards.
            request_[request].addElement("NW_ABORT_QUEUE_FLAG", 1, dectype2, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                                                OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                                                Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr)   throws Exception {
        service_name = new String(NCPBundle.getString("NW_CLOSE_SPOOL_FILE"));
        return(super.decodeReply(length, reqInfo, NCPStream, NCPLength, 
                                                outputBuffer, NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr));
    }

    /**
     * The base decode runs first; its count is returned unless length is 3.
     */
    public int decodeRequest(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                                                OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                                                Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr)   throws Exception {
        int decoded_length;

        service_name = new String(NCPBundle.getString("NW_CLOSE_SPOOL_FILE"));
        decoded_length = super.decodeRequest(length, reqInfo, NCPStream, NCPLength, 
                                                outputBuffer, NCPBundle, NCPErrorBundle, 
                                                descVector, valueVector, vectorIndices, decoded_length_ptr);

        switch (length) {
        case 3:

            decoded_length = new DecodeEngine().processHeader(this.request_, NCPStream, vectorIndices, outputBuffer, decoded_length_ptr, NCPBundle, NCPErrorBundle, valueVector, length, 1);
            break;
        case 4:
            // If fewer than 5 bytes remain after what is already decoded, the packet goes to
            // processSlicedPacket and 0 is returned without moving the stream.
            if ((NCPLength - outputBuffer.decoded_length) < REQUEST_HDR_SIZE) {
                processSlicedPacket( length, outputBuffer, vectorIndices, decoded_length_ptr, NCPLength, NCPErrorBundle);
                return 0;
            } 
            
            // The skip and the decoded_length update must match, or later remaining-byte checks
            // would be off by the difference.
            NCPStream.skip(REQUEST_HDR_SIZE); 
            outputBuffer.decoded_length += REQUEST_HDR_SIZE;
            // Puts the mark after the header so a later reset() lands past this request.
            NCPStream.mark(0);
            break;
        // Other lengths leave the stream alone and return the base result.
        default:
            break;
        }

        return decoded_length;
    }
}
