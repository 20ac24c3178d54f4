package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Display Message decoder. The request is a 1-byte sub-function and a 59-byte message, 60 bytes in
 * all. Replies have nothing decoded.
 */
public class DisplayMessage implements LspServiceIfc {

	private DecodeEngineInfo[] displayMessageInfoRequest_ = new
	DecodeEngineInfo[2];

	/**
	 * addElement order is the field order in the data. The array holds exactly two entries, one
	 * per call, so a new field also needs a larger array in the constructor.
	 */
	protected void fillRequest_() {

		int offset = 0;
		// Despite the variable names, the sub-function is shown with DecFormat and the message
		// with CharFormat.
		DecFormat hexFormat = new DecFormat();
		CharFormat hexIntFormat = new CharFormat();
		boolean isList = false;

		displayMessageInfoRequest_[offset++].addElement("LSP_SUB_FUNCTION",1,hexFormat, null,
										   isList, 0, true, 0, 0);
		displayMessageInfoRequest_[offset++].addElement("LSP_MESSAGE",59,hexIntFormat,
										   null, isList, 0, true, 0, 0);
	}

	// Build private data in the constructor for decode(display message)
	public DisplayMessage() {
		int i;
		// Every slot must hold an instance before fillRequest_ writes into it.
		for (i=0; i<2; i++) {
			displayMessageInfoRequest_[i] = new DecodeEngineInfo();
		}
		fillRequest_();
	}

	/**
	 * Writes nothing, leaves lspDataIndx alone and returns 0.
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
		return 0;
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
        if (otpt_op == 4) {
			// Package the summary data, otherwise detail
			lineBuf.append(bundlerFull.getString("LSP_REQUEST_SUMM"));
			lineBuf.append(bundlerFull.getString("LSP_DISPLAY_MESSAGE"));
			arrayBufDecodes.decoded_buffer.addElement(lineBuf);
		}
		else if (otpt_op == 3) {
			// Add name of function such as REQ method: or REP method: up front
			StringBuffer lineBufBrief = new StringBuffer();
    		int LineBufStartLen = lineBuf.length();
        	Utility.appendTab(lineBufBrief,8);
       		lineBufBrief.append(bundlerFull.getString("LSP_REQUEST_FULL"));
       		lineBufBrief.append(bundlerFull.getString("LSP_DISPLAY_MESSAGE"));
       		arrayBufDecodes.decoded_buffer.addElement(lineBufBrief);

        	DecodeEngine totalDecode = null;
        	// Exceptions from construction or decoding are ignored; decodeSuccess then keeps its
        	// initial 1.
        	try {
	    		totalDecode = new DecodeEngine();
        	}
        	catch(java.lang.Exception e) {
        	}

        	int[] mappingOffset = new int[1];
        	// Output position after the caller's lineBuf and the header line, where the engine's
        	// first field starts.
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
            	// lspDataIndx and mappingOffset go in as one-element arrays, so the engine gets
            	// them by reference rather than as copies of the int.
            	decodeSuccess = totalDecode.processHeader(displayMessageInfoRequest_, lspData, lspDataIndx,
                             arrayBufDecodes, mappingOffset, bundlerFull, bundlerBrief,
                             vector_decodedInfo, otpt_op, 1);
        	}
        	catch(java.lang.Exception e) {

        	}
       	}
       	return(decodeSuccess);
	}
}
