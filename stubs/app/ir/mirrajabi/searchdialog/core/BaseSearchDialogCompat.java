// Stand-in for the base search dialog of ir.mirrajabi.searchdialog, which no registry serves.
package ir.mirrajabi.searchdialog.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {
    protected BaseSearchDialogCompat(Context context) {
        super(context);
    }

    public abstract int getLayoutResId();
}
