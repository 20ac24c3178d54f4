package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;
import com.novell.zenworks.datamodel.session.KeyValuePair;

/**
 * Builds a KeyValuePair object from an LDAP Attribute and then back again.
 * The single value of the Attribute contains two values: the key and the value.
 * The value in the Directory for the attribute uses a # character separator.
 */
public class KeyValueAttributeBuilder extends SingleValuedAttributeBuilder
{
  public KeyValueAttributeBuilder(String attrName)
  {
    super(attrName);
  }

  public Object[] factoryObjectArray(int size)
  {
    return new KeyValuePair[size];
  }

  public Object buildObjectValue(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    String value = getString(o);
    // The split is at the first # only. For example, "a#b#c" gives key "a" and value "b#c". Text
    // without # is rejected.
    String[] values = value.split("#", 2);
    
    if (values.length < 2) throw new InvalidValueException(this.attributeName + ": " + o);

    return new KeyValuePair(values[0], values[1]);
  }

  public Object buildAttributeValue(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    if (o == null) return null;
    
    if ( !(o instanceof KeyValuePair) )
    {
      throw new InvalidValueException(this.attributeName + ": " + o);
    }

    // A key containing # does not read back intact. Key "a#b" with value "c" is stored as "a#b#c"
    // and reads as key "a", value "b#c".
    return ((KeyValuePair)o).getKey() + "#" + ((KeyValuePair)o).getValue();
  }

  public Class getReturnClass()
  {
    return KeyValuePair.class;
  }
}
