/*
 * Provides the Spanish text for the inventory query window: its find filter, advanced query grid,
 * operators, prompts, error messages and the display names of inventory classes. The Java
 * ResourceBundle lookup picks this class when a Spanish locale is asked for under the base name
 * FindResourceBundle in this package. It then calls getContents to fill its key-to-text table. Any
 * key missing here is looked up in the parent bundle that the same lookup chain attaches. Callers
 * fetch text by exact, case-sensitive key, so every key must match the string the calling code
 * passes.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/*
 * 	The string resource file for the Find Filter.
 */
public class FindResourceBundle_es extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, so this class needs a public
	 * constructor with no arguments. The constructor sets up no state of its own; all text comes
	 * from the static table through getContents.
	 */
	public FindResourceBundle_es()
	{
	}

	/**
	 * @return two dimensional array of name value mappings
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static table itself, not a copy. ListResourceBundle calls this method
		// the first time a key is looked up on an instance. It puts each key and value pair into a
		// map in array order. Each inner array must therefore hold exactly a String key followed
		// by its value.
		return contents;	
	}
	
	
    private static final Object[][] contents =
    {
		{"oldqueryKey","\nEl archivo de consulta es de una versi\u00f3n anterior.\nSi abre el archivo en la ventana Consulta actual se convertir\u00e1n determinados \natributos para que sean compatibles con la versi\u00f3n actual. \n\u00bfDesea continuar?"},
		{"nonConvertedKey","\nLos atributos de la consulta guardada no son compatibles \ncon la versi\u00f3n actual de la consulta de inventario. \nNo se convertir\u00e1n los atributos y \nno se cargar\u00e1 la consulta guardada."},
		{"convertedKey","\nSe ha cambiado la consulta para que sea compatible con la versi\u00f3n actual."},
		{"convertStringKey","Se ha convertido el tipo de datos de los \natributos siguientes:"},
		{"suppressStringKey","No se han convertido los atributos siguientes \ny no se cargar\u00e1n:"},
		{"errorSerKey","Error al cargar la consulta guardada."},
        /*string titles*/
        {"findSnapinNameKey", "Buscar-Filtro"},
        {"viewSnapinDescriptionKey", "Buscar-Filtro para ver objetos"},   
        
        /*string tabs*/
        {"quickFindKey", "R\u00e1pido"},
        {"advancedFindKey","Avanzadas"},
        
        /*QuickFInd resources*/
        {"findInKey", "Buscar en:"},
        {"findTypeKey", "Buscar &tipo: "},
        {"findSubKey", "Buscar en toda la base de datos"},
        {"findresulttitleKey","Resultados de la consulta de inventario de la base de datos"},
        {"nameKey", "Nombre:"},
        {"objectTypeKey", "Tipo de objeto:"},
        {"notKey", "; \"%s\" no"},
		{"notHavingKey","Mostrar las m\u00e1quinas que no cumplan la consulta"},
		{"notHavingGroupKey","Mostrar las m\u00e1quinas que no cumplan las condiciones de filtro"},
		
        /*Advanced Find resources*/
		{"andKey", "y"},
		{"andLowerKey", "y"},
        {"orKey", "O"},
		{"orLowerKey", "o"},
        {"insertRowKey", "Insertar fila"},
        {"deleteRowKey", "Suprimir fila"},
        {"newGroupKey", "Grupo nuevo"},
        {"endGroupKey", "Grupo final"},
        {"endKey", "Fin"},
	    {"propertiesKey", "Propiedades"},
        /*query predicates*/
        {"isNullKey", "es nulo"},
        {"equalToKey", "Igual a"},
        {"notEqualToKey", "No igual a"},
        {"likeKey", "Coincide"},
        {"notLikeKey", "No coincide"},
        {"lessThanKey","Menor que"},
        {"lessThanOrEqualToKey", "Menor o igual que"},
        {"greaterThanKey", "Mayor que"},
        {"greaterThanOrEqualToKey", "Mayor o igual que"},
        {"onKey", "Activo"},
        {"afterKey", "Despu\u00e9s"},
        {"onOrAfterKey", "El o despu\u00e9s del"},
        {"beforeKey", "Antes"},
        {"onOrBeforeKey", "El o antes del"},
		{"somethingKey", "<algo>"},
        {"summaryFormatKey", "{0} {1} {2}"},
        /*query predicates symbols*/
        {"eqSignKey", "="},
        {"ntEqSignKey", "!="},
        {"lsSignKey", "<"},
        {"lsEqSignKey", "<="},
        {"gtSignKey", ">"},
        {"gtEqSignKey", ">="},
        {"likeSignKey", "[]"},
        {"notLikeSignKey", "![]"},
        {"isNullSignKey", "(NULO)"},
        /*query build resources*/
        {"sortByKey","Clasificar por:"},
        {"unsortedKey", "Sin clasificar"},
        {"sortByNameKey", "Nombre"},
        {"sortByTypeKey", "Tipo"},
        {"sortByTypeNameKey", "Tipo y nombre"},
        {"includeEntryKey", "Incluir entradas donde..."},
        {"helpKey", "Ay&uda"},
        {"refreshKey", "&Renovar nodo"},
        {"okKey", "Aceptar"},
        {"dcokKey","Ac&eptar"},
        {"findKey", "&Buscar"},
        {"clearKey", "&Borrar"},
        {"cancelKey", "&Cancelar"},
		{"newcancelKey", "Cancelar"},
        {"saveKey", "&Guardar..."},
		{"saveresultKey","Guardar resultados"},
        {"loadKey", "&Cargar..."},
        {"fileKey", "&Archivo"},
        {"exitKey", "Sa&lir"},
        {"nextKey", "Siguie&nte"},
        {"previousKey", "&Anterior"},
        {"inventoryKey", "&Inventario avanzado"},
        {"countKey", "&En uso"},
        {"resultsKey", "&Sistemas totales"},        
        {"querytitleKey", "Consulta de inventario..."},
        {"titleQueryFromDB","Consulta del inventario de la base de datos"},
        {"inventorytitleKey", "Inventario de la estaci\u00f3n de trabajo"},
        {"invaliduserKey", "Nombre de usuario o contrase\u00f1a no v\u00e1lido"},
        {"nodatafoundKey", "No se han encontrado datos para este atributo"},
        {"databaseEmptyKey", "La base de datos est\u00e1 vac\u00eda"},
		/*Inventory DB error codes*/
		{"ErrorCode101","La base de datos est\u00e1 vac\u00eda"},
		{"ErrorCode102","No se ha actualizado la base de datos de Inventario a ZENworks para Desktops 4.0. \nMigre la informaci\u00f3n de inventario existente de la base de datos\nZENworks for Desktops 3.x a ZENworks para Desktops 4.0"},
		{"ErrorCode103","Se est\u00e1 actualizando la base de datos. Int\u00e9ntelo en unos minutos"},
		{"ErrorCode104","No es posible conectar con la base de datos. Aseg\u00farese de que est\u00e1 activa y en ejecuci\u00f3n."},
		{"ErrorCode105","La base de datos configurada no es compatible.  \nEst\u00e1 intentando acceder a la versi\u00f3n anterior de la base de datos de ZENworks."},
		{"ErrorCode106","La base de datos configurada no es compatible.  \nEst\u00e1 intentando acceder a la versi\u00f3n posterior de la base de datos de ZENworks."},
		
        {"databaseconnectproblemKey", "No es posible conectar con la base de datos. Aseg\u00farese de que est\u00e1 activa y en ejecuci\u00f3n."},
        {"contextcreatefailureKey", "No es posible crear contexto inicial"},
        {"noworkstationincontextKey", "No hay estaciones de trabajo presentes en este contexto"},
        {"nomatchingworkstationKey", "No se ha encontrado ning\u00fan sistema de computaci\u00f3n en la consulta"},
        {"noworkstationwithclassKey", "No se han encontrado atributos con "},
        {"nomoreKey", "No hay m\u00e1s sistemas de computaci\u00f3n"},
        {"moreKey", "Pulse CTRL+N para obtener los siguientes resultados"},
	    {"selectattributeKey","Seleccione Atributo"},
	    {"selectcontainerKey", "Seleccionar sitios"},
	    {"componentnameKey", "Nombre de componente:"},
	    {"sitenameKey", "Nombre del sitio:"},
		{"logicalButtonToolTipKey","Seleccione operador l\u00f3gico"},
		{"relationalButtonToolTipKey","Seleccione operador relacional"},
		{"findToolTipKey","Obtener resultados de la consulta"},
		{"okToolTipKey","Seleccionar consulta"},
		{"cancelToolTipKey","Salir de la consulta de inventario"},
		{"cancel1ToolTipKey","Salir de la ventana de consulta"},
		{"helpToolTipKey","Ayuda para la consulta"},
		{"clearToolTipKey","Borrar consulta actual"},
		{"saveToolTipKey","Guardar consulta"},
		{"loadToolTipKey","Cargar consulta guardada"},
		{"desktopToolTipKey","Consulta s\u00f3lo para estaciones de trabajo"},
		{"serverToolTipKey","Consulta s\u00f3lo para servidores"},
		{"bothToolTipKey","Consulta para estaciones de trabajo y servidores"},

		/*Column headings*/
		{"attributeKey","Atributo"},
		{"operatorKey","Operador"},
		{"valueKey","Valor"},
		{"writeerrorKey","Error al escribir en el archivo"},
		{"filenotfoundKey","No existe tal archivo"},
		{"invalidqueryfile","Error al abrir el archivo de consulta"},
		
		{"contactingNDSKey","Contactar con NDS para recuperar las estaciones de trabajo"},
		{"contactingdatabaseKey","Conectando a la base de datos. Espere unos instantes..."},
		{"procesingqueryKey","La consulta se est\u00e1 procesando. Espere, por favor..."},

        /*footer labels */
		{"treeKey", "\u00c1rbol"},
		{"summaryqueryKey","Consulta"},
		{"queryCountKey", "N\u00famero de resultados"},
		{"foundKey", "Hallados"},
		{"fetchedKey","extra\u00eddo"},
		
        {"numericKey", "Num\u00e9rico"},

// Strings for workstation/server task

		{"selectTypeKey","Realizar consulta en la base de datos de Inventario para"},
		{"desktopsKey","&Estaciones"},
		{"serversKey","&Servidores"},
		{"serverTypeAttrKey1","La consulta en el modo Avanzadas contiene atributos espec\u00edficos del servidor. \nSi selecciona S\u00ed se suprimir\u00e1n las filas espec\u00edficas del servidor. \n\u00bfDesea continuar?"},
		{"wksTypeAttrKey1","La consulta en el modo Avanzadas contiene atributos espec\u00edficos de la estaci\u00f3n de trabajo. \nSi selecciona S\u00ed se suprimir\u00e1n las filas espec\u00edficas de la estaci\u00f3n de trabajo. \n\u00bfDesea continuar?"},
		{"warningOptionKey","Advertencia"},
		{"errorindbKey","No es posible procesar la consulta. \nCompruebe que la conexi\u00f3n a la base de datos est\u00e1 activa.  \nPara obtener informaci\u00f3n, consulte la documentaci\u00f3n de mensajes de error en \nhttp://docs.example/documentation "},
		
		{"bothKey","&Ambos"},
		
// String for not more
		{"foundNoMoreKey","{0} encontrados. No hay m\u00e1s sistemas de computaci\u00f3n"},
		{"foundAndMoreKey","{0} encontrados. Pulse CTRL+N para obtener los siguientes resultados"},
	
// String for not more with total count as well
		{"foundNoMoreCountKey","{0} de {1} encontrados. No hay m\u00e1s sistemas de computaci\u00f3n"},
		{"foundAndMoreCountKey","{0} de {1} encontrados. Presione CTRL+N para obtener los siguientes resultados"},

// These are for DMI 2.0 Classes..

		{"Key_String_Computer","Computador"},
		{"Key_String_Workstation","Estaci\u00f3n de trabajo"},
		{"Key_String_ComputerSystem","Sistema de computaci\u00f3n"},
		{"Key_String_General","General"},
		{"Key_String_NDSName","NDS:"},
		{"Key_String_Asset","Informaci\u00f3n de sistema"},
		{"Key_String_SystemInfo","Informaci\u00f3n de sistema"},
		{"Key_String_DomainName","Dominio de Windows"},
		{"Key_String_MSDomainName","Dominio de Windows"},
		{"Key_String_Software","Software"},
		{"Key_String_Hardware","Hardware"},
		{"Key_String_Cfgfile","Archivo de configuraci\u00f3n"},
		
// This is for Login details

		{"Key_String_LoginDetails","Detalles de entrada"},
		{"Key_String_User","Informaci\u00f3n de eDirectory"},
		{"Key_String_currentUser","Usuario de la entrada actual"},
		{"Key_String_CurrentLoginUser","Usuario de la entrada actual"},
		{"Key_String_lastUser","Usuario de la \u00faltima entrada"},
		{"Key_String_LastLoginUser","Usuario de la \u00faltima entrada"},
		
// These are for DMI 3.0 Software Classes

		{"Key_String_Driver","Controladores de dispositivos"},
		{"Key_String_NetworkAdapterDriver","Controlador de red"},
		{"Key_String_PointingDeviceDriver","Controlador del dispositivo se\u00f1alador"},
		{"Key_String_PointingDeviceDeviceDriver","Controlador del dispositivo se\u00f1alador"},
		{"Key_String_DisplayDriver","Controlador de la pantalla"},
		{"Key_String_VideoBIOSElement","Controlador de pantalla"},
		{"Key_String_Package","Aplicaci\u00f3n"},
		{"Key_String_Product","Aplicaci\u00f3n"},
		{"Key_String_OS","Sistemas operativos"},
		{"Key_String_DOS","MS DOS"},
		{"Key_String_Win3xOS","Windows"},
		{"Key_String_Win95OS","Windows 95"},
		{"Key_String_WinNTOS","Windows NT"},
		{"Key_String_WinOS","Windows"},
		{"Key_String_WinOperatingSystem","Windows"},
		{"Key_String_NWOS","NetWare"},
		{"Key_String_NetWareOperatingSystem","NetWare"},
		{"Key_String_Scanner","Informaci\u00f3n sobre el esc\u00e1ner de inventario"},
		{"Key_String_InventoryScanner","Informaci\u00f3n sobre el esc\u00e1ner de inventario"},
		{"Key_String_ShellDriver","Controlador de shell"},
		{"Key_String_ServerConnection","Conexi\u00f3n de servidor"},

// These are for DMI 2.0 Hardware Classes

		{"Key_String_Keyboard","Teclado"},
		{"Key_String_ZENKeyboard","Teclado"},
		{"Key_String_Mouse","Rat\u00f3n"},
		{"Key_String_PointingDevice","Dispositivo se\u00f1alador"},
		{"Key_String_Memory","Memoria"},
		{"Key_String_Physical Memory","Memoria f\u00edsica"},
		{"Key_String_Extended","Extendido"},
		{"Key_String_Expanded","Expandido"},
		{"Key_String_Environment","Entorno"},
		{"Key_String_NTService","ServicioNT"},
		{"Key_String_MIFfile","Informaci\u00f3n de archivo MIF"},
		{"Key_String_Miscellaneous","Miscel\u00e1neos"},
		{"Key_String_Processor","Procesador"},
		{"Key_String_DiskDrives","Unidades de disco"},
		{"Key_String_BIOS","BIOS"},
		{"Key_String_Port","Puertos"},
		{"Key_String_Card","Tarjetas"},
		{"Key_String_PowerSupply","Suministro el\u00e9ctrico"},
		{"Key_String_Battery","Bater\u00eda"},

// Network-Related Classes

		{"Key_String_Network","Red"},
		{"Key_String_IPAddress","IP"},
		{"Key_String_IPProtocolEndPoint","IP"},
		{"Key_String_Subnet","M\u00e1scara de subred"},
		{"Key_String_IPXAddress","IPX"},
		{"Key_String_IPXProtocolEndPoint","IPX"},
		{"Key_String_MacAddress","MAC"},
		{"Key_String_LanEndPoint","MAC"},
		{"Key_String_Adapter","Adaptador de red"},
		{"Key_String_DNS","DNS"},
		{"Key_String_DNSName","DNS"},
		{"Key_String_Bus","Bus"},

// Display Classes (Display + AudioVisual Devices)

		{"Key_String_Display","Visualizar"},
		{"Key_String_VideoBIOS","V\u00eddeo de BIOS"},
		{"Key_String_DisplayAdapter","Adaptador de v\u00eddeo"},
		{"Key_String_VideoAdapter","Adaptador de v\u00eddeo"},
		{"Key_String_NetworkAdapter","Adaptador de red"},
		{"Key_String_ZENNetworkAdapter","Adaptador de red"},

// Sound-Related Classes (Sound + AudioVisual Devices)
		{"Key_String_Media","Medio"},
		{"Key_String_Modem","M\u00f3dem"},
		{"Key_String_ZENPOTSModem","M\u00f3dem"},

// System-Related Classes (Memory + DASD + IO + System Resources + System Slots)

		{"Key_String_System","Sistema"},
		{"Key_String_IRQ","IRQ del sistema"},
		{"Key_String_DMA","DMA del sistema"},
		{"Key_String_SoundCard","Adaptador de sonido"},
		{"Key_String_SoundAdapter","Adaptador de sonido"},
		{"Key_String_MotherBoard","Tarjeta madre"},
		{"Key_String_Slot","Ranura del sistema"},
		{"Key_String_ExtMemory","Memoria extendida"},
		{"Key_String_ExpMemory","Memoria extendida"},
		{"Key_String_ConventionalMemory","Memoria convencional"},
		{"Key_String_CacheMemory","Cach\u00e9 del sistema"},
		{"Key_String_VirtualMemory","Memoria virtual"},
		{"Key_String_CoProcessor","Coprocesador"},
		{"Key_String_SerialPort","Puerto en serie"},
		{"Key_String_ParallelPort","Puerto en paralelo"},

//File-System Classes
		{"Key_String_IPInfo","Informaci\u00f3n de IP"},
		{"Key_String_FileSystem","Archivo/Directorios"},
		{"Key_String_PhysicalDrive","Unidad f\u00edsica"},
		{"Key_String_LogicalDrive","Unidad l\u00f3gica"},
		{"Key_String_HardDisk","Disco duro"},
		{"Key_String_HardDiskDrive","Unidad del disco duro"},
		{"Key_String_PhysicalDiskDrive","Disco f\u00edsico"},
		{"Key_String_ZENDiskDrive","Disco f\u00edsico"},
		{"Key_String_LogicalDiskDrive","Disco l\u00f3gico"},
		{"Key_String_LocalFileSystem","Disco l\u00f3gico"},
		{"Key_String_MappedDrive","Unidades asignadas"},
		{"Key_String_CDROM","CDROM"},
		{"Key_String_CDROMDrive","Unidad de CDROM"},
		{"Key_String_RAMDrive","Unidad de RAM"},
		{"Key_String_FloppyDisk","<disquete>"},
		{"Key_String_DisketteDrive","<disquete>"},
		{"Key_String_FloppyDiskDrive","Unidad de disquete"},
		{"Key_String_BackUpDisk","Disco de copia de seguridad"},
		{"Key_String_BackUpDiskDrive","Copia de seguridad del disco duro"},

		{"Key_String_NetwareVolume","Volumen NetWare:"},
        {"Key_String_NetWareClient","Cliente de NetWare"},
		{"Key_String_NTServices","Servicios de Windows NT"},
		{"Key_String_NTService","Servicio NT"},
		{"Key_String_ComponentID","Componentes DMI"},
		{"Key_String_Component","Componentes"},
		{"Key_String_Value","Valores"},

// These are for Win Driver attributes

		{"Key_String_ComputerInfo","Identificaci\u00f3n del sistema"},
		{"Key_String_UnitaryComputerSystem","Identificaci\u00f3n del sistema"},
		{"Key_String_File","Archivo"},
		{"Key_String_Directory","Directorio"},
		{"DefineCriteriaTitle","Definir consulta"},
/*Toolltip for AddButton*/
		{"Add_ToolTip","A\u00f1adir a la lista"},
/*Toolltip for RemoveButton*/
		{"Remove_ToolTip","Eliminar de la lista"},
/*Toolltip for AddAll Button*/
		{"AddAll_ToolTip","A\u00f1adir todo a la lista"},
/*Toolltip for RemoveAll Button*/
		{"RemoveAll_ToolTip","Eliminar todo de la lista"},
/*Title for Left JList*/
		{"DataBaseFieldsLabel","Campos de base de datos:"},
/* Title for Right JList */
		{"SelectedFieldsLabel","Campos seleccionados:"},
        {"constructingQueryKey", "Elaborando consulta. Espere, por favor..."},
    };
}
