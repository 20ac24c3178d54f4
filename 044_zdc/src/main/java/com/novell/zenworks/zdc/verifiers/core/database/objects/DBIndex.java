package com.novell.zenworks.zdc.verifiers.core.database.objects;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.jdom.Element;

/** DB Index class. */
public class DBIndex extends DBObject
{
	/** Table name column name.*/
	public static final String TABLE_NAME = "TABLE_NAME";
	/** Index name column name.*/
	public static final String INDEX_NAME = "INDEX_NAME";	
	
	/** xml tag name. */
	public final static String TAG_NAME = "index";
	/** xml collection tag name. */
	public final static String CTAG_NAME = "indexes";	
	
	/** Name of table where index is defined. */
	public String table;

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getClassName() */
	public String getClassName()
	{ return "Index"; }

	/**
	 * Creates an instance of DBIndex with ResultSet of index properties.
	 * 
	 * @param rs ResultSet of index properties.
	 * */
	public DBIndex(ResultSet rs)
	{
		try
		{
			// Values are read by the labels INDEX_NAME and TABLE_NAME, which the index metadata
			// row must provide.
			name = rs.getString(INDEX_NAME);			// INDEX_NAME
			table = rs.getString(TABLE_NAME);			// TABLE_NAME
			// The index's parent is its owning table.
			setParent(table);
		}
		catch (SQLException ex) 
		{
			// On failure, fields not yet read become empty strings.
			if(name == null)
				name = DBObject.EMPTY_STR;
			if(table == null)
				table = DBObject.EMPTY_STR;
		}
	}

	/**
	 * Creates an instance of DBIndex with xml element.
	 * 
	 * @param elm xml element.
	 * */
	public DBIndex(Element elm)
	{
		name = elm.getAttributeValue("name", DBObject.EMPTY_STR);
		table = elm.getAttributeValue("table", DBObject.EMPTY_STR);
		setParent(table);
	}
	
	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getExtraInfo() */
	public String getExtraInfo()
	{ return DBObject.EMPTY_STR; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getXMLElement() */
	public Element getXMLElement()
	{
		if(e_xml == null)
		{
			e_xml = new Element(TAG_NAME);
			e_xml.setAttribute("name", name);
			e_xml.setAttribute("table", table);
		}
		
		return e_xml;
	}

	/** @see java.lang.Object#toString() */
	public String toString()
	{ return "Name: " + name + ", Table: " + table; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#equals(com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject, boolean) */
	protected boolean equals(DBObject dbobj, boolean compare_name)
	{
		if(this == dbobj)
			return true;
		
		if(!(dbobj instanceof DBIndex) || dbobj == null) 
			return false;
		
		DBIndex i = (DBIndex) dbobj;
		
		// Only the name (when asked) and the table are compared. With compare_name false, any two
		// indexes on the same table are equal.
		if(compare_name &&  !i.name.equals(this.name))
			return false;
		
		if(!i.table.equals(this.table))
			return false;
		
		return true;
	}
	
}
