package com.novell.application.zenworks.ted.ui;

/**
 * One row of a variables table: a variable's name, its value and description, and whether the
 * user may change or delete it (inherited and built-in variables may not).
 */
public class VariableNode
{
	private String variable = "";
	private String value = "";
	private String description = "";
	private boolean canModify = true;

	public VariableNode()
	{
	}

	public VariableNode(String variable, String value, String description, boolean canModify)
	{
		this.variable = variable;
		this.value = value;
		this.description = description;
		this.canModify = canModify;
	}

	public String getVariable()
	{
		return variable;
	}

	public void setVariable(String variable)
	{
		this.variable = variable;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean canModify()
	{
		return canModify;
	}
}
