/*
 * Supplies the Portuguese text for the sender/receiver status and error messages as a
 * ListResourceBundle. getContents returns the static key/text table that ResourceBundle turns into
 * its lookup, and missing keys fall back to the parent bundle. Some entries are sentence fragments
 * with leading spaces, while Error_1003 to Error_1006 hold MessageFormat-style positions such as
 * {0} that are left unfilled here.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * getBundle finds this class through the _pt suffix on the SenderReceiverBundle base name, so the
 * class name and package decide whether Portuguese lookups reach it.
 */
public class SenderReceiverBundle_pt extends ListResourceBundle
{
	 
	//SenderReceiverBundle_pt.java
	 public Object[][] getContents()
	    {
	        // Hands back the same static array on every call; ListResourceBundle builds its map
	        // from these rows, so they are not meant to be edited after loading.
	        return contents;
	    }
	    /**
	     * Rows are {key, text} pairs looked up by exact key. getString returns {0} and {1}
	     * literally, so the text is only complete after MessageFormat.format fills them. For
	     * example, "Impossível abrir arquivo {0}" with "a.zip" gives "Impossível abrir arquivo
	     * a.zip". Error_1005 takes two arguments, the second going into {1}.
	     */
	    static final Object[][] contents = 
	    {
	        { "socket", "Soquete" },
	        { "sender_connection_closed_at", "Conexão com emissor encerrada a tempo" },
	        { "is_transmitted_successfully", " transmitida com êxito" },
	        { "has_to_be_retransmitted", " precisa ser retransmitida" },
	        { "connection_established_to_receiver_at", "Conexão com receptor estabelecida a tempo "},
	        { "sender_triggered_at", "Emissor acionado a tempo" },
	        { "receiver_triggered_at", "Receptor acionado a tempo" },
	        { "sender_started_at", "Emissor iniciado a tempo" },
	        { "receiver_started_at", "Receptor iniciado a tempo" },
	        { "files_moved_and_compressed_successfully_at", "Arquivos movidos e compactados com êxito a tempo"},
	        { "no_files_to_cascade_at", "Nenhum arquivo colocado em cascata a tempo" },
	        { "accepted_at", " emissor aceito a tempo" },
	        { "closed_at", " emissor encerrado a tempo" },
	        { "file_copied_successfully_to_the_Dbdir", " copiado com êxito para o diretório DbDir"},
	        { "binds_at", "Vinculações a tempo" },
	        { "could_not_bind_at", "Não foi possível vincular a tempo" },
	        { "closes_at", "Fecha a tempo" },
	        { "paused_at", "Suspenso a tempo" },
	        { "resumed_at", "Continuado a tempo" },
	        { "stopped_at", "Parado a tempo" },
	        { "Error_1001", "Impossível gravar Propriedades no arquivo" },
	        { "Error_1002", "Impossível carregar Propriedades do arquivo" },
	        { "Error_1003", "Impossível descompactar arquivo {0}" },
	        { "Error_1004", "Impossível abrir arquivo {0}"},
	        { "Error_1005", "{0} não pôde ser descompactado no diretório {1}" },
	        { "Error_1006", "{0} foi corrompido, provavelmente, durante a transmissão" },
	        { "Error_1007", "Impossível criar um arquivo zip, pois não foi possível abrir o arquivo " },
	        { "Error_1008", " não foi comprimido devido a falhas no Zip" },
	        { "Error_1009", " não foi comprimido devido a falhas de E/S" },
	        { "Error_1010", " não foi fechado adequadamente devido a falhas de E/S" },
	        { "Error_1011", "Não foi possível extrair atributos em cascata, pois ocorreu falha na verificação de integridade"},
	        { "Error_1012", "Falha ao gravar na rede. Conexão perdida ou encerrada" },
	        { "Error_1013", "Falha ao ler na rede. Conexão perdida ou encerrada" },
	        { "Error_1014", "Leitura de dados inesperada" },
	        { "Error_1015", "Impossível aceitar conexão a partir de Remetente" },
	        { "Error_1016", "Leitura de pacote inesperada. Conexão perdida ou encerrada" },
	        { "Error_1017", " não foi copiado de EntPushDir para DbDir"},
	        { "Error_1018", " não foi apagado de EntPushDir" },
	        { "Error_1019", "Erro ao colocar arquivo em cascata" },
	        { "Error_1020", " host não reconhecido" },
	        { "Error_1021", "Erro de E/S ao criar o soquete" },
	        { "Error_1022", "Erro de E/S ao encerrar buffers" },
	        { "Error_1023", "Programa interrompido devido a erro em espera" },
	        { "Error_1024", "O diretório \'%1\' não existe." }
	    };
	    
	    
	/**
	 * Loads the bundle by its base name and prints the Error_1001 entry for the JVM default
	 * locale. This class answers only when that locale is Portuguese; otherwise another locale's
	 * bundle or the fallback does.
	 */
	public static void main(String predmet []){
		  
		// getBundle appends locale suffixes to this unsuffixed name itself, trying the most
		// specific candidate first. It throws MissingResourceException when no candidate can be
		// loaded.
		ResourceBundle labels = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");			
		// getString throws MissingResourceException if Error_1001 is absent from the chosen bundle
		// and all its parents.
		System.out.println(labels.getString("Error_1001"));

	}
	
}
