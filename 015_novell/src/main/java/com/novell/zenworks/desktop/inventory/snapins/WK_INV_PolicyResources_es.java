/*
 * Supplies the Spanish text for the workstation inventory policy screens as key and text pairs.
 * ResourceBundle.getBundle picks this class when the requested locale is Spanish, by matching the
 * _es suffix against the base name. The table below is the only data, and getContents hands it to
 * ListResourceBundle, which reads it into a lookup map on first use.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_es extends ListResourceBundle
{
	/**
	 * Callers ask for each row by its key, so the keys must stay the same in every language bundle
	 * and only the text changes. Joined pieces keep their trailing spaces, as in "inventario " +
	 * "al que", because + adds nothing between them and the words would otherwise run together.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
		{ "INVSRVTXT",
			"Seleccione o escriba el DN de servicio de inventario " +
			"al que se encuentra conectado la estación de trabajo."
		},
		{ "INVSRVTITLE", "Servicio de inventario" },

		{ "SWSCANCHK", "Habilitar exploración de software" },
		{ "SWSCANBT", "&Editor de exploración personalizado..." },
		{ "SWSCANTITLE", "Exploración de software" },

		{ "ERRTITLE", "Directiva de inventario de estación de trabajo" },
		{ "ERROR1",
			"El objeto Servicio de inventario no existe en NDS. " +
			"Seleccione un objeto Servicio de inventario existente."
		},
		{ "ERROR2", "El objeto Servicio de inventario no facilita una función de inventario." },
		{ "ERROR3",
			"El objeto Servicio de inventario no es válido. " +
			"No se ha configurado la vía del directorio de exploración para este objeto " +
			"Servicio de inventario. "
		},
		{ "ERROR4",
			"Tipo de directiva no válido. " +
			"Se asumirá por defecto la directiva Inventario de estación de trabajo para Windows 95-98." },
		{ "WARNING1",
			"No se puede encontrar el paquete de directivas de esta directiva. " +
			"Se asumirá por defecto la directiva Inventario de estación de trabajo para Windows 95-98." },

		{ "SWSCANTXT",
			"Personalice la lista de paquetes de software que se van a explorar en la estación " +
			"de trabajo:" },

		{ "TAB_NAME", "Directiva de inventario de estación de trabajo" },
		{ "MENU_NAME", "Directiva de inventario de estación de trabajo" },
		{ "SNAPIN_NAME", "Integrable de directivas de inventario de estación de trabajo" },
		{ "SNAPIN_DESCR", "Descripción del integrable de directivas de inventario de estación de trabajo" } };

	/**
	 * Only ListResourceBundle calls this; a null key or value in the table makes that first load
	 * throw NullPointerException.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
