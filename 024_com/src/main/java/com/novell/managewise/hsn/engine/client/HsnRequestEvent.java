/*
 * Carries one queued register or deregister request to the worker thread; by request code, oeList
 * holds a single entry or an array.
 */
package com.novell.managewise.hsn.engine.client;

class HsnRequestEvent {
	
	HsnRequestEvent(int reqType, 
			Object oeList,
			String statusClass, 
			int type, 
			HSNStatusCallback client) {
		
		this.reqType = reqType;
		this.oeList = oeList;
		this.statusClass = statusClass;
		this.statusType = type;
		this.client = client;
	}
	
	int	reqType;
	Object oeList;
	String	statusClass;
	int	    statusType;
	HSNStatusCallback client;
}
