/*
 * Decodes the Deallocate Resource request and reply through the Service base. Two tables describe
 * the same two request bytes: request_ as a 1-byte function code plus a 1-byte resource number,
 * and requestSumm_ as one unnamed 2-byte entry. decodeRequest runs the base decode, then gives a
 * new DecodeEngine the table that matches length. Replies are decoded entirely by the base class
 * after service_name is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/* Service 16 - Deallocate Resource */
public class Service_16_None extends Service implements ServiceDefines {
    private static final int REQUEST_HDR_SIZE = 2;
    private static final int REQ_TABLE_SIZE = 2;

    /**
     * Named field table handed to processHeader when length is 3.
     */
    private DecodeEngineInfo request_[] = null;
    /**
     * Single-entry table handed to processHeader when length is 4.
     */
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_16_None() {
        /* Table index */
        int request = 0;

        /* Declarations for decode */
        DecFormat dectype = new DecFormat();
        DecByteFormat dectype_byte = new DecByteFormat();


        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0 ; i < REQ_TABLE_SIZE ; i++) {
                request_[ i ] = new DecodeEngineInfo();
            }

            request = 0;
            request_[request++].addElement("NW_FUNCTION_CODE", 1, dectype, null, false, 0, true, 0, 0);
            request_[request++].addElement("NW_RESOURCE_NUMBER", 1, dectype_byte, null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int i = 0 ; i < 1 ; i++) {
                requestSumm_[ i ] = new DecodeEngineInfo();
            }

            // Size 2 with no name or format, so the whole function code and resource number pair
            // is treated as one span.
            requestSumm_[0].addElement(null, 2, null, null, false, 0, false, 0, 0);
        }
        return;
    }

    /**
     * Only the service name differs here; the reply itself is decoded by the superclass.
     */
    public int decodeReply(int length, ReqInfo reqInfo, 
                    ByteArrayInputStream NCPStream, int NCPLength, OutputBuffer outputBuffer, 
                    ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                    Vector descVector, Vector valueVector, int vectorIndices[], 
                    int[] decoded_length_ptr)  throws Exception 
    {
        service_name = new String(NCPBundle.getString("NW_DEALLOCATE_A_RESOURCE"));
        return(super.decodeReply(length, reqInfo, NCPStream, NCPLength, outputBuffer, NCPBundle, NCPErrorBundle, descVector, valueVector, vectorIndices, decoded_length_ptr));
    }

    /**
     * The superclass runs first on the same stream; its return value is ignored and
     * processHeader's count is returned.
     */
    public int decodeRequest(int length, ReqInfo reqInfo, 
                    ByteArrayInputStream NCPStream, int NCPLength, OutputBuffer outputBuffer, 
                    ResourceBundle NCPBundle, ResourceBundle NCPErrorBundle, 
                    Vector descVector, Vector valueVector, int vectorIndices[], 
                    int[] decoded_length_ptr)  throws Exception 
    {
        service_name = new String(NCPBundle.getString("NW_DEALLOCATE_A_RESOURCE"));
        super.decodeRequest(length, reqInfo, NCPStream, NCPLength, outputBuffer, 
                            NCPBundle, NCPErrorBundle, descVector, valueVector, 
                            vectorIndices, decoded_length_ptr);

        // Length 3 uses the named fields, 4 uses the one-entry table, and other lengths pass null.
        return new DecodeEngine().processHeader((length == 3) ?
                                                            request_:
                                                            ((length == 4) ?
                                                            requestSumm_:
                                                            null),
                                                            NCPStream, vectorIndices, outputBuffer, 
                                                            decoded_length_ptr, NCPBundle, NCPErrorBundle, 
                                                            valueVector, length, 1);

    }
}
