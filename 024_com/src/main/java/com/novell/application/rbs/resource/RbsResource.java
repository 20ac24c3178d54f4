/*
 * Supplies four user messages by key for resource-bundle lookup.
 */
package com.novell.application.rbs.resource;

import java.util.ListResourceBundle;

public class RbsResource extends ListResourceBundle
{

	/** Container for message strings */
  static final Object [][] m_Content =
  {
  	{ "MSG_NOT_IMPLEMENTED", "Functionality has not been implemented."},
		{ "MSG_NO_OBJECT", "No more objects."},
		{ "MSG_SEARCH_NDS", "Searching NDS trees that you are logged in..."},
		{ "MSG_MALFORMED_URL", "Malformed URL"}
    
  };
  
	public RbsResource()  {  };
  /**
   * Each row is a key and then its text; a null in either throws on the first lookup.
   */
  public Object[][] getContents() { return m_Content; }
   
}
