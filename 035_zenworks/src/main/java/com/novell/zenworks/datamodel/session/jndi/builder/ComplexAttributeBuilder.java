/*
 * Converts a single attribute value holding an XML string to and from an object described by an
 * ObjectDefinition. Reading parses the string and creates the object through its no-argument
 * constructor. For each attribute child element, it decodes the text with that attribute's own
 * builder and calls its setter. Writing reads every cumulative attribute definition through its
 * getter, encodes the result with that attribute's builder and writes an attribute element under a
 * complex root. Per-attribute builders come from the factory once and are then cached on the
 * definitions, which both directions share.
 */
package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.configuration.AuxiliaryDefinition;
import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;
import com.novell.zenworks.datamodel.utils.XMLUtil;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Builds an complex type object from an LDAP Attribute and then back again.
 *
 * The value of the Attribute is expected to be an xml string representing the complex object.
 * Using the supplied complex definition, the object is constructed.
 */
public class ComplexAttributeBuilder extends SingleValuedAttributeBuilder
{
  /**
   * Creates builders for attribute definitions that do not yet carry one.
   */
  private AttributeBuilderFactory builderFactory;
  private ObjectDefinition complexDefinition;
  
  public ComplexAttributeBuilder(AttributeBuilderFactory builderFactory, String attrName, ObjectDefinition definition)
  {
    super(attrName);
    this.builderFactory = builderFactory;
    this.complexDefinition = definition;
  }

  /**
   * The array element type is the definition's object class, so a multi-valued result is typed
   * rather than a plain Object[]; any reflection failure is wrapped.
   */
  public Object[] factoryObjectArray(int size)
    throws InternalDataModelException
  {
    try
    {
      return (Object[])Array.newInstance(complexDefinition.getObjectClass(), size);
    }
    catch (Exception e)
    {
      throw new InternalDataModelException(e);
    }
  }

  /**
   * Decodes the attribute's text, obtained from getString, as XML into a new object.
   */
  public Object buildObjectValue(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    return buildObject( getString(o) );
  }

  public Object buildAttributeValue(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    if (o == null) return null;
    
    Class objectClass = complexDefinition.getObjectClass();
    // isAssignableFrom also accepts subclasses of the defined class; anything else is rejected
    // before any getter is called.
    if ( !objectClass.isAssignableFrom(o.getClass()) )
    {
      throw new InvalidValueException(this.attributeName + ": invalid class - expected " + objectClass + " but was " + o.getClass());
    }

    return buildXML(o);
  }

  public Class getReturnClass()
  {
    return complexDefinition.getObjectClass();
  }

  private Object buildObject(String xmlString)
    throws InternalDataModelException
  {
    // Use the xml string to construct objects representing the
    // attributes of the complex object.
    // 
    Element rootElement;
    try
    {
      SAXBuilder xmlBuilder = XMLUtil.getBuilder();
      StringReader reader = new StringReader(xmlString);
      // Any parse failure, including malformed XML, surfaces as InternalDataModelException rather
      // than as a format exception.
      Document doc = xmlBuilder.build(reader);

      rootElement = doc.getRootElement();
    }
    catch (Exception e)
    {
      throw new InternalDataModelException(e);
    }

    return buildObject(rootElement, complexDefinition);
  }

  //
  // Given an element that represents the complex object,
  // and the complex object definition, construct the object.
  //
  private Object buildObject(Element element, ObjectDefinition objDef)
    throws InternalDataModelException
  {
    // Any failure here is wrapped in InternalDataModelException, including an
    // InvalidValueException from a nested builder or an exception thrown by a setter.
    try
    {
      // Each "attribute" child holds either a simple text value or
      // a list of "value" child elements.
      Object[] param = new Object[1];
      Object object = null;

      // Requires an accessible no-argument constructor on the object class.
      object = objDef.getObjectClass().newInstance();

      List children = element.getChildren("attribute");

      for (int i=0; i<children.size(); i++)
      {
        Element child = (Element)children.get(i);

        String name = child.getAttributeValue("name");
        // Lookup is by the child's name attribute; a child whose name has an attribute definition
        // is decoded.
        BaseAttributeDefinition attrDef = complexDefinition.getAttributeDefinition(name);
        if (attrDef != null)
        {
          Object attributeValue = null;
          List values = child.getChildren("value");
          // Value children produce a String array: two values 1 and 2 give {"1","2"}, which suits
          // a multi-valued builder. Otherwise the element's plain text is passed as one String.
          if (values.size() > 0)
          {
            attributeValue = new Object[values.size()];
            for (int j=0; j<values.size(); j++)
            {
              Element valueElem = (Element)values.get(j);

              ((Object[])attributeValue)[j] = valueElem.getText();
            }
          }
          else
          {
            attributeValue = child.getText();
          }

          AttributeBuilder builder = getAttributeBuilder(attrDef);

          // The same one-element param array is reused for every setter call.
          param[0] = builder.buildObjectValue(attributeValue);
          Method method = attrDef.getSetter();

          method.invoke(object, param);
        }
        else
        {
          AuxiliaryDefinition auxDef = (AuxiliaryDefinition)complexDefinition.getAttributeDefinition(name);
          if (auxDef != null)
          {
            Object attributeValue = null;
            List values = child.getChildren("value");
            if (values.size() > 0)
            {
              attributeValue = new Object[values.size()];
              for (int j=0; j<values.size(); j++)
              {
                Element valueElem = (Element)values.get(j);

                ((Object[])attributeValue)[j] = valueElem.getText();
              }
            }
            else
            {
              attributeValue = child.getText();
            }

            AttributeBuilder builder = getAttributeBuilder(auxDef);

            param[0] = builder.buildObjectValue(attributeValue);
            Method method = auxDef.getSetter();

            method.invoke(object, param);
          }
        }
      }

      return object;
    }
    catch (Exception e)
    {
      throw new InternalDataModelException(e);
    }
  }

  //
  // Given the object with the complex attributes, build the xml string.
  //
  private String buildXML(Object o)
    throws InvalidValueException, InternalDataModelException
  {
    // Produces output shaped like <complex><attribute name="n">text</attribute>...</complex>, the
    // form buildObject reads back.
    Element element = new Element("complex");

    addAttributes(element, this.complexDefinition, o);

    XMLOutputter outputter = XMLUtil.getOutputter();
    StringWriter writer = new StringWriter();
    try
    {
      outputter.output(element, writer);
    }
    catch (IOException e)
    {
      throw new InternalDataModelException(e);
    }
    return writer.toString();
  }

  //
  // Add the xml style elements to represent the attributes that make up an object.
  //
  private void addAttributes(Element element, ObjectDefinition objDef, Object o)
    throws InvalidValueException, InternalDataModelException
  {
    // An attribute element is written for every definition even when its value is null; in that
    // case the element is left empty.
    BaseAttributeDefinition[] attrDefs = objDef.getCumulativeAttributeDefinitions();

    if (attrDefs != null)
    {
      for (int i=0; i<attrDefs.length; i++)
      {
        Element attrElem = new Element("attribute");
        attrElem.setAttribute("name", attrDefs[i].getName());

        AttributeBuilder builder = getAttributeBuilder( attrDefs[i] );

        Method getter = attrDefs[i].getGetter();

        try
        {
          // Passing a null argument array calls the getter with no arguments.
          Object obj = getter.invoke(o, (Object[])null);

          // An InvalidValueException from the builder propagates unwrapped here, unlike on the
          // read side.
          Object value = builder.buildAttributeValue(obj);

          // Array values become one value child each, with null elements dropped, so the list read
          // back can be shorter than the one written.
          if (value instanceof Object[])
          {
            Object[] values = (Object[])value;
            for (int j=0; j<values.length; j++)
            {
              if (values[j] != null)
              {
                Element valueElem = new Element("value");
                valueElem.setText(values[j].toString());
                attrElem.addContent(valueElem);
              }
            }
          }
          else
          {
            if (value != null)
            {
              attrElem.setText(value.toString());
            }
          }

          element.addContent(attrElem);
        }
        catch (IllegalAccessException e)
        {
          throw new InternalDataModelException(e);
        }
        catch (InvocationTargetException e)
        {
          throw new InternalDataModelException(e);
        }
      }
    }
  }

  /**
   * Lazily creates the builder for a definition and stores it on that definition, so later calls
   * in either direction reuse the same instance.
   */
  protected AttributeBuilder getAttributeBuilder(BaseAttributeDefinition attrDef)
  {
    AttributeBuilder builder = (AttributeBuilder)attrDef.getAttributeBuilder();
    if (builder == null)
    {
      builder = builderFactory.factoryAttributeBuilder(attrDef);

      attrDef.setAttributeBuilder(builder);
    }

    return builder;
  }
}
