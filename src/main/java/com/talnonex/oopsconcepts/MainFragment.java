/*
 * Home screen fragment. It inflates fragment_main, loads a banner ad and an interstitial ad, and
 * turns seven cards into buttons. Each card click shows the interstitial if it has finished
 * loading, then moves to that card's destination through the Navigation component. The fields hold
 * the views found during onCreateView, and onClick reads interstitialAd from there, so clicks are
 * only served after the view has been built.
 */
package com.talnonex.oopsconcepts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.card.MaterialCardView;

public class MainFragment extends Fragment implements View.OnClickListener {
    public AdView adView;
    public MaterialCardView basicCard,solidCard,importantCard,classCard,inheritanceCard;
    public MaterialCardView polyCard,oopsUsageCard;
    /**
     * Created and loaded in onCreateView, then checked and shown on each card click.
     */
    public InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_main, container, false);
        // The interstitial is bound to the host activity, and its ad unit id comes from the
        // ad_unit_id string resource.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        adView=v.findViewById(R.id.adView);
        // The banner starts loading with a default request as soon as the view is built.
        adView.loadAd(new AdRequest.Builder().build());
        basicCard=v.findViewById(R.id.card_basic);
        solidCard=v.findViewById(R.id.solid_card);
        importantCard=v.findViewById(R.id.important_card);
        classCard=v.findViewById(R.id.class_card);
        inheritanceCard=v.findViewById(R.id.inheri_card);
        polyCard=v.findViewById(R.id.poly_card);
        oopsUsageCard=v.findViewById(R.id.oops_usage);


        // This fragment is the single listener for all seven cards, and onClick tells them apart
        // by view id.
        basicCard.setOnClickListener(this);
        polyCard.setOnClickListener(this);
        importantCard.setOnClickListener(this);
        inheritanceCard.setOnClickListener(this);
        solidCard.setOnClickListener(this);
        classCard.setOnClickListener(this);
        oopsUsageCard.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so any click that arrives before it completes skips the ad
        // because isLoaded is still false.
        interstitialAd.loadAd(adRequest);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Each case follows the same two steps: show the interstitial only when it is loaded, then
        // navigate with the action for that card.
        switch (v.getId()) {

            case R.id.card_basic:
                // Example: tapping card_basic before the ad is ready goes straight to the basic
                // destination. Once the ad has loaded, show is called and navigation still runs
                // right after it.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_basicFragment);
                break;
            case R.id.solid_card:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_solidPrinciple);
                break;
            case R.id.important_card:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_importantFragment);
                break;
            case R.id.class_card:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_classFragment);
                break;
            case R.id.inheri_card:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_inheritanceragment);
                break;
            case R.id.poly_card:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_polyFragment);
                break;
            case R.id.oops_usage:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                navigateTo(v,R.id.action_mainFragment_to_usageFragment);
                break;
            // Clicks from any other view do nothing.
            default:
                break;
        }
    }
    /**
     * Finds the NavController that owns the clicked view and follows the action id. The action
     * must be reachable from the current destination, or navigate throws IllegalArgumentException.
     */
    public void navigateTo(View view, int id) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(id);
    }
}
