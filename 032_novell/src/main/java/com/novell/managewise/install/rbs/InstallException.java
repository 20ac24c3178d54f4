/*
 * Checked exception holding an integer install message code and the exception behind it. Both are
 * set once at construction and read back through the getters.
 */
package com.novell.managewise.install.rbs;

/**
 * Exception class for installation purpose.
 */
public class InstallException extends Exception
{
    private int install_message;
    private Exception actual_exp;

    public InstallException(int message, Exception ex)
    {
	super();
	install_message = message;
	actual_exp = ex;
    }

    public int getInstallMessage()
    {
	return install_message;
    }

	public Exception getActualException() {
		return actual_exp;
	}
}
