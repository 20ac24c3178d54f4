package com.novell.managewise.hsn.utility;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class extends the hashtable provided by the language specification
 * and changes put so that several distinct values can be stored for one key.
 * A second value for a key turns the entry into a Vector of values.
 * 
 * @see java.util.Hashtable
 */
public class HashList extends Hashtable {

	/* add the given key value pair to the map
	*/
	public synchronized Object put(Object _key, Object _val) {

		Object addedObj = null;
		
		addedObj = super.get(_key);
		// A new key stores the value as it is and returns null; later puts return the prior stored
		// object, either the single value or the Vector.
		if (addedObj == null) {
			super.put(_key, _val);
			return null;
		}
		else if (addedObj instanceof Vector) {
			if (!((Vector) addedObj).contains(_val))
				((Vector) addedObj).addElement(_val);
			return addedObj;
		}
		else if (addedObj.equals(_val)) {
			return addedObj;
		}
		else {		
			// A distinct second value turns the single stored value into a two-element Vector.
			Vector vect = new Vector();
			vect.addElement(addedObj);
			vect.addElement(_val);
			super.put(_key, vect);
			return addedObj;
		}
	}
	/**
	 * Returns null, the single value, or an Enumeration when several are stored; callers must
	 * check which type they got.
	 */
	public synchronized Object getEnum(Object _key) {

		Object addedObj = super.get(_key);

		if (addedObj != null && addedObj instanceof Vector) {
			return ((Vector) addedObj).elements();
		}
		else
			return addedObj;
	}
}
