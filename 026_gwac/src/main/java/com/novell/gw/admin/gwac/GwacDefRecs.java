/*
 * Routes operations on native definition records to WebAcc or GWIA native methods, choosing by a
 * gatewayType fixed at construction. As in GwacDef, only GW421 selects WebAcc, and every other
 * value goes to GWIA.
 */
package com.novell.gw.admin.gwac;

public class GwacDefRecs
{
	public GwacDefRecs( int nGWType )
	{
		// Values other than 1 or 2 fall back to GW5x, so the GWIA natives are used.
		if( nGWType == GW5x || nGWType == GW421 )
			gatewayType = nGWType;
		else
			gatewayType = GW5x;
	}
	
	public boolean defCopy()
	{
		if ( gatewayType == GW421 )
			return defCopyWebAcc();
		else
			return defCopyGWIA();
	}
	public boolean defFree( GwacDef def )
	{
		if ( gatewayType == GW421 )
			return defFreeWebAcc( def );
		else
			return defFreeGWIA( def );
	}
	public boolean defGetDone()
	{
		if ( gatewayType == GW421 )
			return defGetDoneWebAcc();
		else
			return defGetDoneGWIA();
	}
	public boolean defGetInit()
	{
		if ( gatewayType == GW421 )
			return defGetInitWebAcc();
		else
			return defGetInitGWIA();
	}
	/**
	 * Returns a GwacDef produced by the native side; defFree takes such an object back.
	 */
	public GwacDef defGetNext()
	{
		if ( gatewayType == GW421 )
			return defGetNextWebAcc();
		else
			return defGetNextGWIA();
	}

	
	private static final int  GW5x =	1;
	private static final int  GW421 =	2;
	private int gatewayType;

	public native boolean  	defCopyGWIA();
	public native boolean  	defCopyWebAcc();
	public native boolean  	defFreeGWIA( GwacDef def );
	public native boolean  	defFreeWebAcc( GwacDef def );
	public native boolean  	defGetDoneGWIA();
	public native boolean  	defGetDoneWebAcc();
	public native boolean  	defGetInitGWIA();
	public native boolean  	defGetInitWebAcc();
	public native GwacDef  	defGetNextGWIA();
	public native GwacDef  	defGetNextWebAcc();
}
