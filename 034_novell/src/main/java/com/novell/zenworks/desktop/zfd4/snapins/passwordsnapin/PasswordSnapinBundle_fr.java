/*
 * French strings for the password-based remote management snapin and its dialog. They cover the
 * menu and snapin names, the agent, password and operation labels, the remote control, view, file
 * transfer, diagnostics and execute choices, the accessibility texts, the buttons and errors
 * numbered 1751 to 1758. PasswordSnapin looks them up by key through ResourceBundle.getBundle for
 * a French default locale.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * getBundle links this class to French only through the _fr suffix on the PasswordSnapinBundle
 * base name.
 */
public class PasswordSnapinBundle_fr extends ListResourceBundle
{

    /**
     * ListResourceBundle reads this array on the first lookup to build its key table. Because the
     * field is static, every instance returns the same array.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    final static Object[][] contents =
    {
        {
            "Key_String_Title", "Gestion à distance"
        }, {
            "Key_String_SnapinName", "Gestion à distance"
        }, {
            "Key_String_SnapinDescription", "Snap-in de gestion à distance"
        }, {
            "Key_String_RemoteManagementMenu", "Ges&tion à distance"
        }, {
            "Key_String_WindowsMenuItem", "&Windows"
        }, {
            "Key_String_AgentLabel", "Ag&ent"
        }, {
            "Key_String_PasswordLabel", "&Mot de passe"
        }, {
            "Key_String_OperationLabel", "Op\u00e9&ration"
        }, {
            "Key_String_RemoteControlLabel", "Contrôle à distance"
        }, {
            "Key_String_RemoteViewLabel", "Affichage à distance"
        }, {
            "Key_String_FileTransferLabel", "Transfert de fichier"
        }, {
            "Key_String_DiagnosticsLabel", "Diagnostics"
        }, {
            "Key_String_RemoteExecuteLabel", "Exécution à distance"
        }, {
            "Key_String_IPAddressAccessibleName", "Adresse IP de l'agent"
        }, {
            "Key_String_IPAddressAccessibleDescription", "Champ réservé à la saisie de l'adresse IP de l'agent"
        }, {
            "Key_String_PasswordAccessibleName", "Mot de passe de l'agent"
        }, {
            "Key_String_PasswordAccessibleDescription", "Champ réservé à la saisie du mot de passe de l'agent"
        }, {
            "Key_String_OperationAccessibleName", "Opération de gestion à distance"
        }, {
            "Key_String_OperationAccessibleDescription", "Champ réservé à la spécification de l'opération de gestion à distance que vous souhaitez effectuer"
        }, {
            "Key_String_IPAddressMissingError", "Erreur 1751 : l'adresse IP ou le nom DNS de la machine cible n'a pas été spécifié."
        }, {
            "Key_String_VerifyIPAddressError", "Erreur 1752 : adresse IP ou nom DNS non valide."
        }, {
            "Key_String_RCRVConsoleError", "Erreur 1753 : impossible de contrôler ou d'afficher à distance la machine locale. "
        }, {
            "Key_String_PasswordMissingError", "Erreur 1754 : mot de passe non entré."
        }, {
            "Key_String_UnableToLaunchRC", "Erreur 1755 : impossible de lancer le contrôle à distance. L'exécutable requis est introuvable."
        }, {
            "Key_String_UnableToLaunchRV", "Erreur 1756 : impossible de lancer l'affichage à distance. L'exécutable requis est introuvable."
        }, {
            "Key_String_PropertyFileMissingError", "Erreur 1757 : fichier requis query.properties manquant. Réinstallez le composant Gestion à distance ZENworks."
        }, {
            "Key_String_PropertyFileReadError", "Erreur 1758 : fichier requis query.properties altéré/non disponible. Réinstallez le composant Gestion à distance ZENworks."
        }, {
            "Key_String_VerifyIPAddress", "État : vérification de l'adresse IP..."
        }, {
            "Key_String_Button_OK", "&OK"
        }, {
            "Key_String_Button_Cancel", "A&nnuler"
        }, {
            "Key_String_Button_Help", "&Aide"
        }, {
            "Key_String_Error", "Erreur"
        }
    };

}
