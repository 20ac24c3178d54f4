/*
 * Maps the English inventory server role names to German display text. ResourceBundle.getBundle
 * picks this class for a German locale because of its _de suffix.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_de extends ListResourceBundle
{
 public Object[][] getContents() {
  return contents;
 }
 /**
  * Each row is a key followed by its value. The last row maps the service name to itself, so that
  * key gives the same text in every locale.
  */
 static final Object[][] contents = {
	{"Root Server", "Stammserver"},
	{"Root Server with Workstations", "Stammserver mit Arbeitsstationen"},
	{"Intermediate Server", "Temporärer Server"},
	{"Intermediate Server with Database", "Temporärer Server mit Datenbank"},
	{"Intermediate Server with Database & Workstations", "Temporärer Server mit Datenbank und Arbeitsstationen"},
	{"Intermediate Server with Workstations", "Temporärer Server mit Arbeitsstationen"},
	{"Leaf Server", "Blatt-Server"},
	{"Leaf Server with Database", "Blatt-Server mit Datenbank"},
	{"Standalone Server", "Eigenständiger Server"},
	{ "ZENWorksInvService" , "ZENWorksInvService" }
 };

}
