/*
 * Hosts the app's main screen. It sets the activity_main layout, starts Firebase Analytics, and
 * links the navigation drawer to the top toolbar so that the toolbar's drawer icon opens and
 * closes it.
 */
package com.talnonex.oopsconcepts;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public MaterialToolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // getInstance is called only for its side effect of starting analytics collection, and the
        // returned object is not kept.
        FirebaseAnalytics.getInstance(this);

        drawerLayout=findViewById(R.id.drawer_layout);
        navigationView=findViewById(R.id.navigation_view);
        toolbar = findViewById(R.id.topAppBar);

        // The toggle needs the toolbar to place its drawer icon, and the two string resources are
        // the accessibility descriptions read out when the drawer opens and closes.
        ActionBarDrawerToggle actionBarDrawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open_drawer,R.string.close_drawer);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState sets the icon to match whether the drawer is currently open or closed.
        actionBarDrawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


    }

    /**
     * Returning false tells the NavigationView that the item was not handled, so the item is not
     * shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu selections are not handled here.
        return false;
    }


}
