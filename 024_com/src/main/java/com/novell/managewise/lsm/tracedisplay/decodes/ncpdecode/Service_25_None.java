/*
 * Decodes the request and reply of the service whose message key is NW_LOGOUT. decodeReply only
 * sets service_name and hands everything to the superclass. decodeRequest sets the same name and
 * calls the superclass first, then branches on protocol_type. For type 3 it runs a new
 * DecodeEngine over the one-entry table built in the constructor. For type 4 it steps over the
 * one-byte function code by hand, or defers to processSlicedPacket and returns 0 when that byte is
 * not yet in the packet.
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
//       Logout.

public class Service_25_None extends Service {

    /**
     * Byte count that case 4 of decodeRequest steps over. It equals the width 1 given to the only
     * entry in request_.
     */
    private static final int   REQUEST_HDR_SIZE       = 1;
    private static final int   REQ_TABLE_SIZE         = 1;
    /**
     * Field table for protocol type 3. It starts as null, so the constructor's block always runs
     * once per instance.
     */
    private DecodeEngineInfo[] request_               = null;

    public Service_25_None () {
        int req_index = 0;
        DecFormat decObj = new DecFormat ();

        //build 'DecodeEngineInfo[]' structures for the Request packet

        // Request Packet
        if (request_ == null) {
            request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int index = 0; index < REQ_TABLE_SIZE; index++) {
                request_[index] = new DecodeEngineInfo();
            }
            // The single entry uses the key NW_FUNCTION_CODE, width 1 and DecFormat, with no value
            // map.
            request_[req_index++].addElement
                ("NW_FUNCTION_CODE",1,decObj ,null,false,0,false,0,0);
        }
    }

    public int decodeReply(int protocol_type, ReqInfo request_info,ByteArrayInputStream output, int whole_pkt_len,
         OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, Vector received_packet_info, Vector reply, 
		 int reply_length_table[], int reply_length_index[]) throws Exception {

	service_name = new String(messageTable.getString("NW_LOGOUT"));
	return (super.decodeReply(protocol_type, request_info, output, 
                                whole_pkt_len, obj, messageTable,
				errorTable, received_packet_info, reply,
				reply_length_table, reply_length_index));
    }

    public int decodeRequest(int protocol_type, ReqInfo request_info,ByteArrayInputStream output,
        int whole_pkt_len,OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, 
        Vector received_packet_info, Vector reply, int reply_length_table[], int reply_length_index[]) throws Exception {
        DecodeEngine engine = null;

	service_name = new String(messageTable.getString("NW_LOGOUT"));
	// n_rc keeps the superclass result for protocol type 4 and for any other type. Only case 3
	// replaces it with the engine's result.
	int n_rc = super.decodeRequest(protocol_type, request_info, output,whole_pkt_len, obj, messageTable,
	    errorTable, received_packet_info, reply, reply_length_table, reply_length_index);
	//process the appropriate request/response
        switch(protocol_type) {
	case 3 :
	    {
                engine = new DecodeEngine();
                n_rc = engine.processHeader (request_, output, reply_length_table, obj, 
						      reply_length_index, messageTable, errorTable, 
						      reply, 3, REQ_TABLE_SIZE);
            }
            break;

        case 4 :
                //request portion                   
	    {
		// Bytes left is whole_pkt_len minus decoded_length. With 40 and 40, 0 < 1, so
		// processSlicedPacket runs and 0 is returned with the stream untouched.
		if((whole_pkt_len - obj.decoded_length) < REQUEST_HDR_SIZE)
		{
		    processSlicedPacket(protocol_type, obj, reply_length_table,
					reply_length_index, whole_pkt_len, errorTable);
		    return 0; // we need to get more data and then return the complete packet
		}
		//increment for the function code skip by the amt.
		output.skip(REQUEST_HDR_SIZE);
		// Keeps decoded_length equal to the bytes consumed after the skip. mark(0) then records
		// this position so a later reset() comes back here; ByteArrayInputStream ignores the mark
		// limit.
		obj.decoded_length += REQUEST_HDR_SIZE;
		//mark the current position in the inputbuffer
		output.mark(0);
	    }
                
	    break;
	} //end of switch

        return n_rc;
    }
}
