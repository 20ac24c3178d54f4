/*
 * Holds one user's remote-connection settings as plain state: a limit choice (one of the TYPE_
 * constants), a numeric limit, a version and five vectors of connection entries. UserRemConnUIData
 * fills one instance from the directory and clones it to get a working copy for editing. clone
 * gives each copy its own vectors filled with cloned entries. The active and history lists hold
 * what was read. The Del and Add lists hold pending changes that putNDSData applies, pairing
 * activeDelList and historyAddList by index.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import java.util.Vector;

public class UserRemConnElement implements Cloneable{
	/**
	 * Values for connLimitChoice. getNDSData and putNDSData map them to and from flag bits in the
	 * stored limit word.
	 */
	static final int TYPE_DEFAULT = 0;
	static final int TYPE_UNLIMITED = 1;
	static final int TYPE_LIMITED = 2;

	/**
	 * Connection states of an entry. When loading, only CONN_STATE_START entries go into the
	 * active list.
	 */
	static final int CONN_STATE_START = 1;
	static final int CONN_STATE_STOP = 2;
	static final int CONN_STATE_INTERIM = 3;

	/**
	 * Termination codes run from 1 to 18 and from -1 to -4. Each IDS_ string below shares the
	 * suffix of one of these codes.
	 */
	static final int TERMINATE_USER_REQUEST = 1;
	static final int TERMINATE_LOST_CARRIER = 2;
	static final int TERMINATE_LOST_SERVICE = 3;
	static final int TERMINATE_IDLE_TIMEOUT = 4;
	static final int TERMINATE_SESSION_TIMEOUT = 5;
	static final int TERMINATE_ADMIN_RESET = 6;
	static final int TERMINATE_ADMIN_REBOOT = 7;
	static final int TERMINATE_PORT_ERROR = 8;
	static final int TERMINATE_NAS_ERROR = 9;
	static final int TERMINATE_NAS_REQUEST = 10;
	static final int TERMINATE_NAS_REBOOT = 11;
	static final int TERMINATE_PORT_UNNEEDED = 12;
	static final int TERMINATE_PORT_PREEMPTED = 13;
	static final int TERMINATE_PORT_SUSPENDED = 14;
	static final int TERMINATE_SERVICE_UNAVAILABLE = 15;
	static final int TERMINATE_CALLBACK = 16;
	static final int TERMINATE_USER_ERROR = 17;
	static final int TERMINATE_HOST_REQUEST = 18;
	static final int TERMINATE_AGED = -1;
	static final int TERMINATE_EXPIRED = -2;
	static final int TERMINATE_NWADMIN = -3;
	static final int TERMINATE_UNKNOWN = -4;

	static final String IDS_TERMINATE_USER_REQUEST = "User";
	static final String IDS_TERMINATE_LOST_CARRIER = "Carrier Lost";
	static final String IDS_TERMINATE_LOST_SERVICE = "Service Lost";
	static final String IDS_TERMINATE_IDLE_TIMEOUT = "Idle Timeout";
	static final String IDS_TERMINATE_SESSION_TIMEOUT = "Session Timeout";
	static final String IDS_TERMINATE_ADMIN_RESET = "Admin Reset";
	static final String IDS_TERMINATE_ADMIN_REBOOT = "Admin Reboot";
	static final String IDS_TERMINATE_PORT_ERROR = "Port Error";
	static final String IDS_TERMINATE_NAS_ERROR = "NAS Error";
	static final String IDS_TERMINATE_NAS_REQUEST = "NAS Request";
	static final String IDS_TERMINATE_NAS_REBOOT = "NAS Reboot";
	static final String IDS_TERMINATE_PORT_UNNEEDED = "Port Unneeded";
	static final String IDS_TERMINATE_PORT_PREEMPTED = "Port Preempted";
	static final String IDS_TERMINATE_PORT_SUSPENDED = "Port Suspended";
	static final String IDS_TERMINATE_SERVICE_UNAVAILABLE = "Service Unavailable";
	static final String IDS_TERMINATE_CALLBACK = "Callback";
	static final String IDS_TERMINATE_USER_ERROR = "User Error";
	static final String IDS_TERMINATE_HOST_REQUEST = "Host";
	static final String IDS_TERMINATE_AGED = "Aged";
	static final String IDS_TERMINATE_EXPIRED = "Expired";
	static final String IDS_TERMINATE_NWADMIN = "NWAdmin";
	static final String IDS_TERMINATE_UNKNOWN = "Unknown";


	/**
	 * A fresh element starts as TYPE_DEFAULT with a limit of 1 and five empty, non-null vectors,
	 * which equals relies on.
	 */
	private int version = 1;
	private int connLimitChoice = 0;
	private int connLimit = 1;
	private Vector activeList = new Vector();
	/**
	 * Pending removals from the active list. putNDSData reads entry i here together with entry i
	 * of historyAddList, so historyAddList must be at least as long as this list.
	 */
	private Vector activeDelList = new Vector();
	private Vector historyList = new Vector();
	/**
	 * Pending history additions. putNDSData never writes entries beyond the size of activeDelList.
	 */
	private Vector historyAddList = new Vector();
	private Vector historyDelList = new Vector();

	
	/**
	 * Builds a new element and copies the scalars, then fills fresh vectors with clones of each
	 * entry, in order, so the copy shares no vector with this one. A null list here is skipped, so
	 * the copy keeps its own empty vector from the field initializer instead of null. Every
	 * element must be a UserRemConnConnectionEntry, or the cast throws ClassCastException.
	 */
	public Object clone() {
			
		UserRemConnElement remConn = new UserRemConnElement();
		
		remConn.setVersion(version);
		remConn.setConnLimitChoice(connLimitChoice);
		remConn.setConnLimit(this.connLimit);
		
		if(activeList != null) {
			Vector vec = new Vector();
			for(int i=0; i < activeList.size(); i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) this.activeList.elementAt(i);
				vec.addElement(entry.clone());
			}
			remConn.setActiveList(vec);		
		}
		
		if(activeDelList != null) {
			Vector vec = new Vector();
			for(int i=0; i < activeDelList.size(); i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) this.activeDelList.elementAt(i);
				vec.addElement(entry.clone());
			}
			remConn.setActiveDelList(vec);		
		}

		if(historyList != null) {
			Vector vec = new Vector();
			for(int i=0; i < historyList.size(); i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) this.historyList.elementAt(i);
				vec.addElement(entry.clone());
			}
			remConn.setHistoryList(vec);		
		}
		
		if(historyAddList != null) {
			Vector vec = new Vector();
			for(int i=0; i < historyAddList.size(); i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) this.historyAddList.elementAt(i);
				vec.addElement(entry.clone());
			}
			remConn.setHistoryAddList(vec);		
		}

		if(historyDelList != null) {
			Vector vec = new Vector();
			for(int i=0; i < historyDelList.size(); i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) this.historyDelList.elementAt(i);
				vec.addElement(entry.clone());
			}
			remConn.setHistoryDelList(vec);		
		}
						
		return remConn;
	}
	

	/**
	 * Compares two elements field by field and stops at the first difference. Two nulls are equal;
	 * a single null is not. Lists are compared with Vector.equals, so order matters and entries
	 * match through their own equals. src's lists must be non-null, since equals is called on each
	 * of them.
	 */
	public static boolean equals(UserRemConnElement src, UserRemConnElement dest) {
		if(src == null && dest == null) return true;
		if(src != null && dest != null) { // both not null continue checking
			if(src.getVersion() != dest.getVersion()) return false;
			if(src.getConnLimitChoice() != dest.getConnLimitChoice()) return false;
			if(src.getConnLimit() != dest.getConnLimit()) return false;
			if(src.getActiveList().equals(dest.getActiveList()) == false) return false;
			if(src.getActiveDelList().equals(dest.getActiveDelList()) == false) return false;
			if(src.getHistoryList().equals(dest.getHistoryList()) == false) return false;
			if(src.getHistoryAddList().equals(dest.getHistoryAddList()) == false) return false;
			if(src.getHistoryDelList().equals(dest.getHistoryDelList()) == false) return false;
			
			return true;
		}
		return false;
	}

	/**
	 * Getters return the live vectors, not copies. The load methods in UserRemConnUIData clear and
	 * refill them in place through these getters.
	 */
	public Vector getActiveDelList() {
		return activeDelList;
	}

	public Vector getActiveList() {
		return activeList;
	}

	public int getConnLimit() {
		return connLimit;
	}

	public int getConnLimitChoice() {
		return connLimitChoice;
	}

	public Vector getHistoryAddList() {
		return historyAddList;
	}

	public Vector getHistoryDelList() {
		return historyDelList;
	}

	public Vector getHistoryList() {
		return historyList;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * Setters store the given reference as is, null included. clone relies on this to hand over
	 * its freshly built vectors.
	 */
	public void setActiveDelList(Vector vec) {
		activeDelList = vec;
	}

	public void setActiveList(Vector vec) {
		activeList = vec;
	}

	public void setConnLimit(int i) {
		connLimit = i;
	}

	public void setConnLimitChoice(int i) {
		connLimitChoice = i;
	}

	public void setHistoryAddList(Vector vec) {
		historyAddList = vec;
	}

	public void setHistoryDelList(Vector vec) {
		historyDelList = vec;
	}

	public void setHistoryList(Vector vec) {
		historyList = vec;
	}

	public void setVersion(int version) {
		this.version = version;
	}

}
