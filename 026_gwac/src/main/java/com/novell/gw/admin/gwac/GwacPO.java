/*
 * Holds a native post-office record through its int ptr and exposes the domain, post office, path,
 * address, port and connection fields as native getters and setters. Two flags kept only in Java,
 * edited and resetLink, start false, and nothing here reads them. finalize calls cleanup, then
 * zeroes ptr.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class GwacPO
{
	public int ptr;
	public boolean edited, resetLink;
	
	/**
	 * Wraps an existing value and does not call init.
	 */
	public GwacPO( int p )
	{
		ptr = p;
		edited = false;
		resetLink = false;
		Debug.trace( "GwacPO.constructor() 1." );
	}
	public GwacPO( )
	{
		// init is native and returns nothing; the Java code in this constructor never assigns ptr.
		init();
		edited = false;
		resetLink = false;
		Debug.trace( "GwacPO.constructor() 2." );
	}
	@Override
	protected void finalize() throws Throwable
	{
		Debug.trace( "GwacPO.finalize()" );
		try
		{
			cleanup();
		}
		finally
		{
			ptr = 0;
			super.finalize();
		}
	}

	public native void 		init();
	public native void 		cleanup();
	public native String 	getDomain();
	public native String 	getDomPath();
	public native String 	getDomIPAddr();
	public native String 	getDomIPPort();
	public native String 	getPO();
	public native String 	getGwPath();
	public native String 	getAdminPath();
	public native String 	getIPAddr();
	public native String 	getIPPort();
	public native int 		getConnectType();
	public native int 		getPOConnectType();
	public native boolean      getIsExt();
	public native boolean      isLinkOverridden();
	public native void 		setDomain( String s );
	public native void 		setPO( String s );
	public native void 		setGwPath( String s );
	public native void 		setAdminPath( String s );
	public native void 		setIPAddr( String s );
	public native void 		setIPPort( String s );
	public native void 		setConnectType( int n );
	public native void 		setPOConnectType( int n );
}
