/*
 * Holds the Portuguese labels and a bold 12-point dialog font for the NAL database location policy
 * page. ResourceBundle loading selects this class for Portuguese locales, and ListResourceBundle
 * answers each key from the table given by getContents.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_pt
   extends ListResourceBundle
{
    /**
     * Any key added here should also go into the other language bundles, so that every locale can
     * resolve it. DIALOG_FONT is a Font object and must be fetched with getObject.
     */
    static private final Object [][] contents =
    {
        {
            "ERROR", "Erro"
        },
        {
            "WARNING", "Aviso"
        },
        {
            "INFORMATION", "Informações"
        },
        {
            "REMOVE", "Remover"
        },
        {
            "CANCEL", "Cancelar"
        },
        {
            "CLOSE", "Fechar"
        },
        {
            "HELP", "Ajuda"
        },
        {
            "OK", "OK"
        },
        {
            "DB_POLICY", "Diretiva de Localização do Banco de Dados do NAL"
        },
        {
            "DB_POLICY_PAGE_TAB", "Localização do Banco de Dados do NAL"
        },
        {
            "DB_POLICY_PAGE_MENU", ""
        },
        {
            "DB_POLICY_PAGE_NAME", "Diretiva de Localização do Banco de Dados do NAL"
        },
        {
            "DB_POLICY_PAGE_DESCRIPTION", "Objeto Diretiva de Localização do Banco de Dados do NAL"
        },
        {
            "DN_LABEL", "DN do Banco de Dados do ZENworks NAL:"
        },
        {
            "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)
        }
    };
    
    
    /**
     * Called by ListResourceBundle to fill its key map the first time this bundle is queried.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
