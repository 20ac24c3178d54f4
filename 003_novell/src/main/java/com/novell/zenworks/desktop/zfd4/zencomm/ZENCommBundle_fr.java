/*
 * Supplies French strings for the remote management connection dialog: its title, the cancel
 * button label and progress messages for each connection step, from the version check and
 * handshake to authentication and waiting for the user's approval.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_fr extends ListResourceBundle {

/**
 * Returns the same static array on every call; ListResourceBundle reads it once and serves later
 * getString calls from its own map.
 */
public Object[][] getContents() {
	return contents;
}

/**
 * A key spelled differently from the other locale bundles would not be found here, so the lookup
 * would fall back to a parent bundle or throw MissingResourceException.
 */
static final Object[][] contents = {
	{"Key_String_Title", "Gestion à distance"},
	{"Key_String_Cancel_Button_Label", "Annuler"},
	{"Key_String_DisplayMessageForOperation", "Connexion à l'agent de gestion à distance pour "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "Connexion à l'agent de gestion à distance pour un transfert de fichiers..."},
	{"Key_String_DisplayMessageForDiagnostics", "Connexion à l'agent de gestion à distance pour les diagnostics..."},
	{"Key_String_DisplayMessageForRemoteExecute", "Connexion à l'agent de gestion à distance pour une exécution à distance..."},
	{"Key_String_DisplayMessageForCancelOperation", "Cliquez sur Annuler pour abandonner l'opération."},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "Vérification de la compatibilité de l'agent de gestion à distance..."},
	{"Key_String_DisplayMessageForHandshake", "Reconnaissance mutuelle avec l'agent de gestion à distance..."},
	{"Key_String_DisplayMessageForAuthentication", "Authentification en cours..."},
	{"Key_String_DisplayMessageForAuthorization", "Le système attend que l'utilisateur accepte la demande..."},
	{"Key_String_DisplayMessageForAlternativePort", "Tentative de connexion à un autre port... "}
	
};

}
