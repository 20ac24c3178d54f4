/*
 * Mutable holder pairing an attribute ID with its Syntax and a value of any type; each field has a
 * plain getter and setter, with no validation.
 */
package com.novell.gw.ns;

import com.novell.admin.ns.Syntax;

public class AttrDef 
{
  Syntax syntax;
  String id;
  Object	value;

  public AttrDef(Syntax syntax, String id, Object value)
    {
	this.syntax = syntax;
	this.id = id;
	this.value = value;
    }

  public Syntax getSyntax()
    {
	return syntax;
    }

  public String getAttrID()
    {
	return id;
    }

  public Object getValue ()
    {
	return value;
    }

  public void setSyntax(Syntax s)
    {
	syntax = s;
    }

  public void setAttrID(String id)
    {
	this.id = id;
    }

  public void setValue(Object v)
    {
	value = v;
    }
}
