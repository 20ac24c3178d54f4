package com.novell.managewise.lego;

import java.util.ListResourceBundle;

/**
  * The LegoConsoleResources class holds all Resources string resources.
  */
public class LegoConsoleResources extends ListResourceBundle {
	/**
	 * The single key LEGO_START_SUCCESS maps to the start banner text.
	 */
	static final Object m_Content[][] = {
			{"LEGO_START_SUCCESS", "<------------------Lego Server: Started Successfully------------------->"}
	};
	
	/** returns the Resources String Resources in the form of an object array */
	public Object[][] getContents() { return m_Content; }
}
