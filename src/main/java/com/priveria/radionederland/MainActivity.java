/*
 * Hosts the radio player screen: a navigation drawer swaps the station list, favorites, top-20 and
 * settings fragments into one container, and a bottom playback bar shows the station being played.
 * playStation is the central path: it records the station id in the "PriveRia" preferences, starts
 * or binds PlayerService, puts the bar into its loading state, fills in the station info and then
 * runs the rate-app launch counting. A sleep timer is kept in sleepActive and sleepSeconds, driven
 * by sleepHandler, and mirrored by the drawer switch and an action-bar item. onCreate must run
 * first, since it assigns drawerLayout, navigationView, prefsManager and sleepSwitch, which the
 * other methods use. onDestroy unbinds from the service and, unless the activity is only being
 * recreated, calls shutdownApp.
 */
package com.priveria.radionederland;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.media.MediaServiceConnection;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.util.UnstableApi;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.PlatformCalls;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.priveria.radionederland.player.PlayerService;
import com.priveria.radionederland.stations.Station;
import com.priveria.radionederland.stations.StationsClient;
import com.priveria.radionederland.stations.StationsFavFragment;
import com.priveria.radionederland.stations.StationsFragment;
import com.priveria.radionederland.stations.Top20Fragment;

import fragments.FragmentListener;

import interstitial.InterstitialAd;

import java.util.Objects;

import java.util.UUID;

import storage.FavoriteStore;

import rateapp.CustomDialogFragment;
import rateapp.RateAppManager;
import rateapp.RateDialogActions;

import settings.SettingsFragment;

import com.github.amlcurran.showcaseview.targets.ViewTarget;

import sleep.SleepDialog;
import sleep.SleepHost;

import app.startup.AdVisibilityDrawerToggle;
import app.startup.ActivityTimer;
import app.startup.ExitDialogBackCallback;
import app.startup.MainActivityClickListener;
import ui.IdleReceiver;
import app.startup.Top20MenuListener;

/**
 * UnstableApi opts the class in to media3 APIs marked unstable. The class acts as the fragments'
 * client, the host for the sleep dialog, the drawer item listener and the sleep switch listener,
 * so all of these callbacks arrive on this one object.
 */
@UnstableApi
public class MainActivity extends AppCompatActivity implements FragmentListener, StationsClient,
        SleepHost, NavigationView.OnNavigationItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned only when battery saver is off during onCreate; otherwise it stays null.
     */
    public FrameLayout adContainer;
    public App app;
    /**
     * The four fragments are created once with the activity, and navigateTo reuses these same
     * instances on every drawer switch instead of building new ones.
     */
    public final StationsFragment stationsFragment = new StationsFragment();
    public final StationsFavFragment favoritesFragment = new StationsFavFragment();
    public final Top20Fragment top20Fragment = new Top20Fragment();
    public final SettingsFragment settingsFragment = new SettingsFragment();

    /**
     * Read only in onPause, where it decides whether the pause is logged.
     */
    public Boolean paused = false;
    public FavoriteStore prefsManager;

    /**
     * Stays null until the service connection supplies it. shutdownApp resets it to null after
     * stopping playback.
     */
    public PlayerService playerService = null;
    /**
     * Guards both unbindService calls so the connection is not unbound twice: onDestroy clears it
     * before calling shutdownApp, whose own check then skips the unbind.
     */
    public boolean serviceBound = false;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public MaterialToolbar toolbar;
    public SwitchMaterial sleepSwitch;
    public Button playButton;
    public Button pauseButton;

    /**
     * sleepActive is the source of truth for the timer. It controls the action-bar sleep item in
     * onCreateOptionsMenu, and syncSleepSwitch brings the drawer switch back in line with it.
     */
    public boolean sleepActive = false;
    /**
     * Remaining time in seconds, not minutes. startSleepTimer multiplies by 60, and
     * onSaveInstanceState divides by 60.
     */
    public int sleepSeconds = 0;
    /**
     * Created while the activity is constructed, so its runnables run on the main thread.
     */
    public final Handler sleepHandler = new Handler();
    /**
     * Replaced on each startSleepTimer call. The previous instance is removed from the handler
     * first so two countdowns never run at once.
     */
    public ActivityTimer sleepRunnable;

    /**
     * Set by playStation to the station last asked to play.
     */
    public Station currentStation;

    /**
     * Built only when power save mode is on at creation; otherwise null.
     */
    public ShowcaseView batterySaverShowcase;

    /**
     * Registered in onCreate and unregistered in onDestroy, both only on API 23 and above, so the
     * two calls stay paired.
     */
    public final IdleReceiver idleReceiver = new IdleReceiver(this);
    public final ExitDialogBackCallback backPressedCallback = new ExitDialogBackCallback(this);

    /**
     * The same connection object must be passed to bindService and unbindService for the unbind to
     * match the bind.
     */
    public final MediaServiceConnection serviceConnection = new MediaServiceConnection(this, 3);

    /**
     * Searches the running services for a class name containing the package name plus
     * ".player.PlayerService". The match is a substring test, and the method returns false when
     * the ActivityManager is unavailable.
     */
    public final boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null){
            for (ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)){
                if (service.service.getClassName().contains(this.getPackageName()+".player.PlayerService")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both branches bind with BIND_AUTO_CREATE. When the service is not already running, it is
     * also started first, so it keeps running after the activity unbinds until stopService is
     * called.
     */
    public final void connectToService() {
        Intent startIntent = new Intent(getApplicationContext(), PlayerService.class);

        if (!isServiceRunning()) {
            // From API 26 the service has to be started as a foreground service, which obliges it
            // to call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d("MainActivity.class", "startForegroundService will be called");
                PlatformCalls.startForegroundService(this, startIntent);
            } else {
                Log.d("MainActivity.class", "startService will be called");
                startService(startIntent);
            }
            bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        } else {
            bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        }
    }

    /**
     * Exactly one of the progress bar, play button and pause button is shown. isTransitioning wins
     * over isPaused: (true, any) shows the progress bar, (false, true) shows play, and (false,
     * false) shows pause.
     */
    public final void updatePlaybackButtons(boolean isTransitioning, boolean isPaused){
        if (isTransitioning) {
            findViewById(R.id.ac_progressBar).setVisibility(View.VISIBLE);
            findViewById(R.id.ac_botonpause).setVisibility(View.GONE);
            findViewById(R.id.ac_botonplay).setVisibility(View.GONE);
        } else if (isPaused){
            findViewById(R.id.ac_progressBar).setVisibility(View.GONE);
            findViewById(R.id.ac_botonpause).setVisibility(View.GONE);
            findViewById(R.id.ac_botonplay).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ac_progressBar).setVisibility(View.GONE);
            findViewById(R.id.ac_botonpause).setVisibility(View.VISIBLE);
            findViewById(R.id.ac_botonplay).setVisibility(View.GONE);
        }
    }

    public final void playStation(final Station station) {
        // The station is recorded before the service is touched, so the UI and preferences reflect
        // it even if playback cannot start yet.
        currentStation = station;

        // Save station as current
        SharedPreferences.Editor editor = getSharedPreferences("PriveRia", Context.MODE_PRIVATE).edit();
        // shutdownApp writes -1 to the same key to mark that no station is current.
        editor.putInt("Current_Station_Id", station.getId());
        editor.apply();

        // Start player service
        connectToService();
        // bindService completes asynchronously, so on the first play playerService can still be
        // null here; in that case only the UI is updated in this call.
        if (playerService != null) {
            playerService.stopPlayback();
            playerService.play(station);
        }
        // Shows the progress bar until playback state is reported back through
        // updatePlaybackButtons.
        updatePlaybackButtons(true, false);

        // Retrieve the station info views
        ImageView stationImage = findViewById(R.id.station_image);
        TextView stationName = findViewById(R.id.station_name);
        TextView stationDescription = findViewById(R.id.station_description);

        // Update station info views
        String imageUrl = getResources().getString(R.string.api_domain) + "/images/stations/"
                + getResources().getString(R.string.api_pais) + "/" + station.getImagen();
        RequestCreator request = Picasso.get().load(imageUrl);
        // The drawer icon is shown until the image loads, and noFade turns off the fade-in when it
        // arrives.
        request.placeholder(R.drawable.ic_drawer);
        request.noFade();
        request.into(stationImage);

        stationName.setText(station.getName());

        // Joins whichever parts exist: frequency "98.1" and city "Utrecht" give "98.1, Utrecht", a
        // single part is shown alone, and with neither part the line is hidden.
        if (station.getFrecuencia() != null && station.getCiudad() != null) {
            stationDescription.setVisibility(View.VISIBLE);
            stationDescription.setText(station.getFrecuencia() + ", " + station.getCiudad());
        } else if (station.getFrecuencia() == null && station.getCiudad() != null) {
            stationDescription.setVisibility(View.VISIBLE);
            stationDescription.setText(station.getCiudad());
        } else if (station.getFrecuencia() != null && station.getCiudad() == null) {
            stationDescription.setVisibility(View.VISIBLE);
            stationDescription.setText(station.getFrecuencia());
        } else {
            stationDescription.setVisibility(View.GONE);
        }

        final RelativeLayout pbControlsLayout = findViewById(R.id.layout_playback_controls);

        // Once a station has been played, the playback bar stays visible; nothing in this class
        // hides it again.
        pbControlsLayout.setVisibility(View.VISIBLE);

        // Show rate dialog
        RateAppManager rateAppManager = new RateAppManager(this);
        rateAppManager.launchesUntilPrompt = 25;
        rateAppManager.daysUntilPrompt = 7;
        rateAppManager.showLikeDialog = true;
        rateAppManager.resetOnUpdate = true;
        Log.d("RateApp", "Init RateApp");
        SharedPreferences ratePrefs = rateAppManager.prefs;
        SharedPreferences.Editor rateEditor = ratePrefs.edit();

        // Current application version code, 0 when unavailable
        Context context = getApplicationContext();
        // Stays 0 if the package lookup fails, which then counts as an older version than any
        // saved code.
        int versionCode = 0;
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    if (packageInfo != null) {
                        versionCode = packageInfo.versionCode;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("Utildata.class", "Unable to get application version code");
            }
        }

        // -1 means no version has been stored yet. The rate preferences are cleared only when a
        // version was already stored and the current one is higher, for example 12 after 11.
        int savedVersionCode = ratePrefs.getInt("pref_app_version_code", -1);
        if (savedVersionCode != -1 && versionCode > savedVersionCode && rateAppManager.resetOnUpdate) {
            getSharedPreferences("prefs_rate_app", Context.MODE_PRIVATE).edit().clear().apply();
            Log.d("RateApp", "Cleared RateApp shared preferences.");
        }
        // Written with commit, so the new version code is saved synchronously before the launch
        // counting below.
        rateEditor.putInt("pref_app_version_code", versionCode);
        rateEditor.commit();
        // After dont_show_again is set, plays are no longer counted and no dialog is shown.
        if (!ratePrefs.getBoolean("dont_show_again", false)) {
            ratePrefs.getBoolean("app_has_crashed", false);
            // Adds this play to the stored count: a stored 24 becomes 25, which meets
            // launchesUntilPrompt.
            long launchCount = ratePrefs.getLong("launch_count", 0L) + 1L;
            rateEditor.putLong("launch_count", launchCount);
            long firstLaunch = ratePrefs.getLong("date_firstlaunch", 0L);
            // 0 means no first-launch time has been stored; the current time is saved so the 7
            // days are measured from the first counted play.
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis();
                rateEditor.putLong("date_firstlaunch", firstLaunch);
            }
            // 7 × 86400000 = 604800000 ms, which is 7 days. Both the play count and the elapsed
            // time must reach their thresholds.
            if (launchCount >= rateAppManager.launchesUntilPrompt
                    && System.currentTimeMillis() >= rateAppManager.daysUntilPrompt * 86400000L + firstLaunch) {
                // The like dialog is preferred while showLikeDialog holds and the user has not
                // opted out of it; otherwise the manager shows its rate dialog directly.
                if (rateAppManager.showLikeDialog && !ratePrefs.getBoolean("dont_show_like_again", false)) {
                    Log.d("RateApp", "Creating do you like app dialog.");
                    SharedPreferences appPrefs = getApplicationContext().getSharedPreferences("PriveRia", Context.MODE_PRIVATE);
                    String uuid;
                    // The UUID is generated once and then reused from the same "PriveRia"
                    // preferences that hold the current station id.
                    if (appPrefs.contains("UUID")) {
                        uuid = appPrefs.getString("UUID", "unknown");
                    } else {
                        uuid = UUID.randomUUID().toString();
                        SharedPreferences.Editor uuidEditor = appPrefs.edit();
                        uuidEditor.putString("UUID", uuid);
                        uuidEditor.apply();
                    }
                    // The id is stored on the manager before the dialog and its listener are
                    // created.
                    rateAppManager.deviceId = uuid;
                    // The dialog reads its title, message and button texts from these argument
                    // keys, and is shown through the transaction under the tag "Like".
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    Bundle likeArgs = new Bundle();
                    likeArgs.putString("title", getResources().getString(R.string.like_dialog_title));
                    likeArgs.putString("message", getResources().getString(R.string.like_dialog_message));
                    likeArgs.putString("positiveButtonText", getResources().getString(R.string.like_dialog_positive));
                    likeArgs.putString("negativeButtonText", getResources().getString(R.string.like_dialog_negative));
                    new CustomDialogFragment();
                    CustomDialogFragment likeDialog = new CustomDialogFragment();
                    likeDialog.setArguments(likeArgs);
                    likeDialog.listener = new RateDialogActions(rateAppManager, 0);
                    likeDialog.show(transaction, "Like");
                } else {
                    rateAppManager.showRateDialog();
                }
            }
            // Saves the updated launch_count and, on the first counted play, date_firstlaunch,
            // whether or not a dialog was shown.
            rateEditor.apply();
        }

    }

    /**
     * Accepts either a drawer menu item id or a plain section index: 0, 1 or 2 as stored by
     * saveLastSection, or 6 for settings. Only the three list sections are recorded as the last
     * section, so settings is never reopened at startup.
     */
    public final void navigateTo(int itemId) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;

        if (itemId == R.id.stations_id || itemId == 0) {
            prefsManager.saveLastSection(getApplicationContext(), 0);
            drawerLayout.closeDrawer(GravityCompat.START);
            setTitle(R.string.nav_stations);
            navigationView.setCheckedItem(R.id.stations_id);
            fragment = stationsFragment;

        } else if (itemId == R.id.favorites_id || itemId == 1) {
            prefsManager.saveLastSection(getApplicationContext(), 1);
            drawerLayout.closeDrawer(GravityCompat.START);
            setTitle(R.string.nav_favorites);
            navigationView.setCheckedItem(R.id.favorites_id);
            fragment = favoritesFragment;

        } else if (itemId == R.id.top20_id || itemId == 2) {
            prefsManager.saveLastSection(getApplicationContext(), 2);
            drawerLayout.closeDrawer(GravityCompat.START);
            setTitle(R.string.nav_top20);
            navigationView.setCheckedItem(R.id.top20_id);
            fragment = top20Fragment;

        } else if (itemId == R.id.rate_id) {
            final String appPackageName = getPackageName();

            try {
                // Opens the app's store page, built from the package name. If no installed app can
                // handle the link, only an error is logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                Log.e("MainActivity", "Error en método valorarApp");
            }

        } else if (itemId == R.id.share_id) {
            final String appPackageName = getPackageName();
            String shareText = "https://play.google.com/store/apps/details?id=" + appPackageName;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser lets the user pick a target app for the plain-text store link.
            startActivity(Intent.createChooser(shareIntent, "Compartir con "));

        } else if (itemId == R.id.settings_id|| itemId == 6) {
            drawerLayout.closeDrawer(GravityCompat.START);
            setTitle(R.string.nav_settings);
            navigationView.setCheckedItem(R.id.settings_id);
            fragment = settingsFragment;
        }

        // fragment is null for rate, share and unknown ids, so no transaction is made. replace
        // swaps out whatever fragment currently fills the container.
        if (fragment!=null) {
            fm.beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }

    public final void startSleepTimer(int minutes) {
        Log.d("MainActivity", "Sleep activado");
        // For example, 15 minutes gives 900 seconds.
        sleepSeconds = minutes * 60;
        sleepActive = true;
        // Removing the old runnable first keeps a restart from leaving the previous countdown
        // running as well.
        sleepHandler.removeCallbacks(sleepRunnable);
        sleepRunnable = new ActivityTimer(this, 0);
        // The first tick runs one second after the timer starts.
        sleepHandler.postDelayed(sleepRunnable, 1000);
        drawerLayout.closeDrawer(GravityCompat.START);

        // The listener is detached while the switch is set. With it attached, checking the switch
        // would call onCheckedChanged and open the sleep dialog again.
        sleepSwitch.setOnCheckedChangeListener(null);
        sleepSwitch.setChecked(true);
        sleepSwitch.setOnCheckedChangeListener(this);

        // Rebuilds the options menu so onCreateOptionsMenu shows or hides the sleep item to match
        // sleepActive.
        invalidateOptionsMenu();
    }

    public final void cancelSleepTimer() {
        Log.d("MainActivity", "Sleep desactivado");
        sleepHandler.removeCallbacks(sleepRunnable);
        sleepActive = false;
        sleepSeconds = 0;
        drawerLayout.closeDrawer(GravityCompat.START);

        // Same detach-and-restore pattern: with the listener attached, unchecking would call
        // cancelSleepTimer again from onCheckedChanged.
        sleepSwitch.setOnCheckedChangeListener(null);
        sleepSwitch.setChecked(false);
        sleepSwitch.setOnCheckedChangeListener(this);

        invalidateOptionsMenu();
    }

    /**
     * Changes only the switch, and only when it disagrees with sleepActive; the timer itself is
     * left untouched.
     */
    public final void syncSleepSwitch() {
        if (sleepActive && !sleepSwitch.isChecked()) {
            sleepSwitch.setOnCheckedChangeListener(null);
            sleepSwitch.setChecked(true);
            sleepSwitch.setOnCheckedChangeListener(this);
        } else if (!sleepActive && sleepSwitch.isChecked()) {
            sleepSwitch.setOnCheckedChangeListener(null);
            sleepSwitch.setChecked(false);
            sleepSwitch.setOnCheckedChangeListener(this);

        }
    }

    public final void shutdownApp(){
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("PriveRia", Context.MODE_PRIVATE).edit();
        // -1 marks that there is no current station.
        editor.putInt("Current_Station_Id", -1);
        editor.apply();
        Intent intent = new Intent(MainActivity.this, PlayerService.class);
        // stopHandler and stopRunnable are field initializers, so they already exist even though
        // they are declared further down the class.
        stopHandler.removeCallbacks(stopRunnable);
        // stopService is called only when a service reference is held. The reference is cleared
        // after stopping so later calls skip this block.
        if (playerService != null) {
            playerService.stopPlayback();
            playerService = null;
            stopService(intent);
        }
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }

        finish();
    }

    /*
    **
    **  Override Methods
    **
    */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("MainActivity.class","onCreate Called");
        // A window feature has to be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        super.onCreate(savedInstanceState);

        // Show ad
        app = (App) getApplication();
        // The interstitial is shown only when the application object holds one.
        InterstitialAd interstitialAd = app.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }

        // Follow the system night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // Attach callback handler for back button
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Attach client to fragments
        stationsFragment.setEmisorasClient(this);
        top20Fragment.emisorasClient = this;
        favoritesFragment.setEmisorasClient(this);

        // Has to come before every findViewById call below.
        setContentView(R.layout.main_fragment);

        // Set the custom Toolbar as the ActionBar
        toolbar = findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);

        // Obtain a drawer layout and attach click listener to navigation view
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Attach the drawer toggle and sync its state
        AdVisibilityDrawerToggle toggle = new AdVisibilityDrawerToggle(this, this, drawerLayout,
                toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        // Brings the toolbar's drawer icon in line with the drawer's current open or closed state.
        toggle.syncState();

        // Create our preferences manager object
        prefsManager = new FavoriteStore();

        // Load last section into main fragment
        int lastSection = prefsManager.loadLastSection(getApplicationContext());
        navigateTo(lastSection);

        // Retrieve the drawer sw and its views
        View layout = navigationView.getMenu().findItem(R.id.sleep_id).getActionView();
        sleepSwitch = Objects.requireNonNull(layout).findViewById(R.id.drawer_switch);
        //Restore sleep if exists
        if (savedInstanceState != null) {
            int sleepMinutes = savedInstanceState.getInt("sleep-time", 0);
            if (sleepMinutes > 0) {
                startSleepTimer(sleepMinutes);
                Log.d("MainActivity.class", "sleep time estaba activo");
            } else {
                Log.d("MainActivity.class", "sleep time estaba desactivado");
            }
        }
        sleepSwitch.setOnCheckedChangeListener(this);

        // Showcase view
        PowerManager powerManager = ((PowerManager) getSystemService(Context.POWER_SERVICE));
        // When power save mode is on, a showcase explaining battery saver is laid over the whole
        // content view.
        if (powerManager != null && powerManager.isPowerSaveMode()) {
            ShowcaseView.Builder builder = new ShowcaseView.Builder(this);
            String text = getApplicationContext().getResources().getString(R.string.batterysaver_title);
            builder.setContentTitle(text);
            text = getApplicationContext().getResources().getString(R.string.batterysaver_description);
            builder.setContentText(text);
            ViewTarget target = new ViewTarget(getWindow().getDecorView().findViewById(android.R.id.content));
            builder.setTarget(target);
            MainActivityClickListener showcaseListener = new MainActivityClickListener(this, 0);
            // Attach the click listener to the showcase button
            builder.setOnClickListener(showcaseListener);
            batterySaverShowcase = builder.build();
        }

        // Register the idle mode receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IntentFilter idleFilter = new IntentFilter();
            idleFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
            idleFilter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(idleReceiver, idleFilter);
            Log.i("MainActivity.class","Android 6 or greater detected. Registering idleReceiver");
        }

        // Check for battery saver, if not, show banner
        if (!powerManager.isPowerSaveMode()) {
            app = (App) getApplication();
            adContainer = findViewById(R.id.ad_view_container);
            app.attachBannerTo(adContainer);
        }

        // Keep references
        playButton = findViewById(R.id.ac_botonplay);
        pauseButton = findViewById(R.id.ac_botonpause);

        // Attach click listeners to play and pause buttons
        playButton.setOnClickListener(new MainActivityClickListener(this, 1));
        pauseButton.setOnClickListener(new MainActivityClickListener(this, 2));

        // Connect to the service if it's already running
        if (isServiceRunning()) {
            Log.i("MainActivity.class","Service is running connecting to service");
            connectToService();
        } else {
            Log.i("MainActivity.class","Service is not running");
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The search item is made visible only while the top-20 fragment is on screen, and its
        // clicks go to a Top20MenuListener.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        if (top20Fragment.isVisible()) {
            stationsFragment.setCallTop20(false);
            MenuItem menuItemSearch = menu.findItem(R.id.menu_search);
            menuItemSearch.setVisible(true);
            SearchView searchView = (SearchView) menuItemSearch.getActionView();
            searchView.setQueryHint(getResources().getString(R.string.actionbar_station_search));
            searchView.requestFocusFromTouch();
            menuItemSearch.setOnMenuItemClickListener(new Top20MenuListener(this));
        }

        // invalidateOptionsMenu calls from the sleep methods rebuild the menu through this method,
        // so the sleep item follows sleepActive.
        if (sleepActive) {
            menu.findItem(R.id.menu_sleep).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the sleep countdown so it cannot tick on a destroyed activity.
        sleepHandler.removeCallbacks(sleepRunnable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            unregisterReceiver(idleReceiver);
        }

        // Unbinding here clears serviceBound before shutdownApp runs, so shutdownApp does not
        // unbind a second time.
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        // During recreation the service keeps running, and the new instance binds again in
        // onCreate because isServiceRunning is true.
        if (isChangingConfigurations()) {
            Log.i("MainActivity.class","onDestroy is called: isChangingConfigurations");
        } else {
            Log.i("MainActivity.class","onDestroy is called");
            shutdownApp();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        navigateTo(item.getItemId());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_sleep) {
            Log.d("MainActivity.class" ,"Sleep selected in action bar");
            Bundle args = new Bundle();
            args.putString("title", this.getResources().getString(R.string.sleep_dialog_tittle));
            // The dialog receives the remaining time in seconds, not in minutes.
            args.putInt("sleepTime", sleepSeconds);
            DialogFragment dialog = SleepDialog.newInstance(this, args);
            dialog.show(getSupportFragmentManager(), "Sleep");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!paused) Log.i("MainActivity.class","En pausa");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("MainActivity.class","onResume called");
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {

        // Integer division keeps whole minutes only: 1830 seconds are saved as 30. When no timer
        // is running, nothing is saved, so onCreate reads the default 0.
        if (sleepSeconds >0) {
            outState.putInt("sleep-time", sleepSeconds / 60);

        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.i("MainActivity.class", "OnStop Called");
    }

    public final Handler stopHandler = new Handler();
    public final ActivityTimer stopRunnable = new ActivityTimer(this, 1);

    @Override
    public final void setTitle(CharSequence title) {
        // The title is applied to the support action bar, and only when one is set.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null) {
            actionBar.setTitle(title);
        }
    }

    /*
    **
    **  Sleep switch listener
    **
    */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the switch opens the sleep dialog rather than starting a timer. Unchecking it
        // cancels any running timer at once.
        if (isChecked) {
            Log.d("MainActivity.class", "Sleep enabled in drawer layout");
            Bundle sArgs = new Bundle();
            sArgs.putString("title", this.getResources().getString(R.string.sleep_dialog_tittle));
            sArgs.putInt("sleepTime", sleepSeconds);
            DialogFragment dialog = SleepDialog.newInstance(this, sArgs);
            dialog.show(getSupportFragmentManager(), "Sleep");
        } else {
            Log.d("MainActivity.class", "Sleep disabled in drawer layout");
            cancelSleepTimer();
        }
    }

    /*
    **
    **  Night Mode
    **
    */
    @Override
    public final void onConfigurationChanged(@NonNull Configuration config) {
        super.onConfigurationChanged(config);
        Log.d("MainActivity.class", "onConfigurationChanged");

        // Check for dark mode change
        Context context = getApplicationContext();
        Configuration appConfig = context.getResources().getConfiguration();
        // Keeps only the night-mode bits of uiMode. An undefined value is treated as day mode.
        int nightModeFlags = appConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;

        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_UNDEFINED, Configuration.UI_MODE_NIGHT_NO ->
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            case Configuration.UI_MODE_NIGHT_YES ->
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        // Recreating the activity applies the new mode. onCreate then sets FOLLOW_SYSTEM again,
        // and the running sleep timer is carried over through onSaveInstanceState.
        recreate();
    }

    /**
     * The value 0 is the index that navigateTo treats as the stations section.
     */
    public static final int DEFAULT_INDEX = 0;
}
