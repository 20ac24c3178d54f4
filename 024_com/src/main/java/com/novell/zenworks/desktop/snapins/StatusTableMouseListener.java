/*
 * Opens a modal details dialog for the selected table row on a double click, listing every column
 * as read-only wrapped text. It builds the same dialog as the non-Alt path of
 * StatusTableActionListener, using its own MyTextArea. The dialog is kept in a field so the close
 * button, Escape and window closing all go through closeDialogAction, which disposes it and
 * optionally moves focus on. Accessible names are set only when the accessibility bundle loads.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.table.TableModel;

public class StatusTableMouseListener extends MouseAdapter {
        private JTable table;
        /**
         * When null, closing the dialog makes no focus request.
         */
        private Component nextFocusableComp = null;
        JFrame parent;
        JDialog dialog;
        
        StatusTableMouseListener(JTable table, JFrame parent) {
            this.table = table;
            this.parent = parent;
        }

        StatusTableMouseListener(JTable table, JFrame parent, Component nextFocusableComp) {
            this.table = table;
            this.parent = parent;
            this.nextFocusableComp = nextFocusableComp;
        }
                
        public void mousePressed(MouseEvent me) {
            // getClickCount counts rapid presses, so the dialog opens on the second press of a
            // double click. The row comes from the table's selection, not from the point clicked.
            if (me.getClickCount() >= 2) {
              
              int row = table.getSelectedRow();
              // No selection means no dialog.
              if (row == -1) return;
              System.out.println("Row number is " + " " + row);
              int tablecolumnCount = table.getColumnCount();
              System.out.println("Column count is " + " " + tablecolumnCount);

              // The dialog is modal, so show() blocks this handler until closeDialogAction
              // disposes it.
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
            
            // Builds "name:  text." per column for the panel's accessible name; it stays empty
            // when the accessibility bundle is absent.
            String strMsgAllPlainText = new String("");

      		for (int i = 0; i < tablecolumnCount; i++){
                 String columnName = model.getColumnName(i);
                 Object objCellValue = model.getValueAt(row, i);

				String objCellText = null;
				
				// Check to see if it is a date - if so, get the default date
				// and date/time format for the locale and format the objCellText appropriately
				if(objCellValue.getClass() == Date.class){
					// The class test above is exact, so a Date subclass falls through to toString
					// instead of this locale formatting.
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
          
                // Each field is created focusable, so Tab moves through the columns one by one.
                txtCell = new MyTextArea(this, columnName + ":  " + objCellText, true); 
                
                if (StatusSupportUtil.get508Bundle() != null) {
		            AccessibleContext myctxt = txtCell.getAccessibleContext();
		            if (myctxt != null) {
		                 myctxt.setAccessibleName(columnName + ":  "+ objCellText);
		                 myctxt.setAccessibleDescription(columnName + ":  "+ objCellText);
		            }
		            strMsgAllPlainText += (columnName + ":  " + objCellText + ".");
	            }

                // The panel font and background make the wrapped fields read as labels rather than
                // editors.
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
            
            // The binding covers the whole focused window, so Escape closes the dialog from any
            // field.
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

            // The size is fixed, and the scroll pane carries any overflow.
            dialog.setSize(new Dimension(400, 250));
            dialog.setLocationRelativeTo(parent);
            dialog.show();
            }
        }

		/**
		 * Disposes the most recently built dialog, then hands focus to nextFocusableComp when one
		 * was given.
		 */
		final void closeDialogAction(){
			dialog.dispose();
			if(nextFocusableComp != null)
				nextFocusableComp.requestFocus();
		}

	/**
	 * Forwards only the arrow, Home, End and Escape keys, and drops other key events so typing cannot
	 * change the field. Focus traversal follows the focusable flag.
	 */
	static public class MyTextArea  extends JTextArea{
		private boolean focusable = false;
		private final StatusTableMouseListener owner;

		public MyTextArea(StatusTableMouseListener owner, String text, boolean focusable){
			super(text);
			this.owner = owner;
			this.focusable = focusable;
		}

		/**
		 * Returns the focusable flag; this class always passes true.
		 */
		public boolean isFocusTraversable(){
			if(focusable)
				return true;
			else
				return false;
		}

		protected void processKeyEvent(KeyEvent e) 
		{
			// Escape has to reach super.processKeyEvent, because JComponent processes the
			// window-level close binding from there.
			int key = e.getKeyCode();
			if(key == KeyEvent.VK_LEFT || key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_HOME || key == KeyEvent.VK_END || key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN || key == KeyEvent.VK_ESCAPE) {
				super.processKeyEvent(e);
			} 
		}
	};
	
}
