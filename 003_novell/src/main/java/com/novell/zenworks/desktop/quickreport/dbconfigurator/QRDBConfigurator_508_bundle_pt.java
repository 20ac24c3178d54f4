/*
 * Holds Portuguese translations, under the same twenty keys as its sibling bundles, for the
 * database object selection and configuration panels and their OK, Cancel, Help and browse
 * buttons. When the pt locale is requested, getBundle instantiates this class and
 * ListResourceBundle caches what getContents returns. A request for a regional variant such as
 * pt_BR also lands here when no more specific class exists.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import java.util.ListResourceBundle;

public class QRDBConfigurator_508_bundle_pt extends ListResourceBundle
{

	/**
	 * getBundle needs this public no-argument constructor to create the bundle.
	 */
	public QRDBConfigurator_508_bundle_pt()
	{
	}

	/**
	 * Gives the table itself to ListResourceBundle, which copies the pairs into its map once.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Every row pairs a key with its Portuguese text; a missing row falls back to the parent
	 * bundle, and a null in any row throws when the map is first built.
	 */
	private static final Object contents[][] = {
			{ "CDB_CB_NAME", "Selecione um objeto Banco de Dados do ZENworks." },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CB_DESC", "Selecione o objeto Banco de Dados." },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_PANEL_NAME", "Painel Principal de Configuração de Banco de Dados" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_PANEL_DESC", "Configuração do objeto Banco de Dados" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_DB_PANEL_NAME", "Painel do Banco de Dados" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_DB_PANEL_DESC", "Configure o objeto Banco de Dados." },//$NON-NLS-1$//$NON-NLS-2$	
			{ "CDB_BROWSE_ICON_DESCRIPTION", "Selecionar o Objeto Banco de Dados" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_LABEL", "Pesquisar" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_NAME", "Pesquisar." },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BROWSE_BUTTON_DESC", "Pesquise para selecionar o objeto Banco de Dados." },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_OK_BUTTON_NAME", "OK" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_OK_BUTTON_DESC", "Botão OK" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CANCEL_BUTTON_NAME", "Cancelar" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_CANCEL_BUTTON_DESC", "Botão Cancelar" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_HELP_BUTTON_NAME", "Ajuda" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_HELP_BUTTON_DESC", "Botão Ajuda" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BUTTON_PANEL_NAME", "Painel de Botões." },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_BUTTON_PANEL_DESC", "Botões OK, Cancelar e Ajuda" },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_MAIN_PANEL_NAME", "Painel Principal." },//$NON-NLS-1$//$NON-NLS-2$
			{ "CDB_MAIN_PANEL_DESC", "Configure o objeto Banco de Dados." }//$NON-NLS-1$//$NON-NLS-2$	
	};
}
