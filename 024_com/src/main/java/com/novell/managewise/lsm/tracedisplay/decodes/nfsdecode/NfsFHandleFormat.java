/*
 * Formats a file handle field for display, adding the name that NfsCache returns for this console
 * and these handle bytes whenever one is found.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NfsFHandleFormat implements FormatIfc
{
	private int mode_;
	private int console_id_;

	public NfsFHandleFormat(int console_id, int mode) {
		mode_ = 3;
		console_id_ = 0;
		mode_ = mode;
		console_id_ = console_id;
	}

	public Vector getStrBuffVect(
					byte[] b,
					Mappings m,
					ResourceBundle p
	) {

		int bytes = b.length;
		Vector temp = new Vector();
		StringBuffer nameLine = null;
		String name;

		// name may be null, and each branch below checks for that.
		name = NfsCache.getName(console_id_, b);

		// Mode 3 lists the raw bytes as formatted by Utility.formatBytes, then the name in
		// parentheses if one was found.
		if (mode_ == 3)
		{
			StringBuffer[] tempStr =
					Utility.formatBytes(b, 8, false, true);
			for(int i = 0; i < tempStr.length; i++)
				temp.addElement(tempStr[i]);

			if (name != null) {
				nameLine = new StringBuffer();
				nameLine.append("(");
				nameLine.append(name);
				nameLine.append(")");
				temp.addElement(nameLine);
			}
		}
		else {
			// Other modes show a single line: the name, or the NFSSTR_GENERICHANDLE resource text
			// when there is none.
			if (name != null) {

				nameLine = new StringBuffer();
				nameLine.append(name);
				temp.addElement(nameLine);
			}
			else {
				nameLine = new StringBuffer();
				nameLine.append(p.getString("NFSSTR_GENERICHANDLE"));
				temp.addElement(nameLine);
			}
		}

		return temp;
	}
}
