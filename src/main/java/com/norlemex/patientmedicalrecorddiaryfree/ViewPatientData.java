/*
 * Shows one stored patient record read-only, with an ad banner, collapsible sections and an edit
 * button. onCreate inflates the layout, starts the banner's ad request, creates the AccessModel,
 * binds every field TextView and gives each of the eighteen section headers a show/hide listener.
 * onResume runs after onCreate and again each time the screen returns to the foreground. It reads
 * the record id from the launching intent, and loadData copies each User getter into its TextView.
 * The id kept in userId goes to ManagerActivity when the edit button is pressed, while the Up
 * arrow and a missing extras bundle lead to UserActivity.
 */
package com.norlemex.patientmedicalrecorddiaryfree;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity is its own View.OnClickListener, so a single onClick can serve the edit button; the
 * section headers get separate anonymous listeners inside onCreate instead.
 */
public class ViewPatientData extends AppCompatActivity implements View.OnClickListener {

    //[START ADMOB ATTR]
    private AdView mAdView;
    //[END ADMOB ATTR]

    TextView name, age, gender, height, weight, dateofbirth, religion, maritalstatus, dateofadmission, address, contact;
    /**
     * Contact, identity and referral fields for the first part of the record, filled by loadData
     * from the User getters of the same names.
     */
    TextView emergencycontact, email, occupation, bloodtype, refferedvia;

    /**
     * Clinical history fields; numbered ones such as pastillness1 and pastillness2 are separate
     * views with their own layout ids and their own getters, not pieces of one text.
     */
    TextView chiefcomplaints, presentillness, pastillness1, pastillness2, familyhistory1, familyhistory2, familyhistory3, familyhistory4, allergies;
    /**
     * More numbered field groups, each view matched one to one with a User getter carrying the
     * same suffix.
     */
    TextView gyn1, gyn2, gyn3, gyn4, gyn5, gyn6, drugs1, drugs2, personal1, personal2, personal3, personal4, personal5, personal6, sys1, sys2, sys3, sys4, sys5, sys6;
    /**
     * The remaining record fields, written by loadData in the same way as the others; none of them
     * is editable on this screen.
     */
    TextView gpe, investigations, dds, dx, rx, followup, doctorname, notes;
    /**
     * Opens the editor for the record shown; its clicks reach this class's onClick through
     * setOnClickListener(this).
     */
    Button btnedit;

    /**
     * Id of the record on screen. onResume sets it from the intent extras and onClick forwards it
     * to ManagerActivity; it stays null until onResume finds extras.
     */
    private String userId;
    /**
     * Created once in onCreate with this activity as its context and reused by every loadData
     * call, so each return to the foreground reuses the same instance.
     */
    private AccessModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before any findViewById below; without it every lookup returns
        // null and the first cast or listener call fails.
        setContentView(R.layout.view_patient_data);

        //[START ADMOB SETUP]
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd returns at once and the banner fills
        // in when an ad arrives, so the rest of onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //[END ADMOB SETUP]

        data = new AccessModel(this);

        // Each cast assumes the layout view with that id is a TextView; a view of another type
        // under the same id would throw ClassCastException here, at startup.
        name = (TextView) findViewById(R.id.tv_name);
        age = (TextView) findViewById(R.id.tv_age);
        gender = (TextView) findViewById(R.id.tv_gender);
        height = (TextView) findViewById(R.id.tv_height);
        weight = (TextView) findViewById(R.id.tv_weight);
        dateofbirth = (TextView) findViewById(R.id.tv_dateofbirth);
        religion = (TextView) findViewById(R.id.tv_religion);
        maritalstatus = (TextView) findViewById(R.id.tv_maritalstatus);
        dateofadmission = (TextView) findViewById(R.id.tv_dateofadmission);
        address = (TextView) findViewById(R.id.tv_address);
        contact = (TextView) findViewById(R.id.tv_contact);
        emergencycontact = (TextView) findViewById(R.id.tv_emergencycontact);
        email = (TextView) findViewById(R.id.tv_email);
        occupation = (TextView) findViewById(R.id.tv_occupation);
        bloodtype = (TextView) findViewById(R.id.tv_bloodtype);
        refferedvia = (TextView) findViewById(R.id.tv_refferedvia);
        chiefcomplaints = (TextView) findViewById(R.id.tv_chiefcomplaints);
        presentillness = (TextView) findViewById(R.id.tv_presentillness);
        pastillness1 = (TextView) findViewById(R.id.tv_pastillness1);
        pastillness2 = (TextView) findViewById(R.id.tv_pastillness2);
        familyhistory1 = (TextView) findViewById(R.id.tv_familyhistory1);
        familyhistory2 = (TextView) findViewById(R.id.tv_familyhistory2);
        familyhistory3 = (TextView) findViewById(R.id.tv_familyhistory3);
        familyhistory4 = (TextView) findViewById(R.id.tv_familyhistory4);
        allergies = (TextView) findViewById(R.id.tv_allergies);
        gyn1 = (TextView) findViewById(R.id.tv_gyn1);
        gyn2 = (TextView) findViewById(R.id.tv_gyn2);
        gyn3 = (TextView) findViewById(R.id.tv_gyn3);
        gyn4 = (TextView) findViewById(R.id.tv_gyn4);
        gyn5 = (TextView) findViewById(R.id.tv_gyn5);
        gyn6 = (TextView) findViewById(R.id.tv_gyn6);
        drugs1 = (TextView) findViewById(R.id.tv_drugs1);
        drugs2 = (TextView) findViewById(R.id.tv_drugs2);
        personal1 = (TextView) findViewById(R.id.tv_personal1);
        personal2 = (TextView) findViewById(R.id.tv_personal2);
        personal3 = (TextView) findViewById(R.id.tv_personal3);
        personal4 = (TextView) findViewById(R.id.tv_personal4);
        personal5 = (TextView) findViewById(R.id.tv_personal5);
        personal6 = (TextView) findViewById(R.id.tv_personal6);
        sys1 = (TextView) findViewById(R.id.tv_sys1);
        sys2 = (TextView) findViewById(R.id.tv_sys2);
        sys3 = (TextView) findViewById(R.id.tv_sys3);
        sys4 = (TextView) findViewById(R.id.tv_sys4);
        sys5 = (TextView) findViewById(R.id.tv_sys5);
        sys6 = (TextView) findViewById(R.id.tv_sys6);
        gpe = (TextView) findViewById(R.id.tv_gpe);
        investigations = (TextView) findViewById(R.id.tv_investigations);
        dds = (TextView) findViewById(R.id.tv_dds);
        dx = (TextView) findViewById(R.id.tv_dx);
        rx = (TextView) findViewById(R.id.tv_rx);
        followup = (TextView) findViewById(R.id.tv_followup);
        doctorname = (TextView) findViewById(R.id.tv_doctorname);
        notes = (TextView) findViewById(R.id.tv_notes);
        btnedit = (Button) findViewById(R.id.btedit);
        // Passing this routes the button's click to onClick below, which picks the action by view
        // id.
        btnedit.setOnClickListener(this);


        // Each section is a content view vN paired with a header vhN whose click shows or hides
        // that content. The pairs are final so the anonymous listeners below can capture them.
        final View v1 = findViewById(R.id.v1);
        final TextView vh1 = (TextView) findViewById(R.id.vh1);

        final View v2 = findViewById(R.id.v2);
        final TextView vh2 = (TextView) findViewById(R.id.vh2);

        final View v3 = findViewById(R.id.v3);
        final TextView vh3 = (TextView) findViewById(R.id.vh3);

        final View v4 = findViewById(R.id.v4);
        final TextView vh4 = (TextView) findViewById(R.id.vh4);

        final View v5 = findViewById(R.id.v5);
        final TextView vh5 = (TextView) findViewById(R.id.vh5);

        final View v6 = findViewById(R.id.v6);
        final TextView vh6 = (TextView) findViewById(R.id.vh6);


        final View v7 = findViewById(R.id.v7);
        final TextView vh7 = (TextView) findViewById(R.id.vh7);

        final View v8 = findViewById(R.id.v8);
        final TextView vh8 = (TextView) findViewById(R.id.vh8);

        final View v9 = findViewById(R.id.v9);
        final TextView vh9 = (TextView) findViewById(R.id.vh9);

        final View v10 = findViewById(R.id.v10);
        final TextView vh10 = (TextView) findViewById(R.id.vh10);


        final View v11 = findViewById(R.id.v11);
        final TextView vh11 = (TextView) findViewById(R.id.vh11);

        final View v12 = findViewById(R.id.v12);
        final TextView vh12 = (TextView) findViewById(R.id.vh12);

        final View v13 = findViewById(R.id.v13);
        final TextView vh13 = (TextView) findViewById(R.id.vh13);

        final View v14 = findViewById(R.id.v14);
        final TextView vh14 = (TextView) findViewById(R.id.vh14);


        final View v15 = findViewById(R.id.v15);
        final TextView vh15 = (TextView) findViewById(R.id.vh15);

        final View v16 = findViewById(R.id.v16);
        final TextView vh16 = (TextView) findViewById(R.id.vh16);

        final View v17 = findViewById(R.id.v17);
        final TextView vh17 = (TextView) findViewById(R.id.vh17);

        final View v18 = findViewById(R.id.v18);
        final TextView vh18 = (TextView) findViewById(R.id.vh18);


        // each header toggles the visibility of its section
        vh2.setOnClickListener(new View.OnClickListener() {
            // Any state other than VISIBLE, so INVISIBLE as well as GONE, counts as hidden and
            // becomes VISIBLE; a visible section is set to GONE rather than INVISIBLE, so it also
            // gives up its space in the layout. For example a section that starts GONE opens on
            // the first tap and closes on the second.
            public void onClick(View v) {
                if (v2.getVisibility() != View.VISIBLE) {
                    v2.setVisibility(View.VISIBLE);


                } else if (v2.getVisibility() == View.VISIBLE) {
                    v2.setVisibility(View.GONE);

                }

            }
        });


        // Same toggle as for section 2. The starting state of each section comes from the layout,
        // since nothing here sets it, so a section that starts visible closes on its first tap.
        vh3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v3.getVisibility() != View.VISIBLE) {
                    v3.setVisibility(View.VISIBLE);


                } else if (v3.getVisibility() == View.VISIBLE) {
                    v3.setVisibility(View.GONE);

                }

            }
        });


        vh4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v4.getVisibility() != View.VISIBLE) {
                    v4.setVisibility(View.VISIBLE);


                } else if (v4.getVisibility() == View.VISIBLE) {
                    v4.setVisibility(View.GONE);

                }

            }
        });


        vh5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v5.getVisibility() != View.VISIBLE) {
                    v5.setVisibility(View.VISIBLE);


                } else if (v5.getVisibility() == View.VISIBLE) {
                    v5.setVisibility(View.GONE);

                }

            }
        });

        vh6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v6.getVisibility() != View.VISIBLE) {
                    v6.setVisibility(View.VISIBLE);


                } else if (v6.getVisibility() == View.VISIBLE) {
                    v6.setVisibility(View.GONE);

                }

            }
        });

        vh7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v7.getVisibility() != View.VISIBLE) {
                    v7.setVisibility(View.VISIBLE);


                } else if (v7.getVisibility() == View.VISIBLE) {
                    v7.setVisibility(View.GONE);

                }

            }
        });

        vh8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v8.getVisibility() != View.VISIBLE) {
                    v8.setVisibility(View.VISIBLE);


                } else if (v8.getVisibility() == View.VISIBLE) {
                    v8.setVisibility(View.GONE);

                }

            }
        });


        // Same toggle again; each listener reads and writes only its own content view, so taps on
        // one header leave every other section as it was.
        vh9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v9.getVisibility() != View.VISIBLE) {
                    v9.setVisibility(View.VISIBLE);


                } else if (v9.getVisibility() == View.VISIBLE) {
                    v9.setVisibility(View.GONE);

                }

            }
        });


        vh10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v10.getVisibility() != View.VISIBLE) {
                    v10.setVisibility(View.VISIBLE);


                } else if (v10.getVisibility() == View.VISIBLE) {
                    v10.setVisibility(View.GONE);

                }

            }
        });


        vh11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v11.getVisibility() != View.VISIBLE) {
                    v11.setVisibility(View.VISIBLE);


                } else if (v11.getVisibility() == View.VISIBLE) {
                    v11.setVisibility(View.GONE);

                }

            }
        });

        vh12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v12.getVisibility() != View.VISIBLE) {
                    v12.setVisibility(View.VISIBLE);


                } else if (v12.getVisibility() == View.VISIBLE) {
                    v12.setVisibility(View.GONE);

                }

            }
        });

        vh13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v13.getVisibility() != View.VISIBLE) {
                    v13.setVisibility(View.VISIBLE);


                } else if (v13.getVisibility() == View.VISIBLE) {
                    v13.setVisibility(View.GONE);

                }

            }
        });

        vh14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v14.getVisibility() != View.VISIBLE) {
                    v14.setVisibility(View.VISIBLE);


                } else if (v14.getVisibility() == View.VISIBLE) {
                    v14.setVisibility(View.GONE);

                }

            }
        });


        // Same toggle; several sections can be open at once, because opening one does not close
        // the others.
        vh15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v15.getVisibility() != View.VISIBLE) {
                    v15.setVisibility(View.VISIBLE);


                } else if (v15.getVisibility() == View.VISIBLE) {
                    v15.setVisibility(View.GONE);

                }

            }
        });


        vh16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v16.getVisibility() != View.VISIBLE) {
                    v16.setVisibility(View.VISIBLE);


                } else if (v16.getVisibility() == View.VISIBLE) {
                    v16.setVisibility(View.GONE);

                }

            }
        });


        vh17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v17.getVisibility() != View.VISIBLE) {
                    v17.setVisibility(View.VISIBLE);


                } else if (v17.getVisibility() == View.VISIBLE) {
                    v17.setVisibility(View.GONE);

                }

            }
        });


        vh18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v18.getVisibility() != View.VISIBLE) {
                    v18.setVisibility(View.VISIBLE);


                } else if (v18.getVisibility() == View.VISIBLE) {
                    v18.setVisibility(View.GONE);

                }

            }
        });


        // Section 1's header is wired last, but the order of these calls does not matter, because
        // each listener touches only its own pair.
        vh1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v1.getVisibility() != View.VISIBLE) {
                    v1.setVisibility(View.VISIBLE);


                } else if (v1.getVisibility() == View.VISIBLE) {
                    v1.setVisibility(View.GONE);

                }

            }
        });


    }

    /**
     * Reading the id here rather than in onCreate means the fields are read again through
     * AccessModel each time the screen comes back to the foreground, for instance after another
     * activity on top of it closes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //checking first if we've been passed a valid id
        Bundle extras = getIntent().getExtras();
        // With no extras there is no id to look up, so UserActivity is started and loadData is
        // skipped; on this path this activity is not finished here.
        if (extras==null){
            back();
        }
        else {//loading the data
            // The key comes from a string resource, so the sender has to put the id under that
            // same string; extras without that key give a null id, which is still passed to
            // loadData.
            userId = extras.getString(getString(R.string.valuesId));
            loadData(userId);
        }


    }

    /**
     * Looks the record up once through AccessModel.getUser and writes each of its fields to the
     * matching TextView.
     */
    private void loadData(final String userId)
    {
        // user is used directly, so the id has to name a stored record. A long toast with the
        // patient's name is shown before the fields are filled.
        final User user = data.getUser(userId);

        //We're simply loading all the values from the database to the textviews
        Toast.makeText(this, user.getName(), Toast.LENGTH_LONG ).show();
        // Each call targets a different view, so the order of these setText calls does not change
        // what is shown; address, for example, is set after refferedvia.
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

        // The sys fields are written after gpe here although they are bound before it in onCreate;
        // as above, the order has no visible effect.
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



    /**
     * Only the edit button is registered with this activity as its listener, so its id is the one
     * case handled; clicks from any other view would fall through the switch unchanged.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btedit:
                // ManagerActivity gets the current id under the "message" extra key, which is not
                // the resource key this screen reads in onResume, so the receiving side must read
                // "message".
                Intent i = new Intent(this, ManagerActivity.class);
                i.putExtra("message", userId);
                startActivity(i);
                // finish removes this screen from the back stack, so leaving the editor does not
                // return to this old copy; the record is shown again only through a new launch.
                finish();
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow opens UserActivity and closes this activity, so it does not stay in the
            // back stack under the list.
            case android.R.id.home:
                back();
                finish();
                return true;
        }
        // Any other menu item goes to the default handling of the superclass, which returns its
        // own result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts UserActivity with a plain intent and no extras. It does not close this activity
     * itself; the Up handler calls finish afterwards, but the missing-extras path in onResume does
     * not.
     */
    private void back() {
        Intent back = new Intent(this, UserActivity.class);
        startActivity(back);
    }


}
