package com.novell.zenworks.datamodel.utils;

import net.sf.ehcache.event.CacheEventListener;

/**
 * Abstract class for ZEN cache
 * 
 */
public abstract class ZenCacheEventListener implements CacheEventListener
{

	/**
	 * Subclasses inherit this null result instead of receiving a copy.
	 */
	@Override
	public Object clone()
	{
		return null;
	}
}
