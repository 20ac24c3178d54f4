/*
 * Supplies the Portuguese text for schedule descriptions as key/value pairs, which
 * ResourceBundle.getBundle selects for a Portuguese locale by the _pt class-name suffix. The key
 * set matches the other locale bundles, so every key a caller asks for must appear in each one.
 * Otherwise lookup falls back to the parent bundle chain, or getString throws
 * MissingResourceException. Renaming the class breaks that lookup, because the locale is read from
 * the name.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 *  Class   :   ScheduleResourceBundle_pt
 *  Purpose :   ResourceBundle for Portuguese locale
 **/
public class ScheduleResourceBundle_pt extends ListResourceBundle
{
   /**
    * Hands ListResourceBundle the static table. The lookup it builds from the table is filled when
    * the bundle is first queried, not on each call.
    */
   public Object[][] getContents() { return contents; }
   
   /**
    * Many values end with a space after the colon, and STR_RANDOMLY_DISPATCH and REPEAT_EVERY
    * start with one, so text joined onto them stays separated. Here ^Days comes before ^Begin and
    * ^End, the reverse of the Japanese order, so substitution must go by token name.
    */
   private static final Object[][] contents =
   {
      {"STR_ALWAYS_SCHEDULE", "Executar sempre: "},
      {"STR_DAILY_SCHEDULE", "Executar diariamente: ^Days de ^Begin a ^End"},
      {"STR_DAILY_SCHEDULE_NO_INT", "Executar diariamente: ^Days"},
      {"STR_DAILY_SCHEDULE_NONE", "Executar diariamente: nenhuma data selecionada"},
      {"STR_WEEKLY_SCHEDULE", "Executar semanalmente:  ^Days de ^Begin a ^End"},
      {"STR_WEEKLY_SCHEDULE_NO_INT", "Executar semanalmente: ^Days"},
      {"STR_MONTHLY_SCHEDULE", "Executar mensalmente: ^Days de ^Begin a ^End"},
      {"STR_MONTHLY_SCHEDULE_NO_INT", "Executar mensalmente: ^Days"}, 
      {"STR_NEVER_SCHEDULE", "Nunca executar: "},
      {"STR_YEARLY_SCHEDULE", "Executar anualmente: ^Date de ^Begin a ^End"},
      {"STR_YEARLY_SCHEDULE_NO_INT", "Executar anualmente: ^Date"},
      {"STR_NTH_DAY_OF_MONTH", "dia ^Num. do mês"}, 
      {"STR_LAST_DAY_OF_MONTH", "último dia do mês"},
      {"STR_RANDOMLY_DISPATCH", " (despachar aleatoriamente durante um período de tempo)"},
      {"TIME_COLON", ":"},
      {"PEROID", ", "},
      {"REPEAT_EVERY", " repetir a cada "},
      {"ZERO", "0"},
      {"DEFAULT_PACKAGE_SCHEDULE", "Executar programação de pacotes padrão: "},
      {"RUN_EVENT_COLON_STRING", "Executar evento: "},
      {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Encerramento do sistema"},
      {"IDS_SCHED_EVENT_SYSTEM_STARTUP", "Inicialização do sistema"},
      {"IDS_SCHED_EVENT_HANDHELD_SYNC", "Conexão/suporte do dispositivo portátil"},
      {"IDS_SCHED_CUSTOM_EVENT", "Evento personalizado - "},
      {"RUN_IMMEDIATELY_COLON_STRING", "Executar imediatamente: "},
      {"DAYS", "Dia(s)"},
      {"SPACE", " "},
      {"RUN_INTERVAL_COLON_STRING", "Intervalo de execução: "},
      {"RUN_TIME_COLON_STRING", "Executar em horário: "},
      {"RUN_NONE_COLON_STRING", "Não executar: "},
      {"RUN_RELATIVE_COLON_STRING", "Executar em tempo relativo: "}
   };
}
