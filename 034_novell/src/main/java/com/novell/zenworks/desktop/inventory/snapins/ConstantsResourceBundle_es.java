package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Spanish entries for the ConstantsResourceBundle family. ResourceBundle.getBundle picks this
 * class by its "_es" suffix for Spanish locales. Any key missing here is looked up in the parent
 * bundle, so each key must be spelled exactly as the code that reads it spells it. A misspelled
 * key is not an error at load time: the lookup just falls through to the parent, or throws
 * MissingResourceException if no bundle has it.
 */
public class ConstantsResourceBundle_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key-to-value table the first time the bundle is
	 * used. Every key and every value must be non-null, or building that table fails with a
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		// This hands back the shared static array itself, not a copy. ListResourceBundle reads the
		// pairs into its own table when the bundle loads, so changing this array's elements after
		// that has no effect on lookups.
		return contents;
	}


    static final private Object[][] contents = {

    {"titleKey", "Visor de informes"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"fileMenu", "Archivo"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"printMenu", "Imprimir..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"openKey", "Abrir"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"exportKey","Exportar..."}, // $NON-NLS-1$ // $NON-NLS-2$
    {"exitKey", "Salir"}, //$NON-NLS-1$ //$NON-NLS-2$

    {"printKey", "Imprimir"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"previewKey", "Ver"}, //$NON-NLS-1$ //$NON-NLS-2$



    {"desktopKey", "Estaciones"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"serverKey", "Servidores"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"bothKey", "Ambos"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"roleKey", "\u00c1m&bito"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ipKey", "Direcci\u00f3n &IP"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"dnnameKey", "Nombre &completo"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"dntreeKey", "\u00c1r&bol completo"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"dnsnameKey", "&Nombre DNS"}, //$NON-NLS-1$ //$NON-NLS-2$

    {"dateKey","&Fecha de la \u00faltima exploraci\u00f3n (el mismo d\u00eda o antes)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"biosKey","Fecha de instalaci\u00f3n de BIOS (MM/DD/AA)"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"psmlKey", "Velocidad m\u00e1xima (&enlace inferior en MHz)"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"psmuKey", "Velocidad m\u00e1xima (e&nlace superior en MHz)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"psclKey", "Velocidad actual (enl&ace inferior en MHz)"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"pscuKey", "Velocidad a&ctual (enlace superior en MHz)"}, //$NON-NLS-1$ //$NON-NLS-2$
	{"hwmlKey", "Velocidad act. del reloj (enlace inferior en &MHz)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"hwmuKey", "Velocidad act. del reloj (enlace superior en M&Hz)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"mllKey", "Memoria total (&enlace inferior en MB)"}, //$NON-NLS-1$ //$NON-NLS-2$
   	{"mulKey", "Memoria total (e&nlace superior en MB)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"hdlKey", "Tama\u00f1o del &disco duro (enlace inferior en GB)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"hduKey", "Tama\u00f1o del dis&co duro (enlace superior en GB)"}, //$NON-NLS-1$ //$NON-NLS-2$

    {"swnameKey","Software:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"swversionKey", "Versi\u00f3n del software"}, //$NON-NLS-1$ //$NON-NLS-2$

    {"procKey","Familia de procesadores"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"videoKey","Arquitectura de v\u00eddeo"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"networkKey","Nombre del adaptador de red"},  //$NON-NLS-1$ //$NON-NLS-2$
    {"ostypeKey", "Tipo de sistema operativo:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"osversionKey", "Versi\u00f3n del sistema operativo:"}, //$NON-NLS-1$ //$NON-NLS-2$

    {"deviceKey", "Dispositivos"},  //$NON-NLS-1$
    {"pointingType", "Tipo de puntero"},  //$NON-NLS-1$
    {"pointingName", "Nombre del dispositivo se\u00f1alad&or"}, //$NON-NLS-1$
    {"descKey", "&Descripci\u00f3n:"}, //$NON-NLS-1$
    {"layoutKey", "Distribuci\u00f3n"},    //$NON-NLS-1$
    {"busKey", "Tipo de bus"},  //$NON-NLS-1$
    {"nameKey", "&Nombre"},  //$NON-NLS-1$
    {"manufacturerKey", "Fabricante"}, //$NON-NLS-1$
    {"sizelowerKey", "Tama\u00f1o total (enlace i&nferior en GB)"},  //$NON-NLS-1$
    {"sizeupperKey", "Tama\u00f1o total (enla&ce superior en GB)"},  //$NON-NLS-1$
    {"removeKey", "Extra\u00edble"},  //$NON-NLS-1$
    {"captionKey", "@Caption"},  //$NON-NLS-1$


    {"PIE_CHART", "&Mostrar gr\u00e1fico"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"PRD_LOCATION", "Incluir &ubicaci\u00f3n del producto"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"servernameKey", "Nombre del servidor de in&ventario"}, //$NON-NLS-1$ //$NON-NLS-2$


    {"recentKey", "Informaci\u00f3n reciente"},  //$NON-NLS-1$
    {"vendorKey", "Pro&veedor de software"},   //$NON-NLS-1$
    {"memoryKey", "Memoria"}, //$NON-NLS-1$
    {"processorKey", "Procesador"},  //$NON-NLS-1$
    {"displayKey", "Adaptador de v\u00eddeo"},  //$NON-NLS-1$
    {"kbdKey", "Teclado"}, //$NON-NLS-1$
    {"pntdevKey", "Dispositivo se\u00f1alador"}, //$NON-NLS-1$
    {"fixeddiskKey", "Disco fijo y extra\u00edble"}, //$NON-NLS-1$
    {"floppyKey","<disquete>"}, //$NON-NLS-1$
    {"cdromKey", "CDROM"}, //$NON-NLS-1$


    {"nwadapterKey", "Adaptador de red"},//$NON-NLS-1$
    {"irqKey", "IRQ del sistema"},//$NON-NLS-1$
    {"cacheKey", "Cach\u00e9 del sistema"},//$NON-NLS-1$
    {"dmaKey", "DMA del sistema"},//$NON-NLS-1$
    {"slotKey", "Ranura del sistema"},//$NON-NLS-1$
    {"motherboardKey", "Tarjeta madre"}, //$NON-NLS-1$
    {"nicKey", "Tipo de adaptador de red"}, //$NON-NLS-1$
    {"dnsKey", "Nombre DNS"},//$NON-NLS-1$
    {"ipaddrKey", "Direcci\u00f3n IP"},//$NON-NLS-1$
    {"macKey", "Direcci\u00f3n de MAC"}, //$NON-NLS-1$
    {"ipxKey", "Direcci\u00f3n IPX"},//$NON-NLS-1$
    {"winKey", "Nombre de dominio de Windows"},  //$NON-NLS-1$

    {"disketteKey", "Disquete"},   //$NON-NLS-1$
    {"logicalKey", "Disco l\u00f3gico"}, //$NON-NLS-1$
    {"removableKey", "Disco extra\u00edble"},        //$NON-NLS-1$
    {"harddiskKey", "Disco fijo"},  //$NON-NLS-1$

    {"clientKey", "Cliente de NetWare"}, //$NON-NLS-1$
    {"nwdriversKey", "Controlador del adaptador de red"}, //$NON-NLS-1$
    {"pntdriversKey", "Controlador del dispositivo se\u00f1alador"}, //$NON-NLS-1$
    {"dispdriversKey", "Controlador de pantalla"}, //$NON-NLS-1$


    {"subcompKey", "Incl&uir las opciones"}, //$NON-NLS-1$ //$NON-NLS-2$


    //errormessages
    {"MISC_DB_ERROR", "\"{0}\". Cierre el recuadro de di\u00e1logo de informes e invoque Informes de nuevo."}, //$NON-NLS-1$

    {"inventoryList", "Listas de inventario"}, //$NON-NLS-1$
    {"inventoryReport", "Informes de inventario"}, //$NON-NLS-1$
    {"softwareReport", "Inventario de software"}, //$NON-NLS-1$
    {"hardwareReport", "Inventario de hardware"}, //$NON-NLS-1$
    {"sysConfigReport", "Inventario de configuraci\u00f3n del sistema"}, //$NON-NLS-1$
    {"otherReport", "Otros"}, //$NON-NLS-1$
    
    {"USER_DESC","Genera un informe definido por el usuario"}, // $NON-NLS-1$ // $NON-NLS-2$
    {"USER_REPORT", "Informes definidos por el usuario"}, // $NON-NLS-1$ // $NON-NLS-2$

    {"SELECT_REPORT", "&Seleccionar el informe"},  //$NON-NLS-1$ //$NON-NLS-1$


    /**
     * The DisplayNames of Report to be visible in the UI.
     */
    {"Key_String_DisplayNames", new String[] {

        //Inventory lists
        "Lista de exploraciones de inventario", //$NON-NLS-1$ //$NON-NLS-2$
        "Lista de sistemas operativos", //$NON-NLS-1$ //$NON-NLS-2$
        "Lista de Bios", //$NON-NLS-1$ //$NON-NLS-2$
        "Lista de procesadores", //$NON-NLS-1$ //$NON-NLS-2$
		"Lista de software", //$NON-NLS-1$ //$NON-NLS-2$
		"Listado de resumen de software", //$NON-NLS-1$ //$NON-NLS-2$

        //Inventory reports
       "Informe de gesti\u00f3n de asignaciones", //$NON-NLS-1$ //$NON-NLS-2$
        "Informe de hardware interno del sistema", //$NON-NLS-1$ //$NON-NLS-2$
        "Informe de inventario de dispositivos de almacenamiento", //$NON-NLS-1$ //$NON-NLS-2$
        "Informe de informaci\u00f3n de red", //$NON-NLS-1$ //$NON-NLS-2$
        "Informe de inventario de software de aplicaci\u00f3n", //$NON-NLS-1$ //$NON-NLS-2$
        "Informe de inventario de software de sistema", //$NON-NLS-1$ //$NON-NLS-2$
		"Informe de resumen de hardware", //$NON-NLS-1$ //$NON-NLS-2$
		"Lista de memoria", //$NON-NLS-1$ //$NON-NLS-2$
		"Lista de informaci\u00f3n del sistema", //$NON-NLS-1$ //$NON-NLS-2$
		"Lista de dispositivos", //$NON-NLS-1$ //$NON-NLS-2$
		"Lista de dispositivos de almacenamiento", //$NON-NLS-1$ //$NON-NLS-2$

        }},

    /**
     * The DisplayDescriptions of the reports to be visible in the UI
     */
    {"Key_String_Description", new String[] {

        //Inventory List reports
        "Genera una lista de todas las m\u00e1quinas con el nombre del servidor de inventario seleccionado, el n\u00famero total de dichas m\u00e1quinas y la fecha y la hora correspondiente a la \u00faltima exploraci\u00f3n de inventario." + //$NON-NLS-1$
        "", //$NON-NLS-1$ //$NON-NLS-2$
        "Genera una lista de todas las m\u00e1quinas con el tipo y la versi\u00f3n del sistema operativo seleccionado y el n\u00famero total de dichas m\u00e1quinas.", //$NON-NLS-1$ //$NON-NLS-2$
        "Genera una lista de todas las m\u00e1quinas con la fecha de la instalaci\u00f3n de la BIOS especificada y el n\u00famero total de dichas m\u00e1quinas.", //$NON-NLS-1$ //$NON-NLS-2$
        "Genera una lista de todas las m\u00e1quinas con la familia de procesadores seleccionada, la velocidad de reloj del procesador y el n\u00famero total de dichas m\u00e1quinas.", //$NON-NLS-1$ //$NON-NLS-2$
        "Genera una lista de todas las m\u00e1quinas con el proveedor de software especificado, el nombre y la versi\u00f3n de software y el n\u00famero total de dichas m\u00e1quinas.", //$NON-NLS-1$ //$NON-NLS-2$
        "Genera una lista del n\u00famero de m\u00e1quinas con el proveedor de software especificado, el nombre y la versi\u00f3n de software.", //$NON-NLS-1$ //$NON-NLS-2$

        //Inventory Reports

        "Genera un informe con informaci\u00f3n acerca de la gesti\u00f3n de asignaciones de las m\u00e1quinas seleccionadas.\n\n" + //$NON-NLS-1$
        "Las secciones de este informe son los detalles de la memoria, del procesador, del adaptador de v\u00eddeo, " + //$NON-NLS-1$
        "del teclado, del dispositivo se\u00f1alador, del disco fijo y extra\u00edble, del disquete, del \n" + //$NON-NLS-1$
        "cdrom y del adaptador de red.", //$NON-NLS-1$
        //SystemInternalHardware
       "Genera un informe con informaci\u00f3n acerca del hardware interno del sistema de las m\u00e1quinas seleccionadas.\n\n" +   //$NON-NLS-1$
       "Las secciones de este informe son IRQ del sistema, cach\u00e9 del sistema, DMA del sistema, ranura y tarjeta madre del sistema.",//$NON-NLS-1$
       //StorageDevices
       "Genera un informe con informaci\u00f3n acerca de los dispositivos de almacenamiento de las m\u00e1quinas seleccionadas.\n\n" +  //$NON-NLS-1$
	   "Las secciones de este informe son los detalles del disco fijo y extra\u00edble, del disco l\u00f3gico, del disquete y del CDROM.",// $NON-NLS-1$

        //SystemNetworkingInfo
        "Genera un informe con informaci\u00f3n de red de las m\u00e1quinas seleccionadas.\n\n" +   //$NON-NLS-1$
		"Las secciones de este informe son el tipo de adaptador de red, el nombre DNS, la direcci\u00f3n IP, las direcciones MAC, la direcci\u00f3n IPX y el nombre de dominio de Windows. \n\n" +   // $NON-NLS-1$
        "NOTA: la informaci\u00f3n se muestra en la orientaci\u00f3n horizontal.",// $NON-NLS-1$
        //Application Software inventory overview
        "Genera un informe con informaci\u00f3n de todo el software de aplicaci\u00f3n presente en las m\u00e1quinas seleccionadas.",// $NON-NLS-1$
         //System Software Inventory
        "Genera un informe con informaci\u00f3n del software del sistema de las m\u00e1quinas seleccionadas.\n\n" +  //$NON-NLS-1$
		"Las secciones de este informe son los detalles del controlador de pantalla, " +// $NON-NLS-1$
        "del controlador del dispositivo se\u00f1alador, del controlador del adaptador de red " +// $NON-NLS-1$
        "y del cliente NetWare." , // $NON-NLS-1$
        "Genera un informe con informaci\u00f3n de resumen de hardware de las m\u00e1quinas seleccionadas.\n\n" + //$NON-NLS-1$
		"Las secciones de este informe son el tipo y la versi\u00f3n del sistema operativo, la familia de procesadores, la velocidad de reloj m\u00e1xima del procesador, la memoria y el tama\u00f1o del disco duro.", // $NON-NLS-1$

        //List of reports in the Extra reports grouping
        "Genera una lista de todas las m\u00e1quinas dentro del rango de memoria especificado (especificado en MB) y el n\u00famero total de dichas m\u00e1quinas.", //$NON-NLS-1$
        "Genera una lista de todas las m\u00e1quinas con informaci\u00f3n de sistema de cada una de ellas.", //$NON-NLS-1$
        "Genera una lista de todos los dispositivos. \n\n" + //$NON-NLS-1$
		"Los dispositivos son el dispositivo se\u00f1alador, el teclado, el bus, el adaptador de v\u00eddeo, el adaptador de sonido, el m\u00f3dem, la bater\u00eda y el suministro el\u00e9ctrico." , // $NON-NLS-1$
        "Genera una lista de todos los dispositivos de almacenamiento. \n\n" + //$NON-NLS-1$
		"Los dispositivos de almacenamiento son el disco fijo y extra\u00edble, el disquete y el CDROM.", // $NON-NLS-1$

        }},

    /**
     * The internal names of the reports.
     */
    {"Key_String_ReportNames", new String[] {

       //List of reports in Inventory List Group
       "ListInventoryScan", //$NON-NLS-1$
        "ListOS", //$NON-NLS-1$
        "ListBIOS", //$NON-NLS-1$
        "ListProcessor", //$NON-NLS-1$
        "ListProcessorMaxSpeed", //$NON-NLS-1$
        "ListProcessorMaxSpeed", //$NON-NLS-1$
        "ListVideoAdapter", //$NON-NLS-1$
        "ListNetworkAdapter", //$NON-NLS-1$
		"ListSoftware",		//$NON-NLS-1$
		"ListSoftwareSummary",		//$NON-NLS-1$

        //list of reports in Assetmgmt Group
        "AssetManagement", //$NON-NLS-1$

        //list of reports in SystemInternalHardware Group
        "SystemInternalHardware", //$NON-NLS-1$

        //list of reports in StorageDeviceInformation Group
        "StorageDevices", //$NON-NLS-1$

        // List of Reports in NetworkingInformation Group
        "NetworkingInformation", //$NON-NLS-1$

        // ApplicationSoftware List of reports
        "ApplicationSoftware", //$NON-NLS-1$

        // List of System Software Group reports
        "SystemSoftware",	//$NON-NLS-1$

		// List of System Peripherals Group reports
        "SystemPeripherals",        //$NON-NLS-1$
        }},




    /**
     * This is the list of supported devices in the system.
     */
    {"Key_String_DEVICELIST", new String[] {
        "Dispositivo se\u00f1alador", //$NON-NLS-1$
        "Teclado", //$NON-NLS-1$
        "Bus", //$NON-NLS-1$
        "Adaptador de v\u00eddeo", //$NON-NLS-1$
        "Adaptador de red", //$NON-NLS-1$
        "Adaptador de sonido", //$NON-NLS-1$
        "M\u00f3dem", //$NON-NLS-1$
        "Bater\u00eda", //$NON-NLS-1$
        "Suministro el\u00e9ctrico"
        }},


     /**
     * This is the list of StoreageDevices.
     */
    {"Key_String_STORAGEDEVICELIST", new String[]{
        "Disco fijo y extra\u00edble", //$NON-NLS-1$
        "Disquete", //$NON-NLS-1$
        "CDROM",     //$NON-NLS-1$
        }},



    {"Key_String_POINTINGTYPE", new String[] {
        "Otros", //$NON-NLS-1$
        "Desconocido", //$NON-NLS-1$
        "Rat\u00f3n", //$NON-NLS-1$
        "Bola de seguimiento", //$NON-NLS-1$
        "Punto de seguimiento", //$NON-NLS-1$
        "Glide Point", //$NON-NLS-1$
        "Teclado t\u00e1ctil", //$NON-NLS-1$
        "Pantalla t\u00e1ctil", //$NON-NLS-1$
        "Rat\u00f3n - Sensor \u00f3ptico"  }}, //$NON-NLS-1$


    {"Key_String_PROCFAMILY", new String[] {
        "Otros", //$NON-NLS-1$
        "Desconocido", //$NON-NLS-1$
        "Marca Pentium(R)", //$NON-NLS-1$
        "Pentium(R) Pro", //$NON-NLS-1$
        "Pentium(R) II", //$NON-NLS-1$
        "Procesador Pentium (R) con tecnolog\u00eda MMX (TM)", //$NON-NLS-1$
        "Celeron (TM)", //$NON-NLS-1$
        "Pentium(R) II Xeon (TM)", //$NON-NLS-1$
        "Pentium(R) III", //$NON-NLS-1$
        "Familia de procesadores AMD Duron (TM)", //$NON-NLS-1$
        "Familia K5", //$NON-NLS-1$
      	"Familia K6", //$NON-NLS-1$
        "K6-2", //$NON-NLS-1$
        "K6-3", //$NON-NLS-1$
        "Familia de procesadores AMD Athlon (TM)", //$NON-NLS-1$
        "Familia AMD29000", //$NON-NLS-1$
        "K6-2+", //$NON-NLS-1$
        "Procesador Itanium(TM)", //$NON-NLS-1$
		"Pentium(R) III Xeon(TM)", //$NON-NLS-1$
        "Procesador Pentium (R) III con tecnolog\u00eda Intel (R) SpeedStep TM)", //$NON-NLS-1$
        "Procesador Pentium(R) 4", //$NON-NLS-1$
        "Familia de procesadores Intel(R) Xeon(TM)", //$NON-NLS-1$
        "Familia de procesadores AMD AthlonXP (TM)", //$NON-NLS-1$
        "Familia de procesadores AMD AthlonMP(TM)", //$NON-NLS-1$
    	"6x86", //$NON-NLS-1$
        }},



    {"Key_String_OSTYPE", new String[] {
        "Desconocido", //$NON-NLS-1$
        "Otros", //$NON-NLS-1$
        "WIN95", //$NON-NLS-1$
        "WIN98", //$NON-NLS-1$
        "WINNT", //$NON-NLS-1$
        "Windows 2000", //$NON-NLS-1$
        "Dedicado", //$NON-NLS-1$
        "Windows (R) Me", //$NON-NLS-1$
        "NetWare", //$NON-NLS-1$
        }},


    {"Key_String_VIDEOARCH", new String[] {
        "Otros", //$NON-NLS-1$
        "Desconocido", //$NON-NLS-1$
        "CGA", //$NON-NLS-1$
        "EGA", //$NON-NLS-1$
        "VGA", //$NON-NLS-1$
        "SVGA", //$NON-NLS-1$
        "MDA", //$NON-NLS-1$
        "HGC", //$NON-NLS-1$
        "MCGA", //$NON-NLS-1$
        "8514A", //$NON-NLS-1$
        "XGA", //$NON-NLS-1$
        "Buffer de trama lineal", //$NON-NLS-1$
        "PC-98" //$NON-NLS-1$
        }},


    {"Key_String_BUSTYPE", new String[] {
        "Interno", //$NON-NLS-1$
        "ISA", //$NON-NLS-1$
        "EISA", //$NON-NLS-1$
        "MicroChannel", //$NON-NLS-1$
        "TurboChannel", //$NON-NLS-1$
        "Bus PCI", //$NON-NLS-1$
        "Bus VME", //$NON-NLS-1$
        "NuBus", //$NON-NLS-1$
        "Bus PCMCIA", //$NON-NLS-1$
        "Bus C", //$NON-NLS-1$
        "Bus MPI",  //$NON-NLS-1$
        "Bus MPSA", //$NON-NLS-1$
        "Procesador interno",  //$NON-NLS-1$
        "Bus de energ\u00eda interno",  //$NON-NLS-1$
        "Bus ISA PNP",   //$NON-NLS-1$
        "Bus PNP",     //$NON-NLS-1$
        "Tipo de interfaz m\u00e1xima", //$NON-NLS-1$
        }},

	{"Key_String_DISKTYPE", new String[]{
		"S\u00ed,No", // $NON-NLS-1$
		"#TEXT#", //$NON-NLS-1$
		}},

    };




}
