package com.dratavo.editor.todo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavo.editor.TodoClickListener;
import com.dratavo.editor.TodoItems;
import com.dratavo.editor.model.PdfDocument;
import com.dratavo.editor2.R;
import com.dratavo.widget.containers.FillableToolsContainer;
import com.dratavo.widget.newtool.CheckmarkTool;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.Tool;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TodoView extends FrameLayout {

    public interface TodoDataProvider {
        PdfDocument getDocument();

        Tool getFocusedTool();

        void goToTool(Tool tool);

        boolean isSignOnly();
    }

    /**
     * Preference file name and key behind PrefHelper. erase clears the whole file, not just this
     * key.
     */
    public static final String SWITCH_REQUIRED_STATE = "switch_required_state";
    public static final String SWITCH_PREF_NAME = "SWITCH_PREF_NAME";

    /**
     * Fraction of the screen width used on large screens, for example 1080 px wide gives
     * (int)(1080 * 0.30) = 324 px.
     */
    public static final float WIDTH_OFFSET = 0.30f;

    private TodoClickListener listener;

    /**
     * Maps a radio group name to its filled state, taken from the container in refreshTools and
     * read in getTextByFillableTool.
     */
    Map<String, Boolean> radiogroups;
    private RecyclerView.Adapter adapter;
    private TodoDataProvider dataProvider;
    private int notFilledCounter;
    /**
     * Row index holding the focused tool, or -1. onBindViewHolder compares each position against
     * it to choose the highlight.
     */
    private int selectedPosition;
    private RecyclerView recyclerView;
    private TodoItems todoItems;

    private PrefHelper prefHelper;

    public void hideCloseBtn() {
        if (findViewById(R.id.close) != null) {
            // INVISIBLE hides the button but keeps the space it takes in the layout.
            findViewById(R.id.close).setVisibility(INVISIBLE);
        }
    }

    static class PrefHelper {
        private SharedPreferences sharedPreferences;

        PrefHelper(Context context) {
            sharedPreferences = context.getSharedPreferences(SWITCH_PREF_NAME, Context.MODE_PRIVATE);
        }


        public boolean getValue() {
            // Returns false when the key has never been written.
            return sharedPreferences.getBoolean(SWITCH_REQUIRED_STATE, false);
        }

        public void setValue(boolean value) {
            sharedPreferences.edit().putBoolean(SWITCH_REQUIRED_STATE, value).apply();
        }

        public void erase() {

            sharedPreferences.edit().clear().apply();
        }
    }


    public TodoView(Context context) {
        super(context);
        this.dataProvider = (TodoDataProvider) context;
        init();
    }

    /**
     * Used when the view is inflated from XML. It neither sets dataProvider nor builds the list,
     * so refresh and buildDrataVoTodoList need the one-argument path.
     */
    public TodoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TodoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void init() {
        prefHelper = new PrefHelper(getContext());

        // The context is cast to Activity to read the display size, so a non-Activity context
        // throws here.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        boolean isTablet = getResources().getBoolean(R.bool.large_screen);

        if (isTablet) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (size.x * WIDTH_OFFSET), ViewGroup.LayoutParams.MATCH_PARENT);
            setLayoutParams(params);
        }

        ImageView closeView = (ImageView) findViewById(R.id.close);
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.close();
                }
            });
        }

        // Inflation must come before building, because buildDrataVoTodoList looks up R.id.title
        // in the inflated layout.
        initDrataVoTodoList();

        buildDrataVoTodoList();
    }

    public void initDrataVoTodoList() {

        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        boolean isTablet = getResources().getBoolean(R.bool.large_screen);

        if (isTablet) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (size.x * WIDTH_OFFSET), ViewGroup.LayoutParams.MATCH_PARENT);
            setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setLayoutParams(params);
        }


        // The layout is inflated without a parent and added as a child of this FrameLayout, so the
        // findViewById calls below search it.
        final View v = LayoutInflater.from(getContext()).inflate(R.layout.todo, null);
        // Opaque ARGB color for the checklist background.
        setBackgroundColor(0xFFFFF9C4);
        addView(v);
        recyclerView = (RecyclerView) findViewById(R.id.todo_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DrataVoTodoListAdapter();
        recyclerView.setAdapter(adapter);

        final TextView footer = (TextView) findViewById(R.id.footer);
        // Html.fromHtml applies the markup held in the string resource.
        footer.setText(Html.fromHtml(getResources().getString(R.string.required_fields)), TextView.BufferType.SPANNABLE);


        TextView title = (TextView) findViewById(R.id.title);

        // The header runs before refreshTools, so notFilledCounter is still 0 at this point;
        // buildDrataVoTodoList writes it again with the real count.
        if (notFilledCounter <= 10) {
            title.setText(Html.fromHtml(String.format(getResources().getString(R.string.todo_header),
                    notFilledCounter)));
        } else {
            title.setText(R.string.todo_header_11);
        }
    }

    private int getSelectedPosition() {
        Tool selectedTool = dataProvider.getFocusedTool();
        if (selectedTool == null) {
            return -1;
        } else {

            for (int i = 0; i < todoItems.getItems().size(); i++) {
                List<Tool> tools = todoItems.getToolByPosition(i);

                for (Tool tool : tools) {
                    if (tool.equals(selectedTool)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Rebuilds the rows from the document's current state and then redraws them. The header text
     * is not updated here.
     */
    public void refresh() {
        refreshTools();

        adapter.notifyDataSetChanged();
    }

    /**
     * Must run after initDrataVoTodoList, since refreshTools uses the adapter and the title view
     * must already be inflated.
     */
    public void buildDrataVoTodoList() {

        refreshTools();

        TextView title = (TextView) findViewById(R.id.title);

        if (notFilledCounter <= 10) {
            title.setText(Html.fromHtml(String.format(getResources().getString(R.string.todo_header),
                    notFilledCounter)));
        } else {
            title.setText(R.string.todo_header_11);
        }
    }

    private void refreshTools() {
        FillableToolsContainer container = dataProvider.getDocument().checkFieldsForContent(false);
        todoItems = new TodoItems();
        List<Tool> tools = container.getTools();
        if (dataProvider.isSignOnly()) {
            // Removing through the Iterator avoids a ConcurrentModificationException while
            // filtering the list in place.
            Iterator<Tool> i = tools.iterator();
            while (i.hasNext()) {
                Tool s = i.next();
                if (!s.isSignatureTool() && !s.isDateTool()) {
                    i.remove();
                }
            }
        }
        todoItems.populateItems(tools);

        radiogroups = container.getRadiogroup();
        notFilledCounter = container.getNotFilledCounter();

        // Rows are bound again on the next layout pass, so selectedPosition, computed just after
        // this call, is already in effect when they draw.
        adapter.notifyDataSetChanged();
        selectedPosition = getSelectedPosition();

        if (findViewById(R.id.close) != null) {
            // Attached again on every refresh. The listener must be set before the button is
            // tapped, or close() runs on null.
            findViewById(R.id.close).setOnClickListener(view -> TodoView.this.listener.close());
        }
    }

    /**
     * Drops a whole row if any of its tools is not required, so a row survives only when every
     * tool in it is required. The break matters because calling remove twice for the same key
     * throws IllegalStateException.
     */
    private void showOnlyRequiredFields() {
        Iterator<String> iterator = todoItems.getItems().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            List<Tool> subList = (List<Tool>) (List) todoItems.getItems().get(key);
            for (Tool tool : subList) {
                if (!tool.isRequired()) {
                    iterator.remove();
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(TodoClickListener listener) {
        this.listener = listener;
    }

    public TodoClickListener getListener() {
        return listener;
    }

    class DrataVoTodoListAdapter extends RecyclerView.Adapter<DrataVoTodoListAdapter.DrataVoViewHolder> {


        @NonNull
        @Override
        public DrataVoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DrataVoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DrataVoViewHolder holder, final int position) {
            // Assumes every row has at least one tool; get(0) throws on an empty group.
            final List<Tool> group = todoItems.getToolByPosition(position);

            Spannable str = getTextByFillableTool(group.get(0), getContext());

            // add star if one of tool is required
            if (isGroupRequired(group)) {
                // The label becomes a plain SpannableString, which drops the spans from
                // getTextByFillableTool, so its styling is applied again below. The first span
                // colors only the last character, the star, red; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                String originalString = str.toString() + " *";
                str = new SpannableString(originalString);
                str.setSpan(new ForegroundColorSpan(0xFFF44336), originalString.length() - 1, originalString.length(), 33);
                if (isGroupFilled(group)) {
                    str.setSpan(new StrikethroughSpan(), 0, originalString.length(), 33);
                    str.setSpan(new ForegroundColorSpan(0xFF8F8B6E), 0, originalString.length(), 33);
                } else {
                    str.setSpan(new ForegroundColorSpan(0xFF222222), 0, originalString.length(), 33);
                }
            }
            holder.textView.setText(str);

            holder.itemView.setOnClickListener(v -> {
                // The row is disabled for 1000 ms so that a double tap sends only one onSelect.
                v.setEnabled(false);

                v.postDelayed(() -> v.setEnabled(true), 1000);

                // Stored so the next bind highlights this row; nothing triggers that bind here.
                selectedPosition = position;
                listener.onSelect(todoItems.getToolByPosition(position).get(0));
            });

            if (isGroupFilled(group)) {
                holder.checkBox.setButtonDrawable(R.drawable.checkbox_checked);
            } else {
                holder.checkBox.setButtonDrawable(R.drawable.checkbox_unchecked);
            }

            if (position == selectedPosition) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_todo_selected));
            } else {
                holder.itemView.setBackgroundResource(R.drawable.todo_item_selector);
            }
        }

        private boolean isGroupRequired(List<Tool> group) {
            for (Tool tool : group) {
                if (tool.isRequired()) {
                    return true;
                }
            }
            return false;
        }

        private boolean isGroupFilled(List<Tool> group) {

            boolean result = group.get(0).isFilled;

            for (Tool tool : group) {

                // A filled radio group marks the whole row filled, whatever the other tools hold.
                if (tool.radioGroupFilled) {
                    return true;
                }

                // Every other tool must also be filled. For example, with two text tools where one
                // is empty, the result is false.
                if (tool.getType().equals("checkmark")) {
                    CheckmarkTool checkBoxTool = (CheckmarkTool) tool;

                    result = (result && checkBoxTool.isChecked());
                } else if (tool.getType().equals("text")) {
                    TextTool textTool = (TextTool) tool;
                    result = (result && !TextUtils.isEmpty(textTool.getText()));
                } else {
                    result = (result && tool.hasContent() && tool.isVisible());
                }
            }
            return result;
        }

        @Override
        public int getItemCount() {
            return todoItems.getItems().size();
        }

        class DrataVoViewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;
            TextView textView;

            DrataVoViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
                textView = (TextView) itemView.findViewById(R.id.text);
            }
        }
    }

    /**
     * The division is done in integers before widening to float. For example, with 3 rows and
     * position 1 it gives (3 - 1) * 100 / 3 = 66, so 66.0.
     */
    private float countPercents(int position) {
        if (todoItems.getItems().size() == 0) {
            return 0f;
        } else {
            return (todoItems.getItems().size() - position) * 100 / todoItems.getItems().size();
        }
    }

    /**
     * Picks a prompt template by the tool's type and subtype and falls back to a generic noun
     * resource when the label is empty. Any other type gives an empty string. It also writes the
     * tool's isFilled and radioGroupFilled fields, which isGroupFilled reads afterwards, so it
     * must run before that check.
     */
    public Spannable getTextByFillableTool(Tool tool, Context context) {
        Resources res = context.getResources();
        String s = "";

        if (tool.getType().equals("text")) {
            if ("number".equals(tool.getSubtype())) {
                s = String.format(res.getString(R.string.todo_enter), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_number) : tool.getLabel());
            } else if ("dropdown".equals(tool.getSubtype())) {
                s = String.format(res.getString(R.string.todo_select), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_dropdown) : tool.getLabel());
            } else if ("date".equals(tool.getSubtype())) {
                s = String.format(res.getString(R.string.todo_enter), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_date) : tool.getLabel());
            } else {
                s = String.format(res.getString(R.string.todo_enter), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_text) : tool.getLabel());
            }
        } else if (tool.getType().equals("checkmark") || tool.getType().equals("radio")) {
            CheckmarkTool checkBoxTool = (CheckmarkTool) tool;
            if (!TextUtils.isEmpty(checkBoxTool.getRadiogroup())) {
                // Copies the group's filled state from radiogroups onto the tool, so isGroupFilled
                // can read it later.
                Boolean isGroupFilled = radiogroups.get(checkBoxTool.getRadiogroup());
                checkBoxTool.radioGroupFilled = isGroupFilled;
            }
            s = String.format(res.getString(R.string.todo_choose), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_checkmark) : tool.getLabel());
        } else if (tool.getType().equals("radio")) {
            s = String.format(res.getString(R.string.todo_choose), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_checkmark) : tool.getLabel());
        } else if (tool.getType().equals("image")) {
            s = String.format(res.getString(R.string.todo_add), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_image) : tool.getLabel());
        } else if (tool.getType().equals("signature")) {
            s = String.format(res.getString(R.string.todo_add), TextUtils.isEmpty(tool.getLabel()) ? res.getString(R.string.todo_signature) : tool.getLabel());
        }

        SpannableString result = new SpannableString(s);

        // grouped checkmarks and radios take their state from the radio group
        if ((tool.getType().equals("checkmark") || tool.getType().equals("radio")) && !TextUtils.isEmpty(((CheckmarkTool) tool).getRadiogroup())) {
            CheckmarkTool checkBoxTool = (CheckmarkTool) tool;
            tool.isFilled = checkBoxTool.radioGroupFilled;
        } else if (tool.getType().equals("text")) {
            TextTool textTool = (TextTool) tool;
            // A text tool counts as filled only when its text is non-empty.
            tool.isFilled = !TextUtils.isEmpty(textTool.getText());
        } else {
            // Any other tool needs both content and visibility to count as filled.
            tool.isFilled = tool.hasContent() && tool.isVisible();
        }

        // Filled items are struck through in muted grey, and unfilled ones are drawn in
        // near-black.
        if (tool.isFilled) {
            result.setSpan(new StrikethroughSpan(), 0, s.length(), 33);
            result.setSpan(new ForegroundColorSpan(0xFF8F8B6E), 0, s.length(), 33);
        } else {
            result.setSpan(new ForegroundColorSpan(0xFF222222), 0, s.length(), 33);
        }

        return result;
    }
}
