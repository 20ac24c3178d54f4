/*
 * Supplies the French text for the help desk policy property pages, as a ListResourceBundle whose
 * static table maps keys to translated tab names, menu names, labels, option names and error
 * messages, plus a Font entry. ResourceBundle.getBundle selects this class for a French locale
 * through the _fr suffix on the shared base name. Keys not defined here are looked up in the
 * parent bundles of that chain. The table is built once at class initialisation and is read only
 * through getContents, which runs before the first key is served.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Uses the same key set as the German and Spanish bundles beside it, so code asking for, say,
 * "CANCEL" receives "Annuler" here. A key found in none of the bundles in the chain makes
 * getString throw MissingResourceException.
 */
public class HelpDeskPolicyResourceBundle_fr extends ListResourceBundle {

   private static final Object[][] contents = {

		{"ADD", "Ajouter"},
		{"DELETE", "Supprimer"},
		{"ERROR", "Erreur"},
		{"WARNING", "Avertissement"},
		{"INFORMATION", "Informations"},
		{"CANCEL", "Annuler"},
		{"CLOSE", "Fermer"},
		{"HELP", "Aide"},
		{"OK", "OK"},




		// --- Help Desk Policy Info Page attributes start here  ---

		{"HELP_DESK_POLICY_INFO", "Informations"},
		{"HELP_DESK_POLICY_INFO_PAGE_TAB", "Informations"},
		{"HELP_DESK_POLICY_INFO_PAGE_MENU", "Informations"},
		{"HELP_DESK_POLICY_INFO_PAGE_NAME", "Informations"},
		{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "Page d'informations sur la r\u00E8gle du service d'assistance"},


		// --- Labels start here ---
		{"LABEL_HELP_DESK_INFO_DES", "Entrer les coordonn\u00E9es du centre d'assistance \u00E0 afficher dans le Requ\u00EAteur d'aide."},
		{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "Nom du &contact :"},
		{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "&E-mail :"},
		{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "&T\u00E9l\u00E9phone :"},


		// --- Help Desk Policy Configuration page attributes start here  ---
		{"HELP_DESK_POLICY_CONFIG", "Configuration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "Configuration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "Configuration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "Configuration"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "Page de configuration de la r\u00E8gle du service d'assistance"},

		//-- Labels start here -
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "Permettre \u00E0 l'utilisateur de &lancer le Requ\u00EAteur d'aide"},
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "&Permettre envoi de tickets de d\u00E9pannage \u00E0 partir du Req. d'aide"},
		{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "&Mode de livraison des tickets de d\u00E9pannage\u00A0:"},
		{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "Lignes de &sujet des tickets de d\u00E9pannage:"},
		{"IDS_GROUPWISE", "GroupWise 5.0"},
		{"IDS_MAPI", "MAPI"},


		// --- Help Desk trouble ticket Configuration page attributes start here  ---
		{"HELP_DESK_POLICY_TT_CONFIG", "Configurer le ticket de d\u00E9pannage"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "Configurer le ticket de d\u00E9pannage"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "Configurer le ticket de d\u00E9pannage"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "Configurer le ticket de d\u00E9pannage"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "Configurer le ticket de d\u00E9pannage pour la r\u00E8gle du service d'assistance"},

		//-- labels start here -
		{"CHECK_ITEMS_LABEL", "S\u00E9lectionnez les \u00E9l\u00E9ments \u00E0 envoyer avec les tickets de d\u00E9pannage."},
		{"USER_INFORMATION", "Informations sur l'utilisateur"},
		{"USER_CONTEXT", "&Contexte utilisateur"},
		{"USER_TREE", "Arborescence &utilisateur"},
		{"USER_LOCATION", "&Emplacement utilisateur"},
		{"USER_PHONE", "&T\u00E9l\u00E9phone"},
		
		
		{"WORKSTATION_INFORMATION", "Informations sur le poste de travail"},
		{"WORKSTATION_ID", "ID de &poste de travail"},
		{"WORKSTATION_TREE", "&Arborescence de poste de travail"},
		{"WORKSTATION_INVENTORY", "&Inventaire de poste de travail"},
		
		

		// ----------------------------------------------
		// --- Miscellaneous Messages ---
		// ----------------------------------------------
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines donn\u00E9es de cette page ne sont peut-\u00EAtre pas valides."},
		{"INVALID_ENTRY_ERROR", "Une entr\u00E9e non valide a \u00E9t\u00E9 d\u00E9couverte. Les donn\u00E9es affich\u00E9es sont peut-\u00EAtre incompl\u00E8tes."},
		{"CAN_ONLY_ADD_SELF", "Vos droits se limitent \u00E0 votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur \u00E0 la liste ?"},
		{"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est d\u00E9j\u00E0 dans la liste."},
		{"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains \u00E9l\u00E9ments n'ont peut-\u00EAtre pas \u00E9t\u00E9 ajout\u00E9s correctement."},
		{"SOME_NOT_ADDED", "Certains \u00E9l\u00E9ments n'ont peut-\u00EAtre pas \u00E9t\u00E9 inclus dans la liste."},
		{"DATA_NOT_SAVED", "Certaines donn\u00E9es n'ont peut-\u00EAtre pas \u00E9t\u00E9 enregistr\u00E9es correctement."},
		{"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
		{"PROFILE_NOT_ADDED", "Le profil n'a pas \u00E9t\u00E9 ajout\u00E9."},
		{"INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."},
		{"INVALID_DATE_OR_TIME", "L'heure et la date indiqu\u00E9es ne sont pas valides."},		
		{"OPERATION_VETOED", "Un autre snap-in a oppos\u00E9 son veto \u00E0 cette op\u00E9ration.\nCertaines relations n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement."},		
		{"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajout\u00E9s ou supprim\u00E9s et cet objet\nn'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement et devront \u00EAtre configur\u00E9es manuellement."},
		{"IO_EXCEPTION_ERROR", "Erreur d'exception E/S"},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
};

   /**
    * ListResourceBundle calls this the first time the bundle is asked for a key or its key list,
    * and loads every pair into a lookup map. A repeated key would keep its last value, and a null
    * key or value would make that load throw NullPointerException.
    */
   public Object[][] getContents()
   {
	 // The same static array is returned on every call; nothing is copied or rebuilt here.
	 return contents;
     }

}
