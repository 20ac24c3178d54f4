/*
 * Supplies the Spanish texts for the roll-up policy snap-in, using the same 25 keys as the German
 * and French tables, so getBundle can return any of them for the same lookups.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle loads this table lazily on the first key lookup and answers later lookups
 * from its cached map.
 */
public class ROLL_UP_PolicyResources_es extends ListResourceBundle
{
    /**
     * Row order carries no meaning, since lookups go through that map, and the trailing comma
     * after the last row is legal in a Java array initializer. The \n in IP_ADDR_ERROR puts the
     * question that opens with ¿ on its own line.
     */
    private static final Object[][] m_contents =
        {
            { "Key_Str_HelpSet", "novellzeninven" },
            { "Key_Str_HelpFile", "rollup_policy" },
            { "STG_SRV_CONF_TITLE", "Configuración del servidor de destino" },
            { "STG_SRV_CONF_LBL", "&Objeto Servicio de destino:" },
            { "IP_ADDRESS_LBL", "Di&rección IP o nombre DNS de servidor:" },
            { "STG_SRV_CONF_TXT", "Seleccionar el objeto de servicio del servidor de destino de siguiente nivel." },
            { "PROXY_TITLE", "Configuración de servidor alterno (proxy)" },
            { "ROLLUP_BROWSE_BUTTON_LABEL", "&Examinar" },
            { "DESCR_TXT", "El servidor de destino es el servidor del próximo nivel en la jerarquía. Los datos de exploración se han desplazado al servidor de destino." },
            { "ROLL_UP_SNAPIN_TITLE", "Integrable de la directiva de informes" },
            { "ERROR1", "El objeto Servicio de inventario no existe. Especifique un objeto Servicio de inventario existente." },
            { "ERROR3", "El objeto Servicio de inventario no proporciona informes de datos." },
            { "POLICY_TAB_NAME", "Directiva de informes" },
            { "POLICY_MENU_NAME", "Directiva de informes" },
            { "POLICY_SNAPIN_NAME", "Integrable de la directiva de informes" },
            { "POLICY_SNAPIN_DESCR", "Descripción del integrable de la directiva de informes" },
            { "SCH_MENU_NAME", "Programa de informes" },
            { "SCH_SNAPIN_NAME", "Integrable de la programación de directivas de informes" },
            { "SCH_SNAPIN_DESCR", "Programación del integrable de directivas de informes" },
            { "ERRTITLE", "Directiva de informes" },
            { "IP_ADDR_ERROR", "La dirección IP o el nombre DNS del servidor alterno (proxy) no puede ser válido.\n¿Desea continuar?" },
            { "AUTHENTICATE_ERROR", "No tiene derechos para acceder a este objeto" },
            { "PORT_ERROR", "Introducir un puerto válido para el servidor alterno (proxy)" },
            { "PROXY_IP", "&Dirección IP / Nombre DNS: " },
            { "PROXY_PORT", "&Puerto: " },
    };

    /**
     * Returns the static table itself, so every call yields the same array object.
     */
    protected Object[][] getContents()
    {
        return m_contents;
    }
}
