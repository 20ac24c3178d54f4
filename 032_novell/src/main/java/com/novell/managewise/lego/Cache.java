package com.novell.managewise.lego;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Hashtable;

/**
  * What has been read about the managed objects (their MIB lists, device and adapter tables,
  * protocol properties and their providers), kept per object by its full name and, for each
  * object, by the kind of data, so that the agent is not asked again. Changed protocol properties
  * or an invalidated object drop what is kept.
  */
public class Cache {
	private static Hashtable objects = new Hashtable();

	public static synchronized Object get(String objectName, String key) {
		Hashtable data = (Hashtable)objects.get(objectName);
		return (data == null) ? null : data.get(key);
	}

	public static synchronized void put(String objectName, String key, Object value) {
		Hashtable data = (Hashtable)objects.get(objectName);
		if (data == null) {
			data = new Hashtable();
			objects.put(objectName, data);
		}
		data.put(key, value);
	}

	public static synchronized void remove(String objectName, String key) {
		Hashtable data = (Hashtable)objects.get(objectName);
		if (data != null)
			data.remove(key);
	}

	/** Drops all that is kept about the object. */
	public static synchronized void remove(ObjectEntry object) {
		if (object != null)
			objects.remove(object.getFullName());
	}

	public static synchronized void clear() {
		objects.clear();
	}
}
