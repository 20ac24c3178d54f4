/*
 * Supplies the Portuguese text for the same message keys used by the workstation import and
 * removal service, as a ListResourceBundle that ResourceBundle lookup selects by its _pt suffix
 * for a Portuguese locale. On first use the lookup calls getContents once, copies the rows into
 * its own key table, and answers later getString calls from that table. A key missing here is
 * resolved through any parent bundle in the chain set up by ResourceBundle.getBundle. Apart from
 * the constant table there is no state, so translations change only by editing the rows below.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
* This class contains localizable Strings for the service
*  Por favor traduza todas as Strings<br>
* Msgid =  Msgstr <br>
*/
public class AutoWSResourceBundle_pt extends ListResourceBundle {

    /**
     * Hands back the shared static array directly. ListResourceBundle builds its map from it when
     * the bundle is first queried, and after that later edits to the array are not seen by that
     * bundle instance.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Rows are key then Portuguese text, and each key must be spelled exactly as in the Italian
     * bundle and in the calling code; a key that is misspelled or missing here is looked up in a
     * parent bundle if one exists, or else the lookup throws MissingResourceException. Loading
     * throws NullPointerException on a null key or value, and if a key appears twice the later row
     * wins. Some values keep a trailing space after a colon, such as "cookie: ", and others end in
     * " = "; both are returned verbatim. The usage lines leave treeName and serverDN untranslated.
     */
    private static final Object[][] contents =
    {
        {"UNKNOWN_ERROR", "Erro desconhecido no serviço de criação da estação de trabalho."},
        {"COULD_NOT_PARSE", "Não foi possível analisar o cookie: "},
        {"SYNTAX_ERROR", "Erro de sintaxe. Não foi possível analisar o cookie."},
        {"WRONG_TREE", "O servidor de importação da estação de trabalho não está na mesma árvore que o usuário."},
        {"COULD_NOT_FIND_PLATFORM", "Erro: O serviço não conseguiu determinar a plataforma."},
        {"NO_IMPORT_POLICY", "Nenhuma diretiva de importação encontrada."},
        {"COULD_NOT_AUTHENTICATE", "Não foi possível autenticar como diretiva: "},
        {"NOT_NT_OR_NETWARE", "Somente NetWare e Windows NT são suportados"},
        {"TREE_NAME_REQUIRED", "Um nome de árvore é solicitado, pois a nomeação e/ou o local é baseado no usuário."},
        {"USER_NAME_REQUIRED", "Um nome de usuário é solicitado para que a estação de trabalho seja criada de acordo com a diretiva: "},
        {"LOGIN_COUNT", "Total de logins = "},
        {"LOGINS_REQUIRED", "Logins necessários = "},
        {"MAX_IMPORTS_REACHED", "Uma importação foi negada, pois o número máximo de importações foi alcançado."},
        {"COULD_NOT_FIND_CONTAINER", "Não foi possível localizar o container de destino."},
        {"WORKSTATION_CONTAINER", "Container da estação de trabalho = "},
        {"NAMING_ERROR", "Erro ao tentar aplicar as regras de nomeação."},
        {"COULD_NOT_CREATE", "Não foi possível criar a estação de trabalho. Verifique se os direitos para o serviço foram fornecidos adicionando os containers adequados à lista de containers na diretiva de importação."},
        {"WS_ENTRY_RIGHTS_ERROR", "Não foi possível fornecer direitos de entrada à estação de trabalho."},
        {"EXISTING_OBJECT_WILL_BE_USED", "Um objeto Estação de Trabalho com o mesmo nome que o endereço da rede foi encontrado no container especificado. Não será criado um objeto novo. O objeto existente será usado."},
        {"CREATED_WORKSTATION", "Estação de trabalho criada: "},
        {"RECEIVING_REQUESTS", "Recebendo solicitações."},
        {"SERVICING_REQUESTS", "Servindo solicitações."},
        {"NO_REMOVAL_POLICY", "Nenhuma diretiva de remoção encontrada."},
        {"STARTING_REMOVAL", "Iniciando processo de remoção de estação de trabalho."},
        {"CHECKING_CONTAINER_FOR_UNUSED", "Procurando estações de trabalho não utilizadas no container: "},
        {"REMOVED_WORKSTATION", "Estação de trabalho removida:"},
        {"COULD_NOT_GET_LAST_REG_TIME", "Não foi possível obter o horário do último registro da estação de trabalho: "},
        {"CONNECTION_OPENED", "Conexão iniciada:"},
        {"CONNECTION_CLOSED", "Conexão encerrada:"},
        {"MISSING_RESOURCE_STRING", "Erro: String de recursos ausente -- "},
        {"VERSION", "Versão = "},
        {"USER_NAME", "Nome do usuário = "},
        {"IPX_ADDRESS", "Endereço IPX = "},
        {"IP_ADDRESS", "Endereço IP = "},
        {"DNS_NAME", "Nome do DNS = "},
        {"COMPUTER_NAME", "Nome do computador = "},
        {"SERVER_NAME", "Nome do servidor = "},
        {"OS", "OS = "},
        {"CPU", "CPU = "},
        {"MAC_ADDRESS", "Endereço MAC = "},
        {"TREE", "Árvore = "},
        {"USER_CONTEXT", "Contexto do usuário = "},
        {"USING_REMOVAL_POLICY_IN", "Usando diretiva de remoção em"},
        {"NO_REMOVAL_CONTAINERS", "Nenhum container especificado para remoção da estação de trabalho."},
        {"IMPORT_USAGE", "Instruções: java ImportWorkstations treeName serverDN"},
        {"REMOVAL_USAGE", "Instruções: java RemoveWorkstations treeName serverDN"},
        {"COULD_NOT_LOG", "Não foi possível gravar no arquivo de registro."},
        {"CHECKING_REMOVAL_POLICY", "Verificando diretiva de remoção."},
        {"MISSING_REMOVAL_ATTRIBUTE", "Atributo ausente na diretiva de remoção:"},
        {"INVALID_REMOVAL_POLICY", "Diretiva de remoção inválida. Crie um novo pacote de servidores."},
        {"COULD_NOT_REMOVE_CONTAINER_ATTR", "Não foi possível remover valor de atributo do container."},
        {"FOUND_WS", "Estação de trabalho encontrada:"},
        {"COULD_NOT_FIND_WS", "Não foi possível encontrar estação de trabalho:"},
        {"COULD_NOT_ADD_ACL", "Não foi possível encontrar a ACL para a estação de trabalho."},
        {"COULD_NOT_APPLY_GROUP", "Não foi possível aplicar grupo de estações de trabalho:"},
        {"COULD_NOT_APPLY_GROUPS", "Não foi possível aplicar os grupos de estações de trabalho."},
        {"COULD_NOT_SET_PASSWORD", "Não foi possível definir senha. A estação de trabalho precisa ser removida e importada novamente."},
    };

} /*End class AutoWSResourceBundle_pt */
