/*
 * Turns off the copy, cut and paste routes of an EditText: long press, text selection, and the
 * floating action menus for a selection and for the insertion handle.
 */
package com.ixteto.utils;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * View behaviour helpers.
 */
public final class ViewActionUtil {
    private ViewActionUtil() {
    }

    /**
     * Stops copy, cut and paste on an input: no selection menu and no long-press actions.
     */
    public static void forbidCopyPaste(EditText editText) {
        // A null input is a no-op.
        if (editText == null) {
            return;
        }
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        // One callback object serves both menus; returning false from onCreateActionMode cancels
        // the action mode, so no menu appears.
        ActionMode.Callback none = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        // Both the selection menu and the insertion (cursor handle) menu get the callback, since
        // paste can be reached from either.
        editText.setCustomSelectionActionModeCallback(none);
        editText.setCustomInsertionActionModeCallback(none);
    }
}
