/*
 * Modal dialog that lists a copy of the caller's selected alarms in a table and prints that table
 * on request. The constructor copies the alarms, builds a PrintAlarmPanel whose table model is
 * chosen by the dataModel code, then shows the dialog; because the dialog is modal, the
 * constructor returns only after the dialog is closed. The panel's ButtonListener handles both
 * buttons. Print hands the on-screen table to TablePrint and ViewPrint and disposes the dialog
 * whether or not printing succeeds, while Cancel disposes it directly. Button labels and the print
 * title come from a resource bundle loaded once into a static field.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.am.ui.datamodel.PrintActiveAlarmTableModel;
import com.novell.managewise.am.ui.datamodel.PrintAlarmHistoryTableModel;
import com.novell.utility.localization.Loc;
import com.novell.utility.print.TablePrint;
import com.novell.utility.print.ViewPrint;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * This class is a dialog that shows the selected alarms in a table
 * and prints them.
 */
public class PrintAlarmDialog extends JDialog {

    private JFrame frame;
    /**
     * Holds the scrolling alarm table above the button row; as the dialog constructs it, owner and
     * dialog both refer to the enclosing dialog.
     */
    static class PrintAlarmPanel extends JPanel {

        private PrintAlarmDialog owner;
        private PrintAlarmDialog dialog;
        private ButtonListener actionListener;
        private Buttons buttons;
        JScrollPane scrollPane;
        AlarmList table;

        /**
         * Row with Print and Cancel buttons that both use the panel's shared ButtonListener, so
         * the panel must create that listener before building this row.
         */
        static class Buttons extends JPanel {
            private PrintAlarmPanel panel;
          public JButton printButton;
          public JButton cancelButton;

            public Buttons(PrintAlarmPanel o) {
                panel = o;
                createComponents();
            }

            public void createComponents() {
                this.setLayout(new FlowLayout());
                printButton = NConeFactory.novellJButton(new JButton(
                       resources.getString( "Print" )),
                       Loc.removeHotChar(resources.getString( "Print" )),
                              "This is a button");
                printButton.setBackground(new Color(12632256));
                add(printButton);
                printButton.addActionListener(panel.actionListener);

                cancelButton = NConeFactory.novellJButton(new JButton(
                       resources.getString( "Cancel" )),
                       Loc.removeHotChar(resources.getString( "Cancel" )),
                              "This is a button");
                cancelButton.setBackground(new Color(12632256));
                add(cancelButton);
                cancelButton.addActionListener(panel.actionListener);
            }
        }

        /**
         * Table with one constructor per model type; each constructor turns off automatic column
         * creation and resizing and hides the grid lines.
         */
        static class AlarmList extends NJTable {

            private PrintAlarmPanel panel;
            int prevSelIndex;
            public AlarmList(PrintAlarmPanel o, PrintActiveAlarmTableModel m) {
                super(m);
                panel = o;
                prevSelIndex = -1;

                setAutoCreateColumnsFromModel(false);
                setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                setShowGrid(false);
            }

            public AlarmList(PrintAlarmPanel o, PrintAlarmHistoryTableModel m) {
                super(m);
                panel = o;
                prevSelIndex = -1;

                setAutoCreateColumnsFromModel(false);
                setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                setShowGrid(false);
            }
        }

        class ButtonListener implements ActionListener {

            PrintAlarmDialog dialog;

            public ButtonListener(PrintAlarmDialog dlg) {
                dialog = dlg;
            }
            
            public void actionPerformed(ActionEvent e) {
                // This reads amPanel, which the dialog assigns once the panel constructor returns;
                // clicks can only arrive after that.
                if(e.getSource() == dialog.amPanel.buttons.printButton) {
                    // Any exception while building or running the print job is shown to the
                    // user in an error message; the dialog is disposed either way.
                    try {
                        // Prints the same table instance the user sees, with the dialog's frame as
                        // owner and the Alarm bundle string as title.
                        ViewPrint view = new ViewPrint(owner.frame,
                                resources.getString( "Alarm" ),
                                6, .25, .25, .25, .25);
                        TablePrint table = new TablePrint(PrintAlarmPanel.this.
                                table, "");
                        view.setPrintObject(table);
                        view.printJob();
                    } catch(Exception ex) {
                        // The exception is written to standard output before the error box
                        // appears.
                        System.out.println("Print job failed: " + ex);
                        JOptionPane.showMessageDialog(dialog, ex.toString(),
                                Loc.removeHotChar(resources.getString( "Print" )),
                                JOptionPane.ERROR_MESSAGE);
                    }
                    dialog.dispose();
                } else if(e.getSource() == buttons.cancelButton) {
                    dialog.dispose();
                }
            }
        }

        public PrintAlarmPanel(PrintAlarmDialog o, PrintAlarmDialog dlg,
                short dataModel) {
            owner = o;
            dialog = dlg;
            createComponents(dataModel);
            setVisible(true);
        }

        private void createComponents(short dataModel) {
            // This must run before Buttons is built below, because Buttons registers
            // panel.actionListener on both buttons; if the listener were created later, the
            // buttons would be given a null listener.
            actionListener = new ButtonListener(dialog);

            GridBagLayout gridbag;
            GridBagConstraints gbc = null;
            gridbag = new GridBagLayout();
            setLayout(gridbag);

            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(2,2,2,2);

            // ACTIVE_ALARM_DATA_MODEL is never assigned, so it holds the default 0. A dataModel of
            // 0 builds the active-alarm model, and 1 or any other value builds the history model,
            // both over owner.selectedAlarms.
            if(dataModel == owner.ACTIVE_ALARM_DATA_MODEL )
            {
              table = new AlarmList(this, 
                      new PrintActiveAlarmTableModel(owner.selectedAlarms));
            } else {
              table = new AlarmList(this, 
                      new PrintAlarmHistoryTableModel(owner.selectedAlarms));
            }

            table.setAutoCreateColumnsFromModel(false);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            table.setShowGrid(false);
            scrollPane = new JScrollPane();
            scrollPane.setDoubleBuffered(true);
            scrollPane.getViewport().add(table);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1;
            // The table row takes all extra height, while the button row below, with weight 0,
            // keeps its preferred height.
            gbc.weighty = 1;
            gridbag.setConstraints(scrollPane,gbc);
            add(scrollPane);

            buttons = new Buttons(this);
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(2,2,2,2);
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1;
            gbc.weighty = 0;
            gridbag.setConstraints(buttons,gbc);
            add(buttons);
        }
    }

    private boolean modified = false;
    PrintAlarmPanel amPanel;
    /**
     * The constructor fills this before building the panel, because the panel's table model reads
     * it.
     */
    private Vector selectedAlarms = new Vector();

  public static final String RESOURCE_BUNDLE_NAME = 
    "com.novell.managewise.am.resource.ActiveAlarmViewBundle";  

  /**
   * Loaded once when the class is initialized; if the bundle cannot be found, getBundle throws
   * MissingResourceException and class initialization fails.
   */
  static ResourceBundle resources = java.util.ResourceBundle.getBundle(
          	RESOURCE_BUNDLE_NAME );

  private short ACTIVE_ALARM_DATA_MODEL;

  private short ALARM_HISTORY_DATA_MODEL=1;

    public PrintAlarmDialog(JFrame f, Vector selectedList, short dataModel) {
        super(f,"Print Alarms",true);
        frame = f;
        
        // Copies element references into this dialog's own Vector, so later adds or removals on
        // the caller's list do not change the table; the alarm objects themselves are shared.
        for(int i=0; i<selectedList.size(); i++)
        {
          selectedAlarms.addElement(selectedList.elementAt(i));
        }
        
        Container c = getContentPane();
        amPanel = new PrintAlarmPanel(this, this, dataModel);
        c.setLayout(new BorderLayout());
        c.add(amPanel, BorderLayout.CENTER);
        
        // resize dialog
        Dimension d = c.getPreferredSize();
        d.height += 24;
        d.width += 8;
        // This size is replaced right after by the fixed 650 by 340.
        setSize(d);
        setSize(650,340);
        // Because the dialog is modal, this call blocks until done or a button disposes the
        // dialog.
        setVisible(true);
    }

    public void processEvent(AWTEvent e) {
        // done hides and disposes the dialog, and the event still reaches the superclass
        // afterwards.
        if(e.getID() == WindowEvent.WINDOW_CLOSING) {
            done(); // triggers destroy
        }
    super.processEvent(e);
    }

    public void done() {
        setVisible(false);
        dispose();
    }
}  // End of class
