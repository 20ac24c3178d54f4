/*
 * Decodes the request and reply of the service whose message key is NW_FILE_RELEASE_LOCK. The
 * constructor builds a single-entry table for the one-byte function code. decodeRequest sets
 * service_name and calls the superclass. For protocol type 3 it runs a fresh DecodeEngine over
 * that table. For type 4 it skips the byte itself, or calls processSlicedPacket and returns 0 when
 * the byte has not arrived. decodeReply sets the name and defers to the superclass.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// NCP Service : 
//       File Release Lock.

public class Service_2_None extends Service {

    /**
     * Width of the only request field. Case 4 skips exactly this many bytes.
     */
    private static final int   REQUEST_HDR_SIZE = 1;
    private DecodeEngineInfo[] request_         = null;

    public Service_2_None () {

        DecFormat decObj = new DecFormat ();

        //build 'DecodeEngineInfo[]' structures for the Request packet

        // Request Packet
        if (request_ == null) {
            // The one-slot table is built directly, with no loop, since there is just one entry.
            request_= new DecodeEngineInfo[1];
            request_[0] = new DecodeEngineInfo();
            request_[0].addElement
                ("NW_FUNCTION_CODE",1,decObj ,null,false,0,false,0,0);
        }
    }

    public int decodeReply(int protocol_type, ReqInfo request_info,ByteArrayInputStream output, int whole_pkt_len,
         OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, Vector received_packet_info, Vector reply, 
		 int reply_length_table[], int reply_length_index[]) throws Exception {
	service_name = new String(messageTable.getString("NW_FILE_RELEASE_LOCK"));
	return (super.decodeReply(protocol_type, request_info, output,
                                    whole_pkt_len, obj, messageTable,
				    errorTable, received_packet_info, reply,
				    reply_length_table, reply_length_index));
    }

    public int decodeRequest(int protocol_type, ReqInfo request_info,ByteArrayInputStream output,
        int whole_pkt_len,OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, 
        Vector received_packet_info, Vector reply, int reply_length_table[], int reply_length_index[]) throws Exception {
        DecodeEngine engine = null;
	service_name = new String(messageTable.getString("NW_FILE_RELEASE_LOCK"));
	// For protocol type 4 and any unmatched type, this superclass result is what decodeRequest
	// returns. Case 3 overwrites it.
	int n_rc = super.decodeRequest(protocol_type, request_info, output,whole_pkt_len, obj, messageTable,
	    errorTable, received_packet_info, reply, reply_length_table, reply_length_index);
	//process the appropriate request/response
        switch(protocol_type) {
	case 3 :
	    {
                engine = new DecodeEngine();
                // The last argument is 1, the entry count of request_.
                n_rc = engine.processHeader(request_, output, reply_length_table, obj, reply_length_index, 
				     messageTable, errorTable, reply, 3, 1);
            }
            break;

        case 4 :
                //request portion                   
	    {
		// With whole_pkt_len 20 and decoded_length 19, 1 byte is left, which is not < 1, so the
		// skip runs. At decoded_length 20 the packet is treated as sliced.
		if((whole_pkt_len - obj.decoded_length) < REQUEST_HDR_SIZE)
		{
		    processSlicedPacket(protocol_type, obj, reply_length_table,
					reply_length_index, whole_pkt_len, errorTable);
		    return 0; // we need to get more data and then return the complete packet
		}
		//increment for the function code skip by the amt.
		output.skip(REQUEST_HDR_SIZE);
		// Advances decoded_length by the bytes skipped so it matches the stream. mark(0) then lets
		// reset() return to the first byte after the function code.
		obj.decoded_length += REQUEST_HDR_SIZE;
		//mark the current position in the inputbuffer
		output.mark(0);
	    }
                
	    break;
	} //end of switch

        return n_rc;
    }
}
