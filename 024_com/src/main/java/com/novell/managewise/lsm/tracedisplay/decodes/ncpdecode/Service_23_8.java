package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is the class for service code 23,8.
 * Bundle key of the service name: NW_GET_GROUP_NAME_OLD
 */

public class Service_23_8 extends Service
{
  /**
   * Request fields: 1 + 2 + 1 + 4 = 8 bytes.
   */
  private static final int REQUEST_HDR_SIZE = 8;
  private static final int REQ_TABLE_SIZE = 4;
  /**
   * Reply fields: 4-byte object id + 16-byte group name = 20 bytes.
   */
  private static final int REPLY_HDR_SIZE = 20;
  private static final int REPLY_TABLE_SIZE = 2;

  private DecodeEngineInfo[]	reply_	=	null;
  private DecodeEngineInfo[]	request_	=	null;

	public Service_23_8()
	{
		DecFormat		decimalFormat	=	new DecFormat();
		HexLongFormat		hlongFormat		=	new HexLongFormat();
		AsciizFormat		asciizFormat  =	new AsciizFormat();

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
			// No increment on the last entry; offset stays at 3, the final index of the 4-entry
			// table.
			request_[offset].addElement("NW_OBJECT_ID", 4, hlongFormat, null, false, 0, true, 0, 0);
		}

		int offset1 = 0;

		if(reply_ == null)
		{
			int i;

			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();


			reply_[offset1++].addElement("NW_OBJECT_ID", 4, hlongFormat, null, false, 0, true, 0, 0);
			// The group name occupies a fixed 16 bytes, shown as a zero-terminated string.
			reply_[offset1].addElement("NW_GROUP_NAME", 16, asciizFormat, null, false, 0, false, 0, 0);
		}
	}

	/**
         * Decodes the reply packet, including the main file server operation,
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
         *
         */
	public int decodeReply(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length,
		OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception
	{
		service_name = new String(bnd.getString("NW_GET_GROUP_NAME_OLD"));

		// The base class result is the return value unless type 3 replaces it.
		int offset = super.decodeReply(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, values, lengths, frame_table);

		switch(pktType)
		{
			case 3:
				DecodeEngine	engine	=	new DecodeEngine();
				offset = engine.processHeader(reply_, netfile,	lengths, buffer, frame_table, bnd, altbnd, values, 3, 1);
			break;
			case 4:
				// Summary mode needs the whole 20-byte reply; with fewer bytes left the packet
				// goes to processSlicedPacket and 0 is returned.
				if(decoded_length - buffer.decoded_length < REPLY_HDR_SIZE)
				{
					processSlicedPacket(pktType, buffer, lengths, frame_table, decoded_length, altbnd);
					return 0;
				}

				// The stream skip and the buffer.decoded_length increase must stay together, since
				// later remaining-length checks subtract buffer.decoded_length from
				// decoded_length.
				netfile.skip(REPLY_HDR_SIZE);

				buffer.decoded_length += REPLY_HDR_SIZE;
				// Marks the position after the header; ByteArrayInputStream ignores the read
				// limit, so a later reset returns here.
				netfile.mark(0);
			break;
		}

                // For type 4 and any other type the base class result is returned, not the 20
                // skipped bytes.
                return	offset;
	}

        /**
         * Decodes the request packet for this service code part.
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
		service_name = new String(bnd.getString("NW_GET_GROUP_NAME_OLD"));

		int offset = super.decodeRequest(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, values,
			lengths, frame_table);


		switch(pktType)
		{
			case 3:
				DecodeEngine	engine	=	new DecodeEngine();
				offset	=	engine.processHeader(request_, netfile,	lengths, buffer, frame_table, bnd, altbnd, values, 3, 1);
			break;

			case 4:
				// Summary mode needs all 8 header bytes; fewer remaining means a sliced packet and
				// a 0 result.
				if(decoded_length - buffer.decoded_length < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(pktType, buffer, lengths, frame_table, decoded_length, altbnd);
					return 0;
				}

				// Skip and counter move together, as in the reply, so the stream position and
				// buffer.decoded_length stay in step.
				netfile.skip(REQUEST_HDR_SIZE);

				buffer.decoded_length += REQUEST_HDR_SIZE;
				netfile.mark(0);

		}

                return offset;
	}
}
