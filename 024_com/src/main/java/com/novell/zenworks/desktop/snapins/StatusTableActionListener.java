/*
 * Reacts to an action on a status table in one of two ways. With Alt held, it sorts the table by
 * one column through that column's SortButtonRenderer and the SortableTableModel. Otherwise it
 * opens a modal dialog that lists every column of the selected row as read-only wrapped text. The
 * dialog is kept in a field so that the close button, Escape and window closing all reach
 * closeDialogAction, which disposes it and moves focus to the optional follow-on component.
 * Accessible names are set only when the accessibility bundle loads.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.util.Date;

import javax.accessibility.AccessibleContext;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class StatusTableActionListener implements ActionListener {
        private JTable table;
		/**
		 * View index of the column to sort; it stays -1 unless the four-argument constructor
		 * supplies it.
		 */
		private int columnIndex = -1;
        private Component nextFocusableComp = null;
        /**
         * Caches the first header renderer that toggleSortAction finds, and reuses it if the
         * column later reports no renderer.
         */
        private SortButtonRenderer myrenderer = null;
        JFrame parent;
        /**
         * Each call to displayRowSummary replaces this, and closeDialogAction disposes whichever
         * dialog was built last.
         */
        JDialog dialog;
        
        StatusTableActionListener(JTable table, JFrame parent) {
            this.table = table;
            this.parent = parent;
        }

        StatusTableActionListener(JTable table, JFrame parent, Component nextFocusableComp) {
            this.table = table;
            this.parent = parent;
            this.nextFocusableComp = nextFocusableComp;
        }
        StatusTableActionListener(JTable table, int columnIndex, JFrame parent, Component nextFocusableComp) {
            this.table = table;
			this.columnIndex = columnIndex;
            this.parent = parent;
            this.nextFocusableComp = nextFocusableComp;
        }
                
        public void actionPerformed(ActionEvent event) {
            // The Alt bit alone picks sorting; any other modifiers, or none, open the details
            // dialog.
            if ((event.getModifiers() & event.ALT_MASK) > 0) {
              toggleSortAction();
            } else {
              displayRowSummary();
            }
        }

        private void displayRowSummary() {

            int row = table.getSelectedRow();
			// With no selected row there is nothing to show, so no dialog is built.
			if (row == -1)	return;
            System.out.println("Row number is " + " " + row);
            int tablecolumnCount = table.getColumnCount();
            System.out.println("Column count is " + " " + tablecolumnCount);

            // The dialog is modal, so show() at the end blocks until closeDialogAction disposes
            // it.
            dialog =
                new JDialog(
                    parent,
                    StatusSupportUtil.getString("Title_Details"),
                    true);

            if (StatusSupportUtil.get508Bundle() != null) {
		        AccessibleContext context = dialog.getAccessibleContext();
		        if (context != null) {
		             context.setAccessibleName(StatusSupportUtil.get508String("StatusDetails508_Name"));
		      		 context.setAccessibleDescription(StatusSupportUtil.get508String("StatusDetails508_Description"));
		        }
	        }

            dialog.addWindowListener(new WindowAdapter(){
                public void windowClosing(WindowEvent we) {
			        closeDialogAction();
                }
            });

            dialog.getContentPane().setLayout(new BorderLayout());

            TableModel model = table.getModel();
            JScrollPane pane;
            JTextArea txtCell;

            JPanel pnlMain = new JPanel();
            pnlMain.setLayout(new BoxLayout(pnlMain, BoxLayout.Y_AXIS));
            pnlMain.setBorder(new EmptyBorder(10, 10, 5, 15));
            
            // Collects "name:  text." for every column, e.g. "Type:  Error.Module:  Scanner.", and
            // becomes the panel's accessible name. It stays empty when the accessibility bundle is
            // absent.
            String strMsgAllPlainText = new String("");

      		for (int i = 0; i < tablecolumnCount; i++){
                 String columnName = model.getColumnName(i);
                 Object objCellValue = model.getValueAt(row, i);

				String objCellText = null;
				
				// Check to see if it is a date - if so, get the default date
				// and date/time format for the locale and format the objCellText appropriately
				if(objCellValue.getClass() == Date.class){
					// The class test is exact, so a Date subclass is not formatted here and falls
					// through to toString.
					DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
					objCellText = df.format((Date)objCellValue);
				}
				// if it's a JStatusScrollPane, then treat this object as a cell as well - and get it's
				// formatted text.
				else if(objCellValue.getClass() == JStatusScrollPane.class){
					JStatusScrollPane cellValueSSP = (JStatusScrollPane) objCellValue;
					objCellText = cellValueSSP.getFormattedText();
				}
				else
					objCellText = objCellValue.toString();
          
                // Each cell becomes a focusable text area holding "name:  text", so keyboard users
                // can tab from field to field.
                txtCell = new MyTextArea(this, columnName + ":  " + objCellText, true); 
                
                if (StatusSupportUtil.get508Bundle() != null) {
		            AccessibleContext myctxt = txtCell.getAccessibleContext();
		            if (myctxt != null) {
		                 myctxt.setAccessibleName(columnName + ":  "+ objCellText);
		                 myctxt.setAccessibleDescription(columnName + ":  "+ objCellText);
		            }
		            strMsgAllPlainText += (columnName + ":  " + objCellText + ".");
	            }

                // A fresh JPanel's font and the panel background colour make the text areas look
                // like labels rather than input fields.
                txtCell.setFont((new JPanel()).getFont());
                txtCell.setLineWrap(true);
                txtCell.setWrapStyleWord(true);
                txtCell.setBackground(UIManager.getColor("Panel.background"));
                pnlMain.add(txtCell);
            }
       
           if (StatusSupportUtil.get508Bundle() != null) {
	            AccessibleContext pnlctxt = pnlMain.getAccessibleContext();
	            if (pnlctxt != null) {
	                 pnlctxt.setAccessibleName(strMsgAllPlainText);
	                 pnlctxt.setAccessibleDescription(strMsgAllPlainText);
	            }
	       }

            // The scroll pane lets rows with many or long columns fit the fixed 400 by 250 dialog,
            // and a unit increment of 10 speeds up arrow scrolling.
            pane = new JScrollPane(pnlMain);

            pane.getVerticalScrollBar().setUnitIncrement(10);
            pane.getHorizontalScrollBar().setUnitIncrement(10);

            dialog.getContentPane().add(pane, BorderLayout.CENTER);

            JButton button = new JButton();
            Loc.setText(button, StatusSupportUtil.getString("Close_Button"));
            
            if (StatusSupportUtil.get508Bundle() != null) {
	            AccessibleContext ctxt = button.getAccessibleContext();
	            if (ctxt != null) {
	                 ctxt.setAccessibleName(StatusSupportUtil.get508String("Close_Button508_Name"));
	                 ctxt.setAccessibleDescription(StatusSupportUtil.get508String("Close_Button508_Description"));
	            }
	        }
	        
            button.setToolTipText(StatusSupportUtil.getString("CloseButtonToolTip"));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
			        closeDialogAction();
                }
            });
            
            // The binding covers the whole focused window, so Escape closes the dialog whichever
            // component has focus.
            button.registerKeyboardAction(
				    new ActionListener(){
					    public void actionPerformed(ActionEvent event){
						    closeDialogAction();						
					    }
				    },
				    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				    JComponent.WHEN_IN_FOCUSED_WINDOW);

            JPanel panel =new JPanel(new FlowLayout(FlowLayout.RIGHT));
            panel.add(button);
            dialog.getContentPane().add(panel, BorderLayout.SOUTH);

            dialog.setSize(new Dimension(400, 250));
            // Centers the dialog over the parent frame before the blocking show.
            dialog.setLocationRelativeTo(parent);
            dialog.show();

        }

        private void toggleSortAction() {
			JTableHeader th = table.getTableHeader();
			TableColumnModel tcm = table.getColumnModel();
			SortButtonRenderer srr = (SortButtonRenderer)
									   tcm.getColumn(columnIndex).
									   getHeaderRenderer();
			// Without a header or column model there is nothing to sort. Without a renderer the
			// cached one is used, and with neither the call returns.
			if (th == null ||
				tcm == null ||
				srr == null) {
				if (th == null ||
					tcm == null) {
					return;
				}
				if (myrenderer == null) {
					return;
				} else {
					srr = myrenderer;
				}
			}
			if (myrenderer == null) {
				myrenderer = srr;
			}

			// The renderer tracks the view column while the model sorts by the model column, and
			// the two differ once columns have been dragged.
			int mc = table.convertColumnIndexToModel(columnIndex);
			srr.setPressedColumn(columnIndex);
			srr.setSelectedColumn(columnIndex);
			th.repaint();
			SortableTableModel smd = null;
			// Any edit in progress is committed before the rows move.
			if (th.getTable().isEditing()) {
				th.getTable().getCellEditor().stopCellEditing();
			}
			boolean isAscent;
			// renderer state 1 means ascending
			if (1 ==
				srr.getState(columnIndex)) {
				isAscent = true;
			} else {
				isAscent = false;
			}

			// A model that is not a SortableTableModel, or a failing sort, only prints a message;
			// the table stays as it was.
			try {
				smd = (SortableTableModel) th.getTable().getModel();
				smd.sortByColumn(mc, isAscent);
			} catch (Exception e) {
				System.out.println("StatusTableActionListener: sort failure");
			}

			return;
		}

		/**
		 * Every close path comes here. Focus goes to nextFocusableComp only when one was given.
		 */
		final void closeDialogAction(){
			dialog.dispose();
			if(nextFocusableComp != null)
				nextFocusableComp.requestFocus();
		}

	/**
	 * Only the arrow, Home, End and Escape keys reach the text area. All other key events are dropped, so
	 * typing cannot change the text.
	 */
	static public class MyTextArea  extends JTextArea{
		private boolean focusable = false;
		private final StatusTableActionListener owner;

		public MyTextArea(StatusTableActionListener owner, String text, boolean focusable){
			super(text);
			this.owner = owner;
			this.focusable = focusable;
		}

		/**
		 * Returns the focusable flag; this class always passes true, so every field is in the tab
		 * order.
		 */
		public boolean isFocusTraversable(){
			if(focusable)
				return true;
			else
				return false;
		}

		protected void processKeyEvent(KeyEvent e) 
		{
			// JComponent processes key bindings inside processKeyEvent, so Escape must pass
			// through here for the window-level close binding to fire while a field has focus.
			int key = e.getKeyCode();
			if(key == KeyEvent.VK_LEFT || key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_HOME || key == KeyEvent.VK_END || key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN || key == KeyEvent.VK_ESCAPE) {
				super.processKeyEvent(e);
			} 
		}
	};
	
}
