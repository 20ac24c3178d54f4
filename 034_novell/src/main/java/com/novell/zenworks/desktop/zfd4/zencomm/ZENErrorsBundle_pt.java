/*
 * Supplies the Portuguese texts for the error keys of the ZEN communication layer as a
 * ListResourceBundle, so ResourceBundle.getBundle can choose it for a Portuguese locale when the
 * base name is this class name without the _pt suffix. The only state is the static contents
 * table, which getContents hands to the ListResourceBundle superclass. The superclass reads the
 * table once, on the first lookup, and answers every later getString or getObject from its own
 * map. Most messages begin with an error number, and some contain \n so the text breaks onto a
 * second line wherever it is shown. A key missing from this table is looked up in the parent
 * bundle chain, and MissingResourceException results if no bundle has it.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * ZENErrorBundle's Portuguese translation class.
 */
public class ZENErrorsBundle_pt extends ListResourceBundle
{
	/**
	 * Returns this ZENErrors bundle's contents.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, not a copy, and the superclass walks it row by
		// row, taking element 0 of each row as the key and element 1 as the value. A later row
		// with the same key would replace an earlier one, and a null key or value in any row
		// throws NullPointerException during that first load. Several keys map to the same Erro
		// interno text, for example the 1891, 1453 and 1500 entries, so only the number in front
		// of the text tells them apart.
		return contents;
	}

    /**
     * Static list of key-value pairs. 
     * The convention followed here is
     * 1st value:the key (name)
     * 2nd value: the actual text.
     */
	static final Object[][] contents =  {
   
      {"Key_String_NO_ZEN_ERROR", "Nenhum Erro."},
      {"Key_String_NO_SECURITY_ERROR", "Nenhum Erro."}, 
      {"Key_String_INTERNAL_ERROR", "Erro 1891: Erro interno."},
      {"Key_String_INSUFFICIENT_MEMORY", "Erro 1892: Memória insuficiente. Libere alguns recursos e tente novamente."}, 
      {"Key_String_ADDRESS_RESOLUTION_ERROR", "Erro 1897: Falha ao resolver endereço da estação de trabalho. Verifique o endereço e tente novamente."}, 
      {"Key_String_STREAM_SOCKET_ERROR", "Erro 1898: Falha ao criar conexão com o agente."},
      {"Key_String_SOCKET_ERROR", "Erro 1899: Conexão encerrada."}, 
      {"Key_String_ESTABLISH_CONNECTION_ERROR", "Erro 1900: Falha ao contatar Agente de Gerenciamento Remoto.\nVerifique se o Agente está sendo executado na estação de trabalho gerenciada e se \u00e9 compatível com este Console."},
      {"Key_String_UNSATISFIED_LINK_ERROR", "Erro 1881: O dll de um recurso não foi encontrado no caminho."},
      {"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR", "Erro 1882: ZENCUtil.dll de um recurso não foi encontrado no caminho."},
      {"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR", "Erro 1883: ndsaccess.dll de um recurso não foi encontrado no caminho."},
      {"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", "Erro 1801: No momento, este modo de autenticação não está disponível na máquina de destino."},
      {"Key_String_RM_OPERATION_UNAVAILABLE_ERROR", "Erro 1802: No momento, esta operação não está disponível na máquina de destino."},
      {"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", "Erro 1803: Erro interno."},
      {"Key_String_UNICODE_CONVERSION_ERROR", "Erro 1804: Erro interno."},
      {"Key_String_RM_OPERATION_BUSY", "Erro 1805: No momento, esta operação está sendo executada na máquina de destino e, portanto, não está disponível."},
      {"Key_String_INCOMPATIBLE_AGENT_ERROR", "Erro 1806: Está operação não é suportada pelo Agente em execução na máquina de destino."},
      {"Key_String_ERR_PASSWORD_NOT_SET", "Erro 1451: A operação foi negada, pois nenhuma senha foi definida na máquina de destino."},
      {"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", "Erro 1452: A senha foi corrompida na máquina de destino. Defina a senha e tente novamente."},
      {"Key_String_SESSION_INITIATION_PACKET_ERROR", "Erro 1453: Erro interno."},
      {"Key_String_MATCH_PASSWORD_PACKET_ERROR", "Erro 1454: Erro interno."},
      {"Key_String_PASSWORD_MISMATCH", "Erro 1455: Senha incorreta. Digite a senha correta e tente novamente."},
      {"Key_String_ERR_NDS_SERVER_UNREACHABLE", "Erro 1456: Falha do Agente ao ler informações do servidor do eDirectory.\nVerifique se o objeto Estação de Trabalho é válido e se o Servidor de Camada Intermediária está ativo e sendo executado."},
      {"Key_String_WS_UNREGISTERED_ERROR", "Erro 1457: A estação de trabalho de destino não está registrada."},
      {"Key_String_NOT_WS_OBJECT", "Erro 1458: Falha do Agente ao localizar o objeto Estação de Trabalho correspondente ao DN no eDirectory."},
      {"Key_String_NOT_NDS_OBJECT", "Erro 1459: Falha do Agente ao localizar o objeto correspondente ao DN no eDirectory."},
      {"Key_String_ERR_NO_PERMISSION_GRANT", "O usuário não concedeu permissão para o início da operação."},
      {"Key_String_ERR_NDS_VERIFY_ADDRESSINFO", "Erro 1461: Falha do Agente ao verificar as informações de endereço.\nSe você estiver trabalhando com NAT, a opção para conexões através de NAT deverá ser habilitada na(s) página(s) de propriedades."},
      {"Key_String_ERR_NDS_VERIFY_DNINFO", "Erro 1462: Falha do Agente ao verificar as informações de DN gravadas no eDirectory."},
      {"Key_String_ERR_NDS_VERIFY_PORTINFO", "Erro 1463: Falha do Agente ao verificar as informações de endereço.\nSe você estiver trabalhando com NAT, a opção para conexões através de NAT deverá ser habilitada na(s) página(s) de propriedades."},
      {"Key_String_WRITE_PERMISSION_DENIED", "Erro 1476: O Operador Remoto não tem direitos para executar a operação."},
      {"Key_String_NDS_WRITE_FAILED", "Erro 1477: Falha ao gravar no eDirectory. Verifique se o Operador Remoto tem os direitos necessários para executar a operação."},
      {"Key_String_NO_SERVER_ADDRESS_ERROR", "Erro 1478: Falha ao ler o endereço IP do servidor do eDirectory.\nVerifique se o servidor tem um endereço IP válido."},
      {"Key_String_CONTACT_NDS_FAILED", "Erro 1479: Falha ao contatar o servidor do eDirectory. Verifique se ele está operacional."},
      {"Key_String_TREENAME_NULL_ERROR", "Erro 1480: Falha ao obter nome de árvore da estação de trabalho."},
      {"Key_String_WHOAMI_ERROR", "Erro 1481: Falha ao obter DN do Operador Remoto."},
      {"Key_String_WS_NOT_FOUND", "Erro 1482: Falha ao encontrar objeto Estação de Trabalho no eDirectory."},
      {"Key_String_WS_ADDRESS_READ_FAILED", "Erro 1483: Falha ao ler endereço no objeto Estação de Trabalho. \nVerifique se o usuário do console tem direitos de gerenciamento remoto na estação de trabalho de destino."},
      {"Key_String_IP_ADDRESS_READ_FAILED", "Erro 1484: Falha ao ler endereço IP no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada."},
      {"Key_String_MAC_ADDRESS_READ_FAILED", "Erro 1485: Falha ao ler endereço Mac no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada e se o usuário do console tem direitos de gerenciamento remoto."},
      {"Key_String_SUBNET_ADDRESS_READ_FAILED", "Erro 1486: Falha ao ler Máscara de sub-rede no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada e se o usuário do console tem direitos de gerenciamento remoto."},
      {"Key_String_INVALID_ERROR_CODE", "Erro 1500: Erro interno."}
      

  	};
}
