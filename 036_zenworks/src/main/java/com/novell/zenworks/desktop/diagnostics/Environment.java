/*
 * Holds one environment variable's name and value as a pair, stored and returned as given, with no
 * checks on null or empty strings.
 */
package com.novell.zenworks.desktop.diagnostics;

public class Environment
{

	private String envVariable;
	private String envValue;

	public Environment()
	{
	}

	public void setEnvVariable(String envVariable)
	{
		this.envVariable = envVariable;
	}

	public void setEnvValue(String envValue)
	{
		this.envValue = envValue;
	}

	public String getEnvVariable()
	{
		return envVariable;
	}

	public String getEnvValue()
	{
		return envValue;
	}
}
