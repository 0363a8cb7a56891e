/*
 * Sub-menu fragment with three cards. Each click moves to a different destination through the
 * Navigation component, using the fragment's own navigateTo helper.
 */
package com.talnonex.oopsconcepts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.card.MaterialCardView;

public class SolidPrinciple extends Fragment implements View.OnClickListener {

    /**
     * These fields are set in onCreateView and are null until that has run.
     */
    public MaterialCardView singlePrincipleCard,openCloseCard,basicSingleCard;

    /**
     * Android rebuilds fragments through a public no-argument constructor, so this one must remain
     * public and empty.
     */
    public SolidPrinciple() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_solid_principle, container, false);
        singlePrincipleCard=v.findViewById(R.id.single_principle);
        openCloseCard=v.findViewById(R.id.open_close_card);
        basicSingleCard=v.findViewById(R.id.basic_single);

        // One listener, this fragment, serves all three cards.
        singlePrincipleCard.setOnClickListener(this);
        basicSingleCard.setOnClickListener(this);
        openCloseCard.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // The ids are compared in turn, and a view matching none of the three does nothing.
        if(v.getId()==R.id.single_principle)
        {
            navigateTo(v,R.id.action_solidPrinciple_to_basicSolidFragment);
        }

        else if(v.getId()==R.id.open_close_card)
        {
            navigateTo(v,R.id.action_solidPrinciple_to_openCloseFragment);
        }
        else if(v.getId()==R.id.basic_single)
        {
            navigateTo(v,R.id.action_solidPrinciple_to_singleSolidFragment);
        }
    }
    /**
     * Looks up the NavController that owns the clicked view and follows the action. navigate
     * throws IllegalArgumentException if the action is not valid from the current destination.
     */
    public void navigateTo(View view, int id) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(id);
    }

}
