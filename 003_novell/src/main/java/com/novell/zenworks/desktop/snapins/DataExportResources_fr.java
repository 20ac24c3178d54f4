/*
 * Holds the French text for the data-export snap-in, so that it can be looked up by fixed keys
 * through Java's ResourceBundle mechanism. The class stores all key/value pairs in a single static
 * two-column table and hands that table to ListResourceBundle through getContents.
 * ListResourceBundle reads the table on the first lookup and answers getString calls from it. Keys
 * missing here are searched for in the parent bundle chain, if there is one. Nothing here changes
 * after class loading, so every lookup reads the same fixed strings.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales because of the _fr suffix on the
 * class name, which follows the standard bundle naming convention. Apart from getContents it adds
 * no behaviour, so the class is only as correct as the table it returns. Each row must be a
 * two-element array whose first element is a non-null String key and whose second element is a
 * non-null value. ListResourceBundle rejects a null key or value when it builds its lookup, so the
 * whole bundle fails rather than the single entry.
 */
public class DataExportResources_fr extends ListResourceBundle
{
   private static final Object[][] m_Contents =
   {

      {"COLUMN_SEPARATOR",                 ","                                                                                                 },
      {"NEW_LINE",                          "\n"                                                                                               },
      {"DE_MENU_NAME",                     "Exportation des &données..."                                                                   },
      {"DE_SNAPIN_NAME",                   "Exportation des données"                                                                       },
      {"DE_SNAPIN_DESCRIPTION",            "Exportation des données"                                                                       },
      {"DE_FRAME_TITLE",                   "Exportation de la base de données d'inventaire"                                                },
      {"DE_CVFRAME_TITLE",                 "Vues d'inventaire personnalisées"                                                           },
      {"DE_WIZARD_TITLE",                  "Assistant d'exportation des données"                                                           },
      {"DE_DEFEXPFILE_NAME",               "Mon exportation"                                                                               },
      {"DE_WEXPFILE_DESC",                 "Fichiers de configuration d'exportation de données (*.exp)"                                  },
      {"DE_WCSVFILE_DESC",                 "Fichiers CSV (*.csv)"                                                                          },
      {"DE_INVOKE_ERROR",                  "Impossible de lancer l'exportation des données. Configurez la base de données (cliquez sur Outils > Inventaire ZENworks > Configurer DB)."    },
      {"DE_INVOKE_DBERROR",                "Impossible de lancer l'exportation de données car la connexion à la base de données ne peut pas être établie.\nVérifiez que les propriétés de l'objet Base de données ont été correctement configurées."    },
       {"DE_DB_DOWN_ERROR",                "Impossible de se connecter à la base de données. Vérifiez les connexions réseau et assurez-vous que la base de données est en cours d'exécution."                                                     },    
      {"DE_INVOKE_DIRERROR",               "L'exportation de données ne sera pas effectuée. Vérifiez que le répertoire de travail (\\CONSOLEONE\\<n°_version>\\REPORTING) existe bien."},
      {"DE_INVOKE_DBEMPTYERROR",           "La base de données configurée est vide. Impossible d'effectuer les opérations d'exportation de données."      },
      {"DE_FIRSTPAGE_HEADING",             "Interroger la base de données d'inventaire"                                                    },
      {"DE_FIRSTPAGE_HEADING2",            "Pour exporter des données d'inventaire :"                                                      },
      {"DE_FIRSTPAGE_DETAILS",             "Créez une requête de base de données ou sélectionnez une requête déjà définie.\n\nLa requête sera utilisée pour l'exportation des données depuis la base de données sélectionnée vers un fichier CSV (Comma Separated Value\u00a0- valeurs séparées par des virgules) ou un fichier XML (Extensible Markup Language).\n\nLe fichier CSV ou XML peut être utilisé avec d'autres outils pour générer des rapports d'inventaire formatés."  },
      {"DE_FIRSTPAGE_NEWQUERY",            "&Créer une requête de base de données"                                                       },
      {"DE_FIRSTPAGE_OPENQUERY",           "&Ouvrir une requête de base de données enregistrée"                                     },
      {"DE_INVOKE_ATTRIBERROR",            "Erreur lors de l'élaboration du panneau d'attributs d'exportation des données."       },
      {"DE_INVOKE_CRITERIAERROR",          "Erreur lors de l'appel de la boîte de dialogue Critères d'exportation des données."                                      },
      {"DE_ATTRIBPAGE_HEADING",            "Champs de base de données"                                                                                         },
      {"DE_ATTRIBPAGE_DETAILS",            "Sélectionnez les champs de base de données à exporter."                                                 },
      {"DE_ATTRIBPAGE_BOTH_DETAILS",       "Sélectionnez les champs de base de données à exporter pour les postes de travail et les serveurs"     },
      {"DE_ATTRIBPAGE_WS_DETAILS",         "Sélectionnez les champs de base de données à exporter pour les postes de travail uniquement" },
      {"DE_ATTRIBPAGE_SERVERS_DETAILS",    "Sélectionnez les champs de base de données à exporter pour les serveurs uniquement"          },
      {"DE_ATTRIBPAGE_DATABASEFIELDS",     "Champs de base de données :"                                                                                 },
      {"DE_ATTRIBPAGE_SELECTEDFIELDS",     "Champs sélectionnés :"                                                                                 },
      {"DE_CRITERIAPAGE_HEADING",          "Définir une requête"                                                             },
      {"DE_CRITERIAPAGE_DETAILS",          "Définir la requête à exécuter sur la base de données sélectionnée"                                        },
      {"DE_CRITERIAPAGE_DEFINEQUERY",      "&Modifier la requête..."                                                                   },
      {"DE_CRITERIAPAGE_DEFINEQUERYTIP",   "Définir la requête à exécuter "                                                                },
      {"DE_CRITERIAPAGE_FINDIN",           "Rechercher dans : "                                                                            },
      {"DE_CRITERIAPAGE_QUERY",            "Requête : "                                                                                    },
      {"DE_SUMMARYPAGE_HEADING",           "Résumé"                                                                                                      },
      {"DE_SUMMARYPAGE_SAVEQUERY",         "&Enregistrer la configuration..."                                                                               },
      {"DE_SUMMARYPAGE_SAVEQUERYTIP",      "Enregistrer la requête à réutiliser"                                                             },
      {"DE_SUMMARYPAGE_EDITQUERY",         "Édit&er"                                                                                                 },
      {"DE_SUMMARYPAGE_EDITQUERYTIP",      "Modifier la requête"                                                             },
      {"DE_MODEPAGE_HEADING",              "Exécution de la requête"                                                                                         },
      {"DE_MODEPAGE_DETAILS",              "Sélectionnez le mode d'exécution de la requête."                                                 },
      {"DE_MODEPAGE_INTEGRATEDQUERY",      "Exécuter la requête sur cet &ordinateur"                                                     },
      {"DE_MODEPAGE_ISOLATEDQUERY",        "Exécuter la requête sur un &serveur distant"                                                      },
      {"DE_MODEPAGE_MODEDETAILS",          "Description du mode d'exécution sélectionné de la requête :"                     },
      {"DE_MODEPAGE_INTEGRATEDQUERYDETAILS","Description : La requête sera exécutée à partir de cet ordinateur.\nVous devrez entrer un nom de fichier CSV ou XML dans lequel les résultats seront enregistrés." },
      {"DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Description : utilisez cette option pour effectuer une requête sur une base de données volumineuse ou exécuter une requête complexe. Il est recommandé d'utiliser cette option afin de réduire le temps nécessaire à l'exécution de ces types de requêtes.\nPour exporter les données, vous devez exécuter DBExport(.ncf pour NetWare ou .bat pour Windows NT/2000) sur le serveur distant. Pour plus d'informations, consultez la documentation."},
      {"DE_MODEPAGE_ENCHEADING",           "Sélectionnez l'option de codage pour l'exportation des données."                                           },
      {"DE_MODEPAGE_ENCDEFAULT",           "&Codage par défaut"                                                   },
      {"DE_MODEPAGE_ENCUNICODE",           "Codage &Unicode"                                                                                    },
      {"DE_FILEPAGE_HEADING",              "Exportation des données"                                                                                           },
      {"DE_FILEPAGE_DETAILS",              "Sélectionnez l'option d'exportation des données d'inventaire vers un fichier CSV ou vers un fichier XML. Par défaut, les données d'inventaire sont exportées vers un fichier CSV portant une extension .CSV"   },
      {"DE_ISOLATEDPAGE_HEADING",          "Exécuter la requête sur un serveur distant"                                                        },
      {"DE_ISOLATEDPAGE_DETAILS",          "Vous avez choisi d'exécuter la requête sur un serveur distant. Si vous cliquez sur le bouton Terminer, vous serez invité à enregistrer la configuration d'exportation, si vous ne l'avez pas déjà fait."   },
      {"DE_FILE_SAVECONFIG",               "Enregistrer la configuration" },
      {"DE_DATAEXPORT_QUERYSAVECONFIG",    "Voulez-vous enregistrer les modifications apportées à la configuration"   },
      {"DE_CRITERIAPAGE_QUERY_WARN",            ". Cette requête a été modifiée afin qu'elle soit compatible avec la version actuelle de la base de données. Nous vous recommandons de revoir et éventuellement de modifier la requête pour obtenir des résultats plus précis."                                                                                      },
      {"DE_FILE_OVERWRITEOLDCONFIG",       ".\nL'écrasement ne permet pas d'ouvrir la configuration\nà partir d'une ancienne version de l'outil Exportation des données." },
      {"DE_SAVEDPAGE_HEADING",             "Requêtes de base de données d'inventaire"                                                   },
      {"DE_SAVEDPAGE_DETAILS",             "Sélectionnez une requête prédéfinie."                                                                                  },
      {"DE_SAVEDPAGE_SAVEDQUERIES",        "Requêtes enregistrées :"                                                                                      },
      {"DE_SAVEDPAGE_OPENQUERY",           "P&arcourir..."                                                                                       },
      {"DE_SAVEDPAGE_OPENQUERYTIP",        "Parcourir et ouvrir les requêtes prédéfinies "                                                                        },
      {"DE_SAVEDPAGE_EDITQUERY",           "Édit&er"                                                                                                    },
      {"DE_SAVEDPAGE_EDITQUERYTIP",        "Modifier la requête"                                                                                   },
      {"DE_EXPORTCSV_TITLE",               "Exportation des données et vues"                                                                                 },
      {"DE_EXPORTCSV_NAMETITLE",           "&Nom du fichier :"                                                                                                   },
      {"DE_EXPORTCSV_EXPORTBTN",           "&Exporter"                                                                                                       },
      {"DE_EXPORTCSV_CANCELBTN",           "A&nnuler"                                                                                                       },
      {"DE_EXPORTCSV_BROWSEBTNTIP",        "Parcourir les répertoires"                                                                             },
      {"DE_EXPORTCSV_EXPORTBTNTIP",        "Exporter dans le fichier" },
      {"DE_EXPORTCSV_CANCELBTNTIP",        "Annuler la boîte de dialogue d'exportation"                                                                            },
      {"DE_FILE_SAVE",                     "Voulez-vous enregistrer les modifications dans "    },
      {"DE_FILE_OVERWRITE",                "Voulez-vous écraser "    },
      {"DE_FILEOPEN_ERROR",                "Le fichier de configuration d'exportation des données indiqué n'existe pas."                     },
      {"DE_FILE_OPEN",                     "Ouvrir "                                                                                },
      {"DE_FILEOPEN_EXPERROR",             "Le fichier de configuration non valide ne va pas être ouvert.\nVous devez recréer le fichier de configuration."},
      {"DE_FILEOPEN_SELECTERROR",          "Vous devez sélectionner un fichier de configuration."                            },
      {"DE_FILESAVE_NAMEERROR",            "Spécifiez le nom d'un fichier de configuration."                              },
      {"DE_FILE_SAVEIN",                   "Enregistrer dans "                                                                              },
      {"DE_FILE_EXPORTIN",                 "Exporter dans "                                                                              },
      {"DE_FILE_EXPEXTERROR",              "La configuration ne sera pas enregistrée car le nom de fichier n'est pas valide.\nSpécifiez un nom de fichier valide avec l'extension .EXP."            },
      {"DE_FILE_CSVERROR",                 "Nom de fichier non valide.\nSpécifiez un fichier possédant l'extension .CSV ou .XML."                                                      },
      {"DE_FILE_CSVEXTERROR",              "Extension de fichier non valide.\nSpécifiez l'extension de fichier .CSV ou .XML."                                                },
      {"DE_FILE_CSVNAMEERROR",             "Spécifiez le fichier .CSV ou .XML vers lequel les données d'inventaire seront exportées."                                       },
      {"DE_FILE_CSVDIRERROR",              "Erreur de création du ou des répertoires pour le fichier.\nL'exportation de données va utiliser le répertoire par défaut "                                 },
      {"DE_FILE_CSVNAMEINUSEERROR",        "Ce fichier est déjà utilisé. Spécifiez un autre nom de fichier."                                                                           },
      {"DE_FILE_LOCALEERROR",              " Le fichier de configuration ne sera pas chargé car il\nest destiné à une autre langue.\nVérifiez que vous utilisez le fichier de langue approprié."},
      {"DE_FILE_READERROR",                "Erreur lors de la lecture des détails de la configuration depuis "          },
      {"DE_FILE_READERRORCONTINUED",       ".\nCe fichier de configuration est une version antérieure ou est conçu pour un autre type d'installation.\nLancez l'outil d'exportation des données pour recréer le fichier de configuration." },
      {"DE_FILE_WRITEERROR",               "Erreur lors de l'enregistrement des modifications de la configuration dans "              },
      {"DE_FILE_WRITEERRORCONTINUED",      ".\nVérifiez que l'espace disque est suffisant ou que le répertoire dispose de droits en écriture."},
      {"DE_FILE_OVERWRITEERROR",           "Erreur lors de la tentative d'écrasement "              },
      {"DE_FILE_EXISTERROR",               " Fichier de configuration introuvable."  },
      {"DE_CFGFILE_SITESERROR",            "Les noms de site configurés sont introuvables dans la base de données sélectionnée.\nRéinitialisation des critères afin d'inclure tous les sites."                                   },
      {"DE_PROPPANE_DBVENDOR",             "Fournisseur de base de données = "                                                            },
      {"DE_PROPPANE_DBIPADDRESS",          "Adresse IP = "                                                                             },
      {"DE_PROPPANE_DBPORT",               "Port = "                                                                          },
      {"DE_PROPPANE_ATTRIB",               "Champs de base de données :"                                    },
      {"DE_PROPPANE_FINDIN",               "Rechercher dans :"                  },
      {"DE_PROPPANE_QUERY",                "Requête :"             },
      {"DE_PROP_DEFFINDIN",                "Base de données entière"                                                           },
      {"DE_PROP_DEFCRITERIA",              "Tous les postes de travail"                                                         },
      {"DE_DATAEXPORT_CONNECTIONERROR",    "Impossible de poursuivre l'opération d'exportation des données car vous avez perdu la connexion\nà la base de données. Quittez l'exportation de données.\nRéexécutez l'outil d'exportation de données. Configurez au besoin la base de données." },
      {"DE_DATAEXPORT_ANALYZING",          "Analyse des critères d'exportation..."                                                   },
      {"DE_DATAEXPORT_ACTIVE",             "Exportation des données en cours..."                                                  },
      {"DE_DATAEXPORT_CALLBACK",           " machines exportées..."                                                                            },
      {"DE_DATAEXPORT_QUERYCANCEL",        "Voulez-vous annuler l'opération d'exportation ?"                                                            },
      {"DE_DATAEXPORT_CANCEL",             "Annuler"                                                                                },
      {"DE_DATAEXPORT_ERROR",              "Erreur d'exportation de données.\nRetentez l'opération. Si cette erreur persiste, vérifiez que vous utilisez\nune configuration valide (attributs de base de données, critères d'inventaire)."},
      {"DE_DATAEXPORT_RESULTSETEMPTY",     "Aucune machine de cette base de données ne correspond aux critères."                                      },
      {"DE_DATAEXPORT_CANCELLED",          "Exportation annulée"                                                                        },
      {"DE_DATAEXPORT_ABORTED",            "Exportation abandonnée"                                                                        },
      {"DE_INVOKE_INSTALLTYPEERROR",       "L'exportation des données ne va pas se poursuivre. Impossible d'identifier le type d'installation."   },
      {"DE_CRITERIAPAGE_SCOPE",            "Exporter :"                                                                                                  },
      {"DE_CRITERIAPAGE_WS",               "&Postes de travail"                                                                                   },
      {"DE_CRITERIAPAGE_WS_DESCRIPTION",   "Les critères de requête concernent l'exportation des postes de travail uniquement."                                         },
      {"DE_CRITERIAPAGE_SERVERS",          "&Serveurs"                                                                                         },
      {"DE_CRITERIAPAGE_SERVERS_DESCRIPTION","Les critères de requête concernent l'exportation des serveurs uniquement."                                     },
      {"DE_CRITERIAPAGE_BOTH",             "Les de&ux"                                                                                           },
      {"DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Les critères de requête concernent l'exportation des postes de travail et des serveurs." },
      {"DE_CRITERIAPAGE_FILTER",           "Activer le &filtre"                                                                       },
      {"DE_CRITERIAPAGE_QUERYSCOPE",       "La modification de l'étendue de l'exportation entraînera la réinitialisation des critères\nde requête et effacera les attributs sélectionnés. Voulez-vous modifier l'étendue ?." },
      {"DE_INVOKE_DBACCESSERROR",          "Impossible de lancer l'exportation des données car la base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement." },
      {"DE_DATAEXPORT_DBACCESSERROR",      "La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement." },
      {"DE_INVOKE_HKTABLEERROR101",            "La base de données configurée est vide. Impossible d'effectuer les opérations d'exportation de données." },
      {"DE_INVOKE_HKTABLEERROR102",       "La base de données d'inventaire n'a pas \u00e9t\u00e9 mise \u00e0 niveau vers la derni\u00e8re version. \n"+
                                                                                                           "Migrez les informations d'inventaire existantes depuis \nl'ancienne version." },
      {"DE_INVOKE_HKTABLEERROR103",           "La base de données est en cours de mise à niveau. Réessayez cette opération ultérieurement."        },   
      {"DE_INVOKE_HKTABLEERROR104",       "Impossible de lancer l'exportation de donn\u00e9es car la connexion \u00e0 la base de donn\u00e9es ne peut pas \u00eatre \u00e9tablie.\n"+
                                                                                                           "V\u00e9rifiez que les propri\u00e9t\u00e9s de l'objet Base de donn\u00e9es ont \u00e9t\u00e9 correctement configur\u00e9es."},   
      {"DE_INVOKE_HKTABLEERROR105",       "La base de donn\u00e9es configur\u00e9e n'est pas compatible.\n"+
                                                                                                           "Vous essayez d'acc\u00e9der \u00e0 l'ancienne version de la base de donn\u00e9es ZENworks.\n"+
                                                                                                           "L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es."}, 
      {"DE_INVOKE_HKTABLEERROR106",       "La base de donn\u00e9es configur\u00e9e n'est pas compatible.\n"+
                                                                                                           "Vous essayez d'acc\u00e9der \u00e0 la version r\u00e9cente de la base de donn\u00e9es ZENworks.\n"+
                                                                                                           "L'exportation des donn\u00e9es ne sera pas effectu\u00e9e car des op\u00e9rations d'exportation ne peuvent pas \u00eatre ex\u00e9cut\u00e9es."},
      {"DE_WIZARD_BACKBTN_NAME",           "Bouton Page précédente"               },
      {"DE_WIZARD_NEXTBTN_NAME",           "Bouton Page suivante"                   },
      {"DE_WIZARD_CANCELBTN_NAME",         "Bouton Annuler l'exportation"               },
      {"DE_WIZARD_FINISHBTN_NAME",         "Bouton Terminer la configuration"            },
      {"DE_WIZARD_HELPBTN_NAME",           "Bouton Aide"               },
      {"DE_FIRSTPAGE_NEWQUERY_NAME",       "Créer une requête de base de données"   },
      {"DE_FIRSTPAGE_OPENQUERY_NAME",      "Ouvrir une requête de base de données enregistrée" },
      {"DE_MODEPAGE_INTEGRATEDQUERY_NAME", "Pour exporter les données, exécutez la requête à partir de cet ordinateur"                          },
      {"DE_MODEPAGE_ISOLATEDQUERY_NAME",   "Pour exporter les données, exécutez la requête à partir d'un serveur distant"                                    },
      {"DE_CRITERIAPAGE_WS_NAME",          "Postes de travail"                },
      {"DE_CRITERIAPAGE_SERVERS_NAME",     "Serveurs"                    },
      {"DE_CRITERIAPAGE_BOTH_NAME",        "Les deux"                 },
      {"DE_DATAEXPORT_PROGRESS",          "Élaboration de l'assistant d'exportation de base de données d'inventaire..."},
      {"DE_WXMLFILE_DESC",                 "Fichiers XML (*.xml)"                     },
      {"DATAEXPORT_CAPTION",              "Exportation des données"},
      {"FNAME_TEXTFIELD_LABEL",           "Nom de &fichier"},
      {"SELECT_EXPORT_OPTION_LABEL",      "Sélectionnez &une option d'exportation."},
      {"OPTION_NONE",                     "Aucun"},
      {"OPTION_CSV",                       "Exporter au format CSV"},
      {"OPTION_XML",                       "Exporter au format XML"},
   };

    /**
     *  Overrides ListResourceBundle.getContents().
     *
     *  @return The Object[][] array containing the resources
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, not a copy, and ListResourceBundle reads it when it
        // first builds its key lookup for this bundle instance. Because the table is shared
        // through the static field, any change to a row would be seen by every later call to
        // getContents.
        return m_Contents;
    }

}
