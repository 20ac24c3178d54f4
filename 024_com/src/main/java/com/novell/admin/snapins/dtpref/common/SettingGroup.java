package com.novell.admin.snapins.dtpref.common;

import com.objectspace.jgl.HashMap;
import com.objectspace.jgl.HashMapIterator;

import java.util.Enumeration;
import java.util.Vector;

public abstract class SettingGroup implements Cloneable
{
	/**
	 * super.clone shares settingsSet and childGroups, and cloneMembers gives this copy its own
	 * collections. cloneChildGroups runs here and again inside cloneMembers.
	 */
	public synchronized Object clone() throws CloneNotSupportedException
	{
		SettingGroup temp = (SettingGroup)super.clone();
		temp.cloneMembers(this);
		temp.cloneChildGroups();
		return(temp);
	}

	public void cloneMembers(SettingGroup copyFrom) throws CloneNotSupportedException
	{
		cloneSettings(copyFrom);
		cloneChildGroups();
	}

	/**
	 * Copies the map, then replaces each entry by name with a clone whose group link moves from
	 * par to this. processSettingClone sees each clone before the group switch.
	 */
	void cloneSettings(SettingGroup par) throws CloneNotSupportedException
	{

		settingsSet = (HashMap)settingsSet.clone();
		HashMapIterator i = settingsSet.begin();

		while(i.hasMoreElements())
		{
			PolicySetting pS = ((PolicySetting)((PolicySetting)i.value()).clone());
			processSettingClone(pS);
			pS.switchGroup(par, this);
			this.updateSetting(pS);
			i.advance();
		}
	}

	public void processSettingClone(PolicySetting pS)
	{
	}

	void cloneChildGroups() throws CloneNotSupportedException
	{
		// Each call gives this group its own copy of the vector.
		this.childGroups = (Vector)this.childGroups.clone();

		for(int i =0; i<this.childGroups.size(); ++i)
		{
			SettingGroup cG = (SettingGroup)((SettingGroup)this.childGroups.elementAt(i)).clone();
			cG.setParent(this);
			this.childGroups.setElementAt(cG, i);
		}
	}

	/**
	 * name stays null until setName, and equals, getChildGroup and getSetting lookups on such a
	 * group throw.
	 */
	public SettingGroup()
	{
		init();
	}

	/**
	 * Groups compare by name only. A non-group argument fails the cast. PolicySetting.has relies
	 * on this comparison.
	 */
	public boolean equals(Object obj)
	{
		SettingGroup sG = (SettingGroup)obj;
		return(sG.getName().equals(this.getName()));
	}

	public SettingGroup(String name)
	{
		this.name = name;
		init();
	}

	/**
	 * Set's the parent that this setting belongs to. -- often group are attached to other groups.
	 */
	public SettingGroup(String name, SettingGroup parent)
	{
		this.name = name;
		this.parent = parent;

		init();
	}

	private void init()
	{
		// Replaces the collections created by the field initialisers.
		settingsSet = new HashMap();
		childGroups = new Vector();
	}

	public void setParent(SettingGroup par)
	{
		parent = par;
	}

	/**
	 * Insert a new setting into the group.
	 */
	protected void addSetting(PolicySetting setting)
	{
		// Keyed by name, so a later setting with the same name is ignored.
		if( false == this.hasSetting(setting) )
		{
			// Add the setting to the Hash.
			settingsSet.add( setting.getName(), setting );
		}
	}

	/**
	 * Get the name of the SettingGroup.
	 */
	public String getName()
	{
		return name;
	}

	public SettingGroup[] getChildGroups()
	{
		int i = 0;
		SettingGroup cGs[] = new SettingGroup[this.childGroups.size()];
		Enumeration eChild = this.childGroups.elements();

		while(eChild.hasMoreElements())
		{
			cGs[i++] = (SettingGroup)eChild.nextElement();
		}

		return cGs;
	}

	/**
	 * Sets a new name on the setting group.
	 */
	public void setName( String name )
	{
		this.name = name;
	}

	/**
	 * Adds a child group to this setting group.  This is how groupings are nested.
	 */
	public void addChildGroup( SettingGroup child )
	{
		childGroups.addElement( child );
	}

	/**
	 * Returns an array of Setting that are in the group.
	 */
	public PolicySetting[] getSettings()
	{
		int size = settingsSet.size();
		PolicySetting settings[] = new PolicySetting[size];
		Enumeration eS = settingsSet.elements();
		int i = 0;

		while( eS.hasMoreElements() && i < size )
		{
			settings[i++] = ((PolicySetting)eS.nextElement());
		}

		return settings;
	}

	/**
	 * Returns the setting associated with name.  This method is recursive.
	 */
	public PolicySetting getSetting(String name,boolean recurse)
	{
		//return valued assigned on first pass
		PolicySetting setting = null;
		if((setting=getSetting(name)) == null)
		{
			if(recurse)
			{
				int i = 0;
				while(i<this.childGroups.size() && null == setting)
				{
					setting = ((SettingGroup)this.childGroups.elementAt(i)).getSetting(name,true);
					++i;
				}
			}
		}

		return(setting);
	}

	public PolicySetting getSetting(String name)
	{
		HashMapIterator iSetting = settingsSet.find(name);

		if (!iSetting.atEnd())
		{
			return((PolicySetting)iSetting.value());
		}
		else
		{
			return null;
		}
	}

	public void updateSetting(PolicySetting setting)
	{
		HashMapIterator iSetting = this.settingsSet.find(setting.getName());

		// Only an existing entry is replaced, and a setting with an unknown name is ignored.
		if(!iSetting.atEnd())
		{
			iSetting.value(setting);
		}
	}

	/**
	 * Returns true if this setting is in the hash of the
	 * groups settings.
	 */
	public boolean hasSetting(PolicySetting setting)
	{
		return hasSetting(setting.getName());
	}

	public boolean hasSetting(String settingName)
	{
		HashMapIterator posi = settingsSet.find(settingName);
		return !posi.atEnd();
	}

	/**
	 * Returns the child group with the given name.
	 */
	public SettingGroup getChildGroup(String cGName)
	{
    	// Searches direct children only and returns the first one with that name.
    	Enumeration eChild = this.childGroups.elements();

		while(eChild.hasMoreElements())
		{
			SettingGroup cG = (SettingGroup)eChild.nextElement();

			if(cG.getName().equals(cGName))
			{
				 return cG;
			}
		}

		return null;
	}

	public SettingGroup getParent()
	{
		return parent;
	}

	protected String name = null;
	private SettingGroup parent = null;
	protected HashMap settingsSet = new HashMap();
	protected Vector childGroups = new Vector();
}
