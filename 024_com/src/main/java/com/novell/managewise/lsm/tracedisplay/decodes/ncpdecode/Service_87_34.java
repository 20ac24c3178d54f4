/*
 * Decodes the request of an NCP service holding a file handle and a one-byte function value; the
 * reply only sets service_name before the superclass decodes it. The constructor builds a
 * four-entry request table covering 1+1+4+1 = 7 bytes. Request decoding keeps the superclass
 * result unless packet type 3 replaces it with the processHeader result. Type 4 only checks and
 * skips the 7-byte header, and nothing after the header is decoded here.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

//OPEN_CALLBACK_CONTROL 
public class Service_87_34 extends Service{
	private static final int REQUEST_HDR_SIZE = 7;
	private static final int REQ_TABLE_SIZE =4;
	/**
	 * Request header fields in wire order, 7 bytes in all, matching REQUEST_HDR_SIZE.
	 */
	private DecodeEngineInfo request_ [] = null;
	
	public Service_87_34(){
			
		DecFormat depObj = new DecFormat();
		DecByteFormat dbyteObj = new DecByteFormat();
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
		request_[nCount++].addElement("NW_FILE_HANDLE",4, hexlhObj,null,false,
			0,true,0,0);
		request_[nCount++].addElement("NW_CC_FUNCTION",1, dbyteObj,null,false,
			0,false,0,0);
		}
	public int decodeReply(int nPktType, ReqInfo reqInfo, ByteArrayInputStream dataStream, int nDataLength, OutputBuffer decodeOutputStream, ResourceBundle bundle1, ResourceBundle bundle2, Vector pktTemplate, Vector subTemplate, int[] nStatus, int[] nEncapsulationType) throws Exception{
		service_name = new String(bundle1.getString("NW_OPEN_CALLBACK_CONTROL"));
		return super.decodeReply(nPktType,reqInfo,dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType);
	}
	public int decodeRequest(int nPktType, ReqInfo reqInfo, ByteArrayInputStream dataStream, int nDataLength, OutputBuffer decodeOutputStream, ResourceBundle bundle1, ResourceBundle bundle2, Vector pktTemplate, Vector subTemplate, int[] nStatus, int[] nEncapsulationType) throws Exception{
		service_name = new String(bundle1.getString("NW_OPEN_CALLBACK_CONTROL"));
		// The superclass result is kept: it is returned for type 4 and other types, and replaced
		// only when type 3 runs processHeader.
		int decRsltCode = super.decodeRequest(nPktType,reqInfo,dataStream,nDataLength,decodeOutputStream,bundle1,bundle2,pktTemplate,subTemplate,nStatus,nEncapsulationType);
		// Fixed code of 1 passed to processHeader.
		int nHeaderCode = 1;
		switch(nPktType) {
			case 3: 
				decRsltCode = (new DecodeEngine()).processHeader(request_,dataStream,nStatus,decodeOutputStream,nEncapsulationType,bundle1,bundle2,subTemplate,3,nHeaderCode);
				break;
			case 4:
				// Fewer than 7 undecoded bytes cannot hold the header, so the packet is reported
				// as sliced; 7 is also the table's width total.
				if( (nDataLength - decodeOutputStream.decoded_length) < 7 ) { // 2 byte for function code and 1 byte for subfunction, 4 for file handle
					processSlicedPacket(nPktType,decodeOutputStream,nStatus,nEncapsulationType,nDataLength,bundle2);
					return 0; // Sliced Packet
				}
				// The stream and decoded_length both advance 7 bytes so they stay in step.
				dataStream.skip(2+1+4);
				decodeOutputStream.decoded_length += 2+1+4; //fn,subfn code 4 for file handle

				// On a ByteArrayInputStream this records the position just past the header for any
				// later reset.
				dataStream.mark(0);

				break;
			default:
				break;
			
		}
		
		// Type 3 returns the processHeader result; type 4 and unhandled types return the
		// superclass result.
		return decRsltCode;
		
	}
}
