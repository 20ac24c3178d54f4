package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;

/**
 * The port capture dialog of the application's drives/ports page, opened on a stored capture to
 * modify it: it shows the capture's port and location.
 */
public class PortCaptureDialogTest
{
    @Test
    public void aCaptureWithALowerCasePortShowsThatPort() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PageParts parts = PageParts.of("AppApplication.Services.Acme");
        PortCaptureDialog dlg = new PortCaptureDialog(parts.shell.getShellFrame(), "lpt2:=.Q1.Sales.Acme ", parts.nsObj, parts.shell);
        try
        {
            assertEquals("LPT2", ((JComboBox)SwingSearch.find(dlg.getContentPane(), JComboBox.class)).getSelectedItem());
            assertEquals("Q1.Sales.Acme", ((JTextField)SwingSearch.find(dlg.getContentPane(), JTextField.class)).getText());
        }
        finally
        {
            dlg.dispose();
        }
    }

    @Test
    public void aCaptureWithNoOptionsShowsItsWholeLocation() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        PageParts parts = PageParts.of("AppApplication.Services.Acme");
        PortCaptureDialog dlg = new PortCaptureDialog(parts.shell.getShellFrame(), "LPT1:=.Q1.Sales.Acme", parts.nsObj, parts.shell);
        try
        {
            assertEquals("Q1.Sales.Acme", ((JTextField)SwingSearch.find(dlg.getContentPane(), JTextField.class)).getText());
        }
        finally
        {
            dlg.dispose();
        }
    }
}
