// Stand-in for msys.net.html (an HTML page writer library that no registry serves): only what the
// project calls. A table of TableRow elements.
package msys.net.html;

import java.io.PrintWriter;

public class Table extends Container
{
    private boolean bordered;

    public void setBordered(boolean bordered)
    {
        this.bordered = bordered;
    }

    public void show(PrintWriter out)
    {
        out.println(bordered ? "<table border=\"1\">" : "<table>");
        showElements(out);
        out.println("</table>");
    }
}
