// Stand-in for msys.net.html (an HTML page writer library that no registry serves): only what the
// project calls. An element writes itself as HTML.
package msys.net.html;

import java.io.PrintWriter;

public abstract class Element
{
    public abstract void show(PrintWriter out);

    /** The text with &, <, > and " written as entities. */
    static String escape(String text)
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }
}
