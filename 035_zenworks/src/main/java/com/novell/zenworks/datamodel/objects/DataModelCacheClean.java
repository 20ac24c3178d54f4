package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;

/**
 * Holds the cache objects a cache client should remove from its cache.
 */
public class DataModelCacheClean implements Serializable, Cloneable
{

	/**
	 * The lists of objects to clean from the cache
	 */
	DataModelCacheData[] cacheData;
	/**
	 * Unlike the getAny0 of several sibling classes, this value is kept. The getter returns what
	 * the setter last stored, or null if it was never set.
	 */
	private Object          any0;

	public DataModelCacheClean()
	{
	}

	/**
	 * Get the current object list configured for cleaning
	 *
	 * @return the current object list configured for cleaning
	 */
	public DataModelCacheData[] getCacheData()
	{
		return cacheData;
	}

	/**
	 * Set the current object list configured for cleaning
	 *
	 * @param cacheData the current object list configured for cleaning
	 */
	public void setCacheData( DataModelCacheData[] cacheData )
	{
		this.cacheData = cacheData;
	}

	public Object getAny0()
	{
		return any0;
	}

	public void setAny0( Object any0 )
	{
		this.any0 = any0;
	}
}
