/*
 * Provides the French captions for the ZENworks database object pages and their ODBC and JDBC
 * driver settings, together with a bold 12-point Font. The Java resource lookup picks this class
 * by its _fr suffix when a French locale is requested. It serves each value through the lookup
 * table that ListResourceBundle builds from getContents. Keys shared with the sibling bundles let
 * the page code stay independent of the language in use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Rows fall into general captions, database account labels, ODBC fields and JDBC fields. Their
	 * order does not affect lookup, since keys are matched by name. User name and password labels
	 * each come in three variants (read-write, read-only and write-only), and each variant has its
	 * own key.
	 */
	static private final Object[][] contents =
	{
		{"ERROR", "Erreur"},
		{"WARNING", "Avertissement"},
		{"INFORMATION", "Informations"},
		{"REMOVE", "Retirer"},
		{"CANCEL", "Annuler"},
		{"CLOSE", "Fermer"},
		{"HELP", "Aide"},
		{"OK", "OK"},

		{"DB_OBJECT", "Base de données ZENworks"},
		{"DB_PAGE_TAB", "Base de données ZENworks"},
		{"DB_PAGE_MENU", ""},
		{"DB_PAGE_NAME", "Base de données ZENworks"},
		{"DB_PAGE_DESCRIPTION", "Objet Base de données ZENworks"},
		{"URL_LABEL", "Adresse IP du serveur :"},
		{"DN_LABEL", "DN du serveur :"},
		{"USER_LABEL", "Nom d'utilisateur d'accès à la base de données (Lecture/Écriture) :"},
		{"PASSWORD_LABEL", "Mot de passe d'accès à la base de données (Lecture/Écriture) :"},
		{"USER_READONLY_LABEL", "Nom d'utilisateur d'accès à la base de données (Lecture seule) :"},
		{"PASSWORD_READONLY_LABEL", "Mot de passe d'accès à la base de données (Lecture seule) :"},
		{"USER_WRITEONLY_LABEL", "Nom d'utilisateur d'accès à la base de données (Écriture seule) :"},
		{"PASSWORD_WRITEONLY_LABEL", "Mot de passe d'accès à la base de données (Écriture seule) :"},

		{"ODBC_PAGE", "Informations ODBC"},
		{"ODBC_PAGE_TAB", "Informations sur le pilote ODBC"},
		{"ODBC_PAGE_MENU", ""},
		{"ODBC_PAGE_NAME", "Informations sur le pilote ODBC"},
		{"ODBC_PAGE_DESCRIPTION", "Informations sur le pilote ODBC"},
		{"DRIVER_FILENAME_LABEL", "Nom du fichier du pilote :"},
		{"DATASOURCE_LABEL", "Nom de la source de données :"},
		{"CONNECTION_PARAMS_LABEL", "Paramètres de connexion :"},

		{"JDBC_PAGE", "Informations Jdbc"},
		{"JDBC_PAGE_TAB", "Informations sur le pilote Jdbc"},
		{"JDBC_PAGE_MENU", ""},
		{"JDBC_PAGE_NAME", "Informations sur le pilote Jdbc"},
		{"JDBC_PAGE_DESCRIPTION", "Informations sur le pilote Jdbc"},
		{"DRIVER_LABEL", "Pilote :"},
		{"PROTOCOL_LABEL", "Protocole :"},
		{"SUBPROTOCOL_LABEL", "Sous-protocole :"},
		{"SUBNAME", "Sous-nom :"},
		{"PORT", "Port :"},
		{"SIDSERVICE_LABEL", "Nom du seveur SID (ORACLE uniquement):"},
		{"ORACLEDEFAULTS_LABEL", "Remplir les champs avec les valeurs par défaut pour une base de données Oracle."},
		{"SYBASEDEFAULTS_LABEL", "Remplir les champs avec les valeurs par défaut pour une base de données Sybase."},
		{"APPLYDEFAULTS_LABEL", "Remplir maintenant"},

		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};

	/**
	 * Hands ListResourceBundle the static table. Because no copy is made, changing the array's
	 * contents would change what every instance of this bundle returns.
	 */
	@Override
	public Object[][] getContents()
	{
		return DatabaseResourceBundle_fr.contents;
	}
}
