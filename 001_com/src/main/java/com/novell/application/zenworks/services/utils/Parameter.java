/*
 * Holds a parameter's display name, help text, name and integer type, and turns the display name
 * and help text into a param element for the enclosing Method's XML.
 */
package com.novell.application.zenworks.services.utils;

/**
 * Represents the info for a ZenWorks Service's' method's paramater
 * in the XMDF
 *
 * For the most part, stores the information from the XMDF file in a 
 * stream-lined fashion. 
 *
 *
 */
public class Parameter implements ZenXmdfInterface {
  private String  displayName = new String();
  private String  helpString = new String();
  private String  name = new String();
  private int     type = 0;

  public Parameter() {}

  /**
   * The single argument becomes the display name, not the name; the name stays empty until setName
   * is called.
   */
  public Parameter(String displayName) {
    this();
    this.displayName = displayName;
  }

  public Parameter(String displayName, String help) {
    this(displayName);
    this.helpString = help;
  }

  public String getHelp() {
    return helpString;
  }

  public String getName() {
    return name;
  }

  /**
   * The type starts at 0, the same value as XMLConstants.INTEGER, unless setParamType changes it.
   */
  public int getParamType() {
    return type;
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

  public void setParamType(int i) {
    this.type = i;
  }

  public String toXML() {
    String xmlString = new String();

    // Returns an empty string when both display name and help are empty; the name and type are
    // never written, and text is escaped, so "a<b" becomes "a&lt;b".
    if ((displayName.length() > 0) || (helpString.length() > 0)) {
      xmlString += "<param>";

      if (displayName.length() > 0) {
        xmlString += "<displayName>";
        xmlString += XMLUtils.preProcessString(displayName);
        xmlString += "</displayName>";
      }
  
      if (helpString.length() > 0) {
        xmlString += "<helpString>";
        xmlString += XMLUtils.preProcessString(helpString);
        xmlString += "</helpString>";
      }
      xmlString += "</param>";
    }

    return xmlString;
  }
}
