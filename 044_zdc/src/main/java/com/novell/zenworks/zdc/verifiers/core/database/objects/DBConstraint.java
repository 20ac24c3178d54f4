package com.novell.zenworks.zdc.verifiers.core.database.objects;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.jdom.Element;

/** DB Constraint class. */
public class DBConstraint extends DBObject
{	
	/** Table name column name.*/
	public static final String CNS_TABLE = "CNS_TABLE";
	/** Constraint type column name.*/
	public static final String CNS_TYPE = "CNS_TYPE";
	/** Constraint name column name.*/
	public static final String CNS_NAME = "CNS_NAME";
	
	/** xml tag name. */
	public final static String TAG_NAME = "constraint";
	/** xml collection tag name. */
	public final static String CTAG_NAME = "constraints";	
	
	/** Constraint type. */
	public String type;
	/** Table name. */
	public String table;

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getClassName() */
	public String getClassName()
	{ return "Constraint"; }

	/**
	 * Creates an instance of DBConstraint with ResultSet of constraint properties.
	 * 
	 * @param rs ResultSet of constraint properties.
	 * */
	public DBConstraint(ResultSet rs)
	{
		try
		{
			// Values are read by column label, so the query must alias its columns as CNS_TABLE,
			// CNS_NAME and CNS_TYPE.
			setParent(rs.getString(CNS_TABLE));			// table name
			name = rs.getString(CNS_NAME);				// constraint name
			type = rs.getString(CNS_TYPE);				// constraint type
			table = getParent();
		}
		catch (SQLException ex) 
		{
			// On failure, fields not yet read become empty strings and fields already read keep
			// their values. The parent stays unset, and getParent reports it as empty.
			if(name == null)
				name = DBObject.EMPTY_STR;
			if(type == null)
				type = DBObject.EMPTY_STR;
			if(table == null)
				table = DBObject.EMPTY_STR;
		}
	}
	
	/**
	 * Creates an instance of DBConstraint with xml element.
	 * 
	 * @param elm xml element.
	 * */
	public DBConstraint(Element elm)
	{
		// A missing attribute defaults to an empty string, so none of these fields is null.
		setParent(elm.getAttributeValue("table", DBObject.EMPTY_STR));
		name = elm.getAttributeValue("name", DBObject.EMPTY_STR);
		type = elm.getAttributeValue("type", DBObject.EMPTY_STR);
		// table always mirrors the parent name.
		table = getParent();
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
			e_xml.setAttribute("type", type);
			e_xml.setAttribute("table", table);
		}
		
		return e_xml;
	}

	/** @see java.lang.Object#toString() */
	public String toString()
	{ return "Name: " + name + ", Type: " + type + ", Table: " + table; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#equals(com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject, boolean) */
	protected boolean equals(DBObject dbobj, boolean compare_name)
	{
		if(this == dbobj)
			return true;
		
		if(!(dbobj instanceof DBConstraint) || dbobj == null)
			return false;
		
		DBConstraint c = (DBConstraint) dbobj;

		// Comparison is exact and case-sensitive. Type and table must always match, and the name
		// only when compare_name is true.
		if(compare_name  && !c.name.equals(this.name))
			return false;
		
		if(!c.type.equals(this.type))
			return false;
		
		if(!c.table.equals(this.table))
			return false;
		
		return true;
	}
	
}
