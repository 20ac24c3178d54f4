package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is the class for service code 24,None.
 * Bundle key of the service name: NW_END_OF_JOB
 *
 */

public class Service_24_None extends Service
{
  /**
   * The request is a single function code byte.
   */
  private static final int REQUEST_HDR_SIZE = 1;
  private DecodeEngineInfo[]	request_ = null;

	public Service_24_None()
	{
		DecFormat	decimalFormat	=	new DecFormat();

		if(request_ == null)
		{
			request_ = new DecodeEngineInfo[1];

			request_[0] = new DecodeEngineInfo();

			// One 1-byte element; the same byte is what summary mode skips as REQUEST_HDR_SIZE.
			request_[0].addElement("NW_FUNCTION_CODE", 1, decimalFormat, null, false, 0, false, 0, 0);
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
         * @return the decode result of the base class.
         *
         * @exception Exception
         */

	public int decodeReply(int pktType, ReqInfo requestStats, ByteArrayInputStream	netfile, int decoded_length,
	    OutputBuffer buffer, ResourceBundle bnd, ResourceBundle altbnd, Vector keys, Vector values, int[] lengths, int[] frame_table) throws Exception
	{
		service_name = new String(bnd.getString("NW_END_OF_JOB"));

		// No reply fields exist past those the base class decodes, so its result is returned
		// unchanged.
		int offset = super.decodeReply(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys,
			values, lengths, frame_table);

                return offset;
	}

        /**
         * Decodes the request packet, including the main file server operation,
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
		service_name = new String(bnd.getString("NW_END_OF_JOB"));

		int offset = super.decodeRequest(pktType, requestStats, netfile, decoded_length, buffer, bnd, altbnd, keys, values,
			lengths, frame_table);

		// Type 3 shows the function code and type 4 skips it; for any other type the base class
		// result is returned with nothing consumed here.
		switch(pktType)
		{
			case 3:
				DecodeEngine		engine	=	new DecodeEngine();
				offset	=	engine.processHeader(request_, netfile,	lengths, buffer, frame_table, bnd, altbnd, values, 3, 1);
                        break;
			case 4:

				// With no byte left the packet is treated as sliced and 0 is returned.
				if(decoded_length - buffer.decoded_length < REQUEST_HDR_SIZE)
				{
					processSlicedPacket(pktType, buffer, lengths, frame_table, decoded_length, altbnd);
					return 0;
				}

				// Skip and counter move together so later length checks see the byte as consumed.
				netfile.skip(REQUEST_HDR_SIZE);

				buffer.decoded_length += REQUEST_HDR_SIZE;
				// Marks the position after the function code as the point a later reset returns
				// to.
				netfile.mark(0);
		}

                return offset;

	}

}
