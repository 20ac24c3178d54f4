/*
 * Declares getters and setters for a name and help text, plus a display-name setter with no
 * getter.
 */
package com.novell.application.zenworks.services.utils;

public interface ZenXmdfInterface
{

	public String getHelp();
	public String getName();
	public void setDisplayName(String display);
	public void setHelp(String help);
	public void setName(String name);

}
