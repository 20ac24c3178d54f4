/*
 * Supplies Spanish texts for numbered inventory status and error messages as a ListResourceBundle.
 * The Java resource-bundle machinery creates the class and calls getContents on the first lookup.
 * It then builds its key table from the returned pairs, and callers fetch a text with getString,
 * passing the message number written as a decimal string. Numbers are grouped in bands: 1 to 47
 * cover workstation scanning, history files and registry updates. 101 to 200 cover database
 * connection and storage, and 230 to 232 are timing and compression reports. 301 to 327 cover file
 * transfer and zip handling, and the bands in the 400s, 500s and 600s cover selection, report
 * scheduling and server configuration. Some texts carry numbered placeholders that the caller must
 * fill in before showing them.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class when the requested locale's language is Spanish,
 * because the class name is the base name plus the _es suffix. It creates the class through the
 * implicit public no-argument constructor, so adding a constructor with parameters and no
 * no-argument one would stop the bundle from loading. A key not listed here falls through to the
 * parent bundle in the lookup chain, and if no bundle in the chain has it, getString throws
 * MissingResourceException.
 */
public class ZENStatusMessageBundle_es extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first needs a value, not application code. Each row
     * must be a two-element array holding a String key and a non-null value. The superclass casts
     * the key to String, so a non-String key fails with ClassCastException. A null key or value
     * makes it throw NullPointerException while it builds its lookup.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every instance reads
        // the same rows. The superclass copies the pairs into its own map once, and later lookups
        // use that map rather than this array.
        return contents;
    }

    /**
     * Keys are plain decimal strings without padding, so code 10 is looked up as "10" even though
     * its text begins with "010:", and a lookup for "010" finds nothing here. Only some texts
     * repeat their number as a prefix, so a caller that wants the number shown for the others must
     * add it itself. Texts with slots such as {0} to {4} expect arguments in slot order: for key
     * "230", a caller supplies two values for {0} and {1} and then 2048 for {2}, which yields a
     * text ending in "2048 bytes". The numbering leaves gaps, for example none between 47 and 101,
     * so a new message can take an unused number inside its band.
     */
    static final Object contents[][] = {
		{"1", "No es posible crear la carpeta temporal de Windows."},
		{"2", "No es posible efectuar el registro en el nivel de servicios de DMI."},
		{"3", "Memoria insuficiente. Cierre algunas aplicaciones."},
		{"4", "Se ha creado el directorio Windows\\Temporal"},
		{"5", "No es posible actualizar el archivo de información mínima (MINFO.INI). Asegúrese de que el archivo dispone de derechos de acceso de escritura"},
		{"6", "No es posible liberar memoria asignada del sistema. Cierre algunas aplicaciones."},
		{"7", "No se dispone de memoria suficiente para ejecutar el escáner. Cierre algunas aplicaciones."},
		{"8", "No es posible explorar software utilizando el instalador de Microsoft (MSI)."},
		{"9", "Se ha realizado la exploración del software utilizando el instalador de Microsoft (MSI)."},
		{"10", "010: No es posible crear el archivo del historial (HIST.INI) en el directorio Temp de Windows"},
		{"11", "011: No es posible leer el archivo del historial. El Escáner volverá a crear este archivo y realizará una exploración completa de la estación de trabajo."},
		{"12", "No es posible crear el archivo .STR."},
		{"13", "El instalador de Microsoft no está instalado."},
		{"14", "El archivo de historial está corrupto. El escáner sobrescribe el archivo existente y explora la estación de trabajo entera."},
		{"15", "No es posible actualizar el valor numérico del registro en la estación de trabajo."},
		{"16", "No es posible crear la clave de registro."},
		{"17", "No es posible actualizar el valor de la cadena de registro."},
		{"18", "No es posible encontrar la dirección MAC de la estación de trabajo."},
		{"19", "No es posible obtener la hora local en la estación de trabajo."},
		{"20", "El archivo de exploración personalizado está corrupto."},
		{"21", "No es posible acceder al archivo de exploración personalizado."},
		{"22", "No es posible escribir en el archivo .STR."},
		{"23", "No es posible cerrar el archivo .STR."},
		{"24", "La iniciación de la exploración ha sido satisfactoria."},
		{"25", "No es posible crear el archivo de información mínima MINFO.INI."},
		{"26", "No es posible encontrar el nombre DN de la estación de trabajo o el árbol en NDS."},
		{"27", "027: No es posible leer el número de secuencia del objeto Estación de trabajo."},
		{"28", "No es posible leer la ubicación del directorio SCANDIR desde la directiva de inventario."},
		{"29", "No es posible generar el nombre del archivo .STR. Póngase en contacto con el Servicio técnico de Novell."},
		{"30", "No es posible actualizar el objeto Estación de trabajo."},
		{"31", "No es posible leer la opción de exploración de software de la directiva de inventario."},
		{"32", "No es posible cancelar el registro desde el nivel de servicio de DMI 2.0."},
		{"33", "La opción de exploración de software no está habilitada en la directiva de inventario. Habilite la opción de exploración de software de la directiva."},
		{"34", "No es posible escribir en el registro de error de exploración, ZENERRORS.LOG"},
		{"35", "No es posible encontrar la directiva de inventario. Asocie el objeto Estación de trabajo a una directiva de inventario."},
		{"36", "No es posible acceder al directorio SCANDIR"},
		{"37", "No es posible actualizar el archivo intermedio del escáner SCAN.TXT"},
		{"38", "No es posible actualizar el archivo intermedio del escáner MINFO.INI"},
		{"39", "No es posible actualizar el archivo intermedio del escáner ZENERROR.LOG"},
		{"40", "No se ha definido la variable del entorno del sistema TMP o TEMP"},
		{"41", "La configuración de cliente de ZENworks es incorrecta "},
		{"42", "No es posible lanzar el escáner de inventario."},
		{"43", "No es posible leer el archivo de reglas de software."},
		{"44", "El archivo de reglas de software está corrupto."},
		{"45", "045: No se encuentra el archivo de configuración del escáner para las unidades Jazz y Zipp."},
		{"46", "046: No es posible cargar la Biblioteca de ZENworks ZENPOL32.Dll."},
		{"47", "047: No es posible leer la Biblioteca de ZENworks ZENPOL32.DLL"},

		{"101", "Nombre de usuario o contraseña no válido"},
		{"102", "102: No es posible cargar el archivo de controlador JDBC de Sybase (JDBCDRV.ZIP)."},
		{"103", "103: No es posible cargar el archivo de controlador (CLASSES111.ZIP)."},
		{"104", "104: No es posible conectarse al servidor de la base de datos."},
		{"105", "Error en la conexión a la base de datos"},
		{"106", "106: Correctamente conectado a la base de datos."},
		{"107", "107: El archivo explorado está dañado. No es posible almacenarlo en la base de datos."},
		{"121", "121: No es posible leer la Directiva de ubicación de la base de datos."},
		{"122", "122: No es posible leer el directorio de base de datos (DBDIR) desde la directiva."},
		{"141", "141: No es posible leer el archivo de asignación. MAP.SER falta o está dañado."},
		{"142", "142: No es posible leer el archivo de asociación. ASSOCIATION.SER falta o está dañado."},
		{"143", "143: No existe el directorio de base de datos (DBDIR)."},
		{"151", "151: La estación de trabajo no se encuentra en la base de datos."},
		{"152", "152: El archivo .STR está dañado. Programe una exploración completa de la estación de trabajo desde el objeto Servicio de inventario."},
		{"153", "153: Los datos de exploración no se han actualizado en la base de datos. Los datos de exploración almacenados en la base de datos son más recientes que los datos de los archivos .STR."},
		{"200", "200: El Almacenador ha actualizado la base de datos."},
		{"230", "{0} : {1} se ha comprimido a un tamaño de {2} bytes"},
		{"231", "Desde {0}, {1} se ha marcado en {2} en {3} milisegundos para {4}"},
		{"232", "Desde {0}, {1} se ha marcado en {2} en menos de {3} milisegundos para {4}"},
		{"301", "No es posible crear el archivo de propiedades {0}"},
		{"302", "No es posible leer el archivo de propiedades {0}"},
		{"303", "No es posible descomprimir el archivo {0}"},
		{"304", "No es posible abrir el archivo {0}"},
		{"305", "No es posible descomprimir {0} en el directorio {1}"},
		{"306", "El archivo {0} se ha dañado durante la transmisión"},
		{"307", "No es posible crear el archivo .ZIP {0}"},
		{"308", "Fallo de compresión. No se ha comprimido {0} en un archivo .ZIP"},
		{"309", "Fallo de entrada-salida. No se ha comprimido {0} en un archivo .ZIP"},
		{"310", "Fallo de entrada-salida. No es posible cerrar el archivo {0}"},
		{"311", " error al extraer los atributos de cascada debido a un fallo en la comprobación de seguridad"},
		{"312", "Se ha perdido o cerrado la conexión de red al escribir los datos en la red. Compruebe las conexiones de red"},
		{"313", "Se ha perdido o cerrado la conexión de red al leer los datos de la red. Compruebe las conexiones de red"},
		{"314", "El remitente/receptor ha efectuado una lectura de datos inesperada desde la red. Compruebe las conexiones de red"},
		{"315", "No es posible aceptar la conexión desde el remitente"},
		{"316", "El remitente/receptor ha efectuado una lectura de datos inesperada desde la red. Compruebe las conexiones de red"},
		{"317", "No es posible copiar el archivo {0} del directorio ENTPUSHDIR al directorio DBDIR"},
		{"318", "No se ha podido suprimir el archivo {0} del directorio EntPushDir"},
		{"319", "No es posible enviar el archivo {0} del remitente al receptor"},
		{"320", "Unable to reach the Receiver {0}"},
		{"321", "Error de entrada-salida al crear el zócalo"},
		{"322", "Error de entrada-salida al cerrar los buffers"},
		{"323", "Programa interrumpido debido a un error en espera"},
		{"324", "No existe el directorio {0}"},
		{"325", "El receptor no ha podido efectuar la asociación para aceptar conexiones de los remitentes con el tiempo en milisegundos {0}"},
		{"326", "326: El remitente no pudo conectarse con el receptor porque la dirección host del receptor no está correctamente configurada."},
		{"327", "El remitente establece la conexión con el receptor después de un intento anterior de conexión fallida"},

	    	{"401", "401: No es posible acceder a {0}. Alguna otra aplicación está utilizando el archivo o el archivo está dañado "},
	    	{"402", "402: El archivo {0} no es válido o está corrupto. Suprimiendo el archivo."},
	    	{"405", "405: No se encuentran los directorios requeridos para Selección. Se ha detenido el servicio Selección."},
	    	{"407", "407: No es posible leer la información de configuración. Se ha detenido el servicio Selección."},

	    	{"501", "501: No es posible iniciar el Programador de informes para el servidor."},
	    	{"502", "502: No es posible actualizar el Programador de informes para el servidor."},

		{"601", "601: El archivo (STARTINV.NCF en el servidor de NetWare, STARTINV.BAT en el servidor de Windows NT/2000) no está correctamente configurado."},
		{"602", "602: No es posible iniciar el Servicio de inventario de ZENworks."},
		{"603", "No es posible leer el objeto Servicio de inventario en NDS"},
		{"604", "604: No es posible leer la función del servidor."},
		{"605", "605: No es posible identificar el servidor NCP correspondiente al objeto Servicio de inventario de NDS."},
		{"606", "606: No es posible leer el objeto Servidor NCP correspondiente a Servidor de inventario"},
		{"607", "607: El Gestor de servicios no puede continuar debido a un error de NDS."},
		{"608", "608: Vía al archivo de exploración no válida."},
		{"609", "609: No está configurada la Directiva de informes."},
		{"610", "610: No está configurada la directiva de ubicación de la base de datos."},
		{"611", "611: El servidor intermedio no está configurado."},
		{"612", "612: No es posible autenticar como Directiva de informes en NDS."},
		{"613", "613: No es posible autenticar como Servidor intermedio en NDS."},
		{"614", "614: No es posible autenticar como directiva de ubicación de base de datos en NDS."},
		{"615", "615: No hay programación definida en la Directiva de informes."},
		{"616", "616: La programación de la directiva de informes está dañada."},
		{"617", "617: No es posible obtener información del sitio en la base de datos."},
		{"618", "618: La Directiva de informes efectiva para el servidor se señala a sí misma como el servidor del nivel siguiente."},
		{"619", "619: La base de datos adjunta a este servidor no tiene Support Pack de ZfD3 instalado."},
		{"620", "620: Support Pack 1 de ZfD3 no está instalado en este servidor."},
		{"621", "621:  Falló la instalación de Support Pack 1 de ZfD3 en el servidor."},
		{"622", "622: No es posible obtener información de la base de datos."},
		{"650", "650: Servicio de configuración de servidor cargado correctamente."}
    };

}
