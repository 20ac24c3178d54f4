/*
 * List model whose elements are built capture strings. portDataIndex parses each one with
 * PortCaptureClass, compares its port without regard to case, and returns the first matching index
 * or NONE.
 */
package com.novell.application.zenworks.nal.snapins.application;

import javax.swing.DefaultListModel;

final class PortListModel
    extends DefaultListModel
{
    public static final int NONE = -1;

    // ---------------------------------------------------------------------
    // PortListModel()
    // ---------------------------------------------------------------------
    public PortListModel()
    {
        super();
    }


    public int portDataIndex(String drive)
    {
        for(int i=0; i< this.size(); i++)
        {
            PortCaptureClass portCapture =
                new PortCaptureClass((String)this.elementAt(i));

            // The parse result is ignored. A string that fails to parse keeps the empty port set
            // by the constructor, so it can only match an empty argument.
            portCapture.parseCaptureString();
            if(portCapture.port.equalsIgnoreCase(drive))
                return i;
        }
        return NONE;
    }
}

// end of file
