package com.novell.managewise.lsm.tracedisplay.decodes.basedecode;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 *
 *INTERFACE class IsCorrectProtocol
 *
 *To be implemented by those decoders which need to determine whether
 *a protocol is really correct for the data.
 *
 **/

public interface IsCorrectProtocolIfc  {


/**
 * Determine whether the current protocol is really what is expected
 *
 * @param buf         Input byte stream
 * @param layerindex  layer index
 * @param loff        Layer offsets, which gives the starting index of all protocols
 * @param lnames      Layer names, which gives the name of all the protocols decoded
 * @return            true if protocol data seems OK, false if not
 */
	public boolean checkForProperness(int layerindex, ByteArrayInputStream buf, Vector loff, Vector lnames);

}
