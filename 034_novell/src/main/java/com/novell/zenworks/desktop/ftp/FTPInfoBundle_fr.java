/*
 * Supplies French text for the FTP user interface as a Java ListResourceBundle. It holds a static
 * table of key and text pairs covering menu labels, dialog prompts, button captions, status lines
 * and numbered error messages. A ResourceBundle lookup for a French locale picks this class by its
 * _fr suffix and then calls getContents to fill its key map. Callers pass one of these keys to
 * getString to fetch the text. A key that is not in this table goes to the parent bundle, if there
 * is one. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/** 
 * A wrapper for resource strings.
 *
 */
public class FTPInfoBundle_fr extends ListResourceBundle {
	static final Object[][] contents = {

		// Menu Items
		{
			"Key_String_FileMenu", "&Fichier"
		},
		{
			"Key_String_EditMenu", "\u00c9dit&er"
		},
		{
			"Key_String_HelpMenu", "&Aide"
		},
		{
			"Key_String_viewMenu", "Affi&cher"
		},
		{
			"Key_String_OperatorStation", "Poste de l'op\u00e9rateur"
		},
		{
			"Key_String_NewFolder", "Nouveau dossier"
		},
		{
			"Key_String_Properties", "&Propri\u00e9t\u00e9s"
		},
		{
			"Key_String_Rename", "&Renommer"
		},
		{
			"Key_String_Delete", "Suppr&imer"
		},
		{
			"Key_String_View", "Afficher"
		},
		{
			"Key_String_Exit", "&Quitter"
		},
		{
			"Key_String_Cut", "Co&uper"
		},
		{
			"Key_String_Copy", "&Copier"
		},
		{
			"Key_String_Paste", "Co&ller"
		},
		{
			"Key_String_Upload", "T\u00e9l\u00e9charger"
		},
		{
			"Key_String_Download", "&T\u00e9l\u00e9charger"
		},
		{
			"Key_String_SelectAll", "&S\u00e9lectionner tout"
		},
		{
			"Key_String_CancelAll", "Annuler tout"
		},
		{
			"Key_String_Refresh", "&Rafra\u00eechir"
		},
		{
			"Key_String_HelpTopics", "Rubriques d'a&ide"
		},
		{
			"Key_String_AboutFTP", "\u00c0 propos de FTP"
		},
		{
			"Key_String_OperatorStation", "Poste de l'op\u00e9rateur"
		},
		{
			"Key_String_TargetStation", "Poste cible"
		},
		{
			"Key_String_TransferToOperatorStation", "Transf\u00e9rer vers le poste de l'op\u00e9rateur"
		},
		{
			"Key_String_TransferToTargetStation", "Transf\u00e9rer vers le poste cible"
		},
		{
			"Key_String_Transfer", "Transf\u00e9rer"
		},
		{
			"Key_String_OpenWith", "Ouvrir avec ...."
		},
		{
			"Key_String_Open", "&Ouvrir"
		},
		{
			"Key_String_OperatorStation", "Poste de l'op\u00e9rateur"
		},
		{
			"Key_String_TargetStation", "Poste cible"
		},
		{
			"Key_String_leftDirUp", "Un niveau vers le haut"
		},
		{
			"Key_String_rightDirUp", "Un niveau vers le haut"
		},
		{
			"Key_String_ErrorRetrievingFiles",
			"Erreur 1601 : impossible d'obtenir les fichiers du syst\u00e8me de fichiers"
		},
		{
			"Key_String_ErrorMessage", "Gestion \u00e0 distance"
		},
		{
			"Key_String_ErrorDeletingDir",
			"Erreur 1602 : impossible de supprimer le r\u00e9pertoire. Ce dernier contient \n des fichiers"
		},
		{
			"Key_String_ErrorDeletingFile",
			"Erreur 1603 : impossible de supprimer le fichier : il n'existe pas \n ou il est peut-\u00eatre en cours d'utilisation"
		},
		{
			"Key_String_ErrorRenamingFile",
			"Erreur 1604 : impossible de renommer le fichier : il n'existe pas \n ou il est peut-\u00eatre en cours d'utilisation"
		},
		{
			"Key_String_ErrorGettingDate",
			"Erreur 1605 : impossible d'obtenir la date du fichier en raison d'une violation de s\u00e9curit\u00e9"
		},
		{
			"Key_String_ErrorGettingTime",
			"Erreur 1606 : impossible d'obtenir l'heure de la cr\u00e9ation du fichier en raison d'une violation de s\u00e9curit\u00e9"
		},
		{
			"Key_String_ErrorGettingType",
			"Erreur 1607 : impossible d'obtenir le type de fichier en raison d'une violation de s\u00e9curit\u00e9"
		},
		{
			"Key_String_ErrorGettingSize",
			"Erreur 1608 : impossible d'obtenir la taille du fichier en raison d'une violation de s\u00e9curit\u00e9"
		},
		{
			"Key_String_ErrorCheckingExistance",
			"Erreur 1609 : impossible de v\u00e9rifier si le fichier existe en raison d'une violation de s\u00e9curit\u00e9"
		},
		{
			"Key_String_ErrorGetting_OS_Type",
			"Erreur 1610 : impossible d'obtenir le type du syst\u00e8me d'exploitation de la machine distante"
		},
		{
			"Key_String_ErrorRecognisingInfoFromServer",
			"Erreur 1611 : impossible de reconna\u00eetre les informations sur le poste g\u00e9r\u00e9 envoy\u00e9es par le serveur FTP"
		},
		{
			"Key_String_OS_Type_Not_Supported",
			"Erreur 1612 : ce syst\u00e8me d'exploitation n'est pas pris en charge"
		},
		{
			"Key_String_Error_Connecting_To_Server",
			"Erreur 1613 : une erreur r\u00e9seau s'est produite lors de la connexion au serveur"
		},
		{
			"Key_String_Error_Locating_Server",
			"Erreur 1614 : impossible de localiser le poste de travail g\u00e9r\u00e9 avec l'adresse IP sp\u00e9cifi\u00e9e"
		},
		{
			"Key_String_Error_Getting_Streams",
			"Erreur 1615 : impossible d'obtenir les flux pour le socket de contr\u00f4le"
		},
		{
			"Key_String_Server_Is_Down",
			"Erreur 1616 : le serveur FTP est hors service ou la connexion \n \u00e0 ce dernier a \u00e9t\u00e9 interrompue"
		},
		{
			"Key_String_Error_In_Communication", "Erreur 1617 : impossible d'obtenir une r\u00e9ponse du serveur"
		},
		{
			"Key_String_Not_Connected_To_Server", "Erreur 1618 : non connect\u00e9 au serveur"
		},
		{
			"Key_String_Unrecognisable_Reply",
			"Erreur 1619 : impossible d'obtenir le r\u00e9pertoire actuel sur la machine distante.\nR\u00e9ponse du serveur non reconnue"
		},
		{
			"Key_String_Error_While_LogOut",
			"Erreur 1620 : une erreur r\u00e9seau s'est produite lors de la communication avec le serveur FTP.\nLogout impossible"
		},
		{
			"Key_String_Error_Creating_Server_Socket", "Erreur 1621 : impossible de cr\u00e9er un socket sur le serveur"
		},
		{
			"Key_String_Error_Getting_Streams_For_DataConnection",
			"Erreur 1622 : impossible d'obtenir des flux pour le socket de donn\u00e9es"
		},
		{
			"Key_String_Error_Reading_From_DataConnection",
			"Erreur 1623 : impossible de lire la connexion de donn\u00e9es"
		},
		{
			"Key_String_Error_Closing_Socket_For_DataConnection",
			"Erreur 1624 : impossible de recevoir la r\u00e9ponse finale du serveur"
		},
		{
			"Key_String_Error_Closing_ServerSocket_For_DataConnection",
			"Erreur 1625 : une erreur s'est produite lors de la fermeture de la connexion de donn\u00e9es"
		},
		{
			"Key_String_Error_Getting_Address_For_LocalHost",
			"Erreur 1626 : impossible d'obtenir l'adresse de l'h\u00f4te local"
		},
		{
			"Key_String_Error_Pasv_Command_Not_Accepted", "Erreur 1627 : la commande PASV n'est pas accept\u00e9e.\n"
		},
		{
			"Key_String_Error_Occured_In_Recognising_DirListing",
			"Erreur 1628 : impossible de reconna\u00eetre la liste de r\u00e9pertoires envoy\u00e9e par le serveur FTP"
		},
		{
			"Key_String_Error_File_Doesnt_Exist", "Erreur 1629 : fichier inexistant sur le poste de l'op\u00e9rateur"
		},
		{
			"Key_String_Cancel_Entire_Transfer",
			"Voulez-vous \u00e9galement abandonner le transfert de tous les autres dossiers ?"
		},
		{
			"Key_String_Server_Is_Busy",
			"Erreur 1630 : impossible d'\u00e9tablir la connexion au serveur FTP car celui-ci est occup\u00e9"
		},
		{
			"Key_String_Server_Is_GoingDown",
			"Erreur 1631 : ce service n'est pas disponible tant que le serveur ne fonctionne pas"
		},
		{
			"Key_String_Title_String", "Transfert de fichier"
		},
		{
			"Key_String_Title_String_By", " par"
		},
		{
			"Key_String_DirectoryName", "Du r\u00e9pertoire : "
		},
		{
			"Key_String_Deleting_File", "Suppression du fichier..."
		},
		{
			"Key_String_UserName_Not_Accepted", "Erreur 1632 : impossible d'accepter le nom d'utilisateur"
		},
		{
			"Key_String_PassWord_Not_Accepted", "Erreur 1633 : mot de passe refus\u00e9 par le serveur FTP"
		},
		{
			"Key_String_CouldNot_Change_Directory_OnRemote",
			"Erreur 1634 : impossible de changer de r\u00e9pertoire sur la machine distante.\n Le serveur FTP ne peut pas traiter la commande permettant d'effectuer l'op\u00e9ration sur le fichier"
		},
		{
			"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists",
			"Erreur 1635 : vous ne disposez pas de droits suffisants pour acc\u00e9der \u00e0 ce r\u00e9pertoire ou\nce dernier n'existe pas.\nREMARQUE : l'acc\u00e8s au lecteur r\u00e9seau et aux lecteurs de disquette et de CD-ROM n'est pas pris en charge."
		},
		{
			"Key_String_Error_while_Closing_FTP",
			"Erreur 1636 : une erreur s'est produite lors de la fermeture du programme de transfert de fichiers"
		},
		{
			"Key_String_Unexpected_Error_During_FTP",
			"Erreur 1637 : une erreur inattendue s'est produite lors du transfert de fichier."
		},
		{
			"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server",
			"Erreur 1638 : vous avez tent\u00e9 de transf\u00e9rer des fichiers sans effectuer d'authentification aupr\u00e8s du serveur FTP"
		},
		{
			"Key_String_FTP_Server_Unable_To_Process_Command",
			"Erreur 1639 : le serveur FTP ne peut pas traiter la commande permettant d'effectuer l'op\u00e9ration sur le fichier"
		},
		{
			"Key_String_Remote_File_Is_In_Use",
			"Erreur 1640 : le fichier est en cours d'utilisation sur le poste de travail g\u00e9r\u00e9."
		},
		{
			"Key_String_FileName_Not_Acceptable",
			"Erreur 1641 : le poste de travail g\u00e9r\u00e9 ne peut pas accepter ce nom de fichier."
		},
		{
			"Key_String_Insufficient_Storage_Space",
			"Erreur 1642 : l'espace de stockage du poste de travail g\u00e9r\u00e9 est insuffisant."
		},
		{
			"Key_String_Network_Error_In_Opening_Connection",
			"Erreur 1643 : une erreur r\u00e9seau s'est produite lors de l'ouverture de la connexion pour transf\u00e9rer les fichiers."
		},
		{
			"Key_String_Directory_In_Use",
			"Erreur 1644 : le r\u00e9pertoire est en cours d'utilisation sur le poste de travail g\u00e9r\u00e9."
		},
		{
			"Key_String_Server_Unable_To_Process_ParameterSettings_Command",
			"Erreur 1645 : le serveur FTP ne peut pas traiter la commande permettant de configurer les param\u00e8tres de transfert de fichier"
		},
		{
			"Key_String_DataTransfer_Aborted",
			"Erreur 1646 : le transfert des donn\u00e9es a \u00e9t\u00e9 abandonn\u00e9 lors du transfert des fichiers."
		},
		{
			"Key_String_File_System_Error",
			"Erreur 1647 : une erreur relative au syst\u00e8me de fichiers s'est produite lors du transfert des fichiers."
		},
		{
			"Key_String_Could_Not_Transfer_File", "Erreur 1648 : impossible de transf\u00e9rer le fichier"
		},
		{
			"Key_String_File_Not_Exists_Or_PermissionDenied",
			"Erreur 1649 : le fichier n'existe pas ou l'autorisation a \u00e9t\u00e9 refus\u00e9e"
		},
		{
			"Key_String_Could_Not_Get_FileList",
			"Erreur 1650 : impossible d'obtenir la liste des fichiers sur la machine distante."
		},
		{
			"Key_String_NetwokError_While_Getting_FileList",
			"Erreur 1651 : une erreur r\u00e9seau s'est produite en contactant le serveur FTP \n lors de l'obtention de la liste des fichiers sur le poste g\u00e9r\u00e9"
		},
		{
			"Key_String_DataTransfer_Aborted_For_FileList",
			"Erreur 1652 : le transfert des donn\u00e9es a \u00e9t\u00e9 abandonn\u00e9 lors de l'obtention de la liste des fichiers sur le poste de travail g\u00e9r\u00e9"
		},
		{
			"Key_String_FileSystem_Error_For_FileList",
			"Erreur 1653 : une erreur relative au syst\u00e8me de fichiers s'est produite lors de l'obtention de la liste des fichiers sur le poste de travail g\u00e9r\u00e9"
		},
		{
			"Key_String_File_Not_Renamed",
			"Erreur 1654 : le fichier n'a pas \u00e9t\u00e9 renomm\u00e9. Il n'existe pas ou son acc\u00e8s a \u00e9t\u00e9 refus\u00e9."
		},
		{
			"Key_String_FileName_Not_Accepted",
			"Erreur 1655 : le serveur ne peut pas accepter le nom de fichier indiqu\u00e9."
		},
		{
			"Key_String_Access_Denied",
			"Erreur 1656 : acc\u00e8s refus\u00e9 pour l'ex\u00e9cution de l'op\u00e9ration car les droits sont insuffisants."
		},
		{
			"Key_String_Directory_Not_Deleted_Contains_Files",
			"Erreur 1657 : impossible de supprimer le r\u00e9pertoire :\n Vous essayez de supprimer un r\u00e9pertoire qui contient des fichiers en cours d'utilisation."
		},
		{
			"Key_String_Unable_To_Create_Directory",
			"Erreur 1658 : impossible de cr\u00e9er le r\u00e9pertoire sp\u00e9cifi\u00e9 car il existe d\u00e9j\u00e0 ou son nom n'est pas valide."
		},
		{
			"Key_String_PermissionDenied_Or_DiskFull", "Erreur 1659 : autorisation refus\u00e9e ou disque satur\u00e9"
		},
		{
			"Key_String_Unable_To_Find_CurrentDirectory",
			"Erreur 1660 : le serveur FTP ne peut pas traiter la commande permettant de rechercher le r\u00e9pertoire actuel sur le poste de travail g\u00e9r\u00e9."
		},
		{
			"Key_String_Permission_Denied_To_Find_Current_Directory",
			"Erreur 1661 : impossible de trouver le r\u00e9pertoire actuel sur la machine distante. Autorisation refus\u00e9e."
		},
		{
			"Key_String_Could_Not_Cancel_Transfer", "Erreur 1662 : impossible d'annuler le transfert"
		},
		{
			"Key_String_Unable_ToFind_RemoteSystemType",
			"Erreur 1663 : impossible de trouver le type du syst\u00e8me distant."
		},
		{
			"Key_String_Permission_Yes", "Oui"
		},
		{
			"Key_String_Permission_YesForAll", "Tout"
		},
		{
			"Key_String_Permission_No", "Non"
		},
		{
			"Key_String_Permission_Replace", "&Remplacer"
		},
		{
			"Key_String_Permission_ReplaceAll", "Remplacer &tout"
		},
		{
			"Key_String_Permission_Cancel", "A&nnuler"
		},
		{
			"Key_String_Permission_OK", "&OK"
		},
		{
			"Key_String_Permission_Skip", "&Passer"
		},
		{
			"Key_String_Title_RemoteManagement", "Gestion \u00e0 distance"
		},
		{
			"Key_String_DeletingFile", "Suppression du fichier"
		},
		{
			"Key_String_Do_You_Want_To_Delete_File", "Voulez-vous r\u00e9ellement supprimer ce fichier ?"
		},
		{
			"Key_String_DeletingDirectory", "Suppression du r\u00e9pertoire"
		},
		{
			"Key_String_Do_You_Want_To_Delete_Directory", "Voulez-vous r\u00e9ellement supprimer ce r\u00e9pertoire ?"
		},
		{
			"Key_String_RenamingDirectory", "Assignation d'un nouveau nom au r\u00e9pertoire"
		},
		{
			"Key_String_Enter_NewName", "Entrez un nouveau nom pour"
		},
		{
			"Key_String_RenamingFile", "Assignation d'un nouveau nom au fichier"
		},
		{
			"Key_String_Creating_Directory", "Cr\u00e9ation du r\u00e9pertoire"
		},
		{
			"Key_String_Enter_Directory_Name", "Entrez le nom du r\u00e9pertoire"
		},
		{
			"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine",
			"Les fichiers peuvent \u00eatre transf\u00e9r\u00e9s uniquement du syst\u00e8me local au syst\u00e8me distant, et inversement."
		},
		{
			"Key_String_File_Already_Exists", "Le fichier existe d\u00e9j\u00e0"
		},
		{
			"Key_String_Directory_Already_Exists", "Le r\u00e9pertoire existe d\u00e9j\u00e0"
		},
		{
			"Key_String_Equivalent_File_Exists", "Un nom de fichier \u00e9quivalent existe d\u00e9j\u00e0."
		},
		{
			"Key_String_Could_Not_Delete_File", "Impossible de supprimer le fichier existant"
		},
		{
			"Key_String_Name_CanNot_Contain_More_Than_200Chars",
			"Le nom doit \u00eatre indiqu\u00e9. Il ne doit contenir aucun des symboles suivants \\ / : * ? \" < > |  et ne doit pas comporter plus de \n200 caract\u00e8res."
		},
		{
			"Key_String_And_CanNot_Contain", "et ne peut pas contenir"
		},
		{
			"Key_String_Already_Exists", "existe d\u00e9j\u00e0"
		},
		{
			"Key_String_File", "Fichier"
		},
		{
			"Key_String_FileName_Equivalent_To", "Nom de fichier \u00e9quivalent \u00e0"
		},
		{
			"Key_String_FileName", "Nom du fichier :"
		},
		{
			"Key_String_Size_In_Bytes", "Taille (en octets) :"
		},
		{
			"Key_String_Bytes_Transferred", "Octets transf\u00e9r\u00e9s :"
		},
		{
			"Key_String_Transferring_File_To", "Transfert de fichier vers"
		},
		{
			"Key_String_Deleting_File_From", "Suppression de fichiers de"
		},
		{
			"Key_String_Cut_And_Paste_In_Progress", "&Couper-coller du transfert de fichier en cours"
		},
		{
			"Key_String_Copy_And_Paste_In_Progress", "Copier-coller du &transfert de fichier en cours"
		},
		{
			"Key_String_Delete_In_Progress", "Op\u00e9ration de suppression de transfert de fichier en cours"
		},
		{
			"Key_String_View_The_File", "Afficher le fichier : "
		},
		{
			"Key_String_LocationOf_Tool", "Emplacement de l'outil"
		},
		{
			"Key_String_Browse", "Pa&rcourir"
		},
		{
			"Key_String_Select_Tool_To_View_File", "S\u00e9lectionnez un outil pour afficher le fichier"
		},
		{
			"Key_String_Could_Not_Launch_With_Given_Tool",
			"Erreur 1664 : impossible d'effectuer le lancement avec l'outil indiqu\u00e9"
		},
		{
			"Key_String_Last_Modified_Date", "Date de la derni\u00e8re modification :"
		},
		{
			"Key_String_Last_Modified_Time", "Heure de la derni\u00e8re modification :"
		},
		{
			"Key_String_Directory_Name", "Nom du r\u00e9pertoire :"
		},
		{
			"Key_String_Title_Properties", "Propri\u00e9t\u00e9s"
		},
		{
			"Key_String_Connection_Reset_By_Peer", "Connexion r\u00e9initialis\u00e9e par homologue"
		},
		{
			"Key_String_Error_In_Loading_Images", "Erreur 1665 : erreur lors du chargement des images !"
		},
		{
			"Key_String_Directory", "R\u00e9pertoire "
		},
		{
			"Key_String_Does_Not_Exist", " n'existe pas"
		},
		{
			"Key_String_Enter_Valid_Directory", "Entrez un nom de r\u00e9pertoire valide."
		},
		{
			"Key_String_Not_Exists_Or_MayBe_Volume", " n'existe pas ou d\u00e9signe un volume."
		},
		{
			"Key_String_Unable_To_Locate_Path", "Impossible de localiser le chemin saisi"
		},
		{
			"Key_String_Network_Error", "Erreur r\u00e9seau lors de la communication avec le serveur FTP :"
		},
		{
			"Key_String_Permission_Denied_To_MoveTo_Directory",
			"Autorisation d'acc\u00e8s refus\u00e9e pour d\u00e9placer l'\u00e9l\u00e9ment dans le r\u00e9pertoire"
		},
		{
			"Key_String_Or_Directory_Not_Exist", "ou ce r\u00e9pertoire ne figure pas dans la console"
		},
		{
			"Key_String_The_Directory", "Le r\u00e9pertoire"
		},
		{
			"Key_String_Not_Exist_On_Console", " n'existe pas dans la console"
		},
		{
			"Key_String_Security_Violation_InGetting_ListOfFiles",
			"Erreur 1666 : violation de s\u00e9curit\u00e9 lors de l'obtention de la liste des fichiers sur la console \u00e0 partir du\n r\u00e9pertoire"
		},
		{
			"Key_String_File_ToBeSent_Not_Found", "Fichier \u00e0 envoyer introuvable"
		},
		{
			"Key_String_Error_In_Reading_File",
			"Erreur 1667 : erreur lors de la lecture du fichier \u00e0 transf\u00e9rer sur le poste de travail g\u00e9r\u00e9."
		},
		{
			"Key_String_Error_In_Writing_To_File",
			"Erreur 1668 : erreur lors de l'\u00e9criture dans le fichier sur la console"
		},
		{
			"Key_String_Error_In_Closing_File", "Erreur 1669 : erreur lors de la fermeture du fichier dans la console"
		},
		{
			"Key_String_Mnemonic_A", "A"
		},
		{
			"Key_String_Mnemonic_B", "B"
		},
		{
			"Key_String_Mnemonic_C", "C"
		},
		{
			"Key_String_Mnemonic_D", "D"
		},
		{
			"Key_String_Mnemonic_E", "E"
		},
		{
			"Key_String_Mnemonic_F", "F"
		},
		{
			"Key_String_Mnemonic_H", "H"
		},
		{
			"Key_String_Mnemonic_N", "N"
		},
		{
			"Key_String_Mnemonic_O", "O"
		},
		{
			"Key_String_Mnemonic_P", "P"
		},
		{
			"Key_String_Mnemonic_R", "R"
		},
		{
			"Key_String_Mnemonic_S", "S"
		},
		{
			"Key_String_Mnemonic_V", "V"
		},
		{
			"Key_String_Mnemonic_W", "W"
		},
		{
			"Key_String_TransferNote",
			"Op\u00e9ration de copie ou de collage requise pour transf\u00e9rer les fichiers"
		},
		{
			"Key_String_UnRecognised_Reply", "Erreur 1670 : r\u00e9ponse du serveur non reconnue"
		},
		{
			"Key_String_Retrieving_Status", "R\u00e9cup\u00e9ration de fichiers..."
		},
		{
			"Key_String_StatusMessage", "Gestion \u00e0 distance"
		},
		{
			"Key_String_replace_existingdirectory", "Voulez-vous remplacer le r\u00e9pertoire existant"
		},
		{
			"Key_String_CopyNote",
			"Le r\u00e9pertoire fait partie de la s\u00e9lection. Les op\u00e9rations de coupe et de copie sont interdites"
		},
		{
			"Key_String_Continue_Transfer", "Voulez-vous continuer \u00e0 transf\u00e9rer les fichiers restants ?"
		},
		{
			"Key_String_FileMenuEnableNote",
			"S\u00e9lectionnez plusieurs fichiers sur l'un des postes de travail afin d'activer les options du menu Fichier."
		}
	};

	/** 
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, so every instance and every call shares one table.
		// ListResourceBundle reads this table once, on the first lookup, and copies the pairs into
		// its own map. Editing the array after that first read does not change the results of
		// later lookups.
		return contents;
	}

}
