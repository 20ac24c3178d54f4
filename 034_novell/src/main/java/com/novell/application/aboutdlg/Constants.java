/*
 * Holds image names, the support address and pixel layout values for three About dialog variants.
 * Each group gives a size, the button origin and the text origin on its splash image.
 */
package com.novell.application.aboutdlg;

/**
 * Images, texts and layout values for the About dialog boxes.
 */
public final class Constants {

	public static final String ABOUT_SPLASH_IMAGE			= "AboutSplash.gif";
	public static final String ABOUT_SNAPIN_SPLASH_IMAGE	= "AboutSnapinSplash.gif";
	public static final String ABOUT_SNAPINS_SPLASH_IMAGE	= "AboutSnapinsSplash.gif";

	/**
	 * Ends with a slash so an image name can be appended directly.
	 */
	public static final String IMAGE_PATH = "/com/novell/application/aboutdlg/" +
									 "images/";

	public static final String SUPPORT_URL_TEXT = "www.vendor.example/products/admintool";

    /**
     * Used by AboutDlg as pixel offsets from the dialog insets: text at (18, 124), button at (134,
     * 390), both panels 320 wide.
     */
    public static final int ABOUT_HEIGHT     = 265;
    public static final int ABOUT_WIDTH      = 320;
    public static final int ABOUT_BUTTON_LEFT = 134;
    public static final int ABOUT_BUTTON_TOP  = 390;
    public static final int ABOUT_TEXT_LEFT  = 18;
    public static final int ABOUT_TEXT_TOP   = 124;

    /**
     * Same as the first group except for a width of 400 and a text top of 102.
     */
    public static final int ABOUT_SNAPINS_HEIGHT      = 265;
    public static final int ABOUT_SNAPINS_WIDTH       = 400;
    public static final int ABOUT_SNAPINS_BUTTON_LEFT = 134;
    public static final int ABOUT_SNAPINS_BUTTON_TOP  = 390;
    public static final int ABOUT_SNAPINS_TEXT_LEFT   = 18;
    public static final int ABOUT_SNAPINS_TEXT_TOP    = 102;

    public static final int ABOUT_SNAPIN_HEIGHT      = 265;
    public static final int ABOUT_SNAPIN_WIDTH       = 400;
    public static final int ABOUT_SNAPIN_BUTTON_LEFT = 134;
    public static final int ABOUT_SNAPIN_BUTTON_TOP  = 390;
    public static final int ABOUT_SNAPIN_TEXT_LEFT   = 18;
    public static final int ABOUT_SNAPIN_TEXT_TOP    = 102;
}
