/*
 * ListResourceBundle of English strings for the set-command page's tab/menu key and its name and
 * description keys.
 */
package com.novell.application.servman.admin.ssp.classes.component.setparameter;

import java.util.ListResourceBundle;

public class SetParameterResourceBundle extends ListResourceBundle 
{

	private static final Object[][] contents = {
		{ "SET_PARAMETER", "Set Commands" },
		{ "SET_PARAMETER_NAME", "Server Software Component Set Commands" },
		{ "SET_PARAMETER_DESC", "Server Software Component Set Commands" },
	};
		
	public Object[][] getContents()
	{
   		  return contents;
	}

}
