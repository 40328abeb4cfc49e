/*
 * Drives the database browser from the debugger through to one table's rows. It logs in a new user
 * and opens the table list, then checks the "sport" row's count against the app's sport use case.
 * It opens that table's rows and uses the column filter dialog to keep only "name". Each next
 * activity is built from the intent the previous one started, so its extras carry over.
 */
package com.miroza.mobility.android.sqlitebrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.zentetor.debugger.DebuggerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TableListActivityTest {

    @Test
    public void browserListsTheTablesThenATablesRowsWithTheTickedColumnsOnly() throws Exception {
        TestApp.loginNewUser();
        DebuggerActivity debugger = Robolectric.setupActivity(DebuggerActivity.class);
        debugger.showdatabaseClick(null);
        // showdatabaseClick only starts an intent, so the test builds TableListActivity from that
        // captured intent.
        TableListActivity tables = Robolectric.buildActivity(TableListActivity.class,
                shadowOf(debugger).getNextStartedActivity()).setup().get();

        // The expected count comes from the app itself, so the check holds whatever number of
        // sports a new user gets.
        int sports = NHCApplication.appComponent().sportUseCase().sports().size();
        RecyclerView tableList = (RecyclerView) tables.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder sportRow = null;
        // Every row is scanned instead of assuming a position; if none is titled "sport", sportRow
        // stays null and the assertion below throws.
        for (int i = 0; i < tableList.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = bound(tableList, i);
            if ("sport".equals(text(row, R.id.title_text_view))) {
                sportRow = row;
            }
        }
        assertEquals(sports + " entities", text(sportRow, R.id.value_text_view));

        sportRow.itemView.performClick();
        Intent intent = shadowOf(tables).getNextStartedActivity();
        EntityListActivity entities = Robolectric.buildActivity(EntityListActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) entities.findViewById(R.id.recyclerView);
        assertEquals(sports, rows.getAdapter().getItemCount());
        // Before filtering, the first row shows updated_at; this is the baseline that the final
        // assertFalse reverses.
        assertTrue(text(bound(rows, 0), R.id.value_text_view).contains("updated_at ("));

        // Menu item 0 opens the column filter, read back as the latest dialog.
        shadowOf(entities).clickMenuItem(0);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView columns = (RecyclerView) filter.findViewById(R.id.recyclerView);
        // Ticks only the column titled "name" and unticks every other, so updated_at must
        // disappear after validation.
        for (int i = 0; i < columns.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder column = bound(columns, i);
            ((CheckBox) column.itemView.findViewById(R.id.checkbox)).setChecked("name".equals(text(column, R.id.title_text_view)));
        }
        filter.findViewById(R.id.valid_button).performClick();

        // Row 0 is bound again after validation, so it reflects the filter rather than the earlier
        // holder.
        String shown = text(bound(rows, 0), R.id.value_text_view);
        assertTrue(shown.contains("name ("));
        assertFalse(shown.contains("updated_at ("));
    }

    /**
     * Creates a fresh holder of view type 0 and binds it directly, so any position can be read
     * without layout or scrolling.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
