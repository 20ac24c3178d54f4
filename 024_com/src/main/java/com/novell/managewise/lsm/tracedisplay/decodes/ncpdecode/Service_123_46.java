package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the request and reply of the service named by NW_GET_MEDIA_NAME_BY_MEDIA_NUMBER. Type 3
 * selects the full tables and type 4 the summary tables.
 */
public class Service_123_46 extends Service
{
	//************************* Constants *************************************/
	private static final int	REQ_TABLE_SIZE		= 4;
	/**
	 * The sum of the full request widths, 1 + 2 + 1 + 4 = 8. Keep it in step with the table if a
	 * field width changes.
	 */
	private static final int	REQUEST_HDR_SIZE	= 8;

	//************************** Variables ************************************/
	// Request tables built in the constructor.
	private DecodeEngineInfo[]	request_			= null;
	private DecodeEngineInfo[]	requestSumm_		= null;

	/* Build the full and summary request tables for this service. */
	public Service_123_46()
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
			// The last request field is a 4-byte value read with LongLoHiFormat. It brings the
			// request to 8 bytes.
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
			// A single unnamed element covers all 8 bytes, so the summary line shows the request
			// as one field.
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
				.getString("NW_GET_MEDIA_NAME_BY_MEDIA_NUMBER"));

		// Process the common header for this message. Start output.
		super
		.decodeReply(type, rxReqInfo, inStream, seqByte, display, server_msg,
				client_msg, rtnTags, rtnValues, screenNumber, msgNumber);

		int seqNumber		= 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		// Only types 3 and 4 pick a table; any other value passes null to processHeader.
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
		// Zero from the sub-header stops decoding before the media name is read.
		if (offset == 0)
		{
			return 0;
		}
		// Extract the media name.
		String fieldName = "NW_MEDIA_NAME";
		// The media name is the only field after the sub-header and is read straight after it.
		DispPascalString propertyValue = new DispPascalString(fieldName);
		offset = propertyValue.decode(type, rxReqInfo, inStream, seqByte, display,
				server_msg, client_msg, rtnTags, rtnValues, screenNumber,
				msgNumber, seqNumber);

		// Returns the string decode's offset as the result for the whole reply.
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
				.getString("NW_GET_MEDIA_NAME_BY_MEDIA_NUMBER"));

		// Process the request header for this message. Start output.
		super
		.decodeRequest(type, rxReqInfo, inStream, seqByte, display,
				server_msg, client_msg, rtnTags, rtnValues, screenNumber,
				msgNumber);

		int seqNumber		= 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		// Requests use this class's own tables, unlike the reply, which starts with the shared
		// NW123Tables sub-header.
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
