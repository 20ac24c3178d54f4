/*
 * Holds the French strings for a report viewer: menu and field labels, category and report titles,
 * report descriptions, an error message and fixed choice lists. ResourceBundle.getBundle selects
 * this class by its _fr suffix when the requested locale is French. As a ListResourceBundle, it
 * has getContents read on the first lookup and a key map built from its rows. Each key starting
 * with Key_String_ maps to a String[], read through getStringArray or getObject, and every other
 * key maps to a String, read through getString. Keys not defined here are looked up in the parent
 * bundle that getBundle chains, if one exists.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond the table; key lookup, caching and parent fallback come from
 * ListResourceBundle. Because values are of two types, calling getString on a Key_String_ key
 * throws ClassCastException, and so does calling getStringArray on a plain label key. A key found
 * nowhere in the parent chain throws MissingResourceException. Key_String_DISKTYPE holds two
 * elements, the first being the single string Oui,Non with its comma inside. The other list sizes
 * are 9, 3, 9, 25, 9, 13 and 17, for DEVICELIST through BUSTYPE in table order.
 */
public class ConstantsResourceBundle_fr extends ListResourceBundle
{		
    /**
     * Hands ListResourceBundle the key/value table. The superclass calls this once, on the first
     * lookup, and copies the rows into a HashMap. A key listed twice would therefore keep its last
     * value, and a null key or value would throw NullPointerException at that point rather than
     * here.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy. The lookup map built from it holds the same
        // inner String[] objects, so writing into an element of one of them would change what
        // later getStringArray or getObject calls return for that key.
        return contents;
    }

    /**
     * Each row is exactly two elements, key then value. Ampersands inside labels, as in Adresse
     * &IP, are returned as part of the string; this class does not strip them. MISC_DB_ERROR
     * carries a {0} placeholder that stays literal unless a caller formats it, for example with
     * MessageFormat.format(text, detail), where an apostrophe added to the text would need
     * doubling. Description values embed \n\n line breaks. The trailing commas after the last row
     * and after SystemPeripherals add no element, so DisplayNames, Description and ReportNames
     * each hold 17 entries; nothing here ties them together by index.
     */
    private static final Object[][] contents =
        {
        		  {"titleKey", "Visionneuse de rapports"},
                  {"fileMenu", "Fichier"},
                  {"printMenu", "Imprimer..."},		
                  {"openKey", "Ouvrir"},
                  {"exportKey", "Exporter..."},
                  {"exitKey", "Quitter"},
                  {"printKey", "Imprimer"},
                  {"previewKey", "Afficher"},
                  {"desktopKey", "Postes de travail"},
                  {"serverKey", "Serveurs"},
                  {"bothKey", "Les deux"},
                  {"roleKey", "Étendue"},
                  {"ipKey", "Adresse &IP"},		
                  {"dnnameKey", "Nom distinctif"},
                  {"dntreeKey", "Arborescence dis&tinctive"},
                  {"dnsnameKey", "Nom DNS"},				
                  {"dateKey", "&Date de la dernière analyse (jour même ou avant)"},				
                  {"biosKey", "Date d'installation du BIOS (MM/JJ/AA)"},				
                  {"psmlKey", "Vitesse maximale (limite &inférieure en MHz)"},				
                  {"psmuKey", "Vitesse maximale (limite &supérieure en MHz)"},				
                  {"psclKey", "Vitesse actuelle (limite in&férieure en MHz)"},				
                  {"pscuKey", "Vitesse &actuelle (limite supérieure en MHz)"},				
                  {"hwmlKey", "Vitesse d'horloge actuelle (limite inférieure en &MHz)"},				
                  {"hwmuKey", "Vitesse d'horloge actuelle (limite supérieure en MH&z)"},				
                  {"mllKey", "Mémoire totale (Limite &inférieure en Mo)"},				
                  {"mulKey", "Mémoire totale (Limite &supérieure en Mo)"},				
                  {"hdlKey", "Taille du &disque dur (limite inférieure en Go)"},				
                  {"hduKey", "Taille du dis&que dur (limite supérieure en Go)"},				
                  {"swnameKey", "Nom du logiciel :"},					
                  {"swversionKey", "Version du logiciel"},					
                  {"procKey", "T&ype de processeur"},					
                  {"videoKey", "Architecture vidéo"},					
                  {"networkKey", "Nom de l'adaptateur réseau"},				
                  {"ostypeKey", "Type de système d'exploitation :"},			
                  {"osversionKey", "Version du système d'exploitation :"},			
                  {"deviceKey", "Périphériques"},				
                  {"pointingType", "Type de périphérique de pointage"},
                  {"pointingName", "Nom du périphérique de p&ointage"},
                  {"descKey", "&Description :"},				
                  {"layoutKey", "Disposition"},				
                  {"busKey", "Type de bus"},				
                  {"nameKey", "&Nom"},										
                  {"manufacturerKey", "Fabricant"},				
                  {"sizelowerKey", "Taille totale (limite &inférieure en Go)"},				
                  {"sizeupperKey", "Taille totale (limite &supérieure en Go)"},				
                  {"removeKey", "Amovible"},				
                  {"captionKey", "@Caption"},	
                  {"PIE_CHART", "Afficher le grap&hique"},
                  {"PRD_LOCATION", "Inclure l'&emplacement du produit"},
                  {"servernameKey", "Nom du serveur d'in&ventaire"},
                  {"recentKey", "Informations récentes"},		
                  {"vendorKey", "&Fournisseur du logiciel"},  
                  {"memoryKey", "Mémoire"},
                  {"processorKey", "Processeur"},
                  {"displayKey", "Adaptateur d'affichage"},
                  {"kbdKey", "Clavier"},
                  {"pntdevKey", "Périphérique de pointage"},
                  {"fixeddiskKey", "Disque fixe et amovible"},
                  {"floppyKey", "<Disquette>"},
                  {"cdromKey", "CD-ROM"},
                  {"nwadapterKey", "Adaptateur réseau"},
                  {"irqKey", "IRQ système"},
                  {"cacheKey", "Cache système"},
                  {"dmaKey","DMA système"},
                  {"slotKey", "Emplacement système"},
                  {"motherboardKey", "Carte mère"},
                  {"nicKey", "Type d'adaptateur réseau"},
                  {"dnsKey", "Nom DNS"},
                  {"ipaddrKey", "Adresse IP"},
                  {"macKey", "Adresse MAC"},
                  {"ipxKey", "Adresse IPX"},
                  {"winKey", "Nom de domaine Windows"}, 
                  {"disketteKey","Disquette"},
                  {"logicalKey","Disque logique"},
                  {"removableKey","Disque amovible"},
                  {"harddiskKey","Disque fixe"},
                  {"clientKey", "Client NetWare"},
                  {"nwdriversKey","Pilote d'adaptateur réseau"},
                  {"pntdriversKey","Pilote du périphérique de pointage"},
                  {"dispdriversKey","Pilote d'affichage"},
                  {"subcompKey", "Inc&lure les options"},
                  {"MISC_DB_ERROR", "\"{0}\". Vous devez fermer la boîte de dialogue Rapports et appeler de nouveau la création de rapports."},
                  {"inventoryList", "Listes d'inventaire"},
				  {"inventoryReport","Rapports d'inventaire"},
				  {"softwareReport","Inventaire des logiciels"},
				  {"hardwareReport","Inventaire du matériel"},
				  {"sysConfigReport","Inventaire de la configuration système"},
				  {"otherReport","Autres"},
				  {"USER_DESC","Génère un rapport défini par l'utilisateur"},
				  {"USER_REPORT","Rapports définis par l'utilisateur"},
				  {"SELECT_REPORT","&Sélectionner le rapport"},
				  {"Key_String_DisplayNames",
					 new String[] {
									 "Liste des analyses d'inventaire",
									 "Liste des systèmes d'exploitation",
									 "Liste BIOS",
									 "Liste des processeurs",
									 "Liste des logiciels",
									 "Liste des résumés logiciels",
									 "Rapport sur la gestion des biens",
									 "Rapport sur le matériel interne du système",
									 "Rapport d'inventaire des périphériques de stockage",
									 "Rapport des informations sur le travail en réseau",
									 "Rapport d'inventaire des logiciels d'applications",
									 "Rapport d'inventaire des logiciels système",
									 "Rapport de résumé du matériel", 
									 "Liste de la mémoire",
									 "Liste des informations sur le système", 
									 "Liste des périphériques",
									 "Liste des périphériques de stockage"								 
								   }
				  },
				  {"Key_String_Description",
				 	 new String[] {
								     "Génère la liste des machines qui correspondent au nom de serveur d'inventaire sélectionné et indique le nombre total de ces machines et les date et heure de leur dernière analyse d'inventaire.",
								     "Génère la liste des machines qui correspondent au type et à la version de système d'exploitation sélectionnés et indique le nombre total de ces machines.",		        
								     "Génère la liste des machines qui correspondent à la date d'installation du BIOS spécifiée et indique le nombre total de ces machines.",
								     "Génère la liste des machines qui correspondent au type de processeur et à la vitesse d'horloge du processeur sélectionnés et indique le nombre total de ces machines.",
								     "Génère la liste des machines qui correspondent au fournisseur, au nom et à la version du logiciel sélectionnés et indique le nombre total de ces machines.", 
								     "Génère la liste des numéros des machines qui correspondent au fournisseur, au nom et à la version du logiciel spécifiés.", 
								     "Génère un rapport qui fournit des informations sur la gestion des biens de la machine ou des machines sélectionnées.\n\nCe rapport comporte les sections suivantes : Mémoire, Processeur, Adaptateur d'affichage, Clavier, Périphérique de pointage, Disque fixe et amovible, Disquette, \nCD-ROM et Adaptateur réseau.", 
								     "Génère un rapport qui fournit des informations sur le matériel interne du système de la machine ou des machines sélectionnées.\n\nCe rapport comporte les sections suivantes : IRQ système, Cache système, DMA système, Emplacement système et Carte mère.",
								     "Génère un rapport qui fournit des informations sur les périphériques de stockage de la machine ou des machines sélectionnées.\n\nCe rapport contient les sections suivantes : Disque fixe et amovible, Disque logique, Disquette et CD-ROM.",
								     "Génère un rapport qui fournit des informations sur le travail en réseau de la machine ou des machines sélectionnées.\n\nCe rapport contient les sections suivantes : Type d'adaptateur réseau, Nom DNS, Adresse IP, Adresse MAC, Adresse IPX et Nom de domaine Windows. \n\nREMARQUE :- les informations s'affichent au format paysage.", 
								     "Génère un rapport qui fournit des informations sur tous les logiciels d'applications installés sur la machine ou les machines sélectionnées.",
								     "Génère un rapport qui fournit des informations sur les logiciels système de la machine ou des machines sélectionnées.\n\nCe rapport comporte les sections suivantes : Pilote d'affichage, Pilote du périphérique de pointage, Pilote d'adaptateur réseau et Client NetWare.",
								     "Génère un rapport qui fournit des informations sur le résumé du matériel de la machine ou des machines sélectionnées.\n\nCe rapport comporte les sections suivantes : Type de système d'exploitation, Version du système d'exploitation, Type de processeur, Vitesse d'horloge maximale de processeur, Mémoire et Taille du disque dur.",
								     "Génère la liste des machines dont la mémoire est comprise dans la plage de mémoire spécifiée (en Mo) et indique le nombre total de ces machines.",
								     "Génère une liste de toutes les machines qui inclut des informations système sur chaque machine.",
								     "Génère une liste de tous les périphériques. \n\nC'est-à-dire : périphérique de pointage, clavier, bus, adaptateur d'affichage, adaptateur réseau, carte son, modem, batterie et alimentation électrique.",        
								     "Génère une liste de tous les périphériques de stockage. \n\nCes périphériques sont les disques fixes et amovibles, les disquettes et les CD-ROM."							 										 
				  				 }
				  },
				  {"Key_String_ReportNames",
					 new String[] {
									 "ListInventoryScan",
									 "ListOS", 
									 "ListBIOS",
									 "ListProcessor", 
									 "ListProcessorCurrSpeed", 
									 "ListProcessorMaxSpeed",
									 "ListVideoAdapter",
									 "ListNetworkAdapter",
									 "ListSoftware",
									 "ListSoftwareSummary",
									 "AssetManagement", 									 
									 "SystemInternalHardware",
									 "StorageDevices",
									 "NetworkingInformation",
									 "ApplicationSoftware", 
									 "SystemSoftware",
									 "SystemPeripherals",
								   }
				  },
				  {"Key_String_DEVICELIST",
					 new String[] {
									 "Périphérique de pointage",
									 "Clavier",
									 "Bus",
									 "Adaptateur vidéo",
									 "Adaptateur réseau",
									 "Carte son",
									 "Modem",
									 "Batterie",
									 "Alimentation électrique"
						 
								   }
				  },
				  {"Key_String_STORAGEDEVICELIST",
						 new String[] {
										 "Disque fixe et amovible",
										 "Disquette",
										 "CD-ROM"
					               }
			      },
				  {"Key_String_POINTINGTYPE",
						new String[] {
										"Autre", 
										"Inconnu", 
										"Souris", 
										"Trackball", 
										"TrackPoint",
										"GlidePoint", 
										"Pavé tactile", 
										"Écran tactile", 
										"Souris - capteur optique"
				                     }
			      },
			      {"Key_String_PROCFAMILY",
			    	  new String[] {
			    					 "Autre",
			    					 "Inconnu",
			    					 "Marque Pentium(R)",
			    					 "Pentium(R) Pro",
			    					 "Pentium(R) II",
			    					 "Processeur Pentium(R) avec technologie MMX(TM)",
			    					 "Celeron(TM)",
			    					 "Pentium(R) II Xeon(TM)",
			    					 "Pentium(R) III",
			    					 "Type de processeur AMD Duron(TM)",
			    					 "Type K5",
			    					 "Type K6",
			    					 "K6-2",
			    					 "K6-3",
			    					 "Type de processeur AMD Athlon(TM)",
			    					 "Type AMD29000",
			    					 "K6-2+",
			    					 "Processeur Itanium(TM)",
			    					 "Pentium(R) III Xeon(TM)",
			    					 "Processeur Pentium(R) III avec technologie Intel(R) SpeedStep(TM)",
			    					 "Processeur Pentium(R) 4",
			    					 "Processeur Intel(R) Xeon(TM) MP",
			    					 "Type de processeur AMD AthlonXP(TM)",
			    					 "Type de processeur AMD AthlonMP(TM)",
			    					 "6x86"
			                       }
			      },
			      {"Key_String_OSTYPE",
			    	 new String[] {
			    					"Inconnu",
			    					"Autre",
			    					"WIN95",
			    					"WIN98",
			    					"WINNT",
			    					"Windows 2000",
			    					"Dédié",
			    					"Windows (R) Me",
			    					"NetWare"												 
			                       }
			      },
			      {"Key_String_VIDEOARCH",
				   	new String[] {
				    			   "Autre",
				    			   "Inconnu",
				    			   "CGA",
				    			   "EGA",
				    			   "VGA",
				    			   "SVGA",
				    			   "MDA",
				    			   "HGC",
				    			   "MCGA",
				    			   "8514A",
				    			   "XGA",
				    			   "Tampon de trame linéaire",
				    			   "PC-98"
				    		   }
			      },
			      {"Key_String_BUSTYPE",
				  	new String[] {
									"Interne",
									"ISA",
									"EISA",
									"MicroChannel",
									"TurboChannel",
									"Bus PCI",
									"Bus VME",
									"NuBus",
									"Bus PCMCIA",
									"Bus C",
									"Bus MPI",
									"Bus MPSA",
									"Processeur interne",
									"Bus d'alimentation interne",
									"Bus ISA PNP",
									"Bus PNP",
									"Type d'interface maximale"
			                    }
			      },
			      {"Key_String_DISKTYPE",	
					 new String[] {
									 "Oui,Non",							 							 
									 "#TEXT#"							 
						   		   }
				  },
        	};
}
