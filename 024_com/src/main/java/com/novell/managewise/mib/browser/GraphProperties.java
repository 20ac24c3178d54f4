/*
 * Modal dialog, owned by a GraphDisplay, that edits the graph's y-axis scaling, x-axis display
 * period, data refresh rate and whether items are sampled as rates. The constructor reads the axes
 * of the chart's first data view and derives a starting y maximum, then addComponents builds four
 * rows and wires them up. The range buttons, the auto-range box and the rate box all report to one
 * ButtonListener, which dispatches by action command to the handle methods. The two TimeUnitInput
 * rows are handed to an ActionHandler instead. The handlers act directly on the shared JCAxis
 * objects and on the provider's data items, and yMax carries the manual range between auto and
 * manual modes.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jclass.chart.JCAxis;

/*
 Dialog Class for displaying the GraphDataProperties, including axes settings
 and Data sampling properties.
 */
public class GraphProperties extends JDialog {
    /**
     * Period and refresh-rate inputs are public so callers can read them; both are also passed to
     * actionHandler in addComponents.
     */
    public TimeUnitInput xAxisInput;
    public TimeUnitInput dataRefreshRateInput;
    private ActionHandler actionHandler;
    private JCheckBox autoCheckBox;
    private JButton incRangeButton;
    private JButton decRangeButton;
    /**
     * Upper bound used for the y axis in manual mode; it starts as a power of ten derived in the
     * constructor and follows the axis maximum after each doubling or halving.
     */
    protected double yMax;
    private GraphDataProvider dataProvider;
    private static final String RESOURCE_BUNDLE_NAME =
    "com.novell.managewise.mib.browser.MIBBrowserResources";
    private ResourceBundle resources;
    private GraphDisplay parent;  // GraphDisplay invoking this dialog
    private ButtonListener buttonListener;
    private JCAxis yAxis;
    private JCAxis xAxis;
    protected JCheckBox rateOptionBox;
    /**
     * Tracks the sampling mode handleRate last applied; the toggle reads this flag, not the check
     * box state, so the two must change together.
     */
    protected boolean rateOption = false;
    private Tracer tracer;
    /**
     * Name of the image resource loaded beside this class for the increment button; the button's
     * action command is ">>", not this value.
     */
    public static final String UP_BUTTON_COMMAND = "up.gif";
    public static final String DOWN_BUTTON_COMMAND = "down.gif";



    /*
     * WindowListener to deal with window closing event.
     */
    public static class WindowEventHandler extends WindowAdapter {
        private GraphProperties owner;

        /**
         * Re-enables the invoking display's properties button when the dialog window is closed.
         */
        public void windowClosing(WindowEvent e) {
            owner.parent.propertiesButton.setEnabled(true);
        }
        public WindowEventHandler(GraphProperties property) {
            owner = property;
        }
    }

    /*
     * ActionListener to deal with dialog button events.
     */
    class ButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            Object source = null;

            /** String used to get the command name from the source of action */
            String command = e.getActionCommand();

            // Commands are the ones assigned in addComponents: ">>" and "<<" for the range
            // buttons, "CheckBox" for the auto-range box and "rate" for the rate box.
            if (command.equals(">>"))
                handleIncreaseRange();
            else if (command.equals("<<"))
                handleDecreaseRange();
            else if (command.equals("CheckBox"))
                handleAutoRange();
             
            if (command.equals("rate"))
                handleRate();
        }
    }

    public GraphProperties(GraphDisplay parent, GraphDataProvider provider,
            double a) {
        // Modal dialog owned by the invoking display.
        super(parent, true);
        resources = MIBBUtility.getResourceBundle();
        dataProvider = provider;
        yMax = 10;
        this.parent = parent;
        // Both handlers edit these axes of the chart's first data view directly.
        yAxis = parent.getChart().getDataView(0).getYAxis();
        xAxis = parent.getChart().getDataView(0).getXAxis();

        // Raises yMax by powers of ten until it covers a: for a = 250, 10 becomes 100 and then
        // 1000. A zero or negative a leaves it at 10.
        if (a > 0)
            while (yMax < a) yMax *= 10;
        // addComponents needs parent, assigned above, to build the ActionHandler.
        addComponents();
    }

    private void addComponents() {

        setTitle(resources.getString("GraphPropertiesTitle"));
        setSize(300, 130);
        Container dialogContainer = getContentPane();
        GridBagLayout gbLayout = new GridBagLayout();
        dialogContainer.setLayout(gbLayout);
        GridBagConstraints cons = new GridBagConstraints();

        /*
         * Generate objects for the dialog window and assign attributes
         */
        JPanel property = new JPanel();  // main panel
        // Four rows: y-axis range controls, x-axis period, refresh rate and rate option, added in
        // that order below.
        property.setLayout(new GridLayout(4, 1, 14, 14));

        // Create ActionHandler that is used for TimeUnitInput components.
        actionHandler = new ActionHandler(parent);

        JPanel auto = new JPanel();
        auto.setLayout(new GridLayout(1, 4, 6, 0));

        JLabel propertiesLabel =
                new JLabel(resources.getString("GraphPropertiesYAxisLabel"));
        propertiesLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        buttonListener = new ButtonListener();

        // Starts checked with both range buttons disabled, which is the auto-range state that
        // handleAutoRange expects.
        autoCheckBox =
                new JCheckBox(resources.getString("GraphPropertiesAutoLabel"),
                true);
        NConeFactory.novellJCheckBox(autoCheckBox, Loc.removeHotChar(propertiesLabel.getText()) + "  "
                + Loc.removeHotChar(resources.getString("GraphPropertiesAutoLabel")), "");
        autoCheckBox.setActionCommand("CheckBox");
        autoCheckBox.addActionListener(buttonListener);
        
        rateOptionBox = new JCheckBox(resources.getString("GraphPropertiesRateOptionLabel"), false);
        NConeFactory.novellJCheckBox(rateOptionBox, Loc.removeHotChar(propertiesLabel.getText()) + "  " 
        		+ Loc.removeHotChar(resources.getString("GraphPropertiesRateOptionLabel")), "");
        
        
        
        ImageIcon upArrow =
                new ImageIcon(getClass().getResource(
                        GraphProperties.UP_BUTTON_COMMAND));
        // Anonymous subclass fixes the arrow button's preferred size at 14 by 14 pixels, whatever
        // the icon size.
        incRangeButton = new JButton(upArrow) {

            public Dimension getPreferredSize() {
                return new Dimension(14, 14);
            }
        };
        NConeFactory.novellJButton(incRangeButton, "Increment Y-Axis Range", "");
        incRangeButton.setActionCommand(">>");
        incRangeButton.setToolTipText("Increment Y-Axis Range");
        // Disabled until auto range is turned off; handleAutoRange also reads this button's
        // enabled state to tell which mode is active.
        incRangeButton.setEnabled(false);
        incRangeButton.addActionListener(buttonListener);

        ImageIcon downArrow =
                new ImageIcon(getClass().getResource(
                        GraphProperties.DOWN_BUTTON_COMMAND));
        decRangeButton = new JButton(downArrow) {

            public Dimension getPreferredSize() {
                return new Dimension(14, 14);
            }
        };
        NConeFactory.novellJButton(decRangeButton, "Decrement Y-Axis Range", "");
        decRangeButton.setActionCommand("<<");
        decRangeButton.setToolTipText("Decrement Y-Axis Range");
        decRangeButton.setEnabled(false);
        decRangeButton.addActionListener(buttonListener);


        auto.add(propertiesLabel);
        auto.add(autoCheckBox);
        JPanel buttons = new JPanel();
        buttons.setLayout(new GridLayout(1, 2, 6, 0));
        buttons.add(decRangeButton);
        buttons.add(incRangeButton);
        auto.add(buttons);

        xAxisInput =
                new TimeUnitInput(resources.getString("PeriodDisplayLabel"),
                actionHandler);
        // The handler is given both inputs; the refresh input is registered below, before the
        // handler is enabled.
        actionHandler.setXAxisComponent(xAxisInput);
        // Make the xAxisDisplay panel
        JPanel xAxisDisplay = new JPanel();
        xAxisDisplay.setLayout(new GridLayout(1, 3, 6, 0));
        xAxisDisplay.add(xAxisInput.label);
        xAxisDisplay.add(xAxisInput.tf);
        xAxisDisplay.add(xAxisInput.combo);
        // Default display period of 2.0 in the unit at combo index 1.
        xAxisInput.tf.setText("2.0");
        xAxisInput.combo.setSelectedIndex(1);

        dataRefreshRateInput =
                new TimeUnitInput(resources.getString("RefreshRateLabel"),
                actionHandler);

        JPanel rate = new JPanel();
        rate.setLayout(new GridLayout(1, 3, 6, 0));
        rate.add(dataRefreshRateInput.label);
        rate.add(dataRefreshRateInput.tf);
        rate.add(dataRefreshRateInput.combo);

        actionHandler.setDataInput(dataRefreshRateInput);
        actionHandler.enableHandler(true);

        // Default refresh of 5.0 in the unit at combo index 0.
        dataRefreshRateInput.tf.setText("5.0");
        dataRefreshRateInput.combo.setSelectedIndex(0);

        JPanel rateOption = new JPanel();
        rateOption.setLayout(new GridLayout(1, 3, 6, 6));
        JLabel rateLabel = new JLabel(resources.getString("GraphPropertiesRateLabel"));
        rateLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        
        rateOptionBox = new JCheckBox(resources.getString("GraphPropertiesRateOptionLabel"), false);
        NConeFactory.novellJCheckBox(rateOptionBox, Loc.removeHotChar(rateLabel.getText()) + "  " 
        		+ Loc.removeHotChar(resources.getString("GraphPropertiesRateOptionLabel")), "");
        rateOptionBox.setActionCommand("rate");
        rateOptionBox.addActionListener(buttonListener);
        
        rateOption.add(rateLabel);
        rateOption.add(rateOptionBox);
        // Empty panel fills the third grid cell, so the label and the box each take a third of the
        // width.
        rateOption.add(new JPanel());


        property.add(auto);
        property.add(xAxisDisplay);
        property.add(rate);
        property.add(rateOption);
        // Add the main panel to the dialog container
        cons.fill = GridBagConstraints.BOTH;
        cons.weightx = 1;
        cons.weighty = 1;
        cons.insets = new Insets(14, 14, 14, 14);
        gbLayout.setConstraints(property, cons);
        dialogContainer.add(property);
        setBackground(dialogContainer.getBackground());
        setLocation(200, 200);

        setResizable(false);
        // pack recomputes the size from the components' preferred sizes, so the final size comes
        // from the layout rather than from the earlier setSize.
        pack();
        addWindowListener(new WindowEventHandler(this));
    }

    /**
     * Doubles the y-axis maximum and keeps ten grid intervals: a maximum of 1000 becomes 2000,
     * with grid spacing 200. Reachable only in manual mode, because the button is disabled
     * otherwise.
     */
    private void handleIncreaseRange() {
        yAxis.setMax(yAxis.getMax() * 2);
        yMax = yAxis.getMax();
        yAxis.setGridSpacing(yMax / 10);
    }

    /**
     * Halves the maximum and keeps ten intervals: 1000 becomes 500, with grid spacing 50.
     */
    private void handleDecreaseRange() {
        yAxis.setMax(yAxis.getMax() / 2);
        yMax = yAxis.getMax();
        yAxis.setGridSpacing(yMax / 10);
    }

    /**
     * Toggles between auto and manual scaling, using the increment button's enabled state as the
     * current mode. Leaving manual mode hands min, max and spacing back to the chart defaults and
     * hides both grids. Entering it fixes the range at 0 to yMax with ten grid intervals and shows
     * the grids, so the last manual range comes back.
     */
    private void handleAutoRange() {
        if (incRangeButton.isEnabled()) {
            incRangeButton.setEnabled(false);
            decRangeButton.setEnabled(false);
            yAxis.setGridSpacingIsDefault(true);
            yAxis.setNumSpacingIsDefault(true);
            yAxis.setMinIsDefault(true);
            yAxis.setMaxIsDefault(true);
            yAxis.setGridIsShowing(false);
            xAxis.setGridIsShowing(false);
        } else {
            incRangeButton.setEnabled(true);
            decRangeButton.setEnabled(true);
            yAxis.setMinIsDefault(false);
            yAxis.setMaxIsDefault(false);
            yAxis.setMin(0);
            yAxis.setMax(yMax);
            yAxis.setGridSpacing(yMax / 10);
            yAxis.setGridSpacingIsDefault(false);
            yAxis.setGridIsShowing(true);
            xAxis.setGridIsShowing(true);
        }
    }

    /**
     * Switches every data item between raw and rate sampling, with the box disabled while the
     * items are rebuilt. Each item stops gathering, the chart entry at its index is updated, and
     * the item is re-initialized with the new mode and keepGoing set. Only the switch back to raw
     * sampling also resets the item.
     */
    private void handleRate() {
        rateOptionBox.setEnabled(false);
        if (rateOption){
        	rateOption = false;
            for (int i = 0; i < dataProvider.itemList.size(); i++) {
                GraphDataItem item =
                    (GraphDataItem)dataProvider.itemList.elementAt(i);
                item.stopDataGathering();
                item.reset();
                dataProvider.upDateChart(14, i);
                item.sampleAsRate = false;
                item.keepGoing = true;
                item.initializeDataDefinition();
        	}
        } else {
        	rateOption = true;
        	for (int i = 0; i < dataProvider.itemList.size(); i++) {
                GraphDataItem item =
                    (GraphDataItem)dataProvider.itemList.elementAt(i);
                item.stopDataGathering();
                dataProvider.upDateChart(14, i);
                item.sampleAsRate = true;
                item.keepGoing = true;
                item.initializeDataDefinition();
        	}
        }
        rateOptionBox.setEnabled(true);
    }
}
