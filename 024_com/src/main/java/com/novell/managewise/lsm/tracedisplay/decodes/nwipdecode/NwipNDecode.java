/*
 * Decoder for the NWIPN family. Its constructor loads the NwipNStructures.ser type table.
 * decodePacket sets the protocol acronym, description and summary from the NWIP resource bundle,
 * then runs the shared NwipDecode dispatch.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

public class NwipNDecode extends NwipDecode implements NwipTDefines {

    public NwipNDecode () throws FileNotFoundException, IOException, ClassNotFoundException  {
	generateMap (NWIPN_TABLES_LIST);
    } // NwipNDecode

    public int decodePacket (int packetMode, ByteArrayInputStream packetStream_, Assembler port,
			     int decodeMode_, Vector componentVector, Vector layerlist_, StringBuffer protocolLine_) throws Exception {
	// These lookups need nwipResource__, which only setLocale loads.
	prot_acronym_ = nwipResource__.getString ("NWIPN");
	prot_desc_ = nwipResource__.getString ("NWIPN_DESC");
	prot_summary_ = nwipResource__.getString ("NWIPN_SUMM");
	return super.decodePacket (packetMode, packetStream_, port, decodeMode_, componentVector, layerlist_, protocolLine_);
    } // decodePacket
} // class NwipNDecode
