/*
 * Provides the French text for the workstation imaging snap-in pages, looked up by key through
 * java.util.ResourceBundle. getBundle picks this class for French locales from its _fr suffix and
 * chains it to any parent bundle for the same base name. The static block builds the key-value
 * table once, and ListResourceBundle pulls it through getContents on the first lookup and serves
 * every later request from its own map. A key absent here falls through to the parent, ending in
 * MissingResourceException if no bundle in the chain holds it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Its fully qualified name, the base name plus _fr, is what getBundle searches for, so moving or
 * renaming the class stops French lookups from finding it. It must keep a public no-argument
 * constructor, which the implicit one supplies.
 */
public class ImagingWorkstationResourceBundle_fr extends ListResourceBundle {
   /**
    * Filled by the static initializer before the class can be used, and never reassigned. Each row
    * pairs a String key with its value. Row order carries no meaning, since lookups go through a
    * map.
    */
   private static final Object[][] contents;

   /**
    * Invoked by the superclass, not by callers, when it first needs the lookup map or the key set.
    * The result is read once per bundle instance and its entries are copied out.
    */
   public Object[][] getContents() {
      // Hands out the static array itself. Because the superclass copies it on first use, changes
      // made to it afterwards do not reach lookups already served by that instance.
      return contents;
   }

   static {
      // The "\n" in the veto message splits it into two lines. The space before each colon follows
      // French typography and is part of the value. Keys match exactly, so "RES_MCAST_LABEL " must
      // be requested with its trailing space. A null key or value throws NullPointerException when
      // the bundle is first read. DIALOG_FONT is the one value that is not a String, and getString
      // on it throws ClassCastException. It is bold, at size 12.
      contents = new Object[][]{{"RES_INFORMATION", "Informations"}, {"RES_INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."}, {"RES_SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."}, {"RES_DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."}, {"RES_OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."}, {"RES_HISTORY_PAGE_MENU", "Historique"}, {"RES_HISTORY_PAGE_NAME", "Historique"}, {"RES_HISTORY_PAGE_DESCRIPTION", "Affiche l'historique de création d'image de ce poste de travail"}, {"RES_BASE_HISTORY_IMAGED_WITH", "Dernière opération d'image avec :"}, {"RES_BASE_HISTORY_IMAGE", "Objet Image :"}, {"RES_BASE_HISTORY_BASE", "Fichier de l'image de &base :"}, {"RES_ADD_ONS_INSTALLED_LABEL", "F&ichiers d'images ajoutées :"}, {"RES_TAKE_IMAGE_ON_NEXT_BOOT", "Prendre un cliché de ce poste de &travail au prochain démarrage"}, {"RES_SAVE_IMAGE_AS", "Enregi&strer l'image sous :"}, {"RES_AT_FOLLOWING_PATH", "Au chemin d'accès suivant :"}, {"RES_PUT_IMAGE_ON_NEXT_BOOT", "Placer un cliché sur ce poste de travail au prochain dé&marrage"}, {"RES_USE_THIS_IMAGE", "Utiliser cette image au lieu de celle de la règle &effective ou de la session multidiffusion :"}, {"RES_IMAGE_SELECTED_ERROR", "Vous n'avez pas sélectionné l'image à utiliser."}, {"RES_IMAGE_DIALOG_CAPTION", "Image du poste de travail"}, {"RES_IMAGING_DIALOG_CAPTION", "Configuration du composant de création d'image ZENworks"}, {"RES_IMAGE_FILENAME_ERROR", "Vous n'avez indiqué aucun nom de fichier pour l'image."}, {"RES_IMAGE_PATH_ERROR", "Vous n'avez indiqué aucun chemin d'accès pour l'image."}, {"RES_IMAGE_PATH_EXTENSION_ERROR", "Le nom du fichier de téléchargement doit avoir l'extension du composant de création d'image ZENworks \".zmg\"."}, {"RES_UPLOAD_DIALOG_CAPTION", "Nom du fichier de téléchargement"}, {"RES_IMAGING_PAGE_TAB", "Création d'image ZENworks"}, {"RES_CONFIG_PAGE_MENU", "Configuration"}, {"RES_CONFIG_PAGE_NAME", "Snap-in de création d'image de poste de travail"}, {"RES_CONFIG_PAGE_DESCRIPTION", "Description du snap-in de création d'image de poste de travail"}, {"RES_MCAST_LABEL ", "Ce poste de travail est configuré pour servir de maître pour la session multidiffusion suivante :"}, {"RES_MCAST_SESSION_LABEL", "  Session : "}, {"RES_MCAST_SERVER_LABEL", "  Serveur : "}, {"RES_MCAST_PARTICIPANT_LABEL", "Ce poste de travail est explicitement configuré pour participer à la session multidiffusion suivante :"}, {"RES_SESSION_DISABLED", "La session est actuellement désactivée."}, {"RES_USE_COMPRESSION", "&Utiliser la compression"}, {"RES_OPTIMIZE_FOR_SPEED", "&Optimiser pour la vitesse"}, {"RES_OPTIMIZE_BALANCED", "Équili&bré"}, {"RES_OPTIMIZE_FOR_SPACE", "Opt&imiser pour l'espace"}, {"RES_PXE_OVERRIDE_POLICY", "&Utiliser ces paramètres PXE au lieu des paramètres de règle effective :"}, {"RES_PXE_MENU_LABEL", "Disponibilité du menu PXE :"}, {"RES_PXE_MENU_ALWAYS", "Toujours afficher le menu P&XE"}, {"RES_PXE_MENU_ALLOW", "Afficher le menu PXE uniquement lorsque les touches Ctrl+Alt sont maintenues enfoncées au &démarrage"}, {"RES_PXE_MENU_DISALLOW", "&Ne pas afficher le menu PXE"}, {"RES_PXE_MENU_FILENAME", "Lire le &menu PXE à partir de ce fichier au lieu d'utiliser le menu par défaut :"}, {"RES_PXE_IMAGE_FILENAME", "Lire l'&image PXE à partir de ce fichier au lieu d'utiliser l'image par défaut :"}, {"RES_PXE_SETTINGS_PAGE_TAB", "Paramètres PXE"}, {"RES_PXE_SETTINGS_PAGE_MENU", "Menu PXE"}, {"RES_PXE_SETTINGS_PAGE_NAME", "Menu PXE"}, {"RES_PXE_SETTINGS_PAGE_DESCRIPTION", "Définir les paramètres du menu PXE spécifiquement pour ce poste de travail"}, {"RES_PXE_FILENAME_HELP", "Le fichier de menu PXE spécifié ci-dessus doit être situé dans le répertoire tftp du serveur (SYS:\\TFTP pour NetWare, Program Files\\ZEN Preboot Services\\TFTP\\Data pour Windows NT/2000/XP.)"}, {"RES_PARTITION_WORK_PAGE_MENU", "Partition du composant de création d'image"}, {"RES_PARTITION_WORK_PAGE_NAME", "Partition du composant de création d'image"}, {"RES_PARTITION_WORK_PAGE_DESCRIPTION", "Spécifier les opérations à effectuer sur la partition du composant de création d'image"}, {"RES_PARTITION_WORK_OVERRIDE_POLICY", "&Utiliser ces paramètres au lieu des paramètres de règle effective :"}, {"RES_DO_PARTITION_WORK", "&Désactiver la partition du composant de création d'image ZENworks si elle existe"}, {"RES_GENERAL_PAGE_TAB", "Général"}, {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}};
   }
}
