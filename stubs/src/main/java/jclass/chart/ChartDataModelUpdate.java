// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. What changed in a data model (14: everything).
package jclass.chart;

public class ChartDataModelUpdate
{
    public final int command;
    public final int row;
    public final int column;

    public ChartDataModelUpdate(int command, int row, int column)
    {
        this.command = command;
        this.row = row;
        this.column = column;
    }
}
