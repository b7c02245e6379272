/*
 * Tests the Stations, Top 20 and Favourites screens, each time starting from a fresh launch. setUp
 * clears the StationDatabase singleton, starts ApiServer, accepts the GDPR dialog, follows the
 * splash to MainActivity and registers a PlayerService binder, and tearDown stops the server.
 * Tests switch screens through the drawer (open), tap rows (click), hearts and the toolbar search.
 * They then check adapter names, row text and backgrounds, the "PriveRia" preferences,
 * FavoriteStore and the server's recorded requests. After each UI action, idle advances the main
 * looper so posted work runs before the next check.
 */
package com.priveria.radionederland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.navigation.NavigationView;
import com.priveria.radionederland.player.PlayerService;
import com.priveria.radionederland.stations.Station;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import database.StationDatabase;
import server.ApiServer;
import storage.FavoriteStore;

/** Stations, Top 20 and Favourites screens, reached from the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is private mode; the tests read Current_Station_Id and write CountryCode in this
     * file.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("PriveRia", 0);
    private ApiServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Nulling the static instance keeps any database left by an earlier test in the same
        // process from being reused.
        StationDatabase.instance = null;
        server = AppRun.server();
        SplashActivity splash = AppRun.launch().get();
        // Unlike StartApp, every test here expects the GDPR dialog; if it never appears, the click
        // below throws.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.gdpr_dialog_btn).performClick();
        AppRun.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = AppRun.follow(splash, MainActivity.class).get();
        // Android creates the started service and hands its binder to the app's connection.
        Intent service = new Intent(context, PlayerService.class);
        // The service is created once per test, so every bind made during that test receives this
        // one binder.
        shadowOf((Application) context).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(PlayerService.class, service).create().get().onBind(service));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Moves the main looper on by 50 ms of virtual time, which runs posted tasks and short delays;
     * work scheduled later stays pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Selects the drawer entry with the section id, lets the fragment switch run, then looks up
     * the list id in the activity.
     */
    private ListView open(int section, int list) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(section, 0);
        idle();
        return main.findViewById(list);
    }

    /**
     * getChildAt counts only visible children, so the adapter position is offset by the first
     * visible one. For example, position 3 with first visible 0 gives child 3. A row scrolled off
     * screen gives null.
     */
    private static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * performItemClick calls the list's item listener with the row, position and id, as a tap
     * would, without touch events.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * The names are each item's toString, so they match station names only as far as the item's
     * toString returns the name.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(list.getAdapter().getItem(i).toString());
        return names;
    }

    private static ImageView heart(ListView list, int position) {
        return row(list, position).findViewById(R.id.ImageEmisorasFavList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Three checks are made: the saved station id (-1 means none), the next started service being
     * PlayerService, and a listen PUT for the id reaching the server. getNextStartedService takes
     * the start off the queue, so each call sees the next start.
     */
    private void assertPlays(int id) {
        assertEquals(id, prefs.getInt("Current_Station_Id", -1));
        assertEquals(PlayerService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        AppRun.waitFor(() -> server.records.contains("PUT /v1/pais/nl/listen/" + id));
    }

    private MenuItem searchItem() {
        return ((Toolbar) main.findViewById(R.id.my_awesome_toolbar)).getMenu().findItem(R.id.menu_search);
    }

    private void type(SearchView search, String keys, int count) {
        // The platform SearchView's text field is found by the framework id search_src_text.
        EditText field = search.findViewById(search.getContext().getResources().getIdentifier("search_src_text", "id", "android"));
        // append keeps earlier keys, so "adio n" typed after "r" leaves the query "radio n".
        field.append(keys);
        ListView list = main.findViewById(R.id.emisorasListView);
        AppRun.waitFor(() -> list.getAdapter().getCount() == count);
    }

    @Test
    public void stationsListTheServersStationsAndARowPlaysIt() {
        ListView list = main.findViewById(R.id.emisorasListView);
        // The same names and order are asserted here for every launch.
        assertEquals(Arrays.asList("Radio Noord", "Stadsradio Utrecht", "Kustzender", "Wereldomroep", "Zuid Radio"), names(list));
        assertEquals("97.5 FM, Groningen", text(row(list, 0), R.id.TextViewEmisorasListDescription));
        click(list, 1);
        assertPlays(2);
        // The clicked row is marked with a ColorDrawable background.
        assertTrue(row(list, 1).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void searchFiltersOnEveryKeystrokeAndCollapsingShowsAll() {
        ListView list = main.findViewById(R.id.emisorasListView);
        MenuItem item = searchItem();
        assertTrue(item.isVisible());
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();
        // The expected rows show that matching ignores case and looks at word starts. "r" keeps
        // Radio Noord and Zuid Radio, but not Stadsradio Utrecht, whose r is inside a word.
        type(search, "r", 2);
        assertEquals(Arrays.asList("Radio Noord", "Zuid Radio"), names(list));
        type(search, "adio n", 1);
        assertEquals(Arrays.asList("Radio Noord"), names(list));
        item.collapseActionView();
        AppRun.waitFor(() -> list.getAdapter().getCount() == 5);
        item.expandActionView();
        type(search, "z", 1);
        idle();
        click(list, 0);
        // The filtered row 0 is Zuid Radio, and it plays id 5. So a click maps the filtered
        // position to the filtered station, not to position 0 of the full list.
        assertPlays(5);
    }

    @Test
    public void aSearchLeftOpenNoLongerFiltersWhenStationsIsOpenedAgain() {
        MenuItem item = searchItem();
        item.expandActionView();
        type((SearchView) item.getActionView(), "z", 1);
        open(R.id.top20_id, R.id.topemisorasListView);
        ListView list = open(R.id.stations_id, R.id.emisorasListView);
        // The "z" query is still in the collapsed field, yet all five stations come back.
        AppRun.waitFor(() -> list.getAdapter().getCount() == 5);
        assertFalse(searchItem().isActionViewExpanded());
    }

    @Test
    public void searchFromTop20OpensStationsWithTheSearchExpanded() {
        open(R.id.top20_id, R.id.topemisorasListView);
        MenuItem item = searchItem();
        assertTrue(item.isVisible());
        ((Toolbar) main.findViewById(R.id.my_awesome_toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        idle();
        assertTrue(main.stationsFragment.isVisible());
        assertTrue(searchItem().isActionViewExpanded());
    }

    @Test
    public void top20ShowsCountsThePlayingRowAndGeoblockedStations() {
        ListView list = open(R.id.top20_id, R.id.topemisorasListView);
        // Top 20 has its own order and leaves out Zuid Radio.
        assertEquals(Arrays.asList("Stadsradio Utrecht", "Radio Noord", "Kustzender", "Wereldomroep"), names(list));
        // The expected texts show counts of a thousand or more shortened with K and at most one
        // decimal, and smaller counts shown as they are.
        assertEquals("12K", text(row(list, 0), R.id.TopemisorasNumFav));
        assertEquals("1.5K", text(row(list, 1), R.id.TopemisorasNumFav));
        assertEquals("999", text(row(list, 2), R.id.TopemisorasNumFav));
        assertEquals("1008 AM, Hilversum", text(row(list, 3), R.id.TopTextViewEmisorasListDescription));
        click(list, 2);
        assertPlays(3);
        int playing = ContextCompat.getColor(context, R.color.list_view_background_activated);
        assertEquals(playing, ((ColorDrawable) row(list, 2).getBackground()).getColor());
        // Only the playing row gets the activated colour.
        assertFalse(row(list, 0).getBackground() instanceof ColorDrawable);

        // apply updates the in-memory preferences at once. Reopening each screen rebuilds its
        // rows, so they read the new country.
        prefs.edit().putString("CountryCode", "be").apply();
        list = open(R.id.stations_id, R.id.emisorasListView);
        assertEquals(context.getString(R.string.geoblocked_desc), text(row(list, 3), R.id.TextViewEmisorasListDescription));
        list = open(R.id.top20_id, R.id.topemisorasListView);
        TextView geoblocked = row(list, 3).findViewById(R.id.TopTextViewEmisorasListDescription);
        assertEquals(context.getString(R.string.geoblocked_desc), geoblocked.getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, which Top 20 adds to geoblocked
        // rows.
        assertTrue(geoblocked.getCompoundDrawables()[0] != null);
    }

    @Test
    public void heartAddsAndRemovesAFavourite() {
        ListView list = open(R.id.top20_id, R.id.topemisorasListView);
        ImageView heart = heart(list, 0);
        // Row 0 of Top 20 is Stadsradio Utrecht, whose id is 2. The same id played when Stations
        // row 1 was clicked.
        heart.performClick();
        assertEquals("red", heart.getTag());
        assertEquals(R.drawable.ic_action_favorite_ok, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList(new Station(2, null, null, null, null)), new FavoriteStore().getFavorites(context));
        // The favourite is sent to the server as well as stored locally, and the tag, drawable and
        // store all flip back on the second click.
        AppRun.waitFor(() -> server.records.contains("PUT /v1/pais/nl/favorita/2 favorita=true"));
        heart.performClick();
        assertEquals("grey", heart.getTag());
        assertEquals(R.drawable.ic_action_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(new FavoriteStore().getFavorites(context).isEmpty());
        AppRun.waitFor(() -> server.records.contains("PUT /v1/pais/nl/favorita/2 favorita=false"));
    }

    @Test
    public void removingAFavouriteKeepsTheOthersInOrderAndRemovingAllShowsTheEmptyState() {
        ListView top = open(R.id.top20_id, R.id.topemisorasListView);
        // This hearts Stadsradio Utrecht, Radio Noord and Kustzender, in that order.
        for (int i = 0; i < 3; i++) heart(top, i).performClick();
        open(R.id.favorites_id, R.id.emisorasfavListView);
        // Reopening Top 20 rebuilds the rows, so the hearts show the stored state, with row 1
        // still red.
        top = open(R.id.top20_id, R.id.topemisorasListView);
        assertEquals("red", heart(top, 1).getTag());
        heart(top, 1).performClick();
        assertEquals(Arrays.asList("Stadsradio Utrecht", "Kustzender"), names(open(R.id.favorites_id, R.id.emisorasfavListView)));
        top = open(R.id.top20_id, R.id.topemisorasListView);
        heart(top, 0).performClick();
        heart(top, 2).performClick();
        open(R.id.favorites_id, R.id.emisorasfavListView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_favorites_empty).getVisibility());
        // Three favourites were removed in all, so exactly three favorita=false requests are
        // awaited.
        AppRun.waitFor(() -> server.records.stream().filter(r -> r.endsWith("favorita=false")).count() == 3);
    }

    @Test
    public void favouritesEmptyStateButtonOpensStations() {
        ListView list = open(R.id.favorites_id, R.id.emisorasfavListView);
        // With no favourites, the list is hidden and the empty-state layout is shown in its place.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_favorites_empty).getVisibility());
        main.findViewById(R.id.button_favorite_empty).performClick();
        idle();
        assertTrue(main.stationsFragment.isVisible());
        assertEquals(context.getString(R.string.nav_stations), main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void favouritesReorderByDragKeepTheOrderAndShowTheHintOnce() {
        ListView top = open(R.id.top20_id, R.id.topemisorasListView);
        for (int i = 0; i < 3; i++) heart(top, i).performClick();
        ListView list = open(R.id.favorites_id, R.id.emisorasfavListView);
        assertEquals(Arrays.asList("Stadsradio Utrecht", "Radio Noord", "Kustzender"), names(list));

        View first = row(list, 0);
        // The touch lands at the centre of row 0, in list coordinates.
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for 1000 ms of looper time makes it a long press, which starts the
        // drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The drop point is the vertical centre of row 2, so the first favourite moves to the end.
        float to = row(list, 2).getTop() + first.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        idle();
        assertEquals(Arrays.asList("Radio Noord", "Kustzender", "Stadsradio Utrecht"), names(list));

        open(R.id.stations_id, R.id.emisorasListView);
        // Leaving for Stations and coming back reloads the list, which proves that the new order
        // was stored.
        list = open(R.id.favorites_id, R.id.emisorasfavListView);
        assertEquals(Arrays.asList("Radio Noord", "Kustzender", "Stadsradio Utrecht"), names(list));

        click(list, 1);
        // Row 1 is now Kustzender, which is id 3.
        assertPlays(3);
        click(list, 0);
        ViewGroup decor = main.findViewById(android.R.id.content);
        int hints = 0;
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof ShowcaseView) hints++;
        // The hint view is counted after two clicks, and only one ShowcaseView is present.
        assertEquals(1, hints);
    }
}
