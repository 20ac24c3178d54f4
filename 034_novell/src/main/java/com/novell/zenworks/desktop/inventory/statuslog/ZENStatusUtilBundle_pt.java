/*
 * Supplies Portuguese text for status keys and inventory service names as a ListResourceBundle
 * chosen for Portuguese locales by the _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_pt extends ListResourceBundle
{
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the static table below itself, not a copy, for ListResourceBundle to build its
		// lookup from.
		return contents;
	}

	/**
	 * Seventeen rows, sixteen Key_string_ keys plus UnKnown; unlike the German, Spanish and French
	 * tables it has no trailing comma, which changes nothing.
	 */
	static final Object[][] contents = {
		{ "Key_string_Information", "Informações" },
		{ "Key_string_Warning", "Aviso" },
		{ "Key_string_Error", "Erro" },
		{ "Key_string_Scanner", "Scanner" },
		{ "Key_string_Strorer", "Armazenador" },
		{ "Key_string_Publisher", "Remetente" },
		{ "Key_string_Subscriber", "Receptor" },
		{ "Key_string_Selector", "Seletor" },
		{ "Key_string_NDS_Accessor", "Programador de Roll-up" },
		{ "Key_string_ServiceLoader", "Gerenciador de Serviços" },
		{ "Key_string_ScanCollector", "Explorar Coletor" },
		{ "Key_string_InventorySyncScheduler", "Programador de Sincronização de Inventário" },
		{ "Key_string_InventorySyncService", "Serviço de Sincronização de Inventário" },
		{ "Key_string_InventoryRemovalService", "Serviço de Remoção de Inventário" },
		{ "Key_string_TCPReceiver", "Receptor TCP" },
		{ "Key_string_UpgradeService", "Serviço de Upgrade" },
		{ "UnKnown", "Desconhecido" }
	};
}
