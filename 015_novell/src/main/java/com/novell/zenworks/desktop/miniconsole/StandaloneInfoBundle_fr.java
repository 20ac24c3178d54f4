/*
 * Supplies French display text for the desktop console's menus, dialogs and messages as a
 * ListResourceBundle keyed by Key_String_ identifiers. ResourceBundle.getBundle chooses this class
 * through its _fr suffix when the requested locale's language is French. On the first key request
 * ListResourceBundle calls getContents and copies the pairs into its own lookup map. A key absent
 * from this table is looked up in the parent bundle chain, and a key found nowhere raises
 * MissingResourceException, so the keys here have to match what callers pass.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * Declares no instance fields; every instance reads the one static table below.
 */
public class StandaloneInfoBundle_fr extends ListResourceBundle {
 
  /**
   * Gives out the static array itself, not a copy, so changing an element of the result would
   * change the French text for all instances in the JVM.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
 
  /**
   * Every row is a key then its French text. ListResourceBundle rejects a null key or value with
   * NullPointerException, and if a key were listed twice the later row would override the earlier.
   * Text is returned as stored: the ampersands in the WorkStations and Operations entries and the
   * space at the start of DoesNotExist are kept. Entries such as WorkStations and AliasName end
   * with a space and colon, so callers need not add their own.
   */
  final static Object[][] contents = 
    {
      // String  Id      String
      {"Key_String_FileMenu",            "Fichier"},  
      {"Key_String_ToolsMenu",           "Outils"},
      {"Key_String_HelpMenu",            "Aide"},
      {"Key_String_OpenFile",            "Ouvrir"},                 
      {"Key_String_SaveFile",            "Enregistrer sous"},
      {"Key_String_Exit",                "Quitter"},
      {"Key_String_FileTransfer",        "Transfert de fichier"},
      {"Key_String_Chat",                "Conversation"},
      {"Key_String_RemoteControl",       "Contrôle à distance"},               
      {"Key_String_RemoteRestart",       "Redémarrage à distance"},               
      {"Key_String_RemoteExecute",       "Exécution à distance"},
      {"Key_String_Diagnostics",         "Diagnostics"},
      {"Key_String_HelpContents",        "Contenu"},               
      {"Key_String_AboutMiniConsole",    "À propos de la console de bureau"},  
      {"Key_String_Add",                 "Ajouter"},
      {"Key_String_Delete",              "Supprimer"}, 
      {"Key_String_Modify",              "Modifier"}, 
      {"Key_String_Refresh",             "Rafraîchir"},
      {"Key_String_Close",               "Fermer"},
      {"Key_String_WorkStations",        "&Postes de travail :"},
      {"Key_String_SelectWorkStn",       "Sélectionner un poste de travail"}, 
      {"Key_String_View",                "Afficher"}, 
      {"Key_String_Operations",          "&Opérations"}, 
      {"Key_String_ByHostName",          "Par nom d'hôte"}, 
      {"Key_String_ByIPXAddress",        "Par adresse IPX"}, 
      {"Key_String_ByIPAddress",         "Par adresse IP"}, 
      {"Key_String_ByWorkStnDN",         "Par DN du poste de travail"}, 
      {"Key_String_ByTreeName",          "Par nom d'arborescence"}, 
      {"Key_String_ByAlias",             "Par alias"}, 
      {"Key_String_SelectFile",          "Sélection d'un fichier"}, 
      {"Key_String_Title",               "DesktopConsole"}, 
      {"Key_String_Usage",               "Syntaxe : java DeskTopConsole <Nomdufichier>"},                
      {"Key_String_AddNewWorkstationEntry",  "Ajouter une nouvelle entrée Poste de travail"},     	
      {"Key_String_ModifyWorkstationEntry",  "Modifier une entrée Poste de travail existante"}, 	      
      {"Key_String_NodeAddress",         "Adresse de noeud"},           
      {"Key_String_IPXNetworkAddress",   "Adresse réseau IPX"},                
      {"Key_String_IPName",              "Nom IP"},            
      {"Key_String_IPAddress",           "Adresse IP"},           
      {"Key_String_WorkstationDN",       "DN du poste de travail"}, 
      {"Key_String_WorkstationTree",     "Arborescence de poste de travail"},                 
      {"Key_String_AliasName",           "Nom d'alias :"},           
      {"Key_String_WorkstationDetails",  "Détails du poste de travail :"},            
      {"Key_String_OK",                  "OK"},           
      {"Key_String_Cancel",              "Annuler"},           
      {"Key_String_Help",                "Aide"},            
      {"Key_String_Error",               "Erreur !!!"},           
      {"Key_String_DoesNotExist",        " n'existe pas"},
      {"Key_String_VerifyRCFiles",      "Vérifiez si des fichiers de contrôle à distance se trouvent à l'emplacement indiqué"}
      
      
  	};
 
}
