/*
 * Decodes a reply that carries only a status: NfsUtils.printMapStatus reads and prints it, and its
 * return value is passed straight back unchanged as this decoder's status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeStat
	implements DecodeIfc, NfsDefines {


	public int decodePacket(int rpcVersion, ByteArrayInputStream input,
				int[] packetLength, OutputBuffer obj,
				int[] lineNum, ResourceBundle fullBundle,
				ResourceBundle summBundle, Vector formatInfo,
				int detailLevel, int flags, int verbosity)
		throws Exception {

		int status;

		status = NfsUtils.printMapStatus(input, packetLength, obj,
						lineNum, fullBundle, summBundle,
						formatInfo, detailLevel, flags);

		return(status);
	}
}
