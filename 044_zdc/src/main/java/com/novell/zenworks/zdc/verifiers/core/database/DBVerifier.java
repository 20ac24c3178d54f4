/*
 * Checks database schema metadata within the verifier framework. In collect mode it gets the
 * adapter from the shared DatabaseConnector and has the table, view and procedure helpers write
 * their data under the given root. In verify mode it first builds diff data from that root and
 * then has each helper compare the saved data with the live database, recording findings in the
 * DBReportHandler it shares with them. initializeVerifier parses the settings, saveReport hands
 * report writing to the handler, and addPatchTags appends a commented skeleton of patch settings.
 */
package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.db.DatabaseConnector;
import com.novell.zenworks.zdc.db.IDBAdapter;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.verifiers.AbstractZENVerifier;

import java.io.OutputStream;

import org.jdom.Comment;
import org.jdom.Element;

public class DBVerifier extends AbstractZENVerifier {
	
	/**
	 * The helpers are built in the constructor with this verifier, through which they reach the
	 * configuration and the report handler.
	 */
	TableHelper h_table = null;
	ProcedureHelper h_proc = null;
	ViewHelper h_view = null;
	
	/**
	 * Field initializers run before the constructor body, so these three objects exist before the
	 * helpers are created.
	 */
	protected DBVerifierConfigData config = new DBVerifierConfigData();
	protected DBReportHandler db_report = new DBReportHandler(this);
	protected DBDiffHandler diff_handler = new DBDiffHandler(this);
	
	public DBVerifier(){
		h_table = new TableHelper(this);
		h_proc = new ProcedureHelper(this);
		h_view = new ViewHelper(this);
	}

	@Override
	public boolean doesCollectData() {
		return true;
	}

	@Override
	public String getName(){
		return "zendatabase";
	}
	
	@Override
	public String getAuditName(){
		return "auditdatabase";
	}
	
	@Override
	public String getDisplayName() {
		return "Database Verifier";
	}

	@Override
	public void initializeVerifier() {
		// Parses the include and exclude table patterns from config_element, which comes from the
		// base class.
		config.parseConfiguration(config_element);
	}

	@Override
	public boolean needDatamodelSession() {
		return false;
	}

	@Override
	protected void saveReport(OutputStream os, Configuration.ReportFormat rf) throws Exception {
		db_report.saveReport(os, rf);
	}
	
	/**
	 * This method is for verification 
	 */
	@Override
	protected void verify(Element root) throws Exception {
		EventManager.reportInfo("Verifying Database metadata.");
		
		IDBAdapter adapter = DatabaseConnector.INSTANCE().getDBAdapter();
		
		// Diff data is built from the root before the three comparisons that receive diff_handler.
		diff_handler.buildDiffData(root);
		h_table.compareTablesData(root,adapter, diff_handler);
		h_view.compareViewData(root, adapter, diff_handler);
		h_proc.compareProcedureData(root, adapter, diff_handler);

		EventManager.reportInfo("Database metadata verification complete.");
	}

	/**
	 * This method is for data collection
	 */
	@Override
	protected void collect(Element root) throws Exception {
		EventManager.reportInfo("Collecting Database metadata.");
		IDBAdapter adapter = DatabaseConnector.INSTANCE().getDBAdapter();
		
		// Every helper gets the same root and adapter; verify later reads the saved data back from
		// this root.
		h_table.collectTablesData(root, adapter);
		h_view.collectViewData(root, adapter);
		h_proc.collectProcedureData(root, adapter);
		
		EventManager.reportInfo("Database metadata collected.");
	}
	
	protected DBVerifierConfigData getConfig(){
		return config;
	}
	
	protected DBReportHandler getReporter(){
		return db_report;
	}

	@Override
	protected void addPatchTags(Element root) throws Exception {
		// Skeleton of the patch tags, added as an XML comment
		String skeleton = "\n  <ignored_objects>\n    <objects type=\"\" name=\"\" parent=\"\" />\n  </ignored_objects>\n  <aliases>\n    <alias_group type=\"\" parent=\"\">\n      <alias name=\"\"/>\n    </alias_group>\n  </aliases>\n  <known_differences>\n    <objects parent=\"\">\n      <column name=\"\" position=\"\" precision=\"\" type=\"\" is_nullable=\"\" />\n    </objects>\n  </known_differences>\n  ";
		
		// Wrapped in a Comment so the skeleton shows in the output but adds no live elements.
		Comment comment = new Comment(skeleton);
		root.addContent(comment);
	}
	
	
}
