/*
 * Builds an inventory attribute tree from a bundled text resource, with one node per line and
 * nesting taken from the count of leading '+' characters. Each constructor calls init, which opens
 * the resource with getFile, copies install and selection types from MainPanel or DefineCriteria,
 * then runs buildTree. buildTree reads lines through parseLine, which sets the shared fields
 * nodeName, gifName, className, scope and currentLevel for the current line. buildTree reads the
 * reader to its end and closes it, so every rebuild calls getFile first.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class W95InventoryTree extends InventoryNode
{
	private static final String PATH = "/com/novell/zenworks/desktop/inventory/query/";
	/**
	 * Reader over the tree resource; replaced by getFile and closed by buildTree at end of input.
	 */
	BufferedReader br = null;
	/**
	 * Depth of the current line, equal to its count of leading '+' characters.
	 */
	int currentLevel = 0;
	String line = null;
	String nodeName = null;
	String gifName = null;
	String className = null;
	/**
	 * Workstation or server scope of the current line, compared with WKS and SERVERS; a line
	 * without a numeric fourth field keeps the previous value.
	 */
	private int scope = 0;
	private int productversion = 1;
	private String uiscope = null;
	public static final int SQP = 0;
	public static final int AQP = 1;
	public static final int DC = 2;
	public static final int PROJ = 3;
	/**
	 * Caller context (SQP, AQP, DC or PROJ) that parseLine uses to hide lines by their fifth
	 * field.
	 */
	private int fromWhere;
	public final int BOTH = 0;
	public final int WKS = 1;
	public final int SERVERS = 2;
	public final int CLEANUP=2;
	ResourceBundle resource;
	public int installType = 0;
	public int selectedType = 0;

	/**
	 * A server tree is built with AQP and any other tree with DC, which decides where init reads
	 * the install and selection types.
	 */
	public W95InventoryTree(String product_name, 
							ImageIcon gifImage, 
							boolean isServerTree)
	{
		super(product_name, gifImage);
		if (isServerTree)
			init(AQP);
		else
			init(DC);	
	}
	public W95InventoryTree(String product_name, ImageIcon gifImage)
	{
		super(product_name, gifImage);
		init(0);
	}
	
	public W95InventoryTree(String product_name, 
							ImageIcon gifImage, 
							int fromWhere, 
							int productversion)
	{
		super(product_name, gifImage);
		this.productversion = productversion;
		this.fromWhere = fromWhere;
		init(this.fromWhere);
	}
	
	public W95InventoryTree(String product_name, ImageIcon gifImage, int productversion)
	{
		super(product_name, gifImage);
		this.productversion = productversion;
		fromWhere = SQP;
		init(fromWhere);

	}
	
	public void init(int type)
	{
		this.resource = QueryConstants.resources;
		getFile();
                // DC reads the types from DefineCriteria; every other context reads them from
                // MainPanel.
                if(type == DC)
                {
                  installType = DefineCriteria.installType;
                  selectedType = DefineCriteria.selectedType;
                }
                else
                {
                 installType = MainPanel.installType;
                  selectedType = MainPanel.selectedType;
                }

		buildTree();
	}
	
	public void updateSelectAttributeTree()
	{
	  installType = MainPanel.installType;
	  selectedType = MainPanel.selectedType;
	  getFile();
	  buildTree();
	}
	
	/**
	 * AQP and SQP take the types from MainPanel; any other value takes them from DefineCriteria.
	 */
	public void updateSelectAttributeTree(int type)
	{
	
        if (type == AQP  || type == SQP)
        {
                installType = MainPanel.installType;
                selectedType = MainPanel.selectedType;
        }
        else
        {
                installType = DefineCriteria.installType;
                selectedType = DefineCriteria.selectedType;
        }
	  getFile();
	  buildTree();
	}
	public void updateSelectAttributeTree(int type, int stype )
	{
	  installType = type;
	  selectedType = stype;
	  getFile();
	  buildTree();
	}
	
	private void getFile()
	{
		String str = PATH + "ClassNameTree.txt";
		
		// Product version 0 selects the alternate class tree file; any other version uses the
		// default file.
		if(productversion == 0) 
			str = PATH + "MidasClassTree.txt";

		try
		{
			InputStream is = getClass().getResourceAsStream(str);
			// The new reader is assigned before the old one is closed, so br is never left
			// pointing at a closed reader.
			BufferedReader oldBr = br;
			br = new BufferedReader(new InputStreamReader(is), 4096);
			if (oldBr != null)
			{
				try
				{
					oldBr.close();
				} catch (IOException ioe)  {System.out.println("getFile(): " + ioe);}
			}
		} catch (NullPointerException e)  {e.printStackTrace();}
		
	}
	
	private void buildTree()
	{
		removeAllChildren();
                int type = 0;
		// Maps the types to a filter: install 0 with selection 1, or install 1, gives WKS; install
		// 0 with selection 2, or install 2, gives SERVERS; any other combination stays BOTH.
		if(installType == 0 &&
		   selectedType == 1)
			type=WKS;
		else if(installType == 0 &&
		   	selectedType == 2)
			type=SERVERS;
		else if(installType == 0 &&
			   	selectedType == 1)
			type=BOTH;
		else if(installType== 1)
			type=WKS;
		else if(installType==2)
			type=SERVERS;

		int prevLevel = 0;
		DefaultMutableTreeNode prevNode = null;
		DefaultMutableTreeNode node = null;
		DefaultMutableTreeNode mynode = null;

		while(true)
		{
			try
			{
				line = br.readLine();
			}
			catch(IOException ioe)
			{
				ioe.printStackTrace();
				System.out.println("buildTree(): " + ioe);
				// After a read error the loop goes on to the next read.
				continue;
			}
			if(line != null)
			{
				parseLine();
			}
			else //done
			{
				try { br.close(); } catch(IOException ioe) { ioe.printStackTrace(); }
				return;		
			}
			// Skips comments, blank lines, hidden lines, server-scoped lines in a WKS tree and
			// workstation-scoped lines in a SERVERS tree.
			if(nodeName == null || (type != BOTH && (type == WKS && scope == SERVERS) || (type == SERVERS && scope == WKS)))
				continue;
			else
			{
			    if(className.equals("null"))
					node = new InventoryNode(nodeName, uicommon.getImageIcon(gifName));
				else
					node = new InventoryQueryNode(nodeName, uicommon.getImageIcon(gifName), className);
			}
			
			// Level 1 adds a top-level child, and prevLevel is reset to 0 so that the next deeper
			// line nests under this node.
			if(currentLevel == 1)
			{
				prevLevel = 0;
				mynode = node;
				prevNode = node;
				add(node);
			}
			else if(currentLevel > prevLevel)
			{
				prevLevel = currentLevel;
				mynode = prevNode;
				mynode.add(node);
				prevNode = node;
			}
			else if(currentLevel == prevLevel)
			{
				mynode.add(node);
				prevNode = node;
			}
			else if(currentLevel < prevLevel)
			{
				// walk up from the previous node to the current level, then attach to its parent
				DefaultMutableTreeNode tempNode = prevNode;
				// This walk compares the file level with getLevel, the depth from the tree root.
				// For example, going from level 3 back to level 2 climbs to the level-2 ancestor
				// and adds the new node to that ancestor's parent as a sibling.
				int level = tempNode.getLevel();
				while(level != currentLevel)
				{
					tempNode = (InventoryNode)tempNode.getParent();
 					level = tempNode.getLevel();
				}
				InventoryNode par = (InventoryNode)tempNode.getParent();
				mynode = par;
				prevNode = node;
				prevLevel = currentLevel;
				par.add(node);
			}
		}
	}

	private void parseLine()
	{
		nodeName = null;
		gifName = null;
		className = null;
		
		if(line.startsWith("#") || line.length() == 0)
		{
			return;
		}
		
		StringTokenizer strtok = new StringTokenizer(line, ",");
		String str = (String)strtok.nextElement();
		str = str.trim();
		int oldLevel = currentLevel;
		// For example, "++Memory" gives lastIndexOf 1, so the level is 2 and the key becomes
		// "Key_String_Memory".
		currentLevel = str.lastIndexOf('+') + 1;
		str = str.substring(currentLevel);
		nodeName = resource.getString(new StringBuffer().append("Key_String_").append(str).toString());
		gifName = (String)strtok.nextElement();
		gifName = gifName.trim();
		className = (String)strtok.nextElement();
		className = className.trim();
		try
		{
			scope = Integer.parseInt(((String)strtok.nextElement()).trim());
		}
		catch(Exception e)
		{
		}
		try
		{
			uiscope = (String)strtok.nextElement();
			uiscope = uiscope.trim();
			
			
			// A fifth field of ALL keeps the line everywhere; DEX is kept only for PROJ.
			if(uiscope.equalsIgnoreCase("ALL"))
			{
					return;
			}
			else if(fromWhere == PROJ && uiscope.equalsIgnoreCase("DEX"))
			{
					return;
			}
			else if((fromWhere == PROJ && uiscope.equalsIgnoreCase("QRY")) || 
			(fromWhere != PROJ && (uiscope.equalsIgnoreCase("DEX"))))
			{
					// Hiding the line restores the previous level, so a skipped line has no effect
					// on the nesting of the lines after it.
					nodeName = null;
					currentLevel = oldLevel;
			}
		}
		catch(Exception ex)
		{
		}
			
	}	
}
