/*
 * Supplies the Portuguese accessible names and descriptions for the Inventory Service Object
 * panels and the policy-link deletion panel, under the same keys as the other locale versions of
 * InventoryServiceObject_508_bundle. ResourceBundle.getBundle chooses this class for a locale
 * whose language is pt. ListResourceBundle reads getContents once into a map and serves lookups
 * from it. For example, getString("POLICY_LINK_DEL_BUTTON_NAME") on this bundle returns "Botão
 * Apagar". Keys absent here fall through to the parent bundle, or cause MissingResourceException
 * if nothing in the chain defines them.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 *
 * This file contains all the customized strings (locale specific) that 
 * are used in the Inventory Service Object snapin.
 *
 *
 */
public class InventoryServiceObject_508_bundle_pt extends ListResourceBundle {

    private static final Object[][] m_contents = {

		{"INV_ACC_ROLE_PANEL_NAME","Painel de Fun\u00e7\u00e3o de Invent\u00e1rio."},
		{"INV_ACC_ROLE_PANEL_DESCRIPTION","Configure a fun\u00e7\u00e3o do Servidor de Invent\u00e1rio neste Painel."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME","Fun\u00e7\u00e3o do Servidor de Invent\u00e1rio"},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION","Escolha a fun\u00e7\u00e3o apropriada."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME","Sele\u00e7\u00e3o de Fun\u00e7\u00e3o de Invent\u00e1rio."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION","Selecione a fun\u00e7\u00e3o do servidor como Raiz, Intermedi\u00e1rio ou Standalone."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME","Etiqueta de Hora de Descarte dos Dados Explorados."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION","Digite a Hora de Descarte dos Dados Explorados."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION","\u00cdcone Procurar."},
                {"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME","Bot\u00e3o Procurar Diret\u00f3rio de Explora\u00e7\u00e3o"},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION","Selecione o Diret\u00f3rio de Explora\u00e7\u00e3o."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME","Campo de Texto Hora de Descarte dos Dados Explorados"},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION","Selecione a Hora de Descarte dos Dados Explorados."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME","Bot\u00e3o de Procura da Hora de Descarte dos Dados Explorados"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION","Procure para digitar a Hora de Descarte dos Dados Explorados."},
                {"INV_ACC_ROLE_PANEL_DB_LABEL_NAME","Conectado \u00e0 Etiqueta de Banco de Dados."},
                {"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION","Marque para selecionar o banco de dados."},
                {"INV_ACC_ROLE_PANEL_WKS_LABEL_NAME","Conectado \u00e0 Etiqueta de Esta\u00e7\u00f5es de Trabalho."},
                {"INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION","Marque para selecionar as esta\u00e7\u00f5es de trabalho."},
                {"INV_ACC_SCANDIR_PANEL_NAME","Painel de Caminho do Diret\u00f3rio de Explora\u00e7\u00e3o."},
		{"INV_ACC_SCANDIR_PANEL_DESCRIPTION","Configure o caminho do Diret\u00f3rio de Explora\u00e7\u00e3o neste painel."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL","Etiqueta do caminho do Diret\u00f3rio de Explora\u00e7\u00e3o."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION","Selecione o Diret\u00f3rio de Explora\u00e7\u00e3o."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME","Campo de Texto Caminho do Diret\u00f3rio de Explora\u00e7\u00e3o"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION","Procure para selecionar o Diret\u00f3rio de Explora\u00e7\u00e3o."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME","Bot\u00e3o de Procura do Diret\u00f3rio de Explora\u00e7\u00e3o"},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION","Selecione o caminho do Diret\u00f3rio de Explora\u00e7\u00e3o."},
		{"INV_ACC_DISABLE_PANEL_NAME","Painel de Configura\u00e7\u00e3o de Explora\u00e7\u00e3o Completa."},
		{"INV_ACC_DISABLE_PANEL_DESCRIPTION","Desabilita a explora\u00e7\u00e3o ou for\u00e7a a Explora\u00e7\u00e3o Completa em todas as esta\u00e7\u00f5es de trabalho anexadas ao Objeto Servi\u00e7o de Invent\u00e1rio."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Caixa de sele\u00e7\u00e3o Habilitar Explora\u00e7\u00e3o da Esta\u00e7\u00e3o de Trabalho"},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION","Marque esta op\u00e7\u00e3o para habilitar a explora\u00e7\u00e3o de esta\u00e7\u00f5es de trabalho."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME","Caixa de sele\u00e7\u00e3o Iniciar Explora\u00e7\u00e3o Completa"},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Marque esta op\u00e7\u00e3o para habilitar a Explora\u00e7\u00e3o Completa nas esta\u00e7\u00f5es de trabalho.\u0020"},
                {"INV_ACC_MAIN_PANEL","Painel Principal."},
		{"INV_ACC_MAIN_PANEL","Configura\u00e7\u00e3o do Objeto do Servi\u00e7o de Invent\u00e1rio."},
		{"INV_BROWSE_TOOL_TIP","Procurar."},
		{"POLICY_MAIN_PANEL_NAME","Painel Principal"},
		{"POLICY_MAIN_PANEL_DESCRIPTION","Exclus\u00e3o do Link de Diretiva do Servi\u00e7o de Invent\u00e1rio."},
		{"POLICY_MAIN_LABEL_NAME","Mudar Back Links para a Diretiva de Roll-up"},
		{"POLICY_MAIN_LABEL_DESCRIPTION","Apagar Back Links para a Diretiva de Roll-up"},
		{"POLICY_LINK_DEL_BUTTON_NAME","Bot\u00e3o Apagar"},
		{"POLICY_LINK_DEL_BUTTON_DESCRIPTION","Apagar Links de Diretiva"}
    };

    /**
     * ListResourceBundle calls this once, lazily, on the first key lookup or key-set request, and
     * then keeps its own map of the pairs.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the single static array, not a copy, and the superclass only reads from it.
        // Any change written into it would affect every instance.
        return m_contents;
    }

}
