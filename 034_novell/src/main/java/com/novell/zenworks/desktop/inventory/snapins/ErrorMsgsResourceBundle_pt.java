/*
 * Supplies Portuguese text for report viewer and inventory database error messages as a
 * ListResourceBundle, so ResourceBundle lookups for a Portuguese locale return these strings by
 * key. The standard ResourceBundle machinery reads the table through getContents and builds its
 * key lookup from it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to load the table, and it hands back the shared static array
     * itself rather than a copy.
     */
    public Object[][] getContents()
    {
	return contents;
    }

    /**
     * Each row is a key and its message. Keys must be distinct strings. The {0} in badFileName is
     * a placeholder for a MessageFormat-style call to fill with the file name, and each \n starts
     * a new line in the shown message.
     */
    static private final Object[][] contents = {
	{"titleKey", "Viewer de Relatório"},
	{"badFileName", "Arquivo {0} não encontrado"},
	{"engineNotOpen", "Não é possível chamar o mecanismo Crystal Reports"},
	{"dbNotOpen", "O banco de dados não está aberto"},
	{"dbNotUp", "Não é possível estabelecer conexão com o banco de dados Inventário. \nVerifique se o banco de dados está ativo e sendo executado."},
        {"configDB", "O banco de dados não está configurado. Configure o banco de dados (clique em Ferramentas->Inventário do ZENworks->Configurar BD)"},
	{"emptyDB", "O banco de dados Inventário não contém dados."},
	{"oldDB", "Upgrade não executado no banco de dados Inventário para o ZENworks for Desktops 4.0.\nFaça a migração das informações de inventário existentes do \nbanco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
	{"oldDatabase", "O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks."},
	{"newDatabase", "O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks."},
	{"success", "Sem problemas!"},
	{"lowerLimit", "O limite inferior precisa ser menor que ou igual ao limite superior."},
	{"intValue", "Digite números inteiros"},
	{"sqlError", "Erro no SQL"},
	{"invalidParam", "Valor de parâmetro inválido"},
	{"dbLogon", "Não é possível efetuar login no banco de dados.\nVerifique se o driver ODBC foi instalado corretamente"},
        {"Unknown", "Erro Desconhecido:"},
	{"MDACVersion", "O Relatório do ZENworks requer MDAC (Microsoft Data Access Component, Componentes do Microsoft Data Access) versão 2.6 ou posterior.\nInstale o MDAC na versão recomendada."},
	{"dbNotReady", "Banco de dados em processo de upgrade. Tente mais tarde."}
    };
}
