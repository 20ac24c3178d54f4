package com.novell.utility.table;

/**
 * View > Settings > Appearance... of the tabular views: the table's fonts, column sizing and grid
 * lines (TableFormatDialog).
 */
public class AppearanceMenuToolbarSnapin extends AbstractTableMenuToolbarSnapin
{
    public AppearanceMenuToolbarSnapin()
    {
        menuName = AbstractMWTabularView.m_TabularViewBundle.getString("Appearance...");
        menuLocation = "View%Settings";
        toolTip = AbstractMWTabularView.m_TabularViewBundle.getString("Appearance Tooltip");
    }

    public void execute()
    {
        AbstractMWTabularView view = getTabularView();
        if (view == null || view.getMWTable() == null)
            return;
        TableFormatDialog dialog = new TableFormatDialog(shell.getShellFrame(), view.getMWTable());
        if (dialog.isChanged())
            view.viewChanged(true);
    }
}
