package com.novell.emframe.dev;

import java.util.Properties;

/**
 * A page of a property book: it shows its values into the result strings
 * and saves what the user posted.
 */
public interface Page
{
	public void show(TaskContext context, Properties resultStrings) throws PageException;

	public void save(TaskContext context, Properties resultStrings) throws PageException;
}
