package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the request and reply of the service named by NW_GET_PROTOCOL_STK_NUMBS_BY_LAN_BD_NO.
 * Type 3 selects the full field tables and type 4 the summary tables.
 */
public class Service_123_45 extends Service implements ServiceDefines
{
	//************************* Constants *************************************/
	private static final int	REQ_TABLE_SIZE		= 4;
	/**
	 * Equals the sum of the full request field widths, 1 + 2 + 1 + 4 = 8, so the summary line
	 * covers the same bytes as the full decode.
	 */
	private static final int	REQUEST_HDR_SIZE	= 8;

	//************************** Variables ************************************/
	// Request tables built in the constructor.
	private DecodeEngineInfo[]	request_			= null;
	private DecodeEngineInfo[]	requestSumm_		= null;

	/* Build the full and summary request tables for this service. */
	public Service_123_45()
	{
		// Formats used by the table entries
		DecFormat format = new DecFormat();
		LongLoHiFormat longFormat = new LongLoHiFormat();
		int tableEntry = 0;
		int tableSize = 0;

		// ********************* Request Frames ***************************/
		// Allocate the full length request table.
		if (request_ == null)
		{
			// Allocate the tables
			tableSize = REQ_TABLE_SIZE;
			request_ = new DecodeEngineInfo[tableSize];

			// Create the server request objects.
			for (int i = 0; i < tableSize; i++)
			{
				request_[i] = new DecodeEngineInfo();
			}
			request_[tableEntry++].addElement("NW_FUNCTION_CODE", 1,
					format, null, false, 0, true, 0, 0);
			request_[tableEntry++].addElement("NW_SUBFUNCTION_LEN", 2,
					format, null, false, 0, true, 0, 0);
			request_[tableEntry++].addElement("NW_SUBFUNCTION_CODE", 1,
					format, null, false, 0, true, 0, 0);
			// The 4-byte board number follows the 4 header bytes and ends at byte 8. It is the
			// only field read with LongLoHiFormat.
			request_[tableEntry++].addElement("NW_LAN_BOARD_NUMBER", 4, longFormat, null,
					false, 0, false, 0, 0);
		}

		// Create the basic request table summary line.
		if (requestSumm_ == null)
		{
			// Allocate the tables
			tableSize = 1;
			requestSumm_ = new DecodeEngineInfo[tableSize];

			// Create the server request objects.
			for (int i = 0; i < tableSize; i++)
			{
				requestSumm_[i] = new DecodeEngineInfo();
			}
			// One unnamed element spans all REQUEST_HDR_SIZE bytes, so the summary view consumes
			// the whole request as a single field.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
					false, 0, false, 0, 0);
		}
	}



	public int decodeReply(int type, ReqInfo rxReqInfo,
			ByteArrayInputStream inStream, int seqByte, OutputBuffer display,
			ResourceBundle server_msg, ResourceBundle client_msg,
			Vector rtnTags, Vector rtnValues, int[] screenNumber, int[] msgNumber)
	throws Exception
	{
		// Set the service name from the message bundle.
		service_name = new String(server_msg
				.getString("NW_GET_PROTOCOL_STK_NUMBS_BY_LAN_BD_NO"));

		// Process the common header for this message. Start output.
		super
		.decodeReply(type, rxReqInfo, inStream, seqByte, display, server_msg,
				client_msg, rtnTags, rtnValues, screenNumber, msgNumber);

		int seqNumber		= 1;
		DecodeEngine engine = new DecodeEngine();

		DecodeEngineInfo[] table = null;
		// Any type other than 3 or 4 leaves table null when it reaches processHeader.
		switch(type)
		{
		case 3 :
		{
			table = NW123Tables.subHeader1Full_;
			break;
		}
		case 4 :
		{
			table = NW123Tables.subHeader1Summ_;
			break;
		}
		default :
		{
		}

		}

		int offset = engine.processHeader(table, inStream, screenNumber,
				display, msgNumber, server_msg, client_msg, rtnValues, type,
				seqNumber);
		// A zero offset from the sub-header ends the decode here, and the stack id array is never
		// read.
		if (offset == 0)
		{
			return 0;
		}
		// The reply ends with an array of stack ids, each 4 bytes long.
		String arrayName = "NW_STACK_IDS";
		// The array is read only after the sub-header, starting where processHeader left the
		// stream.
		DispDataStream stackArray = new DispDataStream(arrayName, 4, 4);

		// Set the byte order used to read the array length.
		stackArray.setLengthReadOrder(false);
		offset = stackArray.decode(type, rxReqInfo, inStream, seqByte, display,
				server_msg, client_msg, rtnTags, rtnValues, screenNumber,
				msgNumber, seqNumber);

		// The caller gets the array decode's offset, not the sub-header's.
		return offset;
	}

	/**
		  * Decodes the request.
		  */
	public int decodeRequest(int type, ReqInfo rxReqInfo,
			ByteArrayInputStream inStream, int seqByte, OutputBuffer display,
			ResourceBundle server_msg, ResourceBundle client_msg,
			Vector rtnTags, Vector rtnValues, int[] screenNumber, int[] msgNumber)
	throws Exception
	{
		// Set the service name from the message bundle.
		service_name = new String(server_msg
				.getString("NW_GET_PROTOCOL_STK_NUMBS_BY_LAN_BD_NO"));

		// Process the request header for this message. Start output.
		super
		.decodeRequest(type, rxReqInfo, inStream, seqByte, display,
				server_msg, client_msg, rtnTags, rtnValues, screenNumber,
				msgNumber);

		int seqNumber		= 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		// This uses the same type mapping as the reply, but with this class's own request tables
		// instead of the shared NW123Tables sub-header.
		switch(type)
		{
		case 3 :
		{
			table = request_;
			break;
		}
		case 4 :
		{
			table = requestSumm_;
			break;
		}
		default :
		{
		}

		}

		// Decode the request fields using the selected table.
		int offset = engine.processHeader(table, inStream, screenNumber,
				display, msgNumber, server_msg, client_msg, rtnValues, type,
				seqNumber);
		return offset;
	}
}
