package com.novell.application.zenworks.common.ui;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Base panel that keeps a modified flag and notifies registered listeners on dispatch. Subclasses
 * set modified, and dispatch never changes it.
 */
public abstract class EventPanel extends JPanel
{
    protected Vector listeners;
    protected boolean modified;
    
    public EventPanel()
    {
        super();
        // Every constructor calls init, so listeners is never null.
        init();
    }

    public EventPanel(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
        init();
    }

    public EventPanel(LayoutManager layout)
    {
        super(layout);
        init();
    }
    
    private void init()
    {
        listeners = new Vector();
        modified = false;
    }
    
    public boolean isModified()
    {
        return modified;
    }
    
    public void addPanelModifyListener( PanelModifyListener l )
    {
        // Duplicates, judged by equals, are ignored, so each listener is notified at most once per
        // dispatch.
        if ( listeners.contains(l) == false )
        {
            listeners.addElement(l); 
        }
    }
    
    public void removePanelModifyListener( PanelModifyListener listener )
    {
        if ( listeners.contains(listener) )
        {
            listeners.removeElement(listener);
        }
    }
    
    /**
     * Listeners are called in registration order on the calling thread. The loop reads size on
     * every pass.
     */
    public void dispatch()
    {
        PanelModifyEvent e = new PanelModifyEvent(this);
        for( int i = 0; i < listeners.size(); i++ )
        {
            ((PanelModifyListener)listeners.elementAt(i)).panelModified(e);
        }
    }
    
    public Insets getInsets()
    {
        // A fixed 10-pixel margin on every side.
        return new Insets(10,10,10,10);
    }
}
