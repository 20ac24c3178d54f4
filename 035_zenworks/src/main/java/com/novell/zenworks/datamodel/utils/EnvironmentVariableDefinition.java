package com.novell.zenworks.datamodel.utils;

/**
 * Ties a variable name to either a positional argument or a named option.
 */
public class EnvironmentVariableDefinition
{

	private int argPos;
	private String optionName;
	private String variableName;

	/**
	 * Each constructor sets only one of argPos or optionName. The other keeps its default of 0 or
	 * null.
	 */
	public EnvironmentVariableDefinition(int argPos, String variableName)
	{
		this.argPos = argPos;
		this.variableName = variableName;
	}

	public EnvironmentVariableDefinition(String optionName, String variableName)
	{
		this.optionName = optionName;
		this.variableName = variableName;
	}
	
	/**
	 * @return the argPos
	 */
	public int getArgPos()
	{
		return argPos;
	}
	/**
	 * @param argPos the argPos to set
	 */
	public void setArgPos(int argPos)
	{
		this.argPos = argPos;
	}
	/**
	 * @return the optionName
	 */
	public String getOptionName()
	{
		return optionName;
	}
	/**
	 * @param optionName the optionName to set
	 */
	public void setOptionName(String optionName)
	{
		this.optionName = optionName;
	}
	/**
	 * @return the variableName
	 */
	public String getVariableName()
	{
		return variableName;
	}
	/**
	 * @param variableName the variableName to set
	 */
	public void setVariableName(String variableName)
	{
		this.variableName = variableName;
	}
	
}
