// Stand-in for msys.net.html (an HTML page writer library that no registry serves): only what the
// project calls. A table row of Cell elements.
package msys.net.html;

import java.io.PrintWriter;

public class TableRow extends Container
{
    public void show(PrintWriter out)
    {
        out.print("<tr>");
        showElements(out);
        out.println("</tr>");
    }
}
