// Stand-in for the result listener of ir.mirrajabi.searchdialog, which no registry serves.
package ir.mirrajabi.searchdialog.core;

public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
