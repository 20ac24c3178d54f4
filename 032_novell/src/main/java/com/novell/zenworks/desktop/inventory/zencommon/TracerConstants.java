package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * <pre>
 * Tracer constants.
 * </pre>
 */
public interface TracerConstants {
    /** Tracer App ID */
    public static final String UTILITY_ID = "Z_Utility";

    /** Tracer App Name */
    public static final String UTILITY_NAME = "ZENInv - Utility";
    
    
    /** Debug trace level that is used in most cases. */
    TraceLevel DEVELOPER = Tracer.DEBUG10;

    /** Debug trace level used for customer support purposes. */
    TraceLevel SUPPORT = Tracer.BRIEF;
}
