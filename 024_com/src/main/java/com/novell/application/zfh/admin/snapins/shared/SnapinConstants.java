package com.novell.application.zfh.admin.snapins.shared;

/**
 * Each name here is a bare file name; ZFH_IMAGE_PATH ends with a slash, so a name can be appended
 * to it directly.
 */
public final class SnapinConstants
{
  /*
    Image file names.
  */
  public static final String IMAGE_ALIAS = "Alias.gif";
  public static final String IMAGE_BROWSER = "Browser.gif";

  /*    This is the location of the zfh images.   */
  public static final String ZFH_IMAGE_PATH = "/com/novell/application/zfh/resources/images/";

  /*
    Images to use for different handheld types.
  */
  public static final String ZFH_IMAGE_GENERAL = "Handheld.gif";
  public static final String ZFH_IMAGE_PALM = "HandheldPalm.gif";
  public static final String ZFH_IMAGE_WINCE = "HandheldCE.gif";
  public static final String ZFH_IMAGE_BLACKBERRY = "HandheldBlackBerry.gif";
  public static final String ZFH_IMAGE_BLANK = "Blank.gif";
  
  public static final String ZFH_LICENSE_IMAGE = "license.gif";


}
