package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JPanel;

/**
 * This class responsible for the construction and operation of the
 * "ID" panel of the property book for an external post office object.
 */
public class GWExtPOInfoPanel extends JPanel implements MiniPageSnapin {

    /**
     * Constructor.
     * @param proxy - reference to the page proxy.
     *
     */
    public GWExtPOInfoPanel(GWExtPageProxy proxy) {
        Box mainBox;

        this.proxy = proxy;
        obj = proxy.getDirCtx();
        mainBox = Box.createVerticalBox();
        setLayout(new BorderLayout(0,0));

        mainBox.add(Box.createVerticalStrut(20));

        // post office name (read only)
        GWPostOfficePicker postOfficePicker = new GWPostOfficePicker(obj, true);
        // The existing comment already notes the name is read only. The picker is not saved in
        // saveData.
        postOfficePicker.setEditable(false);
        mainBox.add(postOfficePicker);

        mainBox.add(Box.createVerticalStrut(1));

        EdcModel edc = new EdcModel(obj);
        // Attribute 50032 is shown with the "Description" label from the resources.
        Dsui descriptionDsui = new Dsui( new DsuiAttrDescriptor(50032,
                             Resource2.getString("Description")),
                      edc,
                      new TextAreaEditor(),
                      new StringController() );

        mainBox.add(descriptionDsui.getView());

        mainBox.add(Box.createVerticalStrut(20));
        mainBox.add(Box.createVerticalGlue());

        // Glue it all up
        Box hBox = Box.createHorizontalBox();
        hBox.add(Box.createHorizontalStrut(20));
        hBox.add(mainBox);
        hBox.add(Box.createHorizontalStrut(20));
        add(hBox, BorderLayout.NORTH);

        // Applied after the view is built. Only the description can be edited on this page.
        if( ! proxy.allowPropertyEditing() ){
            descriptionDsui.setEnabled(false);
        }
    }

    /**
     * Commits the pending changes of the post office object.
     *
     * @return <code>true</code> if save data is successful,
     *         <code>false</code> if save data fails.
     */
    public boolean saveData() {
        try {
            // A failed commit shows the error through the property book's MPEC and returns false.
            obj.commit();
            return true;

        } catch (NamingException namingException) {
            ErrorUtils.showError(proxy.getMPEC(), namingException);
        }

        return false;
    }

    private ExtendedDirContext obj;
    private GWExtPageProxy proxy;
    private static final long serialVersionUID = 1L;
}
