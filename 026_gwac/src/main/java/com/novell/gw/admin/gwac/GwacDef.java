/*
 * Wraps a native gateway definition and keeps an int in ptr, routing each public call to a WebAcc
 * or GWIA native method by gatewayType. Every public method tests for GW421 and otherwise takes
 * the GWIA variant, so GW5x and any other stored value go to GWIA. The first constructor sets
 * gatewayType before calling create, because create dispatches on it. The second constructor
 * adopts an existing int without calling create. finalize calls cleanup and then zeroes ptr.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class GwacDef
{
	public GwacDef( String sName, int nGWType )
	{
		ptr = 0;
		Debug.trace( "GwacDef.constructor( String )" );
		// Only 1 (GW5x) or 2 (GW421) is kept; anything else, such as 0 or 3, falls back to GW5x.
		// This must run before create, which reads gatewayType to choose between createWebAcc and
		// createGWIA.
		if ( nGWType == GW5x || nGWType == GW421 )
			gatewayType = nGWType;
		else
			gatewayType = GW5x;
		ptr = create( sName );
	}
	public GwacDef( int p, int nGWType )
	{
		// Adopts an existing value without calling create; finalize will still pass this object to
		// cleanup.
		ptr = p;
		Debug.trace( "GwacDef.constructor( int )" );
		if ( nGWType == GW5x || nGWType == GW421 )
			gatewayType = nGWType;
		else
			gatewayType = GW5x;		
	}
	@Override
	protected void finalize() throws Throwable
	{
		Debug.trace( "GwacDef.finalize()" );
		try
		{
			// Runs the cleanup for the chosen gateway; the finally block zeroes ptr and calls the
			// superclass finalizer even if cleanup throws.
			cleanup();
		}
		finally
		{
			ptr = 0;
			super.finalize();
		}
	}
	
	public boolean add()
	{
		if ( gatewayType == GW421 )
			return addWebAcc();
		else
			return addGWIA();
	}
	public void cleanup()
	{
		if ( gatewayType == GW421 )
			cleanupWebAcc();
		else
			cleanupGWIA();
	}
	/**
	 * Returns the native result without storing it; only the first constructor assigns that result
	 * to ptr.
	 */
	public int create( String sName )
	{
		if ( gatewayType == GW421 )
			return createWebAcc( sName );
		else
			return createGWIA( sName );
	}
	public boolean delete()
	{
		if ( gatewayType == GW421 )
			return deleteWebAcc();
		else
			return deleteGWIA();
	}
	/**
	 * The index n goes to the native side as given; this class does no range check.
	 */
	public boolean deleteAssoc( int n )
	{
		if ( gatewayType == GW421 )
			return deleteAssocWebAcc( n );
		else
			return deleteAssocGWIA( n );
	}
	public int getAssocCount()
	{
		if ( gatewayType == GW421 )
			return getAssocCountWebAcc();
		else
			return getAssocCountGWIA();
	}
	public CAssocObject getAssocData( int n )
	{
		if ( gatewayType == GW421 )
			return getAssocDataWebAcc( n );
		else
			return getAssocDataGWIA( n );
	}
	public boolean getIsAnon()
	{
		if ( gatewayType == GW421 )
			return getIsAnonWebAcc();
		else
			return getIsAnonGWIA();
	}
	public boolean getIsDefault()
	{
		if ( gatewayType == GW421 )
			return getIsDefaultWebAcc();
		else
			return getIsDefaultGWIA();
	}
	public String getName()
	{
		if ( gatewayType == GW421 )
			return getNameWebAcc();
		else
			return getNameGWIA();
	}
	public char getNeed()
	{
		if ( gatewayType == GW421 )
			return getNeedWebAcc();
		else
			return getNeedGWIA();
	}
	public int getDrn()
	{
		if ( gatewayType == GW421 )
			return getDrnWebAcc();
		else
			return getDrnGWIA();
	}
	public char getTextType()
	{
		if ( gatewayType == GW421 )
			return getTextTypeWebAcc();
		else
			return getTextTypeGWIA();
	}
	/**
	 * a and insertAt are forwarded as given; no null or range check is made in Java.
	 */
	public boolean insertAssoc( CAssocObject a, int insertAt )
	{
		if ( gatewayType == GW421 )
			return insertAssocWebAcc( a, insertAt );
		else
			return insertAssocGWIA( a, insertAt );
	}
	public void setDrn( int n )
	{
		if ( gatewayType == GW421 )
			setDrnWebAcc( n );
		else
			setDrnGWIA( n );
	}
	public void setNeed( char ch )
	{
		if ( gatewayType == GW421 )
			setNeedWebAcc( ch );
		else
			setNeedGWIA(  ch );
	}
	public void setTextType( char chType )
	{
		if ( gatewayType == GW421 )
			setTextTypeWebAcc( chType );
		else
			setTextTypeGWIA( chType );
	}
	public void setIsAnon( boolean b )
	{
		if ( gatewayType == GW421 )
			setIsAnonWebAcc( b );
		else
			setIsAnonGWIA( b );
	}
	public void setIsDefault( boolean b )
	{
		if ( gatewayType == GW421 )
			setIsDefaultWebAcc( b );
		else
			setIsDefaultGWIA( b );
	}
	public void setName( String s )
	{
		if ( gatewayType == GW421 )
			setNameWebAcc( s );
		else
			setNameGWIA( s );
	}
	
	/**
	 * Private, so callers pass the literal 1 or 2 to the constructors.
	 */
	private static final int  GW5x =	1;
	private static final int  GW421 =	2;
	/**
	 * Public and writable, so it can be changed after construction; later calls then use the other
	 * gateway variant, including the cleanup in finalize.
	 */
	public int gatewayType;

	/**
	 * Set by the first constructor from create or by the second from its argument, and zeroed in
	 * finalize after cleanup.
	 */
	public int ptr;
	
	/**
	 * Implemented in native code; each WebAcc/GWIA pair backs one dispatcher above and is called
	 * on this same object.
	 */
	public native boolean  	addWebAcc();
	public native boolean  	addGWIA();
	public native void  	cleanupWebAcc();
	public native void  	cleanupGWIA();
	public native int  		createWebAcc( String sName );
	public native int  		createGWIA( String sName );
	public native boolean  	deleteWebAcc();
	public native boolean  	deleteGWIA();
	public native boolean  	deleteAssocWebAcc( int n );
	public native boolean  	deleteAssocGWIA( int n );
	public native int  		getAssocCountWebAcc();
	public native int  		getAssocCountGWIA();
	public native CAssocObject getAssocDataWebAcc( int n );
	public native CAssocObject getAssocDataGWIA( int n );
	public native boolean  	getIsAnonWebAcc();
	public native boolean  	getIsAnonGWIA();
	public native boolean  	getIsDefaultWebAcc();
	public native boolean  	getIsDefaultGWIA();
	public native String 	getNameWebAcc();
	public native String 	getNameGWIA();
	public native char  	getNeedWebAcc();
	public native char  	getNeedGWIA();
	public native int  		getDrnWebAcc();
	public native int  		getDrnGWIA();
	public native char  	getTextTypeWebAcc();
	public native char  	getTextTypeGWIA();
	public native boolean  	insertAssocWebAcc( CAssocObject a, int insertAt );
	public native boolean  	insertAssocGWIA( CAssocObject a, int i );
	public native void  	setDrnWebAcc( int n );
	public native void  	setDrnGWIA( int n );
	public native void  	setNeedWebAcc( char ch );
	public native void  	setNeedGWIA( char ch );
	public native void  	setTextTypeWebAcc( char chType );
	public native void  	setTextTypeGWIA( char chType );
	public native void  	setIsAnonWebAcc( boolean b );
	public native void  	setIsAnonGWIA( boolean b );
	public native void  	setIsDefaultWebAcc( boolean b );
	public native void  	setIsDefaultGWIA( boolean b );
	public native void  	setNameWebAcc( String s );
	public native void  	setNameGWIA( String s );
}
