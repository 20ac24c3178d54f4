/*
 * Wraps database edits on discovered nodes so each runs through the shared database operation
 * object held in Option.dbop, usually inside a start/commit transaction pair. Every method first
 * checks the per-instance operation flag and that Option.dbop exists, and returns a fixed fallback
 * value if either fails. Exceptions are caught, sent to the static tracer, and turned into the
 * same kind of fallback value, so callers learn of failures only through return values. Methods
 * returning int use 1 for success and 0 for failure.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class DBOEServerInteraction {

    /**
     * Each new instance calls the synchronized static init with a fixed database argument; its
     * boolean result gates every method below, so a false result makes them all skip the database.
     */
    boolean operation = init(new String[] {"-database", "mw://localdomain/topology database"});
	private static Tracer tracer = Tracer.getTracer("DBOE Server ", "DBOE Server");

	public synchronized static boolean init(String[] arg) {
	    return Option.init(arg);
	}

	/**
	 * Returns 1 only when the edit completes; the commit runs after the try block, so an exception
	 * from start or edit returns 0 before any commit is issued.
	 */
	public int editDBAttribute (long nodeId, String attrName, String attrValue) {
	    if (!operation || (Option.dbop == null)) {
	        return 0;   //fail
	    }
	    try {
	        Option.dbop.startTransaction();
	        Option.dbop.editDBAttribute(nodeId, attrName, attrValue);
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);

	        return 0;   //fail
	    }
	    Option.dbop.commitTransaction();
	    return 1;   // pass
	}

	/**
	 * Commits inside the try block; any failure is logged and swallowed, and the caller cannot
	 * tell success from failure.
	 */
	public void addService (long nodeId, String serviceName) {
	    if (!operation || (Option.dbop == null)) {
	        return;
	    }
	    try {
	        Option.dbop.startTransaction();
	        Option.dbop.addService(nodeId, serviceName);
	        Option.dbop.commitTransaction();
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);

	        return;
	    }
	}

	public void deleteService (long nodeId) {
	    if (!operation || (Option.dbop == null)) {
	        return;
	    }
	    try {
	        Option.dbop.startTransaction();
	        Option.dbop.deleteService(nodeId);
	        Option.dbop.commitTransaction();
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);

	        return;
	    }
	}

	/**
	 * Returns 1 only if the node's ComputerSystem exists, the location is added and the
	 * transaction is committed; a null result from addComputerLocation closes the transaction and returns 0.
	 */
	public int addLocation (long nodeId, Hashtable location) {
	    if (!operation || (Option.dbop == null)) {
	        return 0;
	    }
	    try {
	        // The node is looked up before a transaction is opened, so an unknown node returns 0
	        // without starting one.
	        ComputerSystem tmp_ucs = Option.dbop.searchComputerSystem(nodeId);
	        if (tmp_ucs != null) {
	            Option.dbop.startTransaction();
	            if (Option.dbop.addComputerLocation(tmp_ucs, location) == null) {
		            Option.dbop.commitTransaction();
		            return 0;
	            }
	            Option.dbop.commitTransaction();
	            return 1;
	        }
	        else {
	            return 0;
	        }
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);

	        return 0;
	    }
	}

	/**
	 * Same pattern as addLocation: search first, and open a transaction only for a known node. A
	 * null add result still commits before returning 0, and an exception falls through to the
	 * final return of 0.
	 */
	public int addMakeAndModel (long nodeId, Hashtable makeAndModel) {
	    if (!operation || (Option.dbop == null)) {
	        return 0;
	    }
	    ComputerSystem tmp_ucs = null;
	    try {
	        tmp_ucs = Option.dbop.searchComputerSystem(nodeId);
	        if (tmp_ucs != null) {
	            Option.dbop.startTransaction();
	            if (Option.dbop.addComputerMakeAndModel(tmp_ucs, makeAndModel) == null) {
	                Option.dbop.commitTransaction();
	                return 0;
	            }
	            Option.dbop.commitTransaction();
	            return 1;
		   }
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);
	    }
	    return 0;
	}

	/**
	 * Keeps a MAC only if it has an "L2" protocol endpoint that is linked to a computer system.
	 * For example, with {"A","B"} where only B meets both conditions, the result is [B]. An
	 * exception stops the loop and returns the partial list; a null array throws inside the try
	 * and gives an empty one.
	 */
	public Vector getDuplicateMacAddresses (String[] macAddress) {
	    Vector duplicateAddress = new Vector();

	    if (!operation || (Option.dbop == null)) {
	        return duplicateAddress;
	    }

	    try {
	        ProtocolEndpoint protEndpt = null;
	        for (int i=0; i<macAddress.length; i++) {
	            protEndpt = Option.dbop.searchProtocolEndpoint(macAddress[i], "L2");
	            if (protEndpt != null)
	                if ((Option.dbop.searchComputerSystem(protEndpt)) != null)
                        duplicateAddress.addElement(macAddress[i]);
	        }
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);
	    }
        return duplicateAddress;
	}

	public boolean isNetworkNumberExist(String networkNumber, String subnetMask) {
	    // Assumption: subnet mask is always valid
	    if (!operation  || (Option.dbop == null)) {
	        // Answers true when the database is unavailable, so callers treat the network number
	        // as already present.
	        return true;
	    }
	    try {
	        Vector ipAddrs = Option.dbop.searchSegmentForNetworkNumber(networkNumber, subnetMask);

            // Any matching entry counts as existing; an exception from the search also ends in
            // true at the last return.
            if (ipAddrs.size() > 0)
                return true; // the networkNumber is in the DB already...
            else
                return false;
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);
	    }
        return true;
	}

	/**
	 * Returns false when the database is unavailable or the lookup throws.
	 */
	public boolean getOverRiddenBit(long hashcodeOfUnManagedSystem) {
	    if (!operation || (Option.dbop == null)) {
	        return false;
	    }
	    try {
            return (Option.dbop.searchUCSInUserOverridesAutoDisoveryTable(hashcodeOfUnManagedSystem));
	    } catch (Exception e) {
	        if (tracer != null)
	            tracer.out(Tracer.BRIEF, "DBOE Server", e);
	    }
        return false;
	}
}
