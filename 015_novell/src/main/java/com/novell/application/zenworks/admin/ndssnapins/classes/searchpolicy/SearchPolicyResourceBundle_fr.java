/*
 * French-language table of the search policy snap-in's labels, page titles, error messages and
 * dialog font, served through Java's ListResourceBundle lookup. ResourceBundle.getBundle picks
 * this class by its _fr suffix when the requested locale is French. It then reads the table once
 * through getContents and answers getString or getObject by key. Keys not listed here are looked
 * up in the parent bundle, so every key must match, letter for letter, the key the calling code
 * asks for.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus "_fr", or locale lookup will not find it.
 */
public class SearchPolicyResourceBundle_fr extends ListResourceBundle {


  /**
   * ListResourceBundle calls this when the first key is requested and builds its key map from the
   * pairs. A null key or value makes that load throw NullPointerException, and for a repeated key
   * the later pair wins.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle reads
    // the same table.
    return contents;
  }

  private static final Object[][] contents =
  {
    { "ADD", "&Ajouter" },
    { "DELETE", "Supprimer" },
    { "ERROR", "Erreur" },
    { "WARNING", "Avertissement" },
    { "INFORMATION", "Informations" },
    { "REMOVE", "&Retirer" },
    { "CANCEL", "Annuler" },
    { "CLOSE", "Fermer" },
    { "HELP", "&Aide" },
    { "OK", "OK" },

    /* Required for Search order Page */
    { "SEARCH_ORDER", "Ordre de recherche" },
    { "SEARCH_ORDER_PAGE_TAB", "Ordre de recherche" },
    { "SEARCH_ORDER_PAGE_MENU", "Ordre de recherche" },
    { "SEARCH_ORDER_PAGE_NAME", "Ordre de recherche" },
    { "SEARCH_ORDER_PAGE_DESCRIPTION", "Ordre de recherche de l'objet Règle de recherche" },
    { "POLICY_SEARCH_ORDER", "&Ordre de recherche des règles" },
    { "OBJECT", "Objet" },
    { "GROUP", "Groupe" },
    { "CONTAINER", "Conteneur" },
    { "SEARCH_FIELD_LABEL", "Champ&s de recherche :" },
    { "ADD_SEARCH_FIELD_TITLE", "Ajouter un champ de recherche" },

    /* Required for Search level Page */
    { "SEARCH_LEVEL_PAGE_TAB", "Niveau de recherche" },
    { "SEARCH_LEVEL_PAGE_MENU", "Niveau de recherche" },
    { "SEARCH_LEVEL_PAGE_NAME", "Niveau de recherche" },
    { "SEARCH_LEVEL_PAGE_DESCRIPTION", "Niveau de recherche de l'objet Règle de recherche" },
    { "ROOT", "[Racine]" },
    { "OBJECTCONTAINER", "Conteneur d'objets" },
    { "PARTITION", "Partition" },
    { "SELECTEDCONTAINER", "Conteneur sélectionné" },
    { "SEARCH_UP_TO_LABEL", "&Rechercher les règles jusqu'à\u00a0:" },
    { "SELECTED_CONTAINER_LABEL", "Conteneur sélectionné" },
    { "SEARCH_LEVEL_LABEL", "&Niveau de recherche\u00a0:" },
    { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 est le niveau actuel, 1 est le niveau supérieur et -1 le niveau inférieur. Le niveau est compris entre -25 et 25)" },

    /* Required for Refresh page */
    { "REFRESH_SECONDS_PAGE_TAB", "Intervalle de rafraîchissement" },
    { "REFRESH_SECONDS_PAGE_MENU", "Intervalle de rafraîchissement" },
    { "REFRESH_SECONDS_PAGE_NAME", "Intervalle de rafraîchissement" },
    { "REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervalle de rafraîchissement de l'objet Règle de recherche" },
    { "REFRESH_CHECKBOX_LABEL", "Le gestionnaire de règles &rafraîchit les règles depuis les NDS" },
    { "STRING_DAYS", "&jour(s)" },
    { "STRING_HOURS", "&heure(s)" },
    { "STRING_MINUTES", "&minute(s)" },
    { "STRING_SECONDS", "&seconde(s)" },
    { "DESCRIPTION", "Description" },
    { "REFRESH_DES_LABEL", "La configuration de l'intervalle de rafraîchissement indique aux gestionnaires de règles la fréquence à laquelle les règles doivent être rafraîchies depuis les NDS. (Tous les paramètres = 0 signifie que les gestionnaire de règles n'opèrent aucun rafraîchissement des règles depuis les NDS)" },


    /* General Error messages*/
    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides." },
    { "INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },
    { "CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?" },
    { "SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste." },
    { "ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement." },
    { "SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste." },
    { "DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement." },
    { "CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." },
    { "PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté." },
    { "INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide." },
    { "INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides." },
    { "OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement." },
    { "RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement." },
    
    
    /* Miscellaneous*/
    { "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) }
    
  };
}
