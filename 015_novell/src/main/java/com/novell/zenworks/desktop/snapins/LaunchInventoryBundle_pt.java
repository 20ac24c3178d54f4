/*
 * Supplies the Portuguese text for the inventory snap-ins: menu items, snap-in names and
 * descriptions, labels for workstation inventory fields, and launch-failure messages. Callers ask
 * the bundle for a text by key. The inherited ResourceBundle lookup answers from the key/value
 * table that getContents hands back.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Portuguese locale by its _pt suffix. Any key
 * missing here is then sought in the parent bundle.
 */
public class LaunchInventoryBundle_pt extends ListResourceBundle
{
	static final Object[][] contents = {
		{"Key_String_MenuItem_Inventory","&Invent\u00E1rio"},
		{"Key_String_MenuItem_Query","C&onsulta de invent\u00E1rio..."},
		{"Key_String_MenuItem_SWLE","Editar lista de invent\u00E1rio de &software..."},
		{"Key_String_MoreWSInformation","Mais informa\u00E7\u00F5es sobre a esta\u00E7\u00E3o de trabalho ..."},

		{"Key_String_LaunchQuery_SnapinName","Disparar Snap-in de Consulta"},
		{"Key_String_LaunchQuery_SnapinDescription","Esse snap-in dispara a Consulta de Invent\u00E1rio"},

		{"Key_String_LaunchSWLE_SnapinName","Disparar Snap-in de Editor de Lista de Software"},
		{"Key_String_LaunchSWLE_SnapinDescription","Esse snap-in dispara o Editor de lista de software"},

		{"Key_String_InventoryPageSnapinName","Snap-in da P\u00E1gina de Invent\u00E1rio"},
		{"Key_String_InventoryPageSnapinDescription","Esse Snap-in exibe o M\u00EDnimo de Informa\u00E7\u00F5es de uma esta\u00E7\u00E3o de trabalho"},

		{"Key_String_InventoryPageTabName","Invent\u00E1rio do ZENworks"},
		{"Key_String_InventoryPageMenuName","M\u00EDnimo de Informa\u00E7\u00F5es"},

		{"Key_String_LaunchINV_SnapinName","Disparar Snap-in de Invent\u00E1rio"},
		{"Key_String_LaunchINV_SnapinDescription","Esse snap-in dispara o Resumo de Invent\u00E1rio"},


		{"Key_String_AssetTag","Etiqueta de patrim\u00F4nio"},
		{"Key_String_CompType","Tipo de computador"},
		{"Key_String_CompModel","Modelo de computador"},
		{"Key_String_ModelNumber","N\u00FAmero do modelo"},
		{"Key_String_SerialNum","N\u00FAmero de S\u00E9rie"},

		{"Key_String_NovellClient","Vers\u00E3o do Novell Client"},
		{"Key_String_Processor","Fam\u00EDlia de processadores"},
		{"Key_String_OS","Tipo de OS:"},
		{"Key_String_OSVersion","Vers\u00E3o OS"},

		{"Key_String_Disk","Informa\u00E7\u00F5es sobre o disco"},
		{"Key_String_Memory","Tamanho da Mem\u00F3ria"},
		{"Key_String_Video","Tipo de v\u00EDdeo"},

		{"Key_String_IPAddress","Endere\u00E7o IP"},
		{"Key_String_IPXAddress","Endere\u00E7o IPX"},
		{"Key_String_MacAddress","Endere\u00E7o MAC"},
		{"Key_String_SubnetMask","M\u00E1scara da Sub-rede"},
		{"Key_String_NICType","Tipo de NIC"},
		{"Key_String_BIOS_Type","Tipo de BIOS"},

		{"Key_String_LastScanStatus","Status da \u00FAltima explora\u00E7\u00E3o:"},

		{"Key_String_NoPermissionToRead","N\u00E3o h\u00E1 permiss\u00E3o Leitura para o presente usu\u00E1rio"},

		{"Key_String_InventoryNotLaunched","Imposs\u00EDvel disparar Invent\u00E1rio"},
		{"Key_String_QueryNotLaunched","Imposs\u00EDvel disparar Consulta de Invent\u00E1rio"},
		{"Key_String_SWLENotLaunched","Imposs\u00EDvel disparar o Editor de Lista de Software"}
	};

	/**
	 * Returns the same static array on every call. ListResourceBundle reads it on first lookup to
	 * build its key map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
