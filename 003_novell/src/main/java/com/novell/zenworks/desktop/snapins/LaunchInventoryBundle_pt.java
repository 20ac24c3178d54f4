/*
 * Provides Portuguese translations for the inventory snap-in's keyed strings. They cover menu
 * items, snap-in names and descriptions, the minimal-information table's columns and rows, and
 * messages shown when the database cannot be reached or a tool cannot start. With a Portuguese
 * locale, getBundle resolves the _pt suffix to this class. Lookups then go through the map
 * ListResourceBundle builds from getContents, falling back to the parent bundle for any absent
 * key.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Left public and constructible without arguments, as getBundle requires when it instantiates the
 * class reflectively.
 */
public class LaunchInventoryBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static contents array directly. The first getString or getObject call on
	 * the bundle triggers this and loads every pair into the base class's cache.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Pairs are read in order, and each must hold a non-null String key and a non-null value. The
	 * ampersand placements differ from the French bundle, for example C&onsulta and Ú&ltima, and
	 * are kept exactly as written in each value. Each \n inside the database and rights messages
	 * becomes a newline character in the stored String, so that text spans two lines wherever it
	 * is shown as multiline.
	 */
	static final Object[][] contents = { { "Key_String_MenuItem_Inventory", "&Inventário"},

										{ "Key_String_MenuItem_Query", "C&onsulta de inventário..."},

										{ "Key_String_MenuItem_SWLE", "Editar lista de inventário de &software..."},

										{ "Key_String_MoreWSInformation", "Mais informações sobre a estação de trabalho ..."},

										{ "Key_String_LaunchQuery_SnapinName", "Disparar Snap-in de Consulta"},

										{ "Key_String_LaunchQuery_SnapinDescription", "Esse snap-in dispara a Consulta de Inventário"},

										{ "Key_String_LaunchSWLE_SnapinName", "Disparar Snap-in de Editor de Lista de Software"},

										{ "Key_String_LaunchSWLE_SnapinDescription", "Esse snap-in dispara o Editor de lista de software"},

										{ "Key_String_InventoryPageSnapinName", "Snap-in da Página de Inventário"},

										{ "Key_String_InventoryPageSnapinDescription", "Esse Snap-in exibe o Mínimo de Informações de uma estação de trabalho"},

										{ "Key_String_InventoryPageTabName", "Inventário do ZENworks"},

										{ "Key_String_InventoryPageMenuName", "Mínimo de Informações"},

										{ "Key_String_LaunchINV_SnapinName", "Disparar Snap-in de Inventário"},

										{ "Key_String_LaunchINV_SnapinDescription", "Esse snap-in dispara o Resumo de Inventário"},

										{ "Key_String_MinTable_Column_Type", "Item de Inventário"},

										{ "Key_String_MinTable_Column_Value", "Informações do Inventário"},

										{ "Key_String_AssetTag", "Etiqueta de patrimônio"},

										{ "Key_String_CompManufacturer", "Fabricante do Computador"},

										{ "Key_String_CompModel", "Modelo de computador"},

										{ "Key_String_ModelNumber", "Número do modelo"},

										{ "Key_String_SerialNum", "Número de Série"},

										{ "Key_String_NovellClient", "Versão do Novell Client"},

										{ "Key_String_Processor", "Família de processadores"},

										{ "Key_String_OS", "Tipo de OS"},

										{ "Key_String_OSVersion", "Versão do OS"},

										{ "Key_String_Disk", "Informações sobre o disco"},

										{ "Key_String_Memory", "Tamanho da Memória"},

										{ "Key_String_Video", "Tipo de vídeo"},

										{ "Key_String_IPAddress", "Endereço IP"},

										{ "Key_String_IPXAddress", "Endereço IPX"},

										{ "Key_String_MacAddress", "Endereço MAC"},

										{ "Key_String_SubnetMask", "Máscara da Sub-rede"},

										{ "Key_String_NICType", "Tipo de NIC"},

										{ "Key_String_BIOS_Type", "Tipo de BIOS"},

										{ "Key_String_LastScanStatus", "Status da Ú&ltima Exploração:"},

										{ "Key_String_Mininfo", "&Mínimo de Informações da Estação de Trabalho:"},

										{ "Key_String_MoreWSInformation", "M&ais Informações sobre a Estação de Trabalho..."},

										{ "Key_String_NoPermissionToRead", "Não há permissão Leitura para o presente usuário"},

										{ "ERROR_IN_DB", "Não é possível estabelecer conexão com o banco de dados Inventário.\nVerifique se as propriedades do objeto Banco de Dados estão definidas corretamente."},

										{ "ERROR_DB_NOTUP", "Não é possível conectar com banco de dados de Inventário. Verifique as conexões de rede e se o banco de dados está ativo."},

										{ "ERRTITLE", "Erro"},

										{ "Key_String_InventoryNotLaunched", "Não é possível disparar Inventário"},

										{ "Key_String_QueryNotLaunched", "Impossível iniciar a Consulta de Inventário.\nVerifique se você tem direitos suficientes para esta operação."},

										{ "Key_String_OperationNotPerformed", "Impossível realizar a operação.\nVerifique se você tem direitos suficientes para esta operação."},

										{ "Key_String_SWLENotLaunched", "Não é possível disparar Editor de Lista de Software"}};

}
