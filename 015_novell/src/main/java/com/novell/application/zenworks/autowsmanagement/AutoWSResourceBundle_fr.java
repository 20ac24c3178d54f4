/*
 * Supplies the French texts for the workstation service messages under the same keys as the German
 * and Spanish bundles. ResourceBundle.getBundle chooses this class for locales whose language is
 * French, falling back to it from a more specific country class such as "_fr_CA" when that class
 * is absent. It then reads the rows through getContents and serves getString calls from them. A
 * key not found here is resolved through the parent chain that getBundle sets up, and
 * MissingResourceException is thrown only if no bundle in that chain holds it.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves only the array to supply; the superclass indexes it by key
 * on first lookup and reuses that index afterwards.
 */
public class AutoWSResourceBundle_fr extends ListResourceBundle {

    /**
     * Provides the rows from which ListResourceBundle builds its key lookup.
     */
    public Object[][] getContents() {
        // Returns the single static array itself, shared by every instance, rather than a fresh
        // copy.
        return contents;
    }

    /**
     * Each row is a String key in slot 0 and its French text in slot 1, and lookup needs an exact,
     * case-sensitive key match regardless of row order. The values keep their spacing exactly as
     * written. For example, getString("LOGIN_COUNT") returns "Nombre de logins = " including the
     * trailing space, while "IPX_ADDRESS" returns "Adresse IPX =" with none, so anything placed
     * after these texts is spaced only by what they contain. Colons here follow the French style
     * of a space before ":". A null in either slot makes building the lookup table throw
     * NullPointerException.
     */
    private static final Object[][] contents = {
        {"UNKNOWN_ERROR", "Une erreur inconnue s'est produite dans le service de création de poste de travail."},
        {"COULD_NOT_PARSE", "Impossible d'analyser le cookie :"},
        {"SYNTAX_ERROR", "Erreur de syntaxe. Impossible d'analyser le cookie."},
        {"WRONG_TREE", "Le serveur d'importation du poste de travail ne figure pas dans la même arborescence que l'utilisateur."},
        {"COULD_NOT_FIND_PLATFORM", "Erreur : le service n'a pas pu déterminer sa plate-forme."},
        {"NO_IMPORT_POLICY", "Règle d'importation introuvable."},
        {"COULD_NOT_AUTHENTICATE", "Authentification impossible en tant que règle :"},
        {"NOT_NT_OR_NETWARE", "Seuls NetWare et Windows NT sont pris en charge"},
        {"TREE_NAME_REQUIRED", "Le nom de l'arborescence est nécessaire puisque l'assignation de nom et/ou l'emplacement dépend de l'utilisateur."},
        {"USER_NAME_REQUIRED", "Un nom d'utilisateur est requis pour créer le poste de travail d'après la règle :"},
        {"LOGIN_COUNT", "Nombre de logins = "},
        {"LOGINS_REQUIRED", "Logins requis = "},
        {"MAX_IMPORTS_REACHED", "Une importation a été refusée car le nombre maximal d'importations est atteint."},
        {"COULD_NOT_FIND_CONTAINER", "Impossible de localiser le conteneur cible."},
        {"WORKSTATION_CONTAINER", "Conteneur du poste de travail = "},
        {"NAMING_ERROR", "Une erreur s'est produite lors de la tentative d'application des règles d'assignation de nom."},
        {"COULD_NOT_CREATE", "Impossible de créer le poste de travail. Assurez-vous que vous accordez des droits au service en ajoutant les conteneurs appropriés à la liste des conteneurs dans les règles d'importation."},
        {"WS_ENTRY_RIGHTS_ERROR", "Impossible d'accorder au poste de travail des droits d'entrée sur lui-même."},
        {"EXISTING_OBJECT_WILL_BE_USED", "Un objet Poste de travail avec les mêmes nom et adresse réseau a été trouvé dans le conteneur indiqué. Au lieu de créer un objet, le système va utiliser l'objet existant."},
        {"CREATED_WORKSTATION", "Poste de travail créé :"},
        {"RECEIVING_REQUESTS", "Réception des requêtes."},
        {"SERVICING_REQUESTS", "Traitement des requêtes."},
        {"NO_REMOVAL_POLICY", "Aucune règle de retrait trouvée."},
        {"STARTING_REMOVAL", "Démarrage du processus de retrait du poste de travail."},
        {"CHECKING_CONTAINER_FOR_UNUSED", "Recherche de postes de travail non utilisés dans le conteneur :"},
        {"REMOVED_WORKSTATION", "Poste de travail retiré :"},
        {"COULD_NOT_GET_LAST_REG_TIME", "Impossible d'obtenir la date de dernier enregistrement du poste de travail :"},
        {"CONNECTION_OPENED", "Connexion ouverte :"},
        {"CONNECTION_CLOSED", "Connexion fermée :"},
        {"MISSING_RESOURCE_STRING", "Erreur : chaîne de ressource manquante -- "},
        {"VERSION", "Version = "},
        {"USER_NAME", "Nom d'utilisateur = "},
        {"IPX_ADDRESS", "Adresse IPX ="},
        {"IP_ADDRESS", "Adresse IP ="},
        {"DNS_NAME", "Nom DNS ="},
        {"COMPUTER_NAME", "Nom de l'ordinateur ="},
        {"SERVER_NAME", " Nom du serveur ="},
        {"OS", "OS ="},
        {"CPU", "CPU ="},
        {"MAC_ADDRESS", "Adresse MAC ="},
        {"TREE", "Arborescence ="},
        {"USER_CONTEXT", "Contexte utilisateur ="},
        {"USING_REMOVAL_POLICY_IN", "Utilisation des règles de retrait dans"},
        {"NO_REMOVAL_CONTAINERS", "Pas de conteneurs indiqués pour le retrait du poste de travail."},
        {"IMPORT_USAGE", "Syntaxe : java ImportWorkstations treeName serverDN"},
        {"REMOVAL_USAGE", "Syntaxe : java RemoveWorkstations treeName serverDN"},
        {"COULD_NOT_LOG", "Impossible d'écrire dans le fichier journal."},
        {"CHECKING_REMOVAL_POLICY", "Vérification des règles de retrait."},
        {"MISSING_REMOVAL_ATTRIBUTE", "Attribut manquant dans la règle de retrait : "},
        {"INVALID_REMOVAL_POLICY", "La règle de retrait n'est pas valide. Créez un nouvel ensemble Serveur."},
        {"COULD_NOT_REMOVE_CONTAINER_ATTR", "Impossible de retirer la valeur d'attribut de conteneur."},
        {"FOUND_WS", "Poste de travail trouvé : "},
        {"COULD_NOT_FIND_WS", "Impossible de trouver le poste de travail : "},
        {"COULD_NOT_ADD_ACL", "Impossible d'ajouter les ACL au poste de travail."},
        {"COULD_NOT_APPLY_GROUP", "Impossible d'appliquer le groupe de postes de travail : "},
        {"COULD_NOT_APPLY_GROUPS", "Impossible d'appliquer les groupes de postes de travail."},
        {"COULD_NOT_SET_PASSWORD", "Impossible de définir le mot de passe. Le poste de travail doit être supprimé et réimporté."}
    };
}
