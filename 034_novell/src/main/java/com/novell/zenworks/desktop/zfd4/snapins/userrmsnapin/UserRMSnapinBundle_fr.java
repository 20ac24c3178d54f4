/*
 * Supplies the French text for the user remote management snap-in as a ListResourceBundle.
 * getContents returns the static contents table, and the base class turns its pairs into a lookup.
 * ResourceBundle.getBundle reaches this class by its _fr suffix: Locale.CANADA_FRENCH tries a
 * _fr_CA class first, and Locale.FRANCE tries _fr_FR, before both land here. A key absent from
 * this table resolves only through a parent bundle, and otherwise getString throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

public class UserRMSnapinBundle_fr extends ListResourceBundle
{
	/**
	 * Gives the base class the shared static array rather than a copy. Every row must be a
	 * two-element array with a non-null String key and a non-null value, or building the lookup
	 * fails.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The keys must match the other user snap-in locales exactly, since lookup compares whole
	 * strings. The title and the menu item share the text "Gestion à distance", and the menu item
	 * value holds no &, unlike its German, Spanish and Portuguese counterparts. The error texts
	 * keep the French space before the colon, as in "Erreur 1751 : ...", and repeat the same
	 * numbers as the other locales.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Gestion à distance"},
		{"Key_String_RemoteManagementMenuItem", "Gestion à distance"},
		{"Key_String_WorkstationLabel", "&Poste de travail"},
		{"Key_String_OperationLabel", "Opé&ration"},
		{"Key_String_ModeLabel", "Mode d'authentification"},
		{"Key_String_RadioButton_DS", "Ann&uaire"},
		{"Key_String_RadioButton_Password", "&Mot de passe"},
		{"Key_String_RemoteControlLabel", "Contrôle à distance"},
		{"Key_String_RemoteViewLabel", "Affichage à distance"},
		{"Key_String_FileTransferLabel", "Transfert de fichier"},
		{"Key_String_DiagnosticsLabel", "Diagnostics"},
		{"Key_String_RemoteExecuteLabel", "Exécution à distance"},
		{"Key_String_MenuAccessibleName", "Élément de menu de la gestion à distance"},
		{"Key_String_MenuAccessibleDescription", "Élément de menu pour afficher la boîte de dialogue de gestion à distance"},
		{"Key_String_IPAddressAccessibleName", "Adresse IP du poste de travail"},
		{"Key_String_IPAddressAccessibleDescription", "Champ réservé à la saisie de l'adresse IP du poste de travail"},
		{"Key_String_OperationAccessibleName", "Opération de gestion à distance"},
		{"Key_String_OperationAccessibleDescription", "Champ réservé à la spécification de l'opération de gestion à distance que vous souhaitez effectuer"},
		{"Key_String_DSRBAccessibleName", "Bouton d'option Annuaire"},
		{"Key_String_DSRBAccessibleDescription", "Bouton d'option permettant de sélectionner le mode d'authentification Annuaire"},
		{"Key_String_PasswordRBAccessibleName", "Bouton d'option Mot de passe"},
		{"Key_String_PasswordRBAccessibleDescription", "Bouton d'option permettant de sélectionner le mode d'authentification par mot de passe"},
		{"Key_String_PasswordAccessibleName", "Mot de passe du poste de travail"},
		{"Key_String_PasswordAccessibleDescription", "Champ réservé à la saisie du mot de passe du poste de travail"},
		{"Key_String_IPAddressMissingError", "Erreur 1751 : adresse IP non spécifiée."},
		{"Key_String_VerifyIPAddressError", "Erreur 1752 : adresse IP non valide."},
		{"Key_String_RCRVConsoleError", "Erreur 1753 : impossible de contrôler ou d'afficher à distance la machine locale."},
		{"Key_String_PasswordMissingError", "Erreur 1754 : mot de passe non spécifié."},
		{"Key_String_UnableToLaunchRC", "Erreur 1755 : impossible de lancer le contrôle à distance. L'exécutable nécessaire est introuvable."},
		{"Key_String_UnableToLaunchRV", "Erreur 1756 : impossible de lancer l'affichage à distance. L'exécutable nécessaire est introuvable."},
		{"Key_String_UserNotLoggedInError", "Erreur 1759 : l'utilisateur sélectionné n'est logué à aucun poste de travail."},
		{"Key_String_AdminUserIdentificationError", "Erreur 1760 : impossible d'identifier l'utilisateur admin."},
		{"Key_String_VerifyIPAddress", "État : vérification de l'adresse IP..."},
		{"Key_String_RemoteExecutePrompt", "Exécuter le programme"},
		{"Key_String_Button_OK", "&OK"},
	  	{"Key_String_Button_Cancel", "A&nnuler"},
	  	{"Key_String_Button_Help", "&Aide"},
	  	{"Key_String_Error", "Erreur"}
	};
}
