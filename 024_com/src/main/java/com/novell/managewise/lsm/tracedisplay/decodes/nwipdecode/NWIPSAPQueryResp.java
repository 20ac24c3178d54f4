/*
 * Decodes the SAP query response structure. The byte layout is described in two static row tables,
 * one for the full view and one for the summary view, and the chosen table is handed to
 * DecodeEngine.processHeader. The constructor builds both tables on first construction, and every
 * later instance reuses them. decode picks a table by mode and points its first row at the
 * caller's Mappings. NwipDecode creates one instance per type code, caches it, and calls decode
 * with its decode mode as structId.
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
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPSAPQueryResp implements NwipStructIfc {
    /**
     * Static, so the rows are built once and shared by every instance; decode overwrites row 0's
     * valueMap on each call.
     */
    private static DecodeEngineInfo [] tableFull__ = null;
    private static DecodeEngineInfo [] tableSumm__ = null;
    /**
     * Must equal the number of addElement calls in the full block below (11). One call more would
     * run past the array, and fewer would leave empty rows at the end.
     */
    private static final int TABLE_FULL_SIZE =    11;
    /**
     * Likewise matches the 6 addElement calls in the summary block.
     */
    private static final int TABLE_SUMM_SIZE =     6;


    //========================================================================
    //'                      NwipSAPQueryRespClass
    //
    // Description: This is the class used for decoding the SAP Query reponse
    //========================================================================

    public NWIPSAPQueryResp () {

	DecFormat longFormat   = new DecFormat ();
	HexFormat hexFormat    = new HexFormat ();

	// Index of the next slot to fill, so rows are stored in the order written; decode refers to
	// row 0 by index.
	int full = 0;
	if (tableFull__ == null) {
	    tableFull__ = new DecodeEngineInfo [TABLE_FULL_SIZE];
	    for (int i = 0; i < TABLE_FULL_SIZE; i++) {
		tableFull__[i] = new DecodeEngineInfo ();
	    }

	    // Before the unlabelled row, the full table describes 2 + 2 = 4 bytes, the same split as
	    // the first two summary rows.
	    tableFull__[full++].addElement ("NWIPSTR_PKTTYPE",    2,
				      longFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_SRCIPXSOCK", 2,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement (null, -10,
				      null, null, true,  1, false, 0, 1);
	    tableFull__[full++].addElement ("NWIPSTR_RECCNT",    2,
				      longFormat, null, false, 0, false, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_SRVRRECORD",0,
				      new Ascend (), null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_SRVTYPE",   2,
				      longFormat, null, false, 0, true, 0, 0);
	    // The record rows after the Ascend row add up to 2 + 48 + 4 + 6 + 2 + 2 = 64 bytes, which
	    // is the width of the last summary row.
	    tableFull__[full++].addElement ("NWIPSTR_SRVNAME",   48,
				      new CharFormat (), null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_IPXNET",    4,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_IPXNOD",    6,
				      new HByteFormat (), null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_IPXSOCK",   2,
				      hexFormat, null, false, 0, true, 0, 0);
	    tableFull__[full++].addElement ("NWIPSTR_INTRNET",   2,
				      longFormat, null, false, 0, true, 0, 0);
	} // if

	int summ = 0;
        if (tableSumm__ == null) {
	    tableSumm__ = new DecodeEngineInfo [TABLE_SUMM_SIZE];
	    for (int i = 0; i < TABLE_SUMM_SIZE; i++) {
		tableSumm__[i] = new DecodeEngineInfo ();
	    }

	    // Summary rows follow the full layout with coarser fields: 2, 2, the unlabelled row, the
	    // 2-byte count with the same DecFormat, a zero-width row, and one 64-byte row spanning a
	    // whole server record.
	    tableSumm__[summ++].addElement (null, 2,
				      new DataToStringFormat (), null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null, 2,
				      null, null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null, -5,
				      null, null, true,  1, false, 0, 1);
	    tableSumm__[summ++].addElement (null, 2,
				      longFormat, null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null,0,
				      null, null, false, 0, false, 0, 0);
	    tableSumm__[summ++].addElement (null, 64,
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

	// structId carries NwipDecode's decode mode: 3 selects the full table and 4 the summary table.
	// Any other value leaves tableInfo null when it reaches processHeader.
	switch (structId) {
	// Row 0 is rewritten on every call because the table is static, so it always uses the Mappings
	// passed by the most recent caller.
	case 3: tableFull__[0].valueMap       = displayMaps;
	    tableInfo = tableFull__;
	    break;

	case 4: tableSumm__[0].valueMap = displayMaps;
	    tableInfo = tableSumm__;
	    break;

	default: break;
	} // switch

	// The engine's result is returned unchanged and becomes the return value of
	// NwipDecode.decodePacket.
	retVal = decodeEngine.processHeader (tableInfo, tempStream, bytecount, tempBuffer, buffercount, nwipResource, commonResource, layerList, structId, OFFSET);
	return retVal;
    }  //decode method

}  // NwipSAPQueryRespClass
