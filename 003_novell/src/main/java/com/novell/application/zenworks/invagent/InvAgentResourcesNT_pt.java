/*
 * Supplies Portuguese text for the inventory agent's status and error messages as a
 * ListResourceBundle keyed by constant strings. ResourceBundle.getBundle picks this class through
 * its _pt suffix when a Portuguese locale is requested, then calls getContents to load the
 * key/value table. A key not found here is looked up in the parent bundle, if one is set. Each
 * value is the finished message text with its numeric code in front, so callers can show it as it
 * is.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table, so every instance loaded for this locale serves the same
 * pairs. The implicit public no-argument constructor is what getBundle needs to create it by
 * reflection.
 */
public class InvAgentResourcesNT_pt extends ListResourceBundle {
    /**
     * Each row is a pair with the String key at index 0 and its message at index 1. Neither may be
     * null, because ListResourceBundle throws a NullPointerException when it loads such a row. The
     * zh_CN class below uses the same keys in the same order, which lets a lookup find a message
     * in either locale. The compiler resolves the escapes, so "\\INVSCAN" holds one backslash
     * before INVSCAN at run time, and NEW_LINE holds a single line-feed character. The 2091 and
     * 2096 texts end in a space, so a name the caller appends follows after a gap.
     */
    private static final Object[][] m_Contents = {

        {"IA_INIT_DIRERROR","2070: Execução do Agente do Inventário não prosseguirá. Verifique se o diretório ativo <diretório RAIZ:>\\INVSCAN existe."},

        {"IA_INIT_IMPLICITSETTINGSERROR","2071: Não é possível inicializar as configurações essenciais do Agente do Inventário."},

        {"IA_INIT_DIRSETTINGSERROR","2072: Não é possível inicializar as referências de diretório do Agente do Inventário. A execução do Agente do Inventário não prosseguirá."},

        {"IA_INIT_ALTDIRSETTINGSERROR","2073: Não é possível inicializar as referências de diretório alternativo do Agente do Inventário. A execução do Agente do Inventário não prosseguirá."},

        {"IA_INIT_VALIDATEERROR","2074: Não é possível inicializar a instalação do Agente do Inventário. A execução do Agente do Inventário não prosseguirá."},

        {"IA_INIT_READSETTINGSERROR","2075: Não é possível ler as configurações do Agente do Inventário no arquivo INVSETUP.INI. A execução do Agente do Inventário não prosseguirá."},

        {"IA_INIT_READSETTINGSEXCEPTION","2076: Não é possível ler as configurações do Agente do Inventário no arquivo INVSETUP.INI. A execução do Agente do Inventário não prosseguirá devido a esse erro crítico."},

        {"IA_HANDLER_SCANPOLICYERROR","2077: Erro interno. Não é possível obter o gerenciador de políticas do Agente do Inventário."},

        {"IA_READ_SCANPOLICYERROR","2078: Não é possível recuperar as informações de políticas. A exploração do Inventário será encerrada sem êxito."},

        {"IA_HANDLER_SCANPOLICYFAILURE","2079: Erro interno na execução do gerenciador de políticas do Agente do Inventário."},

        {"IA_HANDLER_SCANINPUTSERROR","2080: Erro interno. Não é possível obter o gerenciador de entrada do Agente do Inventário."},

        {"IA_READ_SCANINPUTSERROR","2081: Não é possível obter as informações de entrada necessárias para a exploração do Inventário."},

        {"IA_HANDLER_SCANINPUTSFAILURE","2082: Erro interno na execução do gerenciador de entrada do Agente do Inventário."},

        {"IA_SCAN_INITSTRERROR","2083: Não é possível dar nome ao arquivo .STR. Os resultados da exploração do Inventário não estarão disponíveis."},

        {"IA_WRITE_SCANOUTPUTSUCCESS","2084: Os resultados da exploração do Inventário foram transferidos com êxito através de um arquivo .STR."},

        {"IA_WRITE_SCANOUTPUTERROR","2085: Não é possível transferir os resultados de exploração do Inventário através do arquivo .STR."},

        {"IA_HANDLER_SCANOUTPUTFAILURE","2086: Erro interno na execução do gerenciador de saída do Agente do Inventário."},

        {"IA_HANDLER_SCANOUTPUTERROR","2087: Erro interno. Não é possível obter o gerenciador de saída do Agente do Inventário."},

        {"IA_SCAN_DISABLED","2088: A exploração do Inventário foi desabilitada pela política."},

        {"IA_SCAN_SUCCESS","2089: O procedimento de exploração do Agente do Inventário foi concluído com êxito."},

        {"IA_SCAN_FAILURE","2090: O procedimento de exploração do Agente do Inventário falhou."},

        {"IA_FILE_DELETEERROR","2091: Não é possível apagar o arquivo intermediário do Agente do Inventário "},

        {"IA_INIT_FAILURE","2092: Não é possível inicializar o Agente do Inventário. Para obter mais informações, consulte a documentação de mensagens de erros do ZfS 6.5.0 no site http://www.vendor.example/documentation."},

        {"IA_WRITE_INTFILEFAILURE","2093: Não é possível criar os arquivos intermediários do Agente do Inventário. Para obter mais informações, consulte a documentação de mensagens de erros do ZfS 6.5.0 no site http://www.vendor.example/documentation."},

        {"IA_SCHEDULE_SCANFAILURE","2094: Erro na programação da exploração do Inventário."},

        {"IA_SCHEDULE_MUTUALEXCLUSIONERROR","2095: A instância anterior do Agente do Inventário ainda está ativa. O Agente do Inventário não será programado."},

        {"IA_INIT_DIRFAILURE","2096: Não é possível validar o diretório do Agente do Inventário "},

        {"IA_INIT_SETSTATEFAILURE","2097: Não é possível definir o estado do Agente do Inventário. Para garantir a execução correta, apague o arquivo <diretório do WINDOWS:>\\INVAGENT.IME."},

        {"IA_INIT_RESETSTATEFAILURE","2098: Não é possível redefinir o estado do Agente do Inventário. Para garantir a execução correta, apague o arquivo <diretório do WINDOWS:>\\INVAGENT.IME."},

        {"IA_SCHEDULE_TRIGGER","2099: Iniciada uma instância programada do Agente do Inventário."},

        {"IA_RESET_LOG","2100: A ação Reinicializar redefinirá o arquivo de registro do Agente do Inventário {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, arquivos de instância} mas não atualizará o arquivo de registro de exploração do Agente do Inventário {INVNATVE.LOG}."},

        {"IA_RESET_TRIGGER","2101: Reinicializado o Agente do Inventário."},

        {"NEW_LINE","\n"}
    };
    /**
     * ListResourceBundle calls this when a key is first needed, not on every lookup, because it
     * caches the pairs in its own map. The method returns the static array itself rather than a
     * copy. For example, getString("IA_SCAN_FAILURE") yields the 2090 text from that cached map.
     */
    public Object[][] getContents() {
        return m_Contents;
    }
}
