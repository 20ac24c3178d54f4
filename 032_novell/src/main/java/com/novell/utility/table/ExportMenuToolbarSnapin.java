package com.novell.utility.table;

/**
 * File > Export... of the tabular views: writes the rows the table shows, its visible columns in
 * their order, to the file chosen in ExportDialog as comma, tab or space separated text or HTML.
 */
public class ExportMenuToolbarSnapin extends AbstractTableMenuToolbarSnapin
{
    public ExportMenuToolbarSnapin()
    {
        menuName = AbstractMWTabularView.m_TabularViewBundle.getString("Export...");
        menuLocation = "File";
        toolTip = AbstractMWTabularView.m_TabularViewBundle.getString("Export Tooltip");
    }

    public void execute()
    {
        AbstractMWTabularView view = getTabularView();
        if (view == null || view.getMWTable() == null)
            return;
        MWTable table = view.getMWTable();
        ExportDialog export = new ExportDialog(shell.getShellFrame());
        if (export.wasCanceled())
            return;
        if (export.getType_2() == ExportDialog.HTML)
            new HtmlExporter(table.getModel(), table.getVisibleColumns(), export.getFile()).run();
        else
            new CsvExporter(table.getModel(), table.getVisibleColumns(), export.getFile(), export.getSeperator()).run();
    }
}
