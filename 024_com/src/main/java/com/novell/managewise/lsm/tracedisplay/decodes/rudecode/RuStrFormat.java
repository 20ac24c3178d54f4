package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAStrFormat;

import java.util.ResourceBundle;
import java.util.Vector;

public class RuStrFormat extends SNAStrFormat {
	public Vector getStrBuffVect(byte[] el_, Mappings mp_, ResourceBundle resource_) {
		int methodID = ((RuSNAInfo) this.fieldInfo[SNAInfo.index_]).methodId;
		if (methodID != 0
			&& RuGlobals.execMethod(new Integer(methodID), el_) != 0) {
				// Advancing the shared index keeps the next field aligned with its own entry.
				SNAInfo.index_ += 1;
				return new Vector();
				
			}
			return super.getStrBuffVect(el_, mp_, resource_);
	}

}
