/*
 * Gives the Portuguese strings and dialog font for the keys of the base bundle. A pt_BR lookup
 * tries pt_BR, then pt, and lands on this class; keys absent here are read from the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Found by getBundle only through its exact name, the base name plus _pt, in this package.
 */
public class copypolicypackageResourceBundle_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once per instance on the first lookup and keeps the pairs in
     * its own map; a null key or value in the array makes that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // In DELETE the "&" falls inside the word, as "Apa&gar", and that character stays in the
        // returned String as written.
        return contents;
    }

    /**
     * Keys must match the base bundle. "Eles serão" ends COPYPOL_DLG_DESCRIPTION, and
     * COPYPOL_SRCCONTEXT_DESCRIPTION completes it. For DIALOG_FONT, the style is Font.BOLD and the
     * size is 12.
     */
    private static final Object[][] contents = {
        { "ADD", "&Adicionar" },
        { "DELETE", "Apa&gar" },
        { "ERROR", "Erro" },
        { "WARNING", "Aviso" },
        { "INFORMATION", "Informações" },
        { "CANCEL", "Cancelar" },
        { "CLOSE", "Fechar" },
        { "HELP", "Ajuda" },
        { "OK", "OK" },
        { "COPYPOL_SNAPIN_LABEL", "&Copiar Pacotes de Políticas" },
        { "COPYPOL_SNAPIN_NAME", "Copiar Pacotes de Políticas" },
        { "COPYPOL_SNAPIN_DESCRIPTION", "Copiar Pacotes de Políticas" },
        { "COPYPOL_DLG_TITLE", "Copiar Pacotes de Políticas" },
        { "COPYPOL_DLG_DESCRIPTION", "Procure um pacote de políticas ou um container que contenha pacotes de políticas. Eles serão" },
        { "COPYPOL_SRCCONTEXT_DESCRIPTION", "copiados para os containers selecionados." },
        { "COPYPOL_SRCCONTEXT_TEXT", "&Pacote de políticas ou container:" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION", "Procure o container no qual deseja copiar este pacote de políticas do ZENworks." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION2", "Você poderá então adicionar este nome à lista de containers selecionados." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION3", "Também é possível apagar um nome da lista de containers selecionados." },
        { "COPYPOL_DESTCONTAINER_LIST", "&Containers selecionados:" },
        { "COPYPOL_DESTCONTAINER_TEXT", "&Container:" },
        { "COPYPOL_SUBCONTAINER_LABEL", "Para subcontainers" },
        { "COPYPOL_PREVIEW_LABEL", "Visualizar Apenas" },
        { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
    };
}
