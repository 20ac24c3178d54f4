/*
 * Holds one named entry of extra assignment data, with a type, a string value and an id.
 * Assignment finds entries by name and updates their type and value in place. The id takes no part
 * in equals, toString or hashCode, so two entries with different ids but the same name, type and
 * value are equal and hash alike.
 */
package com.novell.zenworks.datamodel.objects.assignments;

import java.io.Serializable;

public class ExtraAssignmentData implements Serializable {
	private String id;
	private String name;
	private String type;
	private String value;

	public ExtraAssignmentData() {
	}

	/**
	 * The argument order is name, type, value; Assignment.addExtraData(name, value, type) reorders
	 * its arguments to match.
	 */
	public ExtraAssignmentData(String NameVal, String TypeVal,
			String ValueVal) {
		this.setName(NameVal);
		this.setType(TypeVal);
		this.setValue(ValueVal);
	}

	public Object getAny0() {
		return null;
	}

	public void setAny0(Object object) {
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String NameVal) {
		this.name = NameVal;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String TypeVal) {
		this.type = TypeVal;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String ValueVal) {
		this.value = ValueVal;
	}

	/**
	 * For name "k", type "N" and value "v", this yields ...={_Name=k,_Type=N,_Value=v}.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer
				.append("com.novell.zenworks.datamodel.objects.assignments.ExtraAssignmentData={");

		buffer.append("_Name=" + this.name);
		buffer.append(",");

		buffer.append("_Type=" + this.type);
		buffer.append(",");

		buffer.append("_Value=" + this.value);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		// Accepts this class and its subclasses; name, type and value must each be both null or
		// equal.
		if (!(ExtraAssignmentData.class.isAssignableFrom(object.getClass()))) {
			return false;
		}

		ExtraAssignmentData obj = (ExtraAssignmentData) object;

		if (this.name == null) {
			if (obj.name != null)
				return false;
		} else if (!(this.name.equals(obj.name))) {
			return false;
		}

		if (this.type == null) {
			if (obj.type != null)
				return false;
		} else if (!(this.type.equals(obj.type))) {
			return false;
		}

		if (this.value == null) {
			if (obj.value != null)
				return false;
		} else if (!(this.value.equals(obj.value))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
