/*
 * French strings for the Remote Management audit report snap-in, chosen by
 * ResourceBundle.getBundle for a French locale and read through getContents into a key lookup.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Several texts contain a single quote, as in "Rapports d'audit RM". Only
	 * INVALID_INPUT_TEMPLATE carries a {0}, and its text has no quote, so the placeholder would
	 * stay active if the string went through MessageFormat. Labels keep a space before each colon,
	 * so "Opération :" ends differently from the other locales.
	 */
	public Object contents[][] =
	{
		{"INVALID_INPUT_TEMPLATE", "Entrée non valide spécifiée pour {0}"},
		{"REPORTS_MODULE_NAME", "Rapports d'audit RM"},
		{"REPORTS_MENU_NAME", "Création de rapports d'&audit ZENworks en cours..."},
		{"REPORTS_SNAPIN_NAME", "Rapports d'audit RM"},
		{"REPORTS_SNAPIN_DESCRIPTION", "Rapports d'audit RM"},
		{"CON_USER", "DN de l'utilisateur de la console :"},
		{"OPERATION", "Opération :"},
		{"STARTING_TIME", "Date de l'opération (MM/JJ/AAAA)"},
		{"STATUS", "État de l'opération"},
		{"WS_NAME", "DN du poste de travail cible :"},
		{"CON_NAME", "DN de la console :"},
		{"RM_AUDIT_REPORT_CATALOG_NAME", "Rapports d'audit RM"},
		{"WILDCARD_NOTE", "Remarque : les caractères joker sont autorisés."},
		{"ERROR_IN_DATE_FORMAT", "Erreur 1711 : spécifiez un format de date correct sous la forme MM/JJ/AAAA"},
		{"RM_AUDIT_REPORT", "Rapport de gestion à distance"},
		{"RM_AUDIT_REPORT_DESCRIPTION", "Génère un rapport qui fournit des informations sur les opérations de gestion à distance.\n\nCe rapport comporte les sections suivantes : Heure de début, Durée, DN de la console, DN de l'utilisateur de la console, DN du poste de travail géré, Type d'opération, État de l'opération."}
	};
}
