/*
 * Turns AFP open-fork request and reply bytes into labeled trace output. Each packet is described
 * as a table of DecodeEngineInfo field entries, and the table is handed to
 * DecodeEngine.processHeader. There are two table pairs: full for view mode 3 and summary for
 * every other mode. Each pair is built the first time it is needed and then reused by the
 * instance. A reply is decoded in three stages. First the leading 2-byte file bitmap is peeked and
 * the stream rewound. Then the fixed fields are decoded. Last, a table that AFPBitMaps builds from
 * that bitmap is decoded, the shared offset handler finishes the decode, and the handler is reset
 * afterwards.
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
 * Decodes FPOpenFork requests and replies.
 *
 */

public class FPOpenFork  implements AFPCallsIfc {
	/**
	 * Decode tables cached per instance. fillRqTable fills the summary and full request tables
	 * together, and fillRpTable fills the reply pair; each stays null until the first decode that
	 * needs it.
	 */
	DecodeEngineInfo []  summRqTable_ = null;
	DecodeEngineInfo []  fullRqTable_ = null;
	DecodeEngineInfo []  summRpTable_ = null;
	DecodeEngineInfo []  fullRpTable_ = null;
		
	/**
	 * Returns 1 when every stage succeeds, otherwise the first other result from processHeader or
	 * the offset handler. The stream's mark must sit at the reply start, since the bitmap is read
	 * ahead and reset() is then used to decode the reply from that point.
	 */
	public int decodeReply (ByteArrayInputStream AfpReply, int [] offset, OutputBuffer msgIt, int [] elems, 
				ResourceBundle AFP_labels, ResourceBundle AFP_labelsPlus,int viewMode, Vector outputStrings, int nMode) throws Exception{
		/*
			Format of the AFP reply packet is as follows.
				   0                     1        byte
				+-----------------+-----------------+
				+                FileBitmap         +
				+-----------------+-----------------+
				+               OForkRefNum         +
		*/

		int ii = 0;        
		// Stays null when too few bytes remain, and that null is passed on to fillFileTable.
		byte [] bitmapBytes =null;
		
		// Only bytes beyond the nMode count are treated as reply data; for example 6 available
		// with nMode 4 leaves exactly 2, enough for the bitmap.
		if ((AfpReply.available() - nMode) >= 2) {
			ii =2;
			bitmapBytes = new byte[ii];
			AfpReply.read(bitmapBytes,0,ii);
		}
		// Rewinds to the stream's mark so the fixed-field table below decodes the bitmap again
		// rather than starting after it.
		AfpReply.reset();
		DecodeEngineInfo [] fullDecodePtr = null;                       
		// View mode 3 selects the full table and every other mode the summary one. Either null
		// check calls fillRpTable, which builds both tables at once.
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
		// A non-1 result stops the decode before the bitmap-driven stage and is returned
		// unchanged.
		if (result != 1)  return(result);
		
		int currLevel = 0;
		DecodeEngineInfo [] retPtr = null;                      
		if (viewMode == 3) {
			currLevel = 0;
			// In the full view the parameter table is labeled FILE_PARAMS and built at level 1;
			// the summary view gets an unlabeled table built at currLevel 0.
			retPtr= AFPBitMaps.fillFileTable("FILE_PARAMS",bitmapBytes,1, viewMode);
		}else
			retPtr= AFPBitMaps.fillFileTable(null,bitmapBytes,currLevel, viewMode);
		
		// The offset reached before the parameter fields is passed to the offset handler as its
		// starting point.
		int saveOffset = offset[0];
		result = decObj.processHeader(retPtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, currLevel);
		if (result != 1) {
			// The shared offset handler is reset on this failure path too, so whatever it
			// collected here does not reach the next decode.
			AFPDefines.AFP_OFFSET_HANDLER.reset();
			return(result);
		}
		// Decodes one level below the parameter fields, starting from the saved offset.
		result = AFPDefines.AFP_OFFSET_HANDLER.decode(saveOffset, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, viewMode, outputStrings, 
									nMode, currLevel+1);
		AFPDefines.AFP_OFFSET_HANDLER.reset();
		return(result);
	}
	/**
	 * Request decoding is a single pass over a fixed table at level 1, and processHeader's result
	 * is returned as is.
	 */
	public int decodeRequest (ByteArrayInputStream AfpReply, int [] offset, OutputBuffer msgIt, int [] elems, 
			ResourceBundle AFP_labels, ResourceBundle AFP_labelsPlus, int viewMode, Vector outputStrings, int nMode)throws Exception{
		/*
		Format of the AFP request packet is as follows.
			0               1               byte
			+---------------+---------------+
			| Flag          | VolumeID      +
			+---------------+---------------+
			; DirectoryID                   +
			+---------------+---------------+
			; Bitmap                        +
			+---------------+---------------+
			; AccessMode                    +
			+---------------+---------------+
			| PathType      |
			+---------------+---------------+               
			: Pathname                      :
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

		int currLevel = 1;
		DecodeEngine decObj = new DecodeEngine();
		return(decObj.processHeader(fullDecodePtr, AfpReply, 
									offset, msgIt, elems, AFP_labels, 
									AFP_labelsPlus, outputStrings, viewMode, currLevel));
	}
	/**
	 * Builds both reply tables in one call. The full table shows the 2-byte bitmap through the
	 * file flag mappings and the 2-byte fork reference number in decimal. The summary table steps
	 * over the same 4 bytes without output.
	 */
	private void fillRpTable(){
		int ii = 0, maxVal = 2;        
		fullRpTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			fullRpTable_[ii] = new DecodeEngineInfo();

		FlagFormat hSeqDecObj = new FlagFormat(3);
		DecFormat decObj = new DecFormat();

		Mappings filesFlags = AFPMaps.fillFileFlag();

		ii = 0;
			// 1st field : 2 byte file bitmap.
		fullRpTable_[ii++].addElement("AFPBITMAP",2,hSeqDecObj,
							filesFlags,false,0,true,0,0);
		// 2nd field : 2 byte OForkRefNum
		fullRpTable_[ii++].addElement("AFPOFORKREFNUM",2,decObj,
									 null,false,0,false,0,0);
		maxVal = 1;
		summRpTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			summRpTable_[ii] = new DecodeEngineInfo();
			
		ii = 0;
			// 1st field : 4 bytes bitmap and OForkRefNum. No decoding.
		summRpTable_[ii++].addElement(null,4,null,
									 null,false,0,false,0,0);
	}
	
	/**
	 * Builds both request tables. The six fixed fields of the full table take 1+2+4+2+2+1 = 12
	 * bytes, which is why the summary table skips exactly 12 bytes before its pathname.
	 */
	private void fillRqTable(){
		int ii = 0, maxVal = 10;        
		fullRqTable_ = new DecodeEngineInfo[maxVal];
		for (ii=0;ii<maxVal;ii++)
			fullRqTable_[ii] = new DecodeEngineInfo();

		HByteFormat hByDecObj = new HByteFormat();
		DecFormat decObj = new DecFormat();
		HexFormat hDecObj = new HexFormat();
		FlagFormat hSeqDecObj = new FlagFormat(3);
		CharFormat hSubDecObj = new CharFormat();


		Mappings openForkFlag = AFPMaps.fillOpenForkFlag();
		Mappings filesFlags = AFPMaps.fillFileFlag();
		Mappings accessFlags = AFPMaps.fillAccessModeFlag();
		Mappings pathType = AFPMaps.fillPathEnum();

		ii = 0;
			// 1st field : 1 byte open fork flags.
		fullRqTable_[ii++].addElement("AFPFLAGS",1,hSeqDecObj,
							openForkFlag,false,0,true,0,0);
		// 2nd field : 2 byte Volume ID
		fullRqTable_[ii++].addElement("AFPVOLUMEID",2,decObj,
							null,false,0,true,0,0);
		// 3rd field : 4 byte Directory ID - print in Hex form.
		fullRqTable_[ii++].addElement("AFPDIRECTORYID",4,hDecObj,
									 null,false,0,true,0,0);
		// 4th field : 2 byte file bitmap.
		fullRqTable_[ii++].addElement("AFPBITMAP",2,hSeqDecObj,
									filesFlags,false,0,true,0,0);
		// 5th field : 2 byte access mode.
		fullRqTable_[ii++].addElement("AFPACCESSMODE",2,hSeqDecObj,
									accessFlags,false,0,true,0,0);
		// 6th field : 1 byte path type flag
		fullRqTable_[ii++].addElement("AFPPATHTYPE",1,decObj,
									pathType,false,0,true,0,0);
		// 7th field : String e.g. 1 byte length followed by variable length string
		int expSize = -(ii+3);
		// The pathname uses four entries: a header, a marker entry, the 1-byte length decoded by
		// AfpLengthOfStringFormat, and the string value. With ii at 6, slot 9 (the AFP_VAL entry)
		// is both the header's negated size -9 and the entry handed to the length formatter, so
		// these four entries must keep that offset of three.
		AfpLengthOfStringFormat stringSeqObj = new AfpLengthOfStringFormat(fullRqTable_[ii+3],3,false);
		fullRqTable_[ii++].addElement("AFPPATHNAME",expSize,null,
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
			// 1st field : 12 bytes of fixed fields. No decoding.
		summRqTable_[ii++].addElement(null,12,null,
							null,false,0,false,0,0);

		// 2nd field : String e.g. 1 byte length followed by variable length string
		expSize = -(ii+3);
		// With ii now 1, slot 4 (the AFP_SC entry) is both the size -4 and the target of the
		// summary length formatter, keeping the same offset of three as the full table.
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
