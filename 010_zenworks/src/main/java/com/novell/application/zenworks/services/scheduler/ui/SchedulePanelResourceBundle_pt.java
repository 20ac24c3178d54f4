/*
 * Supplies the Portuguese text, plus one font, for a scheduling panel as key/value pairs that the
 * standard ResourceBundle machinery finds by key. The table holds button captions, schedule type
 * names, field labels, event names with their descriptions, day and month names, and pieces of
 * summary messages. Every lookup passes through getContents, which hands the whole static table to
 * ListResourceBundle. Nothing here is computed at run time except the Font, which is built once
 * when the class is initialized.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;

/**
 * ResourceBundle.getBundle picks this class for a Portuguese locale from the _pt suffix on the
 * class name, so the name must keep that form. A key not found here is looked up in a parent
 * bundle for a broader locale, if one exists. ListResourceBundle supplies handleGetObject and
 * getKeys, so this class only has to provide the pairs.
 */
public class SchedulePanelResourceBundle_pt extends 
                                             java.util.ListResourceBundle 
{
    /**
     * Each inner array must hold exactly two elements, a String key first and a non-null value
     * second. ListResourceBundle reads the table on its first lookup and throws
     * NullPointerException on a null key or value. Keys match exactly and case-sensitively, so
     * callers must spell a key as listed. DIALOG_FONT maps to a Font, not a String, so it must be
     * read with getObject; getString on that key throws ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy. ListResourceBundle copies the pairs into
        // its own map when it first needs them, so a later change to this array would not reach
        // lookups served from that map.
        return contents;
    }

    /**
     * When ListResourceBundle fills its map, a later pair with the same key overwrites an earlier
     * one. So IDS_SCHED_EVENT_SERVICE_STARTUP yields "Inicialização do Sistema", not the first
     * text, and the same goes for IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
     * IDS_DESC_EVENT_SERVICE_STARTUP. Spaces at the ends of values, as in " duração " and "Janeiro
     * ", are part of the text, so pieces join without extra spacing, and any "&" is returned as
     * stored. The single-letter day labels repeat ("S" is Monday, Friday and Saturday), so a label
     * cannot identify a day. INVALID_REPEAT uses MessageFormat placeholders: formatting it with 2
     * and 30 gives "(2 horas 30 minutos)".
     */
    private static final Object[][] contents =   {
        {"ADD",					"Adicionar"},
        {"DELETE",				"Apagar"},
        {"ERROR",			    "Erro"},
        {"WARNING",				"Aviso"},
        {"INFORMATION",			"Informações"},
        {"CANCEL",				"Cancelar"},
        {"CLOSE",				"Fechar"},
        {"HELP",				"Ajuda"},
        {"OK",					"OK"},
        {"APPLY",				"Aplicar"},
        {"MODIFY",				"Modificar"},
        {"SCHEDULE_TYPE_EVENT", "Evento"},
        {"SCHEDULE_TYPE_DAILY", "Diário"},
        {"SCHEDULE_TYPE_WEEKLY", "Semanal"},
        {"SCHEDULE_TYPE_MONHTLY", "Mensal"},
        {"SCHEDULE_TYPE_YEARLY", "Anual"},
        {"SCHEDULE_TYPE_RUN_IMMEDIATELY", "Executar imediatamente"},
        {"SCHEDULE_TYPE_RELATIVE", "Relativo"},
        {"SCHEDULE_TYPE_TIME", "Horário"},
        {"SCHEDULE_TYPE_INTERVAL", "Intervalo"},
        {"SCHEDULE_TYPE_DEFAULT_PACKAGE", "Programação de pacotes"},
        {"SCHEDULE_TYPE_NONE",    "Nenhum"},
        {"SCHEDULE_TYPE_NEVER",    "Nunca"},
        {"SCHEDULE_TYPE_ALWAYS",  "Sempre"},
        {"CHEDULE_TYPE_SPECIFIED_DAYS", "Dias especificados"},
        {"SCHEDULE_TYPE_DAY_RANGE", "Intervalo de dias"},
        {"LABEL_SELECT_DAY",      "Selecione o(s) dia(s) em que a programação será ativada:"},
        {"LABEL_SUN",             "D"},
        {"LABEL_MON",             "S"},
        {"LABEL_TUE",             "T"},
        {"LABEL_WED",             "Q"},
        {"LABEL_THU",             "Q"},
        {"LABEL_FRI",             "S"},
        {"LABEL_SAT",             "S"},
        {"LABEL_START_POLICY",    "A programação será ativada entre os horários de:"},
        {"LABEL_START_TIME",      "Ho&rário de início:"},
        {"LABEL_DURATION",        "&Duração:"},
        {"LABEL_END_TIME_DURATION", "Horário d&e término:"},
        {"LABEL_RANDOM_DISPATCH", "Despac&har aleatoriamente durante um período de tempo"},
        {"LABEL_REPEAT_ACTION",   "Repetir a ação a cada:"},
        {"LABEL_REPEAT_ACTION_ALT",   "Re&petir a ação a cada:"},
        {"LABEL_DAYS",            "&Dias"},
        {"LABEL_HOURS",           "H&oras"},
        {"LABEL_MINUTES",         "&Minutos"},
        {"LABEL_SECONDS",         "&Segundos"},
        {"LABEL_DAY",             "Dia"},
        {"LABEL_SELECT_DAY_OF_YEAR","Selecione o dia do ano em que deseja que a programação seja ativada"},
        {"LABEL_DATE",            "&Data: "},
        {"LABEL_SELECT_A_DAY",    "Selecione o dia do mês em que a programação será ativada"},
        {"LABEL_DAY_OF_THE_MONTH", "&Dia"},
        {"LABEL_OF_THE_MONTH",     "do &mês"},
        {"LABEL_LAST_DAY_OF_THE_MONTH", "Ú&ltimo dia do mês"},
        {"LABEL_RUN_WHEN_EVENT",      "Esta programação &será ativada quando o seguinte evento ocorrer:"},
        {"LABEL_DESCRIPTON_TITLE",    "Descrição"},
        {"LABEL_RELATIVE_TIME_TO_RUN", "Horário relativo para executar a ação:"},
        {"LABEL_SELECT_A_TIME_TO_RUN","Selecione um horário no qual ativar esta programação:"},
        {"LABEL_ALWAYS_DUE",            "A programação está sempre no horário"},
        {"LABEL_NEVER_DUE",            "A programação nunca está no horário"},
        {"LABEL_NO_SCHEDULE",          "Sem programação"},
        {"LABEL_SET_SCHEDULE_IN",      "Definir programação em:"},
        {"LABEL_DATE_RANGE",           "Período"},
        {"LABEL_TIME_SELECTED_DATES",  "Horário para as datas selecionadas"},
        {"LABEL_END_TIME",             "Horário de término"},
        {"LABEL_SPREAD",               "Duração a partir do início"},
        {"LABEL_SELECT_DATE",          "Selecionar data"},
        {"LABEL_POLICY_SCHEDULE_TYPE", "&Tipo de programação: "},
        {"ADVANCED_SETTING_BUTTON_LABEL", "&Configurações Avançadas..."},
        {"EVENT_USER_LOGIN",           "Login do usuário"},
        {"EVENT_SCREEN_SAVER",         "Protetor de tela ativo"},
        {"EVENT_SYSTEM_SHUTDOWN",      "Encerramento do Sistema"},
        {"START_TIME_TITLE",           "Horário de início"},
        {"DURATION_TITLE",             "Duração"},
        {"END_TIME_TITLE",             "Horário de término"},
        {"TIME_COLON",                 ":"},
        {"IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização dos serviços do programador"},
        {"IDS_SCHED_EVENT_USER_LOGIN", "Login do usuário"},
        {"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Área de trabalho do usuário está ativa"},
        {"IDS_SCHED_EVENT_WS_LOCKED", "Estação de trabalho bloqueada"},
        {"IDS_SCHED_EVENT_WS_UNLOCKED", "Estação de trabalho desbloqueada"},
        {"IDS_SCHED_EVENT_SCREEN_SAVER", "Protetor de tela ativado"},
        {"IDS_SCHED_EVENT_USER_LOGOUT", "Logout do usuário"},
        {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema"},
        {"IDS_SCHED_EVENT_HANDHELD_SYNC", "Conexão/Suporte do Dispositivo de Mão"},
        {"IDS_DESC_EVENT_SERVICE_STARTUP", "Executar a ação quando o programador for iniciado."},
        {"IDS_DESC_EVENT_USER_LOGIN", "Executar a ação após o usuário ter efetuado login com êxito, mas antes dos login scripts serem executados."},
        {"IDS_DESC_EVENT_DESKTOP_ACTIVE", "Execute a ação depois que os login scripts forem completados."},
        {"IDS_DESC_EVENT_WS_LOCKED", "Executar a ação na hora em que a estação de trabalho estiver bloqueada."},
        {"IDS_DESC_EVENT_WS_UNLOCKED", "Executar a ação na hora em que a estação de trabalho estiver desbloqueada."},
        {"IDS_DESC_EVENT_SCREEN_SAVER", "Executar a ação quando a proteção de tela estiver ativada."},
        {"IDS_DESC_EVENT_USER_LOGOUT", "Execute a ação antes da desconexão do usuário ser completada."},
        {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Execute a ação após todos os outros aplicativos terem sido encerrados com êxito, mas antes do sistema ser desligado."},
        {"IDS_DESC_EVENT_HANDHELD_SYNC", "Execute a ação quando o dispositivo de mão estiver conectado ou encaixado no suporte."},
        {"IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização do Sistema"},
        {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Executar ação antes que o sistema desligue."},
        {"IDS_DESC_EVENT_SERVICE_STARTUP", "Executar ação quando o sistema inicializar."},
        {"IDS_SCHED_CUSTOM_EVENT", "Evento personalizado"},
        {"IDS_SCHED_CUSTOM_EVENT_ID", "ID de evento personalizado"},
        {"IDS_DESC_CUSTOM_EVENT_ID", "ID de evento definido pelo usuário"},
        {"EVENT_ID_LABEL", "ID do &evento: "},
        {"RUN_EVENT_COLON_STRING", "Executar Evento: "},
        {"RUN_DAILY_COLON_STRING", "Executar diariamente: "},
        {"RUN_WEEKLY_COLON_STRING", "Executar semanalmente: "},
        {"RUN_MONTHLY_COLON_STRING", "Executar mensalmente: "},
        {"RUN_YEARLY_COLON_STRING", "Executar anualmente: "},
        {"RUN_IMMEDIATELY_COLON_STRING", "Executar Imediatamente: "},
        {"RUN_RELATIVE_COLON_STRING", "Executar em Tempo Relativo: "},
        {"RUN_TIME_COLON_STRING", "Executar em Horário: "},
        {"RUN_INTERVAL_COLON_STRING", "Intervalo de Execução: "},
        {"RUN_ALWAYS_COLON_STRING", "Executar Sempre: "},
        {"RUN_NONE_COLON_STRING", "Não Executar: "},
        {"RUN_NEVER_COLON_STRING", "Nunca Executar: "},
        {"SUN_STRING", "D"},
        {"MON_STRING", "S"},
        {"TUE_STRING", "T"},
        {"WES_STRING", "Q"},
        {"THU_STRING", "Q"},
        {"FRI_STRING", "S"},
        {"SAT_STRING", "S"},
        {"SUN_FULL_STRING", "Domingo"},
        {"MON_FULL_STRING", "Segunda"},
        {"TUE_FULL_STRING", "Terça"},
        {"WES_FULL_STRING", "Quarta"},
        {"THU_FULL_STRING", "Quinta"},
        {"FRI_FULL_STRING", "Sexta"},
        {"SAT_FULL_STRING", "Sábado"},
        {"START_AT", "iniciar em "},
        {"SPACE", " "},
        {"DURATION_STRING", " duração "},
        {"PEROID", ", "},
        {"REPEAT_EVERY", " Repetir a cada "},
        {"ZERO", "0"},
        {"JAN", "Janeiro "},
        {"FEB", "Fevereiro "},
        {"MAR", "Março "},
        {"APR", "Abril "},
        {"MAY", "Maio "},
        {"JUN", "Junho "},
        {"JUL", "Julho "},
        {"AUG", "Agosto "},
        {"SEP", "Setembro "},
        {"OCT", "Outubro "},
        {"NOV", "Novembro "},
        {"DEC", "Dezembro "},
        {"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
        {"ADVANCED_SCHEDULE_DIALOG_TITLE", "Programação Avançada"},
        {"POLICY_NOT_ENABLED", "Programação não habilitada"},
        {"DEFAULT_SCHEDULE", "Programação padrão"},
        {"NO_DAYS_SELECTED", "Nenhuma data selecionada"},
        {"RUN_ONCE", "Executar uma vez"},
        {"GMT_TIME", "(GMT) "},
        {"INVALID_REPEAT", "Ajuste o intervalo de repetição e verifique se não é maior do que a duração entre a hora de início e de término ({0} horas {1} minutos)."},
    };
}
