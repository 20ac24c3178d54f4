/*
 * Provides the French versions of the alter-dbspace tool's console messages to the standard
 * resource-bundle lookup. When the caller's locale is French, ResourceBundle.getBundle resolves
 * the _fr suffix to this class. Each getString call with one of the keys below then returns the
 * matching French sentence. Keys absent from this table are searched in the family's parent
 * bundle, if there is one.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resource Bundle to used to print compile time resources (if any) for the
 * Alter DBSpace Service
 */

public class AlterDBSpaceResourceBundle_fr extends ListResourceBundle
{
   /**
    * Kept public with no parameters so that getBundle can instantiate it reflectively.
    */
   public AlterDBSpaceResourceBundle_fr()
   {
   }

   /**
    * Returns the shared static table, from which ListResourceBundle derives its key set and
    * answers lookups.
    */
   public Object[][] getContents()
   {
         return contents;
   }

   /**
    * French typography puts a space before each colon, as in "1001 : ", so the printed spacing
    * differs from the other languages. The codes 1001 to 1008 still stay with the same keys.
    */
   static final Object[][] contents = {
       { "key_string_alterdbspace",      "\nALTERDBSPACE : "},
       { "key_string_started",           "Service AlterDBSpace lancé...."},

       { "key_string_readingdbprops",    "Lecture de l'objet Base de données"},
       { "key_string_readingprops",      "Lecture du fichier de propriétés"},

       { "key_string_DBConnectFailure",  "\nALTERDBSPACE : "+
		                           "1001 : Impossible de se connecter à la base de données d'inventaire. "+
		                           "Vérifiez que la base de données est active et qu'elle fonctionne."},
	   { "key_string_NoDBLocationPolcy", "\nALTERDBSPACE :  1002 :  Impossible de se connecter à la "+
		                           "base de données d'inventaire. Vérifiez que la règle d'emplacement "+
		                           "de la base de données est correctement configurée."},

		{ "key_string_SUCCESS",         "\n  1003 :  Les espaces de la base de données ont été réglés correctement.  "+
		                            "Déplacez les fichiers de la base de données vers les chemins spécifiés dans ALTERDB.PROPS "+
		                            "et redémarrez la base de données pour que les nouveaux paramètres soient pris en compte."},
		{ "key_string_DBSpaceCount",    "\n\t1004 : La valeur COUNT spécifiée dans ALTERDB.PROPS n'a pas "+
		                            "été assignée ou la valeur spécifiée est incorrecte."},
		{ "key_string_DBSpaceCountZero", "\n\t1005 : La valeur COUNT=0 spécifiée dans ALTERDB.PROPS est incorrecte."},

		{ "key_string_ClassPath",       "\n   1006 : Impossible de charger ALTERDB.PROPS.\n"+
                                    "   Vérifiez que ALTERDB.PROPS existe et que le répertoire contenant ALTERDB.PROPS "+
                                    "figure dans CLASSPATH."},
		{ "key_string_over",            "\n   1007 : AlterDBSpace terminé et arrêté."},
		{ "key_string_DBBusy",          "\n  1008 : La base de données est utilisée par un ou plusieurs composants d'inventaire. "+
                                    "Vous devez les arrêter et relancer le service AlterDBSpace."},
		{ "STOPKEY",                    "\n\n Service AlterDBSpace terminé."}

   };

}
