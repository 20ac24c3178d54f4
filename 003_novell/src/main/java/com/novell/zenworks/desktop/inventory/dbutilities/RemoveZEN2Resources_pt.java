/*
 * Portuguese texts for the ZENworks 2 inventory removal, selected by ResourceBundle for pt
 * locales. Its nine keys match those of the German, Spanish, French and Japanese versions.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_pt extends ListResourceBundle
{
    /**
     * Key lookup is case-sensitive, so REMOVE_ZENReader must be requested with exactly this mixed
     * case. ResourceBundle throws MissingResourceException for any key that is absent both here
     * and in its parent bundles.
     */
    static final Object contents[][] =
    {
        /* LOCALIZE THIS */
        {"CONNECTING_ZEN2","Conectando-se ao banco de dados do ZENworks 2"},
        {"NO_DBLOCATION_POLICY","Não é possível obter conexão com banco de dados. Verifique se a política de localização do banco de dados está configurada corretamente."},
        {"NO_ZEN2_CONNECT","Não é possível estabelecer conexão com o banco de dados Inventário do ZENworks 2. Verifique se o banco de dados ZENINV.DB do ZENworks 2 foi carregado."},
        {"REMOVE_ZENReader","Removendo id do usuário do ZENReader"},
        {"DELETING","Apagando "},
        {"COMPLETED","Concluída a remoção de todos os dados de inventário do banco de dados do ZENworks 2"},
		{"OK", "OK"},
		{"ERROR", "ERRO"},
		{"STOPKEY", "\nPressione <RETURN> para retornar"}
    };
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
