/*
 * Portuguese message table for the AlterDBSpace service, built on ListResourceBundle. The
 * getContents method exposes one static two-column array, and the bundle machinery copies it into
 * a map on first use. Code that asks getBundle for a Portuguese locale then receives these texts.
 * Any key not listed here is resolved through the parent chain.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * A pt_BR or pt_PT locale also resolves to this class if no more specific class is found, because
 * getBundle drops the country before trying the bare language.
 */
public class AlterDBSpaceResourceBundle_pt extends ListResourceBundle{

        /**
         * Takes no parameters and holds no state beyond the shared static array, so every instance
         * returns the same rows.
         */
        public Object[][] getContents() {

                return contents;
   }

         /**
          * Keys are matched by exact, case-sensitive string comparison, so each must be copied
          * verbatim from the other locale tables, including key_string_NoDBLocationPolcy. A
          * mismatched key is simply absent, and getString then throws MissingResourceException
          * unless a parent bundle defines it.
          */
         static final Object[][] contents =
          {       {"key_string_alterdbspace", "AlterDBSpace: "},
                  {"key_string_started", "Servi\u00E7o do AlterDBSpace iniciado..."},
                  {"key_string_readingdbprops", "Lendo o objeto Banco de Dados"},
                  {"key_string_readingprops", "Lendo arquivo de propriedades"},
                  {"key_string_DBConnectFailure", "2701: N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio. Verifique se o banco de dados est\u00E1 ativo."},
                  {"key_string_NoDBLocationPolcy", "2702: N\u00E3o \u00E9 poss\u00EDvel se conectar ao banco de dados do Invent\u00E1rio. Verifique se a pol\u00EDtica de localiza\u00E7\u00E3o do banco de dados est\u00E1 configurada corretamente."},
                  {"key_string_SUCCESS", "2703: Espa\u00E7os do banco de dados ajustados corretamente. Mova os arquivos do banco de dados para os caminhos especificados em ALTERDB.PROPS e reinicie o banco de dados para que as novas configura\u00E7\u00F5es tenham efeito."},
                  {"key_string_DBSpaceCount", "2704: O valor de COUNT em ALTERDB.PROPS n\u00E3o foi designado ou o valor especificado est\u00E1 incorreto."},
                  {"key_string_DBSpaceCountZero", "2705: COUNT=0 especificada em ALTERDB.PROPS est\u00E1 incorreta."},
                  {"key_string_ClassPath", "2706: N\u00E3o \u00E9 poss\u00EDvel carregar ALTERDB.PROPS."},
                  {"key_string_over", "2707: AlterDBSpace conclu\u00EDdo e interrompido."},
                  {"key_string_DBBusy", "2708: O banco de dados est\u00E1 sendo acessado em modo DBA.\n Interrompa o servi\u00E7o Armazenador e tente novamente."},
                  {"key_string_NonSybase", "2709: Voc\u00EA pode usar esse servi\u00E7o apenas em um banco de dados do Sybase e em nenhum outro banco de dados."},
                  {"STOPKEY", "Servi\u00E7o do AlterDBSpace conclu\u00EDdo."}
          };
}
