package com.novell.application.zenworks.ted.agents;

import javax.swing.JComponent;

/**
 * TEDC1UIAgent creates the UI property pages to be plugged into the ConsoleOne
 * NWConfigure function.
 * <br><br>
 *
 * TEDC1UIAgent implementations must set the following methods
 * using information found in TEDC1UIAgentInfo:
 *     <code>getDisplayName();</code>
 *     <code>getComponent()</code>
 *     <code>readData()</code>
 *     <code>canSave()</code>
 *     <code>saveData()</code>
 */
public abstract class TEDC1UIAgent
{
	/**
	 * Set once by the constructor. Subclasses use it to reach the shell, property book, page
	 * snapin and distribution when they build, read and save the page.
	 */
	protected TEDC1UIAgentInfo info;


	/**
	 * Constructor so that the <code>TEDC1UIAgent</code> can use
	 * the information passed in to the agent.
	 *
	 * @param info contains necessary information to construct the UI
	 */
	protected TEDC1UIAgent(TEDC1UIAgentInfo info)
	{
		this.info = info;
	}


	/**
	 * Returns the display name of the TEDC1UIAgent page
	 *
	 * @return the display name of the TEDC1UIAgent page
	 */
	public abstract String getDisplayName();


	/**
	 * Returns the startup component for the TEDC1UIAgent.
	 *
	 * @return the component holding the agent's UI
	 */
	public abstract JComponent getComponent();


	/**
	 * Reads the data shown in the pages of the <code>TEDC1UIAgent</code>
	 */
	public abstract void readData();


	/**
	 * Returns a boolean on whether we can save data.
	 *
	 * @return a boolean on whether we can save data
	 */
	public abstract boolean canSave();


	/**
	 * Saves data entered in the pages of the <code>TEDC1UIAgent</code>
	 *
	 * @return a boolean on whether data is saved
	 */
	public abstract boolean saveData();
}
