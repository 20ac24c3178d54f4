package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.snapins.loginpolicy.util.Constants;

/**
 * Editable, in-memory form of a login method entry. It converts to and from LpoNdsMethod, packing
 * rule id, device flag and sequence name into the parameter list.
 */
public class LpoMethod implements Cloneable
{
	// Private Members
	private int iRuleId;
	private int iUpdateState;
	private int iNewUpdateState;

	/**
	 * The proposed list order, the four rights flags and the update states are never written by
	 * convertToNdsMethod or read by convertFromNdsMethod. They live only here, yet clone and
	 * equals include them.
	 */
	private byte byProposedListOrder;
	private byte byType;
	private byte byEnforcement;
	private byte byRestrictions;
	private byte byListOrder;

	private BmasTlv tlvDistName;

	private boolean bUpdateRights;
	private boolean bReadRights;
	private boolean bWriteRights;
	private boolean bBrowseRights;

	private boolean bDeviceRequired;

	private String strSequenceName;
	
	// Constructor
	/**
	 * @param void
	 * @return void
	 */
	public LpoMethod( )
	{
		this.iRuleId = 0;
		this.iUpdateState = 0;
		this.iNewUpdateState = 0;
		
		this.byProposedListOrder = 0;
		this.byType = 0;
		this.byEnforcement = 0;
		this.byRestrictions = 0;
		this.byListOrder = 0;

		// Starts as a type 0 TLV with an empty string, so convertToNdsMethod can call
		// getStringValue on a fresh object.
		tlvDistName = new BmasTlv( 0, "" );

		bUpdateRights = false;
		bReadRights = false;
		bWriteRights = false;
		bBrowseRights = false;

		bDeviceRequired = false;

		// Starts empty rather than null because equals calls equals on it. A null sequence name
		// makes equals throw and is written out as "SEQUENCE=null".
		strSequenceName = "" ;
	}

	/**
	 * @param void
	 * @return Object -:clone object of the current class
	 */
	public Object clone( )
	{
		LpoMethod objectDuplicate = new LpoMethod( );

		objectDuplicate.setRuleId( this.iRuleId );
		objectDuplicate.setUpdateState( this.iUpdateState );
		objectDuplicate.setNewUpdateState( this.iNewUpdateState );

		objectDuplicate.setProposedListOrder( this.byProposedListOrder );
		objectDuplicate.setType( this.byType );
		objectDuplicate.setEnforcement( this.byEnforcement );
		objectDuplicate.setRestrictions( this.byRestrictions );
		objectDuplicate.setListOrder( this.byListOrder );

		// If this dist name is null, the copy keeps the constructor's empty TLV instead.
		if ( this.tlvDistName != null )
			objectDuplicate.setDistName( (BmasTlv) this.tlvDistName.clone( ) );

		objectDuplicate.setUpdateRights( this.bUpdateRights );
		objectDuplicate.setReadRights( this.bReadRights );
		objectDuplicate.setWriteRights( this.bWriteRights );
		objectDuplicate.setBrowseRights( this.bBrowseRights );

		objectDuplicate.setDeviceRequired( this.bDeviceRequired );

		objectDuplicate.setSequenceName( this.strSequenceName );

		return ( Object )objectDuplicate;
	}

	/**
	 * @param LpoNdsMethod -:Convert the given LpoNdsMethod to LpoMethod. Retrieve the rule id,
	 * device required flag and sequence name from the ParamList, then copy the static data
	 * (byType, byEnforcement, byRestrictions, byListOrder) and the distinguished name.
	 * @return void
	 */
	public void convertFromNdsMethod( LpoNdsMethod objNdsMethod )
	{
		// Rights, proposed list order and update states keep their current values. Only the fields
		// listed in the comment above are replaced.
		String strParamList;
		/*
		** Retrieve the dynamic data from the parameter list.
		*/
		strParamList = objNdsMethod.getParamList( );

		/*
		** Set the corresponding method values.
		*/
		this.iRuleId = Constants.getRuleIdFromParamList( strParamList );
		this.bDeviceRequired = Constants.getDeviceRequiredFromParamList( strParamList );
		this.strSequenceName = Constants.getSequenceFromParamList( strParamList );

		/*
		** More static data.
		*/
		this.byType = objNdsMethod.getType( );
		this.byEnforcement = objNdsMethod.getEnforcement( );
		this.byRestrictions = objNdsMethod.getRestrictions( );
		this.byListOrder = objNdsMethod.getListOrder( );

		// A new type 0 TLV always replaces any dist name set earlier.
		this.tlvDistName = new BmasTlv( 0, objNdsMethod.getDistName( ) );
	}

	/**
	 * @param NdsMethod-:Convert the LpoMethod into the given LpoNdsMethod. Stores the static data
	 * ( type, enforcement, restrictions, listOrder ) and the distinguished name, and writes the
	 * dynamic data ( rule id, device required, sequence ) into the ParamList
	 * @return void
	 */
	public void convertToNdsMethod( LpoNdsMethod objNdsMethod )
	{
		// Fills an existing LpoNdsMethod. Its value bytes only change when the caller later runs
		// formValue.
		String strParamList;
		// Start out with setting the static data.
		objNdsMethod.setType( this.byType );
		objNdsMethod.setEnforcement( this.byEnforcement );
		objNdsMethod.setRestrictions( this.byRestrictions );
		objNdsMethod.setListOrder( this.byListOrder );
		objNdsMethod.setDistName( this.tlvDistName.getStringValue( ) );

		// Start off with the ruleId.
		strParamList = "RULE_ID=" + this.iRuleId + ",";

		// Now for the device required.
		strParamList = strParamList + "DEVICE_REQUIRED=";
		// The flag is written as "1" or "0", never as true or false.
		if ( this.bDeviceRequired )
			strParamList = strParamList + "1,";
		else
			strParamList = strParamList + "0,";

		strParamList = strParamList + "SEQUENCE=" + strSequenceName;
		objNdsMethod.setParamList( strParamList );
	}

	/**
	 * @param srcObject-:Source Object which compared with Destination Object
	 * @param destObject-:Destination Object which compared with Source Object
	 * @return boolean-:Equal Compairson of Source Object with Destination Object
	 */
	public static boolean equals( LpoMethod srcObject, LpoMethod destObject )
	{
		// Two nulls count as equal and one null as unequal. After that, every field is compared,
		// including the in-memory-only ones.
		if ( srcObject == null && destObject == null )
			return true;

		if ( srcObject == null || destObject == null )
			return false;

		if ( srcObject.getRuleId( ) != destObject.getRuleId( ) )
			return false;

		if ( srcObject.getUpdateState( ) != destObject.getUpdateState( ) )
			return false;

		if ( srcObject.getNewUpdateState( ) != destObject.getNewUpdateState( ) )
			return false;

		if ( srcObject.getProposedListOrder( ) != destObject.getProposedListOrder( ) )
			return false;

		if ( srcObject.getType( ) != destObject.getType( ) )
			return false;

		if ( srcObject.getEnforcement( ) != destObject.getEnforcement( ) )
			return false;

		if ( srcObject.getRestrictions( ) != destObject.getRestrictions( ) )
			return false;

		if ( srcObject.getListOrder( ) != destObject.getListOrder( ) )
			return false;

		BmasTlv srcDistName = srcObject.getDistName( );
		BmasTlv destDistName = destObject.getDistName( );

		if ( !BmasTlv.equals( srcDistName, destDistName ) )
			return false;
		
		if ( srcObject.getUpdateRights( ) != destObject.getUpdateRights( ) )
			return false;
		
		if ( srcObject.getReadRights( ) != destObject.getReadRights( ) )
			return false;
		
		if ( srcObject.getWriteRights( ) != destObject.getWriteRights( ) )
			return false;

		if ( srcObject.getBrowseRights( ) != destObject.getBrowseRights( ) )
			return false; 

		if ( srcObject.getDeviceRequired( ) != destObject.getDeviceRequired( ) )
			return false;

		// Sequence names compare by content. A null name on the source side throws
		// NullPointerException.
		if ( !srcObject.getSequenceName( ).equals( destObject.getSequenceName( ) ) )
			return false;

		return true;
	}

	/**
	 * @param void
	 * @return boolean-:Returns the Browse Rights of Method 
	 */
	public boolean getBrowseRights( )
	{
		return bBrowseRights;
	}

	/**
	 * @param void
	 * @return boolean-:Returns the Device Required of Method
	 */
	public boolean getDeviceRequired( )
	{
		return bDeviceRequired;
	}

	/**
	 * @param void
	 * @return BmasTlv-:Returns the Distingushed Name of the Method 
	 */
	public BmasTlv getDistName( )
	{
		return tlvDistName;
	}

	/**
	 * @param void
	 * @return byte-:Returns the Enforcement of the Method
	 */
	public byte getEnforcement( )
	{
		return byEnforcement;
	}

	/**
	 * @param Void
	 * @return String -:Returns the Enforcement String
	 */
	public String getEnforcementString( )
	{
		String strReturn = "" ;
		
		// The byte is sign-extended to an int, so values above 0x7F come out negative and fall
		// through to the empty string.
		Byte ByEnforcement = new Byte( byEnforcement );
		int iVal = ByEnforcement.intValue( );
		// The labels are fixed English text, and any other value yields "".
		if ( iVal == LpoNdsMethod.LPO_METHOD_ENFORCE_IF_ASSIGNED )
			strReturn = "If Assigned";
		else if ( iVal == LpoNdsMethod.LPO_METHOD_ENFORCE_MAY_USE )
			strReturn = "Acceptable";
		else if ( iVal == LpoNdsMethod.LPO_METHOD_ENFORCE_MUST_USE )
			strReturn = "Mandatory";
		return strReturn;
	}

	/**
	 * @param void
	 * @return byte-:Returns Method List Order
	 */
	public byte getListOrder( )
	{
		return byListOrder;
	}

	/**
	 * @param void
	 * @return int-:Returns Updated NewUpdateState
	 */
	public int getNewUpdateState( )
	{
		return iNewUpdateState;
	}

	/**
	 * @param void
	 * @return byte-:Returns ProposedListOrder
	 */
	public byte getProposedListOrder( )
	{
		return byProposedListOrder;
	}

	/**
	 * @param void
	 * @return boolean-:Returns Reading Rights
	 */
	public boolean getReadRights( )
	{
		return bReadRights;
	}

	/**
	 * @param void
	 * @return byte-:Returns Restrictions
	 */
	public byte getRestrictions( )
	{
		return byRestrictions;
	}

	/**
	 * @param void
	 * @return int-:Returns RuleId
	 */
	public int getRuleId( )
	{
		return iRuleId;
	}

	/**
	 * @param void
	 * @return String-:Returns Sequence Name
	 */
	public String getSequenceName( )
	{
		return strSequenceName;
	}

	/**
	 * @param void
	 * @return byte-:Returns Method Type
	 */
	public byte getType( )
	{
		return byType;
	}

	/**
	 * @param void
	 * @return boolean-:Returns the Update Rights of Method
	 */
	public boolean getUpdateRights( )
	{
		return bUpdateRights;
	}
	
	/**
	 * @param void
	 * @return int-:Returns the Updated State
	 */
	public int getUpdateState( )
	{
		return iUpdateState;
	}

	/**
	 * @param void
	 * @return boolean-:Returns the Write Rights of Method
	 */
	public boolean getWriteRights( )
	{
		return bWriteRights;
	}

	/**
	 * @param browseRights -:set the browse Rights
	 * @return void
	 */
	public void setBrowseRights( boolean browseRights )
	{
		bBrowseRights = browseRights;
	}

	/**
	 * @param deviceRequired -:set the Devic Required
	 * @return void
	 */
	public void setDeviceRequired( boolean deviceRequired )
	{
		bDeviceRequired = deviceRequired;
	}

	/**
	 * @param distName -:set the Distingushed Name
	 * @return void
	 */
	public void setDistName( BmasTlv tlvDistName )
	{
		this.tlvDistName = tlvDistName;
	}

	/**
	 * @param enforcement -:set the enfourcement
	 * @return void
	 */
	public void setEnforcement( byte byEnforcement )
	{
		this.byEnforcement = byEnforcement;
	}

	/**
	 * @param listOrder -:set the List Order
	 * @return void
	 */
	public void setListOrder( byte byListOrder )
	{
		this.byListOrder = byListOrder;
	}

	/**
	 * @param newUpdateState -:set the NewUpdateState
	 * @return void
	 */
	public void setNewUpdateState( int iNewUpdateState )
	{
		this.iNewUpdateState = iNewUpdateState;
	}

	/**
	 * @param proListOrder -:set the ProposedListOrder
	 * @return void
	 */
	public void setProposedListOrder( byte byProListOrder )
	{
		this.byProposedListOrder = byProListOrder;
	}

	/**
	 * @param readRights -:set the reading Rights
	 * @return void
	 */
	public void setReadRights( boolean readRights )
	{
		bReadRights = readRights;
	}

	/**
	 * @param restrictions -:set the Restrictions
	 * @return void
	 */
	public void setRestrictions( byte restrictions )
	{
		this.byRestrictions = restrictions;
	}

	/**
	 * @param ruleId -:set the RuleId
	 * @return void
	 */
	public void setRuleId( int iRuleId )
	{
		this.iRuleId = iRuleId;
	}

	/**
	 * @param sequenceName -:set the Sequence Name
	 * @return void
	 */
	public void setSequenceName( String strSequenceName )
	{
		this.strSequenceName = strSequenceName;
	}

	/**
	 * @param type -:set the Method Type
	 * @return void
	 */
	public void setType( byte byType )
	{
		this.byType = byType;
	}

	/**
	 * @param updateRights -:set the Update Rights
	 * @return void
	 */
	public void setUpdateRights( boolean updateRights )
	{
		bUpdateRights = updateRights;
	}

	/**
	 * @param updateState -:set the updated State
	 * @return void
	 */
	public void setUpdateState( int iUpdateState )
	{
		this.iUpdateState = iUpdateState;
	}

	/**
	 * @param writeRights -:set the writing Rights
	 * @return void
	 */
	public void setWriteRights( boolean writeRights )
	{
		bWriteRights = writeRights;
	}
}
