package com.novell.zenworks.zdc.verifiers.core.database.objects;

import org.jdom.Element;

/** DB Object class extended by DBIndex, DBTrigger, DBView, DBConstraint and DBColumn. */
public abstract class DBObject 
{
	/** Empty string. */
	public static final String EMPTY_STR = "";
	/** Static "0" string. */
	public static final String ZERO = "0"; 
	
	/** Name. */
	protected String name;
	/** Name of parent. */
	protected String parent;
	/** xml element. */
	protected Element e_xml;
	
	/**
	 * Gets the name.
	 * 
	 * @return The name.
	 * */
	public String getName()
	{ return name; }

	/**
	 * Sets the name.
	 * 
	 * @param name the name.
	 * @return The name.
	 * */
	public String setName(String name)
	{
		// Returns the value just stored so the call can be used inline.
		this.name = name;
		return name;
	}

	/**
	 * Gets the class name.
	 * 
	 * @return The class name.
	 * */
	public abstract String getClassName();
	
	/**
	 * Gets the xml element.
	 * 
	 * @return The xml element.
	 * */
	public abstract Element getXMLElement();
	
	/**
	 * Compares this database object against another database object except name.
	 * 
	 * @param obj the another database object to be compared.
	 * @return <code>true</code> if both database objects are same. 
	 * */
	public boolean equalsExceptName(DBObject obj)
	{ return equals(obj, false); }
	
	/**
	 * Compares this database object against another database object.
	 * 
	 * @param obj the another database object to be compared.
	 * @return <code>true</code> if both database objects are same. 
	 * */
	public boolean equals(DBObject obj)
	{ return equals(obj, true); }

	/**
	 * Compares this database object against another DB object.
	 * 
	 * @param obj the another database object to be compared.
	 * @param compare_name <code>true</code> to compare the db object names.
	 * @return <code>true</code> if both R and L objects are same. 
	 * */
	protected abstract boolean equals(DBObject obj, boolean compare_name);
	
	/**
	 * Gets the extra information of database object.
	 * 
	 * @return The extra information of database object.
	 * */
	public abstract String getExtraInfo();	
	
	/**
	 * Gets the type of database object.
	 * 
	 * @return The type of database object.
	 * */
	public String getType()
	{ return this.getClassName().toLowerCase(); }
	
	/**
	 * Gets the name of parent.
	 * 
	 * @return the name of parent.
	 * */
	public String getParent()
	{ 
		// Replaces a null parent with an empty string in the field itself, so this never returns
		// null.
		if(parent == null)
			parent = "";
		
		return parent;
	}

	/**
	 * Sets the name of parent.
	 * 
	 * @param parent the name of parent.
	 * */
	public void setParent(String parent)
	{ this.parent = parent; }
	
	/** Factory DB Object method for building objects from XML
	 *  
	 * @param dbobj_elm xml element of the database object.
	 * @param parent name of parent (used for columns).
	 * @return The database object, or <code>null</code> if the element type is unknown.
	 */
	public static DBObject factoryDBObject(Element dbobj_elm, String parent) 
	{
		DBObject dbobj = null;
		// Tags match case-insensitively. An unknown tag returns null, which callers must check.
		String type = dbobj_elm.getName().toLowerCase();
		
		if(DBIndex.TAG_NAME.equalsIgnoreCase(type))
			dbobj = new DBIndex(dbobj_elm);
		else if("view".equalsIgnoreCase(type))
			dbobj = new DBView(dbobj_elm);
		else if("trigger".equalsIgnoreCase(type))
			dbobj = new DBTrigger(dbobj_elm);
		else if(DBProcedure.TAG_NAME.equalsIgnoreCase(type))
			dbobj = new DBProcedure(dbobj_elm);
		else if(DBConstraint.TAG_NAME.equalsIgnoreCase(type))
			dbobj = new DBConstraint(dbobj_elm);
		else if(DBColumn.TAG_NAME.equalsIgnoreCase(type))
			dbobj = new DBColumn(dbobj_elm, parent);
		
		return dbobj;
	}	
	
}
