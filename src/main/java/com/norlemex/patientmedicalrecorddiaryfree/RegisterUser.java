/*
 * Shows a patient record form of text fields grouped into collapsible sections and saves it as one
 * new record through AccessModel. onCreate binds every field, builds the AccessModel against this
 * activity, hooks the save button to this class's onClick and gives each section header its own
 * listener that shows or hides the section under it. A save tap reads each field's text and passes
 * all of them, in declaration order, to AccessModel.registerUser. If that throws, an error toast
 * appears and the form stays open; otherwise UserActivity is started and this form finishes. The
 * action bar home item takes the same exit without saving.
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
 * Acts as the click listener for the save button only; the section headers get their own anonymous
 * listeners in onCreate, so this class's onClick never sees a header tap.
 */
public class RegisterUser extends AppCompatActivity implements View.OnClickListener{

    /**
     * The form's inputs are bound once in onCreate and read only in registerUser. They are
     * declared in the same order in which registerUser passes their text, so the declarations, the
     * findViewById calls and the argument list can be checked against each other line by line.
     */
    EditText  name,age,gender,height,weight,dateofbirth;
    EditText	religion,maritalstatus,dateofadmission,address,contact,emergencycontact,email,occupation,bloodtype,refferedvia;
    EditText	chiefcomplaints,presentillness,pastillness1,pastillness2,familyhistory1,familyhistory2,familyhistory3,familyhistory4,allergies;
    EditText	gyn1,gyn2,gyn3,gyn4,gyn5,gyn6,drugs1,drugs2,personal1,personal2,personal3,personal4,personal5,personal6;
    EditText	gpe,sys1,sys2,sys3,sys4,sys5,sys6,investigations,dds,dx,rx,followup,doctorname,notes;
    Button btnsave;

    /**
     * Built in onCreate with this activity as its context and used only for the single
     * registerUser call made on save.
     */
    private AccessModel data ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so AppCompatActivity can restore its state and set up the
        // action bar before this class inflates its layout.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; until it is set there is no
        // view hierarchy, and every lookup would return null.
        setContentView(R.layout.register);
        // Created before any view is bound and before the save button gets its listener, so data
        // is already set whenever registerUser can run.
        data = new AccessModel(this);
        // Each lookup is cast to EditText, so if an id in the layout belongs to another kind of
        // widget, the cast throws ClassCastException here at startup rather than later at save
        // time.
        name = (EditText) findViewById(R.id.txtname);
        age = (EditText) findViewById(R.id.txtage);
        gender = (EditText) findViewById(R.id.txtgender);
        height = (EditText) findViewById(R.id.txtheight);
        weight = (EditText) findViewById(R.id.txtweight);
        dateofbirth = (EditText) findViewById(R.id.txtdob);
        religion  = (EditText)findViewById(R.id.txtreligion );
        maritalstatus = (EditText)findViewById(R.id.txtmaritalstatus);
        dateofadmission = (EditText)findViewById(R.id.txtdateofadmission);
        address = (EditText)findViewById(R.id.txtaddress);
        contact = (EditText)findViewById(R.id.txtcontact);
        emergencycontact = (EditText)findViewById(R.id.txtemergencycontact);
        email = (EditText)findViewById(R.id.txtemail);
        occupation = (EditText)findViewById(R.id.txtoccupation);
        bloodtype = (EditText)findViewById(R.id.txtbloodtype);
        refferedvia = (EditText)findViewById(R.id.txtrefferedvia);
        chiefcomplaints = (EditText)findViewById(R.id.txtchiefcomplaints);
        presentillness  = (EditText)findViewById(R.id.txtpresentillness);
        pastillness1 = (EditText)findViewById(R.id.txtpastillness1);
        pastillness2 = (EditText)findViewById(R.id.txtpastillness2);
        familyhistory1 = (EditText)findViewById(R.id.txtfamilyhistory1);
        familyhistory2 = (EditText)findViewById(R.id.txtfamilyhistory2);
        familyhistory3  = (EditText)findViewById(R.id.txtfamilyhistory3);
        familyhistory4  = (EditText)findViewById(R.id.txtfamilyhistory4);
        allergies = (EditText)findViewById(R.id.txtallergies);
        gyn1 = (EditText)findViewById(R.id.txtgyn1);
        gyn2 = (EditText)findViewById(R.id.txtgyn2);
        gyn3 = (EditText)findViewById(R.id.txtgyn3);
        gyn4 = (EditText)findViewById(R.id.txtgyn4);
        gyn5 = (EditText)findViewById(R.id.txtgyn5);
        gyn6 = (EditText)findViewById(R.id.txtgyn6);
        drugs1 = (EditText)findViewById(R.id.txtdrugs1);
        drugs2 = (EditText)findViewById(R.id.txtdrugs2);
        personal1 = (EditText)findViewById(R.id.txtpersonal1);
        personal2 = (EditText)findViewById(R.id.txtpersonal2);
        personal3 = (EditText)findViewById(R.id.txtpersonal3);
        personal4 = (EditText)findViewById(R.id.txtpersonal4);
        personal5 = (EditText)findViewById(R.id.txtpersonal5);
        personal6 = (EditText)findViewById(R.id.txtpersonal6);
        gpe = (EditText)findViewById(R.id.txtgpe);
        sys1  = (EditText)findViewById(R.id.txtsys1);
        sys2  = (EditText)findViewById(R.id.txtsys2);
        sys3  = (EditText)findViewById(R.id.txtsys3);
        sys4  = (EditText)findViewById(R.id.txtsys4);
        sys5  = (EditText)findViewById(R.id.txtsys5);
        sys6  = (EditText)findViewById(R.id.txtsys6);
        investigations = (EditText)findViewById(R.id.txtinvestigations);
        dds = (EditText)findViewById(R.id.txtdds);
        dx = (EditText)findViewById(R.id.txtdx);
        rx = (EditText)findViewById(R.id.txtrx);
        followup  = (EditText)findViewById(R.id.txtfollowup);
        doctorname = (EditText)findViewById(R.id.txtdoctorname);
        notes = (EditText)findViewById(R.id.txtnotes);


        // The activity itself is passed as the listener, so a save tap arrives in onClick below,
        // which dispatches on the view id.
        btnsave = (Button) findViewById(R.id.btsave);
        btnsave.setOnClickListener(this);

        // Each header text toggles the visibility of the section below it.
        final View lay2 = findViewById(R.id.lay2);
        // Header n is paired with layout n+1: textviewheader goes with lay2, textviewheader3 with
        // lay4, and so on up to textviewheader18 with lay19. These are final locals because the
        // anonymous listeners below capture them, and Java lets such listeners read only locals
        // that are final or never reassigned; each view is looked up once here rather than on
        // every tap.
        final TextView textView = (TextView) findViewById(R.id.textviewheader);
        final View lay3 = findViewById(R.id.lay3);
        final TextView textView2 = (TextView) findViewById(R.id.textviewheader2);
        final View lay4 = findViewById(R.id.lay4);
        final TextView textView3 = (TextView) findViewById(R.id.textviewheader3);
        final View lay5 = findViewById(R.id.lay5);
        final TextView textView4 = (TextView) findViewById(R.id.textviewheader4);
        final View lay6 = findViewById(R.id.lay6);
        final TextView textView5 = (TextView) findViewById(R.id.textviewheader5);
        final View lay7 = findViewById(R.id.lay7);
        final TextView textView6 = (TextView) findViewById(R.id.textviewheader6);
        final View lay8 = findViewById(R.id.lay8);
        final TextView textView7 = (TextView) findViewById(R.id.textviewheader7);
        final View lay9 = findViewById(R.id.lay9);
        final TextView textView8= (TextView) findViewById(R.id.textviewheader8);
        final View lay10 = findViewById(R.id.lay10);
        final TextView textView9 = (TextView) findViewById(R.id.textviewheader9);
        final View lay11 = findViewById(R.id.lay11);
        final TextView textView10 = (TextView) findViewById(R.id.textviewheader10);
        final View lay12 = findViewById(R.id.lay12);
        final TextView textView11 = (TextView) findViewById(R.id.textviewheader11);
        final View lay13 = findViewById(R.id.lay13);
        final TextView textView12 = (TextView) findViewById(R.id.textviewheader12);
        final View lay14= findViewById(R.id.lay14);
        final TextView textView13 = (TextView) findViewById(R.id.textviewheader13);
        final View lay15 = findViewById(R.id.lay15);
        final TextView textView14 = (TextView) findViewById(R.id.textviewheader14);
        final View lay16 = findViewById(R.id.lay16);
        final TextView textView15 = (TextView) findViewById(R.id.textviewheader15);
        final View lay17 = findViewById(R.id.lay17);
        final TextView textView16 = (TextView) findViewById(R.id.textviewheader16);
        final View lay18 = findViewById(R.id.lay18);
        final TextView textView17 = (TextView) findViewById(R.id.textviewheader17);
        final View lay19 = findViewById(R.id.lay19);
        final TextView textView18 = (TextView) findViewById(R.id.textviewheader18);



        // Every header listener follows this same pattern. Adding a section means pairing a new
        // header id with a new layout id in the layout, and adding a lookup and a listener block
        // here.
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any state other than VISIBLE, that is INVISIBLE or GONE, opens the section, so a
                // section that the layout starts hidden in either way opens on the first tap.
                if (lay2.getVisibility() != View.VISIBLE) {
                    lay2.setVisibility(View.VISIBLE);
                }
                else if (lay2.getVisibility() == View.VISIBLE) {
                    // Collapsing uses GONE rather than INVISIBLE, so the hidden section gives up
                    // its space and the headers below it move up instead of leaving a blank gap.
                    lay2.setVisibility(View.GONE);
                }
            }
        });

        textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay3.getVisibility() != View.VISIBLE) {
                    lay3.setVisibility(View.VISIBLE);
                }
                else if (lay3.getVisibility() == View.VISIBLE) {
                    lay3.setVisibility(View.GONE);
                }
            }
        });

        textView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay4.getVisibility() != View.VISIBLE){
                    lay4.setVisibility(View.VISIBLE);
                }
                else if (lay4.getVisibility() == View.VISIBLE) {
                    lay4.setVisibility(View.GONE);
                }
            }
        });

        textView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay5.getVisibility() != View.VISIBLE) {
                    lay5.setVisibility(View.VISIBLE);
                }
                else if (lay5.getVisibility() == View.VISIBLE) {
                    lay5.setVisibility(View.GONE);
                }
            }
        });

        textView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay6.getVisibility() != View.VISIBLE){
                    lay6.setVisibility(View.VISIBLE);
                }
                else if (lay6.getVisibility() == View.VISIBLE) {
                    lay6.setVisibility(View.GONE);
                }
            }
        });

        textView6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay7.getVisibility() != View.VISIBLE) {
                    lay7.setVisibility(View.VISIBLE);
                }
                else if (lay7.getVisibility() == View.VISIBLE) {
                    lay7.setVisibility(View.GONE);
                }
            }
        });

        textView7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay8.getVisibility() != View.VISIBLE) {
                    lay8.setVisibility(View.VISIBLE);
                }
                else if (lay8.getVisibility() == View.VISIBLE) {
                    lay8.setVisibility(View.GONE);
                }
            }
        });

        textView8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay9.getVisibility() != View.VISIBLE) {
                    lay9.setVisibility(View.VISIBLE);
                }
                else if (lay9.getVisibility() == View.VISIBLE) {
                    lay9.setVisibility(View.GONE);
                }
            }
        });

        textView9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay10.getVisibility() != View.VISIBLE) {
                    lay10.setVisibility(View.VISIBLE);
                }
                else if (lay10.getVisibility() == View.VISIBLE) {
                    lay10.setVisibility(View.GONE);
                }
            }
        });

        textView10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay11.getVisibility() != View.VISIBLE) {
                    lay11.setVisibility(View.VISIBLE);
                }
                else if (lay11.getVisibility() == View.VISIBLE) {
                    lay11.setVisibility(View.GONE);
                }
            }
        });

        textView11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay12.getVisibility() != View.VISIBLE) {
                    lay12.setVisibility(View.VISIBLE);
                }
                else if (lay12.getVisibility() == View.VISIBLE) {
                    lay12.setVisibility(View.GONE);
                }
            }
        });

        textView12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay13.getVisibility() != View.VISIBLE) {
                    lay13.setVisibility(View.VISIBLE);
                }
                else if (lay13.getVisibility() == View.VISIBLE) {
                    lay13.setVisibility(View.GONE);
                }
            }
        });

        textView13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay14.getVisibility() != View.VISIBLE) {
                    lay14.setVisibility(View.VISIBLE);
                }
                else if (lay14.getVisibility() == View.VISIBLE) {
                    lay14.setVisibility(View.GONE);
                }
            }
        });

        textView14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay15.getVisibility() != View.VISIBLE) {
                    lay15.setVisibility(View.VISIBLE);
                }
                else if (lay15.getVisibility() == View.VISIBLE) {
                    lay15.setVisibility(View.GONE);
                }
            }
        });

        textView15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay16.getVisibility() != View.VISIBLE) {
                    lay16.setVisibility(View.VISIBLE);
                }
                else if (lay16.getVisibility() == View.VISIBLE) {
                    lay16.setVisibility(View.GONE);
                }
            }
        });

        textView16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay17.getVisibility() != View.VISIBLE) {
                    lay17.setVisibility(View.VISIBLE);
                }
                else if (lay17.getVisibility() == View.VISIBLE) {
                    lay17.setVisibility(View.GONE);
                }
            }
        });

        textView17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay18.getVisibility() != View.VISIBLE) {
                    lay18.setVisibility(View.VISIBLE);
                }
                else if (lay18.getVisibility() == View.VISIBLE) {
                    lay18.setVisibility(View.GONE);
                }
            }
        });

        // The highest-numbered pair: textviewheader18 toggles lay19, following the same n to n+1
        // rule as the blocks above.
        textView18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (lay19.getVisibility() != View.VISIBLE) {
                    lay19.setVisibility(View.VISIBLE);
                }
                else if (lay19.getVisibility() == View.VISIBLE) {
                    lay19.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads the current text of every field at the moment of the tap and hands it all to
     * AccessModel in one call. A blank field is passed as an empty string, because no field is
     * checked, trimmed or converted before the call; even age, height and weight go in as plain
     * text.
     */
    private void registerUser() {
        // The try covers the whole statement, each getText included, so an exception from reading
        // a field or from AccessModel ends in the error toast below instead of propagating out of
        // the click handler.
        try {
            // Arguments are positional and all are strings, so the order must match the column
            // order of AccessModel.COLUMNS exactly. A swapped pair still compiles and stores
            // the values under the wrong fields.
            data.registerUser(name.getText().toString(), age.getText().toString(), gender.getText().toString(),
                    height.getText().toString(), weight.getText().toString(), dateofbirth.getText().toString(),
                    religion.getText().toString(), maritalstatus.getText().toString(), dateofadmission.getText().toString(),
                    address.getText().toString(), contact.getText().toString(), emergencycontact.getText().toString(),
                    email.getText().toString(), occupation.getText().toString(), bloodtype.getText().toString(), refferedvia.getText().toString(),
                    chiefcomplaints.getText().toString(), presentillness.getText().toString(), pastillness1.getText().toString(),
                    pastillness2.getText().toString(), familyhistory1.getText().toString(), familyhistory2.getText().toString(),
                    familyhistory3.getText().toString(), familyhistory4.getText().toString(), allergies.getText().toString(),
                    gyn1.getText().toString(), gyn2.getText().toString(), gyn3.getText().toString(),
                    gyn4.getText().toString(), gyn5.getText().toString(), gyn6.getText().toString(), drugs1.getText().toString(), drugs2.getText().toString(),
                    personal1.getText().toString(), personal2.getText().toString(), personal3.getText().toString(), personal4.getText().toString(), personal5.getText().toString(),
                    personal6.getText().toString(), gpe.getText().toString(), sys1.getText().toString(), sys2.getText().toString(),sys3.getText().toString(),
                    sys4.getText().toString(),sys5.getText().toString(),sys6.getText().toString(),investigations.getText().toString(),dds.getText().toString(),
                    dx.getText().toString(), rx.getText().toString(),followup.getText().toString(),doctorname.getText().toString(),notes.getText().toString());

        }
        catch (Exception e) {
            // A failed save keeps the form open with the typed values, so the user can try again.
            Toast.makeText(RegisterUser.this, getString(R.string.error), Toast.LENGTH_LONG).show();
            // Returning here skips both back and finish, so UserActivity is not opened after a
            // failed save, and the form keeps what was typed.
            return;
        }
        // Only reached when the save did not throw.
        back();
        // finish runs after UserActivity has been started, which removes this filled form from the
        // back stack; pressing back from UserActivity therefore does not show the form again.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the save button is registered with this listener, so btsave
        // is the only case, and any other id would fall through and do nothing.
        switch (v.getId()) {
            case R.id.btsave:
                // The save runs on the main thread inside the click, so the form cannot respond
                // until AccessModel.registerUser returns or throws.
                registerUser();
                break;
        }
    }
    /**
     * Handles action bar item taps; only the home item is handled here, and returning true for it
     * marks the tap as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home button opens UserActivity and closes this form, as the save path
            // does, so the form does not stay on the stack under the new UserActivity.
            case android.R.id.home:
                back();
                finish();
                return true;
            // Items other than home go to AppCompatActivity's own handling, whose result is
            // returned unchanged.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Starts UserActivity with an explicit intent and no extras. It does not finish this activity
     * itself, so both of its callers follow it with finish.
     */
    private void back() {
        // The intent names UserActivity directly, so it does not depend on any intent filter. It
        // carries no data about the record that was just saved.
        Intent i = new Intent(RegisterUser.this, UserActivity.class);
        startActivity(i);
    }

}
