/*
 * Holds the Portuguese messages for the same DTSecurityException keys as the Japanese bundle, in
 * the form ResourceBundle expects for a ListResourceBundle subclass. The _pt suffix lets
 * ResourceBundle.getBundle choose this class for any Portuguese locale, including regional ones
 * such as pt_BR when no closer match exists. Control runs from getBundle to ListResourceBundle,
 * which calls getContents once to fill its lookup table and then answers getString from that
 * table. A key absent from the table is looked up in the parent bundle instead.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 *
 * The resource bundle class for @link DTSecurityException
 */
public class DTSecurityExceptionBundle_pt extends ListResourceBundle {
    /**
     * Each row becomes one lookup entry keyed by its first element. For example,
     * getString("TREENAME_NULL") returns "Nome da árvore não especificado". A key that no bundle
     * in the chain defines makes getString throw MissingResourceException.
     */
    public Object[][] getContents() {
        // The same static array is returned on every call rather than a fresh copy.
        return exceptionMsg;
    }

    /**
     * The rows mirror the Japanese table key for key, so a key added here needs a matching row
     * there, or Japanese users get the parent bundle's text for it. The \n in
     * WS_ADDRESS_READ_FAILED, MAC_ADDRESS_READ_FAILED and the other longer messages breaks the
     * text into a failure line and a hint line. Some values keep a trailing space, as in
     * WRITE_NDS_FAILED, and getString returns it unchanged. VERIFY_FAILED and WS_PING_FAILED share
     * one text here, as they do in the Japanese table.
     */
    static final Object[][] exceptionMsg = {
        {
            "WS_NOT_FOUND", "Não é possível encontrar objeto Estação de Trabalho"
        },
        {
            "SERVER_NOT_FOUND", "Não é possível encontrar objeto Servidor"
        },
        {
            "WS_ADDRESS_READ_FAILED",
            "Não é possível ler endereço do objeto Estação de Trabalho. \nVerifique se o usuário do console possui direitos de gerenciamento remoto na estação de trabalho de destino."
        },
        {
            "MAC_ADDRESS_READ_FAILED",
            "Não é possível ler o endereço Mac no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto."
        },
        {
            "SUBNET_ADDRESS_READ_FAILED",
            "Não é possível ler a Máscara de sub-rede no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto."
        },
        {
            "IP_ADDRESS_READ_FAILED",
            "Não é possível ler endereço IP do objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada."
        },
        {
            "SERVER_ADDRESS_READ_FAILED",
            "Não é possível ler endereço do objeto Servidor. \nVerifique se o usuário do console possui direitos no servidor especificado"
        },
        {
            "SERVER_DNS_READ_FAILED",
            "Não é possível ler endereço IP do servidor. \nVerifique se ele tem a entrada do DNS correta"
        },
        {
            "WS_PING_FAILED",
            "Não é possível contatar agente de gerenciamento remoto"
        },
        {
            "WHOAMI_FAILED",
            "Não é possível determinar usuário que efetuou login"
        },
        {
            "TREENAME_NULL",
            "Nome da árvore não especificado"
        },
        {
            "WS_OS_FAILED",
            "Não é possível determinar sistema operacional na estação de trabalho"
        },
        {
            "COMPLETE_AUTHENTICATE",
            "Chame o método de autenticação para obter informações do agente do usuário"
        },
        {
            "UNABLE_EXEC_PROGRAM",
            "Falha ao disparar servidor na estação de trabalho de destino"
        },
        {
            "NULL_ADDRESS", "endereço não especificado"
        },
        {
            "NULL_SECURITY_OBJECT", "Objeto de segurança nulo"
        },
        {
            "VERIFY_FAILED", "Não é possível contatar agente de gerenciamento remoto"
        },
        {
            "WRITE_NDS_FAILED", "Falha ao gravar informações de autenticação "
        },
        {
            "PERMISSION_DENIED",
            "Usuário não tem permissão para gerenciar remotamente a estação de trabalho"
        },
        {
            "TERMINATE_SESSION_FAILED", "Falha ao encerrar sessão"
        },
        {
            "STOP_FAILED", "Não é possível interromper comunicação"
        },
        {
            "INTERRUPTED_EXCEPTION", "Erro - processo de segurança interrompido"
        },
        {
            "VERIFY_STATE", "Contatando agente de gerenciamento remoto..."
        },
        {
            "SECURITY_STATE", "Autenticando usuário do console..."
        },
        {
            "PERMISSION_STATE", "Pedindo permissão do usuário..."
        },
        {
            "LAUNCH_SERVER_STATE", "Disparando servidor na estação de trabalho de destino..."
        },
        {
            "READING_ADDRESS_STATE",
            "Lendo endereço de rede da estação de trabalho de destino do NDS..."
        },
        {
            "GETTING_CONSOLEDN_STATE", "Encontrando DN do console..."
        },
        {
            "AGENT_OLD_VERSION",
            "Operação não suportada pelo agente de gerenciamento remoto. \nAtualize-o na estação de trabalho para o Agente de Gerenciamento Remoto do ZENworks 2.0 ou posterior"
        },
    };
}
