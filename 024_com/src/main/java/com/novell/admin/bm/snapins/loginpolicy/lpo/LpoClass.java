package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.snapins.loginpolicy.util.Constants;

/**
 * Editable, in-memory form of a login policy class entry. It converts to and from LpoNdsClass,
 * whose parameter list carries only the rule id.
 */
public class LpoClass implements Cloneable
{
	// Private Members
	private int iRuleId;
	/**
	 * The two update states exist only here. The NDS conversions neither read nor write them, but
	 * clone and equals include them.
	 */
	private int iUpdateState;
	private int iNewUpdateState;
	
	private byte byType;
	private byte byClassId;
	private BmasTlv tlvDistName;

	/**
	 * Constructor:  Initialize the LpoClass object
	 * @param void
	 * @return void
	 */
	public LpoClass( )
	{
		this.iRuleId = 0;
		this.iUpdateState = 0;
		this.iNewUpdateState = 0;
		
		this.byType = 0;
		this.byClassId = 0;
		
		// The dist name starts as a type 0 TLV holding an empty string rather than null, so
		// convertToNdsClass can call getStringValue on a fresh object.
		tlvDistName = new BmasTlv( 0, "" );
	}

	/**
	 * clone:  Clones one class to another 
	 * @param void
	 * @return Object
	 */
	public Object clone( )
	{
		// The copy is filled through the setters. If this dist name is null, the copy keeps the
		// constructor's empty TLV, so a clone never has a null dist name.
		LpoClass objectDuplicate = new LpoClass( );
		
		objectDuplicate.setRuleId( this.iRuleId );
		objectDuplicate.setUpdateState( this.iUpdateState );
		objectDuplicate.setNewUpdateState( this.iNewUpdateState );
		
		objectDuplicate.setType( this.byType );
		objectDuplicate.setClassId( this.byClassId );
		
		if ( this.tlvDistName != null )
			objectDuplicate.setDistName( (BmasTlv) this.tlvDistName.clone( ) );
		
		return ( Object )objectDuplicate;
	}
	
	/**
	 * convertFromNdsClass:  Convert the given class object to a LpoClass
	 * @param LpoNdsClass - Get the values from this class and store this in LpoClass object
	 * @return void
	 */
	public void convertFromNdsClass( LpoNdsClass objNdsClass )
	{
		// Overwrites rule id, type, class id and dist name. The update states are left untouched,
		// so a converted object keeps whatever states it already had.
		String strParamList;
		/*
		** Retrieve the dynamic data from the parameter list.
		*/
		strParamList = objNdsClass.getParamList( );

		/*
		** Set the corresponding method values.
		*/
		this.iRuleId = Constants.getRuleIdFromParamList( strParamList );

		/*
		** More static data.
		*/
		this.byType = objNdsClass.getType( );
		this.byClassId = objNdsClass.getClassId( );

		// A new type 0 TLV is always built around the NDS string, replacing any TLV set earlier.
		this.tlvDistName = new BmasTlv( 0, objNdsClass.getDistName( ) );
	}

	/**
	 * convertToNdsClass:  Convert the given LpoClass to NDSClass object
	 * @param LpoNdsClass - After conversion stored the converted values in this Lpo NDS class
	 * @return void
	 */
	public void convertToNdsClass( LpoNdsClass objNdsClass )
	{
		// Writes the fields into an existing LpoNdsClass. Its value bytes only change when the
		// caller later runs formValue on it.
		String strParamList;
		/*
		** Start out with setting the static data.
		*/
		objNdsClass.setType( this.byType );
		objNdsClass.setClassId( this.byClassId );
		objNdsClass.setDistName( this.tlvDistName.getStringValue( ) );

		/*
		** Start off with the ruleId.
		*/
		strParamList = "RULE_ID=" + this.iRuleId;

		objNdsClass.setParamList( strParamList );
	}
	
	/**
	 * equals:  Checks if the two LpoClass objects are for same
	 * @param LpoClass - Source LpoClass for the comparison
	 * @param LpoClass - Destination target LpoClass for the comparison
	 * @return boolean - returns true if equal else false
	 */
	public static boolean equals( LpoClass objSource, LpoClass objDestination )
	{
		// Two nulls count as equal and one null as unequal. Every field is compared, including the
		// update states that never reach the NDS form.
		if ( objSource == null && objDestination == null )
			return true;
		
		if ( objSource == null || objDestination == null )
			return false;
		
		if ( objSource.getRuleId( ) != objDestination.getRuleId( ) )
			return false;
		
		if ( objSource.getUpdateState( ) != objDestination.getUpdateState( ) )
			return false;
		
		if ( objSource.getNewUpdateState( ) != objDestination.getNewUpdateState( ) )
			return false;
		
		if ( objSource.getType( ) != objDestination.getType( ) )
			return false;
		
		if ( objSource.getClassId( ) != objDestination.getClassId( ) )
			return false;

		BmasTlv objSourceTlv = objSource.getDistName( );
		BmasTlv objDestinationTlv = objDestination.getDistName( );
		
		// The dist name comparison, including any null TLV, is left to BmasTlv.equals.
		if ( !BmasTlv.equals( objSourceTlv, objDestinationTlv ) )
			return false;
		
		return true;
	}
	
	//getter & setter functions
	
	/**
	 * getClassId:  returns the classId of this LpoClass
	 * @param void
	 * @return byte
	 */
	public byte getClassId( )
	{
		return this.byClassId;
	}
	
	/**
	 * getDistName:  returns the distName of this LpoClass
	 * @param void
	 * @return BmasTlv
	 */
	public BmasTlv getDistName( )
	{
		return this.tlvDistName;
	}
	
	/**
	 * getNewUpdateState:  returns the newUpdate state of this LpoClass
	 * @param void
	 * @return int
	 */
	public int getNewUpdateState( )
	{
		return this.iNewUpdateState;
	}
	
	/**
	 * getRuleId:  returns the ruleId of this LpoClass
	 * @param void
	 * @return int
	 */
	public int getRuleId( )
	{
		return this.iRuleId;
	}
	
	/**
	 * getType:  returns the type of this LpoClass
	 * @param void
	 * @return byte
	 */
	public byte getType( )
	{
		return this.byType;
	}
	
	/**
	 * getUpdateState:  returns the updateState of this LpoClass
	 * @param void
	 * @return int
	 */
	public int getUpdateState( )
	{
		return this.iUpdateState;
	}

	/*
	** Mutators.
	*/

	/**
	 * setClassId:  sets the classId to this LpoClass
	 * @param classId - thje Class Id
	 * @return void
	 */
	public void setClassId( byte byClassId )
	{
		this.byClassId = byClassId;
	}
	
	/**
	 * setDistName:  sets the distinguished Name to this LpoClass
	 * @param tlvDistName - the disntinguished Name object to be set for this LpoClass
	 * @return void
	 */
	public void setDistName( BmasTlv tlvDistName )
	{
		this.tlvDistName = tlvDistName;
	}
	
	/**
	 * setNewUpdateState:  sets the New update state to this LpoClass
	 * @param newUpdateState - the new state of update
	 * @return void
	 */
	public void setNewUpdateState( int iNewUpdateState )
	{
		this.iNewUpdateState = iNewUpdateState;
	}
	
	/**
	 * setRuleId:  sets the ruleId to this LpoClass
	 * @param int - the RuleId
	 * @return void
	 */
	public void setRuleId( int iRuleId )
	{
		this.iRuleId = iRuleId;
	}
	
	/**
	 * setType:  sets the type to this LpoClass
	 * @param byType - the type of this LpoClass
	 * @return void
	 */
	public void setType( byte byType )
	{
		this.byType = byType;
	}
	
	/**
	 * setUpdateState:  sets the  update state to this LpoClass
	 * @param updateState - the  the update state to this LpoClass 
	 * @return void
	 */
	public void setUpdateState( int iUpdateState )
	{
		this.iUpdateState = iUpdateState;
	}

}
