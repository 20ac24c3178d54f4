package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the Restore an Extracted Base Handle request, which is a 6-byte fixed part followed by a
 * handle/path structure. Replies pass through the base decode only.
 */
public class Service_87_38 extends Service
{
/**
 * This is 1+1+1+1+2 = 6, the sum of the request entry sizes. A change to the table must keep this
 * in step.
 */
private static final int REQUEST_HDR_SIZE = 6;
/**
 * This must match the number of addElement calls below, or the last calls index past the array.
 */
private static final int REQ_TABLE_SIZE = 5;

private DecodeEngineInfo[] request_ = null;

public Service_87_38()
{
int i = 0;
DecFormat decF = new DecFormat();

//Restore an Extracted Base Handle - Request
if (request_ == null) {
	request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	for(int x=0; x<REQ_TABLE_SIZE; x++)
	request_[x] = new DecodeEngineInfo();

	i = 0;
	request_[i++].addElement ("NW_FUNCTION_CODE", 1, decF,
	null, false, 0, true, 0,0);
	request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, decF,
	null, false, 0, true, 0, 0);
	request_[i++].addElement ("NW_NAME_SPACE", 1, decF,
	NWMaps.EnumbNamespace, false, 0,true, 0,0);
	// Nameless, formatless entries still occupy their 1 and 2 bytes, so they count toward the 6.
	request_[i++].addElement (null, 1, null, null, false, 0,false, 0,0);
	request_[i++].addElement (null, 2, null,null, false, 0,false, 0,0);

}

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
public int decodeRequest (int function_code, ReqInfo r,
ByteArrayInputStream ais,
int packet_len, OutputBuffer out, ResourceBundle rb,
ResourceBundle srb, Vector special_info, Vector search_info,
int[] offsets, int[] sliceOffsets)
 throws Exception
{
// This throws MissingResourceException if the key is missing from rb.
service_name = new String (rb.getString("NW_RESTORE_AN_EXTRACTED_BASE_HD"));

int rc = super.decodeRequest(function_code, r, ais, packet_len, out, rb,
srb, special_info, search_info, offsets, sliceOffsets);

switch(function_code)
{
case 3:
DecodeEngine decode_engine_ = new DecodeEngine();
rc = decode_engine_.processHeader(request_,ais,offsets,out,
sliceOffsets,rb,srb,special_info,3,
1);
break;

case 4:
// sliced packet - return;
if( (packet_len - out.decoded_length)
< REQUEST_HDR_SIZE)
{
	// With under 6 bytes remaining, the fixed part continues in another slice, so the decode
	// returns 0 without a path decode.
	processSlicedPacket(function_code, out, offsets, sliceOffsets,
	packet_len, srb);
	return 0;
}
else
{
	ais.skip(REQUEST_HDR_SIZE);
	// This keeps decoded_length equal to the bytes consumed from the stream.
	out.decoded_length += REQUEST_HDR_SIZE;
	// This records the position past the fixed bytes. The read limit is ignored by
	// ByteArrayInputStream.
	ais.mark(0);
}
}
// A zero rc from the steps above ends the decode before the handle/path structure.
if( rc == 0 )
	return 0;

NWDispHandlePathStruct handlePath_ = new NWDispHandlePathStruct();

// For code 4 the structure is read starting right after the 6 skipped bytes.
rc = handlePath_.decode(function_code,r,ais,
packet_len,
out,rb,srb,special_info, search_info,
offsets,sliceOffsets, 1);

return rc;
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
public int decodeReply ( int function_code, ReqInfo r,
ByteArrayInputStream ais,
int packet_len, OutputBuffer out, ResourceBundle rb,
ResourceBundle srb, Vector special_info, Vector search_info,
int[] offsets, int[] sliceOffsets)
 throws Exception
{
service_name = new String (rb.getString("NW_RESTORE_AN_EXTRACTED_BASE_HD"));

// This service has no reply table, so the base result is returned for every function code.
int rc = super.decodeReply(function_code, r, ais, packet_len, out, rb,
srb, special_info, search_info, offsets, sliceOffsets);

return rc;
}
}
