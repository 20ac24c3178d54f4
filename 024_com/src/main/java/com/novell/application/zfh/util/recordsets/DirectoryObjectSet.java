/*
 * Reads rows of the Directory Objects table, exposing each object's numeric ID, type byte, DN text
 * and GUID text. Callers narrow the rows by ID or GUID through the base class's addFilter, then
 * read the current row's values through the getters. bindFields binds all four columns only on its
 * first call, guarded by a flag kept on the instance.
 */
package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.ByteField;
import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;

//===================================================================================
public class DirectoryObjectSet extends NetRecordset
{

	private final static String TABLE_NAME 				  = "[Directory Objects]";
	private final static String FIELD_OBJECT_ID			  = "ObjectID";
	private final static String FIELD_OBJECT_TYPE		  = "ObjectType";
	private final static String FIELD_OBJECT_DN		      = "ObjectDN";
	private final static String FIELD_OBJECT_GUID		  = "ObjectGuid";

	private IntField	      m_objectID;
	private ByteField		  m_objectType;
	private StringField		  m_objectDN;
	private StringField		  m_objectGUID;

	/**
	 * Becomes true after the first binding and is never reset, so repeated bindFields calls keep
	 * the fields already bound instead of binding the four columns again.
	 */
	private boolean		      m_bindStatus		   = false;
	
	//-----------------------------------------------------------------------------
	// DirectoryObjectSet implementation
	//-----------------------------------------------------------------------------

	public DirectoryObjectSet(NetDatabase database)
	{
		super(database);
	}

	//-----------------------------------------------------------------------------
	// NetRecordset implementation
	//-----------------------------------------------------------------------------

	public String getDefaultSQL()
	{
		return TABLE_NAME;
	}

	protected void bindFields()
	{
		if( m_bindStatus == false )
		{
			m_objectID	 = bindInt(FIELD_OBJECT_ID);
			m_objectType = bindByte(FIELD_OBJECT_TYPE);
			m_objectDN   = bindString(FIELD_OBJECT_DN);
			m_objectGUID = bindString(FIELD_OBJECT_GUID);
			m_bindStatus = true;
		}
	}

	//-----------------------------------------------------------------------------
	// Directory Object Set management
	//-----------------------------------------------------------------------------

	public void filterForObjectID(int objectID)
	{
		addFilter(FIELD_OBJECT_ID, objectID);
	}

	/**
	 * Matches the GUID as text, using the string overload of addFilter.
	 */
	public void filterForGUID(String objectGUID)
	{
		addFilter(FIELD_OBJECT_GUID, objectGUID);
	}

	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------


	public int getObjectID()
	{
		// Each getter reads the current row and needs bindFields to have run, since the fields are
		// null before then.
		return m_objectID.getValue();
	}

	public byte getObjectType()
	{
		return m_objectType.getValue();
	}

	public String getObjectDN()
	{
		return m_objectDN.getValue();
	}

	public String getObjectGUID()
	{
		return m_objectGUID.getValue();
	}

}
