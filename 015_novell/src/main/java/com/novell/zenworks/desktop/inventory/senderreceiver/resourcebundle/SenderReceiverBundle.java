package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Sender and receiver texts of the base locale, the parent of the locale classes (same keys).
 * Error_1005 and Error_1006 carry argument slots {0} and {1}.
 */
public class SenderReceiverBundle extends ListResourceBundle
{
	public Object[][] getContents() 
	{ 
		return contents; 
	}

	static final Object[][] contents = 
	{
		{"socket", "Socket"},
		{"sender_connection_closed_at", "Sender connection closed at"},
		{"is_transmitted_successfully", " is transmitted successfully"},
		{"has_to_be_retransmitted", " has to be retransmitted"},
		{"connection_established_to_receiver_at", "Connection established to receiver at"}, 
		{"sender_triggered_at", "Sender triggered at"},
		{"receiver_triggered_at", "Receiver triggered at"},
		{"sender_started_at", "Sender started at"},
		{"receiver_started_at", "Receiver started at"},
		{"files_moved_and_compressed_successfully_at", "Files moved and compressed successfully at"},
		{"no_files_to_cascade_at", "No files to cascade at"},
		{"accepted_at", " sender is accepted at"},
		{"closed_at", " sender is closed at"},
		{"file_copied_successfully_to_the_Dbdir", " copied successfully to the DbDir"},
		{"binds_at", "Binds at"},
		{"could_not_bind_at", "Could not bind at"},
		{"closes_at", "Closes at"},
		{"paused_at", "Paused at"},
		{"resumed_at", "Resumed at"},    
		{"stopped_at", "Stopped at"},
		{"Error_1001", "Unable to write the properties to the file"},
		{"Error_1002", "Unable to load the properties from the file"},
		{"Error_1003", "Unable to unzip the file "},
		{"Error_1004", "Unable to open the file "},
		{"Error_1005", "Unable to unzip {0} to the directory {1}"},
		{"Error_1006", "{0} has been tampered with, probably during the transmission"},
		{"Error_1007", "Unable to create a zip file because the file cannot be opened"},
		{"Error_1008", " could not be compressed because of a compression error"},
		{"Error_1009", " could not be compressed because of an I/O error"},
		{"Error_1010", " could not be closed properly because of an I/O error"},
		{"Error_1011", "Unable to extract the cascading attributes because the data integrity check failed"},
		{"Error_1012", "Writing to the network failed. The connection is lost or closed"},
		{"Error_1013", "Reading from the network failed. The connection is lost or closed"},
		{"Error_1014", "Unexpected data read"},
		{"Error_1015", "Unable to accept the connection of the sender"},
		{"Error_1016", "Unexpected packet read. The connection is lost or closed"},
		{"Error_1017", " could not be copied from EntPushDir to DbDir"},
		{"Error_1018", " could not be deleted from EntPushDir"},
		{"Error_1019", "Error while cascading the file"},
		{"Error_1020", " host is not known"},
		{"Error_1021", "An I/O error occurred while creating the socket"},
		{"Error_1022", "An I/O error occurred while closing the buffers"},
		{"Error_1023", "Program interrupted because of a pending error"},
		{"Error_1024", "The directory '%1' does not exist."},
	};
}
