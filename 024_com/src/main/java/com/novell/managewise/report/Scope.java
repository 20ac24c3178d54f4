package com.novell.managewise.report;

import java.io.Serializable;
import java.util.Enumeration;

/**
 *  A Scope is used as an indicator of what portion of the AtlasDatabase to query for report data. The
 *  Report Service uses the Scope to generate a set of ObjectIds, which are in turn passed onto the AtlasDatabase
 *  as the first section of a snapshot query.
 */
public interface Scope extends Serializable {
    /**
     * This is to be overridden in subclasses for defining a name for a specific instance of Scope.
     *
     * @return name of a scope implementing this interface
     */
    public abstract String getName();

    /**
     * This is to be overridden in subclasses to assist in the display of Scope Information during the
     * creation and execution of a Report.
     *
     * @return a display name for the Scope
     *
     */
    public abstract String getDisplayName();

    /**
     * This method will consume a set of parameters and translate this into a Set of AtlasObjectsTypes to be
     * returned to the Report Service for further processing.
     *
     * @param parmSet a set of implementor defined parameters that can be used to build a list of fully
     *                qualified getName()s for evaluation during AtlasDatabase queries
     *
     * @return set of ObjectIds
     *
     */
    public abstract Enumeration getObjectsInScope(String[] parmSet)
            throws ReportException;

    /**
     * Constants for the object types.
     */
    public final static int NETWARE_SERVER = 1;
    /**
     * The codes are compile-time constants, so code that uses them holds its own copy of each
     * value; changing a value needs those users recompiled.
     */
    public final static int NT_SERVER = 2;
    public final static int FDDI_SEGMENT = 3;
    public final static int ETHERNET_SEGMENT = 4;
    public final static int TOKEN_RING_SEGMENT = 5;
    /**
     * SERVER and SEGMENT have their own codes next to the specific server and segment codes, so an
     * equality check on one never matches another.
     */
    public final static int SERVER = 6;
    public final static int SEGMENT = 7;
    public final static int WORKSTATION = 8;
    public final static int USER = 9;
    public final static int NODE = 10;
    public final static int ROUTER = 11;
    /**
     * Codes run 1 to 12 with no value shared, so a new code needs a value not already used.
     */
    public final static int SWITCH = 12;
}
