package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Builds a date type object from an LDAP Attribute and then back again.
 * If multiple values exist, an arry is created.
 * The date is formatted in the createString method.
 */
public abstract class DateAttributeBuilder extends SingleValuedAttributeBuilder
{
  public DateAttributeBuilder(String attrName)
  {
    super(attrName);
  }

  /**
   * A typed Calendar array lets a multi-valued wrapper return Calendar[].
   */
  public Object[] factoryObjectArray(int size)
  {
    return new Calendar[size];
  }

  public Object buildObjectValue(Object o)
    throws InvalidValueException, InvalidAttributeFormatException
  {
    String value = getString(o);
    try
    {
      return createDate(value);
    }
    catch (ParseException e)
    {
      // Unparsable text is reported with the raw string as the message. Wrong types on write raise
      // InvalidValueException instead.
      throw new InvalidAttributeFormatException(value, e);
    }
  }

  public Object buildAttributeValue(Object o)
    throws InvalidValueException
  {
    if (o == null) return null;

    if ( !(o instanceof Calendar) )
    {
      throw new InvalidValueException(this.attributeName + ": " + o);
    }
    String string = createString((Calendar)o);
    return string;
  }

  /**
   * createDate and createString define the stored format. They must invert each other, or a
   * written date will not read back equal.
   */
  protected abstract Calendar createDate(String string)
    throws ParseException;

  protected abstract String createString(Calendar calendar);

  public Class getReturnClass()
  {
    return Calendar.class;
  }
}
