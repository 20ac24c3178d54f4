/*
 * Opens a small window showing a one-column table of mixed cell values. That column uses
 * MultiTableCellRenderer for display and MultiTableCellEditor, built around a combo box of "left",
 * "center" and "right", for editing. The model lets every cell except plain String values be
 * edited. main supplies sample rows and exits the program when the window closes.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

class TableModelExample extends JFrame 
{
    private DefaultCellEditor comboBoxEditor;
    private JTable table;

    public TableModelExample(Object[][] data, Object[] columnNames) {
        super("Table example");

    DefaultTableModel tm
      = new DefaultTableModel(data, columnNames)
      {
        // Decides editability per cell from the value it holds, so in main's data the "NAME
        // STRING" row is read-only while the ComboString and Boolean rows can be edited.
        public boolean isCellEditable(int row, int col)
        {
           if (getValueAt(row, col) instanceof java.lang.String)
              return (false);
           else
              return (true);
        }
      };
        table = new JTable(tm);
        table.getColumnModel().getColumn(0).setCellRenderer( new MultiTableCellRenderer());

        //set up the combobox
        String[] choices = {"left", "center", "right"};
        JComboBox box = new JComboBox(choices);

        table.getColumnModel().getColumn(0).setCellEditor(new MultiTableCellEditor(box));
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(new JScrollPane(table));
        pack();
    }

    public static void main(String[] args) {

        Object[][] data= { 
                           {new ComboString("left")},
                           {new ComboString("center"),  },
                           {new ComboString("right"),  },
                           {"NAME STRING"},
                           {Boolean.TRUE}
                         };

        Object[] columnNames = { "COMBOBOX"};
        final TableModelExample example
            = new TableModelExample(data, columnNames);

        example.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        example.setVisible(true);
    
    }
}
