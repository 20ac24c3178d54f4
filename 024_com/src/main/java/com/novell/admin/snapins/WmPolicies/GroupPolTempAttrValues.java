/*
 * Holds a pending, not yet written value for one wrapped attribute. The typed getters return the
 * pending value when one is set and otherwise fall back to the stored value, but only when the
 * attribute's syntax matches the getter's type; on a mismatch they return "", 0 or false. rewrite
 * converts the pending value through the syntax and replaces all stored components with it.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;

class GroupPolTempAttrValues {

AttributeWrapper attr;
Object newValue;

GroupPolTempAttrValues(AttributeWrapper a) {
  attr = a;
}

String getStringValue() {
  String val;
  NDSSyntax theSyntax = attr.getSyntax();
  if(theSyntax == NDSSyntax.SYN_CI_STRING) {
    if(newValue == null )
      val = attr.getStringValue();
    else
      val = (String)newValue;
  } else {
    val = "";
  }
  return val;
}

int getIntValue() {
  int val = 0;
  NDSSyntax theSyntax = attr.getSyntax();
  if(theSyntax == NDSSyntax.SYN_INTEGER) {
    if(newValue == null)
      val = attr.getIntegerValue();
    else
      val = ((Integer)newValue).intValue();
  } 
  return val;
}

boolean getBooleanValue() {
  boolean val = false;
  NDSSyntax theSyntax = attr.getSyntax();
  if(theSyntax == NDSSyntax.SYN_BOOLEAN) {
    if(newValue == null)
      val = attr.getBooleanValue();
    else
      val = ((Boolean)newValue).booleanValue();
  }
  return val;
}

Object getObject() {
  return newValue;
}

/**
 * Parses the string view, so a non-string syntax, a missing value or unparsable text all give 0;
 * for example "42" gives 42.
 */
long getLongValue() {
  long val = 0l;
  try {
    val = ((new Long(getStringValue())).longValue());
  } catch(NumberFormatException x) {
  }
  return val;
}
void setValue(String val) {
  NDSSyntax theSyntax = attr.getSyntax();
  if(theSyntax == NDSSyntax.SYN_CI_STRING) {
    newValue = val;
  }
}

/**
 * Stored as a decimal string, so it takes effect only for case-ignore string attributes.
 */
void setValue(long val) {
  setValue((new Long(val)).toString());
}
void setValue(int val) {
  NDSSyntax theSyntax = attr.getSyntax();
  if(theSyntax == NDSSyntax.SYN_INTEGER) {
    newValue = new Integer(val);
  }
}
/**
 * Skips the syntax check that the typed setters apply.
 */
void setValue(Object newVal) {
  newValue = newVal;
}


void rewrite() {
  try {
	 ValueComponent vals =
       ((Syntax)attr.getSyntax()).createValueComponent(newValue);
     System.out.println("Component count:" + attr.getComponentCount());
     if(attr.getComponentCount() > 0) attr.removeAllComponents();
     // addComponent creates the attribute if it does not exist yet.
     attr.addComponent(vals);
  } catch(ComponentCreationException x) {
    x.printStackTrace();
    // A conversion failure is printed and then rethrown unchecked with the original message text.
    throw new RuntimeException(x.toString());
  }
}

}
