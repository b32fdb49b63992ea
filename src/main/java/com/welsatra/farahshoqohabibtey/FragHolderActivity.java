/*
 * Hosts the main screen: a toolbar with an options menu and a bottom navigation bar whose taps
 * swap one fragment at a time into the container. Home shows first, each tap builds a fresh
 * fragment, and the about menu item opens AboutusActivity.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welsatra.farahshoqohabibtey.databinding.ActivityFragHolderBinding;
import com.welsatra.farahshoqohabibtey.fragments.HomeNew;
import com.welsatra.farahshoqohabibtey.fragments.Invite;
import com.welsatra.farahshoqohabibtey.fragments.Profile;
import com.welsatra.farahshoqohabibtey.fragments.RewardHistory;

public class FragHolderActivity extends AppCompatActivity {

    ActivityFragHolderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFragHolderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // Only on a fresh start; after recreation the fragment manager restores the previous
        // fragment itself, and adding Home again would replace it.
        if (savedInstanceState == null) loadFragment(new HomeNew());

        BottomNavigationView nav = findViewById(R.id.bottom_navigation);
        nav.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            // Any other item id falls back to HomeNew.
            if (id == R.id.nav_history) loadFragment(new RewardHistory());
            else if (id == R.id.nav_invite) loadFragment(new Invite());
            else if (id == R.id.nav_profile) loadFragment(new Profile());
            else loadFragment(new HomeNew());
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
    }

    private void loadFragment(Fragment fragment) {
        // replace removes whatever fragment sits in the container, so only one is attached there;
        // commit is scheduled and applied on a later main-thread pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutusActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
