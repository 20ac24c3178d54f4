package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Builds the tree from a resource file. Each line holds a level and key, a gif name and an API
 * name, separated by commas.
 */
class InventoryTree
{
	/**
	 * Resource path where the tree files are stored.
	 */
	private static final String	PATH	= "/com/novell/zenworks/desktop/inventory/summary/";
	InfoDialogUI				frame	= null;
	/* main root node */
	private final InventoryNode	mainNode;
	// Reads from the tree file, one line per node
	BufferedReader br = null;
	// our resource bundle for strings
	ResourceBundle	bundle		= null;
	// current level of tree parsed
	int				currentLevel	= 0;
	// a line from the tree file
	String			line			= null;
	// name that appears in tree
	String			nodeName		= null;
	// name of api function, if needed
	String			apiName			= null;
	// name of GIF file to use
	String			gifName			= null;
	private InventoryNode secondNode	= null;

	InventoryTree(InfoDialogUI frame, String root, ImageIcon gif,
			ResourceBundle bundle)
	{
		mainNode = new InventoryNode(root, gif);
		this.bundle = bundle;
		this.frame = frame;
		getFile();
		buildTree();
	}

	private void buildTree()
	{
		int preLevelno = 0;
		InventoryNode preNode = null;
		int currentLevelNo = 0;
		InventoryNode currentNode = null;
		InventoryNode childNode = null;
		int diff = 0;
		closeReader();
		getFile();
		for (;;)
		{
			try
			{
				line = br.readLine();
				// check end of file
				if (line == null)
					break;
			}
			catch (IOException e)
			{
				System.out.println("buildTree(): " + e); //$NON-NLS-1$
				continue;
			}
			parseLine();

			// The literal "null" in the third field means the node has no API name.
			if (apiName.equals("null")) { //$NON-NLS-1$
				childNode = new InventoryNode(nodeName, uicommon .getImageIcon(gifName));
			}
			else
			{
				childNode = new InventoryNode(nodeName, uicommon .getImageIcon(gifName), apiName);
			}
			currentLevelNo = currentLevel;
			// Level-1 lines hang straight off the root; secondNode keeps the first level-1 node
			// read.
			if (currentLevelNo == 1)
			{
				preLevelno = currentLevelNo;
				currentNode = childNode;
				preNode = childNode;
				mainNode.add(childNode);
				if (secondNode == null)
					secondNode = childNode;
				continue;
			}

			// A deeper line becomes a child of the previous node, however many levels deeper it
			// is.
			if (currentLevelNo > preLevelno)
			{
				preLevelno = currentLevelNo;
				currentNode = preNode;
				currentNode.add(childNode);
				preNode = childNode;

				continue;
			}

			if (currentLevelNo == preLevelno)
			{
				currentNode.add(childNode);
				preNode = childNode;
				continue;
			}

			if (currentLevelNo < preLevelno)
			{
				preLevelno = currentLevelNo;
				// walk up from the previous node to the node at the current level
				diff = preNode.getLevel() - currentLevelNo;
				InventoryNode tmpNode = preNode;
				while (diff != 0)
				{
					tmpNode = (InventoryNode) tmpNode.getParent();
					diff = tmpNode.getLevel() - currentLevelNo;

				}
				currentNode = (InventoryNode) tmpNode.getParent();
				preNode = childNode;
				currentNode.add(childNode);
				continue;
			}

		}
		closeReader();

	} // BuildTree

	private void closeReader()
	{
		if (br == null)
			return;
		try
		{
			br.close();
		}
		catch (IOException e)
		{
			System.out.println("closeReader(): " + e); //$NON-NLS-1$
		}
		br = null;
	}


	private void getFile()
	{
		String nodeFileName = PATH + frame.getFileName() + ".txt";//$NON-NLS-1$
		System.out.println("InventoryTree::getFile(), Loading Tree file: " + nodeFileName); //$NON-NLS-1$
		try
		{
			// getResourceAsStream gives null for a missing file; the reader then throws
			// NullPointerException, which is logged and leaves br unchanged.
			InputStream in = this.getClass().getResourceAsStream(nodeFileName);
			br = new BufferedReader(new InputStreamReader(in), 4096);
		}
		catch (NullPointerException e)
		{
			System.out.println("Opening File: " + e.getMessage()); //$NON-NLS-1$
		}
	}

	/**
	 * @return Returns the mainNode.
	 */
	public InventoryNode getParentNode()
	{
		return mainNode;
	}

	public InventoryNode getSecondNode()
	{
		return secondNode;
	}

	// Parses current line, sets level, node name, gif name and
	// api name
	private void parseLine()
	{
		// Fewer than three fields throws NoSuchElementException, and a key missing from the bundle
		// throws MissingResourceException.
		StringTokenizer id = new StringTokenizer(line, ","); //$NON-NLS-1$
		String lev, key;

		// extract level of node
		lev = ((String) id.nextElement()).trim();
		// Level is the index after the last '+'. For "++Abc": index 1, so level 2 and key "Abc".
		// With no '+' the level is 0.
		currentLevel = lev.lastIndexOf('+') + 1;
		key = lev.substring(currentLevel);

		// determine node name we should display, based upon the key
		nodeName = bundle.getString("Key_String_" + key); //$NON-NLS-1$

		// get the gif name
		gifName = ((String) id.nextElement()).trim();

		// get api name, if there is one
		apiName = ((String) id.nextElement()).trim();
	}
} // end InventoryTree
