package com.novell.admin.snapins.dtpref.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class PolicyPageSnapin extends AdminPageSnapin implements PropertyChangeListener
{
	protected AttributeList attributeAdapterList;

	protected boolean read = true;

	/**
	 * Fails if base initialisation fails or the licence check on the first selected object fails.
	 * addAttributes runs before createPage, and the change listener is registered last.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		if( super.initSnapin( info ) == false )
		{
			return false;
		}

		if (! ZENLicensing.checkLicensingFromC1WithNag(super.shell, 
				super.getObjectEntryCollection().getFirstElement(), 1))
		{
			return false;
		}

		super.tabName = dtpref.getString( "PAGE_TAB" );
		super.menuName = dtpref.getString( "PAGE_MENU" );
		super.snapin_name = dtpref.getString( "PAGE_NAME" );
		super.snapin_description = dtpref.getString( "PAGE_DESCRIPTION" );

		// getSetting, getAdapter, setActive, updateAdapter and killActive all dereference
		// attributeAdapterList.
		addAttributes();
		//create the single instance of the page to be used for the session
		super.thePanel = createPage();

		//listen for changes in context so we can reset.
		super.nsObj.addPropertyChangeListener(this);

		return true;

	}

	public PolicySetting getSetting(String settingName)
	{
		return attributeAdapterList.getSetting(settingName, true);
	}

	public AttributeAdapter getAdapter(String adapterName)
	{
		return (AttributeAdapter)attributeAdapterList.getChildGroup(adapterName);
	}

	public String getString(String key)
	{
		// Returns the key itself, not a localised string.
		return new String(key);
	}

	public InitSnapinInfo getInfo()
	{
		return super.info;
	}

	public void setActive(boolean active)
	{
		// The attributes are read once, then again only after propertyChange sets read back to
		// true.
		if(read == true)
		{
			attributeAdapterList.read(this);
			read = false;
		}
		super.thePanel.setActive(active);
	}

	public boolean killActive()
	{
		int opStatus = 1;

		try
		{
			// Saving runs first. On an SPIException focus is restored and leaving the page is
			// refused, and the panel's own killActive is not consulted.
			attributeAdapterList.save(super.nsObj,this);
		}
		catch(SPIException spieE)
		{
			opStatus =  -1;
		}

		//this will be -1 if error on write.
		if(opStatus == -1)
		{
			fixFocus();
			return false;
		}

		if ( true != super.thePanel.killActive() )
			return false;

		else
		return true;
	}

	public void fixFocus()
	{
		((PolicyPage)super.thePanel).fixFocus();
	}

	//
	// Adds the attribute adapters handled by this page.
	//
	protected abstract void addAttributes();

	protected void initAttributeAdapters()
	{

	}

	//
	// Hook for subclasses to set up groups.
	//
	public void setupGroups()
	{
	}

	//
	// Hook for subclasses; returns null by default.
	//
	public AttributeAdapter createAttribute(String name)
	{
		return null;
	}

	public void updateAdapter(AttributeAdapter adapter)
	{
		attributeAdapterList.updateAdapter(adapter.getName(), adapter);
	}

	public abstract PolicyPage createPage();

	//For cleanup
	public void shutdownSnapin()
	{
		if( null != super.nsObj )
		{
			// Removes the listener added in initSnapin.
			super.nsObj.removePropertyChangeListener(this);
		}

		super.shutdownSnapin();
	}

	public abstract String[] getHandledAttributeNames();

    /**
     * Called when the property changes. Unless the object is being
	 * modified, marks the page to be read again.
     */
	public void propertyChange( PropertyChangeEvent event )
	{
		if( isMOD() == false )
		{
			read = true;
		}
	}
}
