package com.novell.utility.table;

/**
 * View > Settings > Filter... of the tabular views: the view's filter dialog
 * (AbstractMWTabularView.showFilterDialog).
 */
public class FilterMenuToolbarSnapin extends AbstractTableMenuToolbarSnapin
{
    public FilterMenuToolbarSnapin()
    {
        menuName = AbstractMWTabularView.m_TabularViewBundle.getString("Filter...");
        menuLocation = "View%Settings";
        toolTip = AbstractMWTabularView.m_TabularViewBundle.getString("Filter Tooltip");
    }

    public void execute()
    {
        AbstractMWTabularView view = getTabularView();
        if (view != null)
            view.showFilterDialog();
    }
}
