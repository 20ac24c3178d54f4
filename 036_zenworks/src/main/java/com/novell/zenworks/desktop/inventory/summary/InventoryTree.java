/*
 * Builds a Swing tree of InventoryNode objects from a text resource whose name comes from the
 * InfoDialogUI, under a root node made from the constructor's name and icon. The constructor calls
 * buildTree at once, so the tree is complete when construction returns. buildTree reads one line
 * at a time, and parseLine fills the shared fields currentLevel, nodeName, gifName and apiName,
 * which buildTree then reads. Each node is attached by comparing its level with that of the node
 * placed before it.
 */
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

	class InventoryTree extends Object 
	{
		/**
		 * getFile appends the dialog's file name and ".txt" to this folder prefix, so the name "X"
		 * loads PATH + "X.txt".
		 */
		private static final String PATH = "/com/novell/zenworks/desktop/inventory/summary/";
		InfoDialogUI frame = null;
		BufferedReader reader = null;
		ResourceBundle bundle = null;
		/**
		 * parseLine overwrites these fields for every line, and buildTree reads them, so parseLine
		 * must run after each readLine and before the node is built.
		 */
		int currentLevel = 0;
		String line = null;
		String nodeName = null;
		String apiName = null;
		String gifName = null;
		private final InventoryNode mainNode;
		/**
		 * Stays null until the first level-1 line is read; getSecondNode hands it out.
		 */
		private InventoryNode secondNode = null;


			
		InventoryTree(InfoDialogUI infoUI, String mainNodeName, 					
						ImageIcon treeIcon, ResourceBundle bundle)
		{
			super();
			mainNode = new InventoryNode(mainNodeName, treeIcon);
			this.bundle = bundle;
			frame = infoUI;
			// This runs last because buildTree needs both bundle and frame already assigned.
			buildTree();
		}	
	
		private void getFile()
		{	
			String filename = frame.getFileName();
			filename = PATH + filename + ".txt";
			
			System.out.println("InventoryTree::getFile(), Loading Tree file: " + filename);
			try 
			{
		    	InputStream is = this.getClass().getResourceAsStream(filename);
				// The reader is closed at the end of buildTree.
				reader = new BufferedReader(new InputStreamReader(is), 4096);
			} catch (NullPointerException e) {System.out.println("Opening File: " + e.getMessage());}
		}

		private void buildTree()
		{
			
			// Holds the level of the node placed last; the branches below compare each new line's
			// level against it.
			int nextLevel = 0;
			DefaultMutableTreeNode parent = null;
			DefaultMutableTreeNode treenode = null;
			DefaultMutableTreeNode node = null;
			getFile();
			
			while(true)
			{
	            try 
	            {
	            	line = reader.readLine();
	            	if(line == null)
	            	{
	            	    break;
	            	}
	            } catch (IOException ie) {System.out.println("buildTree(): " + ie);continue;}
	            
	            //Parse line
	            parseLine();

				// Create the GUI with the information
				if(apiName.equals("null"))
				{
					// The literal text "null" in the third field means the node gets no API name.
					node = new InventoryNode(nodeName, uicommon.getImageIcon(gifName));
				}
					
				else
				{
					node = new InventoryNode(nodeName, uicommon.getImageIcon(gifName), apiName);
				}
				
				// Level-1 lines hang directly under mainNode. secondNode keeps the first
				// level-1 node read.
				if(currentLevel == 1)
				{
					treenode = node;
					parent = treenode;
					// Setting nextLevel to 1 makes a following level-2 line nest under this node.
					nextLevel = currentLevel;
					//Adding the entry

					mainNode.add(treenode);
					//Creating a reference to the second node which is the first visible node
					//By this node, the autoexpandnode can navigate to First TreeNode
					if(secondNode == null)
					{
						secondNode = (InventoryNode)treenode;
					}
					continue;
				}

				if(currentLevel > nextLevel)
				{
					// A deeper line becomes a child of the node placed just before it, one step
					// down however large the jump in level.
					nextLevel = currentLevel;
					parent = treenode;
					parent.add(node);
					treenode = node;
					continue;
				}

				if(currentLevel == nextLevel)
				{
					// A line at the same level becomes a sibling of the previous node, under the
					// same parent.
					parent.add(node);
					treenode = node;
					continue;
				}
			
				//New entry
				if(currentLevel < nextLevel)
				{
					// The walk climbs to the ancestor whose depth equals the new level, because
					// the root is depth 0. For example, after "+A", "++B" and "+++C", the line
					// "++D" climbs from C to B, and D is then added under A.
					DefaultMutableTreeNode tempNode = treenode;
					int level = tempNode.getLevel();
					while(level != currentLevel)
					{
						//Get *Real* Parent
						tempNode = (InventoryNode)tempNode.getParent();
						level = tempNode.getLevel();
					}
					parent = (InventoryNode)tempNode.getParent();
					nextLevel = currentLevel;
					treenode = node;
					parent.add(treenode);
					continue;
				}	
			} // While end
			try
			{
				reader.close();
			} catch (IOException ie) {System.out.println("buildTree(): " + ie);}
		}  //Buildtree
		
		/**
		 * Parses the String line contents: the '+' prefix count gives the level,
		 * followed by the node key, the gif name and the API name
		 */
		private void parseLine()
		{
			// Only the first three comma-separated fields are read, and a line with fewer throws
			// NoSuchElementException.
			StringTokenizer st = new StringTokenizer(line, ",");
			
			String tempStr = ((String) st.nextElement()).trim();					
			
			// The level is the count of leading '+' signs. For example, "++CPU" gives index 1,
			// level 2 and the bundle key "Key_String_CPU".
			int index = tempStr.lastIndexOf('+');
			currentLevel = index+1;
			tempStr = tempStr.substring(index+1);
			
			nodeName = bundle.getString("Key_String_" + tempStr);
			
			gifName = ((String) st.nextElement()).trim();
			
			apiName = ((String) st.nextElement()).trim();

		}
		
		public InventoryNode getParentNode()
		{
			return mainNode;
		}

		public InventoryNode getSecondNode()
		{
			return secondNode;
		}	
		
		


	} //class end
