/*
 * Decodes the NCP service whose display name is looked up under the key
 * NW_SET_FILE_SERV_DATE_AND_TIME. Only requests carry fields. For packet type 3,
 * DecodeEngine.processHeader decodes the three-field header, and then an NWDispServerTime decoder
 * reads NW_DATE_TIME from the same stream, so that decoder starts right after the header. Type-4
 * requests consume REQUEST_HDR_SIZE bytes as one unnamed element. Replies only set the service
 * name and defer to the base Service decoder.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_202 extends Service
	implements ServiceDefines {
	/**
	 * The type-4 element spans ten bytes: the four bytes of the three request_ fields plus the six
	 * bytes after them.
	 */
	private final static int		REQUEST_HDR_SIZE	=	10;
	private final static int	REQ_TABLE_SIZE	=	3;
	
	
	/**
	 * Type-3 request table: function code, sub-function length and sub-function code, in that
	 * order.
	 */
	private DecodeEngineInfo[] request_	=	null;
	private DecodeEngineInfo[] requestSumm_	=	null;
	
	
  	public Service_23_202()
  	{


		int j = 0;
		int ii = 0;

		DecFormat globals = new DecFormat();


		if (request_ == null) 
		{
			// Array slots start null, so each slot gets a DecodeEngineInfo before its element is
			// added.
			request_	= new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(j=0; j<REQ_TABLE_SIZE; j++) request_[j] = new DecodeEngineInfo();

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
 
 			// A null name with width REQUEST_HDR_SIZE gives one element that covers the whole
 			// 10-byte block without labels.
 			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
 				null, null, false, 0, false, 0, 0);
 		}
 

		// no reply
  	}


	public	int	decodeReply(int                packet_type,
    	        ReqInfo             req_data,
        	    ByteArrayInputStream		misc_buffer,
            	int                packet_length,
	            OutputBuffer       op_buff,
    	        ResourceBundle	serviceStrings,
        	    ResourceBundle	defaultStrings,
	            Vector             name,
    	        Vector	           value,
        	    int[]              formatStart_position,
            	int[]              formatLength)
	throws Exception {

		// Replies have no fields of their own here, so the base result is returned directly once
		// the name is set.
		service_name	= 
			new String(serviceStrings.getString("NW_SET_FILE_SERV_DATE_AND_TIME"));

		// Now call base class
		return super.decodeReply(packet_type,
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
	} // end of decodeReply



	public	int	decodeRequest(int                packet_type,
            	        ReqInfo             req_data,
	                    ByteArrayInputStream	misc_buffer,
    	                int                packet_length,
        	            OutputBuffer       op_buff,
            	        ResourceBundle		serviceStrings,
                	    ResourceBundle		defaultStrings,
	                    Vector             name,
    	                Vector	           value,
        	            int[]              formatStart_position,
            	        int[]              formatLength)
	throws Exception {



		service_name	= 
			new String(serviceStrings.getString("NW_SET_FILE_SERV_DATE_AND_TIME"));

		// Now call base class
		int processStatus = 0;
		// Base decoding runs before any table; for types other than 3 and 4 its status is the
		// result.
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

		NWDispServerTime time = null;

		switch (packet_type) {
		case 3:
			decTable = request_;

			// process the request header first
			processStatus = d.processHeader(decTable, misc_buffer, 
		        	        formatStart_position, op_buff, formatLength,
						serviceStrings, defaultStrings,
						value, packet_type, depth);
			// A zero status from the header decode ends the method with 0 before the date-time
			// field is read.
			if(processStatus == 0) return 0;

			// ok now for just the DateAndTime field
			time = new NWDispServerTime("NW_DATE_TIME", true);

			// The date-time decoder receives the same misc_buffer and op_buff, so it continues
			// where processHeader stopped, and its status becomes the result.
			processStatus = time.decode(packet_type, req_data, 
							misc_buffer, packet_length,
							op_buff, serviceStrings, defaultStrings,
							name, value, 
							formatStart_position, formatLength,
							depth);
			break;

		case 4:
			decTable = requestSumm_;

			// Type 4 decodes only the single unnamed ten-byte element.
			processStatus = d.processHeader(decTable, misc_buffer, 
		        	        formatStart_position, op_buff, formatLength,
						serviceStrings, defaultStrings,
						value, packet_type, depth);
			break;

		default:
				break;
		}

		return processStatus;		  
	} // end of decodeRequest

}
