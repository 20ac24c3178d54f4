/*
 * Decodes one NCP request and reply pair for the trace display, under the service name looked up
 * as NW_PACKET_BURST_INFORMATION. The constructor builds four field tables. For full decode there
 * is a three-field request layout and a fifty-counter reply layout; for summary decode there are
 * one-entry tables that cover the same byte spans without field names. Each decode method sets
 * service_name, calls the Service base method, then passes the table chosen by level (3 for full,
 * 4 for summary) to a new DecodeEngine. Replies go through the shared NW123Tables sub-header first
 * and reach the counter table only when that step returns nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_5 extends Service
{
	/**
	 * Four bytes in all: a 1-byte function code, a 2-byte subfunction length and a 1-byte
	 * subfunction code, matching the sizes added to request_ below.
	 */
	private static final int REQUEST_HDR_SIZE      = 4;
	/**
	 * One slot per request field, so 4 - 1 = 3 works only because one of the three fields is two
	 * bytes wide; if the layout changes, this count must still equal the number of addElement
	 * calls on request_.
	 */
	private static final int REQ_TABLE_SIZE        = REQUEST_HDR_SIZE - 1;
	/**
	 * Fifty counters of 4 bytes each give 50 * 4 = 200, the span the single summary reply element
	 * covers.
	 */
	private static final int REPLY_HDR_SIZE        = 200;
	/**
	 * Must equal the number of reply_ addElement calls, since each call fills the next slot
	 * through i++ and an extra call would run past the array.
	 */
	private static final int REPLY_TABLE_SIZE      = 50;

	/**
	 * Full-decode tables hold one DecodeEngineInfo per field, in the order the fields appear in
	 * the message.
	 */
	private DecodeEngineInfo[] request_      = null;
	private DecodeEngineInfo[] reply_	 	 = null;

	/**
	 * Summary tables hold one unnamed element spanning the whole header, so level 4 covers the
	 * same bytes without listing each field.
	 */
	private DecodeEngineInfo[] requestSumm_  = null;
	private DecodeEngineInfo[] replySumm_    = null;
//-----------------------------------------------------------------------------
	public Service_123_5()
	{
		int i = 0;
		DecFormat     decFormat     = new DecFormat();
		LongLoHiFormat longLoHiForm = new LongLoHiFormat();

		if( request_ == null )
		{
			// Every slot is created before any is filled, so each indexed addElement call below
			// has an object to act on.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( i = 0; i < REQ_TABLE_SIZE; i++ )
			{
				request_[i] = new DecodeEngineInfo();
			}
			// Reset so the post-increments walk slots 0, 1 and 2 in field order.
			i = 0;
			request_[i++].addElement( "NW_FUNCTION_CODE",       1, decFormat, null, false, 0, true,  0, 0x0 );
			request_[i++].addElement( "NW_SUBFUNCTION_LEN",     2, decFormat, null, false, 0, true,  0, 0x0 );
			// Only the last field passes false as the seventh argument, and every earlier field in
			// these tables passes true; keep that pattern if fields are added.
			request_[i++].addElement( "NW_SUBFUNCTION_CODE",    1, decFormat, null, false, 0, false, 0, 0x0 );
		}

		if( requestSumm_ == null )
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for( i = 0; i < 1; i++ )
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}
			// A null name and null formats with length REQUEST_HDR_SIZE give one 4-byte element
			// covering all three request fields.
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

			// Fifty 4-byte counters in message order, each shown through longLoHiForm; moving or
			// removing one shifts every later counter, and the table must stay at REPLY_TABLE_SIZE
			// entries and REPLY_HDR_SIZE bytes.
			reply_[i++].addElement( "NW_BIG_INVALID_SLOT_COUNT",                  4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_FORGED_PACKET_COUNT",                 4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_INVALID_PACKET_COUNT",                4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_STILL_TRANSMITTING_COUNT",            4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_STILL_DOING_THE_LAST_REQUEST_COUNT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_INVALID_CONTROL_REQUEST_COUNT",           4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_CONTROL_INVALID_MESSAGE_NUMBER_CT",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_CONTROL_BEING_TORN_DOWN_COUNT",           4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_REPEAT_THE_FILE_READ_COUNT",          4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_SEND_EXTRA_CC_COUNT",                 4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_RETURN_ABORT_MESSAGE_COUNT",          4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_RETURN_INVALID_MESSAGE_NUMB_CT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_READ_DO_IT_OVER_COUNT",               4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_READ_BEING_TORN_DOWN_COUNT",          4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_PREVIOUS_CONTROL_PACKET_COUNT",           4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_SEND_HOLD_OFF_MESSAGE_COUNT",             4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_READ_NO_DATA_AVAIL_COUNT",            4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_READ_TRYING_2_READ_2_MUCH_CT",        4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_ASYNC_READ_ERROR_COUNT",                  4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_READ_PHYSICAL_READ_ERROR_COUNT",     4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_CONTROL_BAD_ACK_FRAGMENT_LIST_CT",        4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_CONTROL_NO_DATA_READ_COUNT",              4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_DUPLICATE_REQUEST_COUNT",           4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_SHOULDNT_BE_A_KING_HERE_COUNT",           4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_INCONSISTENT_PACKET_LEN_CT",        4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_FIRST_PACKET_ISNT_A_WRITE_COUNT",         4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_TRASHED_DUPLICATE_REQUEST_CT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_WRITE_INVALID_MESSAGE_NUMB_CT",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_WRITE_BEING_TORN_DOWN_COUNT",         4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BIG_WRITE_BEING_ABORTED_COUNT",           4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_ZERO_ACK_FRAGMENT_COUNT",                 4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_CURRENTLY_TRANSMITTING_COUNT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_TRYING_TO_WRITE_TOO_MUCH_COUNT",          4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_OUT_OF_MEM_CONTROL_NODES_CT",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_DIDNT_NEED_THIS_FRAGMENT_CT",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_2_MANY_BUFFS_CHECKED_OUT_CT",       4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_TIME_OUT_COUNT",                    4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_GOT_AN_ACK_COUNT",                  4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_GOT_AN_ACK_COUNT1",                 4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_POLLER_ABORTED_CONNECTION_COUNT",         4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_MAYBE_OUT_OF_ORDER_WRITES_COUNT",         4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_HAD_AN_OUT_OF_ORDER_WRITE_COUNT",         4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_MOVED_THE_ACK_BIT_DOWN_COUNT",            4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_BUMPED_OUT_OF_ORDER_WRITE_COUNT",         4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_POLLER_REMOVED_OLD_OUT_OF_ORDER_CT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_DIDNT_NEED_BUT_REQSTD_ACK_CT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_WRITE_TRASHED_PACKET_COUNT",              4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_TOO_MANY_ACK_FRAGMENTS_COUNT",            4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			reply_[i++].addElement( "NW_SAVED_AN_OUT_OF_ORDER_PACKET_COUNT",      4, longLoHiForm, null, false, 0, true,  0, 0x0 );
			// Slot 49, the last counter, and the only reply entry with false as the seventh
			// argument.
			reply_[i++].addElement( "NW_CONNECTION_BEING_ABORTED_COUNT",          4, longLoHiForm, null, false, 0, false, 0, 0x0 );
		}

		if( replySumm_ == null )
		{
			replySumm_ = new DecodeEngineInfo[1];
			for( i = 0; i < 1; i++ )
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			// A single 200-byte element covers the whole counter block at summary level.
			replySumm_[0].addElement( null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0x0 );
		}
	}
//-----------------------------------------------------------------------------
	public int decodeReply( int level, ReqInfo reqInfo, ByteArrayInputStream msgStream, int msgLen, OutputBuffer obuff,
		                      ResourceBundle rb1, ResourceBundle rb2, Vector keys, Vector values, int[] status, int[] msgNum ) throws Exception
	{
		int ret			= 0;

		// Assigned before the base call, so service_name is already set whenever
		// Service.decodeReply runs.
		service_name = new String( rb1.getString( "NW_PACKET_BURST_INFORMATION" ) );
		super.decodeReply( level, reqInfo, msgStream, msgLen, obuff, rb1, rb2, keys, values, status, msgNum );

		int numHeaders  = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] decode_ = null;

		// Level 3 picks the detailed sub-header table and level 4 the summary one; both come from
		// NW123Tables and are also used by Service_123_50.
		switch( level )
		{
			case 3:	// full decode
				decode_ = NW123Tables.subHeader1Full_;
				break;
			case 4:	// summary decode
				decode_ = NW123Tables.subHeader1Summ_;
				break;
		}

		// A zero result from the sub-header step ends the decode with 0, so the counter table is
		// never applied.
		ret = de.processHeader( decode_, msgStream, status, obuff, msgNum, rb1, rb2, values, level, numHeaders );
		if( ret == 0 )
		{
			return 0;
		}

		// The same level choice for the body: 50 named counters at level 3 or the single 200-byte
		// element at level 4, run by the same engine on the same msgStream.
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

		// The result is whatever the body step returned.
		return ret;
	}
//-----------------------------------------------------------------------------
	public int decodeRequest( int level, ReqInfo reqInfo, ByteArrayInputStream msgStream, int msgLen, OutputBuffer obuff,
		                        ResourceBundle rb1, ResourceBundle rb2, Vector keys, Vector values, int[] status, int[] msgNum ) throws Exception
	{
		int ret			= 0;

		// Same service name as the reply, so both directions of this exchange are labelled alike.
		service_name = new String( rb1.getString( "NW_PACKET_BURST_INFORMATION" ) );
		super.decodeRequest( level, reqInfo, msgStream, msgLen, obuff, rb1, rb2, keys, values, status, msgNum );

		int numHeaders  = 1;
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] decode_ = null;

		// Requests have no sub-header step; the function code, subfunction length and subfunction
		// code are taken from msgStream by this table directly.
		switch( level )
		{
			case 3:	// full decode
				decode_ = request_;
				break;
			case 4:	// summary decode
				decode_ = requestSumm_;
				break;
		}

		// The engine's result is returned unchanged to the caller.
		ret = de.processHeader( decode_, msgStream, status, obuff, msgNum, rb1, rb2, values, level, numHeaders );

		return ret;
	}
//-----------------------------------------------------------------------------
}
