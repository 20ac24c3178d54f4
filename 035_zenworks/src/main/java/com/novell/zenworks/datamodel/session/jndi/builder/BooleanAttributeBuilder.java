package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

/**
 * Builds a Boolean type object from an LDAP Attribute and then back again.
 * If multiple values exist, an arry is created.
 */
public class BooleanAttributeBuilder extends SingleValuedAttributeBuilder
{
  public BooleanAttributeBuilder(String attrName)
  {
    super(attrName);
  }

  public Object[] factoryObjectArray(int size)
  {
    return new Boolean[size];
  }

  /**
   * Boolean.valueOf is true only for "true" in any case. Any other text, including malformed text,
   * reads as false and never raises an error.
   */
  public Object buildObjectValue(Object o)
    throws InvalidValueException
  {
    // The getString(o) returns a String. The valueOf method
    // converts it into true or false based on the string.
    return Boolean.valueOf(getString(o));
  }

  public Object buildAttributeValue(Object o)
    throws InvalidValueException
  {
    if (o == null) return null;

    if ( !(o instanceof Boolean) )
    {
      throw new InvalidValueException(this.attributeName + ": " + o );
    }

    return o.toString();
  }

  public Class getReturnClass()
  {
    // Reports the primitive boolean type, although values are built as Boolean objects.
    return Boolean.TYPE;
  }
}
