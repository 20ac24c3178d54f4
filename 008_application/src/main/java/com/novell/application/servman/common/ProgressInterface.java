package com.novell.application.servman.common;

/**
 * Callback that SPFCompiler drives while compiling. The total bar moves once per component plus
 * one final step. The component bar moves once per file entry. Without one, SPFCompiler hands the
 * whole compile to SoftwarePackageFile.Compile.
 */
public interface ProgressInterface
	{
		/** Method to set the total work progress bar minimum value
	 	 *  @param value  Starting number of the progress bar
	 	 */
		void TotalBarSetMinimum( int value );

		/** Method to set the total work progress bar maximum value
		 *  @param value  Ending number of the progress bar
		 */
		void TotalBarSetMaximum( int value );

		/** Method to set the total work progress bar value
		 *  @param value  Current position of the progress bar
		 */
		void TotalBarSetValue( int value );

		/** Method to update the total of steps needed to complete compilation
		 *  @param step   Current step
		 *  @param total  Total number of steps
		 */
		void UpdateStepCount( int step, int total );

		/** Method to set the component progress bar minimum value
		 *  @param value  Starting number of the progress bar
		 */
		void CompBarSetMinimum( int value );

		/** Method to set the component progress bar maximum value
		 *  @param value  Ending number of the progress bar
		 */
		void CompBarSetMaximum( int value );

		/** Method to set the component progress bar value
		 *  @param value  Current position of the progress bar
		 */
		void CompBarSetValue( int value );

		/** Method to set the component name at the progressInterface dialog
		 *
		 */
		void UpdateComponentName(String componentName );
	}
