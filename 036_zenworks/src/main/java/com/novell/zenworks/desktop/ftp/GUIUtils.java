package com.novell.zenworks.desktop.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This class provides methods to create and modify GUI components such as panels, labels and buttons
 */

public class GUIUtils
{

  /**
   * Made private the constructor so it can never be created.
   */
  private GUIUtils() {}

  /**
   * A panel with the components added is created and returned. The layout manager
   * and the border for the panel can also be set by passing in the two arguments
   * @param components An array containing components that needs to be added to the panel
   * @param layout Specifies the layout manager for the panel. If layout is null then the layout will be a BorderLayout and only the first component will be added to the center of this layout.
   * @param border Specifies the border for the panel
   */
  public static JPanel createPanel(Component[] components, LayoutManager layout, Border border)
  {
    JPanel panelToReturn = new JPanel();
    
    if (border != null)
      panelToReturn.setBorder(border);

    // With a null layout only components[0] is used and the rest are ignored, so an empty array
    // fails on index 0.
    if (layout != null)
      {
	panelToReturn.setLayout(layout);

	// Components are added in array order, and the layout places them in that order.
	for (int i = 0; i < components.length; i++)
	  {
          panelToReturn.add(components[i]);
	  }
      }
    else
      {
	// Use default layout manager
	panelToReturn.setLayout(new BorderLayout());

	// Add to center of the panel
	panelToReturn.add(BorderLayout.CENTER, components[0]);
      }

    return panelToReturn;
  }

  /**
   * A panel with the components added is created and returned. A BorderLayout layout
   * manager will be added to panel.
   * @param component component to be added to the panel
   * @param border border for the panel.
   */
  public static JPanel createPanel ( Component component, Border border )
  {
    // Create new instance of the JPanel
    JPanel panel = new JPanel();

    // Set the border
    if ( border != null )
      panel.setBorder( border );

    // Set the layout
    panel.setLayout( new BorderLayout() );

    // Add component at the center of the panel
    panel.add( BorderLayout.CENTER, component );

    // Return newly created panel
    return panel;
  }


  //Create a box panel with BoxLayout
  /**
  * A panel with the components added is created and returned. The BoxLayout
  * will be the layout manager for the panel.
  * @param components Components to be added to the panel
  * @param axis Orientation for the BoxLayout manager for the panel (X_AXIS, Y_AXIS)
  */
  public static JPanel createBoxPanel(Component[] components, int axis, Border border)
  {
    // Create panel
    JPanel panelToReturn = new JPanel();

    // The BoxLayout is made for this panel alone; a BoxLayout cannot be shared between containers.
    if (border != null)
      panelToReturn.setBorder(border);

    // Set layout to be a BoxLayout  
    panelToReturn.setLayout(new BoxLayout(panelToReturn, axis));

    // Array order is the order along the axis: the first component goes left for X_AXIS or top for
    // Y_AXIS.
    for (int i = 0; i < components.length; i++)
    {
      // Add each component to the box
      panelToReturn.add(components[i]);
    }

    return panelToReturn;
  }

  // Create a panel with BorderLayout
  // The first component is added to the north and second component to center
  // and the 3rd component to south.
  /**
   * Creates a panel with BorderLayout as layout manager for it. The first component
   * in the array will be added to the North the second component will be added to
   * center and the third component to south
   * @param components array of components to be added to the panel
   * @param border border for the panel
   */
   public static JPanel createBorderLayoutPanel(Component[] components, Border border) 
   throws GUIUtilitiesException
   {
    // Exactly 2 or 3 components are accepted. Two fill NORTH and CENTER, three also fill SOUTH,
    // and any other count throws INVALID_ARGUMENT. A null array throws NullPointerException here.
    int numComponents = components.length;

    // Check the number of elements in the array. It should be either 2 or 3 else throw exception
    if( (numComponents >= 2) && (numComponents <= 3)) {
        // Create the panel
        JPanel panel = new JPanel();

        if (border != null)
            panel.setBorder(border);

        // Create the layout
        panel.setLayout( new BorderLayout() );

        // Add the first component to the north
        panel.add( BorderLayout.NORTH, components[0] );

        // Add the second component to center
        panel.add( BorderLayout.CENTER, components[1] );

        // With two components SOUTH stays empty, so CENTER takes all the height that is left.
        if ( numComponents == 3 )
            panel.add( BorderLayout.SOUTH, components[2] );

        return panel;
    } else {
        // Need to throw Exception
        throw new GUIUtilitiesException( GUIUtilitiesConstants.INVALID_ARGUMENT );        
    }
  }


  /**
   * Returns a label with new font that is bold
   * @param name String indicating the label name
   */
  public static JLabel createBoldLabel(String name)
  {
    // Instantiate new lable with the name
    JLabel labelToReturn = new JLabel(name);

    // Get font for component
    Font labelFont = labelToReturn.getFont();

    // Create new instance of the font
    Font boldFont = new Font(labelFont.getName(), Font.BOLD, labelFont.getSize());

    // The font family and size of the current font are kept; only the style changes to bold.
    labelToReturn.setFont(boldFont);

    return labelToReturn;
  }

  /**
   * An array of JLabels with name specified by string elements in the ‘names’ array is created and returned
   * @param names Array of strings indicating labels names
   * @param boldFlag If true, the labels will be bold..
   */
  public static JLabel[] createLabels(String[] names, boolean boldFlag)
  {
    // One label per name, in the same order; an empty array gives an empty result.
    JLabel[] arrayToReturn = new JLabel[names.length];

    for (int i = 0; i < names.length; i++)
    {
      if (boldFlag == true)
        arrayToReturn[i] = createBoldLabel(names[i]);
      else
        arrayToReturn[i] = new JLabel(names[i]);
    }
    return arrayToReturn;
  }

  /**
   * An array of JLabels with name specified by string elements in the ‘names’ array is created and returned
   * @param names Array of strings indicating labels names
   * @param boldFlag If a element in here is true, then the corresponding label will
   * be bold otherwise it will not be bold.
   */
  public static JLabel[] createLabels(String[] names, boolean[] boldFlag)
  throws GUIUtilitiesException
  {

    // Flags are matched to names by index, so the lengths must be equal. A mismatch throws before
    // any label is made.
    if (names.length != boldFlag.length)
      {
        // Throw exception.
      throw new GUIUtilitiesException( GUIUtilitiesConstants.INVALID_ARGUMENT );
      }

    JLabel[] arrayToReturn = new JLabel[names.length];

    for (int i = 0; i < names.length; i++)
    {
       if (boldFlag[i] == true)
         arrayToReturn[i] = createBoldLabel(names[i]);
       else
         arrayToReturn[i] = new JLabel(names[i]);
    }
    return arrayToReturn;
  }


  // Create Buttons
  /**
   * Creates an array of buttons.
   * @param names Names of the buttons
   */
  public static JButton[] createButtons(String[] names) {
        // Create an array for buttons
        JButton[] buttons = new JButton[names.length];

        // Iterate
        for(int count = 0; count < names.length; count++) {
            // The buttons get text only; no listeners are attached here.
            buttons[count] = new JButton(names[count]);
        }

        return buttons;
    }
}
