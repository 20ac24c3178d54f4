/*
 * Fetches a query's result count on a background thread and hands it to one listener as a
 * GetCountEvent. run asks the KyotoInventoryQuery for the count and prints timings while debug is
 * on. It then dispatches the count, or -100 if the database connection is down, or 0 on any other
 * exception. A listener must be set before the thread starts.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

public class GetCountThread extends Thread {
	/**
	 * Only one listener is kept; a second add replaces the first.
	 */
	GetCountListener listeners;
	KyotoInventoryQuery inv;
	private static boolean debug = true;
	
	public GetCountThread(KyotoInventoryQuery kq) {
		inv = kq ;
	}
	
	public void addGetCountListener(GetCountListener listener) {
		listeners = listener;
	}
	
	public void dispatch(GetCountEvent evt) {
		listeners.gotValue(evt);
	}
	
	public void run() {
		long queryCount = 0;
		try {
			long start = 0; 
			if(debug) {
				start = System.currentTimeMillis(); 
				System.out.println("GVT - > " + start); 
			}
			
			queryCount = inv.getQueryResultCount();
			
			if(debug) {
				System.out.println("GVT - > " + System.currentTimeMillis());
				long end =  (System.currentTimeMillis() - start);
				System.out.println("GVT - > " + (end/1000)+ " secs."); 
			}
		} catch (DBConnectionDownException e) {
			queryCount = -100;
		} catch (Exception e) {
			// Other errors are ignored; the count of 0 is dispatched.
		}
		
		dispatch(new GetCountEvent(queryCount));
		
		
	}
	
	// Tells the listener at once that the count was stopped, using -1 as the count.
	public void stopAtOnce() {
		dispatch(new GetCountEvent(-1));
	}
}
