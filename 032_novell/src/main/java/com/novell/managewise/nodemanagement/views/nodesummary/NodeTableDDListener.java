package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.TableListenerAdapter;

/**
 * Tells a summary view when one of its tables has been read, so that the view knows when all of
 * its data definitions have reported (Mib2SummaryView.notifyIfDone).
 */
class NodeTableDDListener extends TableListenerAdapter
{
    private Mib2SummaryView m_view;

    NodeTableDDListener(Mib2SummaryView view)
    {
        m_view = view;
    }

    public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex)
    {
        m_view.notifyIfDone(dd);
    }
}
