/*
 * Provides the French texts and dialog font for the application search policy snap-in as a
 * ListResourceBundle, picked by ResourceBundle.getBundle via the _fr suffix for a French locale.
 * getContents supplies the key/value table once, on the first lookup, and ListResourceBundle
 * answers later lookups from its cached map. Keys are shared with the German and Spanish bundles,
 * so a label is requested by the same key whatever the locale. Any key absent here is resolved
 * through the parent chain.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Adds no state or methods beyond getContents; getString, getObject and getKeys are inherited
 * unchanged.
 */
public class AppSearchPolicyResourceBundle_fr extends ListResourceBundle
{ 
	private static final Object[][] contents = new Object[][]
	{
		{"ADD", "&Ajouter"}, 
		{"DELETE", "Supprimer"}, 
		{"ERROR", "Erreur"}, 
		{"WARNING", "Avertissement"}, 
		{"INFORMATION", "Informations"}, 
		{"REMOVE", "&Supprimer"}, 
		{"CANCEL", "Annuler"}, 
		{"CLOSE", "Fermer"}, 
		{"HELP", "&Aide"},
		{"OK", "OK"},
		
		{"SEARCH_ORDER", "Ordre de recherche"},
		{"SEARCH_ORDER_PAGE_TAB", "Ordre de recherche"},
		{"SEARCH_ORDER_PAGE_MENU", "Ordre de recherche"}, 
		{"SEARCH_ORDER_PAGE_NAME", "Ordre de recherche"}, 
		{"SEARCH_ORDER_PAGE_DESCRIPTION", "Ordre de recherche de l'objet Règle de recherche d'applications ZfH"}, 
		{"APP_SEARCH_ORDER", "Ordre de recherche d'applic&ations"}, 
		{"OBJECT", "Objet"},
		{"GROUP", "Groupe"},
		{"CONTAINER", "Conteneur"},
		{"SEARCH_FIELD_LABEL", "Champ&s de recherche :"},
		{"ADD_SEARCH_FIELD_TITLE", "Ajouter un champ de recherche"},
		{"SEARCH_LEVEL_PAGE_TAB", "Niveau de recherche"}, 
		{"SEARCH_LEVEL_PAGE_MENU", "Niveau de recherche"}, 
		{"SEARCH_LEVEL_PAGE_NAME", "Niveau de recherche"}, 
		{"SEARCH_LEVEL_PAGE_DESCRIPTION", "Niveau de recherche de l'objet Règle de recherche d'applications ZfH"}, 	
		{"ROOT", "[Root]"},
		{"OBJECTCONTAINER", "Conteneur de l'objet"},
		{"PARTITION", "Partition"},
		{"SELECTEDCONTAINER", "Conteneur sélectionné"},	
		{"SEARCH_UP_TO_LABEL", "&Rechercher des applications jusqu'à :"},
		{"SELECTED_CONTAINER_LABEL", "Conteneur sélectionné"},
		{"SEARCH_LEVEL_LABEL", "&Niveau de recherche\u00a0:"},
		{"SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 est le niveau actuel, 1 est le niveau supérieur et -1 le niveau inférieur. Le niveau est compris entre -25 et 25)"},				
		{"REFRESH_SECONDS_PAGE_TAB", "Intervalle de rafraîchissement"}, 
		{"REFRESH_SECONDS_PAGE_MENU", "Intervalle de rafraîchissement"}, 
		{"REFRESH_SECONDS_PAGE_NAME", "Intervalle de rafraîchissement"}, 
		{"REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervalle de rafraîchissement de l'objet Règle de recherche d'applications ZfH"},
		{"REFRESH_CHECKBOX_LABEL", "Le gestionnaire de règles &rafraîchira les règles depuis NDS."},				
		{"STRING_DAYS", "&jour(s)"},
		{"STRING_HOURS", "&heure(s)"},
		{"STRING_MINUTES", "&minute(s)"},
		{"STRING_SECONDS", "&seconde(s)"},
		{"DESCRIPTION", "Description"},
		{"REFRESH_DES_LABEL", "Le paramétrage de l'intervalle de rafraîchissement indique aux gestionnaires de règles à quelle fréquence rafraîchir les règles depuis NDS (si tous les paramètres ont la valeur 0, les gestionnaires de règles ne rafraîchiront pas les règles depuis NDS)."},		
		
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides."}, 
		{"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."}, 
		{"CAN_ONLY_ADD_SELF", "Vos droits se limitent à ajouter votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"}, 
		{"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste."}, 
		{"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."}, 
		{"SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."}, 
		{"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."}, 
		{"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."}, 
		{"PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté."},
		{"INVALID_PROFILE", "L'objet Profil entré n'est pas valide.\nEntrez un objet Profil valide."}, 
		{"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides."}, 
		{"OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."}, 
		{"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."}, 
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)} 
			
	}; 
	
	/**
	 * ListResourceBundle calls this when it first needs the table.
	 */
	public Object[][] getContents()
	{ 
		// Returns the static array itself on each call; no copy is made here.
		return contents; 
	}
}
