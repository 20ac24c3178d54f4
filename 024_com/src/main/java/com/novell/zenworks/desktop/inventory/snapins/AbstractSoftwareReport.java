/*
 * Runs a schema script chosen by database type after the parent's selection check passes, at most
 * once per database URL and script. Each successful run is recorded in a static table keyed by URL
 * plus script name, so later validations skip it. Shutdown removes that key, so the script runs
 * again after the snapin restarts.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.common.DatabaseSchemaModifier;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * AbstractSoftwareReport is common to all the Software Report Classes.
 *
 * This class is extended by all the Software Report classes
 */
public abstract class AbstractSoftwareReport extends AbstractInventoryReportSnapin
{
	/* stores which scripts have been run for particular database URLs */
	private static Hashtable scripts = new Hashtable(1);

	public boolean validateSelection() {
		boolean rv = super.validateSelection();
		if(rv)
			rv = runScripts();

		return rv;
	}


	public void shutdownSnapin() {
		super.shutdownSnapin();
		if (scripts != null) {
			String scriptName = getModifyScriptName();
		
			if (scriptName != null) {
				String key = m_databaseURL + scriptName;
				scripts.remove(key);
			}
		}
	}

	/**
	 * Returns true at once when the key is already recorded. Otherwise the key is stored only
	 * after modify and shutdown both finish, so a failed run is tried again on the next
	 * validation.
	 */
	protected boolean runScripts() {
		boolean success = true;
		String scriptName = getModifyScriptName();
		System.out.println("Script Name = " + scriptName);

		if(hasScriptRun(scriptName))
			return success;

		DatabaseSchemaModifier ir = null;
		ir = new DatabaseSchemaModifier(m_databaseUser,m_databasePassword,
					m_databaseDriver,m_databaseURL,m_databaseType, true);

		try {
			// send information to standard out
			ir.setOutput(System.out);

			ir.modify(scriptName);

			ir.shutdown();

			String key = m_databaseURL + scriptName;

			scripts.put(key, scriptName);
			success = true;
		}
		catch(SQLException e) {
			success = false;
			// SQL errors show a fixed error message, while other exceptions fill the MISC_DB_ERROR
			// pattern with the exception's message.
			JOptionPane.showMessageDialog(m_parentComponent, new ErrorMsg(-4).toString(), constResBundle.getString("titleKey"), JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e) {
			success = false;
			String errorMsg = constResBundle.getString("MISC_DB_ERROR");
			MessageFormat msgFormat = new MessageFormat(errorMsg);
			Object[] objs = {e.getMessage()};
			JOptionPane.showMessageDialog(m_parentComponent, msgFormat.format(objs), constResBundle.getString("titleKey"), JOptionPane.ERROR_MESSAGE);
		}
		finally {
			// Shuts down again only on failure, because the success path already called shutdown;
			// errors from this second shutdown are ignored.
			if(!success) {
				try {
					ir.shutdown();
				}
				catch(Exception ignored) {
				}
			}
		}

		return success;
	}

	protected String getModifyScriptName() {
		String scriptName = null;
		// Types 0, 1 and 2 pick the Sybase, Oracle and MS SQL scripts; any other type leaves the
		// name null.
		switch(m_databaseType) {
			case 0:	scriptName = "/com/novell/zenworks/desktop/inventory/snapins/CreateSybaseTables.properties";
					break;
			case 1:	scriptName = "/com/novell/zenworks/desktop/inventory/snapins/CreateOracleTables.properties";
					break;
			case 2:	scriptName = "/com/novell/zenworks/desktop/inventory/snapins/CreateMSSQLTables.properties";
					break;
		}

		return scriptName;
	}

	protected boolean hasScriptRun(String scriptName) {
		// For example, URL "jdbc:x" with the Oracle script gives the key
		// "jdbc:x/com/novell/zenworks/desktop/inventory/snapins/CreateOracleTables.properties".
		String key = m_databaseURL + scriptName;
		return (scripts.get(key) != null);
	}
}
