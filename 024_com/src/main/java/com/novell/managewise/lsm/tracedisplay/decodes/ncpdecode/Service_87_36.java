package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the Log File request through a 14-byte table followed by a handle/path structure.
 * Replies get only the base decode.
 */
public class Service_87_36 extends Service
{
/**
 * The seven request entries add up to 1+1+1+1+2+4+4 = 14 bytes. The case 4 skip depends on this
 * sum.
 */
private static final int REQUEST_HDR_SIZE = 14;
/**
 * This must equal the number of addElement calls in the constructor.
 */
private static final int REQ_TABLE_SIZE = 7;

private DecodeEngineInfo[] request_ = null;

public Service_87_36()
{
int i = 0;
DecFormat decF = new DecFormat();
HexLongLoHiFormat hxLoHiF = new HexLongLoHiFormat();
HexLongFormat hxF = new HexLongFormat();
FlagLongLoHiFormat flagF = new FlagLongLoHiFormat();
//Log File - Request

if (request_ == null) {
	request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	for(int x=0; x<REQ_TABLE_SIZE; x++)
	request_[x] = new DecodeEngineInfo();

	i = 0;
	request_[i++].addElement ("NW_FUNCTION_CODE", 1, decF,
	null, false, 0, true, 0, 0);
	request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, decF,
	null, false, 0, true, 0, 0);
	request_[i++].addElement ("NW_NAME_SPACE", 1, decF,
	 NWMaps.EnumbNamespace, false, 0,  false, 0,0);
	// Entries with no name and no format still take their bytes, 1 and 2 here, so the flags and
	// wait time that follow keep their offsets.
	request_[i++].addElement (null, 1, null, null, false, 0,false, 0,0);
	request_[i++].addElement (null, 2, null,null, false, 0,true, 0,0);
	request_[i++].addElement ("NW_LOG_FILE_FLAGS", 4, flagF,
	NWMaps.LogFileFlags, false, 0,true, 0,0);
	request_[i++].addElement ("NW_WAIT_TIME", 4, hxF,
	null, false, 0,false, 0,0);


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
// getString throws MissingResourceException when the key is missing from rb.
service_name = new String (rb.getString("NW_LOG_FILE"));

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
	// Fewer than 14 bytes remaining means the fixed fields straddle a slice boundary. The method
	// then returns 0 and no path decode runs.
	processSlicedPacket(function_code, out, offsets, sliceOffsets,
	packet_len, srb);
	return 0;
}
else
{
	ais.skip(REQUEST_HDR_SIZE);
	// decoded_length advances by the same 14 bytes that were skipped, so later length checks stay
	// accurate.
	out.decoded_length += REQUEST_HDR_SIZE;
	// This records the position after the fixed fields. The read limit argument has no effect on
	// ByteArrayInputStream.
	ais.mark(0);
}
}
// A zero rc skips the handle/path decode.
if( rc == 0 )
	return 0;

NWDispHandlePathStruct handlePath_ = new NWDispHandlePathStruct();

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
service_name = new String (rb.getString("NW_LOG_FILE"));

// No reply table exists here, so every function code gets only the base reply decode.
int rc = super.decodeReply(function_code, r, ais, packet_len, out, rb,
srb, special_info, search_info, offsets, sliceOffsets);

return rc;
}
}
