/*
 * Supplies French labels for the remote operator rights wizard, chosen by ResourceBundle.getBundle
 * for French locales through the _fr suffix.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpFSResourceBundle_fr extends ListResourceBundle
{

	/**
	 * Keys follow the _NAME and _DESCRIPTION pairing used by the other locale versions of this
	 * bundle; a key left out here is looked up in the parent bundle, and MissingResourceException
	 * follows if none defines it.
	 */
	private static final Object[][] contents =
	{
		{ "FIRST_PAGE_HEADER", "Sélectionnez les postes de travail à gérer :"},
		{ "THIRD_PAGE_HEADER", "Sélectionnez les opérateurs à distance à affecter :"},
		{ "CONTAINER_CB_NAME", "Propriété héritable du conteneur"},
		{ "CONTAINER_CB_DESCRIPTION", "Utilisez la propriété héritable des conteneurs au lieu "+
			"de rechercher des objets Poste de travail dans la sous-arborescence."},
		{ "MAINTAIN_CURRENT_RIGHTS_NAME", "droits non modifiés" },
		{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "les droits n'ont pas été modifiés" },
		{ "GIVE_RIGHTS_NAME", "droits accordés" },
		{ "GIVE_RIGHTS_DESCRIPTION", "les droits ont été accordés" },
		{ "REMOVE_RIGHTS_NAME", "droits supprimés" },
		{ "REMOVE_RIGHTS_DESCRIPTION", "les droits ont été supprimés" },
	};

	 public Object[][] getContents()
	{
		return contents;
    }

}
