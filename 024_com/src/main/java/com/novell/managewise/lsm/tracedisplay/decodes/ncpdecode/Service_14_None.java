/*
 * Decodes the Clear Logical Record Set request on top of the shared Service base. The constructor
 * builds a two-entry field table: a 1-byte function code, then a 1-byte lock flag mapped through
 * NWMaps.SyncLockFlagCodes. decodeRequest hands that table to a new DecodeEngine when length is 3.
 * When length is 4 it steps past the same two bytes instead, advancing the stream and
 * outputBuffer.decoded_length together. Replies have no fields of their own and go straight to the
 * base class once service_name is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/* Service 14 - Clear Logical Record Set */
public class Service_14_None extends Service {
    /**
     * Bytes skipped when length is 4. This equals the 1-byte function code plus the 1-byte lock
     * flag described by request_.
     */
    private static final int REQUEST_HDR_SIZE = 2;
    private static final int REQ_TABLE_SIZE = 2;

    /**
     * One DecodeEngineInfo per request field, in the order the bytes appear; the constructor fills
     * both slots.
     */
    private DecodeEngineInfo request_[] = null;

    public Service_14_None() {
        /* Table index */
        int request = 0;

        /* Declarations for decode */
        DecFormat dectype = new DecFormat();


        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0 ; i < REQ_TABLE_SIZE ; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }

            request = 0;
            // Only this first call uses request++, so the lock flag below lands in index 1, the
            // last of the two slots.
            request_[request++].addElement("NW_FUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request].addElement("NW_LOCK_FLAG", 1, dectype, NWMaps.SyncLockFlagCodes, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                                                OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr) throws Exception  {
        service_name = new String(NCPBundle.getString("NW_CLEAR_LOGICAL_RECORD_SET"));                                       
        return(super.decodeReply(length, reqInfo, NCPStream, NCPLength, outputBuffer, NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr));
    }

    /**
     * Runs the base request decode first, then this service's own bytes. The count returned is the
     * base result, except when length is 3, where processHeader's result replaces it.
     */
    public int decodeRequest(int length, ReqInfo reqInfo, ByteArrayInputStream NCPStream, int NCPLength, 
                                                OutputBuffer outputBuffer, ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, Vector descVector, Vector valueVector, int vectorIndices[], int[] decoded_length_ptr) throws Exception {
        int decoded_length;

        service_name = new String(NCPBundle.getString("NW_CLEAR_LOGICAL_RECORD_SET"));                                          
        decoded_length = super.decodeRequest(length, reqInfo, NCPStream, NCPLength, outputBuffer, NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr);

        switch (length) {
            case 3:
                decoded_length = new DecodeEngine().processHeader(this.request_, NCPStream, vectorIndices, outputBuffer, decoded_length_ptr, NCPBundle, NCPErrorBundle, valueVector, length, 1);
                break;
            case 4:
                // Remaining bytes are NCPLength minus what is already decoded. For example,
                // NCPLength 10 with decoded_length 9 leaves 1, which is less than 2, so the packet
                // goes to processSlicedPacket and 0 is returned with the stream untouched.
                if ((NCPLength - outputBuffer.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket( length, outputBuffer, vectorIndices, decoded_length_ptr, NCPLength, NCPErrorBundle);
                    return 0;
                }

                // The stream and decoded_length advance by the same amount so the remaining-byte
                // arithmetic stays true for whatever decodes next.
                NCPStream.skip(REQUEST_HDR_SIZE);
                outputBuffer.decoded_length += REQUEST_HDR_SIZE;
                // Moves the mark to just past the header; ByteArrayInputStream ignores the read
                // limit, so a later reset() comes back here.
                NCPStream.mark(0);
                break;
            // Any other length decodes nothing here and returns the base result unchanged.
            default:
                break;
        }

        return decoded_length;
    }
}
