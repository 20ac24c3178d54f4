/*
 * Fetches all values of one attribute column of a class on a background thread and passes them to
 * a single listener, with a null vector when the query throws SQLException. The listener must be
 * added before start, as dispatch calls it without a null check.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.SQLException;
import java.util.Vector;

public class GetValueThread extends Thread{
	GetValueListener l;
	String cName;
	String aName;
	KyotoInventoryQuery inv;

	public GetValueThread(String className , String attrName , KyotoInventoryQuery invQuery){
		cName = className;
		aName = attrName;
		inv = invQuery;
	}
	public void addGetValueListener(GetValueListener newListener){
		l = newListener;
	}
	
	public void dispatch(GetValueEvent event){
		l.gotValue(event);
	}
	
	public void run(){
		System.out.println("Riley");
		Vector val = null;
		try {
			val = inv.getColumnValues(cName , aName);
		} catch (SQLException ex) {
			val = null;
		}
		dispatch(new GetValueEvent(val));
	}
}
