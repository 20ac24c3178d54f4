package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

/**
 * Builds an integer type object from an LDAP Attribute and then back again.
 * If multiple values exist, an arry is created.
 */
public class IntegerAttributeBuilder extends SingleValuedAttributeBuilder
{
  public IntegerAttributeBuilder(String attrName)
  {
    super(attrName);
  }

  public Object[] factoryObjectArray(int size)
  {
    return new Integer[size];
  }

  public Object buildObjectValue(Object o)
    throws InvalidValueException, InvalidAttributeFormatException
  {
    String value = getString(o);
    try
    {
      // Only plain decimal text within int range is accepted. For example, "2147483648" or " 5"
      // throws and is reported with the raw text.
      return Integer.valueOf(value);
    }
    catch (NumberFormatException e)
    {
      throw new InvalidAttributeFormatException(value, e);
    }
  }

  public Object buildAttributeValue(Object o)
    throws InvalidValueException
  {
    if (o == null) return null;

    if ( !(o instanceof Integer) )
    {
      throw new InvalidValueException(this.attributeName + ": " + o);
    }

    return o.toString();
  }

  public Class getReturnClass()
  {
    // Reports the primitive int type, although values are built as Integer objects.
    return Integer.TYPE;
  }
}
