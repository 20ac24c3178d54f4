package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.services.ServiceStore;

/**
 * A data model column event listener is used to listen for changes to column value changed.
 * This would generally be used to coordinate when object attributes that are included within
 * other object types need to be contained in sync.
 * This interface when implemented, can indicate the attribute column that it is interested in 
 * listening to. 
 * 
 *
 */
public interface DataModelColumnEventListener {

	/**
	 * Initializes the data model listener.
	 * @param store
	 */
	void initialize( ServiceStore store );
	
	/**
	 * Returns the type of columns to be listened to
	 * @return array of types
	 */
	public String[] getColumnTypes();
	
	
    /**
	 * This is called once the column is saved in the database only when the value is modified 
	 * @param column
	 */
    void columnModified( Object column );
}
