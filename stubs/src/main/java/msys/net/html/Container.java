// Stand-in for msys.net.html (an HTML page writer library that no registry serves): only what the
// project calls. An element holding other elements, written in the order added.
package msys.net.html;

import java.io.PrintWriter;
import java.util.Vector;

public abstract class Container extends Element
{
    protected Vector elements = new Vector();

    public void add(Element element)
    {
        elements.addElement(element);
    }

    protected void showElements(PrintWriter out)
    {
        for (int i = 0; i < elements.size(); i++)
        {
            ((Element) elements.elementAt(i)).show(out);
        }
    }
}
