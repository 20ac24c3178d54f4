package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.ZENObject;

import java.io.Serializable;

/**
 * Inherits ZENObject's equals, so it equals any ZENObject with the same compared fields, whatever
 * its class.
 */
public class Role extends ZENObject implements Serializable {

	/**
	 * Constructs a Role object.
	 */
	public Role() {

	}

	/**
	 * Constructs a Role object with the specified role name.
	 */
	public Role(String name) {
		super(null, name);
	}

	public Object getAny01() {
		return null;
	}

	public void setAny01(Object o) {
	}
}
