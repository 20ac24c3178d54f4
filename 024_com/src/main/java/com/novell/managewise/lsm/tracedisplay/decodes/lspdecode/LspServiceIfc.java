/*
 * Contract for the per-packet decoders LspDecode loads by class name. decodeRequest handles
 * packets sent to an LSP socket and decodeReply their answers. Each returns a status, and the
 * caller reads len[0] as the bytes consumed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public interface LspServiceIfc
{
	public int decodeRequest(ByteArrayInputStream in, OutputBuffer outb, 
		int mode_, 
		Vector layerinfo_, 
		ResourceBundle lspResource__,
		ResourceBundle commonResource__,
		StringBuffer commdata, 
		int[] len);

	public int decodeReply(ByteArrayInputStream in, OutputBuffer outb, 
		int mode_, 
		Vector layerinfo_, 
		ResourceBundle lspResource__,
		ResourceBundle commonResource__,
		StringBuffer commdata, 
		int[] len);
}
