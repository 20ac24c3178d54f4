/*
 * Decodes a response packet made of a fixed header followed by a counted list of fixed-size server
 * records. decode reads the record count from the packet and rewinds the stream. It then stores
 * that count and the caller's Mappings in the shared static table for the requested mode, before
 * DecodeEngine.processHeader walks that table. The constructor builds both tables only once, so
 * all instances and calls share and rewrite the same entries.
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

public class NWIPNWIPNearSrvResp implements NwipStructIfc {


	// declare some static tables. these will be a template for decoding
	private static final int TABLE_FULL_SIZE = 14;
	private static final int TABLE_SUMM_SIZE = 5 ;

	/**
	 * Entries 0 and 6 of the full table and entries 0 and 2 of the summary table are rewritten on
	 * each decode call; every other entry stays as the constructor set it.
	 */
	private static DecodeEngineInfo [] tableFull__ = null ;
	private static DecodeEngineInfo [] tableSumm__ = null ;

	public NWIPNWIPNearSrvResp()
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

			// Header fields: type 2, source socket 2, record count 2 (read by decode at offset 4),
			// server IP 4, tick 2 and 24 reserved bytes, 36 bytes in all.
			tableFull__[index++].addElement("NWIPSTR_PKTTYPE", 2, decFormat, null, false, 0, true, 0, 0);
			tableFull__[index++].addElement("NWIPSTR_SRCIPXSOCK", 2, hexFormat, null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_RECCNT", 2, hexFormat, null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_SRVIP", 4, ipFormat, null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_SRVTICK", 2, decFormat, null, false,0, true,0 ,0);
			tableFull__[index++].addElement("NWIPSTR_RESERVED", 24, hexFormat, null, false,0, true, 0,0 );
			// This is entry 6, the one whose valueIndent decode sets to the record count.
			tableFull__[index++].addElement(null, -13, null,null, false, 0, false,0,1 ); // mark start of chunk
			tableFull__[index++].addElement("NWIPSTR_SRVRRECORD", 0, new Ascend(), null, false,0, false, 0,0 );
			// Each record spans 2 + 48 + 4 + 6 + 2 + 2 = 64 bytes, matching the 64-byte entry at
			// the end of the summary table.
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
			// Summary header: 2 bytes through DataToStringFormat plus one 34-byte span, equal to
			// the remaining full-table header fields 2 + 2 + 4 + 2 + 24.
			tableSumm__[index++].addElement(null, 2, new DataToStringFormat(), null, false, 0, false,0 ,0);
			tableSumm__[index++].addElement(null, 34, null, null, false, 0, false,0 , 0);
			// Entry 2; decode replaces its valueIndent with the record count on every summary-mode
			// call.
			tableSumm__[index++].addElement(null, -4, null, null, false, 5, false, 0, 1); // loop start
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

		// mark(0) notes the start, since ByteArrayInputStream ignores the limit; reset() rewinds
		// there so processHeader decodes from the first byte.
		in_bytes.mark(0);
		// Skip type and source socket, 2 + 2 = 4 bytes, to reach the 2-byte record count.
		in_bytes.skip(4 );
		value = new byte[2];
		in_bytes.read(value, 0, 2);
		int numRecords = Utility.getInteger(value[0], value[1]);

		in_bytes.reset();
		// Only modes 3 and 4 pick a table; other modes pass null to processHeader.
		switch(mode)
		{
			case 3:
				tableFull__[0].valueMap = packetsMap;
				tableFull__[6].valueIndent = numRecords;
				table = tableFull__;
				break;
			case 4:
				tableSumm__[0].valueMap = packetsMap;
				tableSumm__[2].valueIndent = numRecords;
				table = tableSumm__;
				break;
		}

		return zDecodeEngine.processHeader(table,in_bytes,bs_buff,op_buffer,
					  offset, nwip_rb, nsds_rb, sss_buff_vals,
								  mode, bytes_read);

	}

}
