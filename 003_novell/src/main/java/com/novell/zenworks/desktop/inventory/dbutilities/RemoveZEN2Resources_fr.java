/*
 * French texts for the ZENworks 2 inventory removal steps, from connecting and removing the
 * ZENReader user ID through to completion. ListResourceBundle looks them up by key when the locale
 * is French.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_fr extends ListResourceBundle
{
    /**
     * DELETING keeps a trailing space so that text appended to it stays separated, and STOPKEY
     * begins with \n so it starts on a new line.
     */
    static final Object contents[][] =
    {
        /* LOCALIZE THIS */
        {"CONNECTING_ZEN2","Connexion à la base de données ZENworks 2 en cours"},
        {"NO_DBLOCATION_POLICY","Impossible d'établir une connexion avec la base de données. Vérifiez que la règle d'emplacement de la base de données est correctement configurée."},
        {"NO_ZEN2_CONNECT","Impossible de se connecter à la base de données d'inventaire de ZENworks 2. Vérifiez si le fichier ZENINV.DB de cette base de données a été chargé."},
        {"REMOVE_ZENReader","Suppression de l'ID utilisateur ZENReader en cours"},
        {"DELETING","Suppression de "},
        {"COMPLETED","Suppression de toutes les données d'inventaire de la base de données ZENworks 2 terminée."},
		{"OK", "OK"},
		{"ERROR", "ERREUR"},
		{"STOPKEY", "\nAppuyez sur <ENTRÉE> pour revenir en arrière"}
    };
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
