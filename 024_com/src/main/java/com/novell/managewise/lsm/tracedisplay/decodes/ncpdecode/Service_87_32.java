/*
 * Decodes the request and reply of one NCP service for a trace display. The constructor fills one
 * field table for the request header and one for the reply header, and each decode method picks a
 * path by packet type. Type 3 feeds the table to DecodeEngine.processHeader, type 4 checks that
 * enough bytes remain and then skips the fixed header, and any other type goes straight on. Unless
 * a path is cut short as sliced, the remaining bytes go to a struct decoder: a handle-and-path
 * struct for requests and a NetWare info struct for replies. For type 4 only, request decoding
 * first peeks at a 4-byte field and stores it as the request's specific info.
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
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_32 extends Service{
	private static final int REQUEST_HDR_SIZE = 16;
	private static final int MASK_AVAIL_SIZE = 10;
	private static final int REQ_TABLE_SIZE = 8;
	private static final int REPLY_HDR_SIZE = 6;
	private static final int REPLY_TABLE_SIZE = 3;
	/**
	 * One DecodeEngineInfo per request header field, in wire order, each with name, byte width,
	 * formatter and optional NWMaps lookup; the widths 1+1+1+1+2+4+4+2 add up to the 16 bytes that
	 * type-4 request decoding requires and skips.
	 */
	private DecodeEngineInfo request_ [] = null;
	/**
	 * Reply header fields whose widths 4+1+1 = 6 match the bytes that type-4 reply decoding
	 * requires and skips.
	 */
	private DecodeEngineInfo reply_ [] = null;
	
	/**
	 * Formatter objects are shared between entries; nCount walks the tables in order, so adding an
	 * entry without raising REQ_TABLE_SIZE or REPLY_TABLE_SIZE would run past the array.
	 */
	public Service_87_32(){
			
		DecFormat depObj = new DecFormat();
		DecByteFormat dbyteObj = new DecByteFormat();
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
		request_[nCount++].addElement("NW_OPEN_CREATE_MODE",1, flagObj,NWMaps.CreateModeFlags,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_SEARCH_ATTRIBUTES",2, flagwlhObj,NWMaps.SearchAttrib,false,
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
			0,false,0,0);
		}
	public int decodeReply(int nPktType, ReqInfo reqInfo, ByteArrayInputStream dataStream, int nDataLength, OutputBuffer decodeOutputStream, ResourceBundle bundle1, ResourceBundle bundle2, Vector pktTemplate, Vector subTemplate, int[] nStatus, int[] nEncapsulationType) throws Exception{
		service_name = new String(bundle1.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR_W_CB"));
		super.decodeReply(nPktType,reqInfo,dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType);
		// Fixed code of 1 passed to both processHeader and the struct decoder; the superclass
		// result is not kept here.
		int decRsltCode = 1;
			
		switch(nPktType) {
			case 3: 
				// A 0 from processHeader ends decoding with 0, the same value the sliced paths
				// return.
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
				// The stream and decoded_length advance together by 6 so the count of decoded
				// bytes stays in step with the stream position.
				dataStream.skip(1+5);
				decodeOutputStream.decoded_length += 1+5;

				// On a ByteArrayInputStream mark ignores its limit and records the current
				// position, so a later reset returns to the start of the info struct.
				dataStream.mark(0);
				break;
			default:
				break;
		}
		
		// Decode the netware info struct here
		NWDispNetWareInfoStruct obj1 = new NWDispNetWareInfoStruct();
		// Types 3 and 4 arrive positioned after the header, other types with no header step; the
		// struct decoder's result becomes this method's result.
		return obj1.decode(nPktType, reqInfo, dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType,decRsltCode);
	
	}
	public int decodeRequest(int nPktType, ReqInfo reqInfo, ByteArrayInputStream dataStream, int nDataLength, OutputBuffer decodeOutputStream, ResourceBundle bundle1, ResourceBundle bundle2, Vector pktTemplate, Vector subTemplate, int[] nStatus, int[] nEncapsulationType) throws Exception{
		service_name = new String(bundle1.getString("NW_OPEN_CREATE_FILE_OR_SUBDIR_W_CB"));
		super.decodeRequest(nPktType,reqInfo,dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType);
		int decRsltCode = 1;
		switch(nPktType) {
			case 3: 
				if( (new DecodeEngine()).processHeader(request_,dataStream,nStatus,decodeOutputStream,nEncapsulationType,bundle1,bundle2,subTemplate,3,decRsltCode) == 0) {
					return 0; // Sliced 
				}
				break;
			case 4:
				// MASK_AVAIL_SIZE is 10 because the return info mask starts 6 bytes in (1+1+1+1+2)
				// and is 4 wide; with fewer bytes the mask is not recorded and the 16-byte check
				// below reports the packet as sliced anyway.
				if((nDataLength - decodeOutputStream.decoded_length) >= MASK_AVAIL_SIZE ) {
					// Peek at the 4 bytes at offset 6 and keep them as specific info
					dataStream.mark(0);
					dataStream.skip(6);
					byte[] buff4 = new byte[4];
					dataStream.read(buff4,0,4);
					dataStream.reset();
					// The bytes are passed in reverse of their stream order to build the int kept
					// on reqInfo as specific info.
					reqInfo.setSpecificInfo(new Integer(Utility.getInteger(buff4[3],buff4[2],buff4[1],buff4[0])));
				}
				// 16 is the full request header from the table; shorter data is reported as sliced
				// even though the mask may already be recorded above.
				if( (nDataLength - decodeOutputStream.decoded_length) < 16 ) {
					processSlicedPacket(nPktType,decodeOutputStream,nStatus,nEncapsulationType,nDataLength,bundle2);
					return 0; // Sliced Packet
				}
				// Skip the request header
				dataStream.skip(11+5);
				// 11+5 = 16, the same total as the request table, keeping decoded_length in step
				// with the stream.
				decodeOutputStream.decoded_length += 11+5;
				
				
				dataStream.mark(0);
				break;
			default:
				break;
		}
		
		// Decode the handle based path struct here
		NWDispHandlePathStruct obj1 = new NWDispHandlePathStruct();
		// The handle-and-path struct decoder reads whatever follows the header, and its result is
		// returned unchanged.
		return obj1.decode(nPktType, reqInfo, dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType,decRsltCode);
	}
}
