package com.novell.utility.trace;

/**
 * <p>This is a restrictive "enumerated type" that limits the
 * possible values of levels to those supported by
 * FilterLevel.</p>
 * <p>See FilterLevel for more discussion.</p>
 *
 */
public class TraceLevel extends FilterLevel {


    /**
     * Create a specific trace level.
     * @param level The level value passed to FilterLevel
     */
    TraceLevel( int level ) {
        // Adds no state of its own; it only limits construction to this package.
        super( level );
    }


} // class TraceLevel
