/*
 * Handles procedures whose body has nothing to decode: it reads nothing from the input, writes
 * nothing, and always returns 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class DecodeVoid
	implements DecodeIfc, NfsDefines {


	public int decodePacket(int rpcVersion, ByteArrayInputStream input,
				int[] packetLength, OutputBuffer obj,
				int[] lineNum, ResourceBundle fullBundle,
				ResourceBundle summBundle, Vector formatInfo,
				int detailLevel, int flags, int verbosity)
		throws Exception {

		int status = 1;

		return(status);
	}
}
