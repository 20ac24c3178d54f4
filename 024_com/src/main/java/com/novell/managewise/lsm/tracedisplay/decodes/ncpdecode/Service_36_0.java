/*
 * Decodes the request and reply of NCP service 36.0, labelled by the
 * NW_GET_NCP_EXTENSION_INFORMATION_OLD resource. Both directions have a fixed layout. The request
 * is an 8-byte header ending in a 4-byte extension number. The reply is 72 bytes of extension
 * number, version bytes, name and custom data. The constructor builds a detailed and a summary
 * table for each direction. Each decode method calls the base class, picks a table by function
 * code 3 or 4, and returns the result of processHeader without reading anything further.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;

/*
 * <p>D36.0  - Get NCP Extension Information</p>
 */

public class Service_36_0 extends Service 
	implements ServiceDefines
{
	private static final int REQ_TABLE_SIZE 	= 4;
	/**
	 * Request width: 1 + 2 + 1 + 4 = 8 bytes, matching the four detailed rows.
	 */
	private static final int REQUEST_HDR_SIZE 	= 8;
	private static final int REPLY_TABLE_SIZE 	= 7;
	/**
	 * Reply width: 4 + 1 + 1 + 1 + 1 + 32 + 32 = 72 bytes, matching the seven detailed reply rows.
	 */
	private static final int REPLY_HDR_SIZE 	= 72;
	
	private DecodeEngineInfo[] 	request_ 		= null;	
	private DecodeEngineInfo[] 	requestSumm_	= null;	
	private DecodeEngineInfo[] 	reply_ 			= null;	
	private DecodeEngineInfo[] 	replySumm_		= null;	

	public  Service_36_0() 
	{		
					
		int i = 0;
		
		DecFormat		df 	= new DecFormat		();
 		// The extension number is decoded with LongLoHiFormat in both the request and the reply
 		// table.
 		LongLoHiFormat	llf	= new LongLoHiFormat();
 		HByteFormat 	hbf = new HByteFormat	();
 		AsciizFormat 	zf 	= new AsciizFormat 	();
				
		if( request_ == null )
		{			
			request_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
			for( i=0; i < REQ_TABLE_SIZE; i++ )
				request_[i] = new DecodeEngineInfo();

			i=0;
			request_[i++].addElement
				("NW_FUNCTION_CODE", 			1, df, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_SUBFUNCTION_LEN", 			2, df, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_SUBFUNCTION_CODE", 		1, df, null,						
					false, 0, true, 0, 0);
			// The only field after the three common header rows; as the last row, its seventh
			// argument is false.
			request_[i++].addElement
				("NCP_EXTENSION_NUMBER", 		4, llf, null,						
					false, 0, false, 0, 0);
		}
		
		if( requestSumm_ == null )
		{			
			requestSumm_ = new DecodeEngineInfo[ 1 ];
			for( i=0; i < 1 ; i++ )
				requestSumm_[i] = new DecodeEngineInfo();

			i=0;
			requestSumm_[i++].addElement
				(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);			
		}

		if( reply_ == null )
		{			
			reply_ = new DecodeEngineInfo[ REPLY_TABLE_SIZE ];
			for( i=0; i < REPLY_TABLE_SIZE; i++ )
				reply_[i] = new DecodeEngineInfo();

			i=0;
			// The reply opens with the same 4-byte extension number field the request carries,
			// decoded with the same format.
			reply_[i++].addElement
				("NCP_EXTENSION_NUMBER", 		4, llf, null,						
					false, 0, true, 0, 0);
			reply_[i++].addElement
				("NCP_EXTENSION_MAJOR_VERSION",	1, df, null,						
					false, 0, true, 0, 0);
			reply_[i++].addElement
				("NCP_EXTENSION_MINOR_VERSION",	1, df, null,						
					false, 0, true, 0, 0);
			reply_[i++].addElement
				("NCP_EXTENSION_REVISION_NUMBER",1,df, null,						
					false, 0, true, 0, 0);
			reply_[i++].addElement
				("NCP_EXTENSION_NAME_LENGTH",	1, df, null,						
					false, 0, true, 0, 0);
			// The table gives the name a fixed 32 bytes in AsciizFormat, separate from the length
			// byte shown just before it.
			reply_[i++].addElement
				("NCP_EXTENSION_NAME",		 32, zf, null,						
					false, 0, true, 0, 0);
			// The 32 custom data bytes are shown as hex; this last row ends the 72-byte reply.
			reply_[i++].addElement
				("NCP_EXTENSION_CUSTOMDATA", 32, hbf, null,						
					false, 0, false, 0, 0);
		}
			
		if( replySumm_ == null )
		{			
			replySumm_ = new DecodeEngineInfo[ 1 ];
			for( i=0; i < 1 ; i++ )
				replySumm_[i] = new DecodeEngineInfo();
			
			i=0;
			replySumm_[i++].addElement
				(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}	
	}

	
	public int decodeReply(int function, ReqInfo requestInfo, 
		ByteArrayInputStream buf, int length, 
		OutputBuffer display, 
		ResourceBundle boundle, ResourceBundle data_boundle, 
		java.util.Vector display_mnemonics, java.util.Vector display_desc, 
		int[] num_displayed, int[] num_data_rcvd_array) throws Exception
	{
	
		service_name = new String(boundle.getString ("NW_GET_NCP_EXTENSION_INFORMATION_OLD")); 
						
		// The base class result is discarded; only the processHeader result is returned.
		super.decodeReply(function, requestInfo, buf, length,
			display, boundle, data_boundle, 
			display_mnemonics, display_desc, num_displayed, num_data_rcvd_array);
	
		DecodeEngineInfo[] rep   = null;
		DecodeEngine		 de    = new DecodeEngine();		

		int levels = 1;	

		// 3 selects the detailed table, 4 the summary table
		switch( function )
		{
		case 3:
			rep = reply_;
			break;
		case 4:
			rep = replySumm_;
			break;
		default:
			break;
		}		

		// A function other than 3 or 4 leaves rep null, and it is passed to processHeader as is.
		return de.processHeader(rep, buf, num_displayed, display, 
			num_data_rcvd_array, boundle, data_boundle, 
			display_desc, function, levels);
	}						 


	public int decodeRequest(int function, ReqInfo requestInfo, 
		ByteArrayInputStream buf, int length, 
		OutputBuffer display, 
		ResourceBundle boundle, ResourceBundle data_boundle, 
		java.util.Vector display_mnemonics, java.util.Vector display_desc, 
		int[] num_displayed, int[] num_data_rcvd_array)  throws Exception
	{
		service_name = new String(boundle.getString ("NW_GET_NCP_EXTENSION_INFORMATION_OLD")); 

		super.decodeRequest(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array);
		
		DecodeEngineInfo[] req	= null;
		DecodeEngine		 de   = new DecodeEngine();		
		
		int levels = 1;	
		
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
		
		// The whole request is covered by the chosen table, so the processHeader result is the
		// method's result.
		return de.processHeader(req, buf, num_displayed, display, 
            num_data_rcvd_array, boundle, data_boundle, 
            display_desc, function, levels);
	}				   
}
