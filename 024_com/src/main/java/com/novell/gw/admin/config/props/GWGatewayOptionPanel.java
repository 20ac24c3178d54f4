/*
 * Builds the Options tab as a column of editors bound to attributes of the gateway's directory
 * context, which they read through an EdcModel. Each attribute descriptor is paired with an editor
 * and a controller in one DsuiGroup, whose view forms the top of the tab. Editing is enabled only
 * when the proxy allows property editing. For associated contexts, a titled HTTP settings panel is
 * added below the group.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.ui.ChoiceEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.PropertyChangeController;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;

import java.awt.BorderLayout;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Options tab to the Gateway Properties dialog.
 */
public class GWGatewayOptionPanel extends JPanel
{
    private static final long serialVersionUID = 1L;
    private ExtendedDirContext gatewayObj;
    private PageProxy proxy;
    private DsuiGroup group;
    private Box outerBox;
    private Box innerBox;

    /**
     * The gateway context must be taken from the proxy before initComponents runs, because the
     * model is built from it.
     */
    public GWGatewayOptionPanel(PageProxy proxy)
    {
        this.proxy = proxy;
        this.gatewayObj = proxy.getDirCtx();
        initComponents();
    }

    public void initComponents()
    {
        boolean allowPropertyEditing = proxy.allowPropertyEditing();
        EdcModel model = new EdcModel(gatewayObj);

        // One DsuiLayout instance is passed to every editor in the group, so all rows share the
        // same layout setting.
        DsuiLayout layout = new DsuiLayout(0.55);
        group = new DsuiGroup(model);
        // Attributes are added in display order. Choice editors pair with ItemController, the
        // IncrementEditors with PropertyChangeController, and the string editor with
        // StringController.
        group.addDsui(new DsuiAttrDescriptor(50150), new ChoiceEditor(layout), 
                new ItemController());
        group.addDsui(new DsuiAttrDescriptor(50123), new ChoiceEditor(layout), 
                new ItemController());
        group.addDsui(new DsuiAttrDescriptor(50160), new ChoiceEditor(layout), 
                new ItemController());
        group.addDsui(new DsuiAttrDescriptor(50030), new ChoiceEditor(layout), 
                new ItemController());
        group.addDsui(new DsuiAttrDescriptor(50057), new ChoiceEditor(layout), 
                new ItemController());
        // Each IncrementEditor receives its own pair of integers after the layout, and the pair
        // differs from attribute to attribute.
        group.addDsui(new DsuiAttrDescriptor(50053), new IncrementEditor(layout, 1, 99),
                new PropertyChangeController());
        group.addDsui(new DsuiAttrDescriptor(50054), new IncrementEditor(layout, 0, 9999),
                new PropertyChangeController());
        group.addDsui(new DsuiAttrDescriptor(50051), new IncrementEditor(layout, 0, 9999),
                new PropertyChangeController());
        group.addDsui(new DsuiAttrDescriptor(50063), 
                new StringEditor(layout), new StringController());
        group.addDsui(new DsuiAttrDescriptor(50124), new ChoiceEditor(layout), 
                new ItemController());
        group.addDsui(new DsuiAttrDescriptor(50059), new IncrementEditor(layout, 0, 999),
                new PropertyChangeController());
        // Applies the proxy's permission to the group. The HTTP panel is not part of the group, so
        // it is given the same flag separately.
        group.setEnabled(allowPropertyEditing);
                
        this.innerBox = Box.createVerticalBox();
        this.innerBox.add(group.getView());
        // A small strut separates the group from the HTTP panel when that panel is present.
        this.innerBox.add(Box.createVerticalStrut(2));
        
        // The HTTPSettings panel is shown only for associated contexts
        if (gatewayObj instanceof GwAssocContext)
        {
            TitledAccessPanel httpPanel = new TitledAccessPanel
                (proxy, String.valueOf(59025), 
                    String.valueOf(59026), "HTTPSettings");
            
            httpPanel.setEnabled(allowPropertyEditing);
            
            this.innerBox.add(httpPanel);
        }

        // Ten-pixel struts pad both sides. Placing the box at NORTH of a BorderLayout keeps the
        // rows at their preferred height and leaves spare space below.
        this.outerBox = Box.createHorizontalBox();
        this.outerBox.add(Box.createHorizontalStrut(10));
        this.outerBox.add(this.innerBox);
        this.outerBox.add(Box.createHorizontalStrut(10));
        
        setLayout(new BorderLayout());
        add(this.outerBox, BorderLayout.NORTH);
    }

}
