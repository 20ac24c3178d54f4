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
 * The service class which decodes the request and reply of this service.
 */
public class Service_123_47 extends Service implements ServiceDefines
{
	//************************* Constants *************************************/
	private static final int	REQ_TABLE_SIZE		= 3;
	/**
	 * 1 + 2 + 1 = 4, the sum of the three full request fields. The summary element spans the same
	 * bytes.
	 */
	private static final int	REQUEST_HDR_SIZE	= 4;

	private static final int	REPLY_TABLE_SIZE	= 1;
	/**
	 * The width of NW_MAX_NUMBER_OF_MEDIA, the only fixed reply field, so the full and summary
	 * reply tables consume the same 4 bytes.
	 */
	private static final int	REPLY_HDR_SIZE		= 4;

	//************************** Variables ************************************/
	// Request and reply tables built in the constructor.
	private DecodeEngineInfo[]	request_		= null;
	private DecodeEngineInfo[]	reply_			= null;
	private DecodeEngineInfo[]	requestSumm_	= null;
	private DecodeEngineInfo[]	replySumm_		= null;

	/* Build the full and summary request and reply tables for this service. */
	public Service_123_47()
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
			// Unlike the two fields before it, this final request field is added with the seventh
			// argument false.
			request_[tableEntry++].addElement("NW_SUBFUNCTION_CODE", 1,
					format, null, false, 0, false, 0, 0);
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
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0,
					false, 0, 0);
		}

		// ********************* Reply Frames ******************************/
		// Allocate the complete frame table.
		tableEntry = 0;
		// tableEntry was left at 3 by the request table and is reset above. Without that, the
		// first reply addElement would index past the one-entry array and throw
		// ArrayIndexOutOfBoundsException.
		if (reply_ == null)
		{
			// Allocate the tables
			tableSize = REPLY_TABLE_SIZE;
			reply_ = new DecodeEngineInfo[tableSize];

			// Create the server reply objects.
			for (int i = 0; i < tableSize; i++)
			{
				reply_[i] = new DecodeEngineInfo();
			}
			reply_[tableEntry++].addElement("NW_MAX_NUMBER_OF_MEDIA", 4, longFormat, null,
					false, 0, false, 0, 0);
		}

		// Create the basic reply table summary line.
		if (replySumm_ == null)
		{
			// Allocate the tables
			tableSize = 1;
			replySumm_ = new DecodeEngineInfo[tableSize];

			// Create the server reply objects.
			for (int i = 0; i < tableSize; i++)
			{
				replySumm_[i] = new DecodeEngineInfo();
			}
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0,
					0);
		}
	}




	/**
	 * The reply decodes in three stages: the shared NW123Tables sub-header, the fixed count field,
	 * then the media list. Each stage reads on from where the last one stopped.
	 */
	public int decodeReply(int type, ReqInfo rxReqInfo,
			ByteArrayInputStream inStream, int seqByte, OutputBuffer display,
			ResourceBundle server_msg, ResourceBundle client_msg,
			Vector rtnTags, Vector rtnValues, int[] screenNumber, int[] msgNumber)
	throws Exception
	{
		// Set the service name from the message bundle.
		service_name = new String(server_msg
				.getString("NW_GET_LOADED_MEDIA_NUMBER_LIST"));

		// Process the common header for this message. Start output.
		super
		.decodeReply(type, rxReqInfo, inStream, seqByte, display, server_msg,
				client_msg, rtnTags, rtnValues, screenNumber, msgNumber);

		int seqNumber		= 1;
		DecodeEngine engine = new DecodeEngine();

		DecodeEngineInfo[] table = null;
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
		// A zero offset stops here, before the count and the list are read.
		if (offset == 0)
		{
			return 0;
		}
		// Uses the same type mapping as the sub-header switch; any other type leaves table null
		// here too.
		switch(type)
		{
		case 3 :
		{
			table = reply_;
			break;
		}
		case 4 :
		{
			table = replySumm_;
			break;
		}
		default :
		{
		}

		}

		// Decode the fixed reply fields.
		offset = engine.processHeader(table, inStream, screenNumber, display,
				msgNumber, server_msg, client_msg, rtnValues, type, seqNumber);
		// Zero from the fixed fields skips the media list.
		if (offset == 0)
		{
			return 0;
		}
		String name = "NW_MEDIA_LIST";
		// The list follows the count field read just above. Its elements are 4 bytes wide.
		DispDataStream array = new DispDataStream(name, 4, 4);
		// Set the byte order used to read the array length.
		array.setLengthReadOrder(false);
		offset = array.decode(type, rxReqInfo, inStream, seqByte, display,
				server_msg, client_msg, rtnTags, rtnValues, screenNumber,
				msgNumber, seqNumber);
		// The returned offset is the list decode's result for the whole reply.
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
				.getString("NW_GET_LOADED_MEDIA_NUMBER_LIST"));

		// Process the request header for this message. Start output.
		super
		.decodeRequest(type, rxReqInfo, inStream, seqByte, display,
				server_msg, client_msg, rtnTags, rtnValues, screenNumber,
				msgNumber);

		int seqNumber				= 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;
		// Requests carry only the three header fields, so one processHeader call covers them.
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
