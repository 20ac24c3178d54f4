package com.novell.application.zenworks.ted.agents;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.ted.util.TEDDistribution;

/**
 * TEDC1UIAgentInfo contains information that is used to construct the plugged
 * in UI.
 */
public class TEDC1UIAgentInfo extends TEDAgentInfo
{
	/**
	 * All four values are stored exactly as given, with no null checks. No setters exist, so the
	 * values stay fixed for the life of the object.
	 */
	private Shell shell;
	private PropertyBook propertyBook;
	private PageSnapin pageSnapin;
	private TEDDistribution distribution;


	/**
	 * Contructor to create the TEDC1UIAgentInfo and set the shell,
	 * property book, page snapin, and distribution
	 *
	 * @param shell of the ConsoleOne UI
	 * @param propertyBook to be used for plugging in the UI
	 * @param pageSnapin to be used for plugging in the UI
	 * @param distribution 
	 */
	public TEDC1UIAgentInfo(Shell shell, PropertyBook propertyBook, PageSnapin pageSnapin, TEDDistribution distribution)
	{
		this.shell = shell;
		this.propertyBook = propertyBook;
		this.pageSnapin = pageSnapin;
		this.distribution = distribution;
	}


	/**
	 * Returns the shell of the ConsoleOne UI
	 *
	 * @return the shell of the ConsoleOne UI
	 */
	public Shell getShell()
	{
		return shell;
	}


	/**
	 * Returns the PropertyBook to be used for plugging in the UI 
	 *
	 * @return the PropertyBook to be used for plugging in the UI 
	 */
	public PropertyBook getPropertyBook()
	{
		return this.propertyBook;
	}


	/**
	 * Returns the PageSnapin to be used for plugging in the UI
	 *
	 * @return the PageSnapin to be used for plugging in the UI
	 */
	public PageSnapin getPageSnapin()
	{
		return this.pageSnapin;
	}
	
	/**
	 * Returns the distribution related to this agent
	 *
	 * @return TEDDistribution
	 */
	public TEDDistribution getDistribution()
	{
		// This is the distribution the page is shown for, the same one that was passed to the
		// constructor.
		return this.distribution;
	}

}
