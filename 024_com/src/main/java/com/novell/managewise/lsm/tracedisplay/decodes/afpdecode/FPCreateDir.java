/*
 * Decodes a create-directory call's request and reply into trace output by passing field-layout
 * tables to DecodeEngine.processHeader. Each direction has a full table and a summary table, and
 * decodemode 3 selects the full one. Both tables of a direction are built by one fill call the
 * first time either is needed, then reused by this instance. The request layout is four fixed
 * fields, then a path name group whose 1-byte length entry uses AfpLengthOfStringFormat; the reply
 * layout is one 4-byte directory ID.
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

//create directory

public class FPCreateDir implements AFPCallsIfc {
	
	/**
	 * summRqTable_ - brief decode Request component info
	 * fullRqTable_ - full decode Request component info
	 * summRpTable_ - brief decode Reply component info
	 * fullRpTable_ - full decode Reply component info
	 */	
	DecodeEngineInfo[] summRqTable_ = null;
	/**
	 * fillRqTable assigns both request tables and fillRpTable both reply tables in one call, so
	 * the first decode in either mode also builds the other mode's table.
	 */
	DecodeEngineInfo[] fullRqTable_ = null;
	DecodeEngineInfo[] summRpTable_ = null;
	DecodeEngineInfo[] fullRpTable_ = null;
	
	/**
	 * decodeReply - decode the reply
	 * @param todecode - input stream
	 * @param decodemode - decode mode
	 * @return result of processHeader
	 */
	public int decodeReply(ByteArrayInputStream todecode, int[] filler, OutputBuffer output, int[] filler2, ResourceBundle rb, ResourceBundle rb2, int decodemode, Vector nonUsedHere, int iNotUsed) throws Exception
	{
		int maxlen = 0;
		DecodeEngineInfo table[] = null;
		boolean isFull = false;
		//mode 3 is the full decode
		if(decodemode == 3)
		{
			// After any fillRpTable call both reply tables are set, so later calls in either mode
			// skip the fill.
			if (fullRpTable_ == null)
			{
				fillRpTable();
			}

			table = fullRpTable_;
			isFull = true;
		}
		else
		{
			if (summRpTable_ == null)
			{
				fillRpTable();
			}
		
			table = summRpTable_;
		}
			
		// A new engine is made on every call; only the tables persist on this instance.
		DecodeEngine header = new DecodeEngine();
		// The last argument is 1 only for the full decode and 0 for a summary, whereas
		// decodeRequest always passes 1.
		return header.processHeader(table, todecode, filler, output, filler2, rb, rb2, nonUsedHere, decodemode, isFull ? 1 : 0);
	}

	/**
	 * decodeRequest - decode the request
	 * @param todecode - input stream
	 * @param decodemode - decode mode
	 * @return result of processHeader
	 */
	public int decodeRequest(ByteArrayInputStream todecode, int[] filler, OutputBuffer output, int[] filler2, ResourceBundle rb, ResourceBundle rb2, int decodemode, Vector nonUsedHere, int iNotUsed) throws Exception
	{
		DecodeEngineInfo table[] = null;
		
		//mode 3 is the full decode
		if(decodemode == 3)
		{
			if (fullRqTable_ == null)
			{
				fillRqTable();
			}

			table = fullRqTable_;
		}
		else
		{
			if (summRqTable_ == null)
			{
				fillRqTable();
			}
		
			table = summRqTable_;
		}

		DecodeEngine header = new DecodeEngine();
		return header.processHeader( table, todecode, filler, output, filler2, rb, rb2, nonUsedHere, decodemode, 1);
	}

	private void fillRpTable() 
	{
		int cp = 0;

		//fill the full reply table	
		fullRpTable_ = new DecodeEngineInfo[1];
		for (int i=0; i<1; i++)
			fullRpTable_[i] = new DecodeEngineInfo();


        HexFormat hex = new HexFormat();

        cp = 0;
		// The full decode shows the 4 reply bytes as the new directory ID in hex.
		fullRpTable_[cp++].addElement("AFPNEWDIRECTORYID", 4, hex, null, false, 0, false, 0, 0);

		//fill the summary table	
		summRpTable_ = new DecodeEngineInfo[1];
		for (int i=0; i<1; i++)
			summRpTable_[i] = new DecodeEngineInfo();

		cp = 0;
		// The summary entry spans the same 4 bytes but has no label and no format.
		summRpTable_[cp++].addElement(null, 4, null, null, false, 0, false, 0, 0);

	}
	
	/**
	 * fillRqTable - Fill in the full and summary request tables
	 *
	 */
	
	
	
	private void fillRqTable() 
	{
		int cp = 0;

		//fill the full request table	
		fullRqTable_ = new DecodeEngineInfo[8];
		// Every slot must exist before any addElement call, because the length format below is
		// handed slot cp+3 before that slot is filled.
		for (int i=0; i<8; i++)
			fullRqTable_[i] = new DecodeEngineInfo();


        DecFormat dec = new DecFormat();
        HexFormat hex = new HexFormat();
        HByteFormat hbyte = new HByteFormat();
        FlagFormat flag = new FlagFormat();

		CharFormat ch = new CharFormat();
		Mappings PathEnum= AFPMaps.fillPathEnum();

		cp = 0;
		// These four fixed fields take 1+2+4+1 = 8 bytes, which the summary table spans with its
		// single first entry.
		fullRqTable_[cp++].addElement("AFPUNUSED", 1, hbyte, null, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFPVOLUMEID", 2, dec, null, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFPDIRECTORYID", 4, hex, null, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFPPATHTYPE", 1, dec, PathEnum, false, 0, true, 0, 0);

		// Both values must be taken while cp is still 4, before the path name entry advances it:
		// delta = -(4+3) = -7, and lens is bound to slot 7, the slot later filled as AFP_VAL.
		int delta = -(cp + 3); //points to AFP_LEN 
		AfpLengthOfStringFormat lens = new AfpLengthOfStringFormat(fullRqTable_[cp+3], 3, false);

		fullRqTable_[cp++].addElement("AFPPATHNAME", delta, null, null, false, 1, false, 0, 1);
		fullRqTable_[cp++].addElement(null, 0, null, null, false, 0, true, 1, 0);

		fullRqTable_[cp++].addElement("AFP_LEN", 1, lens, null, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFP_VAL", 0, ch, null, false, 0, false, 0, 0);
	
		
		//fill the summary table	
		summRqTable_ = new DecodeEngineInfo[5];
		for (int i=0; i<5; i++)
			summRqTable_[i] = new DecodeEngineInfo();

		cp = 0;
		// One unlabeled 8-byte entry spans the same four fixed fields the full table decodes one
		// by one.
		summRqTable_[cp++].addElement(null, 8, null, null, false, 0, false, 0, 0);
		
		// Here cp is 1, so delta = -(1+3) = -4 and lens is bound to slot 4, the AFP_SC slot; the
		// format is built with 4 where the full table passes 3.
		delta = -(cp + 3); //points to AFP_LEN 
		lens = new AfpLengthOfStringFormat(summRqTable_[cp+3], 4, false);

		summRqTable_[cp++].addElement(null, delta, null, null, false, 1, false, 0, 1);
		summRqTable_[cp++].addElement(null, 0, null, null, false, 0, true, 1, 0);
		summRqTable_[cp++].addElement(null, 1, lens, null, false, 0, false, 0, 0);
		summRqTable_[cp++].addElement("AFP_SC", 0, ch, null, false, 0, false, 0, 0);
	}
}
