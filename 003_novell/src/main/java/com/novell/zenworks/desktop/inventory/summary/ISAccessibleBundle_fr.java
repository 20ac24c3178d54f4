/*
 * French texts for the inventory summary screens, one value per key, for names and descriptions of
 * the tree, table, divider and windows and for the error texts about a missing machine, an invalid
 * user and database failures. ListResourceBundle builds its map from this table the first time any
 * key is requested.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_fr extends ListResourceBundle
{

	/**
	 * Returns the shared static array; ResourceBundle.getString reaches these values through it
	 * when the bundle loads.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys match the German and Spanish summary bundles exactly, and NOINFORMATION,
	 * CONN_TERMINATED and MANY_CONNECTIONS carry only a _DESC text. Split literals join at compile
	 * time, so TABLE_DESC becomes "Affiche les détails du composant d'inventaire sélectionné dans
	 * l'arborescence d'inventaire."
	 */
	static final Object[][] contents = {
	{
		"TREE_NAME",
		"Résumé de l'arborescence d'inventaire"
	}
	,
	{
		"TREE_DESC", "Arborescence d'inventaire avec liste des " +
		"composants d'inventaire."
	}
	,
	{
		"TABLE_NAME",
		"Tableau des détails d'inventaire"
	}
	,
	{
		"TABLE_DESC", "Affiche les détails du composant " +
		"d'inventaire sélectionné dans l'arborescence " +
		"d'inventaire."
	}
	,
	{
		"SPLITPANE_NAME",
		"Barre de fractionnement"
	}
	,
	{
		"SPLITPANE_DESC", "Le Panneau Barre de fractionnement " +
		"sépare l'arborescence d'inventaire et la liste " +
		"des détails d'inventaire affichée."
	}
	,
	{
		"WINDOW_NAME",
		"Résumé d'inventaire"
	}
	,
	{
		"ABOUTWINDOW_NAME",
		"Résumé d'inventaire sur la fenêtre"
	}
	,
	{
		"WS_NOTPRESENT_NAME",
		"Absence de machine"
	}
	,
	{
		"WS_NOTPRESENT_DESC", "Erreur, l'inventaire des " +
		"machines ne figure pas dans la base de données"
	}
	,
	{
		"INVALID_USER_NAME",
		"Utilisateur non valide"
	}
	,
	{
		"INVALID_USER_DESC", "Erreur, mot de passe ou nom " +
		"d'utilisateur non valide"
	}
	,
	{
		"DBPROBLEM_NAME",
		"Problème de connexion à la base de données"
	}
	,
	{
		"DBPROBLEM_DESC", "Erreur, impossible de se connecter " +
		"au serveur de base de données. Vérifiez que le " +
		"serveur fonctionne et que la base de données est " +
		"en cours d'exécution."
	}
	,
	{
		"NOINFORMATION_DESC",
		"Aucune information trouvée dans la base de données " +
		"pour ce composant d'inventaire sélectionné."
	}
	,
	{
		"CONN_TERMINATED_DESC",
		"Erreur, fin de la connexion provoquée par des raisons " +
		"inconnues. Utilisez le menu Fichier/Connecter pour " +
		"vous reconnecter à la base de données"
	}
	,
	{
		"MANY_CONNECTIONS_DESC",
		"Erreur, trop de connexions à la base de données. " +
		"Essayez ultérieurement"
	}
	,
	{
		"DBVERPROBLEM_NAME",
		"Version de base de données incorrecte"
	}
	,
	{
		"DBVERPROBLEM_DESC", "Erreur : version de base de " +
		"données incorrecte" +
		".Impossible d'obtenir les informations d'inventaire."
	}
	,
	};

}
