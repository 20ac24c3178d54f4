/*
 * Holds the XID format numbers and, indexed by the same number, the handler class names; a null
 * entry means that format has no handler.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.xiddecode;

 public interface XidDefines
{
        public int XID_FMT0 = 0,
            XID_FMT1 = 1,
            XID_FMT2 = 2,
            XID_FMT3 = 3,
            XID_LAST_DEFINED_FMT = 3; 
        public String[] subPktNames_ = { null,
                    "XidFmt1",
                    null,
                    "XidFmt3"
        };
}
