/*
 * Turns an exception this interpreter handles into an ErrorDescription whose message comes from
 * the resource bundle. The key is built from the exception's class name by
 * ClassHeirarchy.getSimpleClassName. When no string exists for that key, the superclasses are
 * tried in turn until one is found, and the exception's own message is appended on a new line.
 * Subclasses decide which exceptions are handled through handles.
 */
package com.novell.gw.admin.common;

import com.novell.gw.util.ClassHeirarchy;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Resource;

import java.util.MissingResourceException;

abstract public class AbstractErrorInterpreter
	implements ErrorInterpreter
{
	protected Resource res = null;
	
	public AbstractErrorInterpreter(String err_res_name)
	{
		res = Resource.getBundle(err_res_name);
	}
	
	public AbstractErrorInterpreter(Resource r)
	{
		res = r;
	}
	
	abstract public boolean handles(Exception exp);
	
	public ErrorDescription getErrorDescription(Exception exp) {
		Debug.assrtPrecondition(handles(exp), null);
		ErrorDescription retval = new ErrorDescription();
		
		String errMessage = null;
		// The first key goes through getErrorKey(Exception), so a subclass that overrides it
		// changes only that first lookup. Superclass lookups use getErrorKey(Class).
		String key = getErrorKey(exp);
		Class cls = exp.getClass();

		// Walk up the class hierarchy until a message key is found.
		while (errMessage == null) {
			try {
				errMessage = res.getString(key);
			} catch (MissingResourceException e) {
				Debug.trace("\n***AbstractErrorInterpreter.getErrorDescription: key= " + key + "\n e= " + e);
				// For example, a subclass of IOException with no entry falls back to IOException's
				// key, then Exception's, and so on. The loop stops once the class goes past Object
				// and getSuperclass returns null.
				cls = cls.getSuperclass();
				if (cls == null) {
					break;
				}
				key = getErrorKey(cls);
			}
		}
		
		Debug.assrtPostcondition(errMessage != null, null);
		String error_msg = errMessage + "\n" + exp.getMessage() ;
		retval.setErrorMessage(error_msg);
		
		return retval;
	}
	
	public String getErrorKey(Exception exp) {
		return getErrorKey(exp.getClass());
	}
	
	public String getErrorKey(Class cls) {
		return ClassHeirarchy.getSimpleClassName(cls.getName());
	}
	
}
