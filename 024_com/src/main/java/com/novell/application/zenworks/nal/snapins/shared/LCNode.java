package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.snapins.application.application;

class LCNode extends NListNode implements Cloneable {
/*
* name is the name of the setting.
* settings are the options that can be selected for the setting.
* value is the current setting of the node.
* defaultValue is the setting that is used if no value is specified.
*/
private String name;
/**
 * Normal nodes get {Unset, No, Yes} in that index order.
 */
private String settings[];
private String description;
private String selectedSetting;
private int type;
private int subType;
/**
 * null means no value has been set; getDefaultValue is then used for display.
 */
private String value;
private String defaultValue;
private int flags = 0;
private int mask = 0;
private int minValue;
private int maxValue;
private boolean fNumericValue;
private boolean isSpecialNode;
private String specialDescription;

	
private boolean dirty = false;

public LCNode(String theName, String theDescription, int theType, int theSubType, String theDefaultValue)
{
	/* This is used for the Yes/No/Unset Nodes */
	super(theName);
	name = theName;
	description = theDescription;
	type = theType;
	subType = theSubType;
	isSpecialNode = false;
	settings = new String[] {application.getString("ID_unsetKey"), application.getString("ID_noKey"), application.getString("ID_yesKey")};
	selectedSetting = "";
	specialDescription = "";
		
	defaultValue = theDefaultValue;
	value = null;
	
	fNumericValue = false;
}

/*
There are three kinds of nodes:
(1) "Normal" nodes with Unset/No/Yes settings
(2) "Special" nodes with their own list of settings
(3) "Special" nodes that also carry a numeric range (min/max)
*/

public LCNode(String theName, String theDescription, String[] theSettings,
            String settingsDescription, int theType, int theSubType, String theDefaultValue)
{
	/* This is used for the "Special" nodes */
	super(theName);
	name = theName;
	description = theDescription;
	type = theType;
	subType = theSubType;
	isSpecialNode = true;
	settings = theSettings;
	selectedSetting = "";
	specialDescription = settingsDescription;

	defaultValue = theDefaultValue;
	value = null;
	
	fNumericValue = false;
}

public LCNode(String theName, String theDescription, String[] theSettings,
            String settingsDescription, int theType, int theSubType, String theDefaultValue,
			int minValue, int maxValue)
{
	/* This is used for the nodes with a numeric range */
	this( theName, theDescription, theSettings, settingsDescription,
		  theType, theSubType, theDefaultValue);
	this.minValue = minValue;
	this.maxValue = maxValue;
	fNumericValue = true;
}

public String getName()
{
	return name;
}

public String getDescription()
{
	return description;
}

public int getType()
{
	return type;
}

public int getSubType()
{
	return subType;
}

public boolean isSpecialCase()
{
	return isSpecialNode;
}

public void setSpecialCase(boolean val)
{
	isSpecialNode = val;
}

public String[] getSettings()
{
	return settings;
}

public String getSelectedSetting()
{
	return selectedSetting;
}

public void setSelectedSetting(String setting)
{
	selectedSetting = setting;
}

public String getSpecialDescription()
{
	return specialDescription;
}

public String getDefaultValue()
{
	return defaultValue;
}

public String getValue()
{
	return value;
}

public void setValue(String newVal)
{
	this.value = newVal;
}

public boolean isDirty()
{
	return dirty;
}

public void setDirty(boolean flag)
{
	dirty = flag;
}

public int getFlags()
{
	return flags;
}

public void setFlags(int newFlags)
{
	flags = newFlags;
}

public int getMask()
{
	return mask;
}

public void setMask(int newMask)
{
	mask = newMask;
}

public void setMinValue( int minValue )
{
	this.minValue = minValue;
	// Setting either bound marks the node numeric, even if the other bound is never set.
	fNumericValue = true;
}

public int getMinValue()
{
	return minValue;
}

public void setMaxValue( int maxValue )
{
	this.maxValue = maxValue;
	fNumericValue = true;
}

public int getMaxValue()
{
	return maxValue;
}

public boolean getNumericValue()
{
	return fNumericValue;
}

public Object clone()
{
	// Always uses the special-node constructor and then restores isSpecialNode. The settings array
	// is shared with the original, not copied. selectedSetting starts as "" in the clone.
	LCNode newNode = new LCNode(name, description, settings,
			specialDescription, type, subType, defaultValue);
	newNode.setValue(value);
	newNode.setFlags(flags);
	newNode.setMask(mask);
	newNode.setDirty(dirty);
	newNode.setSpecialCase(isSpecialNode);
	// The range is copied only for numeric nodes, because setMinValue and setMaxValue would mark
	// any clone as numeric.
	if (fNumericValue)
	{
		newNode.setMinValue( minValue );
		newNode.setMaxValue( maxValue );
	}
	return newNode;
}
}
