/*
 * Provides the French wording of the inventory agent's numbered status and error messages as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for French locales. Keys match the
 * Spanish and German tables one for one. Each value opens with a number from 2070 to 2101, here
 * usually followed by a space before the colon in keeping with French typography. Lookups of keys
 * absent here go to the parent bundle.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 * Locale resolution tries the most specific candidate first, so a fr_CA request reaches this _fr
 * class once no fr_CA class is found. The class must stay public so it can be instantiated
 * reflectively.
 */
public class InvAgentResourcesNT_fr extends ListResourceBundle
{
    /**
     * Row order does not matter for lookup, because rows go into a map keyed by the first column,
     * and a repeated key keeps only its last value. Each doubled backslash in source yields one
     * backslash in the text, as in the path before INVAGENT.IME in IA_INIT_SETSTATEFAILURE.
     * NEW_LINE yields a one-character line-feed string.
     */
    private static final Object[][] m_Contents =
    {
        { "IA_INIT_DIRERROR",   "2070 : L'agent d'inventaire ne peut pas être exécuté. Vérifiez que le répertoire de travail <répertoire RACINE:>\\INVSCAN existe bien." },

        // critical errors
        { "IA_INIT_IMPLICITSETTINGSERROR", "2071: Impossible d'initialiser les paramètres critiques de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté." },
        { "IA_INIT_DIRSETTINGSERROR", "2072 : Impossible d'initialiser les références de répertoire de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté." },
        { "IA_INIT_ALTDIRSETTINGSERROR", "2073 : Impossible d'initialiser les autres références de répertoire de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté." },
        { "IA_INIT_VALIDATEERROR", "2074 : Impossible de vérifier l'installation de l'agent d'inventaire. L'agent d'inventaire ne peut pas être exécuté." },
        { "IA_INIT_READSETTINGSERROR", "2075 : Impossible de lire les paramètres de l'agent d'inventaire à partir du fichier INVSETUP.INI. L'agent d'inventaire ne peut pas être exécuté." },
        { "IA_INIT_READSETTINGSEXCEPTION", "2076 : Impossible de lire les paramètres de l'agent d'inventaire à partir du fichier INVSETUP.INI. L'agent d'inventaire ne peut pas être exécuté." },

        { "IA_HANDLER_SCANPOLICYERROR", "2077 : Une erreur interne s'est produite, impossible d'obtenir le gestionnaire de règles de l'agent d'inventaire." },
        { "IA_READ_SCANPOLICYERROR", "2078 : Impossible de récupérer les informations de règle. L'analyse de l'inventaire va échouer." },

        { "IA_HANDLER_SCANPOLICYFAILURE", "2079 : Une erreur interne s'est produite lors de l'exécution du gestionnaire de règles de l'agent d'inventaire." },

        { "IA_HANDLER_SCANINPUTSERROR", "2080 : Une erreur interne s'est produite. Impossible d'obtenir le gestionnaire d'entrée de l'agent d'inventaire." },
        { "IA_READ_SCANINPUTSERROR", "2081 : Impossible d'obtenir les informations d'entrée nécessaires à l'analyse de l'inventaire." },

        { "IA_HANDLER_SCANINPUTSFAILURE", "2082 : Une erreur interne s'est produite lors de l'exécution du gestionnaire d'entrée de l'agent d'inventaire." },

        { "IA_SCAN_INITSTRERROR", "2083 : Impossible de nommer le fichier .STR. Les résultats d'analyse de l'inventaire ne seront pas disponibles." },
        { "IA_WRITE_SCANOUTPUTSUCCESS", "2084 : Les résultats d'analyse de l'inventaire ont été transférés par l'intermédiaire d'un fichier .STR." },
        { "IA_WRITE_SCANOUTPUTERROR", "2085 : Impossible de transférer les résultats d'analyse de l'inventaire par l'intermédiaire du fichier .STR." },

        { "IA_HANDLER_SCANOUTPUTFAILURE", "2086 : Une erreur interne s'est produite lors de l'exécution du gestionnaire de sortie de l'agent d'inventaire." },
        { "IA_HANDLER_SCANOUTPUTERROR",   "2087 : Une erreur s'est produite. Impossible d'obtenir le gestionnaire de sortie de l'agent d'inventaire." },

        { "IA_SCAN_DISABLED",   "2088 : L'analyse de l'inventaire a été désactivée par la règle." },
        { "IA_SCAN_SUCCESS",    "2089 : La procédure d'analyse de l'agent d'inventaire est terminée." },
        { "IA_SCAN_FAILURE",    "2090 : La procédure d'analyse de l'agent d'inventaire a échoué." },

        { "IA_FILE_DELETEERROR", "2091 : Impossible de supprimer le fichier intermédiaire de l'agent d'inventaire " },
        { "IA_INIT_FAILURE", "2092 : Impossible d'initialiser l'agent d'inventaire. Pour plus d'informations, reportez-vous à la documentation relative aux messages d'erreur de ZENworks for Servers 6.5.0 sur http://www.vendor.example/documentation." },
        { "IA_WRITE_INTFILEFAILURE", "2093 : Impossible de créer les fichiers intermédiaires de l'agent d'inventaire. Pour plus d'informations, reportez-vous à la documentation relative aux messages d'erreur de ZENworks for Servers 6.5.0 sur http://www.vendor.example/documentation." },
        { "IA_SCHEDULE_SCANFAILURE", "2094 : Une erreur s'est produite lors de la planification de l'analyse de l'inventaire." },
        { "IA_SCHEDULE_MUTUALEXCLUSIONERROR", "2095 : L'instance précédente de l'agent d'inventaire est toujours active. L'agent d'inventaire ne sera pas planifié." },
        { "IA_INIT_DIRFAILURE", "2096 : Impossible de valider le répertoire de l'agent d'inventaire " },
        { "IA_INIT_SETSTATEFAILURE", "2097 : Impossible de définir l'état de l'agent d'inventaire. Pour que cette opération s'exécute correctement, supprimez le fichier <répertoire WINDOWS:>\\INVAGENT.IME." },
        { "IA_INIT_RESETSTATEFAILURE", "2098 : Impossible de réinitialiser l'état de l'agent d'inventaire. Pour que cette opération s'exécute correctement, supprimez le fichier <répertoire WINDOWS:>\\INVAGENT.IME." },
        { "IA_SCHEDULE_TRIGGER", "2099 : Une instance planifiée de l'agent d'inventaire a été lancée." },
        { "IA_RESET_LOG", "2100 : L'opération de réinitialisation va réinitialiser les fichiers journaux de l'agent d'inventaire {INVAGENTPOLICYENFORCER.LOG, INVAGENT.LOG, INVAGENTSTRTRANSFER.LOG, fichiers d'instance} mais elle ne va pas mettre à jour le fichier journal d'analyse de l'agent d'inventaire {INVNATVE.LOG}." },
        { "IA_RESET_TRIGGER", "2101 : L'agent d'inventaire a été réinitialisé." },
        { "NEW_LINE",               "\n" }
    };


    /**
     * Returns the shared static array, not a copy. The bundle reads it on the first key lookup and
     * serves later lookups from its own cache, so getObject does not call back here after that.
     */
    public Object[][] getContents() { return m_Contents; }
}
