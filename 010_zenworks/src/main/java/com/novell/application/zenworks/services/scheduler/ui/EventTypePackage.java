package com.novell.application.zenworks.services.scheduler.ui;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds event types in three parallel vectors. Keys are Integers when isOldSchedule is true and
 * Strings otherwise.
 */
public class EventTypePackage {
	public static final String CUSTOM_EVENT_ID = "customEventID";
	/**
	 * The three vectors must stay the same length and index-aligned. Every add and clear touches
	 * all three.
	 */
	Vector eventVector, eventDescriptionVector, keyVector;
	private boolean isOldSchedule;
	Object defaultEvent = null;
	/**
	 * Constructor here.
	 */
	public EventTypePackage(){
		initAllVector();
		// These two constructors take no keys, so the key type follows only from the flag given
		// here.
		isOldSchedule = false;
	}

	/**
	 * Constructor here.
	 */
	public EventTypePackage(boolean isOldSchedule){
		initAllVector();
		this.isOldSchedule = isOldSchedule;
	}

	/**
	 * Constructor here.
	 */
	public EventTypePackage(String[] events, String[] descriptions, String[] keys){
		initAllVector();
		isOldSchedule = false;
		// Only as many entries as the shortest array are kept. With lengths 3, 2 and 4, two event
		// types are stored. A null array throws NullPointerException.
		int minSize = Math.min(events.length, Math.min(descriptions.length, keys.length));
		for (int i=0 ; i<minSize; i++){
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(keys[i]);
		}
	}
	
	/**
	 * Constructor here.
	 */
	public EventTypePackage(String[] events, String[] descriptions, String[] keys, String defaultEvent){
		initAllVector();
		isOldSchedule = false;
		int minSize = Math.min(events.length, Math.min(descriptions.length, keys.length));
		for (int i=0 ; i<minSize; i++){
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(keys[i]);
		}
		// A null default event throws NullPointerException here.
		this.defaultEvent = new String(defaultEvent);
	}

	/**
	 * Adds an event type with a string key.
	 */
	public void addEventType(String event, String description, String key){
		eventVector.addElement(event);
		eventDescriptionVector.addElement(description);
		keyVector.addElement(key);
	}

	/**
	 * Sets the default event as a string.
	 */
	public void setDefaultEvent(String defaultEvent){
		this.defaultEvent = new String(defaultEvent);
	}

	/**
	 * Constructor here.
	 */
	public EventTypePackage(String[] events, String[] descriptions, int[] keys){
		initAllVector();
		isOldSchedule = true;
		int minSize = Math.min(events.length, Math.min(descriptions.length, keys.length));
		for (int i=0 ; i<minSize; i++){
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			// Integer keys are boxed, so lookups by key must pass an Integer, not an int-like
			// String.
			keyVector.addElement(new Integer(keys[i]));
		}
	}
	
	/**
	 * Constructor here.
	 */
	public EventTypePackage(String[] events, String[] descriptions, int[] keys, int defaultEvent){
		initAllVector();
		isOldSchedule = true;
		int minSize = Math.min(events.length, Math.min(descriptions.length, keys.length));
		for (int i=0 ; i<minSize; i++){
			eventVector.addElement(events[i]);
			eventDescriptionVector.addElement(descriptions[i]);
			keyVector.addElement(new Integer(keys[i]));
		}
		this.defaultEvent = new Integer(defaultEvent);
	}

	/**
	 * Sets the default event as an integer.
	 */
	public void setDefaultEvent(int defaultEvent){
		this.defaultEvent = new Integer(defaultEvent);
	}

	/**
	 * Adds an event type with an integer key.
	 */
	public void addEventType(String event, String description, int key){
		eventVector.addElement(event);
		eventDescriptionVector.addElement(description);
		keyVector.addElement(new Integer(key));
	}

	/**
	 * Creates the empty event, description and key vectors.
	 */
	private void initAllVector(){
		eventVector = new Vector();
		eventDescriptionVector = new Vector();
		keyVector = new Vector(); 
	}
	
	/**
	 * Removes all event types and the default event.
	 */
	public void clear(){
		eventVector.removeAllElements();
		eventDescriptionVector.removeAllElements();
		keyVector.removeAllElements();
		defaultEvent = null;
	}
	
	/**
	 * Returns true if keys are integers.
	 */
	public boolean isOldSchedule(){
		return isOldSchedule;
	}
	
	/**
	 * Returns the number of event types.
	 */
	public int size(){
		return eventVector.size();
	}
	
	/**
	 * Returns the default event.
	 */
	public Object getDefaultEvent(){
		return defaultEvent;
	}
	
	/**
	 * Returns the event for the given key, or null.
	 */
	public String getEvent(Object key){
		// contains() uses equals, so this lookup is case-sensitive, unlike containsKey. With
		// duplicate keys, the first entry wins.
		if(keyVector.contains(key)){
			return ((String)eventVector.elementAt(keyVector.indexOf(key)));
		}
		return null;
	}
	
	/**
	 * Returns the event description for the given key, or null.
	 */
	public String getEventDescription(Object key){
		if(keyVector.contains(key)){
			return ((String)eventDescriptionVector.elementAt(keyVector.indexOf(key)));
		}
		return null;
	}
	
	/**
	 * Returns the event description at the given index.
	 */
	public String getEventDescriptionAccordingToIndex(int index){
		// An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
		return ((String)eventDescriptionVector.elementAt(index));
	}
	
	/**
	 * Returns the event at the given index.
	 */
	public String getEventIDAccordingToIndex(int index){
		return ((String)eventVector.elementAt(index));
	}

	/**
	 * Returns the key at the given index.
	 */
	public String getKeyIDAccordingToIndex(int index){
		// This only works when keys are Strings; an Integer key throws ClassCastException.
		return ((String)keyVector.elementAt(index));
	}

	/**
	 * Returns true if the key is present; string keys are compared ignoring case.
	 */
	public boolean containsKey(Object key){
		if(keyVector != null){
			for (int i=0; i<keyVector.size(); i++){
				// The key is cast to the type this package stores. Integer values are compared by
				// value, and Strings are compared ignoring case.
				if (isOldSchedule){
					if(((Integer)keyVector.elementAt(i)).intValue() == ((Integer)key).intValue()){
						return true;
					}
				} else
					if(((String)keyVector.elementAt(i)).equalsIgnoreCase((String)key)){
						return true;
					}
			}
		}
		return false;
	}
	
	/**
	 * Returns all events.
	 */
	public String[] getAllEvent(){
		String[] retString = new String[eventVector.size()];
		int i=0;
		// The index advances in the loop update, in step with the enumeration.
		for (Enumeration elements = eventVector.elements(); elements.hasMoreElements();i++){
			retString[i] = (String)elements.nextElement();
		}
		return retString;
	}
	
	/**
	 * Returns all event descriptions.
	 */
	public String[] getAllDescription(){
		String[] retString = new String[eventDescriptionVector.size()];
		int i=0;
		for (Enumeration elements = eventDescriptionVector.elements(); elements.hasMoreElements();i++){
			retString[i] = (String)elements.nextElement();
		}
		return retString;
	}
	
	/**
	 * Returns the key for the given event, or null.
	 */
	public Object getKey(String eventType){
		// With duplicate event names, the key of the first one is returned.
		if(eventVector.contains(eventType)){
			return keyVector.elementAt(eventVector.indexOf(eventType));
		}
		return null;
	}
}
