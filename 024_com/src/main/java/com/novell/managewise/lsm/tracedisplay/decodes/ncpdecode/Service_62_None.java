/*
 * Decodes both directions of the file-search-initialize NCP service. The constructor builds four
 * tables: a detailed request with a function code and a directory handle, and a one-entry two-byte
 * request summary. The other two are a detailed reply with volume number, directory ID, search
 * sequence number and access-rights flags, and a one-entry six-byte reply summary. Each decode
 * method runs the inherited decode, chooses the detailed table for type 3 and the summary table
 * for type 4, and runs a DecodeEngine over it. Requests then go on to decode a Pascal string
 * holding the search path whenever the engine returns nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_62_None extends Service implements ServiceDefines
{
	public Service_62_None()
	{
		///////////////////////Request Packets/////////////////////////////////////////////
		DecFormat 			decfmt		= new DecFormat();
		// Each formatter serves one entry below: decbyte the volume number, hword the directory
		// ID, sif the sequence number and flagformat, with NWMaps.DirectoryAccessRightsFlags, the
		// rights byte.
		DecByteFormat       decbyte = new DecByteFormat();
		FlagFormat			flagformat	= new FlagFormat();
		HByteFormat         hByteFormat = new HByteFormat();
		SignedIntegerFormat sif			= new SignedIntegerFormat();
		HexWordFormat       hword = new HexWordFormat();
		
		int                 i = 0;
		if(request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
			i = 0;
			request_[i++].addElement("NW_FUNCTION_CODE", 1, decfmt, null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,false,0,false,0,0);
		}
		if(requestSumm_ == null)
		{
			// REQ_TABLE_SIZE - 1 is 1, so the summary table has a single two-byte entry matching
			// the detailed table's 1 + 1 bytes.
			requestSumm_ = new DecodeEngineInfo[REQ_TABLE_SIZE - 1];
			for (i = 0; i < REQ_TABLE_SIZE - 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
			i = 0;
			requestSumm_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);
		}  
		
		/////////////////////// Reply Packets ////////////////////////////////////////////
		if(reply_ == null)
		{
			// The detailed reply totals 1 + 2 + 2 + 1 = 6 bytes, the same span as the single reply
			// summary entry and the value of REPLY_HDR_SIZE.
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (i = 0; i < REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();
			i = 0;
			reply_[i++].addElement("NW_VOLUME_NUMBER", 1,decbyte , null, false, 0, true, 0, 0);
			reply_[i++].addElement("NW_DIRECTORY_ID", 2, hword, null, false, 0, true, 0, 0);
			reply_[i++].addElement("NW_SEARCH_SEQUENCE_NUMBER",2,sif,null,false,0,true,0,0);
			reply_[i++].addElement("NW_DIRECTORY_ACCESS_RIGHTS", 1, flagformat, NWMaps.DirectoryAccessRightsFlags, false, 0, false, 0, 0);
			
		}
		if(replySumm_ == null)
		{
			replySumm_ = new DecodeEngineInfo[1];
			for (i = 0; i < 1; i++)
                replySumm_[i] = new DecodeEngineInfo();
			i = 0;
			replySumm_[i++].addElement(null, 6, null, null, false, 0, false, 0, 0);
		}
	}
	public int decodeReply(int type, ReqInfo reqinfo, ByteArrayInputStream is, int length, OutputBuffer outputbuffer, ResourceBundle rb,
						   ResourceBundle rb_err, Vector ambigvalues, Vector ambignames, int flags[], int sizes[])
			throws Exception
	{
		// The bundle lookup happens on every reply, and a missing key throws
		// MissingResourceException before decoding starts.
		service_name = new String(rb.getString("NW_FILE_SEARCH_INITIALIZE"));
		
		// reuse common code for reply
		super.decodeReply(type, reqinfo, is, length, outputbuffer, rb, rb_err, ambigvalues, ambignames, flags, sizes);
		
		// The inherited status above is dropped; this method returns only the engine's status.
		int headerPris = 1;
		DecodeEngineInfo[]  rpl = null;
		
		switch (type)
		{
			case 3:
				rpl = reply_;
				break;
			case 4:
				rpl = replySumm_;
				break;
			// Other types leave rpl null for processHeader.
			default:
				break;
		}
		
		DecodeEngine de = new DecodeEngine();
		return de.processHeader(rpl, is, flags, outputbuffer, sizes, rb, rb_err, ambignames, type, headerPris );
	}
	
	public int decodeRequest(int type, ReqInfo reqinfo, ByteArrayInputStream is, int length, OutputBuffer outputbuffer, ResourceBundle rb,
							 ResourceBundle rb_err, Vector ambigvalues, Vector ambignames, int flags[], int sizes[])
			throws Exception
	{
		service_name = new String(rb.getString("NW_FILE_SEARCH_INITIALIZE"));
		
		// reuse common code for request
		super.decodeRequest(type, reqinfo, is, length, outputbuffer, rb, rb_err, ambigvalues, ambignames,flags, sizes);
		
		int headerPris = 1;
		DecodeEngineInfo[]  rql = null;
		
		switch (type)
		{
			case 3:
				rql = request_;
				break;
			case 4:
				rql = requestSumm_;
				break;
			default:
				break;
		}
		
		DecodeEngine de = new DecodeEngine();
		// The engine consumes the function code and directory handle, leaving the stream at the
		// search path.
		int ret_status = de.processHeader(rql, is, flags, outputbuffer, sizes, rb, rb_err, ambignames, type, headerPris);
		
		// The search path is decoded only after a nonzero engine status, and its result then
		// replaces that status as the return value.
		if(ret_status != 0)
		{   
			// The string is labelled with the NW_SEARCH_PATH key and read from the same stream,
			// continuing where the table decode stopped, with the same headerPris.
			DispPascalString nw_search_order = new DispPascalString("NW_SEARCH_PATH", false);
			ret_status = nw_search_order.decode(type, reqinfo, is, length, outputbuffer, rb, rb_err, ambigvalues, ambignames, flags, sizes, headerPris);
		}
		
		return ret_status;
	}
	
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] replySumm_ = null;
	/**
	 * 2 and 6 are the byte totals of the detailed request and reply tables, and REQ_TABLE_SIZE and
	 * REPLY_TABLE_SIZE are their entry counts.
	 */
	private final static int REQUEST_HDR_SIZE = 2;
	private final static int REQ_TABLE_SIZE = 2;
	private final static int REPLY_HDR_SIZE = 6;
	private final static int REPLY_TABLE_SIZE = 4;
};
