/*
 * Decodes the Write To Spool File request, whose layout depends on a length byte carried in the
 * packet. For length 3, decodeRequest peeks at the byte four positions ahead and appends a
 * DM_FM_VALUE entry sized by that byte to the last table slot. It then runs a new DecodeEngine
 * over the seven-slot table. For length 4 it walks past the four fixed header bytes, the length
 * byte and that many following bytes, checking before each step that the packet holds them.
 * Replies are left to the Service base after the name is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/* Service 17 - Write To Spool File */
public class Service_17_0 extends Service {

    /**
     * Seven slots: the constructor fills indexes 0 to 5, and decodeRequest adds the DM_FM_VALUE
     * entry to index 6.
     */
    private static final int REQ_TABLE_SIZE = 7;
    /**
     * Bytes before the DM_FM length byte: a 1-byte function code, a 2-byte subfunction length and
     * a 1-byte subfunction code, matching the first three table entries.
     */
    private static final int LEN_BYTES_SKIP = 4;

    private DecodeEngineInfo request_[] = null;

    public Service_17_0() {
        /*** Request Info ***/
        /* Table index */
        int request = 0;

        /* Formats for decode */
        DecFormat dectype = new DecFormat();
        WordFormat wordtype = new WordFormat();

        /* Allocate the table for decode engine */
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for(int i = 0 ; i < REQ_TABLE_SIZE ; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }

            request = 0;
            request_[request++].addElement("NW_FUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_SUBFUNCTION_LEN", 2, wordtype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_SUBFUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement(null, -6, null, null, false, 1, false, 0, 1);
            request_[request++].addElement("NW_DATA", 0, null, null, false, 0, true, 1, 0);
            // The length byte for the variable part; its value becomes the size of the entry
            // decodeRequest places in the last slot.
            request_[request++].addElement("DM_FM_LEN", 1, dectype, null, false, 0, true, 0, 0);
        }
    }

    public int decodeReply(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                                                OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                                                Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr)   throws Exception {
        service_name = new String(NCPBundle.getString("NW_WRITE_TO_SPOOL_FILE"));
        return(super.decodeReply(length, reqInfo, NCPStream, NCPLength, outputBuffer, NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr));
    }

    public int decodeRequest(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength,
                                                OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                                                Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr)   throws Exception {
        int decoded_length = 0;

        service_name = new String(NCPBundle.getString("NW_WRITE_TO_SPOOL_FILE"));
        decoded_length = super.decodeRequest(length, reqInfo, NCPStream, NCPLength, 
                                        outputBuffer, NCPBundle, NCPErrorBundle, 
                                        descVector, valueVector, vectorIndices, decoded_length_ptr);

        switch (length) {
        case 3:

            /* Read the DM_FM value */
            int dmFmVal = 0;
            // Marks the current position so the peek below can be undone with reset().
            NCPStream.mark(0);

            // Needs 5 bytes left: 4 to skip plus the length byte. With fewer, dmFmVal stays 0 and
            // the stream is not moved.
            if ((NCPLength - outputBuffer.decoded_length) >= (LEN_BYTES_SKIP + 1)) {
                NCPStream.skip(LEN_BYTES_SKIP);
                // read() yields the byte as 0 to 255; the reset() that follows rewinds to the
                // mark, so processHeader still starts at the function code.
                dmFmVal = NCPStream.read();
                NCPStream.reset();
            }
    
            /* Fill in the last table entry with the value just read */
            request_[REQ_TABLE_SIZE-1].addElement("DM_FM_VALUE", dmFmVal, new DecFormat(), null, 
                                                                    false, 0, false, 0, 0);

            decoded_length = new DecodeEngine().processHeader(this.request_, NCPStream, vectorIndices, outputBuffer, decoded_length_ptr, NCPBundle, NCPErrorBundle, valueVector, length, 1);
            break;
        case 4:
            // Checks for the 4 header bytes plus the length byte before any of them is read.
            if ((NCPLength - outputBuffer.decoded_length) < (LEN_BYTES_SKIP+1)) {
                processSlicedPacket( length, outputBuffer, vectorIndices, decoded_length_ptr, NCPLength, NCPErrorBundle);
                return 0;
            } 

            NCPStream.skip(LEN_BYTES_SKIP); 
            outputBuffer.decoded_length += LEN_BYTES_SKIP;
            int len = NCPStream.read();
            // The length byte itself counts as decoded, so decoded_length has now grown by 5.
            outputBuffer.decoded_length++;
            
            // Worked case: NCPLength 20 and decoded_length 10 leave 10 bytes. After the 5 header
            // bytes, 5 remain, so a length byte of 3 passes and the skip below ends at 18. A
            // length byte of 6 would go to processSlicedPacket instead.
            if ((NCPLength - outputBuffer.decoded_length) < len) {
                processSlicedPacket( length, outputBuffer, vectorIndices, decoded_length_ptr, NCPLength, NCPErrorBundle);
                return 0;
            }

            NCPStream.skip( len );
            outputBuffer.decoded_length += len;

            // Sets the mark past the variable data so a later reset() resumes after this request's
            // bytes.
            NCPStream.mark(0);
            break;
        default:
            break;
        }

        // For length 4 and other lengths this is still the base decodeRequest result; only case 3
        // replaces it.
        return decoded_length;
    }
}
