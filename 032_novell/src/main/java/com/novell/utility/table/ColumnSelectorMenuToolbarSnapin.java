package com.novell.utility.table;

/**
 * View > Settings > Columns... of the tabular views: the columns the table shows and their order
 * (ColumnSelectorDialog), kept with the view.
 */
public class ColumnSelectorMenuToolbarSnapin extends AbstractTableMenuToolbarSnapin
{
    public ColumnSelectorMenuToolbarSnapin()
    {
        menuName = AbstractMWTabularView.m_TabularViewBundle.getString("Columns...");
        menuLocation = "View%Settings";
        toolTip = AbstractMWTabularView.m_TabularViewBundle.getString("Columns Tooltip");
    }

    public void execute()
    {
        AbstractMWTabularView view = getTabularView();
        if (view == null || view.getMWTable() == null)
            return;
        ColumnSelectorDialog dialog = new ColumnSelectorDialog(shell.getShellFrame(), view.getMWTable());
        if (dialog.isModified())
            view.viewChanged(true);
    }
}
