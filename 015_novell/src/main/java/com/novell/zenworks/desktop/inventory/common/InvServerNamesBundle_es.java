/*
 * Maps the English inventory server role names to Spanish display text. ResourceBundle.getBundle
 * selects this class for a Spanish locale through its _es name suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_es extends ListResourceBundle
{
 public Object[][] getContents() {
  return contents;
 }
 /**
  * Keys are the English strings that callers pass to getString. A key renamed here must be renamed
  * in every language bundle, or lookup falls back to the parent bundle, if there is one.
  */
 static final Object[][] contents = {
	{"Root Server", "Servidor raíz"},
	{"Root Server with Workstations", "Servidor raíz con estaciones de trabajo"},
	{"Intermediate Server", "Servidor intermedio"},
	{"Intermediate Server with Database", "Servidor intermedio con base de datos"},
	{"Intermediate Server with Database & Workstations", "Servidor intermedio con base de datos y estaciones de trabajo"},
	{"Intermediate Server with Workstations", "Servidor intermedio con estaciones de trabajo"},
	{"Leaf Server", "Servidor hoja"},
	{"Leaf Server with Database", "Servidor hoja con base de datos"},
	{"Standalone Server", "Servidor independiente"},
	{ "ZENWorksInvService" , "ZENWorksInvService" }
 };

}
