/*
 * Decodes an NCP service whose reply holds a count followed by that many entries. Each entry is a
 * fixed 14-byte block and a server name read by DispCString. decodeReply decodes the NW123Tables
 * sub-header, peeks at the 4-byte count, and decodes the count through loopCnt_. It then loops
 * once per entry at one level deeper, using the full or summary entry table chosen by type.
 * loopCnt_ is instance state that each reply call rewrites before use. The request is only a fixed
 * 12-byte header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_56 extends Service implements ServiceDefines {

    /**
     * Sum of the full request widths, 1 + 2 + 1 + 4 + 4 = 12, which the summary request passes
     * over as one block.
     */
    private final static int REQUEST_HDR_SIZE = 12;
    private final static int REQ_TABLE_SIZE   = 5;

	private DecodeEngineInfo request_[] = null;

    /**
     * Width of one reply entry's fixed fields, 12 + 2 = 14; the summary steps over this span once
     * per entry.
     */
    private final static int REPLY_HDR_SIZE   = 14;
    private final static int REPLY_TABLE_SIZE = 2;

	private DecodeEngineInfo reply_[] = null;
	
	/**
	 * A single 4-byte row for the entry count. decodeReply sets its label and format on every
	 * call, so the constructor leaves them null.
	 */
	private DecodeEngineInfo loopCnt_[] = null;
	
    private DecodeEngineInfo requestSumm_[] = null;

    private DecodeEngineInfo replySumm_[] = null;

	public Service_123_56()
	{
	    int               index      = 0;
	    DecFormat         decimal    = new DecFormat();
	    LongLoHiFormat    longLoHi   = new LongLoHiFormat();
	    WordLoHiFormat    wordLoHi   = new WordLoHiFormat();
	    HByteFormat       hByteFormat= new HByteFormat();
	    SignedLongLoHiFormat sllh    = new SignedLongLoHiFormat();
	    
	    if(request_ == null) {    // Full Request	        
	        request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	        for (int i = 0; i < REQ_TABLE_SIZE; i++)
	            request_[i] = new DecodeEngineInfo();

            index = 0;
	        // add elements to the tables
	        request_[index++].addElement("NW_FUNCTION_CODE", 1,
	    		    				     decimal, null, false, 0, true, 0, 0);

	        request_[index++].addElement("NW_SUBFUNCTION_LEN", 2,
	        				             decimal, null, false, 0, true, 0, 0);

            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1,
            	         			     decimal, null, false, 0, true, 0, 0);

            request_[index++].addElement("NW_START_NUMBER", 4,
		                                 sllh, null, false, 0, true, 0, 0);
            
	        request_[index++].addElement("NW_SERVER_TYPE", 4,
	    				                 longLoHi, null, false, 0, false, 0, 0);

	    }
	    
	    if(requestSumm_ == null) {    // Summary Request	        
	        requestSumm_ = new DecodeEngineInfo[1];
	        for (int i = 0; i < 1; i++)
	            requestSumm_[i] = new DecodeEngineInfo();

	        // add elements to the tables
	        requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
				        			   null, null, false, 0, false, 0, 0);

	    }

	    if(loopCnt_ == null) {    // Number of entries in the reply	        
	        loopCnt_ = new DecodeEngineInfo[1];
	        loopCnt_[0] = new DecodeEngineInfo();
	        
	        loopCnt_[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
	    }


	    index      = 0;

	    if(reply_ == null) {    // Full Reply	        
	    	reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
	        for (int i = 0; i < REPLY_TABLE_SIZE; i++)
	        	reply_[i] = new DecodeEngineInfo();
	        
	        index = 0;

	        reply_[index++].addElement("NW_SERVER_ADDRESS", 12,
	    				               hByteFormat, null, false, 0, true, 0, 0);
	        reply_[index++].addElement("NW_HOPS_TO_SERVER", 2,
	    		   		               wordLoHi, null, false, 0, false, 0, 0);

	    }

	    if(replySumm_ == null) {    // Summary Reply	        
	        replySumm_ = new DecodeEngineInfo[1];
	        for (int i = 0; i < 1; i++)
	            replySumm_[i] = new DecodeEngineInfo();

            // add elements to the tables
	        replySumm_[0].addElement(null, REPLY_HDR_SIZE,
					  		         null, null, false, 0, false, 0, 0);
	        
	    }
	}	
		
	public int decodeReply(int type, ReqInfo reqInfo,
						   ByteArrayInputStream inBuffer, int start,
						   OutputBuffer out, ResourceBundle nwData,
						   ResourceBundle nwDataMapped, Vector nwAbbrevs,
						   Vector nwMsgs, int decodeBufferLen[],
						   int ptrNextToDecode[]) throws Exception
	{
		int          rc    = 1;
		int          level = 1;
		DecodeEngine de    = new DecodeEngine();
		
		service_name = new String( nwData.getString("NW_GET_KNOWN_SERVERS_INFO") );
		
		super.decodeReply(type, reqInfo, inBuffer, start, out, nwData,
				   nwDataMapped, nwAbbrevs, nwMsgs, decodeBufferLen,
				   ptrNextToDecode);

		DecodeEngineInfo[] de_ = null;
		
		switch(type) {
		case 3:    // full packet
			de_ = NW123Tables.subHeader1Full_;
			break;

		case 4:    // summary packet
			de_ = NW123Tables.subHeader1Summ_;
			break;
		}
		
		rc = de.processHeader(de_, inBuffer, decodeBufferLen,  out,
				              ptrNextToDecode, nwData, nwDataMapped,
				              nwMsgs, type, level);
		
		if (rc == 0) 
			return 0;

		// Preprocessing for the number of entries
		
		int count = 0;
		
		// Reads the count bytes ahead of the engine so that the loop bound is known before the
		// count row is decoded.
		byte b[] = new byte[4];
		inBuffer.read( b, 0, 4);
		// reset() moves the stream back to its mark, so loopCnt_ below decodes these same four
		// bytes again instead of the first entry.
		inBuffer.reset();

		// The bytes go through swapBytes before toLong, in the same low-high order that
		// LongLoHiFormat uses for this row. The int cast keeps the low 32 bits, so a value with
		// the top bit set becomes negative and the loop runs zero times.
		count = (int)Utility.toLong( Utility.swapBytes( b ) );

		switch(type) {
		case 3:
			// Full mode gives the count row a label and a format, and summary mode clears both.
			// Because both are assigned on every call, the shared loopCnt_ never keeps the
			// previous call's mode.
			loopCnt_[0].keyForString = new String("NW_NUMBER_OF_ENTRIES");
			loopCnt_[0].formatClass  = new LongLoHiFormat();
			break;
			
		case 4:
			loopCnt_[0].keyForString = null;
			loopCnt_[0].formatClass  = null;
			break;
		}
		
		rc = de.processHeader(loopCnt_, inBuffer, decodeBufferLen,  out,
								ptrNextToDecode, nwData, nwDataMapped,
								nwMsgs, type, level);

		if (rc == 0) {
			return (rc);
		}

		// With a count of 3 there are three passes, each reading 14 fixed bytes and then a name at
		// level 2. With a count of 0 nothing is read, and the rc of the count row is returned.
		for(int i = 0; i < count; i++) {
			switch(type) {
			case 3:
				// In full mode a new StringBuffer is added to out.decoded_buffer before each
				// entry, so every entry's output starts in its own element.
				StringBuffer s = new StringBuffer();
		        out.decoded_buffer.addElement(s);		        
				de_ = reply_;
				break;

			case 4:
				de_ = replySumm_;
				break;
			}

			rc = de.processHeader(de_, inBuffer, decodeBufferLen,  out,
							ptrNextToDecode, nwData, nwDataMapped,
							nwMsgs, type, level+1);
			// A failed entry returns at once, and the entries decoded before it stay in the
			// output.
			if (rc == 0) {
				return (rc);
			}

			// The name follows the fixed fields of the entry, so it must be decoded after them in
			// each pass.
			String label = new String("NW_SERVER_NAME");
			DispCString ds = new DispCString(label);
			rc = ds.decode(type, reqInfo, inBuffer, start, out, nwData, nwDataMapped, nwAbbrevs, nwMsgs, decodeBufferLen, ptrNextToDecode, level+1);
			if (rc == 0) {
				return 0;
			}

		}

		return rc;

	}

	public int decodeRequest(int type, ReqInfo reqInfo,
			ByteArrayInputStream inBuffer, int start,
			OutputBuffer out, ResourceBundle nwData,
			ResourceBundle nwDataMapped, Vector nwAbbrevs,
			Vector nwMsgs, int decodeBufferLen[],
			int ptrNextToDecode[]) throws Exception
	{
		int rc  = 1;
		int level = 1;
		DecodeEngine     de = new DecodeEngine();

		service_name = new String( nwData.getString("NW_GET_KNOWN_SERVERS_INFO") );

		super.decodeRequest(type, reqInfo, inBuffer, start, out, nwData,
				   nwDataMapped, nwAbbrevs, nwMsgs, decodeBufferLen,
				   ptrNextToDecode);

		DecodeEngineInfo[] de_ = null;
		
		switch(type) {
		case 3:    // full packet
			de_ = request_;
			break;

		case 4:    // summary packet
			de_ = requestSumm_;
			break;
		}
		
		// The request has no trailing string, so the result of the header pass is the result of
		// the whole decode.
		rc = de.processHeader(de_, inBuffer, decodeBufferLen, out,
				              ptrNextToDecode, nwData, nwDataMapped,
				              nwMsgs, type, level);

		return rc;

	}
	
}
