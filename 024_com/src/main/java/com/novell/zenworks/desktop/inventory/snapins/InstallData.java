package com.novell.zenworks.desktop.inventory.snapins;

//InstallData is a helper class.  It's used to store install's name (which is what is
//displayed in the list) and a boolean value for whether or not the checkbox next
//to them is selected.  When this class is used as the item totally displayed
//initially, the boolean values are always true.
class InstallData
{
	String name;
	boolean selected;

	/**
	 * New entries always start selected; invertSelected toggles the flag rather than setting it.
	 */
	public InstallData(String data)
	{
		name = data;
		selected = true;
	}

	public String getName()
	{
		return name;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void invertSelected()
	{
		selected = !(selected);
	}
}
