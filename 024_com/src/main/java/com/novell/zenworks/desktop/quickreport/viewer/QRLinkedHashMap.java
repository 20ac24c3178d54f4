package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/* Class  QRLinkedHashMap 
 * This is an "extension" of the java.util.LinkedHashMap
 * Provides new functionality: indexOf() and getKey()
 * @see java.util.LinkedHashMap 
 * @see indexOf() 
 */
public class QRLinkedHashMap extends LinkedHashMap
{
	/**
	 * This is a snapshot of the key order, built on the first indexOf() or getKey() call and never
	 * refreshed. Keys added or removed afterwards are not reflected, but replacing the value of an
	 * existing key keeps its position.
	 */
	private Vector keysVector;
	
	/* Constructor for the QRLinkedHashMap 
	 * Creates a new QRLinkedHashMap object, with a default capacity #16 and a load factor of 0.75
	 */
	public QRLinkedHashMap() 
	{
		super();
	}
	
	/* Constructor for QRLinkedHashMap 
	 * Creates a new QRLinkedHashMap object 
	 * @param initialCapacity the inital capacity for the new object
	 */
	public QRLinkedHashMap(int initialCapacity)
	{
		super(initialCapacity);
	}
	
	/* Constructor for QRLinkedHashMap 
	 * Creates a new QRLinkedHashMap object 
	 * @param initialCapacity the inital capacity for the new object
	 * @param loadFactor the loadfactor for the new object
	 */
	public QRLinkedHashMap(int initialCapacity, float loadFactor)
	{
		super(initialCapacity,loadFactor);
	}
	
	/* Constructor for QRLinkedHashMap 
	 * Creates a new QRLinkedHashMap object 
	 * @param initialCapacity the inital capacity for the new object
	 * @param loadFactor the loadfactor for the new object
	 * @param assignOrder the ordering mode of the new object
	 */
	public QRLinkedHashMap(int initialCapacity, float loadFactor, boolean assignOrder)
	{
		// With access order set to true, get() moves keys to the end, so the map's order can drift
		// from the snapshot.
		super(initialCapacity,loadFactor,assignOrder);
	}
	
	/* Constructor for QRLinkedHashMap 
	 * Creates a new QRLinkedHashMap object 
	 * @param a Map whose elements make up the new object
	 */
	public QRLinkedHashMap(Map t)
	{
		super(t);
	}
	
	/* indexOf() 
	 * @param key the whose index has to be returned
	 * @return the index of the key passed
	 */
	public int indexOf(Object key)
	{
		if(keysVector == null)
			keysVector = new Vector(this.keySet());
		// Returns -1 for a key that is absent from the snapshot.
		return(keysVector.indexOf(key));
	}

	/* getKey()
	 * @param index the index of the key 
	 * @return key at the specified index of the Vector that contains the keys
	 */
	public Object getKey(int index)
	{
		if(keysVector == null)
			keysVector = new Vector(this.keySet());
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside the snapshot.
		return(keysVector.get(index));
	}
}
