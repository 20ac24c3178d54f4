/*
 * Supplies the Portuguese text for database backup status and error messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle chooses it for Portuguese locales through
 * the _pt suffix and reads its pairs through getContents. Keys absent here resolve through a
 * parent bundle.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Adds nothing to ListResourceBundle except the table below.
 */
public class ZenDBBackupBundle_pt extends ListResourceBundle
{
	 /**
	  * Keys match the Spanish and French backup bundles, so the same lookup finds text in each
	  * language. Unlike those two, ErrorCode202 and 205 here have no leading line break or numeric
	  * prefix. ErrorCode102 is split over three lines with \n.
	  */
	 static final Object[][] contents =
	 {
	   {"ErrorCode100", "Banco de dados pronto"},
	   {"ErrorCode201", "N\u00E3o \u00E9 poss\u00EDvel acessar o diret\u00F3rio de backup."},
	   {"ErrorCode202","N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio. Verifique se o banco de dados est\u00E1 ativo e sendo executado."},
	   {"ErrorCode203", "Voc\u00EA s\u00F3 pode fazer backup do banco de dados Sybase."},
	   {"ErrorCode204", "N\u00E3o \u00E9 poss\u00EDvel fazer backup do banco de dados."},
	   {"ErrorCode205","Erro de E/S. Verifique a conectividade com o servidor de banco de dados."},
	   {"ErrorCode101", "O banco de dados est\u00E1 vazio."},
	   {"ErrorCode102","Upgrade n\u00E3o executado no banco de dados de Invent\u00E1rio para o ZENworks for Desktops 4.0. \nFa\u00E7a a migra\u00E7\u00E3o das informa\u00E7\u00F5es de invent\u00E1rio existentes do \nbanco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
	   {"ErrorCode103", "Executando upgrade no banco de dados. Tente novamente mais tarde."},
	   {"ErrorCode104","N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados. Verifique se o banco de dados est\u00E1 ativo e sendo executado."},
	   {"ErrorCode0","Backup de banco de dados conclu\u00EDdo com \u00EAxito"},
	   {"BackupStatus","Arquivo de Registro de Status de Backup"},
	   {"dirCreated","Diret\u00F3rio de Backup Criado"},
	   {"BACKUP_STARTED","Backup de Banco de Dados Iniciado"},
	   {"BACKUP_SUCCESS","Backup de Banco de Dados Conclu\u00EDdo com \u00CAxito"},
	   {"BACKUP_LOCATION","Diret\u00F3rio de Backup"},
	   {"BACKUP_NO_ORACLE","Backup de Banco de Dados n\u00E3o habilitado para Oracle"},
	 };

 /**
  * Returns the static table directly, with no copy.
  */
 public Object[][] getContents()
 {
    return contents;
 }
}
