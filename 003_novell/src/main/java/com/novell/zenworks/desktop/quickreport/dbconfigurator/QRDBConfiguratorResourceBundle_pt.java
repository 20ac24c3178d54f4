/*
 * Supplies the Portuguese text for the database configurator as key/value pairs of a
 * ListResourceBundle, covering its menu entries, dialog title, status and error messages and
 * button labels. Java's ResourceBundle lookup picks this class for a Portuguese locale by its _pt
 * suffix. It calls getContents, then returns the value stored under the requested key. A key
 * absent here is looked for in the parent bundles of the same family.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * This class has strings for this snapin.
 * Resource Bundle for Portuguese.
 */

public class QRDBConfiguratorResourceBundle_pt extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its lookup table when the first key is requested.
     * Every pair must have a non-null String key and a non-null value, or building that table
     * throws NullPointerException.
     */
    public Object[][] getContents()  {
        // Hands back the static array itself, not a copy, so each call sees the same pairs.
        return contents;
    }

    // Localizable strings ...
    static private final Object[][] contents = {
        { "SNAPIN_NAME", "Nome do Menu do Configurador de Banco de Dados" },
        { "SNAPIN_DESCR", "Menu do Configurador de Banco de Dados" },
        { "Configure_DB", "&Configurar BD..." },
        { "Configure_DB_RGTCLK", "&Configurar BD"},
        { "ConfigureDB_Title", "Configurar Banco de Dados do ZENworks" },
        { "Failure_Configure", "Não é possível estabelecer conexão com o banco de dados Inventário.\nVerifique se as propriedades do objeto Banco de Dados foram configuradas corretamente." },
        { "db_not_up", "Não é possível estabelecer conexão com o banco de dados Inventário.\nVerifique se o banco de dados está ativo e sendo executado." },
        { "Success_Configure", "Banco de Dados do ZENworks Configurado."},
        { "FAILURE_STICKY", "\n\n Não é possível gravar a configuração entre sessões." },
        { "No_DB_Objects", "Não é possível localizar objetos Banco de Dados." },
        { "Error_DB_Objects", "Erro ao obter objetos Banco de Dados." },
        { "Error_no_object", "Não é possível localizar o objeto Banco de Dados.\nO objeto Banco de Dados pode ter sido renomeado ou apagado.\nSelecione o objeto Banco de Dados modificado." },
        { "Enter_IP", "Escolha um objeto Banco de Dados do ZENworks:" },
        { "PORT_NULL", "Digite um número de porta de banco de dados válido"},
        { "db_common_error_message", "Não é possível conectar ao banco de dados de Inventário.\nCertifique-se de que as propriedades do objeto do banco de dados estão definidas corretamente e que o\nbanco de dados está ativo." },
        { "Error_NoDSN", "Não foram encontradas informações do Nome do Serviço de Banco de Dados.\nVerifique se as propriedades do objeto Banco de Dados foram definidas corretamente." },
        { "OK", "OK" },
        { "CANCEL", "Cancelar" },
        { "HELP", "Aj&uda" },
        { "BROWSE", "&Pesquisar" },
        { "STICKY", "&Aplicar configuração entre sessões" },
        { "Browse_tip", "Pesquisar Objetos Banco de Dados do ZENworks" },

    };
}
