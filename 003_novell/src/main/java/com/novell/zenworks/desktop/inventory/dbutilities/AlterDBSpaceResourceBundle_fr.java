/*
 * Provides the French versions of the AlterDBSpace service messages, from the startup and progress
 * notices through the numbered error and completion texts. The class only declares data.
 * ListResourceBundle turns the rows returned by getContents into its lookup table, and
 * ResourceBundle.getBundle returns this instance when a French locale is asked for the
 * AlterDBSpace bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Its name must stay the base bundle name plus _fr, since getBundle finds locale-specific classes
 * by that naming rule.
 */
public class AlterDBSpaceResourceBundle_fr extends ListResourceBundle{

        /**
         * Called lazily on the first key lookup, not at construction. After that the bundle
         * answers from its own map, so later changes to the returned array are not seen by
         * lookups.
         */
        public Object[][] getContents() {

                return contents;
   }

         static final Object[][] contents =
          {       {"key_string_alterdbspace", "AlterDBSpace : "},
                  {"key_string_started", "Service AlterDBSpace lanc\u00E9...."},
                  {"key_string_readingdbprops", "Lecture de l'objet Base de donn\u00E9es"},
                  {"key_string_readingprops", "Lecture du fichier de propri\u00E9t\u00E9s"},
                  {"key_string_DBConnectFailure", "2701 : Impossible de se connecter \u00E0 la base de donn\u00E9es d'inventaire. V\u00E9rifiez qu'elle est active et qu'elle fonctionne."},
                  {"key_string_NoDBLocationPolcy", "2702 : Impossible d'\u00E9tablir une connexion avec la base de donn\u00E9es d'inventaire. V\u00E9rifiez que la r\u00E8gle d'emplacement de la base de donn\u00E9es est correctement configur\u00E9e."},
                  {"key_string_SUCCESS", "2703 : Les espaces de la base de donn\u00E9es ont \u00E9t\u00E9 r\u00E9gl\u00E9s correctement. D\u00E9placez les fichiers de la base de donn\u00E9es vers les chemins sp\u00E9cifi\u00E9s dans ALTERDB.PROPS et red\u00E9marrez la base de donn\u00E9es pour que les nouveaux param\u00E8tres soient pris en compte."},
                  {"key_string_DBSpaceCount", "2704 : La valeur COUNT sp\u00E9cifi\u00E9e dans ALTERDB.PROPS n'a pas \u00E9t\u00E9 assign\u00E9e ou la valeur sp\u00E9cifi\u00E9e est incorrecte."},
                  {"key_string_DBSpaceCountZero", "2705 : La valeur COUNT=0 sp\u00E9cifi\u00E9e dans ALTERDB.PROPS est incorrecte."},
                  {"key_string_ClassPath", "2706 : Impossible de charger ALTERDB.PROPS."},
                  {"key_string_over", "2707 : AlterDBSpace termin\u00E9 et arr\u00EAt\u00E9."},
                  {"key_string_DBBusy", "2708 : L'acc\u00E8s \u00E0 la base de donn\u00E9es se fait en mode DBA.\n Arr\u00EAtez le service Dispositif de stockage et r\u00E9essayez."},
                  {"key_string_NonSybase", "2709 : Ce service peut uniquement \u00EAtre utilis\u00E9 sur une base de donn\u00E9es Sybase."},
                  {"STOPKEY", "Service AlterDBSpace termin\u00E9."}
          };
}
