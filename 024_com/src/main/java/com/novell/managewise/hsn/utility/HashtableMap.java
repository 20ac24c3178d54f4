package com.novell.managewise.hsn.utility;

import java.util.Vector;

/**
 * This is wrapper which helps in establishing many to many mappings for the given set of inputs
 * To acheive this it uses two Hastable.
 */
public class HashtableMap 
{

	/* creates a map named NO_NAME
   	*/
	public HashtableMap() {
		this ("NO_NAME");
	}

	public HashtableMap(String hashName) {
		this.name = hashName;
		this.firstList = new HashList();
		this.secondList = new HashList();	
	}
	
	/* add the given first value key pair to the map
	*/
	public synchronized void add(Object _first, Object _second) {

		// Both directions are kept: firstList maps each second to its firsts and secondList maps
		// each first to its seconds. Both must be updated together.
		firstList.put(_second, _first);
		secondList.put(_first, _second);
	}

	/* get the first lists associated with the second key
	*/
	public synchronized Object getFirsts(Object _second) {

		return firstList.getEnum( _second);
	}

	/* get the second lists associated with the first key
	*/
	public synchronized Object getSeconds(Object _first) {

		return secondList.getEnum( _first);
	}

	public synchronized void removeFirstForSecond(Object second, Object first) {

		Object obj = firstList.get(second);
		
		if (obj == null) {
			return;
		}

		// A Vector entry stays a Vector even when emptied, so getFirsts then returns an empty
		// Enumeration, not null.
		if (!(obj instanceof Vector)) {
			firstList.remove(second);
			return;
		}
		else {
			((Vector) obj).removeElement(first);
			return;
		}
	}

	public synchronized void removeSecondForFirst(Object first, Object second) {


		Object obj = secondList.get(first);
		
		if (!(obj instanceof Vector)) {
			secondList.remove(first);
			return;
		}
		else {
			((Vector) obj).removeElement(second);
			return;
		}
	}
	
	public synchronized void removeFirst(Object first) {

		Object obj = secondList.get(first);

		if (obj == null) {
			secondList.remove(first);		
			return;
		}
		
		// The index loop over the seconds of first holds because removeFirstForSecond edits only
		// firstList, never this Vector.
		if (obj instanceof Vector) {						
			for(int i = 0; i < ((Vector) obj).size(); i++) {
				removeFirstForSecond(((Vector) obj).elementAt(i), first);
			}
		} else {
			removeFirstForSecond(obj, first);		
		}		

		// Removed last, after the reverse entries, since the loop above reads this entry.
		secondList.remove(first);		
	}

	public synchronized void removeSecond(Object second) {

		Object obj = firstList.get(second);

		if (obj == null) {
			firstList.remove(second);
			return;
		}

		if (obj instanceof Vector) {
			// This mirrors removeFirst: removeSecondForFirst edits only secondList, so this Vector
			// is unchanged while it is looped.
			for(int i = 0; i < ((Vector) obj).size(); i++) {
				removeSecondForFirst(((Vector) obj).elementAt(i), second);
			}
		} else {
			removeSecondForFirst(obj, second);
		}		

		firstList.remove(second);
	}
	
	public synchronized void clear() {
		secondList.clear();
		firstList.clear();
	}
	
	/* name of the Assoication List
	*/
	String name;

	/* firstList should have key, Value( Value Is a single Object) or a key, Vector of Object
	 */
	HashList firstList;
	/* secondList should have key, Value( Value is a single Object) or a key, Vector  of Objects
	 */
	HashList secondList;
	
}
