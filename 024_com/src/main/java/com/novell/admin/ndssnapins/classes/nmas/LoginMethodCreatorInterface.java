package com.novell.admin.ndssnapins.classes.nmas;

/**
 * What the login method file page asks of the one that runs the wizard (the login method and
 * post-login method creators, the login method page's update): whether the grade the method's
 * configuration file gives fits the object being created or updated. A refusing implementation
 * tells the user why.
 */
public interface LoginMethodCreatorInterface
{
	public boolean checkGrade(String grade);
}
