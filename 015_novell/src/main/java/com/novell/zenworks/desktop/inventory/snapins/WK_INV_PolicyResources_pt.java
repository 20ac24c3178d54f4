/*
 * Carries the Portuguese text for the workstation inventory policy screens, matched by
 * ResourceBundle.getBundle to a Portuguese locale through the _pt suffix. The static table is the
 * whole content: getContents returns it, and ListResourceBundle turns it into a key map on the
 * first request.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_pt extends ListResourceBundle
{
	/**
	 * The first column holds the key that callers look up, and it must be spelled as in the other
	 * bundles. The second column holds the translated text. Pieces joined with + need their own
	 * spaces, for example "configurado " + "para", or the words fuse.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
		{ "INVSRVTXT",
			"Selecione ou digite o DN do Serviço de Inventário ao qual a estação de trabalho " +
			"está anexada."
		},
		{ "INVSRVTITLE", "Serviço de Inventário" },

		{ "SWSCANCHK", "Habilitar exploração de software" },
		{ "SWSCANBT", "&Editor de Exploração Personalizada" },
		{ "SWSCANTITLE", "Exploração de Software" },

		{ "ERRTITLE", "Diretiva de Inventário da Estação de Trabalho" },
		{ "ERROR1",
			"Objeto Serviço de Inventário não existe no NDS. " +
			"Escolha um objeto Serviço de Inventário existente."
		},
		{ "ERROR2", "Objeto Serviço de Inventário não fornece função de inventário." },
		{ "ERROR3",
			"O objeto Serviço de Inventário não é válido. " +
			"O caminho do Diretório de Exploração não foi configurado " +
			"para esse objeto Serviço de Inventário."
		},
		{ "ERROR4",
			"Tipo de diretiva inválido. " +
			"Por padrão, a Diretiva de Inventário " +
			"da estação de trabalho Windows 95-98 será adotada."
		},
		{ "WARNING1",
			"Impossível encontrar o pacote de diretivas desta diretiva. " +
			"A Diretiva de Inventário da estação de trabalho Windows 95-98 será adotada."
		},
		{ "SWSCANTXT",
			"Personalize a lista de pacotes de software a serem explorados " +
			"na estação de trabalho:"
		},

		{ "TAB_NAME", "Diretiva de Inventário da Estação de Trabalho" },
		{ "MENU_NAME", "Diretiva de Inventário da Estação de Trabalho" },
		{ "SNAPIN_NAME", "Snap-in da Diretiva de Inventário da Estação de Trabalho" },
		{ "SNAPIN_DESCR", "Descrição do Snap-in da Diretiva de Inventário da Estação de Trabalho" } };

	/**
	 * Read once by ListResourceBundle when it first loads; a null key or value in the table makes
	 * that load throw NullPointerException.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
