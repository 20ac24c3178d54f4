/*
 * Maps the same accessibility keys to Portuguese text. ListResourceBundle calls getContents to get
 * the static key-value array and indexes it before serving the first getString call;
 * ResourceBundle.getBundle picks this class for Portuguese locales by the _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * The _pt suffix matches on language alone, so Portuguese locales with any country code can fall
 * back to this class.
 */
public class DEAccessibleBundle_pt extends ListResourceBundle
{
	/**
	 * Each key pairs with one String; a null in either column makes building the lookup throw
	 * NullPointerException, and a repeated key keeps its later value.
	 */
	static private final Object m_Contents[][] = {
			{"DE508_ATTRIBPAGE_TREE_NAME","Árvore de Inventário"},
			{"DE508_ATTRIBPAGE_TREE_DESC","Árvore de Inventário com lista de componentes de inventário."},
			{"DE508_ATTRIBPAGE_ADDBTN_NAME","Botão Adicionar"},
			{"DE508_ATTRIBPAGE_ADDBTN_DESC","Adiciona o componente de inventário selecionado à lista de Campos Selecionados."},
			{"DE508_ATTRIBPAGE_ADDALLBTN_NAME","Botão Adicionar Tudo"},
			{"DE508_ATTRIBPAGE_ADDALLBTN_DESC","Adiciona todos os componentes de inventário à lista de Campos Selecionados."},
			{"DE508_ATTRIBPAGE_REMOVEBTN_NAME","Botão Remover"},
			{"DE508_ATTRIBPAGE_REMOVEBTN_DESC","Remove os componentes selecionados da lista de Campos Selecionados."},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME","Botão Remover Tudo"},
			{"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC","Remove todos os componentes de inventário da lista de Campos Selecionados."},
			{"DE508_ATTRIBPAGE_FIELDSLIST_NAME","Campos Selecionados"},
			{"DE508_ATTRIBPAGE_FIELDSLIST_DESC","Lista os componentes de inventário que você selecionou para exportação."},
			{"DE508_ATTRIBPAGE_LEFTLBL_NAME","Campos de Banco de Dados"},
			{"DE508_ATTRIBPAGE_LEFTLBL_DESC","Campos de Banco de Dados"},
			{"DE508_ATTRIBPAGE_RIGHTLBL_NAME","Campos Selecionados"},
			{"DE508_ATTRIBPAGE_RIGHTLBL_DESC","Campos Selecionados"},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME","Item Selecionado"},
			{"DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC","Indica se os componentes de inventário estão incluídos nos Campos Selecionados."},
			{"DE_SELECTEDYES","Selecionados: Sim"},
			{"DE_SELECTEDNO","Selecionados: Não"},
			{"DEACC_DEFINEQUERY_WAITWND_NAME","Criando Consulta"},
			{"DEACC_DEFINEQUERY_WAITWND_DESC","Abrindo a Janela de Consulta. Aguarde..."}
	
	};

	/** Returns the contents of this resource bundle.
	 */
	public Object[][] getContents()
	{
		// The static array is handed out directly rather than copied.
		return m_Contents;
	}
}
