/*
 * Provides the Italian strings for the workstation inventory policy screens.
 * ResourceBundle.getBundle chooses this class for an Italian locale by the _it suffix.
 * ListResourceBundle fetches the table through getContents on the first lookup and answers later
 * lookups from its own map.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_it extends ListResourceBundle
{
	/**
	 * Keys match the other language bundles row for row, and only the text differs. In multi-part
	 * entries each piece ends with a space, as in "della " + "directory", since + joins them with
	 * nothing in between.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
		{ "INVSRVTXT",
			"Selezionare o digitare il DN del servizio inventario al quale è collegata la " +
			"workstation."
		},
		{ "INVSRVTITLE", "Servizio inventario" },

		{ "SWSCANCHK", "Abilita scansione del software" },
		{ "SWSCANBT", "&Editor di scansioni personalizzate..." },
		{ "SWSCANTITLE", "Scansione del software" },

		{ "ERRTITLE", "Norme di inventario della workstation" },
		{ "ERROR1",
			"L'oggetto Servizio inventario non esiste negli NDS. " +
			"Scegliere un oggetto Servizio inventario esistente."
		},
		{ "ERROR2", "L'oggetto Servizio inventario non fornisce il ruolo di inventario." },
		{ "ERROR3",
			"L'oggetto Servizio inventario non è valido perché il relativo percorso della " +
			"directory di scansione non è configurato."
		},
		{ "ERROR4",
			"Tipo di norme non valido. " +
			"Verrà impostato il tipo di default, ossia norme di inventario della workstation " +
			"Windows 95-98."
		},
		{ "WARNING1",
			"Impossibile trovare il pacchetto di norme per queste norme. " +
			"Verrà impostato il tipo di default, ossia norme di inventario della workstation " +
			"Windows 95-98."
		},
		{ "SWSCANTXT",
			"Personalizzare l'elenco dei pacchetti software su cui eseguire la scansione sulla " +
			"workstation:" },

		{ "TAB_NAME", "Norme di inventario della workstation" },
		{ "MENU_NAME", "Norme di inventario della workstation" },
		{ "SNAPIN_NAME", "Snap-in per le norme di inventario della workstation" },
		{ "SNAPIN_DESCR", "Descrizione dello snap-in per le norme di inventario della workstation" } };

	/**
	 * ListResourceBundle calls this; a key missing here is looked up in the parent bundle chain,
	 * if there is one, before getString throws MissingResourceException.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
