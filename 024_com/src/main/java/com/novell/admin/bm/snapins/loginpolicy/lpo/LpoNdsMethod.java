package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasPath;

/**
 * NDS form of a login method. Like LpoNdsClass, the volume holds the distinguished name and the
 * path holds the parameter list. Four bytes of the name space value map onto type, enforcement,
 * restrictions and list order.
 */
public class LpoNdsMethod extends BmasPath
{
	// Constants

	// Method Type Constants
	public static final int LPO_METHOD_TYPE_DISTNAME = 0x00;
	public static final int LPO_METHOD_TYPE_NDS = 0x01;
	public static final int LPO_METHOD_TYPE_DAS = 0x02;
	public static final int LPO_METHOD_TYPE_DAS_CHAP = 0x03;
	public static final int LPO_METHOD_TYPE_ASSIGNED = 0x04;
	public static final int LPO_METHOD_TYPE_TEMP_SEQUENCE = 0x05;
	public static final int LPO_METHOD_TYPE_NMAS_SEQUENCE = 0x06;


	// Method Enforcement Constants
	public static final int LPO_METHOD_ENFORCE_IF_ASSIGNED = 0x00;
	public static final int LPO_METHOD_ENFORCE_MAY_USE = 0x01;
	public static final int LPO_METHOD_ENFORCE_MUST_USE = 0x02;


	// Private Members
	private byte byType;
	private byte byEnforcement;
	private byte byRestrictions;
	private byte byListOrder;

	/**
	 * Constructor:  initilize the LpoNdsMethod object
	 * @param int - value of the NdsMethod
	 * @param String - Name and context of the NdsMethod
	 * @return void
	 */
	public LpoNdsMethod( int iType, String strDistName )
	{
		// The byte fields start at zero and do not reflect iType until breakValue is called.
		super( iType, strDistName, null );
		this.byType = 0x00;
		this.byEnforcement = 0x00;
		this.byRestrictions = 0x00 ;
		this.byListOrder = 0x00;
	}
	
	/**
	 * Constructor:  initilize the LpoNdsMethod object
	 * @param int - value of the NdsMethod
	 * @param String - Name and context of the NdsMethod
	 * @param String - Extra parameters associated with the NDSMethod
	 * @return void
	 */
	public LpoNdsMethod( int iType, String strDistName, String strParamList )
	{
		super( iType, strDistName, strParamList );
		this.byType = 0x00;
		this.byEnforcement = 0x00;
		this.byRestrictions = 0x00 ;
		this.byListOrder = 0x00;
	}

	/**
	 * This function will break and store in its local DS class 
	 * @param void 
	 * @return void
	 */
	public void breakValue( )
	{
		// Index 3 is type, 2 is enforcement, 1 is restrictions and 0 is list order. formValue must
		// keep the same mapping.
		try 
		{
			this.byType = super.getByte( 3 );
			this.byEnforcement = super.getByte( 2 );
			this.byRestrictions = super.getByte( 1 );
			this.byListOrder = super.getByte( 0 );
		}
		catch ( Exception ex )
		{
			ex.printStackTrace( );
		}
	}

	/**
	 * This method clones this NDS method and return the copy
	 * @param void 
	 * @return Object - returns the clone of this object
	 */
	public Object clone( )
	{
		// The constructor zeroes the byte fields, so they are copied after construction.
		LpoNdsMethod objectDuplicate = new LpoNdsMethod( getValue( ), getDistName( ), getParamList( ) );

		objectDuplicate.setType( getType( ) );
		objectDuplicate.setEnforcement( getEnforcement( ) );
		objectDuplicate.setRestrictions( getRestrictions( ) );
		objectDuplicate.setListOrder( getListOrder( ) );

		return ( Object )objectDuplicate;
	}

	/**
	 * This method compares two NDS objects and return the true if equal
	 * @param lpoNdsMethodSrc - source NDSMethod for the comparison
	 * @param lpoNdsMethodDest - destination NDSMethod for the comparison
	 * @return boolean - returns fasle if there is difference else true
	 */
	public static boolean equals( LpoNdsMethod lpoNdsMethodSrc, LpoNdsMethod lpoNdsMethodDest )
	{
		// The name space value is not compared. A null dist name or parameter list on the source
		// side throws.
		if ( lpoNdsMethodSrc == null && lpoNdsMethodDest == null )
			return true;
		
		if ( lpoNdsMethodSrc == null || lpoNdsMethodDest == null )
			return false;
		
		if( lpoNdsMethodSrc.getType( ) != lpoNdsMethodDest.getType( ) )
			return false;
		
		if( lpoNdsMethodSrc.getEnforcement( ) != lpoNdsMethodDest.getEnforcement( ) )
			return false;
		
		if( lpoNdsMethodSrc.getRestrictions( ) != lpoNdsMethodDest.getRestrictions( ) )
			return false;
		
		if( lpoNdsMethodSrc.getListOrder( ) != lpoNdsMethodDest.getListOrder( ) )
			return false;
		
		if( !lpoNdsMethodSrc.getDistName( ).equals( lpoNdsMethodDest.getDistName( ) ) )
			return false;
		
		if( !lpoNdsMethodSrc.getParamList( ).equals( lpoNdsMethodDest.getParamList( ) ) )
			return false;

		return true;
	}
	
	/**
	 * This function will fill in the value from its local data structures.
	 * @param void
	 * @return void
	 */
	public void formValue( )
	{
		// Inverse of breakValue. Run it after changing the byte fields so the stored value matches
		// them.
		try 
		{
			super.setByte( 3, byType );
			super.setByte(2, byEnforcement );
			super.setByte( 1, byRestrictions );
			super.setByte( 0, byListOrder );
		}
		catch (Exception ex)
		{
			ex.printStackTrace( );
		}
	}

	//getter & setter functions
	
	/**
	 * This function returns the distinguished name of this NdsMethod
	 * @param void
	 * @return String - returns the distinguished name of this NdsMethod
	 */
	public String getDistName( )
	{
		return super.getVolume( );
	}
	
	/**
	 * This function returns the byEnforcement of this NdsMethod
	 * @param void
	 * @return byte - returns the byEnforcement of this NdsMethod
	 */
	public byte getEnforcement( )
	{
		return this.byEnforcement;
	}
	
	/**
	 * This function returns the byListOrder of this NdsMethod
	 * @param void
	 * @return byte - returns the byListOrder of this NdsMethod
	 */
	public byte getListOrder( )
	{
		return this.byListOrder;
	}
	
	/**
	 * This function returns the parameters list associated with this NdsMethod
	 * @param void
	 * @return String - returns the parameters list associated with this NdsMethod
	 */
	public String getParamList( )
	{
		return super.getPath( );
	}
	
	/**
	 * This function returns the byRestrictions of this NdsMethod
	 * @param void
	 * @return byte - returns the byRestrictions of this NdsMethod
	 */
	public byte getRestrictions( )
	{
		return this.byRestrictions;
	}
	
	/**
	 * This function returns the Type of this NdsMethod
	 * @param void
	 * @return byte - returns the Type of this NdsMethod
	 */
	public byte getType( )
	{
		return this.byType;
	}
	
	/**
	 * This method returns the name space type value of this class
	 * @param void
	 * @return int - returns the name space type value of this class
	 */
	public int getValue( )
	{
		return super.getNameSpaceType( );
	}
	/**
	 * This method sets the distinguished  name
	 * @param strDistName - to be set distinguished name of this class
	 * @return void
	 */
	public void setDistName( String strDistName )
	{
		super.setVolume( strDistName );
	}
	
	/**
	 * This method sets the value of byEnforcement of this class
	 * @param byEnforcement - sets the value of byEnforcement of this class
	 * @return void
	 */
	public void setEnforcement( byte byEnforcement )
	{
		this.byEnforcement  = byEnforcement;
	}
	
	/**
	 * This method sets the value of byListOrder of this class
	 * @param byListOrder - sets the value of byListOrder of this class
	 * @return void
	 */
	public void setListOrder( byte byListOrder )
	{
		this.byListOrder  = byListOrder;
	}
	/**
	 * This method sets the parameters list 
	 * @param strParamList - to be set parameters list of this class
	 * @return void
	 */
	public void setParamList( String strParamList )
	{
		super.setPath( strParamList );
	}
		
	/**
	 * This method sets the value of byRestrictions of this class
	 * @param byRestrictions - sets the value of byRestrictions of this class
	 * @return void
	 */
	public void setRestrictions( byte byRestrictions )
	{
		this.byRestrictions  = byRestrictions;
	}

	/**
	 * This method sets the value of byType of this class
	 * @param byType - sets the value of byType of this class
	 * @return void
	 */
	public void setType( byte byType )
	{
		this.byType  = byType;
	}
	
	/**
	 * This method sets the name space type value
	 * @param iType - to be set the name space type value of this class
	 * @return void
	 */
	public void setValue( int iType )
	{
		super.setNameSpaceType( iType );
	}

}
