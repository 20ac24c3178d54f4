/*
 * Supplies the German texts for the alter-dbspace tool's progress and error messages as key/value
 * pairs. ResourceBundle.getBundle finds this class by adding _de to the family name, creates it,
 * and reads the pairs through getContents. A key missing here falls back to a parent bundle of
 * that family, and if none has it the lookup throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resource Bundle to used to print compile time resources (if any) for the
 * Alter DBSpace Service
 */

public class AlterDBSpaceResourceBundle_de extends ListResourceBundle
{
   /**
    * getBundle creates the bundle by reflection, which needs this public no-argument constructor.
    */
   public AlterDBSpaceResourceBundle_de()
   {
   }

   /**
    * Each inner array is a String key followed by its value; a null in either makes the first
    * lookup fail with NullPointerException.
    */
   public Object[][] getContents()
   {
         return contents;
   }

   /**
    * Keys match exactly and by case, so key_string_NoDBLocationPolcy must be spelled as it stands.
    * The codes 1001 to 1008 in the texts line up with the same keys in the other language bundles.
    */
   static final Object[][] contents = {
       { "key_string_alterdbspace",      "\nALTERDBSPACE: "},
       { "key_string_started",           "AlterDBSpace-Service wird gestartet...."},

       { "key_string_readingdbprops",    "Datenbankobjekt wird gelesen"},
       { "key_string_readingprops",      "Eigenschaftsdatei wird gelesen"},

       { "key_string_DBConnectFailure",  "\nALTERDBSPACE: "+
		                           " 1001: Verbindung zur Inventardatenbank kann nicht hergestellt "+
		                           "werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
	   { "key_string_NoDBLocationPolcy", "\nALTERDBSPACE: "+
		                           "1002: Verbindung zur Inventardatenbank kann nicht hergestellt "+
		                           "werden. Vergewissern Sie sich, dass die Datenbankstandort-Richtlinie "+
		                           "ordnungsgemäß konfiguriert ist."},

		{ "key_string_SUCCESS",         "\n 1003: Datenbank-Spaces korrekt eingestellt. Verschieben Sie "+
		                            "die Datenbankdateien zu den in ALTERDB.PROBS angegebenen Pfaden "+
		                            "und starten Sie die Datenbank neu, damit die neuen Einstellungen "+
		                            "wirksam werden."},
		{ "key_string_DBSpaceCount",    "\n\t1004: Der Wert für COUNT in ALTERDB.PROPS wurde nicht "+
		                            "zugewiesen oder der angegebene Wert ist nicht korrekt. "},
		{ "key_string_DBSpaceCountZero", "\n\t1005: Angegebener Wert=0 in ALTERDB.PROPS ist nicht korrekt."},

		{ "key_string_ClassPath",       "\n   1006: Laden von ALTERDB.PROPS nicht möglich.\n"+
			                        "   Vergewissern Sie sich, dass ALTERDB.PROPS existiert und dass der "+
			                        "CLASSPATH das Verzeichnis enthält, in dem sich ALTERDB.PROPS befindet."},
		{ "key_string_over",            "\n   1007: AlterDBSpace abgeschlossen und angehalten."},
		{ "key_string_DBBusy",          "\n  1008: Die Datenbank ist durch eine oder mehrere Inventarkomponenten in Gebrauch. "+
			                        "Diese müssen angehalten werden, und danach muss der AlterDBSpace-"+
			                        "Service neu gestartet werden."},
		{ "STOPKEY",                    "\n\n AlterDBSpace-Service abgeschlossen."}

   };

}
