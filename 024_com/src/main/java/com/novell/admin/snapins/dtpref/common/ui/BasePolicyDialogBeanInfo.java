/*
 * Bean descriptor for BasePolicyDialog: it exposes Center and Changed through their is/set
 * methods, hides Layout, and chains to the superclass's introspected info. The described class is
 * loaded by name and cached in a static field shared by all instances.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class BasePolicyDialogBeanInfo extends SimpleBeanInfo {
  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  public BasePolicyDialogBeanInfo() {
  }

  //--------------------------------------------------------------------------
  // PUBLIC METHODS
  //--------------------------------------------------------------------------
  @Override
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      BeanInfo[] afterBeanInfo = new BeanInfo[1];
      // Chaining the superclass info lets builders also see the inherited JDialog properties.
      afterBeanInfo[0] = Introspector.getBeanInfo(beanClass.getSuperclass());

      return afterBeanInfo;
    } catch (IntrospectionException e) {
      // Failures are rethrown as an unchecked Error.
      throw new Error(e.toString());
    }
  }

  @Override
  public BeanDescriptor getBeanDescriptor() {
    return new BeanDescriptor(beanClass);
  }

  @Override
  public Image getIcon(int iconKind) {
    return(null);
  }

  @Override
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      PropertyDescriptor descCenter = new PropertyDescriptor("Center", beanClass, "isCenter", "setCenter");
      PropertyDescriptor descChanged = new PropertyDescriptor("Changed", beanClass, "isChanged", "setChanged");
      PropertyDescriptor descLayout = new PropertyDescriptor("Layout", beanClass, "getLayout", "setLayout");

      // Hidden, so builders leave the dialog's layout out of their property sheets.
      descLayout.setHidden(true);

      return new PropertyDescriptor[] {descCenter,
             descChanged,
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
   * The first instance loads the class and stores it in cachedBeanClass; later instances reuse it.
   * A missing class becomes a NoClassDefFoundError.
   */
  private final Class beanClass = (cachedBeanClass == null ? (cachedBeanClass = loadClass("com.novell.admin.snapins.dtpref.common.ui.BasePolicyDialog")) : cachedBeanClass);
  static Class cachedBeanClass = null;
}
