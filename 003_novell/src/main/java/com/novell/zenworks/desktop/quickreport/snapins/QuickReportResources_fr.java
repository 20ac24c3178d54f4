/*
 * Supplies the French text for the quick report snap-in's labels, tooltips, buttons, wizard pages,
 * confirmations and error messages as a constant table of key/value rows. ResourceBundle.getBundle
 * selects this class through the _fr suffix on the base name when French is the requested locale.
 * Any key absent here is looked up in the parent bundle. The single method hands the table to
 * ListResourceBundle, which turns it into a map for getString and getObject lookups. Nothing here
 * holds state beyond that table.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * Lookups match keys exactly and by case, so a caller asking for "De_Frame_Title" instead of
 * "DE_FRAME_TITLE" gets nothing from this class. getString then searches the parent chain, and if
 * no bundle has the key it throws MissingResourceException. Adding a key here only changes French
 * output. Every key a caller uses should also exist in the base bundle, so that other locales fall
 * back to it rather than failing.
 */
public class QuickReportResources_fr extends ListResourceBundle {

    private static final Object[][] m_Contents = {

		{"FIRSTPAGE_HEADING", "G\u00e9rer des rapports rapides"},
        { "FIRSTPAGE_HEADING_TEXT", "Cr\u00e9ez et g\u00e9rez des rapports rapides." },
        { "FIRSTPAGE_HEADING_TOOLTIP", "Cr\u00e9ez et g\u00e9rez des rapports rapides." },
        { "LISTCAPTION", "&Liste de rapports rapides : " },
        { "LISTCAPTION_TOOLTIP", "Liste de rapports rapides" },
        { "EXP_FILES_PATH_LABEL", "S\u00e9&lect. r\u00e9pert.\u00a0: " + " "},
        { "EXP_FILES_PATH_TOOLTIP", 
			"S\u00e9lectionner un r\u00e9pertoire: "},
        { "BUTTON_NEW", "&Nouveau" },
        { "BUTTON_NEW_TOOLTIP", "Cr\u00e9er un rapport rapide" },
        { "BUTTON_VIEW", "Affi&chage" },
        { "BUTTON_VIEW_TOOLTIP", 
			"Afficher les r\u00e9sultats d''un rapport rapide" },
        { "BUTTON_MODIFY", "\u00c9dit&ion" },
        { "BUTTON_MODIFY_TOOLTIP", "Modifier le rapport rapide s\u00e9lectionn\u00e9" },
        { "BUTTON_DELETE", "&Supprimer" },
        { "BUTTON_DELETE_TOOLTIP", 
			"Supprimer les rapports rapides s\u00e9lectionn\u00e9s" },
        { "CONFIGURE_DB", "&Configurer DB" },
        { "CONFIGURE_DB_TOOLTIP", 
			"Configurer la base de donn\u00e9es d''inventaire ZENworks" },
        { "BROWSE_BUTTON_TOOLTIP", 
			"S\u00e9lectionnez le r\u00e9pertoire qui contient les rapports rapides" },
		{ "DE_FIRSTPAGE_TITLE", "G\u00e9rer des rapports rapides" },

		{ "DE_CUSTOMVIEW_DELETION_WARNING", 
        "Voulez-vous vraiment supprimer les rapports rapides s\u00e9lectionn\u00e9s ?"},
        { "DE_DELETEPAGE_HEADING", "Rapport rapide" },
		{ "DE_FOLDER_SELECT_ERROR", "Le r\u00e9pertoire n\'existe pas." },
		{ "DE_CRITERIAPAGE_DETAILS", "Exporter :" },
		{ "DE_CRITERIAPAGE_WS", "&Postes de travail" },
		{ "DE_CRITERIAPAGE_WS_NAME", "Postes de travail" },
		{"DE_CRITERIAPAGE_SERVERS_NAME","Serveurs"},
		{ "DE_CRITERIAPAGE_BOTH_NAME", "Les deux" },
		{ "DE_CRITERIAPAGE_BOTH", "Les de&ux" },
		{ "DE_CRITERIAPAGE_SERVERS", "&Serveurs" },
		{ "DE_CRITERIAPAGE_QUERY_PERFORM", "&Requ\u00eate \u00e0 ex\u00e9cuter\u00a0:" },
		{ "DE_CRITERIAPAGE_QUERY", "Requ\u00eate : " },

		{ "DE_CRITERIAPAGE_FILTER", "Activer le &filtre" },
		{ "DE_CRITERIAPAGE_FILTER_NAME", "Activer le filtre" },
		{ "DE_CRITERIAPAGE_DEFINEQUERY", "&Modifier la requ\u00eate..." },
		{ "DE_CRITERIAPAGE_DEFINEQUERYTIP", 
			"D\u00e9finir la requ\u00eate \u00e0 ex\u00e9cuter " },
		
		{ "DE_INVOKE_CRITERIAERROR", 
			"Erreur lors de l''appel de la bo\u00eete de dialogue Crit\u00e8res de rapport rapide." },

		{ "DE_FRAME_TITLE", "Rapport rapide" }, 
		{ "DE_CRITERIAPAGE_TITLE", "D\u00e9finir une requ\u00eate" },
		{ "QR_DERFAULT_QUERY", 
			"Inclure les entr\u00e9es o\u00f9 ... ( Identification du syst\u00e8me.Nom correspond \u00e0 % )" },
		{ "DE_INVOKE_ATTRIBERROR", 
			"Erreur lors de l''\u00e9laboration du panneau d''attributs de rapport rapide." },
		{ "DE_ATTRIBPAGE_HEADING", "Champs de base de donn\u00e9es" },

		{ "DE_ATTRIBPAGE_BOTH_DETAILS", 
			"S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter pour les postes de travail et les serveurs." },
		{ "DE_ATTRIBPAGE_WS_DETAILS", 
			"S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter pour les postes de travail uniquement." },
		{ "DE_ATTRIBPAGE_SERVERS_DETAILS", 
			"S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter pour les serveurs uniquement." },
		
		{ "DE_ATTRIBPAGE_DETAILS", 
			"S\u00e9lectionnez les champs de base de donn\u00e9es \u00e0 exporter." },
		
		{ "DE_ATTRIBPAGE_TITLE", "Champs de base de donn\u00e9es" },
		{ "DataBaseFieldsLabel", "C&hamps de base de donn\u00e9es :" },
		
		{ "MOVE_UP_TOOLTIP", "D\u00e9placer vers le haut" },
		{ "MOVE_DOWN_TOOLTIP", "D\u00e9placer vers le bas" },

		{ "DE_FILE_EXPEXTERROR", 
			"Impossible d''enregistrer le fichier de configuration car le nom de fichier contient un caract\u00e8re non valide ou ne contient pas l''extension .exp." },
		{ "DE_FILE_SAVEIN", "Enregistrer dans " },
		{ "DE_FILE_OVERWRITE", "Voulez-vous \u00e9craser {0}\u00a0?" },

		{ "DE_FILE_OVERWRITEOLDCONFIG", 
		".\nL'\u00e9crasement ne permet pas d'ouvrir la configuration\n\u00e0 partir d'une ancienne version de l'outil Exportation des donn\u00e9es." },
		{ "DE_FILE_OVERWRITEERROR", 
		"Impossible d''\u00e9craser le fichier. V\u00e9rifiez qu''il y a suffisamment d''espace disque \nsur la machine et que le r\u00e9pertoire {0} est accessible en \u00e9criture." },

		{ "DE_FILESAVE_NAMEERROR", 
			"Sp\u00e9cifiez le nom d''un fichier de configuration." },

		{ "DE_FILE_EXISTERROR", 
			" fichier introuvable. La requ\u00eate enregistr\u00e9e ne sera pas charg\u00e9e lors de l''appel de la fen\u00eatre Modifier la requ\u00eate.\nVous pouvez continuer \u00e0 modifier le rapport rapide. \nVoulez-vous continuer ?" },

		{ "INVOKE_HKTABLEERROR101", 
		"La base de donn\u00e9es d'inventaire ZENworks configur\u00e9e est vide." },

		{ "INVOKE_HKTABLEERROR102", 
		"Impossible de se connecter \u00e0 la base de donn\u00e9es d''inventaire ZENworks car \n elle n''a pas \u00e9t\u00e9 migr\u00e9e vers les versions ZENworks prises en charge.\n Pour plus d''informations, \nreportez-vous \u00e0 la documentation relative aux messages d''erreur de ZENworks\u00a07 sur http://www.vendor.example/documentation." },
		    
		{ "INVOKE_HKTABLEERROR104", 
		"Impossible de se connecter \u00e0 la base de donn\u00e9es d''inventaire ZENworks. \nV\u00e9rifiez que les propri\u00e9t\u00e9s de l''objet Base de donn\u00e9es sont correctement configur\u00e9es, et que la base de donn\u00e9es est active et qu''elle fonctionne." },
		
		{ "INVOKE_HKTABLEERROR103", 
		 	"La base de donn\u00e9es est en cours de mise \u00e0 niveau." },
		
		{ "INVOKE_HKTABLEERROR105", 
		"Vous tentez d''acc\u00e9der \u00e0 l''ancienne version de la base de donn\u00e9es d''inventaire ZENworks." },
		
		{ "INVOKE_HKTABLEERROR106", 
		"Vous tentez d''acc\u00e9der \u00e0 la derni\u00e8re version de la base de donn\u00e9es d''inventaire ZENworks." },

        { "SNAPIN_NAME", "Rapport rapide" },

		{ "INVOKE_DBERROR", "La connexion \u00e0 la base de donn\u00e9es d'inventaire ZENworks n'a pas pu \u00eatre \u00e9tablie. \nV\u00e9rifiez que les propri\u00e9t\u00e9s de l'objet Base de donn\u00e9es sont correctement configur\u00e9es, \net que la base de donn\u00e9es est active et qu'elle fonctionne." },
		
		{ "INVOKE_DBCONFIGURE_ERROR", 
			"\nVous pouvez continuer \u00e0 cr\u00e9er ou modifier le rapport rapide mais vous ne pouvez pas en afficher les donn\u00e9es. \nVoulez-vous continuer ?" },
	    { "DB_NOT_CONFIGURED", 
				"Les donn\u00e9es d''inventaire ne peuvent pas s''afficher, car la base de donn\u00e9es d''inventaire ZENworks n''a pas \u00e9t\u00e9 configur\u00e9e. \nPour configurer la base de donn\u00e9es, cliquez sur le bouton Configurer DB." },

	    { "POPUP_SNAPIN_NAME", "Popup de rapport rapide" },
		
	    { "POPUP_SNAPIN_DESCRIPTION", "Outil de cr\u00e9ation de rapports rapides du composant Inventaire ZENworks" },
	       
		{ "MENU_NAME", "Rapp&ort rapide..." },
		
		{ "INVOKE_ERROR",
		"Impossible de lancer un rapport rapide. Configurez la base de donn\u00e9es (cliquez sur Outils > Inventaire ZENworks > Configurer DB)." 
		},

        { "SNAPIN_NAME", "Rapport rapide" },
		
		{ "DBEXCEPTION_COULDNOTGETVERSION",
		"Impossible de lancer des rapports rapides car vous tentez d''acc\u00e9der \u00e0 l''ancienne version de la base de donn\u00e9es d''inventaire ZENworks."
		},
        
		{ "DATABASE_INVALIDVERSION",
		"Impossible de lancer des rapports rapides car vous tentez d''acc\u00e9der \u00e0 l''ancienne version de la base de donn\u00e9es d''inventaire ZENworks."
		},

		{"FRAME_TITLE", "Rapport rapide"},
		
		{ "SNAPIN_DESCRIPTION",  "Outil de cr\u00e9ation de rapports rapides du composant Inventaire ZENworks" },

		{"EXPFILE_DESC", "Fichiers de configuration de l''inventaire (*.exp)"},
		
		{"INVOKE_DIRERROR", "Impossible d''effectuer l''op\u00e9ration car le r\u00e9pertoire <\\CONSOLEONE\\REPORTING> n''existe pas."},

		{"CLOSE_BUTTON", "&Fermer"},
		{ "CLOSE_BUTTON_TOOLTIP", "Fermer l''assistant"   },
		{"FINISH_BUTTON", "&Terminer"},
		{ "VIEW_BUTTON", "Affi&cher" },
		{ "VIEW_BUTTON_TOOLTIP", "Afficher les donn\u00e9es"   },
		{"SAVE_BUTTON", "&Enregistrer"},
		{ "SAVE_BUTTON_TOOLTIP", "Enregistrer le fichier de configuration"  },
		{"NEXT_BUTTON", "&Suivant >"},
		{ "NEXT_BUTTON_TOOLTIP", "Bouton Page suivante"  },
		{ "CANCEL_BUTTON_TOOLTIP", "Bouton Annuler la page"   },
		{ "DE_FILE_LOCALEERROR" , 
			"Impossible de charger le composant de cr\u00e9ation de rapport rapide car il a \u00e9t\u00e9 d\u00e9fini pour une autre langue.\nChargez-le sur une machine qui inclut la langue appropri\u00e9e ou cr\u00e9ez un nouveau rapport rapide.",},
		{ "DE_FILE_INTEROPERROR",
			"Impossible de charger {0}, car il s''agit d''un fichier de rapport rapide ZENworks {1} Management.\nCr\u00e9ez un autre rapport rapide ou utilisez le fichier avec l''outil Rapport rapide de ZENworks {1} Management.", },
		{ "DE_DESKTOP", "Bureau" },
		{ "DE_SERVER", "Serveur" },
		{ "DE_NOTE_FOR_SCOPE",  
			"Remarque : si vous modifiez l''\u00e9tendue de l''exportation, " + 
			"les attributs de la base de donn\u00e9es seront automatiquement " +
			"mis \u00e0 jour. Pour mettre \u00e0 jour les crit\u00e8res de requ\u00eate, " + 
			"appelez la bo\u00eete de dialogue D\u00e9finir une requ\u00eate, puis cliquez sur OK."},
		{ "CUSTOMVIEWSCONFIGFILESLOAD_FAILED",
			"Impossible de charger {0}. \nCr\u00e9ez un nouveau rapport rapide.", },
		{ "CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED",
			"Impossible de charger {0}, car le(la) {1} correspondant(e) est introuvable.\n Restaurez {1} ou cr\u00e9ez un nouveau rapport rapide.", },
		{ "CUSTOMVIEWSSERFILELOAD_FAILED",
			"Impossible d''afficher la requ\u00eate enregistr\u00e9e car {0} est introuvable ou alt\u00e9r\u00e9(e).\nRestaurez un(e) {0} valide et relancez le composant de cr\u00e9ation de rapport rapide ou cr\u00e9ez un nouveau rapport rapide.", },
		{"BUTTON_OK", "&OK" },   
		{"BUTTON_CANCEL", "A&nnuler"},   
		{"BUTTON_DETAILS", "&D\u00e9tails suppl\u00e9mentaires..."},  
		{"DATAEXPORT_PROGRESS", "\u00c9laboration de l''assistant de cr\u00e9ation de rapport rapide..." },
		{"processingKey", "Lancement de la Visionneuse de rapport rapide..."},
		{"CONST_SYSTEMID", "Identification du syst\u00e8me"},
		{"CONST_SYSTEMNAME", "Nom"},
	};

	/**
	 * ListResourceBundle calls this itself while building its lookup map, and callers never need
	 * to. The array it returns must not be null, and every row needs a non-null String key and a
	 * non-null value. If any row breaks this, loading the bundle fails with an exception instead
	 * of skipping the row. Values such as DE_FILE_OVERWRITE, with {0}, or DE_FILE_INTEROPERROR,
	 * with {0} and {1}, are patterns in the java.text.MessageFormat style. When one of them is
	 * formatted, a doubled apostrophe prints as one, so "d''un" becomes "d'un", and {0} is
	 * replaced by the first argument.
	 */
	public Object[][] getContents(){

		// The shared static array itself is returned, not a copy, so every call yields the same
		// object. Any change made to its rows would show in later reads of it. ListResourceBundle
		// builds its map from the rows once, on the first lookup, so a change made after that
		// point would not reach getString results. Changing the French text is therefore done by
		// editing the rows in the table, not at run time.
		return m_Contents;

	}
}
