/*
 * Adds a right-click menu entry that configures the inventory database for the selected directory
 * object. initSnapin keeps the first selected entry, and getMenuItems makes this object the item's
 * listener, so a click reaches actionPerformed. actionPerformed turns the entry's full name into a
 * dotted DN and records it in the combo box held in DBConfiguratorDialog's static fields. It then
 * builds a DBConfigurator for that DN and reports success or the kind of failure in a message
 * dialog over the shell frame.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import java.awt.event.ActionListener;

import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class PopupConfigureDB implements PopupMenuSnapin , ActionListener
{
	private static final ResourceBundle resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");
	private Shell shell = null;
	private Object snapinType = null;
	private ObjectEntry oe;

	public PopupConfigureDB()
	{
		super();
	}


	public String getSnapinName()
	{	
		return resources.getString("SNAPIN_NAME");
	}


	public String getSnapinDescription()
	{
		return resources.getString("SNAPIN_DESCR");
	}


	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		this.shell = initInfo.getShell();
		this.snapinType = initInfo.getSnapinType();
		PopupMenuSnapinContext menuContext = null;
		menuContext = (PopupMenuSnapinContext)initInfo.getSnapinContext();
		ObjectEntryCollection objectEntries = null;
		objectEntries = menuContext.getObjectCollection();
		ObjectEntryCollection objEntries = null;
		// Only the first entry of the selection is kept, and actionPerformed reads its full name,
		// so initSnapin must run before any click.
		oe = objectEntries.elements().next();
		return true;
	}


	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin called " );
		// called before the snapin closes
	}


	public javax.swing.JMenuItem[] getMenuItems()
	{
		//	Add the DB Configure Item
		JMenuItem configureDB = new JMenuItem();
		Loc.setText(configureDB, resources.getString("Configure_DB_RGTCLK"));
		configureDB.addActionListener(this);
		JMenuItem[] menuItems = new JMenuItem[]{configureDB};
		return menuItems;
	}


	public java.lang.String getMenuLocation()
	{
		return "ZENworks Inventory";
	}


	public void actionPerformed(java.awt.event.ActionEvent ae)
	{
	    Shell shell1 = shell;
	    String fqdn1 = oe.getFullName();
	    // Moves the part before the first '/' to the end after a dot, so "Tree/Inv.Org" becomes
	    // "Inv.Org.Tree". The name must contain a '/', because indexOf returning -1 makes
	    // substring(0, -1) throw.
	    String full_dn1 = fqdn1.substring(fqdn1.indexOf('/') + 1) +
	    	'.' + fqdn1.substring(0, fqdn1.indexOf('/'));
	    boolean itemFound1;
	    // firstTime is static, so the combo box is created and sized only on the first click and
	    // is then reused, keeping the DNs added by earlier clicks.
	    if(DBConfiguratorDialog.firstTime)
	    {
	    	DBConfiguratorDialog.dbObjectList = new JComboBox();
	    	java.awt.FontMetrics fontMetrics1 = DBConfiguratorDialog.dbObjectList.getFontMetrics(DBConfiguratorDialog.dbObjectList.getFont());
	    	// The width fits the sample string in the combo's font, and the height is 1.5 times
	    	// the font height truncated to int, so a font 12 pixels high gives 18; setting
	    	// preferred, minimum and maximum to the same size fixes the box's size.
	    	java.awt.Dimension dim = new java.awt.Dimension(fontMetrics1.stringWidth("MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM"), (int)(1.5*fontMetrics1.getHeight()));
	    	DBConfiguratorDialog.dbObjectList.setPreferredSize(dim);
	    	DBConfiguratorDialog.dbObjectList.setMinimumSize(dim);
	    	DBConfiguratorDialog.dbObjectList.setMaximumSize(dim);
	    	DBConfiguratorDialog.firstTime = false;
	    }
	    itemFound1 = true;
	    // Selects the DN if it is already listed. When i reaches the item count, getItemAt returns
	    // null for the out-of-range index, and null never equals the DN.
	    for(int i = 0; i <= DBConfiguratorDialog.dbObjectList.getItemCount(); i++)
	    {
	    	if(!full_dn1.equals((String)DBConfiguratorDialog.dbObjectList.getItemAt(i)))
	    		continue;
	    	itemFound1 = false;
	    	DBConfiguratorDialog.dbObjectList.setSelectedIndex(i);
    		break;
	    }

	    // itemFound1 stays true only when no item matched; the new DN then goes to the top of the
	    // list and is selected.
	    if(itemFound1)
	    {
	    	DBConfiguratorDialog.dbObjectList.insertItemAt(full_dn1, 0);
	    	DBConfiguratorDialog.dbObjectList.setSelectedIndex(0);
	    }
	    try
	    {
	    	// If construction throws one of the caught exceptions, the static config field keeps
	    	// its previous value and an error dialog is shown instead of the success message.
	    	DBConfigurator.config = new DBConfigurator(shell.getShellFrame(), shell1, full_dn1);
	    	if(DBConfigurator.config != null)
	    	{
	    		DBConfigurator config1 = DBConfigurator.getDBConfigurator();
	    		System.out.println((new StringBuilder()).append(config1.getDriver()).append(" url: ").append(config1.getURL()).append(" ").append(config1.getUser()).append(" type: ").append(config1.getDatabaseType()).append(" sid: ").append(config1.getSID()).toString());
	    		// Every dialog here uses the same title: the ConfigureDB_Title text followed by ":
	    		// " and the DN.
	    		JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("Success_Configure"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.INFORMATION_MESSAGE);
	    	}
	    }
	    catch(SPIException e)
	    {
	    	// An SPIException is logged and reported as a configuration failure.
	    	System.out.println("SPIException thrown");
	    	JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("Failure_Configure"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.ERROR_MESSAGE);
	    }catch(DBConfiguratorException e)
	    {
	    	// Each handled type code selects a message key: 0 gives Failure_Configure, 1
	    	// Error_NoDSN, 2 db_not_up and 101 db_common_error_message; any other code shows no
	    	// dialog.
	    	if(e.getType() == 0)
	    		JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("Failure_Configure"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.ERROR_MESSAGE);
	    	else
	    	if(e.getType() == 1)
	    		JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("Error_NoDSN"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.ERROR_MESSAGE);
	    	else
    		if(e.getType() == 2)
	    		JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("db_not_up"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.ERROR_MESSAGE);
	    	else
    		if(e.getType() == 101)
	    		JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("db_common_error_message"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.ERROR_MESSAGE);
	    }catch(java.sql.SQLException se)
	    {
            // A SQLException is reported with the same db_not_up message as type code 2.
            JOptionPane.showMessageDialog(shell.getShellFrame(), resources.getString("db_not_up"), (new StringBuilder()).append(resources.getString("ConfigureDB_Title")).append(": ").append(full_dn1).toString(), JOptionPane.ERROR_MESSAGE);
	    }
	}


	public static final char SEPARATOR = '/';
	public static final char DOT = '.';
}
