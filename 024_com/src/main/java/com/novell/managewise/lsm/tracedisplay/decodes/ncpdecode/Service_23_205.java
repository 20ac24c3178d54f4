/*
 * Decodes the NCP service whose display name is looked up under the key
 * NW_GET_FILE_SERV_LOGIN_STATUS, in both directions. The constructor builds four tables: named
 * request and reply tables for packet type 3, and single-element tables for type 4 that step over
 * a fixed number of bytes. Each decode method runs the base Service decoder, picks a table by
 * packet type, passes it to DecodeEngine.processHeader and returns that status. The reply's only
 * field, NW_USER_LOGIN_ALLOWED, is one byte shown through the NWMaps.YesNo map.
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

public class Service_23_205 extends Service
	implements ServiceDefines {
	/**
	 * Four request bytes for type 4: the 1 + 2 + 1 widths of the request_ fields.
	 */
	private final static int		REQUEST_HDR_SIZE	=	4;
	private final static int  REQ_TABLE_SIZE	=	3;
	/**
	 * One reply byte, the same width as NW_USER_LOGIN_ALLOWED, so the type-4 reply element covers
	 * the byte the type-3 table names.
	 */
	private final static int   REPLY_HDR_SIZE	=	1;
	private final static int   REPLY_TABLE_SIZE	=	1;
	private final static int   REPLY_SUMM_TABLE_SIZE	=	1;
	
	/**
	 * Type-3 request table: function code, sub-function length, sub-function code.
	 */
	private DecodeEngineInfo[] request_			=	null;
	/**
	 * Type-3 reply table holding the login-allowed field.
	 */
	private DecodeEngineInfo[] reply_			=	null;
	/**
	 * Type-4 request table, a single unnamed element of REQUEST_HDR_SIZE bytes.
	 */
	private DecodeEngineInfo[] requestSumm_		=	null;
	/**
	 * Type-4 reply table, a single unnamed element of REPLY_HDR_SIZE bytes.
	 */
	private DecodeEngineInfo[] replySumm_		=	null;
	
  	public Service_23_205()
  	{

		DecFormat globals = new DecFormat();

		int ii = 0;

		if (request_ == null) 
		{
			request_	= new DecodeEngineInfo[REQ_TABLE_SIZE];
			// Object array slots start null, so each is filled before addElement is called on it.
			for(int j=0; j<REQ_TABLE_SIZE; j++) request_[j] = new DecodeEngineInfo();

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
 			for(int j=0; j<1; j++) requestSumm_[j] = new DecodeEngineInfo();
 
 			// A null name with width REQUEST_HDR_SIZE covers the whole request header as one unit.
 			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
 				null, null, false, 0, false, 0, 0);
 		}
 

		ii = 0;
  		if (reply_ == null) {
  			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  			for(int j=0; j<REPLY_TABLE_SIZE; j++) reply_[j] = new DecodeEngineInfo();

			// The map argument NWMaps.YesNo is passed for this byte, unlike the null map on every
			// other element here.
			reply_[ii++].addElement("NW_USER_LOGIN_ALLOWED",
							1, globals, NWMaps.YesNo, false, 0,
							false, 0, 0);
		}

		ii = 0;
  		if(replySumm_ == null) {
  			replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  			for(int j=0; j<REPLY_SUMM_TABLE_SIZE; j++) replySumm_[j] = new DecodeEngineInfo();

			// A null name with width REPLY_HDR_SIZE steps over the single reply byte without
			// labeling it.
			replySumm_[ii++].addElement(null, REPLY_HDR_SIZE,
				null, null, false, 0, false, 0, 0); 
		}

  	}

	public	int	decodeReply(int                packet_type,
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

		// getString throws MissingResourceException if the key is missing, before the base decoder
		// runs.
		service_name	= 
			new String(serviceStrings.getString("NW_GET_FILE_SERV_LOGIN_STATUS"));

		// Now call base class
		int processStatus = 0;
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

		DecodeEngineInfo[] decTable = null;

		// Type 3 decodes the named reply field and type 4 the unnamed one; other types leave
		// decTable null when it reaches processHeader.
		switch (packet_type) {
		case 3:
			decTable = reply_;
			break;
		case 4:
			decTable = replySumm_;
			break;

		default:
			break;
		}

		// processHeader's status replaces the base-class status as the result.
		processStatus = d.processHeader(decTable, misc_buffer, 
		        	        formatStart_position, op_buff, formatLength,
						serviceStrings, defaultStrings,
						value, packet_type, depth);

		return processStatus;		  
	} 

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
			new String(serviceStrings.getString("NW_GET_FILE_SERV_LOGIN_STATUS"));

		// Now call base class
		int processStatus = 0;
		// The base request decoder always runs before the table lookup below.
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

		// Request tables are chosen the same way as in decodeReply: named fields for type 3, the
		// single header element for type 4.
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

		// The result is processHeader's status, not the base-class one.
		processStatus = d.processHeader(decTable, misc_buffer, 
		        	        formatStart_position, op_buff, formatLength,
						serviceStrings, defaultStrings,
						value, packet_type, depth);
		return processStatus;		  
	} 

}
