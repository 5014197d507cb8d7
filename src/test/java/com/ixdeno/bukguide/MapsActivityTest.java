/*
 * Robolectric tests for the map screen: markers and camera at start, the map-type menu items, the
 * location permission flow and place search. start builds the activity with an optional intent and
 * drains the main looper. map asks the fragment for its map and drains again so the callback has
 * run. Permissions granted through the application stay granted for later activities in the same
 * test, and the tests count on that when they start several activities in a row.
 */
package com.ixdeno.bukguide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;

    /**
     * A null intent starts on the default place. An intent carrying latitude, longitute, name and
     * address starts on that place instead.
     */
    private static MapsActivity start(Intent intent) {
        MapsActivity a = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static SupportMapFragment fragment(MapsActivity a) {
        return (SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map);
    }

    private static GoogleMap map(MapsActivity a) {
        // A one-element array lets the lambda store the map, since a local captured by a lambda
        // must be effectively final; it stays null if the callback never runs.
        GoogleMap[] map = new GoogleMap[1];
        fragment(a).getMapAsync(m -> map[0] = m);
        shadowOf(getMainLooper()).idle();
        return map[0];
    }

    /**
     * Coordinates are compared within 1e-9 degrees.
     */
    private static void assertAt(LatLng p, double lat, double lng) {
        assertEquals(lat, p.latitude, 1e-9);
        assertEquals(lng, p.longitude, 1e-9);
    }

    @Test
    public void showsPlaceAndCampusMarkersAndSwitchesMapType() {
        MapsActivity a = start(null);
        GoogleMap map = map(a);

        // With no place given, marker 0 is the untitled start point, and the camera is centred on
        // it at zoom 13.
        assertAt(map.markers.get(0).getPosition(), 11.970021, 8.438561);
        assertNull(map.markers.get(0).getTitle());
        // 76 campus markers after the place, each titled apart; diee_dms has no known title.
        assertEquals(77, map.markers.size());
        // Putting the 76 titles into a set and getting 76 back shows that no two campus markers
        // share a title.
        Set<String> titles = new HashSet<>();
        for (MarkerOptions m : map.markers.subList(1, 77)) titles.add(m.getTitle());
        assertEquals(76, titles.size());
        // Each title sits on its own place: the gate, the stadium and the courts among the last.
        Object[][] placed = {{1, "Lawn Tennis Court", 11.965259, 8.426719},
                {69, "Green Shop", 11.970974, 8.429151},
                {71, "Buk New Site Central Mosque", 11.970021, 8.438561},
                {74, "BUK New Site Gate", 11.964551, 8.428900},
                {75, "Professor Attahiru Jega Stadium", 11.965388, 8.427404},
                {76, "Basket Ball Court", 11.965315, 8.427104}};
        // Index 71 sits on the same spot as the start point, 11.970021, 8.438561, yet both markers
        // are counted in the 77, so a shared position does not merge them.
        for (Object[] p : placed) {
            MarkerOptions m = map.markers.get((Integer) p[0]);
            assertEquals(p[1], m.getTitle());
            assertAt(m.getPosition(), (Double) p[2], (Double) p[3]);
        }
        assertAt(map.getCameraTarget(), 11.970021, 8.438561);
        assertEquals(13f, map.getCameraZoom(), 0f);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        // The view with id 2 inside the map fragment must be pinned to the parent's bottom and
        // have no top rule.
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) fragment(a).getView().findViewById(2).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, lp.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(0, lp.getRule(RelativeLayout.ALIGN_PARENT_TOP));

        // A map type picked before the map is ready is not applied, and does not crash.
        MapsActivity early = Robolectric.buildActivity(MapsActivity.class).create().get();
        RoboMenu earlyMenu = new RoboMenu(early);
        early.onCreateOptionsMenu(earlyMenu);
        assertTrue(early.onOptionsItemSelected(earlyMenu.findItem(R.id.terrain)));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map(early).getMapType());

        RoboMenu menu = new RoboMenu(a);
        assertTrue(a.onCreateOptionsMenu(menu));
        int[][] types = {{R.id.terrain, GoogleMap.MAP_TYPE_TERRAIN}, {R.id.hybrid, GoogleMap.MAP_TYPE_HYBRID},
                {R.id.normals, GoogleMap.MAP_TYPE_NORMAL}};
        // Each item applies its type to the ready map at once: terrain, then hybrid, then back to
        // normal.
        for (int[] t : types) {
            assertTrue(a.onOptionsItemSelected(menu.findItem(t[0])));
            assertEquals(t[1], map.getMapType());
        }
    }

    @Test
    public void myLocationNeedsBothPermissions() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Rationale wanted for both: nothing is requested until the dialog's OK is tapped.
        shadowOf(pm).setShouldShowRequestPermissionRationale(FINE, true);
        shadowOf(pm).setShouldShowRequestPermissionRationale(COARSE, true);
        MapsActivity withDialog = start(null);
        assertNull(shadowOf(withDialog).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The request goes out with code 99, the code the results below are sent under.
        assertEquals(99, shadowOf(withDialog).getLastRequestedPermission().requestCode);
        // Both permissions go out in one request: a second request while one is pending is dropped.
        assertArrayEquals(new String[]{FINE, COARSE},
                shadowOf(withDialog).getLastRequestedPermission().requestedPermissions);

        // With FINE's rationale off, the request is made at start with no dialog, still for both
        // permissions under code 99, and my-location stays off.
        shadowOf(pm).setShouldShowRequestPermissionRationale(FINE, false);
        MapsActivity a = start(null);
        GoogleMap map = map(a);
        assertEquals(99, shadowOf(a).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{FINE, COARSE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertFalse(map.isMyLocationEnabled());

        // One permission is not enough, and a grant result is not trusted: both are re-read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        // A fresh activity that holds only FINE must leave my-location off.
        assertFalse(map(start(null)).isMyLocationEnabled());
        // With FINE held and COARSE not, a GRANTED result for code 99 still leaves my-location
        // off.
        a.onRequestPermissionsResult(99, new String[]{FINE}, new int[]{GRANTED});
        assertFalse(map.isMyLocationEnabled());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(COARSE);
        // Now both are held, yet a DENIED entry, empty arrays and request code 98 must each leave
        // it off, and the empty arrays must not throw.
        a.onRequestPermissionsResult(99, new String[]{FINE}, new int[]{PackageManager.PERMISSION_DENIED});
        a.onRequestPermissionsResult(99, new String[0], new int[0]);
        a.onRequestPermissionsResult(98, new String[]{FINE}, new int[]{GRANTED});
        assertFalse(map.isMyLocationEnabled());
        // Only code 99 with a GRANTED entry, while both permissions are held, turns it on.
        a.onRequestPermissionsResult(99, new String[]{FINE}, new int[]{GRANTED});
        assertTrue(map.isMyLocationEnabled());

        // Starting with both already held enables my-location at once and makes no request at all.
        MapsActivity granted = start(null);
        assertTrue(map(granted).isMyLocationEnabled());
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void searchedPlaceOpensNewMapThere() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        MapsActivity a = start(null);
        // The Search button is the third child of the toolbar's parent view.
        Button search = (Button) ((ViewGroup) a.findViewById(R.id.toolbarmap).getParent()).getChildAt(2);
        assertEquals("Search", search.getText().toString());
        search.performClick();
        // The search starts the place picker for a result under request code 1.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        assertEquals(PlaceAutocomplete.ACTION_PICK_PLACE, request.intent.getAction());

        Intent chosen = new Intent()
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_ID, "zoo1")
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_NAME, "Kano Zoo")
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_ADDRESS, "Zoo Road, Kano")
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LATITUDE, 11.9632)
                .putExtra(PlaceAutocomplete.EXTRA_PLACE_LONGITUDE, 8.5377);
        // An OK result with picked-place extras must start a fresh MapsActivity carrying the
        // place's coordinates, name and address under the keys checked below.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, chosen);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11.9632, next.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(8.5377, next.getDoubleExtra("longitute", 0), 1e-9);
        assertEquals("Kano Zoo", next.getStringExtra("name"));
        assertEquals("Zoo Road, Kano", next.getStringExtra("address"));

        // The new activity puts the picked place at marker 0, titles it with the name, uses the
        // address as the snippet and centres the camera there.
        GoogleMap map = map(start(next));
        MarkerOptions place = map.markers.get(0);
        assertAt(place.getPosition(), 11.9632, 8.5377);
        assertEquals("Kano Zoo", place.getTitle());
        assertEquals("Zoo Road, Kano", place.getSnippet());
        assertAt(map.getCameraTarget(), 11.9632, 8.5377);
    }

    @Test
    public void failedOrOtherResultsStartNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE, COARSE);
        MapsActivity a = start(null);
        // Three results must start nothing: an error, a cancel, and an OK under request code 2.
        a.onActivityResult(1, PlaceAutocomplete.RESULT_ERROR,
                new Intent().putExtra(PlaceAutocomplete.EXTRA_STATUS_MESSAGE, "Places quota exceeded"));
        a.onActivityResult(1, Activity.RESULT_CANCELED, null);
        a.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_PLACE_NAME, "X"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Exactly one entry under Tag, the error's status message, means the cancel and the
        // wrong-code result log nothing there.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals(1, logs.size());
        assertEquals("Places quota exceeded", logs.get(0).msg);
    }
}
