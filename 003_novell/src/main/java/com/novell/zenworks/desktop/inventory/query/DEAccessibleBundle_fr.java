/*
 * Provides French strings for the accessibility keys: getContents returns a static array of
 * key-value rows, which ListResourceBundle loads into its table once, and ResourceBundle.getBundle
 * picks the class for French locales by its _fr suffix.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle_fr extends ListResourceBundle
{
	static private final Object m_Contents[][] = {
			{"DE508_ATTRIBPAGE_TREE_NAME","Arborescence d'inventaire"},
			{"DE508_ATTRIBPAGE_TREE_DESC","Arborescence d'inventaire avec liste des composants d'inventaire."},
			{"DE508_ATTRIBPAGE_ADDBTN_NAME","Bouton Ajouter"},
			{"DE508_ATTRIBPAGE_ADDBTN_DESC","Ajoute le composant d'inventaire sélectionné à la liste Champs sélectionnés."},
			{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","Bouton Tout ajouter"},
			{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","Ajoute tous les composants d'inventaire à la liste Champs sélectionnés."},
			{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","Bouton Retirer"},
			{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","Supprime les composants sélectionnés de la liste Champs sélectionnés."},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","Bouton Tout supprimer"},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","Supprime tous les composants d'inventaire de la liste Champs sélectionnés."},
			{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","Champs sélectionnés"},
			{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","Liste les composants d'inventaire sélectionnés pour l'exportation."},
			{"DE508_ATTRIBPAGE_LEFTLBL_NAME","Champs de base de données"},
			{"DE508_ATTRIBPAGE_LEFTLBL_DESC","Champs de base de données."},
			{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","Champs sélectionnés"},
			{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","Champs sélectionnés."},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","Élément sélectionné"},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","Indique si le ou les composants d'inventaire sont inclus dans la liste Champs sélectionnés."},
			{"DE_SELECTEDYES","Sélect.\u00a0: Oui"},
			{"DE_SELECTEDNO","Sélect. : Non"},
			{"DEACC_DEFINEQUERY_WAITWND_NAME","Création de la requête"},
			{"DEACC_DEFINEQUERY_WAITWND_DESC","Ouverture de la fenêtre Requête. Veuillez patienter..."}
	
	};

	/** Returns the contents of this resource bundle.
	 */
	public Object[][] getContents()
	{
		// No copy is made here; the base class reads this array when building its lookup, and a
		// null entry there fails with NullPointerException.
		return m_Contents;
	}
}
