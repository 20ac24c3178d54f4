/*
 * Runs the reporting schema installation against each tree it is given and shows the outcome for
 * each tree in a results dialog. For each tree it first checks that the authenticated user has
 * supervisor rights on the tree root. It then uses ReportingSchemaVerifier either to report that
 * the schema already supports reporting or to extend it. initSnapin must run before execute,
 * because the verifier and the dialogs use the stored shell.
 */
package com.novell.reporting.install;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndscommon.snapins.InstallSnapin;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.reporting.common.ReportingSchemaVerifier;

public class ReportingInstallSnapin
    implements InstallSnapin    
{
    public ReportingInstallSnapin()
    {
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
    	info = initSnapinInfo;
    	shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getSnapinName()
    {
        return Install.getString("installSnapinNameKey");
    }

    public String getSnapinDescription()
    {
        return Install.getString("installSnapinDescKey");
    }

    public void execute(ObjectEntry[] trees)
    {
        // Each row holds the tree name in column 0 and a localized result message in column 1;
        // with an empty array the loop is skipped and the dialog gets an empty table.
        Object[][] dataArray = new Object[trees.length][2];

        // for each tree
        for (int i = 0; i < trees.length; i++)
        {
            ObjectEntry obj = trees[i];

            dataArray[i][0] = obj.getName();
            // Success is the default and stays only if no branch below replaces it, for example
            // when extendSchema returns true.
            String result = Install.getString("schSuccessKey");

            try
            {
                boolean userHasRights;

                try
                {
                	userHasRights = this.checkRights(obj);
                }
                catch (Exception e)
                {
                    // Failed to determine if rights are sufficient
                    result = Install.getString("schFailErrorKey");
                    // The continue still runs the finally block, so the failure message is
                    // recorded for this tree before the next one is tried.
                    continue;
                }

                if (!userHasRights)
                {
                    // Rights are insufficient
                    result = Install.getString("schFailRightsKey");
                    continue;
                }

				try
				{
					
					ReportingSchemaVerifier schemaVerifier = new ReportingSchemaVerifier(shell, obj);

					if (!schemaVerifier.schemaSupportsReporting())
					{
			            if (schemaVerifier.extendSchema() != true)
			            {
			            // Failed to extend schema
		                    result = Install.getString("schFailErrorKey");
			            }
					}
					else
						result = Install.getString("schPriorKey");
				}
				catch( SPIException spiErr )
				{
		            result = Install.getString("schFailErrorKey");
		            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell, spiErr );
		            msgBox.setVisible( true );
				}
				catch( NamespaceException nsErr )
				{
	                // An AdminError leaves both the loop and the method, so any remaining trees
	                // are not processed and no results dialog is shown; the finally block still
	                // records this row's result first.
	                throw new AdminError(0, getClass().getName());
				}	
            }
            finally
            {
                dataArray[i][1] = result;
            }
        }

        new ExtendSchemaResultsDlg(shell, dataArray);

    }

    /**
     * Checks to see if the current user has enough rights to extend
     * the schema.
     * @throws SPIException if unable to determine the current users' rights
     */
    protected boolean checkRights(ObjectEntry tree) throws SPIException
    {
        // Only the first element of the returned rights array is read, which matches the single
        // attribute requested here.
        String[] attributes = { "[All Attributes Rights]" };

        // Get the namespace of the tree
        NDSNamespace ns =
            (NDSNamespace)tree.getObjectType().getNamespace();
        // Get the currently authenticated identity
        ObjectEntry user = ns.getAuthenticatedIdentity(tree);
        // Get the rights for the current user on the root of the tree
        NDSPropertyRights rights = 
            (NDSPropertyRights)ns.getPropertyEffectiveRights(tree.getRoot(),
                                                             user,
                                                             attributes)[0];
        // Supervisor rights are required
        return rights.hasSupervisorRights();
    }

    private MenuSnapinContext context;

	private Shell shell;
	private InitSnapinInfo info;
}
