/*
 * French text for numbered inventory status messages, served through Java's resource bundle
 * mechanism. The class returns one static two-column table from getContents; ListResourceBundle
 * turns that table into a key lookup, so a caller asking the bundle for a message code as a string
 * gets back the French sentence. Every value begins with the same code zero-padded to three
 * digits, so the numeric prefix survives translation. Codes cluster by origin: scanner and
 * workstation codes, database storer codes, agent and server scan-data transfer codes, push
 * scheduler codes and service manager codes. There is no other state and no call order beyond what
 * the base class imposes.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is the name ResourceBundle.getBundle tries for a French locale under the base
 * name ZENStatusMessageBundle, so this class is picked by naming convention rather than by any
 * direct reference. Keys missing here are looked up in the parent bundle, if the loader set one.
 * If the parent lacks them too, getString or getObject throws MissingResourceException. Because
 * lookups go through the base class, a new message needs only a new row in contents.
 */
public class ZENStatusMessageBundle_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup map and uses each row as key then value. A
	 * null key or value in any row makes that build throw NullPointerException. If two rows share
	 * a key, the base class keeps the one that comes later, so duplicates silently shadow earlier
	 * text.
	 */
	public Object[][] getContents()
	{
		// No copy is made: the caller receives the same static array that every instance of this
		// class shares, so any write to a row changes the table for all of them.
		return contents;
	}
	static final Object[][] contents = 
	{
		{"1", "001 : Impossible de cr\u00e9er le r\u00e9pertoire temporaire sous Windows." },
		{"2", "002 : Impossible d'effectuer l'enregistrement dans la couche de service DMI." },
		{"3", "003 : M\u00e9moire insuffisante. Fermez certaines applications." },
		{"4", "004 : R\u00e9pertoire temporaire cr\u00e9\u00e9 sous Windows." },	
		{"5", "005 : Impossible de mettre \u00e0 jour le fichier d'informations minimales (MINFO.INI). V\u00e9rifiez que le fichier n'est pas en lecture seule." },	
		{"6", "006 : Impossible de lib\u00e9rer la m\u00e9moire syst\u00e8me allou\u00e9e. Fermez certaines applications." },
		{"7", "007 : M\u00e9moire insuffisante pour ex\u00e9cuter le scanner. Fermez certaines applications." },
		{"8", "008 : Impossible d'analyser le logiciel \u00e0 l'aide du programme MSI (Microsoft Installer). " },
		{"9", "009 : Analyse du logiciel termin\u00e9e \u00e0 l'aide du programme MSI (Microsoft Installer)." },
		{"10", "010 : Impossible de cr\u00e9er le fichier historique (HIST.INI) dans le r\u00e9pertoire temporaire de Windows." },
		{"11", "011 : Impossible de lire le fichier historique. Le scanner va recr\u00e9er ce fichier et analyser l'ensemble du poste de travail." },
		{"12", "012 : Impossible de cr\u00e9er le fichier .STR." },
		{"13", "013 : Le programme Microsoft Installer n'est pas install\u00e9." },
		{"14", "014 : Le fichier historique est alt\u00e9r\u00e9. Le scanner va \u00e9craser le fichier existant et analyser enti\u00e8rement le poste de travail." },
		{"15", "015 : Impossible de mettre \u00e0 jour la valeur num\u00e9rique dans le registre du poste de travail." },
		{"16", "016 : Impossible de cr\u00e9er la cl\u00e9 dans le registre." },
		{"17", "017 : Impossible de mettre \u00e0 jour la valeur de cha\u00eene dans le registre." },
		{"18", "018 : Impossible de trouver l'adresse MAC du poste de travail." },
		{"19", "019 : Impossible d'obtenir l'heure locale sur le poste de travail." },
		{"20", "020 : Le fichier d'analyse personnalis\u00e9e a \u00e9t\u00e9 alt\u00e9r\u00e9." },
		{"21", "021 : Impossible d'acc\u00e9der au fichier d'analyse personnalis\u00e9e." },
		{"22", "022 : Impossible d'\u00e9crire dans le fichier .STR." },
		{"23", "023 : Impossible de fermer le fichier .STR." },
		{"24", "024 : Initialisation de l'analyse r\u00e9ussie." },
		{"25", "025 : Impossible de cr\u00e9er le fichier d'informations minimales MINFO.INI." },
		{"26", "026 : Impossible de trouver le nom distinctif ou l'arborescence du poste de travail dans les NDS." },
		{"27", "027 : Impossible de lire le num\u00e9ro de s\u00e9quence dans l'objet Poste de travail." },
		{"28", "028 : Impossible de lire l'emplacement du r\u00e9pertoire SCANDIR depuis la r\u00e8gle d'inventaire." },
		{"29", "029 : Impossible de g\u00e9n\u00e9rer le nom du fichier .STR. Contactez le support technique de Novell." },
		{"30", "030 : Impossible de mettre \u00e0 jour l'objet Poste de travail." },
		{"31", "031 : Impossible de lire l'option d'analyse de logiciel dans la r\u00e8gle d'inventaire." },
		{"32", "032 : Impossible de supprimer l'enregistrement de la couche de service DMI 2.0." },
		{"33", "033 : L'option d'analyse de logiciel n'est pas activ\u00e9e dans la r\u00e8gle d'inventaire. Activez-la dans la r\u00e8gle." },
		{"34", "034 : Impossible d'\u00e9crire dans le journal d'erreurs de l'analyse ZENERRORS.LOG" },
		{"35", "035 : Impossible de trouver la r\u00e8gle d'inventaire. Associez l'objet Poste de travail \u00e0 une r\u00e8gle d'inventaire." },
		{"36", "036 : Impossible d'acc\u00e9der au r\u00e9pertoire SCANDIR" },
		{"37", "037 : Impossible de mettre \u00e0 jour le fichier interm\u00e9diaire du scanner SCAN.TXT" },
        {"38", "038 : Impossible de mettre \u00e0 jour le fichier interm\u00e9diaire du scanner MINFO.INI" },
		{"39", "039 : Impossible de mettre \u00e0 jour le fichier interm\u00e9diaire du scanner ZENERROR.LOG" },
		{"40", "040 : La variable d'environnement syst\u00e8me TMP ou TEMP n'est pas d\u00e9finie." },
		{"41", "041 : Configuration du client ZenWorks incorrecte." },
		{"42", "042 : Impossible de lancer le scanner d'inventaire." },
		{"43", "043 : Impossible de lire le fichier de r\u00e8gles du logiciel." },
		{"44", "044 : Le fichier de r\u00e8gles du logiciel est alt\u00e9r\u00e9." },
		{"45", "045 : Le fichier de configuration du scanner des unit\u00e9s Jazz et Zipp est introuvable." },
		{"46", "046 : Impossible de charger la biblioth\u00e8que ZENworks, ZENPOL32.Dll." },
		{"47", "047 : Impossible de lire la biblioth\u00e8que ZENworks, ZENPOL32.DLL" },
		{"101", "101 : Nom d'utilisateur ou mot de passe non valide." },
		{"102", "102 : Impossible de charger le fichier du pilote JDBC Sybase (JDBCDRV.ZIP)." },
		{"103", "103 : Impossible de charger le fichier du pilote JDBC Oracle (CLASSES111.ZIP)." },
		{"104", "104 : Impossible de se connecter au serveur de base de donn\u00e9es." },
		{"105", "105 : \u00c9chec de la connexion \u00e0 la base de donn\u00e9es." },
		{"106", "106 : Connexion \u00e0 la base de donn\u00e9es r\u00e9ussie." },
		{"107", "107 : Ce fichier analys\u00e9 est alt\u00e9r\u00e9. Impossible de le stocker dans la base de donn\u00e9es." },
		{"121", "121 : Impossible de lire la r\u00e8gle d'emplacement de la base de donn\u00e9es." },
		{"122", "122 : Impossible de lire le r\u00e9pertoire de la base de donn\u00e9es (DBDIR) \u00e0 partir de la r\u00e8gle." },
		
		{"141", "141: Impossible de lire le fichier d\'assignation. Le fichier MAP.SER est manquant ou alt\u00e9r\u00e9." },
		{"142", "142 : Impossible de lire le fichier d'association. Le fichier ASSOCIATION.SER est manquant ou alt\u00e9r\u00e9." },
		{"143", "143 : Le r\u00e9pertoire de la base de donn\u00e9es (DBDIR) n'existe pas." },
		{"151", "151 : Le poste de travail est introuvable dans la base de donn\u00e9es." },
		{"152", "152 : Le fichier .STR est alt\u00e9r\u00e9. Planifiez une analyse compl\u00e8te du poste de travail \u00e0 partir de l'objet Service d'inventaire." },
		{"153", "153 : Les donn\u00e9es d'analyse n'ont pas \u00e9t\u00e9 mises \u00e0 jour dans la base de donn\u00e9es. Elles sont plus r\u00e9centes que les donn\u00e9es des fichiers .STR." },
		
		{"200", "200 : Le dispositif de stockage a mis \u00e0 jour la base de donn\u00e9es." },

		//Compressing and sending agent scandata 
		{"230", "230 : {0} : {1} a \u00e9t\u00e9 compress\u00e9 \u00e0 une taille de {2} octets." },
		{"231", "231 : \u00c0 partir de {0}, {1} est transf\u00e9r\u00e9 en amont \u00e0 {2} en {3} millisecondes vers {4}." },
		{"232", "232 : \u00c0 partir de {0}, {1} est transf\u00e9r\u00e9 en amont {2} en moins de {3} millisecondes vers {4}" },

		//Compressing and sending server scandata 
		{"301", "301 : Impossible de cr\u00e9er le fichier de propri\u00e9t\u00e9s {0}." },
		{"302", "302 : Impossible de lire le fichier de propri\u00e9t\u00e9s {0}." },
		{"303", "303 : Impossible de d\u00e9zipper le fichier {0}." },
		{"304", "304 : Impossible d''ouvrir le fichier {0}." },
		{"305", "305 : Impossible de d\u00e9zipper {0} dans le r\u00e9pertoire {1}." },
		{"306", "306 : {0} a \u00e9t\u00e9 alt\u00e9r\u00e9, probablement lors de la transmission." },
		{"307", "307 : Impossible de cr\u00e9er le fichier .ZIP {0}." },
		{"308", "308 : \u00c9chec de la compression. {0} n''a pas \u00e9t\u00e9 compress\u00e9 en un fichier .ZIP." },
		{"309", "309 : \u00c9chec d''E/S. {0} n''a pas \u00e9t\u00e9 compress\u00e9 en un fichier .ZIP." },
		{"310", "310 : \u00c9chec d''E/S. Impossible de fermer le fichier {0}." },
		{"311", "311 : Impossible d'extraire les attributs en cascade car la v\u00e9rification de l'int\u00e9grit\u00e9 des donn\u00e9es a \u00e9chou\u00e9." },
		{"312", "312 : La connexion r\u00e9seau a \u00e9t\u00e9 perdue ou ferm\u00e9e lors de l'\u00e9criture des donn\u00e9es sur le r\u00e9seau. V\u00e9rifiez les connexions r\u00e9seau." },
		{"313", "313 : La connexion r\u00e9seau a \u00e9t\u00e9 perdue ou ferm\u00e9e lors de la lecture des donn\u00e9es du r\u00e9seau. V\u00e9rifiez les connexions r\u00e9seau." },
		{"314", "314 : Lecture inattendue de donn\u00e9es du r\u00e9seau par l'exp\u00e9diteur/le r\u00e9cepteur. V\u00e9rifiez les connexions r\u00e9seau." },
		{"315", "315 : Impossible d'accepter la connexion de l'exp\u00e9diteur." },
		{"316", "316 : Lecture inattendue de donn\u00e9es du r\u00e9seau par l'exp\u00e9diteur/le r\u00e9cepteur. V\u00e9rifiez les connexions r\u00e9seau." },
		{"317", "317 : Impossible de copier le fichier {0} du r\u00e9pertoire ENTPUSHDIR vers le r\u00e9pertoire DBDIR." },
		{"318", "318 : Impossible de supprimer le fichier {0} du r\u00e9pertoire EntPushDir." },
		{"319", "319 : Impossible d''envoyer le fichier {0} de l''exp\u00e9diteur vers le r\u00e9cepteur." },
		{"320", "320 : Impossible d''atteindre le r\u00e9cepteur {0}." },
		{"321", "321 : Erreur d'E/S lors de la cr\u00e9ation du socket." },
		{"322", "322 : Erreur d'E/S lors de la fermeture des tampons." },
		{"323", "323 : Interruption du programme due \u00e0 une erreur en attente." },
		{"324", "324 : Le r\u00e9pertoire {0} n''existe pas." },
		{"325", "325 : Le r\u00e9cepteur n''a pas pu \u00e9tablir la liaison pour accepter les connexions des exp\u00e9diteurs \u00e0 l''heure indiqu\u00e9e en millisecondes {0}." },
		{"326", "326 : L'exp\u00e9diteur n'a pas pu se connecter au r\u00e9cepteur car l'adresse de l'h\u00f4te du r\u00e9cepteur n'a pas \u00e9t\u00e9 configur\u00e9e correctement." },
		{"327", "327 : L'exp\u00e9diteur a \u00e9tabli une connexion avec le r\u00e9cepteur apr\u00e8s l'\u00e9chec de la tentative pr\u00e9c\u00e9dente." },
		{"401", "401 : Impossible d''acc\u00e9der au fichier {0}. Il est alt\u00e9r\u00e9 ou en cours d''utilisation par une autre application. "},
		{"402", "402 : Le fichier {0} n''est pas valide ou est alt\u00e9r\u00e9. Suppression du fichier."},
		
		{"405", "405 : Les r\u00e9pertoires n\u00e9cessaires au fonctionnement du s\u00e9lecteur sont introuvables. Le service du s\u00e9lecteur est interrompu."},
		{"407", "407 : Impossible de lire les informations de configuration. Le service du s\u00e9lecteur est interrompu."},

		// Push Scheduler messages
		{"501", "501 : Impossible de lancer le planificateur de transfert en amont pour le serveur."},
		{"502", "502 : Impossible de rafra\u00eechir la planification de transfert en amont pour le serveur."},
	
		//Common Services Manager messages
	
		{"601", "601 : Le fichier (STARTINV.NCF sur un serveur NetWare, STARTINV.BAT sur un serveur Windows NT/Windows 2000) n'a pas \u00e9t\u00e9 configur\u00e9 correctement."},
		{"602", "602 : Impossible de lancer le service d'inventaire ZENWorks."},
		{"603", "603 : Impossible de lire l'objet Service d'inventaire dans les NDS."},
    	{"604", "604: Impossible de lire le r\u00f4le du serveur."},
	    {"605", "605: Impossible d'identifier le serveur NCP correspondant \u00e0 l'objet Service d'inventaire dans l'arborescence Annuaire."},
    	{"606", "606: Impossible de lire l'objet Serveur NCP correspondant au serveur d'inventaire."},
    	{"607", "607 : Impossible de poursuivre l'ex\u00e9cution du gestionnaire de services \u00e0 cause d'une erreur NDS."},
    	{"608", "608 : Chemin du fichier d'analyse non valide."},
    	{"609", "609 : La r\u00e8gle de transfert en amont n'a pas \u00e9t\u00e9 configur\u00e9e."},
    	{"610", "610 : La r\u00e8gle d'emplacement de la base de donn\u00e9es n'a pas \u00e9t\u00e9 configur\u00e9e."},
    	{"611", "611 : Le serveur interm\u00e9diaire n'a pas \u00e9t\u00e9 configur\u00e9."},
	    {"612", "612: Authentification en tant que r\u00e8gle de transfert en amont impossible dans les NDS."},
    	{"613", "613: Authentification en tant que serveur interm\u00e9diaire impossible dans les NDS."},
    	{"614", "614: Authentification en tant que r\u00e8gle d'emplacement de base de donn\u00e9es impossible dans les NDS."},
    	{"615", "615 : La planification n'a pas \u00e9t\u00e9 configur\u00e9e dans la r\u00e8gle de transfert en amont."},
    	{"616", "616 : La planification dans la r\u00e8gle de transfert en amont a \u00e9t\u00e9 alt\u00e9r\u00e9e."},
    	{"617", "617 : Impossible d'obtenir de la base de donn\u00e9es les informations sur le site."},
    	{"618", "618 : La r\u00e8gle de transfert en amont effective pour ce serveur pointe vers elle-m\u00eame en tant que serveur de niveau suivant."},
	    {"619", "619: La base de donn\u00e9es attach\u00e9e \u00e0 ce serveur n'est pas \u00e9quip\u00e9e de ZfD3 Support Pack 1."},
    	{"620", "620: ZfD3 Support Pack 1 n'est pas install\u00e9 sur ce serveur."},
	    {"621", "621: \u00c9chec du d\u00e9ploiement de ZfD3 Support Pack 1 sur le serveur."},
	    {"622", "622 : Impossible d'obtenir des informations de la base de donn\u00e9es."},
    	{"650", "650 : Chargement r\u00e9ussi du service de configuration du serveur."}
	
};

}
