package com.novell.application.servman.facilitator;

/**
 * Exception thrown when the Variable Processor cannot
 * resolve a string.
 * 
 */
public class VariableProcessorException extends Exception
{
	/**
	 * Name of the variable that was not resolved
	 */
	private String variable=null;
	/**
	 * @param String the name of the variable
	 */
	public VariableProcessorException(String variableName)
	{
		// With variableName X, the message reads: The variable X is undefined.
		super("The variable"+" "+variableName+" "+"is undefined");
		variable=variableName;
	}
	/**
	 * @param String the name of the variable
	 * @param String the message
	 */
	public VariableProcessorException(String variableName, String msg)
	{
		super(msg);
		// The name is kept separately, so getVariable works whatever msg says.
		variable=variableName;
	}
	/**
	 * Returns the variable name that the Processor cannot resolve
	 * 
	 * @returns String variable name
	 */
	public String getVariable()
	{
		return variable;
	}
}
