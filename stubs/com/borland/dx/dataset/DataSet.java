// Stand-in for JBuilder's DataExpress (no registry serves it): only the members this project
// calls, written from those calls.
package com.borland.dx.dataset;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Rows loaded by a subclass, ordered by the sort descriptor and kept by the row filter, with a
 * current row that the data set's own getters read. Bound controls hear of new data and of
 * navigation.
 */
public abstract class DataSet extends ReadRow {
    private final List<Object[]> loaded = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();
    private final List<NavigationListener> navigationListeners = new ArrayList<>();
    private final List<Runnable> dataListeners = new ArrayList<>();
    private RowFilterListener rowFilter;
    private SortDescriptor sort;
    private boolean open;
    private int row;

    /** Reads the rows afresh: the column names into columns, each row's values into rows. */
    protected abstract void load(List<String> columns, List<Object[]> rows) throws Exception;

    public void open() {
        if (!open) {
            refresh();
        }
    }

    protected void close() {
        open = false;
    }

    /** Loads the rows again; a failure reaches the caller. */
    public void refresh() {
        columns = new ArrayList<>();
        loaded.clear();
        try {
            load(columns, loaded);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        if (sort != null) {
            sort.sort(columns, loaded);
        }
        open = true;
        refilter();
    }

    /** Applies the row filter again and moves to the first row kept. */
    public void refilter() {
        if (!open) {
            return;
        }
        rows.clear();
        for (Object[] r : loaded) {
            RowFilterResponse response = new RowFilterResponse();
            if (rowFilter != null) {
                rowFilter.filterRow(new ReadRow(columns, r), response);
            }
            if (rowFilter == null || response.added) {
                rows.add(r);
            }
        }
        dataListeners.forEach(Runnable::run);
        row = -1;
        goToRow(0);
    }

    public void goToRow(int index) {
        if (index != row) {
            row = index;
            values = index < rows.size() ? rows.get(index) : null;
            for (NavigationListener listener : navigationListeners) {
                listener.navigated(new NavigationEvent(this));
            }
        }
    }

    Object value(String column) {
        open();
        return super.value(column);
    }

    public int getRowCount() {
        open();
        return rows.size();
    }

    public TableModel tableModel() {
        return new DefaultTableModel(rows.toArray(new Object[0][]), columns.toArray());
    }

    public void setSort(SortDescriptor sort) {
        this.sort = sort;
    }

    public void addRowFilterListener(RowFilterListener listener) {
        rowFilter = listener;
    }

    public void addNavigationListener(NavigationListener listener) {
        navigationListeners.add(listener);
    }

    /** Run whenever the rows are loaded or filtered anew. */
    public void addDataListener(Runnable listener) {
        dataListeners.add(listener);
    }
}
