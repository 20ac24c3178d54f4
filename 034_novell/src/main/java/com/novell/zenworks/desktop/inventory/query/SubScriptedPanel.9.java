package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;

/**
 * One criteria row of a query, identified to dispatch by panelNum and rowNum.
 */
public class SubScriptedPanel 
extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener
{
	//for initial operator menu
	private JPopupMenu opClassPM;
	private JCheckBoxMenuItem  isNullCMI;	//String
	private JCheckBoxMenuItem  isNullAMI;	//Int
	private JCheckBoxMenuItem  isNullDMI;	//Date

	public boolean bIsCurrentAttributeCustom;

	private JDialog browserFrame;
	ZENworksTree tree;

	private JTextField	contentTF;

	GenerateProgressDlg waitDialog;
	private JCheckBoxMenuItem customIsNullCMI;

	private int rowNum, panelNum;

	KyotoInventoryQuery inv;

	private JPanel eastPanel;

	private JFrame	 parentFrame;
	private JDialog  parentDialog;
	
	/**
	 * Until another class and attribute are chosen, the row uses Processor and Family with
	 * selectionType 0, which is the combo state.
	 */
	private String className = "Processor";  	
	private String attrName = "Family";  	
	private int selectionType = 0;  	

	private JComboBox classCB;  //used in operator
	private JComboBox attrCB;	//for category choice

	//temp value
	private JTextField stringTF;
	
	private int attrType;
	private boolean nullSelection = false;

	private boolean fetchedFlag = false;

	public boolean  bSSPTreeTypeSelectionChanged;

	private boolean unitComboActive = false;
	private int y = 0;


    class AttrSelectionChanged implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
        {
			// Every attrCB item must be a JLabel, or this cast fails. "Object Class" shows classCB
			// in place of contentTF, and any other choice does the reverse.
			if (((JLabel) attrCB.getSelectedItem()).getText().equals("Object Class")) 
            {
				eastPanel.remove(contentTF);
				eastPanel.add(classCB, "West");
				setTextForClassOperatorMenu();
			} 
			else 
			{
				eastPanel.remove(classCB);
				eastPanel.add(contentTF, "West");
				setTextForAttrOperatorMenu();
			}
			eastPanel.revalidate();
			eastPanel.updateUI();
			dispatch(6, panelNum, rowNum);
		}
	}

    /**
     * Each row action forwards a fixed code together with this row's panelNum and rowNum: 0 And, 1
     * Or, 2 insert row, 3 delete row, 4 new group, 5 end.
     */
    class AndAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			dispatch(0, panelNum, rowNum);
		}
	}

    class OrAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			dispatch(1, panelNum, rowNum);
		}
   }

    class InsertRowAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			dispatch(2, panelNum, rowNum);
		}
	}

    class DeleteRowAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			dispatch(3, panelNum, rowNum);
		}	
	}

    class NewGroupAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			dispatch(4, panelNum, rowNum);
		}
	}

    class EndAction implements ActionListener
    {
	public void actionPerformed(ActionEvent e) 
	    {
		dispatch(5, panelNum, rowNum);
	    }
    }

    class ClassEqualToAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			performStringActions();
			printMessage(new StringBuffer("ClassEqualToAction :").append(printSelectionType()).toString());
			
			// Values are fetched or the combo restored only for a string attribute that is either
			// custom or, when not custom, has exactly five entries in the operator popup.
			if ((((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (opClassPM.getSubElements().length==5)) && (!bIsCurrentAttributeCustom)) ||
					((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (bIsCurrentAttributeCustom == true))) 
            {
				// 1 and 2 are the states ClassLikeAction and ClassNotLikeAction leave when the
				// text field is showing; 1000 is also treated as a text-entry state here.
				if((selectionType == 1) ||
					 (selectionType == 2) ||
					 (selectionType == 1000)) 
				{
				 
 					// When fetchedFlag is set, the value list comes from a GetValueThread that
 					// reports back to this panel. The parent frame, or the parent dialog when one
 					// exists, is disabled before the thread starts and is not re-enabled in this
 					// method.
 					if (fetchedFlag) 
               {
 						//Start Generate progress dialog
 						waitDialog.startGen();
 						
 						printMessage("ClassEqualToAction : Sent to DB for values");

 						//Making Parent Frame or Dialog inactive
                  if (parentDialog == null)
                     parentFrame.setEnabled(false);
                  else
                     parentDialog.setEnabled(false);

                  // The thread takes the className and attrName current at the time of the press.
                  GetValueThread t = new GetValueThread(className, attrName, inv);

 						t.addGetValueListener(SubScriptedPanel.this);
 						t.start();				
					} 
               else 
               {
 						//String text now
 						eastPanel.remove(stringTF);
 						eastPanel.add(classCB,"Center");
 						eastPanel.revalidate();
 						eastPanel.updateUI();
 						// Returning to 0 restores the combo state, so a later Matches or Does Not
 						// Match press swaps the text field back in.
 						selectionType = 0;
 						printMessage(new StringBuffer("ClassEqualToAction : ").append(printSelectionType()).toString());
 					}
				
				}
			}	
			dispatch(13, panelNum, rowNum);
		}
	}


    class ClassNotEqualToAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			performStringActions();

			if ((((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (opClassPM.getSubElements().length==5))&&
					(!bIsCurrentAttributeCustom)) ||
					((attrType == MWDTTypeValue.ATTR_TYPE_STRING) && (bIsCurrentAttributeCustom == true))) 
            {
				if ((selectionType == 1) ||
					 (selectionType == 2) || 
					 (selectionType == 1000))
	            {
 					if (fetchedFlag)
                  {
 						//Start Generate progress dialog
 						printMessage("ClassNotEqualToSelection : Sent to DB for values");
 						waitDialog.startGen();
 						//Making Parent Frame or Dialog inactive
                  if (parentDialog == null)
                     parentFrame.setEnabled(false);
                  else
                     parentDialog.setEnabled(false);

                  GetValueThread t = new GetValueThread(className, attrName, inv);

 						t.addGetValueListener(SubScriptedPanel.this);
 						t.start();
 					} 
                  else 
                  {
 						//String text now
						eastPanel.remove(stringTF);
					 	eastPanel.add(classCB,"Center");
					 	selectionType = 0;
					 	printMessage(new StringBuffer("ClassNotEqualToSelection : ").append(printSelectionType()).toString());
 						// Unlike ClassEqualToAction, this branch also clears fetchedFlag.
 						fetchedFlag = false;
 						eastPanel.revalidate();
 						eastPanel.updateUI();
				}
			}	
		}
			dispatch(14, panelNum, rowNum);
	}
    }

    class ClassLikeAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{		
			nullSelection = false;
			performStringActions();

			// A custom attribute sets selectionType directly and keeps its layout, because the
			// swap below runs only for non-custom attributes.
			if (bIsCurrentAttributeCustom) 
            {	
				selectionType = 1;
				printMessage(new StringBuffer("ClassLikeAction : Custom attribute : ").append(printSelectionType()).toString());
				performStringActions();
			} 

			printMessage("ClassLikeAction : Matches operator pressed");
			//String text now
			if ((selectionType == 0) && (!bIsCurrentAttributeCustom)) 
            {
				eastPanel.remove(classCB);
				eastPanel.add(stringTF, "West");
				eastPanel.revalidate();
				eastPanel.updateUI();
				selectionType = 1;
				printMessage(new StringBuffer("ClassLikeAction : ").append(printSelectionType()).toString());
				performStringActions();
			}
			dispatch(15, panelNum, rowNum);
		}
	}

    class ClassNotLikeAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performStringActions();
			
			if (bIsCurrentAttributeCustom) 
            {	
				selectionType = 2;
				printMessage(new StringBuffer("ClassNotLikeAction : Custom operator ").append(printSelectionType()).toString());
				performStringActions();
			} 

			printMessage("ClassNotLikeAction : Does Not match operator pressed operator pressed");
			//String text now
			if ((selectionType == 0) && (!bIsCurrentAttributeCustom)) 
            {
				eastPanel.remove(classCB);
				eastPanel.add(stringTF, "West");
				eastPanel.revalidate();
				eastPanel.updateUI();
				selectionType = 2;
				printMessage(new StringBuffer("ClassNotLikeAction : ").append(printSelectionType()).toString());
				performStringActions();
			}
			dispatch(21, panelNum, rowNum);
		}
	}

    class ClassIsNullAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = true;
			
			printMessage("ClassIsNullAction : IsNull operator pressed operator pressed");
			if (bIsCurrentAttributeCustom) 
            {
				customIsNullCMI.setSelected(true);
				cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, false);
				// A custom attribute clears both the integer layout and the layout selected by
				// 100, then the string layout below.
				cleanupEastPanel(100, false);
			} 
			else
            { 
				isNullCMI.setSelected(true);
			}
				
			// The second argument is true when the text field is showing, meaning selectionType is
			// 1 or 2.
			cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_STRING, selectionType == 1 ||
												  selectionType == 2 );
			dispatch(22, panelNum, rowNum);
		}
	}

    class AttrEqualToAction implements ActionListener
    {
	public void actionPerformed(ActionEvent e) 
	    {
			nullSelection = false;
			performIntActions();
			dispatch(7, panelNum, rowNum);
	    }
    }

    class AttrNotEqualToAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performIntActions();
			dispatch(12, panelNum, rowNum);
		}
	}
	
    class AttrLessThanAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performIntActions();
			dispatch(8, panelNum, rowNum);
		}
	}
	
    class AttrLessThanOrEqualToAction implements ActionListener
    {

		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performIntActions();
			dispatch(9, panelNum, rowNum);
		}
	}

    class AttrGreaterThanAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performIntActions();
			dispatch(10, panelNum, rowNum);
		}
	}

   
    class AttrGreaterThanOrEqualToAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performIntActions();
			dispatch(11, panelNum, rowNum);
		}
	}

    class AttrIsNullAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = true;
			isNullAMI.setSelected(true);			
			// Whether the unit combo is active decides how the integer layout is cleaned up.
			cleanupEastPanel(MWDTTypeValue.ATTR_TYPE_INT, unitComboActive);
			dispatch(23, panelNum, rowNum);
		}
	}

    class BrowserAction implements ActionListener
    {
		public void actionPerformed(ActionEvent ae) 
		{
			//rebuild the attribute tree first if its type selection changed
			if (parentDialog == null)
			{
				// The flag is cleared before the attribute tree is rebuilt, so the tree is rebuilt
				// only once per type change. A frame parent passes true and a dialog parent passes
				// false.
				if (MainPanel.installType == 0 && bSSPTreeTypeSelectionChanged)
				{
					bSSPTreeTypeSelectionChanged = false;
					((W95InventoryTree)(AdvancedQueryPanel.invNode)).updateSelectAttributeTree(true);
					layoutBrowserFrame();
				}
			}
			else if (DefineCriteria.installType == 0 && bSSPTreeTypeSelectionChanged)
			{
				bSSPTreeTypeSelectionChanged = false;
				((W95InventoryTree)(AdvancedQueryPanel.invNode)).updateSelectAttributeTree(false);
				layoutBrowserFrame();
			}
			// The local y shadows the field y.
			int x,y,h,w;
			if (parentDialog == null) //center the browser over the parent window
			{
				x = parentFrame.getBounds().x;
				y = parentFrame.getBounds().y;
				h = parentFrame.getBounds().height;
				w = parentFrame.getBounds().width;
			}
			else 
			{
				x = parentDialog.getBounds().x;
				y = parentDialog.getBounds().y;
				h = parentDialog.getBounds().height;
				w = parentDialog.getBounds().width;
			}
			// This centres the browser on the parent. For example, a parent at x=100 with w=800
			// and a browser preferred width of 400 gives 100+400-200 = 300.
			browserFrame.setLocation(x+w/2-(browserFrame.getPreferredSize().width/2),
								y+h/2-(browserFrame.getPreferredSize().height/2));

			// Row 0 is reselected on every open, whatever was selected before.
			tree.setSelectionRow(0);

			browserFrame.setVisible(true);
			
		} 
	}

	//date handler
    class DateBeforeAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{	
			nullSelection = false;
			performDateActions();

			// The action command selects the code: Before is 19, OnOrBefore is 20, OnOrAfter is
			// 18, On is 16 and Null is 24. Any other command dispatches nothing.
			if (e.getActionCommand().equals("Before"))
				dispatch(19, panelNum, rowNum);

			if (e.getActionCommand().equals("OnOrBefore"))
				dispatch(20, panelNum, rowNum);

			if (e.getActionCommand().equals("OnOrAfter"))
				dispatch(18, panelNum, rowNum);

			if (e.getActionCommand().equals("On"))
				dispatch(16, panelNum, rowNum);
				
			// performDateActions has already run and nullSelection was first cleared, so "Null"
			// sets nullSelection back to true.
			if (e.getActionCommand().equals("Null"))
			{
				nullSelection = true;
				isNullDMI.setSelected(true);
				cleanupEastPanel(100, true);
				dispatch(24, panelNum, rowNum);
			}
		}
	}	


    class DateAfterAction implements ActionListener
    {
		public void actionPerformed(ActionEvent e) 
		{
			nullSelection = false;
			performDateActions();
			dispatch(17, panelNum, rowNum);
		}
	}

    static class TreeHandler extends MouseAdapter
    implements TreeSelectionListener, ActionListener, TreeWillExpandListener, KeyListener
    {
	    private final SubScriptedPanel panel;
		public boolean refreshPressed, dbDownForTree;

		/**
		 * Both flags start false for each new handler.
		 */
		TreeHandler(SubScriptedPanel panel)
		{
			this.panel = panel;
			refreshPressed = false;
			dbDownForTree = false;
		}

	}//end TreeHandler class
}
