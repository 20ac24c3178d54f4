/*
 * Decodes an adapter status response, which holds a fixed block of adapter counters followed by a
 * counted list of name records. The constructor builds a 31-entry full table, with a label key and
 * formatter for each field, and a 5-entry summary table of unlabeled entries. decode passes one of
 * the two tables to DecodeEngine.processHeader, depending on level. NBiosMap.fillNameType runs
 * before the entries are added because the name status entry reads NBiosMap.nameType when it is
 * built.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Descend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class AdapterStatusRespTable implements NbiosTablesIfc
{


	private DecodeEngineInfo[] summary_adapter_status_resp_table_ = null;
	/**
	 * Full-table entries are in field order, and each formatter object created below is shared by
	 * many entries rather than created once per field.
	 */
	private DecodeEngineInfo[] full_adapter_status_resp_table_ = null;

	public AdapterStatusRespTable()
	{
		int i;

		full_adapter_status_resp_table_ = new DecodeEngineInfo[31];
		for(i=0;i<31;i++)
			full_adapter_status_resp_table_[i] = new DecodeEngineInfo();
		summary_adapter_status_resp_table_ = new DecodeEngineInfo[5];
		for(i=0;i<5;i++)
		 summary_adapter_status_resp_table_[i] = new DecodeEngineInfo();

		DecFormat decFormatObject = new DecFormat();
	    HByteFormat hByteFormat = new HByteFormat();
	    DecLoHiFormat decLoHi = new DecLoHiFormat();
	    HDumpFormat hDumpFormat = new HDumpFormat();
	    FlagFormat flagformat = new FlagFormat();
		// Fills the shared name type mapping that entry 30 reads; when another table has already
		// filled it, the call leaves it as it is.
		NBiosMap.fillNameType();

         full_adapter_status_resp_table_[0].addElement("NB_UNUSED_COLON",1,hByteFormat,null,false,0,false,0,0);
         full_adapter_status_resp_table_[1].addElement(null,1,null,null,false,0,true,0,0);
         full_adapter_status_resp_table_[2].addElement("NB_UNITID_COLON",6,hByteFormat,null,false,0,true,0,0);
         full_adapter_status_resp_table_[3].addElement("NB_JUMPERS_COLON",1,decFormatObject,null,false,0,true,0,0);
         full_adapter_status_resp_table_[4].addElement("NB_SELFTESTSTATUS_COLON",1,decFormatObject,null,false,0,true,0,0);
         full_adapter_status_resp_table_[5].addElement("NB_SOFTWAREVERSIONMAJOR_COLON",1,decFormatObject,null,false,0,true,0,0);
         full_adapter_status_resp_table_[6].addElement("NB_SOFTWAREVERSIONMINOR_COLON",1,decFormatObject,null,false,0,true,0,0);
         full_adapter_status_resp_table_[7].addElement("NB_REPORTPERIOD_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[8].addElement("NB_CRCERRORS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[9].addElement("NB_ALIGNMENTERRORS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[10].addElement("NB_COLLISIONERRORS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[11].addElement("NB_ABORTEDTRANSMISSIONS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[12].addElement("NB_TRANSMITTEDPACKETS_COLON",4,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[13].addElement("NB_RECIEVEDPACKETS_COLON",4,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[14].addElement("NB_RETRANSMITTEDPACKETS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[15].addElement("NB_EXHAUSTED_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[16].addElement("NB_UNUSED_COLON",8,hByteFormat,null,false,0,true,0,0);
         full_adapter_status_resp_table_[17].addElement("NB_FREENCBS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[18].addElement("NB_USABLENCBS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[19].addElement("NB_MAXNCBS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[20].addElement("NB_UNUSED_COLON",4,hByteFormat,null,false,0,true,0,0);
         full_adapter_status_resp_table_[21].addElement("NB_CURRENTSESSIONS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[22].addElement("NB_USABLESESSIONS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[23].addElement("NB_MAXIMUMSESSIONS_COLON",2,decLoHi,null,false,0,true,0,0);
         full_adapter_status_resp_table_[24].addElement("NB_MAXIMUMPACKETSIZE_COLON",2,decLoHi,null,false,0,true,0,0);
         // This entry opens the name structure list with a negative second argument, a true fifth
         // argument and a final 1, and it lines up with summary entry 1, which has the same flags
         // and -4. Entries 26 to 30 (a count with second argument 2, a Descend marker and a 16 + 1
         // + 1 record) line up with summary entries 2 to 4.
         full_adapter_status_resp_table_[25].addElement("NB_NAME_STRUCTURES_COLON",-30,null,null,true,0,false,0,1);
         full_adapter_status_resp_table_[26].addElement("NB_NO_OF_RECORDS_COLON",2,null,null,false,0,false,0,0);
         full_adapter_status_resp_table_[27].addElement("NB_RECORD_NUMBER",0,new Descend(),null,false,0,false,0,0);
         full_adapter_status_resp_table_[28].addElement("NB_NAME_STRING_COLON",NbiosDefines.NB_NAME_SIZE,hDumpFormat,null,false,0,true,0,0);
         full_adapter_status_resp_table_[29].addElement("NB_NAMENUMBER_COLON",1,decFormatObject,null,false,0,true,0,0);
         // Name status is the only field here given a mapping: NBiosMap.nameType pairs the values
         // 128, 64, 4, 2 and 1 with the group, unique, registered, duplicate and deregistered
         // keys.
         full_adapter_status_resp_table_[30].addElement("NB_NAMESTATUS_COLON",1,flagformat,NBiosMap.nameType,false,0,true,0,0);


	     // The 60 here equals the sum of the second arguments of full entries 0 to 24:
	     // 1+1+6+1+1+1+1 makes 12, five 2s make 22, 4+4 make 30, 2+2 make 34, 8 makes 42, three 2s
	     // make 48, 4 makes 52 and four 2s make 60.
	     summary_adapter_status_resp_table_[0].addElement(null,60,null,null,false,0,false,0,0);
	     summary_adapter_status_resp_table_[1].addElement(null,-4,null,null,true,0,false,0,1);
	     summary_adapter_status_resp_table_[2].addElement(null,2,null,null,false,0,false,0,0);
	     summary_adapter_status_resp_table_[3].addElement(null,0,null,null,false,0,false,0,0);
	     // The 18 equals one name record in the full table: 16 (NB_NAME_SIZE) + 1 + 1.
	     summary_adapter_status_resp_table_[4].addElement(null,18,null,null,false,0,false,0,0);

	}

	public int decode(ByteArrayInputStream nbiosBufferStream,
 				int[] byteivr, OutputBuffer out, int[] typeivr,ResourceBundle bundle,
 				Vector nbiosVector,int level, ResourceBundle frame_resource,int prevtyp)
 				throws Exception
	 	{
		 	int retval=0;

		 	DecodeEngine de = new DecodeEngine();
			
            // Level 3 alone selects the full table with a final argument of 1; all other levels
            // use the summary table with 0.
            if(level == 3)
            
		 	retval=de.processHeader(full_adapter_status_resp_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,1);
		else
		 	retval=de.processHeader(summary_adapter_status_resp_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,0);
		return retval;
	}

}
