/*
 * Holds the Spanish status and error texts of the inventory sender and receiver, plus a main
 * method that prints one of them. ResourceBundle.getBundle reaches this class through the _es
 * suffix when the resolved locale's language is Spanish, and ListResourceBundle answers getString
 * from the table getContents returns. Keys missing here fall through to any parent bundle. The
 * table has lowercase event phrases, most ending with a las and leaving the phrase open for text
 * joined after it, and Error_1001 to Error_1024.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_es extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}


	/**
	 * Error_1005 carries {0} and {1}, substituted only when the caller formats the text, for
	 * example with MessageFormat; other values start with a space, such as Error_1006, and read
	 * properly only after a name is joined in front. Accented letters are literal, so the
	 * compile-time source encoding matters.
	 */
	static final Object[][] contents = 
	{
		{"socket", "Zócalo"},
		{"sender_connection_closed_at", "La conexión del remitente se ha cerrado a las"},
                {"is_transmitted_successfully", " se ha transmitido satisfactoriamente"},
		{"has_to_be_retransmitted", " debe transmitirse de nuevo"},
		{"connection_established_to_receiver_at", "Conexión establecida con el receptor a las"}, 
		{"sender_triggered_at", "Remitente activado a las"},
		{"receiver_triggered_at", "Receptor activado a las"},
		{"sender_started_at", "Remitente iniciado a las"},
		{"receiver_started_at", "Receptor iniciado a las"},
		{"files_moved_and_compressed_successfully_at", "Los archivos se han desplazado y comprimido satisfactoriamente a las"},
		{"no_files_to_cascade_at", "No hay archivos para disponer en cascada a las"},
		{"accepted_at", " remitente aceptado a las"},
		{"closed_at", " remitente cerrado a las"},
		{"file_copied_successfully_to_the_Dbdir", " se ha copiado satisfactoriamente en el directorio DbDir"},
		{"binds_at", "Enlaces a las"},
		{"could_not_bind_at", "No se pudo enlazar a las"},
		{"closes_at", "Cierres a las"},
		{"paused_at", "Detenido a las"},
		{"resumed_at", "Reanudado a las"},    
		{"stopped_at", "Detenido a las"},
		{"Error_1001","No es posible escribir propiedades en el archivo"},
		{"Error_1002","No es posible cargar las propiedades del archivo"},
		{"Error_1003", "No es posible descomprimir el archivo"},
		{"Error_1004","No es posible abrir el archivo"},
		{"Error_1005","No es posible descomprimir {0} en el directorio {1}"},
		{"Error_1006"," posiblemente se haya dañado durante la transmisión"},
				{"Error_1007",  "No es posible crear un archivo zip dado que no se ha podido abrir el archivo"},
		{"Error_1008", " no se ha podido comprimir debido a un fallo del Zip"},
		{"Error_1009",  " no es posible realizar la compresión debido a un fallo de E/S"},
		{"Error_1010",   " no es posible cerrar correctamente debido a un fallo de E/S"},
		{"Error_1011", " error al extraer los atributos de cascada debido a un fallo en la comprobación de seguridad"},
		{"Error_1012",  "Error al escribir en la red. Se ha perdido o cerrado la conexión"},
		{"Error_1013",  "Error al leer de la red. Se ha perdido o cerrado la conexión"},
		{"Error_1014",  "Lectura de datos inesperados" },
		{"Error_1015",   "No es posible aceptar la conexión desde el remitente"},
		{"Error_1016",  "Lectura inesperada de paquete. Se ha perdido o cerrado la conexión"},
		{"Error_1017",  " no es posible copiar de EntPushDir a DbDir"},
		{"Error_1018",  " no es posible eliminar de EntPushDir"},
		{"Error_1019",  "Error al disponer en cascada el archivo"},
		{"Error_1020",  " no se ha reconocido el host"},
		{"Error_1021",  "Error de E/S al crear el zócalo"},
		{"Error_1022",  "Error de E/S al cerrar los buffers"},
		{"Error_1023",  "Programa interrumpido debido a un error en espera"},
				{"Error_1024", "El directorio '%1' no existe."},

	};


	public static void main(String[] args)
	{
		// Resolves the family for the JVM's default locale rather than Spanish, so this class
		// supplies the text only when that default's language is Spanish; if no bundle of the
		// family matches, getBundle throws MissingResourceException.
		ResourceBundle res =
			ResourceBundle.getBundle(
			"com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");

		// getString throws MissingResourceException when no bundle in the resolved chain defines
		// Error_1001.
		System.out.println(res.getString("Error_1001"));
	}

}
