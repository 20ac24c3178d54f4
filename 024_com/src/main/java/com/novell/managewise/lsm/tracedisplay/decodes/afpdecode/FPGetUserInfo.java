package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes FPGetUserInfo. Version 3 uses the labelled full tables and any other version uses the
 * summary tables. The tables are built on first use and kept for this instance.
 */
public class FPGetUserInfo implements AFPCallsIfc{

	DecodeEngineInfo[] summRqTable_ = null;
	DecodeEngineInfo[] fullRqTable_ = null;
	DecodeEngineInfo[] summRpTable_ = null;
	DecodeEngineInfo[] fullRpTable_ = null;

	public FPGetUserInfo(){
	}
	public int decodeReply(ByteArrayInputStream reply,int[] offset,OutputBuffer outBuffer,int[] truncSrv,ResourceBundle srbHdrTokenBundle,ResourceBundle engineBundle,int version,Vector localFileNumTable,int padSkip) throws Exception{
		int avail_bytes;
		DecodeEngine fpDecodeEngine;
		DecodeEngineInfo[] configTable = null;
		/* Get bit map to formulate UserInfoTable */
		byte[] bitmap = null;
		avail_bytes =  reply.available();
		// The bitmap is copied only when at least 2 bytes remain beyond padSkip. Otherwise bitmap
		// stays null when it is passed to fillUserInfoTable.
		if ((avail_bytes - padSkip)>= 2){
			bitmap = new byte[2];
			// The reply table decodes these bytes again, because reset below rewinds the stream to
			// its mark.
			reply.read(bitmap,0,2);
		}

		/* Restore read buffer */
		reply.reset();

		/* Chose Decode Engine Table according to version (3 = full decode) */
		if (version == 3)	{
		 	// fillRpTable builds both the full and the summary reply tables, so whichever check
		 	// fires first builds both.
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
		int result = fpDecodeEngine.processHeader(configTable,reply,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,localFileNumTable,version,1);
		// Only a result of 1 lets decoding go on. Any other result is returned unchanged, and the
		// bitmap-driven fields are not decoded.
		if (result != 1)
			return (result);

		/* Get configured decode Table */
		if (version == 3)
			configTable = AFPBitMaps.fillUserInfoTable("USER_INFO_PARAMS",bitmap,1,version);
		else
			configTable = AFPBitMaps.fillUserInfoTable(null,bitmap,0,version);

		/* Decode Block supplied by bitmap configured table */
		return (fpDecodeEngine.processHeader(configTable,reply,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,localFileNumTable,version,1));
	}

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

		/* Decode Block supplied by configured table */
		return(fpDecodeEngine.processHeader(configTable,request,offset,outBuffer,truncSrv,srbHdrTokenBundle,engineBundle,localFileNumTable,version,1));
	}

	/**
	 * Both reply tables cover the same 2-byte bitmap, so the stream and offset move by the same
	 * amount whichever version is shown.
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
		bmMap = AFPMaps.fillUserBitmapFlag();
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

	/**
	 * The full request entries span 1 + 4 + 2 = 7 bytes, which matches the single 7-byte summary
	 * entry. A width change in one table must be made in the other.
	 */
	private void fillRqTable()	{

		/* Instantiate various decode formats */
		HexFormat hexFormat;
		FlagFormat flagFormat;

		/* Instantiate maps */
		Mappings iMap,bmMap;

		int index=0,tableSize = 0;

		/* Fill Full Table */
		tableSize = 10;
		fullRqTable_ = new DecodeEngineInfo[tableSize];
		for (index=0;index < tableSize; index ++)
			fullRqTable_[index] = new DecodeEngineInfo();

		/* Instantiate various decode formats */
		hexFormat = new HexFormat();
		flagFormat = new FlagFormat(3);

		/* Instantiate maps required */
		iMap = AFPMaps.fillUserInfoFlag();
		bmMap = AFPMaps.fillUserBitmapFlag();
		index = 0;

		/* Table Elements */
		fullRqTable_[index++].addElement("AFPFLAGS",1,flagFormat,iMap,false,0,true,0,0);
		fullRqTable_[index++].addElement("AFPUSERID",4,hexFormat,null,false,0,true,0,0);
		fullRqTable_[index++].addElement("AFPBITMAP",2,flagFormat,bmMap,false,0,false,0,0);

		/* Fill Summary Table */
		tableSize = 1;
		summRqTable_ = new DecodeEngineInfo[tableSize];
		for (index=0;index < tableSize; index ++ )
			summRqTable_[index] = new DecodeEngineInfo();
		index = 0;
		summRqTable_[index++].addElement(null,7,null,null,false,0,false,0,0);
	}
}
