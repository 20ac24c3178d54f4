/*
 * Models a link from a consumer UID to a content UID, with a type, a position and a list of named
 * extra-data entries that works like a map keyed by name. Entries are found by a linear scan on
 * name, and addExtraData either inserts a new entry or updates a matching one in place. The array
 * accessors and the list accessors all work on the same extraData list. Equality compares uid,
 * type, both UIDs and the extra-data list but not position, and hashCode hashes the toString text
 * built from those fields.
 */
package com.novell.zenworks.datamodel.objects.assignments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Assignment implements Serializable {
	private String uid;
	private String type;
	private String consumerUID;
	private String contentUID;
	private int position;
	/**
	 * Holds ExtraAssignmentData entries; stays null until setExtraData or addExtraData creates a
	 * list, or setExtraDataList supplies one.
	 */
	private List extraData;

	public Assignment() {
	}
	/**
	 * Leaves uid and extraData null; the argument order here is consumer, content, type, unlike
	 * the five-argument constructor.
	 */
	public Assignment(String _ConsumerUID, String _ContentUID,
			String _Type) {
		this.consumerUID = _ConsumerUID;
		this.contentUID = _ContentUID;
		this.type = _Type;
	}
	public Assignment(String UIDVal, String TypeVal,
			String ConsumerUIDVal, String ContentUIDVal,
			ExtraAssignmentData[] ExtraDataVal) {
		this.setUID(UIDVal);
		this.setType(TypeVal);
		this.setConsumerUID(ConsumerUIDVal);
		this.setContentUID(ContentUIDVal);
		this.setExtraData(ExtraDataVal);
	}

	public Object getAny0() {
		return null;
	}

	public void setAny0(Object object) {
	}

	public String getUID() {
		return this.uid;
	}

	public void setUID(String UIDVal) {
		this.uid = UIDVal;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String TypeVal) {
		this.type = TypeVal;
	}

	public String getConsumerUID() {
		return this.consumerUID;
	}

	public void setConsumerUID(String ConsumerUIDVal) {
		this.consumerUID = ConsumerUIDVal;
	}

	public String getContentUID() {
		return this.contentUID;
	}

	public void setContentUID(String ContentUIDVal) {
		this.contentUID = ContentUIDVal;
	}

	/**
	 * Returns a new array of the entries, or null rather than an empty array when the list is null
	 * or has no entries.
	 */
	public ExtraAssignmentData[] getExtraData() {
		if ((this.extraData != null) && (this.extraData.size() != 0)) {
			return (ExtraAssignmentData[]) (this.extraData
					.toArray(new ExtraAssignmentData[this.extraData.size()]));
		}

		return null;
	}

	/**
	 * Refills the current list in place instead of replacing it, so a list handed in through
	 * setExtraDataList is also cleared and rewritten; a null argument leaves an empty list.
	 */
	public void setExtraData(ExtraAssignmentData[] extraDataVal) {
		if (this.extraData == null) {
			this.extraData = new ArrayList();
		}
		this.extraData.clear();
		if (extraDataVal != null) {
			for (ExtraAssignmentData curr : extraDataVal) {
				this.extraData.add(curr);
			}
		}

	}

	public List getExtraDataList() {
		return this.extraData;
	}

	/**
	 * Stores the caller's list by reference, so later changes made through either side are shared.
	 */
	public void setExtraDataList(List list) {
		this.extraData = list;
	}

	public void removeExtraData(ExtraAssignmentData data) {
		removeExtraData(data.getName());
	}

	/**
	 * Does nothing when no entry has that name, including when the list is still null.
	 */
	public void removeExtraData(String extraDataName) {
		ExtraAssignmentData extra = getExtraData(extraDataName);
		if (extra != null)
			this.extraData.remove(extra);
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
	public boolean getPositionModified() {
		return false;
	}
	public void setPositionModified(boolean positionModified) {
	}
	/**
	 * Returns the first entry whose name equals the argument and stops the scan once found; name
	 * must be non-null whenever the list has entries.
	 */
	public ExtraAssignmentData getExtraData(String name) {
		ExtraAssignmentData data = null;

		if (this.extraData != null) {
			for (int i = 0; (i < this.extraData.size()) && (data == null); ++i) {
				ExtraAssignmentData curr = (ExtraAssignmentData) this.extraData
						.get(i);
				if (name.equals(curr.getName())) {
					data = curr;
				}
			}
		}
		return data;
	}

	public String getExtraDataValue(String name) {
		ExtraAssignmentData data = getExtraData(name);

		if (data != null) {
			return data.getValue();
		}
		return null;
	}

	/**
	 * Inserts or updates by name: a new name is added after its id is cleared, while an existing
	 * name keeps its stored object and id and only takes the new type and value, and the passed
	 * object is not kept.
	 */
	public void addExtraData(ExtraAssignmentData data) {
		if (this.extraData == null) {
			this.extraData = new ArrayList();
		}

		ExtraAssignmentData curr = getExtraData(data.getName());
		if (curr == null) {
			data.setId(null);
			this.extraData.add(data);
		} else {
			curr.setType(data.getType());
			curr.setValue(data.getValue());
		}
	}

	/**
	 * Passes value and type to the constructor in its name, type, value order.
	 */
	public void addExtraData(String name, String value, String type) {
		ExtraAssignmentData data = new ExtraAssignmentData(name, type, value);
		addExtraData(data);
	}

	/**
	 * Defaults the type to "N".
	 */
	public void addExtraData(String name, String value) {
		addExtraData(name, value, "N");
	}

	/**
	 * Produces text such as ...={_UID=u1,_Type=t,_ConsumerUID=c,_ContentUID=d,_ExtraData=[...]},
	 * with "null" for unset fields; position is not included.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer
				.append("com.novell.zenworks.datamodel.objects.assignments.Assignment={");

		buffer.append("_UID=" + this.uid);
		buffer.append(",");

		buffer.append("_Type=" + this.type);
		buffer.append(",");

		buffer.append("_ConsumerUID=" + this.consumerUID);
		buffer.append(",");

		buffer.append("_ContentUID=" + this.contentUID);
		buffer.append(",");

		buffer.append("_ExtraData=" + this.extraData);
		buffer.append("}");

		return buffer.toString();
	}

	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}

		// Accepts Assignment and any subclass; each pair of fields must be both null or equal.
		if (!(Assignment.class.isAssignableFrom(object.getClass()))) {
			return false;
		}

		Assignment obj = (Assignment) object;

		if (this.uid == null) {
			if (obj.uid != null)
				return false;
		} else if (!(this.uid.equals(obj.uid))) {
			return false;
		}

		if (this.type == null) {
			if (obj.type != null)
				return false;
		} else if (!(this.type.equals(obj.type))) {
			return false;
		}

		if (this.consumerUID == null) {
			if (obj.consumerUID != null)
				return false;
		} else if (!(this.consumerUID.equals(obj.consumerUID))) {
			return false;
		}

		if (this.contentUID == null) {
			if (obj.contentUID != null)
				return false;
		} else if (!(this.contentUID.equals(obj.contentUID))) {
			return false;
		}

		if (this.extraData == null) {
			if (obj.extraData != null)
				return false;
		} else if (!(this.extraData.equals(obj.extraData))) {
			return false;
		}

		return true;
	}

	/**
	 * Hashes the toString text, which is built from the same fields that equals compares.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
