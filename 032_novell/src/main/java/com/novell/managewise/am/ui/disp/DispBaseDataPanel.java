package com.novell.managewise.am.ui.disp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The part shared by the disposition edit panels: the alarm templates whose disposition is
 * being edited, one row each (severity, generator type, category, type), as
 * AlarmTemplateDataModel.createARow makes them.
 */
public class DispBaseDataPanel extends JPanel {

  private static final String RESOURCE_BUNDLE_NAME =
      "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

  private Vector selectedTemplates;

  /**
   * @param selectedTemplates  Vector of template rows; null shows none
   */
  public DispBaseDataPanel(Vector selectedTemplates) {
    this.selectedTemplates = selectedTemplates != null ? selectedTemplates : new Vector();
  }

  /**
   * Builds the titled table of the selected templates.
   */
  public void createBaseUIComponents() {
    ResourceBundle r = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    Vector columns = new Vector();
    columns.addElement(r.getString("Severity"));
    columns.addElement(r.getString("Generator"));
    columns.addElement(r.getString("Category"));
    columns.addElement(r.getString("Type"));
    Vector rows = new Vector();
    for (int i = 0; i < selectedTemplates.size(); i++)
      rows.addElement(new Vector((Vector)selectedTemplates.elementAt(i)));
    JTable table = new JTable(new DefaultTableModel(rows, columns) {
      public boolean isCellEditable(int row, int col) {
        return false;
      }
    });
    JScrollPane scroll = new JScrollPane(table);
    scroll.setPreferredSize(new Dimension(400, 80));
    removeAll();
    setLayout(new BorderLayout());
    setBorder(BorderFactory.createTitledBorder(r.getString("SelectedTemplatesLabel")));
    add(scroll, BorderLayout.CENTER);
  }
}
