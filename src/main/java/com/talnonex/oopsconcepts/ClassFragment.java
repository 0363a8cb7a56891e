/*
 * Fragment that displays the fragment_class layout as its view.
 */
package com.talnonex.oopsconcepts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ClassFragment extends Fragment {

    /**
     * The framework recreates fragments through a public no-argument constructor, for example
     * after a configuration change, so this must stay public and empty.
     */
    public ClassFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
          getArguments().getString("param1");
          getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_class, container, false);
    }
}
