/*
 * Builds a Swing window for viewing and editing tracer settings, with a tree on the left holding
 * General, Mediums and Subsystems folders and a right-hand view that changes with the selected
 * node. Subsystem nodes hold tracer objects taken from TracerFactory's list, and medium nodes hold
 * a configurator built for each medium in MediaManager's list. Selecting a tracer loads it into
 * one shared SubsystemPanel, selecting a medium shows that configurator's own panel, and selecting
 * General refreshes the general panel. The File menu saves filter settings through TracerFactory,
 * and View > Refresh rebuilds both branches from the current lists.
 */
package com.novell.utility.trace;

import com.novell.application.console.widgets.NJTree;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Simple GUI to manipulate tracer and tracer filter settings.
 */
public class TracerConfigurator extends JFrame
{
    /**
     * Blank panel shown on the right when the selected node is the root, a folder, or anything
     * else that has no settings view.
     */
    JPanel detailsPanel = null;
    /**
     * One panel is reused for every tracer node; selecting a tracer rebinds it through setTracer
     * instead of building a new panel.
     */
    SubsystemPanel subsystemPanel = null;
    GeneralPanel generalPanel = null;
    
    NJTree tracerTree = null;
    
    DefaultMutableTreeNode rootNode = null;
    DefaultTreeModel treeModel = null;
    
    /**
     * The selection listener compares this by identity to recognise the General folder, because
     * its user object is only a string.
     */
    DefaultMutableTreeNode generalNode = null;
    DefaultMutableTreeNode mediumsNode = null;
    DefaultMutableTreeNode subsystemsNode = null;
    JSplitPane splitPane = null;
    JScrollPane subsystemView = null;
    JScrollPane generalView = null;

    /**
     * Creation of a top level JFrame
     *  
     */
    public TracerConfigurator()
    {
        super("Tracer Configurator");
        rootNode = new DefaultMutableTreeNode("The Tracer");
        createTopLevelNodes(rootNode);
        treeModel = new DefaultTreeModel(rootNode);
        tracerTree = new NJTree(treeModel);
        // Single selection lets the listener read one selection path and show one detail view at a
        // time.
        tracerTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tracerTree.setRootVisible(true);

        // The tree is filled before the selection listener, the panels and the split pane exist;
        // because addObject is called with visibility on, the tree is expanded and scrolled during
        // this step.
        fillSubsystemNodes();
        fillMediaNodes();

        // Listen for when the selection changes.
        tracerTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e)
            {
                // Ignores selection events that arrive before the constructor has built the split
                // pane further down.
                if (splitPane == null)
                    return;

                TreePath path = tracerTree.getSelectionPath();
                if (path == null)
                    return;

                DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();

                if (node == null)
                {
                    splitPane.setRightComponent(detailsPanel);
                    return;
                }

                Object nodeInfo = node.getUserObject();
                // Checks run in order: tracer, then medium configurator, then the General folder
                // by identity; the root and the Mediums and Subsystems folders fall through to the
                // blank panel.
                if (nodeInfo instanceof Tracer)
                {
                    Tracer t = (Tracer) nodeInfo;
                    subsystemPanel.setTracer(t);
                    splitPane.setRightComponent(subsystemView);
                }
                else if (nodeInfo instanceof TraceMediumConfigurator)
                {
                    TraceMediumConfigurator tmc = (TraceMediumConfigurator) nodeInfo;
                    // Each medium configurator supplies its own panel, which is placed on the
                    // right without a scroll pane around it.
                    splitPane.setRightComponent(tmc.getPanel());
                }
                else if (node == generalNode)
                {
                    // Reloads the general settings before showing them, so the view shows current
                    // values rather than those from an earlier visit.
                    generalPanel.refreshSettings();
                    splitPane.setRightComponent(generalView);
                }
                else
                {
                    splitPane.setRightComponent(detailsPanel);
                }
            }
        });

        JComponent topLevelPanel = new JScrollPane(tracerTree);

        detailsPanel = new JPanel();

        JComponent detailsView = new JScrollPane(detailsPanel);

        subsystemPanel = new SubsystemPanel();
        subsystemView = new JScrollPane(subsystemPanel);

        generalPanel = new GeneralPanel();
        generalView = new JScrollPane(generalPanel);

        // Create a split pane
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitPane.setLeftComponent(topLevelPanel);
        splitPane.setRightComponent(detailsView);

        // Provide minimum sizes for the two components in the split pane
        Dimension minimumSize = new Dimension(100, 50);

        detailsView.setMinimumSize(minimumSize);
        topLevelPanel.setMinimumSize(minimumSize);

        // Provide a preferred size for the split pane
        splitPane.setDividerLocation(100);
        splitPane.setPreferredSize(new Dimension(500, 300));
        getContentPane().add(splitPane);

        addMenuItems();
    }

    /**
     * Create three folders as top level nodes.
     *  
     */
    private void createTopLevelNodes(DefaultMutableTreeNode rootNode)
    {
        generalNode = new DefaultMutableTreeNode("General");
        rootNode.add(generalNode);

        mediumsNode = new DefaultMutableTreeNode("Mediums");
        rootNode.add(mediumsNode);

        subsystemsNode = new DefaultMutableTreeNode("Subsystems");
        rootNode.add(subsystemsNode);
    }

    /**
     * addObject - Add the specified child object to the selected node (or the
     * root node if nothing is selected) and make it visible.
     * 
     * @param child
     *            child object to add
     * @return newly created node.
     */
    public DefaultMutableTreeNode addObject(Object child)
    {
        DefaultMutableTreeNode parentNode = null;
        TreePath parentPath = tracerTree.getSelectionPath();

        // With nothing selected, the new node goes under the root.
        if (parentPath == null)
        {
            parentNode = rootNode;
        }
        else
        {
            parentNode = (DefaultMutableTreeNode) parentPath.getLastPathComponent();
        }

        return addObject(parentNode, child, true);
    }

    /**
     * addObject - Add the specified child object to the parent node without
     * making it visible.
     * 
     * @param parent -
     *            parent node
     * @param child -
     *            child object to add
     * @return newly created node.
     */
    public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child)
    {
        return addObject(parent, child, false);
    }

    /**
     * Appends the child as the last child of parent, using the root when parent is null; with
     * shouldBeVisible set, the parent path is expanded and the tree scrolls to the new node.
     */
    public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child, boolean shouldBeVisible)
    {
        DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);

        if (parent == null)
        {
            parent = rootNode;
        }

        // Inserting through the model, rather than on the node, fires the insert event the tree
        // needs in order to redraw.
        treeModel.insertNodeInto(childNode, parent, parent.getChildCount());

        // Make sure the user can see the node.
        if (shouldBeVisible)
        {
            tracerTree.expandPath(new TreePath(parent.getPath()));
            tracerTree.scrollPathToVisible(new TreePath(childNode.getPath()));
        }
        return childNode;
    }

    private void fillSubsystemNodes()
    {
        // Each element of the factory list becomes a node's user object, so its toString (the
        // subsystem name, for a Tracer) is the label shown in the tree.
        Vector l = TracerFactory.tracerList;
        for (int i = 0; i < l.size(); i++)
        {
            addObject(subsystemsNode, l.elementAt(i), true);
        }
    }

    private void fillMediaNodes()
    {
        Vector l = MediaManager.mediumList;
        for (int i = 0; i < l.size(); i++)
        {
            TraceMediumConfigurator configurator = null;
            TraceMedium tm = (TraceMedium) l.elementAt(i);

            // A medium may name its own configurator class, which is loaded by reflection and must
            // have a public no-argument constructor.
            String configuratorClassName = tm.getConfiguratorClassName();

            if (configuratorClassName != null)
            {
                try
                {
                    Class configClass = Class.forName(configuratorClassName);
                    configurator = (TraceMediumConfigurator) configClass.newInstance();
                    configurator.setTraceMedia(tm);
                }
                catch (Exception e)
                {
                    // Any failure to find, create or cast the named class falls back to the
                    // generic configurator for the same medium.
                    configurator = new GenericTraceMediumConfigurator(tm);
                }
            }
            else
            {
                configurator = new GenericTraceMediumConfigurator(tm);
            }

            addObject(mediumsNode, configurator, true);
        }
    }

    void refreshSubsystemNodes()
    {
        // removeAllChildren changes the node without notifying the model, so reload is needed to
        // make the tree drop the old nodes before fresh ones are inserted.
        subsystemsNode.removeAllChildren();
        treeModel.reload();
        fillSubsystemNodes();
    }

    void refreshMediaNodes()
    {
        mediumsNode.removeAllChildren();
        treeModel.reload();
        fillMediaNodes();
    }

    private void addMenuItems()
    {
        JMenuBar jMenuBar = new JMenuBar();
        setJMenuBar(jMenuBar);
        JMenu jMenu = new JMenu("File");
        jMenuBar.add(jMenu);
        JMenuItem saveItem = new JMenuItem("Save");
        JMenuItem exitItem = new JMenuItem("Exit");
        jMenu.add(saveItem);
        jMenu.add(exitItem);

        jMenu = new JMenu("View");
        jMenuBar.add(jMenu);
        JMenuItem refreshItem = new JMenuItem("Refresh");
        jMenu.add(refreshItem);

        saveItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                TracerFactory.saveFilterSettings();
            }
        });

        exitItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                // Exit only hides the frame; it is not disposed, and the process keeps running.
                setVisible(false);
            }
        });

        refreshItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                refreshSubsystemNodes();
                // Rebuilds both branches from the current factory and media lists, picking up
                // tracers and media added since the window opened.
                refreshMediaNodes();
            }
        });

    }
    
    /**
     * For use inside a running program: the empty windowClosing handler leaves JFrame's default
     * hide-on-close in place, so closing the window never ends the process, unlike main.
     */
    public static void launchConfigurator(String [] args)
    {
        try
		{
			// If the Windows look and feel cannot be set, the exception is printed and the default
			// look and feel stays in use.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");			
		}
		catch (Exception ee)
		{
			System.out.println("Failed to create l&f, e = " + ee.toString());			
		}
        
		TracerConfigurator configurator = new TracerConfigurator();
		configurator.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
			}
		});

		configurator.pack();
		configurator.setVisible(true);
    }

    public static void main(String[] args)
    {
        try
		{
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");			
		}
		catch (Exception ee)
		{
			System.out.println("Failed to create l&f, e = " + ee.toString());			
		}
        
		TracerConfigurator configurator = new TracerConfigurator();
		configurator.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				// When run on its own, closing the window ends the JVM.
				System.exit(0);
			}
		});

		configurator.pack();
		configurator.setVisible(true);
    }
}
