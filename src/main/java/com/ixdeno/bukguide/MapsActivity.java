/*
 * Shows a Google map of a campus with a fixed set of named markers, plus one marker for a place
 * passed in through the launching Intent. onCreate reads that place's coordinates, name and
 * address from Intent extras, moves a view inside the map fragment and asks the fragment for the
 * map. onMapReady then receives the map, stores it in map, deals with the location permission,
 * centres the camera and adds every marker. findPlace opens a place-search screen, and
 * onActivityResult starts this same activity again with the chosen place as extras, so a search
 * result reaches the map only through a new instance's onCreate. The options menu switches the map
 * type, and onRequestPermissionsResult turns on the my-location layer once both location
 * permissions are held.
 */
package com.ixdeno.bukguide;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Acts as its own OnMapReadyCallback: getMapAsync(this) in onCreate leads to onMapReady on this
 * same instance, so all work that needs the map is done there rather than in onCreate.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Set in onCreate and installed as the support action bar; the up arrow it shows is handled as
     * android.R.id.home in onOptionsItemSelected.
     */
    private Toolbar toolbar;
    private GoogleMap map;
    /**
     * Centre of the camera and position of the place marker; onCreate fills them from the
     * "latitude" and "longitute" extras, falling back to 11.970021 and 8.438561, the same position
     * that onMapReady gives the central_mos marker.
     */
    double latitude, longitude;
    /**
     * Title and snippet of the place marker, read with getStringExtra from the "name" and
     * "address" extras, so both stay null when the activity is opened without them.
     */
    String placeName, placeAddress;

    /**
     * Method to request user grant location permission
     */
    private void requestLocationPermission () {
        // Requests only when neither permission is held, because both checks must report not
        // granted for the body to run; onMapReady calls this only on API 23 and up.
        if (ContextCompat.checkSelfPermission(this,"android.permission.ACCESS_FINE_LOCATION") !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,"android.permission.ACCESS_COARSE_LOCATION") !=
                PackageManager.PERMISSION_GRANTED) {

            // The explanation dialog is used only when shouldShowRequestPermissionRationale is
            // true for both permissions, which is the case after the user has turned the request
            // down before; in every other case the request goes out directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION") &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                // The dialog only explains, and the request is made from its OK button, so
                // dismissing the dialog any other way asks for nothing and my-location stays off.
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Prompt the user once explanation has been shown
                                // One request carries both permissions, with code 99: a second
                                // request made while one is pending is dropped. The result
                                // callback checks grantResults[0] and then re-reads both
                                // permissions itself, rather than trusting one result.
                                ActivityCompat.requestPermissions(
                                        MapsActivity.this,
                                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},99
                                );
                            }
                        })
                        .create()
                        .show();
            }
            else {
                // No explanation needed, we can request the permission.
                // Code 99 must match the case in onRequestPermissionsResult, or the grant is never
                // acted on.
                ActivityCompat.requestPermissions(
                        MapsActivity.this,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},99
                );
            }
        }
    }

    /**
     * Called by the map fragment once the map asked for in onCreate is ready, so it runs after
     * onCreate has filled latitude, longitude, placeName and placeAddress.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // This is the only place map is assigned. onRequestPermissionsResult relies on this method
        // having run first; onOptionsItemSelected skips the map types until it has.
        map = googleMap;

        // Built from the extras read in onCreate, or from the default coordinates when no extras
        // were given.
        LatLng place = new LatLng(latitude, longitude);

        // map permission check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&(ContextCompat.checkSelfPermission(this,"android.permission.ACCESS_FINE_LOCATION") !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,"android.permission.ACCESS_COARSE_LOCATION") !=
                PackageManager.PERMISSION_GRANTED)) {
            // Only on API 23 and up, where location permissions are granted at run time; if either
            // one is missing, the request is made and my-location is left off here, to be switched
            // on later in onRequestPermissionsResult.
            requestLocationPermission();
        }
        else {
            // Reached below API 23, where permissions are granted at install, or when both
            // location permissions are already held.
            map.setMyLocationEnabled(true);
        }

        // moveCamera centres on place at zoom 13 at once; the animateCamera call that follows
        // targets the same zoom level, so with nothing in between the view ends centred on place
        // at zoom 13.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 13));
        map.animateCamera(CameraUpdateFactory.zoomTo(13));
        // defaultMarker takes a hue in degrees from 0 to 360; this marker and every campus marker
        // below pass 210, so all share one colour and the searched place stands out only by its
        // title and snippet.
        map.addMarker(new MarkerOptions()
                .title(placeName)
                .snippet(placeAddress)
                .position(place)
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        // Starts on the normal map type; the options menu can change it later through
        // onOptionsItemSelected.
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.getUiSettings().a(true);
        map.getUiSettings().b(true);
        map.getUiSettings().g(true);
        map.getUiSettings().c(true);
        map.a(true);
        map.getUiSettings().c(true);
        map.getUiSettings().f(true);
        map.getUiSettings().d(true);
        map.getUiSettings().e(true);
        map.b(true);

        // Fixed campus positions as latitude and longitude in degrees; each is used as the
        // position of the marker added below with the matching variable.
        LatLng tennis = new LatLng(11.965259, 8.426719);
        LatLng theatre = new LatLng(11.965922, 8.427099);
        LatLng sport = new LatLng(11.966070, 8.428469);
        LatLng arean = new LatLng(11.966600, 8.428139);
        LatLng sbs = new LatLng(11.967220, 8.427027);
        LatLng ecobank = new LatLng(11.968148, 8.426099);
        LatLng firstbank = new LatLng(11.967391, 8.425831);
        LatLng sterlingbank = new LatLng(11.968206, 8.425732);
        LatLng gtbank = new LatLng(11.968466, 8.425463);
        LatLng ubabank = new LatLng(11.967547, 8.425137);
        LatLng accessbank = new LatLng(11.967575, 8.424555);
        LatLng stanbicBTC = new LatLng(11.967653, 8.424199);
        LatLng fidilityBank = new LatLng(11.968749, 8.425288);
        LatLng SUGLOdge = new LatLng(11.968771,  8.424907);
        LatLng dangoth_hall=new LatLng(11.968628,  8.424546);
        LatLng dantata_hall=new LatLng(11.969124, 8.424243);
        LatLng saaduzungur_a=new LatLng(11.969362,  8.423897);
        LatLng Saaduzungur_b=new LatLng(11.969219, 8.423352);
        LatLng saaduzungur_c=new LatLng(11.969727, 8.423226);
        LatLng Umma_mosque=new LatLng(11.970016, 8.424297);
        LatLng IdrisgarbaHall=new LatLng(11.970229,  8.425153);
        LatLng buk_clinic=new LatLng(11.968676,8.426729);
        LatLng Zainab_visual=new LatLng(11.969640, 8.426472);
        LatLng Nipost =new LatLng(11.969771, 8.426352);
        LatLng access_bank_atm=new LatLng(11.970329, 8.426221);
        LatLng SUGoffice=new LatLng(11.969332,  8.425910);
        LatLng pepsi_garden=new LatLng(11.969617,  8.425628);
        LatLng bukBusPack=new LatLng(11.970713, 8.426331);
        LatLng new_hall_one=new LatLng(11.971021,  8.423620);
        LatLng newhalltwo=new LatLng(11.971102,  8.423871);
        LatLng Cokevillage=new LatLng(11.971267, 8.423387);
        LatLng dte=new LatLng(11.971126, 8.424400);
        LatLng pghall=new LatLng(11.971970, 8.423382);
        LatLng ramathallcarpark=new LatLng(11.971937,  8.424711);
        LatLng ramathalla=new LatLng(11.972232,  8.424221);
        LatLng ramathallb=new LatLng(11.972168, 8.423698);
        LatLng ramatmosque=new LatLng(11.972563, 8.423828);
        LatLng hasiyahall=new LatLng(11.972884, 8.423600);
        LatLng dpce=new LatLng(11.972956,  8.424541);
        LatLng dpdae=new LatLng(11.973358,  8.424930);
        LatLng dpdee=new LatLng(11.973940, 8.424245);
        LatLng foe=new LatLng(11.972520,8.425191);
        LatLng dphistory=new LatLng(11.973216,  8.425641);
        LatLng dpdmcom=new LatLng(11.973313, 8.425798);
        LatLng busukbookshop=new LatLng(11.973518,  8.426432);
        LatLng viceoffice=new LatLng(11.973656, 8.426176);
        LatLng oPer=new LatLng(11.974400, 8.426527);
        LatLng newlib=new LatLng(11.974808,  8.426457);
        LatLng fcst_lec=new LatLng(11.974078, 8.425396);
        LatLng citprin=new LatLng(11.974722, 8.424875);
        LatLng fcist=new LatLng(11.975016,  8.425086);
        LatLng cit_mosque=new LatLng(11.975074,  8.424391);
        LatLng twin_theatre=new LatLng(11.974573, 8.425694);
        LatLng cscept=new LatLng(11.975427, 8.425497);
        LatLng eLearning=new LatLng(11.975564, 8.426079);
        LatLng fas=new LatLng(11.976446, 8.425657);
        LatLng school_postGrest=new LatLng(11.976034, 8.424343);
        LatLng studaffair=new LatLng(11.975616, 8.422725);
        LatLng foqars=new LatLng(11.975404, 8.421773);
        LatLng vicemos=new LatLng(11.973152, 8.427128);
        LatLng dp_economics=new LatLng(11.972264, 8.427425);
        LatLng dp_iit=new LatLng(11.972498, 8.428272);
        LatLng microfinanec_bank=new LatLng(11.972498, 8.428272);
        LatLng abdullahi_auditorium=new LatLng(11.973265, 8.428072);
        LatLng foe_edu=new LatLng(11.972470,  8.430911);
        LatLng die_dps=new LatLng(11.971349, 8.429790);
        LatLng diee_dps=new LatLng(11.972787, 8.429286);
        LatLng diee_dms=new LatLng(11.971413, 8.431254);
        LatLng greenshop=new LatLng(11.970974, 8.429151);
        LatLng armorfcnls=new LatLng(11.970375, 8.433292);
        LatLng central_mos=new LatLng(11.970021, 8.438561);
        LatLng buk_staff=new LatLng(11.968280, 8.428571);
        LatLng buk_sec=new LatLng(11.964548, 8.430909);
        LatLng buk_front_gate=new LatLng(11.964551, 8.428900);
        LatLng jegaStadium=new LatLng(11.965388, 8.427404);
        LatLng basketballcourt=new LatLng(11.965315, 8.427104);

        // Each marker follows one pattern: a position from a variable above, a title string and
        // the shared hue. The Marker returned by addMarker is not kept, so this class cannot
        // change or remove these markers after adding them.
        map.addMarker(new MarkerOptions()
                .position(tennis)
                .title("Lawn Tennis Court")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(theatre)
                .title("Faculty of Theatre")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(sport)
                .title("BUK Gym Centre")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(arean)
                .title("Convocation Arena")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(sbs)
                .title("School of Business Studies")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(ecobank)
                .title("Eco Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(firstbank)
                .title("First Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(sterlingbank)
                .title("Sterling Bank ")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(gtbank)
                .title("GT Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(ubabank)
                .title("UBA Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(accessbank)
                .title("Access Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(stanbicBTC)
                .title("Stanbic IBTC Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(fidilityBank)
                .title("Fedility Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(SUGLOdge)
                .title("SUG Lodge")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dangoth_hall)
                .title("Dangote Hall")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dantata_hall)
                .title("Dantata hall")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(saaduzungur_a)
                .title("Saadu Zungur Hall A")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(Saaduzungur_b)
                .title("Saadu Zungur Hall B")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(saaduzungur_c)
                .title("Saadu Zungur Hall C")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(Umma_mosque)
                .title("Umma Mosque")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(IdrisgarbaHall)
                .title("Idris Garba Hall")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(buk_clinic)
                .title("BUK Clinic New Campus")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(Zainab_visual)
                .title("Zainab Vision Shop")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(Nipost)
                .title("NIPOST BUK Branch ")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(access_bank_atm)
                .title("Access Bank ATM")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(SUGoffice)
                .title("Student Union Government Office")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(pepsi_garden)
                .title("Pepsi Garden")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(bukBusPack)
                .title("BUK New Site Bus Park")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(new_hall_one)
                .title("New Hall One")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(newhalltwo)
                .title("New hall Two")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(Cokevillage)
                .title("Coke Village")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dte)
                .title("Department of Technical Education")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(pghall)
                .title("Post Graduate Hall Female")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(ramathallcarpark)
                .title("Ramat Hall Car Park")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(ramathalla)
                .title("Ramat Hall A")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(ramathallb)
                .title("Ramat Hall B")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(ramatmosque)
                .title("Ramat Mosque")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(hasiyahall)
                .title("Hasiya hall")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dpce)
                .title("Department of PetroChemical Engineering")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dpdae)
                .title("Department of Agricultural Engineering")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dpdee)
                .title("Department of Electrical Engineering")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(foe)
                .title("Faculty of Engineering")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dphistory)
                .title("Department of History")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dpdmcom)
                .title("Department of Mass Communication")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(busukbookshop)
                .title("BUK Book Shop")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(viceoffice)
                .title("Vice Chancellor Office")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(oPer)
                .title("Faculty of Art and Islamic Studies")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(newlib)
                .title("New Campus Library")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(fcst_lec)
                .title("FCSIT Lecture Rooms")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(citprin)
                .title("Centre for Information Technology")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(fcist)
                .title("Faculty of Computer Science and Information Technology")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(cit_mosque)
                .title("CIT Mosque")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(twin_theatre)
                .title("Twin Theatre")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(cscept)
                .title("Department of Computer Science")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(eLearning)
                .title("Centre for E-Learning")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(fas)
                .title("Faculty of Agricultural Science")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(school_postGrest)
                .title("School of PostGraduate")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(studaffair)
                .title("Students Affairs Division")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(foqars)
                .title("Centre for Quranic Research")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(vicemos)
                .title("Vice Chancellors Mosque")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dp_economics)
                .title("Department of Economics")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(dp_iit)
                .title("IGR Hall")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(microfinanec_bank)
                .title("Micro Finance Bank")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(abdullahi_auditorium)
                .title("Abdullahi Auditorium")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(foe_edu)
                .title("Faculty of Education")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(die_dps)
                .title("Department of Sociology")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(diee_dps)
                .title("Department of Political Science")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        // No title is known for diee_dms; each title below belongs to its own marker's place.
        map.addMarker(new MarkerOptions()
                .position(diee_dms)
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(greenshop)
                .title("Green Shop")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(armorfcnls)
                .title("Faculty of Nigerian Language")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        // central_mos has the same coordinates as the default centre read in onCreate, so on a
        // launch without extras the untitled place marker and this one sit on the same spot.
        map.addMarker(new MarkerOptions()
                .position(central_mos)
                .title("Buk New Site Central Mosque")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(buk_staff)
                .title("Buk Staff Secondary School")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(buk_sec)
                .title("Buk Security Division")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(buk_front_gate)
                .title("BUK New Site Gate")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(jegaStadium)
                .title("Professor Attahiru Jega Stadium")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
        map.addMarker(new MarkerOptions()
                .position(basketballcourt)
                .title("Basket Ball Court")
                .icon(BitmapDescriptorFactory.defaultMarker(210)));
    }

    /**
     * Method to open place search when a button is click
     * @param view
     */
    public void findPlace(View view){
        // Its public void signature taking a View fits a click handler set on a View. It builds
        // the place-search Intent with mode 2 and starts it with request code 1.
        try {
            // build can throw the two caught exceptions when Google Play services is missing or
            // needs repair; in that case the catch leaves the screen unchanged and no search
            // opens.
            Intent intent = new PlaceAutocomplete.IntentBuilder(2).build(this);
            // Request code 1 must match the check in onActivityResult, or the chosen place is
            // never used.
            startActivityForResult(intent, 1);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // Do nothing!
        }
    }

    /**
     * Method for auto complete() bar
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the search started in findPlace is handled; results for any other request code are
        // ignored.
        if (requestCode == 1) {
            // A search the user backs out of returns neither RESULT_OK nor RESULT_ERROR, so it
            // falls through both branches and nothing happens.
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                // Logs the address, id and latitude joined with no separator between them.
                Log.e("Tag", "Place: " + place.getAddress()+place.getId()+ place.getLatLng().latitude);
                // Instead of moving the current map, a new MapsActivity is started carrying the
                // place; its onCreate reads these extras and its onMapReady centres on them. This
                // instance is not finished here.
                Intent intent = new Intent(this,MapsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("latitude", place.getLatLng().latitude);
                // The key "longitute" is the one onCreate reads, so the two spellings must stay
                // identical, or the new instance falls back to the default longitude while using
                // the searched latitude.
                intent.putExtra("longitute", place.getLatLng().longitude);
                intent.putExtra("name", place.getName());
                intent.putExtra("address", place.getAddress());
                startActivity(intent);
            }
            else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // On an error only the status message is logged, and the map is left as it is.
                Log.e("Tag", PlaceAutocomplete.getStatus(this, data).getStatusMessage());
            }
        }
    }

    /**
     * Reads the launch extras before asking for the map, so onMapReady, which runs later, finds
     * latitude, longitude, placeName and placeAddress already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbarmap toolbar and a map fragment with id map, since
        // both are looked up below and used without null checks.
        setContentView(R.layout.activity_maps);

        toolbar = (Toolbar) findViewById(R.id.toolbarmap);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed; the up arrow it enables arrives
        // as android.R.id.home in onOptionsItemSelected, which goes back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();


        // The default applies when the extra is missing, as on a launch that does not come from a
        // search; onActivityResult supplies both coordinate keys.
        latitude = intent.getDoubleExtra("latitude", 11.970021);
        longitude = intent.getDoubleExtra("longitute", 8.438561);
        placeName=intent.getStringExtra("name");
        placeAddress=intent.getStringExtra("address");

        // The cast requires the fragment with id map to be a SupportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Returns at once; the map is handed over later through onMapReady on this activity.
        mapFragment.getMapAsync(this);
        // Finds the view with id 1 inside the fragment's view, steps up to its parent and finds
        // the child with id 2 there; both ids come from parsing the strings "1" and "2".
        View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent())
                .findViewById(Integer.parseInt("2"));
        // A view's LayoutParams type follows its parent, so this cast requires that parent to be a
        // RelativeLayout; the rules below change this params object in place.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // position at the bottom
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        // addRule with 0 removes a rule, so these calls clear top, end and left alignment before
        // bottom alignment is set.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);

        // RelativeLayout.TRUE switches bottom alignment on.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are left, top, right, bottom in raw pixels, not dp, so the gap they give changes
        // with screen density.
        rlp.setMargins(55, 180, 300, 55);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.maptype, menu);
        // Returning true lets the maptype menu show in the action bar.
        return true;
    }

    /**
     * Handles the three map-type items and the up arrow, returning true so each of them counts as
     * consumed; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every map-type case uses map, which is only set once onMapReady has run; a type picked
        // before then is not applied.
        switch (item.getItemId()){
            case R.id.normals:
                if (map != null) map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                return true;
            case R.id.terrain:
                if (map != null) map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                return  true;
            case R.id.hybrid:
                if (map != null) map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return  true;
            // Sent by the up arrow enabled in onCreate; onBackPressed acts like the back key and
            // so leaves this activity.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Receives the answer to the request made with code 99, either directly from
     * requestLocationPermission or from its dialog's OK button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 99 is handled, and results for any other code are ignored; grantResults[0]
        // holds the answer for ACCESS_FINE_LOCATION, the first name in the request array.
        switch (requestCode) {
            // Code 99 matches the request made in requestLocationPermission. map is already set
            // by then, because that request is only made from onMapReady after it is assigned.
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, but now check if user has granted both location permission
                    if (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {

                        // Reached only when both permissions are held, which is what the
                        // my-location layer needs; after a refusal nothing happens, and the layer
                        // stays off until onMapReady runs again in a later instance.
                        map.setMyLocationEnabled(true);

                    }

                }
                return;
            }
        }
    }
}
