package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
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

/**
 * This class contains the data to decode the
 * D2DDBUpld packets
 */

public class D2DDBUpld extends Object implements NwipStructIfc
{
	//Data Structures for the DecodeEngine class

	// Number of entries in the full and summary tables
	private static final int TABLE_FULL_SIZE = 40;
	/**
	 * Both sizes must equal the number of addElement calls below; an extra entry without raising
	 * the size throws ArrayIndexOutOfBoundsException.
	 */
	private static final int TABLE_SUMM_SIZE = 18;
	/**
	 * Built once and shared by every instance. decode writes each packet's counts and mappings
	 * into these entries, so each call overwrites the previous call's values.
	 */
	private static DecodeEngineInfo [] tableFull__ = null;
	private static DecodeEngineInfo [] tableSumm__ = null;

	/**
	 * Fills a table only while it is still null, so later instances reuse the first instance's
	 * tables.
	 */
	public D2DDBUpld()
	{
		// Java equivalents of string formatters

		DecFormat decFmt = new DecFormat();
		HexFormat hexFmt = new HexFormat();
		HByteFormat hByteFmt = new HByteFormat();
		IPAddressFormat ipFmt = new IPAddressFormat();

		int f = 0;
		int s = 0;

		if(tableFull__ == null)
		{
			tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
			for( int i = 0; i < TABLE_FULL_SIZE; i++)
				tableFull__[i] = new DecodeEngineInfo();

			// Order matters: decode's indices and the negative loop bounds refer to these
			// positions. The first four fields take 2+6+2+2 = 12 bytes, the amount decode skips to
			// reach the record counts.
			tableFull__[f++].addElement("NWIPSTR_PKTTYPE",2,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_RESERVED",6,hByteFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_PKTFLAG",2,hexFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_TOTPKTLEN",2,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_SAPRECNUM",2,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_RIPRECNUM",2,decFmt,null,false,0,true,0,0);
			// SAP record loop at index 6, repeated by the SAP count set in decode; -24 matches
			// index 24, the empty entry closing each SAP record.
			tableFull__[f++].addElement("NWIPSTR_SAPRECORD",-24,null,null,false,0,false,0,1);	// looping
			tableFull__[f++].addElement(null,0,null,null,false,0,false,0,0);					// looping
			tableFull__[f++].addElement("NWIPSTR_RECTYPE",2,new DecLoHiFormat(),null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_SRVNAME",48,new CharFormat(),null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPXNET",4,hexFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPXNOD",6,hByteFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPXSOCK",2,hexFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_SRVTYPE",2,decFmt,null,false,0,true,0,0);
			// Nested loop over address records; -23 matches index 23, their last field.
			tableFull__[f++].addElement(null,-23,null,null,true,1,false,0,1);					// Looping
			tableFull__[f++].addElement("NWIPSTR_IPCNT",1,decFmt,null,false,0,false,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPADDRRECORD",0,new Ascend(),null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IP",4,ipFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPSUBNET",4,ipFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_TIMELIVE",1,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_INTRNET",1,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_RESERVED",2,hexFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_AUTHDSSIP",4,ipFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_RECFLAG",1,hexFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement(null,0,null,null,false,0,true,0,0);
			// RIP record loop at index 25, bounded by index 39, the final entry.
			tableFull__[f++].addElement("NWIPSTR_RIPRECORD",-39,null,null,false,0,false,0,1);	// looping
			tableFull__[f++].addElement(null,0,null,null,false,0,false,0,0);					// looping
			tableFull__[f++].addElement("NWIPSTR_RECTYPE",2,new DecLoHiFormat(),null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPXNET",4,hexFmt,null,false,0,true,0,0);
			// Nested address loop of the RIP record, bounded by index 38.
			tableFull__[f++].addElement(null,-38,null,null,true,1,false,0,1);					// Looping
			tableFull__[f++].addElement("NWIPSTR_IPCNT",1,decFmt,null,false,0,false,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPADDRRECORD",0,new Ascend(),null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IP",4,ipFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_IPSUBNET",4,ipFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_TIMELIVE",1,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_INTRNET",1,decFmt,null,false,0,true,0,0);
			// TICKS takes the place of the SAP record's 2-byte RESERVED, so both address records
			// are 17 bytes.
			tableFull__[f++].addElement("NWIPSTR_TICKS",2,decFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_AUTHDSSIP",4,ipFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement("NWIPSTR_RECFLAG",1,hexFmt,null,false,0,true,0,0);
			tableFull__[f++].addElement(null,0,null,null,false,0,true,0,0);
		}

		if(tableSumm__ == null)
		{
			tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
			for( int i = 0; i < TABLE_SUMM_SIZE; i++)
				tableSumm__[i] = new DecodeEngineInfo();

			// Widths follow the full table: 2 for the packet type, then 14 for the rest of the
			// 16-byte fixed header (12 plus two 2-byte counts).
			tableSumm__[s++].addElement(null,2,new DataToStringFormat(),null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,14,null,null,false,0,false,0,0);
			// SAP loop at index 2, bounded by index 9, the same nesting as the full table.
			tableSumm__[s++].addElement(null,-9,null,null,false,0,false,0,1);					// looping
			tableSumm__[s++].addElement(null,0,null,null,false,0,false,0,0);					// looping
			// One SAP record header: 2+48+4+6+2+2 = 64 bytes.
			tableSumm__[s++].addElement(null,64,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,-8,null,null,true,1,false,0,1);					// looping
			tableSumm__[s++].addElement(null,1,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,0,null,null,false,0,false,0,0);
			// One address record: 4+4+1+1+2+4+1 = 17 bytes.
			tableSumm__[s++].addElement(null,17,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,0,null,null,false,0,false,0,0);
			// RIP loop at index 10, bounded by index 17.
			tableSumm__[s++].addElement(null,-17,null,null,false,0,false,0,1);					// looping
			tableSumm__[s++].addElement(null,0,null,null,false,0,false,0,0);					// looping
			// RIP record header: 2+4 = 6 bytes.
			tableSumm__[s++].addElement(null,6,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,-16,null,null,true,1,false,0,1);					// looping
			tableSumm__[s++].addElement(null,1,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,0,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,17,null,null,false,0,false,0,0);
			tableSumm__[s++].addElement(null,0,null,null,false,0,false,0,0);
		}
	}


	/**
	 * Peeks at the SAP and RIP counts, stores them as loop counts in the table chosen by
	 * decodeType, rewinds, then decodes the whole packet.
	 */
	public int decode( int decodeType, ByteArrayInputStream		inStream,
								int					remainingBytes,
								OutputBuffer		outbuf,
								ResourceBundle		msgSummResource,
								ResourceBundle		sumbuttonResource,
								Vector				dataVecIndex,
								Vector				dataVecSize,
								int					color[],
								int					indent[],
								Mappings			values ) throws Exception
	{
		int maxLinesForHeader = 0;
		int isHeader = 1;

		DecodeEngine decEng = new DecodeEngine();
		DecodeEngineInfo decOO[] = null;

		// Before calling process header, we need to set the
		// right structure based on Summary and Detail mode in the decode

		// based on decodeType set the right decOO structure

		// Mark the start of this stream so we can
		// reset it to the beginning once we set the indents

		inStream.mark(0);

		// Skip the first 12 bytes of header
		inStream.skip(12);

		// SAP record count
		byte byte1[] = new byte[2];
		// ByteArrayInputStream ignores mark's read limit, so mark(0) still lets reset return to
		// the packet start. Bytes 12-13 hold the SAP count.
		inStream.read(byte1,0,2);
		int Ind1 = Utility.getInteger(byte1[0],byte1[1]);

		// RIP record count
		inStream.read(byte1,0,2);
		// Bytes 14-15 hold the RIP count, read into the same buffer.
		int Ind2 = Utility.getInteger(byte1[0],byte1[1]);


		// Reset the stream back to beginning
		inStream.reset();

		// Based on the mode, set the loop counts in the decOO
		switch (decodeType)
		{
			// Only 3 selects the full table and 4 the summary; any other value passes a null table
			// to processHeader. Indices 6 and 25 must follow the SAPRECORD and RIPRECORD entries.
			case 3:

				//First Element = Mappings of the decode
				tableFull__[0].valueMap = values;

				// Loop over the SAP records
				tableFull__[6].valueIndent = Ind1;

				// Loop over the RIP records
				tableFull__[25].valueIndent = Ind2;

				// Set the mode before calling process
				decOO = tableFull__;
				break;

		// Indices 2 and 10 are the summary table's SAP and RIP loop entries.
		case 4:

				//First Element = Mappings of the decode
				tableSumm__[0].valueMap = values;

				// Loop over the SAP records
				tableSumm__[2].valueIndent = Ind1;

				// Loop over the RIP records
				tableSumm__[10].valueIndent = Ind2;

				// Set the mode before calling process
				decOO = tableSumm__;
				break;
			default: break;
		} // end switch

		// from this point onwards do not need to worry
		// about what mode is set :),
		// so call the processHeader and parse out the stuff

		return decEng.processHeader(decOO,
                           			inStream,
									color,
									outbuf,
									indent,
									msgSummResource,
									sumbuttonResource,
									dataVecSize,
									decodeType,
									isHeader );

	} // end decode
} // end class
