package com.novell.application.zenworks.services.utils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents the info for a ZenWorks Service's method in the XMDF
 *
 * For the most part, stores the information from the XMDF file in a 
 * stream-lined fashion.  Parameters are stored in a Hashtable for 
 * fast access
 *
 *
 */
public class Method implements ZenXmdfInterface {
  private Hashtable           paramTable = new Hashtable();
  private String              returnString = new String();
  private int                 returnType = 0;
  private String              name = new String();
  private String              displayName = new String();
  private String              helpString = new String();

  private static final String paramString = "param";

  public Method() {}

  public Method(String name) {
    this();
    this.name = name;
  }

  public Method(String name, String help) {
    this(name);
    this.helpString = help;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getHelp() {
    return helpString;
  }

  public String getName() {
    return name;
  }

  public int getParamCount() {
    return paramTable.size();
  }

  public Vector getParamNames() {
    Vector v = new Vector();
    Enumeration e = paramTable.keys();

    while (e.hasMoreElements()) {
      v.addElement(e.nextElement());
    }
    return v;
  }

  public Parameter getParameter(String key) {
    return (Parameter)paramTable.get(key);
  }

  public String getReturnString() {
    return returnString;
  }

  public int getReturnType() {
    return returnType;
  }

  public void setDisplayName(String s) {
    this.displayName = s;
  }

  public void setHelp(String s) {
    this.helpString = s;
  }

  public void setName(String s) {
    this.name = s;
  }

  public void setParameter(Parameter p) {
    String name = p.getName();
    paramTable.put(name, p);
  }

  public void setReturnString(String s) {
    this.returnString = s;
  }

  public void setReturnType(int i) {
    this.returnType = i;
  }

  /**
   * Builds the XML for the method and its parameters
   */
  public String toXML() {
    String xmlString = new String();

    if (name.length() > 0) {
      xmlString += "<method>";

      // add the name of method
      xmlString += "<name>";
      xmlString += XMLUtils.preProcessString(name);
      xmlString += "</name>";

      // add the display name of method
      if (displayName.length() > 0) {
        xmlString += "<displayName>";
        xmlString += XMLUtils.preProcessString(displayName);
        xmlString += "</displayName>";
      }

      // add the help info for method
      if (helpString.length() > 0) {
        xmlString += "<helpString>";
        xmlString += XMLUtils.preProcessString(helpString);
        xmlString += "</helpString>";
      }

      // add the return string for method
      if (returnString.length() > 0) {
        xmlString += "<returnString>";
        xmlString += returnString;
        xmlString += "</returnString>";
      }

      // add all the parameters
      if (paramTable.size() > 0) {
        xmlString += "<params>";
        Enumeration e = paramTable.keys();
        while (e.hasMoreElements()) {
          String key = (String)e.nextElement();
          Parameter p = (Parameter)paramTable.get(key);
          xmlString += p.toXML();
        }
        xmlString += "</params>";
      }
      xmlString += "</method>";
    }
    return xmlString;
  }
}
