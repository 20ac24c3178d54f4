package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;

/**
 * Serializable carrier of an object's identity, names, placement and type, plus its deletion
 * flags.
 */
public class BasicObject extends SimpleObject implements Serializable
{

	private String uid;
	private String internalName;
	private String name;
	private String parentUID;
	private String path;
	private String internalPath;
	private String primaryType;
	private String subType;
	private short generalType;
	private boolean deletable;
	private boolean undeletable;

	private boolean tobeDeleted;

	/**
	 * Default empty constructor.
	 */
	public BasicObject()
	{
	}


	/**
	 * PathVal is stored as the internal path, and path itself stays null.
	 */
	public BasicObject(String UIDVal,
				String NameVal, String ParentUIDVal, String PathVal,
				String PrimaryTypeVal, String SubTypeVal)
	{
		setUID(UIDVal);
		setName(NameVal);
	 	setParentUID(ParentUIDVal);
		setInternalPath(PathVal);
		setPrimaryType(PrimaryTypeVal);
		setSubType(SubTypeVal);
	}

	/**
	 * SimpleObject copy constructor.
	 *
	 * @param that A simpleObject.
	 */
	public BasicObject(SimpleObject that)
	{
		// Only the fields SimpleObject exposes are copied; general type, undeletable and
		// tobeDeleted keep their defaults.
		this.uid = that.getUID();
		this.internalName = that.getInternalName();
		this.name = that.getName();
		this.parentUID = that.getParentUID();
		this.path = that.getPath();
		this.internalPath = that.getInternalPath();
		this.primaryType = that.getPrimaryType();
		this.subType = that.getSubType();
	}


	/**
	 * Copy constructor.
	 *
	 * @param that A basicObject.
	 */
	public BasicObject(BasicObject that)
	{
		this((SimpleObject) that);
		// tobeDeleted is copied here, but general type and undeletable are not.
		this.tobeDeleted = that.isTobeDeleted();
	}
		

	/**
	 * Getter for arbitrary extra content; a BasicObject has none.
	 *
	 * @return null
	 */
	public Object getAny0()
	{
		return null;
	}


	/**
	 * Setter for arbitrary extra content; ignored by a BasicObject.
	 *
	 * @param any0 the object to set
	 */
	public void setAny0(Object any0)
	{
	}

	/**
	 * UID getter.
	 * @return UID;
	 */
	public String getUID()
	{
		return this.uid;
	}

	/**
	 * @return true
	 **/
	public boolean useParentUID()
	{
		// Always true for this class.
		return true;
	}


	/**
	 * UID setter.
	 *
	 * @param UIDVal
	 */
	public void setUID(String UIDVal)
	{
		this.uid = UIDVal;
	}


	/**
	 * InternalName getter.
	 * @return InternalName;
	 */
	public String getInternalName()
	{
		return this.internalName;
	}


	/**
	 * InternalName setter.
	 * @param internalName
	 */
	public void setInternalName(String internalName)
	{
		this.internalName = internalName;
	}

	/**
	 * Name getter.
	 * @return Name;
	 */
	public String getName()
	{
		return this.name;
	}


	/**
	 * Name setter.
	 *
	 * @param NameVal
	 */
	public void setName(String NameVal)
	{
		this.name = NameVal;
	}

	/**
	 * ParentUID getter.
	 * @return ParentUID;
	 */
	public String getParentUID()
	{
		return this.parentUID;
	}

	/**
	 * ParentUID setter.
	 *
	 * @param ParentUIDVal
	 */
	public void setParentUID(String ParentUIDVal)
	{
		this.parentUID = ParentUIDVal;
	}

	/**
	 * Path getter.
	 *
	 * @return The Path.
	 */
	public String getPath()
	{
		return this.path;
	}

	/**
	 * Path setter.
	 * @param PathVal
	 */
	public void setPath(String PathVal)
	{
		this.path = PathVal;
	}

	/**
	 * InternalPath getter.
	 *
	 * @return The InternalPath.
	 */
	public String getInternalPath()
	{
		return this.internalPath;
	}

	/**
	 * InternalPath setter.
	 * @param internalPath
	 */
	public void setInternalPath(String internalPath)
	{
		this.internalPath = internalPath;
	}

	/**
	 * PrimaryType getter.
	 * @return PrimaryType;
	 */
	public String getPrimaryType()
	{
		return this.primaryType;
	}

	/**
	 * PrimaryType setter.
	 * @param PrimaryTypeVal
	 */
	public void setPrimaryType(String PrimaryTypeVal)
	{
		this.primaryType = PrimaryTypeVal;
	}

	/**
	 * SubType getter.
	 * @return subType;
	 */
	public String getSubType()
	{
		return this.subType;
	}

	/**
	 * SubType setter.
	 * @param SubTypeVal
	 */
	public void setSubType(String SubTypeVal)
	{
		this.subType = SubTypeVal;
	}

	public short getGeneralType()
	{
		return this.generalType;
	}

	public void setGeneralType(short generalType)
	{
		this.generalType = generalType;
	}

	public boolean isDeletable()
	{
		// Deletability is stored only as the inverse of undeletable, so setting either flag always
		// changes the other.
		return !isUndeletable();
	}

	public void setDeletable(boolean deletable)
	{
		setUndeletable(!deletable);
	}


	public boolean isUndeletable()
	{
		return this.undeletable;
	}

	public void setUndeletable(boolean undeletable)
	{
		this.undeletable = undeletable;
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		// These six fields are the same ones equals compares, which keeps hashCode consistent with
		// equals.
		buf.append("com.novell.zenworks.datamodel.objects.BasicObject={");

		buf.append("_UID=" + uid);
		buf.append(",");

		buf.append("_Name=" + name);
		buf.append(",");

		buf.append("_ParentUID=" + parentUID);
		buf.append(",");
		
		buf.append("_Path=" + path);
		buf.append(",");
		
		buf.append("_PrimaryType=" + primaryType);
		buf.append(",");

		buf.append("_SubType=" + subType);

		buf.append("}");


		return buf.toString();
	}


	/**
	 * Compares UID, name, parent UID, path, primary type and sub type.
	 */
	public boolean equals(Object object)
	{
		// Compares only the six fields printed by toString. Internal name, internal path, general
		// type and the flags are ignored. A null field matches only null. Subclass instances are
		// compared by the same fields.
		if (object == null)
		{
			return false;
		}

		//      make sure that BasicObject is either the same class, or a subclass
		if (!BasicObject.class.isAssignableFrom(object.getClass()))
		{
			return false;
		}

		BasicObject basicObject = (BasicObject) object;

		if (uid == null)
		{
			if (basicObject.uid != null)
			{
				return false;
			}
		}
		else if (!uid.equals(basicObject.uid))
		{
			return false;
		}

		if (name == null)
		{
			if (basicObject.name != null)
			{
				return false;
			}
		}
		else if (!name.equals(basicObject.name))
		{
			return false;
		}

		if (parentUID == null)
		{
			if (basicObject.parentUID != null)
			{
				return false;
			}
		}
		else if (!parentUID.equals(basicObject.parentUID))
		{
			return false;
		}

		if (path == null)
		{
			if (basicObject.path != null)
			{
				return false;
			}
		}
		else if (!path.equals(basicObject.path))
		{
			return false;
		}

		if (primaryType == null)
		{
			if (basicObject.primaryType != null)
			{
				return false;
			}
		}
		else if (!primaryType.equals(basicObject.primaryType))
		{
			return false;
		}

		if (subType == null)
		{
			if (basicObject.subType != null)
			{
				return false;
			}
		}
		else if (!subType.equals(basicObject.subType))
		{
			return false;
		}

		return true;
	}


	/**
	 * Let the String.hashCode do the work...
	 */
	public int hashCode()
	{
		// Built from toString, which covers exactly the fields equals compares, so two equal
		// objects produce the same string and the same hash.
		return this.toString().hashCode();
	}


	/**
	 * Independent of the deletable and undeletable flags.
	 */
	public boolean isTobeDeleted()
	{
		return tobeDeleted;
	}


	public void setTobeDeleted(boolean tobeDeleted)
	{
		this.tobeDeleted = tobeDeleted;
	}
	
	
}
