/*
 * Holds the identity, location, type, administrator, status and deletion fields shared by
 * data-model objects, read and written through getters and setters, many of which override
 * SimpleObject. The internal name and internal path fall back to the display name and path when
 * unset. Setting an internal name that is not null and is not a resource placeholder also
 * overwrites the display name. Equality compares ten fields one by one. The hash code comes from
 * toString, which prints six of those ten.
 */
package com.novell.zenworks.datamodel.objects;

import com.novell.zenworks.datamodel.resources.ResourceManager;

import java.io.Serializable;

/**
 * Base class for ZENworks objects, carrying the common identity, path, type,
 * administrator and status fields.
 * */
public class ZENObject extends SimpleObject implements Serializable {
	private String uid;
	private String name;

	/**
	 * When null, getInternalName returns name instead; this field is not used by equals, hashCode
	 * or toString.
	 */
	private String internalName;

	private String parentUID;
	private String path;
	/**
	 * When null, getInternalPath returns path instead; like internalName, it is left out of equals
	 * and toString.
	 */
	private String internalPath;
	private String primaryType;
	private String subType;
	private String adminID;
	private String description;
	/**
	 * Both status codes start at 1 rather than 0 and are compared by equals; getStatus and
	 * setStatus simply read and write errorWarningStatus.
	 */
	private int errorWarningStatus = 1;
	private int complianceStatus = 1;
	private short generalType;
	/**
	 * Inverse of the deletable property: isDeletable, getDeletable and setDeletable all read or
	 * write this one flag, and setUndeletable maps null to false.
	 */
	private boolean undeletable = false;

	/**
	 * Marks a fetched object for later removal; setTobeDeleted maps null to false, and neither the
	 * copy constructor nor copy carries this flag over.
	 */
	private boolean tobeDeleted = false;

	public ZENObject() {
		super();
	}

	/**
	 * Sets name directly instead of going through setInternalName, so internalName stays null and
	 * getInternalName returns this name.
	 */
	public ZENObject(String parentUID, String name) {
		super();
		this.parentUID = parentUID;
		setName(name);
	}

	/**
	 * setInternalName runs first and is the only step that writes name. For example, InternalName
	 * "Servers" gives name "Servers", while a placeholder or null leaves name null. Status is
	 * stored as errorWarningStatus.
	 */
	public ZENObject(String UID, String InternalName, String parentUID,
			String InternalPath, String Description, int Status,
			String PrimaryType, String SubType) {
		super();
		setUID(UID);
		setInternalName(InternalName);
		setParentUID(parentUID);
		setInternalPath(InternalPath);
		setDescription(Description);
		setErrorWarningStatus(Status);
		setPrimaryType(PrimaryType);
		setSubType(SubType);
	}

	/**
	 * Copies the twelve descriptive fields. generalType, undeletable and tobeDeleted are not
	 * copied and keep their defaults of 0, false and false.
	 */
	protected ZENObject(ZENObject original) {
		this.uid = original.uid;
		this.name = original.name;
		this.internalName = original.internalName;
		this.parentUID = original.parentUID;
		this.path = original.path;
		this.internalPath = original.internalPath;
		this.primaryType = original.primaryType;
		this.subType = original.subType;
		this.adminID = original.adminID;
		this.description = original.description;
		this.complianceStatus = original.complianceStatus;
		this.errorWarningStatus = original.errorWarningStatus;
	}

	/**
	 * Overwrites only parentUID, both type strings, adminID, description and both statuses. uid,
	 * name, internal name, both paths, generalType and the deletion flags of this object keep
	 * their current values.
	 */
	public void copy(ZENObject sourceObj) {
		this.parentUID = sourceObj.parentUID;
		this.primaryType = sourceObj.primaryType;
		this.subType = sourceObj.subType;
		this.adminID = sourceObj.adminID;
		this.description = sourceObj.description;
		this.complianceStatus = sourceObj.complianceStatus;
		this.errorWarningStatus = sourceObj.errorWarningStatus;
	};

	/**
	 * Always returns null; setAny0 ignores its argument.
	 */
	public Object getAny0() {
		return null;
	}

	public void setAny0(Object o) {
	}

	@Override
	final public String getUID() {
		return uid;
	}

	@Override
	final public boolean useParentUID() {
		return true;
	}

	@Override
	final public void setUID(String UIDVal) {
		uid = UIDVal;
	}

	@Override
	final public String getInternalName() {
		return this.internalName == null ? name : internalName;
	}

	@Override
	final public void setInternalName(String internalName) {
		this.internalName = internalName;
		// For a placeholder, the placeholder is stored as the internal name while name keeps its
		// previous value.
		if (internalName != null
				&& !ResourceManager.isResourcePlaceHolder(internalName)) {
			setName(internalName);
		}
	}

	@Override
	final public String getName() {
		return name;
	}

	@Override
	final public void setName(String NameVal) {
		name = NameVal;
	}

	@Override
	final public String getParentUID() {
		return parentUID;
	}

	@Override
	public void setParentUID(String ParentUIDVal) {
		parentUID = ParentUIDVal;
	}

	@Override
	final public String getInternalPath() {
		return this.internalPath == null ? path : internalPath;
	}

	@Override
	final public void setInternalPath(String internalPath) {
		this.internalPath = internalPath;
	}

	@Override
	final public String getPath() {
		return path;
	}

	@Override
	final public void setPath(String PathVal) {
		path = PathVal;
	}

	final public String getAdminID() {
		return adminID;
	}

	final public void setAdminID(String AdminIDVal) {
		adminID = AdminIDVal;
	}

	final public String getDescription() {
		return description;
	}

	final public void setDescription(String DescriptionVal) {
		description = DescriptionVal;
	}

	public int getStatus() {
		return getErrorWarningStatus();
	}

	public void setStatus(int StatusVal) {
		setErrorWarningStatus(StatusVal);
	}

	final public int getComplianceStatus() {
		return complianceStatus;
	}

	final public void setComplianceStatus(int complianceStatus) {
		this.complianceStatus = complianceStatus;
	}

	final public int getErrorWarningStatus() {
		return errorWarningStatus;
	}

	final public void setErrorWarningStatus(int errorWarningStatus) {
		this.errorWarningStatus = errorWarningStatus;
	}

	@Override
	final public String getPrimaryType() {
		return primaryType;
	}

	@Override
	final public void setPrimaryType(String PrimaryTypeVal) {
		primaryType = PrimaryTypeVal;
	}

	@Override
	final public String getSubType() {
		return subType;
	}

	@Override
	final public void setSubType(String SubTypeVal) {
		subType = SubTypeVal;
	}

	@Override
	final public short getGeneralType() {
		return generalType;
	}

	@Override
	final public void setGeneralType(short generalType) {
		this.generalType = generalType;
	}

	final public boolean isDeletable() {
		return undeletable ? false : true;
	}

	final public boolean getDeletable() {
		return isUndeletable() ? false : true;
	}

	final public void setDeletable(boolean deletable) {
		setUndeletable((!deletable) ? Boolean.TRUE : Boolean.FALSE);
	}

	final public Boolean isUndeletable() {
		return undeletable;
	}

	final public Boolean getUndeletable() {
		return undeletable;
	}

	final public void setUndeletable(Boolean undeletable) {
		this.undeletable = undeletable == null ? false : undeletable;
	}

	/**
	 * To enable you delete selective objects after they have been fetched
	 */
	public Boolean isTobeDeleted() {
		return tobeDeleted;
	}

	public void setTobeDeleted(Boolean tobeDeleted) {
		this.tobeDeleted = tobeDeleted == null ? false : tobeDeleted;
	}

	/**
	 * At this level the method always throws CloneNotSupportedException and never reads newName.
	 */
	public ZENObject clone(String newName) throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	/**
	 * The class name is a fixed literal, so a subclass that calls super.toString still prints
	 * ZENObject inside its own prefix.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.zenworks.datamodel.objects.ZENObject={");
		buffer.append("_UID=").append(uid);
		buffer.append(",");
		buffer.append("_Name=").append(name);
		buffer.append(",");
		buffer.append("_ParentUID=").append(parentUID);
		buffer.append(",");
		buffer.append("_Path=").append(path);
		buffer.append(",");
		buffer.append("_PrimaryType=").append(primaryType);
		buffer.append(",");
		buffer.append("_SubType=").append(subType);
		buffer.append("}");
		return buffer.toString();
	}

	public boolean equals(final Object object) {

		if (object == null) {
			return false;
		}
		// Accepts a ZENObject or any subclass instance, so only the field values compared below
		// decide the result.
		if (ZENObject.class.isAssignableFrom(object.getClass()) == false) {
			return false;
		}

		ZENObject obj = (ZENObject) object;

		// Each string pair counts as equal when both are null or both hold equal strings;
		// internalName, internalPath, generalType and the deletion flags are never compared.
		if (uid == null) {
			if (obj.uid != null) {
				return false;
			}
		} else {
			if (uid.equals(obj.uid) == false) {
				return false;
			}
		}

		if (name == null) {
			if (obj.name != null) {
				return false;
			}
		} else {
			if (name.equals(obj.name) == false) {
				return false;
			}
		}

		if (parentUID == null) {
			if (obj.parentUID != null) {
				return false;
			}
		} else {
			if (parentUID.equals(obj.parentUID) == false) {
				return false;
			}
		}

		if (path == null) {
			if (obj.path != null) {
				return false;
			}
		} else {
			if (path.equals(obj.path) == false) {
				return false;
			}
		}

		if (adminID == null) {
			if (obj.adminID != null) {
				return false;
			}
		} else {
			if (adminID.equals(obj.adminID) == false) {
				return false;
			}
		}

		if (description == null) {
			if (obj.description != null) {
				return false;
			}
		} else {
			if (description.equals(obj.description) == false) {
				return false;
			}
		}

		if (errorWarningStatus != obj.errorWarningStatus) {
			return false;
		}
		if (complianceStatus != obj.complianceStatus) {
			return false;
		}

		if (primaryType == null) {
			if (obj.primaryType != null) {
				return false;
			}
		} else {
			if (primaryType.equals(obj.primaryType) == false) {
				return false;
			}
		}

		if (subType == null) {
			if (obj.subType != null) {
				return false;
			}
		} else {
			if (subType.equals(obj.subType) == false) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Hashes the toString text, and equals compares all six fields that text prints, so two equal
	 * ZENObject instances get the same hash.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
