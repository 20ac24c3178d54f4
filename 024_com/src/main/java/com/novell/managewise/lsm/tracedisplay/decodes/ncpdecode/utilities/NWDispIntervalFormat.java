/*
 * Formats a raw tick count as the count followed by its whole seconds, with the unit label taken
 * from altBundle.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 *  Interval with seconds and jiffies ( defined per second ) inside.
 *
 */

public class NWDispIntervalFormat implements FormatIfc {
    /**
     * Example: 182 ticks gives 182/18.21 ≈ 9.99, which the int cast truncates to 9, so the text is
     * 182 (9 followed by the NW_SECONDS string.
     */
    private static final float TICKSPERSECOND = 18.21f;

    /**
     * altBundle must hold NW_SECONDS, or getString throws MissingResourceException.
     */
    public Vector getStrBuffVect(
    		byte[] bytes, Mappings mappings, ResourceBundle altBundle) {

	    Vector __result = new Vector( 1 ) ;
	    long __value      = Utility.toLong( bytes );
	    StringBuffer __buff = new StringBuffer(Long.toString( __value ));
	    float time = __value / TICKSPERSECOND;

	    __buff.append(" ("  );
	    __buff.append((int)time );
	    __buff.append(altBundle.getString("NW_SECONDS"));

	    __result.addElement( __buff );

	    return __result;
    }
 
}
