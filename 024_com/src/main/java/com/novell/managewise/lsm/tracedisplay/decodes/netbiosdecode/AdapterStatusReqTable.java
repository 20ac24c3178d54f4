/*
 * Decodes an adapter status request by handing one of two fixed tables to
 * DecodeEngine.processHeader: a two-entry full table at level 3, or a one-entry summary table at
 * any other level. Both tables are built once in the constructor and reused on every decode call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class AdapterStatusReqTable implements NbiosTablesIfc
{


	/**
	 * The summary table's single entry has a second argument of 2, which equals the 1 + 1 of the
	 * full table's two entries, so both views cover the same total.
	 */
	private DecodeEngineInfo[] summary_adapter_status_req_table_ = null;
	private DecodeEngineInfo[] full_adapter_status_req_table_ = null;

	public AdapterStatusReqTable()
	{
		int i;

		full_adapter_status_req_table_ = new DecodeEngineInfo[2];
		for(i=0;i<2;i++)
			full_adapter_status_req_table_[i] = new DecodeEngineInfo();
		summary_adapter_status_req_table_ = new DecodeEngineInfo[1];
		summary_adapter_status_req_table_[0] = new DecodeEngineInfo();

	    HByteFormat hByteFormat = new HByteFormat();


         full_adapter_status_req_table_[0].addElement("NB_UNUSED_COLON",1,hByteFormat,null,false,0,false,0,0);
         full_adapter_status_req_table_[1].addElement(null,1,null,null,false,0,false,0,0);


	     summary_adapter_status_req_table_[0].addElement(null,2,null,null,false,0,false,0,0);
	}

	public int decode(ByteArrayInputStream nbiosBufferStream,
 				int[] byteivr, OutputBuffer out, int[] typeivr,ResourceBundle bundle,
 				Vector nbiosVector,int level, ResourceBundle frame_resource,int prevtyp)
 				throws Exception
	 	{
		 	int retval=0;

		 	DecodeEngine de = new DecodeEngine();
			
            // Only level 3 gets the full table and a final argument of 1; every other level,
            // including levels above 3, takes the summary table with 0.
            if(level == 3)
            
		 	retval=de.processHeader(full_adapter_status_req_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,1);
		else
		 	retval=de.processHeader(summary_adapter_status_req_table_,nbiosBufferStream,byteivr,out,typeivr,frame_resource,bundle,nbiosVector,level,0);
		return retval;
	}

}
