/*
 * Supplies French display text for a reports user interface as a fixed table of key/value pairs
 * held by a ListResourceBundle subclass. ResourceBundle.getBundle picks this class by its "_fr"
 * suffix when the requested locale is French. The first lookup reads the table through
 * getContents, and later lookups use the bundle's own map. Most values are single strings: menu
 * and field labels, report titles and their descriptions, and filter captions. Some values are
 * String arrays whose entries are read by position, so the order of their elements matters as much
 * as the keys do.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, key listing and fallback to a parent bundle are
 * inherited from ListResourceBundle. A key missing from this table therefore comes from whatever
 * parent bundle getBundle links in, and if no bundle in the chain has it, getString or getObject
 * throws MissingResourceException.
 */
public class ConstantsResourceBundle_fr extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * returned pairs, so later changes to the array have no effect once the map exists. Each row
   * must hold exactly two elements: a String key first, then its value.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned directly, not a fresh copy, so every call hands back the
    // same object.
    return contents;
  }
  
  private static final Object[][] contents =
  {
    // LOCALIZE THE VALUE SIDE OF THE FOLLOWING STRINGS
    
    { "titleKey", "Visionneuse de rapports" },
    { "fileMenu", "Fichier" },
    { "printMenu", "Imprimer..." },
    { "openKey", "Ouvrir" },
    { "exportKey", "Exporter..." },
    { "exitKey", "Quitter" },
    { "printKey", "Imprimer" },
    { "previewKey", "Afficher" },
    { "desktopKey", "Postes de travail" },
    { "serverKey", "Serveurs" },
    { "bothKey", "Les deux" },
    { "monitorMinSizeKey", "Taille &nominale (limite inf\u00E9rieure en pouces)" },
    { "monitorMaxSizeKey", "Taille nominale (&limite sup\u00E9rieure en pouces)" },
    { "manDateKey", "&Date de fabrication" },
    { "compManuKey", "Fa&bricant d'ordinateurs" },
    { "installSourceKey", "Analyser \u00E0 &partir de" },
    { "chassisTypeKey", "&Type de ch\u00E2ssis" },
    { "monitorKey", "Moniteur" },
    { "roleKey", "\u00C9ten&due" },
    { "ipKey", "Adresse &IP" },
    { "dnnameKey", "&Nom de la machine" },
    { "dntreeKey", "Arborescence distinctive" },
    { "dnsnameKey", "Nom DN&S" },
    { "dateKey", "Date de la d&erni\u00E8re analyse (jour m\u00EAme ou avant)" },
    { "biosKey", "Date d'installation du &BIOS (MM/JJ/AA)" },
    { "psmlKey", "Vitesse ma&ximale (limite inf\u00E9rieure en MHz)" },
    { "psmuKey", "Vitesse maximale (limite s&up\u00E9rieure en MHz)" },
    { "psclKey", "Vitesse actuelle (limite i&nf\u00E9rieure en MHz)" },
    { "pscuKey", "Vitesse actuell&e (limite sup\u00E9rieure en MHz)" },
    { "hwmlKey", "Vitesse d'horloge actuelle (limite inf\u00E9rieure en M&Hz)" },
    { "hwmuKey", "Vitesse d'horloge actuelle (limite sup\u00E9rieure en MH&z)" },
    { "mllKey", "M\u00E9moire tota&le (Limite inf\u00E9rieure en Mo)" },
    { "mulKey", "M\u00E9moire totale (Limite sup\u00E9rie&ure en Mo)" },
    { "hdlKey", "Taill&e du disque dur (limite inf\u00E9rieure en Go)" },
    { "hduKey", "Taille du dis&que dur (limite sup\u00E9rieure en Go)" },
    { "swnameKey", "Nom du &logiciel" },
    { "swversionKey", "&Version du logiciel" },
    { "procKey", "T&ype de processeur" },
    { "videoKey", "A&rchitecture vid\u00E9o" },
    { "networkKey", "Nom &de l'adaptateur r\u00E9seau" },
    { "ostypeKey", "Type de syst\u00E8me d'&exploitation" },
    { "osversionKey", "&Version du syst\u00E8me d'exploitation" },
    { "deviceKey", "&P\u00E9riph\u00E9riques" },
    { "pointingType", "T&ype de p\u00E9riph\u00E9rique de pointage" },
    { "pointingName", "Nom du p\u00E9riph\u00E9rique de p&ointage" },
    { "descKey", "Descripti&on" },
    { "layoutKey", "&Disposition" },
    { "busKey", "&Type de bus" },
    { "nameKey", "&Nom" },
    { "manufacturerKey", "Fabri&cant" },
    { "sizelowerKey", "Taille totale (limite inf\u00E9rieure en &Go)" },
    { "sizeupperKey", "Taille totale (limite s&up\u00E9rieure en Go)" },
    { "removeKey", "Amo&vible" },
    { "captionKey", "&Caption" },
    { "PIE_CHART", "Afficher le grap&hique" },
    { "PRD_LOCATION", "Inclure l'&emplacement du produit" },
    { "servernameKey", "Nom du serveur d'in&ventaire" },
    { "recentKey", "Inf&ormations r\u00E9centes" },
    { "vendorKey", "Four&nisseur du logiciel" },

    /* TO LOCALIZE START */
    { "memoryKey","M\u00E9moire" },
    { "processorKey","Processeur" },
    { "displayKey","Adaptateur d'affichage" },
    { "kbdKey","Clavier" },
    { "pntdevKey","P\u00E9riph\u00E9rique de pointage" },
    { "fixeddiskKey","Disque fixe et amovible" },
    { "floppyKey","Disquette" },
    { "cdromKey","CD-ROM" },
    { "nwadapterKey","Adaptateur r\u00E9seau" },
    { "irqKey","IRQ syst\u00E8me" },
    { "cacheKey","Cache syst\u00E8me" },
    { "dmaKey","DMA syst\u00E8me" },
    { "slotKey","Emplacement syst\u00E8me" },
    { "motherboardKey","Carte m\u00E8re" },
    { "nicKey","Type d'adaptateur r\u00E9seau" },
    { "dnsKey","Nom DNS" },
    { "ipaddrKey","Adresse IP" },
    { "macKey","Adresse MAC" },
    { "ipxKey","Adresse IPX" },
    { "winKey","Nom de domaine Windows" },
    { "disketteKey","Disquette" },
    { "logicalKey","Disque logique" },
    { "removableKey","Disque amovible" },
    { "harddiskKey","Disque fixe" },
    { "clientKey","Client NetWare" },
    { "nwdriversKey","Pilote d'adaptateur r\u00E9seau" },
    { "pntdriversKey","Pilote du p\u00E9riph\u00E9rique de pointage" },
    { "dispdriversKey","Pilote d'affichage" },
    { "subcompKey","Inc&lure les options" },
    /* TO LOCALIZE END */

    { "MISC_DB_ERROR","\"{0}\". Vous devez fermer la bo\u00EEte de dialogue Rapports et appeler de nouveau la cr\u00E9ation de rapports." },
    { "inventoryList", "Listes d'inventaire" },
    { "inventoryReport", "Rapports d'inventaire" },
    { "softwareReport", "Inventaire des logiciels" },
    { "hardwareReport", "Inventaire du mat\u00E9riel" },
    { "sysConfigReport", "Inventaire de la configuration syst\u00E8me" },
    { "otherReport", "Autres" },
    { "USER_DESC","G\u00E9n\u00E8re un rapport d\u00E9fini par l'utilisateur" },
    { "USER_REPORT","Rapports d\u00E9finis par l'utilisateur" },
    { "SELECT_REPORT", "&S\u00E9lectionner le rapport" },
    { "INSTALLSOURCEDISPLAYSTRING", "* 0. Autres sources, 1.MSI, 2.Liste des produits dans Ajout/Suppression de programmes, 15.Produits install\u00E9s sur NetWare, 16.Produits certifi\u00E9s sur NetWare" },
    { "Key_String_DisplayNames", new String[] {"Liste des analyses d'inventaire", "Liste des syst\u00E8mes d'exploitation", "Liste BIOS", "Liste des processeurs", "Liste des logiciels",
      "Liste des r\u00E9sum\u00E9s logiciels", "Rapport sur la gestion des biens", "Rapport sur le mat\u00E9riel interne du syst\u00E8me", "Rapport d'inventaire des p\u00E9riph\u00E9riques de stockage",
      "Rapport des informations sur le travail en r\u00E9seau", "Rapport d'inventaire des logiciels d'applications", "Rapport d'inventaire des logiciels syst\u00E8me", "Rapport de r\u00E9sum\u00E9 du mat\u00E9riel",
      "Liste de la m\u00E9moire", "Liste des informations sur le syst\u00E8me", "Liste des p\u00E9riph\u00E9riques de pointage", "Liste des claviers", "Liste des bus",
      "Liste des adaptateurs d'affichage", "Liste des adaptateurs r\u00E9seau", "Liste des cartes son", "Liste des modems", "Liste des batteries",
      "Listes des alimentations", "Liste des disques physiques", "Liste des disquettes", "Liste des CD-ROM", "Liste des moniteurs", "Liste des ch\u00E2ssis syst\u00E8me",
      "Graphique r\u00E9capitulatif des logiciels", "Graphique r\u00E9capitulatif des logiciels", "Rapport d'inventaire des logiciels d'applications - Liste des produits MSI",
      "Liste des produits MSI", "Rapport d'inventaire des logiciels d'applications - Liste d'ajout/suppression de programmes", "Liste d'ajout/suppression de programmes"  } },
    { "Key_String_Description", new String[] {"G\u00E9n\u00E8re la liste des machines qui correspondent au nom de serveur d'inventaire s\u00E9lectionn\u00E9 et indique le nombre total de ces machines et les date et heure de leur derni\u00E8re analyse d'inventaire.",
      "G\u00E9n\u00E8re la liste des machines qui correspondent au type et \u00E0 la version de syst\u00E8me d'exploitation s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent \u00E0 la date d'installation du BIOS et au fabricant de BIOS sp\u00E9cifi\u00E9s, et indique le nombre total de ces machines ainsi que le num\u00E9ro de s\u00E9rie et la version du BIOS.",
      "G\u00E9n\u00E8re la liste des machines qui correspondent au type de processeur et \u00E0 la vitesse d'horloge du processeur s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fournisseur de logiciels, au nom de logiciel, \u00E0 la version de logiciel et \u00E0 la source d'analyse de logiciels sp\u00E9cifi\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste des num\u00E9ros des machines qui correspondent au fournisseur, au nom et \u00E0 la version du logiciel sp\u00E9cifi\u00E9s.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur la gestion d'inventaire de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport comporte les sections suivantes : M\u00E9moire, Processeur, Adaptateur d'affichage, Clavier, P\u00E9riph\u00E9rique de pointage, Disque dur et amovible, Disquette,\nCD-ROM, Carte r\u00E9seau et Moniteur.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur le mat\u00E9riel interne du syst\u00E8me de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport comporte les sections suivantes : IRQ syst\u00E8me, Cache syst\u00E8me, DMA syst\u00E8me, Emplacement syst\u00E8me et Carte m\u00E8re.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur les p\u00E9riph\u00E9riques de stockage de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport comporte les sections suivantes : Disque fixe et amovible, Disque logique, Disquette et CD-ROM.\n\nREMARQUE : La section Disque logique indique la taille du disque et l'espace disponible visibles par le syst\u00E8me d'exploitation.\nLa section Disque fixe et amovible indique la taille physique r\u00E9elle du disque.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur le travail en r\u00E9seau de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport contient les sections suivantes : Type d'adaptateur r\u00E9seau, Nom DNS, Adresse IP, Adresse MAC, Adresse IPX et Nom de domaine Windows. \n\nREMARQUE :- les informations s'affichent au format paysage.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur tous les logiciels d'applications install\u00E9s sur la machine ou les machines s\u00E9lectionn\u00E9es et qui correspondent au fournisseur, au nom, \u00E0 la version et \u00E0 la source d'analyse de logiciels sp\u00E9cifi\u00E9s.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur les logiciels syst\u00E8me de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport comporte les sections suivantes : Pilote d'affichage, Pilote du p\u00E9riph\u00E9rique de pointage, Pilote d'adaptateur r\u00E9seau et Client NetWare.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations r\u00E9capitulatives sur le mat\u00E9riel de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport comporte les sections suivantes : Type de syst\u00E8me d'exploitation, Version de syst\u00E8me d'exploitation, Type de processeur, Vitesse d'horloge actuelle de processeur, M\u00E9moire et Taille de disque dur.",
      "G\u00E9n\u00E8re la liste des machines dont la m\u00E9moire est comprise dans la plage de m\u00E9moire sp\u00E9cifi\u00E9e (en Mo) et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fabricant d'ordinateurs s\u00E9lectionn\u00E9 et indique le nombre total de ces machines ainsi que le mod\u00E8le, le num\u00E9ro de s\u00E9rie et l'\u00E9tiquette d'inventaire de chacune d'elles.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au type et au nom de p\u00E9riph\u00E9rique de pointage s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent \u00E0 la description et \u00E0 la disposition de touches de clavier s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au type de bus s\u00E9lectionn\u00E9 et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent \u00E0 l'architecture vid\u00E9o et \u00E0 la description d'adaptateur \u00E9cran s\u00E9lectionn\u00E9es et indique le nombre total de ces machines ainsi que la m\u00E9moire maximale que chacune d'elles peut prendre en charge.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au nom d'adaptateur r\u00E9seau s\u00E9lectionn\u00E9 et indique le nombre total de ces machines ainsi que le type et la vitesse maximale de chaque adaptateur.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au nom de carte son s\u00E9lectionn\u00E9 et indique le nombre total de ces machines ainsi que la description et le nom du fournisseur de chaque carte.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au nom de modem s\u00E9lectionn\u00E9 et indique le nombre total de ces machines ainsi que le nom du fournisseur de chaque modem.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au nom de batterie s\u00E9lectionn\u00E9 et indique le nombre total de ces machines ainsi que la tension nominale de chaque batterie.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent \u00E0 la description d'alimentation s\u00E9lectionn\u00E9e et indique le nombre total de ces machines ainsi que la puissance totale de sortie chaque alimentation.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fabricant, \u00E0 la description, \u00E0 la taille et au caract\u00E8re fixe ou amovible du disque physique s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fabricant et \u00E0 la description de disquette s\u00E9lectionn\u00E9s et indique le nombre total de ces machines ainsi que la taille de chaque disquette.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au titre, au fabricant et \u00E0 la description de CD-ROM s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fabricant, au mod\u00E8le, \u00E0 la date de fabrication et \u00E0 la taille de moniteur s\u00E9lectionn\u00E9s et indique le nombre total de ces machines ainsi que le mod\u00E8le, l'ID de mod\u00E8le et le num\u00E9ro de s\u00E9rie du moniteur.",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au type et au fabricant de ch\u00E2ssis s\u00E9lectionn\u00E9s et indique le nombre total de ces machines ainsi que l'\u00E9tiquette d'inventaire et le num\u00E9ro de s\u00E9rie de chacune d'elles.",
      "G\u00E9n\u00E8re un graphique qui indique le nombre de versions existantes pour le fournisseur de logiciels et le nom de logiciel s\u00E9lectionn\u00E9s.",
      "G\u00E9n\u00E8re un graphique qui indique le nombre de logiciels correspondant au fournisseur de logiciels s\u00E9lectionn\u00E9 (quelle que soit la version de logiciel).",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur tous les logiciels d'applications install\u00E9s sur la machine ou les machines s\u00E9lectionn\u00E9es qui correspondent au fournisseur, au nom et \u00E0 la version de logiciel s\u00E9lectionn\u00E9s et indique la source d'analyse des logiciels \u00E0 l'aide du programme MSI",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fournisseur, au nom et \u00E0 la version de logiciel sp\u00E9cifi\u00E9s et indique la source d'analyse des logiciels \u00E0 l'aide du programme MSI et le nombre total de ces machines.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur tous les logiciels d'applications install\u00E9s sur la machine ou les machines s\u00E9lectionn\u00E9es qui correspondent au fournisseur, au nom et \u00E0 la version de logiciel s\u00E9lectionn\u00E9s et indique l'emplacement de chaque logiciel dans la liste Ajout/Suppression de programmes",
      "G\u00E9n\u00E8re la liste de toutes les machines qui correspondent au fournisseur de logiciels, au nom de logiciel et \u00E0 la version de logiciel s\u00E9lectionn\u00E9s et indique l'emplacement du logiciel dans la liste Ajout/Suppression de programmes ainsi que le nombre total de ces machines."  } },
    { "Key_String_OldDescription", new String[]{
      "G\u00E9n\u00E8re la liste des machines qui correspondent au fournisseur de logiciels, au nom et \u00E0 la version de logiciel s\u00E9lectionn\u00E9s et indique le nombre total de ces machines.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur la gestion des biens de la machine ou des machines s\u00E9lectionn\u00E9es.\n\nCe rapport comporte les sections suivantes : M\u00E9moire, Processeur, Adaptateur d'affichage, Clavier, P\u00E9riph\u00E9rique de pointage, Disque fixe et amovible, Disquette, \nCD-ROM et Adaptateur r\u00E9seau.",
      "G\u00E9n\u00E8re un rapport qui fournit des informations sur tous les logiciels d'applications install\u00E9s sur la machine ou les machines s\u00E9lectionn\u00E9es qui correspondent au fournisseur, au nom et \u00E0 la version de logiciel s\u00E9lectionn\u00E9s.",
      "G\u00E9n\u00E8re la liste de toutes les machines accompagn\u00E9es de leurs informations syst\u00E8me respectives." } },
    { "Key_String_DEVICELIST", new String[] {"P\u00E9riph\u00E9rique de pointage", "Clavier", "Bus", "Adaptateur d'affichage", "Adaptateur r\u00E9seau", "Carte son", "Modem", "Batterie", "Alimentation", "Moniteur", "Ch\u00E2ssis"} },
    { "Key_String_STORAGEDEVICELIST", new String[] {"Disque fixe et amovible", "Disquette", "CD-ROM"} },
    { "Key_String_POINTINGTYPE", new String[] {"Autre", "Inconnu", "Souris", "Trackball", "TrackPoint", "GlidePoint", "Pav\u00E9 tactile", "\u00C9cran tactile", "Souris - capteur optique"} },
    //Processor family
    { "Key_String_PROCFAMILY", new String[] {"Autre", "Inconnu", "Marque Pentium(R)", "Pentium(R) Pro", "Pentium(R) II",
      "Processeur Pentium(R) avec technologie MMX(TM)", "Celeron(TM)", "Pentium(R) II Xeon(TM)", "Pentium(R) III", "Type de processeur AMD Duron(TM)", "Type K5", "Type K6", "K6-2",
      "K6-3", "Type de processeur AMD Athlon(TM)", "Type AMD29000", "K6-2+", "Processeur Itanium(TM)", "Pentium(R) III Xeon(TM)", "Processeur Pentium(R) III avec technologie Intel(R) SpeedStep(TM)",
      "Processeur Pentium(R) 4", "Processeur Intel(R) Xeon(TM) MP", "Type de processeur AMD AthlonXP(TM)", "Type de processeur AMD AthlonMP(TM)", "6x86"} },
    //OS type
    { "Key_String_OSTYPE", new String[] {"Inconnu", "Autre", "WIN95", "WIN98", "WINNT", "Windows 2000", "D\u00E9di\u00E9", "Windows (R) Me", "NetWare", "LINUX"} },
    //Video architecture
    { "Key_String_VIDEOARCH", new String[] {"Autre", "Inconnu", "CGA", "EGA", "VGA", "SVGA", "MDA", "HGC", "MCGA", "8514A", "XGA", "Tampon de trame lin\u00E9aire", "PC-98"} },
    //Bus types
    { "Key_String_BUSTYPE", new String[] {"Interne", "ISA", "EISA", "MicroChannel", "TurboChannel", "Bus PCI", "Bus VME", "NuBus", "Bus PCMCIA", "Bus C", "Bus MPI", "Bus MPSA", "Processeur interne", "Bus d'alimentation interne", "Bus ISA PNP", "Bus PNP", "Type d'interface max"} },
    { "Key_String_DISKTYPE", new String[] {"Oui", "Non"} },
    { "Key_String_CHASSISTYPE", new String[] {"Autre", "Inconnu", "Ordinateur de bureau", "Ordinateur de bureau de bas niveau", "Bo\u00EEtier extra-plat",
      "Mini-tour", "Tour", "Portable", "Ordinateur portable", "Bloc-notes", "Ordinateur de poche", "Station d'accueil", "Tout-en-un", "Mini-portable",
      "\u00C9conomie d'espace", "Bo\u00EEtier plat", "Ch\u00E2ssis de syst\u00E8me principal", "Ch\u00E2ssis d'extension", "Sous-ch\u00E2ssis", "Ch\u00E2ssis d'extension de bus",
      "Ch\u00E2ssis p\u00E9riph\u00E9rique", "Ch\u00E2ssis RAID", "Ch\u00E2ssis de montage en rack", "PC en bo\u00EEtier scell\u00E9", "Ch\u00E2ssis multisyst\u00E8me"} },
    { "Key_String_INSTALLSOURCE", new String[] {"Liste des produits certifi\u00E9s sur NetWare", "Liste des produits install\u00E9s sur NetWare", "Liste des produits figurant dans Ajout/Suppression de programmes", "MSI", "Autres sources"} },
    { "Key_String_SW_INFORMATIONSOURCES", new String[] {"Autres", "MSI", "Ajout/Suppression de programmes", "Dictionnaire de logiciels", "NetWare Products.dat", "Tester"} },

    /* Dictionary report keys and descriptions */

    //ANTIVIRUS_REPORT
    { "ANTIVIRUS_REPORT","Fichiers de signatures antivirus par machine" },
    { "ANTIVIRUS_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des machines sur lesquelles un produit antivirus est install\u00E9." },
    //ANTIVIRUSDEFCOUNT_REPORT
    { "ANTIVIRUSDEFCOUNT_REPORT","Nombre de machines qui comportent des signatures antivirus" },
    { "ANTIVIRUSDEFCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles un fichier de signatures antivirus est install\u00E9." },
    //DISKUSAGE_REPORT
    { "DISKUSAGE_REPORT","Utilisation du disque par machine" },
    { "DISKUSAGE_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste de l'utilisation du disque par extension de fichier sur chaque machine." },
    //EXCEPTIONFILESLIST_REPORT
    { "EXCEPTIONFILESLIST_REPORT","Liste des exceptions par machine" },
    { "EXCEPTIONFILESLIST_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des fichiers d'application install\u00E9s sur chaque machine qui ne correspondent pas \u00E0 un produit install\u00E9." },
    //INTERNETEXPLORER_REPORT
    { "INTERNETEXPLORER_REPORT","Internet Explorer par machine" },
    { "INTERNETEXPLORER_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des installations de Internet Explorer sur chaque machine." },
    //INTERNETEXPLORERCOUNT_REPORT
    { "INTERNETEXPLORERCOUNT_REPORT","Nombre d'installations de Internet Explorer" },
    { "INTERNETEXPLORERCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles Internet Explorer est install\u00E9." },
    //INTERNETEXPLORERPATCH_REPORT
    { "INTERNETEXPLORERPATCH_REPORT","Correctifs de Internet Explorer par machine" },
    { "INTERNETEXPLORERPATCH_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des correctifs de s\u00E9curit\u00E9 pour Internet Explorer install\u00E9s sur chaque machine." },
    //MSOFFICE_REPORT
    { "MSOFFICE_REPORT","Microsoft Office par machine" },
    { "MSOFFICE_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des suites Microsoft Office install\u00E9es sur chaque machine." },
    //MSOFFICECOMPONENTS_REPORT
    { "MSOFFICECOMPONENTS_REPORT","Composants de Microsoft Office par machine" },
    { "MSOFFICECOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui d\u00E9taille les diff\u00E9rents composants de Microsoft Office install\u00E9s sur chaque machine." },
    //MSOFFICECOUNT_REPORT
    { "MSOFFICECOUNT_REPORT","Nombre d'installations de Microsoft Office" },
    { "MSOFFICECOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles Microsoft Office est install\u00E9." },
    //NOVELLCLIENT_REPORT
    { "NOVELLCLIENT_REPORT","Client Novell par machine" },
    { "NOVELLCLIENT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui d\u00E9crit dans le d\u00E9tail le client Novell install\u00E9 sur chaque machine." },
    //NOVELLCLIENTCOMPONENTS_REPORT
    { "NOVELLCLIENTCOMPONENTS_REPORT","Composants du client Novell par machine" },
    { "NOVELLCLIENTCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui d\u00E9taille les composants du client Novell install\u00E9s sur chaque machine." },
    //NOVELLCLIENTCOUNT_REPORT
    { "NOVELLCLIENTCOUNT_REPORT","Nombre d'installations du client Novell" },
    { "NOVELLCLIENTCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles le client Novell est install\u00E9." },
    //OUTLOOKEXPRESS_REPORT
    { "OUTLOOKEXPRESS_REPORT","Outlook Express par machine" },
    { "OUTLOOKEXPRESS_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des installations de Outlook Express sur chaque machine." },
    //OUTLOOKEXPRESSCOUNT_REPORT
    { "OUTLOOKEXPRESSCOUNT_REPORT","Nombre d'installations de Outlook Express" },
    { "OUTLOOKEXPRESSCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles Outlook Express est install\u00E9." },
    //SW_ARP_REPORT
    { "SW_ARP_REPORT","Ajout/Suppression de programmes par machine" },
    { "SW_ARP_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des logiciels install\u00E9s sur chaque machine qui figurent dans la liste \"Ajout/Suppression de programmes\"." },
    //SW_MSI_REPORT
    { "SW_MSI_REPORT","Produits MSI par machine" },
    { "SW_MSI_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des logiciels install\u00E9s sur chaque machine qui figurent dans la base de donn\u00E9es MSI (Microsoft Installer)." },
    //SW_NWPRODUCTDAT_REPORT
    { "SW_NWPRODUCTDAT_REPORT","Logiciel NetWare install\u00E9 par machine" },
    { "SW_NWPRODUCTDAT_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des logiciels install\u00E9s sur chaque serveur NetWare." },
    //SW_SWDICT_REPORT
    { "SW_SWDICT_REPORT","Applications de dictionnaire de logiciels par machine" },
    { "SW_SWDICT_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des logiciels install\u00E9s sur chaque machine qui sont list\u00E9s dans le dictionnaire de logiciels." },
    //SW_SWDICT_FILES_REPORT
    { "SW_SWDICT_FILES_REPORT","Fichiers d'application de dictionnaire de logiciels par machine" },
    { "SW_SWDICT_FILES_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des logiciels install\u00E9s sur chaque machine qui sont list\u00E9s dans le dictionnaire de logiciels avec le fichier d'identification." },
    //SWDICTVERSION_REPORT
    { "SWDICTVERSION_REPORT","Versions du dictionnaire de logiciels par machine" },
    { "SWDICTVERSION_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique la version du dictionnaire de logiciels install\u00E9e sur chaque machine." },
    //SWDICTVERSIONCOUNT_REPORT
    { "SWDICTVERSIONCOUNT_REPORT","Nombre de versions du dictionnaire de logiciels par machine" },
    { "SWDICTVERSIONCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles diff\u00E9rentes versions du dictionnaire de logiciels sont install\u00E9es." },
    //SW_REPORT
    { "SW_REPORT","Logiciels par machine" },
    { "SW_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des logiciels install\u00E9s sur chaque machine." },
    //SWINSTALLATION_REPORT
    { "SWINSTALLATION_REPORT","Installations logicielles" },
    { "SWINSTALLATION_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des machines sur lesquelles chaque logiciel est install\u00E9." },
    //SWINSTALLATIONCOUNT_REPORT
    { "SWINSTALLATIONCOUNT_REPORT","Nombre d'installations logicielles" },
    { "SWINSTALLATIONCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles chaque logiciel est install\u00E9." },
    //WINCOMPONENTS_REPORT
    { "WINCOMPONENTS_REPORT","Composants Windows par machine" },
    { "WINCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui d\u00E9taille les diff\u00E9rents composants Windows install\u00E9s sur chaque machine." },
    //WINOS_REPORT
    { "WINOS_REPORT","Syst\u00E8mes d'exploitation Windows par machine" },
    { "WINOS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui d\u00E9taille le syst\u00E8me d'exploitation Windows install\u00E9 sur chaque machine." },
    //WINOSPATCHES_REPORT
    { "WINOSPATCHES_REPORT","Correctifs de s\u00E9curit\u00E9 Windows par machine" },
    { "WINOSPATCHES_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des correctifs de s\u00E9curit\u00E9 Windows install\u00E9s sur chaque machine." },
    //WINOSCOUNT_REPORT
    { "WINOSCOUNT_REPORT","Nombre d'installations Windows" },
    { "WINOSCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles un syst\u00E8me d'exploitation Windows est install\u00E9." },
    //WMPLAYER_REPORT
    { "WMPLAYER_REPORT","Lecteur Windows Media par machine" },
    { "WMPLAYER_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des installations du Lecteur Windows Media sur chaque machine." },
    //WMPLAYERCOUNT_REPORT
    { "WMPLAYERCOUNT_REPORT","Nombre de Lecteurs Windows Media" },
    { "WMPLAYERCOUNT_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste qui indique le nombre de machines sur lesquelles le Lecteur Windows Media est install\u00E9." },
    //WMPLAYERPATCHES_REPORT
    { "WMPLAYERPATCHES_REPORT","Correctifs du Lecteur Windows Media par machine" },
    { "WMPLAYERPATCHES_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des correctifs de s\u00E9curit\u00E9 du Lecteur Windows Media install\u00E9s sur chaque machine." },
    //ZENWORKSSUITE_REPORT
    { "ZENWORKSSUITE_REPORT","Suites Novell\u00AE ZENworks\u00AE install\u00E9es par machine" },
    { "ZENWORKSSUITE_REPORT_DESCRIPTION","G\u00E9n\u00E8re la liste des suites Novell\u00AE ZENworks\u00AE install\u00E9es sur chaque machine." },
    //ZENWORKSCOMPONENTS_REPORT
    { "ZENWORKSCOMPONENTS_REPORT","Composants Novell\u00AE ZENworks\u00AE install\u00E9s par machine" },
    { "ZENWORKSCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste d\u00E9taill\u00E9e des divers composants Novell\u00AE ZENworks\u00AE install\u00E9s sur chaque machine." },
    //ZDMAGENTCOMPONENTS_REPORT
    { "ZDMAGENTCOMPONENTS_REPORT","Composants d'agent Novell\u00AE ZENworks\u00AE Desktop Management install\u00E9s par machine" },
    { "ZDMAGENTCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste d\u00E9taill\u00E9 des divers composants d'agent Novell\u00AE ZENworks\u00AE Desktop Management install\u00E9s sur chaque machine." },
    //ZDMSERVERCOMPONENTS_REPORT
    { "ZDMSERVERCOMPONENTS_REPORT","Composants de serveur Novell\u00AE ZENworks\u00AE Desktop Management install\u00E9s par machine" },
    { "ZDMSERVERCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste d\u00E9taill\u00E9 des divers composants de serveur Novell\u00AE ZENworks\u00AE Desktop Management install\u00E9s sur chaque machine." },
    //ZSMAGENTCOMPONENTS_REPORT
    { "ZSMAGENTCOMPONENTS_REPORT","Composants d'agent Novell\u00AE ZENworks\u00AE Server Management install\u00E9s par machine" },
    { "ZSMAGENTCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste d\u00E9taill\u00E9e des divers composants d'agent Novell\u00AE ZENworks\u00AE Server Management install\u00E9s sur chaque machine." },
    //ZSMSERVERCOMPONENTS_REPORT
    { "ZSMSERVERCOMPONENTS_REPORT","Composants de serveur Novell\u00AE ZENworks\u00AE Server Management install\u00E9s par machine" },
    { "ZSMSERVERCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste d\u00E9taill\u00E9 des divers composants de serveur Novell\u00AE ZENworks\u00AE Server Management install\u00E9s sur chaque machine." },
    //ZHMCOMPONENTS_REPORT
    { "ZHMCOMPONENTS_REPORT","Composants Novell\u00AE ZENworks\u00AE Handheld Management install\u00E9s par machine" },
    { "ZHMCOMPONENTS_REPORT_DESCRIPTION","G\u00E9n\u00E8re une liste d\u00E9taill\u00E9e des divers composants de serveur Novell\u00AE ZENworks\u00AE Handheld Management install\u00E9s sur chaque machine." },

    /* More Filters */
    { "MORE_FILTERS_STRING","A&utres filtres" },
    { "MIN_LAST_SCAN_TIME_STRING","Heure minimale de la derni\u00E8re analyse" },
    { "MAX_LAST_SCAN_TIME_STRING","Heure maximale de la derni\u00E8re analyse" },
    { "MIN_VIRUS_DEFN_DATE_STRING","Date minimale de d\u00E9finition de virus" },
    { "MAX_VIRUS_DEFN_DATE_STRING","Date maximale de d\u00E9finition de virus" },
    { "FILE_EXTN_STRING","Extension de fichier" },
    { "FILE_NAME_STRING","Nom de fichier" },
    { "SW_NAME_STRING","&Nom du logiciel" },
    { "VENDOR_NAME_STRING","Nom du fournisseur" },
    { "PRODUCT_NAME_STRING","Nom du produit" },
    { "SERVICE_PACK_STRING","Service Pack" },
    { "SW_CATEGORY_STRING","Cat\u00E9gorie du logiciel" },
    { "SW_VERSION_STRING","Version du logiciel" },
    { "WINDOWS_VERSION_STRING","Version Windows" },
    { "MS_OFFICE_VERSION_STRING","Version Microsoft Office" },
    { "NOVELL_CLIENT_VERSION_STRING","Version du client Novell" },
    { "IE_VERSION_STRING","Version Internet Explorer" },
    { "OE_VERSION_STRING","Version Outlook Express" },
    { "WMP_VERSION_STRING","Version Windows Media Player" },
    { "GENDICT_VERSION_STRING","Version de dictionnaire g\u00E9n\u00E9ral" },
    { "PRIVDICT_VERSION_STRING","Version de dictionnaire priv\u00E9" },
  };

}
