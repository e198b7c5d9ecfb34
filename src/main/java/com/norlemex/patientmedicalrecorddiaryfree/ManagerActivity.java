/*
 * Shows one stored patient record in editable text fields and lets the user save changes to it or
 * delete it. On each resume it reads a record id from the launching intent's "message" extra, asks
 * an AccessModel for the matching User and copies each of its getters into a field. The update
 * button reads every field back as a string and passes them, with the id, to
 * AccessModel.updateUser, while the delete button passes only the id to AccessModel.deleteUser.
 * The id and the AccessModel are the state these steps share. Eighteen header texts each show or
 * hide one section of the form, and successful saves, successful deletes and the Up arrow all open
 * UserActivity through back().
 */
package com.norlemex.patientmedicalrecorddiaryfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity is the click listener for the two buttons only; the section headers get their own
 * anonymous listeners in onCreate.
 */
public class ManagerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One field per stored value of a record. onCreate binds them, loadData writes into them and
     * updateUser reads them back, so a new value needs a change in all three places.
     */
    EditText name, age, dateofbirth, gender, height, weight, religion,
            maritalstatus, dateofadmission, address, contact, emergencycontact, email, occupation, bloodtype, refferedvia,
            chiefcomplaints, presentillness, pastillness1, pastillness2, familyhistory1, familyhistory2, familyhistory3, familyhistory4, allergies,
            gyn1, gyn2, gyn3, gyn4, gyn5, gyn6,
            drugs1, drugs2, personal1, personal2, personal3, personal4, personal5, personal6,
            gpe, sys1, sys2, sys3, sys4, sys5, sys6, investigations,
            dds, dx, rx, followup, doctorname, notes;
    /**
     * Both buttons send their clicks to this activity's onClick, which tells them apart by view
     * id.
     */
    Button btnupdate, btndelete;
    /**
     * Created once in onCreate with this activity as its context, and used by loadData, updateUser
     * and deleteUser.
     */
    private AccessModel data;
    /**
     * Set in onResume from the intent extra and read by onClick. Android resumes an activity
     * before it can receive clicks, so the buttons see the value from the latest resume.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, because findViewById
        // returns null for views that do not exist yet.
        setContentView(R.layout.manager);



        // Built here rather than per call, so the load, update and delete steps share one instance
        // for the life of the screen.
        data = new AccessModel(this);



        // Every id must exist in the manager layout. findViewById returns null for a missing id,
        // and the first setText on that field in loadData would then throw.
        name =(EditText)findViewById(R.id.mn_name);
        age =(EditText)findViewById(R.id.mn_age);
        gender =(EditText)findViewById(R.id.mn_gender);
        height =(EditText)findViewById(R.id.mn_height);
        weight =(EditText)findViewById(R.id.mn_weight);
        dateofbirth =(EditText)findViewById(R.id.mn_dob);

        religion =(EditText)findViewById(R.id.mn_religion);
        maritalstatus =(EditText)findViewById(R.id.mn_maritalstatus);
        dateofadmission =(EditText)findViewById(R.id.mn_dateofadmission);
        address =(EditText)findViewById(R.id.mn_address);
        contact =(EditText)findViewById(R.id.mn_contact);
        emergencycontact =(EditText)findViewById(R.id.mn_emergencycontact);
        email =(EditText)findViewById(R.id.mn_email);
        occupation =(EditText)findViewById(R.id.mn_occupation);
        bloodtype =(EditText)findViewById(R.id.mn_bloodtype);
        refferedvia =(EditText)findViewById(R.id.mn_refferedvia);
        chiefcomplaints =(EditText)findViewById(R.id.mn_chiefcomplaints);
        presentillness =(EditText)findViewById(R.id.mn_presentillness);
        pastillness1 =(EditText)findViewById(R.id.mn_pastillness1);
        pastillness2 =(EditText)findViewById(R.id.mn_pastillness2);
        familyhistory1 =(EditText)findViewById(R.id.mn_familyhistory1);
        familyhistory2 =(EditText)findViewById(R.id.mn_familyhistory2);
        familyhistory3 =(EditText)findViewById(R.id.mn_familyhistory3);
        familyhistory4 =(EditText)findViewById(R.id.mn_familyhistory4);
        allergies =(EditText)findViewById(R.id.mn_allergies);
        gyn1 =(EditText)findViewById(R.id.mn_gyn1);
        gyn2 =(EditText)findViewById(R.id.mn_gyn2);
        gyn3 =(EditText)findViewById(R.id.mn_gyn3);
        gyn4 =(EditText)findViewById(R.id.mn_gyn4);
        gyn5 =(EditText)findViewById(R.id.mn_gyn5);
        gyn6 =(EditText)findViewById(R.id.mn_gyn6);
        drugs1 =(EditText)findViewById(R.id.mn_drugs1);
        drugs2 =(EditText)findViewById(R.id.mn_drugs2);
        personal1 =(EditText)findViewById(R.id.mn_personal1);
        personal2 =(EditText)findViewById(R.id.mn_personal2);
        personal3 =(EditText)findViewById(R.id.mn_personal3);
        personal4 =(EditText)findViewById(R.id.mn_personal4);
        personal5 =(EditText)findViewById(R.id.mn_personal5);
        personal6 =(EditText)findViewById(R.id.mn_personal6);
        gpe =(EditText)findViewById(R.id.mn_gpe);
        sys1 =(EditText)findViewById(R.id.mn_sys1);
        sys2 =(EditText)findViewById(R.id.mn_sys2);
        sys3 =(EditText)findViewById(R.id.mn_sys3);
        sys4 =(EditText)findViewById(R.id.mn_sys4);
        sys5 =(EditText)findViewById(R.id.mn_sys5);
        sys6 =(EditText)findViewById(R.id.mn_sys6);
        investigations =(EditText)findViewById(R.id.mn_investigations);
        dds =(EditText)findViewById(R.id.mn_dds);
        dx =(EditText)findViewById(R.id.mn_dx);
        rx =(EditText)findViewById(R.id.mn_rx);
        followup =(EditText)findViewById(R.id.mn_followup);
        doctorname =(EditText)findViewById(R.id.mn_doctorname);
        notes =(EditText)findViewById(R.id.mn_notes);



        btnupdate = (Button)findViewById(R.id.btupdate);
        btndelete = (Button)findViewById(R.id.btdelete);


        // Registering this activity routes both clicks into onClick, where the switch on view id
        // picks update or delete.
        btnupdate.setOnClickListener(this);
        btndelete.setOnClickListener(this);


        //implement visibility on clicking

        final View m1 = findViewById(R.id.m1);
        // Each numbered header text is paired with the section view of the same number. Only the
        // section views are captured by the listeners below, which is why only they are declared
        // final.
        TextView mv1 = (TextView)findViewById(R.id.mv1);

        final View m2 = findViewById(R.id.m2);
        TextView mv2 = (TextView)findViewById(R.id.mv2);

        final View m3 = findViewById(R.id.m3);
        TextView mv3 = (TextView)findViewById(R.id.mv3);

        final View m4 = findViewById(R.id.m4);
        TextView mv4 = (TextView)findViewById(R.id.mv4);

        final View m5 = findViewById(R.id.m5);
        TextView mv5 = (TextView)findViewById(R.id.mv5);

        final View m6 = findViewById(R.id.m6);
        TextView mv6 = (TextView)findViewById(R.id.mv6);

        final View m7 = findViewById(R.id.m7);
        TextView mv7 = (TextView)findViewById(R.id.mv7);

        final View m8 = findViewById(R.id.m8);
        TextView mv8 = (TextView)findViewById(R.id.mv8);

        final View m9 = findViewById(R.id.m9);
        TextView mv9 = (TextView)findViewById(R.id.mv9);

        final View m10 = findViewById(R.id.m10);
        TextView mv10 = (TextView)findViewById(R.id.mv10);

        final View m11 = findViewById(R.id.m11);
        TextView mv11 = (TextView)findViewById(R.id.mv11);

        final View m12 = findViewById(R.id.m12);
        TextView mv12 = (TextView)findViewById(R.id.mv12);

        final View m13 = findViewById(R.id.m13);
        TextView mv13 = (TextView)findViewById(R.id.mv13);

        final View m14 = findViewById(R.id.m14);
        TextView mv14 = (TextView)findViewById(R.id.mv14);

        final View m15 = findViewById(R.id.m15);
        TextView mv15 = (TextView)findViewById(R.id.mv15);

        final View m16 = findViewById(R.id.m16);
        TextView mv16 = (TextView)findViewById(R.id.mv16);

        final View m17 = findViewById(R.id.m17);
        TextView mv17 = (TextView)findViewById(R.id.mv17);

        final View m18 = findViewById(R.id.m18);
        TextView mv18 = (TextView)findViewById(R.id.mv18);




        // Every header listener follows the same pattern. A click on mv2 while m2 is shown hides
        // it, and the next click shows it again, so the sections act as independent collapsible
        // panels.
        mv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, whether GONE or INVISIBLE, turns into VISIBLE. A
                // visible section becomes GONE rather than INVISIBLE, so it also gives up its
                // space in the layout. The else branch is reached only when the section is
                // visible, so its test always holds. The starting state of each section comes from
                // the layout.
                if (m2.getVisibility() != View.VISIBLE){
                    m2.setVisibility(View.VISIBLE);
                }
                else if (m2.getVisibility() == View.VISIBLE){
                    m2.setVisibility(View.GONE);
                }

            }
        });

        mv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m3.getVisibility() != View.VISIBLE){
                    m3.setVisibility(View.VISIBLE);
                }
                else if (m3.getVisibility() == View.VISIBLE){
                    m3.setVisibility(View.GONE);
                }

            }
        });

        mv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m4.getVisibility() != View.VISIBLE){
                    m4.setVisibility(View.VISIBLE);
                }
                else if (m4.getVisibility() == View.VISIBLE){
                    m4.setVisibility(View.GONE);
                }

            }
        });

        mv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m5.getVisibility() != View.VISIBLE){
                    m5.setVisibility(View.VISIBLE);
                }
                else if (m5.getVisibility() == View.VISIBLE){
                    m5.setVisibility(View.GONE);
                }

            }
        });

        mv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m6.getVisibility() != View.VISIBLE){
                    m6.setVisibility(View.VISIBLE);
                }
                else if (m6.getVisibility() == View.VISIBLE){
                    m6.setVisibility(View.GONE);
                }

            }
        });

        mv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m7.getVisibility() != View.VISIBLE){
                    m7.setVisibility(View.VISIBLE);
                }
                else if (m7.getVisibility() == View.VISIBLE){
                    m7.setVisibility(View.GONE);
                }

            }
        });

        mv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m8.getVisibility() != View.VISIBLE){
                    m8.setVisibility(View.VISIBLE);
                }
                else if (m8.getVisibility() == View.VISIBLE){
                    m8.setVisibility(View.GONE);
                }

            }
        });

        mv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m9.getVisibility() != View.VISIBLE){
                    m9.setVisibility(View.VISIBLE);
                }
                else if (m9.getVisibility() == View.VISIBLE){
                    m9.setVisibility(View.GONE);
                }

            }
        });

        mv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m10.getVisibility() != View.VISIBLE){
                    m10.setVisibility(View.VISIBLE);
                }
                else if (m10.getVisibility() == View.VISIBLE){
                    m10.setVisibility(View.GONE);
                }

            }
        });

        mv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m11.getVisibility() != View.VISIBLE){
                    m11.setVisibility(View.VISIBLE);
                }
                else if (m11.getVisibility() == View.VISIBLE){
                    m11.setVisibility(View.GONE);
                }

            }
        });

        mv12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m12.getVisibility() != View.VISIBLE){
                    m12.setVisibility(View.VISIBLE);
                }
                else if (m12.getVisibility() == View.VISIBLE){
                    m12.setVisibility(View.GONE);
                }

            }
        });

        mv13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m13.getVisibility() != View.VISIBLE){
                    m13.setVisibility(View.VISIBLE);
                }
                else if (m13.getVisibility() == View.VISIBLE){
                    m13.setVisibility(View.GONE);
                }

            }
        });

        mv14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m14.getVisibility() != View.VISIBLE){
                    m14.setVisibility(View.VISIBLE);
                }
                else if (m14.getVisibility() == View.VISIBLE){
                    m14.setVisibility(View.GONE);
                }

            }
        });

        mv15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m15.getVisibility() != View.VISIBLE){
                    m15.setVisibility(View.VISIBLE);
                }
                else if (m15.getVisibility() == View.VISIBLE){
                    m15.setVisibility(View.GONE);
                }

            }
        });

        mv16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m16.getVisibility() != View.VISIBLE){
                    m16.setVisibility(View.VISIBLE);
                }
                else if (m16.getVisibility() == View.VISIBLE){
                    m16.setVisibility(View.GONE);
                }

            }
        });

        mv17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m17.getVisibility() != View.VISIBLE){
                    m17.setVisibility(View.VISIBLE);
                }
                else if (m17.getVisibility() == View.VISIBLE){
                    m17.setVisibility(View.GONE);
                }

            }
        });

        mv18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m18.getVisibility() != View.VISIBLE){
                    m18.setVisibility(View.VISIBLE);
                }
                else if (m18.getVisibility() == View.VISIBLE){
                    m18.setVisibility(View.GONE);
                }

            }
        });

        // The first header is wired last. The order of registration has no effect, because each
        // listener touches only its own section.
        mv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m1.getVisibility() != View.VISIBLE){
                    m1.setVisibility(View.VISIBLE);
                }
                else if (m1.getVisibility() == View.VISIBLE){
                    m1.setVisibility(View.GONE);
                }

            }
        });



    }

    @Override
    protected void onResume() {


        super.onResume();
        // getIntent returns the intent that started this activity. Because this runs on every
        // resume, not only after onCreate, returning to the screen reloads the record and
        // overwrites any unsaved text in the fields.
        Bundle extras = getIntent().getExtras();
        if (extras == null){
            // Without extras there is no id to load. The list screen is started and no field is
            // filled, but this activity is not finished here.
            back();
        }
        else {
            // Bundle.getString returns null when the "message" key is absent, and that null would
            // then be passed on as the id.
            userId = extras.getString("message");
            loadData(userId);
        }
    }

    private void loadData(String userId){
        // The single lookup for the record. Every field below is filled from this one User object.
        User user = data.getUser(userId);
        // Shows the patient name on every load, including each return to the screen.
        Toast.makeText(this, user.getName(), Toast.LENGTH_LONG).show();
        // The order of these setters does not matter, since each getter is named. Here contact
        // comes before address, unlike the positional order updateUser must keep.
        name.setText(user.getName());
        age.setText(user.getAge());
        gender.setText(user.getGender());
        height.setText(user.getHeight());
        weight.setText(user.getWeight());
        dateofbirth.setText(user.getDateofbirth());
        religion.setText(user.getReligion());
        maritalstatus.setText(user.getMaritalstatus());
        dateofadmission.setText(user.getDateofadmission());
        contact.setText(user.getContact());
        emergencycontact.setText(user.getEmergencycontact());
        email.setText(user.getEmail());
        occupation.setText(user.getOccupation());
        bloodtype.setText(user.getBloodtype());
        refferedvia.setText(user.getRefferedvia());
        address.setText(user.getAddress());
        chiefcomplaints.setText(user.getChiefcomplaints());
        presentillness.setText(user.getPresentillness());
        pastillness1.setText(user.getPastillness1());
        pastillness2.setText(user.getPastillness2());
        familyhistory1.setText(user.getFamilyhistory1());
        familyhistory2.setText(user.getFamilyhistory2());
        familyhistory3.setText(user.getFamilyhistory3());
        familyhistory4.setText(user.getFamilyhistory4());
        allergies.setText(user.getAllergies());
        gyn1.setText(user.getGyn1());
        gyn2.setText(user.getGyn2());
        gyn3.setText(user.getGyn3());
        gyn4.setText(user.getGyn4());
        gyn5.setText(user.getGyn5());
        gyn6.setText(user.getGyn6());
        drugs1.setText(user.getDrugs1());
        drugs2.setText(user.getDrugs2());
        personal1.setText(user.getPersonal1());
        personal2.setText(user.getPersonal2());
        personal3.setText(user.getPersonal3());
        personal4.setText(user.getPersonal4());
        personal5.setText(user.getPersonal5());
        personal6.setText(user.getPersonal6());
        gpe.setText(user.getGpe());
        sys1.setText(user.getSys1());
        sys2.setText(user.getSys2());
        sys3.setText(user.getSys3());
        sys4.setText(user.getSys4());
        sys5.setText(user.getSys5());
        sys6.setText(user.getSys6());
        investigations.setText(user.getInvestigations());
        dds.setText(user.getDds());
        dx.setText(user.getDx());
        rx.setText(user.getRx());
        followup.setText(user.getFollowup());
        doctorname.setText(user.getDoctorname());
        notes.setText(user.getNotes());


    }

    private void updateUser(String userId){

        // The id goes to the AccessModel wrapped in a one-element array rather than as a plain
        // string. deleteUser receives it the same way.
        String[] params = {userId};


        // Any exception from reading the fields or from the update lands in the catch below, so a
        // failed save never leaves this method by throwing.
        try {
            // Arguments are positional and all Strings. A swapped pair still compiles and silently
            // stores values in the wrong columns, so this order must match the
            // AccessModel.COLUMNS order exactly. Note that dateofbirth comes after
            // weight here, not after age as in the field declarations.
            data.updateUser(
                    params,
                    name.getText().toString(),
                    age.getText().toString(),
                    gender.getText().toString(),
                    height.getText().toString(),
                    weight.getText().toString(),
                    dateofbirth.getText().toString(),
                    religion.getText().toString(),
                    maritalstatus.getText().toString(),
                    dateofadmission.getText().toString(),
                    address.getText().toString(),
                    contact.getText().toString(),
                    emergencycontact.getText().toString(),
                    email.getText().toString(),
                    occupation.getText().toString(),
                    bloodtype.getText().toString(),
                    refferedvia.getText().toString(),
                    chiefcomplaints.getText().toString(),
                    presentillness.getText().toString(),
                    pastillness1.getText().toString(),
                    pastillness2.getText().toString(),
                    familyhistory1.getText().toString(),
                    familyhistory2.getText().toString(),
                    familyhistory3.getText().toString(),
                    familyhistory4.getText().toString(),
                    allergies.getText().toString(),
                    gyn1.getText().toString(),
                    gyn2.getText().toString(),
                    gyn3.getText().toString(),
                    gyn4.getText().toString(),
                    gyn5.getText().toString(),
                    gyn6.getText().toString(),
                    drugs1.getText().toString(),
                    drugs2.getText().toString(),
                    personal1.getText().toString(),
                    personal2.getText().toString(),
                    personal3.getText().toString(),
                    personal4.getText().toString(),
                    personal5.getText().toString(),
                    personal6.getText().toString(),
                    gpe.getText().toString(),
                    sys1.getText().toString(),
                    sys2.getText().toString(),
                    sys3.getText().toString(),
                    sys4.getText().toString(),
                    sys5.getText().toString(),
                    sys6.getText().toString(),
                    investigations.getText().toString(),
                    dds.getText().toString(),
                    dx.getText().toString(),
                    rx.getText().toString(),
                    followup.getText().toString(),
                    doctorname.getText().toString(),
                    notes.getText().toString()

            );
            // Only reached if the update does not throw. On failure the error toast is shown
            // instead, UserActivity is not opened and this screen stays open with the edits.
            back();
            // back() has already started UserActivity. Finishing here removes this screen, so Back
            // from the list does not return to the record that was just saved.
            finish();
        }catch (Exception e){
            // The message comes from a string resource. The fields are left as typed, so the user
            // can retry the save.
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show();
        }

    }

    private void deleteUser(String userId){
        // Same one-element id array as in updateUser.
        String[] params = {userId};
        try{
            // If the delete throws, back() on the next line is skipped. The exception is dropped
            // without a message, and the finish in onClick still closes the screen.
            data.deleteUser(params);
            // Reached only after a delete that did not throw. Unlike updateUser, this method does
            // not finish the activity itself; onClick does that.
            back();
        }catch (Exception e){ }
    }

    @Override
    public void onClick(View v) {

        // Only the two buttons are registered with this listener. An id matching neither case
        // falls through the switch and nothing happens.
        switch (v.getId()){

            // updateUser handles its own errors, and closes the screen only after a save that
            // worked, so after a failed save the edited text stays for another try.
            case R.id.btupdate:
                updateUser(userId);
                break;

            // Unlike update, the screen closes even when the delete threw.
            case R.id.btdelete:
                deleteUser(userId);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar Up arrow uses back() instead of the default navigation, and closes this
        // screen so it does not stay in the back stack under the list. Returning true marks the
        // event as handled, so the superclass does not process it too.
        if (id == android.R.id.home){
            back();
            finish();
            return true;
        }
        // Any menu item other than Up is passed to the default handling unchanged.
        return super.onOptionsItemSelected(item);
    }

    private void back() {
        // An explicit intent with no extras. UserActivity gets no record id from here, and this
        // method never finishes the current screen, so each caller decides whether to call finish.
        Intent myIntent = new Intent(ManagerActivity.this, UserActivity.class);
        startActivity(myIntent);
    }
}
