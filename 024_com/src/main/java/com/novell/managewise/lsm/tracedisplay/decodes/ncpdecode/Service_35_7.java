/*
 * Decodes the request of NCP service 35.7, labelled by the NW_AFP_RENAME resource, for a trace
 * display. The constructor builds two field tables per instance. One is a detailed table of six
 * fixed header fields, and the other is a summary table holding a single unnamed 13-byte span.
 * decodeRequest picks a table by the function code and hands it to DecodeEngine.processHeader. It
 * then reads the source and destination paths as Pascal strings from the same stream, returning 0
 * as soon as any step returns 0. decodeReply only sets the service name and defers to the base
 * class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;

/*
 * <p>D35.7 - NW AFP Rename</p>
 */

public class Service_35_7 extends Service 
	implements ServiceDefines
{
	/**
	 * Row count of the detailed request table; each row is created up front and then filled by
	 * index, so this must match the number of addElement calls below.
	 */
	private static final int REQ_TABLE_SIZE 	= 6;
	/**
	 * Width of the fixed request header in bytes, the sum of the detailed field sizes: 1 + 2 + 1 +
	 * 1 + 4 + 4 = 13.
	 */
	private static final int REQUEST_HDR_SIZE 	= 13;


	private DecodeEngineInfo[] 	request_ 		= null;	
	private DecodeEngineInfo[] 	requestSumm_	= null;	
	
	public  Service_35_7() 
	{		
					
		int i = 0;
		
		DecFormat		df 	= new DecFormat		();
		LongFormat		lf 	= new LongFormat	(); 
		DecByteFormat	dbf	= new DecByteFormat	();
				
		if( request_ == null )
		{			
			request_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
			for( i=0; i < REQ_TABLE_SIZE; i++ )
				request_[i] = new DecodeEngineInfo();

			i=0;
			// Rows are filled in the order the fields appear in the buffer; the seventh argument
			// is true on every row except the last.
			request_[i++].addElement
				("NW_FUNCTION_CODE", 			1, df, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_SUBFUNCTION_LEN", 			2, df, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_SUBFUNCTION_CODE", 		1, df, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_VOLUME_NUMBER", 			1, dbf, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_MAC_SOURCE_BASE_ID",		4, lf, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_MAC_DESTINATION_BASE_ID",	4, lf, null,						
					false, 0, false, 0, 0);
					
		}
		
		if( requestSumm_ == null )
		{			
			requestSumm_ = new DecodeEngineInfo[ 1 ];
			for( i=0; i < 1 ; i++ )
				requestSumm_[i] = new DecodeEngineInfo();
	
			i=0;
			// One unnamed entry with no format covers the same 13 header bytes that the six
			// detailed rows cover.
			requestSumm_[i++].addElement
				(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
		
	}

	
	
	public int decodeReply(int function, ReqInfo requestInfo, 
		ByteArrayInputStream buf, int length, 
		OutputBuffer display, 
		ResourceBundle boundle, ResourceBundle data_boundle, 
		java.util.Vector display_mnemonics, java.util.Vector display_desc, 
		int[] num_displayed, int[] num_data_rcvd_array) throws Exception
	{
	
		// There is no reply table for this service, so the base class handles the whole reply.
		service_name = new String (boundle.getString ("NW_AFP_RENAME")); 			   							 
						
		return super.decodeReply(function, requestInfo, buf, length,
			display, boundle, data_boundle, 
			display_mnemonics, display_desc, num_displayed, num_data_rcvd_array);
	}						  
	
	public int decodeRequest(int function, ReqInfo requestInfo, 
		ByteArrayInputStream buf, int length, 
		OutputBuffer display, 
		ResourceBundle boundle, ResourceBundle data_boundle, 
		java.util.Vector display_mnemonics, java.util.Vector display_desc, 
		int[] num_displayed, int[] num_data_rcvd_array)  throws Exception
	{
		int result = 0;
		
		service_name = new String (			
				boundle.getString ("NW_AFP_RENAME")); 			   							 
									
		// The base class result is not checked; body decoding goes on regardless of it.
		super.decodeRequest(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array);

		
		DecodeEngineInfo[] 				req   = null;
		DecodeEngine		 			de    = new DecodeEngine();
        DispPascalString				ps   	= null;

		int levels = 1;	
			
		// 3 selects the detailed table, 4 the summary table
		switch( function )
		{
		case 3:
			req = request_;
			break;
		case 4:
			req = requestSumm_;
			break;
		default:
			break;
		}
		
		// A function value other than 3 or 4 leaves req null, and that null is passed on as is.
		result = de.processHeader(req, buf,
			num_displayed, display, num_data_rcvd_array,
			boundle, data_boundle, 
			display_desc, function, levels);				

		// A zero result ends the decode here, so neither path string is read.
		if (result==0)	
			return 0;
					
		// The source path sits right after the 13 header bytes, so it can only be read once
		// processHeader has consumed them.
		ps = new DispPascalString("NW_SOURCE_PATH");
		result = ps.decode(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array, 
				levels);
		if (result==0)
			return 0;
			
		// The destination path follows the source path; its decode result becomes the method's
		// result.
		ps = new DispPascalString("NW_DESTINATION_PATH");
		return ps.decode(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array, 
				levels);
	}
}
