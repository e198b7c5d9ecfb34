/*
 * Shows the stored patient records as a list, with a banner ad, and lets the user add a record or
 * open one. onCreate binds the views and creates the AccessModel once. onResume reloads the
 * records each time the screen comes back, shows or hides the empty-state layout, and rebuilds the
 * adapter. A tap sends the chosen record's id and list position to ViewPatientData.
 */
package com.norlemex.patientmedicalrecorddiaryfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class UserActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    private ListAdapter adapter;
    private ArrayList<User> query;
    private ListView lista;
    private AccessModel data;
    private LinearLayout empty_data;


    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listusers);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        lista = (ListView)findViewById(R.id.lstusers);
        empty_data = (LinearLayout)findViewById(R.id.empty_data);
        data = new AccessModel(UserActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list after returning from another
        // screen. query must stay in step with the adapter, because onItemClick indexes it by
        // position.
        query = data.listUser();
        // An empty result shows the empty_data layout; one or more records hide it.
        if (query.size()>0){
            empty_data.setVisibility(View.GONE);
        }else{
            empty_data.setVisibility(View.VISIBLE);
        }

        adapter = new ListAdapter(UserActivity.this,query);
        lista.setAdapter(adapter);
        lista.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.optionsbar,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){

            case R.id.adduser:
                startActivity(new Intent(UserActivity.this,RegisterUser.class));
                // finish() takes this list off the back stack after RegisterUser is started.
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        User user  = query.get(position); //Obtains the list view data according to the position
        Intent intent = new Intent(UserActivity.this,ViewPatientData.class); //Opens ViewPatientData for viewing
        // The id goes as a String under the key from R.string.valuesId, so the receiver must read
        // it as a String, not an int. The position goes as an int under "position".
        intent.putExtra(getString(R.string.valuesId),String.valueOf(user.getId()));
        intent.putExtra("position",position);
        startActivity(intent);
    }
}
