/*
 * Holds one service entry of a login-policy rule and moves it between this in-memory form and the
 * directory form LpoNdsService. convertFromNdsService and convertToNdsService copy fields one to
 * one, except that the rule id and users label travel packed into a single parameter-list string.
 * clone gives a copy whose TLV fields are cloned. The static equals compares every field,
 * including the two update-state fields that neither conversion touches.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.snapins.loginpolicy.util.Constants;

// This class encapsulates a service within a rule.

public class LpoService implements Cloneable
{
	/**
	 * The rule id and the two update-state values are plain ints; only the rule id is read from or
	 * written to the directory form.
	 */
	private int iRuleId = 0;
	private int iUpdateState = 0;
	private int iNewUpdateState = 0;
	private BmasTlv tlvUsersLabel = new BmasTlv( 0, "" );
	private byte byType = 0;
	private byte byServiceId = 0;
	private int iListOrder = 0;
	private BmasTlv tlvDistName = new BmasTlv( 0, "" );

	public LpoService()
	{
	}


	/**
	 * Copies the scalar fields through the setters and clones each TLV, so the copy holds its own
	 * TLV objects; if a TLV is null here, the copy keeps its own default empty TLV instead.
	 */
	public Object clone()
	{
		LpoService service = new LpoService();

		service.setRuleId( iRuleId );
		service.setUpdateState( iUpdateState );
		service.setNewUpdateState( iNewUpdateState );
		if ( tlvUsersLabel != null )
			service.setUsersLabel( (BmasTlv)tlvUsersLabel.clone() );
		service.setType( byType );
		service.setServiceId( byServiceId );
		service.setListOrder( iListOrder );
		if ( tlvDistName != null )
			service.setDistName( (BmasTlv)tlvDistName.clone() );

		return service;
	}


	/**
	 * Overwrites rule id, users label, type, service id, list order and distinguished name from
	 * the directory entry, wrapping the two strings in fresh TLVs; both update-state fields are
	 * left as they were.
	 */
	public void convertFromNdsService( LpoNdsService ndsService )
	{
		String strParamList = ndsService.getParamList();
		iRuleId = Constants.getRuleIdFromParamList( strParamList );
		String strUsersLabel = Constants.getUsersLabelFromParamList( strParamList );
		tlvUsersLabel = new BmasTlv( 0, strUsersLabel );
		byType = ndsService.getType();
		byServiceId = ndsService.getServiceId();
		iListOrder = ndsService.getListOrder();
		tlvDistName = new BmasTlv( 0, ndsService.getDistName() );
	}


	public void convertToNdsService( LpoNdsService ndsService )
	{
		ndsService.setType( byType );
		ndsService.setServiceId( byServiceId );
		ndsService.setListOrder( iListOrder );
		ndsService.setDistName( tlvDistName.getStringValue() );
		// Packs the rule id and users label into one string, so rule id 3 and label "yes" give
		// "RULE_ID=3,DEVICE_REQUIRED=yes"; both TLVs must be non-null, since getStringValue is
		// called on each.
		String strParamList = "RULE_ID=" + iRuleId + ",";
		strParamList += "DEVICE_REQUIRED=" + tlvUsersLabel.getStringValue();
		ndsService.setParamList( strParamList );
	}


	// This method compares two LpoService objects.
	public static boolean equals( LpoService src, LpoService dest )
	{
		// Two nulls count as equal and exactly one null as unequal; after that, the first field
		// that differs ends the comparison with false.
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

		BmasTlv srcTlv = src.getUsersLabel();
		BmasTlv destTlv = dest.getUsersLabel();

		if ( !BmasTlv.equals( srcTlv, destTlv ) )
			return false;

		if ( src.getType() != dest.getType() )
			return false;

		if ( src.getServiceId() != dest.getServiceId() )
			return false;

		if ( src.getListOrder() != dest.getListOrder() )
			return false;

		srcTlv = src.getDistName();
		destTlv = dest.getDistName();

		if ( !BmasTlv.equals( srcTlv, destTlv ) )
			return false;

		return true;
	}


	public BmasTlv getDistName()
	{
		return tlvDistName;
	}


	public int getListOrder()
	{
		return iListOrder;
	}


	public int getNewUpdateState()
	{
		return iNewUpdateState;
	}


	public int getRuleId()
	{
		return iRuleId;
	}


	public byte getServiceId()
	{
		return byServiceId;
	}


	public byte getType()
	{
		return byType;
	}


	public int getUpdateState()
	{
		return iUpdateState;
	}


	public BmasTlv getUsersLabel()
	{
		return tlvUsersLabel;
	}


	public void setDistName( BmasTlv distName )
	{
		tlvDistName = distName;
	}


	public void setListOrder( int listOrder )
	{
		iListOrder = listOrder;
	}


	public void setNewUpdateState( int newUpdateState )
	{
		iNewUpdateState = newUpdateState;
	}


	public void setRuleId( int ruleId )
	{
		iRuleId = ruleId;
	}


	public void setServiceId( byte serviceId )
	{
		byServiceId = serviceId;
	}


	public void setType( byte type )
	{
		byType = type;
	}


	public void setUpdateState( int updateState )
	{
		iUpdateState = updateState;
	}


	public void setUsersLabel( BmasTlv usersLabel )
	{
		tlvUsersLabel = usersLabel;
	}
}
