/*
 * French labels for the status panel, kept as key-value rows in one static table.
 * ListResourceBundle turns the table into a map the first time any key is requested.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_fr extends ListResourceBundle {
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys must match the other locales' tables exactly. A key spelled differently here would
    * become a separate entry, and the intended key would then come from the parent bundle instead,
    * if there is one.
    */
   private static final Object contents[][] =
   {

      {"SERVER_LABEL", "Console du serveur :"},
      {"SNMP_TRAP_LABEL", "Trappe SNMP :"},
      {"LOG_LABEL", "Fichier journal :"},
      {"FILENAME_LABEL", "Nom de fichier :"},     
      {"DELETE_LOG", "Supprimer les entrées de journal antérieures à"},
      {"DAYS", "jours"},
      {"EMAIL_LABEL", "E-mail :"},
      {"NO_MESSAGES","Niveau 0 - Pas de messages"},
      {"ERROR_MESSAGES","Niveau 1 - Erreurs"},
      {"SUCCESS_MESSAGES","Niveau 2 - Réussites et messages de niveau 1"},
      {"WARNING_MESSAGES","Niveau 3 - Avertissements et messages de niveau 2"},
      {"INFORMATION_MESSAGES","Niveau 4 - Informations et messages de niveau 3"},
      {"TRACE_MESSAGES","Niveau 5 - Informations de suivi et messages de niveau 4"},
      {"DEVELOPER_TRACE_MESSAGES","Niveau 6 - Informations de suivi du développeur et messages de niveau 5"},
      {"SAVE_FAILED","Données non enregistrées !"},
   };
}
