package com.novell.gw.admin.config.create;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Operable;

import javax.naming.NamingException;

class ExternalObjCreator implements Operable
{
	/**
	 * Creates an external entity.
	 * 
	 * @param entity extended DirContext of the object to create.
	 * @return the created context, or the NamingException on failure.
	 */	
	public Object doOperation(Object entity)
	{
		try
		{
			return ((ExtendedDirContext)GWServiceSnapin.getInitialContext()).createSubcontext((ExtendedDirContext)entity);
		}
		catch (NamingException namingException)
		{
			// The exception is returned, not thrown, so callers must test the result with
			// instanceof NamingException before treating it as the new context.
			return namingException;
		}
	}
	
}
