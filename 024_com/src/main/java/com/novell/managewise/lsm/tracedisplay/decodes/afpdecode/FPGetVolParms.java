/*
 * Decodes the request and reply of a volume-parameters call into an OutputBuffer, in a full form
 * when version is 3 and a summary form otherwise. Requests pass through one fixed table. Replies
 * are decoded in two stages: a fixed table reads the 2-byte bitmap, then AFPBitMaps.fillVolTable
 * builds a second table from that bitmap, and the shared AFP_OFFSET_HANDLER runs last. The fixed
 * tables are built on first use and kept in the instance fields for later calls.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPGetVolParms implements AFPCallsIfc{

	/**
	 * fillRqTable fills this field and fullRqTable_ together, so the first request decoded in
	 * either mode builds both.
	 */
	DecodeEngineInfo[] summRqTable_ = null;
	DecodeEngineInfo[] fullRqTable_ = null;
	DecodeEngineInfo[] summRpTable_ = null;
	DecodeEngineInfo[] fullRpTable_ = null;

	public FPGetVolParms(){
	}
	/**
	 * Any result other than 1 from a stage is returned at once, and later stages do not run.
	 */
	public int decodeReply(ByteArrayInputStream reply,int[] offset,OutputBuffer outBuffer,int[] truncSrv,ResourceBundle srbHdrTokenBundle,ResourceBundle engineBundle,int version,Vector localFileNumTable,int padSkip) throws Exception{
		int avail_bytes;
		DecodeEngine fpDecodeEngine;
		DecodeEngineInfo[] configTable = null;
		int result,vpos,replyOffset;

		/* Get bit map to formulate VolParmsTable */
		byte[] bitmap = null;
		avail_bytes =  reply.available();

		// The padSkip bytes at the end are not counted. With fewer than 2 real bytes, bitmap stays
		// null and is passed to fillVolTable as it is.
		if ((avail_bytes - padSkip)>= 2) {
			bitmap = new byte[2];
			// This read only peeks at the bitmap. The reset that follows returns the stream to its
			// mark, so the fixed reply table decodes the same two bytes again.
			reply.read(bitmap,0,2);
		}
		/* Restore read buffer */
		reply.reset();

		/* Chose Decode Engine Table according to version (3 = full decode) */
		if (version == 3){
		 	// fillRpTable builds both reply tables, so the first reply decoded in either mode
		 	// fills both fields.
		 	if (fullRpTable_ == null)
				fillRpTable();
		  	configTable = fullRpTable_;
		}
		else {
			if (summRpTable_ == null)
				fillRpTable();
		  	configTable = summRpTable_;
		}

		/* Create an instance of a decode engine */
		fpDecodeEngine = new DecodeEngine();

		/* Decode Reply Block supplied by configured table */
		result = fpDecodeEngine.processHeader(configTable,reply,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,localFileNumTable,version,1);
		if (result != 1)
			return(result);

		/* Get configured decode Table */
		if (version == 3) {
			// The bitmap-driven table is labelled VOL_PARAMS only in full mode. vpos follows the
			// mode, giving 1 in full mode and 0 in summary mode, and vpos + 1 is passed on to the
			// offset handler.
			configTable = AFPBitMaps.fillVolTable("VOL_PARAMS",bitmap,1,version);
			vpos = 1;
		}
		else {
			configTable = AFPBitMaps.fillVolTable(null,bitmap,0,version);
			vpos = 0 ;
		}
		// This is captured before the second stage advances offset, so the offset handler receives
		// the position where the bitmap-described parameter block starts.
		replyOffset = offset[0];

		/* Decode Block supplied by bitmap configured table */
		result = fpDecodeEngine.processHeader(configTable,reply,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,localFileNumTable,version,vpos);
		if (result != 1)	{
			// The handler is a static shared by callers, and it is reset on this failure path as
			// well as after a successful decode. Every exit after the second stage therefore
			// resets it.
			AFPDefines.AFP_OFFSET_HANDLER.reset();
			return(result);
		}
		result = AFPDefines.AFP_OFFSET_HANDLER.decode(replyOffset,reply,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,version,localFileNumTable,padSkip,vpos + 1);
		AFPDefines.AFP_OFFSET_HANDLER.reset();

		return (result);
	}

	/**
	 * No bitmap peek is needed here, because the fixed table covers the whole request header.
	 */
	public int decodeRequest(ByteArrayInputStream request,int[] offset,OutputBuffer outBuffer,int[] truncSrv,ResourceBundle srbHdrTokenBundle,ResourceBundle engineBundle,int version,Vector localFileNumTable,int padSkip) throws Exception{
		DecodeEngine fpDecodeEngine;
		DecodeEngineInfo[] configTable = null;

		/* Choose Decode Engine Table according to version */
		if (version == 3){
		 	if (fullRqTable_ == null)
				fillRqTable();
		  	configTable = fullRqTable_;
		}
		else {
			if (summRqTable_ == null)
				fillRqTable();
		  	configTable = summRqTable_;
		}

		/* Create an instance of a decode engine */
		fpDecodeEngine = new DecodeEngine();

		/* Decode Data Block supplied by configured table */
		return (fpDecodeEngine.processHeader(configTable,request,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,localFileNumTable,version,1));
	}

	/**
	 * Each reply table holds one 2-byte entry. The full table shows it as flags through the volume
	 * bitmap map, while the summary table consumes it without a label.
	 */
	private void fillRpTable()	{

		/* Instantiate various decode format instances */
		FlagFormat flagFormat;

		int index, tableSize = 0;

		/* Instantiate maps required */
		Mappings bmMap;

		/* Full Table */
		tableSize =1 ;
		fullRpTable_ = new DecodeEngineInfo[tableSize];
		for (index=0;index < tableSize; index ++)
			fullRpTable_[index] = new DecodeEngineInfo();

		/* Instantiate various decode formats */
		flagFormat = new FlagFormat(3);

		/* Instantiate maps required */
		bmMap = AFPMaps.fillVolBitmapFlag();
		index = 0;

		/* Table Elements */
		fullRpTable_[index++].addElement("AFPBITMAP",2,flagFormat,bmMap,false,0,false,0,0);

		/* Summary Table */
		tableSize = 1 ;
		summRpTable_ = new DecodeEngineInfo[tableSize];
		for (index=0;index < tableSize; index ++)
			summRpTable_[index] = new DecodeEngineInfo();
		index = 0;
		summRpTable_[index++].addElement(null,2,null,null,false,0,false,0,0);

	}

	private void fillRqTable()	{

		/* Instantiate various decode formats */
		HByteFormat hByteFormat;
		DecFormat decFormat;
		FlagFormat flagFormat;

		/* Instantiate maps */
		Mappings bmMap;

		int index=0,tableSize = 0;

		/* Fill Full Table */
		tableSize = 3;
		fullRqTable_ = new DecodeEngineInfo[tableSize];
		for (index=0;index < tableSize; index ++)
			fullRqTable_[index] = new DecodeEngineInfo();

		/* Instantiate various decode formats */
		hByteFormat = new HByteFormat();
		// This one decFormat instance is used by both the full and the summary request tables.
		decFormat = new DecFormat();
		flagFormat = new FlagFormat(3);

		/* Instantiate maps required */
		bmMap = AFPMaps.fillVolBitmapFlag();
		index = 0;

		/* Table Elements */
		fullRqTable_[index++].addElement("AFPUNUSED",1,hByteFormat,null,false,0,true,0,0);
		// The full request layout is 1 unused byte, a 2-byte volume ID and a 2-byte bitmap, 5
		// bytes in all.
		fullRqTable_[index++].addElement("AFPVOLUMEID",2,decFormat,null,false,0,true,0,0);
		fullRqTable_[index++].addElement("AFPBITMAP",2,flagFormat,bmMap,false,0,false,0,0);

		/* Fill Summary Table */
		tableSize = 3;
		summRqTable_ = new DecodeEngineInfo[tableSize];
		for (index=0;index < tableSize; index ++ )
			summRqTable_[index] = new DecodeEngineInfo();
		index = 0;
		summRqTable_[index++].addElement(null,1,null,null,false,0,false,0,0);
		// The summary table walks the same 5 bytes as the full table but labels only the volume
		// ID.
		summRqTable_[index++].addElement("AP_SC_VOLID_EQ",2,decFormat,null,false,0,false,0,0);
		summRqTable_[index++].addElement(null,2,null,null,false,0,false,0,0);
	}
}
