/*
 * Portuguese variant of the database policy page bundle. ResourceBundle chooses it through the _pt
 * suffix and gets the same keys as the default bundle, translated.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_pt extends ListResourceBundle
{
    /**
     * Hands the shared static array to ListResourceBundle for its key map. Missing keys fall back
     * to the parent default bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must match the default bundle exactly or lookups fall through to the English value.
     * DIALOG_FONT is a Font object, so it is fetched with getObject, not getString.
     */
    static final private Object[][] contents =
    {
        { "ERROR","Erro" },
        { "WARNING","Aviso" },
        { "INFORMATION","Informações" },
        { "REMOVE","Remover" },
        { "CANCEL","Cancelar" },
        { "CLOSE","Fechar" },
        { "HELP","Ajuda" },
        { "OK","OK" },



        { "DB_POLICY", "Política de Gerenciamento de Aplicativos" },
        { "DB_POLICY_PAGE_TAB", "Gerenciamento de aplicativos" },
        { "DB_POLICY_PAGE_MENU", "" },
        { "DB_POLICY_PAGE_NAME", "Política de Gerenciamento de Aplicativos" },
        { "DB_POLICY_PAGE_DESCRIPTION", "Objeto Gerenciamento de Aplicativos" },
        { "DN_LABEL", "DN do Banco de Dados:" },



        // The following DIALOG_FONT has to be defined for each locale
        { "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12 )}
      };
}
