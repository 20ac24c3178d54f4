/*
 * Groups AttributeAdapters as child groups, one per directory attribute, and drives them together.
 * init names the list, lets a subclass add adapters through addAdapters, then fetches effective
 * rights for all their attribute names and hands them out by position; read and save forward to
 * each adapter in child order.
 */
package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;

///////////////////////////////////////////////////////////////////////////////
// AttributeList - subclass of a SettingsGroup.  Manages a list of
//					AttributeAdapters, one per attribute.
///////////////////////////////////////////////////////////////////////////////
public abstract class AttributeList extends SettingGroup {
	/////////////////////////////////////////////////////////////////////////////////////
	// Initialization
	/////////////////////////////////////////////////////////////////////////////////////
	public void init( String	name, NDSObject obj)
	{
		setName( name );
		addAdapters( obj );

		SettingGroup[]	groups = this.getChildGroups();
		// r[i] matches groups[i] because getAttributeNames lists names in child-group order; when
		// the lookup fails r is null and no adapter gets rights.
		NDSPropertyRights[] r = checkRights( obj );
		for(int i = 0; r != null && i < groups.length; i++) 
			((AttributeAdapter)groups[i]).setRights( r[i] );
	}

	/////////////////////////////////////////////////////////////////////////////////////
	// Methods
	/////////////////////////////////////////////////////////////////////////////////////
	public NDSPropertyRights[]
	checkRights(NSObject obj)
	{
		NDSPropertyRights[]	results = null;

		ObjectEntry objEntry = obj.getObjectEntry();
		// Asks for the authenticated identity's effective rights on this entry for each attribute
		// name; an SPIException is printed and null returned instead of thrown.
		NDSNamespace nds = (NDSNamespace)objEntry.getObjectType().getNamespace();
		try {
			results = (NDSPropertyRights[])((AdminNamespace)nds).getPropertyEffectiveRights(
					objEntry, ((AuthenticationNamespace)nds).getAuthenticatedIdentity( objEntry), 
								this.getAttributeNames() );
		}
		catch (SPIException e){ System.out.println( e ); }		
		
		return results;
	}
	
	public String[]
	getAttributeNames()
	{
		SettingGroup[] attrAdapters = this.getChildGroups(); 
		
		int	len = attrAdapters.length;
		String[] attrs = new String[len];
		for(int i = 0; i < len; i++)
			attrs[i] = new String( attrAdapters[i].getName() );
		
		return attrs;
	}
	
	/**
	 * Empty hook; subclasses create their adapters here, since init relies on the child groups it
	 * leaves.
	 */
	public void
	addAdapters( NDSObject object )
	{
	}
	
	public void
	save( NSObject object, PolicyPageSnapin snapin ) throws SPIException
	{
		SettingGroup[]	groups = this.getChildGroups();
		// Saves in child order; the first adapter that throws stops the rest.
		for(int i = 0; i < groups.length; i++)
			((AttributeAdapter)groups[i]).save( object, snapin );
	}

	public void
	updateAdapter( String name, AttributeAdapter adapter )
	{
		// indexOf matches by equals, so an adapter that is not already a child is ignored, not
		// appended.
		int index = childGroups.indexOf(adapter);
		if(index >= 0)
			childGroups.setElementAt(adapter, index);
	}

	public void
	read( PolicyPageSnapin	pa )
	{
		SettingGroup[]	groups = this.getChildGroups();
		for(int i = 0; i < groups.length; i++)
			((AttributeAdapter)groups[i]).read( pa );
	}
}
