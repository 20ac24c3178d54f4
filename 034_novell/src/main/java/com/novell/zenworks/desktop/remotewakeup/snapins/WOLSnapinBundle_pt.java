/*
 * Supplies Portuguese labels and messages for the Wake-on-LAN snap-in screens, keyed exactly like
 * the other snap-in bundles. ResourceBundle.getBundle selects this class for a Portuguese locale
 * by its _pt suffix. ListResourceBundle reads getContents on the first lookup, stores the pairs in
 * a map and then answers getString from that map. A key missing here is searched for in the parent
 * bundle.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

/*
 * ResourceBundle for Wake On LAN snapins
 */
public class WOLSnapinBundle_pt extends ListResourceBundle {
    
    /* overide getContents method */
    public Object[][] getContents() {
        // Returns the shared static array without copying it, and it is read only once. In ADD,
        // DEL and REMOVEALL the ampersand falls on A, R and m. Because DEL already marks the R of
        // its first word, REMOVEALL places the ampersand inside the word instead. The numbers 1716
        // and 1717 in two of the error texts match those in the other language bundles.
        return contents;
    }

    /* resources properties */
    static final Object[][] contents = {
        // LOCALIZE THIS
        { "REFRESH_TAB_NAME", "Programa\u00e7\u00e3o de Ativa\u00e7\u00e3o na LAN" }, 
        { "REFRESH_MENU_NAME", "Programa\u00e7\u00e3o de Ativa\u00e7\u00e3o na LAN" }, 
        { "REFRESH_SNAPIN_NAME", "Snap-in de Programa\u00e7\u00e3o de Ativa\u00e7\u00e3o na LAN" }, 
        { "REFRESH_DESCRP", "Snap-in de Programa\u00e7\u00e3o de Ativa\u00e7\u00e3o na LAN para ler a diretiva." }, 
                { "BUTTON_NAME", "Obter Status" }, 
        { "STATUS_TAB_ID", "Status" }, 
        { "SERVICE_STATUS", "Status do Servi\u00e7o" }, 
        { "STATUS_TAB_NAME", "Mostrar Status" }, 
        { "STATUS_SNAPIN_NAME", "Status do Servi\u00e7o de WOL" }, 
        { "STATUS_SNAPIN_DESCPTION", "Status atual do servi\u00e7o" }, 
        { "TARGET_TAB_NAME", "Lista de destinos" }, 
        { "TARGET_MENU_NAME", "Lista de destinos" }, 
        { "TARGET_SNAPIN_NAME", "Selecionar lista de destinos" }, 
        { "TARGET_SANPIN_DESCR", "Selecionar esta\u00e7\u00e3o de trabalho, grupo de trabalho ou container" }, 
        { "SELECT_TARGET_LIST", "Selecionar a lista de destinos" }, 
        { "TARGET_LIST_TEXT", "Lista de destinos" }, 
        { "ADD", "&Adicionar" }, 
        { "DEL", "&Remover" }, 
        { "REMOVEALL", "Re&mover tudo" }, 
        { "REMOVE_ITEMS", "Remover itens" }, 
        { "CONFIRM_DELETE", "Confirmar exclus\u00e3o" }, 
        { "INVALID_ENTRY_ERROR", "Erro 1716: erro de entrada inv\u00e1lida." }, 
        { "UNKNOWN", "Desconhecido" }, 
        { "STATUS_OF_SERVICE", "Status do servi\u00e7o:" }, 
        { "CLICK_ON_BUTTON", "Clique no bot\u00e3o Obter Status para saber o status do servi\u00e7o Ativa\u00e7\u00e3o na LAN." }, 
        { "WOL_SERVICE_STATUS_TITLE", "Status do Servi\u00e7o Ativa\u00e7\u00e3o na LAN" }, 
        { "SOME_NOT_ADDED", "Erro 1717: n\u00e3o foi poss\u00edvel adicionar os objetos selecionados \u00e0 lista de destinos." } 
    };
}
