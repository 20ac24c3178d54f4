package com.novell.application.zfh.ui;

import java.util.ListResourceBundle;

/**
 * The _pt suffix makes ResourceBundle.getBundle choose this bundle for Portuguese locales. A key
 * missing here falls back to UIResourceBundle.
 */
public class UIResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Keys must be spelled exactly as in the base bundle. Placeholders {0} and {1} keep their
	 * numbers, and each label keeps its own '&' letter.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Cancelar"},
		{"closeKey", "Fechar"},
		{"okKey", "OK"},
		{"removeKey", "&Remover"},
		{"deleteKey", "Apa&gar"},
		{"addKey", "A&dicionar..."},
		{"editKey", "Edi&tar..."},
		{"upKey", "Para &cima"},
		{"downKey", "Para &baixo"},
		{"detailsKey", "De&talhes..."},
		{"BROWSE_BUTTON_TEXT", "..."},
		{"BACKGROUND_STATUS_LABEL", "Status:"},
		{"TIME_INTERVAL_HOURS", "Hora(s)"},
		{"TIME_INTERVAL_MINUTES", "Minuto(s)"},
		{"TIME_INTERVAL_DAYS", "Dia(s)"},
		{"TIME_INTERVAL_WEEKS", "Semana(s)"},
		{"DISK_SIZE_BYTES", "bytes"},
		{"DISK_SIZE_KB", "KB"},
		{"DISK_SIZE_MB", "MB"},

		// Status texts shown while the file data is read from the server.

		{"STATUS_CONNECTING", "Conectando-se ao servidor <{0}:{1}>..."},
		{"STATUS_CONNECTED", "Conectado"},
		{"STATUS_WORK_COMPLETED", "Trabalho concluído"},
		{"STATUS_UNKNOWN_HOST", "Host desconhecido: {0} "},
		{"STATUS_READING_FILE_DATA", "Lendo dados do arquivo..."},
		{"STATUS_FILE_DATA_READ", "Dados do arquivo lidos"},
		{"STATUS_UNABLE_READ_FILE_DATA", "Details not available."},
		
		// These keys represent some error messages.

		{"ERR_SESSION_CLOSED", "O servidor fechou a sessão."},
		{"ERR_UNKNOWN_RESULT", "Código de resultado inválido ({0}) recebido do servidor."}		
	};

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
