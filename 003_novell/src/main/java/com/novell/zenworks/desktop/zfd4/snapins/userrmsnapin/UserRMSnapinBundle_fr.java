/*
 * Holds the French texts for the user remote management snap-in as a ListResourceBundle, so
 * ResourceBundle.getBundle selects it through the _fr suffix for a French locale. The contents
 * table maps keys to French texts. getContents gives that table to ListResourceBundle, which
 * copies it into a lookup map on the first request and answers all following getString calls from
 * there. A key this table lacks is resolved in the parent bundle if one exists; otherwise lookup
 * ends in MissingResourceException.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * This class contains the French language strings.
 */
public class UserRMSnapinBundle_fr extends ListResourceBundle
{
  /**
   * Rows are {key, French text} pairs, and a null in either slot makes the lookup build throw
   * NullPointerException. The keys must be spelled exactly as in the other language tables,
   * because an unmatched key falls back to the parent bundle instead of showing French. The error
   * number prefixes, such as 1753 for a local session, match the other languages. French
   * typography puts a space before the colon. '\n' breaks a message onto a new line, and strings
   * joined with '+' are constants merged into one at compile time.
   */
  static final Object[][] contents = {
	// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
	{"Key_String_Title",                    "Gestion à distance"},
	{"Key_String_RemoteManagementMenuItem", "Gestion à &distance"},
	{"Key_String_WorkstationLabel",         "&Poste de travail"},
	{"Key_String_OperationLabel",           "Opé&ration"},
	{"Key_String_ModeLabel",                "Mode d'authentification"},
	{"Key_String_RadioButton_DS",		"Ann&uaire"},
	{"Key_String_RadioButton_Password",	"&Mot de passe"},
	{"Key_String_RemoteControlLabel",       "Contrôle à distance"},
	{"Key_String_RemoteViewLabel", "Affichage à distance"},
	{"Key_String_FileTransferLabel", "Transfert de fichiers"},
	{"Key_String_DiagnosticsLabel", "Diagnostics"},
	{"Key_String_RemoteExecuteLabel", "Exécution à distance"},

	{"Key_String_MenuAccessibleName",        "Élément de menu de la gestion à distance"},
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
	{"Key_String_IPAddressMissingError",
         "1751 : Entrez l'adresse IP ou le nom DNS de la machine cible."},
	{"Key_String_VerifyIPAddressError",
         "1752 : L'adresse IP ou le nom DNS n'existe pas.\nEntrez une adresse IP ou un nom DNS valide et réessayez."},
	{"Key_String_LocalOperationError",
         "1753 : Impossible d'ouvrir une session distante sur la machine locale."},
	{"Key_String_PasswordMissingError",
         "1754 : Aucun mot de passe n'a été entré. Entrez le mot de passe défini sur la machine cible."},
	{"Key_String_UnableToLaunchRC",
         "1755 : Impossible de lancer le contrôle à distance. Le fichier Rcconsole.exe n'existe pas.\n" +
         "Réinstallez les snap-ins de gestion à distance ZENworks."},
	{"Key_String_UnableToLaunchRV",
         "1756 : Impossible de lancer l'affichage à distance. Le fichier Rcconsole.exe n'existe pas.\n" +
         "Réinstallez les snap-ins de gestion à distance ZENworks."},
	{"Key_String_UserNotLoggedInError",
	"1759 : L'utilisateur sélectionné n'est logué à aucun poste de travail."},
    {"Key_String_AdminUserIdentificationError",
         "1760 : Impossible d'identifier l'utilisateur logué à eDirectory."},
   {"Key_String_VerifyIPAddress", "État : Vérification de l'adresse IP..."},
    {"Key_String_RemoteExecutePrompt", "Exécuter le programme"},
	{"Key_String_Button_OK", "&OK"},
	{"Key_String_Button_Cancel", "A&nnuler"},
	{"Key_String_Button_Help", "&Aide"},
	{"Key_String_Error",           "Erreur"}
  };

  /**
   * ListResourceBundle invokes this to obtain its data the first time a key is requested. Single
   * texts are read through getString rather than from this table directly.
   */
  public Object[][] getContents()
  {
    // The static table is returned as is, not copied. Any change a caller made to its rows would
    // show up in bundles loaded after that change.
    return contents;
  }
}
