package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

// This page displays the Server Status history of an Inventory service object
public final class ServerStatusPage extends AdminPage
{
    ObjectEntry currentUser;
    Rights[] rights;
    NDSNamespace ns;
    private Shell shell;

    Vector tableData;
    SortableTableModel myModel;
    String colNames[];
    JTable table;
    JButton exportButton;
    JButton printButton;
    JLabel tableLabel;

    public ServerStatusPage(InitSnapinInfo info,
                        AdminPageSnapin pageSnapin,
                        NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
        this.shell = info.getShell();
    }

    // check rights here
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();

        currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

        // ask the effective rights for us against the object
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
                                      currentUser,
                                      getHandledAttributeNames() );
    } // end checkRights

    // reads the server status log of this object and fills the table
    public void readData()
    {
        // Index 0 is the right for zeninvServerLog, the only handled name.
        if (rights[0] != null && rights[0].hasReadRights())
        {
            ZENStatusHistory zenHistory = new ZENStatusHistory(super.nsObj, "zeninvServerLog");
            Vector historyStatusRecords = zenHistory.getStatusRecords();
            Enumeration en = historyStatusRecords.elements();
            tableData = new Vector();

            // One row a record: its time and its messages in a scroll pane.
            while (en.hasMoreElements())
            {
                ZENStatusRecord record = (ZENStatusRecord)en.nextElement();
                Vector row = new Vector();
                row.addElement(new Date(record.getTimeStamp()));
                row.addElement(new JStatusScrollPane(record));
                tableData.addElement(row);
            }

            if (tableData.size() > 0)
            {
                Vector columns = new Vector();
                for (int i = 0; i < colNames.length; i++)
                    columns.addElement(colNames[i]);
                myModel.setDataVector(tableData, columns);
                table.getColumnModel().getColumn(0).setPreferredWidth(200);
                table.getColumnModel().getColumn(1).setPreferredWidth(400);

                SortButtonRenderer renderer = new SortButtonRenderer();
                TableColumnModel columnModel = table.getColumnModel();
                for (int i = 0; i < colNames.length; i++) {
                    columnModel.getColumn(i).setHeaderRenderer(renderer);
                }
                JTableHeader tableHeader = table.getTableHeader();
                int[] sortColumn = {0};
                tableHeader.addMouseListener(new HeaderListener(tableHeader, renderer,
                        sortColumn));
                tableHeader.setReorderingAllowed(false);
            }
            else
            {
                System.out.println("No records found");
                exportButton.setEnabled(false);
                printButton.setEnabled(false);
                table.setEnabled(false);
            }
        }
        else
        {
            System.out.println("No rights to read the attribute");
            tableLabel.setEnabled(false);
            exportButton.setEnabled(false);
            printButton.setEnabled(false);
        }
    } // end readData

    //This function is for laying out the GUI
    protected void layoutControls()
    {
        colNames = new String [] {
                  StatusSupportUtil.getString("TimeOfLog"),
                  StatusSupportUtil.getString("Message")
        };

        myModel = new SortableTableModel() {
            public Class getColumnClass(int c) {
                // The class of row 0 picks the JStatusScrollPane and Date renderers set below.
                return getValueAt(0, c) == null ? Object.class : getValueAt(0, c).getClass();
            }
        };
        table = new JTable(myModel);
        if (StatusSupportUtil.get508Bundle() != null)
        {
            AccessibleContext tblACC = table.getAccessibleContext();
            if (tblACC != null)
            {
                tblACC.setAccessibleName(StatusSupportUtil.get508String("ServerStatus_Table508_Name"));
                tblACC.setAccessibleDescription(StatusSupportUtil.get508String("ServerStatus_Table508_Description"));
            }
        }
        table.setPreferredScrollableViewportSize(new Dimension(600, 220));
        StatusCellEditorRenderer cellRenderer = new StatusCellEditorRenderer();
        table.setDefaultRenderer(JStatusScrollPane.class, cellRenderer);
        table.setDefaultEditor(JStatusScrollPane.class, new StatusCellEditorRenderer());
        table.setDefaultRenderer(Date.class, new StatusCellEditorRenderer());
        table.setRowHeight(40);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        table.addMouseListener(new StatusTableMouseListener(table, shell.getShellFrame(), super.propertyBook.getComponent()));
        table.registerKeyboardAction(new StatusTableActionListener(table, shell.getShellFrame(), super.propertyBook.getComponent()), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
        table.registerKeyboardAction(new StatusTableActionListener(table, 0, shell.getShellFrame(), super.propertyBook.getComponent()), KeyStroke.getKeyStroke(KeyEvent.VK_1, InputEvent.ALT_MASK), JComponent.WHEN_FOCUSED);

        JScrollPane sp = new JScrollPane(table);
        JPanel jPanel_tab = new JPanel();
        jPanel_tab.add(sp);

        JPanel History_jPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        exportButton = new JButton();
        printButton = new JButton();
        if (StatusSupportUtil.get508Bundle() != null)
        {
            AccessibleContext exportButtonACC = exportButton.getAccessibleContext();
            if (exportButtonACC != null)
            {
                exportButtonACC.setAccessibleName(StatusSupportUtil.get508String("Export508_Name"));
                exportButtonACC.setAccessibleDescription(StatusSupportUtil.get508String("Export508_Description"));
            }
        }
        Loc.setText(exportButton, StatusSupportUtil.getString("Export_Button"));
        Loc.setText(printButton, StatusSupportUtil.getString("Print_Button"));
        exportButton.setToolTipText(StatusSupportUtil.getString("ExportButtonToolTip"));
        printButton.setToolTipText(StatusSupportUtil.getString("PrintButtonToolTip"));

        final JFrame shFrame = shell.getShellFrame();
        final Component nextFocusableComponent = super.propertyBook.getComponent();
        exportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev)
            {
                SRExportDialog exportDialog = new SRExportDialog(shFrame, nextFocusableComponent);
                if (!exportDialog.wasCanceled())
                {
                    File file = exportDialog.getFile();
                    String seperator = exportDialog.getSeperator();
                    CsvExporter export = new CsvExporter(myModel, file, seperator);
                    export.run();
                }
            }
        });

        printButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                try {
                    ViewPrint p = new ViewPrint(shFrame,
                        StatusSupportUtil.getString("ServerStaus_History"),
                        12, 0.25, 0.25, 0.25, 0.25);
                    p.setPrintObject(new TablePrint(table, StatusSupportUtil.getString("ServerStaus_History")));
                    p.printJob();
                } catch (ViewPrint.PrintCanceledException ex) {
                    System.out.println("Print job canceled.");
                } catch (Exception ex) {
                    System.out.println("Print job failed: " + ex);
                    JOptionPane.showMessageDialog(shFrame, ex.toString(),
                        StatusSupportUtil.getString("ServerStaus_History"),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        History_jPanel.add(exportButton);
        History_jPanel.add(printButton);

        tableLabel = new JLabel(StatusSupportUtil.getString("ServerStaus_History"));
        if (StatusSupportUtil.get508Bundle() != null)
        {
            AccessibleContext tableLabelACC = tableLabel.getAccessibleContext();
            if (tableLabelACC != null)
            {
                tableLabelACC.setAccessibleName(StatusSupportUtil.get508String("ServerStatus_History508_Name"));
                tableLabelACC.setAccessibleDescription(StatusSupportUtil.get508String("ServerStatus_History508_Description"));
            }
        }
        setLayout(new NVerticalFlowLayout());
        add(tableLabel);
        add(jPanel_tab);
        add(History_jPanel);
    } // end layoutControls

    // the attribute we are interested in
    public String [] getHandledAttributeNames()
    {
        return new String[] { "zeninvServerLog" };
    } // end getHandledAttributeNames

    // nothing is saved from this page
    public boolean saveData()
    {
        return false;
    } // end saveData
}
