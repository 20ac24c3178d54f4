/*
 * Decodes the request and reply of a second open-or-create NCP service that shares its reply
 * layout and flow with the 87_32 decoder but has a longer request header. The constructor fills a
 * request table of 20 bytes and a reply table of 6 bytes. Packet type 3 decodes the header through
 * DecodeEngine.processHeader, type 4 checks the remaining length and skips the header, and other
 * types skip no header. Each path not reported as sliced ends in a struct decoder: handle-and-path
 * for requests, NetWare info for replies. For type 4, the request's return info mask is peeked and
 * stored on reqInfo before the header is skipped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_33 extends Service {
	private static final int REQUEST_HDR_SIZE = 20;
	private static final int MASK_AVAIL_SIZE = 14;
	private static final int REQ_TABLE_SIZE = 11;
	private static final int REPLY_HDR_SIZE = 6;
	private static final int REPLY_TABLE_SIZE = 3;
	/**
	 * Request header fields in wire order; the two unnamed entries with no formatter still take 1
	 * and 2 bytes, so later fields keep their offsets, and the widths 1+1+1+1+1+1+2+2+4+4+2 add up
	 * to 20.
	 */
	private DecodeEngineInfo request_ [] = null;
	/**
	 * Reply header fields, 4+1+1 = 6 bytes, matching the reply length check and skip.
	 */
	private DecodeEngineInfo reply_ [] = null;
	
	/**
	 * nCount walks each table in order, so the number of addElement calls must not exceed the
	 * table size constant or the array index runs out.
	 */
	public Service_87_33(){
			
		DecFormat depObj = new DecFormat();
		DecByteFormat dbyteObj = new DecByteFormat();
		HByteFormat hbyteObj = new HByteFormat();
		FlagWordLoHiFormat flagwlhObj = new FlagWordLoHiFormat();
		FlagFormat flagObj = new FlagFormat();
		FlagLongLoHiFormat flaglhObj = new FlagLongLoHiFormat();
		HexLongLoHiFormat hexlhObj = new HexLongLoHiFormat();
		
		int i = 0;
		int nCount = 0;
		if(null == request_) {
				nCount = REQ_TABLE_SIZE;
				request_ = new DecodeEngineInfo[nCount];
				for(i=0; i<nCount; i++) {
					request_[i] = new DecodeEngineInfo();
				}
		}
		nCount = 0;
		request_[nCount++].addElement("NW_FUNCTION_CODE",1, depObj,null,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_SUBFUNCTION_CODE",1, depObj,null,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_NAME_SPACE",1, depObj,NWMaps.EnumbNamespace,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_DATA_STREAM",1, hbyteObj,null,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_OPEN_CREATE_MODE",1, flagObj,NWMaps.CreateModeFlags,false,
			0,false,0,0);
		request_[nCount++].addElement(null,1, null,null,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_SEARCH_ATTRIBUTES",2, flagwlhObj,NWMaps.SearchAttrib,false,
			0,false,0,0);
		request_[nCount++].addElement(null,2, null,null,false,
				0,true,0,0);
		request_[nCount++].addElement("NW_RETURN_INFO_MASK",4, flaglhObj,NWMaps.ReturnInfoMaskBits,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_CREATE_ATTRIBUTES",4, flaglhObj,NWMaps.FileAttributesFlags386,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_DESIRED_ACCESS_RIGHTS",2, flagwlhObj,NWMaps.DesiredRightsFlags,false,
			0,false,0,0);

			
		nCount = 0;
		if(null == reply_) {
			nCount = REPLY_TABLE_SIZE;
			reply_ = new DecodeEngineInfo[nCount];
			for(i=0; i<nCount; i++) {
				reply_[i] = new DecodeEngineInfo();
			}
		}
		nCount = 0;
		reply_[nCount++].addElement("NW_FILE_HANDLE",4, hexlhObj,null,false,
			0,true,0,0);
		reply_[nCount++].addElement("NW_OPEN_CREATE_ACTION",1, flagObj,(NWMaps.CreateActionFlags) ,false,
			0,false,0,0);
		reply_[nCount++].addElement("NW_FLAGS",1, dbyteObj,null,false,
			0,true,0,0);
		}
	public int decodeReply(int nPktType, ReqInfo reqInfo, ByteArrayInputStream dataStream, int nDataLength, OutputBuffer decodeOutputStream, ResourceBundle bundle1, ResourceBundle bundle2, Vector pktTemplate, Vector subTemplate, int[] nStatus, int[] nEncapsulationType) throws Exception{
		service_name = new String(bundle1.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR_II_W_CB"));
		super.decodeReply(nPktType,reqInfo,dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType);
		// Fixed code of 1 handed to processHeader and the info struct decoder; the superclass
		// result is not used.
		int decRsltCode = 1;
			
		switch(nPktType) {
			case 3: 
				// A 0 from processHeader makes the method return 0 at once, as the sliced paths
				// do.
				if( (new DecodeEngine()).processHeader(reply_,dataStream,nStatus,decodeOutputStream,nEncapsulationType,bundle1,bundle2,subTemplate,3,decRsltCode) == 0) {
					return 0; // Sliced 
				}
				break;
			case 4:
				// Skip the reply header;
				// only the NetWare Info Struct remains
				
				if( (nDataLength - decodeOutputStream.decoded_length) < 6 ) {
					processSlicedPacket(nPktType,decodeOutputStream,nStatus,nEncapsulationType,nDataLength,bundle2);
					return 0; // Sliced Packet
				}
				// Stream position and decoded_length move by the same 6 bytes so they keep
				// describing the same point.
				dataStream.skip(1+5);
				decodeOutputStream.decoded_length += 1+5;

				// mark on a ByteArrayInputStream ignores its limit and records this position, the
				// start of the info struct, for a later reset.
				dataStream.mark(0);
				break;
			default:
				break;
		}
		
		// Decode the netware info struct here
		NWDispNetWareInfoStruct obj1 = new NWDispNetWareInfoStruct();
		// Every path that was not cut short, including unhandled packet types, ends here with the
		// struct decoder's result.
		return obj1.decode(nPktType, reqInfo, dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType,decRsltCode);
	
	}
	public int decodeRequest(int nPktType, ReqInfo reqInfo, ByteArrayInputStream dataStream, int nDataLength, OutputBuffer decodeOutputStream, ResourceBundle bundle1, ResourceBundle bundle2, Vector pktTemplate, Vector subTemplate, int[] nStatus, int[] nEncapsulationType) throws Exception{
		service_name = new String(bundle1.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR_II_W_CB"));
		super.decodeRequest(nPktType,reqInfo,dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType);
		int decRsltCode = 1;
		switch(nPktType) {
			case 3: 
				if( (new DecodeEngine()).processHeader(request_,dataStream,nStatus,decodeOutputStream,nEncapsulationType,bundle1,bundle2,subTemplate,3,decRsltCode) == 0) {
					return 0; // Sliced 
				}
				break;
			case 4:
				// MASK_AVAIL_SIZE is 14: the return info mask starts 10 bytes in (1+1+1+1+1+1+2+2)
				// and is 4 wide; with fewer bytes nothing is recorded and the 20-byte check
				// reports the packet as sliced.
				if((nDataLength - decodeOutputStream.decoded_length) >= MASK_AVAIL_SIZE ) {
					// Peek at the 4 bytes at offset 10 and keep them as specific info
					dataStream.mark(0);
					dataStream.skip(10);
					byte[] buff4 = new byte[4];
					dataStream.read(buff4,0,4);
					dataStream.reset();
					// The four bytes are passed last to first to form the int stored as the
					// request's specific info.
					reqInfo.setSpecificInfo(new Integer(Utility.getInteger(buff4[3],buff4[2],buff4[1],buff4[0])));
				}
				// 20 is the whole request header from the table; shorter data is reported as
				// sliced even when the mask was recorded above.
				if( (nDataLength - decodeOutputStream.decoded_length) < 20 ) {
					processSlicedPacket(nPktType,decodeOutputStream,nStatus,nEncapsulationType,nDataLength,bundle2);
					return 0; // Sliced Packet
				}
				// Skip the request header
				dataStream.skip(15+5);
				// 15+5 = 20, the request table total, applied to both stream and decoded_length.
				decodeOutputStream.decoded_length += 15+5;
				
				
				// Marks the start of the handle-and-path struct, so a later reset comes back here
				// and not to the earlier peek position.
				dataStream.mark(0);
				break;
			default:
				break;
		}
		
		// Decode the handle based path struct here
		NWDispHandlePathStruct obj1 = new NWDispHandlePathStruct();
		// The handle-and-path struct decoder reads the bytes after the header and supplies the
		// return value.
		return obj1.decode(nPktType, reqInfo, dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType,decRsltCode);
	}
}
