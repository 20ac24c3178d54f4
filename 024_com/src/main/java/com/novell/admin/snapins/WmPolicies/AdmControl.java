/*
 * Contract for a policy part shown as a UI control: the constants name the kinds getControlType
 * returns, and cleanUp reports whether stored state changed.
 */
package com.novell.admin.snapins.WmPolicies;

public interface AdmControl
{
	public static final int NONE = 0;
	public static final int CHECKBOX = 1;
	public static final int COMBOBOX = 2;
	public static final int DROPDOWNLIST = 3;
	public static final int EDITTEXT = 4;
	public static final int LISTBOX = 5;
	public static final int NUMERIC = 6;
	public static final int TEXT = 7;
	
  public Object getControl();
  
  public int getControlType();
  
  public boolean cleanUp(boolean apply);
  
}
