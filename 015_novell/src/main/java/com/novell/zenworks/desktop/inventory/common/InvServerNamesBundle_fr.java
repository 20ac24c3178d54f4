/*
 * Maps the English inventory server role names to French display text. ResourceBundle.getBundle
 * returns this class for a French locale because of its _fr suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_fr extends ListResourceBundle
{
 /**
  * Hands back the static array itself. ListResourceBundle reads it once, on the first lookup, to
  * build its key table, and a null key or value would raise NullPointerException at that point.
  */
 public Object[][] getContents() {
  return contents;
 }
 static final Object[][] contents = {
	{"Root Server", "Serveur racine"},
	{"Root Server with Workstations", "Serveur racine avec postes de travail"},
	{"Intermediate Server", "Serveur intermédiaire"},
	{"Intermediate Server with Database", "Serveur intermédiaire avec base de données"},
	{"Intermediate Server with Database & Workstations", "Serveur intermédiaire avec base de données et postes de travail"},
	{"Intermediate Server with Workstations", "Serveur intermédiaire avec postes de travail"},
	{"Leaf Server", "Serveur feuille"},
	{"Leaf Server with Database", "Serveur feuille avec base de données"},
	{"Standalone Server", "Serveur autonome"},
	{ "ZENWorksInvService" , "ZENWorksInvService" }
 };

}
