/*
 * Supplies the Portuguese text, plus one Font object, for the scheduler panel as a static table of
 * key and value pairs. The class extends java.util.ListResourceBundle, so ResourceBundle.getBundle
 * can select it for a Portuguese locale from the _pt suffix on the base name
 * SchedulePanelResourceBundle. The inherited getString and getObject calls then read the pairs
 * through getContents, and any key missing here falls back to the parent bundle. The table is
 * fixed at class initialization and no method changes it.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Callers fetch entries by exact, case-sensitive key, so names such as SCHEDULE_TYPE_MONHTLY,
 * WES_STRING and PEROID must be used as they stand. DIALOG_FONT holds a java.awt.Font, not a
 * String, so it must be read with getObject, because getString casts the value to String and would
 * throw ClassCastException.
 */
public class SchedulePanelResourceBundle_pt extends ListResourceBundle {

	/**
	 * Every row pairs a key with its value. ListResourceBundle copies the rows into a hash map in
	 * array order the first time a lookup happens, so a key listed twice keeps its second value.
	 * For example, IDS_SCHED_EVENT_SERVICE_STARTUP yields "Inicialização do Sistema", and
	 * IDS_DESC_EVENT_SERVICE_STARTUP yields "Executar a ação quando o sistema for inicializado.".
	 * A null in any row would make that copy throw NullPointerException. Strings are returned
	 * verbatim, including '&' marks and the trailing space in START_AT.
	 */
	private static final Object[][] contents = {
			{ "ADD", "Adicionar" },
			{ "DELETE", "Apagar" },
			{ "ERROR", "Erro" },
			{ "WARNING", "Aviso" },
			{ "INFORMATION", "Informações" },

			/*
			 * Common Buttons
			 */

			{ "CANCEL", "Cancelar" }, { "CLOSE", "Fechar" }, { "HELP", "Ajuda" }, { "OK", "OK" }, { "APPLY", "Aplicar" },

			// Constraint Panel Type Label
			{ "SCHEDULE_TYPE_EVENT", "Evento" }, { "SCHEDULE_TYPE_DAILY", "Diário" }, { "SCHEDULE_TYPE_WEEKLY", "Semanal" },
			{ "SCHEDULE_TYPE_MONHTLY", "Mensal" }, { "SCHEDULE_TYPE_YEARLY", "Anual" },

			// Offset/Indent Type Label
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Executar Imediatamente" },
			{ "SCHEDULE_TYPE_RELATIVE", "Relativo" }, { "SCHEDULE_TYPE_TIME", "Horário" },
			{ "SCHEDULE_TYPE_INTERVAL", "Intervalo" },

			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Programação de Pacotes" },
			{ "SCHEDULE_TYPE_NONE", "Nenhum" },

			// policy schedule panel
			{ "LABEL_SELECT_DAY", "Selecione os dias para a diretiva ser executada:" },
			{ "LABEL_SUN", "Dom" }, { "LABEL_MON", "Seg" }, { "LABEL_TUE", "Ter" }, { "LABEL_WED", "Qua" },
			{ "LABEL_THU", "Qui" }, { "LABEL_FRI", "Sex" }, { "LABEL_SAT", "Sáb" },
			{ "LABEL_START_POLICY", "Iniciar a diretiva entre as horas:" },
			{ "LABEL_START_TIME", "&Horário de Início:" }, { "LABEL_DURATION", "&Duração:" },
			{
				"LABEL_RANDOM_DISPATCH",
				"&Despachar diretiva aleatoriamente durante um período de tempo"
			},
			{ "LABEL_REPEAT_ACTION", "Repetir a &ação a cada:" }, { "LABEL_DAYS", "&Dias" },
			{ "LABEL_HOURS", "&Horas" }, { "LABEL_MINUTES", "&Minutos" }, { "LABEL_SECONDS", "&Segundos" },
			{ "LABEL_DAY", "Dia" },
			{ "LABEL_SELECT_DAY_OF_YEAR", "Selecione o dia do ano para executar a diretiva:" },
			{ "LABEL_DATE", "&Data: " }, { "LABEL_SELECT_A_DAY", "Selecione um dia no mês para a executar a diretiva" },
			{ "LABEL_DAY_OF_THE_MONTH", "&Dia" }, { "LABEL_OF_THE_MONTH", "do &mês" },
			{ "LABEL_LAST_DAY_OF_THE_MONTH", "Ú&ltimo dia do mês" },
			{ "LABEL_RUN_WHEN_EVENT", "&Executar esta diretiva quando o seguinte evento ocorrer:" },
			{ "LABEL_DESCRIPTON_TITLE", "Descrição" },
			{ "LABEL_RELATIVE_TIME_TO_RUN", "Horário relativo para executar a ação:" },
			{ "LABEL_SELECT_A_TIME_TO_RUN", "Selecione um horário para executar esta diretiva:" },
			{ "LABEL_POLICY_SCHEDULE_TYPE", "&Tipo de Programação de Diretiva: " },
			{ "ADVANCED_SETTING_BUTTON_LABEL", "&Configurações Avançadas..." },
			{ "EVENT_USER_LOGIN", "Login do Usuário" },
			{ "EVENT_SCREEN_SAVER", "Protetor de Tela Está Ativado" },
			{ "EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema" }, { "START_TIME_TITLE", "Horário de Início" },
			{ "DURATION_TITLE", "Duração" },
			{ "TIME_COLON", ":" }, // The colon mark between hour and minute

			// Scheduler Event String
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização dos Serviços do Programador" },
			{ "IDS_SCHED_EVENT_USER_LOGIN", "Login do Usuário" },
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Desktop do Usuário Ativo (somente WinNT-2000-XP)" },
			{
				"IDS_SCHED_EVENT_WS_LOCKED",
				"Estação de Trabalho Bloqueada (somente WinNT-2000-XP)"
			},
			{
				"IDS_SCHED_EVENT_WS_UNLOCKED",
				"Estação de Trabalho Desbloqueada (somente WinNT-2000-XP)"
			},
			{ "IDS_SCHED_EVENT_SCREEN_SAVER", "Protetor de Tela Ativado" },

			{ "IDS_SCHED_EVENT_USER_LOGOUT", "Logout do Usuário" },
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema" },

			{
				"IDS_DESC_EVENT_SERVICE_STARTUP",
				"Executar a ação quando o Programador for inicializado."
			},
			{
				"IDS_DESC_EVENT_USER_LOGIN",
				"Executar a ação após o login ter sido efetuado com êxito pelo usuário."
			},
			{
				"IDS_DESC_EVENT_DESKTOP_ACTIVE",
				"Executa a ação após a conclusão do login. Só é executada em plataformas WinNT-2000-XP."
			},
			{
				"IDS_DESC_EVENT_WS_LOCKED",
				"Executa a ação quando a estação de trabalho estiver bloqueada. Só é executada em plataformas WinNT-2000-XP."
			},
			{
				"IDS_DESC_EVENT_WS_UNLOCKED",
				"Executa a ação quando a estação de trabalho estiver desbloqueada. Só é executada em plataformas WinNT-2000-XP."
			},
			{
				"IDS_DESC_EVENT_SCREEN_SAVER",
				"Executar a ação quando a proteção de tela for ativada."
			},
			{
				"IDS_DESC_EVENT_USER_LOGOUT",
				"Executar a ação antes que o logout do usuário tenha sido completado."
			},
			{
				"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",
				"Executar a ação após todos os outros aplicativos terem sido encerrados com êxito, mas antes de o sistema ser desligado."
			},

			// Offset Event String
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização do Sistema" },
			{ "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Evento Desconhecido" },
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Executar a ação antes de o sistema ser desligado." },
			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Executar a ação quando o sistema for inicializado." },

			// Preview String
			{ "RUN_EVENT_COLON_STRING", "Executar Evento: " },
			{ "RUN_DAILY_COLON_STRING", "Executar Diariamente: " },
			{ "RUN_WEEKLY_COLON_STRING", "Executar Semanalmente: " },
			{ "RUN_MONTHLY_COLON_STRING", "Executar Mensalmente: " },
			{ "RUN_YEARLY_COLON_STRING", "Executar Anualmente: " },
			{ "RUN_IMMEDIATELY_COLON_STRING", "Executar Imediatamente: " },
			{ "RUN_RELATIVE_COLON_STRING", "Executar em Tempo Relativo: " },
			{ "RUN_TIME_COLON_STRING", "Executar em Horário: " },
			{ "RUN_INTERVAL_COLON_STRING", "Intervalo de Execução: " },
			{ "RUN_NONE_COLON_STRING", "Não Executar: " },

			{ "SUN_STRING", "Dom" },
			{ "MON_STRING", "Seg" },
			{ "TUE_STRING", "Ter" },
			{ "WES_STRING", "Qua" },
			{ "THU_STRING", "Qui" },
			{ "FRI_STRING", "Sex" },
			{ "SAT_STRING", "Sáb" },

			{ "SUN_FULL_STRING", "Domingo" },
			{ "MON_FULL_STRING", "Segunda-feira" },
			{ "TUE_FULL_STRING", "Terça-feira" },
			{ "WES_FULL_STRING", "Quarta-feira" },
			{ "THU_FULL_STRING", "Quinta-feira" },
			{ "FRI_FULL_STRING", "Sexta-feira" },
			{ "SAT_FULL_STRING", "Sábado" },

			{ "START_AT", "iniciar em " }, { "SPACE", " " }, { "DURATION_STRING", " duração" },
			{ "PEROID", ", " }, { "REPEAT_EVERY", " Repetir a cada" },

			// Time String
			{ "ZERO", "0" },

			{ "JAN", "Janeiro" }, { "FEB", "Fevereiro" }, { "MAR", "Março" }, { "APR", "Abril" }, { "MAY", "Maio" },
			{ "JUN", "Junho" }, { "JUL", "Julho" }, { "AUG", "Agosto" }, { "SEP", "Setembro" }, { "OCT", "Outubro" },
			{ "NOV", "Novembro" }, { "DEC", "Dezembro" },

			{ "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) },

			// Advanced Schedule panel String
			{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "Programação Avançada" },
			{ "POLICY_NOT_ENABLED", "Diretiva não habilitada" }, { "DEFAULT_SCHEDULE", "Programação Padrão" },
			{ "NO_DAYS_SELECTED", "Nenhuma data selecionada" }, { "RUN_ONCE", "Executar Uma Vez" } };

	/**
	 * ListResourceBundle calls this to build its lookup map. It gives back the shared static array
	 * rather than a copy, so any change written into the returned rows would affect the data seen
	 * by every later lookup.
	 */
	public Object[][] getContents() {
		// The same array instance is returned on every call, since it is built only once when the
		// class is loaded.
		return contents;
	}

}
