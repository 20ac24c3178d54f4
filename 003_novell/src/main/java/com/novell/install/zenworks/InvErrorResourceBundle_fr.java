/*
 * Supplies French text for the installer's error and prompt messages, keyed by a numeric code held
 * as a string. The class is a java.util.ListResourceBundle, so ResourceBundle.getBundle reaches it
 * through its class name with the French locale suffix, calls getContents once, and answers
 * getString or getObject from the table that call returns. Most entries are message patterns whose
 * {0}, {1} and {2} placeholders stand for positional arguments such as a server, file or directory
 * name. The caller must fill those placeholders before display; nothing in this class formats
 * them.
 */
package com.novell.install.zenworks;

import java.util.ListResourceBundle;

/**
 * Holds nothing but the translation table, so adding a language means a sibling class with the
 * same keys and a different locale suffix. A key that is not in this table is sought in whatever
 * parent bundle getBundle chains above it. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Keys are compared as exact strings, so "0801" would not find "801".
 */
public class InvErrorResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a key and value pair; ListResourceBundle requires both to be non-null and takes
	 * the first column as the key. Row order is free, because lookup goes by key, which is why
	 * 1051 can follow 1082. Most values repeat their own code before " : " so the user sees the
	 * number. Values such as 1119, 1120, 2712 to 2716, 3000, 3001, 5000 and 5001 carry no code and
	 * read as titles, notices or button words. When a pattern goes through
	 * java.text.MessageFormat, a doubled apostrophe prints as one. Placeholder indices need not be
	 * contiguous: 1108 uses {0} and {2}, so given arguments (A, B, C) it shows A and C and drops
	 * B. The \n sequences break multi-line prompts such as 1108, 1109 and 1144 to 1147.
	 */
	Object[][] contents =
    {
        { "801", "801 : Le programme d'installation n'a pas pu renommer \"{0}\" sur le serveur {1}. \"{0}\" est peut-être en cours d'utilisation." },
        { "804", "804 : Impossible d'ajouter l'entrée STARTINV.NCF dans le fichier {0} sur le serveur {1}." },
        { "807", "807 : Impossible d'assigner des droits au répertoire SCANDIR sur le serveur {0}." },
        { "812", "812 : Impossible de créer le mot de passe pour l'objet Service {0}." },
        { "813", "813 : Impossible d'obtenir les volumes sur le serveur {0}." },
        { "814",  "814 : Erreur interne lors de l''obtention des volumes sur le serveur {0}." },
        { "817",  "817 : Une erreur interne s'est produite pendant la création de droits pour le répertoire SCANDIR sur le serveur {0}." },
        { "819",  "819 : Impossible de créer le fichier de propriétés de configuration sur le serveur {0}." },
        { "826",  "826 : Impossible de charger le fichier MGMTDBS.NCF sur le serveur {0}." },
        { "827",  "827 : Impossible d'obtenir l''adresse IP du serveur de base de données {0}." },   
        { "831",  "831 : Impossible d'ajouter l'entrée MGMTDBS.NCF dans le fichier {0} sur le serveur {1}." },  
        { "836",  "836 : Le programme d''installation crée un fichier MGMTDBS.NCF. Il n''a pas pu renommer le fichier existant sur le serveur {0}. Assignez un autre nom à MGMTDBS.NCF avant de poursuivre l''installation." },
        { "837",  "837 : Impossible de créer le fichier de propriétés TracerMedia sur le serveur {0}." },  
        { "874",  "874 : Impossible de créer le Gestionnaire des services en tant que service sur Windows NT/ Windows 2000/ Windows Server 2003 {0}." },   
        { "875",  "875 : Impossible d'obtenir le chemin d'accès au répertoire partagé dans lequel la base de données est installée sur le serveur {0}." },                      
        { "876",  "876 : Impossible de créer le service Sybase sur Windows NT/ Windows 2000/ Windows Server 2003{0}." }, 
        { "887",  "887 : Une erreur interne s''est produite pendant la création de l'objet Base de données {1} sur le serveur {0}." },
        { "890",  "890 : Impossible d'obtenir le DN du serveur {0}." },
        { "1071", "1071 : Erreur d'E/S lors de la modification du fichier MGMTDBS.NCF existant pour le serveur {0}." },         
        { "1080", "1080 : Impossible de créer l'objet Service d'inventaire pour le serveur {0}." },
    	{ "1081", "1081 : Impossible d'assigner des privilèges de superviseur à l'objet Service {0}" }, 
    	{ "1082", "1082 : Impossible d'assigner l'objet Service d'inventaire en tant qu'ayant droit sur le serveur NCP {0}" },
		{ "1051", "1051 : Impossible d''écrire le chemin JRE dans JAVADIR.BAT sur le serveur {0}." },
    	{ "1052", "1052 : Impossible de créer le fichier {0} sur le serveur {1}." },
    	{ "1053", "1053 : Impossible d'obtenir le chemin d'accès au Partage {1} sur le serveur {0}." },
		{ "1060", "1060 : Impossible d'ajouter l'entrée STOPSER * dans le fichier {0} pour le serveur {1}." }, 	
    	{ "1061", "1061 : Impossible d'ajouter l'entrée UNLOAD DBSRV7.NLM dans le/la {1} sur le serveur {0}." },		
    	{ "1066", "1066: Impossible d'assigner des droits publics aux paramètres ODBC de l'objet Base de données {0}." },
		{ "1084", "1084 : Impossible d'initialiser zwinstal.dll" },
		{ "1085", "1085 : Une erreur interne s'est produite pendant la vérification de l'existence de l'objet Base de données sur le serveur {0}" },
    	{ "1087", "1087 : Impossible de détecter le système d'exploitation du poste de travail sur lequel l'installation s'exécute" },
    	{ "1088", "1088 : Erreur interne pendant la vérification de {0} dans le fichier {1} sur le serveur {2}." }, 
		{ "1089", "1089 : Impossible d'obtenir le numéro de port LDAP pour le serveur {0}." },
		{ "1090", "1090 : Impossible de créer le fichier zenworks.properties sur le serveur {0}." },
		{ "1091", "1091 : Impossible de créer le fichier ZWSEnv.ncf sur le serveur {0}." },
		{ "1092", "1092 : Impossible d'ajouter des entrées au fichier ZWSSRV.CFG sur le serveur {0}." },
		{ "1093", "1093 : Impossible d'ajouter des entrées au fichier ZWS.properties sur le serveur {0}." },
		{ "1094", "1094 : Impossible de modifier l'objet Service d'inventaire pour le serveur {0}" },
		{ "1095", "1095 : Impossible de créer le fichier INVENVSET.NCF sur le serveur {0}." },
		{ "1096", "1096 : Une erreur interne s'est produite au cours de la création de l'objet Base de données du programme de lancement d'applicatifs Novell sur le serveur {0}." },
		{ "1097", "1097 : Impossible de modifier MGMTDBS.NCF sur le serveur {0}." },
		{ "1098", "1098 : Impossible de créer MGMTDBS.NCF sur le serveur {0}." },
		{ "1099", "1099 : Impossible d'arrêter le gestionnaire des services sur le serveur {0}." },
		{ "1100", "1100 : Impossible d'obtenir le numéro de port de ZENworks Web Server sur le serveur {0}." },
		{ "1101", "1101 : Impossible de trouver une installation de serveur d'inventaire valide sur le serveur {0}." },
		{ "1102", "1102 : Impossible de définir le chemin d'installation du composant Inventaire sur le serveur {0}." },
		{ "1103", "1103 : Impossible de trouver une installation valide de ZENworks Web Server sur le serveur {0}." },
		{ "1104", "1104 : Impossible de définir le chemin d'installation de ZENworks Web Server sur le serveur {0}." },
		{ "1105", "1105 : Une erreur d'E/S s'est produite pendant la lecture du fichier zenworks.properties, pour le serveur {0}. Impossible de détecter l'installation précédente du serveur d'inventaire." },
		{ "1106", "1106 : Impossible de détecter une installation de base de données valide sur le serveur {0}." },
		{ "1107", "1107 : Le chemin d'installation des composants d'inventaire sur le serveur {0} n'est pas valide." },
		{ "1108", "1108 : Des fichiers de base de données d''inventaire existent déjà sur le serveur {0} dans le répertoire {2}.\nVoulez-vous conserver les données actuelles dans la base de données d''inventaire ? ou \nSi vous choisissez Non, les données seront perdues" },
		{ "1109", "1109 : Le fichier de base de données d'inventaire existe déjà sur le serveur {0} \ndans le répertoire {2}.\nVoulez-vous copier le nouveau fichier de base de données sur {1} ?" },
		{ "1110", "1110 : Impossible de créer le fichier de propriétés de configuration Wake On LAN sur le serveur {0}." },
		{ "1111", "1111 : Impossible de créer le fichier {0} sur le serveur {1}." },
		{ "1112", "1112 : Impossible de créer le fichier WOLENVSET.NCF sur le serveur {0}." },
		{ "1113", "1113 : Impossible de créer l'objet Service Wake-on-LAN pour le serveur {0}." },
		{ "1114", "1114 : Impossible de modifier l'objet Service Wake-on-LAN pour le serveur {0}." },
		{ "1115", "1115 : Impossible de définir le chemin d'installation de la gestion à distance sur le serveur {0}." },
		{ "1116", "1116 : Le chemin d'installation des composants de gestion à distance sur le serveur {0} n'est pas valide." },
		{ "1117", "1117 : Impossible de créer Wake-on-LAN en tant que service sur Windows NT/ Windows 2000/ Windows Server 2003 {0}." },
		{ "1118",  "1118 : Impossible de créer Query.properties sur le serveur {0}." },		
		{ "1119", "Installation de Sybase" },
		{ "1120", "Avant de poursuivre l''installation, arrêtez Sybase sur le serveur {0}." },	
		{ "1121", "1121 : Impossible de renommer l'objet Base de données {1} en {2}, sur le serveur {0}" },
		{ "1122", "1122 : Impossible de modifier l'objet Base de données sur le serveur {0}" },			
		{ "1123", "1123 : Impossible de mettre à jour les scripts de chargement et de déchargement sur le serveur {0}" },
		{ "1124", "1124 : Impossible de retirer les anciennes entrées d'inventaire du fichier AUTOEXEC.NCF sur le serveur {0}" },
		{ "1125", "1125 : Impossible de créer l'objet Base de données {1} sur le serveur {0}." },		
		{ "1126", "1126 : Impossible d'ajouter l'entrée STARTWOL.NCF dans le fichier {1}, sur le serveur {0}." },
		{ "1127", "1127 : Impossible d'ajouter l'entrée STOPWOL.NCF dans le fichier {1}, sur le serveur {0}." },		
		{ "1128", "1128 : Impossible d'ajouter l'entrée relative à ZENworks Web Server dans le fichier {1}, sur le serveur {0}." },
		{ "1129", "1129 : Impossible de définir le chemin d'installation de ZENworks sur le serveur {0}." },
		{ "1130", "1130 : Impossible de définir le chemin d'installation du moteur de base de données sur le serveur {0}." },
		{ "1131", "1131 : Impossible de définir le chemin d'installation de la base de données d'inventaire sur le serveur {0}." },
		{ "1132", "1132 : Impossible de définir le chemin d'installation de la base de données du programme de lancement d'applicatifs Novell sur le serveur {0}." },
		{ "1133", "1133 : Impossible de configurer SSL sur le serveur {0}." },
		{ "1134", "1134 : Impossible de définir le chemin d'installation du serveur de gestion à distance sur le serveur {0}." },
		{ "1135", "1135 : Le chemin d'installation des composants proxy XML sur le serveur {0} est non valide." },
		{ "1136", "1136 : Impossible d'obtenir le numéro de port du proxy XML sur le serveur {0}." },
		{ "1137", "1137 : Impossible d'ajouter des entrées d'inventaire dans le script de chargement sur le serveur {0}" },
		{ "1138", "1138 : Impossible d'ajouter des entrées d'inventaire dans le script de déchargement sur le serveur {0}"},
		{ "1139", "1139 : Impossible d'ajouter des entrées de base de données dans le script de chargement sur le serveur {0}" },
		{ "1140", "1140 : Impossible d'ajouter des entrées de base de données dans le script de déchargement sur le serveur {0}" },
		{ "1141", "1141 : Impossible d'ajouter des entrées Wake-on-LAN dans le script de chargement sur le serveur {0}" },
		{ "1142", "1142 : Impossible d'ajouter des entrées Wake-on-LAN dans le script de déchargement sur le serveur {0}" },
		{ "1143", "1143 : impossible d'extraire le chemin d'installation du composant Inventaire sur le serveur {0}." },
		{ "1144", "1144 : Des fichiers de base de données d''inventaire existent déjà sur le serveur {0} dans le répertoire {2}.\nVoulez-vous mettre à niveau la base de données existante (les données actuelles seront ainsi conservées) ?\n ou \nVoulez-vous remplacer la base de données existante par une nouvelle (toutes les données seront perdues) ?" },		
		{ "1145", "1145 : Une version antérieure des fichiers de base de données d'inventaire existe déjà sur le serveur {0}, dans le répertoire {2}.\nCes fichiers pourront être migrés ultérieurement.\nVoulez-vous écraser ces fichiers de base de données sur {1} ? \nSi vous choisissez \"Oui\", toutes les données existantes de la base de données seront perdues." },
		{ "1146", "1146 : Des fichiers de base de données du programme de lancement d'applicatifs Novell (NAL) existent déjà sur le serveur {0} dans le répertoire {2}.\nVoulez-vous mettre à niveau la base de données existante (les données actuelles seront ainsi conservées) ? ou \n Voulez-vous remplacer la base de données existante par une nouvelle (toutes les données seront perdues) ?" },				
		{ "1147", "1147 : Le fichier de base de données du programme de lancement d'applicatifs (NAL) Novell existe déjà sur le serveur {0}, \ndans le répertoire {2}.\nVoulez-vous copier le nouveau fichier de base de données sur {1} ?" },
		{ "1148", "1148 : Impossible de créer ZENworks Web Server comme service sur le serveur Windows NT/2000 {0}." },
		{ "1149", "1149 : Impossible d'ajouter le chemin d'accès à ZENworks Web Server dans le fichier INVENVSET.BAT sur le serveur {0}." },
		{ "1150", "1150 : Impossible d'ajouter l'entrée relative à ZENworks Web Server dans le script de chargement sur {0}." },
		{ "1151", "1151 : Impossible d'ajouter l'entrée relative à ZENworks Web Server dans le script de déchargement sur {0}." },
		{ "1152", "1152 : Impossible d'obtenir le DN saisi pour l'objet {0}." }, 
		{ "1153", "1153 : Impossible d'ajouter des entrées d'inventaire dans le fichier PASSWORD.TXT sur le serveur {0}." },
		{ "1154", "1154 : Impossible d'ajouter l'entrée du chemin d'accès au fichier PASSWORD.TXT dans le fichier ZWS.PROPERTIES sur le serveur {0}." },
		{ "1155", "1155 : Impossible de renommer le répertoire {2} sur le serveur {0}. Renommez le répertoire avant de poursuivre l'installation." },
		{ "1156", "1156 : Impossible d'ajouter l'entrée ssl dans le fichier {1} sur le serveur {0}" },
		{ "1157", "1157 : Impossible de modifier l'attribut LDAP Autoriser les mots de passe en texte clair de l'objet Groupe LDAP du serveur {0}." },
		{ "1158", "1158 : Impossible d'obtenir l'attribut DN du serveur LDAP à partir du serveur NCP {0}." },
		{ "1159", "1159 : Impossible d'ajouter l'entrée {2} dans le fichier {1}, sur le serveur {0}" },
		{ "1160", "1160 : Impossible de remplacer {1} par {2}, dans le fichier {0}." },		
		{ "1161", "1161 : une précédente installation des services de règles et de distribution a été détectée sur le serveur \"{0}\". Le programme d'installation ne peut pas démarrer le service d'inventaire automatiquement. Démarrez les services de règles et de distribution, puis le service d'inventaire." },
		{ "1162", "1162 : une installation incomplète du serveur d'inventaire a été détectée sur le serveur \"{0}\". Réinstallez le serveur d'inventaire." },
		{ "1163", "1163 : Impossible de démarrer ZENworks Web Server sur le serveur \"{0}\". Pour plus d'informations, reportez-vous à la documentation relative aux messages d'erreur." },
		{ "1164", "1164 : Impossible de démarrer le service d'inventaire sur le serveur \"{0}\". Pour plus d'informations, reportez-vous à la documentation sur les messages d'erreur." },
		{ "1165", "1165 : Impossible d''écrire le chemin JRE dans JAVADIR.BAT sur le serveur {0}." },
		{ "1166", "1166 : Impossible de créer le fichier ZWSSEARCH.NCF sur le serveur {0}." },
		{ "1167", "1167 : Impossible d'ajouter un chemin de recherche de ZENworks Web Server sur le serveur {0}." },
		{ "1168", "1168 : Impossible d'écrire les informations dans le registre du serveur {0}." },
		{ "1169", "1169 : Impossible de retirer les anciennes entrées d'inventaire du fichier {1} sur le serveur {0}" },
		{ "1170", "1170 : impossible d'ajouter des entrées au fichier ZENWORKS.PROPERTIES sur le serveur {0}" },
		{ "1171", "1171 : Impossible d'ajouter des entrées relatives à ZENworks Web Server dans le fichier {0}, sur le serveur {1}" },				
		{ "2701", "2701 : impossible de créer le fichier ZWSSTART.NCF sur le serveur {0}" },
		{ "2702", "2702 : impossible de supprimer des entrées du script de chargement sur le serveur {0}" },
		{ "2703", "2703 : impossible de supprimer des entrées du script de déchargement sur le serveur {0}" },
		{ "2704", "2704 : Impossible d''ajouter des entrées au fichier de démarrage de ZWS sur le serveur {0}" },			
		{ "2705", "2705 : Des fichiers de base de données du programme de lancement d'applicatifs Novell (NAL) existent déjà sur le serveur {0} dans le répertoire {2}.\nVous pouvez les conserver et migrer la base de données après l'installation.\nVoulez-vous mettre à niveau la base de données existante (les données actuelles seront ainsi conservées) ?\n ou \nVoulez-vous remplacer la base de données existante par une nouvelle (toutes les données seront perdues) ?" },				
		{ "2706", "2706 : Une version antérieure des fichiers de base de données du programme de lancement d'applicatifs Novell existe déjà sur le serveur {0}, \ndans le répertoire {2}. Ces fichiers pourront être migrés ultérieurement. \nVoulez-vous écraser ces fichiers de base de données sur {1} ? \nSi vous choisissez \"Oui\", toutes les données existantes de la base de données seront perdues." },				
		{ "2707", "2707 : Impossible de créer le fichier DBConfig.properties sur le serveur {0}" },
		{ "2708", "2708 : Impossible d'assigner des droits au répertoire {1} sur le serveur {0}." },
        { "2709", "2709 : Impossible de créer le fichier ZWSEnv sur le serveur {0}." },
        { "2710", "2710 : Impossible de créer le fichier InvEnvSet.sh sur le serveur {0}." },
        { "2711", "2711 : Impossible d''accorder des autorisations d''exécution à mgmtdbs.sh sur le serveur {0}." },
        { "2712", "Échec de l''installation du composant Inventaire. Pour plus d''informations, reportez-vous au journal d''erreurs." },
        { "2713", "Échec de l''installation de la gestion à distance. Pour plus d''informations, reportez-vous au journal d''erreurs." },        
        { "2714", "Échec de l''installation de XMLProxy. Pour plus d''informations, reportez-vous au journal d''erreurs." },        
        { "2715", "Le programme d''installation n''a pas réussi à configurer le serveur d''inventaire comme un serveur autonome. Pour plus d''informations, reportez-vous au journal d''erreurs." },         
        { "2716", "Échec de l''installation de la base de données Sybase. Pour plus d''informations, reportez-vous au journal d''erreurs." },
        { "2717", "2717 : Le programme d''installation crée un nouveau fichier mgmtdbs.sh. Il n''a pas pu renommer le fichier existant sur le serveur {0}. Assignez vous-même un autre nom à mgmtdbs.sh avant de poursuivre l''installation." },
        { "2718", "2718 : Erreur d''E/S lors de la modification du fichier mgmtdbs.sh existant pour le serveur {0}." },
  		{ "3000", "Mise à niveau" },    
    	{ "3001", "Remplacer" },    
   		{ "5000", "Oui" },    
   		{ "5001", "Non" }    
    };

	/**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Returns the live array rather than a copy. ListResourceBundle reads it once, on the
        // first lookup, into its own key table. Edits made to contents after that first lookup are
        // therefore not seen by getString.
        return contents;
    }        
}
