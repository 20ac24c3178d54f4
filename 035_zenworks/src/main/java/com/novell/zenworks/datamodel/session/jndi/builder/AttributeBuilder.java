/*
 * Converts between the values of a JNDI directory Attribute and a Java object for one named
 * attribute. buildObject copies the attribute's values into an array and hands it to the
 * subclass's buildObjectValue. buildAttribute asks the subclass's buildAttributeValue for an
 * encoded value and wraps it in a BasicAttribute, adding each element separately when that value
 * is an array. Subclasses supply both conversions and getReturnClass, and may override
 * factoryArrayForAttribute.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;

/**
 * Builds and object from an LDAP Attribute and then back again.
 * This builder is used to build an attribute value based on an object definition for
 * the attribute.  The same instance is used in both directions.
 */
public abstract class AttributeBuilder implements com.novell.zenworks.datamodel.configuration.AttributeBuilder
{
  protected String attributeName;

  protected AttributeBuilder(String attributeName)
  {
    this.attributeName = attributeName;
  }

  public String getAttributeName()
  {
    return this.attributeName;
  }

  /**
   * Returns null for a missing or valueless attribute. Otherwise the whole value array goes to
   * buildObjectValue, even when it has one element, and a NamingException from reading values
   * becomes an InternalDataModelException.
   */
  public Object buildObject(Attribute attr)
    throws InternalDataModelException,InvalidValueException, InvalidAttributeFormatException
  {
    if (attr==null || attr.size()==0) return null;

    try
    {
      Object[] objects = factoryArrayForAttribute(attr.size());

      for (int i=0; i<objects.length; i++) objects[i] = attr.get(i);

      return buildObjectValue(objects);
    }
    catch (NamingException e)
    {
      throw new InternalDataModelException(e);
    }
  }

  /**
   * Always returns an attribute named attributeName; when the encoded value is null, that
   * attribute has no values.
   */
  public Attribute buildAttribute(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    BasicAttribute attr = new BasicAttribute(this.attributeName);

    Object object = buildAttributeValue(o);

    if (object instanceof Object[])
    {
      Object[] values = ((Object[])object);

      for (int i=0; i<values.length; i++)
      {
        attr.add(values[i]);
      }
    }
    else if (object != null)
    {
      attr.add(object);
    }

    return attr;
  }

  public abstract Object buildAttributeValue(Object o)
    throws InvalidValueException, InternalDataModelException;

  public abstract Object buildObjectValue(Object o)
    throws InvalidValueException, InternalDataModelException, InvalidAttributeFormatException;

  public abstract Class getReturnClass();

  protected Object[] factoryArrayForAttribute(int i)
  {
    return new Object[i];
  }
}
