/*
 * Decodes the request of a create-file call into trace output by handing a full or summary field
 * table to DecodeEngine.processHeader. The reply side returns 1 without decoding anything. Both
 * request tables are built in one fillRqTable call the first time either mode needs one, then
 * reused by this instance. The layout matches the other path-based calls here, except that the
 * first byte is decoded as flags through the CreateFileFlag mapping.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

//create file

public class FPCreateFile implements AFPCallsIfc {
	
	/**
	 * summRqTable_ - brief decode Request component info
	 * fullRqTable_ - full decode Request component info
	 */	
	DecodeEngineInfo[] summRqTable_ = null;
	/**
	 * fillRqTable assigns this table and summRqTable_ in one call, so whichever mode decodes first
	 * builds both.
	 */
	DecodeEngineInfo[] fullRqTable_ = null;
	
	/**
	 * decodeReply - nothing to decode in the reply
	 * @param todecode - input stream
	 * @param decodemode - decode mode
	 * @return always 1
	 */
	public int decodeReply(ByteArrayInputStream todecode, int[] filler, OutputBuffer output, int[] filler2, ResourceBundle rb, ResourceBundle rb2, int decodemode, Vector nonUsedHere, int iNotUsed) throws Exception
	{
		// The reply stream is not read; 1 is returned for every reply.
		return 1;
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
			// Once fillRqTable has run, both request tables are non-null, so this check fails in
			// either mode from then on.
			if (summRqTable_ == null)
			{
				fillRqTable();
			}
		
			table = summRqTable_;
		}

		DecodeEngine header = new DecodeEngine();
		// A fresh engine per call; the last argument is 1 for both full and summary decodes.
		return header.processHeader( table, todecode, filler, output, filler2, rb, rb2, nonUsedHere, decodemode, 1);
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
		// All eight slots are created up front, because lens below is given slot cp+3 before
		// addElement fills it.
		for (int i=0; i<8; i++)
			fullRqTable_[i] = new DecodeEngineInfo();


        DecFormat dec = new DecFormat();
        HexFormat hex = new HexFormat();
        FlagFormat flag = new FlagFormat();

		CharFormat ch = new CharFormat();
		Mappings CreateFileFlag = AFPMaps.fillCreateFileFlag();
		Mappings PathEnum= AFPMaps.fillPathEnum();

		cp = 0;
		// The first byte is shown in flag format, with names from the CreateFileFlag mapping.
		fullRqTable_[cp++].addElement("AFPFLAGS", 1, flag, CreateFileFlag, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFPVOLUMEID", 2, dec, null, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFPDIRECTORYID", 4, hex, null, false, 0, true, 0, 0);
		fullRqTable_[cp++].addElement("AFPPATHTYPE", 1, dec, PathEnum, false, 0, true, 0, 0);

		// With cp at 4, delta = -7 and lens is bound to slot 7, the slot that becomes AFP_VAL;
		// both must be computed before the next cp++ moves cp.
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
		// 1 flag byte + 2 volume bytes + 4 directory bytes + 1 path type byte = 8, all spanned by
		// this one unlabeled entry.
		summRqTable_[cp++].addElement(null, 8, null, null, false, 0, false, 0, 0);
		
		// cp is 1 here, giving delta = -4 and binding lens to slot 4, the AFP_SC slot, with 4
		// passed where the full table passes 3.
		delta = -(cp + 3); //points to AFP_LEN 
		lens = new AfpLengthOfStringFormat(summRqTable_[cp+3], 4, false);

		summRqTable_[cp++].addElement(null, delta, null, null, false, 1, false, 0, 1);
		summRqTable_[cp++].addElement(null, 0, null, null, false, 0, true, 1, 0);
		summRqTable_[cp++].addElement(null, 1, lens, null, false, 0, false, 0, 0);
		summRqTable_[cp++].addElement("AFP_SC", 0, ch, null, false, 0, false, 0, 0);
	}
}
