/*
 * Turns AFP volume-open request and reply bytes into labeled trace output through DecodeEngine
 * field tables. The tables come as a full pair for view mode 3 and a summary pair otherwise, built
 * the first time they are needed and then reused. A request is one pass over a fixed table: an
 * unused byte, the 2-byte volume bitmap and a length-prefixed volume name. A reply first peeks its
 * 2-byte volume bitmap and rewinds. It then decodes that bitmap and a volume-parameter table that
 * AFPBitMaps.fillVolTable builds from those bytes. The shared offset handler finishes the decode
 * and is reset afterwards.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes FPOpenVol requests and replies.
 *
 */

public class FPOpenVol  implements AFPCallsIfc {
	/**
	 * Decode tables built on first use. fillRqTable and fillRpTable each fill a summary and full
	 * pair together, so one null check per branch is enough.
	 */
	DecodeEngineInfo []  summRqTable_ = null;
	DecodeEngineInfo []  fullRqTable_ = null;
	DecodeEngineInfo []  summRpTable_ = null;
	DecodeEngineInfo []  fullRpTable_ = null;
	
	public FPOpenVol () {}
	
	/**
	 * Returns 1 on full success, or else the first other result from processHeader or the offset
	 * handler. The stream's mark must sit at the reply start, because reset() is used to reread
	 * the bitmap.
	 */
	public int decodeReply (ByteArrayInputStream AfpReply, int [] offset, OutputBuffer msgIt, int [] elems, 
				ResourceBundle AFP_labels, ResourceBundle AFP_labelsPlus,int viewMode, Vector outputStrings, int nMode) throws Exception{
		/*
			Format of the AFP reply packet is as follows.
				   0                     1        byte
				+-----------------+-----------------+
				+                 Bitmap            +
				+-----------------+-----------------+
				:       Volume parameters           :
		*/

		int ii = 0;        
		// Null when fewer than 2 reply bytes remain beyond nMode, in which case fillVolTable
		// receives null.
		byte [] bitmapBytes =null;
		
		if ((AfpReply.available() - nMode) >= 2) {
			ii =2;
			bitmapBytes = new byte[ii];
			AfpReply.read(bitmapBytes,0,ii);
		}
		// Rewinds so the bitmap is decoded again by the fixed table rather than skipped.
		AfpReply.reset();
		DecodeEngineInfo [] fullDecodePtr = null;                       
		// Mode 3 is the full view. Any other mode uses the summary table, which consumes the same
		// 2 bytes without output.
		if (viewMode == 3) {
			if (fullRpTable_ == null) 
				fillRpTable();
			fullDecodePtr = fullRpTable_;
		}else{
			if (summRpTable_ == null) 
				fillRpTable();
			fullDecodePtr = summRpTable_;
		}

		DecodeEngine decObj = new DecodeEngine();
		int result = decObj.processHeader(fullDecodePtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, 1);
		// Any result other than 1 ends the decode here and is returned unchanged.
		if (result != 1)  return(result);
		
		int currLevel = 0;
		DecodeEngineInfo [] retPtr = null;                      
		// Only the full view labels the parameter block VOL_PARAMS and raises the level to 1. That
		// level is also used for processHeader and, plus one, for the offset handler.
		if (viewMode == 3) {
			currLevel = 1;
			retPtr= AFPBitMaps.fillVolTable("VOL_PARAMS",bitmapBytes,currLevel,  viewMode);
		}else
			retPtr= AFPBitMaps.fillVolTable(null,bitmapBytes,currLevel,  viewMode);
		
		// The offset before the volume parameters is handed to the offset handler as its base.
		int saveOffset = offset[0];
		result = decObj.processHeader(retPtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, currLevel);
		if (result != 1) {
			// Reset on failure as well, so the shared handler is reset whichever way this method
			// returns.
			AFPDefines.AFP_OFFSET_HANDLER.reset();
			return(result);
		}
		result = AFPDefines.AFP_OFFSET_HANDLER.decode(saveOffset, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, viewMode, outputStrings, 
									nMode, currLevel+1);
		AFPDefines.AFP_OFFSET_HANDLER.reset();
		return(result);
	}
	/**
	 * Single-pass decode at level 1 of the table picked by view mode; processHeader's result is
	 * returned directly.
	 */
	public int decodeRequest (ByteArrayInputStream AfpReply, int [] offset, OutputBuffer msgIt, int [] elems, 
			ResourceBundle AFP_labels, ResourceBundle AFP_labelsPlus, int viewMode, Vector outputStrings, int nMode)throws Exception{
		/*
		Format of the FPOpenVol request packet is
			   0                     1        byte
			+---------------+---------------+
			| Unused        +  VolumeBitmap +
			+---------------+---------------+
			+             VolumeName        :
			+---------------+---------------+
			Format of the VolumeName field is
				0          1        byte
				+----------+------- //---+
				| Length   |    Name     :
				+----------+------- //---+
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

		int currLevel = 1;
		DecodeEngine decObj = new DecodeEngine();
		return(decObj.processHeader(fullDecodePtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, currLevel));
	}
	/**
	 * Builds both reply tables, each a single 2-byte bitmap entry. The full one expands the bitmap
	 * through the volume bitmap flags, and the summary one consumes it without output.
	 */
	private void fillRpTable(){
		int ii = 0, maxVal = 1;        
		fullRpTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			fullRpTable_[ii] = new DecodeEngineInfo();

		FlagFormat hSeqDecObj = new FlagFormat(3);

		Mappings volBitmapFlag = AFPMaps.fillVolBitmapFlag();

		ii = 0;
			// 1st field : 2 byte volume bitmap.
		fullRpTable_[ii++].addElement("AFPBITMAP",2,hSeqDecObj,
							volBitmapFlag,false,0,false,0,0);

		maxVal = 1;
		summRpTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			summRpTable_[ii] = new DecodeEngineInfo();
			
		ii = 0;
			// 1st field : 2 bytes bitmap field. No decoding.
		summRpTable_[ii++].addElement(null,2,null,
									 null,false,0,false,0,0);
	}
	
	/**
	 * Builds both request tables. The full table's fixed part is 1 + 2 = 3 bytes, matching the
	 * 3-byte skip that opens the summary table.
	 */
	private void fillRqTable(){
		int ii = 0, maxVal = 6;        
		fullRqTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			fullRqTable_[ii] = new DecodeEngineInfo();

		HByteFormat hByDecObj = new HByteFormat();
		DecFormat decObj = new DecFormat();
		HexFormat hDecObj = new HexFormat();
		FlagFormat hSeqDecObj = new FlagFormat(3);
		CharFormat hSubDecObj = new CharFormat();


		Mappings volBitmapFlag = AFPMaps.fillVolBitmapFlag();

		ii = 0;
		// 1st field : 1 byte AFP_UNUSED byte.
		fullRqTable_[ii++].addElement("AFPUNUSED",1,hByDecObj,
							 null,false,0,true,0,0);
		// 2nd field : 2 byte associated bitmap
		fullRqTable_[ii++].addElement("AFPBITMAP",2,hSeqDecObj,
							 volBitmapFlag,false,0,true,0,0);
		// 3rd field : String e.g. 1 byte length followed by variable length string
		int expSize = -(ii+3);
		// With ii at 2, slot 5 (the AFP_VAL entry) is both the header's negated size -5 and the
		// entry bound to the length formatter. The four name entries must therefore stay three
		// slots apart from header to value.
		AfpLengthOfStringFormat stringSeqObj = new AfpLengthOfStringFormat(fullRqTable_[ii+3],3,false);
		fullRqTable_[ii++].addElement("AFPVOLUMENAME",expSize,null,
							 null,false,1,false,0,1);
		fullRqTable_[ii++].addElement(null,0,null,
									null,false,0,true,1,0);
		fullRqTable_[ii++].addElement("AFP_LEN",1,stringSeqObj,
									null,false,0,true,0,0);
		fullRqTable_[ii++].addElement("AFP_VAL",0,hSubDecObj,
									null,false,0,false,0,0);

		maxVal = 5;
		summRqTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			summRqTable_[ii] = new DecodeEngineInfo();
			
		ii = 0;
			// 1st field : 3 bytes bitmap, unused fields. No decoding.
		summRqTable_[ii++].addElement(null,3,null,
									 null,false,0,false,0,0);

		// 2nd field : String e.g. 1 byte length followed by variable length string
		expSize = -(ii+3);
		// With ii at 1, slot 4 holds the AFP_SC entry that is named by size -4 and bound to the
		// summary length formatter.
		AfpLengthOfStringFormat summStringSeqObj = new AfpLengthOfStringFormat(summRqTable_[ii+3],4,false);
		summRqTable_[ii++].addElement(null,expSize,null,
							 null,false,1,false,0,1);
		summRqTable_[ii++].addElement(null,0,null,
							 null,false,0,true,1,0);
		summRqTable_[ii++].addElement(null,1,summStringSeqObj,
							null,false,0,false,0,0);
		summRqTable_[ii++].addElement("AFP_SC",0,hSubDecObj,
							 null,false,0,false,0,0);
	}
}
