package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Get Client Info decoder. The request is a 1-byte sub-function. The reply is a 16-byte user name
 * and a 2-byte user ID, 18 bytes in all.
 */
public class GetClientInfo implements LspServiceIfc {

	private DecodeEngineInfo[] clientInfoRequest_ = new DecodeEngineInfo[1];
	private DecodeEngineInfo[] clientInfoReply_;

	/**
	 * One entry, matching the size-1 request array.
	 */
	protected void fillRequest_() {

		int offset = 0;
		// Named hexFormat but a DecFormat, so the sub-function prints in decimal.
		DecFormat hexFormat = new DecFormat();
		boolean isList = false;

		clientInfoRequest_[offset++].addElement("LSP_SUB_FUNCTION",1,hexFormat, null,
										   isList, 0, true, 0, 0);
	}
	/**
	 * Fields are listed in data order. The two calls fill the two-entry array the constructor
	 * allocates; a third call would overrun it.
	 */
	protected void fillReply_() {

		int offset = 0;
		HexLoHiFormat hexIntFormat = new HexLoHiFormat();
		CharFormat charFormat = new CharFormat();
		boolean isList = false;
		clientInfoReply_[offset++].addElement("LSP_USER_NAME",16,charFormat,
											null, isList, 0, true, 0, 0);
		clientInfoReply_[offset++].addElement("LSP_USER_ID",2,hexIntFormat, null,
										   isList, 0, true, 0, 0);
	}
	// Build private data in the constructor for decode(get client info)
	public GetClientInfo() {
		int i;
		for (i=0; i<1; i++) {
			clientInfoRequest_[i] = new DecodeEngineInfo();
		}
		fillRequest_();
		// The reply array is created after fillRequest_ but must hold instances before fillReply_
		// writes into each slot.
		clientInfoReply_ = new DecodeEngineInfo[2];
		for (i=0; i<2; i++) {
			clientInfoReply_[i] = new DecodeEngineInfo();
		}
		fillReply_();
	}

	/**
	 * Unlike decodeRequest, the engine is created inside the try. A failing constructor is
	 * therefore absorbed the same way as a failing decode.
	 */
	public int decodeReply(ByteArrayInputStream lspData,    // LSP data
			OutputBuffer arrayBufDecodes,		    // Ouput buffer
			int otpt_op,			    				    // Eventviewer type screen
			Vector vector_decodedInfo,			    		// Vector output
			ResourceBundle bundlerFull,
           	ResourceBundle bundlerBrief,
           	StringBuffer lineBuf,			     		// Temporary output buffer
           	int[] lspDataIndx)					    	// index into lspData
	{
		short returnCode = 0;
		int decodeSuccess = 1;
        // otpt_op 4 gives the summary line and 3 the detailed decode. Any other value writes
        // nothing and returns 1.
        if (otpt_op == 4) {
			// Package the summary data, otherwise detail
			lineBuf.append(bundlerFull.getString("LSP_REPLY_SUMM"));
			lineBuf.append(bundlerFull.getString("LSP_GET_CLIENT_INFO"));
			arrayBufDecodes.decoded_buffer.addElement(lineBuf);
		}
		else if (otpt_op == 3) {
			// Add name of function such as REQ method: or REP method: up front
			StringBuffer lineBufBrief = new StringBuffer();
    		int LineBufStartLen = lineBuf.length(); 
			Utility.appendTab(lineBufBrief,8);
			lineBufBrief.append(bundlerFull.getString("LSP_REPLY_FULL"));
       		lineBufBrief.append(bundlerFull.getString("LSP_GET_CLIENT_INFO"));
       		arrayBufDecodes.decoded_buffer.addElement(lineBufBrief);
            int[] mappingOffset = new int[1];
            // Output position after the caller's lineBuf and the header line, where the user name
            // line starts.
            mappingOffset[0] = LineBufStartLen+lineBufBrief.length();

        	// Decode all fields described by the header info passed in first argument:
        	//      arrayInfo[]         - Predecode of the field descriptors with information 
        	//                            about the fields in the LSP header.
        	//      lspData             - Data for decoding
        	//      lspDataIndx         - Pointer to current index of lspData
        	//      arrayBufDecodes     - Ouput buffer folder
        	//      mappingOffset       - Offset into the output
        	//      bundlerFull         - Resourcebundler specific to full screen mode
        	//                            for decoding function names and parameter names
        	//      bundlerBrief        - Resourcebundler specific to brief screen mode
        	//                            for decoding function names and parameter names
        	//      vector_decodedInfo  - Individual decoded messages
        	try {
            	// An engine exception sets decodeSuccess to 0.
            	decodeSuccess = new DecodeEngine().processHeader(clientInfoReply_, lspData, lspDataIndx,
                             arrayBufDecodes, mappingOffset, bundlerFull, bundlerBrief, 
                             vector_decodedInfo, otpt_op, 1);
        	}
        	catch(java.lang.Exception e) {
        		decodeSuccess = 0;
        	}
        }
        return(decodeSuccess);
    }

    // Decodes the request; in full mode the fields are decoded by the decode engine.
	public int decodeRequest(ByteArrayInputStream lspData,    // LSP data
			OutputBuffer arrayBufDecodes,		    // Ouput buffer
			int otpt_op,			    				    // Eventviewer type screen
			Vector vector_decodedInfo,			    		// Vector output
			ResourceBundle bundlerFull,
           	ResourceBundle bundlerBrief,
           	StringBuffer lineBuf,			     		// Temporary output buffer
           	int[] lspDataIndx)					    	// index into lspData
	{
		short returnCode = 0;
		int decodeSuccess = 1;
		
        // Same mode rule as the reply: 4 summary, 3 detail, otherwise nothing and a return of 1.
        if (otpt_op == 4) {
			// Package the summary data, otherwise detail
			lineBuf.append(bundlerFull.getString("LSP_REQUEST_SUMM"));
			lineBuf.append(bundlerFull.getString("LSP_GET_CLIENT_INFO"));
			arrayBufDecodes.decoded_buffer.addElement(lineBuf);
		}
		else if (otpt_op == 3) {
			// Add name of function such as REQ method: or REP method: up front
			StringBuffer lineBufBrief = new StringBuffer();
			int LineBufStartLen = lineBuf.length(); 
			Utility.appendTab(lineBufBrief,8);
			lineBufBrief.append(bundlerFull.getString("LSP_REQUEST_FULL"));
    		lineBufBrief.append(bundlerFull.getString("LSP_GET_CLIENT_INFO"));
       		arrayBufDecodes.decoded_buffer.addElement(lineBufBrief);

       		DecodeEngine totalDecode = null;
       		// Exceptions from construction are ignored here; a null engine then fails in the
       		// decode below, which sets decodeSuccess to 0.
       		try {
       			totalDecode = new DecodeEngine();
       		}
       		catch(java.lang.Exception e) {
       		}

       		int[] mappingOffset = new int[1];
       		// Output position after the caller's lineBuf and the header line.
       		mappingOffset[0] = LineBufStartLen+lineBufBrief.length();

       		// Decode all fields described by the header info passed in first argument
       		try {
       			// Only the single sub-function byte is described, so the engine consumes one byte
       			// here.
       			decodeSuccess = totalDecode.processHeader(clientInfoRequest_, lspData, lspDataIndx,
       				arrayBufDecodes, mappingOffset, bundlerFull, bundlerBrief, 
       				vector_decodedInfo, otpt_op, 1);
       		}
       		catch(java.lang.Exception e) {
       			decodeSuccess = 0;
       		}
       	}
       	return(decodeSuccess);
    }
}
