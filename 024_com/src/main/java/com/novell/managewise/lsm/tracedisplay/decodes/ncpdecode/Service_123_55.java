/*
 * Decodes a request and a list-style reply for an NCP service in the trace display, from field
 * tables that the constructor builds. Types 3 and 4 choose between full tables, with labels and
 * formats, and summary tables, which only step over bytes. The request has five fixed fields
 * followed by a server name read by DispPascalString. The reply is decoded after the shared
 * NW123Tables sub-header. Its tables open with a special unnamed row, then a 4-byte count, a
 * zero-length row and the per-entry fields. DecodeEngine.processHeader does the byte walking, and
 * a return of 0 stops the chain at once.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_55 extends Service implements ServiceDefines,
													   DecodeEngineDefines {
    /**
     * Matches the full request widths, 1 + 2 + 1 + 4 + 4 = 12, so the summary request covers the
     * same bytes.
     */
    private final static int REQUEST_HDR_SIZE = 12;
    private final static int REQ_TABLE_SIZE   = 5;

	private DecodeEngineInfo request_[] = null;

    private DecodeEngineInfo requestSumm_[] = null;
    
    private final static int REPLY_HDR_SIZE   = 12;
    private final static int REPLY_TABLE_SIZE = 6;

	private DecodeEngineInfo reply_[] = null;
	
    private DecodeEngineInfo replySumm_[] = null;
    
	public Service_123_55()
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
            
            // Read with the signed low-high format, unlike the unsigned longLoHi format used for
            // the server type that follows.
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

	    index      = 0;

	    if(reply_ == null) {    // Full Reply	        
	    	reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
	        for (int i = 0; i < REPLY_TABLE_SIZE; i++)
	        	reply_[i] = new DecodeEngineInfo();
	        
	        index = 0;

            // This row has a negative length of -5, a true flag and a last argument of 1, unlike
            // every other row. The summary table opens with a matching -3 row, so the first rows
            // of the two reply tables line up.
            reply_[index++].addElement(null, -5,
                                       null, null, true, 0, true, 0, 1);
            
            reply_[index++].addElement("NW_NUMBER_OF_ENTRIES", 4,
                                       longLoHi, null, false, 0, true, 0, 0);
            
            // This zero-length row is formatted by Ascend and sits between the count and the
            // fields of each entry.
            reply_[index++].addElement("NW_ENTRY", 0,
                                       new Ascend(), null, false, 0, true, 0, 0);
            
            // The entry fields take 6 + 4 + 2 = 12 bytes, which matches the single 12-byte row at
            // the end of the summary table.
            reply_[index++].addElement("NW_SERVER_NODE", 6,
                                       hByteFormat, null, false, 0, true, 0, 0);
            
            reply_[index++].addElement("NW_CONNECTED_LAN", 4,
                                       longLoHi, null, false, 0, true, 0, 0);
	        
            reply_[index++].addElement("NW_SOURCE_HOPS", 2,
                                       wordLoHi, null, false, 0, true, 0, 0);

	    }

	    index = 0;

	    if(replySumm_ == null) {    // Summary Reply	        
	        // The four rows follow the full reply's layout: the special leading row, the 4-byte
	        // count, a zero-length row in place of the Ascend row, and one unnamed 12-byte span.
	        replySumm_ = new DecodeEngineInfo[4];
	        for (int i = 0; i < 4; i++)
	            replySumm_[i] = new DecodeEngineInfo();

            // add elements to the tables
	        replySumm_[index++].addElement(null, -3,
                                           null, null, true, 0, true, 0, 1);
	        
            replySumm_[index++].addElement(null, 4,
                                           null, null, false, 0, false, 0, 0);
            
            replySumm_[index++].addElement(null, 0,
                    					   null, null, false, 0, false, 0, 0);
            
            // index is not advanced here because this is the last of the four rows.
            replySumm_[index].addElement(null, 12,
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
		
		// The bundle key differs from the other services, so the title in the output names this
		// service.
		service_name = new String( nwData.getString("NW_GET_SERVER_SOURCES_INFO") );
		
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
		
		// The shared sub-header is decoded first; the reply table assumes the stream already
		// stands past it.
		rc = de.processHeader(de_, inBuffer, decodeBufferLen,  out,
				              ptrNextToDecode, nwData, nwDataMapped,
				              nwMsgs, type, level);
		
		if (rc == 0) 
			return 0;

		switch(type) {
		case 3:
			de_ = reply_;
			break;

		case 4:
			de_ = replySumm_;
			break;
		}
		
		// rc from this pass is returned unchanged, so a 0 from the reply fields reaches the
		// caller.
		rc = de.processHeader(de_, inBuffer, decodeBufferLen,  out,
				ptrNextToDecode, nwData, nwDataMapped,
				nwMsgs, type, level);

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
		DispPascalString ds;
		DecodeEngine     de = new DecodeEngine();

		service_name = new String( nwData.getString("NW_GET_SERVER_SOURCES_INFO") );
		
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
		
		// The request table uses 12 bytes, from the function code through the server type, before
		// the string that follows.
		rc = de.processHeader(de_, inBuffer, decodeBufferLen, out,
				              ptrNextToDecode, nwData, nwDataMapped,
				              nwMsgs, type, level);

		// The server name is read only after the fixed fields succeed; otherwise 0 is returned
		// without it.
		if (rc == 0) 
			return 0;
		
		// The request ends with the server name, which DispPascalString decodes at the header's
		// level.
		String label = new String("NW_SERVER_NAME");
		ds = new DispPascalString(label);
		rc = ds.decode(type, reqInfo, inBuffer, start, out, nwData, nwDataMapped, nwAbbrevs, nwMsgs, decodeBufferLen, ptrNextToDecode, level);

		return rc;

	}
	
}
