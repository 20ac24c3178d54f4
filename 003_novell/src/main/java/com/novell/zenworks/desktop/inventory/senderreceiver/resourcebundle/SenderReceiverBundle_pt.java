/*
 * Supplies Portuguese message texts for the sender/receiver code in a ListResourceBundle.
 * ResourceBundle.getBundle selects it by the "_pt" suffix for locales with language "pt"; for
 * pt_BR it tries a SenderReceiverBundle_pt_BR class first and then this one. main loads the bundle
 * by its base name and prints one message as a check.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_pt extends ListResourceBundle {

	/**
	 * Returns the static table itself. ListResourceBundle builds its lookup from these rows on
	 * first use and rejects a null key or value with NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds the same keys in the same order as the Japanese and Chinese bundles. Accented letters
	 * are written as Unicode escapes, so the text does not depend on the encoding the source is
	 * compiled with, while plain letters are left as they are. getString keeps spaces at the start
	 * or end of a value, so trimming one changes the message. For example, "Soquete" has none,
	 * while each *_at value ends in a space.
	 */
	static final Object[][] contents = {
		{ "socket" , "Soquete"},
		{ "sender_connection_closed_at" , "Conex\u00e3o com emissor encerrada a tempo "},
		{ "is_transmitted_successfully" , " transmitida com \u00eaxito"},
		{ "has_to_be_retransmitted" , " precisa ser retransmitida"},
		{ "connection_established_to_receiver_at" , "Conex\u00e3o com receptor estabelecida a tempo "},
		{ "sender_triggered_at" , "Emissor acionado a tempo "},
		{ "receiver_triggered_at" , "Receptor acionado a tempo "},
		{ "sender_started_at" , "Emissor iniciado a tempo "},
		{ "receiver_started_at" , "Receptor iniciado a tempo "},
		{ "files_moved_and_compressed_successfully_at" , "Arquivos movidos e compactados com \u00eaxito a tempo "},
		{ "no_files_to_cascade_at" , "Nenhum arquivo colocado em cascata a tempo "},
		{ "accepted_at" , " emissor aceito a tempo "},
		{ "closed_at" , " emissor encerrado a tempo "},
		{ "file_copied_successfully_to_the_Dbdir" , " copiado com \u00eaxito para o diret\u00f3rio DbDir"},
		{ "binds_at" , "Vincula\u00e7\u00f5es a tempo "},
		{ "could_not_bind_at" , "N\u00e3o foi poss\u00edvel vincular a tempo "},
		{ "closes_at" , "Fecha a tempo "},
		{ "paused_at" , "Suspenso a tempo "},
		{ "resumed_at" , "Continuado a tempo "},
		{ "stopped_at" , "Parado a tempo "},
		{ "Error_1001" , "N\u00e3o \u00e9 poss\u00edvel gravar Propriedades no arquivo "},
		{ "Error_1002" , "N\u00e3o \u00e9 poss\u00edvel carregar Propriedades do arquivo "},
		{ "Error_1003" , "N\u00e3o \u00e9 poss\u00edvel descompactar arquivo "},
		{ "Error_1004" , "N\u00e3o \u00e9 poss\u00edvel abrir arquivo "},
		{ "Error_1005" , " n\u00e3o p\u00f4de ser descompactado no diret\u00f3rio "},
		{ "Error_1006" , " foi corrompido, provavelmente, durante a transmiss\u00e3o"},
		{ "Error_1007" , "N\u00e3o \u00e9 poss\u00edvel criar um arquivo zip, pois n\u00e3o foi poss\u00edvel abrir o arquivo "},
		{ "Error_1008" , " n\u00e3o foi comprimido devido a falhas no Zip"},
		{ "Error_1009" , " n\u00e3o foi comprimido devido a falhas de E/S"},
		{ "Error_1010" , " n\u00e3o foi fechado adequadamente devido a falhas de E/S"},
		{ "Error_1011" , " n\u00e3o foi poss\u00edvel extrair atributos em cascata, pois ocorreu falha na verifica\u00e7\u00e3o de integridade"},
		{ "Error_1012" , "Falha ao gravar na rede. Conex\u00e3o perdida ou encerrada"},
		{ "Error_1013" , "Falha ao ler na rede. Conex\u00e3o perdida ou encerrada"},
		{ "Error_1014" , "Leitura de dados inesperada"},
		{ "Error_1015" , "N\u00e3o \u00e9 poss\u00edvel aceitar conex\u00e3o a partir do Emissor "},
		{ "Error_1016" , "Leitura de pacote inesperada. Conex\u00e3o perdida ou encerrada"},
		{ "Error_1017" , " n\u00e3o foi copiado de EntPushDir para DbDir"},
		{ "Error_1018" , " n\u00e3o foi apagado de EntPushDir"},
		{ "Error_1019" , "Erro ao colocar arquivo em cascata "},
		{ "Error_1020" , " host n\u00e3o reconhecido"},
		{ "Error_1021" , "Erro de E/S ao criar o soquete"},
		{ "Error_1022" , "Erro de E/S ao encerrar buffers"},
		{ "Error_1023" , "Programa interrompido devido a erro em espera"},
		{ "Error_1024" , " O diret\u00f3rio n\u00e3o existe"},
                { "RECEIVER_STARTED" , "Servi\u00e7o Receptor Iniciado"},
                { "RECEIVER_STOPPED" , "Servi\u00e7o Receptor Interrompido"}
	};
	public static void main(String args[]) {
		// The printed text comes from whichever bundle the default locale selects. Under default
		// locale pt_BR the lookup falls through to this class and prints its Error_1001 value,
		// trailing space included.
		java.util.ResourceBundle resourceBundle = java.util.ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
		System.out.println(resourceBundle.getString("Error_1001"));
		
	}
}
