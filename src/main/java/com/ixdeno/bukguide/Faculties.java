/*
 * Shows a searchable list of the university's thirteen faculties and opens a separate screen for
 * the one tapped, alongside the options menu used across the app's screens. onCreate fills one
 * ArrayAdapter with fixed names and binds it to the list. The search box filters that same adapter
 * on each keystroke. The click handler reads the tapped name back from the adapter and matches it
 * to an activity. Menu choices start another screen, send a share intent, or pass the feedback
 * form address to openLink for a custom tab.
 */
package com.ixdeno.bukguide;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

public class Faculties extends AppCompatActivity {

    /**
     * Search field whose every text change re-filters the adapter; it is looked up in onCreate, so
     * it stays null until onCreate runs.
     */
    public EditText searchBox;
    private Toolbar toolbar;
    /**
     * One adapter serves both the list and the search box, so filtering it changes both what the
     * list shows and what getItem(position) returns.
     */
    public ArrayAdapter adapter;

    /**
     * getPackageInfo throws when no package has this id, and any exception at all is counted as
     * not installed.
     */
    private boolean isChromeInstalled(){
        boolean installed = true;
        try {
            getPackageManager().getPackageInfo("com.android.chrome", 0);
        } catch (Exception e) {
            installed = false;
        }

        return installed;
    }

    // Opens the link in a custom tab, preferring Chrome when it is installed.
    public void openLink(String link){
        if (!link.contains("https://") && !link.contains("http://")) {
            link = "http://" + link;
        }

        Uri webpage = Uri.parse(link);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setShowTitle(true);
        builder.addDefaultShareMenuItem();
        builder.setStartAnimations(this, R.anim.right_in ,R.anim.left_out);
        builder.setExitAnimations(this, R.anim.left_in, R.anim.right_out);
        // The "Copy Link" item fires this broadcast to CopyURLBroadcast. Request code 0 with
        // FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and refresh its extras
        // rather than create new ones.
        Intent intent = new Intent(this, CopyURLBroadcast.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addMenuItem("Copy Link", pendingIntent);
        if(isChromeInstalled()){
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
        }
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, webpage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculties);
        toolbar = (Toolbar)findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        searchBox =(EditText)findViewById(R.id.editText);
        // These names set only the display order. The click handler matches on the text itself, so
        // renaming an entry here needs the same change in the if-chain below, or tapping it does
        // nothing.
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"Faculty of Allied Health Sciences", "Faculty of Agriculture", "Faculty of Arts and Islamic Studies", "Faculty of Basic Medical Sciences",
                "Faculty of Clinical Sciences", "Faculty of Computer Science and Information Technology", "Faculty of Dentistry", "Faculty of Earth and Environmental Sciences", "Faculty of Education", "Faculty of Engineering",
                "Faculty of Law", "Faculty of Science", "Faculty of Social and Management Sciences"});
        ListView myList = (ListView)findViewById(R.id.listView);
        myList.setAdapter(adapter);
        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListView myList = (ListView)findViewById(R.id.listView);
                // The name is read from the adapter rather than the original array because, after
                // filtering, positions refer to the filtered rows. For example, typing "law"
                // leaves "Faculty of Law" alone at position 0, and getItem(0) returns it rather
                // than the first name in the full list.
                String myString = (String)myList.getAdapter().getItem(position);
                Intent intent = null;

                    // Names are compared ignoring case. A name that matches no branch leaves
                    // intent null.
                    if(myString.equalsIgnoreCase("Faculty of Allied Health Sciences")){
                        intent = new Intent(getBaseContext(), FAHS.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Agriculture")){
                        intent = new Intent(getBaseContext(), FAGRICULTURE.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Arts and Islamic Studies")){
                        intent = new Intent(getApplicationContext(), FAIS.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Basic Medical Sciences")){
                        intent = new Intent(getBaseContext(), FBCC.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Clinical Sciences")){
                        intent = new Intent(getBaseContext(), FCS.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Computer Science and Information Technology")){
                        intent = new Intent(getBaseContext(), FCSIT.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Dentistry")){
                        intent = new Intent(getBaseContext(), FDENTISTRY.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Earth and Environmental Sciences")){
                        intent = new Intent(getBaseContext(), FEES.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Education")){
                        intent = new Intent(getBaseContext(), FEDUCATION.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Engineering")){
                        intent = new Intent(getBaseContext(), FENGINEERING.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Law")){
                        intent = new Intent(getBaseContext(), FLAW.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Science")){
                        intent = new Intent(getBaseContext(), FSCIENCE.class);
                    }else if(myString.equalsIgnoreCase("Faculty of Social and Management Sciences")){
                        intent = new Intent(getBaseContext(), FSMS.class);
                    }

                // Without this check, a name that matched no branch would pass null to
                // startActivity.
                if(intent != null) {
                    startActivity(intent);
                }
            }
        });
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter's default filter works off the UI thread. It keeps items whose
                // whole text, or any space-separated word, starts with the typed text, ignoring
                // case. Empty text restores the full list.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Every screen inflates this same menu resource, so the ids it declares are the ones the
        // switch in onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to end dispatch; unknown ids are passed to the
        // superclass.
        switch(item.getItemId()){
            case R.id.sug:
                Intent intent4 = new Intent(this, SUG.class);
                startActivity(intent4);
                return true;
            case R.id.oldcam:
                Intent intent1 = new Intent(this, SecurityOld.class);
                startActivity(intent1);
                return true;
            case R.id.newcam:
                Intent intent2 = new Intent(this, Securitynew.class);
                startActivity(intent2);
                return true;
            case R.id.map:
                Intent intent3 = new Intent(this, MapsActivity.class);
                startActivity(intent3);
                return true;
            case R.id.share:
                // A plain-text ACTION_SEND lets the user pick any app that accepts shared text;
                // apps such as mail clients use the subject extra.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download BUKguide to know more about Bayero University Kano" + "\n" + "https://play.google.com/store/apps/details?id=com.ixdeno.bukguide");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "BUKguide");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            case R.id.feedback:
                String link = "https://forms.example/feedback";
                openLink(link);
                return true;
            case R.id.news:
                Intent intent5 = new Intent(this, BUKlatest.class);
                startActivity(intent5);
                return true;
            case R.id.voice:
                Intent intent6 = new Intent(this, Voiceitout.class);
                startActivity(intent6);
                return true;
            // The up arrow enabled in onCreate arrives under this id and acts like the back
            // button, returning to the screen that opened this one.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }
}
