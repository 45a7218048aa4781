/*
 * Backs a list of form revisions with one row per Revision. It marks with a check icon the row
 * whose form_id equals the id given at construction, and it returns form ids as row ids.
 */
package com.dratavo.singleform.formversiondialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratavo.common_uses.data.entity.Revision;
import com.dratavo.singleform.R;
import com.dratavo.singleform.SingleFormUtils;

import java.util.List;

public class FormVersionAdapter extends BaseAdapter {

    private List<Revision> versionList;
    private long chooseFormId;

    public FormVersionAdapter(List<Revision> versionList, long chooseFormId) {
        this.versionList = versionList;
        this.chooseFormId = chooseFormId;
    }

    @Override
    public int getCount() {
        return versionList.size();
    }

    @Override
    public Revision getItem(int position) {
        return versionList.get(position);
    }

    /**
     * Row ids are form_id values rather than positions, so click listeners receive the revision's
     * form id directly.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).form_id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, and a new one is inflated only when no view is offered for reuse.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_forms_list, null);
        }
        // INVISIBLE rather than GONE keeps the icon's space in unselected rows.
        convertView.findViewById(R.id.iv_choose_form).setVisibility(getItemId(position) == chooseFormId ? View.VISIBLE : View.INVISIBLE);
        // Only the first revision's title passes through SingleFormUtils.addYear. The others are
        // shown as stored.
        String title = (position == 0) ? SingleFormUtils.addYear(getItem(position).title) : getItem(position).title;
        ((TextView) convertView.findViewById(R.id.form_name)).setText(title);
        return convertView;
    }
}
