/*
 * Decodes a datagram header made of two single entries followed by a source name and a destination
 * name, each NB_NAME_SIZE (16) long. The constructor builds a four-entry full table and a
 * one-entry summary table. decode hands the full table to DecodeEngine.processHeader at level 3
 * and the summary table at any other level.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DatagramTable implements NbiosTablesIfc
{

	/**
	 * Both tables are built once per instance and reused by every decode call.
	 */
	private DecodeEngineInfo[] summary_datagram_table_ = null;
	private DecodeEngineInfo[] full_datagram_table_ = null;

	public DatagramTable()
	{
		int i;

		full_datagram_table_ = new DecodeEngineInfo[4];
		for(i=0;i<4;i++)
			full_datagram_table_[i] = new DecodeEngineInfo();
		summary_datagram_table_ = new DecodeEngineInfo[1];
		summary_datagram_table_[0] = new DecodeEngineInfo();

	    HByteFormat hByteFormat = new HByteFormat();
	    HDumpFormat hDumpFormat = new HDumpFormat();
	    NBiosMap.fillNameType();


        full_datagram_table_[0].addElement("NB_UNUSED_COLON",1,hByteFormat,null,false,0,false,0,0);
        full_datagram_table_[1].addElement(null,1,null,null,false,0,true,0,0);
        full_datagram_table_[2].addElement("NB_SOURCENAME_COLON",NbiosDefines.NB_NAME_SIZE,hDumpFormat,null,false,0,true,0,0);
        full_datagram_table_[3].addElement("NB_DESTINATIONNAME_COLON",NbiosDefines.NB_NAME_SIZE,hDumpFormat,null,false,0,false,0,0);

       // The summary entry's 2 × 16 + 2 = 34 matches the full entries' total of 1 + 1 + 16 + 16.
       summary_datagram_table_[0].addElement(null,2*(NbiosDefines.NB_NAME_SIZE)+2,null,null,false,0,false,0,0);
	}


	public int decode(ByteArrayInputStream nbiosBufferStream,
 				int[] byteivr, OutputBuffer out, int[] typeivr,ResourceBundle bundle,
 				Vector nbiosVector,int level, ResourceBundle frame_resource,int prevtyp)
 				throws Exception
	 	{
		 	int retval=0;
		 	DecodeEngine de = new DecodeEngine();
			
		 	// Level 3 chooses the full table with a final argument of 1; every other level gets
		 	// the summary table with 0.
		 	if(level == 3)
		 	{
			 	retval=de.processHeader(full_datagram_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,1);
		 	}
			else
			 	retval=de.processHeader(summary_datagram_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,0);
		return retval;
	}

}
