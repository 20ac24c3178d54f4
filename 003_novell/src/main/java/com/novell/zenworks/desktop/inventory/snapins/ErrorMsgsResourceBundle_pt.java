/*
 * Supplies the Portuguese texts of the error-message bundle family. ResourceBundle.getBundle picks
 * this class for a pt locale, and ListResourceBundle reads the key and value pairs from
 * getContents on first lookup to build its table.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_pt extends ListResourceBundle {
	/**
	 * Returns the shared static array itself rather than a copy, so any change to its rows would
	 * show up in every later lookup that rebuilds from it.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its text, and the keys are the same as in the sibling locale
	 * bundles. A null key or value makes the table build throw NullPointerException. The {0} in
	 * badFileName is a MessageFormat slot that callers fill in themselves, and \n splits a message
	 * over lines.
	 */
	private static final Object[][] contents = {
		 {"titleKey", "Viewer de Relatório"},
		 {"badFileName","Arquivo {0} não encontrado"},
		 {"engineNotOpen", "Não é possível chamar o mecanismo Crystal Reports"},
		 {"dbNotOpen", "O banco de dados não está aberto"},			
		 {"dbNotUp","Não é possível estabelecer conexão com o banco de dados Inventário. \nVerifique se o banco de dados está ativo e sendo executado."},
		 {"configDB", "O banco de dados não está configurado. Configure o banco de dados (clique em Ferramentas->Inventário do ZENworks->Configurar BD)"},
		 {"emptyDB", "O banco de dados Inventário não contém dados."},
         {"oldDB", "Upgrade não executado no banco de dados Inventário para o ZENworks for Desktops 4.0.\nFaça a migração das informações de inventário existentes do \nbanco de dados do ZENworks for Desktops 3.x para o banco de dados do ZENworks for Desktops 4.0"},
         {"oldDatabase","O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks."},
         {"newDatabase","O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks."},
         {"success", "Sem problemas!"},
         {"lowerLimit","O limite inferior precisa ser menor que ou igual ao limite superior."},
         {"intValue","Digite números inteiros"},
         {"sqlError","Erro no SQL"},
         {"invalidParam","Valor de parâmetro inválido"},
         {"dbLogon","Não é possível efetuar login no banco de dados.\nVerifique se o driver ODBC foi instalado corretamente"},
         {"Unknown","Erro Desconhecido: "},
         {"MDACVersion","O Relatório do ZENworks detectou um erro devido ao Crystal Reports.\nPara obter mais informações, consulte a documentação online de mensagens de erro do ZENworks no endereço http://www.docs.example/documentation"},
         {"dbNotReady","Banco de dados em processo de upgrade. Tente mais tarde."}
	};
}
