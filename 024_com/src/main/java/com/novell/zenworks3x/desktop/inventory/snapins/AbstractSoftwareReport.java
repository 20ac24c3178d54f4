package com.novell.zenworks3x.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.common.DatabaseSchemaModifier;
import com.novell.zenworks.desktop.inventory.common.InvDBConnectException;
import com.novell.zenworks.desktop.inventory.snapins.ErrorMsg;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * <p>Description: This abstract snapin provides the functionality to modify the inventory database schema and add any new features needed for the software inventory reports based on the version and type of the database.</p>
 */
public abstract class AbstractSoftwareReport extends AbstractInventoryReportSnapin {
    /**
     * The default constructor for this snapin
     */
    public AbstractSoftwareReport() {

        super();
    }

    /**
     * Get the name of the script file to run on the inventory database.
     *
     * @return The name of the file or null if database is not supported
     */
    protected String getModifyScriptName() {
        // Only database types 0 and 1 have a schema script. Every other type yields null.
        String file = null;

        switch (m_databaseType) {
            case 0:
                file = "/CreateSybaseTables.properties";
                break;

            case 1:
                file = "/CreateOracleTables.properties";
                break;

            default:
                file = null;
                break;
        }

        return file;
    }

    /**
     * Look up the hashtable to see whether the script has already been run.
     *
     * @param file - The filename
     * @return A boolean indicating whether the script has been run.
     */
    protected boolean hasScriptRun(String file) {
        // The key is the database URL followed by the script name. A null name becomes the text
        // "null" in the key.
        String key = m_databaseURL + file;
        Object obj = scripts.get(key);

        return obj != null;
    }

    /**
     * Runs the specified script file on the inventory database.
     *
     * @return True if the script was run or already had been run, false for any errors
     */
    protected boolean runScripts() {

        boolean ok = true;
        String file = getModifyScriptName();

        // Each script runs at most once per database URL per console session, until
        // shutdownSnapin() removes the key.
        if (!hasScriptRun(file)) {

            DatabaseSchemaModifier dbsm = new DatabaseSchemaModifier(m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseURL, m_databaseType, false);

            try {

                try {
                    dbsm.modify(file);
                } finally {
                    dbsm.shutdown();
                }
                // The run is recorded only after modify() and shutdown() both return, so a failed
                // run is tried again on the next validation.
                scripts.put(m_databaseURL + file, file);
            } catch (InvDBConnectException e) {

                ok = false;
                JOptionPane.showMessageDialog(null, (new ErrorMsg(-4)).toString(), reportsBundle.getString("ERROR_WND_TITLE"), JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) {

                ok = false;
                String msgTemplate = reportsBundle.getString("MISC_DB_ERROR");

                JOptionPane.showMessageDialog(null, (new MessageFormat(msgTemplate)).format(new Object[]{e.getMessage()}), reportsBundle.getString("ERROR_WND_TITLE"), JOptionPane.ERROR_MESSAGE);
            }
        }

        return ok;
    }

    /**
     * Shuts down the snapin and cleans up resources
     */
    public void shutdownSnapin() {

        if (scripts != null) {
            // This removes the same key that runScripts() stored, so the next validation against
            // this database runs the script again.
            String file = getModifyScriptName();

            if (file != null) {
                String key = m_databaseURL + file;
                scripts.remove(key);
            }
        }

        super.shutdownSnapin();
    }

    /**
     * Validates the selection provided for the report's parameters
     *
     * @return True if valid and false otherwise
     */
    public boolean validateSelection() {
        boolean valid = super.validateSelection();

        // Schema scripts run only after the input and database-version checks have passed.
        if (valid)
            valid = runScripts();

        return valid;
    }
}
