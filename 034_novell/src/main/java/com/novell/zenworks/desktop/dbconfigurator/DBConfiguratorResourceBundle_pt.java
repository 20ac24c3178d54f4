/*
 * Supplies Portuguese labels, titles and messages for a database configuration menu and dialog as
 * a fixed key-to-string table. ResourceBundle.getBundle loads it for a Portuguese locale under
 * this package's base name, so it is separate from the other _pt bundle in the communication
 * package. The first lookup reads getContents into a map, and missing keys fall back to the parent
 * bundle.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor because getBundle creates it by reflection from
 * the base name plus the _pt suffix.
 */
public class DBConfiguratorResourceBundle_pt extends ListResourceBundle {
	/**
	 * Returns the static table itself; ListResourceBundle reads it when it first builds its map.
	 */
	public Object[][] getContents() { return contents; }
	/**
	 * Every row needs a String key and a non-null value; keys must match the other language tables
	 * exactly. Values keep their \n line breaks and the & before a chosen letter, such as Aj&uda.
	 */
	private static final Object[][] contents = {
		{"Snapin-Collection-Name", "Snap-in do Example Vendor ZENworks"},
		{"Snapin-Collection-Description", "Ferramentas do ZENworks."},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor Corp. Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", "1 Example Road, Sampletown 00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},
		{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
		{"SNAPIN_NAME", "Nome do Menu do Configurador de Banco de Dados"},
		{"SNAPIN_DESCR", "Menu do Configurador de Banco de Dados"},
		{"Configure_DB", "&Configurar BD..."},
		{"Configure_DB_RGTCLK", "&Configurar BD"},
		{"ConfigureDB_Title", "Configurar Banco de Dados do ZENworks"},
		{"Failure_Configure","Não é possível estabelecer conexão com o banco de dados Inventário.\nVerifique se as propriedades do objeto Banco de Dados foram configuradas corretamente."},
		{"db_not_up"  ,  "Não é possível estabelecer conexão com o banco de dados Inventário.\nVerifique se o banco de dados está ativo e sendo executado."},
		{"Success_Configure", "Banco de Dados do ZENworks Configurado."} ,
		{"FAILURE_STICKY","\n\n Não é possível gravar a configuração entre sessões."},
		{"No_DB_Objects", "Não é possível localizar objetos Banco de Dados."},
		{"Error_DB_Objects", "Erro ao obter objetos Banco de Dados."},
		{"Error_no_object", "Não é possível localizar o objeto Banco de Dados.\nO objeto Banco de Dados pode ter sido renomeado ou apagado.\nSelecione o objeto Banco de Dados modificado." },
		{"Enter_IP", "Escolha um objeto Banco de Dados do ZENworks:"},
		{"PORT_NULL", "Digite um número de porta de banco de dados válido"},
		{"Error_NoDSN","Não foram encontradas informações do Nome do Serviço de Banco de Dados.\nVerifique se as propriedades do objeto Banco de Dados foram definidas corretamente."},
		{"OK","OK"},
		{"CANCEL","Cancelar" },
		{"HELP","Aj&uda"},
		{"BROWSE","&Procurar"},
		{"STICKY","&Aplicar configuração entre sessões"},
		{"Browse_tip","Pesquisar Objetos Banco de Dados do ZENworks"},
		
	};
}
