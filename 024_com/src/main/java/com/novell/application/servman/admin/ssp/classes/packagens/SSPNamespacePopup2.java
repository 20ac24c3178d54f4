/*
 * A popup menu snapin that offers the same convert item, with an empty menu location. The target
 * object is fixed once in initSnapin, from the popup's own context or from the shell's tree
 * selection, and is not updated afterwards. A click on the item passes the shell and that object
 * to CPKConverterHelper.convertExistingPackage. No listeners are registered with the shell, so
 * shutdownSnapin has nothing to undo.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class SSPNamespacePopup2 implements PopupMenuSnapin, ActionListener
{
    private Shell m_shell;
    private ObjectEntry m_oe;

    private JMenuItem m_insertSSP;

    //
    // PopupMenuSnapin methods
    //
    public JMenuItem[] getMenuItems()
    {
        m_insertSSP = new JMenuItem();
        Loc.setText(m_insertSSP, Res2.getString("CONVERT_SPK"));
        m_insertSSP.addActionListener(this);
        return new JMenuItem[] { m_insertSSP };
    }

    public String getMenuLocation()
    {
        return "";
    }

    public String getSnapinName()
    {
        return Res2.getString("POPUP_MENU_NAME");
    }

    public String getSnapinDescription()
    {
        return Res2.getString("POPUP_MENU_DESC");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        m_shell = info.getShell();
        // The cast requires the snapin context for this snapin to be a PopupMenuSnapinContext.
        PopupMenuSnapinContext psContext = (PopupMenuSnapinContext)info.getSnapinContext();
        ObjectEntryCollection oec = psContext.getObjectCollection();
        // m_oe is taken from the popup context, or from the tree selection when the context
        // has no elements.
        if (oec.hasNoElements())
            m_oe = new DefaultObjectEntryCollection(new ObjectEntry[]{m_shell.getTreeSelection()}).getFirstElement();
        else
            m_oe = oec.getFirstElement();

        return true;
    }

    public void shutdownSnapin()
    {
    }

    //
    // ActionListener methods
    //
    public void actionPerformed(ActionEvent e)
    {
        // Events from any other source are ignored, so only this item starts a conversion.
        if(e.getSource() == m_insertSSP)
            CPKConverterHelper.convertExistingPackage(m_shell, m_oe);
    }
}
