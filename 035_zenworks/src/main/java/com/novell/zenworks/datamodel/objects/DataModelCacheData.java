package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;

/**
 * One entry a cache client should remove: the name of the cache and the key within it.
 */
public class DataModelCacheData implements Serializable
{
	private String cacheName;
	private String key;

	public DataModelCacheData()
	{
	}

	public DataModelCacheData(String cacheName, String key)
	{
		this.cacheName = cacheName;
		this.key = key;
	}

	public String getCacheName()
	{
		return cacheName;
	}

	public void setCacheName(String cacheName)
	{
		this.cacheName = cacheName;
	}

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}
}
