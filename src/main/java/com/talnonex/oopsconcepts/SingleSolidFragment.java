/*
 * Fragment that displays the fragment_single_solid layout as its view.
 */
package com.talnonex.oopsconcepts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SingleSolidFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment after it
     * has been destroyed, so it must stay public and empty.
     */
    public SingleSolidFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_single_solid, container, false);
    }
}
