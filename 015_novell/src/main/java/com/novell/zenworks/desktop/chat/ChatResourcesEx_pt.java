/*
 * Provides the Portuguese text for the chat window's labels, menus, status lines and connection
 * errors as a ListResourceBundle. ResourceBundle.getBundle selects this class through its _pt
 * suffix for Portuguese locales. ListResourceBundle calls getContents once to build its lookup
 * table, and getString answers from that table. A key missing here is resolved through the parent
 * bundle, and getString throws MissingResourceException if none of the bundles defines it.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with its implicit no-argument constructor, because getBundle creates it by
 * reflection.
 */
public class ChatResourcesEx_pt extends ListResourceBundle 
{
    
    /**
     * Pairs each shared chat key with a Portuguese value, in the same key order as the sibling
     * bundles. MESSAGE_USER_RESPONSE, STATUS_CONNECTION and CONNECTION_RETRY end with a trailing
     * space, which separates them from any text appended after them. Characters such as "ã" and
     * "ç" compile correctly only when javac reads the source in its real encoding. Null entries
     * make the lookup build throw NullPointerException, and a repeated key keeps its final value.
     */
    static final Object[][] contents = {
        
       {"APPLICATION_NAME", "ZENworks for Desktops"},
       {"STATUS_TITLE", "Gerenciamento remoto"},
       {"READY", "Pronto"},
       {"CHAT_WITH", "Deseja estabelecer um chat com"},
       {"PRINT_NOT_AVAILABLE", "Opção de impressão não disponível neste release. Estará disponível no próximo release" },
       {"CONNECTION_LOST", "Conexão perdida. O aplicativo será encerrado agora"},
       {"TERMINATE_ISSUED_FROM_AGENT", "Encerramento emitido de outra extremidade"},
       {"CHAT_REFUSED_FROM_AGENT", "A outra extremidade negou permissão para o chat!"},
       {"CHAT_ACCEPTED_FROM_AGENT", "Conexão Aceita! Aguarde..."},
       {"ENTER_TEXT", "Digitar texto para enviar"},
       {"TEXT_FILES_TYPE", "Arquivos de texto"}, 
       {"CHAT_TRANSCRPT", "Transcrição de Chat" },      
       {"CONN_ERR_UNKNOWN_HOST", "Erro de Conexão: Host Desconhecido."},
       {"CONN_ERR_TIMED_OUT", "Erro de Conexão: Tempo de Espera Esgotado."},
       {"CONN_ERR_UNKNOWN_ERR", "Erro de Conexão: A outra extremidade está ocupada ou o Agente não está ativo."},

       {"MENU_FILE", "Arquivo"},       
       {"MENU_FILE_SEND", "Enviar"},
       {"MENU_FILE_SAVE", "Gravar Como..."},
       {"MENU_FILE_PRINT", "Imprimir..."}, 
       {"MENU_FILE_EXIT", "Sair"},
  
       {"MENU_EDIT", "Editar"},
       {"MENU_EDIT_UNDO", "Desfazer"},
       {"MENU_EDIT_REDO", "Refazer"},
       {"MENU_EDIT_CUT", "Cortar"},
       {"MENU_EDIT_COPY", "Copiar"},
       {"MENU_EDIT_PASTE", "Colar"},
       {"MENU_EDIT_DELETE", "Apagar"},
       {"MENU_EDIT_CLEAR_INPUT", "Limpar entrada"},
       {"MENU_EDIT_CLEAR_RESPONSE", "Limpar Resposta"},
       {"MENU_EDIT_CLEAR_CHAT_BOARD", "Limpar Quadro de Chat"},
       {"MENU_EDIT_CLEAR_SEND_WINDOW", "Limpar Janela Enviar"},
       {"MENU_EDIT_CLEAR_ALL", "Limpar tudo"},
       {"MENU_EDIT_SELECT_ALL", "Selecionar Tudo"},
  
       {"MENU_HELP", "Ajuda"},       
       {"MENU_HELP_TOPICS", "Tópicos da Ajuda..."},
       {"MENU_HELP_ABOUT", "Sobre o Chat..."},
       {"CANCEL_BUTTON", "Cancelar"},

       {"MESSAGE_USER_RESPONSE", "Conexão estabelecida. Aguardando resposta de usuário de "},
       {"STATUS_CONNECTION", "Tentativa de conexão com "},
       {"FILE_ALREADY_EXISTS", "O arquivo já existe. Deseja substituí-lo?"},
       {"CONNECTION_RETRY", "Falha, reconectando... Tentativas a serem feitas "}
    };

    /**
     * Returns the static array directly, shared by all instances; ListResourceBundle reads it the
     * first time a key is requested.
     */
    public Object[][] getContents() {
        return contents;
    }
}
