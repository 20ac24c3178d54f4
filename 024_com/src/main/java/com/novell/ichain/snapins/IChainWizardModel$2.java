/*
 * Stores the IChainWizardModel passed at construction in a final field, then hands it to
 * initialize.
 */
package com.novell.ichain.snapins;

class IChainWizardModel$2
{
  private final IChainWizardModel model;

  IChainWizardModel$2(IChainWizardModel paramIChainWizardModel)
{
    this.model = paramIChainWizardModel;
    initialize(paramIChainWizardModel);
  }

  private final void initialize(IChainWizardModel paramIChainWizardModel)
  {

  }
}
