/*
 * Supplies Portuguese text for the same remote-management error and status keys, using
 * ListResourceBundle. The static contents table lists key/message rows, and getContents gives that
 * table to the base class, which turns it into a key-to-string map the first time the bundle is
 * queried. A caller gets this bundle from ResourceBundle.getBundle for a Portuguese locale and
 * then asks getString for a key to receive the translated message. Most messages start with a
 * numeric code, and the two "no error" keys and the two permission keys have none. The keys repeat
 * those of the French bundle shown, so only the second element of each row is language-specific.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * This class defines a ResourceBundle that contains ZENworks Remote 
 * Management Portuguese error strings. 
 * It extends java.util.ListResourceBundle and overrides the getContents() 
 * method to provide the error strings and errors codes. 
 */
public class ZENErrorsBundle_pt extends ListResourceBundle
{
    /**
     * The base class invokes this to fill its lookup map, once per instance, the first time any
     * key is requested. It reads element 0 of each row as the String key and element 1 as the
     * value. A null in either position makes that step fail with NullPointerException. When a key
     * appears twice, the later row wins. Because the map is built only once, the array's contents
     * at that moment decide what the instance returns from then on.
     */
    public Object[][] getContents()
    {
        // Hands back the class-wide array without copying it, so all instances share one table. A
        // write into one of its rows would show up in any instance that has not yet built its map.
        return contents;
    }
    
    /**
     * The table is initialized with the class, ahead of any getContents call. Each row is a key
     * followed by its Portuguese message. The key strings must stay exactly as in the other
     * bundles, or getString falls through to any parent bundle and finally throws
     * MissingResourceException. Concatenated literals form a single constant string, so the spaces
     * placed at the start or end of each piece are what separate the words. For example, "da
     * estação de trabalho" + " correspondente" would lose its space if the leading blank were
     * dropped. The \n inside a message, as in the 1456 and 1458 texts, splits it across two
     * displayed lines. NOT_WS_OBJECT and NOT_NDS_OBJECT carry the same body text with different
     * prefixes, 1458 and 1459. NO_ZEN_ERROR and NO_SECURITY_ERROR share "Nenhum Erro.", which is
     * allowed because lookups go by key. The final comma before the closing brace is permitted by
     * Java syntax.
     */
    static final Object[][] contents =
    {
        //LOCALIZE THE BELOW STRINGS
        {"Key_String_NO_ZEN_ERROR", "Nenhum Erro."},
        {"Key_String_NO_SECURITY_ERROR", "Nenhum Erro."},
        {"Key_String_INTERNAL_ERROR", 
         "1891: Se o erro persistir, entre em contato com a Novell Technical Services " +
         "e especifique esse código de erro."},
        {"Key_String_INSUFFICIENT_MEMORY", 
		 "1892: Memória insuficiente. Libere alguns recursos e tente novamente."},
        {"Key_String_ADDRESS_RESOLUTION_ERROR", 
		 "1897: Não é possível resolver o endereço da estação de trabalho. " +
		 "Verifique o endereço e tente novamente."},
        {"Key_String_STREAM_SOCKET_ERROR", 
         "1898: Não é possível conectar-se ao Agente de Gerenciamento Remoto."},
        {"Key_String_SOCKET_ERROR", 
         "1899: A conexão com o Agente de Gerenciamento Remoto foi encerrada."},
        {"Key_String_ESTABLISH_CONNECTION_ERROR", 
		 "1900: Não é possível conectar-se ao Agente de Gerenciamento Remoto.\n" +
		 "Verifique se o Agente está sendo executado na estação de trabalho gerenciada" +
		 " e se é compatível com este Console de Gerenciamento Remoto."},
        {"Key_String_UNSATISFIED_LINK_ERROR", 
		 "1881: Uma versão inconsistente do arquivo zencutil.dll foi detectada. " +
		 "Reinstale os snap-ins de Gerenciamento Remoto do ZENworks."},
		{"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR", 
		 "1882: Não é possível localizar o arquivo zencutil.dll no caminho."},
		{"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR", 
		 "1883: Não é possível localizar o arquivo ndsaccess.dll no caminho."},
		{"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", 
		 "1801: Este modo de autenticação no momento não está disponível na máquina de destino."},
		{"Key_String_RM_OPERATION_UNAVAILABLE_ERROR", 
		 "1802: Esta operação no momento não está disponível na máquina de destino."},
		{"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", 
		 "1803: Se o erro persistir, entre em contato com a Novell Technical Services " +
		 "e especifique esse código de erro."},
		{"Key_String_UNICODE_CONVERSION_ERROR", 
		 "1804: Se o erro persistir, entre em contato com a Novell Technical Services " +
		 "e especifique esse código de erro."},
		{"Key_String_RM_OPERATION_BUSY", 
		 "1805: Esta operação no momento está sendo executada na máquina de destino " +
		 "e não estará disponível."},
		{"Key_String_INCOMPATIBLE_AGENT_ERROR", 
		 "1806: Esta operação não é suportada pelo Agente de Gerenciamento Remoto executado" +
		 " na máquina de destino."},
        {"Key_String_ERR_PASSWORD_NOT_SET", 
         "1451: A operação é negada porque não está definida uma senha na máquina de destino."},        
        {"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", 
         "1452: A senha está corrompida na máquina de destino. Redefina a senha e tente novamente."},
        {"Key_String_SESSION_INITIATION_PACKET_ERROR", 
		 "1453: Se o erro persistir, entre em contato com a Novell Technical Services " +
		 "e especifique esse código de erro."},
        {"Key_String_MATCH_PASSWORD_PACKET_ERROR", 
		 "1454: Se o erro persistir, entre em contato com a Novell Technical Services " +
		 "e especifique esse código de erro."},
        {"Key_String_PASSWORD_MISMATCH", 
		 "1455: A senha especificada está incorreta. Digite a senha correta e tente novamente."},
		{"Key_String_ERR_NDS_SERVER_UNREACHABLE",
         "1456: O Agente de Gerenciamento Remoto não pode ler as informações do servidor eDirectory.\n" +  
         "Verifique se o objeto da estação de trabalho é válido e se o servidor de Camada Intermediária está ativo."},
        {"Key_String_WS_UNREGISTERED_ERROR", 
		 "1457: A estação de trabalho de destino não está registrada."},
        {"Key_String_NOT_WS_OBJECT", 
		 "1458: O Agente de Gerenciamento Remoto não pode localizar o objeto de estação de trabalho\n" +
		 "correspondente a seu DN no eDirectory."},
		{"Key_String_NOT_NDS_OBJECT",
		 "1459: O Agente de Gerenciamento Remoto não pode localizar o objeto de estação de trabalho\n" +
		 "correspondente a seu DN no eDirectory."},
		{"Key_String_ERR_NO_PERMISSION_GRANT",
		 "O usuário negou a permissão para iniciar a operação."},
		{"Key_String_ERR_PERMISSION_TIMEOUT",
		 "Esgotado tempo de espera da solicitação para conceder permissão. Tente novamente mais tarde."},
		{"Key_String_ERR_NDS_VERIFY_ADDRESSINFO",
		 "1461: O Agente de Gerenciamento Remoto não pode verificar as informações de endereço.\n" + 
		 "A opção para conexões no NAT deve ser habilitada na(s) página(s) de propriedades."},
		{"Key_String_ERR_NDS_VERIFY_DNINFO",
		 "1462: O Agente de Gerenciamento Remoto não pode verificar as informações constantes do eDirectory."},
		{"Key_String_ERR_NDS_VERIFY_PORTINFO",
		 "1463: O Agente de Gerenciamento Remoto não pode verificar as informações de endereço.\n" +
		 "A opção para conexões no NAT deve ser habilitada na(s) página(s) de propriedades."},
        {"Key_String_WRITE_PERMISSION_DENIED", 
		 "1476: Você não tem os direitos para executar a operação."},
        {"Key_String_NDS_WRITE_FAILED", 
		 "1477: Não é possível gravar no eDirectory.\nVerifique se você tem os direitos para executar a operação."},
        {"Key_String_NO_SERVER_ADDRESS_ERROR", 
		 "1478: Não é possível ler o endereço IP do servidor que executa o eDirectory.\n" +
		 "Verifique se o servidor tem um endereço IP válido."},
        {"Key_String_CONTACT_NDS_FAILED", 
		 "1479: Não é possível entrar em contato com o servidor que executa o eDirectory." +
		 " Verifique se o servidor está ativo.\n" +
         "Se o erro persistir, entre em contato com a Novell Technical Services e especifique o código de erros."},
        {"Key_String_TREENAME_NULL_ERROR", 
		 "1480: Não é possível obter o nome da árvore da estação de trabalho."},
        {"Key_String_WHOAMI_ERROR", 
		 "1481: Não é possível obter o DN do Operador Remoto que efetuou login no eDirectory."},
        {"Key_String_WS_NOT_FOUND", 
		 "1482: Não é possível localizar o objeto da estação de trabalho no eDirectory."},
        {"Key_String_WS_ADDRESS_READ_FAILED", 
		 "1483: Não é possível ler o endereço IP do objeto de estação de trabalho.\n" +
		 "Verifique se você tem os direitos na estação de trabalho de destino."},
        {"Key_String_IP_ADDRESS_READ_FAILED", 
		 "1484: Não é possível ler o endereço IP do objeto de estação de trabalho.\n" +
		 "Verifique se a estação de trabalho foi explorada."},
        {"Key_String_MAC_ADDRESS_READ_FAILED", 
		 "1485: Não é possível ler o endereço MAC do objeto de estação de trabalho.\n" +
		 "Verifique se a estação de trabalho foi explorada e se você tem os direitos na" +
		 " estação de trabalho de destino."},
        {"Key_String_SUBNET_ADDRESS_READ_FAILED", 
		 "1486: Não é possível ler a máscara de subrede do objeto de estação de trabalho.\n" +
		 "Verifique se a estação de trabalho foi explorada e se você tem os direitos na estação" +
		 " de trabalho de destino."},
        {"Key_String_OBSOLETE_WS_OBJECT", 
		 "1487: Você está tentando iniciar a operação de um objeto de estação de trabalho " +
		 "obsoleto ou inválido. Verifique se o objeto de estação de trabalho é válido."},
        {"Key_String_OBSOLETE_WS_TREE", 
		 "1488: A estação de trabalho não é mais importada para a árvore de onde você está tentando iniciar" +
		 " a operação. A sessão de Gerenciamento Remoto não pode prosseguir."},
        {"Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR", 
		 "1489: A estação de trabalho não é importada para a árvore. O modo de diretório da autenticação não está disponível."},
        {"Key_String_UNEXPECTED_REPLY_ERROR", 
		 "1490: O Console de Gerenciamento Remoto recebeu uma resposta inesperada do " +
         "Agente de Gerenciamento Remoto. A sessão de Gerenciamento Remoto não pode prosseguir."},
        {"Key_String_INVALID_ERROR_CODE", 
         "1500: Se o erro persistir, entre em contato com a Novell Technical Services " +
         "e especifique esse código de erro."},
         
    };
}
