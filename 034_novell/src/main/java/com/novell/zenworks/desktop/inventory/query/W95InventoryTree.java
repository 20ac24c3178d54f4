/*
 * Builds a tree of inventory nodes under this node from the ClassNameTree.txt resource, where each
 * line names a node and gives its icon, its query class and an optional scope. Each entry point
 * first sets installType and selectedType from MainPanel, DefineCriteria or its arguments. It then
 * calls getFile to open a new reader on the resource, and buildTree to read that reader to the
 * end. The reader and the per-line fields are shared state: parseLine fills nodeName, gifName,
 * className, scope and currentLevel, and buildTree reads them right after. buildTree closes the
 * reader when done, so getFile must run again before every rebuild.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class W95InventoryTree extends InventoryNode
{

    private static final String PATH = "/com/novell/zenworks/desktop/inventory/query/";

    BufferedReader br = null;
    int currentLevel = 0;
    String line = null;
    String nodeName = null;
    String gifName = null;
    String className = null;
    /**
     * Scope of the last parsed line, compared with WKS and SERVERS; a scope of BOTH (0) passes
     * every filter.
     */
    private int scope = 0;
    public final int BOTH = 0;
    public final int WKS = 1;
    public final int SERVERS = 2;
    public final int CLEANUP = 2;
    ResourceBundle resource;

    public final int SQP = 0;           // Simple Query Page
    public final int AQP = 1;           // Advanced Query Page
    public final int DC = 2;    	//Define Criteria

    public int installType = BOTH;
    public int selectedType = SQP;

    /**
     * init only tells DC apart from every other page, so this tree, like the AQP one, takes both
     * types from MainPanel.
     */
    public W95InventoryTree( String nodetext, ImageIcon icon ) {
        super( nodetext, icon );
        init( SQP );
    }  // Constructor

    public W95InventoryTree( String nodetext, ImageIcon icon, boolean fromMainPage ) {
        super( nodetext, icon );
        if ( fromMainPage ) init( AQP );
        else init ( DC );	   
    }  // Constructor 

    /**
     * Tree for the page fromWhere (SQP, AQP, DC; another page takes the main panel's types).
     * This tree reads the one class name tree for every database layout, so productversion
     * does not change it.
     */
    public W95InventoryTree( String nodetext, ImageIcon icon, int fromWhere, int productversion ) {
        super( nodetext, icon );
        init( fromWhere );
    }  // Constructor
    /**
     * Builds and initilaizes an InventoryTree from an inventory
     * file. Renders the tree from first Node up.
     */
    private void buildTree() {

        // Clears earlier children so a rebuild replaces the tree instead of adding a second copy.
        removeAllChildren();

        // 0 = no filtering by scope
        int doWhat = 0;
        // With BOTH installed the page decides: AQP keeps workstation entries, DC keeps server
        // entries, and SQP keeps all of them; otherwise the installed type alone decides.
        if ( installType == BOTH && selectedType == AQP ) {
            doWhat = WKS;
        } else if ( installType == BOTH && selectedType == DC ) {
            doWhat = SERVERS;
	}else if ( installType == BOTH && selectedType == SQP ) {
            doWhat = 0;  
       	} else if ( installType == WKS ) {
            doWhat = WKS;
        } else if ( installType == SERVERS ) {
            doWhat = SERVERS;
        }

        // prevLevel is what the next line's level is compared with, prevNode is the last node
        // added, and parentNode takes the siblings of prevNode.
        int prevLevel = 0;
        InventoryNode prevNode = null;
        InventoryNode parentNode = null;
        InventoryNode node = null;

        while ( true ) {
            try {
                line = br.readLine();
            } catch (IOException ioe) {
                System.out.println( "buildTree(): " + ioe );
                continue;
            }
            if ( line == null ) {
                try {
                    br.close();
                } catch ( IOException ioe ) {
                    System.out.println( "buildTree(): " + ioe );
                }
                break;
            }
            parseLine();
            // Comment and blank lines leave nodeName null and add no node.
            if ( nodeName == null ) continue;

            // Drops lines scoped to the other kind of machine; for doWhat WKS a line with scope
            // SERVERS is skipped, while BOTH lines stay.
            if (( doWhat != 0 ) && (( doWhat == WKS && scope == SERVERS ) ||
                    ( doWhat == SERVERS && scope == WKS )))
                continue;


            // The literal text null in the class column gives a plain grouping node; any other
            // value gives a node that carries that class name.
            if ( className.equals( "null" ))
                node = new InventoryNode(nodeName, uicommon.getImageIcon( gifName ));
            else
                node = new InventoryQueryNode(nodeName, uicommon.getImageIcon( gifName ), className);

            // Level-one lines hang straight off this root; prevLevel is set to 0, not 1, so a
            // following level-two line compares greater and nests under this node.
            if (currentLevel == 1) {
                prevNode = node;
                parentNode = node;
                prevLevel = 0;
                add( node );
                continue;
            } else if (currentLevel > prevLevel) {
                prevLevel = currentLevel;
                parentNode = prevNode;
                parentNode.add( node );
                prevNode = node;
                continue;
            } else if (currentLevel == prevLevel) {
                parentNode.add( node );
                prevNode = node;
                continue;
            } else if (currentLevel < prevLevel) {
                // Climbs from the last node to the ancestor at the new line's depth and adds the
                // node beside it. Example: after +A, ++C and +++D, a line ++E starts at D (depth
                // 3), climbs to C (depth 2) and is added to A, the parent of C. This relies on
                // getLevel, the depth from this root, matching the count of plus signs.
                InventoryNode parent = prevNode;
                int parentLevel = parent.getLevel();
                // The parent and the current level should be at same level.
                // Else move up to parent.getParent();
                while ( parentLevel != currentLevel) {
                    parent = (InventoryNode) parent.getParent();
                    parentLevel = parent.getLevel();
                }
                parentNode = (InventoryNode) parent.getParent();
                prevLevel = currentLevel;
                prevNode = node;
                parentNode.add( node );
            }
        }

    } // buildTree

    private void getFile() {
        String FILE = "/com/novell/zenworks/desktop/inventory/query/ClassNameTree.txt";

        try {
            // Load the class name tree file
            InputStream in0 = this.getClass().getResourceAsStream( FILE );
            // The new reader is opened before the old one is closed; a missing resource makes
            // InputStreamReader throw NullPointerException, which is caught before br is assigned,
            // so br keeps its old reader.
            BufferedReader oldBr = br;
            br = new BufferedReader( new InputStreamReader( in0 ),  4096 );
            if ( oldBr != null ) {
                try {
                    oldBr.close();
                } catch ( IOException ioe ) {
                    System.out.println( "getFile(): " + ioe );
                }
            }
        } catch( NullPointerException e )    {
            e.printStackTrace();
        }
    } // end of getFile()    

    public void init( int selectedPage ) {
        resource = QueryConstants.resources;
        getFile();
        if (selectedPage == DC ){
            installType = DefineCriteria.installType;
            selectedType = DefineCriteria.selectedType;
        }else{

            installType = MainPanel.installType;
            selectedType = MainPanel.selectedType;
	}
        buildTree();
    } // init()

    private void parseLine() {
        nodeName = null;
        gifName = null;
        className = null;

        // Expected form is plus signs and a name key, then icon name, class name and an optional
        // scope, split on commas; fewer than three fields makes nextElement throw
        // NoSuchElementException.
        if ( line.startsWith( "#") || line.length() == 0 ) return;

        StringTokenizer st = new StringTokenizer( line, "," );
        String nnodeName = ((String) st.nextElement()).trim();
        // The number of leading '+' characters gives the tree level
        int lastIndex = nnodeName.lastIndexOf( '+' );
        // Example: ++Disk has its last plus at index 1, so currentLevel is 2 and the key looked up
        // is Key_String_Disk.
        currentLevel = lastIndex + 1;
        nnodeName = nnodeName.substring( currentLevel  );
        nodeName = resource.getString( "Key_String_"+nnodeName );

        gifName = ((String) st.nextElement()).trim();
        className = ((String) st.nextElement()).trim();
        // A missing or non-numeric fourth field is ignored, and scope keeps the value from the
        // line before.
        try {
            scope = Integer.parseInt(((String) st.nextElement()).trim());
        } catch (Exception e) {
        }
    } // parseLine()


    /**
     * Rebuilds from MainPanel's current types; the file is reopened because the last build closed
     * it.
     */
    public void updateSelectAttributeTree() {
        installType = MainPanel.installType;
        selectedType = MainPanel.selectedType;
        getFile();
        buildTree();        
    }

    public void updateSelectAttributeTree(int type, int selecType){
        installType = type;
        selectedType = selecType;
        getFile();
        buildTree();    
    }

    public void updateSelectAttributeTree(boolean fromMainPage){
        if (fromMainPage){
            installType = MainPanel.installType;
            selectedType = MainPanel.selectedType;        
        }else{
            installType = DefineCriteria.installType;
            selectedType = DefineCriteria.selectedType;        
        }
        getFile();
        buildTree();    
    }
} // End class W95InventoryTree
