/*
 * Shows a sorted list of category names built from a caller-supplied vector, with Add and Rename
 * buttons; a double-click also renames. Each edit is recorded on the node itself as a state:
 * untouched, new or renamed, plus the name a renamed node had when it was read. Add and rename
 * both check length, allowed characters and case-insensitive uniqueness in a dialog loop that
 * relaunches after each failure. On success they set the dirty flag and then notify the owning
 * page through CommonCategories. The owner later collects the new names and the renamed old/new
 * pairs, and calls clearDirty after saving.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CategoriesPanel extends JPanel
										implements ActionListener, ListSelectionListener
{
	/**
	 * Owning page, called after each successful add or rename; its updatePropertyBookButtons may
	 * read isDirty, so dirty must be set before that call.
	 */
	private CommonCategories parentAP;
	private NList nList;
	private JButton butn_Add, butn_Rename;
	/**
	 * Set by any successful add or rename and cleared only through clearDirty; clearing it does
	 * not reset node states.
	 */
	private boolean dirty;
	private boolean debug=false;
	private Shell shell;
	/**
	 * The caller's vector object itself; nothing here removes from it, so a name stays in it after
	 * its node is renamed.
	 */
	private Vector allNames;


	/**
	 * allNames fills the list and is the set that onNew checks for duplicates. The duplicate check
	 * compares against this vector and against the current list nodes.
	 */
	CategoriesPanel(Shell shell, CommonCategories parentAP, String title, Vector allNames)
	{
		super();

        this.parentAP = parentAP;
        this.shell = shell;
		this.dirty = false;
		this.allNames = allNames;



			butn_Add               = NConeFactory.novellJButton(new JButton(gams.getString("ADD_CATEGORY_BUTTON")), Loc.removeHotChar(gams.getString("ADD_CATEGORY_BUTTON")), "");
			butn_Rename            = NConeFactory.novellJButton(new JButton(gams.getString("RENAME_CATEGORY_BUTTON")), Loc.removeHotChar(gams.getString("RENAME_CATEGORY_BUTTON")), "");


		Loc.setText(butn_Add, gams.getString("ADD_CATEGORY_BUTTON"));
		Loc.setText(butn_Rename, gams.getString("RENAME_CATEGORY_BUTTON"));

		butn_Add.setEnabled(true);
		// Rename starts disabled; valueChanged enables it once a row is selected.
		butn_Rename.setEnabled(false);

		butn_Add.addActionListener(this);
		butn_Rename.addActionListener(this);

		Box buttonBox = Box.createHorizontalBox();
		buttonBox.add(Box.createGlue());
		buttonBox.add(butn_Add);
        buttonBox.add(Box.createGlue());
		buttonBox.add(butn_Rename);
        buttonBox.add(Box.createGlue());

		Vector objects = new Vector();

		// One node per incoming name, in vector order, each starting in STATE_NONE; the later sort
		// reorders them.
		Enumeration names = this.allNames.elements();
		while (names.hasMoreElements())
		{
			NCategoryListNode n = new NCategoryListNode(this, (String) names.nextElement() );
			objects.add( n );
		}


		// Preferred size is fixed at 400 by 200, however many names there are.
		nList = new NList(objects) {
				public Dimension getPreferredSize() {
					return new Dimension(400,200);
				}
			};


	    DefaultListCellRenderer currentRenderer = new DefaultListCellRenderer();
		nList.getList().setCellRenderer(currentRenderer);

		NConeFactory.novellJList(nList.getList(), gams.getString("RENAME_CATEGORIES_INSTRUCTIONS") + ' ' + title,"This is a list");

		nList.getList().addListSelectionListener(this);

		// A double-click calls onRename directly, whether or not the Rename button is enabled.
		nList.getList().addMouseListener(new MouseAdapter() {
               public void mouseClicked(MouseEvent e) {
                   if (e.getClickCount() == 2) {
                       onRename();
                   }
               }
           });


		nList.slowSort();
		nList.clearSelection();

		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(new BoxLayout( lowerPanel, BoxLayout.Y_AXIS ));
		Border etchedBorder = new EtchedBorder();

		//Compound border

		TitledBorder titledBorder = new TitledBorder(
											etchedBorder, title ,TitledBorder.LEFT,TitledBorder.TOP,
							new java.awt.Font("Dialog", 1, 12),Color.black );
		EmptyBorder emptyBorder = new EmptyBorder( 10,10,10,10 );
		lowerPanel.setBorder(new CompoundBorder(titledBorder,emptyBorder));

		try
		{
			// Selecting the first row is best effort: any exception is swallowed, so construction
			// still finishes.
			if( nList.getList().getVisibleRowCount() > 0 )
		    	nList.setSelectedIndex(0);
		}
		catch( Exception e )
		{

		}

		lowerPanel.add( Box.createGlue() );
		lowerPanel.add( nList );
		lowerPanel.add( Box.createVerticalStrut( 10 ) );
		lowerPanel.add( buttonBox );
		lowerPanel.add( Box.createGlue() );
		this.add( lowerPanel );




	}

	/**
	 * Picks the handler by comparing the event source with the two buttons; this class registers
	 * itself on those two buttons only, so the last branch just logs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		debugEnter("actionPerformed");

		if (e.getSource() == butn_Add)
		{

			debugPrint("The 'Add' button was pushed.");

			onNew();
		}
		else if (e.getSource() == butn_Rename)
		{
			debugPrint("The 'Rename' button was pushed.");

			onRename();
		}
		else
		{
			debugPrint("Another ActionEvent has occurred besides a button press.");
		}

		debugExit("actionPerformed");
	}

	/**
	 * Resets only the flag; node states stay, so getNewDirtyItems keeps reporting the same items
	 * until the panel is rebuilt.
	 */
	public void clearDirty()
	{
		this.dirty = false;
	}

	/**
	 * The three debug helpers print only when debug is true, and this class never sets it to true.
	 */
	void debugEnter(String functionName)
	{
		if (debug)
		{
			System.out.println("===================================================");
			System.out.println("rvb: Entering method CategoriesPanel."+functionName);
		}
	}

	void debugExit(String functionName)
	{
		if (debug)
		{
			System.out.println("===================================================");
			System.out.println("rvb: Exiting method CategoriesPanel."+functionName);
		}
	}

	void debugPrint(String message)
	{
		if (debug)
		{
			System.out.println("rvb: "+message);
		}
	}

	/**
	 * Returns the current labels of STATE_NEW nodes in list order. A new item renamed before
	 * saving is reported under its latest label and never as a rename.
	 */
	public Vector getNewDirtyItems()
	{
		int i;
		Vector newDirtyItems = new Vector();

		NListNode nodes[] = nList.getNodes();


		for( i = 0; i < nodes.length; i++ )
		{
			if( ((NCategoryListNode)nodes[i]).getState() == NCategoryListNode.STATE_NEW )
			{
				newDirtyItems.add( nodes[i].toString() );
			}
		}

		return newDirtyItems;
	}

	/**
	 * Appends to both caller vectors in step, so index i of newNames pairs with index i of
	 * oldNames; if either is null, nothing is added. Example: a node read as A, renamed to B and
	 * then to C, adds C and A.
	 */
	public void getRenamedDirtyItems(Vector newNames, Vector oldNames)
	{

		int i;
		if( newNames == null || oldNames == null )
			return;

		NListNode nodes[] = nList.getNodes();


		for( i = 0; i < nodes.length; i++ )
		{
			NCategoryListNode n = (NCategoryListNode)nodes[i];
			if( n.getState() == NCategoryListNode.STATE_RENAMED )
			{
				newNames.add(n.toString());
				oldNames.add(n.getOldName());
			}
		}

	}

	public boolean isDirty()
	{

		return dirty;
	}

	/**
	 * Case-insensitive match on the current labels that skips the node passed as skip, compared by
	 * identity. Renaming Alpha to alpha therefore does not conflict with itself.
	 */
	private boolean isNameInList(String name, NListNode skip)
	{
		NListNode nodes[] = nList.getNodes();
		for (int i = 0; i < nodes.length; i++)
			if (nodes[i] != skip && nodes[i].toString().equalsIgnoreCase(name))
				return true;
		return false;
	}


	/**
	 * Relaunches the same dialog until a valid, unique name is accepted or the dialog returns
	 * anything other than 1. Each failed check shows a message box and then loops.
	 */
	public void onNew()
	{
		int dlgChoice;
		boolean exitLoop=false;

		SimpleNameDlg addBox =
			new SimpleNameDlg(shell.getShellFrame(),
							  gams.getString("ADD_CATEGORY_TITLE"), gams.getString("NAME_LABEL"), "", true,
							  true, 31);


		     addBox.setSize( ((java.awt.Component) addBox).getPreferredSize() );
		     // Ensure that there is a new name to add to the list.
		     while (!exitLoop)
		     {
               	dlgChoice = addBox.launch();
			    if (dlgChoice == 1)
			    {
					// The name is trimmed before every check, so the 31-character limit applies to
					// the trimmed text.
					String categoryName = addBox.getName().trim();

					if( categoryName.length() > 31 )
					{
						String m = MessageFormat.format(gams.getString("LABEL_NAME_TOO_LONG_MSG"), new Object[] {
								new Integer(31)});

						NMsgBox box = new NMsgBox(shell.getShellFrame(),
								gams.getString("NAME_TOO_LONG_TITLE"), m, 3);

						box.show();
						continue;
					}

					if( NMASUtil.validNMASName(categoryName) == false )
					{


						String m = MessageFormat.format(gams.getString("ILLEGAL_CHARACTER_USED_MSG"),
							new Object[] { categoryName });

						NMsgBox box = new NMsgBox(shell.getShellFrame(),
							gams.getString("ILLEGAL_CHARACTER_USED_TITLE"), m, 3);

						box.show();

						continue;

					}


			        // Copies allNames and appends the node objects, which are compared through
			        // toString. Because allNames keeps names read at start, a name freed by a
			        // rename still counts as taken here.
			        Vector checkedNames = new Vector(allNames);
			        checkedNames.addAll(java.util.Arrays.asList(nList.getNodes()));
			        Enumeration allRules = checkedNames.elements();
					boolean duplicate = false;

			        while ( allRules.hasMoreElements() )
					{
						Object o = allRules.nextElement();


						if (o.toString().equalsIgnoreCase(categoryName))
						{

							String m = MessageFormat.format( 	gams.getString("DUPLICATE_CATEGORY_NAME_MSG"), new Object[] { categoryName});

							NMsgBox dup = new NMsgBox( shell.getShellFrame(),
							gams.getString("DUPLICATE_CATEGORY_NAME_TITLE"), m, 3 );

							dup.show();

							duplicate = true;
						    break;
						}
					}



				    if( duplicate == false )
				    {
					    NCategoryListNode newOne = new NCategoryListNode(this, categoryName);
						newOne.setState(NCategoryListNode.STATE_NEW);

					    this.nList.addNode(newOne);
					    // dirty is set before updatePropertyBookButtons, so the owner sees the
					    // change when it reads isDirty.
					    this.dirty = true;



						this.parentAP.updatePropertyBookButtons();
					    this.nList.slowSort();
						this.parentAP.doFocus();
				    	exitLoop=true;
				    }
				    else
				    {
						exitLoop=false;
				    }

				}
				else
					exitLoop=true;
			}


			nList.getList().requestFocus();


	}

	/**
	 * Renames the selected node in place after the same length and character checks as onNew. Its
	 * duplicate check looks only at current labels, not at allNames.
	 */
	final void onRename()
	{
		debugEnter("renameCategory");

		String oldName = nList.getSelectedValue().toString();

		SimpleNameDlg addBox =
			new SimpleNameDlg(shell.getShellFrame(),
							  gams.getString("RENAME_CATEGORY_TITLE"), gams.getString("NAME_LABEL"), oldName, true,
							  true, 31);


		     addBox.setSize( ((java.awt.Component) addBox).getPreferredSize() );
			boolean done = false;

		     while (!done)
		     {
               	int dlgChoice = addBox.launch();
			    if (dlgChoice == 1)
			    {
					String newName = addBox.getName().trim();

					// An exactly unchanged name leaves without marking anything dirty. A case-only
					// change such as Alpha to alpha is not equal here, so it goes through the
					// checks.
					if (newName.equals(oldName))
					{
						 return;
					}

					if( newName.length() > 31 )
					{
						String m = MessageFormat.format(gams.getString("CATEGORY_NAME_TOO_LONG_MSG"), new Object[] {
								new Integer(31)});

						NMsgBox box = new NMsgBox(shell.getShellFrame(),
								gams.getString("NAME_TOO_LONG_TITLE"), m, 3);

						box.show();
						continue;
					}
					if( NMASUtil.validNMASName(newName) == false )
					{


						String m = MessageFormat.format(gams.getString("ILLEGAL_CHARACTER_USED_MSG"),
							new Object[] { newName });

						NMsgBox box = new NMsgBox(shell.getShellFrame(),
							gams.getString("ILLEGAL_CHARACTER_USED_TITLE"), m, 3);

						box.show();

						continue;

					}


			        NCategoryListNode item = (NCategoryListNode) this.nList.getSelectedNode();
					if (isNameInList(newName, item))
					{
						String m = MessageFormat.format(gams.getString("DUPLICATE_CATEGORY_NAME_MSG"), new Object[] { newName });

						NMsgBox dup = new NMsgBox(shell.getShellFrame(),
							gams.getString("DUPLICATE_CATEGORY_NAME_TITLE"), m, 3);

						dup.show();

						continue;
					}
					((JLabel) item).setText(newName);

					// oldName is stored only on the first rename of an untouched node, so later
					// renames keep the name the node was read with; new nodes never get one.
					int s = item.getState();
		            if (s != NCategoryListNode.STATE_NEW && s != NCategoryListNode.STATE_RENAMED)
		            {
						item.setOldName( oldName );

		            }
		            // New nodes stay STATE_NEW, so they are saved as additions under their latest
		            // label.
		            if (item.getState() != NCategoryListNode.STATE_NEW)
		                item.setState(NCategoryListNode.STATE_RENAMED);

		            nList.slowSort();
					this.dirty = true;
					this.parentAP.doFocus();
					this.parentAP.updatePropertyBookButtons();
					// After a successful rename the selection is cleared and Rename is disabled
					// until a row is picked again.
					nList.clearSelection();
					butn_Rename.setEnabled(false);
					debugExit("renameCategory");

				    done=true;
				}
				else
					done=true;
			}

	}

	public void valueChanged(ListSelectionEvent e)
    {
        // Skips events fired while the selection is still changing, then enables Rename only when
        // some row is selected.
        if (!e.getValueIsAdjusting())
        {
            if (nList.getSelectedIndex() == -1)
            {
                //No selection, disable rename button
                butn_Rename.setEnabled(false);
            }
            else
            {
                //Selection, enable the rename button.
                butn_Rename.setEnabled(true);
            }
        }
    }


	/**
	 * List node that carries the edit state read by getNewDirtyItems and getRenamedDirtyItems.
	 */
	static class NCategoryListNode extends NListNode
	{
		private String oldName;
		private int state;
		private final CategoriesPanel owner;
		/**
		 * STATE_NONE marks names the panel was built with, STATE_NEW marks added names, and
		 * STATE_RENAMED marks built-with names whose label changed.
		 */
		public static final int STATE_NONE=0, STATE_RENAMED=1, STATE_NEW=2;


		NCategoryListNode(CategoriesPanel owner, String label)
		{
			super( label );
			this.owner = owner;
			this.state = NCategoryListNode.STATE_NONE;
      		state = STATE_NONE;

		}

		public String getOldName()
		{
			return new String(this.oldName);
		}

		public int getState()
		{
			return this.state;
		}

		public void setOldName( String oldName )
		{
			this.oldName = oldName;


		}

		public void setState(int state)
		{
			this.state = state;
		}

	}
};
