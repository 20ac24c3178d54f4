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
 * Decode tables for the AFP FPGetComment request and reply.
 */
public class  FPGetComment implements AFPCallsIfc{
	/** keeps track of the tables for request decoding */
    DecodeEngineInfo [] summRqTable_ = null;
    /** keeps track of the tables for request decoding */
    DecodeEngineInfo [] fullRqTable_ = null;
	/** keeps track of the tables for reply decoding */
    DecodeEngineInfo [] summRpTable_ = null;
	/** keeps track of the tables for reply decoding */
    DecodeEngineInfo [] fullRpTable_ = null;

	/**
	 * Both reply tables come from one fillRpTable call. Passing 3 in callStructNo selects the full
	 * table, and any other value selects the summary table.
	 */
	public int decodeReply(ByteArrayInputStream bufferIn, int [] offset, OutputBuffer bufferOut, int [] stdPacketOffset,
						   ResourceBundle tracelc, ResourceBundle lc,
						   int callStructNo, Vector errCtrl, int state) throws Exception{

		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table;
		int flags = 0;
		if (callStructNo == 3)
		{
			// fillRpTable builds both arrays, so a null check on either one is enough, and later
			// calls reuse the tables already built.
			if (fullRpTable_ == null)
				 fillRpTable();
			table = fullRpTable_;
			// Only the full reply passes 1 as the last processHeader argument. The summary reply
			// passes 0.
			flags = 1;
		}
		else
		{
			if (summRpTable_ == null)
				fillRpTable();
			table = summRpTable_;
		}
		return(engine.processHeader(table, bufferIn, offset, bufferOut,
									stdPacketOffset, tracelc,lc, errCtrl,
									callStructNo, flags));
	}

	/**
	 * Unlike the reply, the request always passes 1 as the last processHeader argument, whichever
	 * table is used.
	 */
	public int decodeRequest(ByteArrayInputStream bufferIn, int [] offset, OutputBuffer bufferOut, int [] stdPacketOffset,
							 ResourceBundle tracelc, ResourceBundle lc, int callStructNo,
							 Vector errCtrl, int state) throws Exception{
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table;
		if (callStructNo == 3)
		{
			if (fullRqTable_ == null)
				 fillRqTable();
			table = fullRqTable_;
		}
		else
		{
			if (summRqTable_ == null)
				fillRqTable();
			table = summRqTable_;
		}
		return(engine.processHeader(table, bufferIn, offset, bufferOut,
									stdPacketOffset, tracelc,lc, errCtrl,
									callStructNo, 1));
	}

    /**
     * Fills in the reply tables with the appropriate information.
     */
	private void fillRpTable()
	{
		int i = 0;
		// tempSize must equal the number of addElement calls below, or the i++ indexing runs off
		// the end of the array.
		int tempSize = 4;

		fullRpTable_ = new DecodeEngineInfo[tempSize];

		// Every slot is created before any element is added, because the length entry is handed
		// fullRpTable_[3] before that slot gets its own element.
		for (i=0; i < tempSize; i++)
		{
			fullRpTable_[i] = new DecodeEngineInfo();
		}

		// One CharFormat instance is shared by both reply tables.
		CharFormat cf = new CharFormat();

		i = 0;
		// Comment offset
		fullRpTable_[i++].addElement	("AFPCOMMENT", -3,null,(Mappings)null,
										 false, 1, false,
										 0, 1);

		// Set the point at the appropriate place.
		fullRpTable_[i++].addElement	(null, 0,null,(Mappings)null,
											 false, 0, true,
											 1, 0);

		// Pascal length
		fullRpTable_[i++].addElement	("AFP_LEN", 1,new AfpLengthOfStringFormat(fullRpTable_[3], (byte)3, false),(Mappings)null,
										 false, 0, true,
										 0, 0);

		// Pascal string
		fullRpTable_[i++].addElement	("AFP_VAL", 0,cf,(Mappings)null,
										 false, 0, false,
										 0, 0);

		// The summary reply has the same four steps. Its length entry points at summRpTable_[3],
		// and only the string gets a label.
		tempSize = 4;
		i = 0;
		summRpTable_ = new DecodeEngineInfo[tempSize];
		for (i=0; i < tempSize; i++)
		{
			summRpTable_[i] = new DecodeEngineInfo();
		}

		i = 0;

		// Comment offset
		summRpTable_[i++].addElement	(null, -3,null,(Mappings)null,
										 false, 1, false,
										 0, 1);

		// Set the point at the appropriate place.
		summRpTable_[i++].addElement	(null, 0,null,(Mappings)null,
											 false, 0, true,
											 1, 0);

		// Long length
		summRpTable_[i++].addElement	(null, 1,new AfpLengthOfStringFormat(summRpTable_[3], (byte)4, false),(Mappings)null,
										 false, 0, false,
										 0, 0);

		// Long string
		summRpTable_[i++].addElement	("AFP_SC", 0,cf,(Mappings)null,
										 false, 0, false,
										 0, 0);
	}

    /**
     * Fills in the request tables with the appropriate information.
     */
	private void fillRqTable()
	{
		int i = 0;
		// Eight entries, and the length entry points at fullRqTable_[7], the last one. All slots
		// must exist before filling for that reason.
		int tempSize = 8;

		fullRqTable_ = new DecodeEngineInfo[tempSize];

		for (i=0;i<tempSize;i++)
		{
			fullRqTable_[i] = new DecodeEngineInfo();
		}

		DecFormat df = new  DecFormat();
		HexFormat hf = new HexFormat();
		HByteFormat hbf = new HByteFormat();
		FlagFormat flf = new FlagFormat();
		CharFormat cf = new CharFormat();

		// Path type values are shown through this mapping.
		Mappings ptMap =AFPMaps.fillPathEnum();

		i = 0;
		// Unused
		fullRqTable_[i++].addElement	("AFPUNUSED", 1, hbf,(Mappings)null,
										 false, 0, true,
										 0, 0);

		// Dt Ref Num
		fullRqTable_[i++].addElement	("AFPDTREFNUM", 2, df,(Mappings)null,
										 false, 0, true,
										 0, 0);

		// Directory ID
		fullRqTable_[i++].addElement	("AFPDIRECTORYID", 4, hf,(Mappings)null,
										 false, 0, true,
										 0, 0);

		// Path type
		fullRqTable_[i++].addElement	("AFPPATHTYPE", 1, df,ptMap,
										 false, 0, true,
										 0, 0);

		// Path
		fullRqTable_[i++].addElement	("AFPPATHNAME", -7,null,(Mappings)null,
										 false, 1, false,
										 0, 1);

		// Set the point at the appropriate place.
		fullRqTable_[i++].addElement	(null, 0,null,(Mappings)null,
											 false, 0, true,
											 1, 0);

		// Pascal length
		fullRqTable_[i++].addElement	("AFP_LEN", 1,new AfpLengthOfStringFormat(fullRqTable_[7], (byte)3, false),(Mappings)null,
										 false, 0, true,
										 0, 0);

		// Pascal string
		fullRqTable_[i++].addElement	("AFP_VAL", 0,cf,(Mappings)null,
										 false, 0, false,
										 0, 0);

		// Fill in some of the summ table
		i = 0;

		// Five entries. The first skips the 8 bytes named in the full table: unused byte, ref num,
		// directory ID and path type (1 + 2 + 4 + 1 = 8). The length entry points at
		// summRqTable_[4].
		tempSize = 5;
		summRqTable_ = new DecodeEngineInfo[tempSize];
		for (i=0; i < tempSize; i++)
		{
			summRqTable_[i] = new DecodeEngineInfo();
		}

		i = 0;
		// Dir id
		summRqTable_[i++].addElement	(null, 8,null,(Mappings)null,
										 false, 0, false,
										 0, 0);

		// Path offset
		summRqTable_[i++].addElement	(null, -4,null,(Mappings)null,
											 false, 1, false,
											 0, 1);

		// Set the point at the appropriate place.
		summRqTable_[i++].addElement	(null, 0,null,(Mappings)null,
											 false, 0, true,
											 1, 0);

		// Long length
		summRqTable_[i++].addElement	(null, 1,new AfpLengthOfStringFormat(summRqTable_[4], (byte)4, false),(Mappings)null,
										 false, 0, false,
										 0, 0);

		// Long string
		summRqTable_[i++].addElement	("AFP_SC", 0,cf,(Mappings)null,
										 false, 0, false,
										 0, 0);
	}
}
