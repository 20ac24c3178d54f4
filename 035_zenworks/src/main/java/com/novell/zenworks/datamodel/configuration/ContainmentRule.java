package com.novell.zenworks.datamodel.configuration;

import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * This class is a container for an object containment rule - the object being
 * specified and the container it can be contained in. Instances of this class
 * store the object that it applies to (using ObjectDefinition) and the
 * container that it can belong to (specified using String).
 */

public class ContainmentRule
{
  private ObjectDefinition objectDefinition;
  private String containerObjectName;

  /**
   * Interim instance variable for the container object definition.
   **/
  private ObjectDefinition containerObject;

  /**
   * containerObject must not be null. Its name is copied once here, so a later setContainerObject
   * does not change containerObjectName.
   */
  public ContainmentRule(ObjectDefinition containerObject, ObjectDefinition objectDefinition)
  {
    this.containerObject = containerObject;
    this.containerObjectName = this.containerObject.getName();
    this.objectDefinition = objectDefinition;
  }

  /**
   * This constructor reads an element from an ObjectDefinition of a Resource
   * file.
   * 
   * @param element
   *            The element representing the ContainmentRule in the resource
   *            file
   * @throws InvalidAttributeException
   */
  public ContainmentRule(ObjectDefinition objDef, Element element) throws InvalidAttributeException
  {
    this.objectDefinition = objDef;
    List attributes = element.getAttributes();
    Attribute attr;
    String attrName;
    for (int i = 0; i < attributes.size(); i++)
    {
      attr = (Attribute) attributes.get(i);
      attrName = attr.getName();
      // "object" is the only allowed attribute. Any other attribute fails construction with its
      // name in the exception.
      if (!attrName.equals("object"))
      {
        throw new InvalidAttributeException(attrName);
      }
      this.containerObjectName = attr.getValue();
    }
  }

  /**
   * Returns the object definition to which this containment rule belongs to
   * 
   * @return the object definition to which this containment rule info belongs
   */
  public ObjectDefinition getObjectDefinition()
  {
    return objectDefinition;
  }

  /**
   * Sets the object definition to which this containment rule belongs to
   * 
   * @param objectDefinition
   *            the object definition to which this containment rule belongs to
   */
  public void setObjectDefinition(ObjectDefinition objectDefinition)
  {
    this.objectDefinition = objectDefinition;
  }

  /**
   * Returns the name of the container object class which this object can be
   * contained in
   * 
   * @return the name of the Container object class
   */
  public String getContainerObjectName()
  {
    return containerObjectName;
  }

  /**
   * Sets the name of the container object class which this object can be
   * contained in
   * @param containerObjectName
   */
  public void setContainerObjectName(String containerObjectName)
  {
    this.containerObjectName = containerObjectName;
  }

  /**
   * Returns the ObjectDefinition of the container object class which this
   * object can be contained in.
   * 
   * @return the ObjectDefinition of the Container object class
   */
  public ObjectDefinition getContainerObject()
  {
    return containerObject;
  }

  /**
   * Sets the ObjectDefinition of the container object class which this object
   * can be contained in.
   * @param containerObject
   */
  public void setContainerObject(ObjectDefinition containerObject)
  {
    this.containerObject = containerObject;
  }
}
