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
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispEA_HandleStruc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * <P>This class decodes the NCP 86-3 packet type.</P>
 * <!-- Description: Function 86 - 3 - Read Extended Attribute -->
 */
public class Service_86_3 extends Service implements ServiceDefines {
       //  Request 1 structure.
       private static final int REQUEST1_HDR_SIZE = 4;
       /**
        * request1_ holds function code, subfunction and flags: 1 + 1 + 2 = REQUEST1_HDR_SIZE (4).
        */
       private static final int REQ1_TABLE_SIZE = 3;

       private DecodeEngineInfo[] request1_ = null;

	       //  Request 2 structure.
       private static final int REQUEST2_HDR_SIZE = 8;
       /**
        * request2_ holds read position and inspect size: 4 + 4 = REQUEST2_HDR_SIZE (8).
        */
       private static final int REQ2_TABLE_SIZE = 2;

       private DecodeEngineInfo[] request2_ = null;

	       //  Flag size
	private static final int FLAG_SIZE = 4;

	//  Reply structure
	private static final int REPLY_HDR_SIZE = 16;
	/**
	 * Five reply fields: 2 + 2 + 4 + 4 + 4 = REPLY_HDR_SIZE (16), the span skipped for sliced
	 * replies.
	 */
	private static final int REPLY_TABLE_SIZE = 5;

	//  Reply header structure.
	private DecodeEngineInfo[] reply_ = null;

	// Constructor
	public Service_86_3 ()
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
			request1_ = new DecodeEngineInfo[ REQ1_TABLE_SIZE ];
			for (i = 0; i < REQ1_TABLE_SIZE; i++)
			{
				request1_[i] = new DecodeEngineInfo ();
			}
			index = 0;
			request1_[ index++ ].addElement ("NW_FUNCTION_CODE", 1, decFormat, 
				null, false, 0, true, 0, 0);
			request1_[ index++ ].addElement ("NW_SUBFUNCTION_CODE", 1, decFormat, 
				null, false, 0, true, 0, 0);
			request1_[ index++ ].addElement ("NW_FLAGS", 2, flagWordLoHiFormat, 
				NWMaps.EAHandleStructFlags, false, 0, false, 0, 0);

			index = 0;
			request2_ = new DecodeEngineInfo[ REQ2_TABLE_SIZE ];
			for (i = 0; i < REQ2_TABLE_SIZE; i++)
			{
				request2_[i] = new DecodeEngineInfo ();
			}
		request2_[ index++ ].addElement ("NW_READ_POSITION", 4, longLoHiFormat, 
					null, false, 0, true, 0, 0);
			request2_[ index++ ].addElement ("NW_INSPECT_SIZE", 4, signedLongLoHiFormat, 
					null, false, 0, false, 0, 0);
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
		// This extra four-byte field is why REPLY_HDR_SIZE here is 16 rather than 12.
		reply_[ index++ ].addElement ("NW_ACCESS_FLAG", 4, flagLongLoHiFormat, NWMaps.AccessFlagBits, 
				false, 0, false, 0, 0);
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
	* @param errorBundle is a resource bundle that corresponds to the locale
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
				int length, OutputBuffer buffer, ResourceBundle bundle, ResourceBundle errorBundle, 
						Vector fields, Vector messages, int []counts, int []offsets)
		throws Exception
	{
	int depth = 1, retval = 1;
	
	service_name = new String (bundle.getString ("NW_READ_EXTENDED_ATTRIBUTES"));
	// The base result is never returned. Every path either returns early or has retval overwritten
	// by the NW_VALUE decode below.
	retval = super.decodeReply (type, info, inputStream, length, buffer, bundle, errorBundle, fields, messages, counts, offsets);
	
	switch (type)
	{
	case 3:
		DecodeEngine decodeEngine = new DecodeEngine ();
		retval = decodeEngine.processHeader (reply_, inputStream, counts, buffer, 
				offsets, bundle, errorBundle, messages, 3, depth);
		// A failed header returns at once, so NW_VALUE is never decoded after it.
		if (retval == 0)
			return (retval);
		break;
		
	// Fewer than 16 bytes left means the reply header is split across packets, so the slice is
	// recorded and 0 is returned without decoding NW_VALUE.
	case 4:
		//  Sliced packet.
		if ((length - buffer.decoded_length) < REPLY_HDR_SIZE)
		{
			//  This packet contains a sliced portion of the header
			//  in addition to data (in some cases.)
			processSlicedPacket (type, buffer, counts, offsets, length, errorBundle);

			//  First part of sliced packet not decoded.
			return (0);
		}
		//  The first portion of the sliced packet was decoded successfully.
		
		//  Mark the buffer, remember the first portion has been decoded already.
	        //  Skip past the header and mark the inputStream.
		inputStream.skip (REPLY_HDR_SIZE);
		// decoded_length must advance by the same 16 bytes the stream skipped, or later
		// remaining-length checks would be off.
		buffer.decoded_length += REPLY_HDR_SIZE;
		// Sets the reset point just past the skipped header. ByteArrayInputStream ignores the read
		// limit.
		inputStream.mark (0);
		break;

	default:
		retval = 1;
		break;
	}
	// Reached on every path that did not return, including other packet types. Its result alone
	// decides the return value.
	retval = (new DispDataStream ("NW_VALUE", 2, 1)).decode (type, info, 
				inputStream, length, buffer, bundle, errorBundle, fields, messages, counts, offsets, depth);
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
   * @param errorBundle is a resource bundle that corresponds to the locale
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
					int length, OutputBuffer buffer, ResourceBundle bundle, ResourceBundle errorBundle, 
						Vector fields, Vector messages, int []counts, int []offsets)
		throws Exception 
	{
	int depth = 1, retval = 1;
	// Used when fewer than FLAG_SIZE bytes remain and the flags cannot be peeked.
	int extendedAttributeType = 3;
	service_name = new String (bundle.getString ("NW_READ_EXTENDED_ATTRIBUTES"));
	retval = super.decodeRequest (type, info, inputStream, length, buffer, bundle, errorBundle, fields, messages, counts, offsets);
	DecodeEngine decodeEngine = new DecodeEngine ();
	//  Obtain the extended attribute type we will need it later.
	if ((length - buffer.decoded_length) >= FLAG_SIZE)
	{
		// This peeks without consuming. It marks, skips the two code bytes, reads the flags' low
		// byte, then resets so processHeader starts at the function code.
		inputStream.mark (0);
		inputStream.skip (2);
		// Only the low two bits are kept, giving 0..3. For example, a low byte of 0x07 gives 3.
		extendedAttributeType = inputStream.read () & 3;
		inputStream.reset ();
	}
	switch (type)
	{
	// Full decode runs request1_, then the EA handle shaped by extendedAttributeType, then
	// request2_. Each stage stops on failure.
	case 3:
		retval = decodeEngine.processHeader (request1_, inputStream, counts, buffer, 
			offsets, bundle, errorBundle, messages, 3, depth);
		if (retval == 0)
			break;
		
		//  Decode NW_EA_HANDLE section.
		retval = (new NWDispEA_HandleStruc (extendedAttributeType)).decode (type, info, inputStream,
			length, buffer, bundle, errorBundle, fields, messages, counts, offsets, depth);
		if (retval == 0)
			break;
		
		retval = decodeEngine.processHeader (request2_, inputStream, counts, buffer, 
			offsets, bundle, errorBundle, messages, 3, depth);
		if (retval == 0)
			break;
		break;
	case 4:
		// Bytes left = absolute length minus bytes already consumed. Under 4 means request1_
		// itself is split.
		if ((length - buffer.decoded_length) < REQUEST1_HDR_SIZE)
		{
			//  This packet contains a sliced portion of the header
			//  in addition to data (in some cases).
			processSlicedPacket (type, buffer, counts, offsets, length, errorBundle);
			
			//  First part of sliced packet not decoded.
			retval = 0;
			break;
		}
		//  The first portion of the sliced packet was decoded successfully.
		
		//  Mark the buffer, remember the first portion has been decoded already.
		//  Skip past the header and mark the inputStream.
		inputStream.skip (REQUEST1_HDR_SIZE);
		// Keeps decoded_length in step with the skipped stream bytes before the EA handle is
		// decoded.
		buffer.decoded_length += REQUEST1_HDR_SIZE;
		inputStream.mark (0);
		
		//  Decode NW_EA_HANDLE section.
		retval = (new NWDispEA_HandleStruc (extendedAttributeType)).decode (type, info, inputStream,
			length, buffer, bundle, errorBundle, fields, messages, counts, offsets, depth);
		if (retval == 0)
			break;
		
		//  Check if there is enough data in the packet to decode request2_ header.
		if ((length - buffer.decoded_length) < REQUEST2_HDR_SIZE)
		{
			//  This packet contains a sliced portion of the header In addition to data (in some cases).
			processSlicedPacket (type, buffer, counts, offsets, length, errorBundle);
			
			//  Request header not decoded.
			retval = 0;
			break;
		}
		else
		{
			//  There is enough data to decode the request2_ header.
			
			//  Skip past current sliced state header.
			inputStream.skip (REQUEST2_HDR_SIZE);
			// The 8-byte request2_ header is skipped undecoded, and its count is added so NW_KEY
			// starts at the right place.
			buffer.decoded_length += REQUEST2_HDR_SIZE;
			inputStream.mark (0);
		}
		break;
	default:
		retval = 1;
		break;
	}
	
	// NW_KEY is decoded only when every header stage succeeded, and its result becomes the return
	// value.
	if (retval != 0)
		retval = (new DispPascalString ("NW_KEY", 2, false)).decode (type, info, inputStream,
			length, buffer, bundle, errorBundle, fields, messages, counts, offsets,
			 depth);
	return (retval);
	}
}
