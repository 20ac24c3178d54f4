/*
 * Supplies French display text as a fixed table of key and value pairs that the standard
 * ListResourceBundle machinery turns into lookups. Code elsewhere normally obtains it through
 * ResourceBundle.getBundle, which picks this class for a French locale because of the _fr suffix
 * on the base name. getString with one of the keys below then returns the matching French string.
 * A key missing here is looked up in the parent bundle, and a key found in no bundle throws
 * MissingResourceException. The static contents table is the only state, and getContents is the
 * single route by which the superclass reads it.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * The <code>ResourceBundle</code> for the ZENworks server dialog boxes in the French language
 */
   public class InstallWizardInvRCResourceBundle_fr extends ListResourceBundle
   {
      /**
       * The superclass calls this when it first needs a key and builds its own lookup table from
       * the returned pairs. Callers therefore should use getString or getObject rather than
       * scanning this array; a lookup by key is how a value such as "Nom du serveur" is reached
       * for SERVER_NAME_COL_NAME.
       */
      public Object[][] getContents()
      {
         // Returns the shared static array itself rather than a copy, so every instance of this
         // bundle hands back the same rows. Entries must not be edited through this reference,
         // because the superclass may already have read them into its table.
         return contents;
      }

      private static final Object[][] contents =
      {
         { "LOCAL_MACHINE", "Machine locale" },
         { "SERVER_NAME_COL_NAME", "Nom du serveur" },
         { "CONSOLEONE_COL_NAME", "Snap-ins ConsoleOne" },
         { "DATABASE_COL_NAME", "Base de donn\u00E9es" },
         { "INVSERVER_COL_NAME", "Serveur d'inventaire" },
         { "INVAGENT_COL_NAME", "Agent d'inventaire" },
         { "PROXYSERVICE_COL_NAME", "Service proxy d'inventaire" },
         { "REMOTEAGENT_COL_NAME", "Agent de gestion \u00E0 distance" },
         { "TOOL_TIP_INVSERVER", "Installer le serveur d'inventaire" },
         { "TOOL_TIP_INVAGENT", "Installer l'agent d'inventaire" },
         { "TOOL_TIP_RCAGENT", "Installer l'agent de gestion \u00E0 distance" },
         { "TOOL_TIP_PROXYSERVICE", "Installer le service proxy d'inventaire" },
         { "INVCOMP_PAGE_TITLE", "Installer les services d'inventaire Novell\u00AE ZENworks\u00AE Server Management" },
         { "RCCOMP_PAGE_TITLE", "Installer les services de gestion \u00E0 distance Novell\u00AE ZENworks\u00AE Server" },
         { "PROXYSERVICE_PATH", "Chemin du &proxy :" },
         { "PROXYSERVICE_PORT", "&Port du proxy :" },
         { "PROXYSERVICE_DESCRIPTION", "Configuration du service proxy d'inventaire" },
         { "INVPATH_DESCRIPTION", "Configuration du chemin de l'inventaire" },
         { "DBPATH_DESCRIPTION", "Configuration du chemin de la base de donn\u00E9es d'inventaire" },
         { "DATABASE_PATH", "Chemin d'acc\u00E8s \u00E0 la base de &donn\u00E9es :" },
         { "LAUNCH_DATABASE", "&Lancer la base de donn\u00E9es au d\u00E9marrage" },
         { "INV_SERVER_DESCRIPTION", "Configuration du serveur d'inventaire" },
         { "INV_SERVER_BORDER", "Options du serveur d'inventaire" },
         { "INV_SRV_ROLE_LABEL", "R\u00F4le :" },
         { "INV_STANDALONE", "Autonome" },
         { "INV_LEAF", "Feuille" },
         { "INV_ROOT", "Racine" },
         { "INV_INTERMEDIATE", "Interm\u00E9diaire" },
         { "INV_SCANDIR", "Chemin du r\u00E9pertoire d'analy&se :" },
         { "INV_INSPATH", "Chemin de l'installation du serveur d'&inventaire :" },
         { "INV_SERVER_INSPATH", "Chemin de l'installation du serveur d'&inventaire :      " },
         { "INV_DB_INSPATH", "Chemin de l'installation de la base de &donn\u00E9es d'inventaire :" },
         { "INV_AGENT_INSPATH", "Chemin de l'installation de l'&agent d'inventaire :       " },
         { "XML_PROXY_INSPATH", "Chemin d'installation du service proxy d'&inventaire :       " },
         { "INV_ATTACHED_SRV", "Serveurs &attach\u00E9s" },
         { "INV_ATTACHED_DB", "Base de &donn\u00E9es" },
         { "SSL_CERTIFICATION", "Fichier de certificat S&SL :" },
         { "CONFIGURE_SSL", "&Configurer SSL" },
         { "CONFIGURE_STANDALONE", "&Configurer le serveur autonome" },
         { "STANDALONE_WARNING", "Remarque : Si vous avez configur\u00E9 vos r\u00E8gles, ne cochez pas la case Configurer le serveur autonome. Vous pouvez configurer la r\u00E8gle manuellement pour qu'elle fasse office de fonction autonome, le cas \u00E9ch\u00E9ant." },
         { "STANDALONE_CONTAINER", "C&onteneur" },
         { "INV_PROXYPORT", "Port :" },
         { "REMOTE_AGENT_DESCRIPTION", "Configuration de l'agent de gestion \u00E0 distance" },
         { "REMOTE_AGENT_OPTIONS", "Options de l'agent de gestion \u00E0 distance" },
         { "REMOTE_AGENT_PATH", "&Chemin de l'agent de gestion \u00E0 distance :" },
         { "REMOTE_AGENT_PWD", "&Mot de passe :" },
         { "REMOTE_AGENT_DEF_PWD", "&Utiliser le mot de passe par d\u00E9faut" },
         { "INSTALL_MIRROR_DRIVER", "&Installer le pilote de miroir" },
         {"MIRROR_DRIVER_LEGAL_NOTE", "Le pilote miroir (recommand\u00E9) assure l'ind\u00E9pendance de l'adaptateur vid\u00E9o et la coexistence avec d'autres solutions de contr\u00F4le \u00E0 distance. Il n'est pas encore sign\u00E9 par Microsoft*. L'installation annulera toutes les v\u00E9rifications s'y rapportant et supprimera tous les messages de Windows*. Pour \u00E9viter cela, d\u00E9s\u00E9lectionnez le pilote miroir (le pilote d'optimisation sera install\u00E9." },
         { "REMOTE_SERVER_DESCRIPTION", "Configuration du programme de gestion \u00E0 distance" },
         { "REMOTE_SERVER_OPTIONS", "Options de gestion \u00E0 distance" },
         { "REMOTE_SERVER_PATH", "Chemin de la &gestion \u00E0 distance :" },
         { "PSSWD_FILE_DETECTED", "Un mot de passe a \u00E9t\u00E9 d\u00E9fini sur le serveur. \n"},
         { "INSTALL_ZFS_INVENTORY_TITLE", "S\u00E9lection d'un serveur pour les services d'inventaire" },
         { "INSTALL_ZFS_INVENTORY_DESCRIPTION", "Ajouter les serveurs sur lesquels vous voulez installer des snap-ins ConsoleOne, la base de donn\u00E9es d'inventaire, le serveur d'inventaire, l'agent d'inventaire et\nle service proxy d'inventaire. S\u00E9lectionnez les options \u00E0 installer sur chaque serveur s\u00E9lectionn\u00E9." },
         { "INSTALL_ZFS_REMOTE_TITLE", "S\u00E9lection du serveur pour les services de gestion \u00E0 distance" },
         { "INSTALL_ZFS_REMOTE_DESCRIPTION", "Ajoutez les serveurs \u00E0 l'emplacement auquel vous voulez installer les snap-ins ConsoleOne et l'agent de gestion \u00E0 distance.\nS\u00E9lectionnez les options \u00E0 installer sur chaque serveur cible." },
         { "INV_PATH_MAIN_LABEL", "Chemins d'installation du fichier d'inventaire" },
         { "DB_PATH_MAIN_LABEL", "Chemins d'installation du fichier de base de donn\u00E9es" },
         { "INVDB_PATH_MAIN_LABEL", "Chemins d'installation du fichier d'inventaire/de base de donn\u00E9es" },
         { "INV_STANDALONE_MAIN_LABEL", "Configuration du serveur d'inventaire autonome" },
         { "RM_PATH_MAIN_LABEL", "Chemins d'installation des fichiers de gestion \u00E0 distance" },
         { "PROXY_PATH_MAIN_LABEL", "Configuration des chemins d'installation du service proxy d'inventaire et du port" },
         { "INV_PATH_DESCRIPTION", "Entrez le chemin d'installation du logiciel d'inventaire." },
         { "DB_PATH_DESCRIPTION", "Entrez le chemin choisi pour l'installation du logiciel de base de donn\u00E9es." },
         { "INVDB_PATH_DESCRIPTION", "Entrez le chemin choisi pour l'installation du logiciel d'inventaire \net du logiciel de base de donn\u00E9es." },
         { "INV_STANDALONE_DESCRIPTION", "Entrez le conteneur o\u00F9 sera install\u00E9 l'ensemble Serveur." },
         { "PROXY_PATH_DESCRIPTION", "Entrer le chemin dans lequel le service proxy d'inventaire va \u00EAtre install\u00E9." },
         { "RM_PATH_DESCRIPTION", "Entrez le chemin d'installation du logiciel de gestion \u00E0 distance." },
         { "PATH_PANEL_HEADING", " Chemin d'installation" },
         { "INVENTORY_SERVER_HEADING", "Serveurs d'inventaire" },
         { "PROXY_SERVER_HEADING", "Serveurs proxy XML" },
         { "RM_SERVER_HEADING", "Serveurs de gestion \u00E0 distance" },
         { "INSTALLATION_PATH_NEED", " n\u00E9cessite un chemin d'installation." },
         { "SSL_CERTIFICATE_PATH_NEED", " n\u00E9cessite un fichier de certificat SSL." },
         { "SSL_CERTIFICATE_PATH_INCORRECT", " - fichier de certificat SSL sp\u00E9cifi\u00E9 incorrect" },
         { "SSL_NOTCONFIGURED_WARNING", "Avertissement !    La d\u00E9s\u00E9lection des options suivantes pr\u00E9sente un risque pour la s\u00E9curit\u00E9 car elle\nautorise les clients LDAP \u00E0 utiliser des connexions non cod\u00E9es pour envoyer des donn\u00E9es (notamment des mots de passe)\nau serveur LDAP sous forme de texte clair." },
         { "MISSING_OR_INCORRECT_PATH", ": le chemin d'installation n'a pas \u00E9t\u00E9 sp\u00E9cifi\u00E9 ou le chemin sp\u00E9cifi\u00E9 n'est pas correct." },
         { "MISSING_OR_INCORRECT_PASSWORD", ": contient un mot de passe incorrect.\nUtilisez un mot de passe qui ne comporte pas plus de dix caract\u00E8res alphanum\u00E9riques." },
         { "INVALID_INSTALL_PATH", ": le chemin d'installation ne peut pas contenir les caract\u00E8res suivants : \n                               * ? \" < > | : (espace) " },
         { "INSTALL_PATH_TOOLONG", ": le chemin d'installation est trop long." },
         { "READ_ZENWORKSPATH", "Lecture du chemin ZENworks \u00E0 partir de {0}. Cela peut prendre plusieurs minutes. Veuillez patienter..." },
         { "READ_REGISTRY", "Lecture du registre \u00E0 partir de {0}. Cela peut prendre plusieurs minutes. Veuillez patienter..." },
         { "INVALID_PROXY_PORT", ": contient un port proxy XML incorrect.\nChoisissez un port proxy XML valide compris entre 1 et 65535." },
         { "INCORRECT_FILE", "Fichier introuvable.\nV\u00E9rifiez que le nom du fichier est correct." },
         { "ZFD_INVENTORY_WARNING", "Assurez-vous que les serveurs s\u00E9lectionn\u00E9s ne disposent pas de composants d'inventaire\nZENworks for Desktops 3.x ou versions ant\u00E9rieures. Pour plus d'informations, consultez la\ndocumentation en ligne de Novell\u00AE ZENworks\u00AE Servers Management sur http:\\\\www.novell.com\\documentation.\n\nCliquez sur 'Oui' pour continuer." },
         { "ZFD_RM_WARNING", "Assurez-vous que les serveurs s\u00E9lectionn\u00E9s ne disposent pas des composants de gestion \u00E0 distance\nZENworks for Desktops 3.x ou versions ant\u00E9rieures. Pour plus d'informations, consultez la \ndocumentation en ligne de Novell\u00AE ZENworks\u00AE Servers Management sur http:\\\\www.novell.com\\documentation.\n\nCliquez sur 'Oui' pour continuer." },
         { "INVALID_VOLUME", "{0} : volume non valide dans le chemin d'installation." },
         { "INVALID_DRIVE", "{0} : unit\u00E9 non valide dans le chemin d'installation." },
         { "INVALID_SHARE", "Impossible de cr\u00E9er le partage {0} sur {1} \u00E0 {2}" },
         { "WARNING", "Avertissement" },
         { "INFORMATION", "Informations" },
         { "DBVOLUME_WARNING", ": vous avez s\u00E9lectionn\u00E9 le volume \"SYS\" pour la base de donn\u00E9es.\n\u00C9tant donn\u00E9 que la taille du fichier de base de donn\u00E9es peut devenir importante, il est conseill\u00E9 de placer la\nbase de donn\u00E9es sur un volume autre que \"SYS\"." },
         { "INSUFFICIENT_DISKSPACE", ": espace disque insuffisant sur {0}.\nEspace disponible : {1} Mo.\nEspace requis : {2} Mo.\n\nSupprimez les \u00E9ventuels fichiers inutiles afin de lib\u00E9rer de l'espace disque et cliquez sur OK." },
         { "INV_C1_SUMMARY", "Les snap-ins ConsoleOne d'inventaire seront install\u00E9s sur la ou les machines suivantes :" },
         { "INVENTORY_SUMMARY", "Le serveur d'inventaire sera install\u00E9 sur la ou les machines suivantes :" },
         { "NO_INVENTORY_SUMMARY", "Le serveur d'inventaire ne sera PAS install\u00E9 sur la ou les machines suivantes :" },
         { "INVENTORY_AGENT_SUMMARY", "L'agent d'inventaire sera install\u00E9 sur la ou les machines suivantes :" },
         { "NO_INVENTORY_AGENT_SUMMARY", "L'agent d'inventaire ne sera PAS install\u00E9 sur la ou les machines suivantes :" },
         { "DATABASE_SUMMARY", "Les services de base de donn\u00E9es seront install\u00E9s sur la ou les machines suivantes :" },
         { "NO_DATABASE_SUMMARY", "Les services de base de donn\u00E9es ne seront PAS install\u00E9s sur la ou les machines suivantes :" },
         { "PROXY_SUMMARY", "Les services proxy d'inventaire seront install\u00E9s sur la ou les machines suivantes :" },
         { "NO_PROXY_SUMMARY", "Les services proxy d'inventaire NE seront PAS install\u00E9s sur la ou les machines suivantes :" },
         { "RM_C1_SUMMARY", "Les snap-ins ConsoleOne de gestion \u00E0 distance seront install\u00E9s sur la ou les machines suivantes :" },
         { "RM_SUMMARY", "Les services de gestion \u00E0 distance seront install\u00E9s sur la ou les machines suivantes :" },
         { "NO_RM_SUMMARY", "Les services de gestion \u00E0 distance ne seront PAS install\u00E9s sur la ou les machines suivantes :" },
         { "REASON_HERCULES_DETECTED", " - (motif : une installation de Novell\u00AE ZENworks\u00AE for Desktops 4.0.1 a \u00E9t\u00E9 d\u00E9tect\u00E9e)" },
         { "REASON_NOT_DETECTED", " (Motif : aucune installation pr\u00E9c\u00E9dente d\u00E9tect\u00E9e)" },
         { "INSTALL_PATH", " Chemin d'installation : " }
      };
   }
