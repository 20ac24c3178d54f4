/*
 * Decodes the request and reply of the service whose message key is NW_LOCK_PHYSICAL_RECORD_SET.
 * The constructor builds a three-entry field table for protocol type 3 and a one-entry table
 * spanning the same four bytes for type 4. It also writes a completion-code entry into a table
 * reached through Service. decodeRequest sets service_name, runs the superclass decode, then hands
 * the chosen table to a fresh DecodeEngine and returns that engine's result. decodeReply only sets
 * the name and defers to the superclass.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// NCP Service : 
//       Lock Physical Record Set.

public class Service_27_None extends Service implements ServiceDefines {

    /**
     * Matches the widths in request_: 1+1+2 = 4. It also equals the single summary entry's width.
     */
    private static final int   REQUEST_HDR_SIZE       = 4;
    private static final int   REQ_TABLE_SIZE         = 3;
    private DecodeEngineInfo[] request_               = null;
    private DecodeEngineInfo[] requestSumm_           = null;

    public Service_27_None () {
        int req_index = 0;

        DecFormat decObj = new DecFormat ();
	WordFormat wordObj = new WordFormat ();

	// Sets slot 0xfe (254) of the completion-code table reached through Service. Because that
	// table is reached through the class, the entry stays for every later lookup once any instance
	// exists.
	Service.completionCodeMappings__.keys[0xfe] = new String("NW_TIMEOUT");

	//build 'DecodeEngineInfo[]' structures for the Request packet
        // Request Packet
        if (request_ == null) {
            request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int index = 0; index < REQ_TABLE_SIZE; index++) {
                request_[index] = new DecodeEngineInfo();
            }
            request_[req_index++].addElement
                ("NW_FUNCTION_CODE",1,decObj ,null,false,0,true,0,0);
            // The lock flag uses the same map, NWMaps.SyncLockFlagCodes, as the other lock
            // services in this package.
            request_[req_index++].addElement
                ("NW_LOCK_FLAG",1,decObj ,NWMaps.SyncLockFlagCodes,false,0,true,0,0);
            // A two-byte value read through WordFormat. It is the last field, so the widths reach
            // 4 here.
            request_[req_index++].addElement
                ("NW_LOCK_TIMEOUT",2,wordObj ,null,false,0,false,0,0);
        }

	if (requestSumm_ == null) {
            // A one-slot table whose single unlabelled, unformatted entry of width 4 covers the
            // whole request.
            requestSumm_= new DecodeEngineInfo[1];
            for (int index = 0; index < 1; index++) {
                requestSumm_[index] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement(null,4,null ,null,false,0,false,0,0);
        }
    }

    public int decodeReply(int protocol_type, ReqInfo request_info,ByteArrayInputStream output, int whole_pkt_len,
         OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, Vector received_packet_info, Vector reply, 
		 int reply_length_table[], int reply_length_index[]) throws Exception {

	service_name = new String(messageTable.getString("NW_LOCK_PHYSICAL_RECORD_SET"));
	return (super.decodeReply(protocol_type, request_info, output,
                                    whole_pkt_len, obj, messageTable,
				    errorTable, received_packet_info, reply,
				    reply_length_table, reply_length_index));
    }

    public int decodeRequest(int protocol_type, ReqInfo request_info,ByteArrayInputStream output,
        int whole_pkt_len,OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, 
        Vector received_packet_info, Vector reply, int reply_length_table[], int reply_length_index[]) throws Exception {
        DecodeEngine engine = null;
	DecodeEngineInfo tableToUse[] = null;
	int req_rep_flag = 1;
	int ret_value = 0;

	service_name = new String(messageTable.getString("NW_LOCK_PHYSICAL_RECORD_SET"));
	// Invoke Super class's decodeRequest
        super.decodeRequest(protocol_type, request_info, output,whole_pkt_len, obj, messageTable,
	    errorTable, received_packet_info, reply, reply_length_table, reply_length_index);

        //process the appropriate request/response
	if (protocol_type == 3) {
	    tableToUse = request_;
	} //end if..
	else if (protocol_type == 4) {
	    // Protocol type 4 uses the one-entry table, type 3 the field table. Other values leave
	    // tableToUse null.
	    tableToUse = requestSumm_;
	} //end if..
        engine = new DecodeEngine();
	// req_rep_flag is always 1 here, as decodeRequest never changes it.
	ret_value = engine.processHeader (tableToUse, output, reply_length_table, obj, reply_length_index, 
					  messageTable, errorTable, reply, protocol_type, req_rep_flag);
	return ret_value;
    }
}
