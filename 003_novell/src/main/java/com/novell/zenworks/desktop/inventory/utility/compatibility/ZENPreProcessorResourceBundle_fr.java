/*
 * Supplies French display text for the ZEN preprocessor through the standard ResourceBundle
 * mechanism: ResourceBundle.getBundle picks this class for a French locale by its _fr suffix, and
 * ListResourceBundle calls getContents to build its key-to-value lookup. The table holds labels
 * for comparison and logical operators, plus inventory attribute names written as
 * "Category.Attribute" in both key and value. Many attributes appear under two keys, such as
 * Hard_Disk and Physical_Disk_Drive, so either spelling resolves to French text. Nothing changes
 * after class loading, and lookups only read the table.
 */
package com.novell.zenworks.desktop.inventory.utility.compatibility;

import java.util.ListResourceBundle;

/**
 * Purpose : The class provides a list of French resource strings for the ZEN preprocessor.<P>
 */
public class ZENPreProcessorResourceBundle_fr extends ListResourceBundle
{

	  /**
	   * Each row is a {key, value} pair: ListResourceBundle requires position 0 to be a String key
	   * and returns position 1 as the value, so getString("and_Key") yields "et". Keys must match
	   * exactly and case-sensitively, including dots, "Max._" and "/" as in
	   * "Hard_Disk.Sectors/Track_Key". Some keys occur twice, for example "Windows.Caption_Key"
	   * and "Logical_Disk_Drive.Size_Key". The rows load into a map in order, so the later row
	   * wins, and here each repeated row carries the same value. The second key of a pair often
	   * adds a unit such as (Mo), (Ko) or (Mbits/s).
	   */
	  private static final Object[][] m_Contents ={
			{"Equal_To_Key","Égal à"},
			{"Not_Equal_To_Key","Différent de"},
			{"Less_Than_Key","Inférieur à"},
			{"Less_Than_or_Equal_To_Key","Inférieur ou égal à"},
			{"Greater_Than_Key","Supérieur à"},
			{"Greater_Than_or_Equal_To_Key","Supérieur ou égal à"},
			{"Matches_Key","Correspondances"},
			{"and_Key","et"},
			{"or_Key","ou"},
			{"Include_Key","Inclure les entrées où ... "},
			
			 //Physical memory

			{"Physical_Memory.Physical_Memory_Size_Key","Mémoire physique.Taille de la mémoire physique"},
			{"Windows.Total_Memory_Key","Windows.Mémoire totale(Mo)"},

			//Virtual memory
			{"Virtual_Memory.Total_Virtual_Memory_Key","Mémoire virtuelle.Mémoire virtuelle totale"},
			{"Windows.Total_Virtual_Memory_Key","Windows.Mémoire virtuelle totale(Mo)"},
			
			//Disk
			{"Hard_Disk_Drive.Size_Key","Unité de disque dur.Taille"},
			{"Logical_Disk_Drive.Size_Key","Unité de disque logique.Taille(Mo)"},
			{"Hard_Disk_Drive.FreeSize_Key","Unité de disque dur.Taille libre"},
			{"Logical_Disk_Drive.Free_Size_Key","Unité de disque logique.Taille libre(Mo)"},
			
			
			//Multimedia
			{"Multimedia_Card.Name_Key","Carte multimédia.Nom"},
			{"Sound_Adapter.Name_Key","Carte son.Nom"},
			{"Multimedia_Card.Description_Key","Carte multimédia.Description"},
			{"Sound_Adapter.Description_Key","Carte son.Description"},
			{"Multimedia_Card.Manufacturer_Key","Carte multimédia.Fabricant"},
			{"Sound_Adapter.Provider_Key","Carte son.Fournisseur"},
			
			//Mother boards
			{"Cards.Description_Key","Cartes.Description"},
			{"Slot.Description_Key","Connecteur.Description"},
			{"Slot.Max._Data_Width_Key","Connecteur.Largeur max. données"},
			{"Slot.Maximum_Data_Width_Key","Connecteur.Largeur maximale des données"},
			{"MotherBoard.Description_Key","Carte mère.Description"},
			{"MotherBoard.Number_of_Slots_Key","Carte mère.Nombre de connecteurs"},
			
			//Bus
			{"Bus.Protocol_Supported_Key","Bus.Protocole pris en charge"},
			{"Bus.Description_Key","Bus.Description"},
			
			//backup
			{"BackUp_Disk_Drive.Device_ID_Key","Unité disque de sauvegarde.ID périphérique"},
			{"Physical_Disk_Drive.Name_Key","Unité de disque physique.Nom"},
			{"BackUp_Disk.Name_Key","Disque de sauvegarde.Nom"},
			{"Physical_Disk_Drive.Manufacturer_Key","Unité de disque physique.Fabricant"},
			{"BackUp_Disk.Description_Key","Disque de sauvegarde.Description"},
			{"Physical_Disk_Drive.Description_Key","Unité de disque physique.Description"},
			
			//Operating System
			{"Operating_Systems.Name_Key","Systèmes d'exploitation.Nom"},
			{"Windows.Name_Key","Windows.Nom"},
			{"Operating_Systems.Version_Key","Systèmes d'exploitation.Version"},
			{"Windows.Version_Key","Windows.Version"},
			{"Operating_Systems.Description_Key","Systèmes d'exploitation.Description"},
			{"Windows.Caption_Key","Windows.Légende"},
			{"Operating_Systems.Install_Date_Key","Systèmes d'exploitation.Date d'installation"},
			{"Windows.Install_Date_Key","Windows.Date d'installation"},
			{"Operating_Systems.Code_Page_Key","Systèmes d'exploitation.Page de code"},
			{"Windows.Code_Page_Key","Windows.Page de code"},	
			{"Operating_Systems.Size_Stored_In_Paging_Files_Key","Systèmes d'exploitation.Taille stockée dans les fichiers de pagination"},
			{"Windows.Size_Stored_In_Paging_Files_Key","Windows.Taille stockée dans les fichiers de pagination(Ko)"},
			{"Operating_Systems.Description_Key","Systèmes d'exploitation.Description"},
			{"Windows.Caption_Key","Windows.Légende"},
				
			//Network adapters
			{"Network_Adapter.Name_Key","Carte réseau.Nom"},
			{"Network_Adapter.Max._Speed_Key","Carte réseau.Vitesse max."},
			{"Network_Adapter.Maximum_Speed_Key","Carte réseau.Vitesse maximale(Mbits/s)"},
			{"Network_Adapter.Permanent_Address_Key","Carte réseau.Adresse permanente"},
	
			//Modems
			{"Modem.Caption_Key","Modem.Légende"},
			{"Modem.Provider_Key","Modem.Fournisseur"},
			{"Modem.Name_Key","Modem.Nom"},
			{"Modem.Description_Key","Modem.Description"},	
	
			//Users
			{"User_Information.Last_login_user_Key","Informations sur l'utilisateur.Dernier utilisateur logué"},
			{"Last_Login_User.Name_Key","Dernier utilisateur logué.Nom"},
			{"User_Information.Current_login_user_Key","Informations sur l'utilisateur.Utilisateur logué actuel"},
			{"Current_Login_User.Name_Key","Utilisateur logué actuel.Nom"},
			
			//Mice
			{"Mouse.Name_Key","Souris.Nom"},
			{"Pointing_Device.Name_Key","Périphérique de pointage.Nom"},
			{"Mouse.Number_of_Buttons_Key","Souris.Nombre de boutons"},
			{"Pointing_Device.Number_of_Buttons_Key","Périphérique de pointage.Nombre de boutons"},
			{"Mouse.IRQNumber_Key","Souris.Numéro IRQ"},
			{"Pointing_Device.IRQ_Number_Key","Périphérique de pointage.Numéro IRQ"},
			
			//Mouse driver
			{"Mouse_Driver.Name_Key","Pilote de souris.Nom"},
			{"Pointing_Device_Driver.Name_Key","Pilote de périphérique de pointage.Nom"},
			{"Mouse_Driver.Version_Key","Pilote de souris.Version"},
			{"Pointing_Device_Driver.Version_Key","Pilote de périphérique de pointage.Version"},
			
			//Display Adapter
			{"Display_Adapter.Min._Refresh_Rate_Key","Carte d'affichage.Taux de rafraîchissement min."},
			{"Display_Adapter.Minimum_Refresh_Rate_Key","Carte d'affichage.Taux de rafraîchissement minimal"},
			{"Display_Adapter.Max._Refresh_Rate_Key","Carte d'affichage.Taux de rafraîchissement max."},
			{"Display_Adapter.Maximum_Refresh_Rate_Key","Carte d'affichage.Taux de rafraîchissement maximal"},
			{"Display_Adapter.Max_Memory_Supported_Key","Carte d'affichage.Mémoire max. gérée"},
			{"Display_Adapter.Maximum_Memory_Supported_Key","Carte d'affichage.Mémoire maximale gérée(Ko)"},
	
			//IRQ
			{"IRQ.IRQ_Number_Key","IRQ.Numéro d'IRQ"},
			{"IRQ.System_IRQ_Number_Key","IRQ.Numéro d'IRQ système"},
			{"IRQ.IRQ_Availability_Key","IRQ.Disponibilité d'IRQ"},
			{"IRQ.System_IRQ_Availability_Key","IRQ.Disponibilité d'IRQ système"},
			{"IRQ.IRQ_Trigger_Type_Key","IRQ.Type de déclencheur IRQ"},
			{"IRQ.System_IRQ_Trigger_Type_Key","IRQ.Type de déclencheur IRQ système"},
			{"IRQ.IRQ_Shareable_Key","IRQ.IRQ partageable"},
			{"IRQ.System_IRQ_Shareable_Key","IRQ.IRQ système partageable"},

			//DMA
			{"DMA.DMA_Channel_Key","DMA.Canal DMA"},
			{"DMA.System_DMA_Channel_Key","DMA.Canal DMA système"},
			{"DMA.Description_Key","DMA.Description"},		
			{"DMA.System_DMA_Description_Key","DMA.Description DMA système"},
			{"DMA.IRQ_Availability_Key","DMA.Disponibilité d'IRQ"},
			{"DMA.System_DMA_Availability_Key","DMA.Disponibilité du DMA système"},
			{"DMA.DMA_Burst_Mode_Key","DMA.DMA en mode rafale"},
			{"DMA.System_DMA_Burst_Mode_Key","DMA.DMA système en mode rafale"},
			
			//Cache memory
			{"Cache_Memory.Speed_Key","Mémoire cache.Vitesse"},
			{"System_Cache.Speed_Key","Cache système.Vitesse"},
			{"Cache_Memory.Capacity_Key","Mémoire cache.Capacité"},
			{"System_Cache.Capacity_Key","Cache système.Capacité(Mo)"},
			{"Cache_Memory.Level_Key","Mémoire cache.Niveau"},
			{"System_Cache.Level_Key","Cache système.Niveau"},
			{"Cache_Memory.Write_Policy_Key","Mémoire cache.Règle d'écriture"},
			{"System_Cache.Write_Policy_Key","Cache système.Règle d'écriture"},
			{"Cache_Memory.Read_Policy_Key","Mémoire cache.Règle de lecture"},
			{"System_Cache.Read_Policy_Key","Cache système.Règle de lecture"},
			{"Cache_Memory.Replacement_Policy_Key","Mémoire cache.Règle de remplacement"},
			{"System_Cache.Replacement_Policy_Key","Cache système.Règle de remplacement"},
			{"Cache_Memory.Associativity_Key","Mémoire cache.Associativité"},
			{"System_Cache.Associativity_Key","Cache système.Associativité"},
			{"Cache_Memory.Line_Size_Key","Mémoire cache.Taille de ligne"},
			{"System_Cache.Line_Size_Key","Cache système.Taille de ligne"},
			{"Cache_Memory.Cache_Type_Key","Mémoire cache.Type de cache"},
			{"System_Cache.Cache_Type_Key","Cache système.Type de cache"},
			{"Cache_Memory.Error_Methodology_Key","Mémoire cache.Méthodologie des erreurs"},
			{"System_Cache.Error_Methodology_Key","Cache système.Méthodologie des erreurs"},
	
			//hard disk
			{"Hard_Disk.Manufacturer_Key","Disque dur.Fabricant"},
			{"Physical_Disk_Drive.Manufacturer_Key","Unité de disque physique.Fabricant"},
			{"Hard_Disk.Description_Key","Disque dur.Description"},
			{"Physical_Disk_Drive.Description_Key","Unité de disque physique.Description"},
			{"Hard_Disk.Physical_Cylinders_Key","Disque dur.Cylindres physiques"},
			{"Physical_Disk_Drive.Physical_Cylinders_Key","Unité de disque physique.Cylindres physiques"},
			{"Hard_Disk.Physical_Heads_Key","Disque dur.Nombre de têtes physiques"},
			{"Physical_Disk_Drive.Physical_Heads_Key","Unité de disque physique.Nombre de têtes physiques"},
			{"Hard_Disk.Capacity_Key","Disque dur.Capacité"},
			{"Physical_Disk_Drive.Capacity_Key","Unité de disque physique.Capacité(Mo)"},
			{"Hard_Disk.Sectors/Track_Key","Disque dur.Secteurs/Piste"},			
			{"Physical_Disk_Drive.Sectors/Track_Key","Unité de disque physique.Secteurs/Piste"},			
			
			//floppy
			{"Floppy.Manufacturer_Key","Disquette.Fabricant"},
			{"Diskette_Drive.Manufacturer_Key","Unité de disquette.Fabricant"},
			{"Floppy.Description_Key","Disquette.Description"},
			{"Diskette_Drive.Description_Key","Unité de disquette.Description"},
			{"Floppy.Physical_Cylinders_Key","Disquette.Cylindres physiques"},
			{"Diskette_Drive.Physical_Cylinders_Key","Unité de disquette.Cylindres physiques"},
			{"Floppy.Physical_Heads_Key","Disquette.Nombre de têtes physiques"},
			{"Diskette_Drive.Physical_Heads_Key","Unité de disquette.Nombre de têtes physiques"},
			{"Floppy.Capacity_Key","Disquette.Capacité"},
			{"Diskette_Drive.Capacity_Key","Unité de disquette.Capacité(Mo)"},
			{"Floppy.Sectors/Track_Key","Disquette.Secteurs/Piste"},			 
			{"Diskette_Drive.Sectors/Track_Key","Unité de disquette.Secteurs/Piste"},
	
			//floppy-drive
			{"Floppy_Drive.Device_ID_Key","Unité de disquette.ID périphérique"},
			{"Diskette_Drive.Device_ID_Key","Unité de disquette.ID périphérique"},
			
			//Drives
			{"Hard_Disk_Drive.DeviceID_Key","Unité de disque dur.ID périphérique"},
			{"Logical_Disk_Drive.Device_ID_Key","Unité de disque logique.ID périphérique"},
			{"Hard_Disk_Drive.Caption_Key","Unité de disque dur.Légende"},
			{"Logical_Disk_Drive.Caption_Key","Unité de disque logique.Légende"},
			{"Hard_Disk_Drive.Size_Key","Unité de disque dur.Taille"},
			{"Logical_Disk_Drive.Size_Key","Unité de disque logique.Taille(Mo)"},
			{"Hard_Disk_Drive.FreeSize_Key","Unité de disque dur.Taille libre"},
			{"Logical_Disk_Drive.Free_Size_Key","Unité de disque logique.Taille libre(Mo)"},
			{"Hard_Disk_Drive.Volume_Serial_Number_Key","Unité de disque dur.Numéro de série du volume"},
			{"Logical_Disk_Drive.Volume_Serial_Number_Key","Unité de disque logique.Numéro de série du volume"},
	
			//Cdrom
			{"CDROM.Name_Key","CD-ROM.Nom"},
			{"CDROM.Device_ID_Key","CD-ROM.ID périphérique"},

		};
		

/**
 * Returns the resource strings provided by this class.
 */
public Object[][] getContents()
{
	// Returns the static array itself, not a copy. ListResourceBundle calls this once per bundle
	// instance, on its first lookup, and copies the pairs into its own map, so edits to the array
	// after that would not reach a loaded bundle. A key missing here is looked up in the parent
	// chain that getBundle builds, and getString throws MissingResourceException if no bundle in
	// that chain has it. The accented values reach callers as written only when the compiler reads
	// this source in the encoding it was saved in.
	return m_Contents;
}

	
}
