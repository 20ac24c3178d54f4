// Stand-in for msys.net.html (an HTML page writer library that no registry serves): only what the
// project calls. A table cell holding text; a header cell is written as th.
package msys.net.html;

import java.io.PrintWriter;

public class Cell extends Element
{
    private String text;

    private boolean header;

    public Cell(String text)
    {
        this.text = text;
    }

    public void setHeader(boolean header)
    {
        this.header = header;
    }

    public void show(PrintWriter out)
    {
        String tag = header ? "th" : "td";
        out.print("<" + tag + ">" + escape(text) + "</" + tag + ">");
    }
}
