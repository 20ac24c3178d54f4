/*
 * Supplies Portuguese display text for the remote management policy pages as a ListResourceBundle:
 * one static table of key/value pairs that the standard ResourceBundle machinery reads through
 * getContents. When ResourceBundle.getBundle is asked for this base name with a Portuguese locale
 * it picks this class, and a key missing here is looked up in the parent bundle chain, ending in
 * MissingResourceException if no bundle supplies it. The table mixes tab and button labels, check
 * box captions, accessible names and descriptions for number boxes, error and warning messages,
 * and one Font object. Callers therefore need to know which keys hold text and which hold other
 * objects.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _pt suffix on the class name is what ties it to the Portuguese locale during bundle lookup.
 * ResourceBundle creates it reflectively through its implicit no-argument constructor, so the
 * class has to stay public and keep that constructor reachable. It declares no lookup logic of its
 * own; handleGetObject and getKeys come from ListResourceBundle and work off the table returned
 * below.
 */
public class RemoteManagementPolicyResourceBundle_pt extends ListResourceBundle {
    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle calls it once,
     * on the first lookup, and copies each pair into a map keyed by the first element, so a later
     * pair with a duplicate key replaces an earlier one. A null key or value would make that first
     * lookup throw NullPointerException. Edits to the array after that first lookup are not seen
     * by that bundle instance, because it answers from its own map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each inner array is exactly {key, value}; keys are matched case-sensitively and with spaces,
     * as in "Remote Wakeup". A trailing comma inside a pair, as in "LocalOperationError", is legal
     * and still leaves two elements. The '&' in labels is stored literally, so the code showing
     * them decides what it means. Multi-line messages use \n and are joined by + at compile time.
     * DIALOG_FONT holds a bold 12-point java.awt.Font built once at class load; read it with
     * getObject and cast, since getString on it throws ClassCastException.
     */
    private static final Object[][] contents = {

    {"ADD", "Adicionar"}, {"DELETE", "Apagar"}, {"ERROR", "Erro"}, {"WARNING", "Aviso"},
            {"INFORMATION", "Informa\u00e7\u00f5es"}, {"CANCEL", "Cancelar"}, {"CLOSE", "Fechar"}, {"HELP", "Ajuda"},
            {"OK", "OK"},

            /** Remote Management **/
            {"REMOTE_MANAGEMENT", "Gerenciamento Remoto"}, {"REMOTE_MANAGEMENT_PAGE_TAB", "Gerenciamento Remoto"},
            {"REMOTE_MANAGEMENT_PAGE_MENU", "Gerenciamento Remoto"},
            {"REMOTE_MANAGEMENT_PAGE_NAME", "Gerenciamento Remoto"},
            {"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "P\u00e1gina de Gerenciamento Remoto para Pol\u00edtica de Controle Remoto"},

            {"RC_SETTING_TITLE", "Use estas configura\u00e7\u00f5es para opera\u00e7\u00f5es de gerenciamento remoto:"},
            {"RC_SETTING_IGNORE_POLICY", "&Usar estas configura\u00e7\u00f5es e ignorar a diretiva Gerenciamento Remoto da esta\u00e7\u00e3o de trabalho"},
            {"RC_SETTING_IGNORE_USER_POLICY", "Usar estas con&figura\u00e7\u00f5es e ignorar a diretiva Gerenciamento Remoto do usu\u00e1rio"},
            {"RC_SETTING_GENERAL_TAB_TITLE", "Geral"}, {"ENABLE_CHAT", "Habilitar &chat"},
            {"ENABLE_DIAGNOSTICS", "&Habilitar diagn\u00f3stico"}, {"ENABLE_AUDIT", "&Habilitar Auditoria"},
            {"ENABLE_PASSWORD_BASED_RM", "Habi&litar Gerenciamento Remoto baseado em Senha"},
            {"ENABLE_SESSION_ENCRYPTION", "Habilitar Criptografia de &Sess\u00e3o"},
            {"ENABLE_AIC", "&Permitir ao usu\u00e1rio solicitar sess\u00e3o remota"},
            {"ENABLE_LOGIN_EVENT", "&Encerrar sess\u00e3o quando o novo usu\u00e1rio exigir para ser solicitado por permiss\u00e3o"},
            {"ENABLE_NAT", "&Aceitar conex\u00f5es por NAT/Proxy"},
            {"PROMPT_USER_FOR_NAT_PERMISSION", "Soli&citar permiss\u00e3o do usu\u00e1rio para aceitar conex\u00f5es por NAT/Proxy"},
            {"ENABLE_CHAT_NA_WIN31", "Chat n\u00e3o dispon\u00edvel para clientes do Windows 3.1"},
            {"ENABLE_DIAGNOSTICS_NA_WIN31", "Os diagn\u00f3sticos n\u00e3o est\u00e3o dispon\u00edveis para clientes do Windows 3.1"},
            {"ENABLE_AUDIT_NA_WIN31", "Auditoria n\u00e3o dispon\u00edvel para clientes do Windows 3.1"},
            {"ENABLE_PASSWORD_RM_NA_WIN31", "Gerenciamento Remoto baseado em Senha n\u00e3o dispon\u00edvel para clientes do Windows 3.1"},
            {"ENABLE_SESSION_ENCRYPTION_NA_WIN31", "A Criptografia de Sess\u00e3o n\u00e3o est\u00e1 dispon\u00edvel para clientes Windows 3.1"},
            {"ENABLE_AIC_NA_WIN31", "A op\u00e7\u00e3o Solicitar Sess\u00e3o n\u00e3o est\u00e1 dispon\u00edvel para clientes Windows 3.1"},
            {"ENABLE_LOGIN_EVENT_NA_WIN31", "Recurso de evento de login n\u00e3o dispon\u00edvel para clientes do Windows 3.1"},
            {"ENABLE_DISPLAY_RC_ICON", "&Mostrar \u00edcone de agente de gerenciamento remoto a usu\u00e1rios"},
            {"DEFAULT_PROTOCOL_FOR_RC_RV", "Protocolo &padr\u00e3o a ser usado para Controle Remoto e Tela Remota"},
            {"PROTOCOL_IPX", "IPX"}, {"PROTOCOL_IP", "IP"},
            {"STARTUP_LABEL", "Tempo de espera para inicializa\u00e7\u00e3o de Tela/Controle &Remoto para Usu\u00e1rio do Console"},
            {"MINUTES_STRING", "minutos"},

            {"RC_SETTING_CONTROL_TAB_TITLE", "Controle"}, {"ENABLE_REMOTE_CONTROL", "&Habilitar Controle Remoto"},
            {"PROMPT_USER_FOR_RC_PERMISSION", "&Solicitar permiss\u00e3o ao usu\u00e1rio para o controle remoto"},
            {"GIVE_USER_AUDIBLE_SIGNAL", "Sinal sonoro ao ativar o &controle remoto"}, {"EVERY_STRING", "&a cada"},
            {"SECONDS_STRING", "segundos"}, {"GIVE_USER_VISIBLE_SIGNAL", "&Sinal vis\u00edvel se o controle remoto estiver ativado"},
            {"DISPLAY_NAME_OF_INITIATOR", "Mostrar &nome do iniciador a cada"}, {"LOCK_KB_MOUSE", "Permitir b&loqueio de mouse e teclado do usu\u00e1rio"},
            {"HOST_BLANK", "Permitir tela de usu\u00e1rio em &branco"}, {"RC_SETTING_VIEW_TAB_TITLE", "Ver"},
            {"ENABLE_REMOTE_VIEW", "&Habilitar tela remota"},
            {"PROMPT_USER_FOR_RV_PERMISSION", "Solicitar ao usu\u00e1rio per&miss\u00e3o para ativar a tela remota"},
            {"GIVE_USER_AUDIBLE_SIGNAL_RV", "&Emitir sinal sonoro nas telas remotas"},
            {"GIVE_USER_VISIBLE_SIGNAL_RV", "Mostrar sinal &vis\u00edvel nas telas remotas"},

            {"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Transfer\u00eancia de Arquivos"},
            {"ENABLE_FILE_TRANSFER", "&Habilitar transfer\u00eancia de arquivos"},
            {"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Avisar ao usu\u00e1rio para pedir permiss\u00e3o para transferir arquivos"},

            {"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Execu\u00e7\u00e3o Remota"},
            {"ENABLE_REMOTE_EXECUTE", "&Habilitar execu\u00e7\u00e3o remota"},
            {"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Avisar ao usu\u00e1rio para pedir permiss\u00e3o para execu\u00e7\u00e3o remota"},

            {"RC_SETTING_CONTROL_BUTTON", "&Controle Remoto"}, {"RC_SETTING_VIEW_BUTTON", "Tela &Remota"},
            {"RC_SETTING_CHAT_BUTTON", "C&hat"}, {"RC_SETTING_FTP_BUTTON", "&Transfer\u00eancia de arquivos"},
            {"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagn\u00f3stico"},
            {"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Execu\u00e7\u00e3o Remota"},
            {"RC_SETTING_REMOTE_WAKEUP_BUTTON", "Ativa\u00e7\u00e3&o Remota"},
            {"RC_SETTING_AUDIT_BUTTON", "&Auditoria Remota"},
            {"RC_SETTING_PING_BUTTON", "Executar p&ing no agente de gerenciamento remoto"},

            {"REM_OP_BUTTON", "&Opera\u00e7\u00f5es remotas"},
            {"POLICY_WIZARD_BUTTON", "Assistente de &Diretivas..."},

            {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da p\u00e1gina n\u00e3o sejam v\u00e1lidos."},
            {"INVALID_ENTRY_ERROR", "Encontrada uma entrada inv\u00e1lida. Os dados mostrados podem estar incompletos."},
            {"CAN_ONLY_ADD_SELF", "Voc\u00ea s\u00f3 possui direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio. Adicion\u00e1-lo \u00e0 lista?"},
            {"SELF_EXISTS", "Voc\u00ea s\u00f3 possui direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio e ele j\u00e1 est\u00e1 na lista."},
            {"ADD_FAILED", "Erro inesperado.\nAlguns itens podem n\u00e3o ter sido adicionados."},
            {"SOME_NOT_ADDED", "Alguns itens podem n\u00e3o ter sido adicionados \u00e0 lista."},
            {"DATA_NOT_SAVED", "Talvez alguns dados n\u00e3o tenham sido gravados corretamente."},
            {"CAN_ONLY_DELETE_SELF", "Voc\u00ea s\u00f3 possui direitos para apagar seu pr\u00f3prio objeto usu\u00e1rio."},
            {"PROFILE_NOT_ADDED", "Perfil n\u00e3o adicionado."},
            {"INVALID_PROFILE", "O objeto Perfil digitado n\u00e3o \u00e9 v\u00e1lido.\nDigite um objeto Perfil v\u00e1lido."},
            {"INVALID_DATE_OR_TIME", "Data ou hor\u00e1rio digitado inv\u00e1lido."},
            {"OPERATION_VETOED", "Esta opera\u00e7\u00e3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00e3o ter sido configurados corretamente."},
            {"RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\u00e3o ter sido configurados corretamente e ter\u00e3o que ser feitos manualmente."},

            {"IO_EXCEPTION_ERROR", "Erro de Exce\u00e7\u00e3o de E/S"},

            {"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)},
            {"AUDIBLE_SIGNAL_NAME", "Caixa de N\u00famero do Timer de Sinal Sonoro"},
            {"AUDIBLE_SIGNAL_DESCRIPTION", "A caixa de n\u00famero permite controlar o aumento ou a diminui\u00e7\u00e3o do tempo de sinal sonoro em segundos"},
            {"VISIBLE_SIGNAL_NAME", "Caixa de N\u00famero do Timer de Sinal Vis\u00edvel"},
            {"VISIBLE_SIGNAL_DESCRIPTION", "A caixa de n\u00famero permite controlar o aumento ou a diminui\u00e7\u00e3o do tempo de sinal vis\u00edvel em segundos"},
            {"TIMEOUT_NAME", "Caixa de N\u00famero de Tempo de Espera"},
            {"TIMEOUT_DESCRIPTION", "A caixa de n\u00famero permite controlar o aumento ou a diminui\u00e7\u00e3o do tempo de espera em minutos"},

            {"RemoteControl", "Controle Remoto"}, {"RemoteView", "Tela Remota"},
            {"Remote Wakeup", "Ativa\u00e7\u00e3o Remota"}, {"ErrorTitle", "Gerenciamento Remoto"},
            {"Execute Program", "RemoteExecutePrompt"},

            {"NOTCP_RC", "N\u00e3o \u00e9 poss\u00edvel iniciar o Controle Remoto.\n"
                    + "Verifique se voc\u00ea tem os direitos para o Controle Remoto e\n"
                    + "se a esta\u00e7\u00e3o de trabalho est\u00e1 configurada com o TCP/IP.\n"
                    + "Se o erro persistir, entre em contato com a Novell Technical Services."},

            {"NOTCP_RV", "N\u00e3o \u00e9 poss\u00edvel iniciar a Tela Remota.\n"
                    + "Verifique se voc\u00ea tem os direitos para a Tela Remota e\n"
                    + "se a esta\u00e7\u00e3o de trabalho est\u00e1 configurada com o TCP/IP.\n"
                    + "Se o erro persistir, entre em contato com a Novell Technical Services."},

            {"NOTCP_FTP", "N\u00e3o \u00e9 poss\u00edvel iniciar a Transfer\u00eancia de Arquivos.\n"
                    + "Verifique se voc\u00ea tem os direitos para executar a Transfer\u00eancia de Arquivos e\n"
                    + "se a esta\u00e7\u00e3o de trabalho est\u00e1 configurada com o TCP/IP.\n"
                    + "Se o erro persistir, entre em contato com a Novell Technical Services."},

            {"NOTCP_DIAG", "N\u00e3o \u00e9 poss\u00edvel iniciar o Diagn\u00f3stico.\n"
                    + "Verifique se voc\u00ea tem os direitos para executar o Diagn\u00f3stico e\n"
                    + "se a esta\u00e7\u00e3o de trabalho est\u00e1 configurada com o TCP/IP.\n"
                    + "Se o erro persistir, entre em contato com a Novell Technical Services."},

            {"NOTCP_RE", "N\u00e3o \u00e9 poss\u00edvel iniciar a Execu\u00e7\u00e3o Remota.\n"
                    + "Verifique se voc\u00ea tem os direitos para a Execu\u00e7\u00e3o Remota e\n"
                    + "se a esta\u00e7\u00e3o de trabalho est\u00e1 configurada com o TCP/IP.\n"
                    + "Se o erro persistir, entre em contato com a Novell Technical Services."},

            {"NOUDP_WOL", "N\u00e3o \u00e9 poss\u00edvel iniciar a Ativa\u00e7\u00e3o Remota.\n"
                    + "Verifique se voc\u00ea tem os direitos para a Ativa\u00e7\u00e3o Remota e\n"
                    + "se a esta\u00e7\u00e3o de trabalho est\u00e1 configurada com o TCP/IP.\n"
                    + "Se o erro persistir, entre em contato com a Novell Technical Services."},

            {"NO_WOL_RIGHTS", "Voc\u00ea n\u00e3o tem os direitos para ativar remotamente a esta\u00e7\u00e3o de trabalho."},
            {"ERROR_WRITE_NDS", "N\u00e3o \u00e9 poss\u00edvel gravar informa\u00e7\u00f5es no objeto de esta\u00e7\u00e3o de trabalho.\n"
                    + "Verifique se voc\u00ea tem os direitos para ativar remotamente a esta\u00e7\u00e3o de trabalho."},

            {"ERROR_READ_NDS", "N\u00e3o \u00e9 poss\u00edvel recuperar as informa\u00e7\u00f5es do objeto de esta\u00e7\u00e3o de trabalho.\n"
                    + "Verifique se a esta\u00e7\u00e3o de trabalho foi explorada e se voc\u00ea tem os direitos para ativar a esta\u00e7\u00e3o de trabalho."},
            {"Invalid_IP_Subnet", "O endere\u00e7o IP e/ou a m\u00e1scara de subrede armazenada(os) no objeto de esta\u00e7\u00e3o de trabalho \u00e9(s\u00e3o) inv\u00e1lido(s).\n"
                    + "N\u00e3o \u00e9 poss\u00edvel executar a Ativa\u00e7\u00e3o Remota."},

            {"LocalOperationError", "1753: N\u00e3o \u00e9 poss\u00edvel iniciar a sess\u00e3o remota na m\u00e1quina local.",},
            {"RCNotLaunched", "1755: N\u00e3o \u00e9 poss\u00edvel iniciar o Controle Remoto. O arquivo Rcconsole.exe n\u00e3o existe.\n"
                    + "Reinstale os snap-ins de Gerenciamento Remoto do ZENworks."},

            {"RVNotLaunched", "1756: N\u00e3o \u00e9 poss\u00edvel iniciar a Tela Remota. O arquivo Rcconsole.exe n\u00e3o existe.\n"
                    + "Reinstale os snap-ins de Gerenciamento Remoto do ZENworks."},

            {"FTPNotLaunched", "N\u00e3o \u00e9 poss\u00edvel disparar Transfer\u00eancia de Arquivos",},
            {"RENotLaunched", "N\u00e3o \u00e9 poss\u00edvel disparar Execu\u00e7\u00e3o Remota",},
            {"DiagnosticsNotLaunched", "N\u00e3o \u00e9 poss\u00edvel disparar Diagn\u00f3stico",},
            {"RemoteWakeUpNotLaunched", "N\u00e3o \u00e9 poss\u00edvel ativar m\u00e1quina remota",},};
}
