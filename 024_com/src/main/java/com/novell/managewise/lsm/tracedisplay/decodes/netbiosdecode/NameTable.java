/*
 * Decodes a name packet as a name type field shown through the nameType mapping, one unlabeled
 * entry and a name string of NB_NAME_SIZE. For an IPX internet broadcast, the inherited
 * RouterInfoTable decode first runs over the same stream. Decoding goes on only when that call
 * returns 1, using the full table at level 3 or the summary table at any other level.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NameTable extends RouterInfoTable implements NbiosTablesIfc
{


	private DecodeEngineInfo[] summary_name_table_ = null;
	private DecodeEngineInfo[] full_name_table_ = null;

	public NameTable()
	{
		int i;

		full_name_table_ = new DecodeEngineInfo[3];
		for(i=0;i<3;i++)
			full_name_table_[i] = new DecodeEngineInfo();
		summary_name_table_ = new DecodeEngineInfo[1];
		summary_name_table_[0] = new DecodeEngineInfo();
		
		FlagFormat flagformat = new FlagFormat();
		HDumpFormat hDumpFormat = new HDumpFormat();
		NBiosMap.fillNameType();

        full_name_table_[0].addElement("NB_NAME_TYPE_COLON",1,flagformat,NBiosMap.nameType,false,0,false,0,0);
        full_name_table_[1].addElement(null,1,null,null,false,0,true,0,0);
        full_name_table_[2].addElement("NB_NAME_STRING_COLON",NbiosDefines.NB_NAME_SIZE,hDumpFormat,null,false,0,false,0,0);

        // The summary's 16 + 2 = 18 matches the full entries' total of 1 + 1 + 16.
        summary_name_table_[0].addElement(null,NbiosDefines.NB_NAME_SIZE+2,null,null,false,0,false,0,0);

	}

	public int decode(ByteArrayInputStream nbiosBufferStream,
 				int[] byteivr, OutputBuffer out, int[] typeivr,ResourceBundle bundle,
 				Vector nbiosVector,int level, ResourceBundle frame_resource,int prevtyp)
 				throws Exception
	 	{
		 	int retval=0;
		 	DecodeEngine de = new DecodeEngine();
			
		 	// When prevtyp is NB_IPX_INTERNET_BCAST (20), the superclass result gates the rest:
		 	// any value other than 1 is returned unchanged and the name fields are not decoded.
		 	if(prevtyp == NbiosDefines.NB_IPX_INTERNET_BCAST)
		 	{
				retval=super.decode(nbiosBufferStream,byteivr,out,typeivr,bundle,nbiosVector,level,frame_resource,prevtyp);

			if(retval != 1)
				return retval;
		 	}
			if(level == 3)

			 	retval=de.processHeader(full_name_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,1);
			else

			 	retval=de.processHeader(summary_name_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,0);

		return retval;
	}

}
