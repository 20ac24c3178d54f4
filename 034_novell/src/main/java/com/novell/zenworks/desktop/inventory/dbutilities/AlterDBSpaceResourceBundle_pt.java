/*
 * Carries the Portuguese message catalogue for the alter-dbspace tool. Each fixed key maps to a
 * sentence about start-up, reading properties, connection failures, COUNT validation, loading
 * ALTERDB.PROPS from the classpath, a busy database or completion. ResourceBundle.getBundle
 * selects it for Portuguese locales and serves getString lookups from the pairs below.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Resource Bundle to used to print compile time resources (if any) for the
 * Alter DBSpace Utility
 */

public class AlterDBSpaceResourceBundle_pt extends ListResourceBundle
{
   /**
    * Public and parameterless because the resource-bundle loader creates instances by reflection;
    * adding required arguments would make loading fail.
    */
   public AlterDBSpaceResourceBundle_pt()
   {
   } 

   /**
    * ListResourceBundle pulls the pairs through this method, and both the key and the value of
    * every row must be non-null.
    */
   public Object[][] getContents()
   {
         return contents;
   }   

   /**
    * A key added here but not to another locale's bundle is, for that locale, taken from a parent
    * bundle or reported by MissingResourceException. The \t in the 1004 and 1005 texts indents
    * those two messages further than the others.
    */
   static final Object[][] contents = { 
       { "key_string_alterdbspace",      "\nALTERDBSPACE: "},
       { "key_string_started",           "Serviço do AlterDBSpace iniciado..."},
       
       { "key_string_readingdbprops",    "Lendo o objeto Banco de Dados"},
       { "key_string_readingprops",      "Lendo arquivo de propriedades"},
              
       { "key_string_DBConnectFailure",  "\nALTERDBSPACE: "+
		                           " 1001: Não é possível estabelecer conexão com o banco de dados "+
		                           "Inventário. Verifique se o banco de dados está ativo e sendo executado."},
	   { "key_string_NoDBLocationPolcy", "\nALTERDBSPACE: "+
		                           " 1002: Não é possível estabelecer conexão com o banco de dados "+
		                           "Inventário. Verifique se a Diretiva de Localização do Banco de Dados "+
		                           "está configurada corretamente."},
	   
		{ "key_string_SUCCESS",        "\n  1003: Espaços do banco de dados ajustados corretamente. Mova os "+
		                           "arquivos do banco de dados para os caminhos especificados em "+
		                           "ALTERDB.PROPS e reinicie o banco de dados para que as novas "+
		                           "configurações tenham efeito."},
		{ "key_string_DBSpaceCount",    "\n\t1004: O valor de COUNT em ALTERDB.PROPS não foi designado, ou "+
		                            "então o valor especificado está incorreto."},
		{ "key_string_DBSpaceCountZero", "\n\t1005: COUNT=0 em ALTERDB.PROPS está incorreta."},

		{ "key_string_ClassPath",       "\n   1006: Não é possível carregar ALTERDB.PROPS.\n Verifique se "+
		                            "ALTERDB.PROPS existe e se CLASSPATH inclui o diretório que contém "+
		                            "ALTERDB.PROPS."},
		{ "key_string_over",            "\n   1007: AlterDBSpace completado e parado."},
		{ "key_string_DBBusy",          "\n  1008: O banco de dados está sendo usado por um ou mais componentes "+
                                    "de inventário. É necessário interrompê-los e executar o serviço do "+ 
		                            "AlterDBSpace novamente."},
		{ "STOPKEY",                    "\n\n Serviço do AlterDBSpace concluído."}

   };
   
}
