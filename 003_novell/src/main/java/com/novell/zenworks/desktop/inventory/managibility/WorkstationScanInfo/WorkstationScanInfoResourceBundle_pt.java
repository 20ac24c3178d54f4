/*
 * Supplies the Portuguese text for the same workstation scan status tool, under the same keys as
 * the Japanese bundle: snap-in and menu names, result table headings, scanned and stored states,
 * dialog buttons, and messages for database, container and date problems. ResourceBundle loads it
 * by class name when the requested locale's language is Portuguese, then serves each string by its
 * key.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * The _pt suffix ties the class to the Portuguese language with no country, so
 * ResourceBundle.getBundle also falls back to it for pt_BR or pt_PT when no country-specific
 * bundle exists; keys missing here resolve through the parent chain.
 */
public class WorkstationScanInfoResourceBundle_pt extends ListResourceBundle
{
   /**
    * Called by ListResourceBundle when the first key is looked up; the pairs are then cached in a
    * map, so later lookups do not call this again and a duplicated key would keep only its last
    * value.
    */
   public Object[][] getContents()
   {                     
      // Returns the live public array, so replacing or editing contents after the first lookup
      // changes nothing the bundle returns.
      return contents;
   }
   
   /**
    * Each row pairs a key with its text. The two CHOOSELATERTIMEEXCEPTION values split one
    * sentence between them, with the spaces at the seam kept inside the values. In labels such as
    * &Próximo, O&K and Ho&rário the ampersand sits just before a single letter, and TIME1 and
    * TIME2 hold the same word with a different letter marked. The \n escapes wrap the database
    * version messages onto new lines.
    */
   public Object[][] contents = new Object[][] {             
				         		{"WORKSTATIONSCANTIMEMENU_SNAPIN_NAME", "WorkstationScanTimeMenu" },                           
                         		{"WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION",   "Utilizados para verificar se as estações de trabalho do contexto foram varridas durante o intervalo de tempo especificado" },
                         		{"WORKSTATIONSCANTIMEMENU_MENULOCATION", "Ferramentas" },
  					       		{"WORKSTATIONSCANTIMEMENU_MENUITEMNAME", "Status da Exploração de Estações de Trabalho" },				 
                         		 
                            	{"CHOOSELATERTIMEEXCEPTION1", "Grande volume de dados explorados para " },
                        	    {"CHOOSELATERTIMEEXCEPTION2", " estações de trabalho. Escolha uma data e um horário mais recentes." },
				  			    {"TIMEGUI_OPTIONPANETITLE", "Status da Exploração da Estação de Trabalho : " },				 
                         		 
							{"RESULTSTABLE_COLUMN1", "DN da Estação de Trabalho" },	
							{"RESULTSTABLE_COLUMN2", "Status no Novell eDirectory" },	
							{"RESULTSTABLE_COLUMN3", "Status no Banco de Dados" },
							{"RESULTSTABLE_COLUMN4", "Hora da Última Varredura no eDir" },
							{"RESULTSTABLE_TITLE", "Resultados da Procura do Status da Exploração             " },
		
							{"SCANNED", "Explorado" },	
							{"NOT_SCANNED", "Não Explorado" },
							{"NOT_AVAILABLE", "Não Disponível" },
							{"STORED", "Armazenado" },	
							{"NOT_STORED", "Não Armazenado" },
		
							{"NOWORKSTATIONS", "Não há objetos Estação de Trabalho nos objetos selecionados." },
		
							{"DATABASE_ERROR", "Não é possível estabelecer conexão com o banco de dados. Verifique as conexões da rede e assegure-se de que o banco de dados está ativo e sendo executado." },
							{"SEARCHING_NDS_DB_BUSY_MESSAGE", "Pesquisando o NDS e o banco de dados..." },
							{"DB_READY_ERROR", "Banco de dados em processo de upgrade. Tente mais tarde." },
		
							{"DB_NOT_UPGRADED", "Não houve upgrade do banco de dados Inventário para o ZENworks for Desktops 4.\nMigre as informações de inventário existentes de um banco de dados \nZENworks for Desktops 3.x para o banco de dados ZENworks for Desktops 4." },		
							{"ERROR_OLD_DB", "O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks." },
							{"ERROR_NEW_DB", "O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks." },
		
        					{"TIMEGUI_TITLESTRING", "Status da Exploração da Estação de Trabalho" },              
	        				{"TIMEGUI_ZENDB", "Banco de Dados do ZENworks: " },	
	                    	{"TIMEGUI_SUBCON", "&Pesquisar subcontainers" },
        					{"TIMEGUI_SELECTDATETIME_LABEL1", "Selecione a data e o horário para mostrar as estações de trabalho exploradas" },	  			
        					{"TIMEGUI_SELECTDATETIME_LABEL2", "no ou depois da Data/Horário de Procura de Exploração:" },
		
            				{"NEXT", "&Próximo >>" },
            				{"PREVIOUS", "<< &Anterior" },
            				{"OK", "O&K" },
            				{"CANCEL", "&Cancelar" },
            				{"HELP", "Aj&uda" },
							{"TIME1", "&Horário" },
							{"TIME2", "Ho&rário" },
		
            				{"DATABASE_NOT_CONFIGURED", "Banco de dados não está configurado (vá para Ferramentas -> Inventário do ZENworks -> Configurar BD)" },
		
							{"TIMEGUI_HTML1", "Selecione a Data e o Horário." },              
	        				{"TIMEGUI_HTML2", "O status de exploração da estação de trabalho fornecerá o status do intervalo de tempo especificado no Novell eDirectory e no Banco de Dados." },	
        					{"TIMEGUI_DATE1", "Data De: " },              
	        				{"TIMEGUI_DATE2", "Data Até: " },
		 					{"WRONG_DATE_ERROR_MSG", "A Data Inicial é Anterior à Data Final" },
            				{"ERRTITLE", "Status da Exploração da Estação de Trabalho" },         
						 	{"NO_CONTAINER_SELECTED", "Selecione um objeto Container" }	                                 
   
		};     
   
}
