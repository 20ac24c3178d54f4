/*
 * Holds one user entry of a login-policy rule, with its type, icon type, distinguished name and
 * four rights flags, and converts it to and from the directory form LpoNdsUser. Only rule id,
 * type, icon type and distinguished name cross that conversion, and the rule id is packed into a
 * parameter-list string. clone makes a field-by-field copy with a cloned name TLV, the static
 * equals compares most fields, and toString shows the distinguished name.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.snapins.loginpolicy.util.Constants;

// This class encapsulates a User within a rule.

public class LpoUser implements Cloneable
{
	private int iRuleId = 0;
	private int iUpdateState = 0;
	private int iNewUpdateState = 0;
	private byte byType = 0;
	private byte byIconType = 0;
	/**
	 * The two reserved bytes are copied by clone but take no part in equals or in either
	 * conversion.
	 */
	private byte byReserved1 = 0;
	private byte byReserved2 = 0;
	private BmasTlv tlvDistName = new BmasTlv( 0, "" );
	/**
	 * The rights flags default to false and are likewise left out of both conversions.
	 */
	private boolean bUpdateRights = false;
	private boolean bReadRights = false;
	private boolean bWriteRights = false;
	private boolean bBrowseRights = false;


	public LpoUser()
	{
	}


	/**
	 * The name TLV is cloned so the copy holds its own TLV object; if the name is null here, the
	 * copy keeps its default empty TLV.
	 */
	public Object clone()
	{
		LpoUser user = new LpoUser();

		user.setRuleId( iRuleId );
		user.setUpdateState( iUpdateState );
		user.setNewUpdateState( iNewUpdateState );
		user.setType( byType );
		user.setIconType( byIconType );
		user.setReserved1( byReserved1 );
		user.setReserved2( byReserved2 );
		if ( tlvDistName != null )
			user.setDistName( (BmasTlv)tlvDistName.clone() );
		user.setUpdateRights( bUpdateRights );
		user.setReadRights( bReadRights );
		user.setWriteRights( bWriteRights );
		user.setBrowseRights( bBrowseRights );

		return user;
	}


	/**
	 * Replaces rule id, type, icon type and name from the directory entry; rights flags, reserved
	 * bytes and update states keep their current values.
	 */
	public void convertFromNdsUser( LpoNdsUser ndsUser )
	{
		String strParamList = ndsUser.getParamList();
		iRuleId = Constants.getRuleIdFromParamList( strParamList );
		byType = ndsUser.getType();
		byIconType = ndsUser.getIconType();
		tlvDistName = new BmasTlv( 0, ndsUser.getDistName() );
	}


	public void convertToNdsUser( LpoNdsUser ndsUser )
	{
		ndsUser.setType( byType );
		ndsUser.setIconType( byIconType );
		ndsUser.setDistName( tlvDistName.getStringValue() );
		// Unlike the service form there is no second parameter, so rule id 7 gives just
		// "RULE_ID=7"; the name TLV must be non-null for the call above.
		String strParamList = "RULE_ID=" + iRuleId;
		ndsUser.setParamList( strParamList );
	}


	// This method compares two LpoUser objects.
	public static boolean equals( LpoUser src, LpoUser dest )
	{
		// Two nulls are equal and one null is unequal; after that, every field except the reserved
		// bytes must match.
		if ( ( src == null ) && ( dest == null ) )
			return true;

		if ( ( src == null ) || ( dest == null ) )
			return false;

		if ( src.getRuleId() != dest.getRuleId() )
			return false;

		if ( src.getUpdateState() != dest.getUpdateState() )
			return false;

		if ( src.getNewUpdateState() != dest.getNewUpdateState() )
			return false;

		if ( src.getType() != dest.getType() )
			return false;

		if ( src.getIconType() != dest.getIconType() )
			return false;

		BmasTlv srcTlv = src.getDistName();
		BmasTlv destTlv = dest.getDistName();

		if ( !BmasTlv.equals( srcTlv, destTlv ) )
			return false;

		if ( src.getUpdateRights() != dest.getUpdateRights() )
			return false;

		if ( src.getReadRights() != dest.getReadRights() )
			return false;

		if ( src.getWriteRights() != dest.getWriteRights() )
			return false;

		if ( src.getBrowseRights() != dest.getBrowseRights() )
			return false;

		return true;
	}


	public boolean getBrowseRights()
	{
		return bBrowseRights;
	}


	public BmasTlv getDistName()
	{
		return tlvDistName;
	}


	public byte getIconType()
	{
		return byIconType;
	}


	public int getNewUpdateState()
	{
		return iNewUpdateState;
	}


	public boolean getReadRights()
	{
		return bReadRights;
	}


	public byte getReserved1()
	{
		return byReserved1;
	}


	public byte getReserved2()
	{
		return byReserved2;
	}


	public int getRuleId()
	{
		return iRuleId;
	}


	public byte getType()
	{
		return byType;
	}


	public boolean getUpdateRights()
	{
		return bUpdateRights;
	}


	public int getUpdateState()
	{
		return iUpdateState;
	}


	public boolean getWriteRights()
	{
		return bWriteRights;
	}


	public void setBrowseRights( boolean browseRights )
	{
		bBrowseRights = browseRights;
	}


	public void setDistName( BmasTlv distName )
	{
		tlvDistName = distName;
	}


	public void setIconType( byte iconType )
	{
		byIconType = iconType;
	}


	public void setNewUpdateState( int newUpdateState )
	{
		iNewUpdateState = newUpdateState;
	}


	public void setReadRights( boolean readRights )
	{
		bReadRights = readRights;
	}


	public void setReserved1( byte reserved1 )
	{
		byReserved1 = reserved1;
	}


	public void setReserved2( byte reserved2 )
	{
		byReserved2 = reserved2;
	}


	public void setRuleId( int ruleId )
	{
		iRuleId = ruleId;
	}


	public void setType( byte type )
	{
		byType = type;
	}


	public void setUpdateRights( boolean updateRights )
	{
		bUpdateRights = updateRights;
	}


	public void setUpdateState( int updateState )
	{
		iUpdateState = updateState;
	}


	public void setWriteRights( boolean writeRights )
	{
		bWriteRights = writeRights;
	}


	/**
	 * Gives the distinguished name as text; a null name TLV makes this throw a
	 * NullPointerException.
	 */
	public String toString()
	{
		return getDistName().getStringValue();
	}
}
