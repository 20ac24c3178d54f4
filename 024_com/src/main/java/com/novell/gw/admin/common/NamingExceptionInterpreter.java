package com.novell.gw.admin.common;

import javax.naming.NamingException;

/**
 * Describes directory (naming) exceptions from the common error bundle, keyed by the exception's
 * class name, and names the object the error concerns when the exception resolved part of it.
 */
public class NamingExceptionInterpreter extends AbstractErrorInterpreter
{
	public NamingExceptionInterpreter()
	{
		super("com.novell.gw.admin.common.CommonBundle");
	}

	public boolean handles(Exception exp)
	{
		return exp instanceof NamingException;
	}

	public ErrorDescription getErrorDescription(Exception exp)
	{
		ErrorDescription desc = super.getErrorDescription(exp);
		NamingException ne = (NamingException) exp;
		if (ne.getRemainingName() != null && ne.getRemainingName().size() > 0)
			desc.setAffectedObject(ne.getRemainingName().toString());
		return desc;
	}
}
