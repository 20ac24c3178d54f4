/*
 * Decodes one request and reply pair of an NCP service for the trace display, using field tables
 * that the constructor builds for each instance. Type 3 selects the full tables, whose named
 * fields are formatted into the output. Type 4 selects the summary tables, which pass over the
 * same bytes as one unnamed block. Each decode method sets service_name from the nwData bundle,
 * calls the base Service method, then hands its tables to DecodeEngine.processHeader, and a result
 * of 0 ends the chain. A request ends with a server name read by DispPascalString, and a reply
 * starts with the shared sub-header from NW123Tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_54 extends Service implements ServiceDefines {

    /**
     * Equals the widths in the full request table, 1 + 2 + 1 + 4 = 8, so the summary request
     * passes over exactly the bytes that the full request shows.
     */
    private final static int REQUEST_HDR_SIZE = 8;
    private final static int REQ_TABLE_SIZE   = 4;

	private DecodeEngineInfo request_[] = null;

    private DecodeEngineInfo requestSumm_[] = null;
    
    /**
     * Equals the widths in the full reply table, 12 + 2 = 14, so both reply views use the same
     * span after the sub-header.
     */
    private final static int REPLY_HDR_SIZE   = 14;
    private final static int REPLY_TABLE_SIZE = 2;

	private DecodeEngineInfo reply_[] = null;
	
    private DecodeEngineInfo replySumm_[] = null;    

	public Service_123_54()
	{
	    int            index      = 0;
	    DecFormat      decimal    = new DecFormat();
	    LongLoHiFormat longLoHi   = new LongLoHiFormat();
	    WordLoHiFormat wordLoHi   = new WordLoHiFormat();
	    HByteFormat    hByteFormat= new HByteFormat();
	    
	    if(request_ == null) {    // Full Request	        
	        // One DecodeEngineInfo per field, in wire order; the size must match the number of
	        // addElement calls below, because each call advances index by one.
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
            
	        request_[index++].addElement("NW_SERVER_TYPE", 4,
	    				                 longLoHi, null, false, 0, false, 0, 0);

	    }
	    
	    if(requestSumm_ == null) {    // Summary Request	        
	        // The summary holds a single unnamed row, with no format, that covers the whole fixed
	        // request header.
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

	        // The twelve bytes are shown in hex; the two-byte field that follows uses the low-high
	        // word format.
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
		
		// Set before the base call, so the service title is already in place when
		// Service.decodeReply runs.
		service_name = new String( nwData.getString("NW_GET_SERVER_INFO") );
		
		super.decodeReply(type, reqInfo, inBuffer, start, out, nwData,
				   nwDataMapped, nwAbbrevs, nwMsgs, decodeBufferLen,
				   ptrNextToDecode);

		DecodeEngineInfo[] de_ = null;
		
		// The type first selects the common sub-header table from NW123Tables; the same value
		// later selects this class's own reply table.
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
		
		// A 0 from processHeader ends the decode at once, and the reply fields are not attempted.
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
		
		// This second pass relies on the position the first pass left in inBuffer and in the
		// shared ptrNextToDecode array, so the two passes must run in this order.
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

		service_name = new String( nwData.getString("NW_GET_SERVER_INFO") );
		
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
		
		rc = de.processHeader(de_, inBuffer, decodeBufferLen, out,
				              ptrNextToDecode, nwData, nwDataMapped,
				              nwMsgs, type, level);

		// Stops when the fixed fields fail, so the name is never read from a misplaced position.
		if (rc == 0) 
			return 0;
		
		// After the 8 fixed bytes, DispPascalString reads the rest of the request under this
		// label, at the same level as the header fields.
		String label = new String("NW_SERVER_NAME");
		ds = new DispPascalString(label);
		rc = ds.decode(type, reqInfo, inBuffer, start, out, nwData, nwDataMapped, nwAbbrevs, nwMsgs, decodeBufferLen, ptrNextToDecode, level);

		return rc;

	}
	
}
