/*
 * Lets an administrator choose server software package files (.cpk) or folders of them for a
 * distribution, then builds, compares and applies a zipped bundle of those packages. The chosen
 * paths are kept as an AgentData XML document with one Patching element and one Node element per
 * path, plus a flat semicolon-delimited byte list; readAgentData turns the flat form back into XML
 * when no XML is stored. The Swing page (C1UIAgent) and the web page (WebAgent) edit that data.
 * GatherAgent turns folders into their package files and builds pre- and post-action packages from
 * the PreActions and PostActions elements. It rebuilds the zip only when something differs from
 * the previous distribution, writing the pre-action package first and the post-action package
 * last. ExtractAgent unpacks every zip entry into a cpks directory and hands each file to the
 * software package plugin; copyFile is the shared stream copier.
 */
package com.novell.application.zenworks.ted.agents.cpk;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.servman.common.SPFCompiler;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.plugins.SoftwarePackagePlugin;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.util.CompareTwoCPKs;
import com.novell.application.zenworks.loader.InvalidModuleException;
import com.novell.application.zenworks.loader.ZENLoader;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.console.Console;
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
import com.novell.application.zenworks.ted.util.DistributorBrowser;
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
import com.novell.application.zenworks.util.CertResolutionResult;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;
import com.novell.application.zenworks.util.zip64.Zip64OutputStream;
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
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Factory that hands out one helper object per distribution phase, each given this instance so it
 * can reach readAgentData and copyFile.
 */
public final class CPKAgent extends TEDAgent
{
	public CPKAgent()
	{
	}

	public TEDC1UIAgent getC1UIAgent( TEDC1UIAgentInfo info )
	{
		return new C1UIAgent( this, info );
	}

	public TEDGatherAgent getGatherAgent( TEDGatherAgentInfo info )
	{
		return new GatherAgent( this, info );
	}

	public TEDExtractAgent getExtractAgent( TEDExtractAgentInfo info )
	{
		return new ExtractAgent( this, info );
	}

	public TEDPostProcessAgent getPostProcessAgent( TEDPostProcessAgentInfo info )
	{
		// No post-process stage exists for this agent type, so null is returned instead of a
		// helper.
		return null;
	}

	public TEDWebAgent getWebAgent( TEDWebAgentInfo info )
	{
		return new WebAgent( this, info );
	}

	/**
	 * Property page showing the package paths as a list with Add, Delete, Up and Down buttons;
	 * Insert and Delete keys act as Add and Delete, and every edit marks the property book
	 * modified so saveData is later called.
	 */
	static class C1UIAgent extends TEDC1UIAgent
		implements ActionListener, ListSelectionListener
	{
		private Shell           shell;
		private PageSnapin      pageSnapin;
		private PropertyBook    propertyBook;
		private TEDDistribution td;

		private JPanel		panel;
		private NList		list;
		private JButton		addButton;
		private JButton		deleteButton;
		private JButton		upButton;
		private JButton		downButton;

		/**
		 * Held only to call the outer readAgentData, which a static nested class cannot reach
		 * without an instance.
		 */
		private final CPKAgent owner;

		C1UIAgent( CPKAgent owner0, TEDC1UIAgentInfo info0 )
		{
			super( info0 );
			owner = owner0;

			// Left null so getComponent builds the controls lazily on first use.
			panel   = null;
			shell   = info0.getShell();
			td			= info0.getDistribution();
			propertyBook = info0.getPropertyBook();
			pageSnapin  = info0.getPageSnapin();
		}

		@Override
		public String getDisplayName()
		{
			return new String( TEDCPKAgentRes.getString("cpkAgentNameKey") );
		}

		@Override
		public JComponent getComponent()
		{
			// readData, canSave, saveData and enableControls all use the list and buttons created
			// in layoutControls, so they rely on getComponent having run first.
			if (panel == null)
				layoutControls();

			enableControls();

			return panel;
		}

		@Override
		public void readData()
		{
			Document	doc = null;

			try
			{
				// readAgentData accepts either the XML form or the flat legacy list; on failure
				// the error is shown, doc stays null and the list is left untouched.
				doc = owner.readAgentData(td);
			}
			catch (SPIException spie)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,
												spie,
												TEDCPKAgentRes.getString("unableToReadAgentData"));
				msgBox.setVisible(true);
			}

			if (doc != null)
			{
				Element root = doc.getRootElement();
				NListNode node;
				ImageIcon ssp = uicommon.getImageIcon("SSPNamespace.gif");
				ImageIcon folder = uicommon.getImageIcon("folder.gif");

				// Each Node text is a path; a name ending in .CPK in any letter case is shown with
				// the package icon, anything else is treated as a folder of packages.
				List children = root.getChildren( "Node" );

				// place each node into the list as a place holder.
				for (int i=0; i<children.size(); i++)
				{
					// get the string name...
					String pathname = ((Element)children.get( i )).getText();

					// add node to display list...
					if ( pathname.toUpperCase().endsWith(".CPK") )
					{
						// create new node
						node = new NListNode(pathname, ssp);

						list.addNode(node);
					}
					else
					{
						// create new node
						node = new NListNode(pathname, folder);

						list.addNode(node);
					}
				}
			}

			enableControls();
		}

		@Override
		public boolean canSave()
		{
			// Saving an empty list is refused with a message, because a distribution of this type
			// with no packages would have nothing to gather.
			NListNode[]nodes = list.getNodes();

			if (nodes.length == 0)
			{
				NMsgBox mb = new NMsgBox(panel,
							TEDCPKAgentRes.getString("cpkAgentNameKey"),
							TEDCPKAgentRes.getString("agentSpecifiedWithNothingInIt"),
							3);
				mb.show();

				return false;
			}

			return true;
		}

		@Override
		public boolean saveData()
		{
			// Builds both stored forms at once: the XML document and the flat string
			// "version;patching;path;path...", e.g. nodes "a.cpk" and "pkgs" give
			// "001;0;a.cpk;pkgs", which readAgentData can parse back.
			Vector list_data = new Vector(1);
			NListNode[] nodes = list.getNodes();
			Document doc = new Document(new Element("AgentData"));
			Element root = doc.getRootElement();
			StringBuffer buf = new StringBuffer();

			// Version Number
			buf.append("001;");

			// The next number is used to indicate if binary patching is requested.  0 means no, 1 means yes.
			buf.append("0;");

			// This page has no patching control, so it always stores "0"; getWorkOrder therefore
			// picks store-and-forward for data saved here.
			root.addContent( new Element("Patching").setText("0") );

			if (nodes != null)
			{
				for (int i=0; i<nodes.length; i++)
				{
					// The node's label text is exactly the path string that readData and
					// addPressed put into the node.
					buf.append( ((JLabel)nodes[i]).getText() );

					root.addContent( new Element("Node").setText( ((JLabel)nodes[i]).getText() ) );

					// Separators go only between paths, never after the last one, so the flat list
					// has no empty trailing token.
					if ((i+1) < nodes.length)
					{
						buf.append(";");
					}
				}
			}

			list_data.addElement( buf.toString().getBytes() );

			try
			{
				// check for existing information and preserve it.
				Document	origDoc = td.getXMLAgentData();

				if (origDoc != null)
				{
					Element		deleteRoot = origDoc.getRootElement();
					Element		child;

					// 2. if there is, keep these element and add them to the new document.
					child = deleteRoot.getChild("PreActions");

					if (child != null)
					{
						// A JDOM element can belong to only one parent, so it must be detached
						// from the old document before being added to the new root.
						child.detach();

						root.addContent(child);
					}

					child = deleteRoot.getChild("PostActions");

					if (child != null)
					{
						child.detach();

						root.addContent(child);
					}
				}
				// 1. if there is no Agent data in the distribution object...nothing to do

				// 3. if there is add these element to the new document.
				// 4. store new document to distribution object.
				if ( td.setXMLAgentData(doc) )
					// a. if we successfully did #4, also store the flat list data
					td.setAgentData( list_data );
				else
					// b. if failed, clear the flat list data
					td.setAgentData( null );

				// True is returned whether setXMLAgentData succeeded or not; only an exception in
				// this block yields false.
				return true;
			}
			catch (Exception e1)
			{
				e1.printStackTrace();
			}

			return false;
		}

		/**
		 * Buttons are matched by source, while the Insert and Delete keystrokes arrive from the
		 * panel and are matched by the "ADD" and "DELETE" action commands registered in
		 * layoutControls.
		 */
		public void actionPerformed(ActionEvent e)
		{
			Object src = e.getSource();

			if ( src == addButton || (e.getActionCommand().equals("ADD")) )
			{
				addPressed();
			}
			else if ( src == deleteButton || (e.getActionCommand().equals("DELETE")) )
			{
				deletePressed();
			}
			else if ( src == upButton )
			{
				// Moves the selected row by removing it and reinserting it one place higher, e.g.
				// index 2 becomes index 1; enableControls keeps Up disabled at index 0, so index-1
				// stays in range.
				int index = list.getSelectedIndex();
				NListNode node = list.getNodeAt(index);

				list.removeNode(node);
				list.insertNodeAt(node, index-1);

				list.setSelectedIndex(index-1);

				//Notify the property book that it has to update
				propertyBook.setModified(true, pageSnapin);
			}
			else if ( src == downButton )
			{
				// Same move one place lower; Down is disabled on the last row, so index+1 never
				// passes the end.
				int index = list.getSelectedIndex();
				NListNode node = list.getNodeAt(index);

				list.removeNode(node);
				list.insertNodeAt(node, index+1);

				list.setSelectedIndex(index+1);

				//Notify the property book that it has to update
				propertyBook.setModified(true, pageSnapin);
			}

			enableControls();
		}

		private void layoutControls()
		{
			panel = new JPanel(new BorderLayout(0, 5));

			// Registered on the panel with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT so the keys work
			// while focus is in the list or a button inside the panel.
			KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0);
			panel.registerKeyboardAction(this, "ADD", ks, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			KeyStroke ks1 = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
			panel.registerKeyboardAction(this, "DELETE", ks1, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			JPanel tmp = new JPanel(new BorderLayout(0,2));

			// create the info line
				JLabel prompt = new JLabel();
				list = new NList();
				list.getList().addListSelectionListener(this);
				// Several rows may be selected at once; deletePressed removes all of them, while
				// Up and Down act on the single index getSelectedIndex reports.
				list.getList().getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

				Loc.setText(prompt, list, TEDCPKAgentRes.getString("softwarePackagesHeaderKey"));

				JPanel promptPanel = new JPanel(new BorderLayout(10,0));

				JPanel tmp2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
				tmp2.add( prompt );
				promptPanel.add(tmp2, BorderLayout.WEST);
				// end of info line

			tmp.add(promptPanel,BorderLayout.NORTH);
			tmp.add(list,BorderLayout.CENTER);

			panel.add(tmp,BorderLayout.CENTER);

			// Button row
			addButton = new JButton();
			Loc.setText(addButton, TEDCPKAgentRes.getString("addKey"));
			addButton.addActionListener(this);

			deleteButton = new JButton();
			Loc.setText(deleteButton, TEDCPKAgentRes.getString("deleteKey"));
			deleteButton.addActionListener(this);

			upButton = new JButton();
			Loc.setText(upButton, TEDCPKAgentRes.getString("upKey"));
			upButton.addActionListener(this);

			downButton = new JButton();
			Loc.setText(downButton, TEDCPKAgentRes.getString("downKey"));
			downButton.addActionListener(this);

			JPanel buttonRow = new JPanel(new BorderLayout(10, 0));
			JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			JPanel tmp3 = new JPanel(new GridLayout(1,2,5,0));

			tmp3.add(addButton);
			tmp3.add(deleteButton);

			right.add(tmp3);
			buttonRow.add(right, BorderLayout.EAST);

			JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JPanel tmp4 = new JPanel(new GridLayout(1,2,5,0));

			tmp4.add(upButton);
			tmp4.add(downButton);

			left.add(tmp4);
			buttonRow.add(left, BorderLayout.WEST);

			// add button row
			panel.add(buttonRow, BorderLayout.SOUTH);

			try
			{
				// Browsing needs the distributor's address, so Add is enabled only when a
				// distributor is assigned; if the lookup fails the button keeps its default
				// enabled state.
				addButton.setEnabled( td.getDistributorDN() != null );
			}
			catch (SPIException e)
			{
				// leave the add button as it is
			}
		}

		/**
		 * Opens a file browser on the distributor over XML-RPC and appends each chosen path not
		 * already listed; every error is gathered into errorMessage and shown once at the end.
		 */
		private void addPressed()
		{
			panel.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
			String  errorMessage = null;

			try
			{
				TEDHostNode distributor = td.getDistributor();
				String      address = distributor.getNetworkAddress();
				XMLRPCSecurityUtil secUtil = new XMLRPCSecurityUtil( shell.getShellFrame(), address );
				// prepareForCall returns the port to use; on -1 the browser is not opened and no
				// message is shown.
				int port = secUtil.prepareForCall();
				if (port != -1)
				{
					String XMLRPCURL = distributor.getXMLRPCAddress(port);
					if (XMLRPCURL != null) // we're in good shape
					{
						XMLRPCFileBrowserOES opener = new XMLRPCFileBrowserOES(shell, XMLRPCURL, secUtil.isSecure());

						opener.show();
						propertyBook.getComponent().requestFocus();

						// A null result means nothing was selected, and the list is left as it
						// was.
						ObjectEntry[] oe = opener.getSelectedObjectEntries();
						NListNode     node;

						if (oe != null)
						{
							ImageIcon ssp = uicommon.getImageIcon("SSPNamespace.gif");
							ImageIcon folder = uicommon.getImageIcon("folder.gif");

							// loop through each selection
							for (int i=0; i<oe.length; i++)
							{
								String  pathname = oe[i].getFullName();
								boolean addMe = true;

								// make sure pathname does not already exist in list
								NListNode[] nodes = list.getNodes();
								JLabel label;

								for (int k=0; k<nodes.length; k++)
								{
									label = (JLabel)nodes[k];
									if ( pathname.equalsIgnoreCase(label.getText()) )
										addMe = false;

								}

								// if add flag is still true, add to list
								if (addMe)
								{
									// add node to display list...
									if ( pathname.toUpperCase().endsWith(".CPK") )
									{
										// create new node
										node = new NListNode(pathname, ssp);

										list.addNode(node);
									}
									else
									{
										// create new node
										node = new NListNode(pathname, folder);

										list.addNode(node);
									}
								}
							}

							panel.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
						}
					}
					else
					{
						errorMessage = TEDCPKAgentRes.getString("xmlrpcURLNotDefinedInDistributorKey");
					}
				}
			}
			catch (SPIException spe)
			{
				spe.printStackTrace();

				errorMessage = spe.getLocalizedMessage();
			}
			catch (XmlRpcException e)
			{
				e.printStackTrace();
				errorMessage = e.getMessage();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				errorMessage = e.getMessage();
			}

			// Resets the cursor on every path, including error paths where the reset inside the
			// success branch was never reached.
			panel.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );

			if (errorMessage != null)
			{
				NMsgBox mb = new NMsgBox(propertyBook.getComponent(),
							TEDCPKAgentRes.getString("unableToBrowseDistributorCaptionKey"),
							TEDCPKAgentRes.getString("unableToBrowseKey")+"\n"+errorMessage,
							3);
				mb.show();
			}

			//Notify the property book that it has to update
			propertyBook.setModified(true, pageSnapin);
		}

		/**
		 * Deletes all selected rows, then selects the row that followed the last deleted one, or
		 * the new last row when the tail was deleted.
		 */
		private void deletePressed()
		{
			int pos = 0;
			int[] rows = list.getList().getSelectedIndices();

			if ( rows.length > 0 )
				pos = rows[rows.length-1]-(rows.length-1);

			if (list.getNumNodes() > 0)
			{
				if ( list.getNumNodes() > list.getSelectedIndex() )
				{
					NListNode[] nodes = list.getSelectedNodes();
					for (int i=0; i<nodes.length; i++)
					{
						list.removeNode(nodes[i]);
					}

					list.repaint();

					enableControls();

					// When the deleted rows were at the end, pos equals the new count and is moved
					// back one; e.g. deleting row 2 of three rows gives pos 1; if every row was
					// deleted pos becomes -1.
					if (pos == list.getNumNodes())
					{
						pos--;
					}

					list.setSelectedIndex(pos);
				}
			}

			//Notify the property book that it has to update
			propertyBook.setModified(true, pageSnapin);
		}

		/**
		 * Starts with everything disabled and then enables by position: Up needs a selection above
		 * row 0, Down needs one above the last row, Delete needs any selection.
		 */
		private void enableControls()
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			deleteButton.setEnabled(false);

			if ( (list.getNumNodes() > 0) && (list.getSelectedIndex() != -1) )
			{
				if (list.getSelectedIndex() > 0)
					upButton.setEnabled(true);
				else
					upButton.setEnabled(false);

				if (list.getSelectedIndex() < list.getNumNodes()-1)
					downButton.setEnabled(true);
				else
					downButton.setEnabled(false);

				deleteButton.setEnabled(true);
			}
			else
			{
				upButton.setEnabled(false);
				downButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}
		}

		/**
		 * Each selection change refreshes the buttons so Up and Down never point outside the list.
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			enableControls();
		}
	}

	/**
	 * Picks the work order type from the stored Patching value: "1" selects binary patching, any
	 * other value store-and-forward; both take the distribution's delete-before-receive flag and
	 * maximum revision count.
	 */
	public DistributionWorkOrder getWorkOrder(DistributionWorkOrderInfo info, TEDDistribution td) throws WorkOrderException
	{
		DistributionWorkOrder	workOrder;

		try
		{
			int		maxRevisions = td.getMaxRevisions();
			boolean deleteBeforeReceive = td.deleteBeforeReceive();
			boolean doBinaryPatching = false;

			// check if binary patching...
			Document doc = readAgentData(td);

			if (doc != null)
			{
				Element root = doc.getRootElement();
				Element patching = root.getChild( xmlPatchingStr );

				if ( patching.getText().equals("1") == true )
				{
					doBinaryPatching = true;
				}
			}

			if (doBinaryPatching)
			{
				workOrder = new BinaryPatchingDistribution(info, deleteBeforeReceive, maxRevisions);
			}
			else	// regular pattern
				workOrder = new StoreAndForwardDistribution(info, deleteBeforeReceive, maxRevisions);

			return workOrder;
		}
		catch(SPIException e)
		{
			throw new WorkOrderException(false, e);
		}
	}

	/**
	 * Collects the package files for a distribution and rebuilds the zip only when the set of
	 * files or their contents changed since the previous build.
	 */
	static class GatherAgent extends TEDGatherAgent
	{
		/**
		 * Fixed names for the generated action packages; the .spk file is the source that
		 * compileSPK turns into the .cpk, both written next to newFile and removed by
		 * cleanupFiles.
		 */
		public final static String PRE_ACTION_CPK_FILE_NAME = "PreActions.cpk";
		public final static String POST_ACTION_CPK_FILE_NAME = "PostActions.cpk";
		public final static String PRE_ACTION_CPK_FILE_NAME_SPK = "PreActions.spk";
		public final static String POST_ACTION_CPK_FILE_NAME_SPK = "PostActions.spk";


		GatherAgent(CPKAgent owner0, TEDGatherAgentInfo info0)
		{
			super(info0);
			owner = owner0;

			// Maps a key to the File to bundle: user packages are keyed by path, action packages
			// by their fixed name; equal keys collapse, so a package listed twice is bundled once.
			files = new Hashtable();

			newFile = info0.getNewFile();
		}

		/**
		 * Returns 0 when the new file set matches the old distribution, otherwise the size of the
		 * freshly written zip; cleanupFiles runs on every exit, including exceptions, and by then
		 * the action packages have already been copied into the zip.
		 */
		@Override
		public long gatherDistribution() throws AgentException
		{
			try
			{
				// Read per gather rather than in the constructor, so each call compares against
				// the current previous distribution.
				oldFile = super.info.getOldFile();
				TEDDistribution td = super.info.getDistribution();
				Zip64File zipOldFile = null;

				Document xmlDoc = null;

				try
				{
					xmlDoc = owner.readAgentData(td);
				}
				catch (Exception spie)
				{
					throw new AgentException(false, spie, "ERROR -  reading AgentData from NDS.");
				}

				// A distribution with no agent data cannot be gathered and is reported as an error
				// rather than as an empty bundle.
				if (xmlDoc == null)
				{
					throw new AgentException(false, null, "ERROR -  no AgentData found in NDS.");
				}

				Element root = xmlDoc.getRootElement();

				// get the Node Elements that contain the pathname to the CPK.
				// These could a set of folders or CPK.
				List children = root.getChildren( xmlNodeStr );

				// generate CPK for preActions & add to list
				createPreActionsCPK(root);

				// generate CPK for postActions & add to list
				createPostActionsCPK(root);

				//process "Node" elements...
				for (int i=0; i<children.size(); i++)
				{
					// get the string name...
					String pathname = ((Element)children.get( i )).getText();

					// add the CPK to the file list...
					if ( pathname.toUpperCase().endsWith(".CPK") )
					{
						// A listed .cpk is added under its absolute path, which matches the extra
						// field addFileToZip stores, so the lookup against the old zip can find
						// it.
						File file = new File( pathname );

						files.put( file.getAbsolutePath(), file );
					}
					else
					{
						//look for cpk files
						getCPKsFromDir(pathname);
					}
				}

				//look at the old distribution file (oldFile) and make a list of all of the files inside of
				//of that file an quick compare them
				//if the oldFile does not exist then just build the new file.  then return the size of the
				//new distribution file....
				if( (oldFile == null) || (oldFile.exists() == false) )
				{
					return buildDistribution();
				}

				Hashtable oldFileData = new Hashtable();

				try
				{
					//get all of the old files info into a hashtable
					zipOldFile = new Zip64File(oldFile);
					Enumeration elements = zipOldFile.entries();

					while( elements.hasMoreElements() )
					{
						Zip64Entry zipEntry = (Zip64Entry) elements.nextElement();
						//the key is the path on the server. zip entry has the name of the cpk.
						oldFileData.put( new String( zipEntry.getExtra() ), zipEntry);
					}
				}
				catch( Exception e )
				{
					//if there is any problem reading the old file just feed the new file
					TEDUtil.devTrace(e);

					// An unreadable previous zip is treated as changed rather than as an error.
					return buildDistribution();
				}
				finally
				{
					if( zipOldFile != null )
					{
						try
						{
							zipOldFile.close();
							zipOldFile = null;
						}
						catch( Exception e )
						{
							TEDUtil.devTrace(e);
						}
					}

					zipOldFile = null;
				}

				//if there are a different number of files in the new distribution then feed it...
				if( files.size() != oldFileData.size() )
				{
					return buildDistribution();
				}

				//make sure the files in the new distribution are exactly the same as the files in the old
				//distribution.  If they are not then just return a new distribution
				Enumeration keys = files.keys();

				while( keys.hasMoreElements() )
				{
					String newFileKey = (String) keys.nextElement();

					File newFileEntry = (File) files.get( newFileKey );
					Zip64Entry oldEntry = (Zip64Entry) oldFileData.get( newFileKey );

					// Action packages are regenerated on every gather with a new GUID and a new
					// timestamp, so time and size would always differ; they are compared by
					// content instead.
					if( (newFileKey.equals( PRE_ACTION_CPK_FILE_NAME )) || (newFileKey.equals( POST_ACTION_CPK_FILE_NAME )) )
					{
						boolean differ = actionsAreDifferent(newFileEntry, oldEntry);

						if(differ)
						{
							return buildDistribution();
						}
					}
					else if( areDifferent( newFileEntry, oldEntry ) == true )
					{
						return buildDistribution();
					}
				}

				//nothing changed since the last distribution
				return  0L;
			}
			finally
			{
				//remove the action packages that may have been made
				cleanupFiles();
			}
		}

		/**
		 * Does nothing when no PreActions element exists; otherwise writes an identification
		 * component into a new .spk, adds the action components from root, compiles it to
		 * PreActions.cpk and records it so buildDistribution places it first.
		 */
		private void createPreActionsCPK(Element root) throws AgentException
		{
			if( root == null )
			{
				return;
			}

			Element preActions = root.getChild("PreActions");

			if( preActions == null )
			{
				return;
			}

			try
			{
				File dir = newFile.getParentFile();

				File preActionFileSPK = new File(dir, PRE_ACTION_CPK_FILE_NAME_SPK);
				File preActionFileCPK = new File(dir, PRE_ACTION_CPK_FILE_NAME);

				SoftwarePackageFile spf = new SoftwarePackageFile(preActionFileSPK);
				spf.CreateComponent(	"com.novell.application.zenworks.services.spf.SoftwarePackageFile",
										1029,
										"CMF");

				DataOutputStream tempStream = spf.GetOutputStream(	"com.novell.application.zenworks.services.spf.SoftwarePackageFile",
									1029,
									"CMF",
									0L);

				Entry.StampStream( tempStream );

				IdentificationEntry ie = new IdentificationEntry(	4,
																	PRE_ACTION_CPK_FILE_NAME,
																	"",
																	Guid.CreateGuid(),
																	"");

				ie.Write( tempStream );

				spf.CloseOutputStream();

				//there are pre actions to put into a cpk.  add them here.
				addPreActionsComponents(spf, root);

				//add the pre action file to the files array...
				files.put(PRE_ACTION_CPK_FILE_NAME, preActionFileCPK);

				//compile the actions
				compileSPK(spf, preActionFileSPK, preActionFileCPK.getAbsolutePath() );

				preActionsFile = preActionFileCPK;
			}
			catch (AgentException e)
			{
				throw e;
			}
			catch(Exception e)
			{
				throw new AgentException(false, e, "ERROR - Unable to add Pre-Distribution Actions to distribution");
			}
		}

		/**
		 * Same steps as createPreActionsCPK for the PostActions element; the result is recorded so
		 * buildDistribution places it last.
		 */
		private void createPostActionsCPK(Element root) throws AgentException
		{
			if( root == null )
			{
				return;
			}

			Element postActions = root.getChild("PostActions");

			if( postActions == null )
			{
				return;
			}

			try
			{
				File dir = newFile.getParentFile();

				File postActionFileSPK = new File(dir, POST_ACTION_CPK_FILE_NAME_SPK);
				File postActionFileCPK = new File(dir, POST_ACTION_CPK_FILE_NAME);

				SoftwarePackageFile spf = new SoftwarePackageFile(postActionFileSPK);
				spf.CreateComponent(	"com.novell.application.zenworks.services.spf.SoftwarePackageFile",
										1029,
										"CMF");

				DataOutputStream tempStream = spf.GetOutputStream(	"com.novell.application.zenworks.services.spf.SoftwarePackageFile",
									1029,
									"CMF",
									0L);

				Entry.StampStream( tempStream );

				IdentificationEntry ie = new IdentificationEntry(	0,
																	POST_ACTION_CPK_FILE_NAME,
																	"",
																	Guid.CreateGuid(),
																	"");

				ie.Write( tempStream );

				spf.CloseOutputStream();

				//there are post actions to put into a cpk.  add them here.
				addPostActionsComponents(spf, root);

				//add the post action file to the files array...
				files.put(POST_ACTION_CPK_FILE_NAME, postActionFileCPK);

				//compile the actions
				compileSPK(spf, postActionFileSPK, postActionFileCPK.getAbsolutePath() );

				postActionsFile = postActionFileCPK;
			}
			catch (AgentException e)
			{
				throw e;
			}
			catch(Exception e)
			{
				throw new AgentException(false, e, "ERROR - Unable to add Post-Distribution Actions to distribution");
			}
		}

		/**
		 * Closes any open component stream, commits the .spk to disk and compiles it to the .cpk
		 * path; the cause is only traced and the thrown AgentException carries no cause.
		 */
		private void compileSPK(SoftwarePackageFile spf, File spkFile, String cpkPathName) throws AgentException
		{
			try
			{
				spf.CloseOutputStream();

				spf.Commit();

				SPFCompiler spfc = new SPFCompiler(spkFile.getAbsolutePath(), cpkPathName);
				spfc.compile();
			}
			catch(Exception e)
			{
				TEDUtil.trace(e);

				throw new AgentException(false, null, "ERROR - Unable to create Pre/Post-Distribution Action cpk.");
			}
		}

		/**
		 * Deletes the four possible action files by their fixed names rather than through files,
		 * and only when they exist, so it is harmless when no actions were defined.
		 */
		private void cleanupFiles()
		{
			File dir = newFile.getParentFile();

			//the way that the cpk files are deleted is different from how they are
			//stored on the 'files' entity so let's bypass that and just delete what
			//we know may have been made...
			File postActionFileCPK = new File(dir, POST_ACTION_CPK_FILE_NAME);

			if( postActionFileCPK.exists() == true )
			{
				postActionFileCPK.delete();
			}

			File preActionFileCPK = new File(dir, PRE_ACTION_CPK_FILE_NAME);

			if( preActionFileCPK.exists() == true )
			{
				preActionFileCPK.delete();
			}

			File postActionFileSPK = new File(dir, POST_ACTION_CPK_FILE_NAME_SPK);

			if( postActionFileSPK.exists() == true )
			{
				postActionFileSPK.delete();
			}

			File preActionFileSPK = new File(dir, PRE_ACTION_CPK_FILE_NAME_SPK);

			if( preActionFileSPK.exists() == true )
			{
				preActionFileSPK.delete();
			}
		}

		/**
		 * Writes newFile as a zip in the order pre-action package, listed packages in hashtable
		 * order, then post-action package; returns 0 without creating a file when files is empty,
		 * otherwise newFile's length.
		 */
		private long buildDistribution() throws AgentException
		{
			Zip64OutputStream out = null;
			long distSize = 0L;

			Enumeration keys = files.keys();

			//check if there are any files to add, and return 0
			if( keys.hasMoreElements() == false )
			{
				return distSize;
			}

			FileOutputStream fos = null;

			try
			{
				//create an output stream to a dist-file
				fos = new FileOutputStream(newFile);
			}
			catch (java.io.IOException e)
			{
				throw new AgentException(false, e, "ERROR - creating distribution file. (IO Exception)");
			}

			try
			{
				//convert to a zip stream
				out = new Zip64OutputStream(fos, newFile);

				//remember entry names.
				Hashtable allNames = new Hashtable();

				//add in the pre actions
				if( preActionsFile != null )
				{
					String name = preActionsFile.getName();
					addFileToZip(preActionsFile, out, name, allNames);
				}

				while (keys.hasMoreElements())
				{
					String key = (String)keys.nextElement();

					//check for the pre/post actions and skip them for now
					if( (key.equals( PRE_ACTION_CPK_FILE_NAME )) || (key.equals( POST_ACTION_CPK_FILE_NAME )) )
					{
						continue;
					}

					File tempFile = (File)files.get(key);

					addFileToZip(tempFile, out, tempFile.getName(), allNames);
				}

				//add in the post actions
				if( postActionsFile != null )
				{
					String name = postActionsFile.getName();
					addFileToZip(postActionsFile, out, name, allNames);
				}
			}
			finally
			{
				try
				{
					// Closing finishes the zip; if closing fails the underlying file stream is
					// closed directly and the build fails.
					out.close();
				}
				catch( IOException e )
				{
					TEDUtil.devTrace(e);

					TEDUtil.close( fos );

					throw new AgentException(false, e, "ERROR - IO Exception closing the distribution.");
				}
			}

			//we are done with the distribution file so let's check the size...
			distSize = newFile.length();

			return distSize;
		}

		// Adds the given file to the zip stream as a new zip entry.
		// The hashtable counts the entry names used so far so that each zip entry name stays unique.
		private void addFileToZip(	File fileAdded,
									Zip64OutputStream out,
									String entryName,
									Hashtable copyNames) throws AgentException
		{
			if (fileAdded == null)
			{
				return;
			}

			// These three names get '~' appended, so a package can never be stored under any of
			// them.
			if(	(entryName.equalsIgnoreCase("distfile.ted")) ||
				(entryName.equalsIgnoreCase("digest.ted")) ||
				(entryName.equalsIgnoreCase("distributionStatus.ted")) )
			{
				entryName += '~';
			}

			Integer tmpInt = (Integer) copyNames.get(entryName);

			String actualName = entryName;
			Integer newInt = null;

			//if there is a count then we have processed this entry
			if (tmpInt != null)
			{
				int count = tmpInt.intValue();
				count++;

				//use a new zip entry name, increment count, then update count entry
				actualName = entryName + " ("+count+")";

				newInt = new Integer(count);
			}
			else	// increment count & set count for this zip entry name
				newInt = new Integer(1);

			//update the count for this entry.
			//if entry doesn't exist, put it new otherwise it's an update
			copyNames.put(entryName, newInt);

			Zip64Entry myEntry = new Zip64Entry(actualName);

			//set up file info
			myEntry.setTime(fileAdded.lastModified());
			myEntry.setSize(fileAdded.length());

			// The extra field carries the key used next time: action packages store their fixed
			// name, other files their absolute path; ExtractAgent also passes this value to
			// processCPK as the path.
			if( (entryName.equals( PRE_ACTION_CPK_FILE_NAME )) || (entryName.equals( POST_ACTION_CPK_FILE_NAME )) )
			{
				myEntry.setExtra(entryName.getBytes());
			}
			else
			{
				myEntry.setExtra(fileAdded.getAbsolutePath().getBytes());
			}

			FileInputStream in = null;

			//now actually read it and add it
			try
			{
				in = new FileInputStream(fileAdded);
				out.putNextEntry(myEntry);

				//copy data from file to a stream
				owner.copyFile( out, in );
			}
			catch (FileNotFoundException e)
			{
				TEDUtil.devTrace(e);

				throw new AgentException(	false,
											e,
											"ERROR - CPK file not found while adding it to distribution.");
			}
			catch( IOException e )
			{
				throw new AgentException(	false,
											e,
											"ERROR - IO Exception adding CPK file to distribution.");
			}
			finally
			{
				TEDUtil.close( in );
			}
		}

		/**
		 * Adds only .cpk files found directly in the folder, not in subfolders, keyed by folder
		 * path plus separator plus name; a path that is not a directory is silently ignored.
		 */
		private void getCPKsFromDir(String pathname)
		{
			File folder = new File(pathname);

			if ( folder.isDirectory() )
			{
				// get a listing of the contents
				String[] contents = folder.list();

				// loop through each entry looking for files only
				for (int j=0; j<contents.length; j++)
				{
					// check to see if it is a CPK
					if ( contents[j].toUpperCase().endsWith(".CPK") )
					{
						// full path...
						String fullPath = pathname + File.separator + contents[j];

						File file = new File( fullPath );

						TEDUtil.devTrace("Found CPK in directory, name = "+fullPath);

						files.put(fullPath, file);
					}
				}
			}
		}

		/**
		 * Assumes a difference unless the old entry exists, has the same size, and its contents,
		 * extracted to "<name>.prev" beside newFile, compare equal via CompareTwoCPKs; any failure
		 * also counts as a difference.
		 */
		private boolean actionsAreDifferent(File newFileEntry, Zip64Entry oldEntry)
		{
			boolean differ = true;

			if((oldEntry != null) && (newFileEntry.length() == oldEntry.getSize()) )
			{
				Zip64File zipOldFile = null;
				FileOutputStream oldFos = null;
				InputStream is = null;

				File working = new File(newFile.getParent(), oldEntry.getName() + ".prev");

				try
				{
					zipOldFile = new Zip64File( oldFile );

					oldFos = new FileOutputStream(working);
					is = zipOldFile.getInputStream( oldEntry );

					//copy data from file to a stream
					owner.copyFile( oldFos, is );

					try
					{
						zipOldFile.close();
					}
					catch( IOException ioException )
					{
						//just eat this exception
					}

					// The copy streams are closed before comparing so the .prev file is complete
					// on disk when it is read.
					TEDUtil.close(is);
					TEDUtil.close(oldFos);

					differ = (!CompareTwoCPKs.areSame(newFileEntry, working, false));

					//clean up the mess we made...
					working.delete();
				}
				catch( Exception e )
				{
					Console.Output("Error--Unable to compare new version against last version.  The distribution will be rebuilt.", 1000);

					//if anything bad happens then just build a new distribution.  'working' should exist
					//if it does then get rid of it...
					if( working != null)
					{
						if( working.exists() == true)
						{
							working.delete();
						}

						working = null;
					}

					differ = true;
				}
				finally
				{
					try
					{
						if( zipOldFile != null )
						{
							zipOldFile.close();
						}
					}
					catch( Exception closeException )
					{
						//just eat this exception
					}

					TEDUtil.close(is);
					TEDUtil.close(oldFos);
				}
			}

			return differ;
		}

		/**
		 * Treats a file as unchanged only when it is not more than 1999 ms newer than the stored
		 * entry time and has the same size; e.g. stored 10000 and current 11999 pass, 12000 counts
		 * as changed; a missing old entry always counts as changed.
		 */
		private boolean areDifferent(File newFileEntry, Zip64Entry oldEntry)
		{
			boolean differ = true;

			if( oldEntry != null )
			{
				long currentTime = newFileEntry.lastModified();
				long rememberedTime = oldEntry.getTime();

				//allow up to two seconds of difference in the stored time.
				if( currentTime > (rememberedTime + 1999) )
				{
					differ = true;
				}
				else if( newFileEntry.length() != oldEntry.getSize() )
				{
					differ = true;
				}
				else
				{
					differ = false;
				}
			}

			return differ;
		}

		//** instance members ********************************************
		private final CPKAgent owner;
		private File newFile;
		private File oldFile;
		private File preActionsFile;
		private File postActionsFile;
		private Hashtable files;
	}

	/**
	 * Unpacks a received distribution and applies each package; before every failure the exception
	 * is kept in extractException and its text in extractMsg.
	 */
	static class ExtractAgent extends TEDExtractAgent
	{
		private final CPKAgent	owner;
		private AgentException	extractException;

		ExtractAgent(CPKAgent owner0, TEDExtractAgentInfo info0)
		{
			super(info0);
			owner			= owner0;
			extractException = null;
		}

		@Override
		public void extractDistribution() throws AgentException
		{
			File distFile = super.info.getFile();
			Zip64File zipFile = null;

			extractException = null;
			super.extractMsg  = null;

			// Stops before opening the zip when the current platform is not supported, naming the
			// platform in the message.
			if ( !SystemOS.isSupportedOS() )
			{
				String osName = System.getProperty( "os.name", "" );

				extractException = new AgentException( false, null, "ERROR - Server Software Package distributions are not supported on this platform: " + osName );
				super.extractMsg  = extractException.getMessage();

				throw extractException;
			}

			try
			{
				zipFile = new Zip64File(distFile);
				Zip64Entry entry;

				// set up the environment for this session
				File currentDir = distFile.getParentFile();

				// get up to the installation directory with this newly created directory
				currentDir = currentDir.getParentFile();

				File cpkDir = new File(currentDir, "cpks");

				if (cpkDir.exists() == false)
					cpkDir.mkdirs();

				for (Enumeration e = zipFile.entries(); e.hasMoreElements();)
				{
					entry = (Zip64Entry)e.nextElement();

					FileOutputStream newFileOutStream = null;
					InputStream is = null;

					try
					{
						// fileInDirectory throws an IOException for an entry whose canonical path
						// lies outside cpkDir, which the handler below turns into an
						// AgentException that ends extraction.
						File newFile = fileInDirectory(cpkDir, entry.getName());

						newFileOutStream = new FileOutputStream(newFile);

						//create an input stream from the zip file
						is = zipFile.getInputStream( entry );
						owner.copyFile( newFileOutStream, is );
					}
					catch (FileNotFoundException fnfe)
					{
						extractException = new AgentException( false, fnfe, "ERROR - the distribution file was not found." );
						super.extractMsg  = extractException.getMessage();

						throw extractException;
					}
					catch (IOException ioe)
					{
						extractException = new AgentException( false, ioe, "ERROR - applying the distribution. (IO Exception)" );
						super.extractMsg  = extractException.getMessage();

						throw extractException;
					}
					finally
					{
						TEDUtil.close(is);
						TEDUtil.close(newFileOutStream);
					}

					// Runs only after the streams above are closed, so the package file is
					// complete; entries are applied one by one in the order entries() returns
					// them, and the first failure stops the rest.
					processCPK(new File(cpkDir, entry.getName()), new String(entry.getExtra()));
				}
			}
			catch (FileNotFoundException fnfe)
			{
				extractException = new AgentException( false, fnfe, "ERROR - the distribution file was not found." );
				super.extractMsg  = extractException.getMessage();

				throw extractException;
			}
			catch (IOException ioe)
			{
				extractException = new AgentException( false, ioe, "ERROR - applying the distribution. (IO Exception)" );
				super.extractMsg  = extractException.getMessage();

				throw extractException;
			}
			finally
			{
				try
				{
					if (zipFile != null)
						zipFile.close();
				}
				catch(IOException ioe)
				{
				}
			}



		}

		/**
		 * Appending a separator to the base before the prefix test keeps a sibling such as
		 * /x/cpks2 from passing as inside /x/cpks.
		 */
		private static File fileInDirectory(File dir, String name) throws IOException
		{
			File file = new File(dir, name);
			String base = dir.getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;

			if ( !file.getCanonicalPath().startsWith(prefix) )
				throw new IOException("Entry is outside of the target directory: " + name);

			return file;
		}

		/**
		 * Applies one package through the software package plugin, which requires the Facilitator
		 * module to be registered, its initialization wait to return 6, an instance to exist and
		 * the plugin to be found; each unmet step fails with a matching extractMsg.
		 */
		private void processCPK(File file, String pathname) throws AgentException
		{
			// make sure the OES Facilitator is running and access remote class to process...
			TEDUtil.devTrace("Process CPK for:"+pathname);

			// check to see if this class is a module that was registered in the agent...
			boolean isRegistered = ZENLoader.getInstance().isModuleRegistered( Facilitator.class.getName() );

			int result = -1;

			if (isRegistered)
			{
				// if so, we make sure it is running
				try
				{
					// Interrupt and invalid-module errors leave result at -1, which falls into the
					// not-running branch below.
					result = ZENLoader.getInstance().waitForInitialization( Facilitator.class.getName() );
				}
				catch (InvalidModuleException e2)
				{
				}
				catch (InterruptedException e3)
				{
				}

				// any other status means the agent is not running
				if (result == 6)
				{
					Facilitator fac = Facilitator.getInstance();

					if (fac != null)
					{
						try
						{
							SoftwarePackagePlugin plugin = (SoftwarePackagePlugin) fac.getPlugin( SoftwarePackagePlugin.class.getName() );

							if (plugin != null)
							{
								//load cpk and process it.
								plugin.processPackage(file.getAbsolutePath(), true);
							}
							else
							{
								extractMsg = "The extraction failed because the Policy Package Agent does not have the Software Package Plugin";

								// This exception is caught by the handler just below, so the
								// reported message becomes the generic "following error" text.
								throw new AgentException(false, null, "The extraction failed because the Policy Package Agent does not have the Software Package Plugin");
							}
						}
						catch(Exception e1)
						{
							TEDUtil.devTrace(e1);

							extractMsg = "The extraction failed due to the following error: " + e1.getMessage();

							throw new AgentException(false, e1, "ERROR - applying the distribution.");
						}
					}
					else
					{
						extractMsg = "The extraction failed because the Policy Package Agent is not running.";

						throw new AgentException(false, null, "The extraction failed because the Policy Package Agent is not running.");
					}
				}
				else
				{
					extractMsg = "The extraction failed because the Policy Package Agent is not running.";

					throw new AgentException(false, null, "The extraction failed because the Policy Package Agent is not running.");
				}
			}
			else
			{
				extractMsg = "The extraction failed because the Policy Package Agent is not running.";

				throw new AgentException(false, null, "The extraction failed because the Policy Package Agent is not running.");
			}
		}
	}

	/**
	 * Copies through a fixed-size buffer until read returns -1; neither stream is flushed or
	 * closed here, which stays the caller's job.
	 */
	private void copyFile( OutputStream outStream, InputStream is ) throws IOException
	{
		byte[] data = new byte[0xFA00];

		int totalAmt = is.read( data );

		while (totalAmt != -1)
		{
			outStream.write(data, 0, totalAmt);

			// read in next block
			totalAmt = is.read( data );
		}
	}

	/**
	 * Web version of the page, driven by request parameters; template names the page to render
	 * next, and browser, xmlListData and browserContext persist between requests so a browse can
	 * continue or be redisplayed.
	 */
	static class WebAgent extends TEDWebAgent
	{
		private String template;
		private DistributorBrowser browser;
		private XMLRPCSecurityUtil securityUtil;
		private Vector currentCPKList;
		private String xmlListData;
		private String browserContext;

		WebAgent(CPKAgent owner0, TEDWebAgentInfo info0)
		{
			super(info0);
			this.owner			= owner0;
			this.template = "";
			securityUtil = null;
			currentCPKList = new Vector(10);
			xmlListData = null;
			browserContext = null;

			this.td = info0.getDistribution();

			// Starts on the package list page; show switches to the browser or a certificate page
			// as requests arrive.
			this.template = "CPKAgent";
		}

		public String getDisplayName()
		{
			return new String( TEDCPKAgentRes.getString("cpkAgentNameKey") );
		}

		public String getTemplateName()
		{
			return template;
		}

		/**
		 * Handles three request kinds in turn: a certificate-resolution reply, a Browse request
		 * that opens the distributor browser, and a browser action or, without one, the first load
		 * of the stored list.
		 */
		public void show(TaskContext context, Properties props) throws PageException
		{
			I18NServletRequest	request;
			PluginContext pc = (PluginContext)context;

			request = pc.getHttpServletRequest();

			String isBrowse = request.getParameter("Browse");

			props.put("isPropertyBook", "true");

			// Built once per agent from the distributor's address, with no parent frame since this
			// is a web page, and reused by later requests.
			if ( securityUtil == null )
			{
				try
				{
					securityUtil = new XMLRPCSecurityUtil( null, td.getDistributor().getNetworkAddress() );
				}
				catch(SPIException spie)
				{
					spie.printStackTrace();
					throw new PageException(eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
									eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorReadingNDSKey", context )+ spie.getLocalizedMessage() );
				}
			}

			String resolveCert = request.getParameter("resolveCerts");
			if ((resolveCert!=null) && (resolveCert.equals("true")))
			{
				CertResolutionResult crr = securityUtil.handleWebCertResolution(request, props);
				// Status 0 opens the browser at the roots, 3 returns to the list page, 1 shows the
				// template returned with the result, 2 fails with its message; any other status
				// leaves template unchanged.
				if (crr.status == 0)
				{

					// cert resolution should be done at this time
					// so prepareForCall should be OK !
					int port = securityUtil.prepareForCall();
					if (port <= 0)
					{
						System.out.println("Unable to get certificate info resolved for XMLRPC, cant continue");
						throw new PageException(eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
											eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.ERROR.noXMLRPCCertificate", context ));
					}
					try
					{
						template = "FlatBrowser";
						browser = new DistributorBrowser( td, port, securityUtil.isSecure() );
						props.put( "XML_LIST_DATA", browser.listRoots() );
						props.put( "BROWSER_CONTEXT", browser.getDisplayContext() );
						xmlListData = (String) props.get("XML_LIST_DATA");
						browserContext = (String) props.get("BROWSER_CONTEXT");
					}
					catch( SPIException spie )
					{
						spie.printStackTrace();
						throw new PageException(eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
										eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorReadingNDSKey", context )+ spie.getLocalizedMessage() );
					}
					catch(Exception e)
					{
						e.printStackTrace();
						throw new PageException(eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
										eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.unableToBrowseDistributorCaptionKey", context ) +e.getMessage() );
					}

				}
				else if (crr.status == 3)
				{
					// cancel
					template = "CPKAgent";// back up again

				}
				else if (crr.status == 1)
				{

					template = crr.template;
				}
				else if (crr.status == 2)
				{
					throw new PageException(eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ), crr.message );
				}
			}
			else
			{
				//
				// Manage Browse List Request
				//
				if ( (isBrowse != null) && (( isBrowse.equalsIgnoreCase("true") )) )
				{
					// Replaces the remembered list with the '*'-separated ListItems from the page,
					// e.g. "a.cpk*pkgs" gives [a.cpk, pkgs], so OK or CANCEL can rebuild it
					// afterwards.
					currentCPKList.removeAllElements();
					String cpkList = request.getParameter( "ListItems" );
					StringTokenizer pathNames = new StringTokenizer( cpkList, "*" );

					while( pathNames.hasMoreTokens() )
						currentCPKList.addElement( pathNames.nextToken() );

					String patchingCB = request.getParameter( "patchingCB" );

					// Only the checkbox parameter's presence counts; the state is kept so it can
					// be restored after browsing.
					if (patchingCB != null)
						patchingState = true;
					else
						patchingState = false;

					template = "FlatBrowser";

					try
					{
						int port = securityUtil.prepareForCall();

						// -1 means certificates still need resolving, so the certificate page is
						// shown; -2 is an error; any other value is the port to browse on.
						if ( port == -1 )// certificates still have to be resolved
						{
							template = securityUtil.getCertResolutionTemplate(request, props, false);
						}
						else if ( port == -2 )
						{
							throw new PageException(
									eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
									eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.ERROR.noXMLRPCCertificate", context ));

						}
						else //display template
						{

							browser = new DistributorBrowser( td, port, securityUtil.isSecure() );
							props.put( "XML_LIST_DATA", browser.listRoots() );
							props.put( "BROWSER_CONTEXT", browser.getDisplayContext() );
							xmlListData = (String) props.get("XML_LIST_DATA");
							browserContext = (String) props.get("BROWSER_CONTEXT");
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
						throw new PageException(
								eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
								eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.unableToBrowseKey", context ) + e.getMessage() );
					}

				}
				//
				// Manage Browser Selection
				//
				else
				{
					String xml = request.getParameter( "XMLData" );
					String nextAction = request.getParameter( "NextAction" );

					// Without both XMLData and NextAction this is a first load and the stored
					// agent data is shown instead.
					if ((xml != null) && (nextAction != null))
					{
						try
						{

							// An empty action redisplays the last listing from the cached fields.
							if (( nextAction == null ) || ( nextAction.length() == 0 ))
							{
								props.put( "XML_LIST_DATA", xmlListData );
								props.put( "BROWSER_CONTEXT", browserContext );
								return;
							}

							if( nextAction.equals("OK") )
							{
								template = "CPKAgent";

								String cpkPatchState = patchingState ? "checked" : null;

								if (cpkPatchState != null)
								{
									props.put( "CPK_PATCH_STATE", cpkPatchState );
								}

								StringReader reader = new StringReader(xml);
								SAXBuilder builder = new SAXBuilder(false);
								// Every external entity resolves to empty input, so parsing the
								// submitted XML never opens a DTD or other outside resource;
								// SAXBuilder(false) also turns validation off.
								builder.setEntityResolver(new EntityResolver()
								{
									public InputSource resolveEntity(String publicId, String systemId)
									{
										return new InputSource(new StringReader(""));
									}
								});
								Document doc = builder.build(reader);
								Element root = doc.getRootElement();
								List children = root.getChildren( "Node" );

								Vector finalList = new Vector(10);

								for (int i=0; i < currentCPKList.size(); i++)
									finalList.addElement((String)currentCPKList.elementAt(i));

								if (children.size() > 0)
								{
									for (int i=0; i<children.size(); i++)
									{
										Element e = (Element)children.get( i );
										String type = e.getChildText( "Type" );
										String name = e.getChildText( "Name" );

										// A chosen entry's full path is the browser's current
										// context followed by its name.
										String path = browser.getCurrentContext()+name;

										//Don't add duplicate names
										if (!contains(finalList, path))
											finalList.addElement( path );
									}
								}

								// The template reads an indexed list: CPK_LIST_COUNT holds the
								// size and CPK_LIST_ITEM.0 upward hold the paths, e.g. two paths
								// give "2", .0 and .1.
								props.put("CPK_LIST_COUNT", new Integer(finalList.size()).toString());

								for( int i=0; i<finalList.size(); i++ )
									props.put("CPK_LIST_ITEM."+i, (String) finalList.elementAt( i ));

								return;
							}
							else if( nextAction.equals("CANCEL") )
							{
								String cpkPatchState = patchingState ? "checked" : null;

								if (cpkPatchState != null)
									props.put( "CPK_PATCH_STATE", cpkPatchState );

								props.put("CPK_LIST_COUNT", new Integer(currentCPKList.size()).toString());

								for( int i=0; i<currentCPKList.size(); i++ )
									props.put("CPK_LIST_ITEM."+i, (String) currentCPKList.elementAt( i ));

								template = "CPKAgent";

								return;
							}
							else if( nextAction.equals("LIST_CONTAINER") )
							{
								template = "FlatBrowser";

								props.put( "XML_LIST_DATA", browser.list( xml ) );
								props.put( "BROWSER_CONTEXT", browser.getDisplayContext() );
								xmlListData = (String) props.get("XML_LIST_DATA");
								browserContext = (String) props.get("BROWSER_CONTEXT");
							}
							else if( nextAction.equals("UP_CONTAINER") )
							{
								// Moves the browser one level up, with the same caching as
								// LIST_CONTAINER.
								template = "FlatBrowser";

								props.put( "XML_LIST_DATA", browser.up() );
								props.put( "BROWSER_CONTEXT", browser.getDisplayContext() );
								xmlListData = (String) props.get("XML_LIST_DATA");
								browserContext = (String) props.get("BROWSER_CONTEXT");
							}
						}
						catch(Exception e)
						{
							e.printStackTrace();
							throw new PageException(
									eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
									eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.unableToBrowseKey", context ) + "<br><br>" + e.getMessage() );
						}

					}
					else
					{
						// First load: shows the stored paths and checks the patching box when the
						// stored value is "1".
						template = "CPKAgent";

							Document	doc = null;

							try
							{
								doc = owner.readAgentData(td);
							}
							catch (Exception spie)
							{
								spie.printStackTrace();
								throw new PageException(eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
												eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorReadingNDSKey", context )+ spie.getLocalizedMessage() );
							}

							if (doc != null)
							{
								Element root = doc.getRootElement();

								Element patching = root.getChild("Patching");

								if( patching.getText().equals("1") )
								{
									String cpkState = "checked";

									props.put( "CPK_PATCH_STATE", cpkState );
								}

								// get the Node Elements that contain the pathname to the CPK.
								// These could a set of folders or CPK.
								List children = root.getChildren( "Node" );

								props.put( "CPK_LIST_COUNT", new Integer(children.size()).toString() );

								// place each node into the list as a place holder.
								for (int i=0; i<children.size(); i++)
								{
									// get the string name...
									String pathName = ((Element)children.get( i )).getText();

									props.put( "CPK_LIST_ITEM."+i, pathName );
								}
							}
					}

				}
			}

		}

		/**
		 * Writes the same two forms as C1UIAgent.saveData, but takes the patching flag from the
		 * checkbox, e.g. ListItems "a.cpk*pkgs" with the box checked gives "001;1;a.cpk;pkgs";
		 * when ListItems is missing or empty nothing is written.
		 */
		public void save(TaskContext context, Properties props) throws PageException
		{
			PluginContext pc = (PluginContext)context;
			ServletRequest request = pc.getHttpServletRequest();

			Vector list_data = new Vector(1);

			// Store data for the agent in the Agent Data

			Document doc = new Document(new Element("AgentData"));
			Element root = doc.getRootElement();
			StringBuffer buf = new StringBuffer();

			// Version Number
			buf.append("001;");

			// The next number is used to indicate if binary patching is requested.  0 means no, 1 means yes.
			String patchingCB = request.getParameter( "patchingCB" );

			if ( patchingCB != null )
			{
				buf.append("1;");

				root.addContent( new Element("Patching").setText("1") );
			}
			else
			{
				buf.append("0;");

				root.addContent( new Element("Patching").setText("0") );
			}

			// And finally build the string of nodes...

			String addActions = request.getParameter( "ListItems" );

			if ( (addActions != null) && (addActions.length() > 0) )
			{
				StringTokenizer pathNames = new StringTokenizer( addActions, "*" );

				while( pathNames.hasMoreTokens() )
				{
					String path = pathNames.nextToken();

					buf.append( path );

					root.addContent( new Element("Node").setText( path ) );

					if ( pathNames.hasMoreTokens() )
						buf.append(";");
				}

				list_data.addElement( buf.toString().getBytes() );

				try
				{
					//
					// check for existing information and preserve it.
					//
					Document	origDoc = td.getXMLAgentData();

					// PreActions and PostActions are moved from the stored document so a save from
					// this page keeps them.
					if (origDoc != null)
					{
						Element		deleteRoot = origDoc.getRootElement();
						Element		child;

						// 2. if there is, keep these element and add them to the new document.
						child = deleteRoot.getChild("PreActions");

						if (child != null)
						{
							child.detach();

							root.addContent(child);
						}

						child = deleteRoot.getChild("PostActions");

						if (child != null)
						{
							child.detach();

							root.addContent(child);
						}
					}
					// 1. if there is no Agent data in the distribution object...nothing to do

					// 3. if there is add these element to the new document.
					// 4. store new document to distribution object.
					if ( td.setXMLAgentData(doc) )
						// a. if we successfully did #4, also store the flat list data
						td.setAgentData( list_data );
					else
						// b. if failed, clear the flat list data
						td.setAgentData( null );

				}
				catch(SPIException spie)
				{
					spie.printStackTrace();
					throw new PageException(
							eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
							eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context ) + "<br><br>"+ spie.getLocalizedMessage() );
				}
				catch(Exception e)
				{
					e.printStackTrace();
					throw new PageException(
							eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
							eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context ) + "<br><br>" + e.getMessage() );
				}
			}
		}

		/**
		 * save writes the agent data through td's setters; apply then calls update on the same
		 * object, which requires td to be a TEDObject.
		 */
		public void apply(TaskContext context, Properties props) throws PageException
		{
			try
			{
				((TEDObject)td).update();
			}
			catch(SPIException spie)
			{
				spie.printStackTrace();
				throw new PageException(
						eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
						eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context ) + "<br><br>" + spie.getLocalizedMessage() );
			}
			catch(Exception e)
			{
				e.printStackTrace();
				throw new PageException(
						eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorKey", context ),
						eMFrameUtils.getLocalizedString( "TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context ) + "<br><br>" + e.getMessage() );
			}
		}

		/**
		 * Linear, case-insensitive search used to keep duplicate paths out of the browse result.
		 */
		private boolean contains( Vector list, String name )
		{
			for (int i=0; i<list.size(); i++)
				if ( ((String)list.elementAt(i)).equalsIgnoreCase(name) )
					return true;

			return false;
		}

		//** instance members ********************************************
		private final CPKAgent			owner;
		private TEDDistribution		td;
		/**
		 * Carries the checkbox state from a Browse request to the later OK or CANCEL request.
		 */
		private boolean patchingState;
		private NSObject nsObj;
	}

	/**
	 * Returns the stored XML if present; when it is null or reading it fails, rebuilds XML from
	 * the flat list, e.g. "001;0;a.cpk;pkgs" gives Patching "0" and Nodes a.cpk and pkgs; returns
	 * null when neither form exists.
	 */
	private Document readAgentData(TEDDistribution td) throws SPIException
	{
		Document	doc = null;

		try
		{
			doc = td.getXMLAgentData();

			if( doc == null )
			{
				// Throwing here sends a missing document through the same fallback path as a read
				// failure.
				throw new Exception();
			}
		}
		catch( Exception e )
		{
			//there was no xml doc on the distribution yet, there is still the old
			//type of data stored on the distribution object.  So, we are going to
			//have to build the xml structure here and return that
			Vector tempList = td.getAgentData();

			if (tempList != null)
			{
				doc = new Document(new Element("AgentData"));
				Element root = doc.getRootElement();

				// Only the first element of the vector holds the list; the leading version token
				// is read and discarded.
				byte[] data = (byte[])tempList.elementAt(0);
				String theList = new String(data);

				StringTokenizer st = new StringTokenizer(theList, ";");
				String t;

				if(st.hasMoreElements() == true)
				{
					//versionNumber
					t = (String) st.nextElement();

					//patch state
					String patchState = (String) st.nextElement();

					root.addContent( new Element("Patching").setText(patchState) );
				}

				while(st.hasMoreElements() == true)
				{
					//node
					t = (String) st.nextElement();
					root.addContent( new Element("Node").setText( t ) );
				}

				return doc;
			}
		}

		return doc;
	}

	private static final int UNEXPECTED_1       = 1;
	/**
	 * Element names shared by getWorkOrder and GatherAgent; the UI code uses the same names as
	 * literals.
	 */
	private static final String xmlPatchingStr   = "Patching";
	private static final String xmlNodeStr       = "Node";
}
