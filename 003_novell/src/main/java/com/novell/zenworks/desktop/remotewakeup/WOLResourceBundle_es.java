/*
 * Spanish counterparts of the Wake-on-LAN service messages, under the same sixteen keys as the
 * German bundle, so each key resolves in either language. The DAPCONFIG_ERROR text names
 * DAPConfig.properties as the file to check when that error is reported.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * A locale with no matching WOLResourceBundle class, such as it, falls back to the default
	 * locale's bundle and then to a base bundle if one exists. If the key is absent there too,
	 * getString throws MissingResourceException.
	 */
	static final Object[][] contents = 
	{
		{"REFRESH_SCHEDULE_STATUS_UP","En ejecuci\u00F3n"},	
		{"REFRESH_SCHEDULE_STATUS_DOWN","Detenida"},
		{"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL","Terminaci\u00F3n anormal"},
		{"UNABLE_TO_CREATE_SCHEDULER","No es posible detener la programaci\u00F3n. Se est\u00E1 deteniendo el servicio de Reactivaci\u00F3n en LAN de modo anormal."},
		{"STARTING_WOL","Iniciando el servicio de Reactivaci\u00F3n en LAN..."},
		{"STARTED_WOL","Se ha iniciado el servicio de Reactivaci\u00F3n en LAN."},
		{"NULL_SERVER_DN","El DN del servidor es nulo. Se est\u00E1 deteniendo el servicio de Reactivaci\u00F3n en LAN de modo anormal."},
		{"NULL_SERVICE_DN","El DN del servicio Reactivaci\u00F3n en LAN es nulo. Se est\u00E1 deteniendo este servicio de modo anormal."},
		{"DAPCONFIG_ERROR","Se est\u00E1 deteniendo el servicio de Reactivaci\u00F3n en LAN de modo anormal. Compruebe el archivo DAPConfig.properties (DAPConfig.propiedades)."},
		{"PACKET_SENT","Paquete enviado al equipo remoto."},
		{"NOT_RESPONDING","El equipo remoto no responde."},
		{"MACHINE_UP","El equipo remoto est\u00E1 activo."},
		{"FINALSTATUS","Estado final: "},
		{"STOPPING_WOL","Deteniendo el servicio de Reactivaci\u00F3n en LAN..."},
		{"STOPPED_WOL","Servicio de Reactivaci\u00F3n en LAN detenido"},
		{"SERVICE_ALREADY_RUNNING","No es posible iniciar el servicio de Reactivaci\u00F3n en LAN. Ya se est\u00E1 ejecutando."},
	};
}
