/*
 * Holds the Portuguese texts for the shared message keys. getBundle selects it for a Portuguese
 * locale through the _pt suffix and reads the rows getContents returns.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_pt extends ListResourceBundle
{
    /**
     * Hands back the same static array on every call. Changing its rows after the first lookup has
     * no effect, because the lookup map is built once per bundle instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Twenty-one key/text pairs, and the trailing comma is legal and adds no row. Rows can be
     * added or reordered freely as long as every key stays unique.
     */
    static final Object[][] contents =
    {
        { "Scan Sent", "Exploração enviada às:" },
        { "Storing workstation with dn", "Estação de trabalho de armazenamento com dn"},
        { "Error in version",   "Erro de versão" },
        { "Error in getting device id", "Erro ao obter id de dispositivo" },
        { "Error in getting tree name", "Erro ao obter dn" },
        { "Error in getting dn", "Erro ao obter nome da árvore" },
        { "DN", "DN:" },
        { "Tree", "árvore:" },
        {"Ignore", "Exploração atual ignorada desde a última vez que foi feita é"},
        { "Success_Console", "...Armazenador:Informações armazenadas com sucesso para {0}" },
        { "Success_Log", "Armazenadas com êxito em:" },
        { "Not_initialized", "Banco de dados não foi inicializado." },
        {"Reconnect", "Conexão com banco de dados terminou. Tentando reconectar." },
        {"Connect", "Tentando conectar com banco de dados." },
        {"Success_DB", "Conexão com banco de dados bem-sucedida" },
        {"Start", "Iniciando armazenador de Inventário para ZENworks 2" },
        {"Copyright","(C)Copyright 1999 Example Corp."},
        { "Rights", "Todos os Direitos Reservados." },
        {"Database_Loc", "Local de banco de dados especificado =" },
        { "Map_File", "Arquivo de mapa=" },
        { "Associtaion_File", "Arquivo de associação=" },
};
}
