package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.Disp2WordPStringBStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispEA_HandleStruc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * <P>This class decodes the NCP 86 - 2 packet type.</P>
 * <!-- Description: Function 86 - 2 - Write Extended Attribute -->
 */
public class Service_86_2 extends Service
{
	/**
	 * Matches request1_: function code (1) + subfunction (1) + flags word (2) = 4 bytes. The
	 * sliced request path skips exactly this many.
	 */
	private static final int REQUEST1_HDR_SIZE = 4;
	/**
	 * Matches request2_: total write size (4) + write position (4) + access flag (4) = 12 bytes.
	 */
	private static final int REQUEST2_HDR_SIZE = 12;
	/**
	 * Both request tables have three entries and share this size, so adding a field to either one
	 * means raising it.
	 */
	private static final int REQ_TABLE_SIZE = 3;
	/**
	 * Bytes that must remain before peeking at the flags. This covers all of request1_, so the
	 * byte at offset 2 is present.
	 */
	private static final int FLAG_SIZE = 4;
	/**
	 * Matches reply_: error high (2) + error low (2) + bytes written (4) + new handle (4) = 12
	 * bytes.
	 */
	private static final int REPLY_HDR_SIZE = 12;
	private static final int REPLY_TABLE_SIZE = 4;

	//  Request header structure.
	private DecodeEngineInfo[] request1_ = null;
	private DecodeEngineInfo[] request2_ = null;
	//  Reply header structure.
	private DecodeEngineInfo[] reply_ = null;

	public Service_86_2 ()
	{
		int i = 0, index = 0;
		DecFormat decFormat = new DecFormat ();
		SignedLongLoHiFormat signedLongLoHiFormat = new SignedLongLoHiFormat ();
		FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat ();
		FlagLongLoHiFormat flagLongLoHiFormat = new FlagLongLoHiFormat ();

		LongLoHiFormat longLoHiFormat = new LongLoHiFormat ();

		//  Build the completion code table
		completionCodeMappings__.keys[0xd8] = new String ("NW_NO_SCORECARDS");
		completionCodeMappings__.keys[0xdb] = new String ("NW_EA_KEY_CORRUPT");

		// Both fields start null, so the constructor always builds fresh tables for each instance.
		if (request1_ == null || request2_ == null)
		{
			//  Build the Request structures.
			request1_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
			{
				request1_[i] = new DecodeEngineInfo ();
			}
			index = 0;
			request1_[ index++ ].addElement ("NW_FUNCTION_CODE", 1, decFormat, 
				null, false, 0, true, 0, 0);
			request1_[ index++ ].addElement ("NW_SUBFUNCTION_CODE", 1, decFormat, 
				null, false, 0, true, 0, 0);
			// The flags word comes last in request1_. decodeRequest peeks at its low byte, at
			// offset 2, to pick the EA handle layout.
			request1_[ index++ ].addElement ("NW_FLAGS", 2, flagWordLoHiFormat, 
				NWMaps.EAHandleStructFlags, false, 0, false, 0, 0);

			index = 0;
			request2_ = new DecodeEngineInfo[ REQ_TABLE_SIZE ];
			for (i = 0; i < REQ_TABLE_SIZE; i++)
			{
				request2_[i] = new DecodeEngineInfo ();
			}
			request2_[ index++ ].addElement ("NW_TOTAL_WRITE_DATA_SIZE", 4, signedLongLoHiFormat, 
				null, false, 0, true, 0, 0);
			request2_[ index++ ].addElement ("NW_WRITE_POSITION", 4, longLoHiFormat, 
				null, false, 0, true, 0, 0);
			request2_[ index++ ].addElement ("NW_ACCESS_FLAG", 4, flagLongLoHiFormat, 
				NWMaps.AccessFlagBits, false, 0, false, 0, 0);
		}

		if (reply_ == null)
		{
			//  Build the Reply structures.
			reply_ = new DecodeEngineInfo[ REPLY_TABLE_SIZE ];
			for (i = 0; i < REPLY_TABLE_SIZE; i++)
			{
				reply_[i] = new DecodeEngineInfo ();
			}
			index = 0;
			reply_[ index++ ].addElement ("NW_ERROR_CODE_HIGH", 2, flagWordLoHiFormat, NWMaps.ExtAttErrBitsHi, 
				false, 0, true, 0, 0);
			reply_[ index++ ].addElement ("NW_ERROR_CODE_LOW", 2, decFormat, NWMaps.ExtAttErrBitsLo, 
				false, 0, true, 0, 0);
			reply_[ index++ ].addElement ("NW_BYTES_WRITTEN", 4, longLoHiFormat, 
				null, false, 0, true, 0, 0);
			reply_[ index++ ].addElement ("NW_NEW_EA_HANDLE", 4, new HexLongLoHiFormat (), 
				null, false, 0, false, 0, 0);
		}
	}

 /*
	* <P>It is the duty of this method to decode the rawdata of a reply
	* associated with this service type and to add the decoded fields into
	* the output buffer.</P>
	* @param type indicates the type of packet that is to be decoded.<BR>
	*		A value of 3 requires that the reply header also be decoded.
	*		Value of 4: a sliced packet in which case the reply header is
	*		skipped.
	* 
	* @param info This class contains a subset of the request information
	* 			associated with this request/reply transaction.
	* @param inputStream the ByteArrayInputStream that contains the rawdata
	* 			that is to be decoded.
	* @param length is an absolute index that represents the length of the packet.
	* @param buffer the OutputBuffer that stores all fields associated with this transaction.
	* @param bundle is a resource bundle that corresponds to the locale
	*				that the product is running in.
	* @param errBundle is a resource bundle that corresponds to the locale
	*				 that the product is running in, however this one contains the error
	*				 messages.
	* @param fields This vector contains strings for a limited number of fields.
	* @param messages This vector contains the packet info strings.
	* @param counts An array of int that contain various decode state values.
	* @param offsets An array of int that contain various offset values.
	* @return int non zero value if the reply is successfully decoded, zero if not.
	*
	*/
	public int decodeReply (int type, ReqInfo info, ByteArrayInputStream inputStream,
		int length, OutputBuffer buffer, ResourceBundle bundle, ResourceBundle errBundle, 
		Vector fields, Vector messages, int []counts, int []offsets)
		throws Exception
	{
		int depth = 1, retval = 1;

		service_name = new String (bundle.getString ("NW_WRITE_EXTENDED_ATTRIBUTE"));

		// The base result survives only for types other than 3 and 4, because both of those cases
		// overwrite retval.
		retval = super.decodeReply (type, info, inputStream, length, buffer, bundle, errBundle, fields, messages, counts, offsets);

		switch (type)
		{
			case 3:
				DecodeEngine decodeEngine = new DecodeEngine ();

				retval = decodeEngine.processHeader (reply_, inputStream, counts, buffer, 
					offsets, bundle, errBundle, messages, 3, depth);
				break;

			// Fewer than REPLY_HDR_SIZE bytes left means the header itself is split across
			// packets, so nothing is decoded and 0 is returned.
			case 4:
				//  Sliced packet.
				if ((length - buffer.decoded_length) < REPLY_HDR_SIZE)
				{
					//  This packet contains a sliced portion of the header
					//  in addition to data (in some cases.)
					processSlicedPacket (type, buffer, counts, offsets, length, errBundle);

					//  First part of sliced packet not decoded.
					retval = 0;
					break;
				}
				//  The first portion of the sliced packet was decoded successfully.

				//  Mark the buffer, remember the first portion has been decoded already.
				//  Skip past the header and mark the inputStream.
				inputStream.skip (REPLY_HDR_SIZE);
				// decoded_length must advance by the same 12 bytes the stream skipped, or later
				// remaining-length checks would be off.
				buffer.decoded_length += REPLY_HDR_SIZE;

				// Makes the point just past the header the reset target. ByteArrayInputStream
				// ignores the read limit of 0.
				inputStream.mark (0);
				break;

			default:
				break;
		}

		return (retval);
	}

  /*
   * <P>It is the duty of this method to decode the rawdata of a request
   * associated with this service type and to add the decoded fields into
   * the output buffer.</P>
   * @param type indicates the type of packet that is to be decoded.<BR>
   *			A value of 3 decodes the request headers, a value of 4 is a
   *			sliced packet in which case the request headers are skipped.
   * @param info This class contains a subset of the request information
   *            associated with this request/reply transaction.
   * @param inputStream the ByteArrayInputStream that contains the rawdata
   *            that is to be decoded.
   * @param length is an absolute index that represents the length of the packet
   * @param buffer the OutputBuffer that stores all fields associated with this transaction.
   * @param bundle is a resource bundle that corresponds to the locale
   * 			that the product is running in.
   * @param errBundle is a resource bundle that corresponds to the locale
   * 			that the product is running in, however this one contains the error
   * 			messages.
   * @param fields This vector contains strings for a limited number of fields.
   * @param messages This vector contains the packet info strings.
   * @param counts An array of int that contain various decode state values.
   * @param offsets An array of int that contain various offset values.
   * @return int non zero value if the request is successfully decoded, zero if not.
   *
   */
	public int decodeRequest (int type, ReqInfo info, ByteArrayInputStream inputStream,
		int length, OutputBuffer buffer, ResourceBundle bundle, ResourceBundle errBundle,
		Vector fields, Vector messages, int[] counts, int[] offsets)
		throws Exception
	{
		int depth = 1, retval = 1;
		// Used when fewer than FLAG_SIZE bytes remain and the flags cannot be peeked.
		int ext_att_type = 3;
		DecodeEngine decodeEngine = new DecodeEngine ();
		service_name = new String (bundle.getString ("NW_WRITE_EXTENDED_ATTRIBUTE"));

		retval = super.decodeRequest (type, info, inputStream, length, buffer, bundle, errBundle, fields, messages, counts, offsets);

		//  Obtain the extended attribute type we will need it later.
		if ((length - buffer.decoded_length) >= FLAG_SIZE)
		{
			// This peeks without consuming. It marks, skips the function and subfunction codes,
			// reads the flags' low byte, then resets so processHeader still starts at the function
			// code.
			inputStream.mark (0);
			inputStream.skip (2);
			// Keeps only the low two bits, so the type is 0..3. For example, a low byte of 0x06
			// gives 2.
			ext_att_type = inputStream.read () & 3;
			inputStream.reset ();
		}

		switch (type)
		{
			// Full decode runs request1_, then the EA handle whose layout follows ext_att_type,
			// then request2_. Each stage stops on failure.
			case 3:
				retval = decodeEngine.processHeader (request1_, inputStream, counts, buffer,
					offsets, bundle, errBundle, messages, 3, depth);
				if (retval == 0)
					break;

				//  Decode NW_EA_HANDLE section.
				retval = (new NWDispEA_HandleStruc (ext_att_type)).decode (type, info, inputStream,
					length, buffer, bundle, errBundle, fields, messages, counts, offsets, depth);
				if (retval == 0)
					break;

				retval = decodeEngine.processHeader (request2_, inputStream, counts, buffer,
					offsets, bundle, errBundle, messages, 3, depth);
				if (retval == 0)
					break;

				break;

			case 4:
				// Bytes left = absolute length minus bytes already consumed. Under 4 means
				// request1_ itself is split.
				if ((length - buffer.decoded_length) < REQUEST1_HDR_SIZE)
				{
					//  This packet contains a sliced portion of the header in addition to data (in some cases).
					processSlicedPacket (type, buffer, counts, offsets, length, errBundle);

					//  First part of sliced packet not decoded.
					retval = 0;
					break;
				}
				//  The first portion of the sliced packet was decoded successfully.
				
				//  Mark the buffer, remember the first portion has been decoded already.
	            //  Skip past the header and mark the inputStream.
				inputStream.skip (REQUEST1_HDR_SIZE);
				// Keeps decoded_length in step with the skipped stream bytes before the EA handle
				// is decoded.
				buffer.decoded_length += REQUEST1_HDR_SIZE;
				inputStream.mark (0);
				
				//  Decode NW_EA_HANDLE section.
				retval = (new NWDispEA_HandleStruc (ext_att_type)).decode (type, info, inputStream,
					length, buffer, bundle, errBundle, fields, messages, counts, offsets, depth);
				if (retval == 0)
					break;

				//  Check if there is enough data in the packet to decode request2_ header.
				if ((length - buffer.decoded_length) < REQUEST2_HDR_SIZE)
				{
					//  This packet contains a sliced portion of the header in addition to data (in some cases).
					processSlicedPacket (type, buffer, counts, offsets, length, errBundle);

					//  Request header not decoded.
					retval = 0;
					break;
				}
				else
				{
					//  There is enough data to decode the request2_ header.
					
					//  Skip past current sliced state header.
					inputStream.skip (REQUEST2_HDR_SIZE);
					// The 12-byte request2_ header is skipped undecoded, and its count is added so
					// the trailing data starts at the right place.
					buffer.decoded_length += REQUEST2_HDR_SIZE;
					inputStream.mark (0);
				}

				break;

			default:
				// Other types report success whatever the base call returned.
				retval = 1;
				break;

		}
		
		// The trailing data is decoded only when every header stage succeeded, and its result
		// becomes the return value.
		if (retval != 0)
			retval = (new Disp2WordPStringBStream ()).decode (type, info, inputStream,
				length, buffer, bundle, errBundle, fields, messages, counts, offsets,
 				depth);
		
		return (retval);
	}
}
