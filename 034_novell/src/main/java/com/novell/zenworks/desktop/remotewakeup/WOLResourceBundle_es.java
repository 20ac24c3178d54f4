/*
 * Supplies Spanish text for the same sixteen Wake-on-LAN service keys as the German bundle.
 * getBundle finds this class through its _es suffix, and ListResourceBundle reads getContents into
 * the map that getString answers from.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class  WOLResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents() {
		// Returns the shared static table; ListResourceBundle builds its lookup from it only once,
		// so the array is not re-read on later calls.
		return contents;
	}

	static final Object[][] contents= 
	{
		{ "REFRESH_SCHEDULE_STATUS_UP", "En ejecuci\u00f3n" },
		{ "REFRESH_SCHEDULE_STATUS_DOWN", "Detenida" },
		{ "REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL", "Terminaci\u00f3n anormal" },
		{ "UNABLE_TO_CREATE_SCHEDULER", "No es posible detener la programaci\u00f3n. Se est\u00e1 deteniendo el servicio de Reactivaci\u00f3n en LAN de modo anormal." }, 
		{ "STARTING_WOL", "Iniciando el servicio de Reactivaci\u00f3n en LAN..." },
		{ "STARTED_WOL", "Se ha iniciado el servicio de Reactivaci\u00f3n en LAN." },
		{ "NULL_SERVER_DN", "El DN del servidor es nulo. Se est\u00e1 deteniendo el servicio de Reactivaci\u00f3n en LAN de modo anormal." }, 
		{ "NULL_SERVICE_DN", "El DN del servicio Reactivaci\u00f3n en LAN es nulo. Se est\u00e1 deteniendo este servicio de modo anormal." }, 
		{ "DAPCONFIG_ERROR", "Se est\u00e1 deteniendo el servicio de Reactivaci\u00f3n en LAN de modo anormal. Compruebe el archivo DAPConfig.properties (DAPConfig.propiedades)." },
		{ "PACKET_SENT", "Paquete enviado a la m\u00e1quina remota." },
		{ "NOT_RESPONDING", "La m\u00e1quina remota no responde." },
		{ "MACHINE_UP", "La m\u00e1quina remota est\u00e1 activa." },	
		{ "FINALSTATUS", "Estado final: " },
		{ "STOPPING_WOL", "Deteniendo el servicio de Reactivaci\u00f3n en LAN..." },
		{ "STOPPED_WOL", "Servicio de Reactivaci\u00f3n en LAN detenido" },
		{ "SERVICE_ALREADY_RUNNING", "No es posible iniciar el servicio de Reactivaci\u00f3n en LAN. Ya se est\u00e1 ejecutando." }


	};

}
