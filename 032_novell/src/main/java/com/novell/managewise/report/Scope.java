/*
 * Defines what a report covers: an object with a name, a display name, a way to list the objects
 * it covers with chosen attributes, and a check of itself. The integer constants, 1 through 12,
 * name kinds of network object; none of the declared methods takes or returns them.
 */
package com.novell.managewise.report;

import java.io.Serializable;
import java.util.Enumeration;

public interface Scope
	extends Serializable {

	public static final int NETWARE_SERVER        = 1;
	public static final int NT_SERVER             = 2;
	public static final int FDDI_SEGMENT          = 3;
	public static final int ETHERNET_SEGMENT      = 4;
	public static final int TOKEN_RING_SEGMENT    = 5;
	public static final int SERVER                = 6;
	public static final int SEGMENT               = 7;
	public static final int WORKSTATION           = 8;
	public static final int USER                  = 9;
	public static final int NODE                  = 10;
	public static final int ROUTER                = 11;
	public static final int SWITCH                = 12;

	public String getName();

	public String getDisplayName();

	public Enumeration getObjectsInScope(String[] oidAttributesToBeReturned)
		throws ReportException;

	public boolean VerifyScope();
}
