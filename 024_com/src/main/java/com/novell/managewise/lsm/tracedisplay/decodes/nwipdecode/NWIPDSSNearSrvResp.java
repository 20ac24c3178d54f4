/*
 * Decodes one response packet into display text by describing its fields as DecodeEngineInfo
 * tables and handing the table for the requested mode to DecodeEngine.processHeader. The
 * constructor fills two static tables once: a full-mode one with labelled fields and a
 * summary-mode one with unlabelled byte spans, shared by every instance. Each decode call first
 * peeks at the record count in the packet and writes it, with the caller's Mappings, into the
 * shared table before running the engine. An instance must therefore have been constructed before
 * decode runs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPDSSNearSrvResp implements NwipStructIfc {


	// declare some static tables. these will be a template for decoding
	private static final int TABLE_FULL_SIZE = 15;
	private static final int TABLE_SUMM_SIZE = 6 ;

	/**
	 * Static, so the first constructor call builds it and later instances reuse it; decode
	 * rewrites entries 0 and 7 on every call, so each call sees what the previous call left there.
	 */
	private static DecodeEngineInfo [] tableFull__ = null ;
	private static DecodeEngineInfo [] tableSumm__ = null ;
	public NWIPDSSNearSrvResp()
	{
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();
		IPAddressFormat ipFormat = new IPAddressFormat();

		int index = 0;

		// Table template for full mode
		if (tableFull__ == null) {
			tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
			for (int cnt=0; cnt<TABLE_FULL_SIZE; cnt++) {
				tableFull__[cnt] = new DecodeEngineInfo();
			}

			// Full-mode fields run in packet order: 2 bytes type, 2 bytes source socket, 2 bytes
			// record count, so the count sits at offset 2 + 2 = 4, where decode peeks for it.
			tableFull__[index++].addElement("NWIPSTR_PKTTYPE", 2, decFormat, null, false, 0, true, 0, 0);
			tableFull__[index++].addElement("NWIPSTR_SRCIPXSOCK", 2, hexFormat, null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_RECCNT", 2, decFormat, null, false, 0, true, 0,0 );
			tableFull__[index++].addElement(null, -6, null,null, false,5, false,0,1 ); // mark start of loop
			tableFull__[index++].addElement("NWIPSTR_SRVIPPRE", 0, new Ascend(), null, false,0, false, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_SRVIPPOST", 4, ipFormat, null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_SRVTICKPOST", 2, decFormat, null, false,0, true,0 ,0);
			// This is entry 7, whose valueIndent decode replaces with the record count read from
			// the packet on every full-mode call.
			tableFull__[index++].addElement(null, -14, null,null, false,0, false,0,1 ); // mark start of chunk
			tableFull__[index++].addElement("NWIPSTR_SRVRRECORD", 0, new Ascend(), null, false,0, false, 0,0 );
			// The record fields from here on span 2 + 48 + 4 + 6 + 2 + 2 = 64 bytes, the same
			// width as the last entry of the summary table.
			tableFull__[index++].addElement("NWIPSTR_SRVTYPE", 2, decFormat, null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_SRVNAME", 48, new CharFormat(), null, false,0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_IPXNET", 4, hexFormat, null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_IPXNOD", 6, new HByteFormat(), null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_IPXSOCK", 2, hexFormat, null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_INTRNET", 2, decFormat, null, false,0, true,0 ,0);

		}

		index = 0;
		// Table template for summary mode
		if (tableSumm__ == null){
			tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
			for (int cnt=0; cnt<TABLE_SUMM_SIZE; cnt++) {
				tableSumm__[cnt] = new DecodeEngineInfo();
			}
			// Summary entries carry no label keys; entry 0 formats the first 2 bytes through
			// DataToStringFormat using the Mappings that decode installs.
			tableSumm__[index++].addElement(null, 2, new DataToStringFormat(), null, false, 0, false,0 ,0);
			tableSumm__[index++].addElement(null, 4, null, null, false, 0, false,0 , 0);
			tableSumm__[index++].addElement(null, 30, null, null, false, 0, false,0 , 0);
			// Entry 3, whose valueIndent decode sets to the record count on every summary-mode
			// call.
			tableSumm__[index++].addElement(null, -5, null, null, false, 0, false, 0, 1); // loop start
			tableSumm__[index++].addElement(null, 0, null, null, false, 0, false, 0, 0);
			tableSumm__[index++].addElement(null, 64, null, null, false, 0, false,0, 0);
		}

	}

	public int decode(
					int mode,
					ByteArrayInputStream in_bytes,
					int num_bytes_left_in_buffer,
					OutputBuffer op_buffer,
					ResourceBundle nwip_rb,
					ResourceBundle nsds_rb,
					Vector sss_buff_keys,
					Vector sss_buff_vals,
					int [] bs_buff,
					int [] offset,
					Mappings packetsMap)
		throws Exception
	{
		// declare a decode Engine
		// form the DecodeEngineInfo class depending upon
		// the mode, viz., summary or full
		// call processHeader
		int index = 0;
		int bytes_read = 1;
		byte [] value;

		DecodeEngine zDecodeEngine = new DecodeEngine();
		DecodeEngineInfo [] table = null;

		// ByteArrayInputStream ignores the mark limit, so mark(0) just remembers the start, and
		// reset() below rewinds there so processHeader reads from the first byte.
		in_bytes.mark(0);
		// Skipping 4 bytes passes the type and source socket fields and lands on the 2-byte record
		// count.
		in_bytes.skip(4 );
		value = new byte[2];
		in_bytes.read(value, 0, 2);
		int numRecords = Utility.getInteger(value[0], value[1]);

		in_bytes.reset();
		// Mode 3 selects the full table and mode 4 the summary table; any other mode leaves table
		// null and passes it to processHeader as is.
		switch(mode)
		{
			case 3:
				// Entry 0 of the shared table gets the caller's Mappings on each call, replacing
				// whatever the previous call stored.
				tableFull__[0].valueMap = packetsMap;
				tableFull__[7].valueIndent = numRecords;
				table = tableFull__;
				break;
			case 4:
				tableSumm__[0].valueMap = packetsMap;
				tableSumm__[3].valueIndent = numRecords;
				table = tableSumm__;
				break;
		}

		return zDecodeEngine.processHeader(table,in_bytes,bs_buff,op_buffer,
					  offset, nwip_rb, nsds_rb, sss_buff_vals,
								  mode, bytes_read);

	}
}
