// Stand-in for the console host's com.novell.application.console.snapin.context.PageSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import java.awt.Window;

import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;

/** The context of a page snap-in: its property book, the objects the book shows and the book's window. */
public class PageSnapinContext extends SnapinContext
{
    private PropertyBook propertyBook;
    private Window parentWindow;

    public PageSnapinContext(ObjectEntryCollection objects, PropertyBook propertyBook, Window parentWindow)
    {
        super(objects);
        this.propertyBook = propertyBook;
        this.parentWindow = parentWindow;
    }

    public PropertyBook getPropertyBook()
    {
        return propertyBook;
    }

    public Window getParentWindow()
    {
        return parentWindow;
    }
}
