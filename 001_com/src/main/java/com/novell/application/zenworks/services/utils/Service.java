/*
 * Describes one service: its names, help text, port, viewable flag and a table of Method objects
 * keyed by method name. The lookups for methods, their help and their parameters all go through
 * that table. toXML wraps each method's own XML inside one service element. A method must be added
 * with setMethod before setParam can attach parameters to it.
 */
package com.novell.application.zenworks.services.utils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents the info for a ZenWorks Service in the registry xmdf 
 * file
 *
 * For the most part, stores the information from the XMDF file in a 
 * stream-lined fashion.  Methods are stored in a Hashtable for 
 * fast access
 *
 *
 */
public class Service implements ZenXmdfInterface {
  /**
   * Keys are taken from Method.getName() when setMethod is called, so renaming a Method afterwards
   * leaves it under its old key.
   */
  private Hashtable methodTable = new Hashtable();
  private String  displayName = new String();
  private String  helpString = new String();
  private String  name = new String();
  /**
   * Defaults to 80 and is changed only through setPort; neither the port nor the viewable flag is
   * written by toXML.
   */
  private int     port = 80;
  private boolean viewable = false;

  public Service() {}

  public Service(String displayName) {
    this();
    this.displayName = displayName;
  }

  public Service(String displayName, String help) {
    this(displayName);
    this.helpString = help;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getHelp() {
    return helpString;
  }

  public Method getMethod(String name) {
    return (Method)methodTable.get(name);
  }

  public int getMethodCount() {
    return methodTable.size();
  }

  /**
   * Order follows Hashtable enumeration, not insertion order, and a method with no display name
   * adds an empty string.
   */
  public Vector getMethodDisplayNames() {
    Vector v = new Vector();
    Enumeration e = methodTable.keys();

    while (e.hasMoreElements()) {
      Method m = (Method)methodTable.get((String)e.nextElement());
      v.addElement(m.getDisplayName());
    }
    return v;
  }

  /**
   * Returns null both for an unknown method and for a method whose help is empty, so a caller
   * cannot tell these cases apart.
   */
  public String getMethodHelp(String methodName) {
    String s = new String();
    Method m = (Method)methodTable.get(methodName);

    if (m != null) {
      s = m.getHelp();
      if (s.length() > 0) {
        return s;
      }
    }

    return null;
  }

  public Vector getMethodNames() {
    Vector v = new Vector();
    Enumeration e = methodTable.keys();

    while (e.hasMoreElements()) {
      v.addElement(e.nextElement());
    }
    return v;
  }

  public String getName() {
    return name;
  }

  /**
   * Null when either the method or the parameter under that name is absent.
   */
  public Parameter getParam(String method, String name) {
    Method m = getMethod(method);

    if (m != null) {
      return m.getParameter(name);
    }

    return null;
  }

  public boolean getViewable() {
    return viewable;
  }

  public void setDisplayName(String s) {
    this.displayName = s;
  }

  public void setHelp(String s) {
    this.helpString = s;
  }

  /**
   * A second method with the same name replaces the first one.
   */
  public void setMethod(Method m) {
    String name = m.getName();
    methodTable.put(name, m);
  }

  public void setName(String s) {
    this.name = s;
  }

  /**
   * The parameter is silently dropped when no method of that name has been registered yet.
   */
  public void setParam(String method, Parameter p) {
    Method m = (Method)methodTable.get(method);
    if (m != null) {
      m.setParameter(p);
    }
  }

  /**
   * The text is parsed as a decimal int, so "8080" gives 8080, while non-numeric text makes
   * Integer.parseInt throw NumberFormatException.
   */
  public void setPort(String s) {
    this.port = Integer.parseInt(s);
  }

  public void setViewable(boolean v) {
    this.viewable = v;
  }

  public String toXML() {
    String xmlString = new String();

    // Nothing is written unless the service has a name. Method elements sit directly inside
    // service, without a wrapper element, in Hashtable order, and a method with an empty name
    // contributes nothing.
    if (name.length() > 0) {
      xmlString += "<service>";

      // add the name of service
      xmlString += "<name>";
      xmlString += XMLUtils.preProcessString(name);
      xmlString += "</name>";

      // add the display name of service
      if (displayName.length() > 0) {
        xmlString += "<displayName>";
        xmlString += XMLUtils.preProcessString(displayName);
        xmlString += "</displayName>";
      }

      // add the help info for service
      if (helpString.length() > 0) {
        xmlString += "<helpString>";
        xmlString += XMLUtils.preProcessString(helpString);
        xmlString += "</helpString>";
      }

      // add all the methods
      if (methodTable.size() > 0) {
        Enumeration e = methodTable.keys();
        while (e.hasMoreElements()) {
          String key = (String)e.nextElement();
          Method m = (Method)methodTable.get(key);
          xmlString += m.toXML();
        }
      }
      xmlString += "</service>";
    }
    return xmlString;
  }
}
