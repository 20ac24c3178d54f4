/*
 * French texts for the sender/receiver log and error messages, given to ListResourceBundle as
 * key/value rows through getContents. The library reads the rows once, on the first lookup, and
 * keys not found here are resolved through the parent bundle that ResourceBundle.getBundle
 * attaches. A main method loads the bundle for the default locale and prints one entry to check
 * the lookup.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The "_fr" suffix after the base name is what makes ResourceBundle.getBundle select this class
 * for French locales. The implicit public no-argument constructor lets the library create it.
 */
public class SenderReceiverBundle_fr extends ListResourceBundle{

	/**
	 * The rows returned here become the bundle's key map: a String key first, its text second. A
	 * null in either position causes a NullPointerException when the map is built.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * The same keys must appear in the other language bundles so one lookup works in every locale.
	 * Values such as "Impossible d'ouvrir le fichier " keep their edge spaces, which then appear
	 * in any message joined to them.
	 */
	static final Object[][] contents =
	{
		{"socket", "Socket" },
		{"sender_connection_closed_at", "Connexion de l'expéditeur interrompue à " },
		{"is_transmitted_successfully", " est transmis(e) avec succès"},
		{"has_to_be_retransmitted" , " doit être transmis(e)"},
                {"connection_established_to_receiver_at" , "Connexion au récepteur établie à "},
                {"sender_triggered_at" , "Expéditeur déclenché à "},
                {"receiver_triggered_at" , "Récepteur déclenché à "},
                {"sender_started_at" , "Expéditeur lancé à "},
                {"receiver_started_at" , "Récepteur lancé à "},
                {"files_moved_and_compressed_successfully_at" , "Le déplacement et la compression des fichiers ont réussi à "},
                {"no_files_to_cascade_at" , "Aucun fichier à afficher en cascade à "},
                {"accepted_at" , " l'expéditeur est accepté à "},
                {"closed_at" , " l'expéditeur est fermé à "},
		{"file_copied_successfully_to_the_Dbdir", " copié dans le répertoire DbDir avec succès"},
		{"binds_at", "Lié à " },
                {"could_not_bind_at", "N'a pas pu se lier à "},
                {"closes_at" , "Ferme à "},
                {"paused_at" , "Suspendu à "},
                {"resumed_at" , "Repris à "},
                {"stopped_at" , "Interrompu à "},
                {"Error_1001" , "Impossible d'écrire les propriétés dans le fichier "},
                {"Error_1002" , "Impossible de charger les propriétés à partir du fichier "},
                {"Error_1003" , "Impossible de dézipper le fichier "},
                {"Error_1004" , "Impossible d'ouvrir le fichier "},
                {"Error_1005" , " impossible de dézipper dans le répertoire "},
                {"Error_1006" , " a été altéré, probablement lors de la transmission"},
		{"Error_1007" , "Impossible de créer un fichier zip car il est impossible d'ouvrir le fichier "},
                {"Error_1008" , " n'a pas pu être compressé à cause d'une erreur de compression"},
                {"Error_1009" , " n'a pas pu être compressé à cause d'une erreur d'E/S"},
                {"Error_1010" , " n'a pas pu être fermé correctement à cause d'une erreur d'E/S"},
                {"Error_1011" , " impossible d'extraire les attributs en cascade car la vérification de l'intégrité des données a échoué"},
                {"Error_1012" , "Échec de l'écriture sur le réseau. La connexion a été perdue ou fermée"},
                {"Error_1013" , "Échec de la lecture à partir du réseau. La connexion est perdue ou fermée"},
                {"Error_1014" , "Lecture de données inattendues"},
                {"Error_1015" , "Impossible d'accepter la connexion de l'expéditeur "},
                {"Error_1016" , "Lecture de paquet inattendu. La connexion est perdue ou fermée"},
                {"Error_1017" , " n'a pas pu être copié de EntPushDir vers DbDir"},
                {"Error_1018" , " n'a pas pu être supprimé de EntPushDir"},
                {"Error_1019" , "Erreur lors de l'affichage en cascade du fichier "},
                {"Error_1020" , " l'hôte n'est pas reconnu"},
                {"Error_1021" , "Une erreur d'E/S s'est produite lors de la création du socket"},
                {"Error_1022" , "Une erreur d'E/S s'est produite lors de la fermeture des tampons"},
                {"Error_1023" , "Interruption du programme due à une erreur en attente"},
		{"Error_1024" , " le répertoire n'existe pas"},
                {"RECEIVER_STARTED", "Démarrage du service Récepteur"},
                {"RECEIVER_STOPPED" , "Arrêt du service Récepteur"}
        };

        /**
         * Resolves one message and prints it as a quick check; its arguments are not used.
         */
        public static void main (String[] args) {

               // The bundle is resolved for the JVM default locale, so this class is used only
               // when that locale is French. If no bundle exists for the base name, getBundle
               // throws MissingResourceException.
               ResourceBundle rb = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
              // Under a French default locale this prints "Impossible d'écrire les propriétés dans
              // le fichier ". A key missing from the whole parent chain throws
              // MissingResourceException instead.
              System.out.println(rb.getString("Error_1001"));
           
        }   
}
