package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is the class for service code 23,9.
 * Bundle key of the service name: NW_GET_MEMBER_SET_OF_GROUP_OLD
 *
 */

public class Service_23_9 extends Service
{
  /**
   * Request fields: 1 + 2 + 1 + 4 + 2 = 10 bytes; summary mode skips them as one block.
   */
  private static final int REQUEST_HDR_SIZE = 10;
  private static final int REQ_TABLE_SIZE = 5;
  /**
   * It stores the maximum numbers of group member object to be displayed
   * in one packet.
   */

  private static final int MAX_NUMBERS  = 50;
  private DecodeEngineInfo[] request_ = null;


	public Service_23_9()
	{
		DecFormat		decimalFormat	=	new DecFormat();
		HexLongFormat		hlongFormat		=	new HexLongFormat();
		WordFormat		wordFormat		=	new WordFormat();

		int offset	=	0;

		if(request_ == null)
		{
			int i;

			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			request_[offset++].addElement("NW_FUNCTION_CODE", 1, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_SUBFUNCTION_LEN", 2, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_SUBFUNCTION_CODE", 1, decimalFormat, null, false, 0, true, 0, 0);
			request_[offset++].addElement("NW_OBJECT_ID", 4, hlongFormat, null, false, 0, true, 0, 0);
			// The set number is the last entry, so offset is not incremented; it ends at 4.
			request_[offset].addElement("NW_SET_NUMBER", 2, wordFormat, null, false, 0, false, 0, 0);
		}
	}

	/**
         * Decodes the reply packet, including the main file server reply
         * operation, for this service code.
         *
         * @param pktType It tells whether it is a normal packet, a reassembled
         * packet or a sliced packet.
         *
         * @param requestStats data structure that contains information about
         * the request.
         *
         * @param netfile ByteArrayInputStream containing the packet.
         *
         * @param decoded_length length available to be decoded.
         *
         * @param buffer The buffer which holds the decoded information.
         *
         * @param bnd major resource bundle
         *
         * @param altbnd alternate resource bundle
         *
         * @param keys Vector holding the keys of the key-value pair.
         *
         * @param values Vector holding the values.
         *
         * @param lengths int array handed on to the decode engine
         *
         * @param frame_table int array handed on to the decode engine
         *
         * @return the decode result; 0 for a sliced packet.
         *
         * @exception Exception
         */

	public int decodeReply(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length,
	    OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception
	{
		service_name = new String(bnd.getString("NW_GET_MEMBER_SET_OF_GROUP_OLD"));

		int offset = super.decodeReply(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys,
			values, lengths, frame_table);

		switch(pktType)
		{
			case 3:
				DecodeEngine	engine	=	new DecodeEngine();
				int level = 1;
				int maxNumbers = MAX_NUMBERS * 4 ;  						// The calculation is:
  														// Since one object id takes
  														// 4 bytes, therefore
  														// the maximum displayable
  														// numbers of the packet is :
  														// MAX_NUMBERS(= 50) * 4.

				DecodeEngineInfo[] myDecodeEngineInfo;

				int decLength = decoded_length - buffer.decoded_length;

				// The zero-terminator search only runs when at least the full 200 bytes remain;
				// otherwise one element spans the whole 200-byte block.
				if (decLength >= maxNumbers)
				{
					byte[] targetStream = new byte[maxNumbers];
					int length = 0;

			 /* Looks ahead in the first 200 bytes for four zero bytes,
			  * which end the list of object ids.
			  */
					netfile.mark(0);
					// The read copies ahead into targetStream and reset returns the stream to the
					// mark, so the engine still decodes from the first object id.
					netfile.read(targetStream, 0, maxNumbers);
					netfile.reset();

					while (length < maxNumbers)
					{
					   if (length + 3 < maxNumbers &&
					       targetStream[length++] == 0X00 &&
					       targetStream[length++] == 0X00 &&
					       targetStream[length++] == 0X00 &&
					       targetStream[length] == 0X00) { break; }
					   length++;
					}


					myDecodeEngineInfo = new DecodeEngineInfo[2];
					for (int i = 0; i < 2; i++)
					  myDecodeEngineInfo[i] = new DecodeEngineInfo();

					// The first length bytes, up to where the scan stopped, are shown as group
					// member object ids.
					myDecodeEngineInfo[0].addElement("NW_GROUP_MEMBER_OBJECT_ID", length, new LongFormat(), null, false, 0, false, 0, 0);
					// The second, unnamed element takes what is left of the 200-byte block, so
					// both together consume exactly maxNumbers bytes; with length 11 it covers
					// 189.
					myDecodeEngineInfo[1].addElement(null, maxNumbers - length, null, null, false, 0, false, 0, 0);
				}
				else
				{
					myDecodeEngineInfo = new DecodeEngineInfo[1];
					myDecodeEngineInfo[0] = new DecodeEngineInfo();
					myDecodeEngineInfo[0].addElement("NW_GROUP_MEMBER_OBJECT_ID", maxNumbers, new LongFormat(), null, false, 0, false, 0, 0);
				}

				offset = engine.processHeader(myDecodeEngineInfo, netfile, lengths, buffer, frame_table, bnd, altbnd, values, 3, level);

			break;
			case 4:

				// decLength was declared in case 3; the switch body is one scope, so it is usable
				// here once assigned.
				decLength = decoded_length - buffer.decoded_length;

				// Summary mode needs the whole 200-byte member block; fewer bytes left means a
				// sliced packet and a 0 result.
				if(decLength < MAX_NUMBERS*4)
				{
				 processSlicedPacket(pktType, buffer, lengths, frame_table, decoded_length, altbnd);
				 return 0;
			 }

				// Everything that remains is skipped, not just 200 bytes, and
				// buffer.decoded_length is set to decoded_length so nothing is left for later
				// decoding.
				netfile.skip(decoded_length - buffer.decoded_length);
 				buffer.decoded_length = decoded_length;
 				netfile.mark(0);
			break;
		}

                // For type 4 the base class result is returned.
                return offset;
	}

        /**
         * Decodes the reqeust packet, including the main file server operation,
         * for this service code.
         *
         * @param pktType It tells whether it is a normal packet, a reassembled
         * packet or a sliced packet.
         *
         * @param requestStats data structure that contains information about
         * the request.
         *
         * @param netfile ByteArrayInputStream containing the packet.
         *
         * @param decoded_length length available to be decoded.
         *
         * @param buffer The buffer which holds the decoded information.
         *
         * @param bnd major resource bundle
         *
         * @param altbnd alternate resource bundle
         *
         * @param keys Vector holding the keys of the key-value pair.
         *
         * @param values Vector holding the values.
         *
         * @param lengths int array handed on to the decode engine
         *
         * @param frame_table int array handed on to the decode engine
         *
         * @return the decode result; 0 for a sliced packet.
         *
         * @exception Exception
         */
	public int decodeRequest(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length,
	    OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception
	{
		service_name = new String(bnd.getString("NW_GET_MEMBER_SET_OF_GROUP_OLD"));

		int offset = super.decodeRequest(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, values,
			lengths, frame_table);

		switch(pktType)
		{
			case 3:
				DecodeEngine		engine	=	new DecodeEngine();
				offset	=	engine.processHeader(request_, netfile,	lengths, buffer, frame_table, bnd, altbnd, values, 3, 1);
			break;

			case 4:
				// Fewer than the 10 header bytes left means a sliced packet and a 0 result.
				if(decoded_length - buffer.decoded_length < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(pktType, buffer, lengths, frame_table, decoded_length, altbnd);
					return 0;
				}

				// Skip and counter move together so the stream position and buffer.decoded_length
				// stay in step.
				netfile.skip(REQUEST_HDR_SIZE);

				buffer.decoded_length += REQUEST_HDR_SIZE;
				netfile.mark(0);
			break;
		}

                return offset;
	}
}
