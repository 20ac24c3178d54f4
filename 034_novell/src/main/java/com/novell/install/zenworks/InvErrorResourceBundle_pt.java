/*
 * Supplies Portuguese error and prompt texts for an installer, keyed by numeric error codes held
 * as strings. The `ResourceBundle` machinery calls `getContents` and indexes the returned
 * key/value pairs, so callers only ask for a code such as "813" and get the matching sentence.
 * Most values start with their own code and a colon, then text with positional placeholders like
 * {0} and {1} for server names, file names or paths. This bundle never fills those placeholders;
 * the caller must format the text. For example, `MessageFormat.format` on the "813" text with
 * "srv1" puts the server name where {0} stands.
 */
package com.novell.install.zenworks;

import java.util.ListResourceBundle;

/**
 * `ResourceBundle.getBundle` chooses this class through the `_pt` suffix on its name when the
 * requested locale's language is Portuguese. Lookups go through `getString` or `getObject` with
 * the exact code string; "0813" or an integer key finds nothing. A key missing here is searched in
 * a parent bundle if one was linked, and otherwise raises `MissingResourceException`. The pairs
 * may appear in any order, since lookup is by key and not by position; "1051" to "1066" sitting
 * after "1082" makes no difference. A new code needs a new two-element row of key string then
 * message string, and every key and value must be non-null. If a key is repeated, one of the
 * entries replaces the other in the bundle's map rather than both being kept.
 */
public class InvErrorResourceBundle_pt extends ListResourceBundle
{

	/**
	 * This method returns the contents of the InvErrorResourceBundle.
	 *
	 * @return  Object [][]
	 */
	public Object [][] getContents()
	{
			// Returns the field itself, not a copy, so the array's shape is the contract. Each
			// inner row must be exactly {key, value}, with the key a `String` and the value here
			// also a `String`, because `getString` casts the stored object. `ListResourceBundle`
			// calls this lazily on the first lookup and builds its own map from the rows. Edits
			// made to the array after that first lookup are therefore not seen by later lookups.
			// Placeholder numbering is per message and need not start at {0} or run in order:
			// "1109" uses {0}, {2} and {1}. Callers must pass arguments in the positions each
			// message expects.
			return contents;
	}

	/**
	 * Error codes mapped to their Portuguese messages.
	 */
	Object [][] contents = {
		{"801",
			"801: O programa de instala\u00e7\u00e3o n\u00e3o conseguiu renomear \"{0}\" no servidor {1}. " +
			"Talvez \"{0}\" esteja sendo usado."},
		{"804",
			"804: N\u00e3o \u00e9 poss\u00edvel adicionar a entrada STARTINV.NCF no arquivo {0} no servidor {1}."},
		{"807",
			"807: N\u00e3o \u00e9 poss\u00edvel atribuir direitos ao diret\u00f3rio SCANDIR no servidor {0}."},
		{"812",
			"812: N\u00e3o \u00e9 poss\u00edvel criar a senha para o objeto Servi\u00e7o {0}."},
		{"813",
			"813: N\u00e3o \u00e9 poss\u00edvel obter volumes no servidor {0}."},
		{"814",
			"814: Erro interno ao obter volumes no servidor {0}."},
		{"817",
			"817: Erro interno ao criar direitos para o diret\u00f3rio SCANDIR no servidor {0}."},
		{"819",
			"819: N\u00e3o \u00e9 poss\u00edvel criar arquivo de propriedades de configura\u00e7\u00e3o no servidor {0}."},
		{"826",
			"826: N\u00e3o \u00e9 poss\u00edvel carregar arquivo MGMTDBS.NCF no servidor {0}."},
		{"827",
			"827: N\u00e3o \u00e9 poss\u00edvel obter endere\u00e7o IP do servidor {0} do banco de dados."},
		{"831",
			"831: N\u00e3o \u00e9 poss\u00edvel adicionar a entrada MGMTDBS.NCF no arquivo {0} no servidor {1}."},
		{"836",
			"836: O programa de instala\u00e7\u00e3o criou um novo arquivo MGMTDBS.NCF. O " +
			"programa de instala\u00e7\u00e3o n\u00e3o conseguiu renomear o arquivo existente " +
			"no servidor {0}. Renomeie MGMTDBS.NCF antes de " +
			"continuar com a instala\u00e7\u00e3o."},
		{"837",
			"837: N\u00e3o \u00e9 poss\u00edvel criar o arquivo de propriedades TracerMedia no servidor {0}."},
		{"874",
			"874: N\u00e3o \u00e9 poss\u00edvel criar Gerenciador de Servi\u00e7os como um servi\u00e7o no " +
			"servidor Windows NT {0}."},
		{"875",
			"875: N\u00e3o \u00e9 poss\u00edvel obter o caminho para o diret\u00f3rio compartilhado onde o " +
			"banco de dados est\u00e1 instalado no servidor {0}."},
		{"876",
			"876: N\u00e3o \u00e9 poss\u00edvel criar o servi\u00e7o de Sybase no servidor " +
			"Windows NT/2000 {0}."},
		{"887",
			"887: Erro interno ao criar o objeto Banco de Dados {1} no servidor {0}."},
		{"890",
			"890: N\u00e3o \u00e9 poss\u00edvel obter DN do servidor {0}."},

		{"1071",
			"1071: Erro de E/S ao modificar MGMTDBS.NCF existente para o servidor {0}."},
		{"1080",
			"1080: N\u00e3o \u00e9 poss\u00edvel criar um objeto Servi\u00e7o de Invent\u00e1rio para o servidor {0}."},
		{"1081",
			"1081: N\u00e3o \u00e9 poss\u00edvel designar privil\u00e9gios de supervisor no objeto Servi\u00e7o {0}"},
		{"1082",
			"1082: N\u00e3o \u00e9 poss\u00edvel designar objeto Servi\u00e7o de Invent\u00e1rio como trustee do " +
			"servidor NCP {0}"},
		{"1051",
			"1051: N\u00e3o \u00e9 poss\u00edvel gravar o caminho do JRE em JAVADIR.BAT no servidor {0}."},
		{"1052",
			"1052: N\u00e3o \u00e9 poss\u00edvel criar o arquivo {0} no servidor {1}."},
		{"1053",
			"1053: N\u00e3o \u00e9 poss\u00edvel obter o caminho para o Compartilhamento {1} no servidor {0}."},
		{"1060",
			"1060: N\u00e3o \u00e9 poss\u00edvel adicionar a entrada STOPSER * no arquivo {0} do servidor {1}."},
		{"1061",
			"1061: N\u00e3o \u00e9 poss\u00edvel adicionar a entrada UNLOAD DBSRV7.NLM no arquivo {1} no servidor {0}."},
		{"1066",
			"1066: N\u00e3o \u00e9 poss\u00edvel atribuir direitos p\u00fablicos aos par\u00e2metros ODBC " +
			"do Objeto Banco de Dados {0}."},
		{"1084",
			"1084: N\u00e3o \u00e9 poss\u00edvel inicializar zwinstal.dll"},
		{"1085",
			"1085: Erro interno ao verificar a exist\u00eancia do objeto Banco de Dados no servidor {0}"},
		{"1087",
			"1087: N\u00e3o \u00e9 poss\u00edvel detectar o sistema operacional da esta\u00e7\u00e3o de " +
			"trabalho onde a instala\u00e7\u00e3o est\u00e1 sendo executada"},
		{"1088",
			"1088: Erro interno ao verificar {0} no arquivo {1} no servidor {0}."},
		{"1089",
			"1089: N\u00e3o \u00e9 poss\u00edvel obter n\u00famero de porta LDAP para o servidor {0}."},
		{"1090",
			"1090: N\u00e3o \u00e9 poss\u00edvel criar arquivo zenworks.properties no servidor {0}."},
		{"1091",
			"1091: N\u00e3o \u00e9 poss\u00edvel criar arquivo ZWSEnv.ncf no servidor {0}."},
		{"1092",
			"1092: N\u00e3o \u00e9 poss\u00edvel anexar entradas ao arquivo ZWSSRV.CFG no servidor {0}."},
		{"1093",
			"1093: N\u00e3o \u00e9 poss\u00edvel anexar entradas ao arquivo ZWS.properties no servidor {0}."},
		{"1094",
			"1094: N\u00e3o \u00e9 poss\u00edvel modificar objeto Servi\u00e7o de Invent\u00e1rio do servidor {0}"},
		{"1095",
			"1095: N\u00e3o \u00e9 poss\u00edvel criar arquivo INVENVSET.NCF no servidor {0}."},
		{"1096",
			"1096: Erro interno ao criar objeto Banco de Dados do NAL no servidor {0}."},
		{"1097",
			"1097: Falha ao modificar MGMTDBS.NCF no servidor {0}."},
		{"1098",
			"1098: Falha ao criar MGMTDBS.NCF no servidor {0}."},
		{"1099",
			"1099: N\u00e3o \u00e9 poss\u00edvel interromper o Gerenciador de Servi\u00e7os no servidor {0}."},
		{"1100",
			"1100: N\u00e3o \u00e9 poss\u00edvel obter o n\u00famero de porta do Servidor Web do ZEN no servidor {0}."},
		{"1101",
			"1101: N\u00e3o \u00e9 poss\u00edvel localizar uma instala\u00e7\u00e3o v\u00e1lida do Servidor de " +
			"Invent\u00e1rio no servidor {0}."},
		{"1102",
			"1102: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o de invent\u00e1rio " +
			"no servidor {0}."},
		{"1103",
			"1103: N\u00e3o \u00e9 poss\u00edvel localizar uma instala\u00e7\u00e3o v\u00e1lida do " +
			"Servidor Web do ZEN no servidor {0}."},
		{"1104",
			"1104: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do Servidor Web do ZEN no servidor {0}."},
		{"1105",
			"1105: Erro de E/S ao ler arquivo zenworks.properties do servidor {0}. " +
			"N\u00e3o foi poss\u00edvel detectar a instala\u00e7\u00e3o anterior do Servidor de Invent\u00e1rio."},
		{"1106",
			"1106: N\u00e3o \u00e9 poss\u00edvel detectar instala\u00e7\u00e3o de banco de dados v\u00e1lida no servidor {0}."},
		{"1107",
			"1107: O caminho de instala\u00e7\u00e3o dos componentes de invent\u00e1rio do servidor {0} \u00e9 inv\u00e1lido."},
		{"1108",
			"1108: Os arquivos de banco de dados de invent\u00e1rio j\u00e1 existem no servidor {0} \n, " +
			"no local {1}. Deseja \n sobregravar os arquivos de banco de dados existentes?"},
		{"1109",
			"1109: Os arquivos de banco de dados de invent\u00e1rio j\u00e1 existem no servidor {0} \n, " +
			"no local {2}. Deseja \n copiar os novos arquivos de banco de dados em {1}?"},
		{"1110",
			"1110: N\u00e3o \u00e9 poss\u00edvel criar arquivo de propriedades WOLConfiguration no servidor {0}."},
		{"1111",
			"1111: N\u00e3o \u00e9 poss\u00edvel criar o arquivo {0} no servidor {1}."},
		{"1112",
			"1112: N\u00e3o \u00e9 poss\u00edvel criar arquivo WOLENVSET.NCF no servidor {0}."},
		{"1113",
			"1113: N\u00e3o \u00e9 poss\u00edvel criar objeto Servi\u00e7o de Ativa\u00e7\u00e3o na Lan para o servidor {0}."},
		{"1114",
			"1114: N\u00e3o \u00e9 poss\u00edvel modificar objeto Servi\u00e7o de Ativa\u00e7\u00e3o na Lan do servidor {0}."},
		{"1115",
			"1115: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do Gerenciamento Remoto no servidor {0}."},
		{"1116",
			"1116: O caminho de instala\u00e7\u00e3o dos componentes do Gerenciamento Remoto " +
			"no servidor {0} \u00e9 inv\u00e1lido."},
		{"1117",
			"1117: N\u00e3o \u00e9 poss\u00edvel criar Ativa\u00e7\u00e3o na LAN como servi\u00e7o no " +
			"servidor Windows NT/2000 {0}."},
		{"1118",
			"1118: N\u00e3o \u00e9 poss\u00edvel criar arquivo Query.properties no servidor {0}."},
		{"1119",
			"Instala\u00e7\u00e3o de Sybase"},
		{"1120",
			"Antes de continuar com a instala\u00e7\u00e3o, interrompa o Sybase no servidor {0}."},
		{"1121",
			"1121: N\u00e3o \u00e9 poss\u00edvel renomear objeto Banco de Dados {1} como {2}, no servidor {0}"},
		{"1122",
			"1122: N\u00e3o \u00e9 poss\u00edvel modificar objeto Banco de Dados no servidor {0}"},
		{"1123",
			"1123: Falha ao atualizar scripts de carregamento e descarregamento no servidor {0}"},
		{"1124",
			"1124: N\u00e3o \u00e9 poss\u00edvel remover entradas antigas de Invent\u00e1rio do arquivo AUTOEXEC.NCF no servidor {0}"},
		{"1125",
			"1125: N\u00e3o \u00e9 poss\u00edvel criar objeto Banco de Dados {1} no servidor {0}."},
		{"1126",
			"1126: N\u00e3o \u00e9 poss\u00edvel adicionar entrada STARTWOL.NCF no arquivo {1}, no servidor {0}."},
		{"1127",
			"1127: N\u00e3o \u00e9 poss\u00edvel adicionar entrada STOPWOL.NCF no arquivo {1}, no servidor {0}."},
		{"1128",
			"1128: N\u00e3o \u00e9 poss\u00edvel adicionar entrada zws no arquivo {1}, no servidor {0}."},
		{"1129",
			"1129: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do ZENworks no servidor {0}."},
		{"1130",
			"1130: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do mecanismo de banco de dados no servidor {0}."},
		{"1131",
			"1131: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do banco de dados Invent\u00e1rio no servidor {0}."},
		{"1132",
			"1132: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do banco de dados do NAL no servidor {0}."},
		{"1133",
			"1133: N\u00e3o \u00e9 poss\u00edvel configurar SSL no servidor {0}."},
		{"1134",
			"1134: N\u00e3o \u00e9 poss\u00edvel definir caminho de instala\u00e7\u00e3o do servidor do " +
			"Gerenciamento Remoto no servidor {0}."},
		{"1135",
			"1135: Caminho inv\u00e1lido para a instala\u00e7\u00e3o de componentes de Proxy XML no servidor {0}."},
		{"1136",
			"1136: N\u00e3o \u00e9 poss\u00edvel obter o n\u00famero de porta de Proxy XML no servidor {0}."},
		{"1137",
			"1137: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de Invent\u00e1rio ao script de carregamento no servidor {0}"},
		{"1138",
			"1138: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de Invent\u00e1rio ao script de descarregamento no servidor {0}"},
		{"1139",
			"1139: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de banco de dados ao script de carregamento no servidor {0}"},
		{"1140",
			"1140: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de banco de dados ao script de descarregamento no servidor {0}"},
		{"1141",
			"1141: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de Ativa\u00e7\u00e3o na Lan ao script de carregamento no servidor {0}"},
		{"1142",
			"1142: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de Ativa\u00e7\u00e3o na Lan ao script de descarregamento no servidor {0}"},
		{"1143",
			"1143: N\u00e3o \u00e9 poss\u00edvel recuperar o caminho onde o Invent\u00e1rio foi instalado no servidor {0}."},
		{"1144",
			"1144: Os arquivos de banco de dados j\u00e1 existem no servidor {0} \n, " +
			"no local {1}. Esse banco de dados pode ser migrado. \n Sobregravar os arquivos de banco de dados existentes?"},
		{"1145",
			"1145: Os arquivos de banco de dados j\u00e1 existem no servidor {0} \n, " +
			"no local {2}. Esse banco de dados pode ser migrado. \n Copiar os novos arquivos de banco de dados para {1}?"},
		{"1146",
			"1146: O arquivo de banco de dados do NAL j\u00e1 existe no servidor {0} \n, " +
			"no local {1}. \n Substituir o arquivo de banco de dados existente?"},
		{"1147",
			"1147: O arquivo de banco de dados do NAL j\u00e1 existe no servidor {0} \n, " +
			"no local {2}. \n Copiar o novo arquivo de banco de dados para {1}?"},
		{"1148",
			"1148: N\u00e3o \u00e9 poss\u00edvel criar o ZWS como servi\u00e7o no servidor Windows NT/2000 {0}."},
		{"1149",
			"1149: N\u00e3o \u00e9 poss\u00edvel adicionar o caminho do ZEN WEB SERVER a " +
			"INVENVSET.BAT no servidor {0}."},
		{"1150",
			"1150: N\u00e3o \u00e9 poss\u00edvel adicionar entrada ZWS ao script de carregamento em {0}."},
		{"1151",
			"1151: N\u00e3o \u00e9 poss\u00edvel adicionar entrada ZWS ao script de descarregamento em {0}."},
		{"1152",
			"1152: N\u00e3o \u00e9 poss\u00edvel obter o DN tipificado para o objeto {0}."},
		{"1153",
			"1153: N\u00e3o \u00e9 poss\u00edvel adicionar entradas de Invent\u00e1rio ao arquivo PASSWORD.TXT no servidor {0}."},
		{"1154",
			"1154: N\u00e3o \u00e9 poss\u00edvel adicionar entrada de caminho do arquivo PASSWORD.TXT ao arquivo ZWS.PROPERTIES no servidor {0}."},
		{"1155",
			"1155: N\u00e3o \u00e9 poss\u00edvel renomear diret\u00f3rio {2} no servidor {0}. " +
			"Renomeie esse diret\u00f3rio antes de continuar com a instala\u00e7\u00e3o."},
		{"1156",
			"1156: N\u00e3o \u00e9 poss\u00edvel adicionar entrada SSL ao arquivo {1} no servidor {0}"},
		{"1157",
			"1157: N\u00e3o \u00e9 poss\u00edvel modificar atributo Permitir Senha Sem Criptografia " +
			"do LDAP do objeto Grupo LDAP do servidor {0}."},
		{"1158",
			"1158: N\u00e3o \u00e9 poss\u00edvel obter atributo DN do Servidor LDAP no servidor NCP {0}."},
		{"1159",
			"1159: N\u00e3o \u00e9 poss\u00edvel adicionar entrada {2} ao arquivo {1}, no servidor {0}"},
		{"1160",
			"1160: N\u00e3o \u00e9 poss\u00edvel substituir {1} por {2}, no arquivo {0}."},
		{"1161",
			"1161: Foi detectada uma instala\u00e7\u00e3o anterior de Servi\u00e7os de " +
			"Diretiva e Distribui\u00e7\u00e3o no servidor \"{0}\". A Instala\u00e7\u00e3o n\u00e3o pode iniciar o " +
			"Servi\u00e7o de Invent\u00e1rio automaticamente. Inicie Servi\u00e7os de Diretiva e Distribui\u00e7\u00e3o e, " +
			"em seguida, Servi\u00e7o de Invent\u00e1rio."},
		{"1162",
			"1162: Foi detectada uma instala\u00e7\u00e3o incompleta do Servidor de Invent\u00e1rio " +
			"no servidor \"{0}\". Reinstale o Servidor de Invent\u00e1rio."},
		{"1163",
			"1163: N\u00e3o \u00e9 poss\u00edvel iniciar o Servidor Web do ZEN no servidor \"{0}\". " +
			"Para obter mais informa\u00e7\u00f5es, consulte a documenta\u00e7\u00e3o sobre mensagens de erro."},
		{"1164",
			"1164: N\u00e3o \u00e9 poss\u00edvel iniciar o Servi\u00e7o de Invent\u00e1rio no servidor \"{0}\". " +
			"Para obter mais informa\u00e7\u00f5es, consulte a documenta\u00e7\u00e3o sobre mensagens de erro."},
		{"1165",
			"1051: Imposs\u00edvel gravar o caminho do JRE em JAVADIR.BAT no servidor {0}."},
		{"1166",
			"1166: N\u00e3o \u00e9 poss\u00edvel criar o arquivo ZWSSEARCH.NCF no servidor {0}."},
		{"1167",
			"1167: N\u00e3o \u00e9 poss\u00edvel adicionar um caminho de pesquisa ao Servidor Web " +
			"do ZEN no servidor {0}."},
		{"1168",
			"1168: N\u00e3o \u00e9 poss\u00edvel gravar informa\u00e7\u00f5es de vers\u00e3o no registro do servidor {0}."},
		{"1169",
			"1169: Unable to remove the old Inventory entries from file {1}, on server {0}"},
	};

}
