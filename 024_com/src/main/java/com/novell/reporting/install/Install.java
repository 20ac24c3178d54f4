/*
 * Loads InstallResourceBundle once, when the class is initialized, and looks up localized strings
 * and objects by key; an absent key raises MissingResourceException.
 */
package com.novell.reporting.install;

import java.util.ResourceBundle;

class Install 
{
  /** The package name of this class.
  */
  public static final String  NAME =
	 (new String("com.novell.reporting.install"));

  static final ResourceBundle res =
      ResourceBundle.getBundle("com.novell.reporting.install.InstallResourceBundle");

  static String getString(String key) {
      return res.getString(key);
  }

  static Object getObject(String objKey) {
      return res.getObject(objKey);
  }
}
