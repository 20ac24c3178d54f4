/*
 * Decodes one NCP request and reply pair for the trace display, under the service name looked up
 * as NW_GET_GENERAL_ROUTER_AND_SAP_INFO. The constructor fills full and summary field tables, and
 * each decode method picks one by level (3 full, 4 summary) and runs it through a new
 * DecodeEngine. Replies go through the NW123Tables sub-header first and return 0 without decoding
 * the body if that step returns 0. The request layout matches Service_123_5 field for field; only
 * the reply body differs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_50 extends Service implements ServiceDefines
{
  private static final int REQUEST_HDR_SIZE            = 4;
	private static final int REQ_TABLE_SIZE              = REQUEST_HDR_SIZE - 1;
	/**
	 * Six 4-byte reply fields give 6 * 4 = 24 bytes, the span of the summary element.
	 */
	private static final int REPLY_HDR_SIZE              = 24;
	private static final int REPLY_TABLE_SIZE            = 6;

	private DecodeEngineInfo[] request_      = null;
	private DecodeEngineInfo[] reply_	 	 = null;

	private DecodeEngineInfo[] requestSumm_  = null;
	private DecodeEngineInfo[] replySumm_    = null;

	public Service_123_50()
	{
		int i = 0;
		DecFormat     decFormat     = new DecFormat();
		LongLoHiFormat longLoHiForm = new LongLoHiFormat();
		// One HexLongFormat instance formats all four flag fields, while the two socket numbers
		// use longLoHiForm.
		HexLongFormat routerFlag = new HexLongFormat();

		if( request_ == null )
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( i = 0; i < REQ_TABLE_SIZE; i++ )
			{
				request_[i] = new DecodeEngineInfo();
			}
			i = 0;
			request_[i++].addElement( "NW_FUNCTION_CODE",       1, decFormat, null, false, 0, true,  0, 0x0 );
			request_[i++].addElement( "NW_SUBFUNCTION_LEN",     2, decFormat, null, false, 0, true,  0, 0x0 );
			// The last request field passes false as the seventh argument, as in every table here.
			request_[i++].addElement( "NW_SUBFUNCTION_CODE",    1, decFormat, null, false, 0, false, 0, 0x0 );
		}

		if( requestSumm_ == null )
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for( i = 0; i < 1; i++ )
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}
			// One unnamed 4-byte element covers the function code, length and subfunction code at
			// summary level.
			requestSumm_[0].addElement( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0x0 );
		}

		if( reply_ == null )
		{
			i = 0;
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for( i = 0; i < REPLY_TABLE_SIZE; i++ )
			{
				reply_[i] = new DecodeEngineInfo();
			}
			i = 0;
			// Fields follow message order: a socket number, three flags, a socket number, then a
			// flag; each is 4 bytes, so reordering them mislabels every value that follows.
			reply_[i++].addElement( "NW_RIP_SOCKET_NUMBER",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_ROUTER_DOWN_FLAG",        4, routerFlag, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_TRACK_ON_FLAG",           4, routerFlag, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_EXT_ROUTER_ACTIVE_FLAG",  4, routerFlag, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_SAP_SOCKET_NUMBER",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			// The sixth and final reply field, and the only one with false as the seventh
			// argument.
			reply_[i++].addElement( "NW_RPY_NEAREST_SRV_FLAG",    4, routerFlag, null, false, 0, false, 0, 0x0 );
		}

		if( replySumm_ == null )
		{
			replySumm_ = new DecodeEngineInfo[1];
			for( i = 0; i < 1; i++ )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			// A single 24-byte element covers all six reply fields at summary level.
			replySumm_[0].addElement( null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0x0 );
		}
	}

	public int decodeReply( int level, ReqInfo reqInfo, ByteArrayInputStream msgStream, int msgLen, OutputBuffer obuff,
		                      ResourceBundle rb1, ResourceBundle rb2, Vector keys, Vector values, int[] status, int[] msgNum ) throws Exception
	{
		int ret			= 0;

		// Set before the base call, so service_name is already assigned when Service.decodeReply
		// runs.
		service_name = new String( rb1.getString( "NW_GET_GENERAL_ROUTER_AND_SAP_INFO" ) );
		super.decodeReply( level, reqInfo, msgStream, msgLen, obuff, rb1, rb2, keys, values, status, msgNum );

		int numHeaders  = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] decode_ = null;

		switch( level )
		{
			case 3:	// full decode
				decode_ = NW123Tables.subHeader1Full_;
				break;
			case 4:	// summary decode
				decode_ = NW123Tables.subHeader1Summ_;
				break;
		}

		// Zero from the shared sub-header step stops the decode before the router and SAP fields
		// are read.
		ret = de.processHeader( decode_, msgStream, status, obuff, msgNum, rb1, rb2, values, level, numHeaders );
		if( ret == 0 )
		{
			return 0;
		}

		// Level 3 gives the six named fields and level 4 the single 24-byte element, run on the
		// same msgStream.
		switch( level )
		{
			case 3:
				decode_ = reply_;
				break;
			case 4:
				decode_ = replySumm_;
				break;
		}

		ret = de.processHeader( decode_, msgStream, status, obuff, msgNum, rb1, rb2, values, level, numHeaders );

		return ret;
	}

	public int decodeRequest( int level, ReqInfo reqInfo, ByteArrayInputStream msgStream, int msgLen, OutputBuffer obuff,
		                        ResourceBundle rb1, ResourceBundle rb2, Vector keys, Vector values, int[] status, int[] msgNum ) throws Exception
	{
		int ret			= 0;

		// Same service name as the reply, so both directions carry one label.
		service_name = new String( rb1.getString( "NW_GET_GENERAL_ROUTER_AND_SAP_INFO" ) );
		super.decodeRequest( level, reqInfo, msgStream, msgLen, obuff, rb1, rb2, keys, values, status, msgNum );

		int numHeaders  = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] decode_ = null;

		switch( level )
		{
			case 3:	// full decode
				decode_ = request_;
				break;
			case 4:	// summary decode
				decode_ = requestSumm_;
				break;
		}

		// Requests skip the sub-header step and return the engine's result directly.
		ret = de.processHeader( decode_, msgStream, status, obuff, msgNum, rb1, rb2, values, level, numHeaders );

		return ret;
	}
}
