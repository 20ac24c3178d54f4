/*
 * Portuguese strings for the wake-on-LAN snap-ins, found by the standard bundle lookup through the
 * _pt suffix. The class is created with its no-argument constructor, and on first use
 * ListResourceBundle copies the rows returned by getContents into a key map that answers every
 * later getString or getObject call.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_pt extends ListResourceBundle {
    /**
     * Must remain public with no parameters so the reflective bundle loader can create it.
     */
    public WOLSnapinBundle_pt() {
    }

    public Object[][] getContents() {
        // Returns the class's single static array. It is read once at load time, and a null entry
        // there stops loading with NullPointerException.
        return contents;
    }

    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "Procurar Programa\u00e7\u00e3o"},
            {"REFRESH_MENU_NAME", "Procurar Programa\u00e7\u00e3o"},
            {"REFRESH_SNAPIN_NAME", "Procurar Snap-in de Programa\u00e7\u00e3o"},
            {"REFRESH_DESCRP", "Procurar Programa\u00e7\u00e3o para ler a pol\u00edtica."},
            {"BUTTON_NAME", "Obter Status"},
                    
            //status snapin

            {"STATUS_TAB_ID", "Status"},
            {"SERVICE_STATUS", "Status do Servi\u00e7o"},
            {"STATUS_TAB_NAME", "Mostrar Status"},
            {"STATUS_SNAPIN_NAME", "Status do Servi\u00e7o de WOL"},
            {"STATUS_SNAPIN_DESCPTION", "Status atual do servi\u00e7o"},

            //target list
            {"TARGET_TAB_NAME", "Lista de destinos"},
            {"TARGET_MENU_NAME", "Lista de destinos"},
            {"TARGET_SNAPIN_NAME", "Selecionar lista de destinos"},
            {"TARGET_SANPIN_DESCR", "Selecionar esta\u00e7\u00e3o de trabalho, grupo de trabalho ou container"},
            {"SELECT_TARGET_LIST", "Selecionar a lista de destinos"},
            {"TARGET_LIST_TEXT", "Lista de destinos"},
            {"ADD", "&Adicionar"},
            {"DEL", "&Remover"},
            {"REMOVEALL", "Re&mover tudo"},
            {"REMOVE_ITEMS", "Remover itens"},
            {"CONFIRM_DELETE", "Confirmar exclus\u00e3o"},
            {"INVALID_ENTRY_ERROR", "Erro 1716: erro de entrada inv\u00e1lida."},
            {"UNKNOWN", "Desconhecido"},

            //the status appears here
            {"STATUS_OF_SERVICE", "Status do servi\u00e7o: "},
            {"CLICK_ON_BUTTON", "Clique no bot\u00e3o Obter Status para saber o status do servi\u00e7o Ativa\u00e7\u00e3o na LAN."},
            {"WOL_SERVICE_STATUS_TITLE", "Status do Servi\u00e7o Ativa\u00e7\u00e3o na LAN"},
            {"SOME_NOT_ADDED", "Erro 1717: n\u00e3o foi poss\u00edvel adicionar os objetos selecionados \u00e0 lista de destinos."}

    };
}
