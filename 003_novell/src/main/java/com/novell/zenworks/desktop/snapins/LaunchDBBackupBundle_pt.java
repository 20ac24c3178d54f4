/*
 * Portuguese text for the database backup launcher, picked by getBundle for Portuguese locales
 * through the _pt suffix. A key missing here falls back to the parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_pt extends ListResourceBundle
{

    /**
     * Gives ListResourceBundle the static table, which it reads once into its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each pair is {key, text}. The keys must stay identical to those of the other locales so that
     * every language resolves the same message.
     */
    static final Object contents[][] = {
		{"Key_String_DBBackup_SnapinName", "Backup de Banco de Dados"},
		{"Key_String_DBBackup_SnapinDescription", "Permite fazer backup do banco de dados"},
		{"Key_String_MenuItem_DBBackup", "&Backup de Banco de Dados..."},
		{"Key_String_DBBackupNotLaunched", "Não é possível disparar Backup de Banco de Dados"},
		{"dbconfig", "Não é possível disparar Backup de Banco de Dados. \nConfigure o banco de dados (clique em Ferramentas > Inventário do ZENworks > Configurar BD)."},
		{"ERROR_IN_DB", "Não é possível disparar Backup de Banco de Dados. \nVerifique se as propriedades do objeto Banco de Dados foram definidas corretamente."},
		{"ERROR_DB_NOTUP", "Não é possível disparar Backup de Banco de Dados. \nVerifique se o banco de dados está ativo e sendo executado."},
		{"ERRTITLE", "Erro ao disparar Backup de Banco de Dados"},
		{"sybaseOnly", "Backup de banco de dados habilitado apenas para Sybase."},
		{"validDB", "Verifique a validade do banco de dados Inventário."}
    };
}
