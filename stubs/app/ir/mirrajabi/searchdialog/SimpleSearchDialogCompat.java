// Stand-in for the search dialog of ir.mirrajabi.searchdialog, which no registry serves: a dialog that lists
// the items by title, keeps those whose title contains the typed text (any case) and hands the chosen one to
// the listener. Its layout (getLayoutResId, the app's search_dialog by default) holds the views with the ids
// txt_title, txt_search, rv_items (a RecyclerView), progress and dummy_background (a tap there closes it).
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

/**
 * Unlike the library, which runs the given Filter off the UI thread and ships its own
 * search_dialog layout, this stub matches titles synchronously on each keystroke. It keeps the
 * progress view hidden for good and takes the layout and view ids from the app's own resources.
 */
public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {
    private final String title;
    private final String hint;
    private final ArrayList<T> items;
    private final SearchResultListener<T> listener;
    private final ArrayList<T> shown = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private TextView search;

    /** The filter argument is not used: items are matched on their title. */
    public SimpleSearchDialogCompat(Context context, String title, String hint, Filter filter, ArrayList<T> items, SearchResultListener<T> listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return getContext().getResources().getIdentifier("search_dialog", "layout", getContext().getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        setContentView(view);
        TextView titleView = view.findViewById(id("txt_title"));
        if (titleView != null) titleView.setText(title);
        View progress = view.findViewById(id("progress"));
        if (progress != null) progress.setVisibility(View.GONE);
        View background = view.findViewById(id("dummy_background"));
        if (background != null) background.setOnClickListener(v -> dismiss());
        RecyclerView list = view.findViewById(id("rv_items"));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        search = view.findViewById(id("txt_search"));
        search.setHint(hint);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The items may have changed since the dialog was last shown.
        filter(search.getText().toString());
    }

    private void filter(String text) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (T item : items) {
            String itemTitle = item.getTitle();
            if (itemTitle != null && itemTitle.toLowerCase(Locale.ROOT).contains(query)) shown.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    private int id(String name) {
        return getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = shown.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) listener.onSelected(SimpleSearchDialogCompat.this, shown.get(at), at);
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
