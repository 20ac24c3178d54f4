/*
 * Portuguese ("pt") strings for the database configurator, supplied as a ListResourceBundle.
 * ResourceBundle.getBundle returns this class for any Portuguese locale, for example pt_BR, unless
 * a bundle with a country suffix exists for it. Strings are looked up by key in the table from
 * getContents. A missing key falls back to the parent bundle and otherwise raises a
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * The "_pt" suffix on the base bundle name is the only link getBundle uses to associate this class
 * with Portuguese.
 */
public class DBConfiguratorResourceBundle_pt extends ListResourceBundle 
{
    /**
     * ListResourceBundle calls this on first use and caches the pairs in its own map for that
     * bundle instance.
     */
    public Object[][] getContents() 
    {
        return contents;
    }
    /**
     * Each row pairs a case-sensitive key with its Portuguese value. Keys and their order mirror
     * the other language bundles here, so adding a message means adding the same key to each
     * table. Every value is a String, so getString works for all of them. The \n escapes split
     * error messages into separate lines.
     */
    private static final Object[][] contents = 
    {
        {"Snapin-Collection-Name","Snap-in do Examplesoft ZENworks"},
        {"Snapin-Collection-Description","Ferramentas do ZENworks."},
        {"Snapin-Collection-Copyright","CoPyRiGhT=(c) 1998 Examplesoft Corp. Todos os direitos reservados."},
        {"Snapin-Collection-Vendor-Name","Examplesoft Corp."},
        {"Snapin-Collection-Vendor-Address","100 Sample Road, Sampletown, ST 00000"},
        {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone","(555) 555-0100"},
        {"Configure_DB","Configurar BD..."},
        {"ConfigureDB_Title","Configurar Banco de Dados do ZENworks"},
        {"Failure_Configure","Impossível conectar-se ao banco de dados Inventário.\nVerifique se as propriedades do objeto Banco de Dados estão definidas corretamente."},
        {"db_not_up","Impossível conectar-se ao banco de dados Inventário.\nVerifique se o banco de dados está ativo e sendo executado"},
        {"Success_Configure","Banco de Dados do ZENworks Configurado."},
        {"No_DB_Objects","Impossível localizar objetos Banco de Dados."},
        {"Error_DB_Objects","Erro ao obter objetos Banco de Dados."},
        {"Error_no_object","Impossível localizar o objeto Banco de Dados.\nO objeto Banco de Dados pode ter sido renomeado ou apagado.\nSelecione o objeto Banco de Dados modificado."},
        {"Enter_IP","Escolha um objeto Banco de Dados do ZENworks:"},
        {"PORT_NULL","Digite um número de porta de banco de dados válido"},
        {"Error_DBObject","Impossível pesquisar o endereço do banco de dados no objeto Banco de Dados."},
        {"Error_NoDBPort","Informações sobre Porta de Banco de Dados não encontradas.\nVerifique se as propriedades do objeto Banco de Dados estão definidas corretamente."},
        {"Error_NoDBDriver","Informações sobre Driver de Banco de Dados não encontradas.\nVerifique se as propriedades do objeto Banco de Dados estão definidas corretamente."},
        {"OK","OK"},
        {"CANCEL","Cancelar"},
        {"HELP","Ajuda"},
        {"Browse_tip","Procurar Objetos Banco de Dados do ZENworks"},
    };
}
