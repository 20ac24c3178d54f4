/*
 * Turns AFP read request and reply bytes into labeled trace output via DecodeEngine field tables:
 * a full pair for view mode 3 and a summary pair otherwise, each built on first use. The request
 * is a fixed 13-byte layout. The reply is treated as raw fork data whose length is taken from the
 * stream at decode time.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes FPRead requests and replies.
 *
 */

public class FPRead implements AFPCallsIfc {
	/**
	 * Cached tables. The first entry of the selected reply table is overwritten with the current
	 * data length on every decodeReply call.
	 */
	DecodeEngineInfo []  summRqTable_ = null;
	DecodeEngineInfo []  fullRqTable_ = null;
	DecodeEngineInfo []  summRpTable_ = null;
	DecodeEngineInfo []  fullRpTable_ = null;
	
	public FPRead () {}
	
	/**
	 * No bitmap is peeked; the reply is one entry, shown as a hex dump in the full view. Before
	 * decoding, the chosen table's first entry is resized to the bytes remaining minus nMode. For
	 * example, 520 available with nMode 8 gives 512, which replaces the 0 the table was built
	 * with. The size is rewritten on every call, so the cached table matches the current packet.
	 */
	public int decodeReply (ByteArrayInputStream AfpReply, int [] offset, OutputBuffer msgIt, int [] elems, 
				ResourceBundle AFP_labels, ResourceBundle AFP_labelsPlus,int viewMode, Vector outputStrings, int nMode) throws Exception{
		/*
			Format of the AFP reply packet is as follows.
					   0                     1        byte
				+---------------+---------------+
				+            ForkData           +
				+---------------+---------------+
		*/

		DecodeEngineInfo [] fullDecodePtr = null;                       
		// Mode 3 picks the hex-dump table. Other modes pick the summary table, whose single entry
		// has no formatter.
		if (viewMode == 3) {
			if (fullRpTable_ == null) 
				fillRpTable();
			fullDecodePtr = fullRpTable_;
		}else{
			if (summRpTable_ == null) 
				fillRpTable();
			fullDecodePtr = summRpTable_;
		}
		// In this function set the number of bytes to the available.
		fullDecodePtr[0].noOfBytes = AfpReply.available() - nMode;
		DecodeEngine decObj = new DecodeEngine();
		return(decObj.processHeader(fullDecodePtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, 1));
	}
	/**
	 * Decodes the fixed request fields at level 1 and returns processHeader's result.
	 */
	public int decodeRequest (ByteArrayInputStream AfpReply, int [] offset, OutputBuffer msgIt, int [] elems, 
			ResourceBundle AFP_labels, ResourceBundle AFP_labelsPlus, int viewMode, Vector outputStrings, int nMode)throws Exception{
		/*
		Format of the FPRead request
			   0                     1        byte
			+---------------+---------------+
			: Unused         + OForkRefNum   :
			+---------------+---------------+
			+             Offset            +
			+---------------+---------------+
			+           ReqCount            +
			+---------------+---------------+
			+  NewLineMask  + NewLineChar    +
			+---------------+---------------+
		*/

		DecodeEngineInfo [] fullDecodePtr = null;                       
		if (viewMode == 3) {
			if (fullRqTable_ == null) 
				fillRqTable();
			fullDecodePtr = fullRqTable_;
		}else{
			if (summRqTable_ == null) 
				fillRqTable();
			fullDecodePtr = summRqTable_;
		}

		DecodeEngine decObj = new DecodeEngine();
		return(decObj.processHeader(fullDecodePtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, 1));
	}
	/**
	 * Builds both reply tables with one entry each and a size of 0; decodeReply supplies the real
	 * size before each use.
	 */
	private void fillRpTable(){
		int ii = 0, maxVal = 1;        
		fullRpTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			fullRpTable_[ii] = new DecodeEngineInfo();

		HDumpFormat hDmupObj = new HDumpFormat();

		ii = 0;
			// 1st field : fork data as a hex dump.
		fullRpTable_[ii++].addElement("AFPFORKDATA",0,hDmupObj,
							 null,true,1,false,0,0);

		maxVal = 1;
		summRpTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			summRpTable_[ii] = new DecodeEngineInfo();
			
		ii = 0;
			// 1st field : no bytes left, no decoding.
		int noOfDataBytes = 0; 
		summRpTable_[ii++].addElement(null,noOfDataBytes,null,
									 null,false,0,false,0,0);
	}
	
	/**
	 * Builds both request tables. The full table reads 1+2+4+4+1+1 = 13 bytes, all in decimal
	 * except the unused byte. The summary covers the same 13 bytes as a 7-byte skip, the 4-byte
	 * request count, and a 2-byte skip over the newline mask and character.
	 */
	private void fillRqTable(){
		int ii = 0, maxVal = 6;        
		fullRqTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			fullRqTable_[ii] = new DecodeEngineInfo();

		DecFormat decObj = new DecFormat();
		HByteFormat hByDecObj = new HByteFormat();

		ii = 0;
			// 1st field : 1 byte AFP_UNUSED byte.
		fullRqTable_[ii++].addElement("AFPUNUSED",1,hByDecObj,
									null,false,0,true,0,0);
		fullRqTable_[ii++].addElement("AFPOFORKREFNUM",2,decObj,
									null,false,0,true,0,0);
		fullRqTable_[ii++].addElement("AFPOFFSET",4,decObj,
									null,false,0,true,0,0);
		fullRqTable_[ii++].addElement("AFPREQUESTCOUNT",4,decObj,
									null,false,0,true,0,0);
		fullRqTable_[ii++].addElement("AFPNEWLINEMASK",1,decObj,
									null,false,0,true,0,0);
		fullRqTable_[ii++].addElement("AFPNEWLINECHAR",1,decObj,
									null,false,0,true,0,0);
		maxVal = 3;
		summRqTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			summRqTable_[ii] = new DecodeEngineInfo();

		ii = 0;
			// 1st field : 7 bytes unused, OForkRefNum and offset. No decoding.
		summRqTable_[ii++].addElement(null,7,null,
									null,false,0,false,0,0);
		// The request count is the only field shown in the summary. It sits at bytes 7 to 10,
		// after the unused byte, fork reference and offset.
		summRqTable_[ii++].addElement("AFPNOOFBYTES",4,decObj,
									null,false,0,false,0,0);
		summRqTable_[ii++].addElement(null,2,null,
									null,false,0,false,0,0);
	}

}
