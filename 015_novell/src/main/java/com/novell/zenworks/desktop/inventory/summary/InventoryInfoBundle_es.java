/*
 * Supplies the Spanish display text for the inventory summary screens as a ListResourceBundle,
 * where each row pairs a lookup key with the string shown to the user. ResourceBundle.getBundle
 * picks this class by its _es suffix when the requested locale's language is Spanish. On the first
 * key lookup, getContents is called and its rows are copied into a map, and getString answers from
 * that map. Labels cover hardware and software categories, table column headings, menu items,
 * dialog buttons and database connection messages.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

/**
 * The class is public and has the implicit no-argument constructor, which lets
 * ResourceBundle.getBundle create it reflectively. A key missing from this table is then searched
 * for in the parent bundle that getBundle links in, if there is one, before a
 * MissingResourceException is thrown.
 */
public class InventoryInfoBundle_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, once per bundle instance, the first time any key is
	 * requested. It casts the first element of each row to String, and it throws
	 * NullPointerException if a key or a value in a row is null.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, so every instance of this bundle reads the
		// same table.
		return contents;
	}

	/**
	 * Each inner array must be exactly a {key, value} pair. Rows are put into a hash map in array
	 * order, so if a key occurs in more than one row, getString returns the value from the later
	 * row. The order of distinct keys has no effect on lookup. The {0} in the last row is a
	 * MessageFormat argument slot, so formatting it with 12 gives "Se han encontrado 12
	 * aplicaciones". Accented letters are written directly in the literals, so javac must read the
	 * source in an encoding that keeps them intact. The trailing comma after the last row is legal
	 * in a Java array initializer.
	 */
	static final Object[][] contents = 
	{
		{ "Key_String_Inventory",			"Información sobre el inventario" },
		{ "Key_String_ScannedInventory",	"Inventario de hardware/software"},
		{ "Key_String_Workstation",			"Estación de trabajo"},
		{ "Key_String_Software",			"Software"},
		{ "Key_String_Hardware",			"Hardware"},
		{ "Key_String_General", 			"General"}, 
		{ "Key_String_Domain", 				"Detalles de entrada"}, 
		{ "Key_String_Cfgfile", 			"Archivos de configuración"}, 
		{ "Key_String_IRQ", 				"IRQ del sistema"}, 
		{ "Key_String_DMA", 				"DMA del sistema"}, 
		{ "Key_String_Slot", 				"Ranura del sistema"}, 
		{ "Key_String_MotherBoard", 		"Placa base"}, 
		{ "Key_String_Battery", 			"Batería"}, 
		{ "Key_String_PowerSupply", 		"Suministro eléctrico"}, 
		{ "Key_String_User", 				"Información del usuario"}, 
		{ "Key_String_Driver", 				"Controladores para Win 95/98"}, 
		{ "Key_String_Package", 			"Proveedores de software"}, 
		{ "Key_String_OS", 					"Sistemas operativos"}, 
		{ "Key_String_Scanner", 			"Información sobre el escáner de inventario"}, 
		{ "Key_String_ShellDriver", 		"Controlador de shell 95/98"}, 
		{ "Key_String_ServerConnection", 	"Conexión de servidor"}, 
		{ "Key_String_ServerName", 			"Servidor"}, 
		{ "Key_String_CardName", 			"Nombre de tarjeta"}, 
		{ "Key_String_Keyboard", 			"Teclado"}, 
		{ "Key_String_Mouse", 				"Ratón"}, 
		{ "Key_String_MouseDriver", 		"Controlador del ratón"}, 
		{ "Key_String_Memory", 				"Memoria"}, 
		{ "Key_String_Environment", 		"Entorno"}, 
		{ "Key_String_MIFfile", 			"Información de archivo MIF"},  
		{ "Key_String_Miscellaneous", 		"Misceláneos"},
		{ "Key_String_Processor", 			"Procesador"}, 
		{ "Key_String_Disk", 				"Disco"},
		{ "Key_String_BIOS", 				"BIOS"},
		{ "Key_String_Port", 				"Puertos"},
		{ "Key_String_Card", 				"Tarjetas del adaptador"}, 
		{ "Key_String_Network", 			"Red"}, 
		{ "Key_String_Adapter", 			"Adaptadores de red"}, 
		{ "Key_String_NetworkAdapterDriver","Controlador del adaptador de red"}, 
		{ "Key_String_Bus", 				"Bus"},
		{ "Key_String_Display", 			"Visualizar"},
		{ "Key_String_DisplayDriver", 		"Controlador de vídeo"},
		{ "Key_String_VideoController", 	"Controlador de vídeo"},
		{ "Key_String_DisplayAdapter", 		"Adaptador de vídeo"}, 
		{ "Key_String_NetworkAdapter", 		"Adaptador de red"}, 
		{ "Key_String_Media", 				"Medio"},
		{ "Key_String_Modem",				"Módem"},
		{ "Key_String_System", 				"Sistema"}, 
		{ "Key_String_SoundCard", 			"Tarjeta multimedia"}, 
		{ "Key_String_CacheMemory",			"Caché del sistema"},
		{ "Key_String_ExpMemory",			"Memoria extendida"},
		{ "Key_String_ConventionalMemory",	"Memoria convencional"},
		{ "Key_String_HMAMemory",			"Memoria HMA"},
		{ "Key_String_VirtualMemory",		"Memoria virtual"},
		{ "Key_String_CoProcessor", 		"Coprocesador"}, 
		{ "Key_String_SerialPort",			"Puerto en serie"},
		{ "Key_String_ParallelPort",		"Puerto en paralelo"},
		{ "Key_String_IPInfo", 				"Información de IP"}, 
		{ "Key_String_IPXInfo", 			"Información de IPX"}, 
		{ "Key_String_FileSystem", 			"Sistema de archivos"}, 
		{ "Key_String_PhysicalDrive", 		"Unidad física"}, 
		{ "Key_String_LogicalDrive",		"Unidad lógica"}, 
		{ "Key_String_HardDisk", 			"Disco duro"}, 
		{ "Key_String_HardDiskDrive",		"Unidad lógica del disco duro"}, 
		{ "Key_String_LocalFileSystem",		"Sistema de archivos local"},
		{ "Key_String_BackUpDisk"  ,		"Disco de copia de seguridad"},
		{ "Key_String_BackUpDiskDrive",		"Unidad lógica del disco de copia de seguridad"},
		{ "Key_String_MappedDrive",			"Unidades asignadas"}, 
		{ "Key_String_CDROM",				"CDROM"}, 
		{ "Key_String_CDROMDRIVE",			"Unidades lógicas del CD-ROM"},
		{ "Key_String_Floppy",				"<disquete>"},
		{ "Key_String_FloppyDisk",			"Disquete"},
		{ "Key_String_FloppyDrive",			"Unidad de disquete"}, 
		{ "Key_String_NTServices", 			"Servicios de Windows NT"}, 
		{ "Key_String_Registry", 			"Información de registro"},
		{ "Key_String_RegMedia", 			"Información del medio"},
		{ "Key_String_RegMonitor", 			"Información de monitor"},
		{ "Key_String_RegNetwork", 			"Información de la red"},
		{ "Key_String_NTService", 			"Servicio NT"}, 
		{ "Key_String_RegAnyDevice", 		"Dispositivos misceláneos"},  
		{ "Key_String_ComponentID", 		"Inventario DMI"},  
		{ "Key_String_OtherComponentID", 	"Otros componentes DMI"},  
		{ "Key_String_Component", 			"Componentes"},  
		{ "Key_String_Value", 				"Valores"},  

		{ "Key_String_ConfFileName",		"Nombre"},
		{ "Key_String_ConfFileSize", 		"Tamaño"}, 
		{ "Key_String_ConfFileDate", 		"Fecha"}, 
		{ "Key_String_Vendor", 				"Proveedor"}, 
		{ "Key_String_Version", 			"Versión"}, 
		{ "Key_String_NotAvailable", 		"No disponible"}, 
		{ "Key_String_NoObjectFound", 		"No se ha encontrado información"},  
		{ "Key_String_FileVersion",			"Versión"},
		{ "Key_String_FileDescription",		"Descripción"}, 
		{ "Key_String_FileCopyRight",		"Copyright"}, 
		{ "Key_String_FileLanguage",		"Idioma"},
		{ "Key_String_AdapterAddress", 		"Dirección del adaptador"}, 
		{ "Key_String_IPAddress", 			"Dirección IP"}, 
		{ "Key_String_IPXAddress", 			"Dirección IPX"}, 
		{ "Key_String_DNSName", 			"DNS"},  
		{ "Key_String_Variable", 			"Variable"},  
		{ "Key_String_Address", 			"Dirección"}, 
		{ "Key_String_Name", 				"Nombre"}, 
		{ "Key_String_Status",				"Estado"},
		{ "Key_String_Path",				"Vía"},
		{ "Key_String_OKButton",		"Aceptar"},
		{ "Key_String_CancelButton",	"Cancelar"},
		{ "Key_String_User",			"Usuario"},
		{ "Key_String_Password",		"Contraseña"},
		{ "Key_String_HelpKey",			"Para obtener ayuda, pulse F1"},
		{ "Key_String_DatabaseProblem", "No fue posible conectarse al servidor de base de datos"},
		{ "Key_String_InvalidUser",		"Nombre de usuario o contraseña no válida"},
		{ "Key_String_TooManyConnections", "Demasiadas conexiones a la base de datos"},
		{ "Key_String_ConnectionTerminated","La conexión ha terminado. Utilice Archivo/Conectar para volver a conectarse a la base de datos"},
		{ "Key_String_ScanTime", 			"Tiempo de exploración:"}, 
		{ "Key_String_FileMenu", 			"Archivo"}, 
		{ "Key_String_PrintMenu", 			"Imprimir"}, 
		{ "Key_String_ExitMenu", 			"Salir"}, 
		{ "Key_String_EditMenu", 			"Editar"}, 
		{ "Key_String_CopyMenu", 			"Copiar"}, 
		{ "Key_String_SelectAllMenu", 		"Seleccionar todo"}, 
		{ "Key_String_DeselectAllMenu", 	"Despejar todo"}, 
		{ "Key_String_ViewMenu", 			"Ver"}, 
		{ "Key_String_ConnectMenu", 		"Conectarse a la base de datos"}, 
		{ "Key_String_RefreshMenu", 		"Renovar"}, 
		{ "Key_String_HelpMenu", 			"Ayuda"}, 
		{ "Key_String_InvHelpMenu", 		"Ayuda del inventario"}, 
		{ "Key_String_AboutInvHelpMenu", 	"Acerca del inventario..."},  
		{ "Key_String_Details", 			"Detalles"},  
		{ "Key_String_Tree", 				"Árbol"},  
		{ "Key_String_WS_NOT_STORED", 		"El inventario de la estación de trabajo no se encuentra en la base de datos"},
		{ "Key_String_TITLE", 				"Inventario de la estación de trabajo" }, 
		{ "Key_Applictions_Found", 			"Se han encontrado {0} aplicaciones"},
	};


}
