/*
 * Provides the French strings for the remote management audit report labels, messages and status
 * names. It follows the same key set as the other locale bundles in this package.
 * ResourceBundle.getBundle chooses it for a French locale from the _fr suffix. It turns the pairs
 * from getContents into a lookup table that getString and getObject query by key.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_fr extends ListResourceBundle {



    /**
     * Gives the bundle the contents array directly, without copying it.
     */
    public Object[][] getContents () {
        return contents;
    }
    /**
     * Some values write the apostrophe doubled, as in l''utilisateur, and others single, as in
     * d'audit. The bundle returns each string exactly as written, so a doubled pair stays two
     * characters unless a caller runs the text through java.text.MessageFormat, which reads '' as
     * one quote.
     */
    public Object[][] contents = {

        {"INVALID_INPUT_TEMPLATE", "Entrée non valide spécifiée pour {0}"},
        {"REPORTS_MODULE_NAME","Rapports d'audit RM"},
        {"REPORTS_MENU_NAME","Création de rapports d'&audit ZENworks en cours..."},
        {"REPORTS_SNAPIN_NAME", "Rapports d'audit RM"},
	{"REPORTS_SNAPIN_DESCRIPTION", "Rapports d'audit RM"},
        {"CON_USER","DN de l''&utilisateur de la console :"},
        {"OPERATION","&Opération :"},
	{"STARTING_TIME","&Date de l''opération (le ou après le)"},
	{"STATUS","Ét&at de l''opération"},
	{"WS_NAME", "DN du &poste de travail cible :"},
	{"CON_NAME", "D&N de la console :"},
	{"RM_AUDIT_REPORT_CATALOG_NAME","Rapports d'audit RM"},
        {"WILDCARD_NOTE","Remarque : les caractères joker sont autorisés"},
	{"ERROR_IN_DATE_FORMAT","Erreur 1711 : spécifiez un format de date correct sous la forme MM/JJ/AAAA"},
        {"RM_AUDIT_REPORT","Rapport de gestion à distance"},
	{"RM_AUDIT_REPORT_DESCRIPTION","Génère un rapport qui fournit des informations sur les opérations de gestion à distance.\n\nCe rapport comporte les sections suivantes : Heure de début, Durée, DN de la console, DN de l'utilisateur de la console, DN du poste de travail géré, Type d'opération, État de l'opération."},
	{"SUCCESSFUL","Réussi"},
	{"UNSUCCESSFUL","OPÉRATION ÉCHOUÉE"},
	{"FTP","FTP"},
	{"REMOTE_CONTROL","REMOTE_CONTROL"},
	{"REMOTE_EXECUTE","REMOTE_EXECUTE"},
	{"DIAGNOSTICS","Diagnostics"},
	{"REMOTE_VIEW","REMOTE_VIEW"},
    {"DEFAULT_DATE_VALUE", "Jan 1, 1900"}
};
}
