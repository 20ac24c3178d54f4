/*
 * Holds one shared string constant, the name used for the directory root.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

public class sharedConst
{
  public static final String DS_ROOT_NAME = "[Root]";
}
