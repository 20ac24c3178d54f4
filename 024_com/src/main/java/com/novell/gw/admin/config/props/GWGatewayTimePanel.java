/*
 * Builds the Time tab: four numeric IncrementEditors bound through an EdcModel to attributes of
 * the gateway context taken from the proxy. They sit in one DsuiGroup that is enabled only when
 * the proxy allows property editing. The group sits under a ten-pixel top strut, with ten-pixel
 * side margins, pinned to the top of the panel.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Time tab to the Gateway Properties dialog.
 */
public class GWGatewayTimePanel extends JPanel
{
    private static final long serialVersionUID = 1L;
    private DsuiGroup group;
    private Box outerBox;
    private Box innerBox;
    private ExtendedDirContext gatewayObj;
    private PageProxy proxy;

    public GWGatewayTimePanel(PageProxy proxy)
    {
        this.proxy = proxy;
        this.gatewayObj = proxy.getDirCtx();
        initComponents();
    }

    public void initComponents()
    {
        boolean allowPropertyEditing = proxy.allowPropertyEditing();
        EdcModel model = new EdcModel(gatewayObj);

        group = new DsuiGroup(model);
        // Unlike the Options tab, these editors get no DsuiLayout, only their integer pair, and
        // each uses a PropertyChangeController.
        group.addDsui(new DsuiAttrDescriptor(50043), 
                new IncrementEditor(0, 9999), new PropertyChangeController());
        group.addDsui(new DsuiAttrDescriptor(50050), 
                new IncrementEditor(0, 9999), new PropertyChangeController());
        group.addDsui(new DsuiAttrDescriptor(50056), 
                new IncrementEditor(0, 999), new PropertyChangeController());
        group.addDsui(new DsuiAttrDescriptor(50055), 
                new IncrementEditor(0, 9999), new PropertyChangeController());
        group.setEnabled(allowPropertyEditing);

        this.innerBox = Box.createVerticalBox();
        this.innerBox.add(Box.createVerticalStrut(10));
        this.innerBox.add(group.getView());

        this.outerBox = Box.createHorizontalBox();
        this.outerBox.add(Box.createHorizontalStrut(10));
        this.outerBox.add(this.innerBox);
        this.outerBox.add(Box.createHorizontalStrut(10));

        // NORTH placement keeps the editors at their preferred height and leaves extra space
        // below.
        setLayout(new BorderLayout());
        add(this.outerBox, BorderLayout.NORTH);
    }
}
