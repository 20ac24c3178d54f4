/*
 * Supplies Portuguese text and one font for the schedule panel as a ListResourceBundle, keyed by
 * fixed identifier strings for schedule type names, short and full day names, month names,
 * scheduler events with their descriptions, and dialog labels. ResourceBundle.getBundle can pick
 * this class for a Portuguese locale because of its _pt suffix. The inherited lookup methods then
 * call getContents, which hands back the single static table built when the class loads. Values
 * are found by exact key, so each key here must match, character for character, the string the
 * caller passes.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookup, key enumeration and parent-bundle fallback all come
 * from the base class; this class only supplies the pairs. A key missing from the table is looked
 * for in the parent bundle, and if no bundle in the chain has it, getObject throws
 * MissingResourceException.
 */
public class SchedulePanelResourceBundle_pt extends ListResourceBundle
{
    /**
     * The base class calls this when it first needs a value and builds its own key map from the
     * rows in array order. Index 0 of each row is the key and index 1 the value, so every row must
     * have exactly those two entries with a String key.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call rather than a copy, so a change a caller
        // made to one of its rows would be seen by every later call and by the base class.
        return contents;
    }

    /**
     * When a key appears twice, the map the base class builds keeps the later row, so
     * IDS_SCHED_EVENT_SERVICE_STARTUP resolves to the second value, not the first. The same holds
     * for IDS_DESC_EVENT_SYSTEM_SHUTDOWN and IDS_DESC_EVENT_SERVICE_STARTUP. DIALOG_FONT maps to a
     * Font rather than a String, so getString on that key throws ClassCastException and it must be
     * read with getObject. That Font is built once at class load and the same instance is handed
     * to every caller. Leading and trailing spaces, as in the month names and START_AT, are part
     * of the stored values and are returned unchanged. Several one-letter day values repeat, such
     * as S and Q, so a day cannot be identified from its short value alone.
     */
    private static final Object[][] contents = { 
        { "ADD", "Adicionar" },
        { "DELETE", "Apagar" },
        { "ERROR", "Erro" },
        { "WARNING", "Aviso" },
        { "INFORMATION", "Informações" },
        { "CANCEL", "Cancelar" },
        { "CLOSE", "Fechar" },
        { "HELP", "Ajuda" },
        { "OK", "OK" },
        { "APPLY", "Aplicar" },
        { "SCHEDULE_TYPE_EVENT", "Evento" },
        { "SCHEDULE_TYPE_DAILY", "Diário" },
        { "SCHEDULE_TYPE_WEEKLY", "Semanal" },
        { "SCHEDULE_TYPE_MONHTLY", "Mensal"},
        { "SCHEDULE_TYPE_YEARLY", "Anual"},
        { "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Executar imediatamente"},
        { "SCHEDULE_TYPE_RELATIVE", "Relativo"},
        { "SCHEDULE_TYPE_TIME", "Horário"},
        { "SCHEDULE_TYPE_INTERVAL", "Intervalo"},
        { "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Programação de Pacotes"},
        { "SCHEDULE_TYPE_NONE", "Nenhum"},
        {"LABEL_SELECT_DAY", "Selecione os dias para a política ser executada:"},
        { "LABEL_SUN", "D"}, 
        { "LABEL_MON", "S"},
        { "LABEL_TUE", "T"},
        { "LABEL_WED", "Q"},
        { "LABEL_THU", "Q"},
        { "LABEL_FRI", "S"},
        { "LABEL_SAT", "S"},  
        {"LABEL_START_POLICY", "Iniciar a política entre as horas:"},
        {"LABEL_START_TIME", "Ho&rário de início:"},
        {"LABEL_DURATION", "&Duração:"},
        {"LABEL_RANDOM_DISPATCH", "De&spachar política aleatoriamente durante um período de tempo"},
        {"LABEL_REPEAT_ACTION", "Repetir a &ação a cada:"},
        {"LABEL_DAYS", "&Dias"},
        {"LABEL_HOURS", "&Horas"},
        {"LABEL_MINUTES", "&Minutos"},
        {"LABEL_SECONDS", "&Segundos"},
        {"LABEL_DAY", "Dia"},
        {"LABEL_SELECT_DAY_OF_YEAR", "Selecione o dia do ano para executar a política"},
        {"LABEL_DATE", "D&ata: "},
        {"LABEL_SELECT_A_DAY", "Selecione um dia no mês para a executar a política"},
        {"LABEL_DAY_OF_THE_MONTH", "&Dia"},
        {"DISPLAY_DAY_OF_THE_MONTH", "dia"},
        {"LABEL_OF_THE_MONTH", "do &mês"},
        {"LABEL_LAST_DAY_OF_THE_MONTH", "Ú&ltimo dia do mês"},
        {"DISPLAY_LAST_DAY_OF_THE_MONTH", "Último dia do mês"},
        {"LABEL_RUN_WHEN_EVENT", "&Executar esta política quando o seguinte evento ocorrer:" },
        {"LABEL_DESCRIPTON_TITLE", "Descrição"},
        {"LABEL_RELATIVE_TIME_TO_RUN", "Horário relativo para executar a ação:"},
        {"LABEL_SELECT_A_TIME_TO_RUN", "Selecione um horário para executar esta política:"},
        { "LABEL_POLICY_SCHEDULE_TYPE", "&Tipo de programação de política: " },
        { "ADVANCED_SETTING_BUTTON_LABEL", "&Configurações Avançadas..." },
        { "EVENT_USER_LOGIN", "Login do usuário"},
        { "EVENT_SCREEN_SAVER", "Protetor de tela ativado"},
        { "EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema"},
        { "START_TIME_TITLE", "Horário de Início" },
        { "DURATION_TITLE", "Duração" },
        { "TIME_COLON", ":"},
        { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização dos serviços do programador" },
        { "IDS_SCHED_EVENT_USER_LOGIN", "Login do usuário" },
        { "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Área de trabalho do usuário ativa (somente WinNT-2000-XP)" },
        { "IDS_SCHED_EVENT_WS_LOCKED", "Estação de trabalho bloqueada (somente WinNT-2000-XP)" },
        { "IDS_SCHED_EVENT_WS_UNLOCKED", "Estação de trabalho desbloqueada (somente WinNT-2000-XP)" },
        { "IDS_SCHED_EVENT_SCREEN_SAVER", "Protetor de tela ativado" },
        { "IDS_SCHED_EVENT_USER_LOGOUT", "Logout do usuário" },
        { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Encerramento do Sistema" },
        { "IDS_DESC_EVENT_SERVICE_STARTUP", "Executar a ação quando o Programador iniciar." },
        { "IDS_DESC_EVENT_USER_LOGIN", "Executar a ação após o login ter sido efetuado com êxito pelo usuário." },
        { "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Executa a ação após a conclusão do login. Só é executada em plataformas WinNT-2000-XP." },
        { "IDS_DESC_EVENT_WS_LOCKED", "Executa a ação quando a estação de trabalho estiver bloqueada. Só é executada em plataformas WinNT-2000-XP." },
        { "IDS_DESC_EVENT_WS_UNLOCKED", "Executa a ação quando a estação de trabalho estiver desbloqueada. Só é executada em plataformas WinNT-2000-XP." },
        { "IDS_DESC_EVENT_SCREEN_SAVER", "Executar a ação quando a proteção de tela estiver ativada." },
        { "IDS_DESC_EVENT_USER_LOGOUT", "Execute a ação antes da desconexão do usuário ser completada." },
        { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Execute a ação após todos os outros aplicativos terem sido encerrados com êxito, mas antes do sistema ser desligado." },
        { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Inicialização do Sistema" },
        { "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Evento desconhecido" },
        { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Executar ação antes que o sistema desligue." },
        { "IDS_DESC_EVENT_SERVICE_STARTUP", "Executar ação quando o sistema inicializar." },
        {"RUN_EVENT_COLON_STRING", "Executar Evento: "},
          {"RUN_DAILY_COLON_STRING", "Executar diariamente: "},
          {"RUN_WEEKLY_COLON_STRING", "Executar semanalmente: "},
          {"RUN_MONTHLY_COLON_STRING", "Executar mensalmente: "},
          {"RUN_YEARLY_COLON_STRING", "Executar anualmente: "},
          {"RUN_IMMEDIATELY_COLON_STRING", "Executar Imediatamente: "},
          {"RUN_RELATIVE_COLON_STRING", "Executar em Tempo Relativo: "},
          {"RUN_TIME_COLON_STRING", "Executar em Horário: "},
          {"RUN_INTERVAL_COLON_STRING", "Intervalo de Execução: "},
          {"RUN_NONE_COLON_STRING", "Não Executar: "},
          {"SUN_STRING", "D"},
          {"MON_STRING", "S"},
          {"TUE_STRING", "T"},
          {"WES_STRING", "Q"},
          {"THU_STRING", "Q"},
          {"FRI_STRING", "Sext"},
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
          {"DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12)},
          {"ADVANCED_SCHEDULE_DIALOG_TITLE", "Programação Avançada"},
          {"POLICY_NOT_ENABLED", "Política não habilitada"},
          {"DEFAULT_SCHEDULE", "Programação padrão"},
          {"NO_DAYS_SELECTED", "Nenhuma data selecionada"},
          {"RUN_ONCE", "Executar uma vez"}
    };

}
