package com.novell.admin.snapins.dtpref.common;

import java.util.Vector;

/**
 * A named setting holding one or more values, associated with the
 * setting groups it belongs to.
 */
public class PolicySetting implements Cloneable
{
	/**
	 * Copies the name, the adapter and a copy of the group vector. data gets a new Vector holding
	 * the same value objects, which are shared, not cloned.
	 */
	public void CopyCloneSettings(PolicySetting copyFrom)
	{
		this.name = copyFrom.getName();
		this.attributeAdapter = copyFrom.getAttributeAdapter();
		this.settingsGroup = copyFrom.getSettingGroups();

		if(copyFrom.getElementCount() != 0)
			data = new Vector(copyFrom.getElementCount());
		else
			data = new Vector();

		for(int i=0; i<copyFrom.getElementCount(); ++i)
		{
			data.addElement(copyFrom.getValueAt(i));
		}
	}

	public int getFieldSize() {return 0;}

	/**
	 * super.clone shares the data and group vectors. CopyCloneSettings replaces them so that
	 * editing the clone's lists leaves the original alone.
	 */
	public synchronized Object clone() throws CloneNotSupportedException
	{
		PolicySetting temp = (PolicySetting)super.clone();
		temp.CopyCloneSettings(this);
		return (temp);
	}

	/**
	 * Matches by identity and replaces only the first match. If oldOne is absent, nothing changes.
	 */
	public void switchGroup (SettingGroup oldOne, SettingGroup newOne)
	{
		boolean found = false;
		int i=0;

		for(i=0; i<this.settingsGroup.size(); ++i)
		{
			if(oldOne == this.settingsGroup.elementAt(i))
			{
				found = true;
				break;
			}
		}

		if(found)
		{
			this.settingsGroup.setElementAt(newOne,i);
		}
		return;
	}

	public int getElementCount()
	{
		return data.size();
	}

	public Vector getSettingGroups()
	{
		// A copy, so callers cannot change this setting's group list.
		return (Vector)(settingsGroup.clone());
	}

	public String getDisplayName()
	{
		return this.getName();
	}

	/**
	 * Get's the name of the setting.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the attribute adapter associated with the setting.
	 */
	public AttributeAdapter getAttributeAdapter()
	{
		return attributeAdapter;
	}

	/**
	 * Sets the attribute adapter
	 */
	public void setAttributeAdapter( AttributeAdapter adapter )
	{
		this.attributeAdapter = adapter;
	}

	/**
	 * Construct a new setting.
	 */
	public PolicySetting( String name, AttributeAdapter adapter )
	{
		this.name = name;
		this.attributeAdapter = adapter;

		// Add us to the list
		this.addToGroup(adapter);
	}

	/**
	 * Sets up group association so that we can always associate ourselves with a group.
	 */
	public void addToGroup(SettingGroup group)
	{
		// The group keeps only the first setting under a given name. has() uses
		// SettingGroup.equals, so a group with a name already present is not recorded twice.
		group.addSetting(this);

		if( false == this.has(group) )
		{
			settingsGroup.addElement(group);
		}
	}

	/**
	 * Checks to see if we are a part of this group.
	 */
	protected boolean has(SettingGroup group )
	{
		if( this.settingsGroup.isEmpty() )
		{
			return false;
		}
		return this.settingsGroup.contains(group);
	}


	/*
	 * This routine is used to switch the current positon that is consider "active".  Several
	 * of the reads and writes use the current element to indicate which one to write to or
	 * read from.
	 */
	public void setCurrentElement( int n )
	{
		currentElement = n;
	}

	public boolean isChanged()
	{
		return(changed);
	}

	public void changed(boolean isChanged)
	{
		changed = isChanged;
	}

	// Can be overwritten in a subclass.
	public void storeChanges()
	{
	}

	public int getCurrentElement()
	{
		return currentElement;
	}

	public void nextElement()
	{
		currentElement++;
	}

	public boolean canModify()
	{
		return attributeAdapter.canModify();
	}

	// Only add the data to the vector
	public void addValue(Object val)
	{
		data.addElement(val);
		changed = true;
	}

	// Updates the value at the current index, or adds it if there are no values yet.
	public void updateValue(Object val)
	{
		if( data.isEmpty() )
		{
			data.addElement(val);
			setCurrentElement(0);
		}
		else
		{
			data.setElementAt(val,getCurrentElement());
		}

		changed = true;
	}

	public void updateValueIfDifferent(Object val)
	{
		// val must be non-null when data is not empty.
		if( data.isEmpty() )
		{
			updateValue(val);
		}
		else
		{
			Object currentValue = data.elementAt(getCurrentElement());
			if( !val.equals(currentValue) )
			{
				updateValue(val);
			}
		}
	}

	/**
	 * Marker that keeps the indices of other values stable until removeDeletedValues runs.
	 */
	class DeletedValue{}

	public void markValueForDelete(int index)
	{
		data.setElementAt(new DeletedValue(),index);
		changed = true;
	}

	public void removeDeletedValues()
	{
		// Walking backwards means a removal never shifts an element not yet visited.
		for(int i=(data.size()-1);i>=0;i--)
		{
			if ( data.elementAt(i) instanceof DeletedValue )
			{
				data.removeElementAt(i);
			}
		}
	}

	// S'ok, someone can override this.
	public void init()
	{
	}


	public Object get()
	{
		// Returns null when there are no values.
		if( data.isEmpty() )
			return null;
		return data.elementAt(currentElement);
	}

	public SettingEntry getSettingEntry(int n)
	{
		return new SettingEntry(this,n);
	}

	public Object getValueAt(int n)
	{
		return data.elementAt(n);
	}

	public SettingEntry[] getSettingEntries()
	{
		SettingEntry entries[] = new SettingEntry[data.size()];

		for(int i = 0; i < data.size(); i++)
		{
			entries[i] = getSettingEntry(i);
		}

		return(entries);
	}

	private boolean changed;
	private int currentElement;
	protected Vector data = new Vector();
	protected Vector settingsGroup = new Vector();
	private String name;
	private AttributeAdapter attributeAdapter;
}
