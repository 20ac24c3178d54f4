/*
 * Supplies French text and the dialog font for the SNMP trap policy pages;
 * ResourceBundle.getBundle selects this subclass for French locales by its _fr suffix.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_fr extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on the first lookup and caches the pairs in a map keyed by the
    * first element of each row.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Labels put a space before the colon, as in 'Adresse &IP :', unlike the other bundles;
    * DIALOG_FONT is a Font object built once when the class loads, and needs getObject rather than
    * getString.
    */
   private static final Object[][] contents =
   {
   {"ADD", "Ajo&uter..."},
   
   
   {"DELETE", "Supprimer"},
   
   
   {"ERROR", "Erreur"},
   
   
   {"WARNING", "Avertissement"},
   
   
   {"INFORMATION", "Informations"},
   
   
   {"REMOVE", "&Retirer"},
   
   
   {"CANCEL", "Annuler"},
   
   
   {"CLOSE", "Fermer"},
   
   
   {"HELP", "Aide"},
   
   
   {"OK", "OK"},
   
   
   {"SNMP_TRAP_POLICY", "R\u00e8gle de trappe SNMP"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_TAB", "R\u00e8gle de trappe SNMP"},
   
 
   {"SNMP_TRAP_POLICY_PAGE_MENU", "R\u00e8gle de trappe SNMP"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_NAME", "R\u00e8gle de trappe SNMP"},
   
   
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "Objet R\u00e8gle de trappe SNMP"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "Planifier"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "Planifier"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "Planifier"},
   
   
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Planification de r\u00e8gle de trappe SNMP"},
   
   
   {"DIALOG_TITLE", "Cible SNMP"},

   {"SNMP_TARGETS_LABEL", "Cibles de trappes &SNMP :"},

   {"NEW_TARGET_LABEL", "&Nouvelle cible :"},

   {"ADD_TRAP_TARGET_TITLE", "Ajouter une cible de trappe"},

	{"IP_RB_LABEL", "Adresse &IP :"},

	{"NDS_RB_LABEL", "Nom &DNS :"},

   {"INVALID_ENTRY", "Entr\u00e9e non valide"},

   {"NUMBER_RANGE", "La plage des valeurs doit se situer entre {0} et {1}."},
   
   {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},
   
   };
}
