/*
 * Shows a list of three news titles under the toolbar that TitleScreen sets up, and opens News1,
 * News2 or News3 for the row tapped. The constructor only hands the layout and toolbar ids to
 * TitleScreen. Its onCreate must run before the list is looked up.
 */
package com.ixdeno.bukguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The news screen: a list of the three news pages, each row opening its page.
 */
public class BUKlatest extends TitleScreen {

    public BUKlatest() {
        super(R.layout.activity_buklatest, R.id.toolbarbuklatest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs setContentView with activity_buklatest, so this lookup finds the
        // list. Done before that call, it would return null.
        ListView listView = (ListView) findViewById(R.id.listViewbuklatest);
        // Row order matches the position checks below.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1,
                new String[]{"BUK Bulletin", "Bukgist", "Bukbuzz"});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For any position other than 0, 1 or 2, intent stays null and the check below
                // starts nothing.
                Intent intent = null;
                if (position == 0) {
                    intent = new Intent(BUKlatest.this, News1.class);
                } else if (position == 1) {
                    intent = new Intent(BUKlatest.this, News2.class);
                } else if (position == 2) {
                    intent = new Intent(BUKlatest.this, News3.class);
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }
}
