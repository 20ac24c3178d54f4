/*
 * Formats an optional-parameter id for display and, while doing so, relabels the DecodeEngineInfo
 * entry it was built with. getStrBuffVect picks a resource key and number format from the id value
 * and stores both in that entry before returning.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPOptParmFormat implements FormatIfc  {

	private DecodeEngineInfo  entry_;
	private int mode_;

	/**
	 * Keeps a reference to the entry, so later calls change what that same entry shows.
	 */
	public NWIPOptParmFormat(DecodeEngineInfo entry, int mode)
	{
		entry_ = entry;
		mode_ = mode;
	}
	public Vector getStrBuffVect(
								 byte [] value,
								 Mappings map,
								 ResourceBundle nwip_rb)
	{
		Vector strBuffVect = new Vector(1);
		int length = value.length;

		// The bytes pass through Utility.swapBytes and Utility.toLong, and the result is cast to
		// int for the switch.
		int opParamId = (int)Utility.toLong(Utility.swapBytes(value));
		Object opParamIdStr = null;
		DecFormat format = null;
		String key;
		StringBuffer sbuff;
		format = new DecFormat();

		switch (opParamId) {
			case 1 :
				key = new String("NWIPSTR_OPTPARAMID1");
				break;

			case 2 :
				key = new String("NWIPSTR_OPTPARAMID2");
				break;

			case 3 :
				key = new String("NWIPSTR_OPTPARAMID3");
				break;

			case 4 :
				key = new String("NWIPSTR_OPTPARAMID4");
				break;

			// Ids outside 1 to 4 get a different key and a null format; for example, an id of 7
			// leaves formatClass null.
			default :
				key = new String("NWIPSTR_FLGD2N1");
				format = null;
		}

		// These writes change the held entry on every call, so its key and format always reflect
		// the last value formatted.
		entry_.keyForString = key;
		entry_.formatClass = format;
		sbuff = new StringBuffer();
		// the numeric id is only shown in full mode
		if (mode_ == 3) {
			sbuff.append(String.valueOf(opParamId));
		}
		// The vector always holds exactly one StringBuffer, which stays empty outside mode 3.
		strBuffVect.addElement(sbuff);

		return strBuffVect;

	}

}
