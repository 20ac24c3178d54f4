/*
 * Holds Portuguese messages for the database backup tool, which ResourceBundle.getBundle uses for
 * Portuguese locales. A numeric error code becomes a key by prefixing ErrorCode, so code 205, the
 * I/O error, is found under ErrorCode205. The other keys hold labels for the status log, the
 * backup directory and the backup start and finish lines.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Rows are looked up by key, not by position, so the 200-range codes listed before the 100-range
 * ones have no effect on lookup. Keys are case-sensitive, and dirCreated is lower camel case while
 * the BACKUP keys are upper case.
 */
public class ZenDBBackupBundle_pt extends ListResourceBundle {
        // Resource Bundle for Database Backup
        static final Object[][] contents =
        {
                {"ErrorCode100", "Banco de dados pronto"},
                {"ErrorCode201", "Não é possível acessar o diretório de backup."},
                {"ErrorCode202", "Não é possível estabelecer conexão com o banco de dados Inventário. Verifique se o banco de dados está ativo e sendo executado."},
                {"ErrorCode203", "Você só pode fazer backup do banco de dados Sybase."},
                {"ErrorCode204", "Não é possível fazer backup do banco de dados."},
                {"ErrorCode205", "Erro de E/S. Verifique a conectividade com o servidor de banco de dados."},
                {"ErrorCode206", "Não é possível acessar o diretório."},
                {"ErrorCode101", "O banco de dados está vazio."},
                {"ErrorCode102", "Não foi feito upgrade do banco de dados de Inventário para a versão mais recente. \nMigre as informações de inventário existentes da \nversão mais antiga"},
                {"ErrorCode103", "Executando upgrade no banco de dados. Tente novamente mais tarde."},
                {"ErrorCode104", "Não é possível estabelecer conexão com o banco de dados. Verifique se o banco de dados está ativo e sendo executado."},
                {"ErrorCode0", "Backup de banco de dados concluído com êxito"},
                {"BackupStatus", "Arquivo de Registro de Status de Backup"},
                {"dirCreated", "Diretório de Backup Criado"},
                {"BACKUP_STARTED", "Backup de Banco de Dados Iniciado"},
                {"BACKUP_SUCCESS", "Backup de Banco de Dados Concluído com Êxito"},
                {"BACKUP_LOCATION", "Diretório de Backup"},
                {"BACKUP_NO_ORACLE", "Backup de Banco de Dados não habilitado para Oracle"}

        };

        /**
         * Returns the shared static array, which ListResourceBundle converts into its lookup map;
         * a null key or value in any row would throw an exception during that conversion.
         */
        public Object[][] getContents()
        {
                return contents;
        }
}
