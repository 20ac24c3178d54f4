/*
 * Maps the English inventory server role names to Italian display text. ResourceBundle.getBundle
 * chooses this class for an Italian locale by its _it suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_it extends ListResourceBundle
{
 public Object[][] getContents() {
  return contents;
 }
 /**
  * Holds ten key and value rows. If a key appeared twice, the later row would replace the earlier
  * one when ListResourceBundle builds its table.
  */
 static final Object[][] contents = {
	{"Root Server", "Server radice"},
	{"Root Server with Workstations", "Server radice con workstation"},
	{"Intermediate Server", "Server intermedio"},
	{"Intermediate Server with Database", "Server intermedio con database"},
	{"Intermediate Server with Database & Workstations", "Server intermedio con database e workstation"},
	{"Intermediate Server with Workstations", "Server intermedio con workstation"},
	{"Leaf Server", "Server foglia"},
	{"Leaf Server with Database", "Server foglia con database"},
	{"Standalone Server", "Server indipendente"},
	{ "ZENWorksInvService" , "ZENWorksInvService" }
 };

}
