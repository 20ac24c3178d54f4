package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the Modify DOS Attributes request and reply. Both tables are built once per instance in
 * the constructor. Only requests get a handle/path decode after the fixed fields.
 */
public class Service_87_35 extends Service
{
	/**
	 * This is the byte count of the fixed request fields: 1+1+1+1+2+4+4 = 14. It must match the
	 * sizes given in request_, or the case 4 skip stops partway into the handle/path data.
	 */
	private static final int	REQUEST_HDR_SIZE	= 14;
	/**
	 * This must equal the number of addElement calls below. One more call would index past the end
	 * of the array.
	 */
	private static final int	REQ_TABLE_SIZE		= 7;
	
	private static final int	REPLY_TABLE_SIZE	= 4;
	/**
	 * This is the byte count of the fixed reply fields, four 4-byte values: 4*4 = 16.
	 */
	private static final int	REPLY_HDR_SIZE		= 16;
	
	private DecodeEngineInfo[]	request_			= null;
	private DecodeEngineInfo[]	reply_				= null;
	
	public Service_87_35()
	{
		int i = 0;
		DecFormat decF = new DecFormat();
		DecByteFormat decByteF = new DecByteFormat();
		HexLongLoHiFormat hexFormat = new HexLongLoHiFormat();
		FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat();
		FlagLongLoHiFormat flagLongFormat = new FlagLongLoHiFormat();
		//Modify DOS Attributes on a File or Subdirectory - Request
		if( request_ == null)
		{
			// Every slot gets its own DecodeEngineInfo before the addElement calls, so each call
			// fills one fresh entry.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for( int x=0; x<REQ_TABLE_SIZE; x++)
			request_[x] = new DecodeEngineInfo();
			
			i = 0;
			request_[i++].addElement("NW_FUNCTION_CODE", 1, decF,
			null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, decF,
			null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_NAME_SPACE", 1, decF,
			NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			request_[i++].addElement("NW_FLAGS", 1, decByteF,null, false, 0, true, 0, 0);
			request_[i++].addElement("NW_SEARCH_ATTRIBUTES", 2, flagWordLoHiFormat,
			NWMaps.SearchAttrib, false, 0, true, 0, 0);
			//Attribute information
			request_[i++].addElement("NW_ATTRIBUTE_MASK",4,hexFormat,
			null,false, 0,true, 0,0);
			request_[i++].addElement("NW_ATTRIBUTES",4,flagLongFormat,
			NWMaps.FileAttributesFlags386,false, 0,false, 0,0);
		}
		// Modify DOS Attributes on a File or Subdirectory - Reply
		i = 0;
		// The request table left i at 7, and i is reset just above, so the reply entries fill
		// slots 0 to 3.
		if( reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for( int x=0; x<REPLY_TABLE_SIZE; x++)
			reply_[x] = new DecodeEngineInfo();
			
			reply_[i++].addElement("NW_ITEMS_CHECKED",4,hexFormat,null,false,0,true,0,0);
			reply_[i++].addElement("NW_ITEMS_CHANGED",4,hexFormat,null,false,0,true,0,0);
			reply_[i++].addElement("NW_ATTRIBUTE_VALID_FLAG",4,hexFormat,null,false,0,true,0,0);
			reply_[i++].addElement("NW_NEW_ATTRIBUTES",4,hexFormat,
			null,false, 0,false, 0,0);
		}
	}
	/**
	* This function decodes reply packets into
	* function specific information. Hub passes the function specific
	* information together with header information to Packet Decode.<br>
	*
	* @param function_code <b>IN</b> Function code of current packet.
	* @param r <b>IN</b> Request information of current packet.
	* @param ais <b>IN</b> ByteArrayInputStream of current packet.
	* @param packet_len <b>IN</b> Length of current packet.
	* @param out <b>IN</b> Reply info is appended to this buffer. This
	* buffer is returned back to the caller when the decode is completed.
	* @param rb <b>IN</b> Error messages stored as resource properties.
	* @param srb <b>IN</b> Search messages stored as resource properties.
	* @param special_info <b>IN OUT</b> Holds function specific decoded
	* information which is passed back to the caller of decode()
	* @param search_info <b>IN OUT</b> Information that needs to be searched.
	* Dataset name, Volume name, path name, their decoded values are appended
	* to this vector and passed back the caller.
	* they are also added to special_info Vector.
	* @param sliceOffsets <b>IN OUT</b> Offsets that keep track of sliced
	* packet information.
	* @exception Exception is thrown if there are any errors during
	* decoding.<br>
	*
	* @override Service.decodeReply
	**/
	public int decodeReply(int function_code, ReqInfo r,
	ByteArrayInputStream ais,
	int packet_len, OutputBuffer out, ResourceBundle rb,
	ResourceBundle srb, Vector special_info, Vector search_info,
	int[] offsets, int[] sliceOffsets)
	throws Exception
	{
		// getString throws MissingResourceException if the key is absent from rb, and the reply
		// decode stops there.
		service_name = new String(rb.getString("NW_MODIFY_DOS_ATTR_ON_A_FILE_OR_SUBDIR"));
		int rc = super.decodeReply(function_code, r, ais, packet_len, out, rb,
		srb, special_info, search_info, offsets, sliceOffsets);
		// Only codes 3 and 4 get function-specific work. Any other code returns the rc from the
		// base decode unchanged.
		switch( function_code)
		{
			case 3:
				DecodeEngine decode_engine_ = new DecodeEngine();
				// Code 3 decodes the 16 reply bytes field by field through reply_, and its result
				// replaces rc.
				rc = decode_engine_.processHeader( reply_, ais, offsets, out,
				sliceOffsets, rb, srb, special_info, 3,
				1);
			break;
			case 4:
				// sliced packet - return;
				if( ( packet_len - out.decoded_length) 
					< REPLY_HDR_SIZE)
				{
					// Fewer than 16 bytes left means the fixed reply part is split across slices.
					// For example, packet_len 40 with 30 bytes decoded leaves 10.
					processSlicedPacket(function_code, out, offsets, sliceOffsets,
					packet_len, srb);
					return 0;
			} 
			else
			{
				// Code 4 steps over the fixed reply part without decoding its fields.
				ais.skip( REPLY_HDR_SIZE);
				// This keeps decoded_length in step with the stream position, so the
				// remaining-length check measures what is really left.
				out.decoded_length += REPLY_HDR_SIZE;
				// ByteArrayInputStream ignores the read limit. This only records the position just
				// past the header for a later reset().
				ais.mark(0);
			}
		}
		return rc;
	}
	
	/**
	* This function decodes Request packets into
	* function specific information. Hub passes the function specific
	* information together with header information to Packet Decode.<br>
	*
	* @param function_code <b>IN</b> Function code of current packet.
	* @param r <b>IN</b> Request information of current packet.
	* @param ais <b>IN</b> ByteArrayInputStream of current packet.
	* @param packet_len <b>IN</b> Length of current packet.
	* @param out <b>IN</b> Reply info is appended to this buffer. This
	* buffer is returned back to the caller when the decode is completed.
	* @param rb <b>IN</b> Error messages stored as resource properties.
	* @param srb <b>IN</b> Search messages stored as resource properties.
	* @param special_info <b>IN OUT</b> Holds function specific decoded
	* information which is passed back to the caller of decode()
	* @param search_info <b>IN OUT</b> Information that needs to be searched.
	* Dataset name, Volume name, path name, their decoded values are appended
	* to this vector and passed back the caller.
	* they are also added to special_info Vector.
	* @param sliceOffsets <b>IN OUT</b> Offsets that keep track of sliced
	* packet information.
	* @exception Exception is thrown if there are any errors during
	* decoding.<br>
	*
	* @override Service.decodeRequest
	**/
	public int decodeRequest(int function_code, ReqInfo r,
	ByteArrayInputStream ais,
	int packet_len, OutputBuffer out, ResourceBundle rb,
	ResourceBundle srb, Vector special_info, Vector search_info,
	int[] offsets, int[] sliceOffsets)
	throws Exception
	{
		// This throws MissingResourceException if rb lacks the key.
		service_name = new String(rb.getString("NW_MODIFY_DOS_ATTR_ON_A_FILE_OR_SUBDIR"));
		int rc = super.decodeRequest(function_code, r, ais, packet_len, out, rb,
		srb, special_info, search_info, offsets, sliceOffsets);
		
		switch( function_code)
		{
			case 3:
				DecodeEngine decode_engine_ = new DecodeEngine();				
				// Code 3 decodes the 14 fixed request bytes through request_, and its result
				// decides whether the path decode runs.
				rc = decode_engine_.processHeader( request_, ais, offsets, out,
				sliceOffsets, rb, srb, special_info, 3,
				1);
			break;
						
			case 4:
				// sliced packet - return;
				if( ( packet_len - out.decoded_length) 
					< REQUEST_HDR_SIZE)
				{
					processSlicedPacket(function_code, out, offsets, sliceOffsets,
					packet_len, srb);
					return 0;
			} 
			else
			{
				ais.skip( REQUEST_HDR_SIZE);
				out.decoded_length += REQUEST_HDR_SIZE;
				// This marks the spot where the handle/path structure starts. The 0 read limit has
				// no effect on ByteArrayInputStream.
				ais.mark(0);
			}
		}
		// A zero rc ends the request decode here, so the handle/path structure is decoded only
		// after a nonzero result.
		if( rc == 0)
			return 0;
		
		NWDispHandlePathStruct handlePath_ = new NWDispHandlePathStruct();
		
		// For code 4 the stream now sits just past the 14 fixed bytes, which is where this
		// structure is read.
		rc = handlePath_.decode(function_code, r, ais,
		packet_len,
		out, rb, srb, special_info, search_info,
		offsets, sliceOffsets, 1);
		
		return rc;
	}
}
