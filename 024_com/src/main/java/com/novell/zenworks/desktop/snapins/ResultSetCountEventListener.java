package com.novell.zenworks.desktop.snapins;

import java.util.EventListener;

/**
 EventListener that is notified of the count of a ResultSet.
*/
public interface ResultSetCountEventListener extends EventListener{
	/**
	 * Notification of the ResultSet count.
	 * @param count the count
	 */
	public void fireResultSetCount( int count );
}
