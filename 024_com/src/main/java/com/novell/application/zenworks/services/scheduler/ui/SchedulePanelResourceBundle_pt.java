/*
 * Supplies the Portuguese strings and one font for a scheduling panel's user interface, as
 * key/value pairs that Java's resource-bundle lookup serves by key. Under the standard naming
 * rule, the `_pt` suffix lets `ResourceBundle.getBundle` pick this class when the panel's base
 * name is asked for with a Portuguese locale. The class holds no per-instance state: the only data
 * is one static array that `getContents` hands to the `ListResourceBundle` superclass. The
 * superclass turns those pairs into a lookup table before the first key is resolved, and answers
 * every later `getString` or `getObject` call from that table. A key missing here is passed on to
 * any parent bundle, and `MissingResourceException` is thrown if no bundle has it.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundles (in Portuguese).
 */
public class SchedulePanelResourceBundle_pt
		extends ListResourceBundle {
	/**
	 * Called by `ListResourceBundle` when it builds its lookup table, not by the panel code
	 * directly. Each call returns the same static array rather than building a new one.
	 */
	public Object[][] getContents() {
		// Because `contents` is a static field set when the class loads, it is already filled by
		// the time the superclass asks for it.
		return contents;
	}

	/**
	 * Each inner array is one pair: a String key at index 0 and its value at index 1. The
	 * superclass rejects a null key or value with `NullPointerException`. Pairs may come in any
	 * order. Some keys occur twice, such as `IDS_SCHED_EVENT_SERVICE_STARTUP`,
	 * `IDS_DESC_EVENT_SYSTEM_SHUTDOWN` and `IDS_DESC_EVENT_SERVICE_STARTUP`. In the JDK's
	 * `ListResourceBundle`, the pairs go into a map in array order, so the later pair for such a
	 * key is the one returned. Most values are Strings, but `DIALOG_FONT` maps to a
	 * `java.awt.Font`. Reading that key with `getString` throws `ClassCastException`, so it must
	 * be read with `getObject` and cast to `Font`.
	 */
	static private final Object[][] contents = new Object[][] {

			{ "ADD", "Adicionar" }, { "DELETE", "Apagar" },
			{ "ERROR", "Erro" }, { "WARNING", "Aviso" },
			{ "INFORMATION", "Informações" }, { "CANCEL", "Cancelar" },
			{ "CLOSE", "Fechar" }, { "HELP", "Ajuda" },
			{ "OK", "OK" }, { "APPLY", "Aplicar" }, { "MODIFY", "Modificar" },

			{ "SCHEDULE_TYPE_EVENT", "Evento" },
			{ "SCHEDULE_TYPE_DAILY", "Diário" },
			{ "SCHEDULE_TYPE_WEEKLY", "Semanal" },
			{ "SCHEDULE_TYPE_MONHTLY", "Mensal" },
			{ "SCHEDULE_TYPE_YEARLY", "Anual" },
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Executar Imediatamente" },
			{ "SCHEDULE_TYPE_RELATIVE", "Relativo" },
			{ "SCHEDULE_TYPE_TIME", "Horário" },
			{ "SCHEDULE_TYPE_INTERVAL", "Intervalo" },
			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE", "Programação de Pacotes" },
			{ "SCHEDULE_TYPE_NONE", "Nenhum" },
			{ "SCHEDULE_TYPE_NEVER", "Nunca" },
			{ "SCHEDULE_TYPE_ALWAYS", "Sempre" },
			{ "CHEDULE_TYPE_SPECIFIED_DAYS", "Dias especificados" },
			{ "SCHEDULE_TYPE_DAY_RANGE", "Intervalo de dias" },

			{ "LABEL_SELECT_DAY", "Selecione o(s) dia(s) em que a programação será ativada:" },
			{ "LABEL_SUN", "Dom" },
			{ "LABEL_MON", "Seg" },
			{ "LABEL_TUE", "Ter" },
			{ "LABEL_WED", "Qua" },
			{ "LABEL_THU", "Qui" },
			{ "LABEL_FRI", "Sex" },
			{ "LABEL_SAT", "Sáb" },

			{ "LABEL_START_POLICY", "A programação será ativada entre os horários de:" },

			{ "LABEL_START_TIME", "&Horário de Início:" },
			{ "LABEL_DURATION", "&Duração:" },
			{ "LABEL_END_TIME_DURATION", "Horár&io de Término:" },
			{ "LABEL_RANDOM_DISPATCH", "Despacha&r aleatoriamente durante um período de tempo" },

			{ "LABEL_REPEAT_ACTION", "Repetir a ação a cada:" },
			{ "LABEL_REPEAT_ACTION_ALT", "R&epetir a ação a cada:" },

			{ "LABEL_DAYS", "&Dias" },
			{ "LABEL_HOURS", "H&oras" },
			{ "LABEL_MINUTES", "&Minutos" },	
			{ "LABEL_SECONDS", "&Segundos" },

			{ "LABEL_DAY", "Dia" },

			{ "LABEL_SELECT_DAY_OF_YEAR", "Selecione o dia do ano em que deseja que a programação seja ativada" },
			{ "LABEL_DATE", "D&ata: " },

			{ "LABEL_SELECT_A_DAY", "Selecione o dia do mês em que a programação será ativada" },
			{ "LABEL_DAY_OF_THE_MONTH", "&Dia" },
			{ "LABEL_OF_THE_MONTH", "do &mês" },
			{ "LABEL_LAST_DAY_OF_THE_MONTH", "Ú&ltimo dia do mês" },

			{ "LABEL_RUN_WHEN_EVENT", "Esta programação &será ativada quando o seguinte evento ocorrer:" },
			{ "LABEL_DESCRIPTON_TITLE", "Descrição" },

			{ "LABEL_RELATIVE_TIME_TO_RUN", "Horário relativo para executar a ação:" },
			{ "LABEL_SELECT_A_TIME_TO_RUN", "Selecione um horário no qual ativar esta programação:" },
			{ "LABEL_ALWAYS_DUE", "A programação está sempre no horário" },
			{ "LABEL_NEVER_DUE", "A programação nunca está no horário" },
			{ "LABEL_NO_SCHEDULE", "Sem Programação" },
			{ "LABEL_SET_SCHEDULE_IN", "Definir Programação em:" },

			{ "LABEL_DATE_RANGE", "Período" },
			{ "LABEL_TIME_SELECTED_DATES", "Horário para as datas selecionadas" },

			{ "LABEL_END_TIME", "Horário de Término" },
			{ "LABEL_SPREAD", "Duração a partir do início" },
			{ "LABEL_SELECT_DATE", "Selecionar Data" },
			{ "LABEL_POLICY_SCHEDULE_TYPE", "&Tipo de Programação:" },
			{ "ADVANCED_SETTING_BUTTON_LABEL", "&Configurações Avançadas..." },

			{ "EVENT_USER_LOGIN", "Login do Usuário" },
			{ "EVENT_SCREEN_SAVER", "Protetor de Tela Ativo" },
			{ "EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema" },

			{ "START_TIME_TITLE", "Horário de Início" },
			{ "DURATION_TITLE", "Duração" },
			{ "END_TIME_TITLE", "Horário de Término" },

			{ "TIME_COLON", ":" },
			
			//  Event names
			{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização dos Serviços do Programador"},
			{"IDS_SCHED_EVENT_USER_LOGIN", "Login do Usuário"},
			{"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "O Desktop do Usuário Está Ativo"},
			{"IDS_SCHED_EVENT_WS_LOCKED", "Estação de Trabalho Bloqueada"},
			{"IDS_SCHED_EVENT_WS_UNLOCKED", "Estação de Trabalho Desbloqueada"},
			{"IDS_SCHED_EVENT_SCREEN_SAVER", "Protetor de Tela Ativado"},
			{"IDS_SCHED_EVENT_USER_LOGOUT", "Logout do Usuário"},
			{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema"},
			{"IDS_SCHED_EVENT_HANDHELD_SYNC", "Handheld Cradle/Connect"},

			//  Event descriptions
			{"IDS_DESC_EVENT_SERVICE_STARTUP", "Executar a ação quando o Programador iniciar."},
			{"IDS_DESC_EVENT_USER_LOGIN", "Executar a ação após o usuário ter efetuado login com êxito, mas antes dos login scripts serem executados."},
			{"IDS_DESC_EVENT_DESKTOP_ACTIVE", "Execute a ação depois que os login scripts forem completados."},
			{"IDS_DESC_EVENT_WS_LOCKED", "Executar a ação na hora em que a estação de trabalho estiver bloqueada."},
			{"IDS_DESC_EVENT_WS_UNLOCKED", "Executar a ação na hora em que a estação de trabalho estiver desbloqueada."},
			{"IDS_DESC_EVENT_SCREEN_SAVER", "Executar a ação quando a proteção de tela estiver ativada."},
			{"IDS_DESC_EVENT_USER_LOGOUT", "Execute a ação antes da desconexão do usuário ser completada."},
			{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Execute a ação após todos os outros aplicativos terem sido encerrados com êxito, mas antes do sistema ser desligado."},
			{"IDS_DESC_EVENT_HANDHELD_SYNC", "Run the action when the handheld connects or is placed in the cradle."},

			{"IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização do Sistema"},
			{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Executar ação antes que o sistema desligue."},
			{"IDS_DESC_EVENT_SERVICE_STARTUP", "Executar ação quando o sistema inicializar."},
			{"IDS_SCHED_CUSTOM_EVENT", "Evento Personalizado"},
			{"IDS_SCHED_CUSTOM_EVENT_ID", "ID de Evento Personalizado"},
			{"IDS_DESC_CUSTOM_EVENT_ID", "ID de Evento definido pelo usuário"},
			{"EVENT_ID_LABEL", "ID do &Evento:"},

			//  Schedule type strings
			{"RUN_EVENT_COLON_STRING", "Executar Evento: "},
			{"RUN_DAILY_COLON_STRING", "Executar Diariamente: "},
			{"RUN_WEEKLY_COLON_STRING", "Executar Semanalmente: "},
			{"RUN_MONTHLY_COLON_STRING", "Executar Mensalmente: "},
			{"RUN_YEARLY_COLON_STRING", "Executar Anualmente: "},
			{"RUN_IMMEDIATELY_COLON_STRING", "Executar Imediatamente: "},
			{"RUN_RELATIVE_COLON_STRING", "Executar em Tempo Relativo: "},
			{"RUN_TIME_COLON_STRING", "Executar em Horário: "},
			{"RUN_INTERVAL_COLON_STRING", "Intervalo de Execução: "},
			{"RUN_ALWAYS_COLON_STRING", "Executar Sempre:"},
			{"RUN_NONE_COLON_STRING", "Não Executar: "},
			{"RUN_NEVER_COLON_STRING", "Nunca Executar:"},

			//  Week day strings
			{"SUN_STRING", "D"},
			{"MON_STRING", "M"},
			{"TUE_STRING", "Ter"},
			{"WES_STRING", "W"},
			{"THU_STRING", "Qui"},
			{"FRI_STRING", "F"},
			{"SAT_STRING", "Sáb"},
			{"SUN_FULL_STRING", "Domingo"},
			{"MON_FULL_STRING", "Segunda"},
			{"TUE_FULL_STRING", "Terça"},
			{"WES_FULL_STRING", "Quarta"},
			{"THU_FULL_STRING", "Quinta"},
			{"FRI_FULL_STRING", "Sexta"},
			{"SAT_FULL_STRING", "Sábado"},

			//  Miscellaneous
			{"START_AT", "iniciar em "},
			{"SPACE", " "},
			{"DURATION_STRING", " duração"},
			{"PEROID", ", "},
			{"REPEAT_EVERY", " Repetir a cada"},

			//  Month strings
			{"ZERO", "0"},
			{"JAN", "Janeiro"},
			{"FEB", "Fevereiro"},
			{"MAR", "Março"},
			{"APR", "Abril"},
			{"MAY", "Maio"},
			{"JUN", "Junho"},
			{"JUL", "Julho"},
			{"AUG", "Agosto"},
			{"SEP", "Setembro"},
			{"OCT", "Outubro"},
			{"NOV", "Novembro"},
			{"DEC", "Dezembro"},
			
			/**
			 * Dialog fonts
			 */
			{ "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12) },
			
			/**
			 * Advance Schedule
			 */
			{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "Programação Avançada" },
			{ "POLICY_NOT_ENABLED", "Programação não habilitada" },
			{ "DEFAULT_SCHEDULE", "Programação Padrão"},
			
			{ "NO_DAYS_SELECTED", "Nenhuma data selecionada" },
			{ "RUN_ONCE", "Executar uma vez" },
			{ "GMT_TIME", "(GMT)" },
			
	};
}
