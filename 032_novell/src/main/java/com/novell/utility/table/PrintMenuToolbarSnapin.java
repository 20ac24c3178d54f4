package com.novell.utility.table;

import com.novell.utility.print.TablePrint;
import com.novell.utility.print.ViewPrint;
import com.novell.utility.trace.Tracer;

/**
 * File > Print... of the tabular views: prints the table as it shows (ViewPrint, TablePrint),
 * titled with the view's name.
 */
public class PrintMenuToolbarSnapin extends AbstractTableMenuToolbarSnapin
{
    private static Tracer tracer = Tracer.getTracer("TabularView", "Tabular View", Tracer.BACKGROUND);

    public PrintMenuToolbarSnapin()
    {
        menuName = AbstractMWTabularView.m_TabularViewBundle.getString("Print...");
        menuLocation = "File";
        toolTip = AbstractMWTabularView.m_TabularViewBundle.getString("Print Tooltip");
    }

    public void execute()
    {
        AbstractMWTabularView view = getTabularView();
        if (view == null || view.getMWTable() == null)
            return;
        try
        {
            ViewPrint print = new ViewPrint(shell.getShellFrame(), view.getViewMenuName(), 12, 0.25, 0.25, 0.25, 0.25);
            print.setPrintObject(new TablePrint(view.getMWTable(), ""));
            print.printJob();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.BRIEF, AbstractMWTabularView.m_TabularViewBundle.getString("Print job canceled"), e);
        }
    }
}
