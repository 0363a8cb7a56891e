/*
 * Fragment that inflates fragment_basic_solid as its view. It leaves attaching the view to the
 * container to the fragment framework.
 */
package com.talnonex.oopsconcepts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BasicSolidFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_basic_solid, container, false);

    }
}
