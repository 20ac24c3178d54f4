/*
 * Serializable record of one condition: names, icon, unit, operator codes and value; the fixed
 * serialVersionUID keeps saved forms loadable.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.io.Serializable;

import javax.swing.ImageIcon;

public class SaveSimpleQuery implements Serializable
{
  static final long serialVersionUID = 1238449428630051537L;
  public int type;
  public String className;
  public ImageIcon icon;
  public String displayName;
  public String unit;
  public String attrName;
  public int logOp;
  public int relOp;
  public String value;
}
