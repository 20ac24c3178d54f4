/*
 * Decodes the request and reply of the service whose message key is NW_LOG_PHYSICAL_RECORD. The
 * constructor builds two field tables over the same 18 request bytes. request_ is a labelled,
 * field-by-field table, and requestSumm_ is a three-entry table. decodeRequest sets service_name,
 * calls the superclass, then passes request_ for protocol type 3 or requestSumm_ for type 4 to a
 * fresh DecodeEngine and returns its result. decodeReply only sets the name and defers to the
 * superclass. The constructor also writes a completion-code entry into a table reached through
 * Service.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

// NCP Service : 
//       Log Physical Record.

public class Service_26_None extends Service implements ServiceDefines {

    /**
     * Request layout size. The widths in request_ add up to it: 1+1+6+4+4+2 = 18.
     */
    private static final int   REQUEST_HDR_SIZE       = 18;
    private static final int   REQ_TABLE_SIZE         = 6;
    /**
     * Entries in requestSumm_. Their widths 2+6+10 also add up to 18, so both tables cover the
     * same bytes.
     */
    private static final int   REQ_SUMM_TABLE_SIZE    = 3;
    private DecodeEngineInfo[] request_               = null;
    private DecodeEngineInfo[] requestSumm_           = null;

    public Service_26_None () {
        int req_index = 0;

        DecFormat decObj = new DecFormat ();
	LongFormat dwordObj = new LongFormat ();
        WordFormat wordObj = new WordFormat ();

	// completionCodeMappings__ is reached through the Service class, so slot 0xfd (253) is
	// overwritten each time any instance is built. The change is seen by every lookup through that
	// table, not only by this service.
	Service.completionCodeMappings__.keys[0xfd] = new String("NW_LOCK_COLLISION");

        // Request Packet
        if (request_ == null) {
            request_= new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int index = 0; index < REQ_TABLE_SIZE; index++) {
                request_[index] = new DecodeEngineInfo();
            }
            request_[req_index++].addElement
                ("NW_FUNCTION_CODE",1,decObj ,null,false,0,true,0,0);
            // The lock flag is one byte shown through DecFormat, with NWMaps.SyncLockFlagCodes
            // passed as its value map.
            request_[req_index++].addElement
                ("NW_LOCK_FLAG",1,decObj ,NWMaps.SyncLockFlagCodes,false,0,true,0,0);
            // The file handle is six bytes and gets its own formatter, separate from the one used
            // in the summary table.
            request_[req_index++].addElement
                ("NW_FILE_HANDLE",6,new NWDispFileHandleWithNameFormat(),null,false,0, true ,0,0);
            request_[req_index++].addElement
                ("NW_LOCK_AREA_START_OFFSET",4,dwordObj ,null,false,0,true,0,0);
            request_[req_index++].addElement
                ("NW_LOCK_AREA_LENGTH",4,dwordObj ,null,false,0,false,0,0);
            request_[req_index++].addElement
                ("NW_LOCK_TIMEOUT",2,wordObj ,null,false,0,false,0,0);
        }
        // Resets the shared counter so requestSumm_ fills from slot 0. Without this, the first
        // addElement would index past request_'s six slots into a three-slot array and throw.
        req_index = 0;
	if (requestSumm_ == null) {
            requestSumm_= new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int index = 0; index < REQ_SUMM_TABLE_SIZE; index++) {
                requestSumm_[index] = new DecodeEngineInfo();
            }
            // The first summary entry spans 2 bytes, the function code and lock flag together. The
            // third spans 10, the start offset, length and timeout (4+4+2).
            requestSumm_[req_index++].addElement(null,2,null ,null,false,0,false,0,0);
            requestSumm_[req_index++].addElement(null,6,new NWDispFileHandleWithNameSummaryFormat(),null,false,0,false,0,0);
            requestSumm_[req_index++].addElement(null,10,null,null,false,0,false,0,0);
        }

    }

    public int decodeReply(int protocol_type, ReqInfo request_info,ByteArrayInputStream output, int whole_pkt_len,
         OutputBuffer obj, ResourceBundle messageTable, ResourceBundle errorTable, Vector received_packet_info, Vector reply, 
		 int reply_length_table[], int reply_length_index[]) throws Exception {

	service_name = new String(messageTable.getString("NW_LOG_PHYSICAL_RECORD"));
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
        // Passed as the last argument of processHeader, in the slot where Service_25_None passes
        // its table size.
        int req_rep_flag = 1;
	int ret_value = 0;

	service_name = new String(messageTable.getString("NW_LOG_PHYSICAL_RECORD"));
	// The superclass result is discarded. The value returned comes only from processHeader.
	super.decodeRequest(protocol_type, request_info, output,whole_pkt_len, obj, messageTable,
	    errorTable, received_packet_info, reply, reply_length_table, reply_length_index);
        //process the appropriate request/response
	if (protocol_type == 3) {
	    // Protocol type 3 gets the full field table and type 4 the summary table. Any other type
	    // leaves tableToUse null for processHeader.
	    tableToUse = request_;
	} //end if..
	else if (protocol_type == 4) {
	    tableToUse = requestSumm_;
	} //end if..
        engine = new DecodeEngine();
	ret_value = engine.processHeader (tableToUse, output, reply_length_table, obj, 
					  reply_length_index, messageTable, errorTable, 
					  reply, protocol_type, req_rep_flag);
	return ret_value;
    }
}
