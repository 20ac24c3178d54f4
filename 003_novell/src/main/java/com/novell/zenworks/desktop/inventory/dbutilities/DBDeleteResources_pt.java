/*
 * Portuguese version of the delete and sync messages, chosen by ResourceBundle for a pt locale. It
 * uses the same keys as the other languages, so callers never branch on language. The numbered
 * messages (1016 to 1021) carry the same numbers as in the other language tables.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_pt extends ListResourceBundle {
    /**
     * Every value is a String. A null key or value here would make ListResourceBundle throw a
     * NullPointerException when it builds its lookup map.
     */
    static final Object contents[][] = {
	/* LOCALIZE THIS */
	{
	    "SYNC_STARTED",
	    "[{0}] Iniciada a sincronização de banco de dados com NDS...\r\n" },

    { "FILE_NOT_FOUND",
	    "\r\n1016: Não é possível continuar, pois o arquivo \"{0}\" não foi encontrado" },

    { "DB_NOT_CONNECTED",
	    "\r\n1017: Não é possível continuar, pois o banco de dados de Inventário não pode ser conectado." },

    { "FILE_NOT_READ",
	    "\r\n1018: Não é possível continuar, pois o arquivo \"{0}\" não pode ser lido." },

    {
	    "WS_NOT_PROPER",
	    "\r\n1019: Erro ao acessar o ID da Estação de Trabalho \"{0}\"." },

    {
	    "WS_NOT_DELETED_0",
	    "\r\n1020: A estação de trabalho {0} não foi apagada, pois está corrompida no banco de dados... wsID=\"{1}\" ... Contate o Suporte Técnico da Novell" },

    {
	    "WS_NOT_DELETED_1",
	    "\r\n1021: Estação de Trabalho \"{0}\" não foi apagada devido à falha de \"apagar procedimento armazenado\"... Contate o Suporte Técnico da Novell" },

    { "WS_DELETED", "\r\nEstação de Trabalho \"{0}\" Apagada" },

    { "FILE_NOT_DELETED",
	    "\r\n1021: Não é possível apagar arquivo \"{0}\". Apague-o manualmente" },

    { "FILE_DELETED", "\r\nApagado \"{0}\"." },

    {
	    "CHECK_WSDELETE_LOG",
	"\r\nMensagens escritas em WSDELETE.LOG no diretório LOGS" },

    { "SYNC_DONE",
	    "\r\n[{0}] Banco de dados sincronizado com NDS" }, };

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
	// Returns the static array itself. ListResourceBundle reads it once, on the first lookup, and
	// answers later calls from its own map.
	return contents;
    }
}
