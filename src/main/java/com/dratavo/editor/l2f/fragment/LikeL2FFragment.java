/*
 * Inflates like_ltf and wires its two buttons. The rate button calls
 * Utils.routeToPlayMarketDrataVo and then finishes the host activity. The not-now button only
 * finishes it. requireActivity throws if a click arrives while the fragment is detached.
 */
package com.dratavo.editor.l2f.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dratavo.common_uses.Utils;
import com.dratavo.editor2.R;

/**
 * "Do you like the app?" screen shown after a finished action: rate it in the store or leave.
 * Either way the screen it covers is done, so the host activity closes.
 */
public class LikeL2FFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.like_ltf, container, false);
        view.findViewById(R.id.like_ltf_rate).setOnClickListener(v -> {
            Utils.routeToPlayMarketDrataVo(requireActivity());
            requireActivity().finish();
        });
        view.findViewById(R.id.like_ltf_not_now).setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
