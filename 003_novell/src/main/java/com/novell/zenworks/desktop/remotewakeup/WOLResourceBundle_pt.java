/*
 * Supplies the Portuguese text for the Wake on LAN service's status and log messages.
 * ResourceBundle.getBundle selects this ListResourceBundle for Portuguese locales by the _pt
 * class-name suffix.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_pt extends ListResourceBundle {
	
	/**
	 * The three REFRESH_SCHEDULE_STATUS keys name the running, stopped and abnormally stopped
	 * states. The remaining keys cover service start and stop, configuration errors and the
	 * per-machine wake results, sixteen pairs in all and the same keys as the other locales.
	 */
	static final Object[][] contents = {
    		//REFRESH SCHEDULE STATUS
		{"REFRESH_SCHEDULE_STATUS_UP" , "Executando"},
		{"REFRESH_SCHEDULE_STATUS_DOWN" , "Parada"},
		{"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL" , "Parada Anormal"},
		
		{"UNABLE_TO_CREATE_SCHEDULER" , "Não é possível criar programador. O serviço Ativação na LAN está sendo interrompido de forma anormal."},
		{"STARTING_WOL" , "Iniciando serviço Ativação na LAN..."},
		{"STARTED_WOL" , "Serviço Ativação na LAN iniciado com êxito"},
		{"NULL_SERVER_DN" , "O DN do servidor é nulo. O serviço Ativação na LAN está sendo interrompido de forma anormal."},
		{"NULL_SERVICE_DN" , "O DN do serviço Ativação na LAN é nulo. O serviço Ativação na LAN está sendo interrompido de forma anormal."},
		{"DAPCONFIG_ERROR" , "O serviço Ativação na LAN está sendo interrompido de forma anormal. Verifique o arquivo DAPConfig.properties."},
		
		{"PACKET_SENT" , "Pacote enviado para máquina remota."},
		{"NOT_RESPONDING" , "A Máquina Remota não está respondendo."},
		{"MACHINE_UP" , "Máquina Remota ativa."},
		{"FINALSTATUS" , "Status Final: "},
		
		{"STOPPING_WOL" , "Interrompendo serviço Ativação na LAN..."},
		{"STOPPED_WOL" , "O serviço Ativação na LAN foi interrompido com êxito"},
		{"SERVICE_ALREADY_RUNNING" , "Não é possível iniciar serviço Ativação na LAN; ele já está em execução."},
		
	};

	/**
	 * Read by ListResourceBundle when it builds its key map, so edits to these pairs take effect
	 * only on a newly loaded bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	
}
