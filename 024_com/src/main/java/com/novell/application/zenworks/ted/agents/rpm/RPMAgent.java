/*
 * RPMAgent plugs rpm package distribution into a TED agent framework and hands out one agent
 * object per stage. The ConsoleOne page and the web page both edit an XML AgentData document
 * stored on the distribution. That document holds a Patching flag and one Node per rpm with its
 * name, its install parameters and a type: "0" means the file is fetched from an FTP server using
 * a stored server name, login and password, and any other type means a file path. GatherAgent
 * reads the document and writes a software package that copies every rpm and runs "rpm -i" on
 * each, then compiles it into the new distribution file, which ExtractAgent processes on Linux.
 * getWorkOrder reads the Patching flag to choose between a binary patching work order and a
 * store-and-forward work order.
 */
package com.novell.application.zenworks.ted.agents.rpm;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.servman.common.SPFCompiler;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.softwarepackage.PackageProcessor;
import com.novell.application.servman.services.util.CompareTwoCPKs;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.spf.Guid;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.TEDAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDExtractAgent;
import com.novell.application.zenworks.ted.agents.TEDExtractAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDGatherAgent;
import com.novell.application.zenworks.ted.agents.TEDGatherAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgent;
import com.novell.application.zenworks.ted.agents.TEDPostProcessAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDWebAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgentInfo;
import com.novell.application.zenworks.ted.agents.ftp.FTPAgentNamespace;
import com.novell.application.zenworks.ted.agents.ftp.FTPGroupDlg;
import com.novell.application.zenworks.ted.agents.ftp.FTPObjectEntrySelector;
import com.novell.application.zenworks.ted.util.DistributorBrowser;
import com.novell.application.zenworks.ted.util.FTPSPKUtil;
import com.novell.application.zenworks.ted.util.FTPUtil;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.BinaryPatchingDistribution;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.StoreAndForwardDistribution;
import com.novell.application.zenworks.ted.work.WorkOrderException;
import com.novell.application.zenworks.ui.XMLRPCFileBrowserOES;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.common.I18NServletRequest;

import org.apache.xmlrpc.XmlRpcException;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** distribution agent allowing distribution of rpm packages
 */

public final class RPMAgent extends TEDAgent
{
	/**
	 * Element names shared by every reader and writer of AgentData: C1UIAgent, GatherAgent,
	 * isPatchingOn and the XML posted by the web page. Renaming one means elements already stored
	 * under the old name are no longer found.
	 */
	private final static String XML_AGENT_DATA_STR	= "AgentData";
	/**
	 * isPatchingOn returns true only when this element's text is exactly "1"; saveData always
	 * writes "0".
	 */
	private final static String XML_PATCHING_STR	= "Patching";
		
	private final static String XML_NODE_STR		= "Node";
	private final static String XML_TYPE_STR		= "Type";
	private final static String XML_NAME_STR		= "Name";
	private final static String XML_PARAMETERS_STR	= "Parameters";
	private final static String XML_SERVERNAME_STR	= "ServerName";
	private final static String XML_LOGINNAME_STR	= "LoginName";
	private final static String XML_PASSWORD_STR	= "Password";
		
	/**
	 * File name of the intermediate package that GatherAgent builds in the directory of the new
	 * distribution file before SPFCompiler compiles it into that file.
	 */
	private final static String spkTempFileName		= "{temp.spk}";
	
	private final static int UNEXPECTED_1 = 1;

	/** get the agent that supplies the ConsoleOne property page for the distribution
	 */
	public TEDC1UIAgent getC1UIAgent(TEDC1UIAgentInfo info)
	{
		// Each call builds a new agent object, so no UI state is carried from one instance to the
		// next.
		return new C1UIAgent(this, info);
	}

	/** get the agent that builds the distribution file
	 */
	public TEDGatherAgent getGatherAgent(TEDGatherAgentInfo info)
	{
		return new GatherAgent(this, info);
	}

	/** get the agent that causes the distribution file to act upon the system
	 */
	public TEDExtractAgent getExtractAgent(TEDExtractAgentInfo info)
	{
		return new ExtractAgent(this, info);
	}

	/** get the postProcess agent - the rpm agent has none
	 */
	public TEDPostProcessAgent getPostProcessAgent(TEDPostProcessAgentInfo info)
	{
		// Null tells the caller that this agent has no post-process stage.
		return null;
	}

	/** get the web agent used for browser and ConsoleOne
	 */
	public TEDWebAgent getWebAgent(TEDWebAgentInfo info)
	{
		return new WebAgent(this, info);
	}

	/** agent that returns ui component(s) and initializes the ui with data
	 * 	from NDS
	 */
	static class C1UIAgent extends TEDC1UIAgent
									implements ActionListener,
											   ListSelectionListener,
										   	   KeyListener
	{
		/**
		 * These four come from the info given to the constructor; every edit is reported to the
		 * framework through propertyBook.setModified(true, pageSnapin).
		 */
		private Shell shell;
		private PageSnapin pageSnapin;
		private PropertyBook propertyBook;
		private TEDDistribution td;
		
		private JPanel panel;
		
		/**
		 * Rows are kept in the order saveData writes them as Node elements. GatherAgent walks the
		 * Node elements in that same order, so row order is also the install order.
		 */
		private RPMTable m_table;
		/**
		 * setModified sets this flag and saveData clears it; isModified is the only method that
		 * reads it.
		 */
		private boolean b_isModified;
		
		private JButton addButton;
		private JButton addFTPButton;
		private JButton deleteButton;
		private JButton upButton;
		private JButton downButton;
		private JTextField textField;
		private final RPMAgent agent;
		
		/** constructor
		 */
		C1UIAgent(RPMAgent rpmAgent, TEDC1UIAgentInfo info)
		{
			super(info);
			agent = rpmAgent;
			panel = null;
			shell = info.getShell();
			td = info.getDistribution();
			propertyBook = info.getPropertyBook();
			pageSnapin = info.getPageSnapin();
		}

		/** return the name to be placed on the list of agents in the folder page for this plug-in
		 */
		public String getDisplayName()
		{
			return new String(TEDRPMAgentRes.getString("rpmAgentNameKey"));
		}

		/** get the ui component, then layout components and initialize data
		 */
		public JComponent getComponent()
		{
			// The panel and m_table are built only on the first call and then reused. readData and
			// enableControls dereference m_table, so getComponent must run before them.
			if (panel == null)
			{
				layoutControls();
			}
			enableControls();
			return panel;
		}

		/** read agentData from NDS
		 */
		public void readData()
		{
			// A missing document, or a JDOM or SPI error while reading it, just returns and leaves
			// the table as it was, without reporting anything.
			Document xmlAgentData=null;
			Element headElement;
			
			try
			{
				xmlAgentData = td.getXMLAgentData();
				if (xmlAgentData == null) return;			
			}
			catch (JDOMException jde)
			{
				return;
			}
			catch (SPIException spie)
			{
				return;
			}
			
			headElement = xmlAgentData.getRootElement();						
			// Each Node child becomes one row, appended after any rows the table already holds.
			List rl = headElement.getChildren(XML_NODE_STR);			
			for (int i = 0; i < rl.size(); ++i)
			{											
				Element re = (Element)rl.get(i);
				String nodeName = re.getChild(XML_NAME_STR).getText();
				String nodeParameters = re.getChild(XML_PARAMETERS_STR).getText();
				
				String serverName = null;
				String loginName = null;
				String password = null;
				// Only type "0" rows read back a server, login and password; every other type
				// keeps the three values null.
				if (re.getChild(XML_TYPE_STR).getText().equals("0"))
				{
					serverName = re.getChild(XML_SERVERNAME_STR).getText();
					loginName = re.getChild(XML_LOGINNAME_STR).getText();
					password = re.getChild(XML_PASSWORD_STR).getText();
				}
				
				RPMTableNode newNode = new RPMTableNode(nodeName, nodeParameters, serverName, loginName, password);
				m_table.addNode(newNode);				
			}
			enableControls();
		}
		
		/** set the modified dirty bit if needed (needed if the agent ui queues up changes to NDS
		 * 	and commits upon save (in savedata))
		 */
		public void setModified()
		{
			// Besides setting the local flag, this marks the whole property book dirty so the
			// framework will call saveData.
			propertyBook.setModified(true, pageSnapin);
			b_isModified = true;
		}			
	    
	    /** did something change on this tab
	     */
	    private boolean isModified()
	    {
	    	return b_isModified;
	    }
		
		/** fix focus if necessary when user leaves a property page
		 */
		public void fixFocus()
		{
			propertyBook.getComponent().requestFocus();
		}
		
		/** can a save operation occur
		 */
		public boolean canSave()
		{
			return true;
		}

		/** save all values to NDS
		 */
		public boolean saveData()
		{
			// saveData rebuilds the document from the table rows alone instead of editing the
			// stored copy, so only what the table holds survives a save.
			Element headElement = new Element(XML_AGENT_DATA_STR);
			Element ne;
			
			Document xmlDoc = new Document(headElement);
			
			headElement = xmlDoc.getRootElement();
			Vector allNodes = m_table.getAllNodes();
			
			// Patching is written as "0" on every save. After a save from this page, getWorkOrder
			// therefore always builds a store-and-forward work order.
			headElement.addContent((new Element(XML_PATCHING_STR)).setText("0"));						
			
			if ((allNodes != null) && (allNodes.size() > 0))
			{
				for (int i = 0; i < allNodes.size(); ++i)
				{				
					RPMTableNode tableNode = (RPMTableNode)allNodes.elementAt(i);
					ne = new Element(XML_NODE_STR);
					// Type "0" marks an FTP row and "1" a distributor file. readData and
					// gatherDistribution test only for "0".
					if (tableNode.isFTPFile())
					{					
						ne.addContent(new Element(XML_TYPE_STR).addContent("0"));
					}
					else
					{
						ne.addContent(new Element(XML_TYPE_STR).addContent("1"));
					}
					ne.addContent(new Element(XML_NAME_STR).addContent(tableNode.getName()));
					ne.addContent(new Element(XML_PARAMETERS_STR).addContent(tableNode.getParameters()));
					
					// Credentials are written only for FTP rows, which matches readData reading
					// them only when the type is "0".
					if (tableNode.isFTPFile())
					{
						ne.addContent(new Element(XML_SERVERNAME_STR).addContent(tableNode.getServerName()));
						ne.addContent(new Element(XML_LOGINNAME_STR).addContent(tableNode.getLoginName()));
						ne.addContent(new Element(XML_PASSWORD_STR).addContent(tableNode.getPassword()));
					}
					headElement.addContent(ne);
				}
			}
			
			// The flag is cleared before the write, so it stays cleared even when setXMLAgentData
			// throws and the method returns false.
			b_isModified = false;
			try
			{
				td.setXMLAgentData(xmlDoc);				
			}
			catch(Exception spe)
			{
				spe.printStackTrace();
				return false;
			}
			return true;
		}
		
		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();
			// Buttons are matched by their source. The Insert and Delete keys registered in
			// layoutControls arrive with the commands "ADD" and "DELETE" instead.
			if ((source == addButton) || ("ADD".equals(evt.getActionCommand())))
			{
				addPressed();
			}
			else if (source == addFTPButton)
			{
				// The FTP add first collects a server and credentials; a launch result of 1 goes
				// on. The selector then lists files on that server, and each selected file becomes
				// a row with empty parameters that carries those same credentials.
				FTPGroupDlg dlg = new FTPGroupDlg(panel, TEDRPMAgentRes.getString("ftpDialogCaptionKey"),
													"", "", "", true);
				if (dlg.launch() == 1)
				{
					String serverName = dlg.getServer();
					String loginName = dlg.getLoginName();
					String password = dlg.getPassword();
					
					FTPObjectEntrySelector dialog = new FTPObjectEntrySelector(shell.getShellFrame(), panel, serverName, loginName, password);
					// If the selector throws, the exception is dropped: setModified is skipped,
					// but any rows added before the throw stay and focus still returns to the
					// property book.
					try
					{
						ObjectEntry[] objectEntries = dialog.launch();
						if (objectEntries != null)
						{
							for (int i = 0; i < objectEntries.length; ++i)
							{
								RPMTableNode newNode = new RPMTableNode(objectEntries[i].getFullName(), "", 
																		serverName, loginName, password);
								m_table.addNode(newNode);
							}
						}					
						propertyBook.setModified(true, pageSnapin);
					}
					catch (Exception ee){}
					propertyBook.getComponent().requestFocus();								
				}
			}
			else if ((source == deleteButton) || (evt.getActionCommand().equals("DELETE")) )
			{
				deletePressed();
			}
			else if (source == upButton)
			{
				// Up moves only the first selected row, one place up. enableControls disables Up
				// when that row is row 0, so index -1 is never used. For example, a selection of
				// [2] removes row 2, reinserts it at 1 and selects row 1.
				int[] selectedRows = m_table.getSelectedRows();
				RPMTableNode node = m_table.getNodeAt(selectedRows[0]);
				m_table.removeNode(selectedRows[0]);
				m_table.insertNodeAt(node, selectedRows[0] - 1);
				m_table.getSelectionModel().addSelectionInterval(selectedRows[0] - 1, selectedRows[0] - 1);
				setModified();			
			}
			else if (source == downButton)
			{
				// Down moves the first selected row to the next index. enableControls enables Down
				// only when some selected row is above the last row.
				int[] selectedRows = m_table.getSelectedRows();
				RPMTableNode node = m_table.getNodeAt(selectedRows[0]);
				m_table.removeNode(selectedRows[0]);
				m_table.insertNodeAt(node, selectedRows[0] + 1);
				m_table.getSelectionModel().addSelectionInterval(selectedRows[0] + 1, selectedRows[0] + 1);
				setModified();								
			}						
			// Button states are recomputed after every action, including ones triggered by the
			// Insert and Delete keys.
			enableControls();
		}
		
		/** build the panel
		 */
		private void layoutControls()
		{
			// With WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, the Insert and Delete keys fire whenever
			// focus is anywhere inside the panel, for example in the table.
			panel = new JPanel(new BorderLayout(0,5));
			// register the insert ("ADD") and delete ("DELETE") keys on the panel
			KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT,0);
			panel.registerKeyboardAction(this,"ADD",ks,JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);						
			ks = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0);
			panel.registerKeyboardAction(this,"DELETE",ks,JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);						
						
			// build a scrollable table
			JPanel tablePanel = new JPanel(new BorderLayout(0, 2));			
			m_table = new RPMTable();	
			// Selection changes reach valueChanged, which refreshes the Up, Down and Delete
			// buttons.
			m_table.addListSelectionListener(this);
			JScrollPane scrollPane = new JScrollPane(m_table);
			scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
			scrollPane.getViewport().setBackground(UIManager.getColor("Table.background"));
			tablePanel.add(scrollPane, BorderLayout.CENTER);
			panel.add(tablePanel, BorderLayout.CENTER);
			
			// the 5 buttons
			addButton = new JButton();
			Loc.setText(addButton, TEDRPMAgentRes.getString("addKey"));
			addButton.addActionListener(this);
			
			addFTPButton = new JButton();
			Loc.setText(addFTPButton, TEDRPMAgentRes.getString("addFTPKey"));
			addFTPButton.addActionListener(this);

			deleteButton = new JButton();
			Loc.setText(deleteButton, TEDRPMAgentRes.getString("deleteKey"));
			deleteButton.addActionListener(this);

			upButton = new JButton();
			Loc.setText(upButton, TEDRPMAgentRes.getString("upKey"));
			upButton.addActionListener(this);

			downButton = new JButton();
			Loc.setText(downButton, TEDRPMAgentRes.getString("downKey"));
			downButton.addActionListener(this);

			// Below the table, Add, FTP Add and Delete sit on the right and Up and Down sit on the
			// left.
			JPanel tempPanel = new JPanel(new BorderLayout(10, 0));

			JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			JPanel chooseButtonsPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			chooseButtonsPanel.add(addButton);
			chooseButtonsPanel.add(addFTPButton);
			rightPanel.add(chooseButtonsPanel);
			rightPanel.add(deleteButton);
			tempPanel.add(rightPanel, BorderLayout.EAST);

			JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JPanel moveButtonsPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			moveButtonsPanel.add(upButton);
			moveButtonsPanel.add(downButton);
			leftPanel.add(moveButtonsPanel);
			tempPanel.add(leftPanel, BorderLayout.WEST);
			panel.add(tempPanel, BorderLayout.SOUTH);		
		}	
						
		/** add pressed - browses the distributor and adds a table node for each
		 * 	selected file
		 */
		private void addPressed()
		{
			// The wait cursor is reset at the end of the method on every path.
			panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			String errorMessage = null;
			try
			{
				TEDHostNode dist = (TEDHostNode)(td.getDistributor());
				String ipAddress = dist.getNetworkAddress();				
				XMLRPCSecurityUtil xmlRpcUtil = new XMLRPCSecurityUtil(shell.getShellFrame(), ipAddress);
	
				// prepareForCall yields the port. A value of zero or less skips browsing without
				// any message, because errorMessage stays null.
				int port = xmlRpcUtil.prepareForCall();
				if (port > 0)
				{
					// A null XML-RPC path from the distributor becomes a localized error message
					// instead of an exception.
					String path = dist.getXMLRPCAddress(port);
					if (path != null)
					{						
						// Each file chosen in the distributor browser becomes a row with empty
						// parameters and no server credentials, so saveData writes it as type "1".
						XMLRPCFileBrowserOES dialog = new XMLRPCFileBrowserOES(shell, path, xmlRpcUtil.isSecure());
						dialog.show();
						propertyBook.getComponent().requestFocus();
						ObjectEntry[] objectEntries = dialog.getSelectedObjectEntries();	

						if (objectEntries != null)
						{
							for (int i = 0; i < objectEntries.length; ++i)
							{
								String name = objectEntries[i].getFullName();
								RPMTableNode newNode = new RPMTableNode(name, "", null, null, null);
								m_table.addNode(newNode);
							}
							panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						}
					}
					else
					{
						errorMessage = TEDRPMAgentRes.getString("xmlrpcURLNotDefinedInDistributorKey");
					}					
				}
			}
			catch (SPIException spie)
			{
				spie.printStackTrace();
				errorMessage = spie.getLocalizedMessage();
			}
			catch (XmlRpcException xre)
			{
				xre.printStackTrace();
				errorMessage = xre.getMessage();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
				errorMessage = ioe.getMessage();
			}
			// Any of the three caught failures shows one message box that joins a generic line
			// with the exception's own message.
			if (errorMessage != null)
			{
				NMsgBox msgBox = new NMsgBox(propertyBook.getComponent(),
											 TEDRPMAgentRes.getString("unableToBrowseDistributorCaptionKey"),
											 TEDRPMAgentRes.getString("unableToBrowseKey")+"\n"+errorMessage, 
											 3);							
				msgBox.show();
			}
			// The page is marked modified even when nothing was added or browsing failed.
			propertyBook.setModified(true, pageSnapin);
			panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));		
		}
		
		private void deletePressed()
		{				
			// Only the first selected row is deleted.
			int[] selectedRows = m_table.getSelectedRows();

			// the delete key can fire with no row selected
			if (selectedRows.length == 0)
			{
				return;
			}

			m_table.removeNode(selectedRows[0]);

			// After the removal, the row that now sits at the same index is selected, so pressing
			// Delete again walks down the list. With 3 rows, deleting row 1 selects the former row
			// 2. Deleting row 2 leaves index 2, which is not below 2, so nothing is selected.
			if (selectedRows[0] < m_table.getNumNodes())
			{
				m_table.getSelectionModel().addSelectionInterval(selectedRows[0], selectedRows[0]);
			}
			
			setModified();						
			return;		
		}
			
		private void enableControls()
		{
			// Up needs the first selected row to be above row 0, Down needs some selected row
			// above the last row, and Delete needs any selection. With 4 rows and a selection of
			// [3], Up is enabled, Down is disabled and Delete is enabled.
			boolean enableDown = false;
			int[] selectedRows = m_table.getSelectedRows();
			boolean enableUp = (selectedRows.length > 0) && (selectedRows[0] > 0);
			for (int i = selectedRows.length - 1; i >= 0; --i)
			{
				if (selectedRows[i] < (m_table.getRowCount() - 1))
				{
					enableDown = true;
				}
			}
			if (enableUp)
			{
				upButton.setEnabled(true);
			}
			else
			{
				upButton.setEnabled(false);
			}
			
			if (enableDown)
			{
				downButton.setEnabled(true);
			}
			else
			{
				downButton.setEnabled(false);
			}
			
			if (selectedRows.length > 0)
			{
				deleteButton.setEnabled(true);
			}
			else
			{
				deleteButton.setEnabled(false);
			}
		}

		
		/**
		 * The key listener methods do nothing; Insert and Delete are handled through
		 * registerKeyboardAction.
		 */
		public void keyReleased(KeyEvent keyEvent)
	    {
		}

		public void keyPressed(KeyEvent keyEvent)
	    {
		}
		
		public void keyTyped(KeyEvent keyEvent)
	    {
	    }
	    
		/**
		 * Any selection change, even one with no edit, marks the property book modified.
		 */
		public void valueChanged(ListSelectionEvent e)
	    {
	    	propertyBook.setModified(true, pageSnapin);
	    	enableControls();
		}                   
	}

	/** creates a new binary patching or store and forward workorder as needed
	 */
	public DistributionWorkOrder getWorkOrder(DistributionWorkOrderInfo info, TEDDistribution td)
		throws WorkOrderException
	{
		try
		{
			// The revision limit and the delete-before-receive setting are read from the
			// distribution and passed unchanged to whichever work order is built.
			int maxRevisions = td.getMaxRevisions();
			boolean deleteBeforeReceive = td.deleteBeforeReceive();
			if (isPatchingOn(td))
			{
				return new BinaryPatchingDistribution(info, deleteBeforeReceive, maxRevisions);				
			}
			return new StoreAndForwardDistribution(info, deleteBeforeReceive, maxRevisions);			
		}
		catch (AgentException ae)
		{
			ae.printStackTrace();
			// Both failure types are wrapped in a WorkOrderException that keeps the original
			// cause.
			throw new WorkOrderException(false, ae);
		}
		catch (com.novell.admin.common.exceptions.SPIException se)
		{
			throw new WorkOrderException(false, se);
		}
	}
	
	/** agent that builds the distribution file from the agent data
	 */
	static class GatherAgent extends TEDGatherAgent
	{
		/**
		 * Both files come from the info. gatherDistribution writes newFile and compares it with
		 * oldFile when both are non-null.
		 */
		private File newFile;
		private File oldFile;
		/**
		 * spkPath and spk name the intermediate package beside newFile, spf is the package being
		 * written, and outStream is whichever component stream is currently open.
		 */
		private String spkPath;
		private File   spk;
		private SoftwarePackageFile spf;
		private DataOutputStream outStream;
		private String currentTSDir;	
		private final RPMAgent agent;
				
		/** constructor
		 */
		GatherAgent(RPMAgent rpmAgent, TEDGatherAgentInfo info)
		{
			super(info);
			agent = rpmAgent;
			spkPath = null;
			spk = null;
			spf = null;
			outStream = null;
			currentTSDir = null;
			
			oldFile = info.getOldFile();
			newFile = info.getNewFile();	
		}
		
		/**
		 * gatherDistribution reads AgentData and builds the package in this order: the
		 * identification component, a component with one file group and one file entry per node,
		 * and a component with one rpm execution entry per node. It then commits the package,
		 * compiles it into newFile and returns newFile's size, or 0 when nothing changed.
		 */
		public long gatherDistribution() throws AgentException
		{
			FTPSPKUtil ftpSPKUtil = null;
			FTPUtil ftp = null;
			Document xmlDoc;		
			
			try
			{
				xmlDoc = super.info.getDistribution().getXMLAgentData();
			}
			catch (JDOMException jde)
			{
				throw new AgentException(false, jde, "ERROR - reading AgentData from NDS.");
			}
			catch (SPIException spie)
			{
				throw new AgentException(false, spie, "ERROR - reading AgentData from NDS.");
			}
			
			// Unlike readData, a missing document is an error here, because there is nothing to
			// build.
			if (xmlDoc == null)
			{
				throw new AgentException(false, null, "ERROR - reading AgentData from NDS.");				
			}
			
			Element headElement = xmlDoc.getRootElement();				
					
			try	
			{
				// setupFilesForGather must run first: it creates spf and its identification
				// component, which the components below are added to.
				setupFilesForGather();
					
				/*
				 * Adds a FileEx entry for each rpm file to the package.
				 * All rpm files are placed in file group "group0".
				 */
				outStream = spf.GetOutputStream("RPMAgent", 1004, "CMF", 0);
				Entry.StampStream(outStream);					
				
				// create the file group
				String groupName = "group0";
				// Every rpm goes into the single group "group0"; the remaining constructor
				// arguments are passed through unchanged.
				FileGroupEntry FE = new FileGroupEntry(groupName, "", 7, 10);
				FE.Write(outStream);
					
				String name;
				String serverName;
				String loginName;
				String password;	
				String param;								
				List rl = headElement.getChildren(XML_NODE_STR);
				String outputFileName; 
				int lastSlash;
				
				// fileIndex counts all nodes from 1, FTP and local alike, but only the FTP entry
				// writer receives it. An FTP node therefore gets its position in the whole list.
				int fileIndex = 1;
				
				// process each node
				for (int i=0; i < rl.size(); ++i)
				{					
					Element re = (Element)rl.get(i);
					name = re.getChild(XML_NAME_STR).getText();					
					serverName = loginName = password = outputFileName = null;					
					// The destination name is the part after the last separator of the machine
					// doing the gather. For example, "/srv/rpms/foo.rpm" gives "foo.rpm", and a
					// name with no separator is used whole.
					lastSlash = name.lastIndexOf(File.separatorChar);
					if (lastSlash != -1)
					{
						outputFileName = new String(name.substring(lastSlash + 1));
					}
					else
					{
						outputFileName = name;	
					}
					
					// Type "0" nodes are fetched over FTP. Every other type is treated as a path
					// readable at gather time and written as a FileExEntry under the same
					// destination folder.
					if (re.getChild(XML_TYPE_STR).getText().equals("0"))
					{	
						// process ftp file	
						serverName = re.getChild(XML_SERVERNAME_STR).getText();			
						loginName = re.getChild(XML_LOGINNAME_STR).getText();		
						password = re.getChild(XML_PASSWORD_STR).getText();	
					
						// A fresh FTPUtil is made for each FTP node and the previous one is shut
						// down first, so at most one connection is open at a time.
						if (ftp != null)
						{
								ftp.shutDown();
						}
						ftp = new FTPUtil(serverName, loginName, password);
						
						// log in to the ftp server in binary mode
						try
						{
							ftp.Login();
							ftp.setBinary(true);
						}
						catch (Exception e)
						{
							// A login failure keeps only its message. The AgentException then goes
							// through the cleanup in the outer catch.
							throw new AgentException(false, null, "ERROR - creating distribution file.  ("+e.getMessage()+")");
						}						
						// add the ftp file entry to the package
						if (ftpSPKUtil == null)
						{
								// The FTP entry helper is created on the first FTP node and reused
								// for every later one.
								ftpSPKUtil = new FTPSPKUtil(oldFile, newFile);
						}
						// Each file lands under %WORKING_DIR%\rpms with its base name, so two
						// nodes with the same base name share one destination.
						ftpSPKUtil.addFileEntryToSPK(name, "%WORKING_DIR%\\rpms\\"+outputFileName, groupName, ftp, fileIndex, outStream);
					}
					else
					{									
						// process local file
						FileExEntry exp = new FileExEntry(outputFileName, "%WORKING_DIR%\\rpms\\" + outputFileName, name,
							  							 "group0", 1, 1, 0);
						exp.Write(outStream);
					}	
					fileIndex++;										
				}
				// The file component is closed before the FTP helpers: fileListClose runs first,
				// then shutDown.
				spf.CloseOutputStream();
				
				if (ftpSPKUtil != null)
				{
					ftpSPKUtil.fileListClose();
					ftpSPKUtil = null;
				}
				if (ftp != null)
				{
					ftp.shutDown();
					ftp = null;
				}
				
				// create an rpm install execution entry for each node
				outStream = spf.GetOutputStream("RPMAgent", 1025, "CMF", 0);
				Entry.StampStream(outStream);
								
				rl = headElement.getChildren(XML_NODE_STR);
				for (int i = 0; i < rl.size(); ++i)
				{				
					Element re = (Element)rl.get(i);
					
					name = re.getChild(XML_NAME_STR).getText();
					
					param = re.getChild(XML_PARAMETERS_STR).getText();
					
					lastSlash = name.lastIndexOf(File.separatorChar);
					if (lastSlash != -1)
					{
						outputFileName = new String(name.substring(lastSlash + 1));
					}
					else
					{
						outputFileName = name;	
					}	
										
					// options starting with '-' are separated from "-i" by a space
					if ((param != null) && (param.compareTo("") != 0) && (param.charAt(0) == '-'))
					{
						param = " " + param;
					}

					// The entry runs the program "rpm" with the argument string built above; the
					// numeric and empty arguments are passed through unchanged.
					ExecutionEntry ee = new ExecutionEntry(1025, 1,
					  				 1,
					 				 outputFileName, "rpm", "-i" +
					 				 param + " " +
					  				 "%WORKING_DIR%/rpms/"+outputFileName,
					  				 "", "", "","");
					ee.Write(outStream);								
				}				
				
				spf.CloseOutputStream();							
				
				// Commit writes out the temporary package and SPFCompiler then compiles it into
				// newFile. Any failure in either step becomes a generic compiling AgentException,
				// which the AgentException catch below handles.
				try
				{
					spf.CloseOutputStream();
					spf.Commit();
					spf = null; 
					
					SPFCompiler spf = new SPFCompiler(spkPath, newFile.getPath() );
					spf.compile();		
				}
				catch (Exception e)
				{
					throw new AgentException(false, null, "ERROR - creating distribution file.  (compiling)");				
				}
			}
			catch(IOException ie)
			{
				// On an I/O failure the FTP helpers are closed, the temporary package is deleted
				// and the streams are closed; exceptions during this cleanup are ignored. The
				// cause is replaced by a generic message.
				closeFTP(ftpSPKUtil, ftp);
				try
                {
                    spk.delete();
                    spf.CloseOutputStream();
                    outStream.close();
                }
                catch(Exception ex)
                {
                }
                throw new AgentException(false, null, "ERROR - creating distribution file.");
			}
			catch (AgentException rpe)
			{
				// AgentExceptions from login, setup or compiling get the same cleanup and are then
				// rethrown unchanged.
				closeFTP(ftpSPKUtil, ftp);
				try
                {
                    spk.delete();
                    spf.CloseOutputStream();
                    outStream.close();
                }
                catch(Exception ie)
                {
                }
                throw rpe;
			}
							
			// The result is 0 when CompareTwoCPKs reports the old and new files the same, and
			// otherwise newFile's length in bytes. With no old file, the length is always
			// returned.
			boolean areSame = false;
			
			if ((oldFile != null) && (newFile != null))
			{
				areSame = CompareTwoCPKs.areSame(oldFile, newFile, false);				
			}
			
			if (areSame)
			{
				return 0L;
			}
			else
			{
				return newFile.length();
			}
		} 
		
		private void setupFilesForGather() throws AgentException
		{
			// The temporary package path is newFile's parent plus a backslash plus the temporary
			// name. A parent of "/x/ts" gives "/x/ts\{temp.spk}".
			currentTSDir = newFile.getParent();
			
			spkPath = new String(currentTSDir);
			
			spkPath = spkPath+"\\"+spkTempFileName;
					
			spk = new File(spkPath);
			try
			{
				// This creates the package and writes its identification component, which holds
				// newFile's name and a newly created GUID. The stream is closed before returning,
				// so gatherDistribution opens its own streams.
				spf = new SoftwarePackageFile(spkPath);				
				spf.CreateComponent("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");						
				outStream = spf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF", 0);	
				Entry.StampStream(outStream);				
				IdentificationEntry IE = new IdentificationEntry(0,
								newFile.getName(),
								"", Guid.CreateGuid(), "");
				IE.Write(outStream);
												
				spf.CloseOutputStream();
			}
			catch (ZipException ze)
			{
				// ZipException is a subclass of IOException, so it must be caught first to get its
				// own message.
				throw new AgentException(false, null, "ERROR - creating the distribution file.  (Zip error compiling)");				
			}
			catch (IOException ie)
			{
				throw new AgentException(false, null, "ERROR - creating the distribution file.  (compiling)");
			}
		}

		/**
		 * Each close is attempted on its own and its exceptions are swallowed, so a failure
		 * closing the file list still lets the connection shut down.
		 */
		private void closeFTP(FTPSPKUtil ftpSPKUtil, FTPUtil ftp)
		{
			try
			{
				if (ftpSPKUtil != null)
				{
					ftpSPKUtil.fileListClose();
				}
			}
			catch (Exception e)
			{
			}
			try
			{
				if (ftp != null)
				{
					ftp.shutDown();
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	/** agent that applies the distribution package (Linux only)
	 */
	static class ExtractAgent extends TEDExtractAgent
	{
		private final RPMAgent agent;
		
		/** constructor
		 */
		ExtractAgent(RPMAgent rpmAgent, TEDExtractAgentInfo info)
		{
			super(info);
			agent = rpmAgent;
		}
	
		public void extractDistribution() throws AgentException
		{
			// extractMsg is reset on each call. On a non-Linux system the method returns normally,
			// so the failure shows only through extractMsg.
			super.extractMsg = null;
			String os = System.getProperty("os.name");
			boolean isLinux = os.startsWith("Linux");
			if (!isLinux)
			{
				super.extractMsg = "ERROR - rpm agent not supported on "+os+" operating systems.";
				return;				
			}
			try
			{
				// The variable table is set up before the package processor runs on the
				// distribution file, with the variables supplied in the info.
				Facilitator.SetupVariableTable();
				PackageProcessor pp = new PackageProcessor(super.info.getFile().getPath(), null, null);
				pp.SetVariables(super.info.getVariables());
				pp.Process();
			}
			catch(Exception e)
			{
				TEDUtil.trace(e);
				super.extractMsg = "ERROR - applying the distribution.";
				// The trace is logged first, and the cause's message is appended to extractMsg
				// only when it has one.
				if (e.getMessage() != null)
				{
					super.extractMsg += "Reason: "+e.getMessage();
				}
				throw new AgentException(false, e, super.extractMsg);
			}
		}
	}

	/**
	 * isPatchingOn returns false when there is no document. It returns true only when the Patching
	 * text is exactly "1", and read errors become AgentExceptions.
	 */
	private boolean isPatchingOn(TEDDistribution td)
		throws AgentException
	{
		Document xmlDoc;		
		
		try
		{
			xmlDoc = td.getXMLAgentData();
			if (xmlDoc == null) return false;
		}
		catch (JDOMException jde)
		{
			throw new AgentException(false, jde, "ERROR - reading AgentData from NDS.");
		}
		catch (SPIException spie)
		{
			throw new AgentException(false, spie, "ERROR - reading AgentData from NDS.");
		}
			
		Element headElement = xmlDoc.getRootElement();				
		Element patchingElement = headElement.getChild(XML_PATCHING_STR);
		String patchingString = patchingElement.getText();
		if (patchingString.compareTo("1") == 0)
		{
			return true;
		}
		return false;
	}
	
	/** agent that returns the appropriate web panel for use in browser and ConsoleOne
	 */
	static class WebAgent extends TEDWebAgent
	{
		/**
		 * show sets templateName on every request to pick the page to render, and save acts only
		 * when it is "RPMAgent".
		 */
		private String templateName;
		/**
		 * dwsb, ftpns, currentOE and isBrowseDistributor keep the browser state between requests.
		 * show reads them again when the browser posts NextAction.
		 */
		private DistributorBrowser dwsb;
		private XMLRPCSecurityUtil securityUtil;
		private NSObject nsObj;
		private boolean isBrowseDistributor;
		
		private FTPAgentNamespace ftpns;
		private ObjectEntry currentOE;

		/**
		 * currentData holds the AgentData XML posted when browsing began; OK extends it and CANCEL
		 * restores it. flatBrowserData holds the browser's posted selection.
		 */
		private String currentData;
		private String flatBrowserData;

		/**
		 * The FTP site and credentials from the browse request are kept and copied into every node
		 * added from that browse.
		 */
		private String siteName;
		private String loginName;
		private String password;

		private TEDDistribution td;
		private final RPMAgent agent;

		WebAgent(RPMAgent rpmAgent, TEDWebAgentInfo info)
		{
			super(info);
			agent = rpmAgent;
			templateName = "";
			securityUtil = null;
			isBrowseDistributor = false;
			ftpns = null;
			currentOE = null;

			currentData = null;
			flatBrowserData = null;
			td = info.getDistribution();
			templateName = "RPMAgent";
		}

		public String getDisplayName()
		{
			return new String(TEDRPMAgentRes.getString("rpmAgentNameKey"));
		}

		public String getTemplateName()
		{
			return templateName;
		}

		/**
		 * show checks the request in this order: a submitted certificate form (addrTF), then
		 * BrowseDistributor, then BrowseFTP, then a return from the browser, and finally the plain
		 * page. Only the first match runs.
		 */
		public void show(TaskContext context, Properties pageData) throws PageException
		{
			PluginContext pc = (PluginContext)context;
			I18NServletRequest req = pc.getHttpServletRequest();

			String xmlData = req.getParameter("BrowseDistributor");
			String browseFTP = req.getParameter("BrowseFTP");
			flatBrowserData = req.getParameter("XMLData");

			// The security helper is built once per WebAgent from the distributor's network
			// address and reused on later requests.
			if (securityUtil == null)
			{
				// create security utility for generating certificates
				try
				{
					securityUtil = new XMLRPCSecurityUtil(null, ((TEDHostNode)(td.getDistributor())).getNetworkAddress());
				}
				catch (SPIException spe)
				{
					spe.printStackTrace();
					throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
											eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", context)+spe.getLocalizedMessage());
				}								
			}
			String cert_addr = req.getParameter("addrTF");
			// A non-empty addrTF means the certificate page was submitted. A minted certificate
			// goes straight to the distributor browser; otherwise the submitted fields are echoed
			// back to the certificate page with CERT_ERROR set.
			if ((cert_addr != null) && (cert_addr.length() > 0))
			{
				try
				{
					if (securityUtil.mintCertificate(req))
					{
						int port = securityUtil.prepareForCall();
						if (port > 0)
						{
							templateName = "FlatBrowser";
							dwsb = new DistributorBrowser(td, port, securityUtil.isSecure());
							pageData.put("XML_LIST_DATA", dwsb.listRoots());
							pageData.put("BROWSER_CONTEXT", dwsb.getDisplayContext());
						}
						else
						{
							System.out.println("Unable to get certificate info resolved for XMLRPC, cant continue");
							throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
													eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.ERROR.noXMLRPCCertificate", context));
						}
					}
					else
					{
						pageData.put("CERT_ERROR","true");
						pageData.put("addr", req.getParameter("addrTF"));
						pageData.put("port", req.getParameter("portTF"));
						pageData.put("userName", req.getParameter("userNameTF"));
						pageData.put("userPassword", req.getParameter("userPasswordTF"));
						templateName = "XmlRpcCAInfoPage";
					}
				}
				catch(SPIException spe)
				{
					spe.printStackTrace();
					throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
											eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", context)+spe.getLocalizedMessage());
				}			
				catch(Exception ae)
				{
					ae.printStackTrace();
					throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
											eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.unableToBrowseDistributorCaptionKey", context)+ae.getMessage());
				}											
			}
			else if ((xmlData != null) && xmlData.equalsIgnoreCase("true"))
			{
				currentData = req.getParameter("RPMXMLData");
				isBrowseDistributor = true;

				// show browser
				templateName = "FlatBrowser";
				try
				{
					int port = securityUtil.prepareForCall();
					// A port of -1 shows the certificate page, -2 raises an error, and any other
					// value opens the distributor browser.
					if (port == -1)
					{
						templateName = "XmlRpcCAInfoPage";
					}
					else if (port == -2)
					{
						throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
												eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.ERROR.noXMLRPCCertificate", context));
					}
					else
					{
						dwsb = new DistributorBrowser(td, port, securityUtil.isSecure());
						pageData.put("XML_LIST_DATA", dwsb.listRoots());
						pageData.put("BROWSER_CONTEXT", dwsb.getDisplayContext());
					}
				}
				catch (Exception xre)
				{
					xre.printStackTrace();
					throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
											eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.unableToBrowseKey", context)+xre.getMessage());
				}
			}
			else if ((browseFTP != null) && (browseFTP.equalsIgnoreCase("true")))
			{
				currentData = req.getParameter("RPMXMLData");
				isBrowseDistributor = false;

				// show browser
				templateName = "FlatBrowser";

				siteName = req.getParameter("FTPServerNameTF");
				loginName = req.getParameter("loginNameTF");
				password = req.getParameter("passwordTF");
				try
				{
					// FTP browsing starts at the namespace root, and the context shown is the
					// root's name plus "/".
					ftpns = new FTPAgentNamespace(siteName, loginName, password);					
					currentOE = ftpns.getRootObjectEntry();
					pageData.put("XML_LIST_DATA", buildXMLChildren(ftpns.getRootObjectEntry()));
					pageData.put("BROWSER_CONTEXT", ftpns.getRootObjectEntry().getName()+"/");										
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
						eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context)+"<br><br>"+e.getMessage());														
				}
												
			}
			else
			{
				String nextAction = req.getParameter("NextAction");
				// are we returning from browser?
				if ((flatBrowserData != null) && (nextAction != null))
				{
					// Only OK, CANCEL, LIST_CONTAINER and UP_CONTAINER are handled. Any other
					// NextAction leaves templateName as it was and adds nothing to pageData.
					try
					{
						if (nextAction.equals("OK"))
						{
							templateName = "RPMAgent";
							SAXBuilder parser = createParser();

							// find out which nodes were selected
							Document doc = parser.build(new StringReader(flatBrowserData));

							Element root = doc.getRootElement();
							List rl = root.getChildren("Node");
							Vector v = new Vector(10);
							if (rl.size() > 0)
							{
								for (int i = 0; i < rl.size(); ++i)
								{
									Element e = (Element)(rl.get(i));

									// Only Leaf entries, which are files, are added; selected
									// Container entries are skipped.
									if (e.getChildText("Type").equals("Leaf"))
									{
										String name = e.getChildText("Name");
										String fullObj;
										// A distributor path is the browser's current context plus
										// the name. An FTP path is "/" plus the name at the root,
										// or otherwise the current entry's full name, "/" and the
										// name. For example, "/pub" and "a.rpm" give "/pub/a.rpm".
										if (isBrowseDistributor)
										{
											fullObj = dwsb.getCurrentContext()+name;
										}
										else
										{
											if (currentOE == null)
											{
												fullObj = "/";
											}
											else if (currentOE == ftpns.getRootObjectEntry())
											{
												fullObj = "/"+name;
											}
											else
											{
												fullObj = currentOE.getFullName()+"/"+name;
											}
										}
										v.addElement(fullObj);
									}
								}
							}

							StringBuffer sb = new StringBuffer();
							for (int i = 0; i < v.size(); ++i)
							{
								if (isBrowseDistributor)
								{
									// New nodes use the same element layout saveData writes, with
									// empty parameters: type 1 for distributor files, and type 0
									// plus the stored credentials for FTP files.
									sb.append("<Node><Name>"+escapeXML((String)(v.elementAt(i)))+"</Name><Type>1</Type>"+
											  "<Parameters></Parameters>"+
											  "</Node>");
								}
								else
								{
									sb.append("<Node><Name>"+escapeXML((String)(v.elementAt(i)))+"</Name><Type>0</Type>"+
											  "<Parameters></Parameters>");

									sb.append("<ServerName>"+escapeXML(siteName)+"</ServerName>");
									sb.append("<LoginName>"+escapeXML(loginName)+"</LoginName>");
									sb.append("<Password>"+escapeXML(password)+"</Password>");
									sb.append("</Node>");
								}
							}

							// The new nodes are spliced in by cutting the trailing "</AgentData>"
							// off currentData and appending it again, so currentData must end
							// exactly with that tag. For example,
							// "<AgentData><Patching>0</Patching></AgentData>" becomes
							// "<AgentData><Patching>0</Patching><Node>…</Node></AgentData>".
							String s = currentData.substring(0, currentData.length() - "</AgentData>".length());
							s = s+sb.toString()+"</AgentData>";

							// Backslashes are doubled before the XML goes into the page data; see
							// fixBackSlash.
							pageData.put("RPM_XML_DATA", fixBackSlash(s));																
						}
						else if (nextAction.equals("CANCEL"))
						{
							templateName = "RPMAgent";
							pageData.put("RPM_XML_DATA", fixBackSlash(currentData));														
						}
						else if (nextAction.equals("LIST_CONTAINER"))
						{
							templateName = "FlatBrowser";
							if (!isBrowseDistributor)
							{
								SAXBuilder parser = createParser();
								Document doc = parser.build(new StringReader(flatBrowserData));
								Element root = doc.getRootElement();
								List rl = root.getChildren("Node");
								// For FTP, the first posted Node's Name is the container to open,
								// and "/" resets to the root. Otherwise the children of the
								// current entry are searched by name, and currentOE stays as it
								// was when none matches.
								Element e = (Element)(rl.get(0));
								
								String newContainer = e.getChildText("Name");
								if (newContainer.equals("/"))
								{
									currentOE = ftpns.getRootObjectEntry();
								}
								Enumeration e2 = ftpns.getChildren(currentOE, null);
								while (e2.hasMoreElements())
								{
									ObjectEntry selectedOE = (ObjectEntry)e2.nextElement();									
									if (selectedOE.getName().equals(newContainer))
									{
										currentOE = selectedOE;
										break;
									}
								}
								pageData.put("XML_LIST_DATA", buildXMLChildren(currentOE));
								// At the root the context is the root's name plus "/"; deeper
								// levels show the entry's full name.
								if (newContainer.equals("/"))
								{
									pageData.put("BROWSER_CONTEXT", currentOE.getName()+"/");
								}
								else
								{
									pageData.put("BROWSER_CONTEXT", currentOE.getFullName());
								}													
							}
							else
							{												
								// For the distributor, DistributorBrowser reads the posted
								// selection itself and tracks its own context.
								pageData.put("XML_LIST_DATA", dwsb.list(flatBrowserData));
								pageData.put("BROWSER_CONTEXT", dwsb.getDisplayContext());
							}
						}
						else if (nextAction.equals("UP_CONTAINER"))
						{
							templateName = "FlatBrowser";
							if (isBrowseDistributor)
							{
								pageData.put("XML_LIST_DATA", dwsb.up());
								pageData.put("BROWSER_CONTEXT", dwsb.getDisplayContext());
							}
							else
							{
								// For FTP, Up moves to the parent of the current entry and shows
								// only that entry's name as the context.
								currentOE = currentOE.getParent();
								pageData.put("XML_LIST_DATA", buildXMLChildren(currentOE));
								pageData.put("BROWSER_CONTEXT", currentOE.getName());
							}
						}
					}
					catch (Exception se)
					{
						se.printStackTrace();
						throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
							eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context)+"<br><br>"+se.getMessage());
					}
				}
				else
				{
					// do the basic rpm page
					templateName = "RPMAgent";
					try
					{
						// The plain page shows the stored AgentData serialized raw, with text
						// trimmed and backslashes doubled. With no stored document, RPM_XML_DATA
						// is not set.
						Document xmlDoc = td.getXMLAgentData();
						if (xmlDoc != null)
						{
							Element headElement = xmlDoc.getRootElement();

							XMLOutputter xmlOutputter = new XMLOutputter();
							xmlOutputter.setFormat(org.jdom.output.Format.getRawFormat().setTextMode(org.jdom.output.Format.TextMode.TRIM));
							pageData.put("RPM_XML_DATA", fixBackSlash(xmlOutputter.outputString(headElement)));
						}
					}
					catch (Exception se)
					{
						se.printStackTrace();
						throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
												eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context)+"<br><br>"+se.getMessage());
					}
				}
			}
		}

		/**
		 * save writes only when the last show left the RPMAgent template. It parses the posted
		 * RPMXMLData and stores it whole, and an absent or empty value leaves the stored data
		 * unchanged.
		 */
		public void save(TaskContext context, Properties pageData) throws PageException
		{
			PluginContext pc = (PluginContext)context;
			I18NServletRequest req = pc.getHttpServletRequest();

			if (templateName.equals("RPMAgent"))
			{
				String xmlData = req.getParameter("RPMXMLData");
				if ((xmlData != null) && (xmlData.length() > 0))
				{
					try
					{
						SAXBuilder parser = createParser();
						Document doc = parser.build(new StringReader(xmlData));
						td.setXMLAgentData(doc);
					}
					catch (SPIException e)
					{
						e.printStackTrace();
						throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
												eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context)+"<br><br>"+e.getLocalizedMessage());
					}
					catch (Exception e)
					{
						e.printStackTrace();
						throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
												eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context)+"<br><br>"+e.getMessage());
					}					
				}
			}
		}

		/**
		 * apply pushes the distribution's pending changes through TEDObject.update, so td must be
		 * a TEDObject.
		 */
		public void apply(TaskContext context, Properties pageData) throws PageException
		{
			try
			{
				((TEDObject)td).update();
			}
			catch (SPIException e)
			{
				e.printStackTrace();
				throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
										eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context)+"<br><br>"+e.getLocalizedMessage());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
										eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context)+"<br><br>"+e.getMessage());
			}
		}

		/** create a parser that does not load external entities
		 */
		private SAXBuilder createParser()
		{
			// The parser does not validate, and every external entity resolves to empty input.
			// Parsing posted XML therefore never opens the files or URLs an entity refers to.
			SAXBuilder parser = new SAXBuilder(false);
			parser.setEntityResolver(new EntityResolver()
			{
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			});
			return parser;
		}

		/**
		 * Each backslash is emitted with the text before it plus one extra backslash, and the
		 * backslash itself starts the next piece. For example, C:\a\b becomes C:\\a\\b.
		 */
		private String fixBackSlash(String s)
		{
			StringBuffer sb = new StringBuffer();
			int pos = 0;
			int i = s.indexOf("\\");
			while (i != -1)
			{
				sb.append(s.substring(pos,i)+"\\");
				pos = i;

				// go to next
				i = s.indexOf("\\", pos+1);
			}
			sb.append(s.substring(pos,s.length()));
			return sb.toString();
		}

		/** escape markup characters of a value placed in generated xml
		 */
		private String escapeXML(String s)
		{
			if (s == null)
			{
				return null;
			}
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < s.length(); ++i)
			{
				char c = s.charAt(i);
				// Only &, < and > are replaced, which is enough for element text. For example,
				// "a&b<c" becomes "a&amp;b&lt;c".
				if (c == '&')
				{
					sb.append("&amp;");
				}
				else if (c == '<')
				{
					sb.append("&lt;");
				}
				else if (c == '>')
				{
					sb.append("&gt;");
				}
				else
				{
					sb.append(c);
				}
			}
			return sb.toString();
		}

		/**
		 * Builds the ListData XML the FlatBrowser template lists. TopLevel is true only when oe is
		 * the root entry object itself, and each child becomes a Node typed Container with a
		 * folder image or Leaf with a file image.
		 */
		private String buildXMLChildren(ObjectEntry oe)
		{
			StringBuffer sb = new StringBuffer();
			if (oe == ftpns.getRootObjectEntry())
			{
				sb.append("<ListData><TopLevel>true</TopLevel>");
			}
			else
			{
				sb.append("<ListData><TopLevel>false</TopLevel>");
			}

			Enumeration e = ftpns.getChildren(oe, null);
			while (e.hasMoreElements())
			{
				sb.append("<Node><Name>");
				ObjectEntry childOE = (ObjectEntry)e.nextElement();
				sb.append(escapeXML(childOE.getName()));
				sb.append("</Name><Type>");
				if (childOE.getObjectType().isContainer())
				{
					sb.append("Container</Type><Image>folder.gif</Image></Node>");
				}
				else
				{
					sb.append("Leaf</Type><Image>File.gif</Image></Node>");
				}
			}
			sb.append("</ListData>");
			return sb.toString();
		}
	}
	
}
