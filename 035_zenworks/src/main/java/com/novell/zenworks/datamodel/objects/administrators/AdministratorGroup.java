/*
 * Represents an administrator group as a ZENObject with no fields of its own. The constructors
 * only forward a parent UID and a name, and the one-argument form passes a null parent.
 */
package com.novell.zenworks.datamodel.objects.administrators;

import com.novell.zenworks.datamodel.objects.ZENObject;

import java.io.Serializable;

public class AdministratorGroup extends ZENObject implements Serializable {

	public AdministratorGroup() {
	}

	public AdministratorGroup(String parentUID, String name) {
		super(parentUID, name);
	}

	public AdministratorGroup(String name) {
		super(null, name);
	}

	public Object getAny01() {
		return null;
	}

	public void setAny01(Object o) {
	}

	/**
	 * Wraps the inherited text in a group-specific prefix, which also feeds hashCode, since
	 * hashCode hashes this string.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer
				.append("com.novell.zenworks.datamodel.objects.administrators.AdministratorGroup={");
		buffer.append(super.toString());
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public boolean equals(final Object object) {
		if (object == null) {
			return false;
		}
		if (AdministratorGroup.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}
		AdministratorGroup obj = (AdministratorGroup) object;

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}
}
