// Stand-in for the searchable item of ir.mirrajabi.searchdialog, which no registry serves: the title that the
// search dialog lists and matches.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
