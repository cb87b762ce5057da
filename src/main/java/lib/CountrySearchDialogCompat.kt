/*
 * Shows a searchable dialog over a list of Country items, reports the chosen item to the given
 * listener and draws the dialog with the app's own search_dialog layout.
 */
package lib

import android.content.Context
import co.m4.drivu.R
import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat
import ir.mirrajabi.searchdialog.core.SearchResultListener
import models.Country

class CountrySearchDialogCompat <T : Country>(
    context:Context,
    countries:ArrayList<T>,
    private val searchResultListener:SearchResultListener<T>)
    : SimpleSearchDialogCompat<T>(context,"","Country search..",null,countries,searchResultListener) {

    override fun getLayoutResId(): Int {
        return R.layout.search_dialog
    }

}
