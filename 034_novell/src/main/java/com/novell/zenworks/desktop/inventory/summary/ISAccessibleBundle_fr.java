/*
 * Holds the French strings for the seventeen keys shared by the language classes. A call such as
 * getBundle with a French locale resolves to this class through the _fr suffix, and getString then
 * returns the second element of the row whose first element matches the key.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle subclass, the only member it has to provide is getContents; key
 * listing and lookup come from the superclass.
 */
public class ISAccessibleBundle_fr extends ListResourceBundle {
	/**
	 * Read once by the superclass and cached, so the lookup cost does not depend on how often this
	 * is called.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The error texts are whole sentences, so callers show them as they are rather than building
	 * them from parts. Keys must match those the other language classes use, or lookups for the
	 * missing key resolve through the parent bundle instead of this one.
	 */
	static final Object[][] contents = {
            {"TREE_NAME","R\u00E9sum\u00E9 de l'arborescence d'inventaire"},
            {"TREE_DESC","Arborescence d'inventaire avec liste des composants d'inventaire."},
			{"TABLE_NAME","Tableau des d\u00E9tails d'inventaire"},
			{"TABLE_DESC","Affiche les d\u00E9tails du composant d'inventaire s\u00E9lectionn\u00E9 dans l'arborescence d'inventaire."},
            {"SPLITPANE_NAME","Barre de fractionnement"},
            {"SPLITPANE_DESC","Le Panneau Barre de fractionnement s\u00E9pare l'arborescence d'inventaire et la liste des d\u00E9tails d'inventaire affich\u00E9e."},
            {"WINDOW_NAME","R\u00E9sum\u00E9 d'inventaire"},
			{"ABOUTWINDOW_NAME","R\u00E9sum\u00E9 d'inventaire sur la fen\u00EAtre"},
			{"WS_NOTPRESENT_NAME","Absence de machine"},
			{"WS_NOTPRESENT_DESC","Erreur, l'inventaire des machines ne figure pas dans la base de donn\u00E9es"},
			{"INVALID_USER_NAME","Utilisateur non valide"},
			{"INVALID_USER_DESC","Erreur, mot de passe ou nom d'utilisateur non valide"},
            {"DBPROBLEM_NAME","Probl\u00E8me de connexion \u00E0 la base de donn\u00E9es"},
			{"DBPROBLEM_DESC","Erreur, impossible de se connecter au serveur de base de donn\u00E9es. V\u00E9rifiez que le serveur fonctionne et que la base de donn\u00E9es est en cours d'ex\u00E9cution."},
			{"NOINFORMATION_DESC","Aucune information trouv\u00E9e dans la base de donn\u00E9es pour ce composant d'inventaire s\u00E9lectionn\u00E9."},
			{"CONN_TERMINATED_DESC","Erreur, fin de la connexion provoqu\u00E9e par des raisons inconnues. Utilisez le menu Fichier/Connecter pour vous reconnecter \u00E0 la base de donn\u00E9es"},
			{"MANY_CONNECTIONS_DESC","Erreur, trop de connexions \u00E0 la base de donn\u00E9es. Essayez ult\u00E9rieurement"}
	};
}
