package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.Dimension;

import javax.naming.NamingException;

/**
 * A few miscellaneous functions
 */
public class Misc extends com.novell.gw.util.Misc {
	
	/** a constant height (in pixels) for many edit fields */
	final static public int FLD_HT = Resource.getResourceInt("lrFieldHeight", 23);

	/** insert vertical spaces small */
	static public final Dimension VERTICAL_SPACE_5 = new Dimension(1, 5);
	/** insert vertical spaces large */
	static public final Dimension VERTICAL_SPACE_15 = new Dimension(1, 15);
	/** insert vertical spaces medium */
	static public final Dimension VERTICAL_SPACE_10 = new Dimension(1, 10);
	
    /**
     * Get TCPIP port from a NDS object
     * @return TCP port number, or -1 if not available
     */  
    public static int getTCPPort(ExtendedDirContext ctxIn) {
    		// Stays -1 if reading fails; parseInt2 gets -1 as its fallback for String values.
    		int p = -1;
    		if (ctxIn == null) {
    			Debug.trace("Misc.getTCPPort:  NULL object, returning -1");
    			return -1;
    		} else {
	            try {
	                // 63005: TCP/IP port attribute
	                Object o = ctxIn.getAttrValue(String.valueOf(63005));
  	            	
  	            	if (o == null) {
  	            		return -1;
  	            	}
  	
  	            	if (o instanceof String) {
  	           			p = parseInt2((String)o, -1);
  	            	}
  	            	else {
  	            		Integer i = (Integer)o;
  	            		p = i.intValue();
  	            	}
	            } catch(NamingException nx) {
					// A read error is shown to the user as well as traced, and -1 is returned.
					Debug.traceException(nx);
					MsgDisplayer.handleException(LinkApp.getFrame(), nx, null);
	            }
    		}
    		return p;
    }
	
	 /**
     * Set TCPIP port for a NDS object
     * @return 0 on success, 1 on failure
     */  
    public static int setTCPPort(ExtendedDirContext ctxIn, int i) {
    	Object o;
    	int failed = 0;
	  	// GwAssocContext gets the port as a String, other contexts as an Integer; getTCPPort reads
	  	// either form back.
	  	if (ctxIn instanceof GwAssocContext) {
  				o = String.valueOf(i);
  		} else {
  				o = new Integer(i);
  		}
  		try {
  			// 63005: TCP/IP port attribute
  			ctxIn.setAttrValue(String.valueOf(63005), o);
  		}
  		catch (NamingException ex) {
			Debug.traceException(ex);
			MsgDisplayer.handleException(LinkApp.getFrame(), ex, null);
			// On 1 the user has already seen the error.
			failed = 1;
  		}
  		return failed;
	}

}
