/*
 * Shows a dialog for picking a directory on the file server. It holds a read-only path field, a
 * tree that is filled in through NWFileList as the user browses, two hint labels and OK/Cancel
 * buttons. The tree starts with a single root node. Each selection builds a path from the selected
 * node and its ancestors with getAbsolutePath, asks NWFileList for that path's entries of kind
 * listType, and adds them as children the first time the node is selected. The path field shows
 * that path from its first slash, or hint text drawn in the background color while the root is
 * selected. Callers read the result through getSelectedPath once the dialog is hidden.
 */
package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NJTree;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class NWFileChooser  extends NDialog implements ActionListener {
   /**
    * Each node holds a display string; the selection listener in the constructor grows the tree
    * one level at a time.
    */
   NJTree tree;
   JTextField selectedPath;
   /**
    * Passed unchanged to NWFileList.list on every selection, for example NWFileList.LIST_ALL or
    * LIST_NFS.
    */
   int listType;
   /**
    * Original colors of the path field, saved before the field is blanked so the listener can
    * restore them once a real path is shown.
    */
   Color tmpForeGroundColor,tmpSelectionColor,tmpSelectedTextColor;

   public  NWFileChooser( JFrame frame, String title,boolean modal,int type ) 
   {
       super(frame,title, modal);
       listType = type;
       JComponent JPnl = null;
       GridBagLayout gbl = new GridBagLayout();
       GridBagConstraints gbc = new GridBagConstraints();
       Container contentPane = new JPanel( gbl );
       gbc.insets= new Insets(10,10,10,10);
       JLabel pathLabel = new JLabel(NamespaceRes.getString(NamespaceRes.Path));
       // The label spans two columns. The text field after it has gridwidth REMAINDER, so it ends
       // the same row.
       gbc.gridwidth = 2;
       gbc.fill = GridBagConstraints.BOTH;
       gbc.insets = new Insets(10,10,10,10);
       gbl.setConstraints(pathLabel,gbc);
       contentPane.add(pathLabel);
        
       // Fifteen columns wide and not editable, so its text changes only through the tree listener
       // and Cancel.
       selectedPath = new JTextField(15);
       selectedPath.setEditable(false);
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbl.setConstraints(selectedPath,gbc);
        
       // Must run before the recoloring below, or the saved values would already be the background
       // color.
       tmpForeGroundColor = selectedPath.getForeground();
       tmpSelectionColor = selectedPath.getSelectionColor();
       tmpSelectedTextColor = selectedPath.getSelectedTextColor();
       
       // Foreground, selection and selected-text colors all match the background, so the hint text
       // set next is in the field but can't be seen.
       selectedPath.setForeground(selectedPath.getBackground());
       selectedPath.setSelectionColor(selectedPath.getBackground());
       selectedPath.setSelectedTextColor(selectedPath.getBackground());
       selectedPath.setText(NamespaceRes.getString(NamespaceRes.BrowseExportPath1)+NamespaceRes.getString(NamespaceRes.BrowseExportPath2));
       NConeFactory.makeRelation(pathLabel, selectedPath );
       contentPane.add(selectedPath);
       
       // The root holds the server name; it has no children until it is first selected.
       DefaultMutableTreeNode top = new DefaultMutableTreeNode(AdministeredServer.FileServerName);
       DefaultTreeModel treeModel = new DefaultTreeModel(top);
       tree = new NJTree(treeModel);
       tree.setCellRenderer(new BrowserRenderer());
       tree.addTreeSelectionListener(
			new TreeSelectionListener()
            {
				public void valueChanged(TreeSelectionEvent e) 
				 {
				  	try 
					 {
						// Null when the selection is cleared, and then nothing changes.
						DefaultMutableTreeNode selPath=(DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
						if(selPath == null)
						   return;
						String path = getAbsolutePath(tree.getSelectionPath());
						// Runs before the field is updated, so a NamingException leaves both the
						// field and the node's children as they were and goes to the message box.
						Vector list = NWFileList.list(path,listType);
						int ind = 0;
						if(path.indexOf("/")!= -1)
						{
						   selectedPath.setForeground(tmpForeGroundColor);
						   selectedPath.setSelectionColor(tmpSelectionColor);
						   selectedPath.setSelectedTextColor(tmpSelectedTextColor);
						   // Example: "SRV/VOL1/apps" shows "/VOL1/apps". The server part is
						   // dropped but the first slash is kept, and the OK check depends on that
						   // slash.
						   ind = path.indexOf("/");
						   selectedPath.setText(path.substring(ind,path.length()));
						   
						}
						else
						{
						   // Root selected: the path has no slash, so the hint text is hidden
						   // again the same way as in the constructor.
						   selectedPath.setForeground(selectedPath.getBackground());
						   selectedPath.setSelectionColor(selectedPath.getBackground());
						   selectedPath.setSelectedTextColor(selectedPath.getBackground());
						   selectedPath.setText(NamespaceRes.getString(NamespaceRes.BrowseExportPath1)+NamespaceRes.getString(NamespaceRes.BrowseExportPath2));
						}
						// New children go in at indices 0..n-1, in the sorted order list
						// returned, only when the node has no children yet.
						if(selPath.getChildCount() == 0)
						{
						   for(int i = 0; i < list.size(); i++)
						   {
						      // The stored string keeps the "<" or "[" prefix from NWFileList;
						      // getAbsolutePath strips it when building paths.
						      DefaultMutableTreeNode newNode=new DefaultMutableTreeNode(list.elementAt(i).toString());
						      selPath.insert(newNode,i);
						   }
						}
					 }
					catch( NamingException nex )
					{
						// Shows the naming error's message over the shell frame; the tree keeps
						// its current children.
						new NMsgBox(NFS.shell.getShellFrame() ,NamespaceRes.getString( NamespaceRes.NFSAdmin ), 
												nex.getMessage(), 3 ).setVisible( true );
					}
				 }
			});
       JPnl = new JScrollPane( tree );
       // 300 by 200 pixels is the preferred size of the scroll area around the tree.
       JPnl.setPreferredSize(new Dimension(300, 200));
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbl.setConstraints( JPnl , gbc );
       contentPane.add( JPnl );

       JLabel selPahtInfo1 = new JLabel(NamespaceRes.getString(NamespaceRes.BrowseExportPath1));
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       // A small top inset pulls the two hint labels up under the tree; these insets also carry
       // over to the button panel below.
       gbc.insets = new Insets(1,10,10,10);
       gbl.setConstraints( selPahtInfo1 , gbc );
       contentPane.add( selPahtInfo1 );

       JLabel selPahtInfo2 = new JLabel(NamespaceRes.getString(NamespaceRes.BrowseExportPath2));
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbl.setConstraints( selPahtInfo2 , gbc );
       contentPane.add( selPahtInfo2 );

       GridBagLayout gblBttns = new GridBagLayout();
       GridBagConstraints gbcBttns = new GridBagConstraints();
       Container bttnPane = new JPanel( gblBttns ); 
       JButton Ok = NConeFactory.novellJButton( new JButton( NamespaceRes.getString( NamespaceRes.OK)), NamespaceRes.getString( NamespaceRes.OK), "" );
       Ok.setPreferredSize(new Dimension(80, 25));
       Ok.setActionCommand("OK");
       Ok.setBorder(BorderFactory.createRaisedBevelBorder());
       Ok.addActionListener(this);
       gbcBttns.insets= new Insets(10,10,10,10);
       // Both buttons use gridwidth 2 in their own layout, so they sit side by side in one row.
       gbcBttns.gridwidth = 2;
       gblBttns.setConstraints( Ok, gbcBttns );
       bttnPane.add( Ok );
       
       JButton Cancel = NConeFactory.novellJButton( new JButton( NamespaceRes.getString( NamespaceRes.Cancel)), NamespaceRes.getString( NamespaceRes.Cancel), "" );
       Cancel.setPreferredSize(new Dimension(80, 25));
       Cancel.setActionCommand("Cancel");
       Cancel.setBorder(BorderFactory.createRaisedBevelBorder());
       Cancel.addActionListener(this);
       gblBttns.setConstraints( Cancel, gbcBttns );
       bttnPane.add( Cancel );
       // Right-aligns the button panel at its preferred size instead of stretching it like the
       // rows above.
       gbc.anchor = GridBagConstraints.EAST;
       gbc.fill = GridBagConstraints.NONE;
       gbl.setConstraints( bttnPane, gbc );
       contentPane.add( bttnPane );
       this.setContentPane( contentPane );
       this.pack();
   }    

  /**
   * Dispatches on the action commands set on the two buttons; any other command is ignored.
   */
  public void actionPerformed( ActionEvent ev ) 
   {
     String actionCommand = ev.getActionCommand();
     if( actionCommand.equals("OK") ) 
      {
		// OK is refused while the field text has no slash, as before any node below the root is
		// chosen; the dialog then stays open.
		if ( getSelectedPath().indexOf( "/" ) == -1 )
		{
			new NMsgBox(NFS.shell.getShellFrame() ,NamespaceRes.getString( NamespaceRes.NFSAdmin ), 
			NamespaceRes.getString( NamespaceRes.SELECT_PATH ), 3 ).setVisible( true );
		}
		else 
		{
			setVisible( false );
		}
      }
     else if( actionCommand.equals("Cancel") ) 
      {
        // Emptied before hiding, so getSelectedPath returns "" after Cancel.
        selectedPath.setText( "" );
		setVisible( false );
      }
   }

   public String getSelectedPath()
   {
	return selectedPath.getText();
   }

   /**
    * Joins the string form of every component of tPath with "/", dropping a leading "<" or "["
    * from each.
    */
   public String getAbsolutePath(TreePath tPath)
   {
      String tmpPath = new String ();
      String pTxt = new String ();
      int i=0;
      // walks the path components until getPathComponent runs past the end
      try {
		while(true)
		{
		   // getPathComponent throws IllegalArgumentException once i passes the last component,
		   // and that ends the loop.
		   pTxt=tPath.getPathComponent(i++).toString();
			if(!pTxt.startsWith("[") && !pTxt.startsWith("<"))
   			{
			tmpPath = tmpPath.concat(pTxt+"/");
			}
			else
   			{
			tmpPath = tmpPath.concat (pTxt.substring(1)+"/");
		      }
		}
       }
      catch(IllegalArgumentException wrongIndex) 
      {
	 // Removes the trailing slash. Example: "SRV", "<VOL1", "[apps" build "SRV/VOL1/apps/", which
	 // returns "SRV/VOL1/apps"; the root alone returns "SRV".
	 return tmpPath.substring(0,tmpPath.lastIndexOf("/"));
      }
   }
}
