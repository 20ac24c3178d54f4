package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Spanish names and descriptions for the components of the policy migration
 * window. This is a Resource Bundle.
 */
public class PolicyMigration_508_bundle_es extends ListResourceBundle
{

	/**
	 * Array of key-value pairs
	 */
	static private final Object[][] m_contents =
	{
		{ "POLICY_MIG_INPUT_PANEL_NAME", "Panel Entrada de migración." },
		{ "POLICY_MIG_INPUT_PANEL_DESC", "Especificar los detalles de la migración." },
		{ "POLICY_MIG_ADDR_LABEL_NAME", "IP de dirección del servidor/DNS" },
		{ "POLICY_MIG_ADDR_LABEL_DESC", "Especificar la dirección IP o el nombre DNS del servidor." },
		{ "POLICY_MIG_ADDR_TF_NAME", "Dirección" },
		{ "POLICY_MIG_ADDR_TF_DESC", "Especificar la dirección IP o el nombre DNS del servidor." },
		{ "POLICY_MIG_CTX_LABEL_NAME", "Contexto de búsqueda de NDS." },
		{ "POLICY_MIG_CTX_LABEL_DESC", "Especificar el contexto para las búsquedas en NDS." },
		{ "POLICY_MIG_CTX_BUTTON_LABEL", "Examinar" },
		{ "POLICY_MIG_CTX_TF_NAME", "Contexto de búsqueda de NDS." },
		{ "POLICY_MIG_CTX_TF_DESC", "Seleccionar o escribir el contexto de NDS." },
		{ "POLICY_MIG_BROWSE_ICON_DESC", "Examinar para seleccionar Contexto de búsqueda de NDS." },
		{ "POLICY_MIG_CTX_BUTTON_NAME", "Botón Examinar" },
		{ "POLICY_MIG_CTX_BUTTON_DESC", "Seleccionar o escribir el contexto de búsqueda de NDS." },
		{ "POLICY_MIG_TEXT_PANEL_NAME", "Panel de texto" },
		{ "POLICY_MIG_TEXT_PANEL_DESC", "Informa sobre directivas de ZENworks 2." },
		{ "POLICY_MIG_REPORT_LABEL_NAME", "Informe" },
		{ "POLICY_MIG_REPORT_LABEL_DESC", "Informe de todas las directivas de ZENWorks 2.0" },
		{ "POLICY_MIG_REPORT_TA_NAME", "Área de texto Informe" },
		{ "POLICY_MIG_REPORT_TA_DESC", "Informe de todas las directivas de ZENWorks 2.0 encontradas." },
		{ "POLICY_MIG_CONTAINER_PANEL_NAME", "Panel Contenedor" },
		{ "POLICY_MIG_CONTAINER_PANEL_DESC", "Panel Contenedor." },
		{ "POLICY_MIG_BUTTONS_PANEL_NAME", "Panel de botones." },
		{ "POLICY_MIG_BUTTONS_PANEL_DESC", "Puede realizar todas las operaciones de migración de directivas en este panel." },
		{ "POLICY_MIG_FIND_BUTTON_NAME", "Botón Buscar" },
		{ "POLICY_MIG_FIND_BUTTON_DESC", "Buscar directivas de ZENWorks 2.0." },
		{ "POLICY_MIG_MIGRATE_BUTTON_NAME", "Botón Migrar" },
		{ "POLICY_MIG_MIGRATE_BUTTON_DESC", "Iniciar migración de directivas." },
		{ "POLICY_MIG_CLOSE_BUTTON_NAME", "Botón Cerrar" },
		{ "POLICY_MIG_CLOSE_BUTTON_DESC", "Cerrar la ventana Migración de directivas." },
		{ "POLICY_MIG_HELP_BUTTON_NAME", "Botón Ayuda." },
		{ "POLICY_MIG_HELP_BUTTON_DESC", "Ayuda para la ventana Migración de directivas." },
		{ "POLICY_MIG_SEARCH_SUB_NAME", "Casilla de verificación Buscar subcontenedores." },
		{ "POLICY_MIG_SEARCH_SUB_DESC", "Selecciónela para buscar también subcontenedores." },
		{ "POLICY_MIG_DB_NAME", "Casilla de verificación Migrar objetos Base de datos." },
		{ "POLICY_MIG_DB_DESC", "Selecciónela para migrar objetos Base de datos." },
		{ "POLICY_MIG_POL_NAME", "Casilla de verificación Migrar directivas." },
		{ "POLICY_MIG_POL_DESC", "Selecciónela para migrar directivas." }
	};

	/**
	 * Contents accessor required by ListResourceBundle
	 *
	 * @return an Object[][] containing the contents of this ResourceBundle
	 */
	protected Object[][] getContents() { return m_contents; }
		
}
