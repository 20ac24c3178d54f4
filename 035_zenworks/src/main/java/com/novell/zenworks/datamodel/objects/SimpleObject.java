/*
 * Defines the common contract for named, typed objects that have a UID, path and parent link. It
 * also gives each instance a side map of properties kept outside the declared fields.
 */
package com.novell.zenworks.datamodel.objects;

import java.util.HashMap;

public abstract class SimpleObject {
	/**
	 * Created on the first setNonPersistedProperty call and null until then. SimpleObject is not
	 * Serializable, so serializing a Serializable subclass such as SearchResult does not write
	 * this map, and it comes back null.
	 */
	private HashMap<String, Object> nonPersistedProperties;
	
	public abstract java.lang.String getUID();
	public abstract boolean useParentUID();
	public abstract void setUID( java.lang.String UIDVal );
	
	public abstract java.lang.String getInternalName();
	public abstract void setInternalName( java.lang.String internalName );
	
	public abstract java.lang.String getName();
	public abstract void setName( java.lang.String NameVal );
	public abstract void setPrimaryType(java.lang.String PrimaryTypeVal);
	public abstract void setSubType(java.lang.String SubTypeVal);
	public abstract String getSubType();
	public abstract String getPrimaryType();
	
	public abstract java.lang.String getPath();
	public abstract void setPath( java.lang.String PathVal );
	public abstract java.lang.String getInternalPath();
	public abstract void setInternalPath( java.lang.String internalPath );
	
	public abstract void setGeneralType( short generalType );
	public abstract void setParentUID( String uid );
	
	public abstract String getParentUID();
	public abstract short getGeneralType();
	
	/**
	 * Returns null both for a missing key and for a key stored with a null value, since
	 * HashMap.get does not tell them apart.
	 */
	public Object getNonPersistedProperty( String propertyName ) {
		Object value = null;
		if ( nonPersistedProperties != null ) {
			value = nonPersistedProperties.get( propertyName );
		}
		
		return value;
	}
	
	public void setNonPersistedProperty( String propertyName, Object propertyValue ) {
		if ( nonPersistedProperties == null ) {
			nonPersistedProperties = new HashMap<String, Object>();
		}
		
		nonPersistedProperties.put( propertyName, propertyValue );
	}
}
