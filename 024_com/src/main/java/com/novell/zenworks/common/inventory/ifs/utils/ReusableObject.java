package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * ObjectPool calls reset() each time an object is added back.
 */
public interface ReusableObject
{
	public void reset();
} // public interface ReusableObject
