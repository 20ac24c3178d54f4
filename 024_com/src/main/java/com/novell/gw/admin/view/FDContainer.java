/*
 * Holds one detail view's column setup: the naming attribute, the ids that may be shown, the
 * defaults, and the current ids, labels and widths, kept in an inner FilterInfo. The constructor
 * loads the current state from shell storage. It takes a stored FilterDescriptor or int[] under
 * the Fd key first, then the attrIds and colWidths keys, and falls back to the defaults. The
 * setters change only memory and raise isDirty; save then writes the ids and widths back under
 * their keys.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.ui.DsuiResource;

import java.util.Hashtable;

class FDContainer
{
    private static final Shell shell = MainShell.getInstance();

    public final int namingAttrId;

    public final Hashtable attrLabels;



    private final int[] allowedAttrIds;

    private final int[] defAttrIds;

    private final String attrIdsKey;

    private final String columnWidthsKey;

    private boolean isDirty = false;

    private boolean holdNextColumnSave = false;

    private FilterInfo filterInfo;

    public FDContainer(final String baseName,

                       final int namingAttrId,

                       final int[] allowedAttrIds,

                       final int[] defAttrIds)
    {

        this(baseName,

             namingAttrId,

             allowedAttrIds,

             defAttrIds,

             null);

    }

    public FDContainer(final String baseName,

                       final int namingAttrId,

                       final int[] allowedAttrIds,

                       final int[] defAttrIds,

                       final Hashtable attrLabels)
    {

        this.namingAttrId = namingAttrId;

        this.allowedAttrIds = allowedAttrIds;

        this.defAttrIds = defAttrIds;

        this.attrLabels = attrLabels;

        // For the base name poa, the keys are GWDetailView.poa.attrIds, GWDetailView.poa.colWidths
        // and GWDetailView.poaFd.
        this.attrIdsKey = "GWDetailView." + baseName

                             + ".attrIds";

        this.columnWidthsKey = "GWDetailView." + baseName

                             + ".colWidths";


        final String filterDescKey = "GWDetailView." + baseName
                                                                        + "Fd";

        FilterDescriptor fd = null;

        // The Fd entry is removed as it is read, so this conversion happens at most once. Its ids
        // are then written under attrIdsKey, where later loads find them.
        final Object fdOrAttrIds = shell.removeObject(filterDescKey);

        if (fdOrAttrIds instanceof FilterDescriptor)
        {

            fd = (FilterDescriptor) fdOrAttrIds;

        } else if (fdOrAttrIds instanceof int[])
        {
            // Older format saved only the attribute ids, convert to fd

            fd = new FilterDescriptor((int[]) fdOrAttrIds, attrLabels);
        }

        if (fd != null)
        {

            // A descriptor carries no widths, so the widths start null here.
            filterInfo = new FilterInfo(fd.columnAttrsIds);

            shell.setObject(this.attrIdsKey, filterInfo.columnAttrIds);


        } else
        {
            // No descriptor saved, get the attribute ids, and column widths

            int[] attrIds = (int[]) shell.getObject(this.attrIdsKey);

            // With no stored ids, any stored widths are ignored and the default ids apply.
            if (attrIds != null)
            {

                final int[] widths = (int[]) shell.getObject(columnWidthsKey);

                filterInfo = new FilterInfo(attrIds, widths);

            } else
            {

                filterInfo = new FilterInfo(defAttrIds);
            }

        }
    }

    /**
     * The editor sets this flag after a column change; this class only stores it and never reads
     * it.
     */
    public boolean getHoldNextColumnSave()
    {

        return this.holdNextColumnSave;
    }

    public void setHoldNextColumnSave(final boolean holdNextColumnSave)
    {

        this.holdNextColumnSave = holdNextColumnSave;
    }

    public int[] getAllowedAttrIds()
    {

        return allowedAttrIds;
    }

    public int[] getColumnAttrIds()
    {

        return filterInfo.columnAttrIds;
    }

    public String[] getColumnAttrs()
    {

        return filterInfo.columnAttrs;
    }

    public String[] getColumnLabels()
    {

        return filterInfo.columnLabels;
    }

    /**
     * Rebuilds the ids, strings and labels together, then marks the container for saving; the
     * widths are left as they were.
     */
    public void setAttrIds(final int[] attrIds)
    {

        filterInfo.setColumnAttrIds(attrIds);

        this.isDirty = true;
    }

    public int[] getColumnWidths()
    {

        return filterInfo.columnWidths;
    }

    /**
     * Stores new widths only when they are a real change. These are ignored: null when widths are
     * already null, an array whose length differs from the column count, and an array equal to the
     * current widths. Example: with three columns, {100, 80} is dropped, while {100, 80, 60}
     * replaces {100, 80, 50} and marks the container dirty.
     */
    public void setColumnWidths(final int[] columnWidths)
    {

        if (columnWidths == null)
        {

            if (filterInfo.columnWidths == null)
                return; // no change

        } else
        {

            if (columnWidths.length != filterInfo.columnAttrIds.length)
                return; // different column count

            if (filterInfo.columnWidths != null)
            {

                // check if different

                boolean differsFromOldWidths = false;

                for (int i = 0; i < columnWidths.length; i++)
                {

                    if (columnWidths[i] != filterInfo.columnWidths[i])
                    {

                        differsFromOldWidths = true;

                        break;

                    }

                }

                // same as before

                if (!differsFromOldWidths)
                    return;

            }

        }

        filterInfo.columnWidths = columnWidths;

        this.isDirty = true;
    }

    /**
     * Does nothing unless a setter changed something. Null widths remove the stored widths entry,
     * so a later load cannot pair old widths with new ids.
     */
    public void save()
    {

        if (this.isDirty)
        {

            shell.setObject(this.attrIdsKey, filterInfo.columnAttrIds);

            if (filterInfo.columnWidths != null)
            {

                shell.setObject(this.columnWidthsKey, filterInfo.columnWidths);

            } else
            {

                shell.removeObject(this.columnWidthsKey);

            }

        }

    }

    /**
     * Keeps the parallel arrays for the current columns. columnAttrs and columnLabels are rebuilt
     * from the ids on each change, while columnWidths is set separately and may be null.
     */
    private class FilterInfo
    {

        public int[] columnWidths;

        public int[] columnAttrIds;

        public String[] columnAttrs;

        public String[] columnLabels;

        public FilterInfo(final int[] columnAttrIds)
        {

            this(columnAttrIds, null);
        }

        public FilterInfo(final int[] columnAttrIds, final int[] columnWidths)
        {

            this.columnWidths = columnWidths;

            setColumnAttrIds(columnAttrIds);
        }

        /**
         * Each id gives its decimal string; for example, 50062 gives "50062". The label comes from
         * the outer container's attrLabels under that string if present, otherwise from
         * DsuiResource.getAttrLabel.
         */
        public void setColumnAttrIds(final int[] columnAttrIds)
        {

            this.columnAttrIds = columnAttrIds;

            int attrCnt = columnAttrIds.length;

            this.columnAttrs = new String[attrCnt];

            this.columnLabels = new String[attrCnt];

            for (int i = 0; i < attrCnt; i++)
            {

                this.columnAttrs[i] = String.valueOf(columnAttrIds[i]);

                if (FDContainer.this.attrLabels != null)
                {

                    final Object labelObj =

                    FDContainer.this.attrLabels.get(this.columnAttrs[i]);

                    if (labelObj != null)
                    {

                        this.columnLabels[i] = labelObj.toString();

                    }

                }

                if (this.columnLabels[i] == null)
                {

                    this.columnLabels[i] = DsuiResource.getAttrLabel(this.columnAttrs[i]);

                }

            }

        }

    }

}
