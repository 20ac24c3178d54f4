/*
 * Translates UIDs between the data model's form and an external form through an optional
 * UIDConverter when attributes are read and written. Without a converter it behaves as a plain
 * string builder. Conversion failures are not thrown: a StandardDataModelException is logged
 * through LDAPUtil debugging, an ObjectNotFoundException is dropped, and both cases return null.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.session.UIDConverter;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

/**
 *  This class specializes StringAttributeBuilder to handle UID conversion
 *  to/from remote authoritative source namespace
 * 
 */
public class UIDAttributeBuilder extends StringAttributeBuilder
{
	/**
	 * May be null, in which case UIDs pass through unconverted.
	 */
	private UIDConverter converter;
	
	public UIDAttributeBuilder(UIDConverter converter, String attributeName)
	{
		super(attributeName);
		this.converter = converter;
	}
	
	public Object buildObjectValue(Object o) 
		throws InvalidValueException, InternalDataModelException
	{
		try
		{
			// getString runs first, so an input of the wrong type still raises
			// InvalidValueException, which is not caught here.
			return converter == null ? getString(o) : converter.toDataModelUID(getString(o));
		}
		catch (StandardDataModelException e)
		{
			LDAPUtil.debugLDAP(
					"LdapAuthoritativeSourceSession: " + e.getMessage() + ": " + o);
		}
		catch (ObjectNotFoundException e)
		{
		}
		
		return null;
	}
	
	public Object buildAttributeValue(Object o) 
		throws InvalidValueException, InternalDataModelException
	{
		// The type check runs before the try, so a value that is not a String is reported as an
		// error instead of becoming null.
		if (o != null && !(o instanceof String))
			throw new InvalidValueException(
					attributeName + ": " + o);
		
		try
		{
			return converter == null ? (String)o : converter.toExternalUID((String)o);
		}
		catch (StandardDataModelException e)
		{
			LDAPUtil.debugLDAP(
					"LdapAuthoritativeSourceSession: " + e.getMessage() + ": " + o);
		}
		catch (ObjectNotFoundException e)
		{
		}
		
		return null;
	}
}
