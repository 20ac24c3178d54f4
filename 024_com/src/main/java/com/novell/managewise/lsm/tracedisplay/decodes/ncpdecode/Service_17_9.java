package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the following service:
 *
 * Service: Create Spool File
 *
 */
public class Service_17_9 extends Service {
	/**
	 * There are eight slots. Seven are filled here, and the last, REQ_TABLE_SIZE - 1, is filled at
	 * stage 3 once the name length is known.
	 */
	private final static int REQ_TABLE_SIZE     = 8;
	/**
	 * Function code 1 + subfunction length 2 + subfunction code 1 + directory handle 1 = 5 bytes,
	 * so the length byte sits at offset 5.
	 */
	private final static int LEN_BYTES_SKIP    = 5; // to get the FILE_NAME_LENGTH in the request
   	
	private DecodeEngineInfo[] request_ = null;    
	/**
	 * This constructor sets the decode algorithm tables.
	 */
	public Service_17_9() {
		int t   = 0;
		
		/**
		 * Setup the decode request table.
		 */
		DecFormat fmt				= new DecFormat();
		HByteFormat dfmt			= new HByteFormat();
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i1=0;i1<REQ_TABLE_SIZE; i1++)
			    request_[i1] = new DecodeEngineInfo();
            // Request
			request_[t++].addElement("NW_FUNCTION_CODE", 1, fmt, null, false, 0, true, 0, 0);
			request_[t++].addElement("NW_SUBFUNCTION_LEN", 2, fmt, null, false, 0, true, 0, 0);
			request_[t++].addElement("NW_SUBFUNCTION_CODE", 1, fmt, null, false, 0, true, 0, 0);
			request_[t++].addElement("NW_DIRECTORY_HANDLE", 1, dfmt, null, false, 0, true, 0, 0);
			request_[t++].addElement(null, -7, null, null, false, 1, false, 0, 1);
			request_[t++].addElement("NW_FILE_NAME", 0, null, null, false, 0, true, 1, 0);
    		// This one-byte length is what stages 3 and 4 read at offset LEN_BYTES_SKIP.
    		request_[t++].addElement("DM_FM_LEN", 1, fmt, null, false, 0, true, 0, 0);
		}
	}

	/**
	 * Handles the decoding of the reply packet(s) which could be sliced.
	 * 
	 * @param stage		The current processing stage {@see Service#decodeReply(int, ReqInfo, ByteArrayInputStream, int, OutputBuffer, ResourceBundle, ResourceBundle, Vector, Vector, int[], int[])}
	 * @param info		The request and reply trace information.
	 * @param bis		The data stream that the reply is read from.
	 * @param size		The total size of the reply packet.
	 * @param out		The output buffer which the decoded TXT version of the packet is stored 
	 * @param rb		The primary resource bundle.
	 * @param srb		The secondary resource bundle.
	 * 
	 * 
	 */
	public int decodeReply(int stage, ReqInfo info, ByteArrayInputStream bis, int size, OutputBuffer out, ResourceBundle rb, ResourceBundle srb, Vector reqLabels, Vector reqData, int[] rLabels, int[] rData)
	throws Exception{
    	int rtn = 0;
    	
	    /* Set the service name */
		service_name = new String(rb.getString("NW_CREATE_SPOOL_FILE"));
	    
		// There is no reply table, so the reply is decoded by the base class alone.
		rtn = 	super.decodeReply(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
	    return (rtn);
	}
	
	/**
	 * Handles the decoding of the request packet(s) which could be sliced.
	 * 
	 * @param stage		The current processing stage {@see Service#decodeRequest(int, ReqInfo, ByteArrayInputStream, int, OutputBuffer, ResourceBundle, ResourceBundle, Vector, Vector, int[], int[]) }
	 * @param info		The request and reply trace information.
	 * @param bis		The data stream that the request is read from.
	 * @param size		The total size of the request packet.
	 * @param out		The output buffer which the decoded TXT version of the packet is stored 
	 * @param rb		The primary resource bundle.
	 * @param srb		The secondary resource bundle.
	 * 
	 * 
	 */
	public int decodeRequest(int stage, ReqInfo info, ByteArrayInputStream bis, int size, OutputBuffer out, ResourceBundle rb, ResourceBundle srb, Vector reqLabels, Vector reqData, int[] rLabels, int[] rData)
	throws Exception{
    	int rtn = 0;
    	
	    /* Set the service name */
		service_name = new String(rb.getString("NW_CREATE_SPOOL_FILE"));
	    
		rtn = 	super.decodeRequest(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
		
	    switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
                int subFuncCode = 1;
				int fmLen = 0;
				// Marks the header start so the reset below lets processHeader read from the first
				// byte again.
				bis.mark(0);
                // The length byte is read only when all six bytes are present. Otherwise fmLen
                // stays 0 and the value field gets zero width.
                if ((size - out.decoded_length) >= (LEN_BYTES_SKIP + 1)){  
                    bis.skip(LEN_BYTES_SKIP);
                    fmLen = bis.read();
			        bis.reset();
                }
                // The value field takes the width just read from the packet.
                request_[REQ_TABLE_SIZE - 1].addElement("DM_FM_VALUE", fmLen, new AsciizFormat(), null, false, 0, false, 0, 0);
				rtn = de.processHeader(request_, bis, rLabels, out, rData, rb, srb, reqData, 3, subFuncCode);
	            break;
	            
	        case 4:
	            // Six bytes are needed before the length byte can be read.
	            if ((size-out.decoded_length) < (LEN_BYTES_SKIP + 1)){
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            bis.skip(LEN_BYTES_SKIP);
	            out.decoded_length += LEN_BYTES_SKIP;
	            int fmlen = bis.read();
	            out.decoded_length++; // for reading fmlen
	            // From here the six header bytes count as decoded, even when the name check falls
	            // through to sliced handling.
	            if ((size-out.decoded_length) < fmlen) {
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            // For example, a length byte of 12 means this stage consumes 5 + 1 + 12 = 18
	            // bytes.
	            bis.skip(fmlen);
	            out.decoded_length += fmlen;
	            bis.mark(0);
	            break;
	    }
	    return (rtn);
	}
	
}
