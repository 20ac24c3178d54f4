/*
 * Supplies Spanish strings for the roll-up policy snap-in, keyed identically to its German,
 * French, Italian and Portuguese counterparts so callers can use one key set for every locale.
 * ResourceBundle loads it for Spanish locales and falls back to the parent bundle for any key
 * absent here.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_es extends ListResourceBundle
{
    /**
     * The first two rows name a help set and a help file; unlike the translated interface text
     * below them, their values match the other languages word for word.
     */
    private static final Object[][] m_contents =
    {
	{ "Key_Str_HelpSet", "novellzeninven" },
	{ "Key_Str_HelpFile", "rollup_policy" },

	{"STG_SRV_CONF_TITLE","Configuración del servidor de destino"},
	{"STG_SRV_CONF_LBL","Objeto Servicio de destino:"},
	{"STG_SRV_CONF_TXT","Seleccione o escriba el objeto Servicio del servidor de destino del próximo nivel."},
	{"DESCR_TITLE","Descripción"},
	{"DESCR_TXT","El servidor de destino es el servidor del próximo nivel en la jerarquía. Los datos de exploración se han desplazado al servidor de destino."},
	{"ROLL_UP_SNAPIN_TITLE","Integrable de la directiva de informes"},
	{"ERROR1","El objeto Servicio de inventario no existe. Especifique un objeto Servicio de inventario existente."},
	{"ERROR3","El objeto Servicio de inventario no proporciona informes de datos."},

	//policy tab
	{"POLICY_TAB_NAME","Directiva de informes"},
	{"POLICY_MENU_NAME","Directiva de informes"},
	{"POLICY_SNAPIN_NAME","Integrable de la directiva de informes"},
	{"POLICY_SNAPIN_DESCR","Descripción del integrable de la directiva de informes"},

	//schedule tab
	{"SCH_MENU_NAME","Programa de informes"},
	{"SCH_SNAPIN_NAME","Integrable del programa de directivas de informes"},
	{"SCH_SNAPIN_DESCR","Descripción del integrable del programa de directivas de informes"},


    };

    protected Object[][] getContents()
    {
	return m_contents;
    }
}
