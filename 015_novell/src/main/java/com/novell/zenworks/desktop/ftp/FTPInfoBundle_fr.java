/*
 * Supplies the French text for the file-transfer screens: menu labels, error and warning messages,
 * button captions, dialog titles and single-letter mnemonics, each stored under a string key. The
 * Java ResourceBundle framework picks this class when a bundle named with the base name
 * com.novell.zenworks.desktop.ftp.FTPInfoBundle is requested for a French locale, because the
 * class name ends in the _fr suffix. The framework calls getContents once and builds its key
 * lookup from the returned pairs. Any key that is not found here is then looked up in the parent
 * bundle of the locale chain. If no bundle has the key, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member that has to be written is getContents. Key
 * lookup, caching and the fallback to a parent bundle all come from the base class. Callers reach
 * this text through ResourceBundle.getBundle and getString with one of the keys below, not by
 * building the class themselves.
 */
public class FTPInfoBundle_fr extends ListResourceBundle {

    /**
     * Returns the shared static array itself rather than a copy, so anything that writes into the
     * returned rows would change the text for every later caller in the same class loader.
     * ListResourceBundle reads the array on first lookup and copies every pair into its own map. A
     * later edit to the array is therefore not seen once a lookup has already taken place.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {

   //---------------------------------------------------------------------------------
   //		CONTENT HEADERS
   //---------------------------------------------------------------------------------
   			{"Key_String_FileMenu", "Fichier"},
			{"Key_String_EditMenu", "Editer"},
			{"Key_String_HelpMenu", "Aide"},
			{"Key_String_viewMenu", "Afficher"},
			{"Key_String_OperatorStation", "Poste de l'op\u00e9rateur"},
			{"Key_String_NewFolder", "Nouveau dossier"},
			{"Key_String_Properties", "Propri\u00e9t\u00e9s"},
			{"Key_String_Rename", "Renommer"},
			{"Key_String_Delete", "Supprimer"},
			{"Key_String_View", "Afficher"},
			{"Key_String_Exit", "Quitter"},
			{"Key_String_Cut", "Couper"},
			{"Key_String_Copy", "Copier"},
			{"Key_String_Paste", "Coller"},

   			{"Key_String_Upload","T\u00E9l\u00E9charger"},
			{"Key_String_Download","T\u00E9l\u00E9d\u00E9charger"},
			{"Key_String_SelectAll", "S\u00E9lectionner tout"},
			{"Key_String_CancelAll", "Annuler tout"},
			{"Key_String_Refresh", "Rafra\u00EEchir"},
			{"Key_String_HelpTopics", "Rubriques d'aide"},
			{"Key_String_AboutFTP", "\u00C0 propos de FTP"},
			{"Key_String_OperatorStation", "Poste de l'op\u00e9rateur"},
			{"Key_String_TargetStation", "Poste cible"},

			{"Key_String_TransferToOperatorStation","Transf\u00E9rer vers le poste de l'op\u00E9rateur"},
			{"Key_String_TransferToTargetStation","Transf\u00E9rer vers le poste cible"},
			{"Key_String_Transfer","Transf\u00E9rer"},
			{"Key_String_OpenWith", "Ouvrir avec"},
			{"Key_String_Open", "Ouvrir"},
			{"Key_String_OperatorStation","Poste de l'op\u00E9rateur"},
			{"Key_String_TargetStation","Poste cible"},

        //-------------------------------------------------------------------------------
        //		WARNING MESSAGES
        //-------------------------------------------------------------------------------

			{"Key_String_ErrorRetrievingFiles", "Impossible d'obtenir les fichiers du syst\u00E8me de fichiers."},
			{"Key_String_ErrorMessage", "Gestion \u00E0 distance"},
			{"Key_String_ErrorDeletingDir", "Impossible de supprimer ce r\u00E9pertoire : il contient des fichiers"},
			{"Key_String_ErrorDeletingFile", "Impossible de supprimer le fichier : il n'existe pas"},
			{"Key_String_ErrorRenamingFile", "Impossible de renommer le fichier : il n'existe pas"},
			{"Key_String_ErrorGettingDate", "Impossible d'obtenir la date de cr\u00E9ation du fichier : violation de s\u00E9curit\u00E9"},
			{"Key_String_ErrorGettingTime", "Impossible d'obtenir l'heure de cr\u00E9ation du fichier : violation de s\u00E9curit\u00E9"},
			{"Key_String_ErrorGettingType", "Impossible d'obtenir le type du fichier : violation de s\u00E9curit\u00E9"},
			{"Key_String_ErrorGettingSize", "Impossible d'obtenir la taille du fichier : violation de s\u00E9curit\u00E9"},
			{"Key_String_ErrorCheckingExistance", "Impossible de v\u00E9rifier l'existence du fichier : violation de s\u00E9curit\u00E9"},
			{"Key_String_ErrorGetting_OS_Type", "Impossible d'obtenir le type du syst\u00E8me d'exploitation de la machine \u00E0 distance"},
			{"Key_String_ErrorRecognisingInfoFromServer", "Impossible d'identifier les informations relatives au poste g\u00E9r\u00E9, envoy\u00E9es par le serveur FTP"},
			{"Key_String_OS_Type_Not_Supported", "Syst\u00E8me d'exploitation non pris en charge"},
			{"Key_String_Error_Connecting_To_Server", "Erreur de r\u00E9seau lors de la connexion au serveur"},
			{"Key_String_Error_Locating_Server", "Impossible de localiser le poste de travail g\u00E9r\u00E9 avec l'adresse IP fournie"},
			{"Key_String_Error_Getting_Streams", "Impossible d'obtenir des flux pour le socket de contr\u00F4le"},
			{"Key_String_Server_Is_Down", "Le serveur FTP est hors service ou la connexion \navec ce dernier a \u00E9t\u00E9 interrompue."},
			{"Key_String_Error_In_Communication", "Impossible d'obtenir une r\u00E9ponse du serveur"},
			{"Key_String_Not_Connected_To_Server", "Non connect\u00E9 au serveur"},
			{"Key_String_Unrecognisable_Reply", "Impossible d'obtenir le r\u00E9pertoire actuel sur la machine \u00E0 distance.\nLa r\u00E9ponse du serveur ne peut pas \u00EAtre reconnue."},
			{"Key_String_Error_While_LogOut", "Erreur de r\u00E9seau lors de la communication avec le serveur FTP.\nVous ne pouvez pas vous d\u00E9loguer."},
			{"Key_String_Error_Creating_Server_Socket", "Impossible de cr\u00E9er le socket du serveur"},
			{"Key_String_Error_Getting_Streams_For_DataConnection", "Impossible d'obtenir des flux pour le socket de donn\u00E9es"},
			{"Key_String_Error_Reading_From_DataConnection", "Lecture impossible \u00E0 partir de la connexion des donn\u00E9es"},
			{"Key_String_Error_Closing_Socket_For_DataConnection","Impossible d'obtenir la r\u00E9ponse finale du serveur"},
			{"Key_String_Error_Closing_ServerSocket_For_DataConnection","Erreur lors de l'interruption de la connexion des donn\u00E9es"},
			{"Key_String_Error_Getting_Address_For_LocalHost", "Impossible d'obtenir l'adresse de l'h\u00F4te local"},
			{"Key_String_Error_Port_Command_Not_Accepted", "Commande de port refus\u00E9e.\n"},
			{"Key_String_Error_Occured_In_Recognising_DirListing","Impossible de reconna\u00EEtre la liste de r\u00E9pertoires provenant du serveur FTP"},
			{"Key_String_Error_File_Doesnt_Exist", "Fichier inexistant sur le poste de l'op\u00E9rateur"},
			{"Key_String_Cancel_Entire_Transfer","Voulez-vous annuler le transfert de tous les autres fichiers ?"},
			{"Key_String_Server_Is_Busy","Impossible d'\u00E9tablir une connexion vers le serveur FTP car il est occup\u00E9."},
			{"Key_String_Server_Is_GoingDown","Ce service n'est pas disponible. Il est hors service."},

			{"Key_String_Title_String", "Transfert de fichiers avec"},
			{"Key_String_Title_String_By", " par"},

			{"Key_String_DirectoryName", "Du r\u00E9pertoire : "},
			{"Key_String_Deleting_File", "Suppression du fichier..."},
			{"Key_String_UserName_Not_Accepted", "Nom d'utilisateur refus\u00E9"},
			{"Key_String_PassWord_Not_Accepted", "Mot de passe refus\u00E9 par le serveur FTP"},
			{"Key_String_CouldNot_Change_Directory_OnRemote","Impossible de changer de r\u00E9pertoire sur la machine \u00E0 distance.\n Le serveur FTP ne peut pas traiter la commande permettant d'ex\u00E9cuter l'op\u00E9ration de stockage."},
			{"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists", "Vous ne disposez pas de droits suffisants pour acc\u00E9der \u00E0 ce r\u00E9pertoire ou\nce dernier n'existe pas.\nREMARQUE : l'acc\u00E8s au lecteur r\u00E9seau et aux lecteurs de disquette et de CD-ROM n'est pas pris en charge."},
			{"Key_String_Error_while_Closing_FTP", "Une erreur s'est produite lors de la fermeture du programme de transfert de fichier."},
			{"Key_String_Unexpected_Error_During_FTP", "Une erreur inattendue s'est produite lors du transfert de fichier."},
			{"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server", "Vous avez essay\u00E9 de transf\u00E9rer des fichiers sans avoir proc\u00E9d\u00E9 \u00E0 une authentification aupr\u00E8s du serveur FTP."},
			{"Key_String_FTP_Server_Unable_To_Process_Command","Le serveur FTP ne peut pas traiter la commande permettant d'ex\u00E9cuter l'op\u00E9ration sur le fichier."},
			{"Key_String_Remote_File_Is_In_Use", "Le fichier est en cours d'utilisation sur le poste g\u00E9r\u00E9."},
			{"Key_String_FileName_Not_Acceptable", "Le poste g\u00E9r\u00E9 ne peut pas accepter ce nom de fichier."},
			{"Key_String_Insufficient_Storage_Space","L'espace de stockage du poste g\u00E9r\u00E9 est insuffisant."},
			{"Key_String_Network_Error_In_Opening_Connection", "Erreur de r\u00E9seau lors de l'\u00E9tablissement de la connexion pour transf\u00E9rer les fichiers."},
			{"Key_String_Directory_In_Use", "Le r\u00E9pertoire est en cours d'utilisation sur le poste g\u00E9r\u00E9."},
			{"Key_String_Server_Unable_To_Process_ParameterSettings_Command","Le serveur FTP ne peut pas traiter la commande permettant de configurer les param\u00E8tres de transfert de fichier."},
			{"Key_String_DataTransfer_Aborted", "Le transfert des donn\u00E9es a \u00E9t\u00E9 abandonn\u00E9 lors du transfert des fichiers."},
			{"Key_String_File_System_Error", "Une erreur de syst\u00E8me de fichiers s'est produite lors du transfert des fichiers."},
			{"Key_String_Could_Not_Transfer_File", "Impossible de transf\u00E9rer le fichier"},
			{"Key_String_File_Not_Exists_Or_PermissionDenied", "Fichier inexistant ou autorisation refus\u00E9e"},
			{"Key_String_Could_Not_Get_FileList","Impossible d'obtenir la liste des fichiers sur la machine \u00E0 distance."},
			{"Key_String_NetwokError_While_Getting_FileList", "Erreur de r\u00E9seau lors de la connexion au serveur FTP pour obtenir la liste des fichiers sur le poste g\u00E9r\u00E9"},
			{"Key_String_DataTransfer_Aborted_For_FileList", "Le transfert des donn\u00E9es a \u00E9t\u00E9 abandonn\u00E9 lors de l'obtention de la liste des fichiers sur le poste g\u00E9r\u00E9"},
			{"Key_String_FileSystem_Error_For_FileList","Une erreur de syst\u00E8me de fichiers s'est produite lors de l'obtention de la liste des fichiers sur le poste g\u00E9r\u00E9"},
   			{"Key_String_File_Not_Renamed", "Le fichier n'a pas \u00E9t\u00E9 renomm\u00E9. Il n'existe pas ou l'acc\u00E8s a \u00E9t\u00E9 refus\u00E9."},
			{"Key_String_FileName_Not_Accepted","Le serveur n'accepte pas le nom de fichier indiqu\u00E9."},
   			{"Key_String_Access_Denied", "Acc\u00E8s refus\u00E9 pour l'ex\u00E9cution de l'op\u00E9ration"},
			{"Key_String_Directory_Not_Deleted_Contains_Files", "Impossible de supprimer le r\u00E9pertoire : le r\u00E9pertoire contient des fichiers ou il n'existe pas"},
			{"Key_String_Unable_To_Create_Directory", "Impossible de cr\u00E9er le r\u00E9pertoire sp\u00E9cifi\u00E9 car il existe d\u00E9j\u00E0 ou son nom n'est pas valide."},
			{"Key_String_PermissionDenied_Or_DiskFull", "Autorisation refus\u00E9e ou disque satur\u00E9"},
			{"Key_String_Unable_To_Find_CurrentDirectory", "Le serveur FTP ne peut pas traiter la commande permettant de rechercher le r\u00E9pertoire actuel sur le poste g\u00E9r\u00E9."},
			{"Key_String_Permission_Denied_To_Find_Current_Directory","R\u00E9pertoire actuel introuvable sur la machine \u00E0 distance. Autorisation refus\u00E9e"},
			{"Key_String_Could_Not_Cancel_Transfer", "Impossible d'annuler le transfert"},
   			{"Key_String_Unable_ToFind_RemoteSystemType","Type de syst\u00E8me \u00E0 distance introuvable"},

		    //--------------------------------------------------------------------------------
			//		BUTTON  LABEL KEYS
	   		//--------------------------------------------------------------------------------
	   			{"Key_String_Permission_Yes", "Oui"},
				{"Key_String_Permission_YesForAll", "Tout"},
				{"Key_String_Permission_No", "Non"},
				{"Key_String_Permission_Replace", "Remplacer"},
				{"Key_String_Permission_ReplaceAll", "Remplacer tout"},
				{"Key_String_Permission_Cancel", "Annuler"},
				{"Key_String_Permission_OK", "OK"},
				{"Key_String_Permission_Skip", "Omettre"},

 			//--------------------------------------------------------------------------------
			//		MENU ITEMS TITLES
   			//--------------------------------------------------------------------------------
   				{"Key_String_Title_RemoteManagement", "Gestion \u00E0 distance"},

   				{"Key_String_DeletingFile", "Suppression du fichier"},
				{"Key_String_Do_You_Want_To_Delete_File", "Voulez-vous r\u00E9ellement supprimer ce fichier ?"},
   				{"Key_String_DeletingDirectory", "Suppression du r\u00E9pertoire"},
				{"Key_String_Do_You_Want_To_Delete_Directory", "Voulez-vous r\u00E9ellement supprimer ce r\u00E9pertoire ?"},
   				{"Key_String_RenamingDirectory", "Attribution d'un nouveau nom au r\u00E9pertoire"},
				{"Key_String_Enter_NewName", "Entrez un nouveau nom pour"},
   				{"Key_String_RenamingFile", "Attribution d'un nouveau nom au fichier"},
   				{"Key_String_Creating_Directory" , "Cr\u00E9ation du r\u00E9pertoire"},
   				{"Key_String_Enter_Directory_Name", "Entrez le nom du r\u00E9pertoire"},
				{"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine", "Les fichiers peuvent \u00EAtre transf\u00E9r\u00E9s uniquement du syst\u00E8me local au syst\u00E8me \u00E0 distance, et inversement."},
				{"Key_String_File_Already_Exists", "Le fichier existe d\u00E9j\u00E0"},
				{"Key_String_Directory_Already_Exists", "Le r\u00E9pertoire existe d\u00E9j\u00E0"},
				{"Key_String_Equivalent_File_Exists", "Un nom de fichier \u00E9quivalent existe d\u00E9j\u00E0."},
				{"Key_String_Could_Not_Delete_File", "Impossible de supprimer le fichier existant"},
				{"Key_String_Name_CanNot_Contain_More_Than_200Chars", "Le nom doit \u00EAtre indiqu\u00E9. Il ne doit contenir aucun des symboles suivants \\ / : * ? \" < > |  et ne doit pas comporter plus de \n200 caract\u00E8res."},
				{"Key_String_And_CanNot_Contain", "et ne peut pas contenir"},
				{"Key_String_Already_Exists", "existe d\u00E9j\u00E0"},
				{"Key_String_File", "Fichier"},
				{"Key_String_FileName_Equivalent_To", "Nom de fichier \u00E9quivalent \u00E0"},

   				{"Key_String_FileName", "Nom du fichier :"},
				{"Key_String_Size_In_Bytes", "Taille (en octets) :"},
				{"Key_String_Bytes_Transferred", "Octets transf\u00E9r\u00E9s :"},
				{"Key_String_Transferring_File_To", "Transfert du fichier vers"},
				{"Key_String_Deleting_File_From",  "Suppression de fichiers de"},

				{"Key_String_Cut_And_Paste_In_Progress", "Couper-&coller du transfert de fichier en cours"},
				{"Key_String_Copy_And_Paste_In_Progress", "Copier-&coller du transfert de fichier en cours"},
				{"Key_String_Delete_In_Progress", "Op\u00E9ration de suppression de transfert de fichiers en cours"},

		    //---------------------------------------------------------------------------------
			//		COMPONENTS  HEADERS
			//---------------------------------------------------------------------------------
   				{"Key_String_View_The_File", "Afficher le fichier : "},
   				{"Key_String_LocationOf_Tool", "Emplacement de l'outil"},
				{"Key_String_Browse", "Parcourir"},
   				{"Key_String_Select_Tool_To_View_File", "S\u00E9lectionnez un outil pour afficher le fichier"},
   				{"Key_String_Could_Not_Launch_With_Given_Tool", "Lancement impossible avec l'outil indiqu\u00E9"},
   				{"Key_String_Last_Modified_Date", "Date de la derni\u00E8re modification :"},
				{"Key_String_Last_Modified_Time", "Heure de la derni\u00E8re modification :"},
   				{"Key_String_Directory_Name", "Nom du r\u00E9pertoire :"},
				{"Key_String_Title_Properties","Propri\u00E9t\u00E9s"},

			{"Key_String_Connection_Reset_By_Peer","Connexion r\u00E9initialis\u00E9e par homologue"},

		    //----------------------------------------------------------------------------------
		    // 		EXCEPTIONS' TEXTS
		    //----------------------------------------------------------------------------------
		    {"Key_String_Error_In_Loading_Images", "Erreur lors du chargement des images !!!"},
		    {"Key_String_Directory", "R\u00E9pertoire"},
		    {"Key_String_Does_Not_Exist", " n'existe pas"},
			{"Key_String_Enter_Valid_Directory", "Entrez un nom de r\u00E9pertoire valide."},
		    {"Key_String_Not_Exists_Or_MayBe_Volume", " n'existe pas ou d\u00E9signe un volume."},
		    {"Key_String_Unable_To_Locate_Path", "Impossible de localiser le chemin saisi"},
			{"Key_String_Network_Error", "Erreur r\u00E9seau lors de la communication avec le serveur FTP :"},
			{"Key_String_Permission_Denied_To_MoveTo_Directory","Autorisation d'acc\u00E8s refus\u00E9e pour d\u00E9placer l'\u00E9l\u00E9ment dans le r\u00E9pertoire"},
			{"Key_String_Or_Directory_Not_Exist", "ou ce r\u00E9pertoire ne figure pas dans la console"},
    		{"Key_String_The_Directory", "Le r\u00E9pertoire"},
		    {"Key_String_Not_Exist_On_Console", " n'existe pas dans la console"},
            {"Key_String_Security_Violation_InGetting_ListOfFiles","Violation de s\u00E9curit\u00E9 lors de l'obtention de la liste des fichiers sur la console \u00E0 partir du\n r\u00E9pertoire"},
			{"Key_String_File_ToBeSent_Not_Found", "Fichier \u00E0 envoyer introuvable"},
		    {"Key_String_Error_In_Reading_File", "Erreur lors de la lecture du fichier \u00E0 transf\u00E9rer sur le poste g\u00E9r\u00E9."},
			{"Key_String_Error_In_Writing_To_File", "Erreur lors de l'\u00E9criture du fichier dans la console."},
		    {"Key_String_Error_In_Closing_File", "Erreur lors de la fermeture du fichier dans la console"},

			{"Key_String_Mnemonic_A", "A"},
			{"Key_String_Mnemonic_B", "B"},
			{"Key_String_Mnemonic_C", "C"},
			{"Key_String_Mnemonic_D", "D"},
			{"Key_String_Mnemonic_E", "E"},
			{"Key_String_Mnemonic_F", "F"},
			{"Key_String_Mnemonic_H", "H"},
			{"Key_String_Mnemonic_N", "N"},
			{"Key_String_Mnemonic_O", "O"},
			{"Key_String_Mnemonic_P", "P"},
			{"Key_String_Mnemonic_R", "R"},
			{"Key_String_Mnemonic_S", "S"},
			{"Key_String_Mnemonic_V", "V"},
			{"Key_String_Mnemonic_W", "W"},


			{"Key_String_TransferNote","Op\u00E9ration de copie ou de collage requise pour transf\u00E9rer les fichiers"},
   			{"Key_String_UnRecognised_Reply", "La r\u00E9ponse du serveur n'est pas reconnue"},
   			{"Key_String_Retrieving_Status", "R\u00E9cup\u00E9ration de fichiers..."},
   			{"Key_String_StatusMessage", "Gestion \u00E0 distance"},
   			{"Key_String_Note","Note"},

   			{"Key_String_CopyNote", "Le r\u00E9pertoire fait partie de la s\u00E9lection. Les op\u00E9rations de coupe et de copie sont interdites"},
   			{"Key_String_OpenNote", "Les instructions Couper ou Copier des commandes Transf\u00E9rer, Ouvrir ou Ouvrir avec ne sont pas prises en charge pour les fichiers sur le poste cible."},
   			{"Key_String_FileMenuEnableNote", "S\u00E9lectionnez plusieurs fichiers sur l'un des postes de travail afin d'activer les options du menu Fichier."},



    };
}
