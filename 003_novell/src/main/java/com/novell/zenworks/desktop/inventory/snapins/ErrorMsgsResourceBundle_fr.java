/*
 * Supplies French text for the report viewer's title and its error and status messages, under the
 * same nineteen keys that the German and Spanish bundles use. ResourceBundle.getBundle selects
 * this class for French locales. ListResourceBundle reads the table from getContents to resolve
 * each key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Many values contain apostrophes. getString returns them exactly as written, while MessageFormat
 * treats single quotes as quoting characters, so this matters only for a value a caller passes
 * through it, such as badFileName with its {0} slot.
 */
public class ErrorMsgsResourceBundle_fr extends ListResourceBundle
{
	// strings to populate the contents
	private static final Object[][] contents = {

		{ "titleKey", "Visionneuse de rapports" },
		
		{ "badFileName", "Le fichier {0} est introuvable" },
		
		{ "engineNotOpen" , "Impossible d'appeler le moteur Crystal Reports" },

		{ "dbNotOpen" , "La base de données n'est pas ouverte" },
		
		{ "dbNotUp" , "Impossible de se connecter à la base de données d'inventaire.\nVérifiez qu'elle est active et qu'elle fonctionne." },
		
		{ "configDB" , "La base de données n'est pas configurée. Configurez-la (cliquez sur Outils->Inventaire ZENworks->Configurer DB)." },
		
		{ "emptyDB" , "La base de données d'inventaire ne contient pas de données." },
		
		{ "oldDB" , "La base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.0. \nMigrez les informations d'inventaire existantes de la base de données \nZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4.0." },
		
		{ "oldDatabase" , "La base de données configurée n'est pas compatible.\nVous essayez d'accéder à l'ancienne version de la base de données ZENworks." },
		
		{ "newDatabase" , "La base de données configurée n'est pas compatible.\nVous essayez d'accéder à la version récente de la base de données ZENworks." },
		
		{ "success" , "Aucun problème !" },
		
		{ "lowerLimit" , "La limite inférieure doit être inférieure ou égale à la limite supérieure." },
		
		{ "intValue" , "Entrez des nombres entiers" },
		
		{ "sqlError" , "Erreur dans SQL" },
		
		{ "invalidParam" , "Valeur de paramètre non valide" },
		
		{ "dbLogon" , "Impossible de se loguer à la base de données.\nVérifiez que le pilote ODBC est correctement installé." },
		
		{ "Unknown" , "Erreur inconnue : " },
		{ "MDACVersion" , "ZENworks Reporting a rencontré une erreur due à Crystal Reports.\nPour plus d'informations, consultez la documentation en ligne consacrée aux messages d'erreur ZENworks, à l'adresse http://www.novell.com/documentation" },
		{ "dbNotReady" , "La base de données est en cours de mise à niveau. Réessayez ultérieurement." }
	};

	// returns contents
	public Object[][] getContents()
	{
		// Public, though ListResourceBundle declares it protected. It hands out the shared static
		// array without copying it.
		return contents;
	}
}
