/*
 * Supplies the Spanish texts of inventory status and error messages as a
 * `java.util.ListResourceBundle`, each keyed by the numeric code as a string.
 * `ResourceBundle.getBundle` can pick this class for a Spanish locale because of its `_es` suffix.
 * It then reads the pairs once through `getContents` and answers later lookups by key. Each text
 * starts with its own code, zero-padded to three digits below 100 (key "4" gives "004: …"), and
 * some hold indexed placeholders such as {0} that the caller fills in.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * Lookups go by the string key, not the number: `getString("65")` finds the "065: …" text, while
 * `getString("065")` does not. A key absent from this table is passed to the parent bundle chain.
 * If no bundle in that chain has the key, `getString` throws `MissingResourceException`. Keys are
 * not listed in numeric order (for example "2561" and "2562" come before "2553"), but order has no
 * effect on lookup.
 */
public class ZENStatusMessageBundle_es extends ListResourceBundle {

	/**
	 * Called by `ListResourceBundle` the first time any key is looked up, to build its
	 * key-to-value table. Each inner array is a {key, value} pair. A null key or value there makes
	 * that load throw `NullPointerException`. If a key appeared twice, the later pair would
	 * replace the earlier one in the table.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. Lookups use the table built from the
		// array on first load, so changing the array after that load does not change what the
		// bundle returns.
		return contents;
	}

	// localized resource strings
	static final Object[][] contents = 
	{
		{
			"1",
			"001: No es posible crear directorios en la unidad_instalaci\u00f3n_Windows."
		},
		{
			"2",
			"002: No es posible registrar en la capa de servicio DMI."
		},
		{
			"3",
			"003: Memoria insuficiente. Cierre algunas aplicaciones."
		},
		{
			"4",
			"004: Se ha creado el directorio Windows Temporal"
		},
		{
			"5",
			"005: No es posible actualizar el archivo de informaci\u00f3n m\u00ednima, MINFO.INI. Compruebe que el archivo tiene derechos de escritura."
		},
		{
			"6",
			"006: No es posible liberar memoria asignada al sistema. Cierre algunas aplicaciones."
		},
		{
			"7",
			"007: Memoria insuficiente para ejecutar el esc\u00e1ner. Cierre algunas aplicaciones."
		},
		{
			"8",
			"008: No es posible explorar software utilizando el instalador de Microsoft (MSI)."
		},
		{
			"9",
			"009: Se ha realizado la exploraci\u00f3n del software utilizando el instalador de Microsoft (MSI)."
		},
		{
			"10",
			"010: No es posible crear el archivo de historial (HIST.INI)"
		},
		{
			"11",
			"011: No es posible leer el archivo de historial. El esc\u00e1ner crea de nuevo este archivo y explora la estaci\u00f3n de trabajo entera"
		},
		{
			"12",
			"012: No es posible crear el archivo .STR."
		},
		{
			"13",
			"013: El instalador de Microsoft no est\u00e1 instalado."
		},
		{
			"14",
			"014: El archivo de historial est\u00e1 da\u00f1ado. El esc\u00e1ner sobreescribir\u00e1 el archivo existente y explorar\u00e1 por completo la estaci\u00f3n de trabajo."
		},
		{
			"15",
			"015: No es posible actualizar el valor num\u00e9rico del registro en la estaci\u00f3n de trabajo."
		},
		{
			"16",
			"016: No es posible crear la clave de registro."
		},
		{
			"17",
			"017: No es posible actualizar el valor de la cadena de registro."
		},
		{
			"18",
			"018: No es posible encontrar la direcci\u00f3n MAC de la estaci\u00f3n de trabajo."
		},
		{
			"19",
			"019: No es posible obtener la hora local en la estaci\u00f3n de trabajo."
		},
		{
			"20",
			"020: El archivo de exploraci\u00f3n personalizado est\u00e1 da\u00f1ado."
		},
		{
			"21",
			"021: No es posible acceder al archivo de exploraci\u00f3n personalizado."
		},
		{
			"22",
			"022: No es posible escribir en el archivo .STR."
		},
		{
			"23",
			"023: No es posible cerrar el archivo .STR."
		},
		{
			"24",
			"024: La iniciaci\u00f3n de la exploraci\u00f3n ha sido satisfactoria."
		},
		{
			"25",
			"025: No es posible crear el archivo de informaci\u00f3n m\u00ednima, MINFO.INI. Compruebe que el archivo tiene derechos de escritura."
		},
		{
			"26",
			"026: No se ha encontrado el nombre del DN de la estaci\u00f3n de trabajo o el nombre del \u00e1rbol en Novell eDirectory. Vuelva a instalar el Agente de ZENworks y registre la estaci\u00f3n de trabajo adecuadamente."
		},
		{
			"27",
			"027: No es posible leer el n\u00famero de secuencia del objeto Estaci\u00f3n de trabajo."
		},
		{
			"28",
			"028: No es posible leer la ubicaci\u00f3n del directorio SCANDIR desde la directiva de inventario."
		},
		{
			"29",
			"029: No es posible generar el nombre del archivo .STR. P\u00f3ngase en contacto con Servicio T\u00e9cnico de Novell (http://support.novell.com)."
		},
		{
			"30",
			"030: No es posible actualizar el objeto Estaci\u00f3n de trabajo."
		},
		{
			"31",
			"031: No es posible leer la opci\u00f3n de exploraci\u00f3n de software de la directiva de inventario."
		},
		{
			"32",
			"032: No es posible cancelar el registro desde el nivel de servicio de DMI."
		},
		{
			"33",
			"033: La opci\u00f3n de exploraci\u00f3n de software no est\u00e1 habilitada en la directiva de inventario. Habilite la opci\u00f3n de exploraci\u00f3n de software de la directiva."
		},
		{
			"34",
			"034: No es posible escribir en el registro de errores de exploraci\u00f3n, ZENERRORS.LOG. Compruebe que el archivo de registro tiene derechos de escritura."
		},
		{
			"35",
			"035: No es posible encontrar la directiva de inventario. Asocie el objeto Estaci\u00f3n de trabajo a una directiva de inventario."
		},
		{
			"36",
			"036: No es posible acceder al directorio SCANDIR"
		},
		{
			"37",
			"037: No es posible actualizar el archivo intermedio del esc\u00e1ner, SCAN.TXT. Compruebe que el archivo tiene derechos de escritura."
		},
		{
			"38",
			"038: No es posible actualizar el archivo intermedio del esc\u00e1ner, MINFO.INI. Compruebe que el archivo tiene derechos de escritura."
		},
		{
			"39",
			"039: No es posible actualizar el archivo intermedio del esc\u00e1ner, ZENERROR.LOG. Compruebe que el archivo tiene derechos de escritura."
		},
		{
			"40",
			"040: No se ha definido la variable de entorno del sistema, TMP o TEMP."
		},
		{
			"41",
			"041: La configuraci\u00f3n de cliente de ZENworks es incorrecta."
		},
		{
			"42",
			"042: No es posible lanzar el esc\u00e1ner de inventario."
		},
		{
			"43",
			"043: No es posible leer el archivo de reglas de software."
		},
		{
			"44",
			"044: El archivo de reglas de software est\u00e1 da\u00f1ado."
		},
		{
			"45",
			"045: No se encuentra el archivo de configuraci\u00f3n del esc\u00e1ner para las unidades Jazz y Zipp."
		},
		{
			"46",
			"046: No es posible cargar la biblioteca de ZENworks, ZENPOL32.DLL. Compruebe que ZENPOL32.DLL existe en la estaci\u00f3n de trabajo. Si no se encuentra el archivo, vuelva a instalar el Agente de ZENworks."
		},
		{
			"47",
			"047: No es posible leer la biblioteca de ZENworks, ZENPOL32.DLL. Compruebe que ZENPOL32.DLL existe en la estaci\u00f3n de trabajo. Si no se encuentra el archivo, vuelva a instalar el Agente de inventario."
		},
		{
			"48",
			"048: No es posible inicializar WMI."
		},
		{
			"49",
			"049: No es posible inicializar COM."
		},
		{
			"50",
			"050: No es posible inicializar la seguridad COM."
		},
		{
			"51",
			"051: No es posible crear la interfaz del ubicador Wbem (gesti\u00f3n de empresas basadas en Web). Puede que no se haya instalado WMI."
		},
		{
			"52",
			"052: No es posible conectar con el servidor WMI."
		},
		{
			"53",
			"053: Cadena nueva - no utilizada."
		},
		{
			"54",
			"054: Cadena nueva - no utilizada."
		},
		{
			"55",
			"055: CIMMAPS.INI est\u00e1 da\u00f1ado o no existe. Vuelva a instalar el Inventario de la estaci\u00f3n de trabajo."
		},
		{
			"56",
			"056: No se han configurado los atributos de exploraci\u00f3n de hardware personalizados o no se han configurado adecuadamente en la directiva de inventario de estaci\u00f3n de trabajo."
		},
		{
			"57",
			"057: El archivo CUSTOM.INI no se encuentra en la estaci\u00f3n de trabajo local."
		},
		{
			"58",
			"058: No es posible analizar por completo el archivo CUSTOM.INI."
		},
		{
			"59",
			"059: El archivo CUSTOMHIST.INI no existe. Se suprimir\u00e1n todas las consultas personalizadas."
		},
		{
			"60",
			"060: Tipo de conexi\u00f3n desconocida."
		},
		{
			"61",
			"061: No es posible cargar el archivo ZENNW32.dll."
		},
		{
			"62",
			"062: Este objeto Novell eDirectory no es un objeto Estaci\u00f3n de trabajo. Compruebe que se ha registrado adecuadamente la estaci\u00f3n de trabajo."
		},
		{
			"63",
			"063: Error al transferir el archivo .STR de la estaci\u00f3n de trabajo al servidor de Inventario."
		},
		{
			"64",
			"064: No se encuentra la v\u00eda del esc\u00e1ner en el registro. Vuelva a instalar el agente de ZENworks."
		},
		{
			"65",
			"065: No es posible crear el archivo {0} en la estaci\u00f3n de trabajo local. Compruebe que el archivo tiene derechos de escritura."
		},
		{
			"66",
			"066: Cadena nueva - no utilizada."
		},
		{
			"67",
			"067: Cadena nueva - no utilizada."
		},
		{
			"68",
			"068: Cadena nueva - no utilizada."
		},
		{
			"69",
			"069: Cadena nueva - no utilizada."
		},
		{
			"70",
			"070: Cadena nueva - no utilizada."
		},
		{
			"71",
			"071: Custom.INI (L\u00ednea: {0}): no se ha especificado el nombre de la clase CIM."
		},
		{
			"72",
			"072: Custom.INI (L\u00ednea: {0}): clase CIM {1} no v\u00e1lida."
		},
		{
			"73",
			"073: Custom.INI (L\u00ednea: {0}): no se ha especificado la clase CIM padre para la clase CIM asociada {1}."
		},
		{
			"74",
			"074: Custom.INI (L\u00ednea: {0}): el nombre de atributo regular especificado para la clase CIM {1} no es v\u00e1lido."
		},
		{
			"75",
			"075: Custom.INI (L\u00ednea: {0}): se ha especificado el nombre de atributo regular para la clase CIM {1} m\u00e1s de una vez."
		},
		{
			"76",
			"076: Custom.INI (L\u00ednea: {0}): el n\u00famero de nombres de atributos regulares y el n\u00famero de valores de atributos regulares no es igual para la clase CIM {1}. Cada nombre de atributo regular debe tener un valor de atributo regular correspondiente."
		},
		{
			"77",
			"077: Custom.INI (L\u00ednea: {0}): el valor de acci\u00f3n especificado para la clase CIM {1} no es v\u00e1lido."
		},
		{
			"78",
			"078: Custom.INI (L\u00ednea : {0} ) : falta la acci\u00f3n(A/D) de los atributos personalizados para clase CIM {1}."
		},
		{
			"79",
			"079: Custom.INI (L\u00ednea: {0}): no se ha especificado el nombre de atributo personalizado o el valor del mismo para la clase CIM {1}."
		},
		{
			"80",
			"080: Custom.INI (L\u00ednea: {0}): el nombre de atributo personalizado especificado para la clase CIM {1} no es v\u00e1lido."
		},
		{
			"81",
			"081: Custom.INI (L\u00ednea: {0}): se ha especificado el nombre de atributo personalizado para la clase CIM {1} m\u00e1s de una vez."
		},
		{
			"82",
			"082: Custom.INI (L\u00ednea: {0}): no se ha especificado el nombre de atributo personalizado y su valor correspondiente para la clase CIM {1}."
		},
		{
			"83",
			"083: Custom.INI (L\u00ednea: {0} ): no se ha completado la consulta para la clase CIM {1}."
		},
		{
			"84",
			"084: Custom.INI (L\u00ednea: {0}): falta la secci\u00f3n Fin para la clase CIM {1}. A\u00f1\u00e1dala."
		},
		{
			"85",
			"085: Custom.INI (L\u00ednea: {0} ): falta la secci\u00f3n Iniciar para la clase CIM. A\u00f1\u00e1dala."
		},
		{
			"86",
			"086: Custom.INI (L\u00ednea: {0}): el n\u00famero de caracteres del valor de atributo personalizado {1} es superior a 512 ."
		},
		{
			"87",
			"087: Custom.INI (L\u00ednea: {0}): la consulta no es v\u00e1lida ya que el formato no es correcto."
		},
	        {
			"88",
			"088: Custom.INI (L\u00ednea: {0}): el tipo de datos de uno o m\u00e1s valores de atributos regulares no coincide con el tipo de dato esperado."
		},
		{
			"91",
		        "091: Los datos de configuraci\u00f3n de la ubicaci\u00f3n fija de software est\u00e1n da\u00f1ados."
		},
		{
			"92",
		        "092: Los datos de configuraci\u00f3n de la ubicaci\u00f3n de exclusi\u00f3n de productos de software est\u00e1n da\u00f1ados."
		},
		{
			"93",
		        "093: Los datos de configuraci\u00f3n de hardware est\u00e1n da\u00f1ados."
		},
		{
			"94",
		        "094: No es posible leer el archivo de configuraci\u00f3n de Ubicaci\u00f3n fija."
		},
		{
			"95",
		        "095: No es posible leer el archivo de configuraci\u00f3n de exclusi\u00f3n de productos."
		},
		{
			"96",
		        "096: Exploraci\u00f3n de inventario deshabilitada."
		},
		{
			"102",
			"102: No es posible cargar el archivo de controlador de la base de datos."
		},
		{
			"103",
			"103: No es posible cargar el archivo de controlador (CLASSES111.ZIP)."
		},
		{
			"104",
			"104: No es posible conectarse al servidor de la base de datos."
		},
		{
			"105",
			"105: Error en la conexi\u00f3n a la base de datos"
		},
		{
			"106",
			"106: El Almacenador se ha conectado satisfactoriamente a la base de datos."
		},
		{
			"107",
			"107: El archivo explorado est\u00e1 da\u00f1ado. No es posible almacenarlo en la base de datos."
		},
		{
			"108",
			"108: No se ha inicializado la base de datos porque se est\u00e1 actualizando."
		},
		{
			"109",
			"109: Este archivo explorado no est\u00e1 en secuencia con el anterior."
		},
		{
			"110",
			"110: No se encuentra la instancia de datos del archivo explorado."
		},
		{
			"111",
			"111: Se ha detectado un archivo de exploraci\u00f3n ZFD3.x no v\u00e1lido. No es posible almacenar en la base de datos."
		},
		{
			"112",
			"112: No se encuentra la instancia de datos en el archivo explorado ZFD3.x."
		},
		{
			"141",
			"141: No es posible leer el archivo de asignaci\u00f3n. MAP.SER falta o est\u00e1 da\u00f1ado."
		},
		{
			"142",
			"142: No es posible leer el archivo de asociaci\u00f3n. ASSOCIATION.SER falta o est\u00e1 da\u00f1ado."
		},
		{
			"143",
			"143: No existe el directorio de base de datos (DBDIR)."
		},
		{
			"151",
			"151: La estaci\u00f3n de trabajo no se encuentra en la base de datos."
		},
		{
			"152",
			"152: No es posible almacenar los datos de exploraci\u00f3n de informes"
		},
		{
			"153",
			"153: Los datos de exploraci\u00f3n no se han actualizado en la base de " +
			"datos. Los datos de exploraci\u00f3n almacenados en la base de datos son m\u00e1s recientes que los datos " +
			"de los archivos .STR." 
		},
		{
			"154",
			"154: El Almacenador ha actualizado el archivo {0} de la base de " +
			"datos." 
		},
		{
			"160",
			"160: Iniciando servicio del Almacenador."
		},
		{
			"161",
			"161: Deteniendo servicio del Almacenador."
		},
		{
			"200",
			"200: El Almacenador ha actualizado la base de datos."
		},
	    {
			"230",
			"230: {0} : {1} se ha comprimido a un tama\u00f1o de {2} bytes"
		},
	    {
			"231",
			"231: Desde {0}, {1} se ha marcado en {2} en {3} milisegundos para {4}"
		},
	    {
			"232",
	    "232: Desde {0}, {1} se ha marcado en {2} en menos de {3} milisegundos para {4}."
		},
		{
			"251",
			"251: Error en el servicio de actualizaci\u00f3n."
		},
		{
			"252",
			"252: No es posible leer el archivo de propiedades ZfD 3.X {0}."
		},
		{
			"301",
			"301: No es posible crear el archivo de propiedades {0}."
		},
		{
			"302",
			"302: No es posible leer el archivo de propiedades {0}."
		},
		{
			"303",
			"303: No es posible descomprimir el archivo {0}."
		},
		{
			"304",
			"304: No es posible descomprimir el archivo {0}."
		},
		{
			"305",
			"305: No es posible descomprimir {0} en el directorio {1}"
		},
		{
			"306",
			"306: {0} se ha da\u00f1ado, probablemente durante la transmisi\u00f3n."
		},
		{
			"307",
			"307: No es posible crear el archivo .ZIP {0}"
		},
		{
			"308",
			"308: Fallo de compresi\u00f3n. No se ha comprimido {0} en un archivo .ZIP"
		},
		{
			"309",
			"309: Fallo de entrada-salida. No se ha comprimido {0} en un archivo .ZIP"
		},
		{
			"310",
			"310: Fallo de entrada-salida. No es posible cerrar el archivo {0}"
		},
		{
			"311",
			"311: Error al extraer los atributos de cascada debido a un fallo en la comprobaci\u00f3n de seguridad."
		},
		{
			"312",
			"312: Se ha perdido o cerrado la conexi\u00f3n de red al escribir los datos en la red. Compruebe las conexiones de red."
		},
		{
			"313",
			"313: Se ha perdido o cerrado la conexi\u00f3n de red al leer los datos de la red. Compruebe las conexiones de red."
		},
		{
			"314",
			"314: El remitente/receptor ha efectuado una lectura de datos inesperada desde la red. Compruebe las conexiones de red."
		},
		{
			"315",
			"315: No es posible aceptar la conexi\u00f3n desde el remitente."
		},
		{
			"316",
			"316: El remitente/receptor ha efectuado una lectura de datos inesperada desde la red. Compruebe las conexiones de red."
		},
		{
			"317",
			"317: No es posible copiar el archivo {0} del directorio ZIPDIR a los directorios ENTPUSHDIR y DBDIR."
		},
		{
			"318",
			"318: No se ha podido suprimir el archivo {0} del directorio EntPushDir"
		},
		{
			"319",
			"319: No es posible enviar el archivo {0} del remitente al receptor"
		},
		{
			"320",
			"320: No es posible llegar al Receptor {0}."
		},
		{
			"321",
			"321: Error de entrada-salida al crear el z\u00f3calo."
		},
		{
			"322",
			"322: Error de entrada-salida al cerrar los buffers."
		},
		{
			"323",
			"323: Programa interrumpido debido a un error en espera."
		},
		{
			"324",
			"324: El Directorio {0} no existe."
		},
		{
			"325",
			"325: El receptor no ha podido efectuar la asociaci\u00f3n para aceptar conexiones de los remitentes con el tiempo en milisegundos {0}."
		},
	    {
			"326",
			"326: El remitente no pudo conectarse con el receptor porque la direcci\u00f3n host del receptor no est\u00e1 correctamente configurada."
		},
		{
			"327",
			"327: El remitente establece la conexi\u00f3n con el receptor despu\u00e9s de un intento anterior de conexi\u00f3n fallida."
		},
		{
			"328",
			"328: No es posible leer el directorio de seguridad desde SENDER.PROPERTIES"
		},
		{
			"329",
			"329: El servicio del Receptor del servidor {0} est\u00e1 inactivo actualmente"
		},
		{
			"330",
			"330: No es posible comunicarse con el receptor del servidor {0}"
		},
		{
			"331",
			"331: Los archivos clave o del directorio de seguridad del servidor {0} no son v\u00e1lidos"
		},
		{
			"332",
			"332: Error interno al obtener zeninvRollupTime"
		},
		{
			"333",
			"333: Direcci\u00f3n url no v\u00e1lida para el servicio CascadeBaseTime."
		},
		{
			"334",
			"334: Error interno al iniciar CascadeBaseTimeServer en el servidor {0}."
		},
		{
			"335",
			"335: Error de entrada-salida de z\u00f3calo al obtener zeninvRollupTime"
		},
		{
			"338",
			"338: Error interno al transferir el archivo zip al Receptor que se est\u00e1 ejecutando en el servidor {0}.   "
		},
		{
			"339",
			"339: Url no v\u00e1lida para el Servicio de archivos de Inventario del servidor {0}."
		},
		{
			"340",
			"340: El Receptor del servidor {0} est\u00e1 ocupado con otras solicitudes."
		},
	    {
			"341",
			"341: Error de entrada-salida en el Receptor que se ejecuta en el servidor {0} al recibir el archivo zip."
		},
		{
			"342",
			"342: Error de entrada-salida de z\u00f3calo al transferir el archivo zip al Receptor que se est\u00e1 ejecutando en el servidor {0}."
		},
		{
			"343",
			"343: No es posible obtener un bloqueo en el archivo de destino."
		},
		{
			"344",
			"344: Error interno al iniciar el servicio de archivo de inventario"
		},
		{
			"345",
			"345: El directorio de destino del servidor {0} donde se va a copiar el archivo zip no es v\u00e1lido"
		},
		{
			"346",
			"346: El directorio de destino del servidor {0} donde se va a copiar el archivo zip no tiene el permiso requerido"
		},
		{
			"347",
			"347: Error interno al conectarse con el Receptor en el servidor {0}"
		},
	    {
			"348",
			"348: Error interno. No es posible iniciar el servicio del Receptor."
		},
		{
			"349",
			"349: No es posible cambiar el estado almacenado del archivo {0}"
		},
		{
			"350",
			"350: El archivo {0} de DBDIR est\u00e1 bloqueado."
		},
		{
			"351",
			"351: Error en el remitente del servidor {0}. Direcci\u00f3n del servidor alterno (proxy) del cortafuegos no v\u00e1lida"
		},
		{
			"352",
			"352: Error en el remitente del servidor {0}. Puerto del servidor alterno (proxy) del cortafuegos no v\u00e1lido"
		},
		{
			"353",
			"353: Error en el remitente del servidor {0}. Configuraci\u00f3n SSL incorrecta"
		},
		{
			"354",
			"354: No es posible escribir el DN del Servicio de inventario en el archivo de propiedades"
		},
		{
			"355",
			"355: No es posible escribir el nombre de archivo en el archivo de propiedades"
		},
		{
			"356",
			"356: Error interno al cerrar el receptor."
		},
		{
			"401",
			"401: No es posible acceder a {0}. Alguna otra aplicaci\u00f3n est\u00e1 utilizando el archivo o el archivo est\u00e1 da\u00f1ado "
		},
		{
			"402",
			"402: El archivo {0} no es v\u00e1lido o est\u00e1 da\u00f1ado. Suprimiendo el archivo."
		},
		{
			"405",
			"405: No se encuentran los directorios requeridos para Selecci\u00f3n. Se ha detenido el servicio Selecci\u00f3n."
		},
		{

			"407",
			"407: No es posible leer la informaci\u00f3n de configuraci\u00f3n. Se ha detenido el servicio Selecci\u00f3n."
		},
		{
			"408",
			"408: Iniciando el servicio del Selector"
		},
		{

			"409",
			"409: Deteniendo el servicio del Selector."
		},
		{
			"501",
			"501: No es posible iniciar el Programador de informes para el servidor."
		},
		{
			"502",
			"502: No es posible actualizar el Programador de informes para el servidor."
		},
		{
			"601",
			"601: El archivo (STARTINV.NCF en el servidor de NetWare, STARTINV.BAT en el servidor de Windows NT/2000) no est\u00e1 correctamente configurado."
		},
		{
			"602",
			"602: No es posible iniciar el Servicio de inventario de ZENworks."
		},
		{
			"603",
			"603: No es posible leer el objeto Servicio de inventario en Novell eDirectory."
		},
		{

			"604",
			"604: No es posible leer la funci\u00f3n del servidor."
		},
		{
			"605",
			"605: No es posible identificar el servidor NCP correspondiente al objeto Servicio de inventario en Novell eDirectory."
		},
		{

			"606",
			"606: No es posible leer el objeto servidor NCP correspondiente al servidor de Inventario."
		},
		{
			"607",
			"607: No es posible continuar debido a un error de Novell eDirectory."
		},
		{
			"608",
			"608: V\u00eda del archivo de exploraci\u00f3n no v\u00e1lida."
		},
		{
			"609",
			"609: La directiva de informes no est\u00e1 configurada."
		},
		{
			"610",
			"610: La directiva de ubicaci\u00f3n de la base de datos no est\u00e1 configurada."
		},
		{
			"611",
			"611: El servidor intermedio no est\u00e1 configurado."
		},
		{
			"612",
			"612: No es posible autenticar como Directiva de informes en NDS."
		},
		{
			"613",
			"613: No es posible autenticar como Servidor intermedio en NDS."
		},
		{
			"614",
			"614: No es posible autenticar como directiva de ubicaci\u00f3n de base de datos en NDS."
		},
		{
			"615",
			"615: No hay programaci\u00f3n definida en la Directiva de informes."
		},
		{
			"616",
			"616: La programaci\u00f3n de la directiva de informes est\u00e1 da\u00f1ada."
		},
		{
			"617",
			"617: No es posible obtener informaci\u00f3n del sitio en la base de datos."
		},
	    {
			"618",
			"618: La Directiva de informes vigente del servidor se se\u00f1ala a s\u00ed misma como el servidor del nivel siguiente."
		},
		{
			"622",
			"622: No es posible obtener informaci\u00f3n de la base de datos."
		},
		{
			"626",
			"626: La instalaci\u00f3n de Inventario de ZENworks no ha finalizado. Ejecute el programa de instalaci\u00f3n."
		},
		{
			"627",
			"627: Versi\u00f3n de base de datos no admitida."
		},
		{
			"629",
			"629: Error al leer el archivo de configuraci\u00f3n. Vuelva a instalar el componente del servidor de Inventario."
		},
		{
			"630",
			"630: No se pueden elaborar informes de los datos de exploraci\u00f3n desde un servidor de inventario de ZENworks 6.5 de Novell en un servidor de inventario con versiones anteriores de ZENworks for Desktops o ZENworks for Servers instalado. Actualice la versi\u00f3n anterior del servidor de inventario a ZENworks 6.5."
		},
		{
			"631",
			"631: No se ha configurado adecuadamente el objeto Base de datos en Novell eDirectory. Vuelva a configurarlo."
		},
		{
			"632",
			"632: V\u00eda del directorio de diccionario no v\u00e1lida."
		},
		{
			"650",
			"650: Servicio de configuraci\u00f3n de servidor cargado correctamente."
		},
		{
			"1176",
			"1176: Se ha migrado la base de datos."
		},
		{
			"1177",
			"1177: No es posible completar todas las operaciones. El Servicio de actualizaci\u00f3n est\u00e1 saliendo con errores."
		},
		{
			"1178",
			"1178: Error al realizar la migraci\u00f3n DBSchema."
		},
		{
			"1179",
			"1179: Error al realizar la migraci\u00f3n DBData."
		},
		{
			"1180",
			"1180: Error al corregir la tabla IRQ."
		},
		{
			"1181",
			"1181: Error al forzar la operaci\u00f3n de exploraci\u00f3n completa para las estaciones de trabajo espec\u00edficas."
		},
		{
			"1182",
			"1182: Error al migrar los archivos de residuo."
		},
	    {
			"2301",
			"2301: Iniciado el servicio del recopilador de exploraci\u00f3n."
		},
		{
			"2302",
			"2302: No es posible detener el servicio del recopilador de exploraci\u00f3n. El error es \"{0}\""
		},
		{
			"2303",
			"2303: Servicio del recopilador de exploraci\u00f3n detenido."
		},
		{
			"2304",
			"2304: No es posible detener el servicio del recopilador de exploraci\u00f3n. El error es  \"{0}\"."
		},
		{

			"2305",
			"2305: La transferencia de \"{0}\" se ha interrumpido por haber alcanzado el tiempo l\u00edmite. Compruebe las conexiones de red."
		},
		{

			"2551",
			"2551: No est\u00e1 configurada la programaci\u00f3n sincronizada de inventario."
		},
		{

			"2552",
			"2552: La programaci\u00f3n sincronizada de inventario est\u00e1 da\u00f1ada."
		},
		{

			"2561",
			"2561: No es posible iniciar el programador sincronizado de inventario para el servidor."
		},
		{

			"2562",
			"2562: No es posible actualizar la programaci\u00f3n sincronizada de inventario para el servidor."
		},
		{
			"2553",
			"2553: Se ha ejecutado el Servicio de sincronizaci\u00f3n de inventario."
		},
		{
			"2554",
			"2554: Error al autenticar como objeto Servicio de inventario."
		},
		{
			"2555",
			"2555: Error al crear la tabla de sincronizaci\u00f3n de inventario."
		},
		{
			"2556",
			"2556: Error al crear los archivos de supresi\u00f3n STR."
		},
		{
			"2564",
			"2564: No es posible obtener la v\u00eda al directorio de exploraci\u00f3n (SCANDIR)."
		},
		{
			"2565",
			"2565: No se encuentra o no es posible abrir INVENTORYREMOVAL.PROPERTIES"
		},
		{
			"2566",
			"2566: No es posible leer la propiedad \"FilePath\" en INVENTORYREMOVAL.PROPERTIES."
		},
		{
			"2567",
			"2567: No es posible encontrar o abrir INVENTORYREMOVALLIST.TXT."
		},
		{
			"2568",
			"2568: Error al crear los archivos de supresi\u00f3n STR."
		},
		{
			"2569",
			"2569: Error al procesar INVENTORYREMOVALLIST.TXT."
		},
		{
			"2570",
			"2570: Se ha realizado correctamente."
		},
		{
			"2600",
			"2600: No es posible leer el directorio Conv"
		},
		{
			"2601",
			"2601: No es posible leer el directorio ConvTmp"
		},
		{
			"2602",
			"2602: No es posible leer el archivo serializado ConvMap"
		},
		{
			"2603",
			"2603: No es posible leer el archivo serializado Convass"
		},
		{
			"2651",
			"2651: No es posible extraer los valores de propiedad debido a un fallo " +
			"en la comprobaci\u00f3n de seguridad en {0}." 
		},
		{
			"2652",
				"2652: Nombre de archivo zip no v\u00e1lido {0}."
		},
		{
			"2653",
				"2653: {0} no es posible descomprimir en el directorio {1}."
		},
		{
			"2654",
				"2654: Error al convertir el archivo de propiedades {0} en {1}."
		},
		{
			"2655",
				"2655: No es posible descomprimir el archivo {0}."
		},
		{
			"2656",
				"2656: No es posible cerrar el archivo {0}."
		},
		{
			"2657",
				"2657: N\u00famero de archivos de propiedad no v\u00e1lidos encontrados: {0}."
		},
		{
			"2658",
				"2658: Error interno al intentar convertir archivos STR."
		},
		{
			"2659",
				"2659: Error al convertir archivos .STR en {0}."
		},
		{
			"2660",
				"2660: No se han encontrado archivos .STR en {0} para comprimir."
		},
		{
			"2661",
				"2661: No es posible suprimir el archivo {0} en el directorio {1}."
		},
		{
			"2662",
				"2662: No es posible mover el archivo {0} al directorio {1}."
		},
		{
			"2663",
				"2663: Error fatal: el procesamiento del archivo ZIP ha superado el reintento."
		},
	    {
			"2664",
				"2664: No es posible crear directorio {0}."
		},
		{
			"2665",
				"2665: No se han encontrado archivos con extensi\u00f3n {0} en {1}."
		},
		{
			"2666",
				"2666: No es posible obtener el bloqueo en {0} con {1}."
		},
		{
		"2700",
		"2700: No es posible iniciar el Proveedor de diccionario. El error es \"{0}\"" 
		},
		{
		"2701",
		"2701: No es posible detener el Proveedor de diccionario. El error es \"{0}\"" 
		},
		{
			"2751",
		"2751: No es posible iniciar el Consumidor de diccionario. El error es \"{0}\"" 
		},
		{
			"2752",
		"2752: No es posible detener el Consumidor de diccionario. El error es \"{0}\"" 
		},
	    {
			"2753",
		"2753: No es posible descargar el diccionario. El error del cliente del archivo es \"{0}\"" 
		},
		{
			"2754",
		"2754: Falta la v\u00eda al directorio del diccionario."
		},
		{
			"2755",
		"2755: No es posible autenticar como \"{0}\"."
		},
		{
			"2756",
	    "2756: Falta el archivo de propiedades del Consumidor de diccionario o est\u00e1 da\u00f1ado." 
		},
	    {
			"2757",
		"2757: No hay ning\u00fan programa configurado para actualizaciones de diccionarios."
		},
		{
			"2758",
		"2758: No se ha encontrado ninguna directiva de informes."
		},
		{
			"2759",
		"2759: La directiva de actualizaci\u00f3n est\u00e1 da\u00f1ada o es incompleta."
		},
		{
			"2760",
		"2760: No se encuentra ninguna directiva de actualizaci\u00f3n."
		},
		{
			"2761",
		"2761: Error interno - \"{0}\"" 
		},
		{
			"2762",
		"2762: No es posible descomprimir los archivos ZIP de diccionario."
		},
		{
			"2763",
		"2763: No es posible crear el directorio temporal."
		},
		{
			"2764",
	 "2764: El servidor est\u00e1 configurado para recibir actualizaciones de diccionario de s\u00ed mismo. Elija otro servidor como proveedor del diccionario de este servidor."
		},
		{
			"2765",
		"2765: No se ha configurado ning\u00fan programa en el archivo de propiedades del Consumidor de diccionario para sondear a fin de buscar los cambios de programaci\u00f3n de la actualizaci\u00f3n." 
		},
		{
			"2766",
		"2766: No es posible fusionar archivos de diccionario."
		},
		{
			"2767",
		"2767: No es posible copiar archivos de diccionario del directorio temporal en el de diccionarios."
		}
		// END OF MATERIAL TO LOCALIZE
	};
}
