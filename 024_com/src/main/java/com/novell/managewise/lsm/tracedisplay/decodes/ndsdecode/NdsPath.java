/*
 * Decodes an NDS path value: a 4-byte length, then for a nonzero length a 4-byte name space, then
 * a volume and a file name. The two strings are decoded by another syntax decoder taken from
 * currentstack, so the output stays in the same buffer and uses the same offset counters.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsPath implements NdsSyntaxDecodeIfc {
	public NdsPath() { }

	public int decode(ByteArrayInputStream pstream, byte[] value, OutputBuffer buffer, ResourceBundle ndsres, ResourceBundle messages, Vector rules, int prot,int[] offset,int[] textoff, Hashtable currentstack, StringBuffer tabBuf, int bitsPerByte, StringBuffer str, int array_index) throws Exception{

		byte[] attrName = null;
		long val = 0;
		StringBuffer ostrBuf = null;
		int returnValue = 1;
		int padding = NdsUtils.getPadding(rules);

		attrName = new byte[4];
		
		try {
			//read the length of the path component	
			Utility.readFromPkt(pstream, attrName);
			// This length only decides whether more fields follow; it does not limit how many
			// bytes the volume and file-name decoders read.
			val = NdsUtils.INT4toLong(attrName);
			ostrBuf = new StringBuffer();
			ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_LENGTH") + val);
			buffer.decoded_buffer.addElement(ostrBuf);
			buffer.setMap(offset[0],(offset[0]+=4) - 1,textoff[0], (textoff[0] += ostrBuf.length()) - 1);
			ostrBuf = null;

			// nothing follows an empty path
			if(val <= 0)
				return returnValue; 
	
			//read and decode the name-space
			Utility.readFromPkt(pstream, attrName);
			val = NdsUtils.INT4toLong(attrName);
			ostrBuf = new StringBuffer();
			ostrBuf.append(Utility.appendTab(8) + ndsres.getString("NW_NAME_SPACE") + val);
			buffer.decoded_buffer.addElement(ostrBuf);
			buffer.setMap(offset[0],(offset[0]+=4) - 1,textoff[0], (textoff[0] += ostrBuf.length()) - 1);
			ostrBuf = null;
		}
		catch(NoDataException e) {
			// A short length or name-space field ends the decode with 0 before any string is read.
			NdsUtils.processSlicedPkt(pstream, buffer, messages, padding, offset, textoff);
			return 0;
		}

		// Key 1L in currentstack must hold a ClassNameRef whose reference implements
		// NdsSyntaxDecodeIfc; that decoder is called twice with prot 3 and a label already placed
		// in dispPanel.
		NdsSyntaxDecodeIfc ndssyn = (NdsSyntaxDecodeIfc)((ClassNameRef)currentstack.get(new Long(1L))).getReference();
		StringBuffer dispPanel = new StringBuffer();
		String stLbl = Utility.appendTab(8) + ndsres.getString("NW_VOLUME");
		dispPanel.append(stLbl);
		returnValue = ndssyn.decode(pstream, null, buffer, ndsres, messages, rules, 3, offset,textoff,currentstack, dispPanel, 0, null, 0);
		// A failed volume decode skips the file name, so the output never shows a file name
		// without its volume.
		if(returnValue == 0)
			return returnValue;
		//read and decode the file name
		dispPanel = new StringBuffer();
		stLbl = Utility.appendTab(8) + ndsres.getString("NW_FILE_NAME");
		dispPanel.append(stLbl);
		return ndssyn.decode(pstream, null, buffer, ndsres, messages, rules, 3, offset,textoff,currentstack, dispPanel, 0, null, 0);
	}
}
