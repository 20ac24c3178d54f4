package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

/**
 * Builds a long type object from an LDAP Attribute and then back again.
 * If multiple values exist, an arry is created.
 */
public class LongAttributeBuilder extends SingleValuedAttributeBuilder
{
  public LongAttributeBuilder(String attrName)
  {
    super(attrName);
  }

  public Object[] factoryObjectArray(int size)
  {
    return new Long[size];
  }

  public Object buildObjectValue(Object o)
    throws InvalidValueException, InvalidAttributeFormatException
  {
    String value = getString(o);
    try
    {
      // Only plain decimal text within long range is accepted. For example, "9223372036854775808"
      // throws and is reported with the raw text.
      return Long.valueOf(value);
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

    if ( !(o instanceof Long) )
    {
      throw new InvalidValueException(this.attributeName + ": " + o);
    }

    return o.toString();
  }

  public Class getReturnClass()
  {
    // Reports the primitive long type, although values are built as Long objects.
    return Long.TYPE;
  }
}
