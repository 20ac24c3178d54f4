package com.novell.admin.common.ui.ruleeditor;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

/**
 * Admin page that edits rules in a table backed by two directory containers, one for rules and one
 * for profiles. Any change to the table model marks the property book modified.
 */
public class RuleAdminPage extends AdminPage implements TableModelListener 
{
	   private DirContext m_ruleContext;
	   private DirContext m_profileContext;
	   private String m_treeName;
	   
	   private RuleTableModel m_ruleTableModel;
	   private JTable m_table;
	   
	   private RowEditableTablePanel m_rulePanel;
	   
	   private static ResourceBundle m_res = null;
	   
	/**
	 * The tree name comes from the root of the object's entry and later serves as the directory
	 * provider URL. The table and panel are not built here; initRuleAdminPage must run before the
	 * page is laid out or read.
	 */
	public RuleAdminPage(InitSnapinInfo snapinInfo, 
	        		AdminPageSnapin snapin, 
	        		NSObject nSObj, 
	        		NDSNamespace ns) 
	{
		super(snapinInfo, snapin, nSObj);

		// m_res is static, so each new page reloads it for every instance.
		m_res = Rule.initResources();
		
		ObjectEntry oe = nSObj.getObjectEntry();
		m_treeName = oe.getRoot().toString(); 
		
		setLayout(new BorderLayout());
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#checkRights()
	 */
	protected void checkRights() throws SPIException 
	{
		// NOP

	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames()
	 */
	public String[] getHandledAttributeNames() 
	{
		// The page declares no handled attribute names; rules are read and written through the
		// table model.
		return null;
	}

	/**
	 * Returns the table model that defines behavior for the table
	 * used to manage rules in this rule editor page. 
	 * @return the table model
	 */
	public RuleTableModel getTableModel()
	{
		return m_ruleTableModel;
	}
	
	/**
	 * Looks up each container and creates it with the given object class if the lookup fails.
	 * Creation failures are rethrown. The rule container is handled first, so a failure there
	 * leaves the profile context unset.
	 */
	private void initDirContexts(String treeName,
			String ruleContextDN,
			String profileContextDN,
			String ruleContainerClass,
			String profileContainerClass) throws NamingException
	{
		Hashtable env = new Hashtable();
		DirContext dirCtx = null;
		
		env.put(Context.INITIAL_CONTEXT_FACTORY, 
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(Context.PROVIDER_URL, treeName);
		env.put("com.novell.service.nds.naming.typelessNames", 
				new Boolean(false));

		try {
			dirCtx = new InitialDirContext(env);			
		}
		catch (NamingException e) {
			System.err.println("Initialize directory context failed");
			throw e; 
		}		
	
		try {
		try {
			// Any NamingException from the lookup, not only "not found", leads to an attempt to
			// create the container.
			m_ruleContext = (DirContext)dirCtx.lookup(ruleContextDN);
		}
		catch (NamingException e) {
			try {
				BasicAttributes attrs = new BasicAttributes();
				attrs.put("Object Class", RuleSchema.newClassName(ruleContainerClass)); 
				System.err.println("Creating rule container: " + " " + ruleContextDN);
				m_ruleContext = dirCtx.createSubcontext(ruleContextDN, attrs);	
			}
			catch (NamingException e1) {
				System.err.println("Couldn't create rule container object");
				throw e1;
			}
		}	
		
		try {
			m_profileContext = (DirContext)dirCtx.lookup(profileContextDN);
		}
		catch (NamingException e) {
			try {
				BasicAttributes attrs = new BasicAttributes();
				attrs.put("Object Class", RuleSchema.newClassName(profileContainerClass)); 
				System.err.println("Creating profile container: " + " " + profileContextDN);
				m_profileContext = dirCtx.createSubcontext(profileContextDN, attrs);	
			}
			catch (NamingException e1) {
				System.err.println("Couldn't create profile container");
				throw e1;
			}
		}
		}
		finally {
			try {
				dirCtx.close();
			}
			catch (NamingException e) {
				System.err.println("Couldn't close directory context");
			}
		}
	}
	
	/**
	 * Initializes the rule administration page including directory access, 
	 * column layouts, row editing and reordering, and other customizations 
	 * specific to the type of rules being edited.
	 * @param ruleContainerDN The rule container object's distinguished name
	 * @param ruleContainerClassName The class name for the rule container object
	 * @param profileRepositoryContainerDN The profile repository object's distinguished name
	 * @param profileRepositoryContainerClassName The class name for the profile repository object
	 * @param columnModel The column model defining columns to be displayed 
	 * @param allowRowReordering Whether row reordering is allowed 
	 * @param ruleFactory A Rule object used to create new rules
	 * @param elementFactory A RuleElementFactory object used to create new rule elements
	 */
	public void initRuleAdminPage(String ruleContainerDN,
			String ruleContainerClassName,
			String profileRepositoryContainerDN,
			String profileRepositoryContainerClassName,
			TableColumnModel columnModel,
			boolean allowRowReordering,
			Rule ruleFactory, 
			RuleElementFactory elementFactory)
	{
		// Directory errors are only logged here. The table model is still built with whatever
		// contexts were set.
		try {
			initDirContexts(m_treeName, 
					ruleContainerDN, 
					profileRepositoryContainerDN,
					ruleContainerClassName, 
					profileRepositoryContainerClassName);
		}
		catch (NamingException e) {
			System.err.println("Error initializing directory access for rule editor");
			e.printStackTrace();
		}		
		
		// The column count is the number of embedded tables, one per column.
		m_ruleTableModel = new RuleTableModel(m_ruleContext, 
				m_profileContext, 
				profileRepositoryContainerDN,
				ruleFactory,
				elementFactory, 
				columnModel.getColumnCount()); // assumes each column has one embedded table
		// Removed again in shutdownSnapin.
		m_ruleTableModel.addTableModelListener(this);
		
		// The caller's column model decides which columns are shown and in what order.
		m_table = new JTable(m_ruleTableModel, columnModel);
		
		// Row deletion is always allowed; reordering follows the caller.
		m_rulePanel = new RowEditableTablePanel(m_table, 
				ruleFactory, 
				allowRowReordering, 
				true); // allows row deleting
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#killActive()
	 */
	public boolean killActive() 
	{	
		return super.killActive();
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#layoutControls()
	 */
	protected void layoutControls() 
	{
		System.out.println("In RuleAdminPage.layoutControls");
		
		add(m_rulePanel);
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#readData()
	 */
	protected void readData() 
	{
		System.out.println("In RuleAdminPage.readData");
				
		try {
			m_ruleTableModel.readData();
		}
		catch (NamingException e) {
			System.err.println("Error reading rules");
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#saveData()
	 */
	public boolean saveData() 
	{		
		System.out.println("In RuleAdminPage.saveData");
		
		try {
			// A NamingException makes this return false so the save is reported as failed.
			m_ruleTableModel.write(true); // 'true' means write everything
			return true;
		}
		catch (NamingException e) {
			System.err.println("Error writing rules");
			e.printStackTrace();
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#setActive(boolean)
	 */
	public void setActive(boolean active) 
	{
		super.setActive(active);
		
		if (active)
			System.out.println("First time in RuleAdminPage.setActive()");
	}

	/* (non-Javadoc)
	 * @see com.novell.admin.common.ui.AdminPage#shutdownSnapin()
	 */
	public void shutdownSnapin() 
	{
		// Unhook before the superclass shuts down, so no late table events reach the property
		// book.
		m_ruleTableModel.removeTableModelListener(this);
		super.shutdownSnapin();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent arg0) 
	{
		// Could do more with this, but this is a reasonable default:  Anytime
		// any kind of change happens, set the property book's 'modified' flag. 
		propertyBook.setModified(true, pageSnapin);
	}

}
