/*
 * Decodes a fixed-length packet with no repeated or variable parts, so unlike the record-list
 * decoders it reads nothing ahead and only picks one of two static tables. The constructor builds
 * the full-mode and summary-mode tables once, shared by all instances, and decode stores the
 * caller's Mappings in entry 0 of the chosen table before handing it to
 * DecodeEngine.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPEcho implements NwipStructIfc {


	// declare some static tables. these will be a template for decoding
	private static final int TABLE_FULL_SIZE = 6 ;
	private static final int TABLE_SUMM_SIZE = 2 ;


	/**
	 * Filled only while still null, so the first constructor call builds both tables and later
	 * instances reuse them; decode needs at least one instance to have been created.
	 */
	private static DecodeEngineInfo [] tableFull__ = null ;
	private static DecodeEngineInfo [] tableSumm__ = null ;



	public NWIPEcho()
	{
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();

		int index = 0;

		// Table template for full mode
		if (tableFull__ == null) {
			tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
			for (int cnt=0; cnt<TABLE_FULL_SIZE; cnt++) {
				tableFull__[cnt] = new DecodeEngineInfo();
			}

			// Full mode spans 2 + 2 + 2 + 4 + 2 + 2 = 14 bytes over six fields; the key
			// NWIPSTR_TICKS labels both the third and the sixth field.
			tableFull__[index++].addElement("NWIPSTR_PKTTYPE", 2, decFormat, null, false, 0, true, 0, 0);
			tableFull__[index++].addElement("NWIPSTR_IPXSOCK", 2, hexFormat, null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_TICKS", 2, decFormat,null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_IPXNET", 4, hexFormat, null, false, 0,true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_INTRNET", 2, decFormat,null, false, 0, true, 0,0 );
			tableFull__[index++].addElement("NWIPSTR_TICKS", 2, decFormat,null, false, 0, false, 0,0 );
		}

		index = 0;
		// Table template for summary mode
		if (tableSumm__ == null){
			tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
			for (int cnt=0; cnt<TABLE_SUMM_SIZE; cnt++) {
				tableSumm__[cnt] = new DecodeEngineInfo();
			}
			// Summary mode covers the same 14 bytes as full mode: 2 bytes formatted by
			// DataToStringFormat, then 12 more bytes as one span with no format.
			tableSumm__[index++].addElement(null, 2, new DataToStringFormat(), null, false, 0, false,0, 0);
			tableSumm__[index++].addElement(null, 12, null, null, false, 0,false, 0, 0);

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

		DecodeEngine zDecodeEngine = new DecodeEngine();
		DecodeEngineInfo [] table = null;

		// Mode 3 selects the full table and mode 4 the summary table; for other modes table stays
		// null and is passed on unchanged.
		switch(mode)
		{
			case 3:
				// Entry 0 is shared by every caller, so the Mappings set here stays until the next
				// decode call replaces it.
				tableFull__[0].valueMap = packetsMap;
				table = tableFull__;
				break;
			case 4:
				tableSumm__[0].valueMap = packetsMap;
				table = tableSumm__;
				break;
		}

		return zDecodeEngine.processHeader(table,in_bytes,bs_buff,op_buffer,
					  offset, nwip_rb, nsds_rb, sss_buff_vals,
								  mode, bytes_read);

	}
}
