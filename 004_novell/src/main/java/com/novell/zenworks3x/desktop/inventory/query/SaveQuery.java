/*
 * Serializable holder for a stored query, made of two vectors and a Locale; the fixed
 * serialVersionUID keeps serialized forms compatible.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

public class SaveQuery implements Serializable
{
  static final long serialVersionUID = 6816811351815225368L;
  public Vector simpleQueryV;
  public Vector groupDividerV;

  public Locale prevLocale;
}
