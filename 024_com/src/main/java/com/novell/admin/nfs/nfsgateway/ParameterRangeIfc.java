/*
 * Bounds for the directory comparison frequency and the minimum and maximum cache sizes, matching
 * the ranges quoted in the gateway's error messages.
 */
package com.novell.admin.nfs.nfsgateway;

public interface ParameterRangeIfc
{
	public static final int MIN_DIR_COMP_FREQ = 0;
	public static final int MAX_DIR_COMP_FREQ = 600;
	public static final int MIN_MIN_CACHE_SIZE = 1024;
	public static final int MAX_MIN_CACHE_SIZE = 2048;	
	public static final int MIN_MAX_CACHE_SIZE = 4096;
	public static final int MAX_MAX_CACHE_SIZE = 8192;	
}
