/*
 * Decodes the fixed-size request and reply of the service labelled NW_GET_DISK_UTILIZATION from
 * the error table. The constructor fills only per-field tables. With formatOption 3,
 * DecodeEngine.processHeader decodes each field. With 4, the method skips the fixed header by
 * hand, or calls processSlicedPacket when too few bytes remain. The superclass result is returned
 * unless option 3 replaces it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_14 extends Service
{
	/**
	 * Sum of the request field widths, 1+2+1+1+4 = 9, and the byte count skipped in the summary
	 * view.
	 */
	private static final int REQUEST_HDR_SIZE = 9;
	private static final int REQ_TABLE_SIZE = 5;
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Sum of the reply field widths, 1+4+2+2+2 = 11.
	 */
	private static final int REPLY_HDR_SIZE = 11;
	private static final int REPLY_TABLE_SIZE = 5;
	private DecodeEngineInfo[] reply_ = null;

	public Service_23_14() 
	{
		DecFormat dec = new DecFormat();
		DecByteFormat decByte = new DecByteFormat();
		HexLongFormat hexLong = new HexLongFormat();
		WordFormat word = new WordFormat();
		int ndx = 0;
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; ++i)
				request_[i] = new DecodeEngineInfo();

			request_[ndx++].addElement("NW_FUNCTION_CODE",1,dec,null,false,0,true,0,0);
			request_[ndx++].addElement("NW_SUBFUNCTION_LEN",2,dec,null,false,0,true,0,0);
			request_[ndx++].addElement("NW_SUBFUNCTION_CODE",1,dec,null,false,0,true,0,0);
			request_[ndx++].addElement("NW_VOLUME_NUMBER",1,decByte,null,false,0,true,0,0);
			// This last call uses ndx without incrementing, since index 4 is the final slot of the
			// five-entry table.
			request_[ndx].addElement("NW_TRUSTEE_ID",4,hexLong,null,false,0,true,0,0);
		}

		ndx = 0;
		if (reply_ == null) 
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i = 0; i < REPLY_TABLE_SIZE; ++i)
				reply_[i] = new DecodeEngineInfo();

			// The reply starts with the same volume number and trustee id fields as the end of the
			// request.
			reply_[ndx++].addElement("NW_VOLUME_NUMBER",1,decByte,null,false,0,true,0,0);
			reply_[ndx++].addElement("NW_TRUSTEE_ID",4,hexLong,null,false,0,true,0,0);
			reply_[ndx++].addElement("NW_DIRECTORY_COUNT",2,word,null,false,0,true,0,0);
			reply_[ndx++].addElement("NW_FILE_COUNT",2,word,null,false,0,true,0,0);
			reply_[ndx].addElement("NW_CLUSTER_COUNT",2,word,null,false,0,true,0,0);
		}
		
	}

	public int decodeReply(int formatOption, ReqInfo reqInfo, ByteArrayInputStream packetStream, int packetLen, OutputBuffer output, ResourceBundle errorTable, ResourceBundle msgTable, Vector stringVec, Vector stringPool, int[] pool_offset, int[] pool_length) throws Exception
	{
		service_name = new String(errorTable.getString("NW_GET_DISK_UTILIZATION"));
		// This value stays the result for option 4 and any other option; only option 3 overwrites
		// it.
		int rc = super.decodeReply(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length);
		switch (formatOption)
		{
			case 3:
				DecodeEngine engine = new DecodeEngine();
				rc = engine.processHeader(reply_, packetStream, pool_offset, output, pool_length, errorTable, msgTable, stringPool, 3, 1);
				break;
			case 4:
				// Compares the undecoded remainder with the header size. For example, packetLen 30
				// and decoded_length 22 leave 8 bytes, fewer than 11, so the packet is handed to
				// processSlicedPacket and the stream is not advanced.
				if ((packetLen - output.decoded_length) < REPLY_HDR_SIZE)
				{
					processSlicedPacket(formatOption, output, pool_offset, pool_length, packetLen, msgTable);
					return 0;
				}
				packetStream.skip(REPLY_HDR_SIZE);
				// decoded_length advances with the stream so later length checks see the skipped
				// bytes as consumed.
				output.decoded_length += REPLY_HDR_SIZE;
				// On a ByteArrayInputStream the read limit is ignored, so this records the
				// position just past the header for a later reset.
				packetStream.mark(0);
				break;
		}
		return rc;
	}

	public int decodeRequest(int formatOption, ReqInfo reqInfo, ByteArrayInputStream packetStream, int packetLen, OutputBuffer output, ResourceBundle errorTable, ResourceBundle msgTable, Vector stringVec, Vector stringPool, int[] pool_offset, int[] pool_length) throws Exception
	{
		service_name = new String(errorTable.getString("NW_GET_DISK_UTILIZATION"));
		int rc = super.decodeRequest(formatOption, reqInfo, packetStream, packetLen, output, errorTable, msgTable, stringVec, stringPool, pool_offset, pool_length);
		switch (formatOption)
		{
			case 3:
				DecodeEngine engine = new DecodeEngine();
				rc = engine.processHeader(request_, packetStream, pool_offset, output, pool_length, errorTable, msgTable, stringPool, 3, 1);
				break;
			case 4:
				// The same remainder check as the reply, against the 9-byte request header.
				if ((packetLen - output.decoded_length) < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(formatOption, output, pool_offset, pool_length, packetLen, msgTable);
					return 0;
				}
				packetStream.skip(REQUEST_HDR_SIZE);
				output.decoded_length += REQUEST_HDR_SIZE;
				packetStream.mark(0);
				break;
		}
		return rc;
	}
}
