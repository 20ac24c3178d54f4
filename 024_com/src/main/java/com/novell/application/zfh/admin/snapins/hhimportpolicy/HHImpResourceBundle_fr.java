/*
 * Provides the French text for the handheld import policy snapin through ListResourceBundle.
 * ResourceBundle.getBundle selects it for the French locale by its _fr suffix. Its one table pairs
 * each interface key with a French string. The keys are the same as in the German and Spanish
 * bundles, so the same lookups work in every language. The inherited machinery calls getContents
 * once, caches the pairs in a map, and serves every later key lookup from that map.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import java.util.ListResourceBundle;

/**
 * Resource Bundle that provides the localized strings for the snapin.
 * Translation: French
 */
public class HHImpResourceBundle_fr extends ListResourceBundle
{
    static final private Object[][] theContents =
    {
        // LOCALIZE THIS
        { "OK" , "OK" },        
        { "CANCEL" , "Annuler" },
        { "ADD" , "A&jouter..." },
        { "REMOVE" , "&Supprimer" },
        { "REMOVEALL" , "Retirer &tout..." },
    	{ "REMOVE_ITEMS",  "Supprimer les éléments" },           
        { "CONFIRM_DELETE", "Souhaitez-vous supprimer de la liste tous les éléments ?" },           
        // Tabs & menu items
        { "PLATFORM_PAGE_TAB", "Plates-formes" },
        { "GENERAL_PAGE_MENU", "Général" },
        { "PALM_HH_IMPORT_PAGE_MENU", "Palm" },
        { "PALM_HH_IMPORT_PAGE_NAME", "Plate-forme Palm" },    
        { "PALM_HH_IMPORT_PAGE_DESCRIPTION", "Plate-forme Palm" },
        { "WINCE_HH_IMPORT_PAGE_MENU", "WinCE" },
        { "WINCE_HH_IMPORT_PAGE_NAME", "Plate-forme WinCE" },    
        { "WINCE_HH_IMPORT_PAGE_DESCRIPTION", "Plate-forme WinCE" },
		{ "BLACKBERRY_HH_IMPORT_PAGE_MENU", "BlackBerry" },
		{ "BLACKBERRY_HH_IMPORT_PAGE_NAME", "Plate-forme BlackBerry" },    
        { "BLACKBERRY_HH_IMPORT_PAGE_DESCRIPTION", "Plate-forme BlackBerry" },
		

        // Panal titles
        { "HH_LOCATION_PANEL_TITLE", "Emplacement" },
        { "HH_NAMING_PANEL_TITLE", "Assignation de nom" },
        { "HH_GROUP_PANEL_TITLE", "Groupes" },
		
        // Radiobutton list items for select create location page
        { "IDS_RELATIVE_TO_ASSOCIATION", "Conteneur d'objet associé" },
        { "IDS_DESC_RELATIVE_TO_ASSOCIATION", "Le périphérique de poche sera créé dans le conteneur auquel la règle d'importation des périphériques de poche est associée. Le champ facultatif Chemin d'accès indique un chemin DS relatif à partir du conteneur associé." },
        { "IDS_RELATIVE_TO_DN", "Conteneur sélectionné" },
        { "IDS_DESC_RELATIVE_TO_DN", "Le périphérique de poche sera créé dans le conteneur indiqué dans le champ Chemin d'accès. Ce champ est un chemin DS absolu." },
        { "IDS_RELATIVE_TO_SERVER", "Conteneur du serveur" },
        { "IDS_DESC_RELATIVE_TO_SERVER", "Le périphérique de poche sera créé dans le même conteneur que le serveur sur lequel le service d'importation est exécuté. Le champ facultatif Chemin d'accès indique un chemin DS relatif à partir du conteneur serveur." },
        
        // Panel components
        { "ENABLE_PLATFORM_LABEL", "Acti&ver les paramètres de la plate-forme pour remplacer les paramètres généraux"} ,
        { "ALLOW_IMPORT_LABEL", "Au&toriser l'importation de périphériques de poche"} ,
        { "CREATE_HH_IN_LABEL", "&Créer des objets Périphérique de poche dans :" },
        { "PATH_LABEL", "Chemin d'accès :"},
        { "IDS_DESCRIPTION_TITLE", "Description :"},
		
        // Add Relative Path dialog box
        { "ADD_RELATIVE_PATH_TITLE", "Ajouter un chemin d'accès relatif" },
        { "ADD_RELATIVE_PATH_DESCRIPTION", "Saisissez un chemin relatif valide pour les services Annuaire. Chaque point à la fin du chemin signifie qu'il faut remonter d'un niveau supplémentaire dans le répertoire." },
        { "ADD_RELATIVE_PATH_LABEL", "Chemin d'accès :"},
        { "ADD_RELATIVE_PATH_EXAMPLE", "Exemples :"},
        { "ADD_RELATIVE_PATH_EXAMPLE_LINE1", "    Périphériques de poche.. = remonter de 2 niveaux" },
        { "ADD_RELATIVE_PATH_EXAMPLE_LINE2", "    Périphériques de poche WinCE = même niveau" },

        // Handheld Name Panel
        { "LABEL_HH_NAME", "Nom du périphérique de poche :" },
        { "LABEL_HH_NAME_FIELD", "Ajouter des champs de &noms et les organiser :" },
        { "ADD_NAME_FIELD_DLG_TITLE", "Ajouter un champ de nom" },
        { "ADD_NAME_FIELD_DLG_LABEL", "&Champs de noms\u00a0:" },
        
        { "IDS_NAME_DEVICE", "Périphérique" },      
        { "IDS_NAME_USER", "Propriétaire" },      
        { "IDS_NAME_COMPUTER", "Ordinateur" },      
        { "IDS_NAME_USER_DEFINED", "<Défini par l'utilisateur>" },      
        
        { "IDS_DESC_DEVICE",
          "Pr périph Palm OS, nom d'utilisateur Palm HotSync.\n"
          + "Pour les périphériques Windows CE, le nom du périphérique.\n"
          + "Pour les périphériques BlackBerry, le code PIN du périphérique." },
        { "IDS_DESC_COMPUTER",
          "Pour les périphériques Palm OS/Windows CE, le nom d'ordinateur "
          + "Windows attribué au cours de l'installation.\n"
          + "Pour les périphériques BlackBerry, le nom de messagerie du service." },
        { "IDS_DESC_USER",
          "Pour les périphériques Palm OS, le nom du propriétaire ou le nom "
          + "fourni par Palm HotSync.\nPour les périphériques Windows CE "
		  + "et BlackBerry, le nom du propriétaire du périphérique ou le " 
		  + "numéro de série BlackBerry." },
        { "IDS_DESC_USER_DEFINED",
          "Entrez le nom de votre choix ici. Vous devez utiliser des "
          + "caractères valides dans un nom d'objet DS." },
        { "ADD_USER_DEFINED_DLG_TITLE", "Ajouter une chaîne" },
        
        // Handheld group panel
        { "HANDHELD_GROUP_GENERAL_DES", "Après importation, le périphérique de poche sera ajouté aux groupes de périphériques de poche suivants. " },
        { "HANDHELD_GROUP_LIST_LABEL", "&Groupes de périphériques de poche :" },

        // Error messages
        { "INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },
        { "SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste." },
        
        // Text for accessible icons
        { "UP_ARROW_ACCESSIBLE_NAME" , "Flèche haut" },
        { "DOWN_ARROW_ACCESSIBLE_NAME", "Flèche bas" }
    };
    
    /**
     * Supplies the table that ListResourceBundle loads into its lookup map. The base class calls
     * this method when it first needs the data, not on every key lookup, so getString afterwards
     * reads from the cached map.
     */
    public Object[][] getContents()
    {
        // Returns the single static array shared by all instances of this bundle instead of a new
        // copy.
        return theContents;
    }
}
