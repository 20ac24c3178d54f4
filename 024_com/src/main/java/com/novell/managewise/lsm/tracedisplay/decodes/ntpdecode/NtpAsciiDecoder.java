/*
 * Decodes the body of an NTP control message whose bytes are shown as characters, passing the work
 * to the shared helpers of its base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class NtpAsciiDecoder extends NtpContMsgBodyDecoder
{
	public int decodePacket (ByteArrayInputStream instream, int inputLength[], OutputBuffer outbuffer,
                        int outputLength[], Vector hdrVector, Vector layerVector, ResourceBundle resource,
                        ResourceBundle commonResource, int decode_mode) throws Exception
	{
		// Summary mode 4 gets the unlabeled summary rendering, and every other mode value falls
		// through to the full path.
		if (decode_mode == 4)
			return decodePacketSumm (instream, inputLength, outbuffer,
				outputLength, hdrVector, layerVector, resource,
				commonResource);
		// The full path decodes the header's count bytes in mode 3, formatted as characters by
		// CharFormat.
		return defaultDecode (instream, inputLength, outbuffer,
          			outputLength, hdrVector, layerVector,
          			resource, commonResource, 3, new CharFormat ());
	}
}
