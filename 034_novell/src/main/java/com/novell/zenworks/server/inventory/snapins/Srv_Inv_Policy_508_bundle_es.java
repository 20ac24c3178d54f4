package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Spanish (es) strings for the server inventory policy screens. getBundle selects this class only
 * through the "_es" suffix on the base name Srv_Inv_Policy_508_bundle in this package. Keep the
 * name, the package and the public, implicitly defined no-argument constructor, or Spanish
 * requests fall back to the parent bundle.
 */
public class Srv_Inv_Policy_508_bundle_es extends ListResourceBundle {
	
	/**
	 * Rows are {key, value} pairs looked up by key, so the order of rows does not matter. Each key
	 * must be a String identical to the one in the other locale bundles and in the UI code that
	 * asks for it; only the right-hand text is translated. Where a key is missing here, the parent
	 * bundle answers, and getString throws MissingResourceException if no bundle has it.
	 * ListResourceBundle rejects a null key or value with NullPointerException when it loads the
	 * table, and only one value is reachable for a key listed twice. Several values end in a
	 * period while their German counterparts do not. That difference is only in the displayed text
	 * and does not affect lookup.
	 */
	private static final Object[][] m_contents = {
			
        /* SIP Card Tab Pane screen */
        { "SIP_TABBED_PANE_NAME", "Panel con ficha principal de la directiva de inventario del servidor" }, // name
        { "SIP_TABBED_PANE_DESCRIPTION", "Contiene los paneles de configuración de la directiva de inventario." }, // description

        /* SIP ISO Selection Panel */
        { "SIP_SERVER_DN_PANEL_NAME", "Panel DN de servidor de estación de trabajo." }, // name
        { "SIP_SERVER_DN_PANEL_DESCRIPTION", "Configurar el objeto Servicio de inventario al que están interconectadas las estaciones de trabajo." }, // description
        
        /* SIP ISO TextField */
        { "SIP_SERVER_TF_NAME", "DN de objeto Servicio de inventario." }, // name
        { "SIP_SERVER_TF_DESCRIPTION", "Seleccione o escriba el DN de servicio de inventario al que se encuentra conectado la estación de trabajo." }, // description
        
        /* SIP ISO TextArea */
        { "SIP_SERVER_TA_NAME", "Descripción de objeto Servicio de inventario." }, // name
        { "SIP_SERVER_TA_DESCRIPTION", "Seleccione o escriba el DN de servicio de inventario al que se encuentra conectado la estación de trabajo." }, // description

        /* SIP ISO Browse Icon */
        { "SIP_BROWSE_ICON_NAME", "Icono Examinar." }, // name
        { "SIP_BROWSE_BUTTON_LABEL", "Examinar" }, // label
        { "SIP_BROWSE_ICON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario." }, // description
        { "SIP_BROWSE_ICON_TOOLTIP", "Seleccionar el objeto Servicio de inventario." }, // tooltip
        
        /* SIP ISO Browse Button */
        { "SIP_BROWSE_BUTTON_NAME", "Botón Examinar." }, // name
        { "SIP_BROWSE_BUTTON_DESCRIPTION", "Seleccionar el objeto Servicio de inventario." }, // description

        /* SIP ISO Combo Box */
        { "SIP_COMBO_NAME", "Cuadro compuesto Dirección IP" }, // name
        { "SIP_COMBO_DESCRIPTION", "Cuadro compuesto que contiene las direcciones IP posibles del servidor de inventario." }, // description

        /* SIP ISO IP Select Label */
        { "SIP_IP_LABEL_NAME", "Seleccionar una dirección IP." }, // name
        { "SIP_IP_LABEL_DESCRIPTION", "Seleccionar la dirección IP del servidor de inventario." }, // description
        
     	/* SIP Scheduler Full Scan Panel */
        { "SIP_SCHD_FULLSCAN_PANEL_NAME", "Panel Programación de exploración completa." }, // name
        { "SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuración de ajustes de Programación de exploración completa" }, // description
        
        /* SIP Full Scan Label */
        { "SIP_FULLSCAN_LB_NAME", "Configurar ajustes para Programación de exploración completa" }, // name
        { "SIP_FULLSCAN_LB_DESCRIPTION", "Configurar Programación de exploración completa" }, // description
        
        /* SIP Full Scan Button */
        { "SIP_FULLSCAN_BUTTON_NAME", "Botón Programación de exploración completa." }, // name
        { "SIP_FULLSCAN_BUTTON_DESCRIPTION", "Configurar Programación de exploración completa." }, // description

        /* SIP General Panel */
         { "SIP_GENERAL_PANEL_NAME", "Panel general de inventario del servidor" }, // name
         { "SIP_GENERAL_PANEL_DESCRIPTION", "Configurar propiedades generales." }, // description

    	/* SIP Software Scan Enable Panel */
         { "SIP_ENABLE_SCAN_PANEL_NAME", "Panel Habilitar exploración de software." }, // name
         { "SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "Puede habilitar o inhabilitar la exploración de software." }, // description
         
         /* SIP Software Scan Check Box */
         { "SIP_SWSCAN_CHK_BOX_NAME", "Casilla de verificación Exploración de software." }, // name
         { "SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración de software." }, // description
         
         /* SIP Software Scan Text Field */
         { "SIP_SWSCAN_TF_NAME", "Campo de texto Exploración de software." }, // name
         { "SIP_SWSCAN_TF_DESCRIPTION", "Personalizar la lista de aplicaciones de software que se explorarán." }, // description
         
         /* SIP Policy Editor Button */
         { "SIP_SW_SCAN_POLICY_BUTTON_NAME", "Editor de exploración personalizado" }, // name
         { "SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Personalizar el inventario de software." }, // description

		 /* SIP Main Panel */
         { "SIP_MAIN_PANEL_NAME", "Panel principal Directiva de inventario del servidor." }, // name
         { "SIP_MAIN_PANEL_DESCRIPTION", "Configurar la directiva de inventario para las estaciones de trabajo." }, // description
         
         /* SIP Hardware Scan Panel */
         { "SIP_HW_PANEL_NAME", "Panel Configuración de exploración de hardware." }, // name
         { "SIP_HW_PANEL_DESCRIPTION", "Personalizar exploración de hardware." }, // description
         
         /* SIP Custom Attribute Button */
         { "SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Editor de atributos personalizados." }, // name
         { "SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Añadir atributos personalizados a la exploración." }, // description
         
         /* SIP HW DMI Scan Check Box */
         { "SIP_HWSCAN_DMI_CHK_BOX_NAME", "Exploración DMI" }, // name
         { "SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración DMI" }, // description
         
         /* SIP HW WMI Scan Check Box */
         { "SIP_HWSCAN_WMI_CHK_BOX_NAME", "Exploración WMI" }, // name
         { "SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración WMI" }, // description
         
         /* SIP HW Custom Scan Check Box */
         { "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Exploración personalizada" }, // name
         { "SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración personalizada" }, // description
         
         /* SIP HW Probe Check Box */
         { "SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe" }, // name
         { "SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Probe realizado por defecto" }, // description
         
         /* SIP SW Scan Product Identification Check Box */
         { "SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Exploración de identificación de producto." }, // name
         { "SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración de identificación de producto." }, // description
        
         /* SIP SW Scan Full Path Check Box */
         { "SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Exploración de vía completa." }, // name
         { "SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar exploración de la vía completa del archivo ejecutable de producto." }, // description
         
         /* SIP SW Scan File Location Check Box */
         { "SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "Exploración de ubicación de archivo." }, // name
         { "SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Habilitar o inhabilitar la exploración de la ubicación de archivo." }, // description
         
         /* SIP Custom Scan Exe Label */
         { "SIP_HWSCAN_CUSTOM_LB_NAME", "Nombre de ejecutable de exploración personalizada." }, // name
         { "SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Introducir el nombre del archivo ejecutable de exploración personalizada." }, // description
         
         /* SIP Custom Scan Exe Text Field */
         { "SIP_HWSCAN_CUSTOM_TF_NAME", "Nombre de ejecutable de exploración personalizada" }, // name
         { "SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Introducir el nombre del archivo ejecutable de exploración personalizada." }, // description
         
         /* SIP SW File scan Button  */
         { "SIP_SW_FILE_SCAN_BUTTON_NAME", "Exploración de archivo" }, // name
         { "SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Introducir el nombre de archivo que se va a explorar" }, // description

         /* SIP INI OK button  */
         { "SIP_INI_OK_NAME", "Botón Aceptar." }, // name
         { "SIP_INI_OK_DESCRIPTION", "Almacenar información de archivo en base de datos" }, // description
         
         /* SIP INI Import button  */
         { "SIP_INI_IMPORT_NAME", "Botón Importar." }, // name
         { "SIP_INI_IMPORT_DESCRIPTION", "Importar información de archivo" }, // description
         
         /* SIP INI Export button  */
         { "SIP_INI_EXPORT_NAME", "Botón Exportar." }, // name
         { "SIP_INI_EXPORT_DESCRIPTION", "Exportar información de archivo." }, // description
         
         /* SIP INI Help button  */
         { "SIP_INI_HELP_NAME", "Botón Ayuda." }, // name
         { "SIP_INI_HELP_DESCRIPTION", "Obtener ayuda." }, // description
         
         /* SIP INI panel  */
         { "SIP_INI_PANEL_NAME", "Panel Editor INI" }, // name
         { "SIP_INI_PANEL_DESCRIPTION", "Editando archivos INI" }, // description
         
         /* SIP INI TA  */
         { "SIP_INI_TA_NAME", "Área de texto." }, // name
         { "SIP_INI_TA_DESCRIPTION", "Área de texto para edición de archivo" }, // description
         
         /* SIP Inventry service Object Label  */
         { "SIP_ISO_LB_NAME", "DN de objeto Servicio de inventario." }, // name
         { "SIP_ISO_LB_DESCRIPTION", "Introducir el DN del objeto Servicio de inventario." }, // description
         
         /* SIP inventory Policy Main page  */
         { "SIP_MAIN_PAGE_LB_NAME", "Configurar ajustes para Directiva de inventario del servidor." }, // name
         { "SIP_MAIN_PAGE_LB_DESCRIPTION", "Configurar Directiva de inventario del servidor." }, // description
         
         /* SIP IP Text Field */
         { "PROXY_IP_TF_NAME", "Dirección IP del servidor alterno (proxy)." }, // name
         { "PROXY_IP_TF_DESCRIPTION", "Campo de texto Dirección IP del servidor alterno (proxy)." }, // description
         
         /* SIP Port Text Field */
         { "PROXY_PORT_TF_NAME", "Puerto del servidor alterno (proxy)." }, // name
         { "PROXY_PORT_TF_DESCRIPTION", "Campo de texto Puerto del servidor alterno (proxy)." }, // description
  
         /* Roll Up panel desription */
         { "ROLLUP_PROXY_PANEL_DESCRIPTION", "Configurar los ajustes del servidor proxy" }, // description
         { "ROLLUP_PROXY_PANEL_NAME", "Configuración del servidor alterno (proxy)" }, // name
   	
	};

	/**
	 * Called by ListResourceBundle on first use to fill its key table, so the content is read once
	 * per bundle instance.
	 */
	protected Object[][] getContents() {
		// Returns the single static table shared by all instances of this Spanish bundle.
		return m_contents;
	}

}
