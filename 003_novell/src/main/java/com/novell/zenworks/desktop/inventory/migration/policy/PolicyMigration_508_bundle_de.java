package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * German names and descriptions for the components of the policy migration
 * window. This is a Resource Bundle.
 */
public class PolicyMigration_508_bundle_de extends ListResourceBundle
{

	/**
	 * Array of key-value pairs
	 */
	static private final Object[][] m_contents =
	{
		{ "POLICY_MIG_INPUT_PANEL_NAME","Fenster 'Migrationseingabe'"},
		{ "POLICY_MIG_INPUT_PANEL_DESC","Geben Sie Einzelheiten f\u00fcr die Migration an."},
		{ "POLICY_MIG_ADDR_LABEL_NAME", "IP-/DNS-Serveradresse"},
		{ "POLICY_MIG_ADDR_LABEL_DESC", "Geben Sie die IP-Adresse bzw. den DNS-Namen des Servers an."},
		{ "POLICY_MIG_ADDR_TF_NAME", "Adresse"},
		{ "POLICY_MIG_ADDR_TF_DESC", "Geben Sie die IP-Adresse bzw. den DNS-Namen des Servers an."},
		{ "POLICY_MIG_CTX_LABEL_NAME", "NDS-Suchkontext"},
		{ "POLICY_MIG_CTX_LABEL_DESC", "Kontext zur Suche in NDS spezifizieren."},
		{ "POLICY_MIG_CTX_BUTTON_LABEL", "Durchsuchen"},
		{ "POLICY_MIG_CTX_TF_NAME", "NDS-Suchkontext"},
		{ "POLICY_MIG_CTX_TF_DESC", "NDS-Kontext ausw\u00e4hlen oder eingeben."},
		{ "POLICY_MIG_BROWSE_ICON_DESC", "NDS-Suchkontext mit 'Durchsuchen' ausw\u00e4hlen."},
		{ "POLICY_MIG_CTX_BUTTON_NAME", "Schaltfl\u00e4che 'Durchsuchen'"},
		{ "POLICY_MIG_CTX_BUTTON_DESC", "NDS-Suchkontext ausw\u00e4hlen oder eingeben."},
		{ "POLICY_MIG_TEXT_PANEL_NAME", "Textfenster"},
		{ "POLICY_MIG_TEXT_PANEL_DESC", "Berichtet ZENworks 2-Richtlinien."},
		{ "POLICY_MIG_REPORT_LABEL_NAME", "Bericht"},
		{ "POLICY_MIG_REPORT_LABEL_DESC", "Bericht aller ZENworks 2.0-Richtlinien."},
		{ "POLICY_MIG_REPORT_TA_NAME", "Berichtstextbereich"},
		{ "POLICY_MIG_REPORT_TA_DESC", "Bericht aller ZENworks 2.0-Richtlinien gefunden."},
		{ "POLICY_MIG_CONTAINER_PANEL_NAME","Containerfenster"},
		{ "POLICY_MIG_CONTAINER_PANEL_DESC","Containerfenster"},
		{ "POLICY_MIG_BUTTONS_PANEL_NAME","Schaltfl\u00e4chenbereich"},
		{ "POLICY_MIG_BUTTONS_PANEL_DESC","S\u00e4mtliche Richtlinienmigrationen k\u00f6nnen in diesem Fenster ausgef\u00fchrt werden."},
		{ "POLICY_MIG_FIND_BUTTON_NAME", "Schaltfl\u00e4che 'Suchen'"},
		{ "POLICY_MIG_FIND_BUTTON_DESC", "ZENworks 2.0-Richtlinien suchen."},
		{ "POLICY_MIG_MIGRATE_BUTTON_NAME", "Schaltfl\u00e4che 'Migration'"},
		{ "POLICY_MIG_MIGRATE_BUTTON_DESC", "Richtlinienmigration starten."},
		{ "POLICY_MIG_CLOSE_BUTTON_NAME", "Schaltfl\u00e4che 'Schlie\u00dfen'"},
		{ "POLICY_MIG_CLOSE_BUTTON_DESC", "Schlie\u00dft das Fenster 'Richtlinienmigration'"},
		{ "POLICY_MIG_HELP_BUTTON_NAME", "Schaltfl\u00e4che 'Hilfe'"},
		{ "POLICY_MIG_HELP_BUTTON_DESC", "Fenster 'Hilfe zur Richtlinienmigration'"},
		{ "POLICY_MIG_SEARCH_SUB_NAME", "Kontrollk\u00e4stchen 'Untercontainer durchsuchen'"},
		{ "POLICY_MIG_SEARCH_SUB_DESC", "Ausw\u00e4hlen, wenn auch Untercontainer durchsucht werden sollen"},
		{ "POLICY_MIG_DB_NAME", "Kontrollk\u00e4stchen 'Datenbankobjekte migrieren'"},
		{ "POLICY_MIG_DB_DESC", "Ausw\u00e4hlen, wenn Datenbankobjekte migriert werden sollen"},
		{ "POLICY_MIG_POL_NAME", "Kontrollk\u00e4stchen 'Richtlinien migrieren'"},
		{ "POLICY_MIG_POL_DESC", "Ausw\u00e4hlen, wenn Richtlinien migriert werden sollen"}
	};

	/**
	 * Contents accessor required by ListResourceBundle
	 *
	 * @return an Object[][] containing the contents of this ResourceBundle
	 */
	protected Object[][] getContents() { return m_contents; }
}
