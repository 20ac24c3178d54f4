/*
 * Decodes the RIP information update structure: a 16-byte header followed by 12-byte network
 * record fields, described in static full and summary row tables for DecodeEngine.processHeader.
 * The constructor builds both tables on first construction, and later instances reuse them. Before
 * decoding, decode peeks the 2-byte record count at offset 6 and stores it in the unlabelled row
 * of the chosen table. It then rewinds the stream so the engine starts from the first byte.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class RIPInfoUpdat implements NwipStructIfc {
    private static DecodeEngineInfo [] tableFull__ = null;
    private static DecodeEngineInfo [] tableSumm__ = null;
    /**
     * Must equal the number of addElement calls in each block (13 full rows and 7 summary rows).
     * decode writes rows 6 and 4 by index, so inserting a row before them shifts those indexes.
     */
    private static final int TABLE_FULL_SIZE =   13;
    private static final int TABLE_SUMM_SIZE =    7;


    //========================================================================
    //'                      RIPInfoUpdatClass
    //
    // Description: This is the class used for decoding the RIP information update
    //========================================================================

    public RIPInfoUpdat () {

	DecFormat longFormat   = new DecFormat ();
	HexFormat hexFormat    = new HexFormat ();
	IPAddressFormat ipFormat = new IPAddressFormat ();

	int full = 0;
	if (tableFull__ == null) {
	    tableFull__ = new DecodeEngineInfo [TABLE_FULL_SIZE];
	    for (int i = 0; i < TABLE_FULL_SIZE; i++) {
		tableFull__[i] = new DecodeEngineInfo ();
	    }

	    // Header offsets: type 0-1, reserved 2-3, sequence 4-5, record count 6-7, source IP 8-11
	    // and mask 12-15. The record count position is the one decode's skip of 6 depends on.
	    tableFull__[full++].addElement ("NWIPSTR_PKTTYPE",    2,
				      longFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_RESERVED", 2,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_SEQNUM",    2,
				      longFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_RECCNT", 2,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_SRCIP",4,
				      ipFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_SRCSUBMASK", 4,
				       ipFormat, null, false, 0, true, 0, 0);
	    // Row 6. Its valueIndent is replaced by decode with the record count read from the packet.
	    tableFull__[full++].addElement (null,-12,
				      null, null, false, 0, false, 0, 1);
	    tableFull__[full++].addElement ("NWIPSTR_RIPREC_NO",   0,
				      new Ascend (), null, false, 0, false, 0, 0);
	    // The record fields span 4 + 2 + 2 + 2 + 2 = 12 bytes, the width of the last summary row.
	    tableFull__[full++].addElement ("NWIPSTR_IPXNET", 4,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_INTRNET", 2,
				      longFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_TICKS",    2,
				      longFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_RECFLAG", 2,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_RESERVED", 2,
				      hexFormat, null, false, 0, true, 0, 0);
	} // if

	int summ = 0;
        if (tableSumm__ == null) {
	    tableSumm__ = new DecodeEngineInfo [TABLE_SUMM_SIZE];
	    for (int i = 0; i < TABLE_SUMM_SIZE; i++) {
		tableSumm__[i] = new DecodeEngineInfo ();
	    }

	    // Summary rows keep the same 16-byte header, split as 2, 2, 2 and 10 (count, IP and mask
	    // together: 2 + 4 + 4). They are followed by the unlabelled row, a zero-width row and a
	    // 12-byte row matching one record.
	    tableSumm__[summ++].addElement (null,    2,
				      new DataToStringFormat (), null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null, 2,
				      null, null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement ("NWIPSTR_SEQNUMBRF",    2,
				      longFormat, null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null, 10,
					    null, null, false, 0, false, 0, 0);
	    // Row 4. decode stores the record count in its valueIndent.
	    tableSumm__[summ++].addElement (null, -4,
                                      null, null, false, 1, false, 0, 1);
	    tableSumm__[summ++].addElement (null,0,
				      null, null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null, 12,
				      null, null, false, 0, false, 0, 0);
	} //if
    } // constructor


//========================================================================
//'                      decode()
//
// Description: This is the main method used for decoding the  response
//
//========================================================================

    public int decode (int structId, ByteArrayInputStream tempStream, int tempStreamSize, OutputBuffer tempBuffer, ResourceBundle nwipResource, ResourceBundle commonResource, Vector componentVector, Vector layerList, int [] bytecount, int [] buffercount, Mappings displayMaps) throws Exception {
	int retVal=0;
	int OFFSET = 1;
	DecodeEngine decodeEngine = new DecodeEngine ();
	DecodeEngineInfo [] tableInfo = null;

	byte [] temp_ = null;
	int lookupValue = 0;

	// The mark taken here is the point that reset returns to below, so the peek leaves the stream
	// where processHeader expects it. For ByteArrayInputStream the read limit of 0 has no effect.
	tempStream.mark (0);
	// Skipping type, reserved and sequence (2 + 2 + 2 = 6 bytes) lands on the record count field.
	tempStream.skip (6);
	temp_ = new byte [2];
	tempStream.read (temp_, 0, 2);
	lookupValue = Utility.getInteger (temp_[0], temp_[1]);
	tempStream.reset ();

	// Mode 3 uses the full table and 4 the summary. Each writes the count into its own unlabelled
	// row. Because the tables are static and shared, the count from the latest packet replaces the
	// previous one.
	switch (structId) {
	case 3: tableFull__[0].valueMap       = displayMaps;
	    tableFull__[6].valueIndent      = lookupValue;
	    tableInfo = tableFull__;
	    break;

	case 4: tableSumm__[0].valueMap = displayMaps;
	    tableSumm__[4].valueIndent = lookupValue;
	    tableInfo = tableSumm__;
	    break;

	default: break;
	} // switch

	// The engine's result is returned unchanged to NwipDecode.
	retVal = decodeEngine.processHeader (tableInfo, tempStream, bytecount, tempBuffer, buffercount, nwipResource, commonResource, layerList, structId, OFFSET);
	return retVal;
    }  //decode method

}  // RIPInfoUpdatClass
