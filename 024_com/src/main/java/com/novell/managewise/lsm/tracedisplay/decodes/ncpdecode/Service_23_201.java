/*
 * Decodes one NCP service, whose display name is looked up under the key
 * NW_GET_FILE_SERV_DESCRIP_STRS, in both request and reply traces. The constructor builds fixed
 * decode tables. Each decode method first runs the base Service decoder, then gives a table to a
 * new DecodeEngine through processHeader and returns that status. Packet type 3 uses the named
 * field tables, while a type-4 request uses a single element that spans the whole request header
 * without naming its parts. The reply table starts empty and gets its field only inside
 * decodeReply, because that field's length depends on the packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StringStreamFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_201 extends Service
	implements ServiceDefines {
	/**
	 * Byte count of the type-4 request element; it equals the widths of the three request_ fields,
	 * 1 + 2 + 1.
	 */
	private final static int   REQUEST_HDR_SIZE	=	4;
	/**
	 * One DecodeEngineInfo per request-header field; the three addElement calls below fill indexes
	 * 0 to 2 in order.
	 */
	private final static int   REQ_TABLE_SIZE	=	3;
	private final static int   REPLY_TABLE_SIZE	=	1;
	
	
	/**
	 * Named request-header table, used for packet type 3.
	 */
	private DecodeEngineInfo[] request_	=	null;
	private DecodeEngineInfo[] reply_	=	null;
	/**
	 * Single-element table used for type-4 requests.
	 */
	private DecodeEngineInfo[] requestSumm_	=	null;
	
  	public Service_23_201()
  	{

		int ii=0;
		int j =0;

		DecFormat globals = new DecFormat();
		new DecByteFormat();

		ii = 0;
	
		if (request_ == null) 
		{
			// Object arrays start with null slots, so each slot gets a DecodeEngineInfo before any
			// addElement call.
			request_	= new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(j=0; j<REQ_TABLE_SIZE; j++) request_[j] = new DecodeEngineInfo();

			// ii advances after each call, so the fields are stored in wire order: function code,
			// sub-function length, sub-function code.
			request_[ii++].addElement("NW_FUNCTION_CODE",
									1, globals, null, false, 0,
									true, 0, 0);

			request_[ii++].addElement("NW_SUBFUNCTION_LEN",
									2, globals, null, false, 0,
									true, 0, 0);

			request_[ii++].addElement("NW_SUBFUNCTION_CODE",
									1, globals, null, false, 0,
									false, 0, 0);
		}

 		if(requestSumm_ == null) {
 			requestSumm_ = new DecodeEngineInfo[1];
 			for(j=0; j<1; j++) requestSumm_[j] = new DecodeEngineInfo();
 
 			// A null name with width REQUEST_HDR_SIZE makes one element that covers all four
 			// header bytes at once.
 			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
 				null, null, false, 0, false, 0, 0);
 		}
 

		ii = 0;
  		if (reply_ == null) {
  			// The reply slot is created with no elements; its one element is added in decodeReply
  			// once the remaining length is known.
  			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  			for(j=0; j<REPLY_TABLE_SIZE; j++) reply_[j] = new DecodeEngineInfo();

		}

  	}


	public	int	decodeReply(int                packet_type,
    	        ReqInfo            req_data,
        	    ByteArrayInputStream	misc_buffer,
            	int                packet_length,
	            OutputBuffer       op_buff,
    	        ResourceBundle		serviceStrings,
        	    ResourceBundle		defaultStrings,
	            Vector             name,
    	        Vector	           value,
        	    int[]              formatStart_position,
            	int[]			   formatLength)
	throws Exception {

		// getString throws MissingResourceException if the bundle lacks this key, and that happens
		// before any bytes are decoded.
		service_name	= 
			new String(serviceStrings.getString("NW_GET_FILE_SERV_DESCRIP_STRS"));

		// Now call base class
		int processStatus = 0;
		// The base decoder runs for every packet type; its status is the result for any type other
		// than 3.
		processStatus = super.decodeReply(packet_type,
		                req_data,
        		        misc_buffer,
	        	        packet_length,
    	        	    op_buff,
		                serviceStrings,
        		        defaultStrings,
		                name,
    			        value,
        	    	    formatStart_position,
	            	    formatLength);
		

		int depth=1;

		DecodeEngine d = new DecodeEngine();

		switch (packet_type) {
		// The description takes whatever is left of the packet after the bytes already decoded,
		// read as a string stream; e.g. packet_length 70 with decoded_length 6 gives a 64-byte
		// NW_DESCRIPTION. The element is appended to reply_[0] on each such call, just before
		// processHeader runs.
		case 3:
			// the description runs to the end of the packet
			reply_[0].addElement("NW_DESCRIPTION",
							packet_length - op_buff.decoded_length, 
							new StringStreamFormat(), null,
							false, 0,
							false, 0, 0);


			processStatus = d.processHeader(reply_, misc_buffer, 
		        				formatStart_position, op_buff, formatLength,
							serviceStrings, defaultStrings,
							value, packet_type, (depth));
			break;
		default:
			break;

		}

		return processStatus;		  
	} // end of decodeReply



	public	int	decodeRequest(int                packet_type,
            	        ReqInfo             req_data,
	                    ByteArrayInputStream		misc_buffer,
    	                int                packet_length,
        	            OutputBuffer       op_buff,
            	        ResourceBundle       serviceStrings,
                	    ResourceBundle       defaultStrings,
	                    Vector             name,
    	                Vector	           value,
        	            int[]              formatStart_position,
            	        int[]              formatLength)
	throws Exception {

		service_name	= 
			new String(serviceStrings.getString("NW_GET_FILE_SERV_DESCRIP_STRS"));

		// Now call base class
		int processStatus = 0;
		processStatus = super.decodeRequest(
                    packet_type,
	                req_data,
	                misc_buffer,
	                packet_length,
	        	    op_buff,
	                serviceStrings,
	                defaultStrings,
	                name,
	                value,
	        	    formatStart_position,
	                formatLength);

		int depth=1;

		DecodeEngine d = new DecodeEngine();

		DecodeEngineInfo[] decTable = null;

		// Type 3 gets the named fields and type 4 the single header element; any other type leaves
		// decTable null when it reaches processHeader.
		switch (packet_type) {
		case 3:
			decTable = request_;
			break;
		case 4:
			decTable = requestSumm_;
				break;
		default:
				break;
		}

		// processHeader's status replaces the base-class status as the method's result.
		processStatus = d.processHeader(decTable, misc_buffer, 
		        	        formatStart_position, op_buff, formatLength,
						serviceStrings, defaultStrings,
						value, packet_type, depth);
		return processStatus;		  
	} // end of decodeRequest

}
