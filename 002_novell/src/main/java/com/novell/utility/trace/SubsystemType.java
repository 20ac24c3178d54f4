package com.novell.utility.trace;

/**
 * <p>This is a restrictive "enumerated type" that limits the
 * possible values of trace types to (currently) one of BACKGROUND,
 * FOREGROUND, or BOTH.  Additional values may be defined by
 * modifying the code in this class.</p>
 * <p>See FilterLevel for more discussion.</p>
 *
 */
public class SubsystemType {


    /**
     * Codes kept in the type field. The constructor stores whatever int it is given and does not
     * check it against these three values.
     */
    static final int BACKGROUND = 1;
    static final int FOREGROUND = 2;
    static final int BOTH       = 3;


    /////////////////////////////////////////////////////////////////////////
    // Data
    /////////////////////////////////////////////////////////////////////////
    int type;


    /**
     * Create a specific SubsystemType.
     * @param type One of BACKGROUND, FOREGROUND, or BOTH.
     */
    SubsystemType( int type ) {
        this.type = type;
    }


} // class SubsystemType
