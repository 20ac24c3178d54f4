/*
 * Bean descriptor for ORecursiveEnablePanel: it exposes recursionDepth and Layout, supplies icons
 * at four sizes, and chains to the superclass's bean info. The panel class is loaded by name on
 * first use and cached in a static field.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class ORecursiveEnablePanelBeanInfo extends SimpleBeanInfo {
  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  public ORecursiveEnablePanelBeanInfo() {
  }

  //--------------------------------------------------------------------------
  // PUBLIC METHODS
  //--------------------------------------------------------------------------
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] afterBeanInfo = new BeanInfo[1];
      // Adds the superclass's introspected properties after this class's own.
      afterBeanInfo[0] = Introspector.getBeanInfo(beanClass.getSuperclass());

      return afterBeanInfo;
    } catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(beanClass);
  }

  public Image getIcon(int iconKind) {
    Image image = null;

    if (iconKind == BeanInfo.ICON_COLOR_16x16) {
      // Each of the four icon kinds maps to one GIF, loaded by SimpleBeanInfo.loadImage relative
      // to this class; any other kind, or a resource that fails to load, yields null.
      image = loadImage("ORecusiveEnablePanelColor16.gif");
    }

    if (iconKind == BeanInfo.ICON_MONO_16x16) {
      image = loadImage("ORecusiveEnablePanelMono16.gif");
    }

    if (iconKind == BeanInfo.ICON_COLOR_32x32) {
      image = loadImage("ORecusiveEnablePanelColor32.gif");
    }

    if (iconKind == BeanInfo.ICON_MONO_32x32) {
      image = loadImage("ORecusiveEnablePanelMono32.gif");
    }

    return(image);
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Layout stays visible here, unlike in BasePolicyDialogBeanInfo; a missing getter or setter
      // raises IntrospectionException, rethrown as Error.
      PropertyDescriptor descrecursionDepth = new PropertyDescriptor("recursionDepth", beanClass, "getRecursionDepth", "setRecursionDepth");
      PropertyDescriptor descLayout = new PropertyDescriptor("Layout", beanClass, "getLayout", "setLayout");

      return new PropertyDescriptor[] {descrecursionDepth,
             descLayout};
    } catch (IntrospectionException e) {
      throw new Error(e.toString());
    }
  }

  static Class loadClass(String className) {
    try {
      return(Class.forName(className));
    } catch (ClassNotFoundException notFoundExc) {
      throw new NoClassDefFoundError(notFoundExc.getMessage());
    }
   }

  /**
   * Shares the load-once cache pattern: the first instance resolves the class, and a missing class
   * becomes NoClassDefFoundError.
   */
  private final Class beanClass = (cachedBeanClass == null ? (cachedBeanClass = loadClass("com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel")) : cachedBeanClass);
  static Class cachedBeanClass = null;
}
