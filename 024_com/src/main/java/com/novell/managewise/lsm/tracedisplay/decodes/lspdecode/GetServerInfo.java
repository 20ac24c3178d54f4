/*
 * Describes the GetServerInfo request and reply layouts as tables of field descriptors and hands
 * those tables to the decode engine. The constructor allocates and fills both tables once, and
 * every later decode call reuses them, so they must be complete before any decode runs. In summary
 * mode (otpt_op 4) only a one-line title goes to the output buffer. In full mode (otpt_op 3) a
 * title line is added, then processHeader walks the table over lspData, advancing lspDataIndx and
 * writing into arrayBufDecodes. Any other mode adds nothing and returns 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class GetServerInfo implements LspServiceIfc,GetServerInfoDefines {
	/**
	 * Five request descriptors, one per addElement call in fillRequest_; a sixth call without
	 * enlarging the array would throw ArrayIndexOutOfBoundsException.
	 */
	private DecodeEngineInfo[] serverInfoRequest_ = new DecodeEngineInfo[5];
	/**
	 * Allocated in the constructor with 18 slots, matching the 18 addElement calls in fillReply_,
	 * the two loop-marker entries included.
	 */
	private DecodeEngineInfo[] serverInfoReply_;

	/**
	 * Request layout by descriptor width: version 1, sub-function 1, server type 1, user ID 2,
	 * network domain 1, for 6 bytes in total.
	 */
	protected void fillRequest_() {
	    SvrKeyInfo svrkeyinfo=new SvrKeyInfo();
		int offset = 0;
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();
		HexLoHiFormat hexIntFormat = new HexLoHiFormat();
		boolean isList = false;
		Mappings map = null;
		serverInfoRequest_[offset++].addElement("LSP_VERSION",1,decFormat, null,
								   isList, 0, true, 0, 0);
		serverInfoRequest_[offset++].addElement("LSP_SUB_FUNCTION",1,decFormat, null,
										   isList, 0, true, 0, 0);

		
		// Server type is shown through a Mappings built from the key and string arrays of a
		// SvrKeyInfo made fresh on each fill.
		map=new Mappings(svrkeyinfo.svrTypeKey,svrkeyinfo.svrTypeStr);									
		serverInfoRequest_[offset++].addElement("LSP_SERVER_TYPE",1,decFormat, map,
										   isList, 0, true, 0, 0);
		serverInfoRequest_[offset++].addElement("LSP_USER_ID",2,hexIntFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoRequest_[offset++].addElement("LSP_NETWORK_DOMAIN",1,hexFormat, null,
										   isList, 0, true, 0, 0);
	}

	/**
	 * By descriptor width the fixed part of the reply sums to 32 bytes (1+1+1+2+1+2+16+2+2+1+1+2).
	 * A 2-byte resource count follows, then resource entries of 16+1+1 = 18 bytes each after the
	 * second loop marker.
	 */
	protected void fillReply_() {
	    SvrKeyInfo svrkeyinfo=new SvrKeyInfo();
		int offset = 0;
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();
		// Despite its name this is a DecLoHiFormat, used only for the free connections count; the
		// other 2-byte fields use hexIntFormat2.
		DecLoHiFormat hexIntFormat = new DecLoHiFormat();
		HexLoHiFormat hexIntFormat2 = new HexLoHiFormat();
		CharFormat charFormat = new CharFormat();
		boolean isList = false;
		Mappings map = null;
		serverInfoReply_[offset++].addElement("LSP_VERSION",1,decFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_SUB_FUNCTION",1,decFormat, null,
										   isList, 0, true, 0, 0);
		// map is reassigned before each mapped field, so each mapped descriptor gets its own
		// Mappings instance.
		map=new Mappings(svrkeyinfo.svrTypeKey,svrkeyinfo.svrTypeStr);									
		serverInfoReply_[offset++].addElement("LSP_SERVER_TYPE",1,decFormat, map,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_USER_ID",2,hexIntFormat2, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_NETWORK_DOMAIN",1,hexFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_UNUSED",2,hexFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_SERVER_NAME",16,charFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_SERVER_SOCKET",2,hexIntFormat2, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_USER_DATABASE_STAMP",2,hexIntFormat2, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_MAIL_SERVER",1,decFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_REMOTE_ADMINISTRATION",1,decFormat, null,
										   isList, 0, true, 0, 0);
		serverInfoReply_[offset++].addElement("LSP_FREE_CONNECTIONS",2,hexIntFormat, null,
										   isList, 0, true, 0, 0);
		
		// For Loop 1
		serverInfoReply_[offset++].addElement(null,-17,null, null,
		                                true, 0, false, 0, 1);
		
		serverInfoReply_[offset++].addElement("LSP_NUMOF_RESOURCES",2,decFormat, null,
		                                    isList, 0, true, 0, 0);
		// For Loop 2
		serverInfoReply_[offset++].addElement(null,0,null, null, isList,
			            		   0, false, 0, 0);		                                    
		 
		// Resource name, type and rights are the last three descriptors; type and rights each map
		// through their own key and string arrays.
		serverInfoReply_[offset++].addElement("LSP_RESOURCE_NAME",16,charFormat, null,
		                                    isList, 0, true, 0, 0);
		map=new Mappings(svrkeyinfo.resTypeKey,svrkeyinfo.resTypeStr);
		serverInfoReply_[offset++].addElement("LSP_RESOURCE_TYPE",1,decFormat, map,
		                                    isList, 0, true, 0, 0);
		map=new Mappings(svrkeyinfo.rightsKey,svrkeyinfo.rightsStr);									
   		serverInfoReply_[offset++].addElement("LSP_RIGHTS",1,decFormat, map,
		                                    isList, 0, true, 0, 0);

	}


	/**
	 * Order matters: each table is filled with DecodeEngineInfo objects before its fill method
	 * runs, because the fill methods call addElement on every slot.
	 */
	public GetServerInfo() {
		int i;
		for (i=0; i<5; i++) {
			serverInfoRequest_[i] = new DecodeEngineInfo();
		}
		fillRequest_();
		serverInfoReply_ = new DecodeEngineInfo[18];
		for (i=0; i<18; i++) {
			serverInfoReply_[i] = new DecodeEngineInfo();
		}
		fillReply_();
	}

	/**
	 * Reply decode: mode 4 appends the summary title to the caller's lineBuf; mode 3 builds a
	 * separate header line and decodes serverInfoReply_.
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
        if (otpt_op == 4) {
			// Package the summary data, otherwise detail
			lineBuf.append(bundlerFull.getString("LSP_REPLY_SUMM"));
			lineBuf.append(bundlerFull.getString("LSP_GET_SERVER_INFO"));
			arrayBufDecodes.decoded_buffer.addElement(lineBuf);
		}
		else if (otpt_op == 3) {
			// Add name of function such as REQ method: or REP method: up front
			StringBuffer lineBufBrief = new StringBuffer();
    		int LineBufStartLen = lineBuf.length(); 
			Utility.appendTab(lineBufBrief,8);
			lineBufBrief.append(bundlerFull.getString("LSP_REPLY_FULL"));
       		lineBufBrief.append(bundlerFull.getString("LSP_GET_SERVER_INFO"));
       		arrayBufDecodes.decoded_buffer.addElement(lineBufBrief);
      		int[] mappingOffset = new int[1];
      		// Field text mapping starts after the caller's existing text plus the header line,
      		// e.g. lineBuf length 5 and header length 20 give 25.
      		mappingOffset[0] = LineBufStartLen+lineBufBrief.length();

       		// Decode all fields described by the header info passed in first argument
       		try {
       			// An engine exception sets decodeSuccess to 0.
       			decodeSuccess = new DecodeEngine().processHeader(serverInfoReply_, lspData, lspDataIndx,
                             arrayBufDecodes, mappingOffset, 
                             bundlerFull, bundlerBrief, 
                             vector_decodedInfo, otpt_op, 1);
     		}
       		catch(java.lang.Exception e) {
       			decodeSuccess = 0;
       		}
       	}
       	// Returns processHeader's result in full mode, 0 if the engine threw, and 1 in every other
       	// mode.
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
        if (otpt_op == 4) {
			// Package the summary data, otherwise detail
			lineBuf.append(bundlerFull.getString("LSP_REQUEST_SUMM"));
			lineBuf.append(bundlerFull.getString("LSP_GET_SERVER_INFO"));
			arrayBufDecodes.decoded_buffer.addElement(lineBuf);
		}
		else if (otpt_op == 3) {
			// Add name of function such as REQ method: or REP method: up front
			StringBuffer lineBufBrief = new StringBuffer();
    		int LineBufStartLen = lineBuf.length(); 
			Utility.appendTab(lineBufBrief,8);
			lineBufBrief.append(bundlerFull.getString("LSP_REQUEST_FULL"));
       		lineBufBrief.append(bundlerFull.getString("LSP_GET_SERVER_INFO"));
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
       		mappingOffset[0] = LineBufStartLen+lineBufBrief.length();

       		// Decode all fields described by the header info passed in first argument
       		try {
       			// Same engine call as the reply path, but with the request table, so only the 6
       			// request bytes are described.
       			decodeSuccess = totalDecode.processHeader(serverInfoRequest_, lspData, lspDataIndx,
                             arrayBufDecodes, mappingOffset, 
                             bundlerFull, bundlerBrief, 
                             vector_decodedInfo, otpt_op, 1);
     		}
       		catch(java.lang.Exception e) {
       			decodeSuccess = 0;
       		}
       	}
       	// Returns 1 unless full-mode decoding changed decodeSuccess.
       	return(decodeSuccess);     			
    }
}
