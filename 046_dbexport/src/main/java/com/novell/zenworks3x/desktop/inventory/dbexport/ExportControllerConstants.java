package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
 * Contains the possible states for ExportController model.
 * 
 */

public interface ExportControllerConstants {

    /** The possible state */
    public static final int DBEXPORT_ABORTED = 0;
    /**
     * Compared only for equality. Both READY_TO_RUN and RUNNING count as running.
     */
    public static final int DBEXPORT_CANCELED = 1;
    public static final int DBEXPORT_COMPLETED = 2;
    public static final int DBEXPORT_NOT_STARTED = 3;
    public static final int DBEXPORT_READY_TO_RUN = 4;
    public static final int DBEXPORT_RUNNING = 5;
}
