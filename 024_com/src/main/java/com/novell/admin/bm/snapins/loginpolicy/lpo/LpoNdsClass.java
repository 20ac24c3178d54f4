package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasPath;

/**
 * NDS form of a login policy class. It reuses BmasPath slots: the volume holds the distinguished
 * name, the path holds the parameter list, and the name space type holds the value. Four bytes of
 * that value map onto type, class id and two reserved bytes.
 */
public class LpoNdsClass extends BmasPath
{
	// Constants

	// Class Type Constants
	public static final int LPO_CLASS_TYPE_ANY = 0x00;
	public static final int LPO_CLASS_TYPE_BY_SERVICE = 0x01;
	public static final int LPO_CLASS_TYPE_USERDEFINED = 0x02;

	// Class ID Constants
	public static final int LPO_CLASS_ID_TYPE_0 = 0x00;
	public static final int LPO_CLASS_ID_TYPE_1 = 0x01;
	public static final int LPO_CLASS_ID_TYPE_2 = 0x02;
	public static final int LPO_CLASS_ID_TYPE_3 = 0x03;


	// Private Members
	private byte byType;
	private byte byClassId;
	private byte byReserved1;
	private byte byReserved2;

	/**
	 * Constructor:  Initialize the LpoNdsClass object
	 * @param int - value of the NdsClass
	 * @param String - Name and context of the NdsClass
	 * @return void
	 */
	public LpoNdsClass( int iType, String strDistName )
	{
		// The byte fields start at zero and do not reflect iType until breakValue is called.
		super( iType, strDistName, null );
		this.byType = 0x00;
		this.byClassId = 0x00;
		this.byReserved1 = 0x00;
		this.byReserved2 = 0x00;
	}
	
	/**
	 * Constructor:  Initialize the LpoNdsClass object
	 * @param int - value of the NdsClass
	 * @param String - Name and context of the NdsClass
	 * @param String - Extra parameters associated with the NDSClass
	 * @return void
	 */
	public LpoNdsClass( int iType, String strDistName, String strParamList )
	{
		super( iType, strDistName, strParamList );
		this.byType = 0x00;
		this.byClassId = 0x00;
		this.byReserved1 = 0x00;
		this.byReserved2 = 0x00;
	}

	/**
	 * This function will break and store in its local DS class 
	 * @param void 
	 * @return void
	 */
	public void breakValue( )
	{
		// Index 3 is type, 2 is class id, 1 is reserved 1 and 0 is reserved 2. formValue uses the
		// same mapping, so both methods change together.
		try 
		{
			this.byType = super.getByte( 3 );
			this.byClassId = super.getByte( 2 );
			this.byReserved1 = super.getByte( 1 );
			this.byReserved2 = super.getByte( 0 );
		}
		catch ( Exception e )
		{
			e.printStackTrace( );
		}
	}
	
	/**
	 * This method clones this NDS class and return the copy
	 * @param void 
	 * @return Object - returns the clone of this object
	 */
	public Object clone( )
	{
		// The constructor copies value, dist name and parameter list but zeroes the byte fields,
		// so those are copied separately afterwards.
		LpoNdsClass objectDuplicate = new LpoNdsClass( getValue( ), getDistName( ), getParamList( ) );
		
		objectDuplicate.setType( getType( ) );
		objectDuplicate.setClassId( getClassId( ) );
		objectDuplicate.setReserved1( getReserved1( ) );
		objectDuplicate.setReserved2( getReserved2( ) );
		
		return objectDuplicate;
	}
	
	/**
	 * This method compares two NDS objects and return the true if equal
	 * @param lpoNdsClassSrc - source NDSClass for the comparison
	 * @param lpoNdsClassDest - destination NDSClass for the comparison
	 * @return boolean - returns fasle if there is difference else true
	 */
	public static boolean equals( LpoNdsClass lpoNdsClassSrc, LpoNdsClass lpoNdsClassDest )
	{
		// The name space value is not compared, so two objects that differ only there are equal. A
		// null dist name or parameter list on the source side throws.
		if ( lpoNdsClassSrc == null && lpoNdsClassDest == null )
			return true;
		
		if ( lpoNdsClassSrc == null || lpoNdsClassDest == null )
			return false;
		
		if( lpoNdsClassSrc.getType( ) != lpoNdsClassDest.getType( ) )
			return false;
		
		if( lpoNdsClassSrc.getClassId( ) != lpoNdsClassDest.getClassId( ) )
			return false;
		
		if( lpoNdsClassSrc.getReserved1( ) != lpoNdsClassDest.getReserved1( ) )
			return false;
		
		if( lpoNdsClassSrc.getReserved2( ) != lpoNdsClassDest.getReserved2( ) )
			return false;
		
		if( !lpoNdsClassSrc.getDistName( ).equals( lpoNdsClassDest.getDistName( ) ) )
			return false;
		
		if( !lpoNdsClassSrc.getParamList( ).equals( lpoNdsClassDest.getParamList( ) ) )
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
		// Writes the four fields back into the value using the index mapping of breakValue. Call
		// it after changing them, or the value keeps the old bytes.
		try
		{
			super.setByte( 3, byType );
			super.setByte(2, byClassId );
			super.setByte( 1, byReserved1 );
			super.setByte( 0, byReserved2 );
		}
		catch ( Exception ex )
		{
			ex.printStackTrace( );
		}
	}
	
	//getter & setter functions
	
	/**
	 * This function returns the classId of this NdsClass
	 * @param void
	 * @return byte - returns the classId of this NdsClass
	 */
	public byte getClassId( )
	{
		return this.byClassId;
	}

	/**
	 * This function returns the distinguished name of this NdsClass
	 * @param void
	 * @return String - returns the distinguished name of this NdsClass
	 */
	public String getDistName( )
	{
		// The distinguished name is stored in BmasPath's volume slot.
		return super.getVolume( );
	}
	
	/**
	 * This function returns the parameters list associated with this NdsClass
	 * @param void
	 * @return String - returns the parameters list associated with this NdsClass
	 */
	public String getParamList( )
	{
		// The parameter list is stored in BmasPath's path slot.
		return super.getPath( );
	}
	
	/**
	 * This method returns reserved variable 1 of this class
	 * @param void
	 * @return byte - returns reserved variable 1 of this class
	 */
	public byte getReserved1( )
	{
		return this.byReserved1;
	}
	
	/**
	 * This method returns reserved variable 2 of this class
	 * @param void
	 * @return byte - returns the reserved variable 2 of this class
	 */
	public byte getReserved2( )
	{
		return this.byReserved2;
	}
	
	/**
	 * This method returns the type of this class
	 * @param void
	 * @return byte - returns the type of this class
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
		// This is the name space type, set from iType by the constructors.
		return super.getNameSpaceType( );
	}
	
	/**
	 * This method sets the class ID 
	 * @param byClassId - to be set classId of this class
	 * @return void
	 */
	public void setClassId( byte byClassId )
	{
		this.byClassId  = byClassId;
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
	 * This method sets the parameters list 
	 * @param strParamList - to be set parameters list of this class
	 * @return void
	 */
	public void setParamList( String strParamList )
	{
		super.setPath( strParamList );
	}
	
	/**
	 * This method sets the reserved 1
	 * @param byReserved1 - to be set the reserved 1 value of this class
	 * @return void
	 */
	public void setReserved1( byte byReserved1 )
	{
		this.byReserved1  = byReserved1;
	}
	
	/**
	 * This method sets the reserved 2
	 * @param byReserved2 - to be set the reserved 2 value of this class
	 * @return void
	 */
	public void setReserved2( byte byReserved2 )
	{
		this.byReserved2  = byReserved2;
	}
	
	/**
	 * This method sets the type
	 * @param byType - to be set the type of this class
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
