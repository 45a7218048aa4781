/*
 * Lists saved tools, either signatures or images, in a RecyclerView and forwards list actions to
 * the injected presenter, which loads the data and calls back into this view. The SIGNATURE
 * argument picks the title and add-button text. The launch type and restricted subtypes come from
 * the base fragment and go to startFlow once the view exists. Item, delete and edit clicks reach
 * the presenter through the adapter's listeners. The presenter's results open the chooser, edit or
 * add screens, or send the selected item back as the result.
 */
package com.sysafen.editor_signature.fragment.tools_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.editor_signature.GalleryUtils;
import com.sysafen.editor_signature.R;
import com.sysafen.editor_signature.adapter.SignAdapter;
import com.sysafen.editor_signature.fragment.base.BaseGalleryFragment;
import com.sysafen.editor_signature.fragment.chooser.SignTypeChooserFragment;
import com.sysafen.editor_signature.fragment.data.OutputContainer;
import com.dratavo.editor.gallery.utils.GaleryHelper;
import com.dratavo.common_uses.tools.PreventDoubleClickListener;
import com.dratavo.widget.newtool.Tool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ToolListFragment extends BaseGalleryFragment implements ToolsListContract.ToolsListView {

    @Inject
    ToolsListContract.ToolsListPresenter presenter;

    private static final String TITLE_ARGUMENT = "TITLE_ARGUMENT";
    private static final String ADD_BTN_ARGUMENT = "ADD_BTN_ARGUMENT";
    private static final String SIGNATURE = "SIGNATURE";

    private Toolbar toolbar;
    private Button addNew;

    private SignAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * With this factory SIGNATURE is absent, so getBoolean returns false and onCreateView shows
     * the image-list title and button text.
     */
    public static ToolListFragment newInstance(String title, String addBtnText) {
        ToolListFragment fragment = new ToolListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARGUMENT, title);
        bundle.putString(ADD_BTN_ARGUMENT, addBtnText);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ToolListFragment newInstance(boolean signatures) {
        ToolListFragment fragment = new ToolListFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(SIGNATURE, signatures);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_list, container, false);
        // Injection must come before the adapter listeners below, because a method reference such
        // as presenter::onItemClick throws on a null presenter when it is evaluated.
        getDependenciesProvider().inject(this);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // Both factories set arguments, so getArguments is non-null here; true selects the
        // signature-list title.
        toolbar.setTitle(getArguments().getBoolean(SIGNATURE) ? R.string.header_sign_list : R.string.header_image_list);

        addNew = view.findViewById(R.id.add_new_sign);
        addNew.setText(getArguments().getBoolean(SIGNATURE) ? R.string.btn_sign_list : R.string.btn_image_list);

        addNew.setOnClickListener(new PreventDoubleClickListener(v -> {
            presenter.onAddBtnClick();
        }));

        recyclerView = view.findViewById(R.id.tools_list);

        // Screens flagged large_screen get a two-column grid, others a single vertical list.
        recyclerView.setLayoutManager(getResources().getBoolean(R.bool.large_screen) ? new GridLayoutManager(getActivity(), 2): new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new SignAdapter();
        // The listeners are passed in this order: item click, delete click, edit click.
        adapter.setListeners(presenter::onItemClick, presenter::onItemDeleteClick, presenter::onItemEditClick);

        recyclerView.setAdapter(adapter);



        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching and loading happen here, after onCreateView has created the adapter, so
        // setData has an adapter to fill.
        presenter.attachView(this);
        presenter.startFlow(getLaunchType(), getRestrictSubtypes());
    }

    public void setupTools(ArrayList<Tool> tools){
        // Ignores calls made before onCreateView has created the adapter.
        if(adapter == null) return;
        adapter.setTools(tools);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ToolsListContract.ToolsListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setData(List<Tool> data) {
        adapter.setTools(data);
    }

    @Override
    public void onToolRemoved(Tool tool) {
        adapter.onToolRemoved(tool);
    }

    @Override
    public void showChooserScreen(boolean forSignatures) {
        // Takes the signature flag from the presenter and passes false to
        // addFragmentWithBackStack, unlike showAddScreen.
        addFragmentWithBackStack(SignTypeChooserFragment.newInstance(forSignatures, getRestrictSubtypes()), false);
    }

    @Override
    public void showEditItemScreen(Tool tool) {
        // GaleryHelper supplies the edit fragment for the given tool.
        addFragmentWithBackStack(GaleryHelper.getFragment(tool), false);
    }

    @Override
    public void onItemSelected(OutputContainer tool) {
        sendResult(tool);
    }

    @Override
    public void showAddScreen() {
        // The presenter calls this when a delete leaves a count of zero; the signature flag is
        // derived from the launch type.
        addFragmentWithBackStack(SignTypeChooserFragment.newInstance(getLaunchType() == GalleryUtils.LaunchType.SIGN, getRestrictSubtypes()), true);
    }
}
