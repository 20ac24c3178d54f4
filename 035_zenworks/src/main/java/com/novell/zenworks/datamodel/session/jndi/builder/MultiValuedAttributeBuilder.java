/*
 * Turns a multi-valued attribute into a typed array by running each value through a single-valued
 * builder, and turns such an array back into attribute values. On reading, values go into an inner
 * ordered linked list keyed by an index, which the protected hooks can derive from each raw value.
 * By default the index is the value's position, so order is kept. On writing, each element is
 * encoded separately and passed through the getAttributeValue hook.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;

import org.apache.log4j.Logger;

/**
 * Builds an Objects[] type object from an LDAP Attribute and then back again.
 * Using the single valued builder passed in the constructor, the values are decoded
 * into an ordered list of objects.
 * When returning the array to write to the Directory, each individual object is again
 * processed with the same builder to re-encode it.
 * The buildObjectValue method returns null if there are no objects (null or a zero length
 * array) to process; buildAttributeValue returns an array of objects that represent the
 * values for the Attribute.
 *
 */
public class MultiValuedAttributeBuilder extends AttributeBuilder
{
  protected SingleValuedAttributeBuilder valueBuilder;

  public MultiValuedAttributeBuilder(SingleValuedAttributeBuilder builder)
  {
    super(builder.attributeName);
    this.valueBuilder = builder;
  }

  public Object buildObjectValue(Object o)
    throws InvalidValueException, InvalidAttributeFormatException, InternalDataModelException
  {
    // A null input and an empty array both give null, not an empty array.
    if (o == null || (o instanceof Object[] && ((Object[])o).length == 0)) return null;

    OrderedList list = new OrderedList();

    if (o instanceof Object[])
    {
      Object[] values = (Object[])o;

      for (int i=0; i<values.length; i++)
      {
        Object listObject = getListObjects(values[i]);

        // The default index is i, so values [a,b,c] land at indices 0, 1 and 2.
        int index = getListObjectIndex(listObject, i);

        Object listObjectValue = getListObjectValue(listObject);

        Object value = this.valueBuilder.buildObjectValue(listObjectValue);
        // Values that decode to null are dropped, so the result can be shorter than the input.
        if (value != null)
        {
          // Index 0 or a negative index takes add(value), which appends after the current maximum,
          // or at 0 when the list is empty.
          if (index > 0)
          {
            list.add(index, value);
          }
          else
          {
            list.add(value);
          }
        }
      }
    }
    else
    {
        // A lone value is put at index 0 even if it decodes to null.
        Object listObject = getListObjects(o);
        Object listObjectValue = getListObjectValue(listObject);
        list.add(0,  this.valueBuilder.buildObjectValue(listObjectValue));
    }
    return list.values(this.valueBuilder.factoryObjectArray(list.count));
  }

  /**
   * Returns the array class for the element class, or null, logged at debug level, when it cannot
   * be resolved.
   */
  public Class getReturnClass()
  {
    try
    {
      return ArrayUtil.getArrayClass(this.valueBuilder.getReturnClass());
    }
    catch (ClassNotFoundException e)
    {
      Logger.getLogger(getClass()).debug("Could not determine array class name for the class: " + this.valueBuilder.getReturnClass().getName(), e);

      return null;
    }
  }

  public Object buildAttributeValue(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    if (o == null) return null;

    if ( !(o instanceof Object[]) )
    {
      throw new InvalidValueException(this.attributeName + ": not an array: " + o);
    }

    Object[] objects = (Object[])o;
    // The output keeps the input length and positions; null encodings stay as null entries.
    Object[] values = new Object[objects.length];

    for (int i=0; i<objects.length; i++)
    {
      Object value = this.valueBuilder.buildAttributeValue(objects[i]);

      values[i] = getAttributeValue(value, i);
    }
    return values;
  }

  protected Object getAttributeValue(Object value, int i)
  {
    return value;
  }

  protected Object getListObjects(Object attributeValue) throws InvalidAttributeFormatException
  {
    return attributeValue;
  }

  protected int getListObjectIndex(Object listObject, int i)
  {
    return i;
  }

  protected Object getListObjectValue(Object listObject)
  {
    return listObject;
  }

  /**
   * Singly linked list kept sorted by index; min and max track the smallest and largest index
   * added.
   */
  private class OrderedList
  {
    private int count;

    /**
     * These sentinels make the first insertion always take the prepend branch, and make add(value)
     * see a negative max while the list is empty.
     */
    private int min = Integer.MAX_VALUE;
    private int max = Integer.MIN_VALUE;

    private OrderedListNode first;
    private OrderedListNode last;

    public OrderedList()
    {
      count = 0;
    }

    /**
     * The target array must hold at least count elements.
     */
    public Object[] values( Object[] values)
    {
      OrderedListNode node = this.first;

      for (int i=0; i<this.count; i++, node = node.next)
      {
        values[i] = node.value;
      }

      return values;
    }

    public void add( Object value)
    {
      if ( max < 0 )
      {
        add(0, value);
      }
      else
      {
        add(max+1, value);
      }
    }

    public void add( int index, Object value)
    {
      // An index equal to min goes before existing nodes, while an index equal to max goes after
      // them.
      if ( index <= this.min )
      {
        this.first = new OrderedListNode(index, value, this.first);
        this.min = index;

        if (this.last == null)
        {
          this.last = this.first;
          this.max = index;
        }
      }
      else if ( index >= this.max )
      {
        this.last.next = new OrderedListNode(index, value, null);
        this.last = this.last.next;
        this.max = this.last.index;
      }
      else
      {
        // The walk stops at the first node with a larger index, which exists because index is
        // below max. For example, inserting 1 into 0,2 places it between them.
        OrderedListNode prev = this.first;
        OrderedListNode node = this.first.next;
        while (index >= node.index)
        {
          prev = node;
          node = node.next;
        }
        prev.next = new OrderedListNode(index, value, node);
      }
      this.count++;

    }

    private class OrderedListNode
    {
      private Object value;
      private int index;

      private OrderedListNode next;

      public OrderedListNode( int index, Object value, OrderedListNode next)
      {
        this.value = value;
        this.index = index;
        this.next = next;
      }
    }
  }
}
