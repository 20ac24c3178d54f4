/*
 * Gives the Portuguese wording of the database backup service messages as a ListResourceBundle,
 * selected by ResourceBundle.getBundle for Portuguese locales. Lookups go by key through the map
 * the base class builds from getContents. A key not listed here is sought in the parent bundle,
 * and if it is still not found, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_pt extends ListResourceBundle
{
   /**
    * A null key or value in this table makes the base class throw when it builds its map. If a key
    * were repeated, the later row would replace the earlier one.
    */
   static final Object[][] contents = 
   {
     {"DBBackup_String", "DBBACKUP: "},
     {"BACKUP_STARTED", "Serviço de backup de banco de dados iniciado..."},
     {"SCANDIR_NULL", "2851: Não é possível prosseguir porque o caminho SCANDIR não foi especificado corretamente."},
     {"CANNOT_CREATE_DIR",  "2852: Não é possível prosseguir porque o diretório de backup do banco de dados não pode ser criado."},
     {"BACKUP_ERROR", "2853: Não é possível prosseguir porque ocorreu um erro no mecanismo do banco de dados do Sybase."},
     {"BACKUP_NODBLOOKUP", "2854: Não é possível executar uma pesquisa no banco de dados. Verifique se o banco de dados está ativo."},
     {"BACKUP_IOERROR", "2855: Não é possível estabelecer conexão com o banco de dados. Verifique se o banco de dados está ativo."},
     {"BACKUP_NO_ORACLE", "2856: Você pode fazer backup de apenas um banco de dados do Sybase e não de qualquer outro banco de dados."},
     {"BACKUP_SUCCESS", "Backup de banco de dados concluído com sucesso."},
     {"BACKUP_LOCATION", "Backup de banco de dados está disponível em "},
     {"BACKUP_OK", "OK"},
     {"BACKUP_ERR", "ERRO"},
     {"STOPKEY", "Serviço de backup de banco de dados concluído."},
     {"BACKUP_NODBLOCPOL", "2857: Não é possível acessar as propriedades do banco de dados. Verifique se a política de Localização do Banco de Dados foi configurada corretamente."}      
     
   };
   
   @Override
   public Object[][] getContents()
   {
       return contents;
   }

}
