/*
 * Decodes the NCP service whose display name is looked up under the key
 * NW_DISABLE_TRANSACTION_TRACKING. Replies carry no fields and defer to the base Service decoder.
 * A type-3 request has its three header fields decoded through a DecodeEngine table. A type-4
 * request moves past the four header bytes directly, or goes to processSlicedPacket when the
 * capture holds fewer bytes than that.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_207 extends Service {
	/**
	 * Bytes moved past for a type-4 request; this is the sum of the request_ field widths, 1 + 2 +
	 * 1.
	 */
	private final static int REQUEST_HDR_SIZE	=	4;
	private final static int  REQ_TABLE_SIZE	=	3;
	
	
	/**
	 * Three-field header table, read only on the type-3 request path.
	 */
	private DecodeEngineInfo[] request_	=	null;
	
  	public Service_23_207()
  	{

		DecFormat globals = new DecFormat();

		int ii = 0;

		if (request_ == null) 
		{
			request_	= new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(int j=0; j<REQ_TABLE_SIZE; j++) request_[j] = new DecodeEngineInfo();

			request_[ii++].addElement("NW_FUNCTION_CODE",
									1, globals, null, false, 0,
									true, 0, 0);

			request_[ii++].addElement("NW_SUBFUNCTION_LEN",
									2, globals, null, false, 0,
									true, 0, 0);

			// The final entry uses ii without incrementing it, since nothing follows.
			request_[ii].addElement("NW_SUBFUNCTION_CODE",
									1, globals, null, false, 0,
									false, 0, 0);
		}
		
	}

	public	int	decodeReply(int                packet_type,
    	        ReqInfo             req_data,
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

		// getString throws MissingResourceException if serviceStrings has no such key.
		service_name	= 
			new String(serviceStrings.getString("NW_DISABLE_TRANSACTION_TRACKING"));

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
	} 

	public	int	decodeRequest(int                packet_type,
            	        ReqInfo             req_data,
	                    ByteArrayInputStream		misc_buffer,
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
			new String(serviceStrings.getString("NW_DISABLE_TRANSACTION_TRACKING"));

		// Now call base class
		int processStatus = 0;
		// Base request decoding comes first; its status is returned for type 4 and for any type
		// with no case below.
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

		switch (packet_type) {
		case 3:
			processStatus = d.processHeader(request_, misc_buffer, 
		        	        formatStart_position, op_buff, formatLength,
						serviceStrings, defaultStrings,
						value, packet_type, depth);
			break;

		case 4:
			// If fewer than REQUEST_HDR_SIZE bytes remain, the packet is sliced. For example,
			// packet_length 5 with decoded_length 3 leaves 2 < 4, so processSlicedPacket runs and
			// 0 is returned.
			if((packet_length-op_buff.decoded_length) < REQUEST_HDR_SIZE) {
				processSlicedPacket(packet_type, op_buff, 
					formatStart_position, 
					formatLength, packet_length,
					defaultStrings);

				return 0;
			}
			// The header is skipped in the stream and counted in decoded_length, so both stay in
			// step. The mark placed afterwards records the position just past the header for a
			// later reset.
			misc_buffer.skip(REQUEST_HDR_SIZE);
			op_buff.decoded_length += REQUEST_HDR_SIZE;


			// mark at the end of the request header
			misc_buffer.mark(0);

			break;
		default:
			break;

		}

		return processStatus;		  
	} 

}
