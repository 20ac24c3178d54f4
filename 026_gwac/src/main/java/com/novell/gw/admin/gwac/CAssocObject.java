/*
 * Wraps one association record whose state lives behind native methods, and routes each Java-level
 * operation to one of two parallel native families, the GWIA set or the WebAccess set. A
 * constructor fixes gatewayType first, then either runs the matching native init or, in the int
 * form, adopts a handle directly. Each public accessor, setter and life-cycle method then tests
 * gatewayType and calls its GWIA or WebAccess twin, so one object stays with one family unless the
 * field is changed. Finalization runs cleanup and then clears ptr.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Debug;

public class CAssocObject
{

	/**
	 * Java code assigns this only in the int constructor, which stores the caller's value
	 * unchecked, and in finalize, which resets it to 0; the other constructors do not assign it in
	 * Java.
	 */
	public int ptr;
	/**
	 * Chooses the native family for every dispatching method: only GW_TYPE_WEBACCESS picks the
	 * WebAccess twin, and any other value, including one written later through this public field,
	 * picks the GWIA twin. Changing it after construction sends later calls to a different family
	 * from the one init used.
	 */
	public int gatewayType;

	/**
	 * Builds a new association from a definition and a group; for example, xType GW_TYPE_WEBACCESS
	 * is stored as is, and init then calls initWebAcc(xId, xGroup).
	 */
	public CAssocObject( GwacDef xId, CGrpObject xGroup, int xType )
	{
		Debug.trace("CAssocObject( GwacDef, CGrpObject ) constructor");
		// This must run before init, because init dispatches on gatewayType. An unknown xType,
		// such as 0 or 3, falls back to GW_TYPE_GWIA.
		switch ( xType )
		{
			case GwacConsts.GW_TYPE_GWIA:
			case GwacConsts.GW_TYPE_WEBACCESS:
				gatewayType = xType;
				break;

			default:
				gatewayType = GwacConsts.GW_TYPE_GWIA;
				break;
		}
		this.init( xId, xGroup );
	}

	/**
	 * The type comes from xType, not from xCopy.gatewayType, so copying a WebAccess object with
	 * xType GW_TYPE_GWIA runs initGWIA(xCopy). The same switch appears in all three constructors
	 * and must be changed in all of them together.
	 */
	public CAssocObject( CAssocObject xCopy, int xType )
	{
		Debug.trace("CAssocObject( CAssocObject ) constructor");
		switch ( xType )
		{
			case GwacConsts.GW_TYPE_GWIA:
			case GwacConsts.GW_TYPE_WEBACCESS:
				gatewayType = xType;
				break;

			default:
				gatewayType = GwacConsts.GW_TYPE_GWIA;
				break;
		}
		this.init( xCopy );
	}

	/**
	 * Adopts an existing handle without calling any init, so the object is only as usable as xPtr;
	 * finalize will still run cleanup on it.
	 */
	public CAssocObject( int xPtr, int xType )
	{
		Debug.trace("Java CAssocObject( int ) constructor");
		switch ( xType )
		{
			case GwacConsts.GW_TYPE_GWIA:
			case GwacConsts.GW_TYPE_WEBACCESS:
				gatewayType = xType;
				break;

			default:
				gatewayType = GwacConsts.GW_TYPE_GWIA;
				break;
		}
		ptr = xPtr;
	}

    /**
     * cleanup sits inside try so that, even if it throws, the finally block still zeroes ptr and
     * passes on to Object.finalize. Only cleanup runs here, not free, and the garbage collector
     * decides when, if ever, this method executes.
     */
    protected void finalize() throws Throwable
    {
        Debug.trace("Java CAssocObject.finalize()");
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

    /**
     * Both init overloads are public and can be called again after construction; each dispatches
     * on whatever gatewayType holds at that moment.
     */
    public void init( CAssocObject xCopy)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.initWebAcc( xCopy );
		}
		else
		{
			this.initGWIA( xCopy );
		}
	}

    public void init( GwacDef xId, CGrpObject xGroup)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.initWebAcc( xId, xGroup );
		}
		else
		{
			this.initGWIA( xId, xGroup );
		}
	}

	/**
	 * add, delete, cleanup and free share one shape: a WebAccess test with a GWIA fallback, no
	 * state of their own and no return value.
	 */
	public void add()
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.addWebAcc();
		}
		else
		{
			this.addGWIA();
		}
	}

	public void delete()
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.deleteWebAcc();
		}
		else
		{
			this.deleteGWIA();
		}
	}

	public void cleanup()
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.cleanupWebAcc();
		}
		else
		{
			this.cleanupGWIA();
		}
	}

	/**
	 * Nothing in this class calls free; finalize calls cleanup instead, so a caller that needs
	 * free must call it explicitly.
	 */
	public void free()
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.freeWebAcc();
		}
		else
		{
			this.freeGWIA();
		}
	}

	/**
	 * Each getter declares a local result, fills it from one twin and returns it; for example,
	 * with gatewayType GW_TYPE_GWIA, getDrn returns getDrnGWIA().
	 */
	public int getDrn()
	{
		int result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getDrnWebAcc();
		}
		else
		{
			result = this.getDrnGWIA();
		}
		return result;
	}

	public char getTextType()
	{
		char result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getTextTypeWebAcc();
		}
		else
		{
			result = this.getTextTypeGWIA();
		}
		return result;
	}

	public char getNeed()
	{
		char result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getNeedWebAcc();
		}
		else
		{
			result = this.getNeedGWIA();
		}
		return result;
	}

	public boolean getIsAnon()
	{
		boolean result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getIsAnonWebAcc();
		}
		else
		{
			result = this.getIsAnonGWIA();
		}
		return result;
	}

	public boolean getIsDefault()
	{
		boolean result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getIsDefaultWebAcc();
		}
		else
		{
			result = this.getIsDefaultGWIA();
		}
		return result;
	}

	public boolean getIsEmpty()
	{
		boolean result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getIsEmptyWebAcc();
		}
		else
		{
			result = this.getIsEmptyGWIA();
		}
		return result;
	}

	public String getObjId()
	{
		String result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getObjIdWebAcc();
		}
		else
		{
			result = this.getObjIdGWIA();
		}
		return result;
	}

	public String getPo()
	{
		String result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getPoWebAcc();
		}
		else
		{
			result = this.getPoGWIA();
		}
		return result;
	}

	public String getDomain()
	{
		String result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getDomainWebAcc();
		}
		else
		{
			result = this.getDomainGWIA();
		}
		return result;
	}

	public int getNameType()
	{
		int result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getNameTypeWebAcc();
		}
		else
		{
			result = this.getNameTypeGWIA();
		}
		return result;
	}

	public int getPriority()
	{
		int result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getPriorityWebAcc();
		}
		else
		{
			result = this.getPriorityGWIA();
		}
		return result;
	}

	public int getDomType()
	{
		int result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getDomTypeWebAcc();
		}
		else
		{
			result = this.getDomTypeGWIA();
		}
		return result;
	}

	public int getGrpType()
	{
		int result;
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			result = this.getGrpTypeWebAcc();
		}
		else
		{
			result = this.getGrpTypeGWIA();
		}
		return result;
	}

	/**
	 * Setters hand xVal unchanged to the chosen twin; Java does no range or null check, so the
	 * String setters forward a null as is.
	 */
	public void setDrn( int xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setDrnWebAcc( xVal );
		}
		else
		{
			this.setDrnGWIA( xVal );
		}
	}

	public void setObjId( String xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setObjIdWebAcc( xVal );
		}
		else
		{
			this.setObjIdGWIA( xVal );
		}
	}

	public void setPo( String xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setPoWebAcc( xVal );
		}
		else
		{
			this.setPoGWIA( xVal );
		}
	}

	public void setDomain( String xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setDomainWebAcc( xVal );
		}
		else
		{
			this.setDomainGWIA( xVal );
		}
	}

	public void setNameType( int xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setNameTypeWebAcc( xVal );
		}
		else
		{
			this.setNameTypeGWIA( xVal );
		}
	}

	public void setPriority( int xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setPriorityWebAcc( xVal );
		}
		else
		{
			this.setPriorityGWIA( xVal );
		}
	}

	public void setDomType( int xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setDomTypeWebAcc( xVal );
		}
		else
		{
			this.setDomTypeGWIA( xVal );
		}
	}

	public void setGrpType( int xVal)
	{
		if ( gatewayType == GwacConsts.GW_TYPE_WEBACCESS )
		{
			this.setGrpTypeWebAcc( xVal );
		}
		else
		{
			this.setGrpTypeGWIA( xVal );
		}
	}

	public native void testfunc( int x, int y);

	/**
	 * The per-family natives are public, so a caller can reach a twin directly and bypass
	 * gatewayType; only the dispatchers above tie the choice to the field.
	 */
	public native void initGWIA( CAssocObject xCopy);
	public native void initWebAcc( CAssocObject xCopy);
	public native void initGWIA( GwacDef xId, CGrpObject xGroup);
	public native void initWebAcc( GwacDef xId, CGrpObject xGroup);
	public native void addGWIA();
	public native void addWebAcc();
	public native void deleteGWIA();
	public native void deleteWebAcc();
	public native void cleanupGWIA();
	public native void cleanupWebAcc();
	public native void freeGWIA();
	public native void freeWebAcc();

	/**
	 * Getter and setter twins come in GWIA and WebAccess pairs with identical signatures, so
	 * adding a property takes one native per family plus one dispatcher.
	 */
	public native int getDrnGWIA();
	public native int getDrnWebAcc();
	public native char getTextTypeGWIA();
	public native char getTextTypeWebAcc();
	public native char getNeedGWIA();
	public native char getNeedWebAcc();
	public native boolean getIsAnonGWIA();
	public native boolean getIsAnonWebAcc();
	public native boolean getIsDefaultGWIA();
	public native boolean getIsDefaultWebAcc();
	public native boolean getIsEmptyGWIA();
	public native boolean getIsEmptyWebAcc();
	public native String getObjIdGWIA();
	public native String getObjIdWebAcc();
	public native String getPoGWIA();
	public native String getPoWebAcc();
	public native String getDomainGWIA();
	public native String getDomainWebAcc();
	public native int getNameTypeGWIA();
	public native int getNameTypeWebAcc();
	public native int getPriorityGWIA();
	public native int getPriorityWebAcc();
	public native int getDomTypeGWIA();
	public native int getDomTypeWebAcc();
	public native int getGrpTypeGWIA();
	public native int getGrpTypeWebAcc();
	public native void setDrnGWIA( int xVal);
	public native void setDrnWebAcc( int xVal);
	public native void setObjIdGWIA( String xVal);
	public native void setObjIdWebAcc( String xVal);
	public native void setPoGWIA( String xVal);
	public native void setPoWebAcc( String xVal);
	public native void setDomainGWIA( String xVal);
	public native void setDomainWebAcc( String xVal);
	public native void setNameTypeGWIA( int xVal);
	public native void setNameTypeWebAcc( int xVal);
	public native void setPriorityGWIA( int xVal);
	public native void setPriorityWebAcc( int xVal);
	public native void setDomTypeGWIA( int xVal);
	public native void setDomTypeWebAcc( int xVal);
	public native void setGrpTypeGWIA( int xVal);
	public native void setGrpTypeWebAcc( int xVal);
}
