/*
 * Supplies German labels for the remote operator rights wizard pages, including the name and
 * description of each rights state (unchanged, granted, removed); ResourceBundle.getBundle selects
 * it for German locales.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpFSResourceBundle_de extends ListResourceBundle
{

	/**
	 * The same keys with the same German text also sit in RemoteOpResourceBundle_de; the two are
	 * separate bundles, so editing one does not change the other.
	 */
	private static final Object[][] contents =
	{
		{ "FIRST_PAGE_HEADER", "Zu verwaltende Arbeitsstation auswählen:"},
		{ "THIRD_PAGE_HEADER", "Betroffene Fernoperatoren auswählen:"},
		{ "CONTAINER_CB_NAME", "Vererbbare Eigenschaft für Container"},
		{ "CONTAINER_CB_DESCRIPTION", "Verwenden Sie die vererbbare Eigenschaft für Container "+
			"anstatt den Teilbaum nach Arbeitsstationsobjekten zu durchsuchen."},
		{ "MAINTAIN_CURRENT_RIGHTS_NAME", "unveränderte Rechte" },
		{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "Rechte bleiben unverändert" },
		{ "GIVE_RIGHTS_NAME", "gewährte Rechte" },
		{ "GIVE_RIGHTS_DESCRIPTION", "Rechte wurden gewährt" },
		{ "REMOVE_RIGHTS_NAME", "entfernte Rechte" },
		{ "REMOVE_RIGHTS_DESCRIPTION", "Rechte wurden entfernt" },
	};

	 public Object[][] getContents()
	{
		return contents;
    }

}
