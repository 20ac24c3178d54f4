/*
 * Holds one console message, found by key through the standard resource-bundle lookup.
 */
package com.novell.application.rbs.resource;

import java.util.ListResourceBundle;

public class RbsConsoleResources extends ListResourceBundle
{
	/** Container for console strings */
  static final Object [][] m_Content =
 	{
  		{ "START_SUCCESS", "<-------------------NDS Login: Started Successfully------------------->"}
	};  	
  
  public RbsConsoleResources()
  {
  	super();
  }
  
  /**
   * The base class reads this table once, on the first key lookup.
   */
  public Object[][] getContents()
  {
  	return m_Content;
  }
}
