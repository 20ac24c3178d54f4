/*
 * Fetches the values of one attribute column of an inventory class on a background thread and
 * passes them to one listener. run calls getColumnValues with the stored class and attribute names
 * and prints timings while debug is on. It then dispatches a GetValueEvent. A lost database
 * connection arrives as a one-element vector holding the marker DBCONNCLOSED, so listeners must
 * check for it before using the values.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.SQLException;
import java.util.Vector;

public class GetValueThread extends Thread {
	/**
	 * Only one listener is kept; adding another replaces it.
	 */
	GetValueListener listeners;
	String className;
	String attrName;
	KyotoInventoryQuery inv;
	private static boolean debug = true;
	
	public GetValueThread(String cName, String aName, KyotoInventoryQuery kq) {
		className = cName ;
		attrName = aName ;
		inv = kq ;
	}
	
	public void addGetValueListener(GetValueListener listener) {
		listeners = listener;
	}
	
	public void dispatch(GetValueEvent evt) {
		listeners.gotValue(evt);
	}
	
	public void run() {
		Vector vec = null;
		try {
			long start = 0; 
			if(debug) {
				start = System.currentTimeMillis(); 
				System.out.println("GVT - > " + start); 
			}
			vec = inv.getColumnValues(className, attrName);
			if(debug) {
				System.out.println("GVT - > " + System.currentTimeMillis());
				long end =  (System.currentTimeMillis() - start);
				System.out.println("GVT - > " + (end/1000)+ " secs."); 
			}
		} catch (DBConnectionDownException e2) {
			vec = new Vector();
			vec.add("DBCONNCLOSED");
			if(debug)
				System.out.println("GVT - > DB Connection closed"); 
		} catch (SQLException e) {
			// Ignored; a null vector is dispatched.
		}
		
		dispatch(new GetValueEvent(vec));
	}
}
