/*
 * Fallback decoder for packets whose two-byte type code has no entry in the table file; it shows
 * only that type code. Its one-row full and summary tables are built on first construction and
 * shared by later instances. decode picks one table by mode and passes it to
 * DecodeEngine.processHeader, the same way the other structure decoders do.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NwipIllegal implements NwipStructIfc {
    private static DecodeEngineInfo [] illegal__ = null;
    private static DecodeEngineInfo [] illegalSumm__ = null;


    //========================================================================
    //'                      NWIPIllegalClass
    //
    // Description: This is the class used for decoding packets of an unknown type
    //========================================================================

    public NwipIllegal () {

	// NwipDecode creates a new instance for each unknown packet, so this guard keeps the tables
	// from being rebuilt every time.
	if (illegal__ == null) {
	    illegal__ = new DecodeEngineInfo [1];
	    illegal__[0] = new DecodeEngineInfo ();
	    illegal__[0].addElement ("NWIPSTR_PKTTYPE",    2, new DecFormat (), null, false, 0, false, 0, 0);
	} // if

	if (illegalSumm__ == null) {
	    illegalSumm__ = new DecodeEngineInfo [1];
	    illegalSumm__[0] = new DecodeEngineInfo ();
	    // The summary row renders the same two bytes through DataToStringFormat, using the
	    // Mappings that decode sets.
	    illegalSumm__[0].addElement (null,    2, new DataToStringFormat (), null, false, 0, false, 0, 0);
	} // if
    } // constructor

    public int decode (int structId, ByteArrayInputStream tempStream, int tempStreamSize, OutputBuffer tempBuffer, ResourceBundle nwipResource, ResourceBundle commonResource, Vector componentVector, Vector layerList, int [] bytecount, int [] buffercount, Mappings displayMaps) throws Exception {
	int retVal=0;
	int OFFSET = 1;
	DecodeEngine decodeEngine = new DecodeEngine ();
	DecodeEngineInfo [] tableInfo = null;

	// 3 selects the full table and 4 the summary. Row 0 takes the current Mappings on each call
	// because the arrays are static.
	switch (structId) {
	case 3: illegal__[0].valueMap       = displayMaps;
	    tableInfo = illegal__;
	    break;

	case 4: illegalSumm__[0].valueMap = displayMaps;
	    tableInfo = illegalSumm__;
	    break;

	default: break;
	} // switch

	// This result is what NwipDecode returns for the unknown packet.
	retVal = decodeEngine.processHeader (tableInfo, tempStream, bytecount, tempBuffer, buffercount, nwipResource, commonResource, layerList, structId, OFFSET);
	return retVal;
    }  //decode method

}  // NwipIllegalClass
