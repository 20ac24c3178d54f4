package com.novell.zenworks.zdc.verifiers.core.database.objects;

import com.novell.zenworks.zdc.db.AbstractJDBCDBAdapter;
import com.novell.zenworks.zdc.utils.CryptUtil;
import com.novell.zenworks.zdc.utils.SQLUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.jdom.CDATA;
import org.jdom.Element;
import org.jdom.IllegalDataException;

/** DB Stored Procedure class. */
public class DBProcedure extends DBObject
{
	/** Procedure name column name.*/
	public static final String PROC_NAME = "PROC_NAME";
	/** Procedure definition column name.*/
	public static final String PROC_DEFN = "PROC_DEFN";	
	
	/** xml tag name. */
	public final static String TAG_NAME = "procedure";
	/** xml collection tag name. */
	public final static String CTAG_NAME = "procedures";	
	
	/** Stored Procedure hex string of hash code of definition. */
	public String dfn_hash;
	/** Stored Procedure definition. */
	public String dfn_body;

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getClassName() */
	public String getClassName()
	{ return "Procedure"; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getExtraInfo() */
	public String getExtraInfo()
	{ return dfn_body; }

	/**
	 * Creates an instance of DBProcedure with ResultSet of Stored Procedure properties.
	 * 
	 * @param adp IDBAdapter.
	 * @param rs ResultSet of Stored Procedure properties.
	 * */
	public DBProcedure(AbstractJDBCDBAdapter adp, ResultSet rs)
	{
		try
		{
			name = rs.getString(PROC_NAME);									// proc name
			// The adapter fills dfn_body. This must run before the hash below is computed from it.
			adp.setProcedureValues(rs, this);								// dfn body
			// Adler-32 of the normalized body in lowercase hex without leading zeros, e.g.
			// 0x0A1B2C3D gives "a1b2c3d". Differences that normalize removes do not change the
			// hash.
			dfn_hash = Long.toHexString(CryptUtil.hashAdler32(SQLUtils.normalize(dfn_body)));
		}
		catch (SQLException ex) 
		{	
			// On failure, unset fields become empty strings and the hash becomes "0".
			if(name == null)
				name = DBObject.EMPTY_STR;
			if(dfn_body == null)
				dfn_body = DBObject.EMPTY_STR;
			if(dfn_hash == null)
				dfn_hash = DBObject.ZERO;
		}
	}

	/**
	 * Creates an instance of DBProcedure with xml element.
	 * 
	 * @param elm xml element.
	 * */
	public DBProcedure(Element elm)
	{
		name = elm.getAttributeValue("name", DBObject.EMPTY_STR);
		// A missing hash defaults to "0", the same value as a failed database read, so two such
		// procedures compare equal.
		dfn_hash = elm.getAttributeValue("dfn_hash", DBObject.ZERO);
		// The body is kept for getExtraInfo only. Equality uses the hash, not the body.
		dfn_body = elm.getText();
	}	
	
	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#getXMLElement() */
	public Element getXMLElement()
	{
		if(e_xml == null)
		{
			e_xml = new Element(TAG_NAME);
			e_xml.setAttribute("name", name);
			e_xml.setAttribute("dfn_hash", dfn_hash);
			// If the body holds characters XML forbids, CDATA throws and a cleaned copy is stored
			// instead. dfn_hash still reflects the original body.
			try
			{ e_xml.setContent(new CDATA(dfn_body)); }
			catch(IllegalDataException dataException) // body holds characters not allowed in XML
			{ e_xml.setContent(new CDATA(removeNonUtf8CompliantCharacters(dfn_body))); }
		}
		
		return e_xml;
	}

	/** @see java.lang.Object#toString() */
	public String toString()
	{ return "Name: " + name + ", Definition hash: " + dfn_hash; }

	/** @see com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject#equals(com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject, boolean) */
	protected boolean equals(DBObject dbobj, boolean compare_name)
	{
		if(this == dbobj)
			return true;
		
		if(!(dbobj instanceof DBProcedure) || dbobj == null)
			return false;
		
		DBProcedure p = (DBProcedure) dbobj;

		// Equality is the name (when asked) and dfn_hash only.
		if(compare_name && !p.name.equals(this.name))
			return false;
		
		if(!p.dfn_hash.equals(this.dfn_hash))
			return false;
		
		return true;
	}
	
    /**
     * Replaces bytes that cannot be placed in a CDATA section with spaces.
     *
     * @param inString the string to clean.
     * @return The cleaned string, or <code>null</code> if the input is <code>null</code>.
     */
     private static String removeNonUtf8CompliantCharacters(String inString)
     {
            if (null == inString)
            {
                    return null;
            }
            // The replacement is per byte of the default-charset encoding, so under UTF-8 a
            // two-byte character like "é" becomes two spaces.
            byte[] byteArr = inString.getBytes();
            for (int i = 0; i < byteArr.length; i++)
            {
                    byte ch = byteArr[i];
                    // replace control characters and non-ASCII bytes with spaces,
                    // except tabs and line breaks
                    if (!((ch > 31 && ch < 253) || ch == '\t' || ch == '\n' || ch == '\r'))
                    {
                            byteArr[i] = ' ';
                    }
            }
            return new String( byteArr );
     }
}
