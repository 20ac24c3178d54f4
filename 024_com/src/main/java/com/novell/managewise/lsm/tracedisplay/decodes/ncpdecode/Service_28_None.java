/*
 * Decodes the request and reply of the service whose message key is NW_RELEASE_PHYSICAL_RECORD.
 * The constructor fills two tables covering the same 16 request bytes. request_ has five entries,
 * one per field, and requestSumm_ has three wider entries. decodeRequest sets service_name, calls
 * the superclass, picks request_ for protocol type 3 or requestSumm_ for type 4, and returns what
 * a fresh DecodeEngine's processHeader gives for that table. decodeReply sets the name and defers
 * to the superclass.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// NCP Service : 
//       Release Physical Record.

public class Service_28_None extends Service implements ServiceDefines {

    /**
     * Equals the request_ widths: 1+1+6+4+4 = 16.
     */
    private static final int   REQUEST_HDR_SIZE       = 16;
    private static final int   REQ_TABLE_SIZE         = 5;
    /**
     * Entries in requestSumm_. Their widths 2+6+8 also total 16.
     */
    private static final int   REQ_SUMM_TABLE_SIZE    = 3;
    private DecodeEngineInfo[] request_               = null;
    private DecodeEngineInfo[] requestSumm_           = null;

    public Service_28_None () {
        int req_index = 0;

        DecFormat decObj = new DecFormat ();
        LongFormat dwordObj = new LongFormat ();

	//build 'DecodeEngineInfo[]' structures for the Request packet
        // Request Packet
        if (request_ == null) {
            request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int index = 0; index < REQ_TABLE_SIZE; index++) {
                request_[index] = new DecodeEngineInfo();
            }
            request_[req_index++].addElement
                ("NW_FUNCTION_CODE",1,decObj ,null,false,0,false,0,0);
	       // Unlike Service_26_None, the second byte has no key, formatter or map. It still takes
	       // one byte, so the file handle starts at offset 2.
	       request_[req_index++].addElement
                (null,1,null ,null,false,0,true,0,0);
            // The six-byte file handle uses a per-instance NWDispFileHandleWithNameFormat. The
            // summary table builds a separate summary formatter.
            request_[req_index++].addElement
                ("NW_FILE_HANDLE",6,new NWDispFileHandleWithNameFormat(),null,false,0, true ,0,0);
            request_[req_index++].addElement
                ("NW_LOCK_AREA_START_OFFSET",4,dwordObj ,null,false,0,true,0,0);
            // The last field, so the widths reach 16 here. There is no timeout field as in
            // Service_26_None.
            request_[req_index++].addElement
                ("NW_LOCK_AREA_LENGTH",4,dwordObj ,null,false,0,false,0,0);
        }

	// Restarts the counter for requestSumm_. Left at 5, the first summary addElement would throw
	// ArrayIndexOutOfBoundsException on the three-slot array.
	req_index = 0;

	if (requestSumm_ == null) {
            requestSumm_= new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int index = 0; index < REQ_SUMM_TABLE_SIZE; index++) {
                requestSumm_[index] = new DecodeEngineInfo();
            }
            // The first entry of 2 spans the function code and the unlabelled byte. The last entry
            // of 8 spans the start offset and length (4+4).
            requestSumm_[req_index++].addElement(null,2,null ,null,false,0,false,0,0);
            requestSumm_[req_index++].addElement(null,6,new NWDispFileHandleWithNameSummaryFormat(),null,false,0,false,0,0);
            requestSumm_[req_index++].addElement(null,8,null,null,false,0,false,0,0);
        }
    }

    public int decodeReply(int protocol_type, ReqInfo request_info,ByteArrayInputStream output, int whole_pkt_len,
         OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, Vector received_packet_info, Vector reply, 
		 int reply_length_table[], int reply_length_index[]) throws Exception {

	service_name = new String(messageTable.getString("NW_RELEASE_PHYSICAL_RECORD"));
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

	service_name = new String(messageTable.getString("NW_RELEASE_PHYSICAL_RECORD"));
	// Invoke Super class's decodeRequest
	super.decodeRequest(protocol_type, request_info, output,whole_pkt_len, obj, messageTable,
	    errorTable, received_packet_info, reply, reply_length_table, reply_length_index);
        //process the appropriate request/response

	if (protocol_type == 3) {
	    // Only types 3 and 4 pick a table. Any other protocol_type reaches processHeader with
	    // tableToUse still null.
	    tableToUse = request_;
	} //end if..
	else if (protocol_type == 4) {
	    tableToUse = requestSumm_;
	} //end if..
	
        engine = new DecodeEngine();
	ret_value = engine.processHeader (tableToUse, output, reply_length_table, obj, reply_length_index, 
					  messageTable, errorTable, reply, protocol_type, req_rep_flag);
	return ret_value;
    }
}
