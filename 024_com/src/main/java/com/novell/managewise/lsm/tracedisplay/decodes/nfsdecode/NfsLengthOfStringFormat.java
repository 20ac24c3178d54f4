/*
 * Reads a string length field, shows it in mode 3, and sets on the decode table row how many bytes
 * the following string occupies.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NfsLengthOfStringFormat implements FormatIfc
{
	/**
	 * Row whose noOfBytes is overwritten on each call; when it is null, nothing is set.
	 */
	private DecodeEngineInfo de_table_row_;
	private int mode_;
	private int max_len_;

	public NfsLengthOfStringFormat(
					DecodeEngineInfo row,
					int mode,
					int maximum_string_len) {

		de_table_row_ = null;
		mode_ = 3;
		max_len_ = 0;
		de_table_row_ = row;
		mode_ = mode;
		max_len_ = maximum_string_len;
	}

	public Vector getStrBuffVect(
					byte[] b,
					Mappings m,
					ResourceBundle p
	){

		Vector temp = new Vector(1);
		int bytes = b.length;

		int len = (int) Utility.toLong(b);
		StringBuffer lengthLine = new StringBuffer();

		// Outside mode 3 the returned line is empty.
		if (mode_ == 3){
			String ts = String.valueOf(len);
			lengthLine.append(ts);
		}
	/* Now we have to apply the string padding formula i.e
	   the next multiple of 4 of the length. */

	int bytesLeft = len % 4;
	// Rounds up to a multiple of 4: length 5 has remainder 1 and becomes 8, while length 8 is left
	// as it is.
	if (bytesLeft != 0) len = len + (4-bytesLeft);

	temp.addElement(lengthLine);

			if (de_table_row_ != null){
		// The padded length is capped at max_len_; for example, 2000 with a cap of 1024 sets 1024.
		if (len <= max_len_)
					de_table_row_.noOfBytes = len;
		else
					de_table_row_.noOfBytes = max_len_;
	}
	return temp;
	}
}
