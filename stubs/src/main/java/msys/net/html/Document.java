// Stand-in for msys.net.html (an HTML page writer library that no registry serves): only what the
// project calls. A page with a title; show writes the whole page.
package msys.net.html;

import java.io.PrintWriter;

public class Document extends Container
{
    private String title;

    public Document(String title)
    {
        this.title = title;
    }

    public void show(PrintWriter out)
    {
        out.println("<html>");
        out.println("<head><title>" + escape(title) + "</title></head>");
        out.println("<body>");
        showElements(out);
        out.println("</body>");
        out.println("</html>");
        out.flush();
    }
}
