/*
 * An immutable holder for a switch name, an optional value, and one of four override option codes.
 * The shorter constructors default the value to null and the option to NEVER_OVERRIDE.
 */
package com.novell.install.zenworks;

public class SwitchProperties 
{
	/**
	 * The four codes run consecutively from 8192, and the constructor stores any int it is given
	 * without checking it.
	 */
	public static final int OVERRIDE_ALWAYS = 8192;
	public static final int OVERRIDE_IF_GREATER = 8193;
	public static final int OVERRIDE_IF_LESSER = 8194;
	public static final int NEVER_OVERRIDE = 8195;
	
	private String switchName;
	private String switchValue;
	private int overrideOption;
	
	public  SwitchProperties(String swName)
	{
		this(swName, null, NEVER_OVERRIDE);
	}
	
	public SwitchProperties(String swName, String swValue)
	{
		this(swName, swValue, NEVER_OVERRIDE);		
	}
	
	public SwitchProperties(String swName, String swValue, int overrideOption)
	{
		this.switchName = swName;
		this.switchValue = swValue;
		this.overrideOption = overrideOption;
	}
	
	public int getOverrideOption()
	{
		return overrideOption;
	}
	
	public String getSwitchName()
	{
		return switchName;
	}
	
	public String getSwitchValue()
	{
		return switchValue;
	}	
}
