/*
 * Decodes the request of NCP service 35.9, labelled by the NW_AFP_SET_FILE_INFORMATION resource.
 * The request body is read in order from one stream by five decoders. They are a first header
 * table of 12 bytes, NWDispExtendedFileAttributes, a second table of six date and time fields of
 * 12 bytes, NWDispNWFinderInfo, and a Pascal path string. Each of the two tables has a detailed
 * and a summary form, and the same function code picks the form for both. Any step that returns 0
 * ends the decode with 0. Replies are left entirely to the base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;

/*
 * <p>D35.9 - NW AFP Set File Information</p>
 */


public class Service_35_9 extends Service 
	implements ServiceDefines
{
	/**
	 * Row count of the first detailed request table.
	 */
	private static final int REQ_TABLE_SIZE 	= 7;
	/**
	 * First header width: 1 + 2 + 1 + 1 + 4 + 2 + 1 = 12 bytes, matching its seven rows.
	 */
	private static final int REQUEST_HDR_SIZE 	= 12;
	/**
	 * Row count of the second table, the date and time block.
	 */
	private static final int REQ2_TABLE_SIZE 	= 6;
	/**
	 * Date and time block width: six 2-byte fields, 6 × 2 = 12 bytes; it equals REQUEST_HDR_SIZE
	 * only because the two sums happen to agree.
	 */
	private static final int REQUEST2_HDR_SIZE 	= 12;
	
	private DecodeEngineInfo[] 	request_ 		= null;	
	private DecodeEngineInfo[] 	requestSumm_	= null;	
	private DecodeEngineInfo[] 	request2_ 		= null;	
	private DecodeEngineInfo[] 	requestSumm2_	= null;	
	
	public  Service_35_9() 
	{		
					
		int i = 0;
		
		DecFormat		df 	= new DecFormat		();
		DecByteFormat	dbf = new DecByteFormat	();
		TimeFormat		tf 	= new TimeFormat	(); 
		DateFormat		datef=new DateFormat	(); 
		LongFormat		lf 	= new LongFormat	(); 
		FlagFormat		ff 	= new FlagFormat	(); 
				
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
			request_[i++].addElement
				("NW_VOLUME_NUMBER", 			1, dbf, null,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_MAC_BASE_DIRECTORY_ID", 	4, lf, null,						
					false, 0, true, 0, 0);
			// The 2-byte request bit map and the 1-byte file attributes are both shown as flags,
			// each through its own NWMaps table.
			request_[i++].addElement
				("NW_REQUEST_BIT_MAP",			2, ff, NWMaps.AFPRequestBitMap,						
					false, 0, true, 0, 0);
			request_[i++].addElement
				("NW_FILE_ATTRIBUTES",			1, ff, NWMaps.FileAttributesFlags,						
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
		
		if( request2_ == null )
		{	
			request2_ = new DecodeEngineInfo[ REQ2_TABLE_SIZE ];
			for( i=0; i < REQ2_TABLE_SIZE; i++ )
				request2_[i] = new DecodeEngineInfo();

			i=0;
			// Dates use DateFormat and times use TimeFormat, 2 bytes each; only the modify and
			// backup stamps carry a time field.
			request2_[i++].addElement
				("NW_CREATION_DATE", 			2, datef, null,						
					false, 0, true, 0, 0);
			request2_[i++].addElement
				("NW_ACCESS_DATE", 				2, datef, null,						
					false, 0, true, 0, 0);
			request2_[i++].addElement
				("NW_MODIFY_DATE",				2, datef, null,						
					false, 0, true, 0, 0);
			request2_[i++].addElement
				("NW_MODIFY_TIME", 				2, tf, null,						
					false, 0, true, 0, 0);
			request2_[i++].addElement
				("NW_BACKUP_DATE", 				2, datef, null,						
					false, 0, true, 0, 0);
			request2_[i++].addElement
				("NW_BACKUP_TIME", 				2, tf, null,						
					false, 0, false, 0, 0);
					
		}		
		
		if( requestSumm2_ == null )
		{			
			requestSumm2_ = new DecodeEngineInfo[ 1 ];
			for( i=0; i < 1 ; i++ )
				requestSumm2_[i] = new DecodeEngineInfo();
	
	
			
			i=0;
			// The summary form of the second table spans the same 12 date and time bytes with one
			// unnamed entry.
			requestSumm2_[i++].addElement
				(null, REQUEST2_HDR_SIZE, null, null, false, 0, false, 0, 0);
		}
		
	}
	
	public int decodeReply(int function, ReqInfo requestInfo, 
		ByteArrayInputStream buf, int length, 
		OutputBuffer display, 
		ResourceBundle boundle, ResourceBundle data_boundle, 
		java.util.Vector display_mnemonics, java.util.Vector display_desc, 
		int[] num_displayed, int[] num_data_rcvd_array) throws Exception
	{
	
		service_name = new String (boundle.getString ("NW_AFP_SET_FILE_INFORMATION")); 			   							 
						
		// No reply table exists here; the base class result is returned directly.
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
				boundle.getString ("NW_AFP_SET_FILE_INFORMATION")); 			   							 
									
		// The base class result is discarded and does not stop the body decode.
		super.decodeRequest(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array);

			
		
		DecodeEngineInfo[] 				req   = null;
		DecodeEngine		 			de    = new DecodeEngine();
        NWDispExtendedFileAttributes	xast = null;
        NWDispNWFinderInfo				iinfo   = null;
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

		// Consumes the 12 fixed header bytes, which must come off the stream before the extended
		// attributes.
		result = de.processHeader(req, buf, num_displayed, display, 
            num_data_rcvd_array, boundle, data_boundle, 
            display_desc, function, levels);

		if (result==0)
			return 0;   
		
		
//		D35.9 is decoded in 5 pieces: the fixed header, the extended
//		file attributes, the date/time fields, the Finder info and
//		the directory path string
		
		
				
		xast = new NWDispExtendedFileAttributes();
		// The extended attributes start right after the header; their width is decided inside
		// NWDispExtendedFileAttributes, not by a table here.
		result = xast.decode(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array, 
				levels);

		if (result==0)
			return 0;

		
		
		// Function code 3 pairs the detailed header with the detailed date block, and 4 pairs the
		// summary header with the summary block; any other value leaves req as set by the first
		// switch.
		switch( function )
		{
		case 3:
			req = request2_;
			break;
		case 4:
			req = requestSumm2_;
			break;
		default:
			break;
		}

		// Reads the 12 bytes of dates and times that follow the extended attributes.
		result = de.processHeader(req, buf, num_displayed, display, 
            num_data_rcvd_array, boundle, data_boundle, 
            display_desc, function, levels);

		if (result==0)
			return 0;
		
		
		iinfo = new NWDispNWFinderInfo();
		// Finder info is read right after the date and time block.
		result = iinfo.decode(function, requestInfo,
				buf, length,
				display, boundle, data_boundle,
				display_mnemonics, display_desc,
				num_displayed, num_data_rcvd_array, 
				levels);

		if (result==0)
			return 0;	
			
		
			// The path string is read last, and its result becomes the method's result.
			ps = new DispPascalString( "NW_PATH_MOD_STRING" );
			return ps.decode(function, requestInfo,
					buf, length,
					display, boundle, data_boundle,
					display_mnemonics, display_desc,
					num_displayed, num_data_rcvd_array, 
					levels);
	}
}
