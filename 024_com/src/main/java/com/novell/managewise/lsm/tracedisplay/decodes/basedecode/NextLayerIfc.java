package com.novell.managewise.lsm.tracedisplay.decodes.basedecode;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 *
 *INTERFACE class NextLayer
 *
 *To be implemented by those decoders which need to determine
 *the next protocol in the chain from which they are called.
 *
 **/

public interface NextLayerIfc  {


/**
 * Determine what the next layer protocol name is
 *
 * @param buf         Input byte stream
 * @param layerindex  layer index
 * @param loff        Layer offsets, which gives the starting index of all protocols
 * @param lnames      Layer names, which gives the name of all the protocols decoded
 * @return            protocol string constant
 */
	public String getNextLayer(int layerindex, ByteArrayInputStream buf, Vector loff, Vector lnames);

}
