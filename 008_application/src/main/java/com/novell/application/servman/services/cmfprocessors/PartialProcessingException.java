/*
 * Checked exception carrying only a message, thrown after tolerated entry failures.
 */
package com.novell.application.servman.services.cmfprocessors;

public class PartialProcessingException extends Exception
{
	public PartialProcessingException (String s)
	{
		super (s);
	}
}
